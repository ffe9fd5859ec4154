package com.telvaro.paobu.defineView.aliVideoPlayer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;
import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;

/**
 * 点播视频视图：持有一个 AliPlayer，把画面渲染到内部的 SurfaceView（或 TextureView）上，封面图盖在
 * 画面上直到开始播放。播放状态（IPlayer.idle … error）记在 mPlayerStatus，控制器（AliVideoController）
 * 通过 setOnXxxListener 收到播放器的回调。
 */
public class AliyunVideoView extends FrameLayout {

    public enum SurfaceType {
        TEXTURE_VIEW, SURFACE_VIEW
    }

    /** 播放器状态，取 IPlayer.idle … IPlayer.error */
    public int mPlayerStatus = IPlayer.idle;

    protected Activity activity;
    protected AliPlayer aliPlayer;
    private View renderView;
    private final ImageView coverView;
    private SurfaceType surfaceType = SurfaceType.SURFACE_VIEW;
    private boolean videoForeground = true;
    private IPlayer.OnStateChangedListener outerStateListener;

    public AliyunVideoView(Context context) {
        this(context, null);
    }

    public AliyunVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverView.setVisibility(GONE);
        aliPlayer = AliPlayerFactory.createAliPlayer(context);
        aliPlayer.setOnStateChangedListener(stateListener);
        setSurfaceType(SurfaceType.SURFACE_VIEW);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private final IPlayer.OnStateChangedListener stateListener = new IPlayer.OnStateChangedListener() {
        @Override
        public void onStateChanged(int newState) {
            mPlayerStatus = newState;
            if (newState == IPlayer.started) {
                coverView.setVisibility(GONE);
            }
            if (outerStateListener != null) {
                outerStateListener.onStateChanged(newState);
            }
        }
    };

    public void initPlayer(Activity activity) {
        this.activity = activity;
    }

    /**
     * 绑定控制器，coverUrl 不为空时先显示封面
     */
    public void initPlayer(Activity activity, AliVideoController controller, String coverUrl) {
        this.activity = activity;
        if (controller != null) {
            controller.setVideoBusiness(this);
        }
        showCover(coverUrl);
    }

    protected void showCover(String coverUrl) {
        if (coverUrl == null || coverUrl.isEmpty()) {
            return;
        }
        coverView.setVisibility(VISIBLE);
        coverView.bringToFront();
        try {
            Glide.with(getContext()).load(coverUrl).into(coverView);
        } catch (RuntimeException ignored) {
            // 没有可用的 Activity 时不加载封面
        }
    }

    public AliPlayer getAliPlayer() {
        return aliPlayer;
    }

    // ------------------------------------------------------------------ 渲染

    public void setSurfaceType(SurfaceType type) {
        surfaceType = type;
        if (renderView != null) {
            removeView(renderView);
        }
        if (type == SurfaceType.TEXTURE_VIEW) {
            TextureView textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    aliPlayer.setSurface(new Surface(surface));
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    aliPlayer.surfaceChanged();
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    aliPlayer.setSurface(null);
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
            renderView = textureView;
        } else {
            SurfaceView surfaceView = new SurfaceView(getContext());
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    aliPlayer.setSurface(holder.getSurface());
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    aliPlayer.surfaceChanged();
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    aliPlayer.setSurface(null);
                }
            });
            surfaceView.setZOrderMediaOverlay(videoForeground);
            renderView = surfaceView;
        }
        addView(renderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * SurfaceView 是否叠在其他窗口内容之上（下次设置 SurfaceView 时生效）
     */
    public void isSetVideoForeground(boolean foreground) {
        this.videoForeground = foreground;
        if (renderView instanceof SurfaceView) {
            ((SurfaceView) renderView).setZOrderMediaOverlay(foreground);
        }
    }

    /** 去掉当前的渲染视图和封面（换源前清屏） */
    public void clearScreen() {
        if (renderView != null) {
            removeView(renderView);
            renderView = null;
        }
        coverView.setVisibility(GONE);
        setSurfaceType(surfaceType);
    }

    // ------------------------------------------------------------------ 播放

    public void setDataSource(VidAuth source) {
        aliPlayer.setDataSource(source);
    }

    public void setPlayerConfig(PlayerConfig config) {
        aliPlayer.setConfig(config);
    }

    public PlayerConfig getPlayerConfig() {
        return aliPlayer.getConfig();
    }

    public void setCacheConfig(CacheConfig config) {
        aliPlayer.setCacheConfig(config);
    }

    public void setAutoPlay(boolean autoPlay) {
        aliPlayer.setAutoPlay(autoPlay);
    }

    public void setLoop(boolean loop) {
        aliPlayer.setLoop(loop);
    }

    public void setMute(boolean mute) {
        aliPlayer.setMute(mute);
    }

    public void setScaleModel(IPlayer.ScaleMode mode) {
        aliPlayer.setScaleMode(mode);
    }

    public void prepare() {
        aliPlayer.prepare();
    }

    public void start() {
        aliPlayer.start();
    }

    public void pause() {
        aliPlayer.pause();
    }

    public void stop() {
        aliPlayer.stop();
    }

    public void release() {
        aliPlayer.release();
        mPlayerStatus = IPlayer.idle;
    }

    public long getDuration() {
        return aliPlayer.getDuration();
    }

    /** 总时长（毫秒），同 getDuration */
    public long getTotalTime() {
        return aliPlayer.getDuration();
    }

    public void seekTo(int position, IPlayer.SeekMode mode) {
        aliPlayer.seekTo(position, mode);
    }

    /**
     * 跳到 position 毫秒（超出总时长时取总时长）并播放
     */
    public void seekToPlay(long position) {
        long total = getDuration();
        if (total > 0 && position > total) {
            position = total;
        }
        aliPlayer.seekTo(Math.max(0, position), IPlayer.SeekMode.Accurate);
        aliPlayer.start();
    }

    /**
     * 播放/暂停切换：播放中则暂停并显示中间的播放按钮；暂停中则继续；否则从 playPosition 开始
     * （0 为从头）并去掉封面。ivPlay、ivPlay2 换成对应的底栏图标。
     */
    public void playVideo(ImageView btnPlay, ImageView ivPlay, ImageView ivPlay2, ImageView cover, int playPosition) {
        if (mPlayerStatus == IPlayer.started) {
            pause();
            btnPlay.setVisibility(VISIBLE);
            setPlayIcons(ivPlay, ivPlay2, R.drawable.icon_bofang_bottom);
        } else if (mPlayerStatus == IPlayer.paused) {
            start();
            btnPlay.setVisibility(GONE);
            setPlayIcons(ivPlay, ivPlay2, R.drawable.icon_zanting_bottom);
        } else {
            btnPlay.setVisibility(GONE);
            setPlayIcons(ivPlay, ivPlay2, R.drawable.icon_zanting_bottom);
            if (playPosition > 0) {
                seekToPlay(playPosition);
            } else {
                start();
            }
            if (cover != null) {
                cover.setVisibility(GONE);
            }
            coverView.setVisibility(GONE);
        }
    }

    /**
     * 投屏时暂停本地播放，停在 playPosition
     */
    public void leboPlayVideoPause(ImageView btnPlay, ImageView ivPlay, ImageView ivPlay2, ImageView cover, int playPosition) {
        if (playPosition > 0) {
            aliPlayer.seekTo(playPosition, IPlayer.SeekMode.Accurate);
        }
        pause();
        btnPlay.setVisibility(VISIBLE);
        setPlayIcons(ivPlay, ivPlay2, R.drawable.icon_bofang_bottom);
    }

    private static void setPlayIcons(ImageView ivPlay, ImageView ivPlay2, int res) {
        if (ivPlay != null) {
            ivPlay.setImageResource(res);
        }
        if (ivPlay2 != null) {
            ivPlay2.setImageResource(res);
        }
    }

    /**
     * 横竖屏切换：当前横屏则转竖屏，否则转横屏；view 为放大/缩小按钮时换图标
     */
    public void toggleScreenDir(View view, boolean isCurrentLandscape) {
        if (activity == null) {
            return;
        }
        if (isCurrentLandscape) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.drawable.icon_fangda);
            }
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.drawable.icon_suoxiao);
            }
        }
    }

    // ------------------------------------------------------------------ 回调

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        this.outerStateListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        aliPlayer.setOnInfoListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        aliPlayer.setOnCompletionListener(listener);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        aliPlayer.setOnErrorListener(listener);
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        aliPlayer.setOnLoadingStatusListener(listener);
    }
}
