// Stand-in for Umeng's vivo vendor push channel (org.android.agoo.vivo; not served by any
// registry). register() records the call; no vendor push service is reached and nothing is
// delivered.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {

    private static volatile boolean registered;

    public static void register(Context context) {
        registered = true;
    }
}
