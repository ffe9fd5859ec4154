/*
 * Holds the LiveData for a training plan screen: section visibility flags, the selected tab and
 * date, make-plan and completion text, training completion data, my-plan detail, plan lists and
 * banner plan lists. Values pass through final public MutableLiveData fields, so one part of the
 * screen can set them while others observe. Requests go through the TrainPlanViewModel created
 * with this object. Flags given a constructor argument hold that value from the start, while
 * getValue returns null for the list and detail fields until something is posted.
 */
package com.telvaro.paobu.bean;

import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.pay.netRequest.TrainPlanViewModel;

import java.util.List;

public class SportsPlanViewModelCopy extends ViewModel {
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
     * 选择计划tab
     */
    public final MutableLiveData<Integer> selectPosition = new MutableLiveData<>();

    /**
     * 选择日历
     */
    public final MutableLiveData<String> selectDate = new MutableLiveData<>();

    /**
     * 制定计划tab内文案
     */
    public final MutableLiveData<String> makePlanDesc = new MutableLiveData<>();

    /**
     * 训练注意事项，计划完成情况文案
     */
    public final MutableLiveData<Spanned> planCompletionDesc = new MutableLiveData<>();

    /**
     * 跟练训练完成首页数据参数
     */
    public final MutableLiveData<PlanTrainCompletionBean> planTrainCompletionBean = new MutableLiveData<>();


    /**
     * 跟练训练完成数据
     */
    public final MutableLiveData<List<PlanTrainCompletionBean.PlanTrainCompleteInfo>> completeInfos = new MutableLiveData<>();

    /**
     * 指定我的计划数据
     */
    public final MutableLiveData<MyTrainPlanDetail> myTrainPlans = new MutableLiveData<>();

    /**
     * 制定计划数据
     */
    public final MutableLiveData<List<PlanListBean.PlanInfo>> planInfos = new MutableLiveData<>();

    /**
     * 活动banner数据
     */
    public final MutableLiveData<List<PlanListBean.PlanInfo>> bannerPlanInfos = new MutableLiveData<>();
    /**
     * Id of the plan chosen from a banner; no initial value, so getValue is null and no observer
     * fires until it is set.
     */
    public final MutableLiveData<Integer> bannerPlanClickId = new MutableLiveData<>();//banner点击跳转的计划

    public final TrainPlanViewModel planRequest;

    /**
     * Builds a new TrainPlanViewModel per instance and keeps it in planRequest for the life of
     * this ViewModel.
     */
    public SportsPlanViewModelCopy() {
        planRequest = new TrainPlanViewModel();
    }
}
