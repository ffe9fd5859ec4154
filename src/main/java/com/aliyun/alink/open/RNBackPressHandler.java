/*
 * When React Native has no back handling of its own, the default back action finishes the
 * RNActivity this handler was built with.
 */
package com.aliyun.alink.open;

import com.aliyun.alink.page.rn.RNActivity;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

public class RNBackPressHandler implements DefaultHardwareBackBtnHandler {
    final RNActivity activity;

    public RNBackPressHandler(RNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        activity.finish();
    }
}
