package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.pay.netRequest.HomeViewModel;

/**
 * Holds initial UI state only: guide shown, timer stopped, both times at 00:00, step 0,
 * selectedIndex -1. The fields are final, so bindings always see the same instances.
 */
public class MaintenanceGuideViewModel extends MvvmBaseViewModel {

    public final MutableLiveData<Boolean> guideVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> timerRunning = new MutableLiveData<>(false);
    public final MutableLiveData<String>  remainingText = new MutableLiveData<>("00:00");
    public final MutableLiveData<Integer> currentStep  = new MutableLiveData<>(0);
    public final MutableLiveData<String>  elapsedText  = new MutableLiveData<>("00:00");
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(-1);
    public final MutableLiveData<String>  hintText    = new MutableLiveData<>("");
    public final HomeViewModel guideHelper = new HomeViewModel();

    // The layout's names: the activity writes the play position to remainingText, the video length
    // to elapsedText, and shows or hides the controls through guideVisible.
    public final MutableLiveData<String> currentTime = remainingText;
    public final MutableLiveData<String> totalTime = elapsedText;
    public final MutableLiveData<Boolean> controlVisibility = guideVisible;
}
