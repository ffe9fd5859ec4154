/*
 * Supplies the activity's own ViewModelStore on demand, as a function object that returns it each
 * time it is invoked.
 */
package com.dorroria.sdk.aidevice.ac

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val thisViewModels: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }

}
