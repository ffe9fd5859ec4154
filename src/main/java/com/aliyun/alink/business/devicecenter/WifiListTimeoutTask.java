package com.aliyun.alink.business.devicecenter;

import com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.phoneap.AlinkPhoneAPProvision;

import java.util.TimerTask;

/**
 * Fires 6 s after the Wi-Fi list was asked for.
 */
public class WifiListTimeoutTask extends TimerTask {

    private static final int MSG_WIFI_LIST_TIMEOUT = 7;

    final AlinkPhoneAPProvision provision;

    public WifiListTimeoutTask(AlinkPhoneAPProvision provision) {
        this.provision = provision;
    }

    @Override
    public void run() {
        AlinkPhoneAPProvision.getEventHandler(provision).sendEventDelayed(MSG_WIFI_LIST_TIMEOUT, null);
    }
}
