package com.telvaro.paobu.defineView.aliLivePlayer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.aliyun.player.source.UrlSource;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

/**
 * 直播视图：与点播视图相同的播放器和渲染，数据源为直播地址（UrlSource），控制器为 AliLiveController。
 */
public class AliyunLiveView extends AliyunVideoView {

    private String playUrl;

    public AliyunLiveView(Context context) {
        super(context);
    }

    public AliyunLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initPlayer(Activity activity, AliLiveController controller) {
        initPlayer(activity);
        if (controller != null) {
            controller.setVideoBusiness(this);
        }
    }

    public void setDataSource(UrlSource source) {
        playUrl = source == null ? null : source.getUri();
        aliPlayer.setDataSource(source);
    }

    /** 当前的直播地址 */
    public String getVodPlayUrl() {
        return playUrl;
    }
}
