/*
 * Runs a timed training program on a connected machine. The planned minutes are split into 16
 * equal segments, and at each segment boundary that segment's speed and slope, or its resistance,
 * is sent to the device and marked in the section chart. The byte passed as "type" picks the mode:
 * 0xF1 means speed and slope, and any other value means resistance. Elapsed seconds come from the
 * inherited viewModel's startIndex, and refreshProgress turns them into a segment index. LiveData
 * observers registered in bindListeners handle heart rate, the countdown and the end of the run; a
 * record is saved only when startIndex and maxHeartRate pass minimum values.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ProgramDataBean;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.DeviceProgramRunningBinding;
import com.telvaro.paobu.databinding.viewmodel.SportDataViewModel;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.utils.WindowUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Relies on BaseSportActivity for viewModel and for setSpeedAndSlope, setDrag, startDevice,
 * finishSport and the save methods it calls.
 */
public class DeviceProgramRunningActivity extends BaseSportActivity {

    /**
     * Set from the "type" extra in init; 0xF1 selects speed mode, any other value resistance mode.
     */
    private Byte deviceType3; //设备类型

    private DeviceProgramRunningBinding binding17;
    /**
     * Created in initViews; holds the strings the layout shows, and init already writes to it.
     */
    private SportDataViewModel programViewModel;

    /**
     * Planned length in minutes; stays 0 when no program bean arrives, which makes stepDuration 0
     * and turns off segment switching.
     */
    private int sportTime; // 预计时长
    private ProgramDataBean programBean;// 课程数据

    /**
     * stepDuration is derived from this, so changing it changes every segment's length.
     */
    private final int segmentCount = 16;// 课程数据总份数

    private boolean dataReady = false;

    private Disposable sensorTimer;
    private Disposable heartRateSubscription;
    private Disposable speedSubscription;
    private Disposable slopeSubscription;
    private CompositeDisposable disposables = new CompositeDisposable();
    private CommandUtil bluetoothClient = new CommandUtil();

    private int currentStep = 0;
    /**
     * Seconds per segment, sportTime * 60 / 16 with the remainder dropped, e.g. 30 minutes gives
     * 1800 / 16 = 112.
     */
    private int stepDuration = 0;
    /**
     * Last startIndex seen, so a boundary second triggers applyStep once rather than on every 200
     * ms tick.
     */
    private int lastElapsed = 0;
    /**
     * Set by applyStep and cleared only in onResume, so the first refresh after a resume
     * re-applies the segment found by plain division.
     */
    private boolean stepInProgress = false;
    /**
     * Makes the end-of-run handling in the isRunning observer run at most once.
     */
    private boolean finishPending = false;
    /**
     * Keeps startCountdown from showing the countdown more than once.
     */
    private boolean countdownStarted = false;
    /**
     * Kept so onDestroy can remove it, because observeForever is not tied to the lifecycle.
     */
    private Observer<Boolean> stateObserver;
    /**
     * Set on the first non-empty heart rate and never cleared, so every later empty value shows
     * the disconnect toast.
     */
    private boolean heartRateConnected = false;

    // 是否是速度模式
    private boolean isSpeedMode() {
        // Unboxes deviceType3, so it requires the "type" extra to have been read in init.
        return deviceType3.byteValue() == (byte) 0xF1;
    }

    // 点击停止按钮时的回调
    private void onStopRequest() {
        confirmStop();
    }

    // 心率数据变化时的回调
    private void updateHeartRate(String heartRate) {
        if (!TextUtils.isEmpty(heartRate)) {
            heartRateConnected = true;
            binding17.heartStatusImage.setImageResource(R.mipmap.icon_heartrate_link);
            try {
                // A non-numeric value falls into the catch, leaving colour, tipThree and
                // visibility unchanged even though the icon above already shows linked. For
                // example, 150 turns the text red and 139 leaves it white.
                int value = Integer.parseInt(heartRate);
                binding17.heartRateText.setTextColor(
                        getColor(value >=140 ? R.color.color_e13017 : R.color.white));
                programViewModel.tipThree.setValue(heartRate);
                binding17.heartRateText.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // 忽略解析错误
            }
        } else {
            binding17.heartStatusImage.setImageResource(R.mipmap.run_icon_heart_unlink);
            binding17.heartRateText.setVisibility(View.GONE);
            if (heartRateConnected)
                ToastUtils.showShortText("心率设备已断开连接");
        }
    }

    // 运行状态变化时的回调
    private void onRunningChanged(Boolean isRunning) {
        if (isRunning) {
            updateDisplay();
        }
    }

    // 定时回调
    private void onTick(Long tick) throws Throwable {
        refreshProgress();
    }

    // 处理阻力值的回调，并在 applyStep 函数中调用
    private void applyDragValue(int value) {
        setDrag(value);
    }

    // 刷新进度数据
    private void refreshProgress() {
        // Catch-up path after a resume or before any segment is applied: integer division picks
        // the current segment, e.g. startIndex 250 with stepDuration 120 gives segment 2.
        if (!stepInProgress && stepDuration != 0) {
            int step = viewModel.startIndex / stepDuration;
            applyStep(step);
        }

        // Normal path: acts only when startIndex has changed and lands exactly on a boundary, e.g.
        // 240 / 120 gives segment 2, while 241 gives -1 and nothing happens.
        if (lastElapsed != viewModel.startIndex) {
            lastElapsed = viewModel.startIndex;
            if (exactQuotient(viewModel.startIndex, stepDuration) != -1) {
                currentStep = exactQuotient(viewModel.startIndex, stepDuration);
                applyStep(currentStep);
            }
        }
    }

    // 应用指定段的速度和坡度或阻力，并更新分段显示
    private void applyStep(int currentPos) {
        stepInProgress = true;

        if (isSpeedMode()) {
            // Speed goes to the device in tenths, e.g. 6.5 becomes 65; the chart still shows the
            // float 6.5.
            final int speed = getSpeedTenths(currentPos);
            final int slope = getSlopeValue(currentPos);

            setSpeedAndSlope(speed, slope);

            float speedValue = getSpeedValue(currentPos);
            binding17.sectionView.setSectionValue(currentPos, String.valueOf(speedValue));
        } else {
            final int drag = getDragValue(currentPos);
            // Resistance is sent one second later on the main thread, but the chart updates at
            // once.
            new Handler().postDelayed(() -> {
                applyDragValue(drag);
            }, 1000);
            binding17.sectionView.setSectionValue(currentPos, String.valueOf(drag));
        }
    }

    // 跳转方法
    public static void launch(Context context, ProgramDataBean programDataBean, Byte sportType) {
        Intent intent = new Intent(context, DeviceProgramRunningActivity.class);
        intent.putExtra("bean", programDataBean);
        intent.putExtra("type", sportType);
        context.startActivity(intent);
    }

    // 启动倒计时
    private void startCountdown() {
        // Only smart devices, matched by the stored BLE name, get the countdown.
        if (!SHUAApplication.getInstance().isSmartDevice(SHUAApplication.bleName)) {
            return;
        }
        if (countdownStarted)
            return;
        countdownStarted = true;
        binding17.countDownView.setVisibility(View.VISIBLE);
        binding17.countDownView.startCountDownWithFinishListener(new FullScreenCountDownView.FinishListener() {
            @Override
            public void onFinish() {
                // Segment 0 is applied 1.5 s after the countdown ends, which starts the program's
                // first speed or resistance.
                new Handler().postDelayed(() -> applyStep(0), 1500);
            }
        });
    }

    public void updateDisplay() {
        String was, xinl;

        was = FormatUtils.formatDistance(MathUtils.getDistance(viewModel.maxHeartRate));

        // Remaining seconds of an hour or more use the longer duration format, e.g. 90 min with
        // startIndex 100 leaves 5300 s; 30 min with startIndex 100 leaves 1700 s and uses
        // minutes:seconds.
        if (sportTime * 60 - viewModel.startIndex >= 60 * 60) {
            xinl = FormatUtils.formatDuration(sportTime * 60 - viewModel.startIndex);
        } else {
            xinl = FormatUtils.formatMinutesSeconds(sportTime * 60 - viewModel.startIndex);
        }

        // Ends the session once the planned time is used up or overrun.
        if (sportTime*60-viewModel.startIndex <=0){
            finishSport();
        }

        // Reached through onRunningChanged when isPaused turns true, so segment switching also
        // advances from display updates, not only from the timer.
        refreshProgress();

        FormatUtils.formatDistanceOneDecimal(viewModel.totalSteps / 10.0);

        DecimalFormat df = new DecimalFormat("#0.00");
        df.setRoundingMode(RoundingMode.FLOOR);

        String heartRate = "" + viewModel.bodyWeight;

        int fatBurn = viewModel.totalCount;

        String maxHeartRateSpeed = "" + viewModel.maxSpeed;
        String max = FormatUtils.formatDistanceOptionalDecimal(viewModel.minHeartRate / 10.0);
        String stepFrequency = "" + viewModel.totalTime;

        programViewModel.speedText.setValue(was);
        programViewModel.cadenceText.setValue(xinl);
        programViewModel.powerText.setValue(max);
        programViewModel.stepText.setValue(stepFrequency);

        // Compares the unboxed type with 0xF1: outside speed mode, the heart-rate slot shows
        // maxSpeed and two labels are renamed for cadence and power.
        if (deviceType3 != (byte) 0xf1) {
            programViewModel.heartRateText.setValue(maxHeartRateSpeed);
            programViewModel.gradeLabel.setValue("当前踏频");
            programViewModel.stepLabel.setValue("功率");
        } else {
            programViewModel.heartRateText.setValue(String.valueOf(heartRate));
        }

        // Second end check on the formatted remaining time.
        if (xinl.equals("00:00")){
            finishSport();
        }
    }

    /**
     * Returns a / b only when b divides a exactly, and -1 when b is 0 or there is a remainder;
     * callers treat -1 as not on a segment boundary.
     */
    private int exactQuotient(int a, int b) {
        if (b == 0) {
            return -1;
        }
        if (a % b == 0) {
            return a / b;
        } else {
            return -1;
        }
    }

    // 防护：加载阻力列表数据
    private int getDragValue(int currentStepLocal) {
        // Returns 0 when there is no bean, no list, or the index is past the list's end, e.g.
        // segment 15 with 12 entries.
        if (programBean != null && programBean.dragList != null && programBean.dragList.size() > currentStepLocal) {
            return (int) programBean.dragList.get(currentStepLocal).value;
        }
        return 0;
    }

    /**
     * Fixed axis marks for the resistance chart, passed to setLevels in init.
     */
    private List<Integer> getDragLevels() {
        return Arrays.asList(1, 4, 8, 12, 16, 20, 24, 28, 32);
    }

    private int getSpeedTenths(int currentStepLocal) {
        if (programBean != null && programBean.speedList != null && programBean.speedList.size() > currentStepLocal) {
            // Truncates, so 6.55 becomes 65.
            return (int) (programBean.speedList.get(currentStepLocal).value * 10);
        }
        return 0;
    }

    private float getSpeedValue(int currentStepLocal) {
        if (programBean != null && programBean.speedList != null && programBean.speedList.size() > currentStepLocal) {
            return programBean.speedList.get(currentStepLocal).value;
        }
        return 0.0f;
    }

    /**
     * Fixed axis marks for the speed chart in km/h.
     */
    private List<Integer> getSpeedLevels() {
        return Arrays.asList(0, 2, 4, 6, 8, 10, 12);
    }

    private int getSlopeValue(int currentStepLocal) {
        if (programBean != null && programBean.slopeList != null && programBean.slopeList.size() > currentStepLocal) {
            return (int) programBean.slopeList.get(currentStepLocal).value;
        }
        return 0;
    }

    // 注册观察者、监听器
    private void bindListeners() {
        // The stop button's finish callback goes through confirmStop, which applies the
        // short-session check.
        binding17.stopButton.setOnFinishListener(this::onStopRequest);

        viewModel.heartRateText.observe(getDataBinding().getLifecycleOwner(), this::updateHeartRate);

        stateObserver = this::onRunningChanged;
        // Not bound to a lifecycle owner, so onDestroy must remove it using the kept reference.
        viewModel.isPaused.observeForever(stateObserver);

        viewModel.isRunning.observe(getDataBinding().getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean start) {
                // A true value means the run has ended; the guard stops a repeated true from
                // saving twice.
                if (start) {
                    if (finishPending)
                        return;
                    finishPending = true;
                    // Below 15 on startIndex or 10 on maxHeartRate, the activity closes without
                    // saving.
                    if (viewModel.startIndex < 15 || viewModel.maxHeartRate < 10) { // 时间或距离过短时，提示并不保存运动记录
                        ToastUtils.showShortText("运动时间或距离过短，无法保存记录");
                        finish();
                    } else { // 否则直接结束运动
                        EventBus.getDefault().post(new FinishActionEvent()); // 结束运动事件
                        if (isSpeedMode()) {
                            // Picks the treadmill save in speed mode and the device save
                            // otherwise.
                            saveTreadmillRecord(false);
                        } else {
                            saveDeviceRecord(false);
                        }
                    }
                }
            }
        });

        viewModel.stopEvent.observe(getDataBinding().getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean start) {
                // The countdown starts on a true stopEvent only for smart devices.
                if (start && SHUAApplication.getInstance().isSmartDevice(SHUAApplication.bleName)) {
                    startCountdown();
                }
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        binding17 = (DeviceProgramRunningBinding) getDataBinding();
        WindowUtils.setImmersive(getWindow());
        // Keeps the screen on for the whole session.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        deviceType3 = (Byte) getIntent().getSerializableExtra("type");
        programBean = (ProgramDataBean) getIntent().getSerializableExtra("bean");

        // With no bean, the title and section data stay unset and sportTime stays 0.
        if (programBean != null) {
            sportTime = programBean.sportTime;
            programViewModel.courseName.setValue(programBean.title);

            if (isSpeedMode()) {
                binding17.sectionView.setSectionData(programBean.getSpeedSectionList());
            } else {
                binding17.sectionView.setSectionData(programBean.getDragSectionList());
            }
        }

        int totalSeconds = sportTime * 60;
        // Must follow reading sportTime; refreshProgress and exactQuotient divide by the result.
        stepDuration = totalSeconds / segmentCount;

        if (isSpeedMode()) {
            binding17.sectionView.setLevels(getSpeedLevels(), "速度(公里/时)");
        } else {
            binding17.sectionView.setLevels(getDragLevels(), "阻力");
        }

        // The device is started before the observers are registered.
        startDevice();

        bindListeners();
    }

    public class ConnectClickHandler {
        public void onConnectClick(View view) {
            // A non-empty calorieText is treated as a connected heart-rate device; otherwise the
            // search screen opens with request code 1000.
            if (!CommonUtils2.isNullOrEmpty(viewModel.calorieText.getValue())) { // 心率设备已连接
                ToastUtils.showShortText("心率设备已连接！");
            } else {
                AutoSearchActivity.startWithType(DeviceProgramRunningActivity.this, 1000);
            }
        }
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Passes programViewModel into the config, so it must already exist when this runs.
        return new DataBindingConfig(R.layout.activity_device_program_running,
                18, programViewModel)
                .addBindingValue(2, new ConnectClickHandler());
    }

    @Override
    protected void fillSportDetail(SportDetailInfoModel info) {
        // Marks the saved record's source as a program run on this device code.
        SportSourceUtil.setProgramSportSource(info, getDeviceCode());
    }

    // 显示警告图标并播放动画
    @Override
    public void onHeartRateAlert() {
        binding17.warnImage.setVisibility(View.VISIBLE);
        AnimationHelper.blinkView(binding17.warnImage);
    }

    // 隐藏警告图标并停止动画
    @Override
    public void resetHeartRateTimers() {
        // Only acts when the icon is showing, so repeated resets are harmless.
        if (binding17.warnImage.getVisibility() == View.VISIBLE) {
            binding17.warnImage.setVisibility(View.GONE);
            binding17.warnImage.clearAnimation();
        }
    }

    @Override
    protected Byte getDeviceCode() {
        return deviceType3;
    }

    @Override
    public double getExtraCalories() {
        // Returns the seconds left in the plan, which is negative once startIndex passes sportTime
        // * 60.
        return sportTime * 60 - viewModel.startIndex;
    }

    @Override
    protected SportType getSportType() {
        return SportType.PROGRAM;
    }

    // 停止按钮
    public void confirmStop() {
        // Short sessions ask for confirmation first: onConfirm does nothing, so the run continues,
        // and onCancel ends it without saving.
        if (viewModel.startIndex < 15 || viewModel.maxHeartRate < 10) { // 时间或距离过短时，弹窗提醒并不保存运动记录
            NewSportTipDialog.show(this, "是否结束运动?", "本次运动时间或距离过短，无法保存记录，确定结束吗？", "继续", "结束",
                    new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {
                            finishSport();
                            finish();
                        }
                    });
        } else { // 否则直接结束运动
            // Longer sessions end at once; saving then goes through the isRunning observer.
            finishSport();
            finish();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before init, which writes to programViewModel.
        programViewModel = provideViewModel(SportDataViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose(); // 将所有注册的订阅取消，一次到位
        // Needed because this observer was added with observeForever.
        viewModel.isPaused.removeObserver(stateObserver); // 移除监听
        if (sensorTimer != null) {
            sensorTimer.dispose();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Null checks allow a configuration change to arrive before init has set the binding.
        if (binding17 != null && binding17.rootLayout != null) {
            if (ScreenUtils2.isLandscape()) { // 横屏
                // The layout is hidden in landscape and shown again in portrait.
                binding17.rootLayout.setVisibility(View.INVISIBLE);
            } else {
                binding17.rootLayout.setVisibility(View.VISIBLE);
            }
        }

        if (binding17 != null && binding17.sectionView != null) {
            // Redraws the section chart for the new configuration.
            binding17.sectionView.postInvalidate();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Starts a 200 ms tick that calls refreshProgress on the main thread; onResume disposes
        // it, so ticking runs only between onPause and the next onResume.
        sensorTimer = Observable.interval(
                200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onTick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // startCountdown returns at once when the countdown has already started or the device
        // isn't a smart device.
        startCountdown();
        if (sensorTimer != null) {
            sensorTimer.dispose();
        }
        // Lets the next refreshProgress re-apply the segment for the current elapsed time.
        stepInProgress = false;

        if (!TextUtils.isEmpty(SHUAApplication.bleName) && SHUAApplication.bleName.contains("T399P")) {
            startCountdown();
        }
    }
}
