package com.telvaro.paobu.defineView.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;

import java.util.Locale;

/**
 * 系统 VideoView 的播放控制层（配合 VideoBusiness）：封面、中间的播放按钮、底栏（播放/暂停、进度条、
 * 当前/总时长、全屏）。点画面显示底栏，AUTO_HIDE_MILLIS 后自动隐藏；拖动进度条跳到该位置播放。
 */
public class VideoController extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public static final long AUTO_HIDE_MILLIS = 5000;

    private VideoBusiness videoBusiness;
    private final LinearLayout controllerBar;
    private final ImageView btnPlay;
    private final ImageView ivPlay;
    private final ImageView ivCover;
    private final ImageView ivExpand;
    private final SeekBar seekBar;
    private final TextView tvTime;
    private final TextView tvTotalTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideTask = this::hideController;
    private int playPosition;
    private boolean fullScreen;

    public VideoController(Context context) {
        this(context, null);
    }

    public VideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        View container = View.inflate(context, R.layout.video_controller, null);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controllerBar = container.findViewById(R.id.id_ll_controller);
        btnPlay = container.findViewById(R.id.id_btn_video_play);
        ivPlay = container.findViewById(R.id.id_iv_video_play);
        ivCover = container.findViewById(R.id.iv_video);
        ivExpand = container.findViewById(R.id.id_iv_video_expand);
        seekBar = container.findViewById(R.id.id_sb_progress);
        tvTime = container.findViewById(R.id.id_video_time);
        tvTotalTime = container.findViewById(R.id.id_video_totaltime);
        FrameLayout flPlay = container.findViewById(R.id.id_fl_video_play);
        FrameLayout flExpand = container.findViewById(R.id.id_fl_video_expand);
        View root = container.findViewById(R.id.id_rl_video_controller);

        btnPlay.setOnClickListener(this);
        flPlay.setOnClickListener(this);
        flExpand.setOnClickListener(this);
        container.setOnClickListener(this);
        if (root != null) {
            root.setOnClickListener(this);
        }
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * 毫秒转成 mm:ss，满一小时为 H:mm:ss
     */
    public static String formatTime(int millis) {
        int total = Math.max(0, millis) / 1000;
        int h = total / 3600;
        int m = total % 3600 / 60;
        int s = total % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public void setVideoBusiness(VideoBusiness videoBusiness) {
        this.videoBusiness = videoBusiness;
    }

    /** 封面图地址 */
    public void setVideoImage(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        ivCover.setVisibility(VISIBLE);
        try {
            Glide.with(getContext()).load(url).into(ivCover);
        } catch (RuntimeException ignored) {
            // 没有可用的 Activity 时不加载封面
        }
    }

    /** 下次开始播放时的起始位置（毫秒） */
    public void setPlayPositon(int position) {
        this.playPosition = position;
    }

    public void setMaxProgress(int max) {
        seekBar.setMax(max);
    }

    public void setTotalTime(int totalTime) {
        tvTotalTime.setText(formatTime(totalTime));
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
        tvTime.setText(formatTime(progress));
    }

    /** 开始播放（或暂停/继续），从 playPosition 起 */
    public void playVideo(int position) {
        if (videoBusiness == null) {
            return;
        }
        videoBusiness.playVideo(btnPlay, ivPlay, ivCover, position);
    }

    /** 一直显示底栏（如播放结束后） */
    public void showLong() {
        handler.removeCallbacks(hideTask);
        controllerBar.setVisibility(VISIBLE);
        btnPlay.setVisibility(VISIBLE);
        ivPlay.setImageResource(R.drawable.icon_bofang_bottom);
    }

    public void showController() {
        controllerBar.setVisibility(VISIBLE);
        resetTimer();
    }

    public void hideController() {
        handler.removeCallbacks(hideTask);
        controllerBar.setVisibility(GONE);
    }

    /** 重新开始自动隐藏的计时 */
    public void resetTimer() {
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, AUTO_HIDE_MILLIS);
    }

    /** 横竖屏切换，expand 为全屏按钮（换图标） */
    public void fullScreenPlay(ImageView expand, boolean isCurrentLandscape) {
        if (videoBusiness != null) {
            videoBusiness.toggleScreenDir(expand, isCurrentLandscape);
        }
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        ivExpand.setImageResource(fullScreen ? R.drawable.icon_suoxiao : R.drawable.icon_fangda);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_btn_video_play || id == R.id.id_fl_video_play) {
            playVideo(playPosition);
            resetTimer();
        } else if (id == R.id.id_fl_video_expand) {
            fullScreenPlay(ivExpand, fullScreen);
            resetTimer();
        } else if (controllerBar.getVisibility() == VISIBLE) {
            hideController();
        } else {
            showController();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            tvTime.setText(formatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(hideTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (videoBusiness != null && videoBusiness.isSeekBarEnable && videoBusiness.mVideoView != null) {
            videoBusiness.seekToPlay(seekBar.getProgress());
        }
        resetTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(hideTask);
    }
}
