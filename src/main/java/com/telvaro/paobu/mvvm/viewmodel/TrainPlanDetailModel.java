/*
 * Holds the LiveData that a training-plan detail screen observes and fills it from ApiCalls
 * requests, each made with the token from SHUAApplication.loadUserToken(). Each loader casts the
 * callback's result to the bean it expects and posts it with setValue, which LiveData allows only
 * on the main thread. A loader that reports failures shows the server's text in a short toast and
 * posts nothing, so observers keep their previous value. loadPlanDetail and loadSelfControlPlan
 * both post to planDetail, so whichever reply arrives last is what observers see.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.train.TrainCheckCombineBean;
import com.telvaro.paobu.bean.train.TrainPlanDetailBean;
import com.telvaro.paobu.bean.train.TrainPlanResponseBean;
import com.telvaro.paobu.bean.train.TrainReportBean;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;

public class TrainPlanDetailModel extends MvvmBaseViewModel {
    public SingleMutableLiveData<Void> deleteEvent = new SingleMutableLiveData<Void>();
    public MutableLiveData<String> errorMessage = new SingleMutableLiveData<String>();

    // 计划内容
    public MutableLiveData<TrainPlanDetailBean> planDetail = new SingleLiveEvent<TrainPlanDetailBean>();

    // 近期总报告
    public MutableLiveData<TrainReportBean> report = new SingleLiveEvent<TrainReportBean>();

    // 体检
    public MutableLiveData<TrainCheckCombineBean> checkCombine = new SingleLiveEvent<TrainCheckCombineBean>();

    // 删除计划
    public SingleMutableLiveData<Void> planDeleted = new SingleMutableLiveData<Void>();

    /**
     * Requests the combined check data for the given plan id and publishes it on checkCombine.
     */
    public void loadCheckCombine(int id) {
        ApiCalls.getTrainCheckCombine(SHUAApplication.loadUserToken(), id, new ApiCallback() {
            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                // The cast assumes this request always yields a TrainCheckCombineBean; any other
                // type throws ClassCastException inside the callback.
                checkCombine.setValue((TrainCheckCombineBean) result);
            }
        });
    }

    public void deletePlan(int id) {
        ApiCalls.getTrainPlanDetail(SHUAApplication.loadUserToken(), id, new ApiCallback() {
            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                planDeleted.clearValue();
            }
        });
    }

    /**
     * 加载训练计划内容
     *
     * @param type 训练计划类型
     */
    public void loadPlanDetail(final String planProductId, final int type) {
        ApiCalls.getTrainPlan(SHUAApplication.loadUserToken(), planProductId, type, 0, new ApiCallback() {
            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                TrainPlanResponseBean responseBean = (TrainPlanResponseBean) result;
                TrainPlanDetailBean planDetailBean = responseBean.trainPlanResponse;
                // Type 2 starts from the user's own plan, userTrainPlanResponse; every other type
                // starts from trainPlanResponse.
                if (type == 2) {
                    planDetailBean = responseBean.userTrainPlanResponse;
                }

                if (planDetailBean == null) {// 所选计划为空时，依次退回 trainPlanResponse、userTrainPlanResponse
                    planDetailBean = responseBean.trainPlanResponse;
                    // For any type other than 2 the first fallback reassigns the same
                    // trainPlanResponse, so only this second check reaches userTrainPlanResponse;
                    // e.g. type 1 with only userTrainPlanResponse set ends with that bean.
                    if (planDetailBean == null) {
                        planDetailBean = responseBean.userTrainPlanResponse;
                    }
                }
                // If both responses are null, null is posted, so observers of planDetail must
                // handle it.
                planDetail.setValue(planDetailBean);
            }
        });
    }

    /**
     * Uses the getTrainPlan overload without a type and takes only
     * userSelfControlTrainPlanResponse, with no fallback, so a missing one is posted as null.
     */
    public void loadSelfControlPlan(final String planProductId) {
        ApiCalls.getTrainPlan(SHUAApplication.loadUserToken(), planProductId, 0, new ApiCallback() {
            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                TrainPlanResponseBean responseBean = (TrainPlanResponseBean) result;
                TrainPlanDetailBean planDetailBean = responseBean.userSelfControlTrainPlanResponse;
                planDetail.setValue(planDetailBean);
            }
        });
    }

    /**
     * Fetches the recent overall report for the given type and publishes it on report.
     */
    public void loadReport(int type) {
        ApiCalls.getTrainReport(SHUAApplication.loadUserToken(), type, 0, new ApiCallback() {
            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                report.setValue((TrainReportBean) result);
            }
        });
    }

    public void syncPlanConfig() {
        ApiCalls.fetchTrainPlanState(SHUAApplication.loadUserToken(), 0, new ApiCallback() {
            @Override
            public void onFail(int what, String result) {
            }

            @Override
            public void onSuccess(int what, Object result) {
            }
        });
    }

}
