package com.aliyun.alink.business.devicecenter.deviceconfig.alisolution;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.aliyun.alink.linksdk.tools.ALog;

import java.lang.reflect.Method;

/**
 * The phone's own hotspot, driven through WifiManager's hotspot methods. Those are hidden system
 * methods reached by reflection; where the platform refuses them, the hotspot is reported off.
 */
public class WifiManagerUtil {

    private static final String TAG = "AlinkDC_WifiManagerUtil";

    public static final int CIPHER_NONE = 0;

    public static final int CIPHER_WPA2 = 1;

    public static final int DEFAULT_CIPHER_TYPE = CIPHER_WPA2;

    private final WifiManager wifiManager;

    public WifiManagerUtil(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @SuppressWarnings("deprecation")
    public WifiConfiguration createWifiConfiguration(String ssid, String password, int cipherType) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = ssid;
        if (cipherType == CIPHER_NONE) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = password;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return config;
    }

    public boolean isWifiApEnabled() {
        try {
            Method method = wifiManager.getClass().getMethod("isWifiApEnabled");
            return (Boolean) method.invoke(wifiManager);
        } catch (Exception e) {
            ALog.d(TAG, "isWifiApEnabled(): " + e);
            return false;
        }
    }

    /** False when the platform refuses to change the hotspot. */
    public boolean setWifiApEnabled(WifiConfiguration config, boolean enabled) {
        try {
            Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class,
                boolean.class);
            return (Boolean) method.invoke(wifiManager, config, enabled);
        } catch (Exception e) {
            ALog.d(TAG, "setWifiApEnabled(): " + e);
            return false;
        }
    }

    public boolean closeWiFiAP() {
        return setWifiApEnabled(null, false);
    }
}
