/*
 * Drives the password screens: changing a password with the stored session token, changing it
 * through a verification-code request, resetting it with a caller-supplied token, and sending a
 * verification code to a mobile number with a sixty-second resend countdown. Each submit method
 * checks its inputs in a fixed order, shows a toast and returns at the first failure, and only
 * then makes one ApiCalls request whose failure toasts the server message. sendVerifyCode and
 * startCountdown share codeSent and timerDisposable: a successful send sets codeSent and starts
 * the timer, and the timer's final tick clears codeSent so another send is allowed.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ModifyPsdViewModel extends MvvmBaseViewModel {

    /**
     * Bound state for the two password fields; the constructor starts both visible and capped at
     * 128 characters.
     */
    public MutableLiveData<Boolean> newPsdVisible;
    public MutableLiveData<Integer> newPsdMaxLength;
    public MutableLiveData<Boolean> confirmPsdVisible;
    public MutableLiveData<Integer> confirmPsdMaxLength;
    /**
     * Code returned by the last successful send; codeSent stays true from that success until the
     * countdown's final tick, and while it is true sendVerifyCode does nothing.
     */
    public String verifyCode;
    public boolean codeSent = false;

    public SingleMutableLiveData<Void> sendCodeEvent = new SingleMutableLiveData<>();
    /**
     * Created as SingleMutableLiveData; the countdown sets it false on every running tick and true
     * when it ends.
     */
    public MutableLiveData<Boolean> sendBtnEnabled = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> loadingVisible = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> modifySuccessEvent = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> resetSuccessEvent = new SingleMutableLiveData<>();

    public MutableLiveData<String> countdownText = new MutableLiveData<>();
    /**
     * Kept so that a restart of the countdown or onCleared can stop the running timer.
     */
    private Disposable timerDisposable;

    public ModifyPsdViewModel() {
        newPsdVisible = new MutableLiveData<>(true);
        newPsdMaxLength = new MutableLiveData<>(128);
        confirmPsdVisible = new MutableLiveData<>(true);
        confirmPsdMaxLength = new MutableLiveData<>(128);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the ticks from writing to LiveData after the ViewModel is gone.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * Tick n (counting from 0) shows the remaining 59 - n seconds, so the first tick, one second
     * in, shows （59s） and tick 58 shows （1s）. Tick 59, sixty seconds in, stops the timer, restores
     * the button label, clears codeSent and re-enables the button.
     */
    public void startCountdown() {
        // Disposing any earlier timer first keeps two timers from writing countdownText and
        // sendBtnEnabled at once.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // observeOn the main thread is what lets the consumer call setValue, which LiveData only
        // accepts on the main thread.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Throwable {
                if (aLong == 59) {
                    // timerDisposable is already assigned here, since the first tick comes one
                    // second after subscribe returns.
                    timerDisposable.dispose();
                    countdownText.setValue("获取验证码");
                    codeSent = false;
                    sendCodeEvent.clearValue();
                    sendBtnEnabled.setValue(true);
                } else {
                    countdownText.setValue("（" + (59 - aLong) + "s）");
                    sendBtnEnabled.setValue(false);
                }
            }
        });
    }

    /**
     * Checks, in order: new password non-empty, confirm non-empty, no Chinese in either, both
     * equal, alphanumeric. Because the two are equal by the last check, only strNewPsd is tested.
     * The request puts verCode under the key code, code under the key verCode and strConfirmPsd as
     * the password.
     */
    public void changePsdWithCode(String code, String verCode, String strNewPsd, String strConfirmPsd) {
        if (CommonUtils2.isNullOrEmpty(strNewPsd)) {
            ToastUtils.showShortResource(R.string.str_new_psd_cont_null);
            return;
        } else if (CommonUtils2.isNullOrEmpty(strConfirmPsd)) {
            ToastUtils.showShortResource(R.string.str_confirm_psd_cont_null);
            return;
        } else {
            boolean haveChina = CommonUtils2.containsChinese(strNewPsd) || CommonUtils2.containsChinese(strConfirmPsd);
            if (haveChina) {
                ToastUtils.showShortText("密码中不能包含中文！");
                return;
            }
            if (!strNewPsd.equals(strConfirmPsd)) {
                ToastUtils.showShortResource(R.string.str_new_confirm_is_not_equal);
                return;
            }
            boolean isPsdValid = CommonUtils2.isAlphanumeric(strNewPsd);
            if (!isPsdValid) {
                ToastUtils.showShortResource(R.string.notice_pwrule);
                return;
            }

            JSONObject loginParamJson = new JSONObject();
            loginParamJson.put("code", verCode);
            loginParamJson.put("verCode", code);
            loginParamJson.put("password", strConfirmPsd);
            ApiCalls.login(loginParamJson, new ResultListener() {
                @Override
                public void onSuccess(int what, Object result) {
                    modifySuccessEvent.clearValue();
                }

                @Override
                public void onFail(int what, String result) {
                    ToastUtils.showShortText(result);
                }
            });
        }
    }

    /**
     * Same checks as changePsdWithCode, except the Chinese check also covers strOldPsd; the
     * request is authorised with the stored user token.
     */
    public void changePsd(String strOldPsd, String strNewPsd, String strConfirmPsd) {
        if (CommonUtils2.isNullOrEmpty(strNewPsd)) {
            ToastUtils.showShortResource(R.string.str_new_psd_cont_null);
            return;
        } else if (CommonUtils2.isNullOrEmpty(strConfirmPsd)) {
            ToastUtils.showShortResource(R.string.str_confirm_psd_cont_null);
            return;
        } else {
            boolean haveChina = CommonUtils2.containsChinese(strNewPsd) || CommonUtils2.containsChinese(strOldPsd) || CommonUtils2.containsChinese(strConfirmPsd);
            if (haveChina) {
                ToastUtils.showShortText("密码中不能包含中文！");
                return;
            }
            if (!strNewPsd.equals(strConfirmPsd)) {
                ToastUtils.showShortResource(R.string.str_new_confirm_is_not_equal);
                return;
            }
            boolean isPsdValid = CommonUtils2.isAlphanumeric(strNewPsd);
            if (!isPsdValid) {
                ToastUtils.showShortResource(R.string.notice_pwrule);
                return;
            }

            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("password", strNewPsd);
            paramsMap.put("confirmPassword", strConfirmPsd);
            ApiCalls.changePassword(SHUAApplication.loadUserToken(), paramsMap, 0, new ResultListener() {
                @Override
                public void onSuccess(int what, Object result) {
                    modifySuccessEvent.clearValue();
                }

                @Override
                public void onFail(int what, String result) {
                    ToastUtils.showShortText(result);
                }
            });
        }
    }

    /**
     * Returns at once while codeSent is true, which blocks repeat sends during the countdown.
     * THIRDLOGIN is sent as LOGIN, the zone is fixed at 86 and the language comes from the
     * context. The stored token is passed only when it is non-empty.
     */
    public void sendVerifyCode(String strAccount, String optType) {
        if (codeSent) return;
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mobile", strAccount);
        paramsMap.put("zone", "86");
        if ("THIRDLOGIN".equals(optType)) {
            optType = "LOGIN";
        }
        paramsMap.put("optType", optType);
        paramsMap.put("language", CommonUtils2.getLanguageCode(getContext()));
        String userToken = "";
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.loadUserToken())) {
            userToken = SHUAApplication.loadUserToken();
        }
        ApiCalls.getLoginInfo(userToken, paramsMap, 0, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                // Only on success are codeSent set and the countdown started, so a failed send
                // leaves the button usable.
                LoginInfoBean loginInfoBean = (LoginInfoBean) result;
                verifyCode = loginInfoBean.getCode();
                codeSent = true;
                startCountdown();
                ToastUtils.showShortResource(R.string.notice_vcsend);
            }

            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }
        });
    }

    /**
     * Uses the caller's token rather than the stored one. Checks: non-empty new, non-empty
     * confirm, equal, alphanumeric; success calls clearValue on resetSuccessEvent, not on
     * modifySuccessEvent.
     */
    public void resetPsd(String token, String strNewPsd, String strConfirmPsd) {
        if (CommonUtils2.isNullOrEmpty(strNewPsd)) {
            ToastUtils.showShortResource(R.string.str_new_psd_cont_null);
            return;
        } else if (CommonUtils2.isNullOrEmpty(strConfirmPsd)) {
            ToastUtils.showShortResource(R.string.str_confirm_psd_cont_null);
            return;
        } else if (!strNewPsd.equals(strConfirmPsd)) {
            ToastUtils.showShortResource(R.string.str_new_confirm_is_not_equal);
            return;
        } else {
            boolean isPsdValid = CommonUtils2.isAlphanumeric(strNewPsd);
            if (!isPsdValid) {
                ToastUtils.showShortResource(R.string.notice_pwrule);
                return;
            }

            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("token", token);
            paramsMap.put("password", strNewPsd);
            paramsMap.put("confirmPassword", strConfirmPsd);
            ApiCalls.resetPassword(paramsMap, 0, new ResultListener() {
                @Override
                public void onSuccess(int what, Object result) {
                    resetSuccessEvent.clearValue();
                }

                @Override
                public void onFail(int what, String result) {
                    ToastUtils.showShortText(result);
                }
            });
        }
    }
}
