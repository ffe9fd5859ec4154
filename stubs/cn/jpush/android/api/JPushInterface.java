// Stand-in for JPush (cn.jpush; not served by any registry). Registers and delivers nothing by itself.
// setAlias keeps the alias on the device; getRegistrationID is empty, as no JPush server ever
// registered this device.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static volatile String alias;

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
