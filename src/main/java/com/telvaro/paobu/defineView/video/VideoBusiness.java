/*
 * Runs one VideoView playback session for an activity, with its VideoController as the UI.
 * initVideo stores the view and controller and registers this object for the prepared, completion
 * and error callbacks. The play, pause, resume, stop and seek methods keep a coarse status and a
 * saved position in step with the view. A screen wake lock is acquired when playback starts and
 * released on pause, stop, completion and release. While the video plays, a main-looper handler
 * re-posts a progress update to the controller every second. initVideo has to run first, because
 * seekToPlay and the callbacks use the stored view and controller directly.
 */
package com.telvaro.paobu.defineView.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.telvaro.paobu.R;

public class VideoBusiness implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    private Activity activity;

    /**
     * playVideo picks its branch from this value, and isPause reports true only for PAUSED.
     */
    public PLAYER_STATUS mPlayerStatus = PLAYER_STATUS.IDLE;

    public VideoView mVideoView;
    private VideoController mController;


    /**
     * When false, the handler neither updates progress nor reschedules itself; it is set to true
     * in the constructor and in onCompletion.
     */
    public boolean isSeekBarEnable;
    public final int UI_EVENT_UPDATE_CURRPOSITION = 1;
    /**
     * Bound to the main looper so the controller's views are always updated on the UI thread.
     */
    public UIHandler mUIHandler = new UIHandler(Looper.getMainLooper());
    /**
     * Position in milliseconds saved by pause and stop and restored by resume's seekTo;
     * onCompletion resets it to 0.
     */
    private int mLastPos;
    private PowerManager.WakeLock mWakeLock;
    private boolean isCurrentLandscape=false;

    @SuppressLint("InvalidWakeLockTag")
    public VideoBusiness(Activity activity) {
        isSeekBarEnable = true;
        this.activity = activity;

        // 不锁屏
        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on while held; ON_AFTER_RELEASE lets it stay on
        // briefly after release.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "Test");
    }

    /**
     * Returns 0 before initVideo and after release has cleared the view.
     */
    public int getCurrentTime() {
        if (this.mVideoView == null) {
            return 0;
        }
        return mVideoView.getCurrentPosition();
    }

    public int getTotalTime() {
        if (this.mVideoView == null) {
            return 0;
        }
        return mVideoView.getDuration();
    }

    /**
     * The listeners are registered before the path is set, so onPrepared reaches this object once
     * the source has loaded.
     */
    public void initVideo(VideoView videoView, VideoController controller, String video) {
        this.mVideoView = videoView;
        this.mController = controller;
        mController.setVideoBusiness(this);

        Log.e("msg","设置播放地址 = " + video );
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnErrorListener(this);
        mVideoView.setVideoPath(video);
    }

    /**
     * videoUri must not be null, since its path is read for the log line below.
     */
    public void initVideo(VideoView videoView, VideoController controller,Uri videoUri,String videoImagePath) {
        this.mVideoView = videoView;
        this.mController = controller;
        mController.setVideoBusiness(this);
        mController.setVideoImage(videoImagePath);

        Log.e("msg","设置uri = " + videoUri.getPath() );
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnErrorListener(this);
        mVideoView.setVideoURI(videoUri);
    }


    public boolean isPause() {
        return mPlayerStatus == PLAYER_STATUS.PAUSED;
    }

    public boolean isPlaying() {
        return mVideoView != null && mVideoView.isPlaying();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Log.e("onCompletion", "视频播放完了");
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // Progress and position go back to 0 and the status to IDLE, so the next playVideo call
        // starts playback again instead of resuming.
        mController.showLong();
        mController.setProgress(0);
        mController.setPlayPositon(0);
        mLastPos = 0;
        mPlayerStatus = PLAYER_STATUS.IDLE;
        isSeekBarEnable = true;
        removeUIMessage();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e("onError", "视频播放报错了");
        // Returning false reports the error as unhandled, so VideoView goes on with its own
        // default error handling.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Log.e("onPrepared", "视频准备好了");
        // A prepare callback that arrives while paused changes nothing, which keeps the paused
        // status and saved position.
        if (mPlayerStatus == PLAYER_STATUS.PAUSED) {
        } else {
            int totalTime = getTotalTime();
            mController.setTotalTime(totalTime);
            mController.setProgress(0);
            mController.setMaxProgress(totalTime);
            mPlayerStatus = PLAYER_STATUS.PREPARED;
            sendUIMessage();
        }
    }


    /**
     * Only acts when the view is actually playing, and reads the position after pausing so that
     * resume continues from that point.
     */
    public void pause() {
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (mVideoView != null && mVideoView.isPlaying()) {
            removeUIMessage();
            mVideoView.pause();
            mPlayerStatus = PLAYER_STATUS.PAUSED;
            mLastPos = getCurrentTime();
        }
    }

    /**
     * Acts as a play/pause toggle. Example: pausing at 12000 ms saves that position, and the next
     * tap takes the isPause branch, which seeks back to 12000. Any status that is neither playing
     * nor PAUSED starts playback, and a playPosition of 0 skips the seek.
     */
    public void playVideo(ImageView id_btn_video_play, ImageView img, ImageView videoImg, int playPosition) {
        if (this.isPlaying()) {
            this.pause();

            id_btn_video_play.setVisibility(View.VISIBLE);
            img.setImageResource(R.drawable.icon_bofang_bottom);
            mPlayerStatus= PLAYER_STATUS.PAUSED;
        } else if (this.isPause()) {
            this.resume();
            id_btn_video_play.setVisibility(View.GONE);
            img.setImageResource(R.drawable.icon_zanting_bottom);
            mPlayerStatus = PLAYER_STATUS.RESUMED;
        } else {
            img.setImageResource(R.drawable.icon_zanting_bottom);
            id_btn_video_play.setVisibility(View.GONE);
            if (playPosition == 0) {
                this.startPlay();
            } else {
                this.startPlay(playPosition);
            }
            videoImg.setVisibility(View.GONE);
        }
    }

    /**
     * After the view is cleared, the getters return 0 and the null-guarded play methods do
     * nothing; mWakeLock is cleared only if it was held.
     */
    public void release() {
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
            mWakeLock = null;
        }

        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mVideoView = null;
        }
    }


    public void removeUIMessage() {
        mUIHandler.removeMessages(UI_EVENT_UPDATE_CURRPOSITION);
    }

    /**
     * The view seeks to the saved position before start, because the pause may have been followed
     * by a stop or a re-prepare.
     */
    public void resume() {
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }

        if (mVideoView != null) {
            mVideoView.seekTo(mLastPos);
            mVideoView.start();
            sendUIMessage();
            mPlayerStatus = PLAYER_STATUS.RESUMED;
        }

    }

    /**
     * Positions past the end are clamped: with a total of 60000 ms, a request for 75000 seeks to
     * 60000.
     */
    public void seekToPlay(int mLastPos) {
        int totalTime = this.getTotalTime();
        if (mLastPos > totalTime) {
            mLastPos = totalTime;
        }

        mVideoView.seekTo(mLastPos);
        sendUIMessage();
    }


    /**
     * Removing any pending update first keeps at most one update queued, so repeated calls never
     * run parallel one-second loops.
     */
    public void sendUIMessage() {
        removeUIMessage();
        mUIHandler.sendEmptyMessage(UI_EVENT_UPDATE_CURRPOSITION);
    }


    public void startPlay() {
        if (mWakeLock != null && !mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }

        if (mVideoView != null) {
            Log.e("msg","播放");
            mVideoView.start();
            mPlayerStatus = PLAYER_STATUS.PREPARING;
            sendUIMessage();
        }

    }

    /**
     * The position is saved before stopPlayback, because once playback stops it can no longer be
     * read from the player.
     */
    public void stop() {
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (mVideoView != null) {
            mLastPos = getCurrentTime();
            mVideoView.stopPlayback();
            mPlayerStatus = PLAYER_STATUS.STOPPED;
        }

    }


    /**
     * The flag gives the current state: true switches to portrait with the enlarge icon, and false
     * switches to landscape with the shrink icon.
     */
    public void toggleScreenDir(View view, boolean isCurrentLandscape) {
        if (isCurrentLandscape) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (view instanceof ImageView) {
                Log.e("videobuss","放大");
                ((ImageView) view).setImageResource(R.drawable.icon_fangda);
            }
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (view instanceof ImageView) {
                Log.e("videobuss","缩小");
                ((ImageView) view).setImageResource(R.drawable.icon_suoxiao);
            }
        }
    }


    /**
     * Like startPlay(), but it seeks first and marks the status RESUMED instead of PREPARING.
     */
    public void startPlay(int mLastPos) {
        if (mWakeLock != null && !mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }

        if (mVideoView != null) {
            Log.e("msg","播放");
            mVideoView.seekTo(mLastPos);
            mVideoView.start();
            sendUIMessage();
            mPlayerStatus = PLAYER_STATUS.RESUMED;
        }
    }

    class UIHandler extends Handler {
        public UIHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            // Each update schedules the next one after 1000 ms, but only while the video is
            // playing; after a pause or completion the loop ends until sendUIMessage starts it
            // again.
            if (message.what == UI_EVENT_UPDATE_CURRPOSITION) {
                if (isSeekBarEnable) {
                    int currentTime = getCurrentTime();
                    if (isPlaying()) {
                        mController.setProgress(currentTime);
                        mUIHandler.sendEmptyMessageDelayed(UI_EVENT_UPDATE_CURRPOSITION, 1000);
                    }
                }
            }
        }
    }

    private  enum PLAYER_STATUS {
        IDLE, PREPARING, PAUSED,PREPARED, RESUMED, STOPPED;
    }
}
