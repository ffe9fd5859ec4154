package com.dorroria.sdk.aidevice

import com.telvaro.paobu.bean.DeviceCourseVideoStep
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The FTP server's API (relative to ConstansDevice.baseUrl_ftp), keyed by the device's type key.
 * The paths are not known from the code; they follow the calls' names.
 */
interface DeviceFtpService {
    /** The video steps of a course. */
    @GET("video_step/{typeKey}.json")
    fun getVideoStepDetail(@Path("typeKey") typeKey: String): Call<ArrayList<DeviceCourseVideoStep>>

    /** The FTP table: for each level, its list of values. */
    @GET("ftp_form/{typeKey}.json")
    fun getFtpForm(@Path("typeKey") typeKey: String): Call<HashMap<Int, ArrayList<Double>>>
}
