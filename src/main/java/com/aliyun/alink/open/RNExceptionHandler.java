package com.aliyun.alink.open;

import android.util.Log;

import com.aliyun.alink.page.rn.RNActivity;
import com.facebook.react.bridge.NativeModuleCallExceptionHandler;

public class RNExceptionHandler implements NativeModuleCallExceptionHandler {
    final RNActivity activity;

    public RNExceptionHandler(RNActivity activity) {
        this.activity = activity;
    }

    /**
     * Exceptions from native module calls end here; they are logged but not rethrown.
     */
    @Override
    public void handleException(Exception e) {
        Log.e("RNExceptionHandler", "Native module call failed", e);
    }
}
