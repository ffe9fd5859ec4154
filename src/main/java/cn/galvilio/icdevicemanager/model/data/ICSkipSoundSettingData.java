package cn.galvilio.icdevicemanager.model.data;

/**
 * Stands in for the device SDK's rope sound settings (not in the first commit), sent by
 * ICSkipS2Worker.updateSoundSetting.
 */
public class ICSkipSoundSettingData {
    public boolean soundOn;
    public boolean assistantOn;
    public boolean bpmOn;
    public boolean vibrationOn;
    public boolean hrMonitorOn;
}
