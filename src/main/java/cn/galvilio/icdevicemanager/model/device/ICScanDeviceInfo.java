package cn.galvilio.icdevicemanager.model.device;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * Stands in for the device SDK's scan result (not in the first commit): one advertising device as
 * ICDeviceManager reports it while scanning, with how it talks (connect or broadcast), its
 * sub-type code and protocol version as the workers read them.
 */
public class ICScanDeviceInfo {
    public String name;
    public String macAddr;
    public ICConstant.ICDeviceType type = ICConstant.ICDeviceType.ICDeviceTypeUnKnown;
    public ICConstant.ICDeviceCommunicationType communication_type = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeConnect;
    public int deviceSubType;
    public int protocol_ver;
    public int rssi;

    public String getName() {
        return name;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public ICConstant.ICDeviceType getType() {
        return type;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    public String toString() {
        return "ICScanDeviceInfo{name=" + name + ", mac=" + macAddr + ", type=" + type + ", rssi=" + rssi + "}";
    }
}
