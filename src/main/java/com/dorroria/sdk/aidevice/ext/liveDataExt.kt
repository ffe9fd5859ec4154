package com.dorroria.sdk.aidevice.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.valsarex.telvaro.net.BaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any exception thrown by apiMethod, or a null result (a response without body), is caught, so
 * observers receive BaseBean(404) instead of an error.
 */
fun <T> shLiveData(apiMethod: () -> BaseBean<T>?): LiveData<BaseBean<T>> = liveData<BaseBean<T>>{
    try {
        val data = withContext(Dispatchers.IO) {

            apiMethod()!!
        }
        emit(data)
    } catch (e: Exception) {
        e.printStackTrace()
        emit(BaseBean(404))
    }
}
