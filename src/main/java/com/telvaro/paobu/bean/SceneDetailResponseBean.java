/*
 * Wraps a single scene detail, reusing SceneAndRouteData's inner DetailData type.
 */
package com.telvaro.paobu.bean;

public class SceneDetailResponseBean {

    public SceneAndRouteData.DetailData detail;

}
