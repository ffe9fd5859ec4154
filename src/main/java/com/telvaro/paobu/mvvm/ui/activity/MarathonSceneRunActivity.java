/*
 * Runs a marathon-scene treadmill session in landscape, where a muted AliPlayer course video plays
 * at a speed tied to treadmill readings. Those readings also drive the info panel, the progress
 * segments, the route path and per-5000 split records, with optional ExoPlayer background music.
 * init reads the MarathonRunDetailBean from the intent, and initData asks viewModel5 for video
 * auth; the auth observer sets the data source and prepares, and onPlayerPrepared starts playback.
 * LiveData from the inherited device viewModel drives pause and resume, Bluetooth and heart-band
 * status, and each isPaused emission calls updateSportInfo, which may run heart-rate mode or
 * finish the sport. pauseRequested (loaded from bean.isHeartMode), awaitingReconnect, timeUpDialog
 * and saving2 are the shared flags that keep dialogs and saves from repeating.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.baichuan.trade.common.utils.network.NetworkUtils;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.databinding.BaseSportActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonDistanceBean;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.MarathonSceneRunBinding;
import com.telvaro.paobu.databinding.viewmodel.DeviceDataViewModel;
import com.telvaro.paobu.defineView.MarathonSceneRunInfoView;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceConnectManager;
import com.telvaro.paobu.manager.HeartRunModeManager;
import com.telvaro.paobu.mvvm.viewmodel.MarathonSceneRunViewModel;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.ListUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.utils.SlideAnimator;
import com.telvaro.paobu.utils.WindowUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields such as viewModel, device, deviceStatus, pauseRequested, splitList, sportRecorder,
 * marathonId and band are not declared here and come from BaseSportActivity or its parents.
 */
public class MarathonSceneRunActivity extends BaseSportActivity {
    /**
     * This screen's own view model, created in initViews and handed to the data binding; it is
     * separate from the inherited viewModel that carries device readings.
     */
    private MarathonSceneRunViewModel viewModel5;
    private MarathonSceneRunBinding binding51;

    /**
     * Set from bean.backgroundMusicUrl; while it is empty, playBgm does nothing.
     */
    public String musicUrl;
    /**
     * True when bean.type is "2"; it only decides whether the final split is titled "半程" or "全程".
     */
    private boolean halfCourse;

    /**
     * Set to true on the first time the video reaches its end and stays true while the video keeps
     * looping.
     */
    public boolean completed = false;
    private AliPlayer player;
    private Observer<String> sceneObserver;
    /**
     * Only ever set to true, so the countdown overlay runs at most once per activity instance.
     */
    private boolean progressShown = false;
    private boolean countdownFinished = false;
    /**
     * Set when the user leaves to connect a heart band; onHeartRateValue clears it and decides
     * from the band's state whether heart mode comes back on.
     */
    public boolean awaitingReconnect = false;

    /**
     * Kept so a second disconnect report does not stack another reconnect dialog on top of an open
     * one.
     */
    NewSportTipDialog reconnectDialog;
    /**
     * Non-null while the time-up dialog is open, which makes showContinueDialog return early
     * instead of opening a duplicate.
     */
    public NewSportTipDialog timeUpDialog;

    NewSportTipDialog disconnectDialog;
    private ExoPlayer bgmPlayer;

    /**
     * bean.distance truncated to int; updateSportInfo finishes the sport once
     * viewModel.maxHeartRate reaches it.
     */
    private int totalDistanceM;
    /**
     * bean.distance / 1000 kept to 3 decimals, for example 42195 gives 42.195; used for the
     * remaining-distance text in dialogs.
     */
    private float totalKm;
    /**
     * Stays -1 until loadRunDetail copies bean.selectHeartRateZone into it.
     */
    public int heartZone = -1;
    /**
     * bean.motionTime in heart mode; after the user chooses to continue it becomes
     * Integer.MAX_VALUE, so the time-up check in updateSportInfo never matches again.
     */
    private int heartModeTime;

    private String videoId;
    /**
     * Holds the delayed panel hide; onDestroy clears it so nothing runs after the activity is
     * gone.
     */
    Handler handler = new Handler();
    /**
     * Network watchdog started by initData; disposed when the video is prepared, when the network
     * is found, or in onDestroy.
     */
    private Disposable timerDisposable;

    /**
     * Guards the end-of-session save so a repeated isRunning emission cannot release the player or
     * save the record twice.
     */
    private boolean saving2 = false;
    private boolean startHandled = false;
    /**
     * Highest heart value parsed so far in onHeartRateUpdate.
     */
    private int peakHeartRate;

    // 背景音乐
    private void playBgm() {
        // Music plays only when the "bgm" preference, default true, is on and a URL exists.
        boolean bgmEnabled = PreferenceUtils.getBoolean(this, "bgm", true);
        if (!TextUtils.isEmpty(musicUrl) && bgmEnabled) {
            // The ExoPlayer is built and prepared only once and then reused; REPEAT_MODE_ONE loops
            // the single track.
            if (bgmPlayer == null) {
                bgmPlayer = new ExoPlayer.Builder(this).build();
                MediaItem mediaItem = MediaItem.fromUri(musicUrl);
                bgmPlayer.setMediaItem(mediaItem);
                bgmPlayer.prepare();
                bgmPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            }
            bgmPlayer.play();
            // Volume is re-read on every call so a changed preference applies on resume; a stored
            // value of 0–100, default 50, maps to 0.0–1.0, so 50 gives 0.5.
            int volume = PreferenceUtils.getIntWithDefault(this, "bgm_volume", 50);
            bgmPlayer.setVolume(volume / 100.0F);
        }
    }

    private void resumeBgm() {
        // Music is not resumed until viewModel.startIndex reaches 1; after that the existing
        // player is resumed, or one is built if none exists yet.
        if (viewModel.startIndex < 1) {
            return;
        }
        Player bgm = this.bgmPlayer;
        if (bgm != null) {
            bgm.play();
        } else {
            playBgm();
        }
    }

    private void pauseBgm() {
        // A no-op while no music player has been built.
        Player bgm = this.bgmPlayer;
        if (bgm != null) {
            bgm.pause();
        }
    }

    private void scheduleExit() {
        // All pending callbacks are cleared first, so only one hide runs, 5 s after the latest
        // call.
        handler.removeCallbacksAndMessages(null);

        handler.postDelayed(this::exitAfterDelay, 5000);
    }

    private void exitAfterDelay() {
        hidePanels();
    }

    private int defaultSpeedPercent = 100;
    private void updateSportInfo() {

        // Distance in km for display, the progress bar and the path, all derived from
        // viewModel.maxHeartRate.
        float distanceKm = (float) MathUtils.getDistance(viewModel.maxHeartRate);

        FormatUtils.formatDistance(distanceKm);
        recordSplitIfNeeded(viewModel);

        // Video speed follows the treadmill through calcSpeedRatio; setSpeed is called only when
        // the value actually changes.
        float targetP = calcSpeedRatio();
        float currentSpeed = player.getSpeed();
        if (targetP != currentSpeed) {
            player.setSpeed(targetP);
        }

        // 达到目标距离：完成本次运动
        if (viewModel.maxHeartRate >= totalDistanceM) {
            finishSport();
        }
        // When viewModel.startIndex is back at 0 the base data is reset; saveTempRecord below also
        // runs then, since 0 % 10 is 0.
        if (viewModel.startIndex == 0) {
            resetData();
        }

        // 速度：公里 / 小时
        float paceMinPerKm = MathUtils.floatScale(1, viewModel.totalSteps / 10f);

        // The second argument is 3600 divided by totalSteps / 10 and truncated, so totalSteps 85
        // gives 3600 / 8.5 = 423.5, shown as 423; the last is minHeartRate scaled down by 10.
        binding51.infoView.setSportInfo(
                distanceKm,
                (int) (3600 / (viewModel.totalSteps / 10f)),
                paceMinPerKm,
                viewModel.startIndex,
                viewModel.bodyWeight,
                viewModel.minHeartRate / 10f
        );

        //进度条
        binding51.segmentView.setCurrentProgress(distanceKm);
        // A temporary record is saved whenever viewModel.startIndex is a multiple of 10, such as
        // 10, 20 and 30.
        if (viewModel.startIndex % 10 == 0) {
            saveTempRecord();
        }
        //路径
        binding51.pathView.setDistance(distanceKm * 1000);

        // pauseRequested holds the heart-mode flag here. While viewModel.targetSpeed is non-zero,
        // heart-mode control waits until totalSteps equals it, then clears it. Otherwise the
        // manager runs once per new startIndex value, because deviceModel is set to startIndex
        // below.
        if (pauseRequested) {
            if (viewModel.targetSpeed != 0) {
                if (viewModel.targetSpeed == viewModel.totalSteps) {
                    viewModel.targetSpeed = 0;
                }
            } else if (viewModel.startIndex != viewModel.deviceModel) {
                // The time-up dialog fires once startIndex reaches a positive heartModeTime;
                // showContinueDialog itself blocks repeats while its dialog is open.
                if (viewModel.startIndex >= heartModeTime && heartModeTime > 0) {
                    showContinueDialog(distanceKm);
                }
                // The manager reports back through these callbacks: spoken notices, speed and
                // incline changes, the end of the session and time-up.
                HeartRunModeManager.getInstance().doHeartRunMode(viewModel.startIndex, viewModel.totalSteps, (viewModel.bodyWeight), viewModel.lapIndex, new HeartRunModeManager.HeartRunListener() {
                            @Override
                            public void doBroadCast(String broadCast) {
                                // sportRecorder may be null, and then the notice is simply
                                // dropped.
                                if (sportRecorder != null) sportRecorder.speakContent(broadCast);
                            }

                            @Override
                            public void doControlSpeedAndIncline(int speed, float incline) {
                                setSpeedThenSlope(speed, incline);
                            }

                            @Override
                            public void doOnEnd() {
                                finishSport();
                            }

                            @Override
                            public void onTimeUp() {
                                showContinueDialog(distanceKm);
                            }

                            // The warm-up, running and relax stage notices change nothing on this
                            // screen.
                            @Override
                            public void onWarnUp() {
                            }

                            @Override
                            public void onRunning() {
                            }

                            @Override
                            public void onRelax() {
                            }
                        }
                );
            }
            // 禁止连续发送
            viewModel.deviceModel = viewModel.startIndex;

        }
    }

    /**
     * panelShown is set before the animations start, so the ivOpen touch handler reads the new
     * state on the next tap.
     */
    private void showPanels() {
        // 加载多个面板的动画
        viewModel5.panelShown.setValue(true);
        SlideAnimator.slideIn(binding51.clHeart, SlideAnimator.Direction.LEFT, 300);
        SlideAnimator.slideIn(binding51.pathView, SlideAnimator.Direction.RIGHT, 300);
        SlideAnimator.slideIn(binding51.ivNameBg, SlideAnimator.Direction.RIGHT, 300);
        SlideAnimator.slideIn(binding51.tvName, SlideAnimator.Direction.RIGHT, 300);
        SlideAnimator.slideIn(binding51.clTitle, SlideAnimator.Direction.TOP, 300);
        binding51.infoView.showProgressBar();
    }
    private void showHeartBandLostTip() {
        // Does nothing outside heart mode; otherwise it pauses the device, switches to free mode
        // and offers to open the band search, where confirming sets awaitingReconnect.
        if (!pauseRequested) return;
        pauseDevice();
        if (pauseRequested) {
            this.pauseRequested = false;
            NewSportTipDialog.show(this, "提示",
                    "心率臂带已断开，将切换至自由模式进行运动，如需心率模式，请连接心率臂带。",
                    "去连接", "继续运动", new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            awaitingReconnect = true;
                            AutoSearchActivity.startWithType(MarathonSceneRunActivity.this, 1000);
                        }
                    });
        }
    }


    private void showBleDisconnectedDialog() {
        // 跑步机蓝牙断开

        disconnectDialog = NewSportTipDialog.show(this, false, "提示", "蓝牙连接已断开", "我知道了", "", new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                BleManager.getInstance().disConnected(device);
                BleManager.getInstance().doDisconnect(device);
                BleManager.getInstance().clear();
                finish();

            }
        });
    }

    private void onConnectionChanged(boolean shouldStart) {
        // An empty viewModel.timeText is treated as disconnected, and a non-empty one as
        // connected.
        String conn = viewModel.timeText.getValue();
        if (TextUtils.isEmpty(conn)) {
            binding51.ivBluetooth.setImageResource(R.mipmap.icon_blue_unconnect);
            // An already visible reconnect dialog is left alone instead of being replaced.
            if (reconnectDialog != null && reconnectDialog.isShowing()) {
                return;
            }
            reconnectDialog = NewSportTipDialog.show(this, "提示", "蓝牙连接已断开，是否重新连接？", "重连", "取消");
            reconnectDialog.setOnClickListener(new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    // A reconnect is tried only if phone Bluetooth is on; otherwise a tip asks the
                    // user to enable it first.
                    if (DeviceConnectManager.getInstance().isBluetoothEnable()) {
                        showLoadingDialog("连接中...");
                        reconnect();
                    } else {
                        showTipDialog("检测到手机蓝牙未开启，请先开启蓝牙设置再重新连接");
                    }
                }

                @Override
                public void onCancel() {
                    NewSportTipDialog.show(MarathonSceneRunActivity.this, "提示", "如果您稍后需要重连，请点击右上角蓝牙图标", "我知道了", "", new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                        }
                    });
                }
            });

        } else {
            if (!TextUtils.isEmpty(conn)) {
                dismissLoadingDialog();
            }
            // When connected, the device is started if asked; otherwise SH-B359 models get their
            // drag level resent.
            if (shouldStart)
                startDevice();
            else if (SHUAApplication.deviceModel.toUpperCase().contains("SH-B359") && device != null) {
                device.sendDragLevel();
            }

            binding51.ivBluetooth.setImageResource(R.mipmap.icon_blue_connect);
        }
    }

    private void showStartOverlay() {
        // Only manual devices, by isManualDevice, get the countdown; for others the view is
        // hidden. startHandled and countdownFinished are reset before the once-only check on
        // progressShown.
        if (!SHUAApplication.getInstance().isManualDevice(SHUAApplication.deviceModel)) {
            binding51.countDownView.setVisibility(View.GONE);
            return;
        }
        startHandled = false;
        countdownFinished = false;
        if (progressShown) return;
        progressShown = true;
        binding51.countDownView.setVisibility(View.VISIBLE);
        binding51.countDownView.startCountDown(this::onOverlayFinished);
    }

    /**
     * Background music starts only after the countdown ends, not when the screen opens.
     */
    private void onOverlayFinished() {
        binding51.countDownView.setVisibility(View.GONE);
        playBgm();
    }

    public static void startActivity2(Context ctx, MarathonRunDetailBean bean) {
        Intent i = new Intent(ctx, MarathonSceneRunActivity.class);

        // The bean travels under "serializable", the same key loadRunDetail reads back.
        i.putExtra("serializable", bean);
        ctx.startActivity(i);
    }

    private void hidePanels() {
        // Mirrors showPanels with the same views, directions and 300 ms duration.
        viewModel5.panelShown.setValue(false);
        SlideAnimator.slideOut(binding51.clHeart, SlideAnimator.Direction.LEFT, 300);
        SlideAnimator.slideOut(binding51.pathView, SlideAnimator.Direction.RIGHT, 300);
        SlideAnimator.slideOut(binding51.ivNameBg, SlideAnimator.Direction.RIGHT, 300);
        SlideAnimator.slideOut(binding51.tvName, SlideAnimator.Direction.RIGHT, 300);
        SlideAnimator.slideOut(binding51.clTitle, SlideAnimator.Direction.TOP, 300);

        binding51.infoView.hideProgressBar();
    }

    public void stopDeviceIfBluetooth() {
        // Only models that DeviceNameParser reports as pause controllers are paused; other devices
        // keep running.
        if (DeviceNameParser.isPauseController(SHUAApplication.deviceModel)) {
            pauseDevice();
        }
    }

    public void showExitConfirm() {
        // The device is paused before the dialog shows completed and remaining km to 2 decimals;
        // only confirming ends the sport.
        double distance = MathUtils.getDistance(viewModel.maxHeartRate);
        stopDeviceIfBluetooth();
        NewSportTipDialog.show(this, "提示",
                "现已完成" + MathUtils.doubleScale(2, distance) + "公里，还剩"
                        + MathUtils.doubleScale(2, totalKm - distance) + "公里\n是否退出", "确定",
                "取消", 17, new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        finishSport();
                    }
                });
    }

    @Override
    protected void finishSport() {
        // After the base class finishes the sport, FinishActionEvent(1) is posted on EventBus for
        // any subscribers.
        super.finishSport();
        EventBus.getDefault().post(new FinishActionEvent(1));
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindListeners() {

        // Registers listeners on player, so initPlayer must run first, which init does.
        binding51.ivMiracast.setOnClickListener(this::onMiracastClick);
        binding51.ivSetting.setOnClickListener(this::onTtsClick);
        binding51.tvHeartRate.setOnClickListener(this::onHeartClick);

        // 暂停与恢复
        binding51.infoView.setOnInfoViewOperationListener(new MarathonSceneRunInfoView.OnInfoViewOperationListener() {
            @Override
            public void onClickPause(boolean isPause) {
                // Pausing is refused unless the device is RUNNING; resuming is refused while it is
                // WILL_PAUSE, and otherwise endDevice is called.
                if (isPause) {
                    // 停止
                    if (deviceStatus != ShDeviceStatus.RUNNING) {
                        ToastUtils.showShortText("操作过于频繁，请稍后再试");
                        return;
                    } else {
                        stopDeviceIfBluetooth();
                    }

                } else {
                    // 恢复
                    if (deviceStatus == ShDeviceStatus.WILL_PAUSE) {
                        ToastUtils.showShortText("设备正在减速中，请稍后再试");
                        return;
                    }
                    endDevice();

                }
            }

            @Override
            public void onProgressChange(int progress) {

            }
        });
        // Any video-auth error message from viewModel5 is shown, and then the activity closes.
        viewModel5.errorMessage.observe(this, this::onVideoLoadError);

        binding51.ivBack.setOnClickListener(this::onStopClick);

        // observeForever is not tied to the lifecycle, so the observer is also kept in
        // sceneObserver.
        sceneObserver = (this::onHeartRateUpdate);
        viewModel.heartRateText.observeForever(sceneObserver);
        // Counts ACTION_DOWN taps. Two downs under 200 ms apart, for example at 0 and 150 ms,
        // pause video and device and skip the panel toggle when playerState is 3. A slower second
        // tap, for example at 0 and 300 ms, becomes the new first tap. Every other down toggles
        // the panels, and hiding also cancels a pending delayed hide.
        binding51.ivOpen.setOnTouchListener(new View.OnTouchListener() {
            private int tapCount = 0;
            private long firstTapTime = 0;
            private long secondTapTime = 0;
            private final int doubleTapWindow = 200;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tapCount++;
                    if (1 == tapCount) {
                        firstTapTime = System.currentTimeMillis();
                    } else if (2 == tapCount) {
                        secondTapTime = System.currentTimeMillis();
                        if (secondTapTime - firstTapTime < doubleTapWindow) {
                            tapCount = 0;
                            firstTapTime = 0;
                            secondTapTime = 0;

                            Integer current = viewModel5.playerState.getValue();
                            // When the state is anything other than 3, the double tap falls
                            // through to the panel toggle below.
                            if(current==3){
                                player.pause();
                                stopDeviceIfBluetooth();
                                return true;
                            }

                        }else{
                            firstTapTime = secondTapTime;
                            tapCount = 1;
                        }
                        secondTapTime = 0;
                    }
                    Boolean isPanelShow = viewModel5.panelShown.getValue();
                    if (Boolean.TRUE.equals(isPanelShow)) {
                        handler.removeCallbacksAndMessages(null);
                        hidePanels();
                    } else {
                        showPanels();
                    }

                }
                return true;
            }
        });

        // The player renders into this surface; on destroy the surface is released and detached,
        // so the player never draws to a dead surface.
        binding51.surfaceContainer.getHolder().addCallback(new SurfaceHolder.Callback() {
            // 在surface的大小发生改变时激发
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                       int height) {
                player.surfaceChanged();
            }

            //在surface创建时激发
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                LogUtils.info(tag, player + "设置显示页面");
                player.setSurface(holder.getSurface());
            }

            //在surface销毁时激发
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Surface sur = holder.getSurface();
                if (sur != null) {
                    sur.release();
                }
                player.setSurface(null);
            }
        });

        // Player states are mirrored into viewModel5.playerState, which drives the play-button
        // observer below and the double-tap check.
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                viewModel5.playerState.setValue(newState);
            }
        });
        // Any playback error ends the sport through onPlayerError.
        player.setOnErrorListener(this::onPlayerError);

        player.setOnPreparedListener(this::onPlayerPrepared);
        player.setOnCompletionListener(this::onPlayerCompletion);
        player.setOnInfoListener(this::onPlayerInfo);

        viewModel5.playerState.observe(getDataBinding().getLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                if (state == IPlayer.started) {
                    binding51.ivPlay.setVisibility(View.GONE);
                    binding51.infoView.setPauseState(false);
                } else if (state == IPlayer.paused) {
                    binding51.ivPlay.setVisibility(View.VISIBLE);
                    binding51.infoView.setPauseState(true);
                }
            }
        });

        // Fired by the loadVideoAuth request in initData; the play auth and videoId build a
        // VidAuth, and prepare then leads to onPlayerPrepared.
        viewModel5.videoAuthInfo.observe(this, new Observer<VideoAuthInfo>() {
            @Override
            public void onChanged(VideoAuthInfo videoAuthInfo) {

                VidAuth vidAuth = new VidAuth();
                vidAuth.setVid(videoId);
                vidAuth.setPlayAuth(videoAuthInfo.getPlayAuth());
                player.setDataSource(vidAuth);
                player.prepare();

            }
        });

        viewModel.runningState.observe(getDataBinding().getLifecycleOwner(), new Observer<DeviceDataViewModel.DeviceRunningState>() {
            @Override
            public void onChanged(DeviceDataViewModel.DeviceRunningState runningState) {
                // For pause-controller devices the video follows the treadmill: RUNNING plays it
                // and every other state pauses it.
                if (DeviceNameParser.isPauseController(SHUAApplication.deviceModel)) {
                    if (runningState == DeviceDataViewModel.DeviceRunningState.RUNNING) {
                        player.start();
                    } else {
                        player.pause();
                    }
                }
            }
        });
        //暂停
        viewModel.startEvent.observe(this, this::onPauseEvent);
        viewModel.pauseEvent.observe(this, this::onResumeEvent);

        binding51.ivPlay.setOnClickListener(this::onPauseClick);

        //启动渐入动画
        viewModel.stopEvent.observe(getDataBinding().getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // stopEvent is also observed at the bottom of this method, and there it calls
                // showStartOverlay without the manual-device check.
                if (aBoolean && SHUAApplication.getInstance().isManualDevice(SHUAApplication.deviceModel)) {
                    showStartOverlay();
                }
            }
        });
        viewModel.isRunning.observe(getDataBinding().getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value ends the session; null and false are ignored.
                if (!Boolean.TRUE.equals(aBoolean)) {
                    return;
                }

                if (saving2) return;
                saving2 = true;

                player.stop();
                player.release();

                // The record is saved only after at least 15 of startIndex and 10 of maxHeartRate;
                // shorter sessions get a toast and close without saving.
                if (viewModel.startIndex >= 15 && viewModel.maxHeartRate >= 10) {
                    // 最后加一次数据
                    addDistanceRecord(true);

                    EventBus.getDefault().post(new FinishActionEvent(1));

                    saveTreadmillRecord(false);
                } else {
                    ToastUtils.showShortText("当前运动时间或距离过短，无法保存运动数据");
                    finish();
                }
            }
        });

        // calorieText reports the heart band, distanceText dismisses loading when empty, each true
        // isPaused runs updateSportInfo, and timeText reports treadmill Bluetooth.
        viewModel.calorieText.observe(getDataBinding().getLifecycleOwner(), (this::onHeartRateValue));
        viewModel.distanceText.observe(getDataBinding().getLifecycleOwner(), (this::onDeviceNameChanged));
        viewModel.isPaused.observe(this, this::onSportTick);
        viewModel.stopEvent.observe(this, this::onStartFlag);
        viewModel.resumeEvent.observe(this, this::onStartSignal);
        viewModel.finishEvent.observe(this, MarathonSceneRunActivity::onEmptyEvent);
        viewModel.timeText.observe(this, this::onBleStateChanged);

    }

    private static void onEmptyEvent(Void unused) {
    }

    private void onBleStateChanged(String bleState) {
        // A non-empty state means connected: loading and any disconnect dialog close, and the icon
        // turns blue.
        if (!TextUtils.isEmpty(bleState)) {
            dismissLoadingDialog();
            if (disconnectDialog != null) {
                disconnectDialog.dismiss();
            }

            binding51.ivBluetooth.setImageResource(R.mipmap.icon_blue_connect);

        } else {
            binding51.ivBluetooth.setImageResource(R.mipmap.icon_blue_unconnect);
            BleManager.getInstance().disConnected(device);
            // The disconnect dialog is shown only while the activity is alive and not stopped, and
            // never twice at once.
            if (!isFinishing() && !stopped) {
                if (disconnectDialog != null && disconnectDialog.isShowing()) {
                    return;
                }
                showBleDisconnectedDialog();
            }
        }
    }

    private void onStartSignal(Void unused) {
        showStartOverlay();
    }

    private void onStartFlag(Boolean aBoolean) {
        showStartOverlay();
    }

    private void onSportTick(Boolean aBoolean) {
        if (aBoolean) {
            updateSportInfo();
        }
    }

    private void onDeviceNameChanged(String device) {
        if (TextUtils.isEmpty(device)) {
            dismissLoadingDialog();
        }
    }

    private void onHeartRateValue(String heartRate) {

        // The parameter is ignored and calorieText is read directly; a non-empty value is stored
        // as the heart band address.
        String value = viewModel.calorieText.getValue();
        if (!TextUtils.isEmpty(value)) {
            viewModel5.heartRateText.setValue("--");
            binding51.ivHeartRate.setImageResource(R.drawable.icon_heart_red);
            SHUAApplication.heartDeviceAddress = value;

            // 连接成功，立即恢复
            if (awaitingReconnect) {
                awaitingReconnect = false;
                this.pauseRequested = true;
            }

        } else {
            binding51.ivHeartRate.setImageResource(R.drawable.icon_heart_black);
            ToastUtils.showShortText(getText(R.string.str_heart_rate_lost_connection));
            sportRecorder.speakContent("心率臂带已断开");
            // showHeartBandLostTip runs before awaitingReconnect is cleared, and it returns at
            // once if heart mode is already off.
            showHeartBandLostTip();
            viewModel.lapIndex = 0;
            if (awaitingReconnect) {
                awaitingReconnect = false;
                this.pauseRequested = false;
            }
        }
    }

    private void onHeartRateUpdate(String heartRate) {
        viewModel5.heartRateText.setValue(heartRate);
        if (!TextUtils.isEmpty(heartRate)) {
            // The text is parsed as an int, and the value updates both peakHeartRate and
            // viewModel.interval as running maxima.
            int heart = Integer.parseInt(heartRate);
            AnimationHelper.startHeartbeat(heart, binding51.ivHeartRate);
            peakHeartRate = Math.max(peakHeartRate, heart);
            viewModel.interval = Math.max(heart, viewModel.interval);
            binding51.tvHeartRate.setText(heartRate);
            // A reading of 0 starts the countdown dialog once, while any non-zero reading cancels
            // it.
            if (heart == 0) {
                // 心率为 0 时开始计时，已在计时则不重复
                if (countdownTimer != null) {
                    return;
                }
                startCountdownDialog(this);
            } else {
                cancelCountdown();
            }
        } else {
            viewModel5.heartRateText.setValue("--");
        }
    }

    private void onHeartClick(View view) {
        // Tapping the heart rate opens the band search only while no band is connected.
        if (TextUtils.isEmpty(viewModel.calorieText.getValue()))
            AutoSearchActivity.startWithType(MarathonSceneRunActivity.this, 1000);
    }

    private void onStopClick(View view) {
        showExitConfirm();
    }

    private void onTtsClick(View view) {
        TTSSettingActivity.startWithType(this, 102);

    }

    private void onMiracastClick(View view) {
        MiracastHelperActivity.launch(this);
    }

    private void onPauseClick(View view) {
        // The play button resumes through endDevice, but not while the device is still slowing
        // down.
        if (deviceStatus == ShDeviceStatus.WILL_PAUSE) {
            ToastUtils.showShortText("设备正在减速中，请稍后再试");
            return;
        }
        endDevice();
    }

    private void onPauseEvent(Void unused) {
        // Only pause-controller devices pause the video and music here.
        if (DeviceNameParser.isPauseController(SHUAApplication.deviceModel)) {
            player.pause();
            pauseBgm();
            binding51.ivPlay.setVisibility(View.VISIBLE);
            binding51.infoView.setPauseState(true);
        }
    }

    private void onResumeEvent(Void unused) {
        // Resumes unconditionally, and resumeBgm still waits until startIndex reaches 1.
        player.start();
        resumeBgm();
        binding51.ivPlay.setVisibility(View.GONE);
        binding51.infoView.setPauseState(false);
    }


    /**
     * Clamps viewModel.totalSteps to 10–200, divides by 100 and raises anything under 0.5 to 0.5.
     * For example, 30 gives 0.5, 120 gives 1.2 and 250 gives 2.0.
     */
    private float calcSpeedRatio() {
        // 播放倍速跟随跑步机速度，最低 0.5
        return Math.max(minSpeedPercent, Math.min(viewModel.totalSteps, maxSpeedPercent)) / 100f < 0.5f ? 0.5f : Math.max(minSpeedPercent, Math.min(viewModel.totalSteps, maxSpeedPercent)) / 100f;
    }

    private int maxSpeedPercent = 200;
    private int minSpeedPercent = 10;

    private void initPlayer() {
        // Uses the application context; the video is muted so only the background music is heard.
        player = AliPlayerFactory.createAliPlayer(this.getApplicationContext());

        //设置消音
        player.setMute(true);
    }

    /**
     * The error code and message are read but not used; any error stops playback and ends the
     * sport.
     */
    private void onPlayerError(ErrorInfo errorInfo) {
        errorInfo.getCode();
        errorInfo.getMsg();
        ToastUtils.showShortText("播放器出现错误，结束运动");
        player.stop();
        finishSport();
    }

    private void onPlayerPrepared() {
        dismissLoadingDialog();
        // The watchdog is disposed here, so startTimer must have run before prepare completes, as
        // initData ensures.
        timerDisposable.dispose();
        // Duration is in ms and the bar uses seconds, so 1,800,000 ms gives 1800.
        binding51.infoView.setMaxProgress((int) (player.getDuration() / 1000L));
        LogUtils.debug(tag, "开始播放3.2.1");
        player.start();
        // The coach tip about the looping video appears 1 s after playback starts.
        new Handler().postDelayed(this::showMovieCoachDialog, 1000L);
    }

    private void onPlayerCompletion() {
        // 视频播放完成后从头循环
        player.seekTo(0L);
        player.start();
        if (completed) {
            return;
        }
        completed = true;
    }

    private void onPlayerInfo(InfoBean infoBean) {
        InfoCode code = infoBean.getCode();
        infoBean.getExtraMsg();
        long extraValue = infoBean.getExtraValue();
        if (code == InfoCode.CurrentPosition) {
            // Positions arrive in ms and are shown in whole seconds, so 65,400 gives 65.
            int seconds = (int) extraValue / 1000;
            LogUtils.info(tag, "当前进度:" + extraValue);
            binding51.infoView.setProgress(seconds);
        } else if (code == InfoCode.BufferedPosition) {
            binding51.infoView.setSecondaryProgress((int) (extraValue / 1000));
        }
    }

    private void onVideoLoadError(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLongText(msg);
        finish();
    }

    private void showTipDialog(String msg) {
        NewSportTipDialog.show(this, "提示", msg, "我知道了", "");
    }

    private void initData() {
        // The watchdog starts before the auth request so that onPlayerPrepared always finds
        // timerDisposable set.
        showLoadingDialog("视频加载中...");
        startTimer();
        viewModel5.loadVideoAuth(videoId);
    }

    private void startTimer() {
        // Ticks once a second from tick 0; the first tick with network disposes the watchdog. Only
        // an unbroken outage reaches tick 10, about 11 s in, which shows a warning, and tick 11,
        // which closes the activity.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        //判断网络是否可用
                        boolean networkAvailable = NetworkUtils.isNetworkAvailable(MarathonSceneRunActivity.this);
                        if (networkAvailable) {
                            timerDisposable.dispose();
                            return;
                        }
                        if (aLong == 10) {
                            ToastUtils.showShortText("网络异常，即将退出...");
                        }
                        if (aLong == 11) {
                            timerDisposable.dispose();
                            finish();
                        }
                    }
                });
    }

    private void showMovieCoachDialog() {
        // Explains that the video loops when it ends before the distance is reached, matching
        // onPlayerCompletion.
        NewSportTipDialog.show(this, R.mipmap.icon_lighting, "温馨提示", "在运动过程中，若视频已完整播放而距离仍未达标，系统将自动循环播放当前视频", "知道了", "", false, true, 3, null);
    }

    @Override
    protected boolean isRecording() {
        // Always true, so this screen always records the session.
        return true;
    }

    @Override
    protected DataBindingConfig getBindingConfig() {

        return new DataBindingConfig(R.layout.activity_marathon_scene_run, 18, viewModel5)
                .addBindingValue(2, null);
    }

    @Override
    protected void fillSportDetail(SportDetailInfoModel model) {
        // Tags the saved detail with the marathon-scene source.
        SportSourceUtil.setMarathonSceneSource(model);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // INVISIBLE keeps ivOpen's layout space in landscape while hiding it.
        if (ScreenUtils2.isLandscape()) {
            binding51.ivOpen.setVisibility(View.INVISIBLE);
        } else {
            binding51.ivOpen.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void init() {
        super.init();
        // binding51 must be set before any step below touches views.
        binding51 = (MarathonSceneRunBinding) getDataBinding();
        WindowUtils.applyWindowFlags(getWindow());
        //设置屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The player must exist before bindListeners registers callbacks on it.
        initPlayer();
        bindListeners();
        MultiTransformation transformation = new MultiTransformation<>(new jp.wasabeef.glide.transformations.BlurTransformation(12));
        Glide.with(this).load(R.drawable.shape_white_10_12cornor).apply(RequestOptions.bitmapTransform(transformation)).into(binding51.ivHeartBg);

        MultiTransformation transformation2 = new MultiTransformation<>(new jp.wasabeef.glide.transformations.BlurTransformation(10));
        Glide.with(this).load(R.drawable.shape_black_10).apply(RequestOptions.bitmapTransform(transformation2)).into(binding51.ivNameBg);

        // With no heart band, the heart text starts as "--".
        if (band == null) {
            viewModel5.heartRateText.setValue("--");
        }

        // Loads the course and starts the video request; the overlay and device start come after
        // it.
        loadRunDetail();

        showStartOverlay();

        startDevice();

    }

    // 从详情中获取数据
    private void loadRunDetail() {
        // With no bean, nothing is set and initData is never called, so no video loads.
        MarathonRunDetailBean bean = (MarathonRunDetailBean) getIntent().getSerializableExtra("serializable");
        if (bean != null) {
            binding51.tvTitle.setText(bean.name);
            binding51.tvName.setText(bean.name);
            marathonId = "" + bean.id;
            marathonType = bean.type2;
            String path = bean.svgPath;
            binding51.pathView.setSvgPath(path);
            binding51.pathView.setTotalDistance(bean.distance);
            videoId = bean.videoSourceId;
            float totalDistance = bean.distance;
            totalDistanceM = (int) totalDistance;
            // For example, 42195 m gives 42.195 km.
            totalKm = MathUtils.floatScale(3, totalDistance / 1000);
            musicUrl = bean.backgroundMusicUrl;
            heartZone = bean.selectHeartRateZone;

            // The video load starts before the heart-mode configuration below.
            initData();

            this.pauseRequested = bean.isHeartMode;

            this.halfCourse = "2".equals(bean.type);


            //心率模式配置
            if (pauseRequested) {
                int minHeartRate = bean.minHeartRate;
                int maxHeartRate = bean.maxHeartRate;

                // Caps the device's top speed (kept in viewModel.hours) at 150 and its top incline
                // (kept in viewModel.seconds) at 5; setConfig takes them as max speed and max slope.
                int maxSpeed = Math.min(150, viewModel.hours);
                int minSpeed = Math.min(5, viewModel.seconds);


                int motionTime = bean.motionTime;
                heartModeTime = motionTime;

                // The gaps depend on motionTime: 1800 gives firstGap 300 and secondGap 1500; 900
                // gives 120 and 780; 300 gives 60 and 180.
                int firstGap, secondGap;
                if (motionTime > 1200) {
                    secondGap = motionTime - 300;
                    firstGap = 300;
                } else if (motionTime > 600) {
                    secondGap = motionTime - 120;
                    firstGap = 120;
                } else {
                    firstGap = 60;
                    secondGap = motionTime - 120;
                }

                HeartRunModeManager.getInstance()
                        .setConfig(minHeartRate, maxHeartRate, maxSpeed, minSpeed, firstGap, secondGap, motionTime, heartZone);

            }

            // With no SVG path, the whole route group is hidden.
            if (TextUtils.isEmpty(path)) binding51.groupPath.setVisibility(View.GONE);
            // The segment bar uses km with 2 decimals, so 21097 gives 21.1.
            binding51.segmentView.setTotalDistance(MathUtils.floatScale(2, bean.distance / 1000));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending panel hides, stops the watchdog, then stops and releases the player.
        handler.removeCallbacksAndMessages(null);
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (player != null) {
            player.stop();
            player.release();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent to the exit confirmation instead of closing at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Video and music resume only if the current BLE device is RUNNING; otherwise they stay
        // paused from onStop.
        if (BleManager.getInstance().getCurrentDevice() != null
                && BleManager.getInstance().getCurrentDevice().status == ShDeviceStatus.RUNNING) {
            if (player != null) {
                player.start();
            }
            playBgm();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses video and music whenever the activity leaves the screen.
        if (player != null) {
            player.pause();
        }
        pauseBgm();
    }

    public void showContinueDialog(double distanceKm) {

        if (timeUpDialog != null) {
            return;
        }

        pauseDevice();
        // Shows km left to 3 decimals; for example, totalKm 21.098 and distanceKm 15.5 give 5.598.
        // The false argument is passed as the first option.
        timeUpDialog = NewSportTipDialog.show(this, false, "提示", "目标设定时间已到，距离完赛还有" + MathUtils.doubleScale(3, totalKm - distanceKm) + "公里，是否继续运动？", "继续运动", "退出", new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                if (deviceStatus == ShDeviceStatus.WILL_PAUSE) {
                    ToastUtils.showShortText("设备正在减速中，请稍后再试");
                    return;
                }
                timeUpDialog.dismiss();
                endDevice();
                // MAX_VALUE stops updateSportInfo's time check from matching again, and
                // updateTime(0) restarts the manager's timing.
                heartModeTime = Integer.MAX_VALUE;
                HeartRunModeManager.getInstance().updateTime(0);
                // Clearing the field allows a later time-up dialog; on exit it stays set, so none
                // follows.
                timeUpDialog = null;
            }

            @Override
            public void onCancel() {
                timeUpDialog.dismiss();
                finishSport();
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        // getBindingConfig passes viewModel5 to the binding, so it is created here.
        viewModel5 = new MarathonSceneRunViewModel();
    }

    public void recordSplitIfNeeded(DeviceDataViewModel viewModel) {

        if (viewModel == null) return;

        // Only exact multiples of 5000, such as 5000 and 10000, add a split; 0 is skipped.
        // addDistanceRecord drops repeats while the value sits on the same multiple.
        int distance = viewModel.maxHeartRate;
        if (distance == 0) return;
        if (distance % 5000 == 0) {
            addDistanceRecord(false);
        }
    }

    @Override
    protected SportType getSportType() {
        return SportType.MARATHON;
    }

    @Override
    public void showLongIdleDialog(Activity activity, int unchangedSeconds) {

        // After 30 or more unchanged seconds, the countdown is cancelled; in heart mode the device
        // also pauses and the user may reconnect.
        if (unchangedSeconds >= 30) {
            cancelCountdown();
            if (pauseRequested) {
                pauseDevice();
                this.pauseRequested = false;
                NewSportTipDialog.show(this, "提示", "长时间未检测到您的心率，将切换至自由模式进行运动，如需心率模式，请连接心率臂带。"
                        , "去连接", "继续运动"
                        , new NewSportTipDialog.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                awaitingReconnect = true;
                                AutoSearchActivity.startWithType(MarathonSceneRunActivity.this, 1000);
                            }
                        });
            }
        }
    }

    @Override
    protected Byte getDeviceCode() {
        return (byte) 0xF1;

    }

    public void addDistanceRecord(boolean end) {
        // getDistance converts viewModel.maxHeartRate to km. Zero distance or zero runTime returns
        // early, which also avoids dividing by zero below.
        double mile = MathUtils.getDistance(viewModel.maxHeartRate);
        if (mile == 0 || viewModel.startIndex <= 0) return;
        //均速
        double speedFloat = MathUtils.doubleScale(1, 3600f * mile / Long.parseLong(viewModel.startIndex + ""));

        //判断是否是最后一次需要保存 防止重复

        if (end && viewModel.maxHeartRate % 5000 == 0) {
            return;
        }

        // A regular split is dropped when its whole-km title, such as "5km", equals the last one,
        // since ticks can repeat the same distance.
        if (!end && !ListUtils.isEmpty(splitList)) {
            if (splitList.size() > 0) {
                //比较title 是否能正确对上最后一次
                String title = (int) mile + "km";
                if (title.equals(splitList.get(splitList.size() - 1).title)) return;
            }
        }

        // The third value is 3600 / speed truncated, so a speed of 10.0 gives 360.
        splitList.add(new MarathonDistanceBean(end ? (halfCourse ? "半程" : "全程") : (int) mile + "km", (float) speedFloat, (int) (3600.0 / speedFloat), averageHeartRate()));
    }
}
