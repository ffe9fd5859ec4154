/*
 * Serializable public-field description of an animation: URL, name, type, length, distance and an
 * optional LottieComposition.
 */
package com.telvaro.paobu.bean;

import com.airbnb.lottie.LottieComposition;

import java.io.Serializable;

public class AnimationBean implements Serializable {
    public String animationURL;//动画链接
    public String animationName;
    public int    animationType;//动画类型
    public int    longTime;
    public int    distance;
    public LottieComposition composition;
}
