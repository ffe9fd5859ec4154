package com.telvaro.paobu.activity.skip;

import android.app.Activity;
import android.content.Intent;

import cn.galvilio.icdevicemanager.ICDeviceManager;
import cn.galvilio.icdevicemanager.ICDeviceManagerDelegate;
import cn.galvilio.icdevicemanager.model.data.ICCoordData;
import cn.galvilio.icdevicemanager.model.data.ICKitchenScaleData;
import cn.galvilio.icdevicemanager.model.data.ICRulerData;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICDeviceManagerConfig;

import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.BaseActivity;

/**
 * Base of the rope screens (skipping, result): the screen is the delegate of the shared
 * ICDeviceManager while it is shown and starts the skipping screen. Callbacks are empty here;
 * the screens override what they use.
 */
public abstract class SkipDeviceActivity extends BaseActivity implements ICDeviceManagerDelegate {

    /** The screen's rope once it reports a connection (SkipResultActivity sets it). */
    protected ICDevice connectedDevice;

    /** Makes this screen the manager's delegate; the rope added earlier stays connected. */
    protected void initDeviceManager(Activity activity) {
        ICDeviceManagerConfig config = new ICDeviceManagerConfig();
        config.context = activity.getApplicationContext();
        ICDeviceManager.shared().setDelegate(this);
        ICDeviceManager.shared().initMgrWithConfig(config);
    }

    /** Opens the skipping screen for the rope; the extras are the ones SkippingActivity reads. */
    protected void startSkippingActivity(int skipType, String connectMac, int settingValue, boolean isClickIn) {
        Intent intent = new Intent(this, SkippingActivity.class);
        intent.putExtra("skipType", skipType);
        intent.putExtra("connectMac", connectMac);
        intent.putExtra("isClickIn", isClickIn);
        intent.putExtra("settingValue", settingValue);
        startActivity(intent);
    }

    protected boolean isNetworkConnected() {
        return ApplicationEx.isNetworkConnected(this);
    }

    @Override
    public void onInitFinish(boolean bSuccess) {
    }

    @Override
    public void onBleState(ICConstant.ICBleState state) {
    }

    @Override
    public void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state) {
    }

    @Override
    public void onNodeConnectionChanged(ICDevice device, int nodeId, ICConstant.ICDeviceConnectState state) {
    }

    @Override
    public void onReceiveWeightData(ICDevice device, ICWeightData data) {
    }

    @Override
    public void onReceiveKitchenScaleData(ICDevice device, ICKitchenScaleData data) {
    }

    @Override
    public void onReceiveKitchenScaleUnitChanged(ICDevice device, ICConstant.ICKitchenScaleUnit unit) {
    }

    @Override
    public void onReceiveCoordData(ICDevice device, ICCoordData data) {
    }

    @Override
    public void onReceiveRulerData(ICDevice device, ICRulerData data) {
    }

    @Override
    public void onReceiveRulerHistoryData(ICDevice device, ICRulerData data) {
    }

    @Override
    public void onReceiveWeightCenterData(ICDevice device, ICWeightCenterData data) {
    }

    @Override
    public void onReceiveWeightUnitChanged(ICDevice device, ICConstant.ICWeightUnit unit) {
    }

    @Override
    public void onReceiveRulerUnitChanged(ICDevice device, ICConstant.ICRulerUnit unit) {
    }

    @Override
    public void onReceiveRulerMeasureModeChanged(ICDevice device, ICConstant.ICRulerMeasureMode mode) {
    }

    @Override
    public void onReceiveMeasureStepData(ICDevice device, ICConstant.ICMeasureStep step, Object data) {
    }

    @Override
    public void onReceiveWeightHistoryData(ICDevice device, ICWeightHistoryData data) {
    }

    @Override
    public void onReceiveSkipData(ICDevice device, ICSkipData data) {
    }

    @Override
    public void onReceiveHistorySkipData(ICDevice device, ICSkipData data) {
    }

    @Override
    public void onReceiveBattery(ICDevice device, int battery, Object ext) {
    }

    @Override
    public void onReceiveUpgradePercent(ICDevice device, ICConstant.ICUpgradeStatus status, int percent) {
    }

    @Override
    public void onReceiveDeviceInfo(ICDevice device, ICDeviceInfo deviceInfo) {
    }

    @Override
    public void onReceiveDebugData(ICDevice device, int type, Object obj) {
    }

    @Override
    public void onReceiveConfigWifiResult(ICDevice device, ICConstant.ICConfigWifiState state) {
    }

    @Override
    public void onReceiveHR(ICDevice device, int hr) {
    }

    @Override
    public void onReceiveUserInfo(ICDevice device, ICUserInfo userInfo) {
    }

    @Override
    public void onReceiveRSSI(ICDevice device, int rssi) {
    }
}
