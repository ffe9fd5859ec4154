package com.aliyun.alink.business.devicecenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.phoneap.AlinkPhoneAPProvision;

/**
 * Follows the hotspot state: enabled (13) reports the hotspot up, disabled (11) or failed (14)
 * reports it down.
 */
public class WifiApStateReceiver extends BroadcastReceiver {

    private static final int MSG_AP_ENABLE = 1;
    private static final int MSG_AP_DISABLE = 2;

    private static final int WIFI_AP_STATE_DISABLED = 11;
    private static final int WIFI_AP_STATE_ENABLED = 13;
    private static final int WIFI_AP_STATE_FAILED = 14;

    final AlinkPhoneAPProvision provision;

    public WifiApStateReceiver(AlinkPhoneAPProvision provision) {
        this.provision = provision;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra("wifi_state", -1);
        if (state == WIFI_AP_STATE_ENABLED) {
            AlinkPhoneAPProvision.getEventHandler(provision).sendEventDelayed(MSG_AP_ENABLE, null);
        } else if (state == WIFI_AP_STATE_DISABLED || state == WIFI_AP_STATE_FAILED) {
            AlinkPhoneAPProvision.getEventHandler(provision).sendEventDelayed(MSG_AP_DISABLE, null);
        }
    }
}
