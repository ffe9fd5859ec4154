/*
 * Loads the AI training plan detail for the current token and publishes it to trainDetail. A
 * failure only toasts the server message and leaves the value unchanged.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AiTrainDetailBean;
import com.telvaro.paobu.databinding.livedata.DataBindingLiveData;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;

public class AiTrainPlanDetailModel extends MvvmBaseViewModel {
    public MutableLiveData<AiTrainDetailBean> trainDetail = new DataBindingLiveData<>();

    public void loadDetail() {
        ApiRequest.getAiTrainDetail(SHUAApplication.getToken(), new RequestCallback() {
            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                // The result is cast as delivered; a null result is published as null.
                AiTrainDetailBean bean = (AiTrainDetailBean) result;
                trainDetail.setValue(bean);
            }
        });
    }
}
