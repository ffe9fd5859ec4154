/*
 * Exposes to React Native script one Android broadcast receiver, registered on the current
 * activity for a list of intent actions and later unregistered. The receiver and its activity are
 * stored together, so unregistering uses that activity even if the current one has changed.
 * Registering again first drops the old receiver. Results reach script as JSON strings whose
 * result is success or failed, and the receiver is also removed when the catalyst instance is
 * destroyed.
 */
package com.aliyun.alink.sdk.rn.external.nativemodules.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.aliyun.alink.sdk.rn.external.EmptyCallback;
import com.aliyun.alink.sdk.rn.external.ModuleReceiver;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;

import java.util.Map;

import javax.annotation.Nullable;

public class BroadcastModule extends ReactContextBaseJavaModule {

    /**
     * Static accessor that lets other classes reach the context returned by the protected
     * getReactApplicationContext.
     */
    public static ReactApplicationContext reactContextOf(BroadcastModule m) {
        return m.getReactApplicationContext();
    }

    public BroadcastModule(ReactApplicationContext reactContext){
        super(reactContext);
    }


    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        return MapBuilder.<String, Object>of("GLOBAL_EVENT_NAME", "onReceiveBroadcast");
    }

    @Override
    public String getName() {
        return "Broadcast";
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();

        if (receiver != null) {
            // No script callback exists at teardown, so an EmptyCallback takes the result.
            unregisterReceiver(new EmptyCallback());
        }
    }

    private BroadcastReceiver receiver;
    private Activity receiverActivity;

    @ReactMethod
    public void registerReceiver(ReadableArray actions, Callback resolve) {
        Activity ac = getCurrentActivity();
        // Without a current activity nothing is registered, and any earlier receiver stays in
        // place.
        if (ac == null) {
            resolve.invoke("{\"result\":\"failed\"}");
            return;
        }

        if (receiver != null) {
            unregisterReceiver(new EmptyCallback());
        }

        IntentFilter filter = new IntentFilter();
        for (int i = 0, len = actions.size(); i < len; i++) {
            filter.addAction(actions.getString(i));
        }

        receiver = new ModuleReceiver(BroadcastModule.this);
        ac.registerReceiver(receiver, filter);
        receiverActivity = ac;
        resolve.invoke("{\"result\":\"success\"}");
    }

    @ReactMethod
    public void unregisterReceiver(Callback resolve) {
        if (receiver == null) {
            // Unregistering when nothing is registered counts as success.
            resolve.invoke("{\"result\":\"success\"}");
            return;
        }

        Activity ac = receiverActivity;
        if (ac == null) {
            resolve.invoke("{\"result\":\"failed\"}");
            return;
        }

        ac.unregisterReceiver(receiver);
        receiver = null;
        receiverActivity = null;
        resolve.invoke("{\"result\":\"success\"}");
    }
}
