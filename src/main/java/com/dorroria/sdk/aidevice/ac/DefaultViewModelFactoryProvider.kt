/*
 * Wraps an activity as a function that returns its default ViewModel factory, read from the
 * activity at the moment it is invoked.
 */
package com.dorroria.sdk.aidevice.ac

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
