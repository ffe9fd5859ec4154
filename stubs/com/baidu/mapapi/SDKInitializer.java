// Stand-in for the Baidu Map SDK (com.baidu.mapapi; not served by any registry).
// initialize() keeps the application context (for icon resources); there is no map engine to load.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static volatile Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context given to initialize(), or null before it. */
    public static Context getContext() {
        return appContext;
    }
}
