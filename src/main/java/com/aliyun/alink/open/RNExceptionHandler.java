package com.aliyun.alink.open;

import com.aliyun.alink.page.rn.RNActivity;
import com.facebook.react.bridge.NativeModuleCallExceptionHandler;

public class RNExceptionHandler implements NativeModuleCallExceptionHandler {
    final RNActivity activity;

    public RNExceptionHandler(RNActivity activity) {
        this.activity = activity;
    }

    /**
     * Exceptions from native module calls end here without being logged or rethrown.
     */
    @Override
    public void handleException(Exception e) {
    }
}
