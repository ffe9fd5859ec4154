/*
 * Exposes the device backend calls to the UI as LiveData or Deferred results. Most methods pass a
 * blocking call (execute().body()) to shLiveData, using deviceService at its default base URL. The
 * video-step and FTP calls go through deviceFtpService at ConstansDevice.baseUrl_ftp and build
 * their LiveData directly. They switch to Dispatchers.IO for the blocking call and emit null when
 * it throws. getFtpData also stores the fetched table through applyFtpData before emitting it,
 * while getFtpData2 returns a Deferred and stores nothing.
 */
package com.dorroria.sdk.aidevice.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dorroria.sdk.aidevice.DeviceFtpService
import com.dorroria.sdk.aidevice.DeviceService
import com.dorroria.sdk.aidevice.ext.shLiveData
import com.dorroria.sdk.aidevice.model.DeviceCourse
import com.dorroria.sdk.aidevice.model.DeviceCourseDetail
import com.telvaro.paobu.bean.DeviceCourseVideoStep
import com.dorroria.sdk.aidevice.model.DeviceHome
import com.dorroria.sdk.aidevice.model.DeviceHomeDatas
import com.dorroria.sdk.aidevice.model.DeviceInfo
import com.dorroria.sdk.aidevice.model.DeviceRecordDetail
import com.dorroria.sdk.aidevice.model.DeviceRecordItem
import com.dorroria.sdk.aidevice.model.SHuaUserInfo
import com.dorroria.sdk.aidevice.sp.putStringInSp
import com.google.gson.Gson
import com.valsarex.telvaro.ConstansDevice
import com.valsarex.telvaro.net.BaseBean
import com.valsarex.telvaro.net.NetworkApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Each getter call builds a new LiveData and starts its own request, so observing one result never
 * re-runs another request.
 */
class DeviceViewModel : BaseViewModel() {

    private val TAG = "MainRepository"

    //网络api
    private val deviceService = NetworkApi.getInstance().get(DeviceService::class.java)
    //网络api
    private val deviceFtpService = NetworkApi.getInstance().get(
        DeviceFtpService::class.java,
        ConstansDevice.baseUrl_ftp
    )


    /**
     * 获取身体数据（全部）
     */
    fun getDeviceRecordData(deviceType: String): LiveData<BaseBean<DeviceHomeDatas>> =
        shLiveData { deviceService.getDeviceRecord(deviceType).execute().body() }

    /**
     * 健身历史推荐课程列表
     */
    fun getDeviceHistoriesCourses(deviceType: String): LiveData<BaseBean<ArrayList<DeviceCourse>>> =
        shLiveData { deviceService.getDeviceHistoriesCourses(deviceType).execute().body() }

    /**
     * 健身历史推荐课程详情
     */
    fun getDeviceHistoriesCoursesDetail(deviceType: String, id: Int, type: String): LiveData<BaseBean<DeviceCourseDetail>> =
        shLiveData { deviceService.getDeviceHistoriesCoursesDetail(deviceType, id, type).execute().body() }

    /**
     * 带Dsl的liveData
     */
    fun getDeviceHomeData(type: String): LiveData<BaseBean<DeviceHome>> =
        shLiveData { deviceService.getDeviceHome(type).execute().body() }

    /**
     * 按名称获取设备首页数据
     */
    fun getDeviceHomeByNameData(name: String): LiveData<BaseBean<DeviceInfo>> =
        shLiveData { deviceService.getDeviceHomeByName(name).execute().body() }

    /**
     * 健身推荐课程列表
     */
    fun getDeviceRecommendCourses(deviceType: String): LiveData<BaseBean<ArrayList<DeviceCourse>>> =
        shLiveData { deviceService.getDeviceRecommendCourses(deviceType).execute().body() }


    /**
     * 健身推荐课程详情
     * {
     * "type": "跑步"
     * "id":2
     * }
     */
    fun getDeviceRecommendCoursesDetail(type: String, id: Int): LiveData<BaseBean<DeviceCourseDetail>> =
        shLiveData { deviceService.getDeviceRecommendCoursesDetail(type, id).execute().body() }

    /**
     * 提交健身推荐课程数据
     */
    fun putDeviceRecommendCoursesDetail(
        type: String,
        id: Int,
        core: Int,
        buring: Float,
        during: Int,
        dataJson: String
    ): LiveData<BaseBean<String>> =
        shLiveData { deviceService.putDeviceRecommendCourses(type, id, core, buring, during, dataJson).execute().body() }

    /**
     * 健身记录实现列表（记录历史）
     */
    fun getDeviceRecordListData(deviceType: String): LiveData<BaseBean<ArrayList<DeviceRecordItem>>> =
        shLiveData { deviceService.getDeviceRecordList(deviceType).execute().body() }

    /**
     * 健身记录实现详情
     */
    fun getDeviceRecordDetail(type: String, id: Int): LiveData<BaseBean<DeviceRecordDetail>> =
        shLiveData { deviceService.getDeviceRecordDetail(type, id).execute().body() }

    /**
     * 获取视频步骤
     *
     */
    fun getVideoStepDetail(typeKey: String): LiveData<ArrayList<DeviceCourseVideoStep>?> =
        liveData {
            // The liveData block starts when an observer becomes active. It emits null both when
            // the request throws and when body() itself is null, so observers cannot tell these
            // two cases apart.
            try {
                // execute() blocks the thread it runs on, so it is moved off the main thread
                // before the block resumes to emit.
                val data = withContext(Dispatchers.IO) {
                    deviceFtpService.getVideoStepDetail(typeKey).execute().body()
                }
                emit(data)
            } catch (e: Exception) {
                e.printStackTrace()
                emit(null)
            }
        }

    /**
     * 获取ftp数据
     */
    fun getFtpData(typeKey: String, context: Context): LiveData<HashMap<Int, ArrayList<Double>>?> =
        liveData {
            try {
                val data = withContext(Dispatchers.IO) {
                    deviceFtpService.getFtpForm(typeKey).execute().body()
                }
                // The table is serialized and written to preferences on the IO dispatcher before
                // emit, so the stored copy is already written when observers receive the table. If
                // data is null, applyFtpData returns without writing and null is emitted.
                withContext(Dispatchers.IO) {
                    applyFtpData(data,context)
                }
                emit(data)
            } catch (e: Exception) {
                e.printStackTrace()
                emit(null)
            }
        }

    /**
     * 获取ftp数据
     */
    fun getFtpData2(typeKey: String): Deferred<HashMap<Int, ArrayList<Double>>?> {
        // The request runs in viewModelScope, so clearing the ViewModel cancels it. There is no
        // catch here, so a failed execute() is rethrown by await() rather than turned into null.
        return viewModelScope.async(Dispatchers.IO) {
            deviceFtpService.getFtpForm(typeKey).execute().body()
        }
    }

    /**
     * 获取用户信息
     */
    fun getShUser(): LiveData<BaseBean<SHuaUserInfo>>   =
        shLiveData { deviceService.getShuaUserInfo().execute().body() }

    /**
     * 更新FTP
     */
    fun updateFtp(ftp:Int): LiveData<BaseBean<String>>   =
        shLiveData { deviceService.updateFtp(ftp).execute().body() }

    /**
     * Keeps the fetched FTP table as JSON under "sp_ad_ftp_form", where the device screens read it.
     */
    private fun applyFtpData(data: HashMap<Int, ArrayList<Double>>?, context: Context) {
        // A null table leaves any earlier stored copy unchanged rather than overwriting it.
        if (data == null) return
        // Gson writes the Int map keys as JSON string keys. For example, {1=[0.5, 0.8]} becomes
        // {"1":[0.5,0.8]}, so whoever reads the value back must parse these keys as strings.
        context.putStringInSp("sp_ad_ftp_form", Gson().toJson(data))
    }

}
