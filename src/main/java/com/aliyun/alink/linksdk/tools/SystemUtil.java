package com.aliyun.alink.linksdk.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.aliyun.alink.LinkSDK;

import java.util.UUID;

/**
 * Device facts the SDK sends with its requests.
 */
public class SystemUtil {

    private static final String PREFS = "alink_system";

    private static final String KEY_DEVICE_ID = "device_id";

    private static String deviceId;

    private SystemUtil() {
    }

    /**
     * An id made once for this installation and kept in the SDK's preferences, so it stays the
     * same across launches. Without an SDK context it lasts for the process only.
     */
    public static synchronized String getDeviceID() {
        if (deviceId != null) {
            return deviceId;
        }
        Context context = LinkSDK.getContext();
        if (context == null) {
            deviceId = UUID.randomUUID().toString();
            return deviceId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_DEVICE_ID, null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, stored).apply();
        }
        deviceId = stored;
        return deviceId;
    }
}
