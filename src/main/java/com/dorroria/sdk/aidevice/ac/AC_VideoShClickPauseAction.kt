/*
 * Marks the pause as started by a click, then pauses the shared player.
 */
package com.dorroria.sdk.aidevice.ac

class AC_VideoShClickPauseAction(private val videoSh: AC_VideoSh):()-> Unit{
    override fun invoke(){
        videoSh.pauseType = videoSh.PAUSE_TYPE_CLICK
        videoSh.videoPause()
    }
}
