package com.aliyun.alink.sdk.jsbridge.methodexport;

import android.content.Context;

import com.aliyun.alink.sdk.jsbridge.IJSBridge;

/**
 * Base of the JS bridge plugins: keeps the context and the bridge from onInitialize and follows
 * the page's lifecycle.
 */
public abstract class BaseBonePlugin {

    protected Context context;

    protected IJSBridge jsBridge;

    public void onInitialize(Context context, IJSBridge jsBridge) {
        this.context = context;
        this.jsBridge = jsBridge;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Releases the bridge; the plugin is not used afterwards. */
    public void destroy() {
        jsBridge = null;
        context = null;
    }
}
