/*
 * Fetches one marathon plan's detail by id and publishes it to planDetail. A failed request is
 * ignored, so observers see no change.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.MarathonPlanDetailBean;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;

public class MarathonPlanDetailViewModel extends MvvmBaseViewModel {
    public MutableLiveData<MarathonPlanDetailBean> planDetail = new MutableLiveData<>();

    /**
     * The result is cast to MarathonPlanDetailBean and set as received, including null.
     */
    public void loadPlanDetail(String id) {
        ApiRequest.getMarathonPlanDetail(id, new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                planDetail.setValue((MarathonPlanDetailBean) result);
            }

            @Override
            public void onFail(int what, String result) {

            }
        });
    }
}
