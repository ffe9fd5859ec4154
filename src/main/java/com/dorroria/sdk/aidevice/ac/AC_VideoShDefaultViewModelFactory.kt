/*
 * Returns the host activity's default ViewModel factory on every call, so view models are created
 * the same way as for that activity.
 */
package com.dorroria.sdk.aidevice.ac

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 默认的ViewModelFactory委托
 */
internal class AC_VideoShDefaultViewModelFactory(private val hostActivity: ComponentActivity):()->ViewModelProvider.Factory {
    override fun invoke():ViewModelProvider.Factory {
        return hostActivity.defaultViewModelProviderFactory
    }
}
