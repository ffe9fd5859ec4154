package com.alibaba.wsf.client.android;

public interface ISecretKeyGennerator {

    String gennerate();
}
