package com.dorroria.sdk.aidevice.ac

/**
 * Does nothing without pbStop, and toInt keeps only the low 32 bits of progress.
 */
internal fun AC_VideoSh.updateStopProgress(progress: Long) {
    this.pbStop?.setCurrent(progress.toInt())
}
