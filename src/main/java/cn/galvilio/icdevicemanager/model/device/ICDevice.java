package cn.galvilio.icdevicemanager.model.device;

/**
 * A scale or rope known by its Bluetooth address.
 */
public class ICDevice {

    public String macAddr;

    public ICDevice() {
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }
}
