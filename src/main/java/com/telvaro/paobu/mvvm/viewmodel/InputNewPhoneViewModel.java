/*
 * Requests an SMS verification code for a new phone number and exposes the code value the server
 * returns.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.HashMap;

/**
 * 输入新手机号码
 */
public class InputNewPhoneViewModel extends MvvmBaseViewModel {
    /**
     * Holds the code from the last successful send; it is set only on success.
     */
    public MutableLiveData<String> verifyCode = new SingleMutableLiveData<>();

    public InputNewPhoneViewModel() {
        super();
    }

    /**
     * Sends the mobile number, the fixed zone 86, the caller's operation type and the device
     * language code. The stored user token goes along when there is one, otherwise an empty string
     * is sent. On success the response code goes into verifyCode and a sent notice shows; on
     * failure only the reason is shown.
     */
    public void sendVerifyCode(String phone, String OPTTYPE) {

        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("zone", "86");
        map.put("optType", OPTTYPE);
        map.put("language", CommonUtils2.getLanguageCode(getContext()));
        ApiCalls.getLoginInfo(!CommonUtils2.isNullOrEmpty(SHUAApplication.loadUserToken()) ? SHUAApplication.loadUserToken() : "",
                map, 0, new ResultListener() {
                    @Override
                    public void onSuccess(int whatResult, Object result) {
                        LoginInfoBean bean = (LoginInfoBean) result;
                        verifyCode.setValue(bean.getCode());
                        ToastUtils.showShortResource(R.string.notice_vcsend);

                    }

                    @Override
                    public void onFail(int whatResult, String reason) {
                        ToastUtils.showShortText(reason);
                    }
                });
    }
}
