package com.telvaro.paobu.mvvm.viewmodel;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.galvilio.icdevicemanager.ICDeviceManager;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * State of the rope session screen (SkippingRopeActivity): the mode and target it was opened
 * with (skipType 0 free, 1 timed in seconds, 2 counted in skips), the connected rope, and the
 * rope's live data. It becomes the manager's delegate when the extras are loaded.
 */
public class SkippingRopeViewModel extends BaseSkipRopeViewModel {

    public boolean isClickIn;
    public int skipType;
    public int settingValue;
    public int skipCount;
    /** The highest per-minute rate the rope reported this session (its live data carries no fastest). */
    public int fastestFreq;
    public String connectMac;

    private ICDevice device;
    private final MutableLiveData<ICSkipData> skipData = new MutableLiveData<>();

    public LiveData<ICSkipData> getSkipData() {
        return skipData;
    }

    /** Reads the extras SkipRopeTargetActivity.startSkipping puts. */
    public void loadFromIntent(Intent intent) {
        skipType = intent.getIntExtra("skipType", 0);
        connectMac = intent.getStringExtra("connectMac");
        isClickIn = intent.getBooleanExtra("isClickIn", false);
        settingValue = intent.getIntExtra("settingValue", 0);
        initDeviceManager(getAppContext());
    }

    public void setDevice(ICDevice device) {
        this.device = device;
        if (device != null) {
            connectMac = device.getMacAddr();
        }
    }

    public boolean isDeviceConnected() {
        return device != null;
    }

    /** Asks the rope to start a session of the screen's mode and target. */
    public void startSkip() {
        ICConstant.ICSkipMode mode;
        int setting = settingValue;
        if (skipType == 1) {
            mode = ICConstant.ICSkipMode.ICSkipModeTiming;
        } else if (skipType == 2) {
            mode = ICConstant.ICSkipMode.ICSkipModeCount;
        } else {
            mode = ICConstant.ICSkipMode.ICSkipModeFreedom;
            setting = 0;
        }
        ICDeviceManager.shared().getSettingManager().startSkipMode(target(), mode, setting, null);
    }

    /** Asks the rope to end the session; the rope then reports it finished. */
    public void stopSkip2() {
        ICDeviceManager.shared().getSettingManager().stopSkip(target(), null);
    }

    private ICDevice target() {
        if (device != null) {
            return device;
        }
        ICDevice byMac = new ICDevice();
        byMac.setMacAddr(connectMac);
        return byMac;
    }

    @Override
    public void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state) {
        super.onDeviceConnectionChanged(device, state);
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            setDevice(device);
        } else if (this.device != null && device != null
                && String.valueOf(device.getMacAddr()).equalsIgnoreCase(this.device.getMacAddr())) {
            this.device = null;
        }
    }

    /** Live data of the connected rope; a mode the rope reports itself updates skipType. */
    @Override
    public void onReceiveSkipData(ICDevice device, ICSkipData data) {
        if (connectMac != null && device != null && !connectMac.equalsIgnoreCase(device.getMacAddr())) {
            return;
        }
        if (data.getMode() == ICConstant.ICSkipMode.ICSkipModeTiming) {
            skipType = 1;
            settingValue = data.getSetting();
        } else if (data.getMode() == ICConstant.ICSkipMode.ICSkipModeCount) {
            skipType = 2;
            settingValue = data.getSetting();
        } else if (data.getMode() == ICConstant.ICSkipMode.ICSkipModeFreedom) {
            skipType = 0;
        }
        skipCount = data.getSkip_count();
        fastestFreq = Math.max(fastestFreq, data.cur_speed);
        skipData.setValue(data);
    }
}
