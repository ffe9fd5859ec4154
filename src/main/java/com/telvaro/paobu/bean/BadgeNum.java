package com.telvaro.paobu.bean;

import java.io.Serializable;

public class BadgeNum implements Serializable {
    private String badgeNum;
    public String getBadgeNum() {
        return badgeNum;
    }
}
