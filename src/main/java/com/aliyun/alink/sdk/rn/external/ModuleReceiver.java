package com.aliyun.alink.sdk.rn.external;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.rn.external.nativemodules.broadcast.BroadcastModule;

/**
 * Receives the broadcasts the "Broadcast" module registered for. This build has no React Native
 * event bridge to raise onReceiveBroadcast in JS, so each broadcast is logged.
 */
public class ModuleReceiver extends BroadcastReceiver {

    private static final String TAG = "BroadcastModule";

    final BroadcastModule module;

    public ModuleReceiver(BroadcastModule module) {
        this.module = module;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ALog.d(TAG, "onReceiveBroadcast: " + (intent == null ? null : intent.getAction()));
    }
}
