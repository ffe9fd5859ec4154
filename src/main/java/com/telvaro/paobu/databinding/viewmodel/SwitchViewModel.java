package com.telvaro.paobu.databinding.viewmodel;

import com.dorroria.sdk.aidevice.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;

public class SwitchViewModel extends BaseViewModel {

    /**
     * Created as SingleLiveEvent but typed as MutableLiveData, so callers use the plain LiveData
     * API.
     */
    public MutableLiveData<Boolean> loading = new SingleLiveEvent<>(false);

    /**
     * The four display flags start true; only loading starts false.
     */
    public MutableLiveData<Boolean> showHint = new SingleLiveEvent<>(true);
    public MutableLiveData<Boolean> showTip = new SingleLiveEvent<>(true);
    public MutableLiveData<Boolean> showDialog = new SingleLiveEvent<>(true);
    public MutableLiveData<Boolean> showProgress = new SingleLiveEvent<>(true);

    // The sport report's zone rows, as HeartRunSportRecordActivity sets them: limit in loading,
    // burning in showDialog, anaerobic in showHint, aerobic in showTip, warm-up in showProgress.
    public final MutableLiveData<Boolean> showWarmUp = showProgress;
    public final MutableLiveData<Boolean> showBurning = showDialog;
    public final MutableLiveData<Boolean> showOxygen = showTip;
    public final MutableLiveData<Boolean> showNoOxygen = showHint;
    public final MutableLiveData<Boolean> showLimit = loading;
}
