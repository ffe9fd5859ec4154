package com.telvaro.paobu.pay.netRequest;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.PlanIndexTrainBean;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.databinding.livedata.MutableLiveData;

/**
 * The plan page's requests: each result is posted, as ServiceRequest hands it over, to the
 * LiveData the page observes. The signed-in user's token is read on each request.
 */
public class PlanViewModel {

    private final MutableLiveData<ApiResult<MobBaseEntity<PlanIndexTrainBean>>> planIndexResult = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<MobBaseEntity>> joinPlanResult = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<MobBaseEntity<PlanListBean>>> planListResult = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<MobBaseEntity<PlanListBean>>> bannerPlanResult = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<MobBaseEntity<PreTrainCompletionBean>>> preTrainCompletionResult = new MutableLiveData<>();

    /** The day's trainings of the joined plans (date yyyy-MM-dd, null for today). */
    public void requestPlanIndex(String date) {
        ServiceRequest.getInstance().getPlanIndexTrain(SHUAApplication.loadUserToken(), date, planIndexResult::setValue);
    }

    public void loadPlanOfDate(String date) {
        requestPlanIndex(date);
    }

    /** Joins the plan on the given day. */
    public void joinPlan(String date) {
        ServiceRequest.getInstance().getMobBaseByDate(SHUAApplication.loadUserToken(), date, joinPlanResult::setValue);
    }

    public void requestPlanList() {
        ServiceRequest.getInstance().getPlanList(SHUAApplication.loadUserToken(), planListResult::setValue);
    }

    /** The handpicked plans shown in the banner. */
    public void requestBannerPlans() {
        ServiceRequest.getInstance().getPlanPage(SHUAApplication.loadUserToken(), bannerPlanResult::setValue);
    }

    public void requestPreTrainCompletion() {
        ServiceRequest.getInstance().getPreTrainCompletion(SHUAApplication.loadUserToken(), preTrainCompletionResult::setValue);
    }

    public MutableLiveData<ApiResult<MobBaseEntity<PlanIndexTrainBean>>> getPlanIndexResult() {
        return planIndexResult;
    }

    public MutableLiveData<ApiResult<MobBaseEntity>> getJoinPlanResult() {
        return joinPlanResult;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<PlanListBean>>> getPlanListResult() {
        return planListResult;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<PlanListBean>>> getBannerPlanResult() {
        return bannerPlanResult;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<PreTrainCompletionBean>>> getPreTrainCompletionResult() {
        return preTrainCompletionResult;
    }
}
