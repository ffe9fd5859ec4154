/*
 * Holds the state of a sport session screen: title, sport type as a Byte, a SportTarget, pause and
 * lock flags, several setting switches, reading texts with their labels, five tip lines and one
 * RecordBindingBase. Every Boolean starts false, and readings start at "--" so an unmeasured value
 * shows dashes. The trailing fields alias earlier holders, so two bindings read and write the same
 * objects.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.RecordBindingBase;
import com.telvaro.paobu.sport.store.SportTarget;

import androidx.lifecycle.MutableLiveData;

public class SportDataViewModel extends ViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * title, sportType and target start unset, so observers receive nothing and getValue returns
     * null until they are assigned.
     */
    public final MutableLiveData<Byte> sportType = new MutableLiveData<>();
    public final MutableLiveData<SportTarget> target = new MutableLiveData<>();

    /**
     * paused and locked are separate holders from the setting switches below; all of them start
     * false and none is aliased.
     */
    public final MutableLiveData<Boolean> paused = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> locked = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> sound = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> vibrate = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> autoPause = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showMap = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> countdown = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> keepScreenOn = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> gpsEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> autoLock = new MutableLiveData<>(false);

    public final MutableLiveData<String> dateText = new MutableLiveData<>("");
    public final MutableLiveData<String> distanceUnit = new MutableLiveData<>("公里");
    public final MutableLiveData<String> percent = new MutableLiveData<>("0%");

    public final MutableLiveData<String> courseName = new MutableLiveData<>("塑身跑");
    public final MutableLiveData<String> heartRateText = new MutableLiveData<>("--");
    public final MutableLiveData<String> speedText = new MutableLiveData<>("--");
    public final MutableLiveData<String> cadenceText = new MutableLiveData<>("--");
    public final MutableLiveData<String> powerText = new MutableLiveData<>("--");
    public final MutableLiveData<String> stepText = new MutableLiveData<>("--");
    public final MutableLiveData<String> gradeLabel = new MutableLiveData<>("当前坡度");
    public final MutableLiveData<String> distanceLabel = new MutableLiveData<>("公里");
    public final MutableLiveData<String> remainTimeLabel = new MutableLiveData<>("剩余时间");
    public final MutableLiveData<String> calorieLabel = new MutableLiveData<>("千卡");
    public final MutableLiveData<String> stepLabel = new MutableLiveData<>("步数");
    /**
     * The five tip lines start as empty strings; tipThree is also exposed as heartRateStr below.
     */
    public final MutableLiveData<String> tipOne = new MutableLiveData<>("");
    public final MutableLiveData<String> tipTwo = new MutableLiveData<>("");
    public final MutableLiveData<String> tipThree = new MutableLiveData<>("");
    public final MutableLiveData<String> tipFour = new MutableLiveData<>("");
    public final MutableLiveData<String> tipFive = new MutableLiveData<>("");

    public final RecordBindingBase dataRequest = new RecordBindingBase();

    // The program run's portrait binding reads these names; the screen writes the values under the
    // names its landscape binding reads (DeviceProgramRunningBinding2), so they are the same holders.
    public final MutableLiveData<String> heartRateStr = tipThree;
    /**
     * Unlike heartRateStr, which is tipThree, data1 is heartRateText; data1 to data5 map in order
     * to the heart rate, speed, cadence, power and step texts, and unit1 to unit5 map to
     * gradeLabel, distanceLabel, remainTimeLabel, calorieLabel and stepLabel.
     */
    public final MutableLiveData<String> data1 = heartRateText;
    public final MutableLiveData<String> data2 = speedText;
    public final MutableLiveData<String> data3 = cadenceText;
    public final MutableLiveData<String> data4 = powerText;
    public final MutableLiveData<String> data5 = stepText;
    public final MutableLiveData<String> unit1 = gradeLabel;
    public final MutableLiveData<String> unit2 = distanceLabel;
    public final MutableLiveData<String> unit3 = remainTimeLabel;
    public final MutableLiveData<String> unit4 = calorieLabel;
    public final MutableLiveData<String> unit5 = stepLabel;
}
