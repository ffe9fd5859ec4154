package com.aliyun.alink.alirn.launch;

/**
 * Stages of loading a React Native panel, each with the progress (0-100) it stands for.
 */
public enum LoadingStatus {
    WaitingInstance(10),
    InstanceReady(60),
    Done(100),
    DownloadBundleError(0),
    GetInstanceError(0);

    public final int progress;

    LoadingStatus(int progress) {
        this.progress = progress;
    }
}
