// Stand-in for Umeng's oppo vendor push channel (org.android.agoo.oppo; not served by any
// registry). register() records the call; no vendor push service is reached and nothing is
// delivered.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    private static volatile boolean registered;

    public static void register(Context context, String appKey, String appSecret) {
        registered = true;
    }
}
