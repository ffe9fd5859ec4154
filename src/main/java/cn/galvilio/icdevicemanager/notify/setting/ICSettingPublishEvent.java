package cn.galvilio.icdevicemanager.notify.setting;

import cn.galvilio.icdevicemanager.notify.ICBaseEvent;

/**
 * Stands in for the device SDK's setting request (not in the first commit): what
 * ICDeviceManagerSettingManager hands to a device's worker (ICBaseWorker.onSettingCmdEvent).
 */
public class ICSettingPublishEvent extends ICBaseEvent {
    public enum ICSettingPublishCode {
        ICSettingPublishCodeSetUserInfo,
        ICSettingPublishCodeSetScaleUnit,
        ICSettingPublishCodeSetScaleConfigWifi,
        ICSettingPublishCodeSetScaleServerUrl,
        ICSettingPublishCodeSetScaleSoundMode,
        ICSettingPublishCodeSetScaleUIItem,
        ICSettingPublishCodeSetSkipMode,
        ICSettingPublishCodeSetSkipStop,
        ICSettingPublishCodeSetSkipPause,
        ICSettingPublishCodeSetSkipResume,
        ICSettingPublishCodeSetMaxHR,
        ICSettingPublishCodeSetHR,
        ICSettingPublishCodeSetBPM,
        ICSettingPublishCodeSetVolume,
        ICSettingPublishCodeSetSkipPlayFreq,
        ICSettingPublishCodeSetSkipSoundSetting
    }
}
