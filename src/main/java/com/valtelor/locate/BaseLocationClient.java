/*
 * Abstract base for location providers: subclasses implement init, start, stop, isRunning and
 * destroy, and deliver each result through the ServiceCallback a host installs with setCallback,
 * while the constructor keeps the Context that getContext returns.
 */
package com.valtelor.locate;

import android.content.Context;

/**
 * 定位客户端的公共基类，定位结果通过 ServiceCallback 回调。
 */
public abstract class BaseLocationClient {



    public interface ServiceCallback{
         void onResult(Object result);
    }

    private Context context;
    private boolean running;

    public Context getContext(){
        return context;
    }
    /**
     * Null until setCallback is called, so a result produced before that has no receiver.
     */
    public ServiceCallback callback;

    public void setCallback(ServiceCallback serviceCallback) {
        callback = serviceCallback;
    }

    public BaseLocationClient(Context context){
        this.context=context;
    }
    /**
     * Resolved per instance, so it holds the concrete subclass's simple name.
     */
    public final String TAG=getClass().getSimpleName();

    /**
     * 定位功能对象初始化
     */
    public abstract void init();

    /**
     * 是否正在运行传感器进行实时监测
     */
    public abstract boolean isRunning();

    /**
     * 释放传感器
     */
    public abstract void destroy();

    /**
     * 启动定位功能监测
     */
    public abstract void start();

    /**
     * 停定位传感器但不要释放
     */
    public abstract void stop();
}
