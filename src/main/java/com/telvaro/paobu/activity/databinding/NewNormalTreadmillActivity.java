/*
 * Drives the live workout screen for a connected treadmill, bike or rowing machine. LiveData in
 * the inherited viewModel is observed in observeViewModel. Each data event runs onSportDataUpdate,
 * which checks match progress, fills the uiState text cells in refreshSportUi and updates target
 * progress in updateTargetProgress, finishing the workout at 100%; in marathon heart-run mode it
 * also lets HeartRunModeManager set speed and incline. A control overlay, whose shown flag is
 * uiState.isError, fades in on a button, sends speed, incline or resistance commands and hides
 * itself after 3 s. Bluetooth loss opens a reconnect dialog, and heart-band loss in marathon mode
 * offers to drop to a plain target run.
 */
package com.telvaro.paobu.activity.databinding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.window.StatusBarUtils;
import com.telvaro.paobu.pay.netRequest.ApiCallback;

import com.gyf.immersionbar.BarHide;
import com.share.common.utils.ContextUtils2;
import com.share.common.utils.DecimalUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.BleClient;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.data.ShDeviceType;
import com.telnotor.ble.manager.ThreadManager;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.cache.MatchCache;
import com.telvaro.paobu.custom.ActivityPresenter;
import com.telvaro.paobu.databinding.ActivityNewNormalTreadmillBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.SportInfoViewModel;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.HeartRunListenerRegistry;
import com.telvaro.paobu.manager.HeartRunModeManager;
import com.telvaro.paobu.mvvm.ui.activity.TTSSettingActivity;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;
import com.telvaro.paobu.sport.SportHelper;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.sport.store.SportTarget;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.CheckUtils;
import com.telvaro.paobu.utils.ColorUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FormatUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class NewNormalTreadmillActivity extends BaseSportActivity {

    /**
     * Loaded from assets in init before setupViews runs, and applied there to every numeric label,
     * including again after each rotation.
     */
    private Typeface numberTypeface;
    /**
     * Holds the last reconnect dialog, so onBleOn, onConnectionChanged and onRestoreInstanceState
     * can dismiss it and a second one is not stacked while it shows.
     */
    private NewSportTipDialog tipDialog;
    /**
     * Created in init and released in onDestroy, so onDestroy relies on init having run.
     */
    private ActivityPresenter sportSoundHelper;
    private MatchJoin matchJoin; // 比赛配置
    private SportTarget sportTarget; // 目标
    /**
     * Read from the intent with a default of true. Only when it is true does onResume start the
     * start-up countdown, so a continued workout skips it.
     */
    private boolean isStart; // 是否是开始运动还是继续运动
    private boolean isMore; // 是否是来自更多里的运动
    private boolean isReconnectDialogShowing; // 重连弹框是否正在显示
    private int heartMode; // 心率模式
    /**
     * Set to 12 when the device reports that mode code in onDeviceDataChanged.
     * onConfigurationChanged reads it so the pause control stays locked after the layout is
     * rebuilt, and fillSportDetail stores it in the record.
     */
    private Byte reverseModeCode;
    /**
     * Kept in a field because it is registered with observeForever and must be removed with the
     * same instance in onDestroy.
     */
    private Observer<Boolean> sportStopObserver;
    private SportInfoViewModel uiState;
    private ActivityNewNormalTreadmillBinding binding;
    private boolean isOverlayAnimating; // 遮罩动画是否正在执行
    /**
     * Device type code used by every per-type switch: -15 treadmill, -14, -13 and -12 bike types,
     * -10 rowing machine. init sets -15 by default.
     */
    Byte currentDeviceType;
    /**
     * Created when the activity is built on the main thread and used only for the overlay's
     * auto-hide. This is why removeCallbacksAndMessages(null) on it cancels just that pending
     * hide.
     */
    private Handler handler = new Handler();

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        // The binding is replaced when onConfigurationChanged rebinds the layout, so every
        // listener below is attached again on each call.
        binding = (ActivityNewNormalTreadmillBinding) getDataBinding();
        com.gyf.immersionbar.ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarDarkFont(false)
                .init();

        // A time target shows clock text such as 00:00:00, which is wider than a number, so it
        // gets 58sp instead of 68sp. With no target the size from the layout stays.
        SportTarget currentTarget = uiState.sportTarget.getValue();
        if (currentTarget != null) {
            if (currentTarget.targetType == SportTarget.TargetType.TIME) {
                binding.tvTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 58);
            } else {
                binding.tvTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 68);
            }

        }

        binding.tvProgress.setTypeface(numberTypeface);
        binding.tvData1.setTypeface(numberTypeface);
        binding.tvSlope0.setTypeface(numberTypeface);
        binding.tvSlope3.setTypeface(numberTypeface);
        binding.tvSlope6.setTypeface(numberTypeface);
        binding.tvSlope9.setTypeface(numberTypeface);
        binding.tvSlope12.setTypeface(numberTypeface);
        binding.tvSpeed3.setTypeface(numberTypeface);
        binding.tvSpeed6.setTypeface(numberTypeface);
        binding.tvSpeed9.setTypeface(numberTypeface);
        binding.tvSpeed12.setTypeface(numberTypeface);
        binding.tvDrag.setTypeface(numberTypeface);
        // Devices whose maximum incline is below 12 lose the 12 incline button. With no device,
        // all buttons stay.
        if (device != null && (device.maxIncline < 12)) {
            binding.tvSlope12.setVisibility(View.GONE);
        }
        binding.pauseView.setOnPauseStateListener(new PauseView.OnPauseStateListener() {

            // 设备仍处于暂停状态时恢复暂停界面
            private void restorePauseUi() {
                // Runs 500 ms after a resume tap. If the device still reports PAUSE, the resume
                // did not take, and the button goes back to its paused look.
                if (deviceStatus == ShDeviceStatus.PAUSE) {
                    binding.pauseView.setPauseUI();
                }
            }

            @Override
            public void onPause() {
                // On a treadmill a pause is only sent while the belt is RUNNING. Any other state
                // shows a toast and leaves the UI as it is.
                if (DeviceTypeUtil.isCurrentTreadmill()) {
                    if (deviceStatus != ShDeviceStatus.RUNNING) {
                        ToastUtils.showShortText("操作过于频繁，请稍后再试");
                        return;
                    }
                }

                pauseDevice();
                binding.pauseView.setPauseUI();
            }

            @Override
            public void onResume() {

                // While a treadmill is WILL_PAUSE it is still slowing down, so resume is refused
                // until it has stopped.
                if (DeviceTypeUtil.isCurrentTreadmill() && (deviceStatus == ShDeviceStatus.WILL_PAUSE)) {
                    ToastUtils.showShortText("设备正在减速中，请稍后再试");
                    return;
                }
                resumeDevice();
                binding.pauseView.setResumeUI();
                // Uses a fresh Handler rather than the overlay handler, so resetOverlayState
                // cannot cancel this check.
                new Handler().postDelayed(this::restorePauseUi, 500);
            }

            @Override
            public void onStop() {
                // With under 15 s elapsed or under 10 m covered the session will not be saved, so
                // the user confirms first. The confirm button ("continue") does nothing, and the
                // cancel button ("end") finishes the workout.
                if (viewModel.startIndex < 15 || viewModel.maxHeartRate < 10) {
                    NewSportTipDialog.show(
                            NewNormalTreadmillActivity.this,
                            "是否结束运动?",
                            "本次运动时间或距离过短，无法保存记录，确定结束吗？",
                            "继续",
                            "结束",
                            new NewSportTipDialog.OnClickListener() {
                                @Override
                                public void onConfirm() {
                                }

                                @Override
                                public void onCancel() {
                                    finishSport();
                                }
                            });
                } else {
                    finishSport();

                }
            }

        });
        // Any touch on the control panel hides it at once; see onSportTouch.
        binding.llControlContent.setOnTouchListener((v, event) -> onSportTouch(v, event));
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is zero-based while levels start at 1, so progress 0 shows level 1.
                binding.tvDrag.setText(progress + 1 + "");
                String start = "#FF1BAEE6";
                String end = "#FF53E9B8";
                // The fraction of the bar filled picks a color between the two ends. For example,
                // progress 5 of max 10 gives 0.5, the midpoint color, and the fill gradient then
                // runs from the start color to that color.
                String color = ColorUtils.interpolateHexColorDivided(start, end, progress * 1.0f / seekBar.getMax());
                Drawable drawable = binding.seekbar.getProgressDrawable();
                // Assumes the layout gives the seekbar a LayerDrawable whose layer 1 is a
                // ClipDrawable over a GradientDrawable. Any other drawable makes these casts
                // throw.
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                ClipDrawable progressDrawable = (ClipDrawable) layerDrawable.getDrawable(1);
                GradientDrawable gradientDrawable = (GradientDrawable) progressDrawable.getDrawable();
                gradientDrawable.setColors(new int[]{Color.parseColor(start), Color.parseColor(color)});
                progressDrawable.setDrawable(gradientDrawable);
                layerDrawable.setDrawable(1, progressDrawable);
                binding.seekbar.setProgressDrawable(drawable);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                // Dragging cancels the pending auto-hide, so the panel stays up while the thumb
                // moves.
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The resistance level is sent once, when the finger lifts, not on every change;
                // the panel then hides.
                setDrag(seekBar.getProgress() + 1);

                resetOverlayState();

            }
        });
        // Max is the level count minus one. For example, a name parsed to 16 levels gives progress
        // 0..15, shown as 1..16. The current level from viewModel.totalCount is applied after
        // setMax so an old max cannot clip it.
        binding.seekbar.setMax(DeviceNameParser.getDragLevel(SHUAApplication.bleName) - 1);
        binding.seekbar.setProgress(viewModel.totalCount - 1);
    }

    /**
     * A touch inside the fast-click window returns false and is not consumed. Otherwise the
     * overlay starts hiding and the touch is consumed.
     */
    private boolean onSportTouch(View v, MotionEvent event) {

        if (ClickUtils.isFastClick()) {
            return false;
        }
        resetOverlayState();

        return true;
    }

    /**
     * Starts the fade-out first, then drops any queued auto-hide, so a timer left from the fade-in
     * cannot start a second fade-out.
     */
    private void resetOverlayState() {
        fadeOutOverlay();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Fill-after keeps the panel opaque after the 200 ms fade. When the fade ends,
     * resetOverlayState is queued on the shared handler for AUTO_HIDE_DELAY_MS; a touch or a
     * seekbar drag cancels it.
     */
    private void fadeInOverlay() {
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(200);
        fadeIn.setFillAfter(true);

        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 收起面板
                handler.postDelayed(this::resetOverlay, AUTO_HIDE_DELAY_MS);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            private void resetOverlay() {
                resetOverlayState();
            }

        });

        binding.llControlContent.startAnimation(fadeIn);
    }

    private static final int AUTO_HIDE_DELAY_MS = 3000;

    /**
     * Last whole-number target percent from updateTargetProgress. Reaching 100 triggers
     * finishSport.
     */
    private int progressPercent = 0;
    /**
     * Remaining target amount in the target's own unit: km for distance, seconds for time, kcal
     * for calories. getExtraCalories also returns it.
     */
    private double progressValue = 0;

    /**
     * uiState.isError acts as the overlay-shown flag. The panel-opening clicks set it to true, and
     * it is cleared only when this fade-out ends. A call while it is false does nothing, and a
     * call during the 500 ms fade starts the animation again.
     */
    private void fadeOutOverlay() {
        if (!uiState.isError.getValue()) {
            return;
        }
        isOverlayAnimating = true;
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(500);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isOverlayAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the flag at the end, not at the start, keeps the panel-opening clicks
                // blocked until the panel is fully hidden.
                isOverlayAnimating = false;
                uiState.isError.setValue(false);
                binding.llControlContent.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        binding.llControlContent.startAnimation(fadeOut);
    }

    /**
     * Stops showCountdownIfReady from starting the full-screen countdown twice.
     * onConfigurationChanged clears it.
     */
    private boolean isCountdownStarted = false;
    private int countdownSecond = 3;

    /**
     * Switches on the target type to work out the percent reached and the remaining amount shown
     * in valueText. sportDistance receives the raw metres from viewModel.maxHeartRate, times is
     * elapsed seconds and cal is in tenths of a kcal.
     */
    private void updateTargetProgress(double sportDistance, int times, int cal) {
        SportTarget sportTarget = uiState.sportTarget.getValue();

        if (sportTarget != null) {
            switch (sportTarget.targetType) {

                case DISTANCE:

                    // For example, 2500 m of a 5000 m target gives 0.5, floored to 0.50, which is
                    // 50%.
                    progressPercent = (int) (MathUtils.doubleFloor(2, sportDistance / sportTarget.target * 1.0) * 100);
                    // Remaining distance is clamped at 0, and reaching 0 forces 100%. At 100% the
                    // distance held in viewModel is set to exactly the target.
                    int remainingTargetDistance = sportTarget.target - viewModel.maxHeartRate;
                    if (sportTarget.target - viewModel.maxHeartRate < 0) {
                        remainingTargetDistance = 0;
                    }
                    if (remainingTargetDistance == 0) {
                        progressPercent = 100;
                    }
                    if (progressPercent >= 100) {
                        viewModel.maxHeartRate = sportTarget.target;
                    }
                    // For example, 1234 m left is 1.234 km. It is rounded with
                    // MathUtils.doubleUpScale2 at two decimals, or floored in marathon runs, and
                    // then capped at the target's own km.
                    progressValue = MathUtils.doubleUpScale2(2, remainingTargetDistance / 1000d);
                    if (isMarathon) {
                        progressValue = MathUtils.doubleFloor(2, remainingTargetDistance / 1000d);
                    }
                    progressValue = Math.min(progressValue, sportTarget.target / 1000d);
                    String doubleUpScale2Str = MathUtils.doubleUpScaleStr(2, progressValue);
                    uiState.valueText.setValue(doubleUpScale2Str);
                    break;

                case TIME:
                    // Time target in seconds: 900 of 1800 floors to 0.50, which gives 50%.
                    progressPercent = (int) (MathUtils.doubleFloor(2, times * 1.0 / sportTarget.target) * 100);
                    // The remaining seconds are shown as clock text, and progressValue keeps the
                    // raw seconds.
                    String timeStr = FormatUtils.formatDuration(sportTarget.target - times);
                    progressValue = sportTarget.target - times;
                    uiState.valueText.setValue(timeStr);
                    break;

                case CALORIE:
                    // For example, cal 1234 is 123.4 kcal. Against a 200 kcal target, 0.617 floors
                    // to 0.61, which is 61%. The int cast drops the fraction of the remaining
                    // amount, so 76.6 shows as 76.
                    double calorie = cal / 10.0;
                    progressPercent = (int) (MathUtils.doubleFloor(2, calorie / sportTarget.target) * 100);
                    progressValue = MathUtils.doubleUpScale2(1, sportTarget.target - calorie);
                    uiState.valueText.setValue("" + (int) progressValue);
                    break;

            }

            // Reaching 100% ends the workout from here. Below 100 the arc shows the same whole
            // percent as the text.
            if (progressPercent >= 100) {
                uiState.percentText.setValue("100%");
                binding.arcProgress.setProgress(100f);
                finishSport();
            } else {
                uiState.percentText.setValue(progressPercent + "%");
                binding.arcProgress.setProgress(progressPercent);
                LogUtils.info(tag, "当前距离：" + sportDistance + ",目标距离：" + sportTarget.target);
            }

        }
    }

    private void showCountdown(int second) {
        // Zero or less shows GO; a positive second shows its number.
        if (second <= 0) {
            binding.countDownView.setShowContent("GO");
        } else {
            binding.countDownView.setShowContent("" + second);
        }
    }

    @Override
    protected void fillSportDetail(SportDetailInfoModel sportDetail) {
        // Passes the device code, the target, the from-more flag and the reverse-mode code into
        // the record before it is saved.
        SportSourceUtil.setSportSource(sportDetail, getDeviceCode(), sportTarget, isMore, reverseModeCode);
    }

    /**
     * Comes from the target's marathon flag. It is cleared when the user continues after
     * heart-rate loss or resumes after it, which stops the heart-run steps in onSportDataUpdate.
     */
    private boolean isMarathon;
    /**
     * lastDistanceKm and the next field hold the whole kilometre last passed and the elapsed
     * seconds at that moment. refreshSportUi uses them to time each kilometre.
     */
    public int lastDistanceKm;
    private int lastKmElapsedSeconds;
    /**
     * Set by showHeartRateLostDialog and cleared when a band name arrives. A resume while it is
     * set leaves marathon mode.
     */
    private boolean isHeartRateLost;

    @Override
    public void heartRateNotify(int nowHeartRate) {
        // A reading of 0 is treated as the band dropping out. It starts the base-class countdown
        // dialog only if none is running, and any non-zero reading cancels that countdown. The
        // value is then animated, shown and stored in viewModel.lapIndex, where the heart-run step
        // reads it.
        super.heartRateNotify(nowHeartRate);
        if (nowHeartRate == 0) {
            // 断开
            if (countdownTimer == null) {
                startCountdownDialog(this);
            }
        } else {
            // 连接
            cancelCountdown();

        }

        AnimationHelper.startHeartbeat(nowHeartRate, binding.ivHeartStatus);
        updateHeartRate(nowHeartRate);
        uiState.emptyText.setValue(nowHeartRate + "");
        viewModel.lapIndex = nowHeartRate;
    }

    io.reactivex.rxjava3.disposables.Disposable disposable;

    public void onSportDataUpdate() {
        // Converts metres to km at two decimals. For example, 5234 m gives 523.4, which rounds to
        // 523 and becomes 5.23 km.
        double sportDistance = Math.round(viewModel.maxHeartRate * 100 / 1000.0) / 100.0;
        String sportDistanceStr = FormatUtils.formatDistance(sportDistance);

        // Order matters: the match check uses the rounded km, then the cells refresh, then target
        // progress runs, and target progress can finish the workout.
        checkMatchProgress(sportDistance);

        refreshSportUi();

        updateTargetProgress(viewModel.maxHeartRate, viewModel.startIndex, viewModel.minHeartRate);
        // The reported speed (totalSteps) and incline (bodyWeight) become the base class's
        // last-set values.
        lastSetSpeed = viewModel.totalSteps;
        lastSlope = viewModel.bodyWeight;
        if (isMarathon) {

            // In marathon mode, a non-zero viewModel.pendingCount marks a speed command not yet
            // confirmed. It is cleared once the reported speed equals it, and the heart-run step
            // is skipped until then. Otherwise HeartRunModeManager runs at most once per elapsed
            // second, because viewModel.deviceModel holds the last second handled.
            if (viewModel.pendingCount != 0) {
                if (viewModel.pendingCount == lastSetSpeed) {
                    viewModel.pendingCount = 0;
                }
            } else if (viewModel.startIndex != viewModel.deviceModel) {
                // The listener lets the manager end the workout, speak through sportRecorder and
                // set speed and incline. onRelax, onWarnUp and onRunning only add, clear or remove
                // this listener in HeartRunListenerRegistry, and onTimeUp does nothing.
                HeartRunModeManager.getInstance().doHeartRunMode(viewModel.startIndex, viewModel.totalSteps, viewModel.bodyWeight, viewModel.lapIndex, new HeartRunModeManager.HeartRunListener() {
                    @Override
                    public void onRelax() {
                        HeartRunListenerRegistry.addHeartRunListener(this);
                    }

                    @Override
                    public void onWarnUp() {
                        HeartRunListenerRegistry.clearHeartRunListeners(this);
                    }

                    @Override
                    public void onRunning() {
                        HeartRunListenerRegistry.removeHeartRunListener(this);
                    }

                    @Override
                    public void onTimeUp() {

                    }

                    @Override
                    public void doOnEnd() {
                        NewNormalTreadmillActivity.this.finishSport();
                    }

                    @Override
                    public void doBroadCast(String text) {
                        if (sportRecorder != null) {
                            sportRecorder.speakContent(text);
                        }
                    }

                    @Override
                    public void doControlSpeedAndIncline(int speed, float incline) {
                        setSpeedAndSlope(speed, incline);
                    }
                });

            }
            // This runs even when the step was skipped for a pending command, so that second is
            // never handled later.
            viewModel.deviceModel = viewModel.startIndex;
        }

    }

    /**
     * 重置 TextView 的文字
     */
    private void resetSportUi() {
        // The distance value starts at 0.00. Each device type then gets its own labels and zeroed
        // values in the shared uiState cells, and an unknown type keeps only the distance reset.
        // currentDeviceType must be non-null, because the switch unboxes it.
        uiState.valueText.setValue("0.00");

        switch (currentDeviceType) {
            case -15: // 跑步机
                uiState.codeText.setValue(getString(R.string.str_speed_unit));
                uiState.detailText.setValue("千卡");
                uiState.noteText.setValue("时长");
                uiState.tipText.setValue("坡度");
                uiState.extraText.setValue("步数");
                binding.ivChilun.setPadding(0, DisplayUtils.dpToPx(this, 48f), 0, 0);

                uiState.labelText.setValue("0.0");
                uiState.hintText.setValue("0");
                uiState.summaryText.setValue("00:00:00");
                uiState.dateText.setValue("0");
                uiState.timeText.setValue("0");
                // Marathon runs show pace instead of calories in the second cell, with -- until a
                // speed arrives.
                if (isMarathon) {
                    uiState.detailText.setValue("配速");
                    uiState.hintText.setValue("--");
                }
                break;
            case -14:
            case -13:
            case -12: // 单车类
                uiState.codeText.setValue("踏频(转/分)");
                uiState.detailText.setValue(getString(R.string.str_speed_unit));
                uiState.noteText.setValue(getString(R.string.ui_watt));
                uiState.tipText.setValue("千卡");
                uiState.extraText.setValue("阻力");
                uiState.priceText.setValue("时间");

                uiState.labelText.setValue("0");
                uiState.hintText.setValue("0.0");
                uiState.summaryText.setValue("0");
                uiState.dateText.setValue("0");
                uiState.timeText.setValue("0");
                uiState.statusText.setValue("00:00:00");
                break;
            case -10: // 划船机
                uiState.codeText.setValue("桨频");
                uiState.detailText.setValue(getString(R.string.str_speed_unit));
                uiState.noteText.setValue("桨数");
                uiState.tipText.setValue("千卡");
                uiState.extraText.setValue(getString(R.string.ui_watt));
                uiState.priceText.setValue("时间");
                uiState.amountText.setValue("阻力");

                uiState.labelText.setValue("0");
                uiState.hintText.setValue("0.0");
                uiState.summaryText.setValue("0");
                uiState.dateText.setValue("0");
                uiState.timeText.setValue("0");
                uiState.statusText.setValue("00:00:00");
                uiState.nameText.setValue("0");
                break;
            default:
                break;
        }

    }

    private int retryCount = 0;

    /**
     * The resistance level is sent only once the device is idle, meaning its status is STANDBY or
     * null. Otherwise the status is checked again after 500 ms, at most twice: three checks in
     * all, after which the counter resets and nothing is sent.
     */
    private void checkDeviceStatus() {
        deviceStatus = device.status;

        if (deviceStatus != null && deviceStatus != ShDeviceStatus.STANDBY) {
            if (retryCount < 2) {
                retryCount++;
                ThreadManager.getInstance().postToMainDelayed(this::pollDeviceStatus, 500);
            } else {
                retryCount = 0;
            }
        } else {
            device.sendDragLevel();

        }
    }

    private void pollDeviceStatus() {
        checkDeviceStatus();
    }

    @Override
    public void onBleOn() {
        super.onBleOn();
        // Waits 1 s after Bluetooth turns on before reconnecting. Any reconnect dialog is
        // dismissed, since the reconnect now starts on its own.
        new Handler().postDelayed(this::reconnectDevice, 1_000);

        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    private void reconnectDevice() {
        reconnect();
    }

    @Override
    public void onBleOff() {
        super.onBleOff();
    }

    /**
     * Distance of the last recorded split. A later call at the same distance adds nothing.
     */
    private double lastSplitDistance = 0;

    /**
     * Adds one entry to viewModel.heartRates for each 0.5 km reached. The first entry is the
     * elapsed seconds; each later one is the elapsed seconds minus the sum of earlier entries,
     * which is that split's own time. For example, 180 s at 0.5 km then 370 s at 1.0 km gives
     * [180, 190]. Other distances are ignored.
     */
    private void recordSplit(int elapsedSeconds, double distance) {
        if (lastSplitDistance == distance) {
            return;
        }
        if (distance > 0 && CheckUtils.isMultipleOf(distance, 0.5d)) {
            if (viewModel.heartRates == null || viewModel.heartRates.size() == 0) {
                viewModel.heartRates.add(elapsedSeconds);
            } else {
                int total = 0;
                for (int n : viewModel.heartRates) {
                    total += n;
                }
                int interval = elapsedSeconds - total;
                viewModel.heartRates.add(interval);
            }
            lastSplitDistance = distance;
        }
    }

    /**
     * Keeps at most one heart-rate-lost dialog open. Both dialog buttons clear it.
     */
    private boolean isHeartRateTipShown = false;

    /**
     * Acts only in marathon mode. It marks the heart rate as lost, pauses the device and offers
     * either to connect a band or to continue as a target run. isHeartLost picks the message (band
     * disconnected, or no reading for a long time), and only in the no-reading case do the buttons
     * also cancel the base-class countdown.
     */
    public void showHeartRateLostDialog(boolean isHeartLost) {
        if (!isMarathon) {
            return;
        }
        isHeartRateLost = true;
        if (isHeartRateTipShown) {
            return;
        }
        isHeartRateTipShown = true;
        pauseDevice();
        NewSportTipDialog.show(
                NewNormalTreadmillActivity.this,
                "提示",
                (isHeartLost ? "心率臂带已断开" : "长时间未检测到您的心率") + "，将切换至目标跑模式进行运动，如需心率模式，请连接心率臂带",
                "去连接",
                "继续运动",
                1,
                new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        isHeartRateTipShown = false;
                        AutoSearchActivity.startWithType(NewNormalTreadmillActivity.this, HEART_RATE_DEVICE_SEARCH_REQUEST);
                        if (!isHeartLost) {
                            cancelCountdown();
                        }
                    }

                    @Override
                    public void onCancel() {
                        isHeartRateTipShown = false;
                        // Continuing drops marathon mode both here and on the target that will be
                        // saved, so getSportType then reports TARGET.
                        isMarathon = false;

                        if (sportTarget != null) {
                            sportTarget.isMarathon = false;
                        }
                        if (!isHeartLost) {
                            cancelCountdown();
                        }
                    }
                });
    }

    private void updateHeartRate(int nowHeartRate) {
        // Nothing is tracked before the first second. pendingCount (a base-class field, separate
        // from viewModel.pendingCount) and viewModel.interval keep the highest reading. If
        // runForceMap has an entry for 1.6, the first reading taken in the 10 s after that entry's
        // time is stored once in viewModel.state; for example, an entry of 300 s and a reading at
        // 305 s.
        if (viewModel.startIndex == 0) {
            return;
        }
        pendingCount = Math.max(pendingCount, nowHeartRate);
        viewModel.interval = Math.max(viewModel.interval, nowHeartRate);

        if (viewModel.runForceMap.containsKey(1.6)) {
            Integer time = viewModel.runForceMap.get(1.6);
            if (viewModel.startIndex > time && Math.abs(viewModel.startIndex - time) < 10) {
                if (viewModel.state == 0) {
                    viewModel.state = nowHeartRate;
                }
            }
        }
        setHeartRateColor(binding.tvHeartRate, nowHeartRate);
    }

    /**
     * Writes the value and colors it: below 140 gets one color, and 140 or more gets the other
     * color in both remaining branches.
     */
    private void setHeartRateColor(NumberTypeFaceTextView textView, int nowHeartRate) {

        textView.setText(nowHeartRate + "");
        if (nowHeartRate < 140) {
            textView.setTextColor(Color.parseColor("#EBC88E"));
        } else if (nowHeartRate >= 140 && nowHeartRate <= 160) {

            textView.setTextColor(Color.parseColor("#E13017"));
        } else {

            textView.setTextColor(Color.parseColor("#E13017"));
        }

    }

    private void showCountdownIfReady() {

        // Devices with the countdown disabled get the final background and no countdown. Otherwise
        // the countdown runs only near the start (elapsed at most 1 s) and only once until
        // onConfigurationChanged clears the flag. Each tick shows its second, and the finish hides
        // the view.
        if (!SHUAApplication.getInstance().isCountdownEnabled(SHUAApplication.bleName)) {
            binding.rlRoot.setBackgroundColor(getResources().getColor(R.color.black_32));
            binding.countDownView.setVisibility(View.GONE);
            return;
        }
        if (viewModel.startIndex > 1) {
            return;
        }
        if (isCountdownStarted) {
            return;
        }
        isCountdownStarted = true;
        binding.countDownView.setVisibility(View.VISIBLE);
        binding.countDownView.startCountDownWithTick(true, new FullScreenCountDownView.TickListener() {
            @Override
            public void onTick(int second) {
                countdownSecond = second;
                showCountdown(second);
            }

            @Override
            public void onFinish() {
                binding.rlRoot.setBackgroundColor(getResources().getColor(R.color.black_32));
                binding.countDownView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Intent extra keys shared by the start methods and init.
     */
    private static final String EXTRA_SPORT_EXAM = "sportExam";
    private static final String EXTRA_DEVICE_TYPE = "deviceType";
    private static final String EXTRA_MATCH_JOIN = "matchJoin";
    private static final String EXTRA_SPORT_TARGET = "sportTarget";

    /**
     * A sportExam argument equal to this is sent as exam flag 1; any other value is sent as 0.
     */
    private static final int SPORT_EXAM_REQUEST = 1003;
    /**
     * Request code for the heart-rate band search screen, used by the band button and by the
     * heart-rate dialog.
     */
    private static final int HEART_RATE_DEVICE_SEARCH_REQUEST = 1000;

    /**
     * Keys for the start-or-continue flag and the from-more flag. init reads them with defaults
     * true and false.
     */
    private static final String EXTRA_START_CONTINUE = "boolean";
    private static final String EXTRA_MORE = "boolean2";

    public static void startWithParams(
            Context context,
            byte dType,
            SportTarget sportTarget,
            int sportExam,
            MatchJoin matchJoin
    ) {
        // A dType of 0 is left out, so init falls back to -15. A null match or target is left out
        // and reads back as null.
        Intent intent = new Intent(context, NewNormalTreadmillActivity.class);

        if (sportExam == SPORT_EXAM_REQUEST) {
            intent.putExtra(EXTRA_SPORT_EXAM, 1);
        } else {
            intent.putExtra(EXTRA_SPORT_EXAM, 0);
        }
        if (dType != 0) {
            intent.putExtra(EXTRA_DEVICE_TYPE, dType);

        }
        if (matchJoin != null) {
            intent.putExtra(EXTRA_MATCH_JOIN, matchJoin);

        }
        if (sportTarget != null) {
            intent.putExtra(EXTRA_SPORT_TARGET, sportTarget);
        }
        context.startActivity(intent);
    }

    public static void startInMode(
            Context context,
            byte dType,
            boolean isStart,
            boolean isMore
    ) {
        // Sends no target or match, so init treats the session as a free run. isStart false makes
        // onResume skip the countdown.
        Intent intent = new Intent(context, NewNormalTreadmillActivity.class);

        if (dType != 0) {
            intent.putExtra(EXTRA_DEVICE_TYPE, dType);
        }
        intent.putExtra(EXTRA_SPORT_EXAM, 0);
        intent.putExtra(EXTRA_START_CONTINUE, isStart);
        intent.putExtra(EXTRA_MORE, isMore);
        context.startActivity(intent);
    }

    public static void start(Context context, byte dType, SportTarget sportTarget) {
        // -1 never equals SPORT_EXAM_REQUEST, so the exam flag is 0 and no match is attached.
        startWithParams(context, dType, sportTarget, -1, null);
    }


    @Override
    public void showLongIdleDialog(Activity activity, int seconds) {
        // Acts only in marathon mode and only when called with exactly 30 seconds, opening the
        // no-reading form of the heart-rate dialog.
        if (!isMarathon) {
            return;
        }
        if (seconds == 30) {
            showHeartRateLostDialog(false);
        }
    }

    private void resetHeartRateText() {
        // Runs 2 s after a band disconnect to put the placeholder back.
        uiState.emptyText.setValue("--");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // An open overlay is dropped without animation and its timer cancelled, because the layout
        // is about to be rebuilt. initDataBinding must come before setupViews, which reads the new
        // binding. The steps after it restore what the fresh views lost: bar visibility by
        // orientation, treadmill padding, pause control type and state, the reverse-mode lock, the
        // heart icon and the heart-rate text.
        super.onConfigurationChanged(newConfig);

        if (Boolean.TRUE.equals(uiState.isError.getValue())) {
            handler.removeCallbacksAndMessages(null);
            uiState.isError.setValue(false);
        }
        // Cleared so showCountdownIfReady may start again on the new views.
        isCountdownStarted = false;

        LogUtils.info(tag, "初始化运动中横竖屏页面");
        initDataBinding();
        setupViews();
        com.gyf.immersionbar.ImmersionBar.with(this)
                .hideBar(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ?
                        BarHide.FLAG_HIDE_BAR : BarHide.FLAG_SHOW_BAR
                ).init();
        LogUtils.info(tag, "ivHeartStatus" + binding.ivHeartStatus);
        if (currentDeviceType == -15) {
            binding.ivChilun.setPadding(0, DisplayUtils.dpToPx(this, 48f), 0, 0);
        }
        binding.pauseView.setControlType(DeviceNameParser.isPauseController(SHUAApplication.bleName));
        if (DeviceNameParser.isPauseController(SHUAApplication.bleName)) {
            updatePauseState();
        }
        // Reverse mode (code 12) overrides the name-based control type set above.
        if (reverseModeCode != null && reverseModeCode == 12) {
            binding.pauseView.setControlType(false);
        }
        binding.ivHeartStatus.setImageResource(BleManager.getInstance().getCurrentBand() != null ? R.drawable.icon_heart_red : R.drawable.icon_heart_black);
        if (BleManager.getInstance().getCurrentBand() == null) {
            uiState.emptyText.setValue("--");
            binding.tvHeartRate.setText("--");
        } else {
            binding.tvHeartRate.setText(uiState.emptyText.getValue());
        }

        binding.countDownView.setVisibility(View.GONE);
    }

    private void updatePauseState() {
        // Running or counting down shows the resume look; any other state, including null, shows
        // paused.
        if (deviceStatus == ShDeviceStatus.RUNNING ||
                deviceStatus == ShDeviceStatus.COUNTDOWN) {
            binding.pauseView.setResumeUI();
        } else {
            binding.pauseView.setPauseUI();
        }
    }

    // 监听设备数据变化
    public void bindDeviceData() {
        // Without a device no listener is attached, so the mode subtitle is never set.
        if (device != null) {
            device.setChangeListener(this::onDeviceDataChanged);
        }
    }

    /**
     * 设备数据变化时更新模式名称；倒走模式下关闭暂停控制。
     */
    private void onDeviceDataChanged(ShDevice device) {
        // Acts only for treadmills. Mode 12 clears the two flags init set from the grade and
        // velocity controller checks and locks the pause control. The subtitle is then set from
        // the mode code in every case.
        if (this.device.type != ShDeviceType.treadmill) return;
        if (device == null) return;
        if (device.pendingCmd == 12) { // 倒走模式
            uiState.subtitleText.setValue("倒走模式");
            uiState.isOpen.setValue(false);
            uiState.isExpanded.setValue(false);
            reverseModeCode = 12;
            binding.pauseView.setControlType(false);
        }
        uiState.subtitleText.setValue(com.telnotor.ble.util.FormatUtil.getModeName(device.pendingCmd));
    }

    private void checkMatchProgress(double sportDistance) {
        // Does nothing without a match or once the match is complete. Each update stores the
        // elapsed seconds as the match time. When the distance reaches the target, the match is
        // marked complete before announcing and uploading, so the upload runs once per MatchJoin.
        if (matchJoin == null) {
            return;
        }
        if (matchJoin.isMatchComplete()) {
            setSkipDialog(false);
            return;
        }

        double matchTarget = matchJoin.getMatchTarget();
        double ratio = sportDistance / matchTarget;
        double progress = DecimalUtils.roundToDouble(ratio, 2);

        matchJoin.setMatchTime(viewModel.startIndex);
        if (sportDistance < matchTarget) {
            return;
        }
        matchJoin.setMatchComplete(true);
        if (!TextUtils.isEmpty(matchJoin.getMatchName())) {
            // The skip-dialog flag is true only for a whole-number target, such as 5.0 but not
            // 21.0975.
            setSkipDialog(matchTarget == (int) matchTarget);
            broadcastText(getString(R.string.yuyin_match_complete, matchJoin.getMatchName()));
        }

        uploadMatchResult(matchJoin);
        ToastUtils.postShortText("已运动完成");

    }

    private void uploadMatchResult(MatchJoin matchJoin) {
        // A failed request stores the match in MatchCache, and an error with code 20002 flags the
        // match as abnormal data. Success only logs.
        MatchApi.submitGsonMap(
                SHUAApplication.loadUserToken(),
                RequestParams.buildMatchJoinParams(matchJoin),
                3,
                new ApiCallback() {
                    @Override
                    public void onSuccess(int requestId, Object result) {
                        Log.d(tag, result.toString());
                    }

                    @Override
                    public void onFail(int requestId, String errMsg) {
                        MatchCache.create().save(ContextUtils2.getContext(), matchJoin);
                    }

                    @Override
                    public void onError(int requestId, int errorCode, String errorMsg) {
                        if (errorCode == 20002) {
                            matchJoin.setAbnormalData(true);
                        }
                    }

                    @Override
                    public void onSuccessList(int requestId, List resultList) {

                    }
                }
        );
    }

    @Override
    protected void init() {
        super.init();
        // Keeps the screen on and locks portrait before the intent is read.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.setStatusBarColor4(this, true, Color.parseColor("#323341"));
        numberTypeface = Typeface.createFromAsset(
                this.getAssets(),
                "fonts/hm_medium.ttf"
        );
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // Default in case there is no intent. The extra read below also defaults to -15.
        currentDeviceType = (byte) -15;
        if (getIntent() != null) {
            matchJoin = (MatchJoin) getIntent().getSerializableExtra(EXTRA_MATCH_JOIN);
            sportTarget = (SportTarget) getIntent().getSerializableExtra(EXTRA_SPORT_TARGET);
            isStart = getIntent().getBooleanExtra(EXTRA_START_CONTINUE, true);
            isMore = getIntent().getBooleanExtra(EXTRA_MORE, false);
            uiState.sportTarget.setValue(sportTarget);
            uiState.isEmpty.setValue(sportTarget != null);
            if (sportTarget != null) {

                // 心率跑模式
                heartMode = sportTarget.heartMode;
                uiState.countText.setValue(sportTarget.getTargetValue());
                uiState.rankText.setValue(sportTarget.getTargetUnit());
                // the remaining figure's unit beside its label, as the target row has it (a time shows as clock text)
                String unit = sportTarget.getTargetUnit();
                uiState.unitText.setValue(TextUtils.isEmpty(unit) ? "剩余目标" : "剩余目标(" + unit + ")");
                viewModel.targetType = sportTarget.targetType;
                isMarathon = sportTarget.isMarathon;
                // HeartRunModeManager gets the target's heart-rate range, heartMode, an idle limit
                // of at most 150 from viewModel.hours and a second limit of at most 10 from
                // viewModel.seconds. The marathon steps in onSportDataUpdate work from this
                // config.
                int secondMax = Math.min(100, viewModel.hours);

                int secondMin = Math.min(10, viewModel.seconds);

                int maxIdle = Math.min(150, viewModel.hours);
                HeartRunModeManager.getInstance().setConfig(sportTarget.minHeartRate, sportTarget.maxHeartRate, maxIdle, secondMin, 300, 0, 0, heartMode);
            }

            currentDeviceType = getIntent().getByteExtra(EXTRA_DEVICE_TYPE, (byte) -15);
            uiState.modeValue.setValue(currentDeviceType);
            // The log lines below are written only when the required permissions are held. The
            // switch changes no state.
            if (EasyPermissions.hasPermissions(this, requiredPermissions)) {
                switch (currentDeviceType) {
                    case -15:
                        if (sportTarget == null) {
                            com.apkfuns.logutils.LogUtils.d("进入自由跑");
                        } else {
                            com.apkfuns.logutils.LogUtils.d("进入目标跑");
                        }
                        break;
                    case -13:
                        if (sportTarget == null) {
                            com.apkfuns.logutils.LogUtils.d("进入自由练");
                        } else {
                            com.apkfuns.logutils.LogUtils.d("进入目标跑练");
                        }
                        break;
                    case -12:
                        if (sportTarget == null) {
                            com.apkfuns.logutils.LogUtils.d("进入自由骑");
                        } else {
                            com.apkfuns.logutils.LogUtils.d("进入目标骑");
                        }
                        break;
                }
            }
        }


        // setupViews runs after the target is stored in uiState, since it sizes the total text
        // from it.
        setupViews();
        // The control-availability flags come from the connected device name. With no name they
        // keep their defaults.
        if (!CheckUtils.isNullOrEmpty(SHUAApplication.bleName)) {
            uiState.isChecked.setValue(DeviceNameParser.isControllable(SHUAApplication.bleName));
            uiState.isExpanded.setValue(DeviceNameParser.isVelocityControlEnabled(SHUAApplication.bleName));
            uiState.isOpen.setValue(DeviceNameParser.isGradeController(SHUAApplication.bleName));
            uiState.isDisabled.setValue(DeviceNameParser.isDragController(SHUAApplication.bleName));
            uiState.titleText.setValue(SHUAApplication.treadmillModel);
        }
        uiState.isLoading.setValue(!CheckUtils.isNullOrEmpty(SHUAApplication.treadmillName));
        LogUtils.info(tag, "初始化运动中页面");
        sportSoundHelper = new ActivityPresenter(this);
        uiState.remarkText.setValue(SHUAApplication.connectedAddress);
        uiState.resultText.setValue(SHUAApplication.treadmillName);
        // resetSportUi switches on currentDeviceType, which is set above.
        resetSportUi();
        binding.pauseView.setControlType(DeviceNameParser.isPauseController(SHUAApplication.bleName));
        binding.pauseView.setNeedToast(false);
        viewModel.isConnected = false;
        initTts(); // the voice that the heart-rate alerts and onHeartRateChanged speak through, as the scene run sets it up
        observeViewModel();
        // Polling and the idle check start only when there is a device. The resistance level goes
        // out once checkDeviceStatus finds the device idle.
        if (device != null) {
            BleManager.getInstance().startLoop();
            checkDeviceStatus();
        }
        if (isMarathon) {
            binding.tvMarathon.setVisibility(View.VISIBLE);
            // The target is in metres and the division is integer. 42195 gives 42, a full
            // marathon; 21097 gives 21, a half.
            if (sportTarget.target / 1000 > 22) {
                binding.tvMarathon.setText("·全程马拉松·");
            } else {
                binding.tvMarathon.setText("·半程马拉松·");
            }
        }

        // A session opened from the more list powers the device on.
        if (isMore) {
            if (device != null) {
                device.sendPowerOn();
            }
        }

    }

    private void onHeartRateChanged(String heartRate) {
        // An empty band name means the band disconnected. Warnings stop, the user is told by toast
        // and voice, the tracked maximum and the shown value reset, and in marathon mode the
        // heart-rate dialog opens. A non-empty name is stored in SHUAApplication.treadmillName,
        // and the connected state is shown.
        if (TextUtils.isEmpty(heartRate)) {
            resetHeartRateTimers();
            ToastUtils.showShortText(getText(R.string.str_heart_rate_lost_connection));
            sportRecorder.speakContent("心率臂带已断开");
            pendingCount = 0;
            uiState.isLoading.setValue(false);
            uiState.emptyText.setValue("--");
            new Handler().postDelayed(this::resetHeartRateText, 2000);
            binding.tvHeartRate.setTextColor(getColor(R.color.white));
            viewModel.lapIndex = 0;
            binding.ivHeartStatus.clearAnimation();
            uiState.resultText.setValue("");
            binding.ivHeartStatus.setImageResource(R.drawable.icon_heart_black);
            if (isMarathon) {
                showHeartRateLostDialog(true);
            }
        } else {

            if (isHeartRateLost) {
                isHeartRateLost = false;
            }
            SHUAApplication.treadmillName = heartRate;
            uiState.isLoading.setValue(true);
            uiState.resultText.setValue(heartRate);
            binding.ivHeartStatus.setImageResource(R.drawable.icon_heart_red);
        }
    }

    // 运动数据更新
    private void onSportDataChanged(Boolean isPaused) {
        // Only a true emission refreshes the data.
        if (isPaused) {
            onSportDataUpdate();
        }
    }

    // 处理倒计时
    private void onCountdownChanged(Boolean stopTime) {
        showCountdownIfReady();
    }

    // 处理暂停状态
    private void onPauseRequested(Void unused) {
        // Pausing zeroes the speed cell. Treadmills use labelText, except names containing T5170P,
        // which keep their value; other types use hintText. Marathon runs show -- in the pace
        // cell.
        if (uiState.modeValue.getValue() == -15) {
            if (SHUAApplication.bleName == null || !SHUAApplication.bleName.toUpperCase().contains("T5170P")) {
                uiState.labelText.setValue("0.0");
            }
        } else {
            uiState.hintText.setValue("0.0");
        }
        if (isMarathon) {
            uiState.hintText.setValue("--");
        }
        binding.pauseView.setPauseUI();
    }

    private void onResumeRequested(Void unused) {
        binding.pauseView.setResumeUI();

        // If the heart rate was lost earlier, resuming counts as continuing without it and leaves
        // marathon mode.
        if (isHeartRateLost) {
            isMarathon = false;
            if (sportTarget != null) {
                sportTarget.isMarathon = false;
            }
        }
    }

    private void observeViewModel() {
        // Only isPaused is observed forever, so it keeps delivering while the activity is stopped
        // and must be removed in onDestroy. The other observers follow the activity lifecycle.
        bindDeviceData();

        // 心率设备
        viewModel.calorieText.observe(this, this::onHeartRateChanged);

        // 连接状态单向绑定
        viewModel.timeText.observe(this, this::onConnectionChanged);

        // 运动数据事件
        sportStopObserver = this::onSportDataChanged;
        viewModel.isPaused.observeForever(sportStopObserver);

        // 倒计时事件
        viewModel.stopEvent.observe(this, this::onCountdownChanged);

        viewModel.isRunning.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean isStopRunning) {
                if (!isStopRunning) {
                    return;
                }

                // Sessions under 15 s or with zero distance are dropped with a toast. Treadmills
                // save a treadmill record, and other types save a device record.
                if (viewModel.startIndex < 15 || viewModel.maxHeartRate == 0) {
                    ToastUtils.showShortResource(R.string.notice_sport_too_short);
                    finish();
                } else if (uiState.modeValue.getValue() == -15) {
                    saveTreadmillRecord(false);
                } else {
                    saveDeviceRecord(false);
                }
            }
        });
        // 控制指令事件
        viewModel.startEvent.observe(this, this::onPauseRequested);
        viewModel.pauseEvent.observe(this, this::onResumeRequested);
    }

    private void showReconnectDialog() {
        // Marks the dialog as showing and keeps it in tipDialog. Confirm reconnects only if phone
        // Bluetooth is on, and cancel ends the workout and clears BleManager.
        isReconnectDialogShowing = true;
        tipDialog = NewSportTipDialog.show(this, false, "提示", "蓝牙连接失败，是否尝试重新连接？", "重连", "取消", new NewSportTipDialog.OnClickListener() {

            @Override
            public void onConfirm() {

                if (!BleClient.getInstance().isBluetoothEnabled()) {
                    ToastUtils.showLongText("手机蓝牙未打开，请先打开再次尝试重新连接");
                    return;
                }

                reconnect();
            }

            @Override
            public void onCancel() {
                finishSport();
                BleManager.getInstance().clear();
            }
        });
    }

    // 连接状态处理
    private void onConnectionChanged(String connectedDeviceAddress) {
        // A non-empty address means connected. On disconnection the device is marked disconnected,
        // and a reconnect dialog appears unless the activity is finishing or stopped or a dialog
        // is already showing.
        if (!TextUtils.isEmpty(connectedDeviceAddress)) {
            // 设备已连接状态

            dismissLoadingDialog();
            binding.ivBluetooth.setImageResource(R.mipmap.icon_blue_connect);

            // Names containing SH-B359 have the resistance level sent again on every connect.
            if (SHUAApplication.bleName.toUpperCase().contains("SH-B359")) {
                if (device != null) {
                    device.sendDragLevel();
                }
            }

            if (tipDialog != null) {
                tipDialog.dismiss();
            }
        } else {
            // 设备断开状态
            BleManager.getInstance().disConnected(device);
            binding.ivBluetooth.setImageResource(R.mipmap.icon_blue_unconnect);
            if (!(isFinishing() || stopped)) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    return;
                }
                showReconnectDialog();
            }
        }
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Binds uiState and a click handler under the generated variable ids 18 and 2. The
        // layout's click bindings call SportClickHandler.
        return new DataBindingConfig(R.layout.activity_new_normal_treadmill, 18, uiState)
                .addBindingValue(2, new SportClickHandler());
    }

    private void refreshSportUi() {
        // Fills the uiState cells by device type. A time target puts distance in place of time,
        // and a calorie target puts distance in place of calories. calorieText comes from tenths
        // of a kcal, and realDistanceText reads the speed from tenths, so 85 shows 8.5.
        double sportDistance = MathUtils.getDistance(viewModel.maxHeartRate);
        String distance = FormatUtils.formatDistance(sportDistance);
        int sportTime = viewModel.startIndex; // 单位秒
        String sportTimeStr = FormatUtils.formatDuration(sportTime);
        String calorieText = FormatUtils.formatDistanceOptionalDecimal(viewModel.minHeartRate / 10d);
        String realDistanceText = FormatUtils.formatDistanceOneDecimal(viewModel.totalSteps / 10d);
        Byte deviceType = uiState.modeValue.getValue();
        SportTarget sportTarget = uiState.sportTarget.getValue();
        uiState.valueText.setValue(distance);
        switch (deviceType) {
            case -15: // 跑步机
                if (isMarathon) {
                    uiState.detailText.setValue("配速");
                    if (viewModel.totalSteps != 0) {
                        // 由速度换算配速（秒/公里）
                        double hourDistance = 3600 / (1.0 * viewModel.totalSteps / 10);
                        uiState.hintText.setValue(FormatUtils.formatPaceSeconds((int) hourDistance));
                    } else {
                        uiState.hintText.setValue("--");
                    }

                    uiState.timeText.setValue(calorieText);
                    uiState.extraText.setValue("千卡");
                } else {

                    uiState.hintText.setValue(calorieText);
                    uiState.detailText.setValue("千卡");
                    uiState.timeText.setValue("" + viewModel.totalTime);
                    uiState.extraText.setValue("步数");
                }

                uiState.labelText.setValue(realDistanceText);
                uiState.summaryText.setValue(sportTimeStr);
                uiState.dateText.setValue("" + viewModel.bodyWeight);
                binding.ivChilun.setPadding(0, DisplayUtils.dpToPx(this, 48f), 0, 0);

                if (sportTarget != null) {
                    switch (sportTarget.targetType) {

                        case TIME:
                            uiState.noteText.setValue("公里");
                            uiState.summaryText.setValue(distance);
                            break;

                        case CALORIE:

                            uiState.detailText.setValue("公里");
                            uiState.hintText.setValue(distance);

                            break;

                        default:
                            break;
                    }
                }
                break;
            case -14:
            case -13:
            case -12: { // 单车类
                uiState.labelText.setValue("" + viewModel.maxSpeed);
                uiState.hintText.setValue(realDistanceText);
                uiState.summaryText.setValue("" + viewModel.totalTime);
                uiState.dateText.setValue(MathUtils.floatScaleStr(1, viewModel.minHeartRate / 10f));
                uiState.timeText.setValue("" + viewModel.totalCount);
                uiState.statusText.setValue(sportTimeStr);
                if (sportTarget != null) {
                    switch (sportTarget.targetType) {

                        case TIME:
                            uiState.priceText.setValue("公里");
                            uiState.statusText.setValue(distance);
                            break;

                        case CALORIE:

                            uiState.tipText.setValue("公里");
                            uiState.dateText.setValue(distance);

                            break;

                        default:
                            break;
                    }
                }
            }
            break;
            case -10: // 划船机
                uiState.labelText.setValue("" + viewModel.intervalCount);
                uiState.hintText.setValue(realDistanceText);
                uiState.summaryText.setValue("" + viewModel.segmentIndex);
                uiState.dateText.setValue(calorieText);
                uiState.timeText.setValue("" + viewModel.totalTime);
                uiState.statusText.setValue("" + sportTimeStr);
                uiState.nameText.setValue("" + viewModel.totalCount);
                if (sportTarget != null) {
                    switch (sportTarget.targetType) {

                        case TIME:
                            uiState.priceText.setValue("公里");
                            uiState.statusText.setValue(distance);
                            break;

                        case CALORIE:

                            uiState.tipText.setValue("公里");
                            uiState.dateText.setValue(distance);

                            break;

                        default:
                            break;
                    }
                }

                break;
            default:
                break;
        }

        // Each time the whole-km count changes, the seconds since the previous change go into
        // viewModel.targetValue. For example, 330 s at 1 km then 680 s at 2 km gives 330 and then
        // 350. Km 0 is skipped.
        int km = (int) sportDistance;
        if (km != 0 && km != lastDistanceKm) {
            lastDistanceKm = km;
            viewModel.targetValue = viewModel.startIndex - lastKmElapsedSeconds;
            lastKmElapsedSeconds = viewModel.startIndex;
        }
        // Without a band, viewModel.lapCount stands in as the heart rate; 0 means no reading and
        // shows --.
        if (BleManager.getInstance().getCurrentBand() == null) {
            if (viewModel.lapCount != 0) {
                updateHeartRate(viewModel.lapCount);
                uiState.emptyText.setValue("" + viewModel.lapCount);
                viewModel.lapIndex = viewModel.lapCount;
                uiState.isLoading.setValue(true);
            } else {
                uiState.isLoading.setValue(false);
                uiState.emptyText.setValue("--");
                viewModel.lapIndex = 0;
                binding.tvHeartRate.setTextColor(getColor(R.color.white));
            }
        }
    }

    /**
     * Click targets for the layout. Each command button sends its value only when it differs from
     * the reported one, and always hides the overlay. The panel-opening buttons are ignored while
     * the overlay flag is set.
     */
    public class SportClickHandler {

        public void onNoopClick(View view) {
        }

        public void onSpeed12Click(View view) {
            if (viewModel.bodyWeight != 12) {
                setResistance(12);
                resetOverlayState();
            } else {
                resetOverlayState();
            }
        }

        public void onHeartRateClick(View view) {

            // A non-empty band name means a band is already connected; otherwise the band search
            // opens.
            if (!CheckUtils.isNullOrEmpty(uiState.resultText.getValue())) {
                ToastUtils.showShortText("心率设备已连接！");
                return;
            }
            AutoSearchActivity.startWithType(NewNormalTreadmillActivity.this, HEART_RATE_DEVICE_SEARCH_REQUEST);
        }

        public void onTtsClick(View view) {

            TTSSettingActivity.startWithType(NewNormalTreadmillActivity.this, DeviceTypeUtil.getCurrentDeviceCode());


        }

        public void onBackClick(View view) {
            finish();
        }

        public void onStartClick(View view) {
            // Ignored while the overlay shows. It syncs the seekbar to the current level before
            // showing, sets the panel flags the layout reads, then fades in.
            if (uiState.isError.getValue()) {
                return;
            }
            binding.seekbar.setProgress(viewModel.totalCount - 1);
            uiState.isError.setValue(true);
            uiState.isSelected.setValue(true);
            uiState.isEnabled.setValue(false);
            uiState.isVisible.setValue(false);

            fadeInOverlay();

        }

        public void onPower120Click(View view) {
            if (viewModel.totalSteps != 120) {
                setSpeed2(120);
                resetOverlayState();
            } else {
                resetOverlayState();
            }
        }

        public void onPower30Click(View view) {
            if (viewModel.totalSteps != 30) {
                setSpeed2(30);
                resetOverlayState();
            } else {
                resetOverlayState();
            }
        }

        public void onPower60Click(View view) {
            if (viewModel.totalSteps != 60) {
                setSpeed2(60);
                resetOverlayState();
            } else {
                resetOverlayState();
            }
        }

        public void onPower90Click(View view) {
            if (viewModel.totalSteps != 90) {
                setSpeed2(90);
                resetOverlayState();
            } else {
                resetOverlayState();
            }
        }

        public void onSpeed9Click(View view) {
            if (viewModel.bodyWeight != 9) {
                setResistance(9);
                resetOverlayState();
            } else {
                resetOverlayState();
            }
        }

        public void onSpeed6Click(View view) {
            if (viewModel.bodyWeight != 6) {
                setResistance(6);
                resetOverlayState();
            } else {
                resetOverlayState();
            }
        }

        public void onSpeed3Click(View view) {
            if (viewModel.bodyWeight != 3) {
                setResistance(3);
                resetOverlayState();
            } else {
                resetOverlayState();
            }
        }

        public void onSpeedZeroClick(View view) {
            if (viewModel.bodyWeight != 0) {
                setResistance(0);
                resetOverlayState();
            } else {
                resetOverlayState();
            }
        }


        public void onOrientationClick(View view) {
            // Toggles between portrait and landscape. Any other orientation value does nothing,
            // and the switch then arrives through onConfigurationChanged.
            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            int currentOrientation = config.orientation;

            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) { // 切换到横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) { // 切换到竖屏模式
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        public void onFreeRunClick(View view) {
            // Same as onStartClick, but with the free-run flag combination and no seekbar sync.
            if (uiState.isError.getValue()) {
                return;
            }
            uiState.isError.setValue(true);
            uiState.isSelected.setValue(false);
            uiState.isEnabled.setValue(false);
            uiState.isVisible.setValue(true);
            fadeInOverlay();
        }

        public void onTargetRunClick(View view) {
            // Same as onStartClick, but with the target-run flag combination and no seekbar sync.
            if (uiState.isError.getValue()) {
                return;
            }
            uiState.isError.setValue(true);
            uiState.isSelected.setValue(false);
            uiState.isEnabled.setValue(true);
            uiState.isVisible.setValue(false);

            fadeInOverlay();
        }

        // The tvSlope buttons of the portrait layout set the incline, the same action as the
        // onSpeed* buttons (setResistance); onPower* sets the speed instead.
        public void onSlope3Click(View view) {
            onSpeed3Click(view);
        }

        public void onSlope6Click(View view) {
            onSpeed6Click(view);
        }

        public void onSlope9Click(View view) {
            onSpeed9Click(view);
        }

        public void onSlope12Click(View view) {
            onSpeed12Click(view);
        }
    }

    @Override
    public double getExtraCalories() {
        // Returns the remaining target amount from updateTargetProgress, which is 0 until a target
        // update has run.
        return progressValue;
    }


    @Override
    public Byte getDeviceCode() {
        // The type code taken from the intent, -15 by default.
        return currentDeviceType;
    }

    @Override
    public void resetHeartRateTimers() {
        // Hides the warning icon and stops its blink only when it is showing.
        if (binding.ivWarn.getVisibility() == View.VISIBLE) {
            binding.ivWarn.setVisibility(View.GONE);
            binding.ivWarn.clearAnimation();
        }
    }

    @Override
    public void onHeartRateAlert() {
        // 心率异常动画
        binding.ivWarn.setVisibility(View.VISIBLE);
        // Shows the warning icon and starts it blinking until resetHeartRateTimers hides it.
        AnimationHelper.blinkView(binding.ivWarn);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // uiState is created here, and init, setupViews and the observers all read it.
        uiState = new SportInfoViewModel();
    }

    @Override
    protected boolean isRecording() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the sound helper and removes the forever observer using the same instance that
        // was registered.
        super.onDestroy();
        sportSoundHelper.release();
        viewModel.isPaused.removeObserver(sportStopObserver);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Reads what onSaveInstanceState stored. Those keys exist only if a device was present;
        // otherwise the name and token come back null and the time 0. A non-null token is
        // restored, the start time is put back, the labels reset, and with no current device it
        // reconnects by name.
        super.onRestoreInstanceState(savedInstanceState);
        String deviceName = savedInstanceState.getString("device_name");
        String token = savedInstanceState.getString("token");
        long timestamp = savedInstanceState.getLong("startTime");
        if (token != null) {
            SHUAApplication.setUserToken(token);
        }
        viewModel.timestamp = timestamp;
        resetSportUi();
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (BleManager.getInstance().getCurrentDevice() == null) {
            BleManager.getInstance().connectDeviceByName(deviceName, this);
        }
    }

    @Override
    protected void onResume() {
        // Sets the background every time. A new start may show the countdown, if enabled and not
        // yet run; a continued workout hides it.
        super.onResume();

        binding.rlRoot.setBackgroundColor(getResources().getColor(R.color.black_32));
        if (isStart) {
            showCountdownIfReady();
        } else {
            binding.rlRoot.setBackgroundColor(getResources().getColor(R.color.black_32));
            binding.countDownView.setVisibility(View.GONE);

        }

    }

    @Override
    protected SportType getSportType() {
        // With no target: MORE when opened from the more list, otherwise FREEDOM. With a target:
        // MARATHON_HEART_RUN while marathon mode is on, otherwise TARGET.
        return sportTarget == null ? isMore ? SportType.MORE : SportType.FREEDOM : isMarathon ? SportType.MARATHON_HEART_RUN : SportType.TARGET;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves only when there is a device: its raw name, the user token and the start time.
        super.onSaveInstanceState(outState);
        if (device != null) {
            outState.putString("device_name", device.rawName);
            outState.putString("token", SHUAApplication.loadUserToken());
            outState.putLong("startTime", viewModel.timestamp);
        }
    }


}
