/*
 * Fetches the exchange history and publishes its list on exchangeHistory. A failed request
 * publishes nothing, so observers keep the last list they received.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.ExchangeHistoryBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.ArrayList;

public class ExchangeHistoryViewModel extends MvvmBaseViewModel {
    public MutableLiveData<ArrayList<ExchangeHistoryBean>> exchangeHistory=new MutableLiveData<>();

    public void loadExchangeHistory(){
        // Unlike most requests in these view models, no user token or request code is passed here.
        ApiCalls.getExchangeHistory(new ResultListener() {

            @Override
            public void onSuccess(int what, Object object) {
                CommonListBean<ExchangeHistoryBean> commonListBean=(CommonListBean<ExchangeHistoryBean> ) object;
                // setValue works only on the main thread, so this relies on the listener being
                // called there; the list may be null if the bean has none.
                exchangeHistory.setValue(commonListBean.list);
            }

            @Override
            public void onFail(int what, String message) {

            }

        });
    }
}
