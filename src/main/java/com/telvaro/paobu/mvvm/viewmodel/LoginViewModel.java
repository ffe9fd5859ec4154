/*
 * Drives the login screen's network calls: password login, SMS code requests, third-party token
 * login and third-party account binding. Each builds a string map and sends it through ApiCalls
 * with a ResultListener, and results reach the UI through the public LiveData fields, with the
 * Void events signalled by clearValue. Password login and a completed bind share one success path:
 * the token is written to preferences under user_token and set on SHUAApplication, then
 * loadUserInfo fetches the profile and only then signals loginSucceeded. Every failure callback
 * shows the server's error text as a toast.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.mvvm.ui.activity.ModifyPsdActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.AesUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends MvvmBaseViewModel {

    /**
     * Receives the code string returned by the SMS request; it is declared as MutableLiveData but
     * holds a SingleMutableLiveData instance.
     */
    public MutableLiveData<String> codeSent = new SingleMutableLiveData<>();

    public SingleMutableLiveData<Void> loginSucceeded = new SingleMutableLiveData<>();

    /**
     * Signalled only from loginByThirdParty's failure callback, just before its toast.
     */
    public SingleMutableLiveData<Void> thirdPartyFailed = new SingleMutableLiveData<>();

    public SingleMutableLiveData<Void> registerEvent = new SingleMutableLiveData<>();

    /**
     * Signalled when a bind response says a mobile number is still needed; in that case no token
     * is stored.
     */
    public SingleMutableLiveData<Void> bindMobileEvent = new SingleMutableLiveData<>();

    /**
     * Signalled first in both the success and failure callbacks of bindThirdPartyAccount, so it
     * marks the end of the request, not its outcome.
     */
    public SingleMutableLiveData<Void> bindDone = new SingleMutableLiveData<>();

    /**
     * A null or empty mobile or password returns at once, with no request and no feedback to the
     * user.
     */
    public void login( String mobile, String psw ){
        if( CommonUtils2.isNullOrEmpty(mobile)){
            return;
        }
        if( CommonUtils2.isNullOrEmpty(psw)){
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("password",psw);
        ApiCalls.login(map, 0, new ResultListener() {
            @Override
            public void onFail(int msgId, String error) {
                ToastUtils.showShortText(error);
            }

            @Override
            public void onSuccess(int msgId, Object result) {
                LoginInfoBean r = (LoginInfoBean) result;
                // A response that needs a password set, or one with an empty token, ends here:
                // nothing is stored and this callback signals nothing.
                if( !r.isNeedSetPassword()){
                    if( !CommonUtils2.isNullOrEmpty(r.getToken())) {
                        String token = r.getToken();
                        // The token goes to preferences and SHUAApplication before the profile
                        // fetch; login only counts as done once loadUserInfo succeeds.
                        PreferenceUtils.putString(ContextUtils2.getContext(),"user_token",token);
                        Log.e("token","token received");
                        SHUAApplication.setUserToken(r.getToken());
                        loadUserInfo(r.getToken());
                    }
                }
            }
        });
    }

    public void loadUserInfo( String token ){
        ApiCalls.getUserInfo(token, 0, new ResultListener() {
            @Override
            public void onFail(int msgId, String error) {
                ToastUtils.showShortText(error);
            }

            @Override
            public void onSuccess(int msgId, Object result) {

                UserInfoBean r = (UserInfoBean) result;
                Log.e("token",r.getUser().getId()+"==="+r.toString());
                // The user is stored both on the application instance and as the static bean
                // before loginSucceeded is signalled, so code reacting to that event finds the
                // profile already in place.
                SHUAApplication.getInstance().setUserInfo(r.getUser());
                SHUAApplication.setUserInfoBean(r);
                loginSucceeded.clearValue();
            }
        });
    }

    public void sendSmsCode( String mobile,String lan){ // 发送验证码
        HashMap<String,String> map = new HashMap<>();
        map.put("mobile",mobile);
        // Zone is fixed at 86 and the operation type at LOGIN; the first argument passed to
        // getLoginInfo is an empty string.
        map.put("zone","86");
        map.put("optType","LOGIN");
        map.put("language", lan);
        ApiCalls.getLoginInfo("", map, 0, new ResultListener() {
            @Override
            public void onFail(int msgId, String error) {
                ToastUtils.showShortText(error);
            }

            @Override
            public void onSuccess(int msgId, Object result) {
                LoginInfoBean r = (LoginInfoBean) result;
                // codeSent is set from the response's code before the notice toast is shown.
                codeSent.setValue(r.getCode());
                ToastUtils.showShortResource(R.string.notice_vcsend);
            }
        });
    }

    public void loginByThirdParty(Context context, String id){
        HashMap<String,String> map = new HashMap<>();
        map.put("otherToken",id);
        // The type value is fixed at 2 for this token login.
        map.put("type","2");
        ApiCalls.loginByOtherToken(map, 0, new ResultListener() {
            @Override
            public void onFail(int msgId, String error) {
                thirdPartyFailed.clearValue();
                ToastUtils.showShortText(error);
            }


            @Override
            public void onSuccess(int msgId, Object result) {
                LoginInfoBean r = (LoginInfoBean) result;
                SHUAApplication.getInstance().setNewUser(r.isNewUser());
                // Unlike password login, the token is saved without an emptiness check, and the
                // profile is not fetched here.
                PreferenceUtils.putString(context,"user_token",r.getToken());
                SHUAApplication.setUserToken(r.getToken() );
                // When a password must be set, ModifyPsdActivity is launched with the given
                // context and loginSucceeded is not signalled.
                if( r.isNeedSetPassword() ){
                    ModifyPsdActivity.launchWithToken(context,true,null);
                }else{
                    loginSucceeded.clearValue();
                }
            }
        });
    }

    public void bindThirdPartyAccount( String bindId,String bindType,String bindName,String imgUrl,String unionId){

        HashMap<String ,String> map= new HashMap<>();
        map.put("bindId",bindId);
        map.put("bindType",bindType);
        map.put("bindName",bindName);
        map.put("unionId",unionId);

        // validate is the AesUtils encryption, under the given key string, of a JSON object
        // holding bindId and the current time as formatted by formatDateTimeZone.
        Map<String,String> tempMap = new HashMap<>();
        tempMap.put("bindId",bindId);
        tempMap.put("currentTime", CommonUtils2.formatDateTimeZone(System.currentTimeMillis()));
        String temp = CommonUtils2.toJsonWithNaming(tempMap,1);
        temp = AesUtils.encrypt("AES_KEY_16_BYTES",temp);
        map.put("validate",temp);
        // imgUrl is added after validate is computed, so it is sent but not covered by the
        // encrypted value.
        map.put("imgUrl", imgUrl);
        ApiCalls.loginByMap( map,0, new ResultListener() {

            @Override
            public void onFail(int msgId, String error) {
                ToastUtils.showShortText( error);
                bindDone.clearValue();
            }

            @Override
            public void onSuccess(int msgId, Object result) {
                bindDone.clearValue();
                LoginInfoBean r = (LoginInfoBean) result;
                SHUAApplication.getInstance().setNewUser(r.isNewUser());
                // When a mobile binding is required, the token path is skipped; otherwise the
                // steps match password login: store the token, then loadUserInfo.
                if( r.isNeedBindMobile() ){
                    bindMobileEvent.clearValue();
                }else{
                    if( !CommonUtils2.isNullOrEmpty(r.getToken())){
                        String token = r.getToken();
                        PreferenceUtils.putString(ContextUtils2.getContext(),"user_token",token);
                        Log.e("token","token received");
                        SHUAApplication.setUserToken(r.getToken());
                        loadUserInfo(r.getToken());
                    }
                }
            }
        });
        // Runs right after the request is issued, not from its callbacks, so the full map,
        // including validate and imgUrl, is stored on SHUAApplication whatever the outcome.
        SHUAApplication.setThirdMap(map);
    }

}
