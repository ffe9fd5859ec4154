/*
 * Static-only entry point that stores an application context in the HiHealthKitClient singleton
 * and returns a new LoginFreeAuthController, with both overloads rejecting null input through
 * Preconditions.checkNotNull first.
 */
package com.huawei.hms.hihealthlite;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.hms.common.internal.Preconditions;

public class HuaweiHiHealthLite {
    /**
     * Private constructor keeps the class from being instantiated.
     */
    private HuaweiHiHealthLite() {

    }

    public static LoginFreeAuthController getLoginFreeAuthController(@NonNull Activity activity) {
        Preconditions.checkNotNull(activity);
        // setContext converts this context to its application context once more, which has the
        // same effect here.
        Context applicationContext = activity.getApplicationContext();
        HiHealthKitClient.getInstance().setContext(applicationContext);
        return new LoginFreeAuthController();
    }

    public static LoginFreeAuthController getLoginFreeAuthController(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        HiHealthKitClient.getInstance().setContext(context);
        return new LoginFreeAuthController();
    }
}
