package com.telvaro.paobu.databinding.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * 保存请求状态/结果的LiveData：保留最新的值，之后注册的观察者也会收到
 */
public class StateLiveData<T> extends MutableLiveData<T> {

    public StateLiveData() {
        super();
    }
}
