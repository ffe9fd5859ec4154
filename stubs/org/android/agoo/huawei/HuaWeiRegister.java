// Stand-in for Umeng's huawei vendor push channel (org.android.agoo.huawei; not served by any
// registry). register() records the call; no vendor push service is reached and nothing is
// delivered.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {

    private static volatile boolean registered;

    public static void register(Context context) {
        registered = true;
    }
}
