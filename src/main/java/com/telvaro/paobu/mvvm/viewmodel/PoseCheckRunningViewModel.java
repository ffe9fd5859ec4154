/*
 * Holds display strings for a workout's metrics as LiveData, starting at "0" or "00:00:00";
 * nothing here computes them, so whichever code holds this model must set them.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;

public class PoseCheckRunningViewModel extends MvvmBaseViewModel {

    public final MutableLiveData<String> distance = new MutableLiveData<>("0");
    public final MutableLiveData<String> duration = new MutableLiveData<>("00:00:00");
    public final MutableLiveData<String> speed = new MutableLiveData<>("0");
    public final MutableLiveData<String> calories = new MutableLiveData<>("0");
    public final MutableLiveData<String> heartRate = new MutableLiveData<>("0");
    public final MutableLiveData<String> cadence = new MutableLiveData<>("0");
    public final MutableLiveData<String> strideLength = new MutableLiveData<>("0");
    public final MutableLiveData<String> ascent = new MutableLiveData<>("0");

    /**
     * These str fields are second names for the same LiveData instances, so setting either name
     * updates both: strStep shares heartRate and strSlope shares cadence, while strSoarTime and
     * strFloorTime are separate values and strideLength and ascent have no second name.
     */
    public final MutableLiveData<String> strDistance = distance;
    public final MutableLiveData<String> strTime = duration;
    public final MutableLiveData<String> strSpeed = speed;
    public final MutableLiveData<String> strCalorie = calories;
    public final MutableLiveData<String> strStep = heartRate;
    public final MutableLiveData<String> strSlope = cadence;
    public final MutableLiveData<String> strSoarTime = new MutableLiveData<>("0");
    public final MutableLiveData<String> strFloorTime = new MutableLiveData<>("0");
}
