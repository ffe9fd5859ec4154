package com.telvaro.paobu.download;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded installation package to the system installer, through the app's file
 * provider ("com.telvaro.paobu.fileProvider", as the share screens use it).
 */
public class ApkInstaller {
    private final Activity activity;

    public ApkInstaller(Activity activity) {
        this.activity = activity;
    }

    public void installApk(File apkFile) {
        Uri uri = FileProvider.getUriForFile(activity, "com.telvaro.paobu.fileProvider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
