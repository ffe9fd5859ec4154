/*
 * Returns the host activity's ViewModelStore on every call, so the view models it holds live as
 * long as that activity.
 */
package com.dorroria.sdk.aidevice.ac

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 默认的ViewModelStore委托
 */
internal class AC_VideoShViewModelStore(private val hostActivity: ComponentActivity):()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return hostActivity.viewModelStore
    }
}
