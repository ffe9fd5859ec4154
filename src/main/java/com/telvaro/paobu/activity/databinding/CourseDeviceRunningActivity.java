/*
 * Runs a video workout course on an Aliyun player while a connected fitness device feeds live
 * readings onto the screen. init reads the course and device type from the intent, creates the
 * player and wires listeners, then initData requests a play auth whose arrival prepares the video.
 * onPrepared starts playback, after a countdown for smart devices, and starts the device.
 * Observers on the shared device view model copy readings into the course view model, keep player
 * and device pause in step, and save a temporary record every tenth tick. Setting isRunning to
 * true ends the session: it releases the player, uploads watch progress and saves or discards the
 * record.
 */
package com.telvaro.paobu.activity.databinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.alibaba.baichuan.trade.common.utils.network.NetworkUtils;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SmartDeviceInfo;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.bean.train.TrainScheduleBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.ActivityCourseRunningBinding;
import com.telvaro.paobu.databinding.viewmodel.DeviceDataViewModel;
import com.telvaro.paobu.databinding.viewmodel.RunningViewModel;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.manager.DeviceConnectManager;
import com.telvaro.paobu.mvvm.ui.activity.MiracastHelperActivity;
import com.telvaro.paobu.mvvm.ui.activity.TrainReportActivity;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.utils.ShareResultListener;
import com.telvaro.paobu.utils.WindowUtils;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

/**
 * 带视频运动
 */
public class CourseDeviceRunningActivity extends BaseSportActivity {

    /**
     * Checked in init to decide whether a smart-device user first sees the countdown screen
     * instead of the video content.
     */
    private boolean introPlayed;

    private RunningViewModel courseViewModel;
    private ActivityCourseRunningBinding binding14;
    /**
     * Reconnect prompt, kept so that checkBluetoothConnection does not open a second one while
     * this one is still showing.
     */
    NewSportTipDialog reconnectDialog;
    /**
     * Null unless the course needs hardware (getHardwareConnect() == 1), in which case it comes
     * from matchSmartDevice; when its pauseController is 1, video pause and device pause are
     * linked both ways.
     */
    private SmartDeviceInfo deviceInfo;
    /**
     * Last position the user dragged to, in milliseconds because the bar's max is the video
     * duration in milliseconds; it is applied only when the drag ends.
     */
    private int seekProgress = 0;
    private CourseListInfoBean.CourseInfo courseInfo;
    /**
     * Shared by the overlay timer, the tip auto-dismiss, the status-bar styling and the countdown
     * switch; removeCallbacksAndMessages(null) clears all of them at once.
     */
    private Handler handler = new Handler();
    /**
     * Created by startNetworkCheck and disposed by the first tick that finds a network, by
     * onPrepared, or in onDestroy; onPrepared relies on initData having created it.
     */
    private Disposable networkCheckDisposable;
    private AliPlayer player;
    private NewSportTipDialog tipDialog;
    /**
     * Guards the isRunning observer so that the upload and the record save run once, even if
     * isRunning is set to true again.
     */
    private boolean saveInProgress = false;
    /**
     * Makes releasePlayer idempotent, since it is reached from the end dialog, from the isRunning
     * observer and from onDestroy.
     */
    private boolean playerReleased = false;

    private static final String DATE_KEY = "date";
    private String date;

    /**
     * Set by every checkBluetoothConnection call, so the warm-up check in onPlayerInfo fires at
     * most once, and not at all if a link change already ran the check.
     */
    private boolean warmUpTipShown = false;

    /**
     * Device type code from the intent; -15 selects the treadmill labels, layout and save path,
     * while -12/-13 and -10 select other label sets.
     */
    private Byte deviceType2;

    /**
     * Read together with extraBoolean from the intent extras "integer" and "boolean", and passed
     * unchanged to uploadWatchProgress.
     */
    private int extraInteger;
    private boolean extraBoolean;
    /**
     * Last playback position in whole seconds, taken from onPlayerInfo and uploaded as watch
     * progress when the session ends.
     */
    private int currentPositionSec;

    private TranslateAnimation translateAnimation;


    /**
     * 检查视频播放网络状态，网络不可用时退出
     */
    private void startNetworkCheck() {
        // Polls once a second on the main thread while the video loads. interval emits 0, 1, 2 and
        // so on, starting one second in. With no network, the warning shows at tick 6 (about 7 s)
        // and the activity closes at tick 7 (about 8 s); any tick that finds a network stops the
        // polling.
        networkCheckDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long sec) throws Throwable {
                        if (NetworkUtils.isNetworkAvailable(CourseDeviceRunningActivity.this)) {

                            networkCheckDisposable.dispose();

                        } else {

                            if (sec == 6) {
                                ToastUtils.showShortText("网络异常，即将退出...");
                            }
                            if (sec == 7) {
                                networkCheckDisposable.dispose();
                                finish();
                            }
                        }
                    }
                });
    }


    private void initPlayer() {
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());

    }

    private void releasePlayer() {
        // The flag is set before stop and release, so any later call returns at once instead of
        // touching a released player.
        if (playerReleased) {
            return;
        }
        playerReleased = true;
        player.stop();
        player.release();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        // Every ACTION_DOWN toggles isLocked, but two downs under 200 ms apart while the video
        // plays pause it instead. Example: downs at 1000 and 1150 ms differ by 150 and count as a
        // double tap; downs at 1000 and 1300 ms differ by 300, so the second becomes a new first
        // tap at 1300.
        binding14.rlContent.setOnTouchListener(new View.OnTouchListener() {
            private int clickCount = 0;
            private long firstClickTime = 0;
            private long secondClickTime = 0;
            private final int doubleClickInterval = 200;// 双击间隔200ms

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    clickCount++;
                    if (1 == clickCount) {
                        firstClickTime = System.currentTimeMillis();

                    } else if (2 == clickCount) {
                        secondClickTime = System.currentTimeMillis();

                        if (secondClickTime - firstClickTime < doubleClickInterval) {

                            clickCount = 0;
                            firstClickTime = 0;
                            secondClickTime = 0;

                            // Acts only in mode 3, the state in which the mode observer shows the
                            // stop icon; in any other state the counters are reset and the tap
                            // falls through to the ordinary toggle below.
                            if (courseViewModel.mode.getValue() == 3) {
                                player.pause();

                                if (deviceInfo != null && deviceInfo.pauseController == 1) {
                                    pauseDevice();
                                }

                                LogUtils.error(tag, "调用暂停了");


                                // Sets isLocked and arms its five-second reset, then returns so
                                // the toggle below does not flip it straight back.
                                courseViewModel.isLocked.setValue(true);
                                scheduleHideControls();
                                return true;

                            }

                        } else {
                            firstClickTime = secondClickTime;
                            clickCount = 1;
                        }
                        secondClickTime = 0;
                    }

                    // isLocked flips on each tap: setting it true arms scheduleHideControls to
                    // clear it after five seconds, and clearing it cancels every pending callback
                    // on handler.
                    if (courseViewModel.isLocked.getValue()) {
                        courseViewModel.isLocked.setValue(false);
                        handler.removeCallbacksAndMessages(null);
                    } else {
                        courseViewModel.isLocked.setValue(true);

                        scheduleHideControls();
                    }
                }
                return true;
            }
        });

        // The player renders only while a surface is attached: it receives the surface on
        // creation, is told of size changes, and is detached when the surface is destroyed.
        binding14.surfaceContainer.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.surfaceChanged();


            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                LogUtils.info(tag, player + "设置显示页面");
                player.setSurface(holder.getSurface());

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                Surface surface = surfaceHolder.getSurface();
                if (surface != null) {
                    surface.release();
                }
                player.setSurface(null);
            }
        });

        // Each player state change is copied into mode, which the mode observer and the
        // control-panel handlers read.
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                courseViewModel.mode.setValue(newState);
            }
        });

        player.setOnErrorListener(this::onPlayerError);

        player.setOnPreparedListener(this::onPrepared);

        player.setOnCompletionListener(this::onPlayCompleted);

        player.setOnInfoListener(this::onPlayerInfo);


        courseViewModel.mode.observe(getDataBinding().getLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer mode) {
                // Mode 3 hides the large play icon and shows the stop icon, mode 4 shows the play
                // icon, and other states leave both icons unchanged.
                if (mode == 3) {
                    binding14.ivPlay.setVisibility(View.GONE);
                    binding14.ivControl.setImageResource(R.mipmap.icon_scene_stop);

                } else if (mode == 4) {
                    binding14.ivPlay.setVisibility(View.VISIBLE);
                    binding14.ivControl.setImageResource(R.mipmap.icon_scene_go);
                }
            }

        });

        courseViewModel.runController.getVideoAuthLiveData().observe(getDataBinding().getLifecycleOwner(), this::onVideoAuthLoaded);


        viewModel.runningState.observe(getDataBinding().getLifecycleOwner(), new Observer<DeviceDataViewModel.DeviceRunningState>() {
            @Override
            public void onChanged(DeviceDataViewModel.DeviceRunningState state) {

                // Only devices with pauseController 1 drive the player: RUNNING starts the video
                // and any other state pauses it.
                if (deviceInfo != null && deviceInfo.pauseController == 1) {

                    if (state == DeviceDataViewModel.DeviceRunningState.RUNNING) {

                        player.start();

                    } else {

                        player.pause();

                    }
                }

            }
        });

        viewModel.startEvent.observe(this, this::onPauseRequested);

        viewModel.pauseEvent.observe(this, this::onResumeRequested);

        viewModel.resumeEvent.observe(this, this::onResumeRequested);

        viewModel.isPaused.observe(getDataBinding().getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each true value refreshes the readings. The distance is floored to two decimals,
                // so 3.456 gives "3.45" and 0.009 gives "0.00". steps is startIndex shown as
                // minutes and seconds, pace is totalSteps divided by ten, and cal is minHeartRate
                // divided by ten.
                if (aBoolean) {
                    // At startIndex 0 the data is reset first, and because 0 % 10 is 0, a
                    // temporary record is also saved on that tick.
                    if (viewModel.startIndex == 0) {
                        resetData();
                    }

                    double distance = MathUtils.getDistance(viewModel.maxHeartRate);

                    String steps = FormatUtils.formatMinutesSeconds(viewModel.startIndex);

                    String pace = FormatUtils.formatDistanceOneDecimal(viewModel.totalSteps / 10d);

                    DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                    decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                    String ds = decimalFormat.format(distance);

                    String cal = FormatUtils.formatDistanceOneDecimal(viewModel.minHeartRate / 10d);


                    String time = viewModel.bodyWeight + "";
                    String steps2 = viewModel.totalCount + "";

                    String pace2 = viewModel.maxSpeed + "";
                    String cal2 = "" + viewModel.totalTime;
                    String incline = "" + viewModel.intervalCount;

                    courseViewModel.steps.setValue(steps);
                    courseViewModel.pace.setValue(ds);
                    courseViewModel.time.setValue(cal);

                    // Label sets per type: -15 shows speed, incline and steps and leaves power
                    // unset, which matches initView hiding llData4 for it; -12/-13 show speed,
                    // cadence, resistance and power; -10 shows speed, stroke rate, resistance and
                    // power. Any other code keeps the earlier labels.
                    if (deviceType2 == -15) {
                        courseViewModel.speedLabel.setValue("速度(公里/时)");
                        courseViewModel.speedValue.setValue(pace);
                        courseViewModel.cadenceLabel.setValue("坡度(%)");
                        courseViewModel.incline.setValue(time);
                        courseViewModel.resistanceLabel.setValue("步数");
                        courseViewModel.level.setValue(cal2);
                    } else if (deviceType2 == -12 || deviceType2 == -13) {
                        courseViewModel.speedLabel.setValue("速度(公里/时)");
                        courseViewModel.speedValue.setValue(pace);
                        courseViewModel.cadenceLabel.setValue("踏频(转/分)");
                        courseViewModel.incline.setValue(pace2);
                        courseViewModel.resistanceLabel.setValue("阻力");
                        courseViewModel.level.setValue(steps2);
                        courseViewModel.powerLabel.setValue("功率(瓦)");
                        courseViewModel.gear.setValue(cal2);
                    } else if (deviceType2 == -10) {
                        courseViewModel.speedLabel.setValue("速度(公里/时)");
                        courseViewModel.speedValue.setValue(pace);
                        courseViewModel.cadenceLabel.setValue("桨频(次/分)");
                        courseViewModel.incline.setValue(incline);
                        courseViewModel.resistanceLabel.setValue("阻力");
                        courseViewModel.level.setValue(steps2);
                        courseViewModel.powerLabel.setValue("功率(瓦)");
                        courseViewModel.gear.setValue(cal2);
                    }

                    // Saves a temporary record whenever startIndex is a multiple of ten, such as
                    // 10, 20 or 30.
                    if (viewModel.startIndex % 10 == 0) {
                        saveTempRecord();
                    }
                }
            }
        });

        viewModel.stopEvent.observe(getDataBinding().getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {

                    if (deviceInfo != null) {
                        int pauseController = deviceInfo.pauseController;
                    }

                    // For types other than -15 that are not recognised smart devices, a stop event
                    // brings the video back: the content is shown, the countdown is hidden,
                    // playback starts and the isLocked reset is armed.
                    if (deviceType2 != -15 && !SHUAApplication.getInstance().isSmartDevice(SHUAApplication.bleName)) {

                        binding14.rlContent.setVisibility(View.VISIBLE);
                        binding14.countdownView.setVisibility(View.GONE);

                        player.start();
                        binding14.ivControl.setImageResource(R.mipmap.icon_scene_stop);
                        scheduleHideControls();

                    }


                }
            }
        });


        viewModel.isRunning.observe(getDataBinding().getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (Boolean.TRUE.equals(aBoolean)) {

                    if (saveInProgress) {//正在保存
                        return;
                    }

                    saveInProgress = true;

                    // The player is released first, then the last reported position in seconds is
                    // uploaded as watch progress.
                    releasePlayer();
                    courseViewModel.runController.uploadWatchProgress(courseInfo.getId(), extraInteger, currentPositionSec, date, extraBoolean);

                    // A startIndex under 15 or a maxHeartRate under 10 saves nothing, and
                    // onSettingClick uses the same limits to pick its dialog. Otherwise -15 saves
                    // through saveTreadmillRecord and every other type through saveDeviceRecord.
                    if (viewModel.startIndex < 15 || viewModel.maxHeartRate < 10) {
                        ToastUtils.showShortText("当前运动时间或距离过短，无法保存运动数据");
                        finish();
                    } else {
                        if (deviceType2 == -15) {
                            saveTreadmillRecord(false);
                        } else {
                            saveDeviceRecord(false);
                        }
                    }

                }
            }
        });

        viewModel.heartRateText.observe(getDataBinding().getLifecycleOwner(), this::onHeartRateChanged);

        viewModel.calorieText.observe(getDataBinding().getLifecycleOwner(), this::onHeartRateLinkChanged);

        viewModel.timeText.observe(getDataBinding().getLifecycleOwner(), this::onBluetoothConnectionChanged);

        viewModel.distanceText.observe(getDataBinding().getLifecycleOwner(), this::onDeviceAddressChanged);

        binding14.ivMiracast.setOnClickListener(this::onMiracastClick);

        // Progress is tracked only for user drags and applied once, when the finger lifts, as an
        // accurate seek to that millisecond position.
        binding14.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    seekProgress = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                player.seekTo(seekProgress, IPlayer.SeekMode.Accurate);
            }
        });

        courseViewModel.runController.getTrainScheduleLiveData().observe(this, this::onTrainScheduleLoaded);

    }

    @Override
    public boolean shouldIgnoreStop() {
        return true;
    }

    /**
     * 播放器错误
     */

    private void onPlayerError(ErrorInfo info) {
        info.getCode();
        info.getMsg();
        // Any playback error ends the workout: the player is stopped and finishSport runs, which
        // also starts the save path when the device time text is empty.
        ToastUtils.showShortText("播放器出现错误，结束运动");
        player.stop();
        finishSport();
    }

    private void onPrepared() {
        // Runs after prepare() in onVideoAuthLoaded. The bar's max is the duration in milliseconds
        // while the label uses seconds, so 125000 ms shows as 125 s. Playback then starts, after a
        // countdown for smart devices, and the device is started at once.
        dismissLoadingDialog();

        networkCheckDisposable.dispose();
        binding14.progressBar.setMax((int) player.getDuration());

        courseViewModel.duration.setValue(FormatUtils.formatMinutesSeconds((int) player.getDuration() / 1000));

        LogUtils.error(tag, "开始播放3.2.1");
        playWithCountdown();

        startDevice();
    }

    private void onDeviceAddressChanged(String address) {
        // An empty address closes the loading dialog.
        if (TextUtils.isEmpty(address)) dismissLoadingDialog();

    }

    private void onMiracastClick(View view) {
        MiracastHelperActivity.launch(this);
    }

    private void onTrainScheduleLoaded(ApiResult result) {
        MobBaseEntity entity = (MobBaseEntity) result.getData();

        TrainScheduleBean schedule = (TrainScheduleBean) entity.getData();

        // Opens the training report only when a schedule came back and it says a report exists.
        if (schedule != null && schedule.hasReport) {
            TrainReportActivity.start(this, schedule.trainReportId);
        }
    }

    /**
     * 播放完成
     */

    private void onPlayCompleted() {


        //处理播放完成的逻辑
        if (deviceInfo == null) {
            // Without a matched device the session ends straight away through isRunning; with one,
            // finishSport runs instead.
            viewModel.isRunning.setValue(true);
        } else {
            finishSport();
        }
    }


    /**
     * 播放信息
     */

    private void onPlayerInfo(InfoBean infoBean) {
        InfoCode infoCode = infoBean.getCode();
        String extraMsg = infoBean.getExtraMsg();
        long extraValue = infoBean.getExtraValue();
        // CurrentPosition reports milliseconds, and the cast happens before dividing, so 65400
        // becomes 65 s. Once the position passes warmUpTime, the link check runs with start=true,
        // and only once per session. BufferedPosition fills the secondary progress.
        if (infoCode == InfoCode.CurrentPosition) {

            binding14.progressBar.setProgress((int) extraValue);
            int sec = (int) extraValue / 1000;
            currentPositionSec = sec;
            courseViewModel.elapsedTime.setValue(FormatUtils.formatMinutesSeconds(sec));

            if (courseInfo.warmUpTime != null && sec > courseInfo.warmUpTime) {//热身结束

                if (warmUpTipShown) {
                    return;
                }

                checkBluetoothConnection(true);
            }


        } else if (infoCode == InfoCode.BufferedPosition) {

            binding14.progressBar.setSecondaryProgress((int) extraValue);

        }
    }

    /**
     * 加载VideoAuth并开始准备播放
     */

    private void onVideoAuthLoaded(ApiResult result) {
        // The response supplies only the play auth; the video id comes from the course, and
        // prepare() leads to onPrepared.
        MobBaseEntity data = (MobBaseEntity) result.getData();
        VideoAuthInfo playInfo = (VideoAuthInfo) data.getData();
        VidAuth playInfo2 = new VidAuth();
        playInfo2.setVid(courseInfo.getVideoSourceId());
        playInfo2.setPlayAuth(playInfo.getPlayAuth());
        player.setDataSource(playInfo2);
        player.prepare();

    }

    private void onPauseRequested(Void pause) {
        // Pauses only when DeviceNameParser treats the current Bluetooth name as a pause
        // controller.
        if (DeviceNameParser.isPauseController(SHUAApplication.bleName)) {
            player.pause();
        }
    }

    private void onResumeRequested(Void resume) {

        player.start();
    }


    private void onHeartRateChanged(String hr) {
        courseViewModel.speed.setValue(hr);
    }

    private void onHeartRateLinkChanged(String hr) {

        // Uses calorieText's current value: when it is empty, "-" is shown for the heart rate
        // along with the unlinked icon.
        if (TextUtils.isEmpty(viewModel.calorieText.getValue())) {
            courseViewModel.speed.setValue("-");
            binding14.ivHeartStatus.setImageResource(R.mipmap.run_icon_heart_unlink);
        } else {
            binding14.ivHeartStatus.setImageResource(R.mipmap.icon_heartrate_link);
        }
    }


    private void onBluetoothConnectionChanged(String time) {
        checkBluetoothConnection(false);
    }

    private void scheduleHideControls() {
        // Clears every callback on handler before posting, so only one five-second isLocked reset
        // is ever pending.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                courseViewModel.isLocked.setValue(false);
            }
        }, 5000);
    }


    /**
     * 检测蓝牙连接设备
     */
    private void checkBluetoothConnection(boolean start) {

        // Marks the warm-up check as done whatever the outcome. An empty timeText counts as a lost
        // link: the icon switches to unconnected and a reconnect prompt opens, unless one is
        // already showing.
        warmUpTipShown = true;

        String time = viewModel.timeText.getValue();
        if (TextUtils.isEmpty(time)) {

            binding14.ivDeviceLink.setImageResource(R.mipmap.icon_blue_unconnect);

            if (reconnectDialog != null && reconnectDialog.isShowing()) return;
            reconnectDialog = NewSportTipDialog.show(this, "提示", "蓝牙连接已断开，是否重新连接？", "重连", "取消");
            reconnectDialog.setOnClickListener(new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    // Reconnecting needs Bluetooth on; otherwise a tip asks the user to turn it on
                    // first.
                    if (DeviceConnectManager.getInstance().isBluetoothEnable()) {

                        showLoadingDialog("连接中...");
                        reconnect();

                    } else {
                        showTipDialog("检测到手机蓝牙未开启，请先开启蓝牙设置再重新连接");
                    }
                }

                @Override
                public void onCancel() {
                    NewSportTipDialog.show(CourseDeviceRunningActivity.this, "提示", "如果您稍后需要重连，请点击右上角蓝牙图标", "我知道了", "", new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {
                            NewSportTipDialog.OnClickListener.super.onCancel();
                        }
                    });

                }
            });

        } else {

            if (!TextUtils.isEmpty(time)) {
                dismissLoadingDialog();
            }
            
            // start=true, reached at warm-up end, starts the device; a plain link change instead
            // sends the drag level, and only for names containing the string checked and when
            // device is set.
            if (start) {
                startDevice();
            } else {
                
                if (SHUAApplication.bleName.toUpperCase().contains("SH-B359")) {
                    
                    if (device != null) {
                        device.sendDragLevel();
                    }
                    
                }
            }
            
            

            binding14.ivDeviceLink.setImageResource(R.mipmap.icon_blue_connect);
        }

    }

    /**
     * Starts this activity.
     *
     * @param context    the context
     * @param detailData the detail data
     * @param date       the date
     * @param deviceType the device type
     */
    public static void launch(Context context, CourseListInfoBean.CourseInfo detailData, String date, Byte deviceType) {
        // date is added only when it is non-empty, so otherwise init reads null for it; this
        // method never sets the integer and boolean extras, so init reads them as 0 and false.
        Intent intent = new Intent(context, CourseDeviceRunningActivity.class);
        intent.putExtra("detail_data", detailData);
        intent.putExtra("device_type", deviceType);
        if (!TextUtils.isEmpty(date)) {
            intent.putExtra(DATE_KEY, date);
        }
        context.startActivity(intent);
    }


    private void startPlayback() {

        // Arms the isLocked reset, shows the video content and starts playback; three seconds
        // later the status bar switches to a dark font.
        scheduleHideControls();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImmersionBar.with(CourseDeviceRunningActivity.this)
                        .statusBarDarkFont(true)
                        .init();
            }
        }, 3000);

        binding14.rlContent.setVisibility(View.VISIBLE);

        player.start();
        binding14.ivControl.setImageResource(R.mipmap.icon_scene_stop);

    }

    private void playWithCountdown() {

        // Non-smart devices play at once, while smart devices first run the full-screen countdown
        // and start playing when it finishes.
        if (!SHUAApplication.getInstance().isSmartDevice(SHUAApplication.bleName)) {
            startPlayback();
            return;
        }

        binding14.countdownView.setVisibility(View.VISIBLE);

        binding14.countdownView.startCountDownWithFinishListener(new FullScreenCountDownView.FinishListener() {
            @Override
            public void onFinish() {

                startPlayback();

            }
        });

    }

    @Override
    protected boolean isRecording() {
        return true;
    }

    private void initData() {
        showLoadingDialog("视频加载中...");
        // Network polling starts before the auth request, so onPrepared always finds the
        // disposable already set.
        startNetworkCheck();

        courseViewModel.runController.loadVideoAuth(courseInfo.getVideoSourceId());
    }

    private void initView() {

        Typeface.createFromAsset(getAssets(), "fonts/hm_medium.ttf");
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/hm_bold.ttf");

        binding14.tvData1.setTypeface(bold);
        binding14.tvData2.setTypeface(bold);
        binding14.tvData3.setTypeface(bold);
        binding14.tvData4.setTypeface(bold);
        binding14.tvTime.setTypeface(bold);
        binding14.tvOtherTime.setTypeface(bold);
        binding14.tvCalorie.setTypeface(bold);
        binding14.tvHeartRate.setTypeface(bold);

        binding14.ivDeviceLink.setVisibility(View.VISIBLE);
        binding14.ivHeartStatus.setVisibility(View.VISIBLE);

        binding14.llNoDeviceData.setVisibility(View.GONE);

        binding14.llDeviceLeftData.setVisibility(View.VISIBLE);
        binding14.llDeviceRightData.setVisibility(View.VISIBLE);

        // Type -15 has no fourth reading, so its block is hidden.
        if (deviceType2 == -15) {
            binding14.llData4.setVisibility(View.GONE);
        } else {
            binding14.llData4.setVisibility(View.VISIBLE);
        }
    }

    private void showTipDialog(String message) {
        // Keeps a single tip dialog: a new message replaces the text of the open one and restarts
        // its three-second auto-dismiss. Nothing is shown once the activity is finishing or
        // destroyed.
        if (isFinishing() || isDestroyed()) return;

        if (tipDialog != null) {

            tipDialog.updateTipMsg(message);
            handler.removeCallbacks(dismissTipRunnable);
        } else {
            tipDialog = NewSportTipDialog.show(this, "提示", message, "", "");
        }

        handler.postDelayed(dismissTipRunnable, 3000);
    }


    /**
     * Closes the tip and clears the field, so the next showTipDialog opens a fresh dialog.
     */
    Runnable dismissTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (tipDialog != null) {
                tipDialog.dismiss();
                tipDialog = null;
            }
        }
    };

    @Override
    protected void fillSportDetail(SportDetailInfoModel model) {
        SportSourceUtil.setCourseSportSource(model, deviceType2, courseInfo.getCourseTitle());
    }

    @Override
    protected void finishSport() {
        super.finishSport();

        // When no device time text is present, isRunning is set here so that the save path runs.
        if (TextUtils.isEmpty(viewModel.timeText.getValue())) {
            viewModel.isRunning.setValue(true);
        }

    }

    protected void showErrorCode(int code) {
        // Shows the code as a toast and ends the workout.
        ToastUtils.showShortText(code + "");

        finishSport();
    }

    private int retryCount = 4;

    protected com.telvaro.paobu.bluetooth.CommandUtil bluetoothHelper = new com.telvaro.paobu.bluetooth.CommandUtil();

    /**
     * A failed connection attempt closes the loading dialog and shows a retry tip.
     */
    private DeviceConnectManager.ConnectCallBack connectCallback = new DeviceConnectManager.ConnectCallBack() {

        @Override
        public void connectedFailed() {
            dismissLoadingDialog();
            showTipDialog("连接设备失败，请检查后重新重试");
        }
    };


    @Override
    protected void init() {
        super.init();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Order matters: the course and device type are read before initView uses them, the
        // binding is cast before any view access, initPlayer runs before bindListeners attaches
        // player listeners, and initData runs last.
        courseInfo = (CourseListInfoBean.CourseInfo) getIntent().getSerializableExtra("detail_data");
        deviceType2 = (Byte) getIntent().getSerializableExtra("device_type");
        extraInteger = getIntent().getIntExtra("integer", 0);
        extraBoolean = getIntent().getBooleanExtra("boolean", false);

        courseViewModel.hint.setValue(courseInfo.getDuration() + "'" + courseInfo.getCourseTitle());

        date = getIntent().getStringExtra(DATE_KEY);

        binding14 = (ActivityCourseRunningBinding) getDataBinding();

        // Only courses that need hardware show the link icons and look up deviceInfo; otherwise
        // deviceInfo stays null and device pause linking is off.
        if (courseInfo.getHardwareConnect() == 1) {
            binding14.ivHeartStatus.setVisibility(View.VISIBLE);
            binding14.ivDeviceLink.setVisibility(View.VISIBLE);

            deviceInfo = SHUAApplication.getInstance().matchSmartDevice(SHUAApplication.bleName);

        } else {
            binding14.ivHeartStatus.setVisibility(View.GONE);

            binding14.ivDeviceLink.setVisibility(View.GONE);
        }

        WindowUtils.applyWindowStyle(getWindow());

        initView();

        initPlayer();

        bindListeners();


        // Smart devices swap the content for the countdown screen 50 ms later, while other devices
        // show the content straight away.
        if (SHUAApplication.getInstance().isSmartDevice(SHUAApplication.bleName)) {//有设备

            if (!introPlayed) {


                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding14.rlContent.setVisibility(View.GONE);
                        binding14.countdownView.setVisibility(View.VISIBLE);
                    }
                }, 50);


            }


        } else {
            binding14.rlContent.setVisibility(View.VISIBLE);
            binding14.countdownView.setVisibility(View.GONE);
        }

        initData();
    }


    @Override
    protected DataBindingConfig getBindingConfig() {
        // Binds courseViewModel and a new click listener into the layout under the binding's
        // variable ids.
        return new DataBindingConfig(R.layout.activity_course_running, 18, courseViewModel)
                .addBindingValue(2, new ControlPanelClickListener());
    }

    /**
     * @desc: 控制面板点击监听
     */
    public class ControlPanelClickListener implements RunningViewModel.ClickListener {

        @Override
        public void onPlayClick(View view) {

            // With neither time nor distance text set, the search screen opens; a time text means
            // the device is connected; a distance text alone leads to a reconnect when Bluetooth
            // is on.
            String time = viewModel.timeText.getValue();
            String distance = viewModel.distanceText.getValue();

            if (TextUtils.isEmpty(time) && TextUtils.isEmpty(distance)) {


                AutoSearchActivity.startWithType(CourseDeviceRunningActivity.this, -1);

                return;
            }

            if (!TextUtils.isEmpty(time)) {
                ToastUtils.showShortText("设备已连接");
            } else if (!TextUtils.isEmpty(distance)) {

                if (DeviceConnectManager.getInstance().isBluetoothEnable()) {

                    showLoadingDialog("连接中...");
                    reconnect();

                } else {
                    showTipDialog("检测到手机蓝牙未开启，请先开启蓝牙设置再重新连接");
                }

            }

        }

        @Override
        public void onPauseClick(View view) {
            // Pauses only in mode 3, and devices with pauseController 1 are paused too.
            if (courseViewModel.mode.getValue() == 3) {//暂停
                player.pause();

                if (deviceInfo != null && deviceInfo.pauseController == 1) {
                    pauseDevice();
                }
            }

        }

        @Override
        public void onStopClick(View view) {

            // Starts playback only in mode 4; devices with pauseController 1 are resumed and
            // isLocked is set.
            if (courseViewModel.mode.getValue() == 4) {//播放
                player.start();

                if (deviceInfo != null && deviceInfo.pauseController == 1) {
                    courseViewModel.isLocked.setValue(true);
                    resumeDevice();
                }

            }

        }

        // iv_set shares.
        @Override
        public void onSetClick(View view) {
            showShareDialogWithSavePhoto(CourseDeviceRunningActivity.this, false);
        }

        // The layout's binding calls these: iv_play resumes, iv_control pauses or, while paused,
        // resumes, iv_device_link links the device, iv_heart_status the heart-rate device, the
        // toolbar image ends.
        @Override
        public void onLockClick(View view) {
            onStopClick(view);
        }

        @Override
        public void onControlClick(View view) {
            // Mode 4 goes to onStopClick, and any other mode goes to onPauseClick, which itself
            // acts only in mode 3.
            if (courseViewModel.mode.getValue() == 4) {
                onStopClick(view);
            } else {
                onPauseClick(view);
            }
        }

        @Override
        public void onDeviceLinkClick(View view) {
            onPlayClick(view);
        }

        @Override
        public void onHeartStatusClick(View view) {
            onBackClick(view);
        }

        @Override
        public void onImageClick(View view) {
            onSettingClick(view);
        }

        @Override
        public void onBackClick(View view) {
            // A calorie text that is present and not blank counts as a connected heart-rate
            // device; otherwise the search screen opens with type 1000.
            if (!(CommonUtils2.isNullOrEmpty(viewModel.calorieText.getValue()) || viewModel.calorieText.getValue().trim().isEmpty())) {
                ToastUtils.showShortText("心率设备已连接！");
                return;
            }
            AutoSearchActivity.startWithType(CourseDeviceRunningActivity.this, 1000);
        }

        @Override
        public void onSettingClick(View view) {
            // Uses the same limits as the save check in the isRunning observer: at 15 or more for
            // startIndex and 10 or more for maxHeartRate the record will be kept, otherwise the
            // dialog warns it is too short. In both dialogs the second button releases the player
            // and calls finishSport, while the first only closes the dialog.
            if (viewModel.startIndex >= 15 && viewModel.maxHeartRate >= 10) {
                NewSportTipDialog dialog = NewSportTipDialog.show(CourseDeviceRunningActivity.this, "确定结束运动吗?", "继续坚持一会，你将收获更多，你可以的，加油！", "再坚持一会", "结束运动");
                dialog.setOnClickListener(new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        NewSportTipDialog.OnClickListener.super.onConfirm();
                    }

                    @Override
                    public void onCancel() {
                        releasePlayer();

                        finishSport();
                    }
                });

            } else {
                NewSportTipDialog dialog = NewSportTipDialog.show(CourseDeviceRunningActivity.this, "是否结束运动?", "本次运动时间过短，无法保存运动纪录，再坚持一下吧！", "再坚持一会", "结束运动");
                dialog.setOnClickListener(new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        NewSportTipDialog.OnClickListener.super.onConfirm();

                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShortResource(R.string.notice_sport_too_short);

                        releasePlayer();
                        finishSport();
                    }
                });


            }

        }
    }

    /**
     * Back is swallowed, so the user has to leave through the end dialog or another exit path.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Cancels all posted handler callbacks, stops network polling and releases the player if
        // it was created; the playerReleased flag prevents a second release.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (networkCheckDisposable != null) {
            networkCheckDisposable.dispose();
        }
        if (player != null) {
            releasePlayer();
        }

    }

    @Override
    protected void onResume() {
        // Playback resumes whenever the activity returns to the foreground, and it pauses again in
        // onStop.
        super.onResume();
        if (player != null) {
            player.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected Byte getDeviceCode() {
        return deviceType2;
    }

    @Override
    protected void initViews() {
        super.initViews();
        courseViewModel = provideViewModel(RunningViewModel.class);
        // Installs a listener on the view model; getBindingConfig creates a separate instance for
        // the layout.
        courseViewModel.listener.setValue(new ControlPanelClickListener());
    }

    @Override
    protected SportType getSportType() {
        return SportType.COURSE;
    }

    @Override
    protected void shareToChannel(ShareChannelEvent.ShareChannel shareChannel) {
        super.shareToChannel(shareChannel);
        // Sharing is skipped when there is no course; the shared link carries the course id, and
        // the description carries the formatted play count.
        if (courseInfo != null) {
            //创建网页分享对象
            String url = "https://app.fitness.example/serviceApp/static/app_course.html?id=" + courseInfo.getId();
            UMWeb umWebShare = new UMWeb(url);
            //设置分享的标题
            umWebShare.setTitle(courseInfo.getCourseTitle());
            //设置分享的缩略图
            UMImage umImage = new UMImage(this, R.drawable.logo_share_right_angle);
            umWebShare.setThumb(umImage);
            //设置分享的内容
            umWebShare.setDescription(CommonUtils2.formatPlayCountWan(courseInfo.getPlayCount()) + "人都在看的健身课程,更多免费专业课程尽在悦跑健身!");
            new ShareAction(this)
                    .withMedia(umWebShare)
                    .setPlatform(shareChannel.getShareMedia())
                    .setCallback(new ShareResultListener(this))
                    .share();
        }
    }


}
