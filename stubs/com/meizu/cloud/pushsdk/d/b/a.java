// Stand-in for the Meizu push SDK under its minified names (com.meizu.cloud.pushsdk; not served by any registry).
// a.c.a(): the SDK's shared scheduled executor.
package com.meizu.cloud.pushsdk.d.b;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class a {

    public static final class c {
        private static ScheduledExecutorService executor;

        public static synchronized ScheduledExecutorService a() {
            if (executor == null) {
                executor = Executors.newScheduledThreadPool(2);
            }
            return executor;
        }
    }
}
