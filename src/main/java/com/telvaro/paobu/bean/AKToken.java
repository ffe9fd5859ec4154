package com.telvaro.paobu.bean;

import java.io.Serializable;

public class AKToken implements Serializable {
    private String accessKeyId;
    private String securityToken;
    private String accessKeySecret;
    private String expiration;
    public String getAccessKeyId() {
        return accessKeyId;
    }
    public String getSecurityToken() {
        return securityToken;
    }
    public String getAccessKeySecret() {
        return accessKeySecret;
    }
    public String getExpiration() {
        return expiration;
    }
}
