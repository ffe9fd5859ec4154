package com.aliyun.alink.business.devicecenter;

import com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.phoneap.AlinkPhoneAPProvision;

/**
 * Tells the device on the hotspot which Wi-Fi to join, with its password and security.
 */
public class SwitchApTask implements Runnable {

    final AlinkPhoneAPProvision provision;
    final String ssid;
    final String password;
    final String auth;

    public SwitchApTask(AlinkPhoneAPProvision provision, String ssid, String password, String auth) {
        this.provision = provision;
        this.ssid = ssid;
        this.password = password;
        this.auth = auth;
    }

    @Override
    public void run() {
        ApScanner scanner = AlinkPhoneAPProvision.getUnicastTask(provision);
        if (scanner == null) {
            scanner = new ApScanner();
        }
        scanner.switchAp(ssid, password, auth);
    }
}
