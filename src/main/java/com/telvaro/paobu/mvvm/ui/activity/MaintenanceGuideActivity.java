/*
 * Shows a device's maintenance guide either as a video played with AliPlayer or as a long picture
 * loaded through GlideHelper2, chosen in initExtras by which of the device's two fields is
 * non-empty. For video, the view model's guideHelper fetches a play credential, and
 * onVideoAuthResult hands it with the video id to the player, prepares it and starts it. Player
 * callbacks push the state into viewModel.selectedIndex, which drives the play and control icons,
 * while position events move the seek bar and the time texts. Taps, clicks and a shared Handler
 * show the controls and hide them again after five seconds. Orientation changes rebuild the whole
 * binding and run initListeners again.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.BindLinkDeviceBean;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.databinding.ActivityMaintenanceGuideBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.MaintenanceGuideViewModel;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.utils.FormatUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * 维护指导
 */
public class MaintenanceGuideActivity extends BaseMvvmActivity<ActivityMaintenanceGuideBinding, MaintenanceGuideViewModel> {
    /**
     * Device passed in by start(); its maintenanceVideoSourceId is reused for every credential
     * request, replays included.
     */
    private BindLinkDeviceBean maintenanceDevice;
    /**
     * Created in initViews through initPlayer; initListeners dereferences it, so it must exist
     * before the listeners are registered.
     */
    private AliPlayer player;//播放器实例
    /**
     * Last seek bar position from the user's drag, in milliseconds because the bar's max is the
     * duration in milliseconds; it is applied only when dragging stops.
     */
    private int seekPosition = 0;
    /**
     * Carries only the five-second hide task, so every removeCallbacksAndMessages(null) call on it
     * cancels any pending hide.
     */
    private Handler handler = new Handler();
    /**
     * Kept so initListeners can detach the previous observer before adding a new one when it runs
     * again after a configuration change.
     */
    private Observer<Integer> stateObserver;

    /**
     * Writes the state to selectedIndex, then sets the icons directly: 3 hides iv_play and shows
     * the stop icon, 4 or 6 shows iv_play and the go icon, and any other state leaves both views
     * as they are.
     */
    private void updatePlayState(int state) {
        viewModel.selectedIndex.setValue(state);
        if (viewModel.selectedIndex.getValue() == 3) {
            binding.ivPlay.setVisibility(View.GONE);//全屏播放按钮
            binding.ivControl.setImageResource(R.mipmap.icon_scene_stop);
        } else if (viewModel.selectedIndex.getValue() == 4 || viewModel.selectedIndex.getValue() == 6) {
            //此时播放全屏播放按钮
            binding.ivPlay.setVisibility(View.VISIBLE);//全屏播放按钮
            binding.ivControl.setImageResource(R.mipmap.icon_scene_go);
        }
    }

    private void initPlayer() {
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
    }

    private void onVideoAuthResult(ApiResult result) {
        // The response is unwrapped twice: the ApiResult data is a MobBaseEntity whose own data is
        // the VideoAuthInfo holding the play credential.
        VideoAuthInfo data = (VideoAuthInfo) ((MobBaseEntity) result.getData()).getData();

        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(maintenanceDevice.maintenanceVideoSourceId);//VID
        vidAuth.setPlayAuth(data.getPlayAuth());//播放凭证
        player.setDataSource(vidAuth);
        player.prepare();
        // startPlayback runs right after prepare without waiting for onPlayerPrepared, which
        // handles the progress dialog and the duration instead.
        startPlayback();
    }

    private void onPlayerStateChanged(int state) {
        updatePlayState(state);
    }

    private void onPlayerError(ErrorInfo errorInfo) {
        // Shows a toast and stops the player; nothing here retries the request.
        ToastUtils.showShortText("播放器出现错误");
        player.stop();
    }

    private void onPlayerPrepared() {
        // Once the player is prepared the duration is known, so the seek bar range and the total
        // time text are set here.
        dismissProgressDialog();
        updateDuration();
    }

    private void onPlayerCompleted() {
        // State 6 is stored here on completion; iv_control and iv_play treat 6 as a request to
        // fetch a new credential and play again.
        updatePlayState(6);
        viewModel.guideVisible.setValue(true);//播放完毕，出现全屏播放按钮
    }

    private void onPlayerInfo(InfoBean infoBean) {
        InfoCode infoCode = infoBean.getCode();
        infoBean.getExtraMsg();
        long infoBody = infoBean.getExtraValue();
        if (infoCode == InfoCode.CurrentPosition) {//当前播放位置
            // The extra value is a position in milliseconds, matching the bar's max, which is set
            // from getDuration.
            binding.progressBar.setProgress((int) infoBody);
            // The cast binds before the division, so the long is narrowed to int first. For
            // example, 75300 ms gives 75 seconds, and that value also goes to currentStep.
            int secondsTime = (int) infoBody / 1000;
            String timeText = FormatUtils.formatMinutesSeconds(secondsTime);
            viewModel.currentStep.setValue(secondsTime);
            // The same current-time text goes into both remainingText and hintText.
            viewModel.remainingText.setValue(timeText);
            viewModel.hintText.setValue(timeText);
        } else if (infoCode == InfoCode.BufferedPosition) {//缓冲位置
            binding.progressBar.setSecondaryProgress((int) infoBody);
        }
    }

    private void updateDuration() {
        // The bar spans the whole duration in milliseconds, so bar progress and seek positions use
        // the player's own time unit.
        binding.progressBar.setMax((int) player.getDuration());
        int secondsTime = (int) player.getDuration() / 1000;
        String timeText = FormatUtils.formatMinutesSeconds(secondsTime);
        // elapsedText receives the total length; for example, 185000 ms becomes 185 seconds before
        // formatting.
        viewModel.elapsedText.setValue(timeText);
    }

    private void scheduleHideControls() {
        // Clearing all pending messages first makes each call restart the countdown instead of
        // stacking several hides.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.guideVisible.setValue(false);
            }
        }, 5000);
    }

    /**
     * Passes the device under the key "serializable", the same key initExtras reads back.
     */
    public static void start(Context context, BindLinkDeviceBean maintenanceDevice) {
        Intent intent = new Intent(context, MaintenanceGuideActivity.class);
        intent.putExtra("serializable", maintenanceDevice);
        context.startActivity(intent);
    }

    @Subscribe
    public void onFinishAction(FinishActionEvent finishActionEvent) {
        // Closes this screen whenever a FinishActionEvent is delivered to it.
        finish();
    }

    private void startPlayback() {
        // Reveals the back button and the bottom bar, then arms the five-second hide, so the
        // controls appear briefly whenever playback begins or resumes.
        binding.llControllerProgress.setVisibility(View.VISIBLE);
        binding.ivBack.setVisibility(View.VISIBLE);
        //底部进度条和全屏LL容器的显示
        binding.ivPlay.setVisibility(View.GONE);//全屏播放按钮
        player.start();
        binding.ivControl.setImageResource(R.mipmap.icon_scene_stop);
        scheduleHideControls();
    }

    @Override
    protected void initExtras() {
        maintenanceDevice = (BindLinkDeviceBean) getIntent().getSerializableExtra("serializable");
        if (maintenanceDevice != null) {
            // Video wins when both fields are set, and the credential arrives later through the
            // LiveData observed in initViews. If neither field is set, nothing is loaded or
            // hidden.
            if (!TextUtils.isEmpty(maintenanceDevice.maintenanceVideoSourceId)) {//视频
                viewModel.guideHelper.loadVideoAuth(maintenanceDevice.maintenanceVideoSourceId);
                binding.picContainer.setVisibility(View.GONE);
                binding.viewShadow.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(maintenanceDevice.maintenancePicUrl)) {//图片
                GlideHelper2.loadEncodedUrl(activity, maintenanceDevice.maintenancePicUrl, binding.ivLongPic);
                binding.groupVideo.setVisibility(View.GONE);
                binding.picContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListeners() {
        //设置播放器监听
        binding.surfaceContainer.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                //设置surface回调，画面显示到surface上。
                player.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                //通知播放器surface发生变化。
                player.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                //清空画面surface。
                player.setSurface(null);
                Surface surface = holder.getSurface();
                if (surface != null) {
                    surface.release();
                }
            }
        });

        // Every press toggles the controls, except a second press within 200 ms while the state is
        // 3, which pauses playback, shows the controls and restarts the hide timer.
        binding.viewArea.setOnTouchListener(new View.OnTouchListener() {
            private int tapCount = 0;
            private long lastTapTime = 0;
            private long tapTime = 0;
            // Taps at 1000 and 1150 ms are 150 apart and count as a double tap. Taps at 1000 and
            // 1300 ms do not, and the second one becomes the new first tap.
            private final int foursquareSize = 200; // 双击的判断时间间隔，单位是毫秒

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tapCount++;
                    switch (tapCount) {
                        case 1:
                            lastTapTime = System.currentTimeMillis();
                            break;
                        case 2:
                            tapTime = System.currentTimeMillis();
                            if (tapTime - lastTapTime < foursquareSize) {
                                // 双击事件
                                tapCount = 0; // 重置点击次数
                                lastTapTime = 0; // 重置上次点击时间
                                tapTime = 0;
                                //播放状态
                                Integer selectedIndex = viewModel.selectedIndex.getValue();
                                if (viewModel.selectedIndex.getValue() == 3) {//暂停
                                    player.pause();
                                    LogUtils.error(logTag, "调用暂停了");
                                    viewModel.guideVisible.setValue(true);
                                    scheduleHideControls();
                                    return true;
                                }
                            } else {
                                // 重新计算上次点击时间
                                lastTapTime = tapTime;
                                tapCount = 1;
                            }
                            tapTime = 0;
                            break;
                    }
                    Boolean guideVisible = viewModel.guideVisible.getValue();
                    // Hiding also cancels the pending hide task, while showing arms a fresh one.
                    if (guideVisible) {
                        viewModel.guideVisible.setValue(false);
                        handler.removeCallbacksAndMessages(null);
                    } else {
                        viewModel.guideVisible.setValue(true);
                        scheduleHideControls();
                    }
                    LogUtils.error(logTag, "显示或隐藏：" + (!guideVisible ? "显示" : "隐藏"));
                }
                return true; // 返回 true 表示消费了事件
            }
        });
        // Player callbacks are routed to the methods above; each run of initListeners sets them
        // again on the same player.
        player.setOnStateChangedListener(this::onPlayerStateChanged);
        player.setOnErrorListener(this::onPlayerError);
        player.setOnPreparedListener(this::onPlayerPrepared);
        player.setOnCompletionListener(this::onPlayerCompleted);
        player.setOnInfoListener(this::onPlayerInfo);
        if (stateObserver != null) {
            viewModel.selectedIndex.removeObserver(stateObserver);
        }
        // Repeats the icon logic of updatePlayState for states 3 and 4, so the icons follow
        // selectedIndex however it is set; state 6 is left to updatePlayState.
        stateObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                LogUtils.error(logTag, "播放状态改变了：" + state);
                if (state == 3) {
                    binding.ivPlay.setVisibility(View.GONE);//全屏播放按钮
                    binding.ivControl.setImageResource(R.mipmap.icon_scene_stop);
                } else if (state == 4) {
                    //此时播放全屏播放按钮
                    binding.ivPlay.setVisibility(View.VISIBLE);//全屏播放按钮
                    binding.ivControl.setImageResource(R.mipmap.icon_scene_go);
                }
            }
        };
        // Observing with this activity as owner ties the observer to the activity's lifecycle.
        viewModel.selectedIndex.observe(this, stateObserver);

        //底部进度条拖动监听
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user are recorded, so progress set from onPlayerInfo does not
                // change the seek target.
                if (fromUser) {
                    seekPosition = progress;
                }
                //底部进度条进度发生变化了
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //底部进度条开始拖动了
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //底部进度条停止拖动了
                player.seekTo(seekPosition, IPlayer.SeekMode.Accurate);
            }
        });

        binding.setClickHandler(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The orientation cases only request a change; the visual switch happens in
                // onConfigurationChanged.
                switch (view.getId()) {
                    case R.id.iv_back:
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏
                        break;
                    case R.id.iv_full:
                        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏
                        } else {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//设置横屏
                        }
                        break;
                    case R.id.iv_control://播放或暂停
                        Integer selectedIndex = viewModel.selectedIndex.getValue();
                        // In state 3 a tap pauses. In state 6 it requests a new credential, so
                        // onVideoAuthResult sets the source and prepares it again. In any other
                        // state it calls start.
                        if (selectedIndex == 3) {//暂停
                            player.pause();
                        } else if (selectedIndex == 6) {//播放完毕重播
                            viewModel.guideHelper.loadVideoAuth(maintenanceDevice.maintenanceVideoSourceId);
                        } else {
                            player.start();
                        }
                        break;
                    case R.id.iv_play:
                        Integer selectedIndex1 = viewModel.selectedIndex.getValue();
                        // iv_play acts only in states 4 and 6; other states ignore the tap.
                        if (selectedIndex1 == 4) {
                            player.start();
                            viewModel.guideVisible.setValue(true);
                            scheduleHideControls();
                        } else if (selectedIndex1 == 6) {
                            viewModel.guideHelper.loadVideoAuth(maintenanceDevice.maintenanceVideoSourceId);
                        }
                        break;
                    case R.id.tv_next:
                        // The same device is forwarded to the next maintenance screen.
                        MaintenanceActivity.start(activity, maintenanceDevice);
                        break;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initPlayer();
        // Credential responses arrive here for both the first load from initExtras and every
        // replay request.
        viewModel.guideHelper.getVideoAuthLiveData().observe(this, this::onVideoAuthResult);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance_guide;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // 检查是否有布局ID，如果有则重新设置布局和ViewModel
        if (getLayoutId() != 0) {
            // 重新设置布局和ViewModel
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            bindViewModel();
            binding.setLifecycleOwner(this);
            binding.executePendingBindings();
            getLifecycle().addObserver(viewModel);
            // 初始化事件监听
            initListeners();

            // Restores the range from the running player, since the new bar does not carry the old
            // max.
            binding.progressBar.setMax((int) player.getDuration());

            if (maintenanceDevice != null) {
                // Unlike initExtras, no credential is requested here, so the existing player is
                // kept rather than reloaded.
                if (!TextUtils.isEmpty(maintenanceDevice.maintenanceVideoSourceId)) {//视频
                    binding.picContainer.setVisibility(View.GONE);
                    binding.viewShadow.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(maintenanceDevice.maintenancePicUrl)) {//图片
                    GlideHelper2.loadEncodedUrl(activity, maintenanceDevice.maintenancePicUrl, binding.ivLongPic);
                    binding.groupVideo.setVisibility(View.GONE);
                    binding.picContainer.setVisibility(View.VISIBLE);
                }
            }
        }

        // Landscape hides the status bar for full-screen viewing; portrait shows the bars again.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {//进入全屏
            //切换了横屏
            ImmersionBar.with(activity).fullScreen(true).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //切换了竖屏
            ImmersionBar.with(activity).fullScreen(false).hideBar(BarHide.FLAG_SHOW_BAR).init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the pending hide task keeps it from touching the view model after destruction;
        // the player is then stopped and released.
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            //停止播放。
            player.stop();
            //销毁播放器。
            player.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停播放
        if (player != null) {
            // The pause here pairs with the startPlayback call in onResume.
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //恢复播放
        if (player != null) {
            if (maintenanceDevice != null) {
                if (!TextUtils.isEmpty(maintenanceDevice.maintenanceVideoSourceId)) {//视频
                    // Returning to the screen calls startPlayback for a video guide whatever the
                    // earlier state was, which also shows the controls briefly; a picture guide
                    // does nothing here.
                    startPlayback();
                }
            }
        }
    }
}
