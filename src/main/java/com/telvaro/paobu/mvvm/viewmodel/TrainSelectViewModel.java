/*
 * Holds the on/off state of the train-selection screens as MutableLiveData booleans for data
 * binding; it has no methods, so callers set and read the values directly. Among the flag fields,
 * flag7 and flag11 start true and the rest start false; the event fields use
 * SingleMutableLiveData. Every field from isMan to day3Select, and from footSelected to
 * noneSelected, is a second name for an earlier field holding the same LiveData object. A value
 * set through either name therefore reaches observers of both.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;

public class TrainSelectViewModel extends MvvmBaseViewModel {
    public MutableLiveData<Boolean> flag1 = new MutableLiveData<>(false); // 跑鞋
    public MutableLiveData<Boolean> flag2 = new MutableLiveData<>(false); // 手表
    public MutableLiveData<Boolean> flag3 = new MutableLiveData<>(false); // 手机
    public MutableLiveData<Boolean> flag4 = new MutableLiveData<>(false); // 两都没有
    public MutableLiveData<Boolean> flag5 = new MutableLiveData<>(false); // 两都有，使用手表
    public MutableLiveData<Boolean> flag6 = new MutableLiveData<>(false); // 两都有，使用手机
    /**
     * flag7 is the only one of flag7 to flag9 that starts true.
     */
    public MutableLiveData<Boolean> flag7 = new MutableLiveData<>(true); // 首页-已购买计划
    public MutableLiveData<Boolean> flag8 = new MutableLiveData<>(false); // 首页-免费计划
    public MutableLiveData<Boolean> flag9 = new MutableLiveData<>(false); // 首页-未购买计划
    public MutableLiveData<Boolean> flag10 = new MutableLiveData<>(false); // 自主计划-离开app-震动-未设置-使用手机震动
    /**
     * Of the two vibration flags, only flag11 starts true.
     */
    public MutableLiveData<Boolean> flag11 = new MutableLiveData<>(true); // 自主计划-离开app-震动-未设置-使用手表震动
    public MutableLiveData<Boolean> flag12 = new MutableLiveData<>(false); // 自主计划-可偏移范围-未设置-使用默认数值
    public MutableLiveData<Boolean> flag13 = new MutableLiveData<>(false); // 自主计划-开始训练-震动提醒-未设置-点击跳转手表设置
    public MutableLiveData<Boolean> flag14 = new MutableLiveData<>(false); // 待观察
    public MutableLiveData<Boolean> event1 = new SingleMutableLiveData<Boolean>();
    public MutableLiveData<Boolean> event2 = new SingleMutableLiveData<Boolean>();
    public MutableLiveData<Boolean> event3 = new SingleMutableLiveData<Boolean>();
    public MutableLiveData<Boolean> event4 = new SingleMutableLiveData<Boolean>();
    public MutableLiveData<Boolean> event5 = new SingleMutableLiveData<Boolean>();
    public MutableLiveData<Boolean> event6 = new SingleMutableLiveData<Boolean>();
    /** The choices of the body-shape, class-level and setting screens; each card shows its own as selected. */
    public MutableLiveData<Boolean> isMale = new MutableLiveData<>(false);
    /**
     * The class does not keep the four body-shape fields exclusive: setting one leaves the others
     * as they were, and the same holds for the level, time and week groups.
     */
    public MutableLiveData<Boolean> bodyShape1Selected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> bodyShape2Selected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> bodyShape3Selected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> bodyShape4Selected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> normalLevelSelected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> mediumLevelSelected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> highLevelSelected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> time1Selected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> time2Selected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> time3Selected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> week1Selected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> week2Selected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> week3Selected = new MutableLiveData<>(false);

    /**
     * Alias, not copy: isMan is the same object as isMale; e.g. after isMale.setValue(true),
     * isMan.getValue() is true.
     */
    public final MutableLiveData<Boolean> isMan = isMale;
    public final MutableLiveData<Boolean> shape1Select = bodyShape1Selected;
    public final MutableLiveData<Boolean> shape2Select = bodyShape2Selected;
    public final MutableLiveData<Boolean> shape3Select = bodyShape3Selected;
    public final MutableLiveData<Boolean> shape4Select = bodyShape4Selected;
    /**
     * The level aliases use different words: levelLow maps to normalLevelSelected, while
     * levelMedium and levelHigh map to mediumLevelSelected and highLevelSelected.
     */
    public final MutableLiveData<Boolean> levelLow = normalLevelSelected;
    public final MutableLiveData<Boolean> levelMedium = mediumLevelSelected;
    public final MutableLiveData<Boolean> levelHigh = highLevelSelected;
    public final MutableLiveData<Boolean> time1Select = time1Selected;
    public final MutableLiveData<Boolean> time2Select = time2Selected;
    public final MutableLiveData<Boolean> time3Select = time3Selected;
    /**
     * The day names map to the week fields, so day1Select is week1Selected.
     */
    public final MutableLiveData<Boolean> day1Select = week1Selected;
    public final MutableLiveData<Boolean> day2Select = week2Selected;
    public final MutableLiveData<Boolean> day3Select = week3Selected;
    /**
     * Only the six hurt fields are new objects among the final fields, each created false.
     */
    public final MutableLiveData<Boolean> hurtBack = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hurtFoot = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hurtKnee = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hurtLeg = new MutableLiveData<>(false);
    /**
     * hurtNone is its own boolean; setting it does not clear the other hurt fields.
     */
    public final MutableLiveData<Boolean> hurtNone = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hurtWrist = new MutableLiveData<>(false);

    /**
     * This second set of names aliases the hurt fields in another order, so footSelected and
     * hurtFoot are one LiveData, and so on for the rest.
     */
    public final MutableLiveData<Boolean> footSelected = hurtFoot;
    public final MutableLiveData<Boolean> wristSelected = hurtWrist;
    public final MutableLiveData<Boolean> kneeSelected = hurtKnee;
    public final MutableLiveData<Boolean> backSelected = hurtBack;
    public final MutableLiveData<Boolean> legSelected = hurtLeg;
    public final MutableLiveData<Boolean> noneSelected = hurtNone;
}
