package com.telvaro.paobu.pay.netRequest;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.MyTrainPlanDetail;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.databinding.livedata.MutableLiveData;

/**
 * The training plan page's requests (its callers use the short names below): each result is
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

    /** Requests the joined plan's days and their completion (result: e()). */
    public void i() {
        ServiceRequest.getInstance().getPlanTrainCompletion(SHUAApplication.loadUserToken(), planCompletion::setValue);
    }

    /** Requests the plan list (result: d()). */
    public void l() {
        ServiceRequest.getInstance().getPlanList(SHUAApplication.loadUserToken(), planList::setValue);
    }

    /** Requests the banner's handpicked plans (result: b()). */
    public void h() {
        ServiceRequest.getInstance().getPlanPage(SHUAApplication.loadUserToken(), bannerPlans::setValue);
    }

    /** Requests the prescription's training completion (result: f()). */
    public void j() {
        ServiceRequest.getInstance().getPreTrainCompletion(SHUAApplication.loadUserToken(), preTrainCompletion::setValue);
    }

    /** Adds a training day on the date (result: g()). */
    public void k(String date) {
        ServiceRequest.getInstance().getMobBaseByDate(SHUAApplication.loadUserToken(), date, addTrainDay::setValue);
    }

    /** Requests the training of the date (result: c()). */
    public void m(String date) {
        ServiceRequest.getInstance().getMyTrainPlanDetail(SHUAApplication.loadUserToken(), date, trainPlanDetail::setValue);
    }

    public MutableLiveData<ApiResult<MobBaseEntity<PlanListBean>>> b() {
        return bannerPlans;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<MyTrainPlanDetail>>> c() {
        return trainPlanDetail;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<PlanListBean>>> d() {
        return planList;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<PlanTrainCompletionBean>>> e() {
        return planCompletion;
    }

    public MutableLiveData<ApiResult<MobBaseEntity<PreTrainCompletionBean>>> f() {
        return preTrainCompletion;
    }

    public MutableLiveData<ApiResult<MobBaseEntity>> g() {
        return addTrainDay;
    }
}
