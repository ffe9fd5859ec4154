/*
 * Backs the running and course screens through data binding. It holds live workout readings as
 * display strings, lock, run and pause flags, progress, mode, four labelled data cells, a click
 * listener kept in LiveData and a HomeViewModel instance. All holders are final and built in the
 * constructor. Many fields are second names for others, so one LiveData is read under several
 * names, and a write through any of them is seen through all.
 */
package com.telvaro.paobu.databinding.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RunningViewModel extends ViewModel {

    /**
     * Callback set for the screen's clicks; the instance is carried in the listener LiveData, also
     * exposed as toolbarClickProxy, so it can be supplied after the binding exists and swapped
     * later.
     */
    public interface ClickListener {
        void onPlayClick(View view);
        void onPauseClick(View view);
        void onStopClick(View view);
        void onLockClick(View view);
        void onSettingClick(View view);
        void onBackClick(View view);
        void onDeviceLinkClick(View view);
        void onControlClick(View view);
        void onImageClick(View view);
        void onHeartStatusClick(View view);
        void onSetClick(View view);
    }

    /**
     * Default texts differ: speed and heartRate show "-", the other readings start empty, and
     * elapsedTime and totalTime start at "00:00".
     */
    public final MutableLiveData<String> speed;          // 速度
    public final MutableLiveData<String> distance;       // 距离
    public final MutableLiveData<String> calories;       // 千卡
    public final MutableLiveData<String> heartRate;      // 心率
    public final MutableLiveData<String> steps;          // 步数
    public final MutableLiveData<String> pace;           // 配速
    public final MutableLiveData<String> time;           // 时间
    public final MutableLiveData<String> remaining;      // 剩余
    public final MutableLiveData<Boolean> isLocked;      // 是否锁定
    public final MutableLiveData<Boolean> isRunning;       // 是否运动中
    public final MutableLiveData<Boolean> isPaused;        // 是否暂停
    public final MutableLiveData<String> elapsedTime;    // 已运动时间
    public final MutableLiveData<Integer> progress;      // 进度值
    public final MutableLiveData<String> totalTime;      // 总时间
    public final MutableLiveData<Integer> mode;          // 模式
    public final MutableLiveData<String> speedLabel;     // 速度标签
    public final MutableLiveData<String> cadenceLabel;   // 踏频标签
    public final MutableLiveData<String> resistanceLabel;// 阻力标签
    public final MutableLiveData<String> powerLabel;     // 功率标签
    public final MutableLiveData<String> speedValue;     // 速度值
    public final MutableLiveData<String> incline;        // 坡度
    public final MutableLiveData<String> level;          // 等级
    public final MutableLiveData<String> gear;           // 档位
    public final MutableLiveData<String> hint;           // 提示文案
    public final com.telvaro.paobu.pay.netRequest.HomeViewModel runController;
    public final MutableLiveData<ClickListener> listener;
    public final MutableLiveData<ClickListener> toolbarClickProxy;
    public final MutableLiveData<String> courseTitle;    // = hint
    public final MutableLiveData<String> currentTime;    // = elapsedTime
    // The course screens write the elapsed time to steps, the distance to pace, the kcal to time and
    // the heart rate to speed; the binding reads them under these names.
    public final MutableLiveData<String> timeData;       // = steps
    public final MutableLiveData<String> distanceData;   // = pace
    public final MutableLiveData<String> calorieData;    // = time
    public final MutableLiveData<Boolean> controlVisibility;
    // The cast screen's four data cells: values speedValue, incline, level, gear under the labels
    // speedLabel, cadenceLabel, resistanceLabel, powerLabel.
    public final MutableLiveData<String> data1, data2, data3, data4;
    public final MutableLiveData<String> unit1, unit2, unit3, unit4;
    public final MutableLiveData<String> duration;       // = totalTime

    public RunningViewModel() {
        isRunning = new MutableLiveData<>(false);
        speed = new MutableLiveData<>("-");
        distance = new MutableLiveData<>("");
        calories = new MutableLiveData<>("");
        // heartRate is not a new holder but speed itself, so a value written under either name
        // replaces the other's text, and both share the "-" default.
        heartRate = speed;
        steps = new MutableLiveData<>("");
        pace = new MutableLiveData<>("");
        time = new MutableLiveData<>("");
        remaining = new MutableLiveData<>("");
        // isLocked starts true and is also exposed as controlVisibility, so the lock state and the
        // visibility value the binding reads are one value.
        isLocked = new MutableLiveData<>(true);
        isPaused = new MutableLiveData<>(false);
        elapsedTime = new MutableLiveData<>("00:00");
        progress = new MutableLiveData<>(0);
        totalTime = new MutableLiveData<>("00:00");
        mode = new MutableLiveData<>(-1);
        speedLabel = new MutableLiveData<>("速度");
        cadenceLabel = new MutableLiveData<>("踏频");
        resistanceLabel = new MutableLiveData<>("阻力");
        powerLabel = new MutableLiveData<>("功率");
        speedValue = new MutableLiveData<>("0.0");
        incline = new MutableLiveData<>("0");
        level = new MutableLiveData<>("1");
        gear = new MutableLiveData<>("0");
        hint = new MutableLiveData<>("30'跑步机高效燃脂");
        runController = new com.telvaro.paobu.pay.netRequest.HomeViewModel();
        listener = new MutableLiveData<>();
        // The toolbar of the cast screen calls the same click listener.
        toolbarClickProxy = listener;
        // The rest of the constructor only aliases holders created above and allocates no new
        // LiveData; each alias must follow the assignment of the field it copies, since Java
        // rejects reading a blank final before it is assigned.
        courseTitle = hint;
        currentTime = elapsedTime;
        timeData = steps;
        distanceData = pace;
        calorieData = time;
        controlVisibility = isLocked;
        data1 = speedValue;
        data2 = incline;
        data3 = level;
        data4 = gear;
        unit1 = speedLabel;
        unit2 = cadenceLabel;
        unit3 = resistanceLabel;
        unit4 = powerLabel;
        // duration is the same holder as totalTime, so both start at "00:00" and change together.
        duration = totalTime;
    }
}
