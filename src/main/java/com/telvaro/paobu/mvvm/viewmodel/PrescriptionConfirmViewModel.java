/*
 * Holds the profile fields shown on the prescription confirm screen as LiveData strings and sends
 * them to the server. saveUserInfo first checks that the resting heart rate parses as an integer.
 * It then builds a JSON body from the cached user's id, the weight, height and birthday strings
 * and that rate, and sends it with the stored user token. On success the returned user replaces
 * the application's cached user and a toast confirms the change. A failed request runs an empty
 * onFail, so the cache stays as it was and no message is shown.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;

public class PrescriptionConfirmViewModel extends MvvmBaseViewModel {
    public final MutableLiveData<String> restHeartRate = new MutableLiveData<>();
    public final MutableLiveData<String> extraInfo = new MutableLiveData<>();
    public final MutableLiveData<String> gender = new MutableLiveData<>();
    public final MutableLiveData<String> birthday = new MutableLiveData<>();
    public final MutableLiveData<String> height = new MutableLiveData<>();
    /**
     * Weight starts as an empty string, while the other fields start with no value until the
     * screen sets them.
     */
    public final MutableLiveData<String> weight = new MutableLiveData<>("");
    public final MutableLiveData<UserInfoBean.UserInfo> userInfo = new MutableLiveData<>();

    public void saveUserInfo(){
        // Precondition: a user is cached in the application. The id is read from that cached
        // object, not from the userInfo LiveData field, which this local name shadows.
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        int restrate=0;
        try {
            // An empty, missing or non-numeric resting heart rate throws here; the user is told and
            // nothing is sent.
            restrate = Integer.parseInt(restHeartRate.getValue());
        } catch (Exception e){
            e.printStackTrace();
            ToastUtils.showShortText("请输入正确的静息心率");
            return;
        }
        JSONObject params=new JSONObject();
        params.put("userId",userInfo.getId());
        // Weight, height and birthday go into the body as the raw strings the screen supplied,
        // with no parsing or checks.
        params.put("weight",weight.getValue());
        params.put("height",height.getValue());
        params.put("birthday",birthday.getValue());
        // Only the heart rate is sent as a number, using the value parsed above.
        params.put("restHeartRate",restrate);
        // The mark 0 is passed through and ignored by this callback, which is used for this one
        // request only.
        ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), params, 0, new ApiCallback() {
            @Override
            public void onSuccess(int mark, Object object) {
                // The success object is cast on the assumption that this call always delivers a
                // UserInfoBean.
                UserInfoBean bean = (UserInfoBean)object;
                SHUAApplication.setUserInfo(bean.getUser());

                ToastUtils.showShortText("个人信息修改成功");
            }

            @Override
            public void onFail(int mark, String err) {

            }
        });

    }

    // The confirm screen keeps the age (derived from the birthday) in gender.
    public final MutableLiveData<String> age = gender;
}
