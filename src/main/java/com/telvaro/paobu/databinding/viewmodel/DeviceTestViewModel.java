/*
 * Holds observable state for a timed device test: a reading text, a countdown text, a button
 * label, flags for testing, button state and finish, and a result text.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dorroria.sdk.aidevice.viewmodel.BaseViewModel;

public class DeviceTestViewModel extends BaseViewModel {
    public final MutableLiveData<String> timeText = new MutableLiveData<>("--");
    public final MutableLiveData<String> durationText = new MutableLiveData<>("60");
    public final MutableLiveData<String> buttonText = new MutableLiveData<>("开始测试");
    public final MutableLiveData<Boolean> isTesting = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isButtonEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isFinished = new MutableLiveData<>(false);
    public final MutableLiveData<String> resultText = new MutableLiveData<>();

    /**
     * These are aliases, not copies: each second name is the same LiveData object as a field
     * above. heartRate therefore starts at "--" and countDownTime at "60", and a write under
     * either name updates both.
     */
    public final MutableLiveData<String> btnStr = buttonText;
    public final MutableLiveData<Boolean> showTesting = isTesting;
    public final MutableLiveData<String> countDownTime = durationText;
    public final MutableLiveData<String> heartRate = timeText;
    public final MutableLiveData<String> avgHeartRate = resultText;
    public final MutableLiveData<Boolean> showTestingGroup = isButtonEnabled;
    public final MutableLiveData<Boolean> showWarn = isFinished;
}
