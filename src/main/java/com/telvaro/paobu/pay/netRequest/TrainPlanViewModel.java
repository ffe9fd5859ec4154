package com.telvaro.paobu.pay.netRequest;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.MyTrainPlanDetail;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.databinding.livedata.MutableLiveData;

/**
 * The training plan page's requests: each result is
 * posted, as ServiceRequest hands it over, to the LiveData the page observes. The signed-in
 * user's token is read on each request.
 */
public class TrainPlanViewModel {

    private final MutableLiveData<ApiResult<MobBaseEntity<PlanTrainCompletionBean>>> planCompletion = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<MobBaseEntity<MyTrainPlanDetail>>> trainPlanDetail = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<MobBaseEntity>> addTrainDay = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<MobBaseEntity<PlanListBean>>> planList = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<MobBaseEntity<PlanListBean>>> bannerPlans = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<MobBaseEntity<PreTrainCompletionBean>>> preTrainCompletion = new MutableLiveData<>();

    /** Requests the joined plan's days and their completion (result: getPlanCompletionResult()). */
    public void requestPlanCompletion() {
        ServiceRequest.getInstance().getPlanTrainCompletion(SHUAApplication.loadUserToken(), planCompletion::setValue);
    }

    /** Requests the plan list (result: getPlanListResult()). */
    public void requestPlanList() {
        ServiceRequest.getInstance().getPlanList(SHUAApplication.loadUserToken(), planList::setValue);
    }

    /** Requests the banner's handpicked plans (result: getBannerPlanResult()). */
    public void requestBannerPlans() {
        ServiceRequest.getInstance().getPlanPage(SHUAApplication.loadUserToken(), bannerPlans::setValue);
    }

    /** Requests the prescription's training completion (result: getPreTrainCompletionResult()). */
    public void requestPreTrainCompletion() {
        ServiceRequest.getInstance().getPreTrainCompletion(SHUAApplication.loadUserToken(), preTrainCompletion::setValue);
    }

    /** Adds a training day on the date (result: getAddTrainDayResult()). */
    public void addTrainDay(String date) {
        ServiceRequest.getInstance().getMobBaseByDate(SHUAApplication.loadUserToken(), date, addTrainDay::setValue);
    }

    /** Requests the training of the date (result: getTrainPlanDetailResult()). */
    public void requestTrainPlanDetail(String date) {
        ServiceRequest.getInstance().getMyTrainPlanDetail(SHUAApplication.loadUserToken(), date, trainPlanDetail::setValue);
    }

    public MutableLiveData<ApiResult<MobBaseEntity<PlanListBean>>> getBannerPlanResult() {
        return bannerPlans;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<MyTrainPlanDetail>>> getTrainPlanDetailResult() {
        return trainPlanDetail;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<PlanListBean>>> getPlanListResult() {
        return planList;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<PlanTrainCompletionBean>>> getPlanCompletionResult() {
        return planCompletion;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<PreTrainCompletionBean>>> getPreTrainCompletionResult() {
        return preTrainCompletion;
    }

    public MutableLiveData<ApiResult<MobBaseEntity>> getAddTrainDayResult() {
        return addTrainDay;
    }
}
