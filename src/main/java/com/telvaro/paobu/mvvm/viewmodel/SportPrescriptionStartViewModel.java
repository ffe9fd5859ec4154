package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.bean.PrescriptionDetailBean;
import com.telvaro.paobu.bean.PrescriptionDetailResponseBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.ResultListener;

/**
 * The current sport prescription of the start screen. loadPrescriptionDetail publishes the
 * prescription (the response's info) through prescriptionDetail; startPrescription ends the
 * current prescription on the server so that a new one can be started, and fires finishEvent on
 * success. statusMessage carries the connected device's name for the screen.
 */
public class SportPrescriptionStartViewModel extends MvvmBaseViewModel {
    public final MutableLiveData<PrescriptionDetailBean> prescriptionDetail = new MutableLiveData<>();
    public final MutableLiveData<String> statusMessage = new MutableLiveData<>("");

    public void loadPrescriptionDetail(String id) {
        ApiCalls.getPrescriptionDetail(id, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                PrescriptionDetailResponseBean bean = (PrescriptionDetailResponseBean) result;
                prescriptionDetail.setValue(bean == null ? null : bean.info);
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
            }
        });
    }

    public void startPrescription(String id) {
        ApiClientFactory.createApiService("http://app.example/serviceApp/")
                .exitTreadmillPrescription(id)
                .enqueue(ApiCalls.wrapCallback(new ResultListener() {
                    @Override
                    public void onSuccess(int what, Object result) {
                        finishEvent.clearValue();
                    }

                    @Override
                    public void onFail(int what, String msg) {
                        ToastUtils.showShortText(msg);
                    }
                }));
    }
}
