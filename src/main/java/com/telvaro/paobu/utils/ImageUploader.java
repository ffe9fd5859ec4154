package com.telvaro.paobu.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.telvaro.paobu.bean.Info;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.social.entity.UploadResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Uploads the pictures of an Info (the share pictures of a result page) to the backend's file
 * store, one after another on a background thread, and reports their URLs, comma-separated, to the
 * listener (on that thread; callers switch to the UI thread themselves).
 */
public class ImageUploader {
    private final Activity activity;
    /** Whether the uploader shows its own progress dialog (the result pages show their own). */
    private final boolean showLoading;
    private android.app.ProgressDialog loadingDialog;
    private UploadListener listener;
    private Info info;

    public ImageUploader(Activity activity, boolean showLoading) {
        this.activity = activity;
        this.showLoading = showLoading;
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public void setData(Info info) {
        this.info = info;
    }

    public void upload() {
        if (showLoading && activity != null && !activity.isFinishing()) {
            loadingDialog = android.app.ProgressDialog.show(activity, null, "上传中...", true, false);
        }
        new Thread(() -> {
            uploadAll();
            dismissLoading();
        }, "image-upload").start();
    }

    private void dismissLoading() {
        if (loadingDialog != null && activity != null) {
            activity.runOnUiThread(() -> {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            });
        }
    }

    public void startUpload() {
        upload();
    }

    public void start() {
        upload();
    }

    private void uploadAll() {
        List<String> paths = info == null ? null : info.getImageList();
        if (paths == null || paths.isEmpty()) {
            fail();
            return;
        }
        String token = PreferenceUtils.getString4(activity, "user_token");
        List<String> urls = new ArrayList<>();
        for (String path : paths) {
            String url = uploadOne(token, path);
            if (url == null) {
                fail();
                return;
            }
            urls.add(url);
        }
        if (listener != null) {
            listener.onSuccess(TextUtils.join(",", urls));
        }
    }

    private String uploadOne(String token, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        try {
            Response<MobBaseEntity<UploadResult>> response =
                    ApiClientFactory.getApiService().uploadImageFile(token == null ? "" : token, part).execute();
            MobBaseEntity<UploadResult> body = response.body();
            if (!response.isSuccessful() || body == null || body.getCode() != 20000 || body.getData() == null) {
                return null;
            }
            return body.getData().getUrl();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void fail() {
        if (listener != null) {
            listener.onFail();
        }
    }

    public interface UploadListener {
        void onSuccess(String urls);

        void onFail();
    }
}
