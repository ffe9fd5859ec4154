/*
 * Loads one prescription by id and exposes it as LiveData. loadPrescription calls
 * ApiCalls.fetchPrescription with an anonymous ResultListener. A success is cast to
 * PrescriptionInfoBean and set on prescription, while list and error results are handed to
 * ListenerDispatch with that listener as the target.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.PrescriptionInfoBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.List;

public class OxygenUptakeViewModel extends MvvmBaseViewModel {
    public MutableLiveData<PrescriptionInfoBean> prescription = new MutableLiveData<>();
    public void loadPrescription(String id){
        ApiCalls.fetchPrescription(id, new ResultListener() {
            @Override
            public void onSuccess(int requestCode, Object data) {
                // data must be a PrescriptionInfoBean here, or the cast throws.
                PrescriptionInfoBean bean = (PrescriptionInfoBean) data;
                prescription.setValue(bean);
            }
            @Override
            public void onResultFailed(int requestCode, String msg, Object data) {
                ListenerDispatch.dispatchError(this, requestCode, msg, data);
            }
            @Override
            public void onFail(int requestCode, String msg) {
            }
            @Override
            public void onSuccessList(int requestCode, List list) {
                ListenerDispatch.dispatchList(this, requestCode, list);
            }
            @Override
            public void onResultError(int requestCode, String msg, Object data) {
                ListenerDispatch.dispatchFail(this, requestCode, msg, data);
            }
        });
    }
}
