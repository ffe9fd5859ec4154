package com.dorroria.sdk.aidevice.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Base of the device-page view models (DeviceViewModel runs its requests in viewModelScope).
 */
public class BaseViewModel extends ViewModel {
}
