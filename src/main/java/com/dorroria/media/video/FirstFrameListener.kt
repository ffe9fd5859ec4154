/*
 * Contract for being told once playback has drawn its first video frame.
 */
package com.dorroria.media.video

interface FirstFrameListener {

    fun onFirstFrame()
}
