/*
 * Suspend action that pauses the ExoPlayer, cancels pbStopJob, then calls checkEnding(true); a
 * null player or job is skipped by safe calls.
 */
package com.dorroria.sdk.aidevice.ac

import kotlinx.coroutines.CoroutineScope

class AC_VideoShStopJobAction(val videoSh: AC_VideoSh):suspend (CoroutineScope)-> Unit {

    override suspend operator fun invoke(scope: CoroutineScope){
        videoSh.exoPlayer?.pause()
        videoSh.pbStopJob?.cancel()
        videoSh.checkEnding(true)
    }
}
