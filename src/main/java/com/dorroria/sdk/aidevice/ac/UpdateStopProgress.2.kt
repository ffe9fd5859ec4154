package com.dorroria.sdk.aidevice.ac

internal suspend fun AC_VideoSh_Normal.updateStopProgress(stopProgress: Long) {
    // Narrowed with toInt(), so values beyond Int range wrap; null pbStop skips this.
    pbStop?.setCurrent(stopProgress.toInt())
}
