/*
 * Fetches FTP form data for a device model, saves it as JSON in shared preferences under one key,
 * logs the stored value before and after, and then continues on the main thread.
 */
package com.dorroria.sdk.aidevice.ac

import android.util.Log
import com.dorroria.sdk.aidevice.sp.getStringInSp
import com.dorroria.sdk.aidevice.sp.putStringInSp
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AC_DeviceHome.initDataSuspend(deviceModel: String, toBaseInfo: Boolean) {
    val before = "before:". plus(this.getStringInSp("sp_ad_ftp_form"))
    Log.w("jc", before)
    // Suspends until the fetch for this device model completes, so nothing is saved before the
    // result exists.
    val apiResult = this.viewModel.getFtpData2(deviceModel).await()
    val formString = Gson().toJson(apiResult)
    //保存到sp
    this.putStringInSp("sp_ad_ftp_form", formString)
    val after = "after:". plus(this.getStringInSp("sp_ad_ftp_form"))
    Log.w("jc", after)
    // The follow-up step switches to the main dispatcher and starts only after the new form has
    // been saved.
    withContext(Dispatchers.Main) {
        this@initDataSuspend.autoToCourseDetail(toBaseInfo)
    }
}
