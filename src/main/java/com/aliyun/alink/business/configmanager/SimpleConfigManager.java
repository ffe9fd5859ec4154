package com.aliyun.alink.business.configmanager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Configuration groups kept on the device as JSON text, one entry per group name.
 */
public class SimpleConfigManager {

    private static final String PREFS = "alink_simple_config";

    private static volatile SimpleConfigManager instance;

    private final SharedPreferences prefs;

    private SimpleConfigManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static SimpleConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SimpleConfigManager.class) {
                if (instance == null) {
                    instance = new SimpleConfigManager(context);
                }
            }
        }
        return instance;
    }

    /** The JSON text of the group, or null when none is kept. */
    public String getConfig(String group) {
        return prefs.getString(group, null);
    }
}
