package com.aliyun.alink.business.devicecenter.devicediscovery;

/**
 * A device found on the local network: its identity (mac, sn, model, name), the Alink version it
 * announced, its mDNS service name, and where to reach it (ip, port). ready4Auth is set once its
 * auth service has been seen.
 */
public class LocalDevice {

    public String mac;
    public String sn;
    public String model;
    public String name;
    public String alinkVersion;
    public String localName;
    public String ip;
    public int port;
    public boolean ready4Auth = false;

    @Override
    public String toString() {
        return "LocalDevice{mac=" + mac + ", sn=" + sn + ", model=" + model + ", name=" + name
            + ", alinkVersion=" + alinkVersion + ", localName=" + localName + ", ip=" + ip + ", port=" + port
            + ", ready4Auth=" + ready4Auth + "}";
    }
}
