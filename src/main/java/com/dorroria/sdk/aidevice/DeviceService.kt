package com.dorroria.sdk.aidevice

import com.dorroria.sdk.aidevice.model.DeviceCourse
import com.dorroria.sdk.aidevice.model.DeviceCourseDetail
import com.dorroria.sdk.aidevice.model.DeviceHome
import com.dorroria.sdk.aidevice.model.DeviceHomeDatas
import com.dorroria.sdk.aidevice.model.DeviceInfo
import com.dorroria.sdk.aidevice.model.DeviceRecordDetail
import com.dorroria.sdk.aidevice.model.DeviceRecordItem
import com.dorroria.sdk.aidevice.model.SHuaUserInfo
import com.valsarex.telvaro.net.BaseBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The device server's API (relative to ConstansDevice.baseUrl / baseUrl_debug). The paths are
 * not known from the code; they follow the calls' names.
 */
interface DeviceService {
    @GET("device/record")
    fun getDeviceRecord(@Query("type") deviceType: String): Call<BaseBean<DeviceHomeDatas>>

    @GET("device/histories")
    fun getDeviceHistoriesCourses(@Query("type") deviceType: String): Call<BaseBean<ArrayList<DeviceCourse>>>

    @GET("device/histories/detail")
    fun getDeviceHistoriesCoursesDetail(@Query("device_type") deviceType: String, @Query("id") id: Int,
                                        @Query("type") type: String): Call<BaseBean<DeviceCourseDetail>>

    @GET("device/home")
    fun getDeviceHome(@Query("type") type: String): Call<BaseBean<DeviceHome>>

    @GET("device/info")
    fun getDeviceHomeByName(@Query("name") name: String): Call<BaseBean<DeviceInfo>>

    @GET("device/courses")
    fun getDeviceRecommendCourses(@Query("type") deviceType: String): Call<BaseBean<ArrayList<DeviceCourse>>>

    @GET("device/courses/detail")
    fun getDeviceRecommendCoursesDetail(@Query("type") type: String, @Query("id") id: Int): Call<BaseBean<DeviceCourseDetail>>

    @FormUrlEncoded
    @PUT("device/courses")
    fun putDeviceRecommendCourses(@Field("type") type: String, @Field("id") id: Int, @Field("core") core: Int,
                                  @Field("burning") buring: Float, @Field("during") during: Int,
                                  @Field("data") dataJson: String): Call<BaseBean<String>>

    @GET("device/records")
    fun getDeviceRecordList(@Query("type") deviceType: String): Call<BaseBean<ArrayList<DeviceRecordItem>>>

    @GET("device/records/detail")
    fun getDeviceRecordDetail(@Query("type") type: String, @Query("id") id: Int): Call<BaseBean<DeviceRecordDetail>>

    @GET("user/info")
    fun getShuaUserInfo(): Call<BaseBean<SHuaUserInfo>>

    @FormUrlEncoded
    @POST("user/ftp")
    fun updateFtp(@Field("ftp") ftp: Int): Call<BaseBean<String>>
}
