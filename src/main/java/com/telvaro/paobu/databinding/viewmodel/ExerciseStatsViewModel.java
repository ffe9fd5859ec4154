/*
 * Holds the figures and captions of an exercise summary as MutableLiveData strings. Each starts
 * with a placeholder or a Chinese caption, so a bound view has text before any data is written.
 * Nothing here converts or formats values, so whatever writes them must pass finished text.
 * commonRepository holds a SportDataViewModel instance that no code in this class calls.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.SportDataViewModel;

public class ExerciseStatsViewModel extends ViewModel {

    public final MutableLiveData<String> displayTitle = new MutableLiveData<>("");

    public final MutableLiveData<String> displaySubtitle = new MutableLiveData<>("");

    /**
     * Values are strings, not numbers, so a writer must format them first, for example 3.456 km as
     * "3.5" to match this one-decimal placeholder.
     */
    public final MutableLiveData<String> distance = new MutableLiveData<>("0.0");

    public final MutableLiveData<String> duration = new MutableLiveData<>("00:00:00");

    public final MutableLiveData<String> completionRate = new MutableLiveData<>("0%");

    public final MutableLiveData<String> speed = new MutableLiveData<>("0");

    public final MutableLiveData<String> count = new MutableLiveData<>("0");

    public final MutableLiveData<String> level = new MutableLiveData<>("1");

    public final MutableLiveData<String> lapCount = new MutableLiveData<>("0");

    /**
     * Starts with the Chinese for kilometres per hour. The captions that follow read duration,
     * completion rate, power, kilocalories, resistance and cadence.
     */
    public final MutableLiveData<String> distanceUnit = new MutableLiveData<>("公里/时");

    public final MutableLiveData<String> durationLabel = new MutableLiveData<>("时长");

    public final MutableLiveData<String> completionLabel = new MutableLiveData<>("完成率");

    public final MutableLiveData<String> powerLabel = new MutableLiveData<>("功率");

    public final MutableLiveData<String> calorieLabel = new MutableLiveData<>("千卡");

    public final MutableLiveData<String> resistanceLabel = new MutableLiveData<>("阻力");

    public final MutableLiveData<String> cadenceLabel = new MutableLiveData<>("踏频");


    public final SportDataViewModel commonRepository = new SportDataViewModel();

    public final MutableLiveData<String> topData = new MutableLiveData<>("0.00");
    public final MutableLiveData<String> topUnit = new MutableLiveData<>("公里");
    /**
     * Starts as "--" rather than 0, so a missing heart rate is not shown as a reading of zero.
     */
    public final MutableLiveData<String> heartRate = new MutableLiveData<>("--");
    /**
     * data1 to data6 pair by number with unit1 to unit6. The units start empty, so a slot shows a
     * bare number until its unit is set.
     */
    public final MutableLiveData<String> data1 = new MutableLiveData<>("0");
    public final MutableLiveData<String> data2 = new MutableLiveData<>("0");
    public final MutableLiveData<String> data3 = new MutableLiveData<>("0");
    public final MutableLiveData<String> data4 = new MutableLiveData<>("0");
    public final MutableLiveData<String> data5 = new MutableLiveData<>("0");
    public final MutableLiveData<String> data6 = new MutableLiveData<>("0");
    public final MutableLiveData<String> unit1 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit2 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit3 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit4 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit5 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit6 = new MutableLiveData<>("");
}
