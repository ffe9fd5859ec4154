package com.dorroria.sdk.aidevice.ac

import android.util.Log
import android.view.View

import com.dorroria.sdk.aidevice.utils.CircleProgress

class CheckEnding2RealAction(private val sh: AC_VideoSh) : () -> CircleProgress? {
    override fun invoke(): CircleProgress? {
        sh.pauseType = sh.PAUSE_TYPE_PLAYING
        Log.w(
            "devices",
            "\u9000\u51fa\u786e\u8ba4 play"
        )
        sh.videoView?.I()
        sh.groupVideoStop?.visibility = View.GONE
        sh.rpm0Time = 0
        sh.pausTime = 0
        // The reset progress view is returned, or null when pbStop is absent.
        sh.pbStop?.let { pb ->
            pb.setCurrent(0)
            pb.visibility = View.GONE
            return pb
        }
        return null
    }
}
