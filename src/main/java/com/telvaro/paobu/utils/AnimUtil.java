package com.telvaro.paobu.utils;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Scales a view around its own centre; the pivot is 0.5 of the view's own width and height.
 */
public class AnimUtil {
    /**
     * 创建以自身中心为基点的缩放动画
     *
     * @param startX      变化的开始x的值
     * @param startY      变化的开始y的值
     * @param toX         变化的结束x的值
     * @param toY         变化的结束y的值
     * @param repeatCount 重复次数
     * @param duration    变化时长
     */
    public static Animation createScaleAni(float startX, float startY, float toX, float toY, int repeatCount, long duration) {
        //实例化
        ScaleAnimation scaleAnimation = new ScaleAnimation(startX, toX, startY, toY, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        //设置动画播放的时长
        scaleAnimation.setDuration(duration);
        //重复次数
        scaleAnimation.setRepeatCount(repeatCount);
        return scaleAnimation;
    }
}
