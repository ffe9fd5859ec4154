package com.telvaro.paobu.bean;

import java.io.Serializable;

public class VideoAuthInfo implements Serializable {
    private String playAuth;
    public String getPlayAuth() {
        return playAuth;
    }
}
