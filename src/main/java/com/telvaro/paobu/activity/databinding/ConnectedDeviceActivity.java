/*
 * Shows the connected fitness machine's name, icon, heart-rate band status and firmware row, and
 * turns button clicks into navigation or disconnects. initViews creates the view model.
 * getBindingConfig hands that model to the layout, so it must already exist. init reads the
 * binding and fills it through bindDeviceInfo. The firmware row is rebuilt on resume and after a
 * version event, which polls every 500 ms until a hardware model appears. Disconnect-and-exit
 * keeps retrying on a timer after the screen finishes, using the retryCount field.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SmartDeviceInfo;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.ConnectedDeviceBinding2;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.InputViewModel;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.event.OTAReGetVersionEvent;
import com.telvaro.paobu.fragment.DeviceInstructionFragment;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.ui.activity.OTAUpgradeActivity;
import com.telvaro.paobu.mvvm.ui.activity.TreadmillConfigActivity;
import com.telvaro.paobu.utils.VersionUtils;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.manager.ThreadManager;
import com.unity3d.player.utils.BikeBleAppManager;
import com.unity3d.player.utils.BikeBleGameManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity holding one InputViewModel and one binding for its whole life. The binding is set in
 * init and used by every UI refresh below.
 */
public class ConnectedDeviceActivity extends BaseViewModelActivity {
    private InputViewModel viewModel;
    private ConnectedDeviceBinding2 binding13;
    private SmartDeviceInfo deviceInfo;

    @Override
    protected void init() {
        binding13 = (ConnectedDeviceBinding2) this.getDataBinding();
        // 配置沉浸式状态栏
        ImmersionBar.with(this)
                .titleBar(binding13.toolbar)
                .statusBarDarkFont(true)
                .init();
        // The custom-program entry shows only when DeviceNameParser reports that setting is on.
        binding13.tvCustomProgress.setVisibility(DeviceNameParser.isCustomProgramSetting() ? View.VISIBLE : View.GONE);
        bindDeviceInfo();
    }

    /**
     * Reads the viewModel field at call time, so the layout gets null unless initViews has already
     * run.
     */
    @Override
    protected DataBindingConfig getBindingConfig() {
        // 绑定布局变量：视图模型与点击处理器
        return new DataBindingConfig(R.layout.databinding_activity_connected_device, 18, viewModel)
                .addBindingValue(2, new ClickHandler());
    }

    /**
     * Fills the name, icon, H5 flag, heart-rate row and firmware row from application state and
     * BleManager.
     */
    private void bindDeviceInfo() {
        // 获取设备信息
        deviceInfo =SHUAApplication.getInstance().matchSmartDevice(SHUAApplication.bleName);

        // 初始化设备图标为默认值
        int drawableRes = R.mipmap.icon_treadmill;
        // The icon is picked from the type code of the saved model string; any code not listed
        // keeps the treadmill icon.
        switch (DeviceNameParser.getTypeCode(new DeviceNameParser(SHUAApplication.treadmillModel).deviceType)) {
            case -10: // 划船机
                drawableRes = R.mipmap.icon_rowing;
                break;
            case -12: // 单车
                drawableRes = R.mipmap.icon_bicycle;
                break;
            case -15: // 跑步机
                drawableRes = R.mipmap.icon_treadmill;
                break;
            case -13: // 椭圆机
                drawableRes = R.mipmap.icon_elliptical;
                break;
        }

        //获取名称右侧图标
        binding13.ivDevice.setImageResource(drawableRes);
        // 更新UI显示
        if (deviceInfo!=null) {
            // A matched device's name and avatar take priority. The local icon is both Glide's
            // placeholder and its error image, so a failed avatar load still shows the type icon.
            viewModel.text.setValue(deviceInfo.getDeviceName());
            // 设备图片加载，使用Glide库
            Glide.with(this)
                    .load(deviceInfo.getAvatar())
                    .placeholder(drawableRes) // 加载中显示的占位图
                    .error(drawableRes) // 加载失败显示的默认图
                    .into(binding13.ivDevice);
        }else{
            viewModel.text.setValue(SHUAApplication.bleName);
        }
        ShDevice currentDevice = BleManager.getInstance().getCurrentDevice();

        // The live device's rawName wins when it is non-empty and differs from bleName. For
        // example, with bleName "A" and rawName "B" the title reads "B"; when rawName is "A" or
        // empty, the earlier value stays.
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.rawName) && !currentDevice.rawName.equals(SHUAApplication.bleName))
        {
            viewModel.text.setValue(currentDevice.rawName);

        }

        // selected is true only for a matched device with a non-empty H5 value, and false in every
        // other case.
        if (deviceInfo!=null&&!TextUtils.isEmpty(deviceInfo.getUseH5())){
            viewModel.selected.setValue(true);
        }else{
            viewModel.selected.setValue(false);
        }
        refreshHeartRateUi();
        refreshUpdateUi();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluates the upgrade row each time the screen returns, for example after
        // OTAUpgradeActivity closes.
        refreshUpdateUi();
    }

    @Override
    protected void initViews() {
        viewModel = new InputViewModel();
    }

    /**
     * Target of the layout's click bindings, registered in getBindingConfig.
     */
    public class ClickHandler {
        public void onAutoSearchClick(View v) {
            AutoSearchActivity.startWithType(ConnectedDeviceActivity.this, 1000);
        }

        public void onInstructionClick(View v) {
            DeviceInstructionFragment deviceInstructionFragment = new DeviceInstructionFragment();
            Bundle bundle = new Bundle();
            // The matched device, which may be null, is passed to the instruction dialog under the
            // "device_info" key.
            bundle.putSerializable("device_info", deviceInfo);
            deviceInstructionFragment.setArguments(bundle);
            deviceInstructionFragment.show(getSupportFragmentManager(), "device_instruction");
        }

        public void onTreadmillConfigClick(View v) {
            TreadmillConfigActivity.start(ConnectedDeviceActivity.this);
            finish();
        }

        public void onStartSportClick(View v) {
            // An empty treadmillModel means there is no machine to start with, so the user is sent
            // to the scan screen instead.
            if (TextUtils.isEmpty(SHUAApplication.treadmillModel)) {
                ToastUtils.showShortText("设备已断开");
                ScanConnectActivity.start(ConnectedDeviceActivity.this);
                finish();
                return;
            }
            byte type = DeviceNameParser.getTypeCode(new DeviceNameParser(SHUAApplication.treadmillModel).deviceType);
            // Opens the home screen, then posts an event naming the sport tab. The type codes map
            // to the same machine kinds as the icon switch in bindDeviceInfo.
            MainActivity.launch(ConnectedDeviceActivity.this);

            // 根据设备类型跳转到对应的运动类型
            switch (type) {
                case -15:
                    EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.TREADMILL));
                    break;

                case -12:
                    EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.SPINNING));
                    break;

                case -13:
                    EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.ELLIPTICAL));
                    break;

                case -10:
                    EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.ROWING_MACHINE));
                    break;

                // Unknown type codes post no sport event but still close this screen below.
                default:
                    LogUtils.info(tag, "连接了其他类型设备");
                    break;
            }
            // Posts FinishActionEvent and then closes this screen after any sport event has been
            // sent.
            EventBus.getDefault().post(new FinishActionEvent());
            finish();
        }

        public void onCloseClick(View v) {
            finish();
        }

        public void onDisconnectClick(View v) {
            // With no current band the message reads as already disconnected and the cancel
            // label is empty. Confirm disconnects only the current band.
            NewSportTipDialog.show(ConnectedDeviceActivity.this,
                    "提示",
                    BleManager.getInstance().getCurrentBand() ==null? "设备已断开！":"是否断开连接？",
                    "确定",
                    BleManager.getInstance().getCurrentBand() ==null?"":"取消",
                    new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            BleManager.getInstance().disConnected(BleManager.getInstance().getCurrentBand());
                        }
                        @Override
                        public void onCancel() {
                            DialogHelper.handleCancel(this);
                        }
                    });
        }

        public void onDisconnectAndExitClick(View v) {
            // Unlike onDisconnectClick, this checks and disconnects the machine rather than the
            // band.
            NewSportTipDialog.show(ConnectedDeviceActivity.this,
                    "提示",
                    BleManager.getInstance().getCurrentDevice() ==null? "设备已断开！":"是否断开连接？",
                    "确定",
                    BleManager.getInstance().getCurrentDevice() ==null?"":"取消",
                    new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            // Disconnects through BleManager and the three SDK managers, then
                            // schedules a second pass through disconnectDevice in 2 s and closes
                            // the screen.
                            BleManager.getInstance().disConnected();
                            BikeBleAppManager.INSTANCE.disconnect2();
                            BikeBleGameManager.INSTANCE.disconnectDevice();
                            ADAiDeviceManager.INSTANCE.disConnect();


                            new Handler().postDelayed(this::disconnectDeferred, 2000); // 延迟2秒后再次确认断开连接
                            finish();

                        }
                        private void  disconnectDeferred(){
                            disconnectDevice();
                        }

                        @Override
                        public void onCancel() {
                            DialogHelper.handleCancel(this);
                        }
                    });
        }

    }

    /**
     * Counts the passes made by disconnectDevice. It resets only when no current device remains.
     */
    int retryCount = 0;
    /**
     * Retry loop started by the confirm action of onDisconnectAndExitClick. It repeats the four
     * disconnect calls every second while BleManager still reports a device. Traced from the
     * confirm action: passes run at about 2, 3, 4, 5 and 6 s with the count going 1 to 5; at 7 s
     * the count is above 4 and the loop stops.
     */
    private void disconnectDevice() {
        if (BleManager.getInstance().getCurrentDevice() ==null){
            retryCount = 0;
            return;
        }
        if (retryCount > 4) {
            return;
        }
        retryCount++;

        BleManager.getInstance().disConnected();
        BikeBleAppManager.INSTANCE.disconnect2();
        BikeBleGameManager.INSTANCE.disconnectDevice();
        ADAiDeviceManager.INSTANCE.disConnect();
        new Handler().postDelayed(this::retryDisconnect, 1000);
    }


    /**
     * Set by refreshUpdateUi. It decides whether the arrow shows and whether onUpgradeClick opens
     * the upgrade screen.
     */
    boolean needsUpdate = false;

    private void retryDisconnect() {
        disconnectDevice();
    }

    @Subscribe
    public void onOtaVersionEvent(OTAReGetVersionEvent event) {
        // Each event starts a new 500 ms poll that shares connectRetryCount with any poll already
        // running.
        scheduleVersionCheck();
    }

    public void scheduleVersionCheck() {
        ThreadManager.getInstance().postToMainDelayed(this::retryCheckDevice, 500);
    }

    /**
     * Shared by both branches of retryCheckDevice.
     */
    private int connectRetryCount = 0;

    /**
     * Polls every 500 ms, driven by scheduleVersionCheck. With no device it reschedules while the
     * counter is below 4, then stops without refreshing. With a device but an empty hardwareModel
     * it waits for the model. Example: the counter reaches 5 on the fifth check, about 2.5 s after
     * the event, then resets to 0 and refreshes anyway. The counter is shared by both branches and
     * is reset whenever polling stops.
     */
    private void retryCheckDevice() {
        if (BleManager.getInstance().getCurrentDevice() == null) {
            if (connectRetryCount < 4) {
                connectRetryCount++;
                scheduleVersionCheck();
            } else {
                connectRetryCount = 0;
            }
            return;
        }
        if (!TextUtils.isEmpty(BleManager.getInstance().getCurrentDevice().hardwareModel)) {
            connectRetryCount = 0;
            refreshUpdateUi();
        } else {
            if (++connectRetryCount > 4) {
                connectRetryCount = 0;
                refreshUpdateUi();

            } else {
                scheduleVersionCheck();
            }
        }


    }

    /**
     * Delayed follow-up from refreshUpdateUi that fills in the hardware model once it has arrived.
     * Without a device it does nothing.
     */
    private void updateDeviceName() {
        ShDevice currentDevice = BleManager.getInstance().getCurrentDevice();
        if (currentDevice != null) {
            binding13.tvUpgrade.setText(currentDevice.hardwareModel);
        }
    }


    private void closeActivity() {
        finish();
    }

    /**
     * Ignored unless refreshUpdateUi marked an update. If the device has gone, it shows a toast
     * and closes the screen 3 s later.
     */
    private void onUpgradeClick(View view) {
        if (!needsUpdate) {
            return;
        }
        if (BleManager.getInstance().getCurrentDevice() != null) {
            startActivity(new Intent(this, OTAUpgradeActivity.class));


        } else {
            ToastUtils.showLongText("设备已断开");

            ThreadManager.getInstance().postToMainDelayed(this::closeActivity, 3000);
        }
    }

    private void refreshUpdateUi() {
        // The whole row is hidden and left untouched when DeviceNameParser reports no OTA.
        binding13.clUpgrade.setVisibility(DeviceNameParser.isOtaAvailable() ? View.VISIBLE : View.GONE);
        if (!DeviceNameParser.isOtaAvailable()) {
            return;
        }
        // Without a current device the texts are left as they were, and needsUpdate keeps its
        // previous value.
        if (BleManager.getInstance().getCurrentDevice() != null) {
            // An update is offered only when VersionUtils judges the OTA version newer than the
            // device's hardwareModel and a download URL exists.
            if (VersionUtils.isNewerVersion(DeviceNameParser.getOtaVersion(), BleManager.getInstance().getCurrentDevice().hardwareModel)
                    && !TextUtils.isEmpty(DeviceNameParser.getOtaDownloadUrl())
            ) {
                binding13.tvUpgrade.setText("可更新");
                binding13.redDot.setVisibility(View.VISIBLE);
                binding13.tvContent.setVisibility(View.VISIBLE);
                binding13.tvContent.setText(DeviceNameParser.getOtaRemark());
                binding13.tvTitle.setText("固件升级");
                needsUpdate = true;
            } else {
                // With no hardware model yet, the text is blanked and updateDeviceName retries
                // once after 2 s.
                if (TextUtils.isEmpty(BleManager.getInstance().getCurrentDevice().hardwareModel)) {
                    binding13.tvUpgrade.setText("");
                    ThreadManager.getInstance().postToMainDelayed(this::updateDeviceName, 2000);
                } else {
                    binding13.tvUpgrade.setText(BleManager.getInstance().getCurrentDevice().hardwareModel);
                }
                binding13.redDot.setVisibility(View.GONE);
                binding13.tvContent.setVisibility(View.GONE);

                binding13.tvUpgrade.setText(BleManager.getInstance().getCurrentDevice().hardwareModel);
                binding13.tvTitle.setText("固件版本");
                binding13.tvContent.setText(DeviceNameParser.getOtaRemark());
                needsUpdate = false;
            }
        }


        // The arrow mirrors needsUpdate. The click listener is reattached on every refresh that
        // gets past the OTA check.
        binding13.ivRight.setVisibility(needsUpdate ? View.VISIBLE : View.GONE);

        binding13.clUpgrade.setOnClickListener(this::onUpgradeClick);
    }



    private void refreshHeartRateUi() {
        // No band connected: the search action is shown and the disconnect action is hidden, and
        // the reverse otherwise. The band is BleManager's current band: deviceName also holds the
        // machine's name once the home screen has seen it connect (MainActivity.onDeviceConnected).
        ShDevice band = BleManager.getInstance().getCurrentBand();
        if (band == null) {
            viewModel.placeholder.setValue("无");
            binding13.ivHeartStatus.setImageResource(R.mipmap.heart_no);
            binding13.tvSearchHeartDevice.setVisibility(View.VISIBLE);
            binding13.tvDisconnectBand.setVisibility(View.GONE);
        } else {
            viewModel.placeholder.setValue(band.rawName);
            binding13.ivHeartStatus.setImageResource(R.mipmap.heart_yes);
            binding13.tvSearchHeartDevice.setVisibility(View.GONE);
            binding13.tvDisconnectBand.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe
    public void onDeviceStatusEvent(DeviceStatusEvent event) {
        // Logs every event before filtering, including null ones.
        LogUtils.error(tag, SHUAApplication.deviceName + "接收到设备连接事件：" + event);
        if (event == null || event.device == null) {
            return;
        }
        // Events from devices whose isBle4 flag is false are ignored, so they never change the
        // heart-rate row.
        if (!event.device.isBle4) {
            return;
        }

        // On a disconnect, the saved treadmill and device names are cleared before the row is
        // redrawn.
        if (!event.isConnected) {
            SHUAApplication.treadmillName =null;
            SHUAApplication.deviceName = null;
            ToastUtils.showShortText("心率设备已断开连接");
        }

        refreshHeartRateUi();
    }

}
