/*
 * Connects skip-rope screens to the shared ICDeviceManager singleton: initDeviceManager registers
 * this view model as the manager's delegate and then starts the manager. Device information from
 * the rope is posted to deviceInfo, and connection changes are broadcast on the LiveDataBus under
 * AppConstants.eventConnectedSkipKey, so screens that do not hold this view model still learn of
 * them. A static field records which instance registered last, so that clearing an older instance
 * does not detach a newer one.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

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

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.LiveDataBus;
import com.telvaro.paobu.utils.AppConstants;

/**
 * Base for skip-rope screens: it is the delegate of the shared ICDeviceManager; it tells the rope's
 * connection and information, and every other callback is a no-op so subclasses override only what
 * they use.
 */
public class BaseSkipRopeViewModel extends MvvmBaseViewModel implements ICDeviceManagerDelegate {

    /**
     * Call this before expecting any callbacks; a later call from another instance takes over as
     * delegate and becomes activeDelegate.
     */
    public void initDeviceManager(Context context) {
        ICDeviceManagerConfig mgrConfig = new ICDeviceManagerConfig();
        // The application context is used so the long-lived singleton does not keep a reference to
        // an Activity that may be passed in.
        mgrConfig.context = context.getApplicationContext();
        activeDelegate = this;
        // The delegate is set before initMgrWithConfig so that callbacks raised during
        // initialisation, such as onInitFinish, can reach this instance.
        ICDeviceManager.shared().setDelegate(this);
        ICDeviceManager.shared().initMgrWithConfig(mgrConfig);
    }

    /** The view model most recently set as the shared manager's delegate. */
    private static BaseSkipRopeViewModel activeDelegate;

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only the current delegate detaches: if view model A registered, then B, clearing A
        // leaves B registered and still receiving callbacks.
        if (activeDelegate == this) {
            activeDelegate = null;
            // Detaching stops the shared manager from calling into a view model that has been
            // cleared.
            ICDeviceManager.shared().setDelegate(null);
        }
    }

    /**
     * The initialisation result is ignored here; the delegate is already set whether or not it
     * succeeded.
     */
    @Override
    public void onInitFinish(boolean bSuccess) {

    }

    @Override
    public void onBleState(ICConstant.ICBleState state) {

    }

    /** The connected rope's information (its model and versions), as it reports it on connecting. */
    public final MutableLiveData<ICDeviceInfo> deviceInfo = new MutableLiveData<>();

    @Override
    public void onReceiveDeviceInfo(ICDevice device, ICDeviceInfo deviceInfo) {
        // postValue can be called from any thread and delivers on the main thread; if several
        // posts arrive before delivery, observers see only the latest.
        this.deviceInfo.postValue(deviceInfo);
    }

    @Override
    public void onReceiveWeightData(ICDevice device, ICWeightData data) {

    }

    @Override
    public void onReceiveRulerData(ICDevice device, ICRulerData data) {

    }

    @Override
    public void onReceiveRulerHistoryData(ICDevice device, ICRulerData data) {

    }

    @Override
    public void onReceiveRulerMeasureModeChanged(ICDevice device, ICConstant.ICRulerMeasureMode measureMode) {

    }

    @Override
    public void onReceiveWeightHistoryData(ICDevice device, ICWeightHistoryData data) {

    }

    @Override
    public void onReceiveWeightUnitChanged(ICDevice device, ICConstant.ICWeightUnit unit) {

    }

    @Override
    public void onReceiveWeightCenterData(ICDevice device, ICWeightCenterData data) {

    }

    @Override
    public void onReceiveDebugData(ICDevice device, int type, Object data) {

    }

    @Override
    public void onReceiveConfigWifiResult(ICDevice device, ICConstant.ICConfigWifiState configWifiStep) {

    }

    @Override
    public void onReceiveMeasureStepData(ICDevice device, ICConstant.ICMeasureStep step, Object data) {

    }

    @Override
    public void onReceiveUpgradePercent(ICDevice device, ICConstant.ICUpgradeStatus status, int percent) {

    }

    @Override
    public void onReceiveKitchenScaleData(ICDevice device, ICKitchenScaleData data) {

    }

    @Override
    public void onReceiveRulerUnitChanged(ICDevice device, ICConstant.ICRulerUnit utilt) {

    }

    @Override
    public void onReceiveKitchenScaleUnitChanged(ICDevice device, ICConstant.ICKitchenScaleUnit unit) {

    }

    /** Tells the rope screens (EVENT_CONNECTED_SKIP) which rope is connected; null once it is not. */
    @Override
    public void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state) {
        // Any state other than ICDeviceConnectStateConnected, for example a disconnect, is posted
        // as null; postValue is used because the manager may call this off the main thread.
        LiveDataBus.get().with(AppConstants.eventConnectedSkipKey, ICDevice.class)
                .postValue(state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected ? device : null);
    }

    @Override
    public void onNodeConnectionChanged(ICDevice device, int nodeId, ICConstant.ICDeviceConnectState state) {

    }

    /**
     * Live skip data is dropped here unless a subclass overrides this callback.
     */
    @Override
    public void onReceiveSkipData(ICDevice device, ICSkipData skipData) {

    }

    @Override
    public void onReceiveHistorySkipData(ICDevice device, ICSkipData skipData) {

    }

    @Override
    public void onReceiveRSSI(ICDevice device, int rssi) {

    }

    @Override
    public void onReceiveCoordData(ICDevice device, ICCoordData data) {

    }

    @Override
    public void onReceiveBattery(ICDevice device, int battery, Object object) {

    }

    @Override
    public void onReceiveHR(ICDevice device, int hr) {

    }

    @Override
    public void onReceiveUserInfo(ICDevice device, ICUserInfo userInfo) {

    }
}
