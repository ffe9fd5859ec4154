/*
 * Waiting screen that labels itself from the device type code in its intent, starts BleManager's
 * loop and watches the shared DeviceDataViewModel. It hands off to NewNormalTreadmillActivity in
 * one of two cases: the device emits a stop event carrying true, or it enters the running state
 * while BleManager2 does not report it as stopping, stopped or on standby. It then closes itself
 * one second later. The started flag makes that handoff happen at most once per instance, even
 * when both observers fire or fire repeatedly.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;

import com.telnotor.ble.BleManager2;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.BaseSportActivity;
import com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.MoreFunctionWaitingBinding;
import com.telvaro.paobu.databinding.viewmodel.DeviceDataViewModel;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.viewmodel.MoreFunctionWaitingViewModel;

public class MoreFunctionWaitingActivity extends BaseSportActivity {
    /**
     * Set by launchSport and checked first in both observers, so a second stop event or running
     * update after the handoff does nothing.
     */
    private boolean started = false;
    /**
     * Raw type code from the intent; it picks the background and title, is returned by
     * getDeviceCode and is passed on to the sport screen.
     */
    private byte deviceType;
    private MoreFunctionWaitingBinding binding;
    private MoreFunctionWaitingViewModel waitingViewModel;

    /**
     * The byte is autoboxed into a Byte extra under "type", which is the form init reads back with
     * getSerializableExtra and casts.
     */
    public static void start(Context context, byte deviceType) {
        Intent intent = new Intent(context, MoreFunctionWaitingActivity.class);
        intent.putExtra("type", deviceType);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();

        binding = (MoreFunctionWaitingBinding) getDataBinding();

        // Precondition: the intent must carry a Byte under "type", as start puts it; the cast then
        // unboxes it into deviceType.
        deviceType = (Byte) getIntent().getSerializableExtra("type");

        String name = "";
        // Codes -15, -10, -12 and -13 select the treadmill, rowing, bike and elliptical
        // backgrounds; any other code keeps the layout's image and leaves name empty, so the tip
        // is shown without a device name.
        switch (deviceType) {
            case -15:
                binding.backgroundImage.setImageResource(R.drawable.bg_treadmill);
                name = "跑步机";
                break;
            case -10:
                binding.backgroundImage.setImageResource(R.drawable.bg_rowing);
                name = "划船器";
                break;
            case -12:
                binding.backgroundImage.setImageResource(R.drawable.bg_bicyle);
                name = "动感单车";
                break;
            case -13:
                binding.backgroundImage.setImageResource(R.drawable.bg_elliptical);
                name = "椭圆机";
                break;
        }
        binding.tipsText.setText("请在" + name + "上操作相应功能");
        // The title comes from SportType.MORE for this code, while getSportType reports FREEDOM to
        // the base class.
        binding.titleView.setCenterTitle(SportType.MORE.getTitle(deviceType));

        observeStates();

        BleManager.getInstance().startLoop();
    }

    private void observeStates() {
        DeviceDataViewModel deviceDataViewModel = super.viewModel;
        // Only a true value launches, and it launches with isStart true; false values are ignored.
        deviceDataViewModel.stopEvent.observe(getDataBinding().getLifecycleOwner(), start -> {
            if (start) {
                if (started) {
                    return;
                }
                launchSport(true);
            }
        });
        // Any state other than RUNNING is ignored; RUNNING launches with isStart false, after the
        // status check below.
        deviceDataViewModel.runningState.observe(getDataBinding().getLifecycleOwner(), state -> {
            if (state == DeviceDataViewModel.DeviceRunningState.RUNNING) {
                if (started) {
                    return;
                }
                // 设备正在停止、已停止或待机时不进入运动页
                ShDeviceStatus deviceStatus = BleManager2.getInstance().getStatus();
                if (deviceStatus == ShDeviceStatus.WILL_STOP
                        || deviceStatus == ShDeviceStatus.STOP
                        || deviceStatus == ShDeviceStatus.STANDBY) {
                    return;
                }
                launchSport(false);

            }
        });
    }

    @Override
    protected Byte getDeviceCode() {
        return deviceType;
    }

    @Override
    protected SportType getSportType() {
        return SportType.FREEDOM;
    }

    /**
     * Marks started before opening the sport screen so that events arriving during the one-second
     * delay return early; finish runs 1000 ms later through a Handler on the thread that created
     * it.
     */
    public void launchSport(boolean isStart) {
        started = true;
        NewNormalTreadmillActivity.startInMode(this, deviceType, isStart, true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    protected boolean isRecording() {
        return true;
    }

    /**
     * Left empty, so this screen adds no sport details of its own.
     */
    @Override
    protected void fillSportDetail(SportDetailInfoModel sport) {

    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // 18：布局中视图模型变量的BR id
        return new DataBindingConfig(R.layout.activity_more_function_waiting, 18, waitingViewModel);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Created here and supplied to the layout through getBindingConfig.
        waitingViewModel = provideViewModel(MoreFunctionWaitingViewModel.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is consumed and closes the screen; repeated key events go to
        // the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
