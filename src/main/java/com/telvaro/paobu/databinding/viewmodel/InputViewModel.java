package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds bindable input state. Every field starts non-null, so bound views never get a null first
 * value.
 */
public class InputViewModel extends ViewModel {

    /**
     * default text value
     */
    public final MutableLiveData<String> text = new MutableLiveData<>("");

    /**
     * default placeholder
     */
    public final MutableLiveData<String> placeholder = new MutableLiveData<>("无");

    /**
     * 选中状态
     */
    public final MutableLiveData<Boolean> selected = new MutableLiveData<>(false);

    // ConnectedDeviceActivity writes the device name to text, the heart-rate device's to
    // placeholder, and whether the device has a description page (useH5) to selected.
    public final MutableLiveData<String> deviceName = text;
    public final MutableLiveData<String> hearDeviceName = placeholder;
    public final MutableLiveData<Boolean> descTipImgVisibility = selected;
}
