// Stand-in for the Alibaba OpenAccount SDK (com.alibaba.sdk.android.openaccount; not served by any registry).
// No account host is behind it: asyncInit() succeeds and registers the services in
// Pluto.DEFAULT_INSTANCE; nobody is ever signed in (getSession() is null); logout succeeds.
package com.alibaba.sdk.android.openaccount;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.openaccount.callback.InitResultCallback;
import com.alibaba.sdk.android.pluto.Pluto;

public class OpenAccountSDK {

    private static volatile boolean debug;

    public static void turnOnDebug() {
        debug = true;
    }

    public static void asyncInit(Context context, InitResultCallback callback) {
        Pluto.DEFAULT_INSTANCE.registerBean(OpenAccountService.class, () -> null);
        Pluto.DEFAULT_INSTANCE.registerBean(OauthService.class, (c, logoutCallback) -> {
            if (logoutCallback != null) {
                logoutCallback.onSuccess();
            }
        });
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }

    /** The service of the given type once asyncInit() has run, else null. */
    public static <T> T getService(Class<T> type) {
        return Pluto.DEFAULT_INSTANCE.getBean(type);
    }
}
