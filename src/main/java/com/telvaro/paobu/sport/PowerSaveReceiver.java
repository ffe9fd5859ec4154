/*
 * Receives broadcasts and only logs them: the context and intent are formatted into a single debug
 * line tagged with the class name.
 */
package com.telvaro.paobu.sport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PowerSaveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String format = String.format("onReceive(context = [%s], intent = [%s])", new Object[]{context, intent});
        Log.d(getClass().getName(), "省电-" + format);
    }
}
