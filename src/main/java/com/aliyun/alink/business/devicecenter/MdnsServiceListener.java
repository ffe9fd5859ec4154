package com.aliyun.alink.business.devicecenter;

import java.util.Map;

/**
 * Told of each mDNS service resolved: its type (e.g. "_alinkdevice-info._tcp.local."), instance
 * name, host address, port and TXT records (as strings).
 */
public interface MdnsServiceListener {

    void onServiceResolved(String serviceType, String serviceName, String hostName, int port, Map txtInfos);
}
