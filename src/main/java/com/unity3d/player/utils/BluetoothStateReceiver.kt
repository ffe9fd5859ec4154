package com.unity3d.player.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Runs onChange for every adapter state broadcast it is registered for.
 */
class BluetoothStateReceiver(private val onChange: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onChange()
    }
}
