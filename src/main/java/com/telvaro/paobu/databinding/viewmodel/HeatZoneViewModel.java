/*
 * Holds the state of a zone screen and, through alias fields, of a confirmation layout, and both
 * read the same LiveData objects. Titles, the zone label, index and ratios, and six value strings
 * are observable. The drag coordinates and three flags are plain public fields, so changing them
 * notifies no observer. A BodyFatViewModel instance is created alongside and exposed as
 * requestHelper.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.telvaro.paobu.databinding.viewmodel.BodyFatViewModel;

public class HeatZoneViewModel extends ViewModel {

    /**
     * Plain floats that start at 0; writing them triggers no LiveData update, so bindings do not
     * see these coordinates change.
     */
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<String> unit = new MutableLiveData<>();

    public final MutableLiveData<String> zoneLabel = new MutableLiveData<>("热身放松区50%~60%");
    public final MutableLiveData<Integer> zoneIndex = new MutableLiveData<>(0);
    public final MutableLiveData<String> zoneName = new MutableLiveData<>("");
    /**
     * upperRatio starts at 0.6 and lowerRatio at 0.5, the same span as the percent range in
     * zoneLabel's default text; keep the two in step when changing either default.
     */
    public final MutableLiveData<Float> upperRatio = new MutableLiveData<>(0.6f);
    public final MutableLiveData<Float> lowerRatio = new MutableLiveData<>(0.5f);
    public final MutableLiveData<String> minValue = new MutableLiveData<>();
    public final MutableLiveData<String> maxValue = new MutableLiveData<>();
    public final MutableLiveData<String> avgValue = new MutableLiveData<>();
    public final MutableLiveData<String> lastValue = new MutableLiveData<>();
    public final MutableLiveData<String> startValue = new MutableLiveData<>();
    public final MutableLiveData<String> endValue = new MutableLiveData<>();

    /**
     * Plain flags, all false at construction; nothing here resets them, so a screen reusing this
     * instance keeps their last values.
     */
    public boolean hasStarted = false;
    public boolean isDragging = false;
    public boolean isChanged = false;

    public BodyFatViewModel requestHelper = new BodyFatViewModel();

    public final MutableLiveData<String> age = new MutableLiveData<>();
    public final MutableLiveData<String> birthday = new MutableLiveData<>();
    // The confirm layout's names for what HeartRunningConfirmActivity writes: the weight in
    // minValue, the resting heart rate in endValue, the heart-rate strap's address and name in
    // lastValue and startValue, the program in zoneName, the target zone in zoneLabel and the
    // minutes in subtitle.
    public final MutableLiveData<String> weight = minValue;
    public final MutableLiveData<String> restHeartRate = endValue;
    public final MutableLiveData<String> heartAddress = lastValue;
    public final MutableLiveData<String> heartDeviceName = startValue;
    public final MutableLiveData<String> program = zoneName;
    public final MutableLiveData<String> target = zoneLabel;
    public final MutableLiveData<String> time = subtitle;
}
