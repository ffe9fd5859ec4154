/*
 * Holds display state for a training screen: readings and labels as strings with defaults, three
 * stage labels, a selection index and keyword, a CourseRequest, and a second set of names for
 * binding. Several later fields alias earlier holders, so the stage labels and five data cells are
 * each reachable under two or three names and stay equal because they are one object.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.telvaro.paobu.pay.netRequest.CourseRequest;

public class TrainViewModel extends ViewModel {

    public final MutableLiveData<String> nameText = new MutableLiveData<>("");
    public final MutableLiveData<String> codeText = new MutableLiveData<>("");
    public final MutableLiveData<String> distanceText = new MutableLiveData<>("0.0");
    public final MutableLiveData<String> durationText = new MutableLiveData<>("00:00:00");
    public final MutableLiveData<String> caloriesText = new MutableLiveData<>("0");
    public final MutableLiveData<String> heartText = new MutableLiveData<>("0");
    public final MutableLiveData<String> stepText = new MutableLiveData<>("0");
    public final MutableLiveData<String> levelText = new MutableLiveData<>("1");
    public final MutableLiveData<String> gradeText = new MutableLiveData<>("0");

    public final MutableLiveData<String> speedLabel = new MutableLiveData<>("速度");
    public final MutableLiveData<String> durationLabel = new MutableLiveData<>("时长");
    public final MutableLiveData<String> distanceLabel = new MutableLiveData<>("公里");
    public final MutableLiveData<String> gradeLabel = new MutableLiveData<>("坡度");
    public final MutableLiveData<String> calorieLabel = new MutableLiveData<>("千卡");

    /**
     * The backslash is escaped, so the stored text holds a literal backslash followed by n rather
     * than a line break; a binding shows those two characters unless something converts them.
     */
    public final MutableLiveData<String> warmUpLabel = new MutableLiveData<>("热身阶段\\n0-5min");
    public final MutableLiveData<String> pacingLabel = new MutableLiveData<>("控速阶段\\n0-5min");
    public final MutableLiveData<String> coolDownLabel = new MutableLiveData<>("放松阶段\\n0-5min");

    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(-1);
    public final MutableLiveData<String> keyword = new MutableLiveData<>("");

    public final CourseRequest courseRequest = new CourseRequest();

    /**
     * warmUpStage, controlStage and relaxStage alias the three stage labels, and heartTimeStr,
     * burnTimeStr and relaxTimeStr below alias the same warm-up, pacing and cool-down labels, so
     * each stage text has three names.
     */
    public final MutableLiveData<String> warmUpStage = warmUpLabel;
    public final MutableLiveData<String> controlStage = pacingLabel;
    public final MutableLiveData<String> relaxStage = coolDownLabel;
    /**
     * curTime is an Integer starting at 0, kept apart from the string holders time and
     * durationText.
     */
    public final MutableLiveData<Integer> curTime = new MutableLiveData<>(0);
    /**
     * distance, heartRate, speed and time are new holders, separate from distanceText, heartText
     * and durationText above, with their own defaults, for example "0.00" here against "0.0".
     */
    public final MutableLiveData<String> distance = new MutableLiveData<>("0.00");
    public final MutableLiveData<String> heartRate = new MutableLiveData<>("");
    public final MutableLiveData<String> pace = new MutableLiveData<>("--");
    public final MutableLiveData<String> slope = new MutableLiveData<>("0");
    public final MutableLiveData<String> speed = new MutableLiveData<>("0.0");
    public final MutableLiveData<String> time = new MutableLiveData<>("00:00");
    public final MutableLiveData<String> burnTimeStr = pacingLabel;
    public final MutableLiveData<String> heartTimeStr = warmUpLabel;
    public final MutableLiveData<String> relaxTimeStr = coolDownLabel;
    public final MutableLiveData<String> debugTips = new MutableLiveData<>("");
    /**
     * data1 to data5 are speed, time, distance, slope and pace themselves, while unit1 to unit5
     * are new holders that start empty instead of reusing the speedLabel-style labels above.
     */
    public final MutableLiveData<String> data1 = speed;
    public final MutableLiveData<String> data2 = time;
    public final MutableLiveData<String> data3 = distance;
    public final MutableLiveData<String> data4 = slope;
    public final MutableLiveData<String> data5 = pace;
    public final MutableLiveData<String> unit1 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit2 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit3 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit4 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit5 = new MutableLiveData<>("");
}
