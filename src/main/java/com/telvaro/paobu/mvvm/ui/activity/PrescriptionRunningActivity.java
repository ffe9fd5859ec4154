/*
 * Runs a treadmill session in one of two modes, chosen by the "boolean" intent extra that init
 * stores in the inherited paused flag: a prescription run built from a PrescriptionDetailBean, or
 * an oxygen-uptake test with a fixed speed schedule. LiveData observers registered in
 * bindObservers send each device update to onRunningUpdate, which calls refreshData to update the
 * texts and then either steps the test schedule or runs the warm-up, exercise and cool-down logic
 * in adjustSpeedByHeartRate. Heart-rate readings arrive in onHeartRateChanged, are drawn on the
 * chart and are copied into oxygenUptakeText, where the speed and result logic parses them.
 * Disconnections, pauses, missing heart rate and missing steps end a test through failure dialogs.
 * A finished test stores the last heart rate and asks for a prescription, whose id opens the
 * report; a finished run derives pace and an effect score in finishSport before handing over to
 * the base class.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.data.ShDevice;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.databinding.BaseSportActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.PrescriptionDetailBean;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.databinding.ActivityPrescriptionRunningBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.DeviceDataViewModel;
import com.telvaro.paobu.defineView.DynamicLineChartManager;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.dialog.OxygenUptakeFailDialog;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.viewmodel.PrescriptionRunningViewModel;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.DisplayUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 运动处方
 */
public class PrescriptionRunningActivity extends BaseSportActivity {

    private static final Log LOG = LogFactory.getLog(PrescriptionRunningActivity.class);
    private ActivityPrescriptionRunningBinding binding54;

    /**
     * Registered with observeForever, so it is kept in a field and removed by hand in onDestroy.
     */
    private Observer<String> heartRateObserver;
    private PrescriptionRunningViewModel runningViewModel;
    /**
     * Makes sure the guide countdown starts at most once per activity.
     */
    private boolean guideShown = false;
    /**
     * Also registered with observeForever on viewModel.isPaused and removed in onDestroy.
     */
    private Observer<Boolean> runningObserver;
    private boolean hasStarted = false;
    private String sportTitle;
    private int durationMinutes; // 总运动时间（单位：分钟）
    private int warmUpHeartRate; // 热身阶段总秒数
    private int minTargetHeartRate; // 目标心率下限
    private int maxTargetHeartRate; // 目标心率上限
    private int coolDownHeartRate; // 放松阶段总秒数
    private PrescriptionDetailBean prescription;

    private Observer<Integer> speedObserver;
    /**
     * Starts at 30 minutes. initChart replaces it with the plan length, and test mode fixes it at
     * 1140 s. refreshData ends the session once startIndex reaches it.
     */
    private int targetSeconds = 30 * 60; // 运动总时长秒数

    private boolean highSpeedWarned = false; // 是否已警告过高速运动

    /**
     * Starts at 100 rather than 0, so this maximum, and the finishSport fallback built from it,
     * are never below 100.
     */
    private int maxSpeed = 100; // 运动中达到过的最高速度

    /**
     * Also makes finishTest call generatePrescription at most once, and silences the stop dialogs
     * in onConnectionChanged and onStopRequested once set.
     */
    private boolean stopWarned = false; // 是否已经警告过停止跑步机
    private int lastStepCount = 0;
    /**
     * Counted in seconds. It resets to 0 whenever the step count changes. After the failure dialog
     * it is set to -1, so another 61 unchanged seconds are needed to reach 60 again.
     */
    private int stillCounter = 0; // 步数未增加的累计监测次数
    private int heartRateHigh; // 首次进入目标心率区间时的速度
    private int heartRateLow; // 首次超过最大心率时的速度
    private boolean inZone = false; // 是否在正确的心率区间
    /**
     * Cleared when the no-heart-rate dialog is confirmed, after which onConnectionChanged no
     * longer saves a record.
     */
    private boolean canSave = true; // 能否保存运动记录
    private OxygenUptakeFailDialog commonDialog;
    private int lastTimesTick = -1; // 最近一次刷新图形的时间秒数（用于计算是否是一秒内的多次刷新数据）
    /**
     * Set by showLongIdleDialog. After that, zero readings no longer start the countdown dialog in
     * onHeartRateChanged.
     */
    private boolean heartRateTimeout = false;
    /**
     * Set once pauseIfNeeded has shown its failure dialog. After that, finishTest skips
     * generatePrescription and onStopRequested closes the activity directly.
     */
    private boolean stopRequested = false;

    /**
     * Always applies the new speed. The spoken advice against changing speed is given only the
     * first time, guarded by speedWarned.
     */
    private void adjustSpeedSafely(int newSpeed) {
        setSpeed2(newSpeed);
        if (speedWarned) {
            return;
        }
        speedWarned = true;
        broadcastText("为了您本次运动更加科学安全，不建议您调节速度");
    }


    NewSportTipDialog tipDialog;
    private DynamicLineChartManager chartManager;
    int nextAdjustTime = -1; // 下一次判定需要调整速度的时间秒数
    /**
     * Stays true until the heart rate first passes the maximum in the exercise phase. While it is
     * true, that first excess is handled at once and announced.
     */
    private boolean autoAdjust = true;
    private boolean speedWarned = false; // 是否已经提示过不建议调节速度

    /**
     * Opens prescription mode: "bean" carries the plan and "boolean" false clears test mode.
     */
    public static void start(Context context, PrescriptionDetailBean prescriptionDetailBean) {
        Intent intent = new Intent(context, PrescriptionRunningActivity.class);
        intent.putExtra("bean", prescriptionDetailBean);
        intent.putExtra("boolean", false);
        context.startActivity(intent);
    }

    /**
     * No "bean" is sent, so prescription stays null in either mode.
     */
    public static void startOxygenTest(Context context, boolean isOxygenTest) {
        Intent intent = new Intent(context, PrescriptionRunningActivity.class);
        intent.putExtra("boolean", isOxygenTest);
        context.startActivity(intent);

    }

    /**
     * 显示跑步指南
     */
    private void updateHintVisibility() {
        // 跑步指南
        boolean shouldShow = SHUAApplication.getInstance().getBoolean(SHUAApplication.KEY_RUNNING_GUIDE);
        // A false setting hides the guide on every call. The guideShown check below only matters
        // once the setting is on.
        if (!shouldShow) {
            binding54.countDownView.setVisibility(View.GONE);
            return;
        }
        if (guideShown) {
            return;
        }
        guideShown = true;
        binding54.countDownView.setVisibility(View.VISIBLE);
        // The countdown view calls hideGuide when it ends.
        binding54.countDownView.startCountDown(this::hideGuide);
    }

    /**
     * 往图表添加心率数据
     *
     * @param times     运动秒数
     * @param heartRate 当前心率
     */
    private void updateChart(int times, int heartRate) { // 更新图形
        // Several updates can arrive within one second; only the first one for each second adds a
        // chart point.
        if (lastTimesTick != times) {
            lastTimesTick = times;
            // Readings below 80 are squeezed into the band just above the axis floor of 60. A
            // reading of 60 plots 70 + 30/5 = 76, 79 plots 79, and 20 plots 60 + 4 = 64.
            if (heartRate >= 80) {
                chartManager.addEntry(heartRate);
            } else if (heartRate >= 40 && heartRate < 80) {
                chartManager.addEntry(70 + (heartRate - 30) / 5);
            } else {
                chartManager.addEntry(60 + (heartRate / 5));
            }
            // 设置心跳图标运动频率
            int freq = 0;
            // The beat duration in milliseconds falls as heart rate rises, so 120 bpm gives 700. A
            // zero reading keeps 0, and startHeartAnimation skips it.
            if (heartRate > 0 && heartRate < 50) freq = 1000;
            else if (heartRate >= 50 && heartRate < 100) freq = 900;
            else if (heartRate >= 100 && heartRate < 150) freq = 700;
            else if (heartRate >= 150 && heartRate < 200) freq = 500;
            else if (heartRate >= 200) freq = 300;
            int finalFreq = freq;
            runOnUiThread(() -> startHeartAnimation(heartRate, finalFreq));
        }
    }

    /**
     * Reached from refreshData when startIndex reaches targetSeconds, and in test mode also from
     * onRunningUpdate once 1140 s have passed. It can therefore run on many later updates.
     */
    private void finishTest() {
        if (paused) {
            // A pause failure was already shown, so no result is stored and no prescription is
            // requested.
            if (stopRequested) {
                startDeviceTracking();
            } else {
                int heartRate = 0;
                try {
                    // The last heart-rate text is stored as the test result. A missing or
                    // non-numeric value stores 0 instead.
                    heartRate = Integer.parseInt(runningViewModel.oxygenUptakeText.getValue());
                    UserInfoManager.getInstance().setOxygenUptakeHeartRate(heartRate);
                } catch (Exception e) {
                    UserInfoManager.getInstance().setOxygenUptakeHeartRate(0);
                    e.printStackTrace();
                }
                // On repeated calls stopWarned is already true, so generatePrescription is
                // requested only once.
                if (!stopWarned) {
                    runningViewModel.generatePrescription();
                }
                stopWarned = true;
                startDeviceTracking();
            }
        } else {
            finishSport();
        }
    }

    @Override
    protected void fillSportDetail(SportDetailInfoModel sportDetailInfoModel) {
        SportSourceUtil.setPrescription(sportDetailInfoModel);
    }

    @Override
    protected void finishSport() {
        // If a band was never reached, it falls back to the highest speed seen. With 60 on
        // entering the zone and 80 on passing the maximum, the mean is 70, dividing by 10 gives 7,
        // and 3600/7 gives about 514 seconds per unit of distance.
        if (heartRateHigh == 0) heartRateHigh = maxSpeed;
        if (heartRateLow == 0) heartRateLow = maxSpeed;
        // 根据平均速度计算配速
        presetSpeed = (heartRateHigh + heartRateLow) / 2;
        presetSpeed /= 10;
        presetSpeed = 3600 / presetSpeed;
        // Pace is reported as 0 if the heart rate never reached the minimum, since only
        // adjustSpeedByHeartRate sets inZone.
        if (!inZone) {
            presetSpeed = 0;
        }
        // This is the share of planned seconds spent inside the target zone. For example, 1000 of
        // 1800 s is 0.56, which scores 4; above 0.7 scores 5, and 0.1 or less scores 1.
        double percent = (targetSeconds == 0 ? 0.0f : (zoneHitCount / (targetSeconds * 1.0f)));
        if (percent > 0.7) presetEffects = 5;
        else if (percent > 0.5) presetEffects = 4;
        else if (percent > 0.3) presetEffects = 3;
        else if (percent > 0.1) presetEffects = 2;
        else presetEffects = 1;
        // Called last, so the presetSpeed and presetEffects set above are in place when the base
        // class runs.
        super.finishSport();
    }

    /**
     * Incremented at most once per second by adjustSpeedByHeartRate, while the heart rate is at or
     * above the minimum and below the maximum.
     */
    private int zoneHitCount;

    /**
     * Observes viewModel.isRunning; only a true value leads to any action.
     */
    private void onConnectionChanged(Boolean isRunning) {
        if (Boolean.TRUE.equals(isRunning)) {
            if (paused) {
                if (stopWarned) {
                    return;
                }
                // In test mode the failure dialog appears unless finishTest or onStopRequested has
                // already set stopWarned.
                showDialog("系统检测到跑步机已停止运行，当前进行的摄氧量测试失败", "退出", "");
            } else {
                // 非摄氧量测试时
                if (!canSave) {
                    return;
                }
                // A record is saved only when startIndex is at least 15 and maxHeartRate, the
                // value refreshData passes to runwayView.setDistance, is at least 10. Otherwise a
                // toast is shown and the activity closes without saving.
                if (!(viewModel.startIndex < 15 || viewModel.maxHeartRate < 10)) {
                    saveTreadmillRecord(false);
                } else {
                    ToastUtils.showShortText("运动时间或距离过短，无法保存记录");
                    finish();
                }
            }
        }
    }

    /**
     * Observes viewModel.stopEvent. The value is ignored; it only refreshes the guide.
     */
    private void onWarningRequested(Boolean warning) {
        updateHintVisibility();
    }

    /**
     * Observes runningViewModel.prescriptionId. The report opens and this activity closes behind
     * it.
     */
    private void openReport(String prescriptionId) {
        OxygenUpTakeReportActivity.startWithId(PrescriptionRunningActivity.this, prescriptionId);
        finish();
    }

    /**
     * Observes runningViewModel.errorMessage, so any error text ends the session.
     */
    private void showErrorAndFinish(String errorMessage) {
        ToastUtils.showShortText(errorMessage);
        finish();
    }

    /**
     * Used by finishFromOutside, so code holding the instance can stop tracking and close it.
     */
    private void stopAndFinish() {
        startDeviceTracking();
        finish();
    }

    private void hideGuide() { // 隐藏跑步指南
        binding54.countDownView.setVisibility(View.GONE);
    }

    /**
     * Bound to a long press on ivStop. It has no effect outside test mode.
     */
    private void confirmExitOxygenTest() {
        if (!paused) return;
        showDialogWithListener(
                "正在摄氧量测试中\n如退出，则测试失败，是否退出",
                "取消", "退出", false,
                new OxygenUptakeFailDialog.ConfirmListener() { // 退出摄氧量测试
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onClickCancel() {
                        startDeviceTracking();
                        finish();
                    }
                });
    }

    /**
     * Observes viewModel.finishEvent. It is ignored outside test mode and while startIndex is
     * still 0 or 1.
     */
    private void onStopRequested(Void v) {
        if (!paused || viewModel.startIndex <= 1) {
            return;
        }
        if (stopWarned) {
            return;
        }
        // If pauseIfNeeded has already shown its failure dialog, a stop closes the activity
        // without a second dialog.
        if (stopRequested) {
            finish();
        } else {
            stopWarned = true;
            showDialog("系统检测到跑步机已停止运行，当前进行的摄氧量测试失败", "退出", "");
        }
    }

    /**
     * Observes viewModel.pauseEvent.
     */
    private void onResumeRequested(Void v) {
        binding54.ivPause.setResumeUI();
    }

    /**
     * Observes viewModel.startEvent. In test mode it may show the pause failure before the pause
     * UI is set.
     */
    private void onPauseRequested(Void v) {
        if (paused) {
            pauseIfNeeded();
        }
        binding54.ivPause.setPauseUI();
    }

    /**
     * Observes calorieText. When calorieText is empty, the copied heart rate is cleared, so the
     * speed logic reads 0, and the band loss is announced.
     */
    private void onHeartRateEmpty(String s) {
        if (TextUtils.isEmpty(viewModel.calorieText.getValue())) {
            runningViewModel.oxygenUptakeText.setValue("");
            broadcastText("心率臂带连接已断开");
        }
    }

    /**
     * 心率变化
     *
     * @param s 心率
     */
    private void onHeartRateChanged(String s) {
        // The value is copied first, even when empty, because finishTest, pauseIfNeeded and
        // adjustSpeedByHeartRate read the heart rate from oxygenUptakeText.
        runningViewModel.oxygenUptakeText.setValue(s);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        int heartRate = Integer.parseInt(s);
        // interval keeps the highest reading seen so far.
        viewModel.interval = Math.max(heartRate, viewModel.interval);
        binding54.tvHeartRate.setText(s);
        updateChart(viewModel.startIndex, heartRate);
        // 未检测到心率
        if (heartRate == 0) {
            // A zero reading starts the countdown dialog unless showLongIdleDialog has already
            // timed out; any nonzero reading cancels it.
            if (heartRateTimeout) {
                return;
            }
            startCountdownDialog(PrescriptionRunningActivity.this);
        } else {
            cancelCountdown();
        }
    }

    /**
     * Observes viewModel.isPaused through observeForever; only true values act. refreshData runs
     * before any speed change and may already finish the session.
     */
    private void onRunningUpdate(Boolean running) { // 运行数据刷新时调节速度
        if (running) {
            refreshData();
            int time = viewModel.startIndex;
            int curSpeed = viewModel.totalSteps; // 当前速度
            if (paused) { // 摄氧量测试：按时间分段提速
                // deviceModel holds the last second handled, so the schedule and the step check
                // run once per second even when several updates arrive.
                if (viewModel.deviceModel == time) {
                    return;
                }
                viewModel.deviceModel = time;
                // totalTime is read here as the step count. If it stays unchanged for 60
                // consecutive seconds, the test fails.
                int steps = viewModel.totalTime;
                if (steps != lastStepCount) {
                    lastStepCount = steps;
                    stillCounter = 0;
                } else {
                    stillCounter++;
                    // 步数长时间未变化则测试失败
                    if (stillCounter >= 60) {
                        stillCounter = -1;
                        showDialog("跑步机未检测到运动步数，摄氧量测试失败", "退出", "");
                    }
                }
                // Schedule, with speeds in tenths: 20 up to 60 s, 30 up to 180 s, 40 up to 360 s,
                // 50 up to 660 s, 60 up to 960 s and 70 up to 1139 s, then finishTest.
                if (time >= 60 * 19) {
                    finishTest(); // 测试结束
                } else if (time > 60 * 16) {
                    if (curSpeed != 70) {
                        // Stepping up from the previous stage's speed is silent. From any other
                        // speed, adjustSpeedSafely also gives the one-time advice. At 200 s, 30
                        // becomes 40 silently, while 45 becomes 40 with the advice.
                        if (curSpeed == 60) {
                            setSpeed2(70);
                        } else {
                            adjustSpeedSafely(70);
                        }
                    }
                } else if (time > 60 * 11) {
                    if (curSpeed != 60) {
                        if (curSpeed == 50) {
                            setSpeed2(60);
                        } else {
                            adjustSpeedSafely(60);
                        }
                    }
                } else if (time > 60 * 6) {
                    if (curSpeed != 50) {
                        if (curSpeed == 40) {
                            setSpeed2(50);
                        } else {
                            adjustSpeedSafely(50);
                        }
                    }
                } else if (time > 60 * 3) {
                    if (curSpeed != 40) {
                        if (curSpeed == 30) {
                            setSpeed2(40);
                        } else {
                            adjustSpeedSafely(40);
                        }
                    }
                } else if (time > 60) {
                    if (curSpeed != 30) {
                        if (curSpeed == 20) {
                            setSpeed2(30);
                        } else {
                            adjustSpeedSafely(30);
                        }
                    }
                } else if (time > 0) {
                    // The first stage has no previous speed, so it always goes through
                    // adjustSpeedSafely.
                    if (curSpeed != 20) {
                        adjustSpeedSafely(20);
                    }
                }
            } else {
                // Prescription mode: heart-rate control once per second.
                adjustSpeedByHeartRate();
            }
        }
    }

    /**
     * The duration comes from updateChart. A zero heart rate leaves the icon still.
     */
    private void startHeartAnimation(int heartRate, int interval) {
        if (heartRate == 0) return;
        Animation animation = AnimationHelper.createScaleAnimation(1f, 1f, 0.7f, 0.7f, 2, interval);
        binding54.ivHeart.startAnimation(animation);
    }

    /**
     * Runs after initTargets in init, so the plan-based value set here replaces the 70 s set
     * there.
     */
    private void initChart() {
        if (prescription != null) {
            targetSeconds = prescription.duration * 60;
        }
        if (paused) {
            // In test mode refreshData calls finishTest once 1140 s have passed, the end of the
            // speed schedule, while the chart still spans 1200 s.
            targetSeconds = 60 * 19;
        }
        chartManager = new DynamicLineChartManager(binding54.lcHeart, null, Color.WHITE, paused ? 60 * 20 : targetSeconds);
        chartManager.setDrawFilledColor(PrescriptionRunningActivity.this, Color.WHITE);
        chartManager.setYAxis(200, 60, 8);
        chartManager.setDescription("");
        chartManager.initAfterYAxisSet();
        // Target limits are drawn only in run mode, and only when the plan has both bounds.
        if (!paused && prescription != null && prescription.maxHeartRate != null && prescription.minHeartRate != null) {
            binding54.limitView.setMaxAndMin(prescription.maxHeartRate.intValue(), prescription.minHeartRate.intValue());
        }
    }

    /**
     * 根据运动方案初始化心率信息
     */
    private void initTargets() {
        // Test mode only swaps the buttons. The heart-rate targets stay 0 and the phase lengths
        // are not computed.
        if (paused) {
            binding54.ivPause.setVisibility(View.GONE);
            binding54.ivStop.setVisibility(View.VISIBLE);
            return;
        }
        binding54.ivPause.setVisibility(View.VISIBLE);
        binding54.ivStop.setVisibility(View.GONE);
        binding54.title.setCenterTitle("运动处方");
        if (prescription != null) {
            durationMinutes = prescription.duration;
            minTargetHeartRate = prescription.minHeartRate == null ? 0 : prescription.minHeartRate.intValue();
            maxTargetHeartRate = prescription.maxHeartRate == null ? 0 : prescription.maxHeartRate.intValue();
            // Replaced later in init by initChart.
            targetSeconds = 70;
        }
        // Warm-up seconds by plan length: over 30 min gives 240, 21 to 30 min gives 180, 16 to 20
        // min gives 120, and anything else gives 60, including no plan. Cool-down is 240 or 180
        // under the first two bounds, and 120 otherwise.
        warmUpHeartRate = durationMinutes > 30 ? 60 * 4 : durationMinutes > 20 ? 180 : durationMinutes > 15 ? 120 : 60; // 热身总秒数
        coolDownHeartRate = durationMinutes > 30 ? 60 * 4 : durationMinutes > 20 ? 180 : 120; // 放松总秒数
    }

    /**
     * Called on every running update from onRunningUpdate, before any speed change.
     */
    private void refreshData() {
        FormatUtils.formatDistance(Math.round(viewModel.maxHeartRate * 100 / 1000.0) / 100.0);
        String timeText = FormatUtils.formatDuration(viewModel.startIndex);
        // totalSteps is divided by 10 before formatting, so 65 becomes 6.5.
        String speedText = FormatUtils.formatDistanceOneDecimal(viewModel.totalSteps / 10.0);
        new DecimalFormat("#0.00").setRoundingMode(RoundingMode.FLOOR);
        String inclineText = "" + viewModel.bodyWeight;
        FormatUtils.formatDistance(viewModel.minHeartRate / 10.0f);
        binding54.runwayView.setDistance(viewModel.maxHeartRate);
        runningViewModel.speedText.setValue(speedText);
        // A test shows elapsed time, and a run shows time left: with targetSeconds 1800 and
        // startIndex 600, 1200 s remain.
        if (paused) {
            runningViewModel.timeText.setValue(timeText);
        } else {
            // 显示剩余时间
            runningViewModel.timeText.setValue(FormatUtils.formatDuration(targetSeconds - viewModel.startIndex));
        }
        runningViewModel.inclineText.setValue(inclineText);
        Integer value = runningViewModel.status.getValue();
        DeviceDataViewModel deviceData = viewModel;
        // A nonzero pendingSpeed waits until the device reports that speed and then clears. While
        // waiting, status is not updated.
        if (deviceData.pendingSpeed != 0) {
            if (deviceData.pendingSpeed == deviceData.totalSteps) {
                deviceData.pendingSpeed = 0;
            }
        } else {
            int intValue = value;
            int time = viewModel.startIndex;
            if (intValue != time) {
                runningViewModel.status.setValue(time);
            }
        }
        // In test mode targetSeconds is 1140, so this also ends the test.
        if (viewModel.startIndex >= targetSeconds) {
            finishTest();
        }
    }

    private void showDialog(String strMsg, String strNegative, String strPositive) {
        showDialogWithEmoji(strMsg, strNegative, strPositive, true);
    }

    private void showDialogWithListener(String strMsg, String strNegative, String strPositive, boolean hasEmoji, OxygenUptakeFailDialog.ConfirmListener confirmListener) {
        // Only one dialog is tracked. A dialog still showing is dismissed first unless the
        // activity is stopped, and the field then points to the new one.
        if (commonDialog != null && commonDialog.isShowing()) {
            if (!stopped) commonDialog.dismiss();
        }
        if (confirmListener == null) {
            // Without a listener of its own, the dialog gets a PrescriptionRunningListener for
            // this activity.
            commonDialog = OxygenUptakeFailDialog.showConfirmWithEmoji(this, strMsg, strNegative, strPositive, hasEmoji, new PrescriptionRunningListener(this));
        } else {
            commonDialog = OxygenUptakeFailDialog.showConfirmWithEmoji(this, strMsg, strNegative, strPositive, hasEmoji, confirmListener);
        }
    }

    private void showDialogWithEmoji(String strMsg, String strNegative, String strPositive, boolean hasEmoji) {
        showDialogWithListener(strMsg, strNegative, strPositive, hasEmoji, null);
    }


    private void showDisconnectDialog() {
        // Confirm disconnects the current device through BleManager, clears it and closes the
        // activity.
        tipDialog = NewSportTipDialog.show(this, false, "提示", "蓝牙连接已断开", "我知道了", "", new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                BleManager.getInstance().disConnected(device);
                BleManager.getInstance().doDisconnect(device);
                BleManager.getInstance().clear();
                finish();
            }

            @Override
            public void onCancel() {
                DialogHelper.onCancel(this);

            }
        });
    }

    /**
     * 加载头像
     */
    private void loadAvatar() {
        // The builder is created before the portrait check but is used only when a portrait is
        // set.
        RequestBuilder<Bitmap> builder = Glide.with(this)
                .asBitmap()
                .load(SHUAApplication.getUserInfo().getPortrait());
        if (TextUtils.isEmpty(SHUAApplication.getUserInfo().getPortrait())) {
            // A sex of 1 selects the female icon; any other value selects the male icon.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), SHUAApplication.getUserInfo().getSex() == 1 ? R.drawable.icon_portrait_female : R.drawable.icon_portrait_male);
            binding54.runwayView.setAvatar(bitmap);
        } else {
            // The image is loaded as a 24 dp square, cached on disk with DiskCacheStrategy.ALL.
            builder.apply(
                    new RequestOptions()
                            .override(DisplayUtils.dp2px(this, 24), DisplayUtils.dp2px(this, 24))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
            );
            builder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    binding54.runwayView.setAvatar(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

    }

    /**
     * Runs at most once per session: only while no pause failure has been shown, when the
     * heart-rate text is neither empty nor "0", and when a band is current.
     */
    private void pauseIfNeeded() {
        if (!stopRequested && !TextUtils.isEmpty(runningViewModel.oxygenUptakeText.getValue()) && !"0".equals(runningViewModel.oxygenUptakeText.getValue()) && BleManager.getInstance().getCurrentBand() != null) {
            stopRequested = true;
            showDialog("系统检测到跑步机已暂停运动，当前进行的摄氧量测试失败", "退出", "知道了");
        }
    }

    @Override
    protected Byte getDeviceCode() {
        return (byte) 0xF1;
    }

    @Override
    protected SportType getSportType() {
        return SportType.PRESCRIPTION;
    }

    @Override
    protected void init() {
        super.init();
        binding54 = (ActivityPrescriptionRunningBinding) getDataBinding();
        // The "boolean" extra selects test mode and goes into the inherited paused flag, which the
        // rest of this class reads as the test flag.
        paused = getIntent().getBooleanExtra("boolean", false);
        prescription = getIntent().getParcelableExtra("bean");
        // Must come before initChart, which replaces the targetSeconds set here. bindObservers
        // needs binding54 assigned above.
        initTargets();
        bindObservers();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        initChart();
        if (!paused) {
            // a prescription run shows the time left (refreshData), the test the time run
            binding54.tvDurationTxt.setText(R.string.str_prescription_time_left);
        }
        // Starts the device once here, without waiting for any user action.
        startDevice(); // 手动启动一次设备
        EventBus.getDefault().post(new FinishActionEvent(100));
        binding54.ivPause.setControlType(true);
        loadAvatar();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_prescription_running, 18, runningViewModel);
    }

    @Override
    protected void initViews() {
        super.initViews();
        runningViewModel = new PrescriptionRunningViewModel();
    }

    @Override
    protected boolean isRecording() {
        return true;
    }

    /**
     * An EventBus subscriber; only disconnect events act.
     */
    @Subscribe
    public void onDeviceStatusEvent(DeviceStatusEvent event) {
        if (event == null) return;
        if (!event.isConnected) {
            ShDevice device = event.device;
            if (device == null) {
                return;
            }
            // 心率臂带断开
            if (device.isBle4) {
                // The device is paused first in both modes, so no speed logic runs while the
                // dialog is open.
                pauseDevice();
                if (paused) {
                    showDialog("心率臂带已断开\n摄氧量测试失败", "退出", "");
                } else {
                    NewSportTipDialog.show(this, "提示", "心率臂带已断开，为确保数据准确性，建议重连心率臂带", "去连接", "退出", new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            AutoSearchActivity.startWithType(PrescriptionRunningActivity.this, 1000);
                        }

                        @Override
                        public void onCancel() {
                            // Exit leaves saving allowed, stops tracking and closes the activity
                            // one second later.
                            canSave = true;
                            startDeviceTracking();
                            new Handler().postDelayed(this::finishActivity, 1000);
                        }

                        private void finishActivity() {
                            PrescriptionRunningActivity.this.finish();
                        }
                    });
                }
            } else { // 跑步机断开
                if (paused) {
                    showDialog("跑步机已断开连接\n摄氧量测试失败", "退出", "");
                } else {
                    // In a run, confirm goes through finishSport, so the base class ends the
                    // session.
                    NewSportTipDialog newSportTipDialog = NewSportTipDialog.show(this, "提示", "跑步机已断开连接\n本次处方运动无效", "退出", "");
                    newSportTipDialog.setOnClickListener(
                            new NewSportTipDialog.OnClickListener() {
                                @Override
                                public void onConfirm() {
                                    finishSport();
                                }

                                @Override
                                public void onCancel() {
                                    DialogHelper.onCancel(this);
                                }
                            });
                }
            }
        }
    }


    /**
     * 根据运动阶段和心率调整跑步机速度与坡度
     */
    public void adjustSpeedByHeartRate() {
        // 本次运动秒数
        int time = viewModel.startIndex;
        // Phases for a 30-minute plan: seconds 0 to 179 are warm-up, 180 switches to exercise, 181
        // to 1619 follow the heart rate, 1620 starts cool-down, later seconds slow down, and
        // refreshData finishes at 1800.
        int curSpeed = viewModel.totalSteps; // 当前速度
        maxSpeed = Math.max(maxSpeed, curSpeed);
        int heartRate = 0;
        float incline = viewModel.bodyWeight; // 当前坡度
        // A missing or unparsable heart rate counts as 0, which is below any positive minimum and
        // so is treated as too low.
        boolean heartRateValid = !TextUtils.isEmpty(runningViewModel.oxygenUptakeText.getValue());
        if (heartRateValid) {
            try {
                heartRate = Integer.parseInt(runningViewModel.oxygenUptakeText.getValue());
            } catch (Exception e) {
                heartRate = 0;
            }
        }
        // 同一秒内只处理一次
        if (viewModel.deviceModel == time) {
            // Statistics and adjustments run once per second; deviceModel is written at the end of
            // this method.
            return;
        }
        /**   计算运动区间   */
        if (heartRate >= maxTargetHeartRate) {
            // Only the first speed seen in each band is kept for finishSport. Seconds at or above
            // the maximum set inZone but are not counted in zoneHitCount.
            if (heartRateLow == 0) {
                heartRateLow = curSpeed;
            }
            inZone = true;
        } else if (heartRate >= minTargetHeartRate) {
            if (heartRateHigh == 0) {
                heartRateHigh = curSpeed;
            }
            zoneHitCount++;
            inZone = true;
        } // 热身阶段
        if (time < warmUpHeartRate) {
            if (time == 2) {
                broadcastText("准备进入热身阶段，系统将缓慢为您加速");
            }
            if (curSpeed > 70) { // 如果超出了70 就有个提示
                setSpeed2(70);
                if (!highSpeedWarned) {
                    highSpeedWarned = true;
                    broadcastText("为了您本次运动更加科学安全，不建议您马上进行高速运动");
                }
            } else if (curSpeed >= 30) { // 大于等于30的速度
                // Every 5 s the speed rises by 5, capped at 70.
                if (nextAdjustTime == -1 || time >= nextAdjustTime) { // 第一次输入或到达控制时间点 才进行控制
                    int speed = curSpeed + 5;
                    setSpeed2(speed <= 70 ? speed : 70);
                    if (speed >= 30) {
                        nextAdjustTime = time + 5;
                    }
                }
            } else { // 低于30的速度
                if (nextAdjustTime == -1 || time >= nextAdjustTime) { // 第一次输入或到达控制时间点 才进行控制
                    // Before second 3, only the first step is scheduled, for second 3. After that
                    // the speed rises by 5 every 3 s while below 30, and every 5 s from 30.
                    // Starting from 10, it becomes 15 at 3 s, 20 at 6 s, 25 at 9 s and 30 at 12 s,
                    // with the next step at 17 s.
                    if (time < 3) {
                        nextAdjustTime = 3;
                    } else {
                        int speed = curSpeed + 5;
                        setSpeed2(speed);
                        if (speed >= 30) {
                            nextAdjustTime = time + 5;
                        } else {
                            nextAdjustTime = time + 3;
                        }
                    }
                }
            }
        } else if (time == warmUpHeartRate) { // 进入运动阶段
            // The incline is cleared, and nextAdjustTime is reset so the exercise phase can act at
            // once.
            setResistance(0);
            broadcastText("准备进入运动阶段，系统将根据您的心率变化调节速度");
            nextAdjustTime = -1;
        } else if (time > warmUpHeartRate && time < targetSeconds - coolDownHeartRate) {// 运动阶段
            if (heartRate >= maxTargetHeartRate) {
                if (autoAdjust) {
                    nextAdjustTime = -1; // 第一次超过心率时立即调节
                }
                if (nextAdjustTime == -1 || time >= nextAdjustTime) { // 第一次输入或到达控制时间点 才进行控制
                    if (autoAdjust) {
                        broadcastText("当前心率超过建议的最大心率，系统将为您自动调节");
                        autoAdjust = false;
                    }
                    if (incline > 0) { // 有坡度 就先放下坡度
                        setResistance((int) (incline - 1));
                    } else {
                        setSpeed2(curSpeed - 5);
                    }
                    // Over-limit corrections repeat every 3 s, lowering the incline one step at a
                    // time before taking 5 off the speed.
                    nextAdjustTime = time + 3;
                }
            } else if (heartRate < minTargetHeartRate && !(heartRate >= minTargetHeartRate)) {
                if (nextAdjustTime == -1 || time >= nextAdjustTime) { // 第一次输入或到达控制时间点 才进行控制
                    if (nextAdjustTime == -1) nextAdjustTime = time;
                    // Below the minimum, every 10 s: under 40 add 20, 40 to 70 add 10, 71 to 99
                    // add 5 up to 100, and at 100 raise the incline by 1 until device.maxIncline.
                    // At the highest incline the speed is held at 100 without moving
                    // nextAdjustTime.
                    if (curSpeed >= 100) {
                        if (incline < device.maxIncline) {
                            setResistance((int) (incline + 1));
                            nextAdjustTime = time + 10;
                        } else {
                            setSpeed2(100);
                        }
                    } else if (curSpeed > 70) {
                        int speed = curSpeed + 5;
                        setSpeed2(speed <= 100 ? speed : 100);
                        nextAdjustTime = time + 10;
                    } else if (curSpeed <= 70 && curSpeed >= 40) {
                        setSpeed2(curSpeed + 10);
                        nextAdjustTime = time + 10;
                    } else if (curSpeed < 40) {
                        setSpeed2(curSpeed + 20);
                        nextAdjustTime = time + 10;
                    }
                }
            } // 心率在区间内什么都不做
        } else if (time == targetSeconds - coolDownHeartRate) { // 取消坡度，切换成放松状态
            broadcastText("准备进入放松阶段，系统将自动缓慢为您减速");
            setResistance(0);
            nextAdjustTime = -1;
        } else { // 放松阶段
            // At 100 or above, drop 5 every 5 s, or every 3 s while still above 100. From 31 to
            // 100, drop 10, not below 30, every 5 s. Under 30, set 30. Exactly 30 is left alone.
            if (nextAdjustTime == -1 || time >= nextAdjustTime) {
                if (nextAdjustTime == -1) {
                    nextAdjustTime = time;
                }
                if (curSpeed >= 100) {
                    int speed = curSpeed - 5;
                    setSpeed2(speed);
                    if (speed <= 100) {
                        nextAdjustTime = time + 5;
                    } else {
                        nextAdjustTime = time + 3;
                    }
                } else if (curSpeed <= 100 && curSpeed > 30) {
                    int speed = curSpeed - 10;
                    setSpeed2(speed > 30 ? speed : 30);
                    nextAdjustTime = time + 5;
                } else if (curSpeed < 30) {
                    setSpeed2(30);
                }
            }
        }
        // Marks this second as handled, for the check near the top.
        viewModel.deviceModel = viewModel.startIndex;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountdown();
        // The two observeForever observers are not tied to a lifecycle, so they must be removed
        // here.
        viewModel.isPaused.removeObserver(runningObserver);
        runningViewModel.status.removeObserver(speedObserver);
        viewModel.heartRateText.removeObserver(heartRateObserver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down is consumed and never reaches super.onKeyDown; other keys take the
        // default path.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        if (paused) {
            // Test mode: onClickCancel stops tracking and closes the activity, while onConfirm
            // keeps the test running.
            showDialogWithListener("正在摄氧量测试中\n如返回，则测试失败，是否返回", "取消", "退出", false, new OxygenUptakeFailDialog.ConfirmListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onClickCancel() {
                    startDeviceTracking();
                    finish();
                }
            });
            return;
        }
        // Run mode: onCancel runs finishSport even though the time target is not met, and
        // onConfirm is passed to DialogHelper.
        NewSportTipDialog.show(this, "提示", "运动时长还未达标，若退出，不算入运动处方次数内。是否要退出？", "取消", "退出", new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                DialogHelper.onConfirm(this);
            }

            @Override
            public void onCancel() { // 运动时长还未达标，不算入运动处方次数内
                finishSport();
            }
        });
    }

    @Override
    public void showLongIdleDialog(Activity activity, int time) {
        // Only a time of 10 acts; other values are ignored.
        if (time == 10) { // 未检测到心率时暂停设备
            // Stops onHeartRateChanged from starting the countdown again on later zero readings.
            heartRateTimeout = true;
            cancelCountdown();
            pauseDevice();
            if (paused) {
                showDialog("未检测到心率\n摄氧量测试失败", "退出", "");
            } else {
                NewSportTipDialog.show(this, "提示", "未检测到心率,\n本次处方运动失败", "退出", "", new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // Setting canSave to false makes onConnectionChanged skip saving. Tracking
                        // stops and the activity closes one second later.
                        canSave = false;
                        startDeviceTracking();
                        new Handler().postDelayed(this::finishActivity, 1000);
                    }

                    @Override
                    public void onCancel() {
                        DialogHelper.onCancel(this);
                    }

                    private void finishActivity() {
                        PrescriptionRunningActivity.this.finish();
                    }
                });
            }
        }
    }

    /**
     * heartRateText and isPaused use observeForever and are removed in onDestroy. The other
     * observers are tied to this activity or to the binding's lifecycle owner, so they end with
     * it.
     */
    public void bindObservers() {
        heartRateObserver = this::onHeartRateChanged;
        viewModel.heartRateText.observeForever(heartRateObserver);
        viewModel.calorieText.observe(getDataBinding().getLifecycleOwner(), this::onHeartRateEmpty);
        runningObserver = this::onRunningUpdate;
        // startEvent goes to the pause handler and pauseEvent to the resume handler.
        viewModel.startEvent.observe(this, this::onPauseRequested);
        viewModel.pauseEvent.observe(this, this::onResumeRequested);
        viewModel.finishEvent.observe(this, this::onStopRequested);
        viewModel.isPaused.observeForever(runningObserver);
        viewModel.isRunning.observe(getDataBinding().getLifecycleOwner(), this::onConnectionChanged);
        viewModel.stopEvent.observe(this, this::onWarningRequested);
        runningViewModel.prescriptionId.observe(this, this::openReport);
        runningViewModel.errorMessage.observe(this, this::showErrorAndFinish);
        binding54.ivStop.setOnLongClickStateListener(this::confirmExitOxygenTest);
        binding54.ivPause.setOnPauseStateListener(new PauseView.OnPauseStateListener() {
            @Override
            public void onPause() {
                // On a treadmill, pausing is refused unless the device reports RUNNING.
                if (DeviceTypeUtil.isCurrentTreadmill() && deviceStatus != ShDeviceStatus.RUNNING) {
                    ToastUtils.showShortText("操作过于频繁，请稍后再试");
                    return;
                }
                pauseDevice();
                binding54.ivPause.setPauseUI();
            }

            @Override
            public void onResume() {
                if (DeviceTypeUtil.isCurrentTreadmill() && deviceStatus == ShDeviceStatus.WILL_PAUSE) { // 设备减速中
                    ToastUtils.showShortText("设备正在减速中，请稍后再试");
                    return;
                }
                endDevice();
                binding54.ivPause.setResumeUI();
                // 延迟后按设备状态恢复暂停界面
                new Handler().postDelayed(this::restorePauseUi, 500);
            }

            // After 500 ms the pause UI comes back if the device is still PAUSE, so the button
            // follows the device state rather than the tap.
            private void restorePauseUi() {
                if (deviceStatus == ShDeviceStatus.PAUSE) {
                    binding54.ivPause.setPauseUI();
                }
            }

            @Override
            public void onStop() {
                // Stopping from the pause control ends the session through finishSport in either
                // mode.
                finishSport();
            }
        });
    }

    /**
     * Lets code holding the instance stop tracking and close it without a dialog.
     */
    public static void finishFromOutside(PrescriptionRunningActivity activity) {
        activity.stopAndFinish();
    }
}
