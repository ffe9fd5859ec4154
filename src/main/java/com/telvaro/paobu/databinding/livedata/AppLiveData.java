package com.telvaro.paobu.databinding.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * 应用数据请求结果的LiveData：保留最新的值，之后注册的观察者也会收到
 */
public class AppLiveData<T> extends MutableLiveData<T> {

    public AppLiveData() {
        super();
    }
}
