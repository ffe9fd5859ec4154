package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SceneAndRouteData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.databinding.ActivityRouteRunningBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.ExerciseStatsViewModel;
import com.telvaro.paobu.defineView.NewSportTipDialog;

/**
 * Route run on a connected cardio machine: the route chosen in SceneAndRouteActivity is shown on
 * a map while the machine's data fills the panels. Started by DeviceRouteManager (ROUTE).
 */
public class RouteRunningActivity extends BaseSportActivity {

    private SceneAndRouteData.DetailData detailData;
    private byte deviceType;
    private ExerciseStatsViewModel statsViewModel;
    private ActivityRouteRunningBinding binding;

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
    }

    @Override
    protected void init() {
        super.init();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = (ActivityRouteRunningBinding) getDataBinding();
        binding.mapView.onCreate(null);
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_route_running, 18, statsViewModel).addBindingValue(2, new ClickHandler());
    }

    @Override
    public void heartRateNotify(int value) {
        super.heartRateNotify(value);
        statsViewModel.heartRate.setValue("" + value);
    }

    @Override
    protected void fillSportDetail(SportDetailInfoModel model) {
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
