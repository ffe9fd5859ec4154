/*
 * Runs a phone verification-code flow: it requests an SMS code, runs a 60-second resend countdown
 * on the code button, then uses the code for phone login, third-party login, password reset, a
 * password-change check or switching the minor mode. sendVerifyCode stores the server's code token
 * in serverCode, and the later calls send it together with the code the user typed, so a send must
 * succeed first. codeSent blocks further sends until the countdown finishes. Results reach the UI
 * through LiveData, events and toasts.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.TeenagerModelBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.mvvm.ui.activity.ModifyPsdActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FlagUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.functions.Consumer;

public class TeenagerVerifyCodeViewModel extends MvvmBaseViewModel {
    public MutableLiveData<String> codeButtonText = new MutableLiveData<String>();
    public MutableLiveData<Boolean> codeButtonEnabled = new SingleMutableLiveData<Boolean>();
    /** The names the verify-code layout binds: the same LiveData as codeButtonText and codeButtonEnabled. */
    public MutableLiveData<String> countDownStr = codeButtonText;
    public MutableLiveData<Boolean> enableClick = codeButtonEnabled;
    /**
     * Holds the running countdown so that a restart or onCleared can dispose of it.
     */
    Disposable countdownDisposable;
    /**
     * True from a successful send until the countdown ends; while it is true, sendVerifyCode
     * returns at once.
     */
    public boolean codeSent = false;

    /**
     * Code token returned by the send request, empty until a send succeeds. It is sent as "code"
     * alongside the user's verCode.
     */
    public String serverCode = "";
    public SingleMutableLiveData<Void> passwordResetEvent = new SingleMutableLiveData<Void>();
    public SingleMutableLiveData<Void> sendCodeFailEvent = new SingleMutableLiveData<Void>();
    public SingleMutableLiveData<Void> countdownFinishEvent = new SingleMutableLiveData<Void>();
    public SingleMutableLiveData<Void> loginDoneEvent = new SingleMutableLiveData<Void>();
    public MutableLiveData<Boolean> isNewUserLive = new SingleMutableLiveData<Boolean>();

    /**
     * Disposes any earlier ticker first, so an old countdown stops updating the button. interval
     * emits 0, 1, 2… one second apart: tick 0 shows 59 seconds and tick 58 shows 1. Tick 59, sixty
     * seconds after the start, stops the ticker, restores the original label, clears codeSent and
     * re-enables the button.
     */
    public void startCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (aLong == 59) {
                            countdownDisposable.dispose();
                            codeButtonText.setValue("获取验证码");
                            codeSent = false;
                            // This comes after codeSent is reset, so whatever the event triggers
                            // already finds sending allowed again.
                            countdownFinishEvent.clearValue();
                            codeButtonEnabled.setValue(true);
                        } else {
                            codeButtonText.setValue("重新获取（" + (59 - aLong) + "秒）");
                            codeButtonEnabled.setValue(false);
                        }
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    public void sendVerifyCode(String phoneNumber, String action) {
        if (codeSent) {
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("mobile", phoneNumber);
        map.put("zone","86");
        // THIRDLOGIN is sent to the server as LOGIN, and any other action passes through
        // unchanged; the zone is fixed to 86.
        map.put("optType","THIRDLOGIN".equals(action)?"LOGIN":action);
        map.put("language", CommonUtils2.getLanguageCode(getContext()));
        // A null or empty stored token is replaced with an empty string.
        ApiCalls.getLoginInfo(!CommonUtils2.isNullOrEmpty(SHUAApplication.loadUserToken())? SHUAApplication.loadUserToken() : "", map, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                LoginInfoBean data = (LoginInfoBean) result;
                serverCode = data.getCode();
                codeSent = true;
                // codeSent is set before the countdown starts and stays true until tick 59 of it.
                startCountdown();
                ToastUtils.showShortResource(R.string.notice_vcsend);
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
                sendCodeFailEvent.clearValue();
            }
        });
    }

    public void resetPassword(String phoneNumber, String verCode) {
        // Returns without any request or message when no user info is loaded.
        if (SHUAApplication.getInstance().getUserInfo() == null) {
            return;
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("mobile", phoneNumber);
        fields.put("code", serverCode);
        fields.put("verCode", verCode);
        ApiCalls.queryUserProfile(SHUAApplication.loadUserToken(), fields, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                ToastUtils.showShortText("修改成功");
                passwordResetEvent.clearValue();
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
            }
        });
    }

    public void checkVerifyCodeForPsd(String verCode) {
        final HashMap<String,String> map = new HashMap<>();
        map.put("verCode", verCode);
        map.put("code", serverCode);
        ApiCalls.getCaptcha(map, 0, new ApiCallback(){
            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
            }

            @Override
            public void onSuccess(int what, Object result) {
                LoginInfoBean data = (LoginInfoBean) result;
                // On success, opens ModifyPsdActivity with the token returned by this check,
                // whereas loginByPhone passes null.
                ModifyPsdActivity.launchWithToken(getContext(), true, data.getToken());
            }
        });
    }

    public void loginByPhone(String phone, String verCode) {
        HashMap<String,String> map = new HashMap<>();
        map.put("mobile",phone);
        map.put("code",serverCode);
        map.put("verCode", verCode);
        ApiCalls.login2(map, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                LoginInfoBean data = (LoginInfoBean) result;
                SHUAApplication.getInstance().setNewUser(data.isNewUser());
                // The token is saved both to preferences and to SHUAApplication before branching,
                // so the password screen or the loginDoneEvent observers run with the new session.
                PreferenceUtils.putString(getContext(), "user_token", data.getToken());
                SHUAApplication.setUserToken(data.getToken());
                if (data.isNeedSetPassword()) {
                    ModifyPsdActivity.launchWithToken(getContext(), true, null);
                } else {
                    loginDoneEvent.clearValue();
                }
            }
            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
            }
        });
    }

    /**
     * Starts from SHUAApplication.getThirdMap() and adds the code pair to it. The outcome is
     * reported only through isNewUserLive, with the value decided by the server.
     */
    public void loginWithCode(String verCode) {
        HashMap<String, String> map = SHUAApplication.getThirdMap();
        map.put("verCode", verCode);
        map.put("code", this.serverCode);
        ApiCalls.loginByMap(map, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                LoginInfoBean data = (LoginInfoBean) result;
                // 缓存是否是新注册用户的标志
                SHUAApplication.getInstance().setNewUser(data.isNewUser());
                PreferenceUtils.putString(getContext(), "user_token", data.getToken()+"");
                SHUAApplication.setUserToken(data.getToken());

                isNewUserLive.setValue(data.isNewUser());
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
            }
        });
    }

    public void setTeenagerMode(String verCode) {
        // Sends the typed code and serverCode directly, without the user token that the other
        // calls here pass.
        ApiCalls.setTeenagerModel(verCode, this.serverCode, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                TeenagerModelBean data = (TeenagerModelBean) result;
                if (data !=null) {
                    // Picks one of two toast texts depending on whether FlagUtils.isDefaultFlag
                    // accepts teenagerModel; a null body gets a generic success toast instead.
                    ToastUtils.postLongText(FlagUtils.isDefaultFlag(data.teenagerModel) ? "已开启未成年模式":"已关闭未成年模式");
                } else {
                    ToastUtils.postLongText("设置成功");
                }
                finishEvent.clearValue();
            }

            @Override
            public void onFail(int what, String msg) {
                errorMessage.setValue(msg);
            }
        });
    }
}
