package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SceneAndRouteData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.databinding.ActivityRouteRunningBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.ExerciseStatsViewModel;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.mvvm.ui.activity.TTSSettingActivity;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.FormatUtils;

import java.util.Map;

/**
 * Route run on a connected cardio machine: the route chosen in SceneAndRouteActivity is shown on
 * a map while the machine's data fills the panels. Started by DeviceRouteManager (ROUTE). The
 * route's speed and slope by the second (velocityTime, slopeTime) are sent to the machine as its
 * run time reaches each entry, and the record is saved under the route's title.
 */
public class RouteRunningActivity extends BaseSportActivity {

    private SceneAndRouteData.DetailData detailData;
    private byte deviceType;
    private ExerciseStatsViewModel statsViewModel;
    private ActivityRouteRunningBinding binding;
    private Map<Integer, Integer> controlVelocityMap;
    private Map<Integer, Integer> controlSlopeMap;
    private int lastSecond = -1;
    private int speedKey = -1, slopeKey = -1;
    private boolean countdownStarted = false;

    public static void start(Context context, SceneAndRouteData.DetailData detailData, byte deviceType) {
        Intent intent = new Intent(context, RouteRunningActivity.class);
        intent.putExtra(EXTRA_DETAIL_DATA, detailData);
        intent.putExtra(EXTRA_DEVICE_TYPE, deviceType);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        statsViewModel = new ExerciseStatsViewModel();
        detailData = (SceneAndRouteData.DetailData) getIntent().getSerializableExtra(EXTRA_DETAIL_DATA);
        deviceType = getIntent().getByteExtra(EXTRA_DEVICE_TYPE, (byte) 0);
        controlVelocityMap = detailData.getControlVelocityMap();
        controlSlopeMap = detailData.getControlSlopeMap();
    }

    @Override
    protected void init() {
        super.init();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = (ActivityRouteRunningBinding) getDataBinding();
        binding.mapView.onCreate(null);
        statsViewModel.unit1.setValue("配速");
        statsViewModel.unit2.setValue("时长");
        statsViewModel.unit3.setValue("距离(公里)");
        statsViewModel.unit4.setValue("速度(公里/时)");
        statsViewModel.unit5.setValue("消耗(千卡)");
        statsViewModel.unit6.setValue(getString(R.string.str_heart_rate_unit));
        binding.ivStop.setOnFinishListener(this::startDeviceTracking);
        binding.ivStop2.setOnFinishListener(this::startDeviceTracking);
        viewModel.stopEvent.observe(this, counting -> startCountdown(counting));
        viewModel.isPaused.observe(this, updated -> onSportDataChanged(updated));
        viewModel.isRunning.observe(this, running -> onRunningChanged(running));
        startDevice();
    }

    /** The machine counts down before it runs; the screen counts with it, once. */
    private void startCountdown(Boolean counting) {
        if (!counting || countdownStarted) return;
        countdownStarted = true;
        binding.countDownView.setVisibility(View.VISIBLE);
        binding.countDownView.startCountDown(() -> {});
    }

    private void onSportDataChanged(Boolean updated) {
        if (!updated) return;
        applyTimedSettings(viewModel.startIndex);
        double km = Math.round(viewModel.maxHeartRate * 100 / 1000.0) / 100.00;
        String distanceText = FormatUtils.formatDistance(km);
        statsViewModel.topData.setValue(distanceText);
        statsViewModel.data1.setValue(FormatUtils.formatPaceSeconds(km == 0 ? 0 : (int) (viewModel.startIndex / km)));
        statsViewModel.data2.setValue(FormatUtils.formatDuration(viewModel.startIndex));
        statsViewModel.data3.setValue(distanceText);
        statsViewModel.data4.setValue(FormatUtils.formatDistanceOneDecimal(viewModel.totalSteps / 10.0));
        statsViewModel.data5.setValue(FormatUtils.formatDistanceOptionalDecimal(viewModel.minHeartRate / 10.0));
    }

    /**
     * Once per second of the machine's run time: the route's latest speed and slope entries at or
     * before that second; they go to the machine when either entry changes, so a speed set on the
     * machine's panel holds until the route's next entry.
     */
    private void applyTimedSettings(int seconds) {
        if (lastSecond == seconds) return;
        lastSecond = seconds;
        int speedAt = latestKey(controlVelocityMap, seconds);
        int slopeAt = latestKey(controlSlopeMap, seconds);
        if (speedAt == speedKey && slopeAt == slopeKey) return;
        speedKey = speedAt;
        slopeKey = slopeAt;
        int speed = speedAt < 0 ? viewModel.totalSteps : controlVelocityMap.get(speedAt);
        float slope = slopeAt < 0 ? viewModel.bodyWeight : controlSlopeMap.get(slopeAt);
        setSpeedAndSlope(speed, slope);
    }

    private static int latestKey(Map<Integer, Integer> controls, int seconds) {
        int latest = -1;
        for (int key : controls.keySet()) {
            if (key <= seconds && key > latest) latest = key;
        }
        return latest;
    }

    /** The run has ended: too short a run leaves no record, any other is saved. */
    private void onRunningChanged(Boolean running) {
        if (!running) return;
        if (viewModel.startIndex < 15 || viewModel.maxHeartRate == 0) {
            Toast.makeText(this, R.string.notice_sport_too_short, Toast.LENGTH_LONG).show();
            finish();
        } else if (deviceType == -15) {
            saveTreadmillRecord(false);
        } else {
            saveDeviceRecord(false);
        }
    }

    @Override
    public void onHeartRateAlert() {
        binding.ivWarn.setVisibility(View.VISIBLE);
        AnimationHelper.blinkView(binding.ivWarn);
    }

    @Override
    public void resetHeartRateTimers() {
        if (binding != null && binding.ivWarn.getVisibility() == View.VISIBLE) {
            binding.ivWarn.setVisibility(View.GONE);
            binding.ivWarn.clearAnimation();
        }
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_route_running, 18, statsViewModel).addBindingValue(2, new ClickHandler());
    }

    @Override
    public void heartRateNotify(int value) {
        super.heartRateNotify(value);
        statsViewModel.heartRate.setValue("" + value);
        statsViewModel.data6.setValue("" + value);
    }

    @Override
    protected void fillSportDetail(SportDetailInfoModel model) {
        SportSourceUtil.setRouteSportSource(model, deviceType, detailData.trajectorySceneTitle);
    }

    public class ClickHandler {
        public void onHeartClick(View view) {
            if (SHUAApplication.heartRateDeviceName != null && !SHUAApplication.heartRateDeviceName.isEmpty()) {
                ToastUtils.showShortText("心率设备已连接！");
                return;
            }
            AutoSearchActivity.startWithType(RouteRunningActivity.this, 1000);
        }

        public void onSettingClick(View view) {
            TTSSettingActivity.startWithType(RouteRunningActivity.this, DeviceTypeUtil.getCurrentDeviceCode());
        }

        public void onStopClick(View view) {
            NewSportTipDialog.show(RouteRunningActivity.this, "是否结束运动?", "继续坚持一会，你将收获更多，你可以的，加油！", "再坚持一会", "结束运动")
                    .setOnClickListener(new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                        }

                        // Cancel ends the run; confirm leaves it going.
                        @Override
                        public void onCancel() {
                            startDeviceTracking();
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) binding.mapView.onDestroy();
    }

    @Override
    protected Byte getDeviceCode() {
        return deviceType;
    }

    @Override
    protected SportType getSportType() {
        return SportType.ROUTE;
    }
}
