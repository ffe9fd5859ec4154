/*
 * Loads the main training targets from the message-config request and publishes the list on
 * mainTargets.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.bean.DataDictBean;
import com.telvaro.paobu.bean.member.MyMessageConfigBean;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;

import java.util.List;

public class TrainTargetViewModel extends MvvmBaseViewModel {
    public MutableLiveData<List<DataDictBean>> mainTargets = new SingleLiveEvent<List<DataDictBean>>();

    public void loadTargets() {
        // Unlike the loaders in the other view models, this request passes no user token.
        ApiCalls.getMessageConfig(0, new ApiCallback() {
            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                MyMessageConfigBean messageConfigBean = (MyMessageConfigBean) result;
                // Only a non-null, non-empty mainTarget list is posted; a null bean, null list or
                // empty list posts nothing and shows no message, so observers keep any earlier
                // value.
                if (messageConfigBean != null && messageConfigBean.mainTarget != null && messageConfigBean.mainTarget.size() > 0) {
                    mainTargets.setValue(messageConfigBean.mainTarget);
                }
            }
        });
    }
}
