/*
 * Applies the same playing-state reset on AC_VideoSh as CheckEnding2RealAction, with a different
 * log message, then returns pbStop or null.
 */
package com.dorroria.sdk.aidevice.ac

import android.util.Log
import android.view.View

import com.dorroria.sdk.aidevice.utils.CircleProgress

class CheckEnding4RealAc(private val sh: AC_VideoSh) : () -> CircleProgress? {
    override fun invoke(): CircleProgress? {
        sh.pauseType = sh.PAUSE_TYPE_PLAYING
        Log.w("devices", "\u9000\u51fa\u786e\u8ba4\u672a\u8fbe\u76ee\u6807 play")
        sh.videoView?.I()
        sh.groupVideoStop?.setVisibility(View.GONE)
        sh.rpm0Time = 0
        sh.pausTime = 0
        sh.pbStop?.let {
            it.setCurrent(0)
            // The value 8 equals View.GONE, so the bar is hidden after its progress is zeroed.
            it.visibility = 8
            return it
        }
        return null
    }
}
