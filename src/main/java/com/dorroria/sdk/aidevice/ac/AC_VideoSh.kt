package com.dorroria.sdk.aidevice.ac

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.telvaro.paobu.R
import com.dorroria.sdk.aidevice.ext.to1Str
import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager
import com.dorroria.sdk.aidevice.manager.AiDeviceManagerBike
import com.dorroria.sdk.aidevice.sp.getIntInSp
import com.dorroria.sdk.aidevice.utils.AiDeviceBikeNotifyListener
import com.dorroria.sdk.aidevice.utils.CircleProgress
import com.dorroria.sdk.aidevice.utils.UtilsDialog
import com.dorroria.sdk.aidevice.utils.VideoDataView
import com.dorroria.sdk.aidevice.viewmodel.DeviceViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.gson.Gson
import com.telvaro.paobu.bean.DeviceCourseVideoStep
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Resumes the course's video (the play icon and the ending dialogs' 继续 call it).
 */
internal fun StyledPlayerView.I() {
    player?.play()
}

/**
 * Trains a course on the connected bike: its video plays step by step (the course's video steps:
 * the cadence and power to ride, the resistance the bike is set to) while the screen shows the
 * bike's figures and heart rate. The course's time runs while the video plays: a tap on pause, or
 * no pedalling for RPM0_PAUSE seconds, pauses it (pedalling again resumes the latter); holding
 * stop ends it early after a confirmation. At its end the result is posted and the screen ends
 * with RESULT_OK.
 */
class AC_VideoSh : AC_BaseBle() {
    companion object {
        /** Seconds without pedalling after which the course pauses by itself. */
        const val RPM0_PAUSE = 10
        /** Running seconds without a heart rate after which its figure is taken away. */
        const val NO_HEART_SECONDS = 5

        fun instance(context: Context, deviceType: String, courseId: Int, video: String, stepKey: String,
                     target: Int, seconds: Int): Intent =
            Intent(context, AC_VideoSh::class.java)
                .putExtra("deviceType", deviceType)
                .putExtra("courseId", courseId)
                .putExtra("video", video)
                .putExtra("stepKey", stepKey)
                .putExtra("target", target)
                .putExtra("seconds", seconds)
    }

    val PAUSE_TYPE_PLAYING = 0
    val PAUSE_TYPE_CLICK = 1
    val PAUSE_TYPE_RPM0 = 2
    var pauseType = PAUSE_TYPE_PLAYING

    var exoPlayer: ExoPlayer? = null
    var videoView: StyledPlayerView? = null
    var groupVideoStop: View? = null
    var pbStop: CircleProgress? = null
    var pbStopJob: Job? = null
    var llVideoData: LinearLayout? = null
    var vdvHrd: VideoDataView? = null
    val animDuration = 300L
    var disHertAnimIng = false

    /** Seconds in a row without pedalling while playing. */
    var rpm0Time = 0
    /** Seconds paused. */
    var pausTime = 0

    private val viewModel by ViewModelLazy(DeviceViewModel::class, AC_VideoShViewModelStore(this), AC_VideoShDefaultViewModelFactory(this))

    private val deviceType: String by lazy { intent.getStringExtra("deviceType") ?: "" }
    private val courseId: Int by lazy { intent.getIntExtra("courseId", 0) }
    private val target: Int by lazy { intent.getIntExtra("target", 0) }

    private val steps = ArrayList<DeviceCourseVideoStep>()
    private var totalSeconds = 0
    private var second = 0
    private var stepIndex = -1
    private var running = false
    private var ended = false

    // the bike's figures: its totals since the start and the last values
    private var rpm = 0
    private var resistance = 0
    private var speed = 0f
    private var heartRate = 0
    private var calories = 0f
    private var power = 0
    private var distance = 0
    private var noHeartSeconds = 0
    private val rpmList = ArrayList<Int>()
    private val powerList = ArrayList<Int>()
    private val heartList = ArrayList<Int>()
    private val speedList = ArrayList<Float>()

    private lateinit var tvCountdown: TextView
    private lateinit var tvTime: TextView
    private lateinit var pbTime: ProgressBar
    private lateinit var tvStep: TextView
    private lateinit var tvStepProgress: TextView
    private lateinit var tvRpm: TextView
    private lateinit var tvTargetRpm: TextView
    private lateinit var tvRes: TextView
    private lateinit var tvStopHint: TextView
    private lateinit var vdvCal: VideoDataView
    private lateinit var vdvDistance: VideoDataView
    private lateinit var vdvSpd: VideoDataView

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_video_bike)
        supportActionBar?.hide()
        totalSeconds = intent.getIntExtra("seconds", 0)
        videoView = findViewById(R.id.player_view_telvaro)
        groupVideoStop = findViewById(R.id.group_video_stop)
        pbStop = findViewById(R.id.pb_stop)
        llVideoData = findViewById(R.id.ll_video_data)
        tvCountdown = findViewById(R.id.tv_device_countdown)
        tvTime = findViewById(R.id.tv_bike_video_time)
        pbTime = findViewById(R.id.pb_bike_video_time)
        tvStep = findViewById(R.id.tv_bike_progress_level)
        tvStepProgress = findViewById(R.id.tv_bike_progress_percent)
        tvRpm = findViewById(R.id.tv_bike_rpm_data)
        tvTargetRpm = findViewById(R.id.tv_bike_rpm_percent_data)
        tvRes = findViewById(R.id.tv_bike_rest_data)
        tvStopHint = findViewById(R.id.tv_video_stop_hint)
        vdvCal = findViewById(R.id.vdv_cal)
        vdvDistance = findViewById(R.id.vdv_distance)
        vdvSpd = findViewById(R.id.vdv_spd)
        vdvHrd = VideoDataView(this).apply { setTitle(getString(R.string.str_broad_heart_rate)) }
        llVideoData?.addView(vdvHrd)
        tvCountdown.text = "设备启动中"
        showFigures()

        exoPlayer = ExoPlayer.Builder(this).build().also {
            videoView?.player = it
            it.setMediaItem(MediaItem.fromUri(intent.getStringExtra("video") ?: ""))
            it.prepare()
        }

        findViewById<View>(R.id.iv_video_pause).setOnClickListener { AC_VideoShClickPauseAction(this).invoke() }
        findViewById<View>(R.id.iv_video_play).setOnClickListener { AC_VideoShPlayAction(this).invoke() }
        // Holding stop fills the ring in a second; then the course pauses and asks to end.
        findViewById<View>(R.id.iv_video_stop).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pbStopJob?.cancel()
                    pbStop?.visibility = View.VISIBLE
                    pbStopJob = lifecycleScope.launch {
                        for (progress in 0..100 step 10) {
                            updateStopProgress(progress.toLong())
                            delay(100)
                        }
                        AC_VideoShStopJobAction(this@AC_VideoSh).invoke(this)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (pbStopJob?.isActive == true) {
                        pbStopJob?.cancel()
                        updateStopProgress(0)
                        pbStop?.visibility = View.GONE
                    }
                }
            }
            true
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (pauseType == PAUSE_TYPE_PLAYING) AC_VideoShClickPauseAction(this@AC_VideoSh).invoke()
            }
        })

        viewModel.getVideoStepDetail(intent.getStringExtra("stepKey") ?: "").observe(this) {
            steps.clear()
            steps.addAll(it ?: ArrayList())
            if (steps.isNotEmpty()) totalSeconds = steps.last().endSecond
            showTime()
        }

        AiDeviceManagerBike.addListener(bikeListener)
        // Waking the standing bike starts its status loop; then the ride starts (its countdown).
        AiDeviceManagerBike.pauseDevice(false) {
            AiDeviceManagerBike.startBike()
        }

        lifecycleScope.launch {
            while (true) {
                delay(1000)
                tick()
            }
        }
    }

    private val bikeListener = object : AiDeviceBikeNotifyListener {
        override fun deviceTotalStatus(status: String) {}
        override fun deviceModel(serialNumber: String, shortName: String) {}

        override fun deviceStatus(status: UByte) {
            if (status.toInt() == 0x02 && !running) tvCountdown.visibility = View.VISIBLE
        }

        override fun deviceData(status: Byte, rpm: Int, resistance: Int, speed: Float, heartRate: Int, calories: Float, power: Int, distance: Int) {
            if (status.toInt() != 0x03 || ended) return
            this@AC_VideoSh.rpm = rpm
            this@AC_VideoSh.resistance = resistance
            this@AC_VideoSh.speed = speed
            this@AC_VideoSh.heartRate = heartRate
            this@AC_VideoSh.calories = calories
            this@AC_VideoSh.power = power
            this@AC_VideoSh.distance = distance
            if (!running) {
                running = true
                tvCountdown.visibility = View.GONE
                videoView?.I()
            }
            showFigures()
        }

        override fun deviceRun(time: Int, status: Byte, steps: Int, slope: Int, speed: Float, heartRate: Int, calories: Float, distance: Int) {}
        override fun notifySuccess() {}
        override fun sendSuccess() {}
        override fun sendFailure() {}
    }

    /** A second of the course: it runs on while playing, and counts the pause otherwise. */
    private fun tick() {
        if (!running || ended) return
        if (pauseType == PAUSE_TYPE_PLAYING) {
            rpm0Time = if (rpm == 0) rpm0Time + 1 else 0
            if (rpm0Time >= RPM0_PAUSE) {
                pauseType = PAUSE_TYPE_RPM0
                videoPause()
                return
            }
            second++
            rpmList.add(rpm)
            powerList.add(power)
            heartList.add(heartRate)
            speedList.add(speed)
            noHeartSeconds = if (heartRate > 0) 0 else noHeartSeconds + 1
            if (noHeartSeconds >= NO_HEART_SECONDS) disHeartData()
            showTime()
            if (totalSeconds in 1..second) checkEnding(false)
        } else {
            pausTime++
            tvStopHint.text = "已暂停 ${formatTime(pausTime)}，长按结束"
            // pedalling again resumes a course that paused by itself
            if (pauseType == PAUSE_TYPE_RPM0 && rpm > 0) AC_VideoShPlayAction(this).invoke()
        }
    }

    private fun showFigures() {
        tvRpm.text = "踏频 $rpm rpm"
        tvRes.text = "阻力 $resistance 档"
        vdvCal.setData(calories.to1Str())
        vdvDistance.setData(String.format("%.2f", distance / 1000f))
        vdvSpd.setData(speed.to1Str())
        vdvHrd?.setData(if (heartRate > 0) heartRate.toString() else "--")
    }

    /** The time played, and the step of that time: its name, its targets and the bike's resistance. */
    private fun showTime() {
        tvTime.text = "${formatTime(second)} / ${formatTime(totalSeconds)}"
        pbTime.max = totalSeconds
        pbTime.progress = second
        val index = steps.indexOfFirst { second >= it.startSecond && second < it.endSecond }
        if (index < 0 || index == stepIndex) return
        stepIndex = index
        val step = steps[index]
        tvStep.text = "${step.section ?: ""} ${step.actionName ?: ""}"
        tvStepProgress.text = step.progress ?: ""
        val ftp = getIntInSp("sp_ad_ftp")
        tvTargetRpm.text = "目标踏频 ${step.rpm.toInt()} rpm" +
                if (ftp > 0) "  目标功率 ${(ftp * step.ftp / 100).toInt()}w" else ""
        step.fixedDrag?.toIntOrNull()?.let { AiDeviceManagerBike.ctrlRes(it) }
    }

    private fun formatTime(seconds: Int) = String.format("%02d:%02d", seconds / 60, seconds % 60)

    /** Pauses the course: the video stops and the stop group shows. */
    fun videoPause() {
        exoPlayer?.pause()
        groupVideoStop?.visibility = View.VISIBLE
        tvStopHint.text = "已暂停 ${formatTime(pausTime)}，长按结束"
    }

    /**
     * The course ends: at the end of its time (isStop false) it is done; stopped early it asks
     * first, saying when the target distance is not reached yet. 继续 plays on.
     */
    fun checkEnding(isStop: Boolean) {
        if (!isStop) {
            endCourse()
            return
        }
        // the course stands while the dialog asks
        pauseType = PAUSE_TYPE_CLICK
        videoPause()
        with(UtilsDialog) {
            if (distance >= target) {
                showBaseDialog("", "确定结束本次训练吗？", "继续", "结束", CheckEnding2Action(CheckEnding2RealAction(this@AC_VideoSh))) {
                    endCourse()
                }
            } else {
                showBaseDialog("", "还未达到训练目标，确定结束吗？", "继续", "结束", CheckEnding4Action(CheckEnding4RealAc(this@AC_VideoSh))) {
                    endCourse()
                }
            }
        }
    }

    /** Stops the bike and posts the result; the course detail ends with this screen. */
    private fun endCourse() {
        if (ended) return
        ended = true
        exoPlayer?.pause()
        AiDeviceManagerBike.stopBike()
        val data = Gson().toJson(mapOf("rpm" to rpmList, "power" to powerList, "heart" to heartList, "speed" to speedList))
        viewModel.putDeviceRecommendCoursesDetail(deviceType, courseId, distance, calories, second, data).observe(this) {
            if (it.data != null) {
                ADAiDeviceManager.hasUploadCourse = true
            } else {
                Toast.makeText(this, "训练结果上传失败", Toast.LENGTH_SHORT).show()
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /** Without a heart rate its figure slides away and the data column closes up. */
    private fun disHeartData() {
        val ll = llVideoData ?: return
        val hrd = vdvHrd ?: return
        if (disHertAnimIng || hrd.parent == null) return
        disHertAnimIng = true
        val transAnim = hrd.animate().translationX(-hrd.width.toFloat()).setDuration(animDuration)
        transAnim.setListener(AC_VideoShHeartDataListener(ll.height.toFloat(), (ll.height - hrd.height).toFloat(), this, transAnim))
        transAnim.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        AiDeviceManagerBike.addListener(null)
        exoPlayer?.release()
        exoPlayer = null
    }
}
