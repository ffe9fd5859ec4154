package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;

/**
 * Texts of the sport exam screen (activity_sport_exam): heart rate, distance, time and speed,
 * formatted by SportExamActivity from the treadmill data, plus the heart-rate strap's name.
 * The examField names are the ones the activity writes; each is the same LiveData the layout reads.
 */
public class SportExamViewModel extends MvvmBaseViewModel {

    public final MutableLiveData<String> heartRate = new MutableLiveData<>("--");
    /** Name of the connected heart-rate strap; empty when none is connected. */
    public final MutableLiveData<String> heartDeviceName = new MutableLiveData<>("");
    public final MutableLiveData<String> distanceStr = new MutableLiveData<>("0");
    public final MutableLiveData<String> timeStr = new MutableLiveData<>("00:00");
    public final MutableLiveData<String> speedStr = new MutableLiveData<>("0.0");

    public final MutableLiveData<String> examField1 = heartRate;
    public final MutableLiveData<String> examField2 = heartDeviceName;
    public final MutableLiveData<String> examField3 = distanceStr;
    public final MutableLiveData<String> examField4 = timeStr;
    public final MutableLiveData<String> examField5 = speedStr;
}
