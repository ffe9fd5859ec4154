/*
 * Submits a plan-creation request body and publishes the server's plan analysis on success, or the
 * failure text through the inherited errorMessage.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.train.PlanAnalysisBean;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;

public class CreatePlanViewModel extends MvvmBaseViewModel {
    public MutableLiveData<PlanAnalysisBean> analysisResult = new MutableLiveData<>();

    public void submitPlan(JSONObject object) {
        ApiRequest.createPlan(object, new RequestCallback() {
            @Override
            public void onFail(int what, String result) {
                // The qualified reference targets the view model's inherited errorMessage rather
                // than anything on the callback.
                CreatePlanViewModel.this.errorMessage.setValue(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                analysisResult.setValue((PlanAnalysisBean) result);
            }
        });
    }
}
