/*
 * Runs a heart-rate-guided treadmill session. It reads a HeartRunningParam from the launching
 * intent, splits the session into warm-up, control and relax stages, and on each change of
 * sportViewModel.curTime picks a new speed and slope from the stage and the latest heart rate,
 * then passes them to setSpeedThenSlope. Heart-rate strings from viewModel.heartRateText drive the
 * chart, the beating icon, the target-crossing tracker and the zero-heart-rate countdown. init()
 * needs its fixed order: parameters, stages, views, TTS, observers, stop button, limits, device.
 * Observers added with observeForever are removed again in onDestroy.
 */
package com.telvaro.paobu.activity.databinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.baidu.tts.client.SpeechSynthesizer;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.HeartRunningParam;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.databinding.ActivityNewHeartRunningBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.DeviceDataViewModel;
import com.telvaro.paobu.databinding.viewmodel.TrainViewModel;
import com.telvaro.paobu.defineView.DynamicLineChartManager;
import com.telvaro.paobu.defineView.LiveHintDialog;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.DeviceConnectManager;
import com.telvaro.paobu.mvvm.ui.activity.TTSSettingActivity;
import com.telvaro.paobu.tts.control.TtsController;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 心肺运动
 */
public class NewHeartRunningActivity extends BaseSportActivity {

    /**
     * Used only for a 50 ms post in initView when a device is connected.
     */
    Handler handler = new Handler();
    /**
     * Reassigned by initView, so after a configuration change it points at the new layout;
     * anything holding the old views must be rebuilt, as bindFinishListener is.
     */
    private ActivityNewHeartRunningBinding binding25;
    private DynamicLineChartManager heartRateChart;
    /**
     * Returned by getDeviceCode and passed to SportSourceUtil in fillSportDetail; nothing in this
     * class changes it.
     */
    private byte deviceType4 = -15;
    private TrainViewModel sportViewModel;
    private HeartRunningParam heartRunningParam;
    private Observer<Boolean> changeObserver;
    private Observer<Integer> timeObserver;
    private Observer<String> heartRateObserver;

    private String warmUpStageText;

    private String centerStageText;

    private String releaseStageText;

    /**
     * Set the first time the countdown is shown, so onResume and stopEvent start it at most once
     * per activity instance.
     */
    private boolean countdownShown = false;
    private int targetHeartRate;

    /**
     * Starts at -1 so the first reading, whose times value is 0 or more, always passes the guard
     * in onHeartRateUpdate.
     */
    private int lastTimes = -1;

    /**
     * True only while onConfigurationChanged replays stored readings, so old readings are plotted
     * again without being counted as new target crossings.
     */
    private boolean replayingReadings = false;

    /**
     * Lets the over-max-heart-rate warning sound once. It is re-armed whenever a later 5-second
     * check finds the heart rate at or below the maximum band.
     */
    private boolean allowWarning = true;

    private int sessionCount;

    private float unusedMinRate;

    private float maxSpeed;
    private float minSpeed;
    private float maxSlope;
    private float minSlope;
    private Disposable timerDisposable;

    /**
     * 运动时间
     **/
    private String motionTimesText;

    private float unusedMaxRate;
    /**
     * Half of motionTimes, rounded down; when curTime reaches it the centre-stage text is spoken.
     */
    private int halfMotionTimes;

    /**
     * A heart rate of 0 gives no pulse. The icon shrinks from full size to 70% around its centre,
     * with repeat count 2, so each reading plays three pulses of the given duration.
     */
    private void animateHeartBeat(int heartRate, int interval) {
        if (heartRate == 0) return;
        Animation animation = createScaleAnimation(1f, 1f, 0.7f, 0.7f,
                2, interval);
        binding25.ivHeartTik.startAnimation(animation);
    }

    /**
     * 记录心率越过目标心率时的时间和距离
     **/
    private void trackHeartRateCrossing(int nowHeartRate) {
        // Equal to target triggers neither branch, so a reading exactly at target keeps the
        // current state.
        final int target = targetHeartRate;
        // Only a reading above target while not yet marked above starts a crossing. It records the
        // start marks from viewModel.maxHeartRate and viewModel.startIndex, and aboveCount == 1
        // makes sure the marks are set only on the first such reading.
        if (nowHeartRate > target && !viewModel.aboveTarget) {
            viewModel.aboveCount++;
            viewModel.belowCount = 0;
            if (viewModel.aboveCount == 1) {
                viewModel.aboveTarget = true;
                viewModel.aboveStartDistance = viewModel.maxHeartRate;
                viewModel.aboveStartTime = viewModel.startIndex;
            }
        }

        // The mirror case: the first reading below target after a crossing closes it. The elapsed
        // startIndex and the change in maxHeartRate since the start are appended to the two lists,
        // and aboveTarget is cleared so a later rise opens a new crossing.
        if (nowHeartRate < target && viewModel.aboveTarget) {
            viewModel.belowCount++;
            viewModel.aboveCount = 0;
            if (viewModel.belowCount == 1) {
                viewModel.aboveEndDistance = viewModel.maxHeartRate;
                viewModel.aboveEndTime = viewModel.startIndex;
                viewModel.aboveTarget = false;
                viewModel.aboveDurations.add(viewModel.aboveEndTime - viewModel.aboveStartTime);
                viewModel.aboveDistances.add(viewModel.aboveEndDistance - viewModel.aboveStartDistance);
            }
        }
    }

    /**
     * Fills in warmUpTime and relaxTime on the shared param from motionTimes in seconds. Example:
     * 1800 s is over 1200, so warm-up is 300 and relax starts at 1500, labelled 0-5min, 5-25min
     * and 25-30min. For 600 s the last branch gives warm-up 60 and relax 480, labelled 0-1, 1-8
     * and 8-10. Minutes in the labels are truncated by integer division.
     */
    private void setupStages() {
        int totalSeconds = heartRunningParam.motionTimes;
        int totalMinutes = totalSeconds / 60;
        halfMotionTimes = totalSeconds / 2;
        if (totalSeconds > 1200) {
            heartRunningParam.warmUpTime = 300;
            heartRunningParam.relaxTime = totalSeconds - 300;
        } else if (totalSeconds > 600) {
            heartRunningParam.warmUpTime = 120;
            heartRunningParam.relaxTime = totalSeconds - 120;
        } else {
            heartRunningParam.warmUpTime = 60;
            heartRunningParam.relaxTime = totalSeconds - 120;
        }

        // targetType only chooses which set of three spoken stage texts is used. Any value other
        // than 1 to 4 falls back to the healthy set.
        switch (heartRunningParam.targetType) {
            case 1:
                warmUpStageText = getString(R.string.str_warm_sport_stage_ranzhi);
                centerStageText = getString(R.string.str_center_sport_stage_ranzhi);
                releaseStageText = getString(R.string.str_release_sport_stage_ranzhi);
                break;
            case 2:
                warmUpStageText = getString(R.string.str_warm_sport_stage_xinfei);
                centerStageText = getString(R.string.str_center_sport_stage_xinfei);
                releaseStageText = getString(R.string.str_release_sport_stage_xinfei);
                break;
            case 3:
                warmUpStageText = getString(R.string.str_warm_sport_stage_marathon);
                centerStageText = getString(R.string.str_center_sport_stage_marathon);
                releaseStageText = getString(R.string.str_release_sport_stage_marathon);
                break;
            case 4:
                warmUpStageText = getString(R.string.str_warm_sport_stage_wuyang);
                centerStageText = getString(R.string.str_center_sport_stage_wuyang);
                releaseStageText = getString(R.string.str_release_sport_stage_wuyang);
                break;
            default:
                warmUpStageText = getString(R.string.str_warm_sport_stage_healthy);
                centerStageText = getString(R.string.str_center_sport_stage_healthy);
                releaseStageText = getString(R.string.str_release_sport_stage_healthy);
                break;
        }

        sportViewModel.warmUpStage.setValue("热身阶段\n" +
                "0-" + heartRunningParam.warmUpTime / 60 + "min");

        sportViewModel.controlStage.setValue("控速阶段\n" +
                heartRunningParam.warmUpTime / 60 + "-" + heartRunningParam.relaxTime / 60 + "min");

        sportViewModel.relaxStage.setValue("放松阶段\n" +
                heartRunningParam.relaxTime / 60 + "-" + totalMinutes + "min");

    }

    /**
     * Entry point: the param travels as a Serializable extra read back in init(), and deviceId is
     * stored under "device_type".
     */
    public static void launch(Context context, HeartRunningParam heartRunningParam, Byte deviceId) {
        Intent intent = new Intent(context, NewHeartRunningActivity.class);
        intent.putExtra("detail_data", heartRunningParam);
        intent.putExtra("device_type", deviceId);
        context.startActivity(intent);
    }

    /**
     * Without a connected device, the overlay is hidden and the countdown is not armed, so a later
     * call can still show it once the device connects.
     */
    private void showCountdown() {
        if (!SHUAApplication.getInstance().isDeviceConnected(SHUAApplication.currentDevice)) {
            binding25.countDownView.setVisibility(View.GONE);
            return;
        }
        if (countdownShown) {
            return;
        }
        countdownShown = true;
        binding25.countDownView.setVisibility(View.VISIBLE);
        // When the countdown ends, the warm-up text is spoken, the background switches to the
        // running colour and the overlay goes away.
        binding25.countDownView.startCountDownWithFinishListener(() -> {
            speakBroadcast(warmUpStageText);
            binding25.getRoot().setBackgroundColor(getColor(R.color.color_323341));
            binding25.countDownView.setVisibility(View.GONE);
        });
    }

    /**
     * times is the session second. Only the first reading in each second is handled, so repeated
     * strings within one second add no extra chart points.
     */
    private void onHeartRateUpdate(int times, int nowHeartRate) {
        if (lastTimes != times) {
            lastTimes = times;
            if (!replayingReadings) {
                trackHeartRateCrossing(nowHeartRate);
            }
            // Readings below 80 are compressed upward so the line stays at or above 60, the lower
            // value given to setYAxis. For example, 60 plots as 70 + 30/5 = 76, 20 plots as 60 +
            // 20/5 = 64, and 0 plots as 60. The two low bands meet, with 39 giving 67 and 40
            // giving 72.
            if (nowHeartRate >= 80) {
                heartRateChart.addEntry(nowHeartRate);
            } else {
                if (nowHeartRate >= 40 && nowHeartRate < 80) {
                    heartRateChart.addEntry(70 + (nowHeartRate - 30) / 5);
                } else {
                    heartRateChart.addEntry(60 + nowHeartRate / 5);
                }
            }
            // Faster hearts get shorter pulses. For example, 120 bpm falls in the 100–149 band and
            // gives 700 ms. 0 leaves interval at 0, but animateHeartBeat then returns without
            // animating.
            int interval = 0;
            if (nowHeartRate > 0 && nowHeartRate < 50) {
                interval = 1000;
            } else if (nowHeartRate >= 50 && nowHeartRate < 100) {
                interval = 900;
            } else if (nowHeartRate >= 100 && nowHeartRate < 150) {
                interval = 700;
            } else if (nowHeartRate >= 150 && nowHeartRate < 200) {
                interval = 500;
            } else if (nowHeartRate >= 200) {
                interval = 300;
            }

            int finalInterval = interval;
            runOnUiThread(() -> animateHeartBeat(nowHeartRate, finalInterval));
        }
    }

    /**
     * Copies the speed and slope limits from the param. A limit of 0 is treated as unset: max
     * speed becomes 100 in the units of the speed values it caps, max slope becomes 10, and min
     * speed becomes viewModel.minutes.
     */
    private void initData() {
        if (heartRunningParam == null) {
            return;
        }
        viewModel.statusMessage = heartRunningParam.sectionStr;
        maxSpeed = heartRunningParam.maxSpeed;
        maxSlope = heartRunningParam.maxSlope;
        minSpeed = heartRunningParam.minSpeed;
        minSlope = heartRunningParam.minSlope;

        if (maxSpeed == 0f) {
            maxSpeed = 100f;
        }
        if (maxSlope == 0f) {
            maxSlope = 10;
        }
        if (minSpeed == 0f) {
            minSpeed = viewModel.minutes;
        }
    }


    /**
     * Can run again after a configuration change, where it rebinds the new layout, re-applies the
     * custom font and recreates the chart.
     */
    private void initView() {
        binding25 = (ActivityNewHeartRunningBinding) getDataBinding();
        ImmersionBar.with(this).titleBar(binding25.llTopLayout)
                .statusBarDarkFont(false)
                .init();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/hm_medium.ttf");
        binding25.tvData1.setTypeface(typeface);
        binding25.tvData2.setTypeface(typeface);
        binding25.tvData3.setTypeface(typeface);
        binding25.tvData4.setTypeface(typeface);
        binding25.tvData5.setTypeface(typeface);
        binding25.tvHeartRate.setTypeface(typeface);

        if (SHUAApplication.getInstance().isDeviceConnected(SHUAApplication.currentDevice)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 50L);
        } else {
            binding25.countDownView.setVisibility(View.GONE);
        }
        initChart();
    }

    /**
     * Each gate returns silently: an empty broadcast_rate preference, voice broadcast switched off
     * (default on), no TTS controller, or start_sport switched off (default on). The speed
     * parameter is set to "5" before every utterance.
     */
    private void speakBroadcast(final String strBroadString) {
        if (CommonUtils2.isNullOrEmpty(PreferenceUtils.getString4(this, "broadcast_rate"))) {
            return;
        }

        if (!PreferenceUtils.getBoolean(this, "voice_broadcast", true)) {
            return;
        }

        if (SHUAApplication.getTtsController() == null) {
            return;
        }

        TtsController ttsController = SHUAApplication.getTtsController();

        Map<String, String> map = new HashMap<String, String>();
        map.put(SpeechSynthesizer.PARAM_SPEED, "5");
        ttsController.setParams(map);

        if (!PreferenceUtils.getBoolean(this, "start_sport", true)) {
            return;
        }

        if (PreferenceUtils.getBoolean(this, "voice_broadcast", true)) {
            ttsController.speak(strBroadString);
        }
    }

    /**
     * A session is long enough to save when startIndex is at least 15 and the value read from
     * viewModel.maxHeartRate is at least 10, the same test the isRunning observer uses. Otherwise
     * the user must confirm. Here the cancel callback, on the "结束" button, is the one that
     * finishes.
     */
    private void confirmEndSport() {
        if (viewModel.startIndex >= 15 && viewModel.maxHeartRate >= 10) {
            finishSport();
        } else {
            NewSportTipDialog.show(this, "是否结束运动?",
                    "本次运动时间或距离过短，无法保存记录，确定结束吗？", "继续", "结束",
                    new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            DialogHelper.defaultConfirm(this);

                        }

                        @Override
                        public void onCancel() {
                            finishSport();
                        }
                    });
        }

    }

    /**
     * Parameters come in fromX, fromY, toX, toY order and are reordered for ScaleAnimation, which
     * takes fromX, toX, fromY, toY. The pivot is the view's own centre.
     */
    public static Animation createScaleAnimation(float fromX, float fromY, float toX, float toY,
                                                 int repeatCount, long duration) {

        Animation animation = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setRepeatCount(repeatCount);
        return animation;
    }

    /**
     * Acknowledging the error posts FinishActionEvent(1), runs finishSport and closes the
     * activity.
     */
    private void showTipDialog(String msg) {
        NewSportTipDialog.show(this, "连接失败", msg, "我知道了", "")
                .setOnClickListener(new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        EventBus.getDefault().post(new FinishActionEvent(1));
                        finishSport();
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        DialogHelper.defaultCancel(this);
                    }

                });

    }

    /**
     * Combines stable layout, hidden navigation and status bars, and sticky immersive mode, so the
     * bars return only briefly after a swipe.
     */
    private void hideSystemUi(View decorView) {
        int options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(options);
    }

    /**
     * The chart is built with motionTimes as a float. limitView receives the param's maximum and
     * minimum heart rate, the same bounds the control stage steers between.
     */
    private void initChart() {
        heartRateChart = new DynamicLineChartManager(binding25.lcWeightLossHeartRate, null,
                Color.WHITE, Float.valueOf(heartRunningParam.motionTimes));
        heartRateChart.setDrawFilledColor(this, Color.WHITE);
        heartRateChart.setYAxis(200f, 60f, 8);
        heartRateChart.setDescription("");
        heartRateChart.initAfterYAxisSet();

        binding25.limitView.setMaxAndMin(heartRunningParam.maxHeartRate,
                heartRunningParam.minHeartRate);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void observeViewModel() {
        // These observers are registered with observeForever and are not tied to a lifecycle, so
        // onDestroy must remove them.
        heartRateObserver = s -> onHeartRateChanged(s);
        viewModel.heartRateText.observeForever(heartRateObserver);

        // calorieText carries the connection state that onConnectionChanged reacts to: an empty
        // value means the heart-rate band is gone.
        viewModel.calorieText.observe(getDataBinding().getLifecycleOwner(), s -> onConnectionChanged(s));

        changeObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On each true value, the session figures are refreshed. The value from
                // viewModel.maxHeartRate is shown to two decimals after dividing by 1000, so 1234
                // becomes round(123.4) / 100 = 1.23. totalSteps is shown divided by 10, so 65
                // shows as 6.5.
                if (aBoolean) {
                    final double outTime = viewModel.maxHeartRate;
                    double time = Math.round(outTime * 100 / 1000d) / 100d;
                    final String spendTime = FormatUtils.formatDistance(time);
                    final String theTime = FormatUtils.formatDuration(viewModel.startIndex);
                    String runSpeed = FormatUtils.formatDistanceOneDecimal(viewModel.totalSteps / 10d);

                    DecimalFormat df = new DecimalFormat("#0.00");
                    df.setRoundingMode(RoundingMode.FLOOR);
                    final String calories = viewModel.bodyWeight + "";

                    final int F = viewModel.maxSpeed;
                    final int V = viewModel.maxVelocity;
                    // Pace comes from the last entry of inclineList, or 0 when the list is empty.
                    final String pace = FormatUtils.formatPaceSeconds(viewModel.inclineList.isEmpty() ? 0 : viewModel.inclineList.get(viewModel.inclineList.size() - 1));
                    final int cur_target = viewModel.targetValue;
                    sportViewModel.speed.setValue(runSpeed);
                    sportViewModel.time.setValue(theTime);
                    sportViewModel.distance.setValue(spendTime);
                    sportViewModel.slope.setValue(calories);
                    sportViewModel.pace.setValue(pace);
                    final Integer temp = sportViewModel.curTime.getValue();

                    // While a pending speed is set, curTime is held. The hold is released once
                    // totalSteps reports that same value, and after that curTime follows
                    // startIndex again. It is set only when the value differs, so timeObserver
                    // fires once per second.
                    if (viewModel.pendingSpeed != 0) {
                        if (viewModel.pendingSpeed == viewModel.totalSteps) {
                            viewModel.pendingSpeed = 0;
                        }
                    } else {
                        if (temp != viewModel.startIndex) {
                            sportViewModel.curTime.setValue(viewModel.startIndex);
                        }
                    }

                    // Either the raw seconds reaching motionTimes or the formatted clock matching
                    // motionTimesText ends the session.
                    if (viewModel.startIndex >= heartRunningParam.motionTimes) {
                        finishSport();
                    }

                    if (theTime.equals(motionTimesText)) {
                        finishSport();
                    }

                }

            }
        };

        viewModel.isPaused.observeForever(changeObserver);

        // Runs the per-second control. speed and slope start at -1, meaning no change, and each
        // stage may set one or both before the common send at the end.
        timeObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer curTime) {
                if (curTime != null && curTime != 0) {
                    if (curTime == halfMotionTimes) {
                        speakBroadcast(centerStageText);
                    }
                    // viewModel.hours is clamped to maxSpeed as the speed ceiling.
                    // viewModel.seconds is clamped to maxSlope, and a value of 0 is replaced by
                    // maxSlope, to serve as the slope ceiling.
                    if (viewModel.hours > maxSpeed && maxSpeed != 0) {
                        viewModel.hours = (int) maxSpeed;
                    }
                    if (viewModel.seconds > maxSlope || viewModel.seconds == 0) {
                        viewModel.seconds = (int) maxSlope;
                    }
                    int speed = -1;
                    float slope = -1;
                    // Warm-up ramps speed by 4 on a cadence. At or below 30 it steps every 3 s,
                    // for example 20 to 24. Between 31 and 59 it steps every 5 s, capped at 60.
                    // Above 60 it resets to 60 every 5 s. Exactly 60 is left unchanged.
                    if (curTime < heartRunningParam.warmUpTime) {
                        LogUtils.error(tag, "deviceDataModel.deviceMaxSpeed:" + viewModel.hours);
                        //热身阶段
                        if (viewModel.totalSteps <= 30) {
                            if (curTime % 3 == 0) {
                                speed = viewModel.totalSteps + 4;
                            }
                        } else if (viewModel.totalSteps < 60) {
                            if (curTime % 5 == 0) {
                                speed = viewModel.totalSteps + 4;
                                if (speed > 60) {
                                    speed = 60;
                                }
                            }
                        } else if (viewModel.totalSteps > 60) {
                            if (curTime % 5 == 0) {
                                speed = 60;
                            }
                        }
                    } else if (curTime == heartRunningParam.warmUpTime) {
                        String warmSportBurningLabel = getString(R.string.str_burning_sport_stage);
                        speakBroadcast(warmSportBurningLabel);
                        slope = 0;
                        if (viewModel.totalSteps < 60) {
                            speed = viewModel.totalSteps + 4;
                            if (speed > 60) {
                                speed = 60;
                            }
                        } else if (viewModel.totalSteps > 60) {
                            speed = 60;
                        }

                    } else if (curTime < heartRunningParam.relaxTime) {
                        if (curTime % 5 == 0) {
                            String timeHeart = viewModel.heartRateText.getValue();
                            if (!TextUtils.isEmpty(timeHeart)) {
                                int timeHeart2 = Integer.parseInt(timeHeart);

                                if (timeHeart2 <= heartRunningParam.minHeartRate - 10) {//最低心率减10
                                    allowWarning = true;
                                    // When speed is already at its ceiling, load is added through
                                    // slope instead. This works only on a grade controller below
                                    // maxSlope. Otherwise slope stays -1 and Math.min keeps it -1,
                                    // so nothing is sent.
                                    if (viewModel.totalSteps >= viewModel.hours) {
                                        if (DeviceNameParser.isGradeController(SHUAApplication.currentDevice) && viewModel.bodyWeight < maxSlope) {
                                            slope = viewModel.bodyWeight + 1;
                                        }
                                        slope = Math.min(viewModel.seconds, slope);
                                    } else {
                                        speed = viewModel.totalSteps + 4;
                                        speed = Math.min(viewModel.hours, speed);
                                    }

                                } else if (timeHeart2 > heartRunningParam.minHeartRate - 10 &&
                                        timeHeart2 <= heartRunningParam.minHeartRate - 5) {//最低心率减5

                                    allowWarning = true;

                                    if (viewModel.totalSteps >= viewModel.hours) {
                                        if (DeviceNameParser.isGradeController(SHUAApplication.currentDevice) && viewModel.bodyWeight < maxSlope) {
                                            slope = viewModel.bodyWeight + 1;
                                        }
                                        slope = Math.min(viewModel.seconds, slope);
                                    } else {
                                        speed = viewModel.totalSteps + 2;
                                        speed = Math.min(viewModel.hours, speed);
                                    }
                                } else if (timeHeart2 >= heartRunningParam.minHeartRate &&
                                        timeHeart2 <= heartRunningParam.maxHeartRate) {//最低心率~最高心率

                                    allowWarning = true;

                                } else if (timeHeart2 <= heartRunningParam.maxHeartRate) {
                                    // 介于最低心率减5与最低心率之间，不调整
                                } else {
                                    // The spoken and toast warning fires once until a later check
                                    // re-arms allowWarning. The load then drops by one slope step
                                    // on a grade controller with a slope above 0, or else by 4 in
                                    // speed.
                                    if (allowWarning) {
                                        allowWarning = false;
                                        speakBroadcast(getString(R.string.str_max_heart_rate_tips));
                                        ToastUtils.showLongResource(R.string.str_max_heart_rate_tips);
                                    }
                                    if (DeviceNameParser.isGradeController(SHUAApplication.currentDevice) && viewModel.bodyWeight > 0) {
                                        slope = viewModel.bodyWeight - 1;
                                    } else {
                                        speed = viewModel.totalSteps - 4;
                                    }
                                }
                            }
                            // Final clamp of whatever was chosen this check to the configured
                            // maximums.
                            if (slope > maxSlope) {
                                slope = (int) maxSlope;
                            }
                            if (speed > maxSpeed) {
                                speed = (int) maxSpeed;
                            }
                        }

                    } else if (curTime == heartRunningParam.relaxTime) {
                        speakBroadcast(releaseStageText);
                        slope = 0;
                        if (viewModel.totalSteps > 100) {
                            speed = 100;
                        }
                    } else if (curTime < heartRunningParam.motionTimes) {
                        if (curTime % 10 == 0) {
                            if (viewModel.totalSteps > 30) {
                                speed = viewModel.totalSteps - 10;
                                if (speed < 30) {
                                    speed = 30;
                                }
                            }
                        }
                    } else if (curTime == heartRunningParam.motionTimes) {
                        finishSport();
                        return;
                    }

                    // If only one value changed, the other is filled from the current reading, so
                    // setSpeedThenSlope always receives both.
                    if (speed != -1 || slope != -1) {
                        if (speed == -1) {
                            speed = viewModel.totalSteps;
                        }
                        if (slope == -1) {
                            slope = viewModel.bodyWeight;
                        }
                        setSpeedThenSlope(speed, slope);
                    }

                }

            }
        };

        sportViewModel.curTime.observeForever(timeObserver);

        // A true stop event with the device connected starts the pre-run countdown, guarded by
        // countdownShown.
        viewModel.stopEvent.observe(getDataBinding().getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean && SHUAApplication.getInstance().isDeviceConnected(SHUAApplication.currentDevice)) {
                    showCountdown();
                }
            }
        });

        // A true value ends the session: it is saved and FinishActionEvent(1) is posted when the
        // minimum thresholds are met, and otherwise the activity just closes with a toast.
        viewModel.isRunning.observe(getDataBinding().getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (Boolean.TRUE.equals(aBoolean)) {
                    if (viewModel.startIndex >= 15 && viewModel.maxHeartRate >= 10) {
                        saveOutdoorRecord();
                        EventBus.getDefault().post(new FinishActionEvent(1));
                    } else {
                        ToastUtils.showShortText("运动时间或距离过短，无法保存记录");
                        finish();
                    }
                }
            }
        });
    }

    private void onFinishAction() {
        confirmEndSport();
    }

    /**
     * Each new heart-rate string updates the display. pendingCount and viewModel.interval keep the
     * peak reading so far, and the current second is passed to onHeartRateUpdate. A reading of 0
     * starts the zero-heart-rate countdown dialog unless one is already running, and any non-zero
     * reading cancels it.
     */
    private void onHeartRateChanged(String s) {
        sportViewModel.heartRate.setValue(s);
        if (!TextUtils.isEmpty(s)) {
            int heartRate = Integer.parseInt(s);
            pendingCount = Math.max(pendingCount, heartRate);
            viewModel.interval = Math.max(heartRate, viewModel.interval);
            binding25.tvHeartRate.setText(s);
            onHeartRateUpdate(viewModel.startIndex, heartRate);

            if (heartRate == 0) {
                if (countdownTimer != null) return;
                //开始心率为零检测
                startCountdownDialog(this);
            } else {
                cancelCountdown();
            }
        }
    }

    /**
     * The drawable is toggled first, and the branch below then settles its final state: stopped
     * and hidden when the band is gone, running and visible when it is present. On disconnect the
     * heart rate is cleared and the loss is announced, and confirming the dialog ends the session.
     */
    private void onConnectionChanged(String s) {
        String value = viewModel.calorieText.getValue();
        AnimatedVectorDrawable heartDrawable = (AnimatedVectorDrawable) binding25.ivWeightLossHeart.getDrawable();
        if (heartDrawable.isRunning()) {
            heartDrawable.stop();
        } else {
            heartDrawable.start();
        }
        if (TextUtils.isEmpty(value)) {
            sportViewModel.heartRate.setValue("");
            if (heartDrawable.isRunning()) {
                heartDrawable.stop();
            }
            binding25.ivWeightLossHeart.setVisibility(View.INVISIBLE);
            sportRecorder.speakContent("心率臂带连接已断开");
            NewSportTipDialog.show(this, "心率臂带连接已断开", "为了保证运动效果与数据准确性，请连接设备重新开始运动",
                    "我知道了", "", new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            finishSport();
                        }

                        @Override
                        public void onCancel() {
                            DialogHelper.defaultCancel(this);
                        }
                    });
        } else {
            if (!heartDrawable.isRunning()) {
                heartDrawable.start();
            }
            binding25.ivWeightLossHeart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Here the cancel callback, on the "继续" button, finishes the session, and confirm does
     * nothing.
     */
    protected void showEndHint() {
        LiveHintDialog.show(this, "本次运动时间或距离过短，无法保存记录，确定结束吗？",
                "结束", "继续", new LiveHintDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        finishSport();
                    }
                });
    }

    /**
     * The message depends on whether Bluetooth is on. Clearing timeText follows either dialog.
     */
    @Override
    public void checkConnection() {
        if (!DeviceConnectManager.getInstance().isBluetoothEnable()) {
            showTipDialog("蓝牙未开启，请检查手机蓝牙是否开启或授权");
        } else {
            showTipDialog("请检查设备是否休眠或者已被连接");
        }
        viewModel.timeText.setValue("");
    }

    @Override
    protected void fillSportDetail(SportDetailInfoModel sportDetailInfoModel) {
        SportSourceUtil.setHeartRunningSportSource(sportDetailInfoModel, deviceType4);
    }

    /**
     * heartRunningParam must be read before the formatted duration and setupStages. setupStages
     * and initView must run before observeViewModel, whose observers use the stage times,
     * binding25 and heartRateChart. startDevice comes last, once everything that reacts to device
     * data is in place.
     */
    @Override
    protected void init() {
        super.init();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        heartRunningParam = (HeartRunningParam) getIntent().getSerializableExtra("detail_data");
        motionTimesText = FormatUtils.formatDuration(heartRunningParam.motionTimes);
        setupStages();
        initView();
        initTts(); // the voice that the heart-rate alerts and the band's loss speak through, as the scene run sets it up
        observeViewModel();
        bindFinishListener();
        initData();

        startDevice();
    }

    /**
     * Binds sportViewModel, which initViews assigns, and the click handler into the layout.
     */
    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_new_heart_running, 18, sportViewModel)
                .addBindingValue(2, new ActivityClickHandler());
    }

    /**
     * Methods here are reached from the layout through the binding value added in
     * getBindingConfig.
     */
    public class ActivityClickHandler {
        /**
         * Only portrait and landscape are swapped; any other reported orientation leaves the
         * request unchanged.
         */
        public void toggleOrientation(View view) {
            Configuration configuration = getResources().getConfiguration();
            int orientation = configuration.orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        /**
         * A non-empty calorieText is the same signal onConnectionChanged treats as connected, so
         * the search screen opens only when no band is present.
         */
        public void openHeartDeviceSearch(View view) {
            if (!CommonUtils2.isNullOrEmpty(viewModel.calorieText.getValue())) {
                ToastUtils.showShortText("心率设备已连接！");
                return;
            }
            AutoSearchActivity.startWithType(NewHeartRunningActivity.this, 1000);
        }

        public void onBackClick(View view) {
            finish();
        }


        public void openTtsSettings(View view) {
            TTSSettingActivity.startWithType(NewHeartRunningActivity.this, DeviceTypeUtil.getCurrentDeviceCode());

        }
    }

    /**
     * The binding and chart are rebuilt, and then stored readings are replayed as seconds 1 to n
     * with replayingReadings set, so the chart is redrawn without reopening crossings. After the
     * replay, lastTimes equals n.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (countdownShown) {
            binding25.countDownView.setVisibility(View.GONE);
        }
        initDataBinding();
        initView();
        if (viewModel.calorieList != null) {
            replayingReadings = true;
            for (int i = 0; i < viewModel.calorieList.size(); i++) {
                onHeartRateUpdate(i + 1, viewModel.calorieList.get(i));
            }
            replayingReadings = false;
        }
        // The stop button belongs to the new layout, so its listener must be attached again.
        bindFinishListener();
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        } else {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init();
        }
        // Setting calorieText to its own value makes the observer fire again, so the new heart
        // icon gets the right animation and visibility.
        viewModel.calorieText.setValue(viewModel.calorieText.getValue());
    }

    /**
     * Forever-observers would outlive the activity, so they are removed here. If a device is known
     * but not connected, device tracking is restarted.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountdown();
        viewModel.isPaused.removeObserver(changeObserver);
        sportViewModel.curTime.removeObserver(timeObserver);
        viewModel.heartRateText.removeObserver(heartRateObserver);
        if (device != null) {
            if (!viewModel.isConnected) {
                startDeviceTracking();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showCountdown();
        binding25.getRoot().setBackgroundColor(getColor(R.color.color_323341));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected Byte getDeviceCode() {
        return deviceType4;
    }

    @Override
    protected void initViews() {
        super.initViews();
        sportViewModel = provideViewModel(TrainViewModel.class);
    }

    @Override
    protected SportType getSportType() {
        return SportType.HEART;
    }

    /**
     * Must be called after every rebinding of binding25, since the listener lives on that layout's
     * stop view.
     */
    public void bindFinishListener() {
        binding25.ivStop.setOnFinishListener(() -> onFinishAction());
    }
}
