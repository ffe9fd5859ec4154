package com.aliyun.alink.business.devicecenter;

import com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.phoneap.AlinkPhoneAPProvision;

import java.util.TimerTask;

/**
 * Fires 6 s after a switch was asked for; a device that has not refused by then is taken to have
 * left the hotspot for the new Wi-Fi.
 */
public class SwitchTimeoutTask extends TimerTask {

    private static final int MSG_SWITCH_TIMEOUT = 5;

    final AlinkPhoneAPProvision provision;

    public SwitchTimeoutTask(AlinkPhoneAPProvision provision) {
        this.provision = provision;
    }

    @Override
    public void run() {
        AlinkPhoneAPProvision.getEventHandler(provision).sendEventDelayed(MSG_SWITCH_TIMEOUT, null);
    }
}
