/*
 * Runs a virtual marathon on a connected treadmill in landscape, drawing progress along the race's
 * SVG route and showing speed, incline, heart rate and splits. Each true value of
 * viewModel.isPaused calls updateSportData. That method redraws the panels, records splits every
 * 5000 raw distance units and drives HeartRunModeManager in heart mode. It also sends signed
 * progress through MarathonSocketClient every onlineTime seconds and finishes the run at the race
 * distance. In online mode the same socket brings chat, emoji, ranking and route-point messages,
 * which are applied on the UI thread. init binds views, registers observers and socket callbacks,
 * then reads the race, connects and loads the config that may switch online mode off; onDestroy
 * undoes the socket, the forever observers, the emoji timer and the upload timer.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.BleManager2;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.databinding.BaseSportActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonConfigBean;
import com.telvaro.paobu.bean.MarathonDistanceBean;
import com.telvaro.paobu.bean.MarathonRankBean;
import com.telvaro.paobu.bean.MarathonReceiveEmojiBean;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.bean.MarathonRunPointBean;
import com.telvaro.paobu.bean.MarathonUploadInfoBean;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.MarathonRunPathBinding;
import com.telvaro.paobu.databinding.viewmodel.DeviceDataViewModel;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.RectanglePauseView;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.dialog.SpeedSlopeDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.HeartRunListenerRegistry;
import com.telvaro.paobu.manager.HeartRunModeManager;
import com.telvaro.paobu.mvvm.ui.adapter.MarathonMessageAdapter;
import com.telvaro.paobu.mvvm.viewmodel.MarathonRouteRunViewModel;
import com.telvaro.paobu.sport.MarathonSocketCallbacks;
import com.telvaro.paobu.sport.MarathonSocketClient;
import com.telvaro.paobu.utils.AesUtils;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FlagUtils;
import com.telvaro.paobu.utils.JsonUtils;
import com.telvaro.paobu.utils.ListUtils;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.utils.SlideAnimator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;

/**
 * Relies on state inherited from BaseSportActivity: viewModel, device, deviceStatus,
 * sportRecorder, splitList, marathonId, marathonType, pauseRequested and stopped, plus
 * pauseDevice, resumeDevice, endDevice and the speed and incline setters. In this class
 * pauseRequested holds whether heart mode is on.
 */
public class MarathonRouteRunActivity extends BaseSportActivity {

    /**
     * Cast from getDataBinding in init; every method that touches a view assumes init has already
     * run.
     */
    private MarathonRunPathBinding binding49;
    /**
     * Created in initViews and handed to the layout in getBindingConfig; its configLiveData
     * carries the race config to applyConfig and to playEmojiAnimation.
     */
    private MarathonRouteRunViewModel viewModel3;

    private boolean started = false;
    private Observer<Boolean> observer;
    private Observer<String> observer2;
    /**
     * Race distance divided by 1000 and kept to three places, e.g. 42195 becomes 42.195; the exit
     * and time-up dialogs subtract the covered distance from it.
     */
    private float totalKm;
    /**
     * Target run time, read from the race only in heart mode. While it is 0 the time-up check in
     * updateSportData never fires. It is raised to Integer.MAX_VALUE once the user chooses to keep
     * running.
     */
    private float motionTime;
    private NewSportTipDialog reconnectDialog;
    /**
     * Non-null while the time-up dialog is up, and left set after the user exits, so
     * showTimeUpDialog opens no second dialog until the user chooses to continue.
     */
    private NewSportTipDialog timeUpDialog;
    /**
     * Five-second upload stream from startUploadTimer; disposed by the pause event, by a restart
     * and in onDestroy.
     */
    Disposable timerDisposable;
    private boolean bleConnectFailed;
    /**
     * Raw race distance, compared directly with viewModel.maxHeartRate in updateSportData.
     */
    private float totalDistance;
    /**
     * Starts true, so bindListeners registers the socket callback and initFromIntent connects
     * before the config arrives; applyConfig may turn it off and close the socket.
     */
    private boolean isOnline = true;
    /**
     * Upload period in seconds of viewModel.startIndex, 10 until the config replaces it;
     * updateSportData uses it as a modulus, so it must not be 0.
     */
    private int onlineTime = 10;
    /**
     * One bean reused for every upload: buildUploadInfo overwrites its fields and returns this
     * same object to the socket client.
     */
    private MarathonUploadInfoBean uploadInfo = new MarathonUploadInfoBean();
    /**
     * Stays -1 until the first room or emoji message. Each emoji's userId is then compared with
     * it, so the user's own emojis are listed but not animated.
     */
    private int currentUserId = -1; // 存储当前用户ID
    private MarathonMessageAdapter adapter; // 消息适配器
    private int lastRecordTime = 10;
    /**
     * True when detailBean.type is "2"; it picks the title of the closing split in
     * addDistanceRecord.
     */
    private boolean isHalfMarathon;
    private ArrayList<com.telvaro.paobu.bean.MarathonReceiveEmojiBean> emojiList = new ArrayList<>();
    private int heartRateZone = -1;
    /**
     * Set when the user leaves to pair a band after heart mode was dropped. The next non-empty
     * band name turns heart mode back on, and an empty one clears the flag.
     */
    private boolean pendingHeartMode = false;
    // 开始提示是否已经显示过，显示过就不再显示
    private boolean isHintShown = false;
    /**
     * Built with the looper of the thread that creates the activity; hideEmojiTask is one fixed
     * Runnable, so removeCallbacks can cancel an earlier post of it.
     */
    private final Handler emojiHandler = new Handler();
    private final Runnable hideEmojiTask = this::hideEmojiAnimation;

    /**
     * Hands the race to the activity under the "serializable" extra, which initFromIntent reads
     * back.
     */
    public static void launch(Context context, MarathonRunDetailBean detailBean) {
        Intent intent = new Intent(context, MarathonRouteRunActivity.class);
        intent.putExtra("serializable", detailBean);
        context.startActivity(intent);
    }

    /**
     * Called from init before the message adapter is set and before initFromIntent starts the
     * socket, so the callbacks registered here are in place when the connection opens.
     */
    protected void bindListeners() {
        // Settings icon
        binding49.settingIcon.setOnClickListener(this::openVoiceSettings);

        // Heart band icon
        binding49.heartRateBackground.setOnClickListener(this::onHeartBandClick);

        // isPaused and heartRateText are observed forever, not tied to the lifecycle, so onDestroy
        // must remove observer and observer2; a true isPaused value runs updateSportData.
        observer = this::onRefreshRequested;
        viewModel.isPaused.observeForever(observer);
        // 心率返回
        observer2 = this::onHeartRateChanged;
        viewModel.heartRateText.observeForever(observer2);
        // These streams are lifecycle-bound: calorieText carries the band name, timeText the
        // treadmill link state, startEvent and pauseEvent start and stop the upload timer, and
        // isRunning closes the run.
        viewModel.calorieText.observe(this, this::onHeartBandChanged);
        viewModel.timeText.observe(this, this::onBleConnectionChanged);
        viewModel.startEvent.observe(this, this::onSpeedReset);
        viewModel.pauseEvent.observe(this, this::stopTimer);
        // stopEvent has two observers: this one calls showStartHint on every value and the one
        // below only on true; isHintShown keeps the countdown to a single showing.
        viewModel.stopEvent.observe(this, this::onStartHintChanged);
        viewModel.isRunning.observe(this, this::onRunFinished);
        viewModel.stopEvent.observe(getDataBinding().getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showStartHint();
                }
            }
        });
        // Rank view handling
        binding49.rankView.setOnClickCloseListener(this::showRankPanel);
        // showRankPanel slides the rank and message lists out; tapping openIcon calls
        // hideRankPanel to slide them back.
        binding49.openIcon.setOnClickListener(this::hideRankPanel);
        // The pause control, as on the treadmill run: a tap pauses or resumes the device, a held
        // end asks as the back key does.
        binding49.pauseView.setControlType(DeviceNameParser.isPauseController(SHUAApplication.bleName));
        // After each device call the control's UI is switched to match the new state.
        binding49.pauseView.setOnPauseStateListener(new RectanglePauseView.OnPauseStateListener() {
            @Override
            public void onPause() {
                pauseDevice();
                binding49.pauseView.setPauseUI();
            }

            @Override
            public void onResume() {
                resumeDevice();
                binding49.pauseView.setResumeUI();
            }

            @Override
            public void onStop() {
                showExitDialog();
            }
        });

        // Incline choices are offered by showPickerDialog and applied through applySelectedValue.
        binding49.slopeView.setOnClickListener(this::showPickerDialog);
        binding49.speedView.setOnClickListener(new View.OnClickListener() {
            private void applySpeed(int selectedValue) {
                // Speed picks are scaled by 10, e.g. 6 sends 60, the same factor speedText divides
                // totalSteps by.
                setSpeed2(selectedValue * 10);
            }

            @Override
            public void onClick(View v) {
                new SpeedSlopeDialog(MarathonRouteRunActivity.this, new int[]{9, 6, 3}, selectedValue -> applySpeed(selectedValue)).show();
            }

        });
        // isOnline still holds its default true here because the config has not loaded; the
        // callbacks check it again when they run.
        if (this.isOnline) {
            MarathonSocketClient.getInstance().setCallback(new MarathonSocketClient.MarathonSocketCallback() {
                @Override
                public void onOpen2() {
                    // The config may have switched to offline between registration and opening, in
                    // which case nothing is sent.
                    if (!isOnline) {
                        return;
                    }
                    // The join message, typed marathon_add, goes out only after the socket opens
                    // and carries the current progress.
                    MarathonSocketCallbacks.notifyOpened(this);
                    // 连接成功后发送上线请求
                    MarathonSocketClient.getInstance().sendUploadInfo(buildUploadInfo("marathon_add"));
                }

                @Override
                public void onMessage2(WebSocket webSocket, String response, String type) {
                    // The body is posted to the UI thread because it changes views and the
                    // adapter's list; a return inside this runnable ends only the handling of that
                    // one message.
                    MarathonRouteRunActivity.this.runOnUiThread(() -> {
                        switch (type) {
                            // Join messages are added to the message list but never animated.
                            case "room_join_message":
                                // 处理赛事房间消息
                                if (currentUserId == -1) {
                                    // The user id is read lazily on the first message that needs
                                    // it.
                                    currentUserId = SHUAApplication.getUserInfo().getId(); // 获取当前用户ID
                                }
                                MarathonReceiveEmojiBean emojiHhatBean = JsonUtils.fromJson(response, MarathonReceiveEmojiBean.class);
                                if (null != emojiHhatBean) {
                                    // emojiList is the list given to the adapter in init, so
                                    // appending and then notifying the last index shows the new
                                    // row, and the list scrolls to it.
                                    emojiList.add(emojiHhatBean);
                                    // 通知适配器数据更新
                                    adapter.notifyItemInserted(emojiList.size() - 1);
                                    // 跳转到最新的消息
                                    binding49.recyclerView.scrollToPosition(emojiList.size() - 1);
                                }

                                break;
                            case "marathon_all_point":
                                MarathonRunPointBean pointBeans = JsonUtils.fromJson(response, MarathonRunPointBean.class);
                                // 将每个点添加到地图中
                                List<Float> positions = new ArrayList<>();
                                new Random();
                                // Each point is multiplied by 1000 before the route view gets it,
                                // e.g. 2.5 becomes 2500, the same scale updateSportData uses for
                                // setDistance.
                                for (float point : pointBeans.points) {
                                    float distanceInMeters = point * 1000; // 假设 point 是以千米为单位
                                    positions.add(distanceInMeters);
                                }
                                binding49.svgPathView.setPoints(positions);
                                // 更新赛事点位数据
                                break;
                            case "marathon_add":
                                // 添加用户信息
                                MarathonRunPointBean marathonRunPointBean = JsonUtils.fromJson(response, MarathonRunPointBean.class);
                                break;
                            case "marathon_list":
                                // 更新排行榜信息
                                MarathonRankBean rankBeans = JsonUtils.fromJson(response, MarathonRankBean.class);
                                // An empty or unparsed ranking leaves the current ranking on
                                // screen.
                                if (null == rankBeans) {
                                    return;
                                }
                                if (ListUtils.isEmpty(rankBeans.rankList)) {
                                    return;
                                }
                                binding49.rankView.setData(rankBeans.rankList);
                                break;
                            case "marathon_do_ed":
                                // 处理表情消息
                                com.telvaro.paobu.bean.MarathonReceiveEmojiBean receiveEmojiBean = JsonUtils.fromJson(response, com.telvaro.paobu.bean.MarathonReceiveEmojiBean.class);
                                if (null == receiveEmojiBean) {
                                    return;
                                }
                                // Unlike the join case, missing user info here leaves
                                // currentUserId at -1, and the own-emoji check then compares with
                                // -1.
                                if (currentUserId == -1 && SHUAApplication.getUserInfo() != null) {
                                    currentUserId = SHUAApplication.getUserInfo().getId(); // 获取当前用户ID
                                }
                                // Only other users' emojis play an animation; every emoji, the
                                // user's own included, is added to the list.
                                if (receiveEmojiBean.userId != currentUserId) {
                                    playEmojiAnimation(receiveEmojiBean.doType);
                                }
                                emojiList.add(receiveEmojiBean);
                                // 通知适配器数据更新
                                adapter.notifyItemInserted(emojiList.size() - 1);
                                // 跳转到最新的消息
                                binding49.recyclerView.scrollToPosition(emojiList.size() - 1);
                                break;
                        }
                    });

                }

                @Override
                public void onFailure2(WebSocket webSocket, Throwable t, Response response) {
                    MarathonSocketCallbacks.notifyFailure(this, webSocket, t, response);
                }

                @Override
                public void onClosed2(WebSocket webSocket, int code, String reason) {
                    MarathonSocketCallbacks.notifyClosed(this, webSocket, code, reason);
                }
            });
        }
        // Each config value goes to applyConfig, which may turn online mode off and starts
        // preloading the emoji animations.
        viewModel3.configLiveData.observe(this, marathonConfigBean -> {
            applyConfig(marathonConfigBean);
        });
    }

    @Override
    protected void init() {
        super.init();

        // Must come first: every later step here reads binding49.
        binding49 = (MarathonRunPathBinding) getDataBinding();

        // Full screen with no system bars, screen kept on and fixed to landscape;
        // onConfigurationChanged hides the content whenever the screen is not landscape.
        ImmersionBar.with(this)
                .statusBarAlpha(0f)
                .statusBarColor(R.color.translucent)
                .hideBar(BarHide.FLAG_HIDE_BAR) // 隐藏所有系统栏，包括状态栏和导航栏
                .init();
        // 设置常亮屏模式
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // 初始化数据和监听器
        loadAvatar();
        // Listeners come before initFromIntent, so the socket callback and the config observer
        // exist before the connection and the config load start.
        bindListeners();
        adapter = new MarathonMessageAdapter();
        binding49.recyclerView.setLayoutManager(new LinearLayoutManager(this)); // 设置垂直列表
        // 绑定适配器到 RecyclerView
        binding49.recyclerView.setAdapter(adapter);
        // The adapter is given emojiList itself; the socket handlers append to that list and
        // notify the insert.
        adapter.submitList(emojiList);
        uploadInfo.type = "marathon_mileage";
        // Runs last: it reads the race, connects the socket and asks viewModel3 for the config.
        initFromIntent();
    }

    private void openVoiceSettings(View view) {
        // 跳转到语音设置页面
        TTSSettingActivity.startWithType(this, 101);
    }

    /**
     * Request code for the band search screen, shared by every path that opens it.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Last startIndex at which an upload was built. Both updateSportData and buildUploadInfo set
     * it, so a timer upload in a given second also blocks the periodic one in that second.
     */
    private int lastReportTime = 0;

    private void onHeartBandClick(View view) {
        // A band already known to BleManager only gets a toast; otherwise the search screen opens.
        if (BleManager.getInstance().getCurrentBand() != null) {
            ToastUtils.showLongText("心率臂带已连接");
            return;
        }
        AutoSearchActivity.startWithType(this, REQUEST_CODE); // 连接心率臂带
    }


    /**
     * Slides the rank view and the message list out to the left over 300 ms and shows openIcon as
     * the way to bring them back.
     */
    private void showRankPanel() {
        SlideAnimator.slideOut(binding49.rankView, SlideAnimator.Direction.LEFT, 300);
        SlideAnimator.slideOut(binding49.recyclerView, SlideAnimator.Direction.LEFT, 300);
        binding49.openIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Reverse of showRankPanel: hides openIcon and slides both lists back in over 300 ms.
     */
    private void hideRankPanel(View view) {
        binding49.openIcon.setVisibility(View.GONE);
        SlideAnimator.slideIn(binding49.rankView, SlideAnimator.Direction.LEFT, 300);
        SlideAnimator.slideIn(binding49.recyclerView, SlideAnimator.Direction.LEFT, 300);

    }

    private void applySelectedValue(int selectedValue) {
        // Incline picks are clamped to at least 0 before setResistance.
        setResistance(Math.max(selectedValue, 0));
    }

    private void showPickerDialog(View view) {
        new SpeedSlopeDialog(MarathonRouteRunActivity.this, new int[]{12, 9, 6, 3, 0}, selectedValue -> applySelectedValue(selectedValue)).show();

    }

    /**
     * A null config changes nothing. Otherwise the online flag and upload period come from it, the
     * socket is shut when offline, and each emoji animation is preloaded in the background.
     */
    private void applyConfig(MarathonConfigBean marathonConfigBean) {
        if (marathonConfigBean != null) {
            isOnline = FlagUtils.isDefaultFlag(marathonConfigBean.online);
            onlineTime = marathonConfigBean.onlineTime;
            if (!isOnline) {
                // 非联网模式关闭长连接
                MarathonSocketClient.getInstance().setCallback(null);
                MarathonSocketClient.getInstance().disconnect();
                MarathonSocketClient.getInstance().disableReconnect();
            }
            if (!ListUtils.isEmpty(marathonConfigBean.lottieList)) {
                for (MarathonConfigBean.MarathonLottieBean item : marathonConfigBean.lottieList) {
                    loadLottie(item);
                }
            }
        }
    }

    /**
     * Converts the raw distance with MathUtils.getDistance once and uses that value for the
     * upload, ranking, info panel and route view.
     */
    private void updateSportData() {
        double kmXS = MathUtils.getDistance(viewModel.maxHeartRate);
        // An upload is sent when startIndex is a multiple of onlineTime and differs from
        // lastReportTime: with onlineTime 10, ticks at 19, 20, 20 and 21 seconds send only on the
        // first 20. Offline runs still record the second but send nothing.
        int s = viewModel.startIndex;
        // 每 onlineTime 秒上传一次数据
        if ((s % onlineTime == 0) && lastReportTime != s) {
            lastReportTime = s;
            // 联网模式才需要上传数据
            if (isOnline) {
                MarathonSocketClient.getInstance().sendMarathonInfo(buildUploadInfo("marathon_mileage"));
            }
        }
        binding49.rankView.setDistanceNPacingInfo((float) kmXS, viewModel.startIndex);
        checkMileageRecord(viewModel);
        // Heart-mode control: while pendingCount is non-zero it waits until pendingCount equals
        // totalSteps and then clears it. Otherwise HeartRunModeManager runs once per new
        // startIndex, since deviceModel keeps the last second processed.
        if (pauseRequested) {
            if (viewModel.pendingCount != 0) {
                if (viewModel.pendingCount == viewModel.totalSteps) {
                    viewModel.pendingCount = 0;
                }
            } else {
                if (viewModel.startIndex != viewModel.deviceModel) {
                    // The time-up prompt needs a positive target; showTimeUpDialog itself ignores
                    // repeats while its dialog is set.
                    if (viewModel.startIndex >= motionTime && motionTime > 0) {
                        // 达到目标运动时间后，提醒用户结束或继续
                        showTimeUpDialog(kmXS);
                    }
                    // HeartRunModeManager answers through this listener with spoken text, speed
                    // and incline changes, the end of the run and the time-up prompt. Its relax,
                    // running and warm-up phases add, remove or clear the listener in
                    // HeartRunListenerRegistry.
                    HeartRunModeManager.getInstance().doHeartRunMode(viewModel.startIndex, viewModel.totalSteps, viewModel.bodyWeight, viewModel.lapIndex, new HeartRunModeManager.HeartRunListener() {
                        @Override
                        public void doBroadCast(String content) {
                            if (null != sportRecorder)
                                sportRecorder.speakContent(content);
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
                            showTimeUpDialog(kmXS);
                        }

                        @Override
                        public void onRelax() {
                            HeartRunListenerRegistry.addHeartRunListener(this);
                        }

                        @Override
                        public void onRunning() {
                            HeartRunListenerRegistry.removeHeartRunListener(this);
                        }

                        @Override
                        public void onWarnUp() {
                            HeartRunListenerRegistry.clearHeartRunListeners(this);
                        }
                    });
                }
            }
            // Recorded even when the pending wait above skipped the work, so no second is
            // processed twice.
            viewModel.deviceModel = viewModel.startIndex;
        }
        // maxHeartRate is compared with detailBean.distance, so it holds the run distance in that
        // unit. totalDistance is 0 until the screen has read the race (a screen remade by a turn).
        if (totalDistance > 0 && viewModel.maxHeartRate >= totalDistance) {
            // 当运动距离超过完赛距离，自动停止运动
            finishSport();
        }
        // Pace is 3600 over speed, with totalSteps holding speed in tenths: totalSteps 80 gives
        // 8.0 and 450. When totalSteps is 0 the float division gives infinity and the int cast
        // yields Integer.MAX_VALUE.
        binding49.infoView.setData(kmXS, (int) ((3600f / (viewModel.totalSteps / 10f))), viewModel.startIndex, viewModel.minHeartRate, viewModel.totalSteps, viewModel.bodyWeight);
        binding49.svgPathView.setDistance((float) kmXS * 1000);
        // Whole inclines show without decimals and others with one: 3.0 shows 3 and 2.5 shows 2.5.
        binding49.slopeText.setText(MathUtils.isThisFloatInt(viewModel.bodyWeight) ? (int) viewModel.bodyWeight + "" : MathUtils.floatScaleStr(1, viewModel.bodyWeight));
        binding49.speedText.setText(MathUtils.floatScaleStr(1, viewModel.totalSteps / 10f));
    }

    /**
     * Marks the link as failed and offers to reconnect; cancelling ends the run.
     */
    private void showReconnectDialog() {
        bleConnectFailed = true;
        reconnectDialog = NewSportTipDialog.show(this, false, "提示", "蓝牙连接失败，是否尝试重新连接？", "重连", "取消", new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                // With the phone's Bluetooth off only a toast is shown and no reconnect is
                // attempted.
                if (!BleManager2.getInstance().isBluetoothEnabled()) {
                    ToastUtils.showLongText("手机蓝牙未打开，请先打开再次尝试重新连接");
                    return;
                }
                reconnect();
            }

            @Override
            public void onCancel() {
                finishSport();
            }
        });
    }

    /**
     * Pauses the device before asking. The covered and remaining distance are rounded to two
     * places by MathUtils.doubleScale: a 42.195 race with 10.5 covered shows 10.5 and a rounded
     * 31.695.
     */
    private void showExitDialog() {
        double kmXS = MathUtils.getDistance(viewModel.maxHeartRate);
        pauseDevice();
        NewSportTipDialog.show(this, "提示", "现已完成" + MathUtils.doubleScale(2, kmXS) + "公里，还剩" + MathUtils.doubleScale(2, (totalKm - kmXS)) + "公里\n" + "是否退出", "确定", "取消", 17, new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                finishSport();
            }

            @Override
            public void onCancel() {
                // Cancelling only closes the dialog; the device stays paused from above.
                DialogHelper.dismissDialog(this);
            }
        });
    }

    /**
     * Shows the start countdown once at most, and only at the very start: unsupported devices hide
     * it and any startIndex above 1 skips it.
     */
    private void showStartHint() {
        if (!SHUAApplication.getInstance().isSupportedDevice(SHUAApplication.bleName)) {
            // 不支持的设备不显示提示
            binding49.countDownView.setVisibility(View.GONE);
            return;
        }
        if (viewModel.startIndex > 1) {
            return;
        }
        if (isHintShown) {
            return;
        }
        isHintShown = true;

        binding49.countDownView.setVisibility(View.VISIBLE);
        binding49.countDownView.startCountDown(true, () -> {
            hideHintView();
        });

    }

    /**
     * Appends a split to splitList with speed, seconds per unit and average heart rate; end true
     * adds the closing half or full entry.
     */
    public void addDistanceRecord(boolean end) {
        double kmXS = MathUtils.getDistance(viewModel.maxHeartRate);
        // No distance or no time yet means no split, which also keeps the division below from
        // dividing by 0.
        if (kmXS == 0 || viewModel.startIndex <= 0) {
            return;
        }
        // Distance times 3600 over elapsed seconds, rounded to one place: 5.0 over 1800 seconds
        // gives 10.0, and 3600.0 / 10.0 gives 360 for the third field.
        double pace = MathUtils.doubleScale(1, (kmXS * 3600) / (Long.parseLong("" + viewModel.startIndex)));
        if (end) {
            // A finish exactly on a multiple of 5000 raw units adds no closing split.
            if (viewModel.maxHeartRate % 5000 == 0) {
                return;
            }
        } else {
            // A mileage split is skipped when the last entry already has the same whole-number
            // title, e.g. a call at 5.4 after a 5km entry.
            if (!ListUtils.isEmpty(splitList) && splitList.size() > 0) {
                String myTitle = (int) kmXS + "km";
                MarathonDistanceBean last = splitList.get(splitList.size() - 1);
                if (myTitle.equals(last.title)) {
                    return;
                }
            }
        }

        splitList.add(new MarathonDistanceBean(end ? isHalfMarathon ? "半程" : "全程" : (int) kmXS + "km", (float) pace, (int) (3600.0 / pace), averageHeartRate()));
    }

    /**
     * 运动第 2 秒时播报热身阶段提示
     */
    public void showWarmStage(int state) {
        // Speaks only when startIndex is exactly 2; states outside 0 to 4 use the built-in
        // sentence.
        if (viewModel.startIndex == 2) {
            String warmInfo;
            switch (state) {
                case 0:
                    warmInfo = getString(R.string.str_warm_sport_stage_healthy);
                    break;
                case 1:
                    warmInfo = getString(R.string.str_warm_sport_stage_ranzhi);
                    break;
                case 2:
                    warmInfo = getString(R.string.str_warm_sport_stage_xinfei);
                    break;
                case 3:
                    warmInfo = getString(R.string.str_warm_sport_stage_marathon);
                    break;
                case 4:
                    warmInfo = getString(R.string.str_warm_sport_stage_wuyang);
                    break;
                default:
                    warmInfo = "准备好了吗，开始运动吧！准备进入热身阶段，将缓慢加速";
                    break;
            }
            if (sportRecorder != null) {
                sportRecorder.speakContent(warmInfo);
            }
        }

    }

    // 预先下载并解析表情动画
    public void loadLottie(MarathonConfigBean.MarathonLottieBean item) {
        // Fetches each animation once in the background and parses it, storing the composition on
        // the config item that playEmojiAnimation reads. Any failure is swallowed and leaves the
        // composition null, so playback falls back to the URL.
        try {
            Request request = new Request.Builder().url(item.url).build();

            // A fresh OkHttpClient is built for each item.
            OkHttpClient httpClient = new OkHttpClient();
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // 解析 json，解析完成后回调
                        LottieComposition.Factory.fromJsonString(response.body().string(), new OnCompositionLoadedListener() {
                            @Override
                            public void onCompositionLoaded(LottieComposition composition) {
                                item.composition = composition;
                            }
                        });

                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }


    // 这个方法会在动画加载失败时调用
    private void onAnimationFailed(Throwable throwable) {
        // 加载失败时隐藏 LottieAnimationView
        binding49.lottieAnimation.setVisibility(View.GONE);
    }

    // 隐藏 Lottie 动画的方法
    private void hideEmojiAnimation() {
        binding49.lottieAnimation.setVisibility(View.GONE);
        binding49.lottieAnimation.clearAnimation();
    }

    // 隐藏开始提示
    private void hideHintView() {
        binding49.countDownView.setVisibility(View.GONE);
    }

    // 定时上传数据
    private void startUploadTimer() {
        // Offline races never start the timer.
        if (!isOnline) {
            return;
        }
        // 先取消之前的定时器
        if (timerDisposable != null) {
            // Disposing an earlier timer first keeps at most one five-second stream when the start
            // event repeats.
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // Ticks every 5 seconds and builds and sends an upload on the main thread, where
        // buildUploadInfo reads the view model.
        timerDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Throwable {
                                MarathonSocketClient.getInstance().sendMarathonInfo(buildUploadInfo("marathon_mileage"));
                            }
                        }
                );

    }

    /**
     * With no portrait URL the default picture for the user's sex is shown, 1 picking the female
     * one. Otherwise a 36 dp bitmap is loaded through Glide and given to the route view when
     * ready.
     */
    private void loadAvatar() {
        // 首先加载网络图片
        RequestBuilder<Bitmap> load = Glide.with(MarathonRouteRunActivity.this).asBitmap().load(SHUAApplication.getUserInfo().getPortrait());
        if (TextUtils.isEmpty(SHUAApplication.getUserInfo().getPortrait())) {
            binding49.svgPathView.setAvatar(BitmapFactory.decodeResource(getResources(), SHUAApplication.getUserInfo().getSex() == 1 ? R.drawable.icon_portrait_female : R.drawable.icon_portrait_male));
            return;
        }
        load.apply(new RequestOptions().override(DisplayUtils.dpToPx(this, 36f), DisplayUtils.dpToPx(this, 36f)).diskCacheStrategy(DiskCacheStrategy.ALL));
        load.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                binding49.svgPathView.setAvatar(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Answers from the stored Bluetooth name alone via DeviceNameParser.isGradeController, not
     * from a live connection.
     */
    public boolean isBandConnected2() {
        return DeviceNameParser.isGradeController(SHUAApplication.bleName);
    }

    /**
     * Fills the shared uploadInfo from the view model and signs it. It also moves lastReportTime
     * to the current second, which blocks a second upload from updateSportData in that second.
     */
    public MarathonUploadInfoBean buildUploadInfo(String type) {
        if (uploadInfo == null) {
            uploadInfo = new MarathonUploadInfoBean();
        }
        double kmXS = MathUtils.getDistance(viewModel.maxHeartRate);
        lastReportTime = viewModel.startIndex;
        uploadInfo.mileage = "" + kmXS;
        // Speed is seconds per distance unit, "0" before any distance or time: 600 seconds over
        // 2.0 gives 300.
        if (viewModel.maxHeartRate == 0 || viewModel.startIndex <= 0) {
            uploadInfo.speed = "0";
        } else {
            uploadInfo.speed = "" + Math.abs((int) (viewModel.startIndex / kmXS));
        }
        uploadInfo.objId = marathonId;
        // minHeartRate and totalSteps are kept in tenths and scaled down to one place, e.g. 125
        // becomes 12.5.
        uploadInfo.calorie = "" + MathUtils.floatScale(1, (viewModel.minHeartRate / 10f));
        uploadInfo.velocity = MathUtils.floatScale(1, (viewModel.totalSteps / 10f));
        uploadInfo.time = Math.max(viewModel.startIndex, 0);
        uploadInfo.type = type;
        // 将参数和其他必要参数一起加入map参数中
        Map<String, Object> params = new HashMap<>();
        // The signed text covers mileage, speed, time, calorie and a millisecond time stamp. Each
        // pair is joined as key:value with commas, in HashMap iteration order.
        params.put("mileage", "" + kmXS);
        params.put("speed", uploadInfo.speed);
        params.put("time", Math.max(viewModel.startIndex, 0));
        params.put("calorie", uploadInfo.calorie);
        params.put("timeStamp", System.currentTimeMillis());
        String concatenatedParams = "";
        // 拼接签名参数
        Set<Map.Entry<String, Object>> entrySet = params.entrySet();
        for (Map.Entry<String, Object> entry : entrySet) {
            concatenatedParams += entry.getKey() + ":" + entry.getValue().toString() + ",";
        }
        // Drops the trailing comma left by the loop.
        if (!TextUtils.isEmpty(concatenatedParams) && concatenatedParams.length() > 1) {
            concatenatedParams = concatenatedParams.substring(0, concatenatedParams.length() - 1);
        }
        // The joined text is encrypted with AesUtils under a fixed key and sent as the sign.
        uploadInfo.sign = AesUtils.encrypt("YOUR_SIGN_KEY_16", concatenatedParams);
        return uploadInfo;
    }

    @Override
    protected void fillSportDetail(SportDetailInfoModel sportDetailInfoModel) {
        SportSourceUtil.setMarathonRouteSource(sportDetailInfoModel);
    }

    @Override
    protected SportType getSportType() {
        return SportType.MARATHON;
    }

    @Override
    protected Byte getDeviceCode() {
        return (byte) -15;
    }

    /**
     * Adds a split each time the distance passes another 5000 units: the device reports its
     * distance every packet, so a tick that jumps past a multiple (4998 then 5003) still adds one.
     */
    public void checkMileageRecord(DeviceDataViewModel currentUpdate) {
        if (currentUpdate == null) {
            return;
        }
        if (currentUpdate.maxHeartRate == 0) {
            return;
        }
        // If addDistanceRecord skips, splitList does not grow and the same test fires again on the
        // next packet.
        if (currentUpdate.maxHeartRate / 5000 > splitList.size()) {
            addDistanceRecord(false);
        }
    }

    @Override
    protected void finishSport() {
        super.finishSport();
        // Posted after the base finish; onRunFinished posts the same event.
        EventBus.getDefault().post(new FinishActionEvent(1));
    }

    public void showTimeUpDialog(double kmSH) {
        if (timeUpDialog != null) {
            return;
        }
        // The device is paused while the user decides.
        pauseDevice();
        timeUpDialog = NewSportTipDialog.show(this, false, "提示", "目标设定时间已到，距离完赛还有" + MathUtils.doubleScale(3, totalKm - kmSH) + "公里，是否继续运动？", "继续运动", "退出", new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                // Continuing is refused while the device is still slowing down for the pause.
                if (deviceStatus == ShDeviceStatus.WILL_PAUSE) {
                    ToastUtils.showShortText("设备正在减速中，请稍后再试");
                    return;
                }
                timeUpDialog.dismiss();
                // On continue the target becomes Integer.MAX_VALUE so the check in updateSportData
                // cannot fire again, the heart-mode timer restarts from 0, and the field is
                // cleared for later use.
                endDevice();
                motionTime = Integer.MAX_VALUE;
                HeartRunModeManager.getInstance().updateTime(0);
                timeUpDialog = null;
            }

            @Override
            public void onCancel() {
                // Exit leaves timeUpDialog set, so no later prompt opens before the run ends.
                timeUpDialog.dismiss();
                finishSport();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        viewModel3 = new MarathonRouteRunViewModel();
    }

    protected void initFromIntent() {
        if (this.device != null) {
            // 只有在待机状态才发送拖拽等级
            ShDeviceStatus shDeviceStatus = this.deviceStatus;
            // The drag level goes only to a device in standby or with no known status yet.
            if (shDeviceStatus == null || shDeviceStatus == ShDeviceStatus.STANDBY) {
                this.device.sendDragLevel();

            }
        }
        Intent intent = getIntent();
        MarathonRunDetailBean detailBean = (MarathonRunDetailBean) intent.getSerializableExtra("serializable");
        if (null != detailBean) {
            // Race fields are copied before the socket connects, since the connection is keyed by
            // marathonId.
            marathonId = detailBean.id + "";
            float distance = detailBean.distance;
            String svgPath = detailBean.svgPath;
            marathonType = detailBean.type2;
            totalKm = MathUtils.floatScale(3, distance / 1000); // 存储选择的参数
            totalDistance = detailBean.distance;
            binding49.svgPathView.setTotalDistance((int) distance);
            binding49.svgPathView.setSvgPath(svgPath);
            binding49.rankView.setObjId(marathonId);
            // The route view gets distance and path, is reset, and only then gets the landmarks.
            binding49.svgPathView.reset();
            binding49.svgPathView.setLandMarkers(detailBean.landmarkInfos);
            // Still true here because the config has not loaded; applyConfig may disconnect again.
            if (isOnline) {
                MarathonSocketClient.getInstance().enableReconnect();
                MarathonSocketClient.getInstance().connect(marathonId);
            }
            // pauseRequested takes the race's heart-mode flag, and the heart-mode setup below runs
            // only when it is set.
            pauseRequested = detailBean.isHeartMode;
            isHalfMarathon = "2".equals(detailBean.type);
            heartRateZone = detailBean.selectHeartRateZone;
            if (pauseRequested) {
                // Warm-up inputs from the view model are capped at 150 and 5.
                int warmUpTime = Math.min(150, viewModel.hours);
                int warmUpDistance = Math.min(5, viewModel.seconds);
                // 根据目标运动时间计算热身参数（>1200 = 300，>600 = 120，其余 = 60）
                int warmUpTimeExpect;
                int warmUpDistanceExpect;
                int warmUpTimeAll = detailBean.motionTime;
                motionTime = warmUpTimeAll;
                // Warm-up expectations by target time: 0 gives 0 and 300; above 1200 seconds the
                // target minus 300, and 300; above 600 the target minus 120, and 120; otherwise
                // the target minus 120, and 60. A 1800-second target gives 1500 and 300.
                if (motionTime == 0) {
                    warmUpTimeExpect = 0;
                    warmUpDistanceExpect = 300;
                } else if(motionTime > 20 * 60) {
                    warmUpTimeExpect = warmUpTimeAll - 300;
                    warmUpDistanceExpect = 300;
                } else if(motionTime > 10 * 60){
                    warmUpTimeExpect = warmUpTimeAll - 120;
                    warmUpDistanceExpect = 120;
                } else {
                    warmUpTimeExpect = warmUpTimeAll - 120;
                    warmUpDistanceExpect = 60;
                }

                HeartRunModeManager.getInstance().setConfig(detailBean.minHeartRate, detailBean.maxHeartRate, warmUpTime, warmUpDistance, warmUpDistanceExpect, warmUpTimeExpect, warmUpTimeAll, heartRateZone);
            }
            // Requested last; its result reaches applyConfig through the observer set in
            // bindListeners.
            viewModel3.loadRouteConfig();
        }
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_marathon_run_path, 18,
                viewModel3)
                .addBindingValue(2, null); // 添加 null 作为占位
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Content shows only in landscape; any other orientation makes it invisible while keeping
        // its layout.
        if (ScreenUtils2.isLandscape()) {
            binding49.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding49.rootLayout.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Quit is sent while the socket is still open. Reconnecting is then disabled and the
        // callback cleared, so nothing reopens the socket or calls back into this activity.
        MarathonSocketClient.getInstance().sendQuit(marathonId);
        MarathonSocketClient.getInstance().disconnect(); // 销毁WebSocket连接
        MarathonSocketClient.getInstance().disableReconnect();
        MarathonSocketClient.getInstance().setCallback(null);
        // Cancels a pending emoji hide and removes the two forever observers, which would
        // otherwise keep calling into this activity.
        emojiHandler.removeCallbacks(hideEmojiTask);
        viewModel.isPaused.removeObserver(observer); // 移除观察者
        viewModel.heartRateText.removeObserver(observer2); // 确保移除观察者
        // 检查 timerDisposable 是否为 null，如果不为 null，则取消订阅
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never leaves directly; it opens the exit dialog, which pauses the device first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 处理返回键的逻辑
            // 返回 true 表示已经处理了按键事件，不再继续传递
            showExitDialog();
            return true;
        }
        // 对于其他按键事件，交给系统默认处理
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLongIdleDialog(Activity activity, int num) {
        // Only num 30 acts. It cancels the countdown and, in heart mode, pauses the device, drops
        // heart mode and offers to pair a band.
        if (num == 30) {
            super.cancelCountdown();
            // 表示现在是心率模式,需要关掉心率模式
            if (pauseRequested) {
                // 关到非心率模式
                pauseDevice();
                pauseRequested = false;
                // 弹框提示
                NewSportTipDialog.show(this, "提示", "长时间未检测到您的心率，将切换至自由模式进行运动，如需心率模式，请连接心率臂带", "去连接", "继续运动", 1, new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // 链接心率
                        pendingHeartMode = true;
                        // pendingHeartMode lets the next band connection turn heart mode back on.
                        AutoSearchActivity.startWithType(MarathonRouteRunActivity.this, REQUEST_CODE);
                    }

                    @Override
                    public void onCancel() {
                        DialogHelper.dismissDialog(this);

                    }
                });
            }
        }
    }

    /**
     * Plays the first configured animation whose doType matches; with no config, an empty list or
     * no match nothing happens.
     */
    public void playEmojiAnimation(int doType) {
        if (viewModel3.configLiveData.getValue() == null) {
            return;
        }
        if (ListUtils.isEmpty(viewModel3.configLiveData.getValue().lottieList)) {
            return;
        }
        for (MarathonConfigBean.MarathonLottieBean item : viewModel3.configLiveData.getValue().lottieList) {
            if (item.doType != doType) {
                continue;
            }

            // Listeners from an earlier emoji are removed first, so only this one hides the view
            // when it ends.
            binding49.lottieAnimation.clearAnimation();
            binding49.lottieAnimation.setVisibility(View.VISIBLE);
            binding49.lottieAnimation.setRepeatCount(1);
            binding49.lottieAnimation.removeAllAnimatorListeners();
            binding49.lottieAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                    super.onAnimationEnd(animation, isReverse);
                    binding49.lottieAnimation.setVisibility(View.GONE);
                    binding49.lottieAnimation.clearAnimation();
                }
            });
            binding49.lottieAnimation.setFailureListener(this::onAnimationFailed);
            // Uses the composition preloaded by loadLottie when it is ready, otherwise loads from
            // the URL.
            if (null != item.composition) {
                binding49.lottieAnimation.setComposition(item.composition);
            } else {
                binding49.lottieAnimation.setAnimationFromUrl(item.url);
            }
            // Replaces the repeat count set above, so each emoji plays once.
            binding49.lottieAnimation.setRepeatCount(0);
            binding49.lottieAnimation.playAnimation();
            // The 10-second hide restarts for every emoji, and it also hides the view if the end
            // callback never comes.
            emojiHandler.removeCallbacks(hideEmojiTask);
            emojiHandler.postDelayed(hideEmojiTask, 10000);
            return;
        }
    }

    public void setHeartIconConnected(boolean connected) {
        binding49.heartRateIcon.setImageResource(
                connected
                        ? R.drawable.icon_heart_red
                        : R.drawable.icon_heart_black
        );
        // A disconnected icon also stops the heartbeat animation started by setHeartRateText.
        if (!connected) {
            binding49.heartRateIcon.clearAnimation();
        }
    }

    public void setBlueConnectIcon(boolean enable) {
        binding49.bluetoothIcon.setImageResource(
                enable
                        ? R.mipmap.icon_blue_connect
                        : R.mipmap.icon_blue_unconnect
        );
    }

    public void setHeartRateText(int rate) {
        AnimationHelper.startHeartbeat(rate, binding49.heartRateIcon);
        // 0 shows dashes; the heartbeat animation still gets the rate.
        if (rate == 0) {
            binding49.heartRateText.setText("--");
        } else {
            binding49.heartRateText.setText("" + rate);
        }
    }

    /**
     * Non-empty text must parse as an int and is stored in viewModel.lapIndex for heart mode. A 0
     * reading starts the no-heart-rate countdown unless one is running; any other value cancels
     * it. Empty text resets the icon and the rate.
     */
    private void onHeartRateChanged(String bpm) {
        if (!TextUtils.isEmpty(bpm)) {
            setHeartIconConnected(true);
            int aaa = Integer.parseInt(bpm);
            viewModel.lapIndex = aaa;
            setHeartRateText(aaa);
            if (aaa == 0) {
                if (super.countdownTimer != null) {
                    return;
                }
                startCountdownDialog(this);
            } else {
                cancelCountdown();
            }
        } else {
            setHeartIconConnected(false);
            setHeartRateText(0);
        }
    }

    /**
     * An empty body means the band is lost: a toast and speech, heart mode dropped with an offer
     * to reconnect, the stored rate set to 0, and any pending return to heart mode cancelled. A
     * non-empty body is stored in SHUAApplication.treadmillName and completes a pending return.
     */
    private void onHeartBandChanged(String body) {
        if (TextUtils.isEmpty(body)) {
            ToastUtils.showShortText(getText(R.string.str_heart_rate_lost_connection));
            sportRecorder.speakContent("心率臂带已断开");
            if (pauseRequested) {
                pauseDevice();
                pauseRequested = false;
                NewSportTipDialog.show(this, "提示", "心率臂带已断开，将切换至自由模式进行运动，如需心率模式，请连接心率臂带", "去连接", "继续运动", 17, new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        pendingHeartMode = true;
                        AutoSearchActivity.startWithType(MarathonRouteRunActivity.this, REQUEST_CODE);
                    }

                    @Override
                    public void onCancel() {
                        DialogHelper.dismissDialog(this);
                    }
                });
            }
            setHeartIconConnected(false);
            viewModel.lapIndex = 0;
            if (pendingHeartMode) {
                pendingHeartMode = false;
                pauseRequested = false;
            }
        } else {
            SHUAApplication.treadmillName = body;
            setHeartIconConnected(true);
            if (pendingHeartMode) {
                pendingHeartMode = false;
                pauseRequested = true;
            }
        }
    }

    /**
     * Empty status means the treadmill link is gone. The device is released, and the reconnect
     * dialog opens unless the run is ending or the dialog is already up. Any other status clears
     * the loading and reconnect dialogs.
     */
    private void onBleConnectionChanged(String status) {
        if (TextUtils.isEmpty(status)) {
            // 蓝牙断开连接
            BleManager.getInstance().disConnected(device);
            setBlueConnectIcon(false);
            if (isFinishing() || stopped) {
                return;
            }
            if (reconnectDialog != null && reconnectDialog.isShowing()) {
                return;
            }
            showReconnectDialog();
        } else {
            dismissLoadingDialog();
            setBlueConnectIcon(true);
            // One device-name family gets its drag level sent again on every connect.
            if (SHUAApplication.bleName.toUpperCase().contains("SH-B359")) {
                if (this.device != null) {
                    this.device.sendDragLevel();
                }
            }
            if (reconnectDialog != null) {
                reconnectDialog.dismiss();
            }
        }
    }

    /**
     * Start event: zeroes the shown speed and starts the upload timer.
     */
    private void onSpeedReset(Void bytes) {
        binding49.infoView.setSpeedZero();
        startUploadTimer();
    }

    private void onRefreshRequested(Boolean state) {
        if (state)
            updateSportData();
    }

    /**
     * Pause event: stops uploads until the next start event builds a new timer.
     */
    private void stopTimer(Void bytes) {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    private void onStartHintChanged(Boolean state) {
        this.showStartHint();
    }

    /**
     * Acts only on true. With under 15 seconds or no distance the screen closes without a record;
     * otherwise the closing split is added before saveTreadmillRecord is called.
     */
    private void onRunFinished(Boolean status) {
        if (!status) return;
        if (viewModel.startIndex < 15 || viewModel.maxHeartRate == 0) {
            ToastUtils.showShortResource(R.string.notice_sport_too_short);
            finish();
            return;
        }

        EventBus.getDefault().post(new FinishActionEvent(1));
        addDistanceRecord(true);
        saveTreadmillRecord(false);
    }

}
