/*
 * Groups the LiveData that a training plan screen observes: visibility flags for its sections,
 * text for the make-plan tab and plan completion, today's plan training content, the selected tab
 * and a banner click target. Each field is a final public MutableLiveData, so any holder of this
 * ViewModel can both set and observe values. Flags built with an argument start with that value,
 * while the others have no value until set.
 */
package com.telvaro.paobu.bean;

import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.PlanViewModel;

public class SportsPlanViewModel extends ViewModel {
    /**
     * 显示所有训练计划布局
     */
    public final MutableLiveData<Boolean> planVisiblity = new MutableLiveData<>(true);

    /**
     * 显示指定计划列表布局
     */
    public final MutableLiveData<Boolean> listMyPlanVisiblity = new MutableLiveData<>(true);

    /**
     * 显示制定计划布局
     */
    public final MutableLiveData<Boolean> makePlanVisiblity = new MutableLiveData<>(true);

    /**
     * 显示重置计划布局
     */
    public final MutableLiveData<Boolean> resetPlanVisiblity = new MutableLiveData<>(true);

    /**
     * 显示进阶计划布局
     */
    public final MutableLiveData<Boolean> advanceTrainVisiblity = new MutableLiveData<>(false);
    /**
     * 显示精选布局
     */
    public final MutableLiveData<Boolean> rlHandpickPlanVisiblity = new MutableLiveData<>(true);
    /**
     * 显示今日目标、完成消耗卡路里
     */
    public final MutableLiveData<Boolean> llCaloriesVisibility = new MutableLiveData<>(false);
    /**
     * 显示处方课程
     */
    public final MutableLiveData<Boolean> rcvPrescriptionVisibility = new MutableLiveData<>(false);

    /**
     * 制定计划tab内文案
     */
    public final MutableLiveData<String> makePlanDesc = new MutableLiveData<>();

    /**
     * 训练注意事项，计划完成情况文案
     */
    public final MutableLiveData<Spanned> planCompletionDesc = new MutableLiveData<>();

    /**
     * 音频/视频指定计划今日训练内容
     */
    public final MutableLiveData<PlanIndexTrainBean> planIndexTrainBean = new MutableLiveData<>();

    /**
     * Id of the plan to open after a banner click; with no initial value, getValue returns null
     * and observers are not called until one is set.
     */
    public final MutableLiveData<Integer> bannerPlanClickId = new MutableLiveData<>();//banner点击跳转的计划
    public final MutableLiveData<Integer> selectPosition = new MutableLiveData<>();//选择计划tab
    public final PlanViewModel planRequest;

    /**
     * Builds a new PlanViewModel per instance and keeps it in planRequest for the life of this
     * ViewModel.
     */
    public SportsPlanViewModel() {
        planRequest = new PlanViewModel();
    }
}
