/*
 * Holds display state for an outdoor workout screen: start and stop events plus text LiveData for
 * distance, pace, duration, steps, heart rate and a target with its percent, each seeded with a
 * placeholder. No logic runs here; values change only when other code sets them.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;

public class OutDoorSportDataViewModel extends MvvmBaseViewModel {

    /**
     * Void-typed events that carry no payload and only signal start and stop to observers.
     */
    public SingleMutableLiveData<Void> startEvent = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> stopEvent = new SingleMutableLiveData<>();

    /**
     * Initial placeholders show an empty workout: zero distance, no pace, zero elapsed time and
     * zero steps.
     */
    public MutableLiveData<String> distance = new MutableLiveData<>("0.00");
    public MutableLiveData<String> pace = new MutableLiveData<>("--");
    public MutableLiveData<String> duration = new MutableLiveData<>("00:00:00");
    public MutableLiveData<String> stepCount = new MutableLiveData<>("0");
    public MutableLiveData<String> distanceUnit = new MutableLiveData<>("公里");
    public MutableLiveData<String> paceLabel = new MutableLiveData<>("配速");
    public MutableLiveData<String> durationLabel = new MutableLiveData<>("运动时间");
    public MutableLiveData<String> calorieUnit = new MutableLiveData<>("千卡");
    public MutableLiveData<String> heartRateText = new MutableLiveData<>("");
    public MutableLiveData<String> speedUnit = new MutableLiveData<>("公里");
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    public MutableLiveData<String> tipText = new MutableLiveData<>();
    public MutableLiveData<Integer> sportStatus = new MutableLiveData<>();

    public MutableLiveData<Boolean> isRunning = new MutableLiveData<>();

    /**
     * heartRateStr is the same object as heartRateText, so a value set through either name reaches
     * observers of both.
     */
    public final MutableLiveData<String> heartRateStr = heartRateText;
    public final MutableLiveData<Integer> heartRateValue = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> isLink = new MutableLiveData<>(false);
    /**
     * The top, left, center and right slots start with the same placeholders and labels as the
     * distance, pace, duration and step fields, but they are separate objects, so setting one does
     * not update the other.
     */
    public final MutableLiveData<String> topData = new MutableLiveData<>("0.00");
    public final MutableLiveData<String> topUnit = new MutableLiveData<>("公里");
    public final MutableLiveData<String> leftData = new MutableLiveData<>("--");
    public final MutableLiveData<String> leftUnit = new MutableLiveData<>("配速");
    public final MutableLiveData<String> centerData = new MutableLiveData<>("00:00:00");
    public final MutableLiveData<String> centerUnit = new MutableLiveData<>("运动时间");
    public final MutableLiveData<String> rightData = new MutableLiveData<>("0");
    public final MutableLiveData<String> rightUnit = new MutableLiveData<>("千卡");
    /**
     * targetValue and targetUnit have no initial value and hold null until set; percent starts at
     * 0.
     */
    public final MutableLiveData<String> targetValue = new MutableLiveData<>();
    public final MutableLiveData<String> targetUnit = new MutableLiveData<>();
    public final MutableLiveData<String> percent = new MutableLiveData<>("0");
}
