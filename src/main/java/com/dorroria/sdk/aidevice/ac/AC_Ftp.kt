package com.dorroria.sdk.aidevice.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.dorroria.sdk.aidevice.R
import com.dorroria.sdk.aidevice.manager.AiDeviceManagerBike
import com.dorroria.sdk.aidevice.sp.SP_AD_KEY_FTP
import com.dorroria.sdk.aidevice.sp.SP_AD_KEY_FTP_FORM
import com.dorroria.sdk.aidevice.sp.getStringInSp
import com.dorroria.sdk.aidevice.sp.putIntInSp
import com.dorroria.sdk.aidevice.utils.AiDeviceBikeNotifyListener
import com.dorroria.sdk.aidevice.viewmodel.DeviceViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The FTP test on the connected smart bike, a ramp test: a warm-up, then steps of one minute whose
 * target power rises by STEP_WATTS, each at TARGET_RPM. For each step the bike's resistance is the
 * lowest level of the cached FTP table (sp_ad_ftp_form: for each level, the power at 10, 20, ...
 * 120 rpm) that gives the target power at the target cadence. The test ends after a step whose
 * average power stayed under HOLD_SHARE of its target, or after the last step; the FTP is
 * FTP_SHARE of the best step's average power. It is stored (sp_ad_ftp), posted (user/ftp) and
 * shown on the result page.
 */
class AC_Ftp : AppCompatActivity() {
    companion object {
        /** Opens the FTP test; fromHome is true when opened from the device home. */
        fun toFtp(context: Context, fromHome: Boolean) {
            context.startActivity(Intent(context, AC_Ftp::class.java).putExtra("fromHome", fromHome))
        }

        const val TARGET_RPM = 70
        const val WARM_UP_SECONDS = 120
        const val WARM_UP_WATTS = 60
        const val STEP_SECONDS = 60
        const val FIRST_STEP_WATTS = 100
        const val STEP_WATTS = 20
        const val STEPS = 15
        const val HOLD_SHARE = 0.9
        const val FTP_SHARE = 0.75
        private const val COUNTDOWN = 3
        private const val RPM_TOLERANCE = 10
    }

    private val viewModel by viewModels<DeviceViewModel>()
    private val fromHome by lazy { intent.getBooleanExtra("fromHome", false) }
    private val handler = Handler(Looper.getMainLooper())
    private val form: Map<Int, List<Double>> by lazy {
        Gson().fromJson<HashMap<Int, ArrayList<Double>>>(getStringInSp(SP_AD_KEY_FTP_FORM),
            object : TypeToken<HashMap<Int, ArrayList<Double>>>() {}.type) ?: HashMap()
    }

    private lateinit var tvStep: TextView
    private lateinit var tvStepDescribe: TextView
    private lateinit var tvTargetPower: TextView
    private lateinit var tvCurrentRpm: TextView
    private lateinit var tvCountdownTen: TextView
    private lateinit var tvCountdownGe: TextView

    /** -1 before the start; 0 the warm-up; 1..STEPS the ramp's steps. */
    private var step = -1
    private var countdown = COUNTDOWN
    private var secondsLeft = 0
    private var currentRpm = 0
    private var currentPower = 0
    private var powerSum = 0L
    private var powerCount = 0
    private var bestPower = 0.0
    private var ended = false

    private val bikeListener = object : AiDeviceBikeNotifyListener {
        override fun deviceTotalStatus(status: String) {}
        override fun deviceModel(serialNumber: String, shortName: String) {}
        override fun deviceStatus(status: UByte) {}
        override fun deviceRun(time: Int, status: Byte, steps: Int, slope: Int, speed: Float, heartRate: Int, calories: Float, distance: Int) {}
        override fun notifySuccess() {}
        override fun sendSuccess() {}
        override fun sendFailure() {}

        override fun deviceData(status: Byte, rpm: Int, resistance: Int, speed: Float, heartRate: Int, calories: Float, power: Int, distance: Int) {
            // only the running state (0x03) counts towards the step
            currentRpm = if (status.toInt() == 0x03) rpm else 0
            currentPower = if (status.toInt() == 0x03) power else 0
            if (step >= 1 && status.toInt() == 0x03) {
                powerSum += power
                powerCount++
            }
            showCurrent()
        }
    }

    private val tick = object : Runnable {
        override fun run() {
            if (countdown > 0) {
                countdown--
                findViewById<TextView>(R.id.tv_ftp_countdown)!!.text = countdown.toString()
                if (countdown == 0) {
                    findViewById<View>(R.id.view_ftp_countdown)!!.visibility = View.GONE
                    startStep(0)
                }
            } else {
                AiDeviceManagerBike.checkStatus()
                secondsLeft--
                if (secondsLeft <= 0) endStep() else showCountdown()
            }
            if (!ended) handler.postDelayed(this, 1000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_ftp)
        supportActionBar?.hide()
        tvStep = findViewById(R.id.tv_test_step)!!
        tvStepDescribe = findViewById(R.id.tv_test_step_describe)!!
        tvTargetPower = findViewById(R.id.tv_target_power)!!
        tvCurrentRpm = findViewById(R.id.tv_test_current_rpm_data)!!
        tvCountdownTen = findViewById(R.id.tv_ftp_test_countdown_ten)!!
        tvCountdownGe = findViewById(R.id.tv_ftp_test_countdown_ge)!!
        findViewById<TextView>(R.id.tv_test_target_rpm_data)!!.text = TARGET_RPM.toString()
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { finish() }
        showStep(0, WARM_UP_SECONDS)
        findViewById<View>(R.id.tv_start_test)!!.setOnClickListener {
            it.visibility = View.GONE
            AiDeviceManagerBike.addListener(bikeListener)
            if (!AiDeviceManagerBike.realHasInfoMode) AiDeviceManagerBike.infoMode()
            AiDeviceManagerBike.startBike()
            findViewById<TextView>(R.id.tv_ftp_countdown)!!.text = countdown.toString()
            findViewById<View>(R.id.view_ftp_countdown)!!.visibility = View.VISIBLE
            handler.postDelayed(tick, 1000L)
        }
    }

    private fun targetWatts(step: Int): Int =
        if (step == 0) WARM_UP_WATTS else FIRST_STEP_WATTS + (step - 1) * STEP_WATTS

    /** The table's power of a level at a cadence, read between its 10 rpm points. */
    private fun tablePower(level: Int, rpm: Int): Double {
        val watts = form[level] ?: return 0.0
        val at = rpm / 10.0 - 1
        val low = at.toInt().coerceIn(0, watts.size - 1)
        val high = (low + 1).coerceAtMost(watts.size - 1)
        return watts[low] + (watts[high] - watts[low]) * (at - low).coerceIn(0.0, 1.0)
    }

    /** The lowest level that gives the watts at the target cadence, else the highest. */
    private fun levelFor(watts: Int): Int {
        val levels = form.keys.sorted()
        return levels.firstOrNull { tablePower(it, TARGET_RPM) >= watts } ?: levels.lastOrNull() ?: 0
    }

    private fun showStep(step: Int, seconds: Int) {
        tvStep.text = if (step == 0) "热身" else "第${step}阶段"
        tvStepDescribe.text = if (step == 0) "保持踏频${TARGET_RPM}rpm，轻松骑行热身"
        else "保持踏频${TARGET_RPM}rpm，阻力每分钟增加一次，坚持到无法保持为止"
        secondsLeft = seconds
        showCurrent()
        showCountdown()
    }

    private fun startStep(step: Int) {
        this.step = step
        powerSum = 0
        powerCount = 0
        showStep(step, if (step == 0) WARM_UP_SECONDS else STEP_SECONDS)
        val level = levelFor(targetWatts(step))
        if (level > 0) AiDeviceManagerBike.ctrlRes(level)
    }

    private fun endStep() {
        if (step >= 1) {
            val average = if (powerCount == 0) 0.0 else powerSum.toDouble() / powerCount
            if (average > bestPower) bestPower = average
            if (average < targetWatts(step) * HOLD_SHARE || step == STEPS) {
                finishTest()
                return
            }
        }
        startStep(step + 1)
    }

    private fun finishTest() {
        ended = true
        handler.removeCallbacks(tick)
        AiDeviceManagerBike.stopBike()
        val ftp = (bestPower * FTP_SHARE).roundToInt()
        putIntInSp(SP_AD_KEY_FTP, ftp)
        viewModel.updateFtp(ftp).observe(this) {
            AC_FitnessTestSuccess.launchActivity(ftp, fromHome, this)
            finish()
        }
    }

    private fun showCountdown() {
        val seconds = secondsLeft.coerceAtLeast(0)
        // the seconds left, their tens and their units
        tvCountdownTen.text = (seconds / 10).toString()
        tvCountdownGe.text = (seconds % 10).toString()
        findViewById<View>(R.id.tv_test_half_hint)!!.visibility =
            if (step >= 0 && secondsLeft * 2 <= (if (step == 0) WARM_UP_SECONDS else STEP_SECONDS)) View.VISIBLE else View.GONE
    }

    private fun showCurrent() {
        tvCurrentRpm.text = currentRpm.toString()
        // the power: the bike's now, of the step's target
        tvTargetPower.text = "${currentPower}w / ${targetWatts(step.coerceAtLeast(0))}w"
        findViewById<View>(R.id.iv_test_current_rpm_warn)!!.visibility =
            if (step >= 0 && abs(currentRpm - TARGET_RPM) > RPM_TOLERANCE) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(tick)
        if (findViewById<View>(R.id.tv_start_test)?.visibility == View.GONE && !ended) AiDeviceManagerBike.stopBike()
        AiDeviceManagerBike.addListener(null)
    }
}
