package com.aliyun.alink.sdk.rn.external;

import com.facebook.react.bridge.Callback;

/**
 * A callback for calls no JS caller waits on: the result is dropped.
 */
public class EmptyCallback implements Callback {

    @Override
    public void invoke(Object... args) {
    }
}
