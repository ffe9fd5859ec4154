/*
 * Plays a scene video in step with a connected exercise device, drives the device from a
 * per-second schedule and records the session. After launch by detail object or by id, initData
 * requests video auth, and onVideoAuthLoaded prepares the muted AliPlayer. Once prepared, the
 * device starts and a countdown begins; its callback starts the video and the looping background
 * music. Position reports from the player feed applyTimedSettings each second, and observers on
 * the inherited viewModel refresh readouts, playback speed and milestone animations. The session
 * ends through stopAndSave or the stop dialog. Shared state includes player, detailData, the
 * reusable handler and flags in workoutViewModel.
 */
package com.telvaro.paobu.activity.databinding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.OnCompositionLoadedListener;
import com.alibaba.baichuan.trade.common.utils.network.NetworkUtils;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AnimationBean;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.RequestError;
import com.telvaro.paobu.bean.SceneAndRouteData;
import com.telvaro.paobu.bean.SceneDetailResponseBean;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.databinding.ActivitySceneRunningBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.WorkoutViewModel;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.utils.FlagUtils;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ListUtils;
import com.telvaro.paobu.utils.WindowUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SceneRunningActivity extends BaseSportActivity {

    private AliPlayer player;
    private SceneAndRouteData.DetailData detailData;

    /**
     * Key shared by startWithDetailData and restoreSavedState for the serialized detail object.
     */
    private static final String EXTRA_DETAIL_DATA = "detail_data";

    /**
     * Keyed by playback second and filled by initData from detailData; applyTimedSettings reads
     * them, so they must be set before the first position report.
     */
    private Map<Integer, Integer> controlVelocityMap;
    private Map<Integer, Integer> controlSlopeMap;

    /**
     * Highest heart rate seen, kept by onHeartRateValue and reset to 0 when the heart-rate text
     * becomes empty.
     */
    private int maxHeartRate;

    /**
     * Read from the "device_type" extra in initData and returned by getDeviceCode; the value -15
     * makes stopAndSave use saveTreadmillRecord.
     */
    private byte deviceType;

    /**
     * Once-a-second poll from startNetworkWatch; it is disposed when the network is found, at tick
     * 7, in onPlayerPrepared and in onDestroy.
     */
    private io.reactivex.rxjava3.disposables.Disposable networkDisposable;
    /**
     * Last targets sent through setSpeedAndSlope; 0 means unset, so applyTimedSettings seeds them
     * from viewModel.totalSteps and viewModel.bodyWeight.
     */
    int target;
    float targetPower;
    boolean hasAnimations;
    private TranslateAnimation translateAnimation;
    private WorkoutViewModel workoutViewModel;
    private ActivitySceneRunningBinding binding;
    private ExoPlayer musicPlayer;
    private boolean videoSkipped;
    /**
     * Makes the countdown start at most once per activity.
     */
    private boolean countdownStarted = false;

    private boolean isDestroyed = false;
    /**
     * Set by stopAndSave so onDestroy does not release the player a second time.
     */
    private boolean playerReleased = false;

    private int targetRate = 0;
    private double allDistance = 0;
    private Map<Double, Integer> counterMap = new HashMap<>();


    /**
     * Launches with the full detail object: restoreSavedState reads it and calls initData at once,
     * without a detail request. The device type is passed as a byte, and initData reads it back as
     * a Byte.
     */
    public static void startWithDetailData(Context context, SceneAndRouteData.DetailData detailData, byte deviceType) {
        Intent intent = new Intent(context, SceneRunningActivity.class);
        intent.putExtra(EXTRA_DETAIL_DATA, detailData);
        intent.putExtra("device_type", deviceType);
        context.startActivity(intent);
    }

    /**
     * Launches with only an id: restoreSavedState requests the detail, and onDetailLoaded then
     * calls initData.
     */
    public static void startWithDetailId(Context context, String id, byte deviceType) {
        Intent intent = new Intent(context, SceneRunningActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("device_type", deviceType);
        context.startActivity(intent);
    }

    /**
     * Called from onPlayerPrepared. If the device is not connected, it returns with
     * countdownStarted still false, so a later call can start the countdown. The countdown
     * callback is what starts playback.
     */
    private void tryStartCountdown() {
        if (!SHUAApplication.getInstance().isDeviceConnected(SHUAApplication.deviceName)) {
            return;
        }

        if (countdownStarted) {
            return;
        }
        // 同时满足才开始倒计时
        countdownStarted = true;
        binding.countDownView.setVisibility(View.VISIBLE);
        binding.countDownView.startCountDown( () -> {startPlaybackAfterCountdown();});
    }

    /**
     * Returns early with a null detailData, which leaves deviceType at 0. Otherwise it copies the
     * schedules and requests video auth, whose result reaches onVideoAuthLoaded. It then preloads
     * animations: type 2 as GIFs through Glide, and type 1 as Lottie JSON through
     * loadLottieAnimation.
     */
    private void initData() {
        if(detailData ==null){
            return;
        }
        // 从 SceneAndRouteData 生成数据
        deviceType = (Byte) getIntent().getSerializableExtra("device_type");
        controlVelocityMap = detailData.getControlVelocityMap();
        controlSlopeMap = detailData.getControlSlopeMap();
        workoutViewModel.commonRepository.loadVideoAuth(detailData.videoSourceId);
        workoutViewModel.stepText.setValue(SHUAApplication.stepText);
        //处理动画
        hasAnimations = detailData != null && !ListUtils.isEmpty(detailData.animationList);
        // The marathon flag changes the speed curve in computeSpeedFactor and turns on milestone
        // animations in updateSportData.
        isMarathon = detailData != null && FlagUtils.isDefaultFlag(detailData.isMarathon);
        marathonScene = "1";
        if (hasAnimations) {
            for (AnimationBean bean : detailData.animationList) {
                if (bean.animationType == 2) {// 图片
                    GlideHelper2.preloadGif(this, bean.animationURL, null);
                } else if (bean.animationType == 1) {// lottie
                    loadLottieAnimation(bean);
                }
            }
        }
    }

    private void initView() {
        // One asset font is shared by all six numeric readouts.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/hm_medium.ttf");
        binding.tvSpeed.setTypeface(typeface);
        binding.tvSlope.setTypeface(typeface);
        binding.tvTime.setTypeface(typeface);
        binding.tvDistance.setTypeface(typeface);
        binding.tvCalorie.setTypeface(typeface);
        binding.tvHeartRate.setTypeface(typeface);
    }

    private void loadLottieAnimation(AnimationBean animation) {
        try {
            Request request = new Request.Builder().url(animation.animationURL).build();
            OkHttpClient client = new OkHttpClient();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String json = response.body().string();
                        json = json.replaceAll("@t3", animation.distance == 0 ? FormatUtils.formatPaceSeconds(animation.longTime) : animation.distance + "");
                        com.airbnb.lottie.LottieComposition.Factory.fromJsonString(json, new OnCompositionLoadedListener() {
                            @Override
                            public void onCompositionLoaded(com.airbnb.lottie.LottieComposition composition) {
                                animation.composition = composition;
                            }
                        });
                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Runs once per distinct whole second, because lastSecond skips repeats. It acts only on
     * seconds that have a key in either map. Example: velocity map {60: 80}, no slope key at 60,
     * targetPower 0 and bodyWeight 3. This gives targetPower 3.0 and target 80, and with
     * pendingCount 0 it sends setSpeedAndSlope(80, 3.0).
     */
    private void applyTimedSettings(int seconds) {
        if (lastSecond == seconds) {
            return;
        }
        lastSecond = seconds;
        boolean changed = controlVelocityMap.containsKey(seconds) || controlSlopeMap.containsKey(seconds);
        if (!changed) return;
        if (target == 0) {
            target = viewModel.totalSteps;
        }
        if(controlVelocityMap.containsKey(seconds)){
            int targetTemp = controlVelocityMap.get(seconds);
            target = targetTemp;
        }
        if (targetPower == 0) {
            targetPower = viewModel.bodyWeight;
        }
        if(controlSlopeMap.containsKey(seconds)){
            float targetPowerTemp  = controlSlopeMap.get(seconds);
            targetPower = targetPowerTemp;
        }
        // A nonzero pendingCount overrides the schedule's speed. If it equals totalSteps, it is
        // cleared and nothing is sent this second.
        if (viewModel.pendingCount != 0) {
            if (viewModel.pendingCount == viewModel.totalSteps) {
                viewModel.pendingCount = 0;
            } else {
                setSpeedAndSlope(viewModel.pendingCount, targetPower);
            }
        } else {
            setSpeedAndSlope(target, targetPower);
        }
    }

    /**
     * Anchor points of the speed curve: input 10 gives 0.5, input 100 gives 1.2 and input 200
     * gives 2.0.
     */
    private int midInput = 100, maxInput = 200, minInput = 10;
    private float midFactor = 1.2f, minFactor = 0.5f, maxFactor = 2.0f;

    /**
     * Clamps viewModel.totalSteps to [10, 200] and interpolates linearly between the anchors. For
     * example, 150 gives 1.2 + 0.8 × 50 / 100 = 1.6, and 55 gives 0.5 + 0.7 × 45 / 90 = 0.85. In
     * marathon mode the factor is the input divided by 100 with a floor of 0.5: 150 gives 1.5, and
     * 30 gives 0.3, raised to 0.5.
     */
    private float computeSpeedFactor() {
        float inputValue = Math.min(Math.max(minInput, viewModel.totalSteps), maxInput);
        float factor;
        if (inputValue >= midInput) {
            factor = midFactor + (maxFactor - midFactor) * (inputValue - midInput) / (maxInput - midInput);
        } else {
            factor = minFactor + (midFactor - minFactor) * (inputValue - minInput) / (midInput - minInput);
        }
        if (isMarathon) {
            factor = inputValue / 100.0f;
            factor = factor < 0.5f ? 0.5f : factor;
        }
        return factor;
    }

    private void initPlayer() {
        // The video stays muted, and sound comes from the separate ExoPlayer music track.
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
        player.setMute(true);
    }

    /**
     * Needs player from initPlayer. It connects the surface to the player, routes player events
     * and repository results to their handlers, and lets taps on the content toggle
     * workoutViewModel.connected.
     */
    private void initListeners() {

        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
                player.surfaceChanged();
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                LogUtils.info(tag, player + "设置显示页面");

                player.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder arg0) {
                // Releases the surface before detaching it, so the player never keeps a surface
                // that has been destroyed.
                Surface surface = arg0.getSurface();
                if (surface != null) {
                    surface.release();
                }
                player.setSurface(null);
            }
        });

        player.setOnErrorListener(info -> onPlayerError(info));

        player.setOnPreparedListener(() -> onPlayerPrepared());

        player.setOnCompletionListener(() -> onPlayerCompletion());

        player.setOnInfoListener(bean -> onPlayerInfo(bean));


        // Auth results are observed with the binding's lifecycle owner, and detail results with
        // the activity.
        workoutViewModel.commonRepository.getVideoAuth().observe(getDataBinding().getLifecycleOwner(), apiResult -> onVideoAuthLoaded(apiResult));
        workoutViewModel.commonRepository.detailResult.observe(this, apiResult -> onDetailLoaded(apiResult));
        binding.rlContent.setOnTouchListener((v, event) -> {
            return onTouchToggle(v, event);
        });

    }

    /**
     * Fed by viewModel.calorieText. Empty text is treated as the heart-rate device dropping:
     * timers, the peak and the name shown are reset, with a toast and a spoken notice. Non-empty
     * text is stored app-wide for restoreSavedState and shown through distanceText, which
     * onConnectClick checks.
     */
    private void onHeartRateInfo(String showText) {

        if (TextUtils.isEmpty(showText)) {
            resetHeartRateTimers();
            ToastUtils.showShortText(getText(R.string.str_heart_rate_lost_connection));
            sportRecorder.speakContent("心率臂带已断开");
            maxHeartRate = 0;
            workoutViewModel.running.setValue(true);
            workoutViewModel.heartRateText.setValue("");
            binding.tvHeartRate.setText("--");
            viewModel.lapIndex = 0;
            workoutViewModel.distanceText.setValue("");
            binding.ivHeartStatus.setImageResource(R.mipmap.run_icon_heart_unlink);
        } else {
            SHUAApplication.heartRateDeviceName = showText;
            workoutViewModel.running.setValue(true);
            workoutViewModel.distanceText.setValue(showText);
            binding.ivHeartStatus.setImageResource(R.mipmap.icon_heartrate_link);
        }
    }

    /**
     * Observer of viewModel.isPaused; each true value refreshes the readouts and a false value
     * does nothing.
     */
    private void onSportDataChanged(Boolean paused) {
        if (!paused) return;
        updateSportData();
    }


    /**
     * Observer of viewModel.isRunning; a true value ends the session through stopAndSave.
     */
    private void onRunningChanged(Boolean running) {
        if (!running) return;
        stopAndSave();
    }


    /**
     * Observer of viewModel.startEvent; it sets both flags and pauses the video and the music.
     */
    private void pauseSport(Void unused) {
        workoutViewModel.connected.setValue(true);
        workoutViewModel.finished.setValue(true);
        player.pause();
        pauseBackgroundMusic();
    }

    /**
     * Observer of viewModel.pauseEvent. The video restarts only when startIndex is above 1, and
     * resumeBackgroundMusic needs startIndex of at least 1.
     */
    private void resumeSport(Void unused) {
        workoutViewModel.connected.setValue(false);
        workoutViewModel.finished.setValue(false);
        if (viewModel.startIndex > 1) {
            player.start();
        }
        resumeBackgroundMusic();
    }

    private void hideStatusBar() {
        WindowUtils.hideSystemUi(getWindow());
    }

    /**
     * Handles only the success path, building a VidAuth from the detail's video id and the
     * returned play auth. prepare() leads to onPlayerPrepared. A failed auth request is handled in
     * onRequestError.
     */
    private void onVideoAuthLoaded(ApiResult result) {
        MobBaseEntity entity = (MobBaseEntity) result.getData();
        VideoAuthInfo data = (VideoAuthInfo) entity.getData();

        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(detailData.videoSourceId);
        vidAuth.setPlayAuth(data.getPlayAuth());
        player.setDataSource(vidAuth);
        player.prepare();
    }

    /**
     * A failed status, or any exception while unpacking, shows a toast and closes the activity.
     */
    private void onDetailLoaded(ApiResult result) {
        try {
            if (result.getStatus().isSuccess()) {
                MobBaseEntity entity = (MobBaseEntity) result.getData();
                SceneDetailResponseBean data = (SceneDetailResponseBean) entity.getData();
                detailData = data.detail;
                initData();
            } else {
                ToastUtils.showShortText("数据获取失败");
                finish();
            }
        } catch (Exception e) {
            ToastUtils.showShortText("数据获取失败");
            finish();
        }
    }

    /**
     * On ACTION_DOWN it flips workoutViewModel.connected. Turning it off cancels every pending
     * handler task, and turning it on arms the 5-second reset. Returning true consumes the
     * gesture.
     */
    private boolean onTouchToggle(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Boolean connected = workoutViewModel.connected.getValue();
            workoutViewModel.connected.setValue(!connected);

            if (connected) {
                handler.removeCallbacksAndMessages(null);
            } else {
                scheduleDisconnectReset();
            }
            return true;
        }
        return false;
    }

    /**
     * Only a loading timeout gets its own toast. Every error stops the video, starts device
     * tracking and closes the activity.
     */
    private void onPlayerError(ErrorInfo errorInfo) {
        ErrorCode code = errorInfo.getCode();
        errorInfo.getMsg();
        if (code == ErrorCode.ERROR_LOADING_TIMEOUT) {
            ToastUtils.showShortText("网络太差，即将结束运动");
        } else {
            ToastUtils.showShortText("播放器出现错误，结束运动");
        }
        player.stop();
        startDeviceTracking();
        finish();
    }

    /**
     * The duration is in milliseconds: 754000 sets the progress max to 754000 and shows "12:34" as
     * remaining time. This needs networkDisposable to be set, which startNetworkWatch does in the
     * delayed task from init.
     */
    private void onPlayerPrepared() {
        //设置进度条
        binding.progressBar.setMax((int) player.getDuration());
        workoutViewModel.remainingTime.setValue(formatTime((int) player.getDuration() / 1000));
        dismissLoadingDialog();
        networkDisposable.dispose();
        this.startDevice();
        tryStartCountdown();
    }

    private void onPlayerCompletion() {
        player.stop();
        startDeviceTracking();
    }


    /**
     * Positions arrive in milliseconds. For example, 61500 sets the progress to 61500, applies the
     * schedule for second 61 and shows "01:01" as elapsed time.
     */
    private void onPlayerInfo(InfoBean infoBean) {
        InfoCode code = infoBean.getCode();
        infoBean.getExtraMsg();
        long extraValue = infoBean.getExtraValue();
        if (code == InfoCode.CurrentPosition) {
            // 更新进度条
            binding.progressBar.setProgress((int) extraValue);
            int time = (int) extraValue / 1000;
            //1. 根据时间控制车
            applyTimedSettings(time);

            workoutViewModel.elapsedTime.setValue(formatTime(time));

        } else if (code == InfoCode.BufferedPosition) {
            binding.progressBar.setSecondaryProgress((int) extraValue);
        }
    }

    private void onAnimationFailure(Throwable throwable) {
        binding.lottieView.setVisibility(View.GONE);
    }


    private void hideLottieView() {
        binding.lottieView.setVisibility(View.GONE);
        binding.lottieView.clearAnimation();
    }

    /**
     * 倒计时结束后真正开始播放
     */
    private void startPlaybackAfterCountdown() {
        // Shows the content that init's delayed task hid, and arms the 5-second reset on the
        // tap-toggled flag.
        binding.countDownView.setVisibility(View.GONE);
        player.start();

        scheduleDisconnectReset();
        player.setMute(true);
        startBackgroundMusic();

        binding.rlContent.setVisibility(View.VISIBLE);
    }

    private void pauseBackgroundMusic() {
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
    }

    /**
     * Builds a new ExoPlayer on each call, looping one item. resumeBackgroundMusic calls it only
     * while musicPlayer is null.
     */
    private void startBackgroundMusic() {
        if (detailData != null && !TextUtils.isEmpty(detailData.backgroundMusicUrl)) {
            musicPlayer = new ExoPlayer.Builder(this).build();
            MediaItem item = MediaItem.fromUri(detailData.backgroundMusicUrl);
            musicPlayer.setMediaItem(item);
            musicPlayer.prepare();
            musicPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            musicPlayer.play();

        }
    }

    /**
     * Releases the player once and marks it released. A session with startIndex under 15 or a zero
     * viewModel.maxHeartRate is not saved and only closes with a notice. Otherwise deviceType -15
     * picks the treadmill save, and any other value picks the device save.
     */
    private void stopAndSave() {
        player.stop();
        player.release();
        playerReleased = true;
        if (viewModel.startIndex < 15 || viewModel.maxHeartRate == 0) {
            Toast.makeText(this, R.string.notice_sport_too_short, Toast.LENGTH_LONG).show();
            finish();
        } else {
            if (deviceType == -15) {
                saveTreadmillRecord(false);
            } else {
                saveDeviceRecord(false);
            }
        }
    }

    /**
     * Called from onResume and resumeSport. It does nothing before startIndex reaches 1, reuses an
     * existing player and otherwise builds one.
     */
    private void resumeBackgroundMusic() {
        if (viewModel.startIndex < 1) return;
        if (musicPlayer != null) {
            musicPlayer.play();
        } else {
            startBackgroundMusic();
        }
    }


    boolean isMarathon = false;
    /**
     * Starts at -1 so that second 0 still passes the repeat check in applyTimedSettings.
     */
    private int lastSecond = -1;

    // 可复用的 Handler
    private final Handler handler = new Handler();

    /**
     * Rates below 140 get the first colour, and 140 or above get the second: 139 shows the first
     * and 140 the second.
     */
    private void setHeartRateColor(TextView heartTv, int hr) {

        heartTv.setText(hr + "");
        if (hr < 140) {
            heartTv.setTextColor(Color.parseColor("#EBC88E")); // 黄色
        } else if (hr >= 140 && hr <= 160) {
            heartTv.setTextColor(Color.parseColor("#E13017"));
        } else {
            heartTv.setTextColor(Color.parseColor("#E13017")); // 红色
        }
    }

    private int maxRetries = 4;

    /**
     * Clears all handler tasks, then sets connected to false after 5000 ms. Each call restarts the
     * 5-second window.
     */
    private void scheduleDisconnectReset() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                workoutViewModel.connected.setValue(false);
            }
        }, 5000);
    }

    /**
     * Ignored while startIndex is 0. It keeps the peak in maxHeartRate and viewModel.interval.
     * targetRate is captured once, when startIndex is past the counterMap value for key 1.6 by
     * less than 10. With a value of 100, startIndex 105 captures it and 110 does not.
     */
    private void onHeartRateValue(int hr) {
        if (viewModel.startIndex == 0) return;
        int mx = Math.max(maxHeartRate, hr);
        maxHeartRate = mx;
        if (viewModel.interval < hr) {
            viewModel.interval = hr;
        }
        if (counterMap.containsKey(1.6)) {
            // 获取当前值
            Integer targetTempTemp = counterMap.get(1.6);
            if (viewModel.startIndex > targetTempTemp && Math.abs(viewModel.startIndex - targetTempTemp) < 10 && targetRate == 0) {
                targetRate = hr;
            }
        }

        setHeartRateColor(binding.tvHeartRate, hr);

    }

    private int lastSplit = -1;
    private int lastElapsed = -1;
    private int lastAnimatedDistance = -1;

    private void updateSportData() {
        // Turns viewModel.maxHeartRate into a two-decimal figure: 1234 becomes 123400 / 1000.0 =
        // 123.4, which rounds to 123 and divides to 1.23.
        String distanceText = FormatUtils.formatDistance(Math.round(viewModel.maxHeartRate * 100 / 1000.0) / 100.00);
        String paceText = FormatUtils.formatDuration(viewModel.startIndex);
        String kcalText = FormatUtils.formatDistanceOptionalDecimal(viewModel.minHeartRate / 10.0);

        workoutViewModel.speedText.setValue("" + viewModel.bodyWeight);
        workoutViewModel.cadenceText.setValue("" + FormatUtils.formatDistanceOneDecimal(viewModel.totalSteps / 10.0));
        workoutViewModel.powerText.setValue(paceText);
        workoutViewModel.resistanceText.setValue(distanceText);
        workoutViewModel.calorieText.setValue(kcalText);

        float factor = computeSpeedFactor();
        // Sets the speed only when it differs, so repeated refreshes do not reset the player.
        if (factor != player.getSpeed()) {
            player.setSpeed(factor);
        }

        // Checked once per new startIndex value. A bean fires when startIndex equals its longTime,
        // or when maxHeartRate equals its distance and that distance has not already fired.
        if (isMarathon && hasAnimations && lastElapsed != viewModel.startIndex) {
            lastElapsed = viewModel.startIndex;
            for (AnimationBean bean : detailData.animationList) {
                if (viewModel.startIndex == bean.longTime && viewModel.startIndex != 0) playAnimation(bean.animationType, bean);
                if (viewModel.maxHeartRate == bean.distance && viewModel.maxHeartRate != 0 && lastAnimatedDistance != viewModel.maxHeartRate) {
                    lastAnimatedDistance = viewModel.maxHeartRate;
                    playAnimation(bean.animationType, bean);
                }
            }
        }
    }

    /**
     * Only failures of the play-auth request end the activity; all others are left to the
     * superclass.
     */
    @Override
    public void onRequestError(RequestError requestError) {
        super.onRequestError(requestError);
        if (requestError.requestUrl.contains("video/getPlayAuth")) {
            LogUtils.info(tag, "获取视频出错，停止播放与跑步机运行");
            finish();
        }
    }

    @Override
    protected void fillSportDetail(SportDetailInfoModel model) {
        // Tags the record with the same -15 code that selects the treadmill save, plus the scene
        // title.
        SportSourceUtil.setSceneSportSource(model, (byte) -15, detailData.trajectorySceneTitle);
    }

    /**
     * 动画播放管理
     */
    public void playAnimation(int animationType, AnimationBean bean) {
        if (animationType == 1) { //Lottie
            // Clearing the listeners first keeps repeated plays from stacking end callbacks. The
            // repeat count is set to 0 before playing, so the animation runs once.
            binding.lottieView.clearAnimation();
            binding.lottieView.setVisibility(View.VISIBLE);
            binding.lottieView.setRepeatCount(1);
            binding.lottieView.removeAllAnimatorListeners();
            binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(@androidx.annotation.NonNull Animator animation, boolean isReverse) {
                    super.onAnimationEnd(animation, isReverse);
                    binding.lottieView.setVisibility(View.GONE);
                    binding.lottieView.clearAnimation();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                }
            });
            binding.lottieView.setFailureListener(throwable -> {
                onAnimationFailure(throwable);
            });
            // Uses the composition preloaded by loadLottieAnimation, or falls back to the URL when
            // the download or parse failed.
            if (bean.composition != null) {
                binding.lottieView.setComposition(bean.composition);
            } else {
                binding.lottieView.setAnimationFromUrl(bean.animationURL);
            }
            binding.lottieView.setRepeatCount(0);
            binding.lottieView.playAnimation();
            // Hides the view after 10 s even if the end or failure callback never comes.
            new Handler().postDelayed(() -> {
                hideLottieView();
            }, 10000);
        } else {// 图片
            binding.ivAnimation.setVisibility(View.VISIBLE);
            GlideHelper2.loadGifWithLoopCallback(this, bean.animationURL, binding.ivAnimation, new GlideHelper2.PlayEndCallback() {
                @Override
                public void onFinish() {
                    // The GIF is hidden 50 ms after Glide reports that a loop has ended.
                    new Handler().postDelayed(() -> {
                        hideAnimation();
                    }, 50);
                }

                private void hideAnimation() {
                    binding.ivAnimation.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Splits seconds into zero-padded parts: 3725 gives "01:02:05", 754 gives "12:34" and 5 gives
     * "00:05". Hours do not wrap, so 360000 gives "100:00:00".
     */
    public static String formatTime(int timeTemp) {
        int second = timeTemp % 60;
        int minuteTemp = timeTemp / 60;
        if (minuteTemp > 0) {
            int minute = minuteTemp % 60;
            int hourTemp = minuteTemp / 60;
            if (hourTemp > 0) {
                int hour = hourTemp;
                return (hour >= 10 ? hour + "" : "0" + hour) + ":"
                        + (minute >= 10 ? minute + "" : "0" + minute) + ":"
                        + (second >= 10 ? second + "" : "0" + second);
            } else {
                return (minute >= 10 ? minute + "" : "0" + minute) + ":"
                        + (second >= 10 ? second + "" : "0" + second);
            }
        } else {
            return "00:" + (second >= 10 ? second + "" : "0" + second);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key events are swallowed with a notice and returned without reaching super, so Back
        // cannot close the session.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            ToastUtils.showShortResource(R.string.notice_ourdoorback);
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void heartRateNotify(int value) {
        super.heartRateNotify(value);
        // onHeartRateValue sets the colour and the bare number first, and the next lines replace
        // the text with the unit while keeping that colour.
        onHeartRateValue(value);
        workoutViewModel.heartRateText.setValue("" + value);
        // no binding reads heartRateText on this page: the rate goes to the view the code colours by it
        binding.tvHeartRate.setText(value + " " + getString(R.string.str_times_rate_unit));
        viewModel.lapIndex =  value;
    }

    /**
     * Order matters: binding must exist before initView, initPlayer before initListeners, and the
     * observers must be registered before restoreSavedState starts the requests they handle.
     */
    @Override
    protected void init() {
        super.init();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//设置保持屏幕常亮属性

        // Hides the system UI after 100 ms rather than at once.
        new Handler().postDelayed(this::hideStatusBar, 100);

        binding = (ActivitySceneRunningBinding) getDataBinding();
        workoutViewModel.titleText.setValue(SHUAApplication.titleText);
        initView();
        initPlayer();
        initListeners();
        restoreSavedState();
        initTts();
        observeViewModel();
        // After 50 ms this hides the content, shows the countdown view and a loading dialog, and
        // starts the network watch. onPlayerPrepared later dismisses the dialog and stops the
        // watch.
        if(!videoSkipped){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rlContent.setVisibility(View.GONE);
                    binding.countDownView.setVisibility(View.VISIBLE);
                    showLoadingDialog("视频加载中...");
                    startNetworkWatch();
                }
            }, 50);
        }


    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Registers workoutViewModel and a ClickHandler with the layout binding.
        return new DataBindingConfig(R.layout.activity_scene_running, 18, workoutViewModel).addBindingValue(2, new ClickHandler());
    }

    private void startNetworkWatch() {
        // Ticks once a second, starting at 0 after the first second, and is observed on the main
        // thread. Any tick with a network stops the watch. Tick 6 (about 7 s) warns, and tick 7
        // (about 8 s) stops it and closes the activity.
        networkDisposable = io.reactivex.rxjava3.core.Observable.interval(1, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (NetworkUtils.isNetworkAvailable(SceneRunningActivity.this)) {
                            networkDisposable.dispose();
                            return;
                        }

                        if (aLong == 6) {
                            ToastUtils.showShortText("网络异常，即将退出...");
                        }
                        if (aLong == 7) {
                            networkDisposable.dispose();
                            finish();
                        }
                    }
                });
    }

    private void observeViewModel() {
        // Maps the inherited viewModel's streams to this page's handlers; each name pairs as
        // written.
        viewModel.calorieText.observe(this, heartbreatText -> onHeartRateInfo(heartbreatText));
        viewModel.isPaused.observe(this, paused -> onSportDataChanged(paused));
        viewModel.isRunning.observe(this, running -> onRunningChanged(running));
        viewModel.startEvent.observe(this, unused -> pauseSport(unused));
        viewModel.pauseEvent.observe(this, unused -> resumeSport(unused));
    }

    /**
     * Restores the heart-rate device shown from app-wide state. A detail extra is used directly
     * by initData; an "id" extra triggers the detail request that later calls initData.
     */
    private void restoreSavedState() {
        // Both extras can be handled: a detail extra runs initData at once, and an id also sends a
        // detail request.
        if (!TextUtils.isEmpty(SHUAApplication.heartRateDeviceName)) {
            workoutViewModel.running.setValue(true);
            workoutViewModel.distanceText.setValue(SHUAApplication.heartRateDeviceName);
            binding.ivHeartStatus.setImageResource(R.mipmap.icon_heartrate_link);
        }
        if (getIntent().hasExtra(EXTRA_DETAIL_DATA)) {
            detailData = (SceneAndRouteData.DetailData) getIntent().getExtras().get(EXTRA_DETAIL_DATA);
            initData();
        }
        String id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            workoutViewModel.commonRepository.loadSceneDetail("" + id);
        }
    }

    /**
     * Click targets bound into the layout by getBindingConfig.
     */
    public class ClickHandler {
        public void onConnectClick(View view) {
            // A non-empty distanceText means a heart-rate device name is shown, so a new search is
            // not opened.
            if (!CommonUtils2.isNullOrEmpty(workoutViewModel.distanceText.getValue())) {
                ToastUtils.showShortText("心率设备已连接！");
                return;
            }
            AutoSearchActivity.startWithType(SceneRunningActivity.this, 1000);
        }

        public void onCloseClick(View view) {

        }

        public void onStopClick(View view) {
            // Confirm keeps the session running. Cancel stops the video and starts device
            // tracking.
            NewSportTipDialog.OnClickListener listener = new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    player.stop();
                    startDeviceTracking();
                }
            };
            // Uses the same short-session test as stopAndSave, so the dialog warns when no record
            // would be saved.
            if (viewModel.startIndex < 15 || viewModel.maxHeartRate == 0) {
                NewSportTipDialog.show(SceneRunningActivity.this, "是否结束运动?", "本次运动时间过短，无法保存运动纪录，再坚持一下吧！", "再坚持一会", "结束运动").setOnClickListener(listener);
            } else {
                NewSportTipDialog.show(SceneRunningActivity.this, "是否结束运动?", "继续坚持一会，你将收获更多，你可以的，加油！", "再坚持一会", "结束运动").setOnClickListener(listener);
            }
        }
    }


    @Override
    public void onBleOff() {
        super.onBleOff();
        //蓝牙断开，结束运动
        ToastUtils.showShortText("蓝牙已关闭无法连接设备，自动保存数据");
        // Bluetooth turning off ends the session through finishSport.
        finishSport();
    }

    @Override
    public void onBleOn() {
        super.onBleOn();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清除 Handler 中的所有任务
        handler.removeCallbacksAndMessages(null);
        isDestroyed = true;
        if (networkDisposable != null) {
            networkDisposable.dispose();
        }
        if (musicPlayer != null) {
            musicPlayer.release();
        }
        if (player != null && !playerReleased) {
            playerReleased = true;
            player.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Music follows the activity lifecycle, and onResume resumes it under the startIndex rule.
        pauseBackgroundMusic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBackgroundMusic();
    }

    @Override
    protected Byte getDeviceCode() {
        // Stays 0 until initData reads the extra.
        return deviceType;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Every other reader of workoutViewModel relies on this instance existing.
        workoutViewModel = new WorkoutViewModel();
    }

    @Override
    protected SportType getSportType() {
        return SportType.SCENE;
    }
}
