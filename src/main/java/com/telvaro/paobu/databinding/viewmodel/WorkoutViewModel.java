/*
 * Holds live workout readings and state as display strings and flags. They start as blanks, "--"
 * for heart rate and 00:00 timers, so a screen has text before data arrives. Every field at the
 * bottom except isHeartConnected is a second name for a LiveData object above, so a write through
 * one name shows under the other.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.SportDataViewModel;

public class WorkoutViewModel extends ViewModel {

    public final MutableLiveData<Boolean> running = new MutableLiveData<>(true);

    public final MutableLiveData<String> titleText = new MutableLiveData<>("");

    public final MutableLiveData<String> heartRateText = new MutableLiveData<>("--");

    public final MutableLiveData<String> distanceText = new MutableLiveData<>("");

    public final MutableLiveData<String> speedText = new MutableLiveData<>("");

    public final MutableLiveData<String> cadenceText = new MutableLiveData<>("");

    public final MutableLiveData<String> powerText = new MutableLiveData<>("");

    public final MutableLiveData<String> resistanceText = new MutableLiveData<>("");

    public final MutableLiveData<String> calorieText = new MutableLiveData<>("");

    public final MutableLiveData<String> stepText = new MutableLiveData<>("");

    public final MutableLiveData<Boolean> connected = new MutableLiveData<>(true);

    public final MutableLiveData<Boolean> finished = new MutableLiveData<>(false);

    /**
     * Timers are plain text, so whatever writes them must format them first, for example 90
     * seconds as "01:30".
     */
    public final MutableLiveData<String> elapsedTime = new MutableLiveData<>("00:00");

    public final MutableLiveData<String> remainingTime = new MutableLiveData<>("00:00");

    /**
     * Holds a SportDataViewModel instance that no code in this class calls.
     */
    public final SportDataViewModel commonRepository = new SportDataViewModel();

    // The scene-running layout's names for what SceneRunningActivity writes: distance, speed,
    // slope and sport time go to resistanceText, cadenceText, speedText and powerText, the video
    // length to remainingTime; connected shows the controls and finished the pause tip.
    public final MutableLiveData<String> calorieData = calorieText;
    public final MutableLiveData<String> distanceData = resistanceText;
    public final MutableLiveData<String> speedData = cadenceText;
    public final MutableLiveData<String> currentTime = elapsedTime;
    public final MutableLiveData<String> totalTime = remainingTime;
    public final MutableLiveData<String> timeData = powerText;
    public final MutableLiveData<String> slopeData = speedText;
    /**
     * The only new holder in this block. It starts false and shares no object with the fields
     * above.
     */
    public final MutableLiveData<Boolean> isHeartConnected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> controlVisibility = connected;
    public final MutableLiveData<Boolean> pauseTipVisibility = finished;
}
