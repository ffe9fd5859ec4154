/*
 * Handles a tap on the play icon: sets the playing state, hides the stop group, and resets the
 * rpm0Time and pausTime counters to zero.
 */
package com.dorroria.sdk.aidevice.ac

import android.util.Log
import android.view.View

class AC_VideoShPlayAction(val videoSh: AC_VideoSh) : () -> Unit {
    override fun invoke() {
        videoSh.pauseType = videoSh.PAUSE_TYPE_PLAYING
        videoSh.videoView?.I()
        Log.w("devices", "click icon play")
        videoSh.groupVideoStop?.visibility = View.GONE
        videoSh.rpm0Time = 0
        videoSh.pausTime = 0
    }

}
