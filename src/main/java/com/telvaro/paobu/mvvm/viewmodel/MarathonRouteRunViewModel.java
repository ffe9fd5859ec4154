/*
 * Fetches the marathon config on each loadRouteConfig call and publishes the returned bean in
 * configLiveData.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.MarathonConfigBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

/**
 * Description: Fetches the marathon route config and exposes it via LiveData.
 */
public class MarathonRouteRunViewModel extends MvvmBaseViewModel {

    public MutableLiveData<MarathonConfigBean> configLiveData = new MutableLiveData<>();

    /**
     * A failed request is ignored, so configLiveData keeps whatever value it had before, or stays
     * empty.
     */
    public void loadRouteConfig() {
        ApiCalls.getMarathonConfig(new ResultListener() {
            @Override
            public void onSuccess(int msgId, Object result) {
                MarathonConfigBean bean = (MarathonConfigBean) result;
                configLiveData.setValue(bean);
            }

            @Override
            public void onFail(int msgId, String error) {
            }
        });
    }
}
