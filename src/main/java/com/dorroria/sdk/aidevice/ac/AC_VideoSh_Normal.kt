package com.dorroria.sdk.aidevice.ac

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.telvaro.paobu.R
import com.dorroria.sdk.aidevice.utils.CircleProgress
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Plays a plain video (e.g. a device's introduction) with play, pause and stop; holding stop
 * fills its ring and ends the video, as its end does.
 */
class AC_VideoSh_Normal : AppCompatActivity() {
    companion object {
        fun instance(context: Context, videoUrl: String): Intent =
            Intent(context, AC_VideoSh_Normal::class.java).putExtra("videoUrl", videoUrl)
    }

    var exoPlayer: ExoPlayer? = null
    var pbStop: CircleProgress? = null
    var pbStopJob: Job? = null
    private lateinit var ivPlay: View
    private lateinit var ivPause: View

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_video_normal)
        supportActionBar?.hide()
        pbStop = findViewById(R.id.pb_stop)
        ivPlay = findViewById(R.id.iv_video_play)!!
        ivPause = findViewById(R.id.iv_video_pause)!!
        exoPlayer = ExoPlayer.Builder(this).build().also {
            findViewById<StyledPlayerView>(R.id.player_view_telvaro)!!.player = it
            it.setMediaItem(MediaItem.fromUri(intent.getStringExtra("videoUrl") ?: ""))
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) checkEnding(false)
                }
            })
            it.prepare()
            it.play()
        }
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { finish() }
        ivPause.setOnClickListener {
            exoPlayer?.pause()
            showPlaying(false)
        }
        ivPlay.setOnClickListener {
            exoPlayer?.play()
            showPlaying(true)
        }
        findViewById<View>(R.id.iv_video_stop)!!.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pbStopJob?.cancel()
                    pbStop?.visibility = View.VISIBLE
                    pbStopJob = lifecycleScope.launch {
                        for (progress in 0..100 step 10) {
                            updateStopProgress(progress.toLong())
                            delay(100)
                        }
                        pauseAndEndStop()
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (pbStopJob?.isActive == true) {
                        pbStopJob?.cancel()
                        pbStop?.setCurrent(0)
                        pbStop?.visibility = View.GONE
                    }
                }
            }
            true
        }
    }

    private fun showPlaying(playing: Boolean) {
        ivPause.visibility = if (playing) View.VISIBLE else View.GONE
        ivPlay.visibility = if (playing) View.GONE else View.VISIBLE
    }

    /** The video is over: stopped (isStop) or played to its end. */
    fun checkEnding(isStop: Boolean) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
        exoPlayer = null
    }
}
