// Stand-in for Huawei's secure LogsUtil (com.huawei.secure; not served by any registry).
package com.huawei.secure.android.common.util;

import android.util.Log;

public class LogsUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
