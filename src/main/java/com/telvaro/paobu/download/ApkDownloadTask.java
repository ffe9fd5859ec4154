package com.telvaro.paobu.download;

import android.app.Activity;
import android.os.Handler;

/**
 * Downloads the new installation package to shuaSport.apk in the app's files folder, reporting to
 * the handler: message 1 with the percentage in arg1 while it runs, message 0 when it is done,
 * message 2 when it fails.
 */
public class ApkDownloadTask {
    private final DownloadApkFileHelper helper;

    public ApkDownloadTask(Activity activity, Handler handler) {
        helper = new DownloadApkFileHelper(activity, handler);
    }

    public void download(String url) {
        helper.downFile(url);
    }

    public void start(String url) {
        download(url);
    }
}
