/*
 * Drives the verification-code screen. sendCode requests an SMS code, keeps the server's code
 * value in codeToken and starts a 60-second resend countdown; each later verify method pairs that
 * codeToken with the digits the user typed. The verify methods cover four flows: password reset,
 * phone change, third-party login and phone login. isCodeSent and the countdown work together so
 * that a second request is blocked until the timer ends. Results reach the screen through LiveData
 * events, or by launching ModifyPsdActivity directly.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.mvvm.ui.activity.ModifyPsdActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 输入验证码
 */
public class InputVerifyCodeViewModel extends MvvmBaseViewModel {

    public MutableLiveData<String> buttonText = new MutableLiveData<>();
    public MutableLiveData<Boolean> isResendEnabled = new SingleMutableLiveData<>();
    /** The names the verify-code layout binds: the same LiveData as buttonText and isResendEnabled. */
    public MutableLiveData<String> countDownStr = buttonText;
    public MutableLiveData<Boolean> enableClick = isResendEnabled;
    public SingleMutableLiveData<Void> modifySucceeded = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> sendFailed = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> countdownFinished = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> loginSucceeded = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> isNewUser = new SingleMutableLiveData<>();
    /**
     * Only one countdown runs at a time: startCountdown disposes the previous one, and onCleared
     * disposes the last one.
     */
    Disposable countdownDisposable;
    /**
     * Set when a send succeeds and cleared when the countdown ends; while it is true, sendCode
     * does nothing.
     */
    public boolean isCodeSent = false;
    /**
     * Code value from the last successful send. Every verify call sends it as code, so a send has
     * to succeed before a verify call can match.
     */
    public String codeToken = "";

    public InputVerifyCodeViewModel() {
        super();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the ticks once the ViewModel is cleared, so no setValue runs on a cleared
        // instance.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Checks the typed code in the password-reset flow. On success it opens ModifyPsdActivity with
     * the token the server returns; on failure it shows the reason.
     */
    public void verifyForReset(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("verCode", code);
        map.put("code", codeToken);
        ApiCalls.getCaptcha(map, 0, new ResultListener() {
            @Override
            public void onSuccess(int whatResult, Object result) {
                LoginInfoBean bean = (LoginInfoBean) result;

                ModifyPsdActivity.launchWithToken(getContext(), true, bean.getToken());

            }

            @Override
            public void onFail(int whatResult, String reason) {
                ToastUtils.showShortText(reason);
            }
        });
    }

    public void startCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // interval emits 0, 1, 2 and so on, one value per second, starting one second after
        // subscription. Values are observed on the main thread because LiveData setValue must run
        // there.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Throwable {
                        // Tick 59 arrives 60 seconds in: the timer stops, the label returns to the
                        // request text, isCodeSent clears and resend is enabled. Earlier ticks
                        // show 59 minus the tick: tick 0 shows 59 seconds, tick 10 shows 49 and
                        // tick 58 shows 1.
                        if (integer == 59) {
                            countdownDisposable.dispose();
                            buttonText.setValue("获取验证码");
                            isCodeSent = false;
                            countdownFinished.clearValue();
                            isResendEnabled.setValue(true);
                        } else {
                            buttonText.setValue("重新获取（" + (59 - integer) + "秒）");
                            isResendEnabled.setValue(false);
                        }
                    }
                });
    }

    public void sendCode(String phone, String optType) {
        // Ignored while a sent code is still counting down.
        if (!isCodeSent) {
            HashMap<String, String> map =
                    new HashMap<>();
            map.put("mobile", phone);
            map.put("zone", "86");
            String OPTTYPE = optType;
            // THIRDLOGIN is sent to the server as LOGIN; other operation types pass through
            // unchanged.
            if ("THIRDLOGIN".equals(OPTTYPE)) {
                OPTTYPE = "LOGIN";
            }
            map.put("optType", OPTTYPE);
            map.put("language", CommonUtils2.getLanguageCode(getContext()));
            ApiCalls.getLoginInfo(!CommonUtils2.isNullOrEmpty(SHUAApplication.loadUserToken()) ? SHUAApplication.loadUserToken() : "",
                    map, 0, new ResultListener() {
                        @Override
                        public void onSuccess(int whatResult, Object result) {
                            LoginInfoBean bean = (LoginInfoBean) result;
                            codeToken = bean.getCode();
                            isCodeSent = true;
                            // The countdown starts only after the server accepts the request. A
                            // failed send therefore leaves resend available and raises sendFailed
                            // instead.
                            startCountdown();
                            ToastUtils.showShortResource(R.string.notice_vcsend);
                        }

                        @Override
                        public void onFail(int whatResult, String reason) {
                            ToastUtils.showShortText(reason);
                            sendFailed.clearValue();
                        }
                    });
        }
    }

    /**
     * 验证修改手机号
     */
    public void changePhone(String phone, String code) {

        // Does nothing when no user is cached. Otherwise it sends the new mobile number, codeToken
        // and the typed code through queryUserProfile; success shows a toast and raises
        // modifySucceeded.
        if (SHUAApplication.getInstance().getUserInfo() == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();

        map.put("mobile", phone);
        map.put("code", codeToken);
        map.put("verCode", code);
        ApiCalls.queryUserProfile(SHUAApplication.loadUserToken(), map, 0, new ResultListener() {
            @Override
            public void onSuccess(int whatResult, Object result) {
                ToastUtils.showShortText("修改成功");
                modifySucceeded.clearValue();
            }

            @Override
            public void onFail(int whatResult, String reason) {
                ToastUtils.showShortText(reason);
            }
        });
    }

    /**
     * Completes a third-party login by adding the typed code and codeToken to the map from
     * getThirdMap. On success the new-user flag and token are stored in the application and in
     * preferences before isNewUser is set, so observers reacting to it see the saved login.
     */
    public void loginWithVerifyCode(String code) {
        HashMap<String, String> map = SHUAApplication.getThirdMap();
        map.put("verCode", code);
        map.put("code", codeToken);
        ApiCalls.loginByMap(map, 0, new ResultListener() {
            @Override
            public void onSuccess(int whatResult, Object result) {
                LoginInfoBean bean = (LoginInfoBean) result;
                SHUAApplication.getInstance().setNewUser(bean.isNewUser());
                PreferenceUtils.putString(getContext(), "user_token", "" + bean.getToken());
                SHUAApplication.setUserToken(bean.getToken());
                isNewUser.setValue(bean.isNewUser());
            }

            @Override
            public void onFail(int whatResult, String reason) {
                ToastUtils.showShortText(reason);
            }
        });
    }

    /**
     * 手机号码验证码登录
     */
    public void verifyPhoneLogin(String phone, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", codeToken);
        map.put("verCode", code);
        ApiCalls.login2(map, 0, new ResultListener() {
            @Override
            public void onSuccess(int whatResult, Object result) {
                LoginInfoBean bean = (LoginInfoBean) result;
                SHUAApplication.getInstance().setNewUser(bean.isNewUser());
                PreferenceUtils.putString(getContext(), "user_token", bean.getToken());
                SHUAApplication.setUserToken(bean.getToken());
                if (bean.isNeedSetPassword()) {
                    ModifyPsdActivity.launchWithToken(getContext(), true, null);
                } else {
                    loginSucceeded.clearValue();
                }

            }

            @Override
            public void onFail(int whatResult, String reason) {
                ToastUtils.showShortText(reason);
            }
        });
    }


}
