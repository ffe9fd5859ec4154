package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.PrescriptionHistoryDetailBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.List;

/**
 * The user's past sport prescriptions: loadHistory asks for the whole history (one page of up to
 * 1000) and publishes its list through historyList; a failure is shown as a toast.
 */
public class SportPrescriptionHistoryViewModel extends MvvmBaseViewModel {
    public final MutableLiveData<List<PrescriptionHistoryDetailBean>> historyList = new MutableLiveData<>();

    public void loadHistory() {
        ApiCalls.getTreadmillPrescriptionHistory(new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                CommonListBean<PrescriptionHistoryDetailBean> bean = (CommonListBean<PrescriptionHistoryDetailBean>) result;
                historyList.setValue(bean == null ? null : bean.list);
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
            }
        });
    }
}
