// Stand-in for the Aliyun VOD short-video upload SDK (com.alibaba.sdk.android.vod.upload; not served
// by any registry).
// No VOD server is behind this stand-in: an upload whose video or cover file is missing fails with
// "FileNotExist"; any other fails with "NoVodServer". Callbacks arrive on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expriedTime;

    public VODSVideoUploadClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public void init() {
        initialized = true;
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback) {
        if (callback == null) {
            return;
        }
        final String code;
        final String message;
        if (!initialized) {
            code = "NotInit";
            message = "init() was not called";
        } else if (info == null || info.videoPath == null || !new File(info.videoPath).isFile()) {
            code = "FileNotExist";
            message = "video file not found";
        } else if (info.imagePath == null || !new File(info.imagePath).isFile()) {
            code = "FileNotExist";
            message = "cover image not found";
        } else {
            code = "NoVodServer";
            message = "no VOD server to upload to";
        }
        handler.post(() -> callback.onUploadFailed(code, message));
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.expriedTime = expriedTime;
    }
}
