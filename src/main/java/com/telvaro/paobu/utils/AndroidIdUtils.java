package com.telvaro.paobu.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/** Device identifiers sent with login and captcha requests. */
public class AndroidIdUtils {
    private static final String KEY_DEVICE_UUID = "device_uuid";

    /** The system's ANDROID_ID, or "" when there is none. */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** A random id made once and kept in the preferences, so a device keeps the same one. */
    public static String getDeviceUuid(Context context) {
        String uuid = PreferenceUtils.getString4(context, KEY_DEVICE_UUID);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PreferenceUtils.putString(context, KEY_DEVICE_UUID, uuid);
        }
        return uuid;
    }
}
