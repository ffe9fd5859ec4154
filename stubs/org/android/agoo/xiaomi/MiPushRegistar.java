// Stand-in for Umeng's xiaomi vendor push channel (org.android.agoo.xiaomi; not served by any
// registry). register() records the call; no vendor push service is reached and nothing is
// delivered.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    private static volatile boolean registered;

    public static void register(Context context, String appId, String appKey) {
        registered = true;
    }
}
