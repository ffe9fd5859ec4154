/*
 * Handles play_video links by opening the embedded video address in a player app. isValidURL
 * claims only links with the fixed play_video prefix. generateIntent strips that prefix and picks
 * a video MIME type from the file extension. The Intent carries the new-task flag, and an unknown
 * extension gives null. The type argument is never read.
 */
package com.aliyun.alink.page.pageroutor;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.aliyun.alink.page.pageroutor.bean.ModelBean;
import com.aliyun.alink.page.pageroutor.bean.RouterResult;

// 播放视频路由到手机app播放
public class VideoRouter implements ISubRouter {
    public static final String NAME = "VideoRouter";

    private static ModelBean buildModelBean(String url) {
        ModelBean modelBean = new ModelBean();
        modelBean.uri = url;
        // The type is fixed at ALINK with a pt of -1, but generateIntent(uri, type) does not look
        // at them.
        modelBean.type = "ALINK";
        modelBean.pt = -1;
        return modelBean;
    }

    @Override
    public RouterResult generateIntent(String url) {
        RouterResult routerResult = new RouterResult();
        ModelBean modelBean = buildModelBean(url);
        routerResult.modelBean = modelBean;
        routerResult.intent = this.generateIntent(modelBean.uri, modelBean.type);
        return routerResult;
    }

    @Override
    public boolean isValidURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // The prefix must match exactly, with the same letter case.
        if (url.startsWith("alink://p.router.example/play_video?url=")) {
            return true;
        }

        return false;
    }

    public Intent generateIntent(String uri, String type) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }



        String videoUrl = uri.replace("alink://p.router.example/play_video?url=", "");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (videoUrl.toLowerCase().endsWith(".mp4")) {
            intent.setDataAndType(Uri.parse(videoUrl), "video/" + "mp4");
        } else if (videoUrl.toLowerCase().endsWith(".3gp")) {
            intent.setDataAndType(Uri.parse(videoUrl), "video/" + "3gp");
        } else if (videoUrl.toLowerCase().endsWith(".mov")) {
            intent.setDataAndType(Uri.parse(videoUrl), "video/" + "quicktime");
        } else if (videoUrl.toLowerCase().endsWith(".wmv")) {
            intent.setDataAndType(Uri.parse(videoUrl), "video/" + "x-ms-wmv");
        } else {
            return null;
        }

        // setFlags replaces any flags set before. The new-task flag lets the Intent be started
        // from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }
}
