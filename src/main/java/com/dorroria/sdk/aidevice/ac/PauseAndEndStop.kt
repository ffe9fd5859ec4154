/*
 * Pauses the player, cancels the pending stop job, then runs the ending check.
 */
package com.dorroria.sdk.aidevice.ac

/**
 * 暂停和停止
 */
internal suspend fun AC_VideoSh_Normal.pauseAndEndStop() {
    // 暂停视频
    exoPlayer?.pause()
    // 关闭计时器
    pbStopJob?.cancel()
    checkEnding(true)
}
