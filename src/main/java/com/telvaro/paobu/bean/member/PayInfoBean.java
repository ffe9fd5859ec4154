package com.telvaro.paobu.bean.member;

import java.io.Serializable;

public class PayInfoBean implements Serializable {
    private Object result;
    public Object getResult() {
        return result;
    }
}
