package com.telvaro.paobu.utils;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** Result of a share: tells the user whether it succeeded, failed or was cancelled. */
public class ShareResultListener implements UMShareListener {
    private final Activity activity;

    public ShareResultListener(Activity activity) {
        this.activity = activity;
    }

    private void toast(String text) {
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        toast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        toast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        toast("分享取消");
    }
}
