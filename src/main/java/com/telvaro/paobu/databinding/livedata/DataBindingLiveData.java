package com.telvaro.paobu.databinding.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * 供布局数据绑定读取的LiveData：绑定类通过getValue读取最新值，并随值变化刷新视图
 */
public class DataBindingLiveData<T> extends MutableLiveData<T> {

    public DataBindingLiveData() {
        super();
    }
}
