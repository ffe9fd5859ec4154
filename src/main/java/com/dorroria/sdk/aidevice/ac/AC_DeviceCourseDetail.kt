package com.dorroria.sdk.aidevice.ac

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import com.telvaro.paobu.R
import com.dorroria.sdk.aidevice.ext.loadImg
import com.dorroria.sdk.aidevice.ext.to1Str
import com.dorroria.sdk.aidevice.manager.AiDeviceManager
import com.dorroria.sdk.aidevice.manager.AiDeviceManagerBike
import com.dorroria.sdk.aidevice.model.DeviceCourseDetail
import com.dorroria.sdk.aidevice.utils.AiDeviceConnectListener
import com.dorroria.sdk.aidevice.utils.UtilsDialog
import com.dorroria.sdk.aidevice.viewmodel.DeviceViewModel
import com.valsarex.telvaro.net.BaseBean

/**
 * A course's detail screen: cover, title, duration, kcal, device type, target and description.
 * Its start trains the course on AC_VideoSh once the main device is connected and stands still;
 * a course trained to its end sets RESULT_OK here too, which the device home in course mode waits
 * for.
 */
class AC_DeviceCourseDetail : AC_BaseBle() {
    companion object {
        /**
         * The intent opening the course courseId of deviceType; autoStart marks a forward from the
         * device home in course mode, toBaseInfo asks for the base info step first.
         */
        fun instance(context: Context, deviceType: String, courseId: Int, type: String,
                     autoStart: Boolean = false, toBaseInfo: Boolean = false): Intent =
            Intent(context, AC_DeviceCourseDetail::class.java)
                .putExtra("deviceType", deviceType)
                .putExtra("courseId", courseId)
                .putExtra("type", type)
                .putExtra("autoStart", autoStart)
                .putExtra("toBaseInfo", toBaseInfo)
    }

    private val viewModel by ViewModelLazy(DeviceViewModel::class, ActivityViewModelStoreProvider(this), DefaultViewModelFactoryProvider(this))

    private val deviceType: String by lazy { intent.getStringExtra("deviceType") ?: "" }
    private val courseId: Int by lazy { intent.getIntExtra("courseId", 0) }
    private val type: String by lazy { intent.getStringExtra("type") ?: "" }
    private val autoStart: Boolean by lazy { intent.getBooleanExtra("autoStart", false) }
    private val toBaseInfo: Boolean by lazy { intent.getBooleanExtra("toBaseInfo", false) }

    private var detail: DeviceCourseDetail? = null
    // autoStart waits for the main device when it is not connected yet
    private var waitConnect = false

    /** The course trained to its end: this screen ends with it. */
    private val trainResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    /** Back from the base info: the course starts. */
    private val baseInfoResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            startCourse()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_device_course_detail)
        supportActionBar?.hide()
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_course_detail_start).setOnClickListener { startCourse() }

        // A type names a trained course of the history; without one it is a recommended course.
        val data: LiveData<BaseBean<DeviceCourseDetail>> = if (type.isEmpty())
            viewModel.getDeviceRecommendCoursesDetail(deviceType, courseId)
        else viewModel.getDeviceHistoriesCoursesDetail(deviceType, courseId, type)
        data.observe(this) {
            val course = it.data ?: return@observe
            detail = course
            showDetail(course)
            if (autoStart) {
                if (toBaseInfo) baseInfoResult.launch(Intent(this, AC_BaseInfoSetting::class.java)) else startCourse()
            }
        }
    }

    private fun showDetail(course: DeviceCourseDetail) {
        findViewById<ImageView>(R.id.iv_course_detail_pic).loadImg(course.cover)
        findViewById<TextView>(R.id.tv_course_detail_title).text = course.name ?: ""
        findViewById<TextView>(R.id.tv_course_detail_duration).text = "时长 ${course.during ?: 0}分钟"
        findViewById<TextView>(R.id.tv_course_cal).text = "消耗 ${course.burning.to1Str()}千卡"
        findViewById<TextView>(R.id.tv_course_device_type_info).text = "设备 ${course.device_type ?: deviceType}"
        findViewById<TextView>(R.id.tv_course_target_data).text = "目标 ${((course.target ?: 0) / 1000f).to1Str()}公里"
        findViewById<TextView>(R.id.tv_course_detail_info).text = course.info ?: ""
    }

    /**
     * Trains the course when the main device is connected and stands still; without a connection
     * autoStart waits for it, a tap asks to connect.
     */
    private fun startCourse() {
        val course = detail ?: return
        if (!AiDeviceManager.hasConnectMainDevice()) {
            if (autoStart && !waitConnect) {
                waitConnect = true
                AiDeviceManager.addListener(this, object : AiDeviceConnectListener {
                    override fun onStartScan(isScanning: Boolean) {}
                    override fun onDisconnect(deviceName: String?) {}
                    override fun onConnectFail(code: Int, armletName: String?, deviceName: String?) {}
                    override fun onConnectSuccess(deviceName: String?) {
                        if (waitConnect && AiDeviceManager.hasConnectMainDevice()) {
                            waitConnect = false
                            AiDeviceManager.removeListener(this@AC_DeviceCourseDetail)
                            startCourse()
                        }
                    }
                })
            } else if (!waitConnect) {
                with(UtilsDialog) { showUnConnectDialog { startCourse() } }
            }
            return
        }
        AiDeviceManagerBike.checkDeviceStatus(this) {
            trainResult.launch(AC_VideoSh.instance(this, deviceType, course.id ?: courseId, course.video ?: "",
                course.step_key ?: "", course.target ?: 0, (course.during ?: 0) * 60))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AiDeviceManager.removeListener(this)
    }
}
