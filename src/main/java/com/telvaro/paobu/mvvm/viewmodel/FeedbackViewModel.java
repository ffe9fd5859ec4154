/*
 * Sends a feedback message with the sender's name and contact to the server, tagged as type "1",
 * but only while user info is loaded. On success it shows a success toast and calls clearValue on
 * feedbackSent for the observing screen; on failure it shows a failure toast and signals nothing.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.HashMap;
import java.util.List;

public class FeedbackViewModel extends MvvmBaseViewModel {
    public SingleMutableLiveData<Void>feedbackSent=new SingleMutableLiveData<>();

    public void submitFeedback(String strContact,String strAccount,String feedbackContent){
        // With no loaded user the call returns without a request or a message, so the screen gets
        // no signal at all.
        if (SHUAApplication.getInstance().getUserInfo()==null){
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // The request keys differ from the parameter names: strContact goes under "name",
        // strAccount under "contact", and the message text under "context".
        paramsMap.put("name", strContact);
        paramsMap.put("contact",strAccount);
        paramsMap.put("context", feedbackContent);
        paramsMap.put("type", "1");
        // 4114 is passed as the request code that comes back as "what" in the callbacks.
        ApiCalls.sendFeedback(SHUAApplication.loadUserToken(), paramsMap, 4114, new ResultListener() {
            @Override
            public void onSuccess(int what, Object object) {
                ToastUtils.showShortResource(R.string.str_feedback_successful);
                feedbackSent.clearValue();
            }

            @Override
            public void onFail(int what, String message) {
                ToastUtils.showShortResource(R.string.str_feedback_failed);
            }

            @Override
            public void onSuccessList(int what, List results) {

            }
        });
    }
}
