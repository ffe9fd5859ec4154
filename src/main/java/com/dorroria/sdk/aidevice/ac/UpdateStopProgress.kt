/*
 * Both screen types push a Long progress into pbStop, doing nothing when it is null; toInt keeps
 * only the low 32 bits.
 */
package com.dorroria.sdk.aidevice.ac

internal fun AC_VideoSh.updateStopProgress(progress: Long) {
    this.pbStop?.setCurrent(progress.toInt())
}

internal suspend fun AC_VideoSh_Normal.updateStopProgress(stopProgress: Long) {
    pbStop?.setCurrent(stopProgress.toInt())
}
