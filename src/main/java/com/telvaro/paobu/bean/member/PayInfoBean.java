package com.telvaro.paobu.bean.member;

import java.io.Serializable;

public class PayInfoBean implements Serializable {
    private String result;
    public String getResult() {
        return result;
    }
}
