package com.aliyun.alink.alirn.launch;

/**
 * Told of each loading stage of a React Native panel, with its result code.
 */
public interface OnLoadingStatusChangedListener {

    void onLoadingStatusChanged(LoadingStatus status, int code);
}
