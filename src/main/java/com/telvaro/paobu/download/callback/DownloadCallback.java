package com.telvaro.paobu.download.callback;

import java.io.File;

/**
 * <p>描述：下载回调</p>
 * 1，在此集成一下需要的下载回调不同接口，不能单独的使用<br>
 * 2，不要写具体的方法实现<br>
 */
public interface DownloadCallback extends FileCallback
{
    /**
     * 下载开始
     * @param progress 当前进度
     * @param downloadLength 已经下载长度
     * @param fileSize 文件大小
     */
    void onStart(long progress, long downloadLength, float fileSize);

    /**
     * 当前下载进度
     * @param progress 当前进度
     * @param downloadLength 已经下载长度
     * @param fileSize 文件大小
     */
    void onProgress(long progress, long downloadLength, float fileSize);

    /**
     * 下载完成
     * @param file 文件
     */
    void onFinish(File file);

    /**
     * 暂停
     */
    void onPause();

    /**
     * 等待
     */
    void onWait();

    /**
     * 取消
     */
    void onCancel();

    /**
     * 下载失败
     */
    void onError(String errorInfo);


}
