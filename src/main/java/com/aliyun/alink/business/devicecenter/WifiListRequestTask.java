package com.aliyun.alink.business.devicecenter;

import com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.phoneap.AlinkPhoneAPProvision;

/**
 * Asks the device on the hotspot for the Wi-Fi networks it sees.
 */
public class WifiListRequestTask implements Runnable {

    final AlinkPhoneAPProvision provision;

    public WifiListRequestTask(AlinkPhoneAPProvision provision) {
        this.provision = provision;
    }

    @Override
    public void run() {
        ApScanner scanner = AlinkPhoneAPProvision.getUnicastTask(provision);
        if (scanner != null) {
            scanner.requestWifiList();
        }
    }
}
