package com.telvaro.paobu.databinding.livedata;

/**
 * 可写的非粘性LiveData：公开setValue/postValue，观察者只收到注册之后设置的值
 */
public class MutableLiveData<T> extends NonStickyLiveData<T> {

    public MutableLiveData() {
        super();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
