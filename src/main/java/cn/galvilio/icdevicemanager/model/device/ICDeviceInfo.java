package cn.galvilio.icdevicemanager.model.device;

/**
 * Stands in for the device SDK's device-information record (not in the first commit): the
 * Bluetooth device-information strings a worker reads from the device.
 */
public class ICDeviceInfo implements Cloneable {
    public String mac;
    public String model;
    public String sn;
    public String firmwareVer;
    public String hardwareVer;
    public String softwareVer;
    public String manufactureName;

    @Override
    public ICDeviceInfo clone() {
        try {
            return (ICDeviceInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
