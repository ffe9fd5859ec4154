/*
 * Backs the account screen with three text LiveData values: the masked phone number, the WeChat
 * binding status and the QQ binding status. loadUserInfo fetches the user with the stored token,
 * caches it on SHUAApplication and derives those texts through updateBindStatus. bindThirdParty
 * sends a bind or unbind request. On success it caches the returned user and refreshes the same
 * texts from that cache, so the screen and the application always read one user object.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.HashMap;
import java.util.List;

public class AccountManagerViewModel extends MvvmBaseViewModel {
    public MutableLiveData<String> mobile = new SingleMutableLiveData<>();
    public MutableLiveData<String> weixinBind = new SingleMutableLiveData<>();
    public MutableLiveData<String> qqBind = new SingleMutableLiveData<>();
    /** The names the account layout binds: the same LiveData as mobile, weixinBind and qqBind. */
    public MutableLiveData<String> phone = mobile;
    public MutableLiveData<String> wechat = weixinBind;
    public MutableLiveData<String> qq = qqBind;

    /**
     * Failure is ignored. Success only shows a submitted-successfully toast and keeps no result.
     */
    public void loadUserSettings() {
        ApiCalls.getUserSettings(SHUAApplication.loadUserToken(), 0, new ResultListener() {
            @Override
            public void onFail(int i, String s) {
            }

            @Override
            public void onSuccess(int i, Object o) {
                ToastUtils.showShortText("提交成功");
            }
        });
    }

    /**
     * Type 13 unbinds QQ and type 15 unbinds WeChat; any other type sends nothing. When there is
     * no current user, the looked-up name stays empty.
     */
    public void bindAccount(int type) {
        String tmpWxName = "";
        String tmpQQName = "";
        switch (type) {
            case 13:
                if (UserSessionHelper.getCurrentUser() != null) {
                    tmpQQName = UserSessionHelper.getCurrentUser().getQqName();
                }
                bindThirdParty("", "qq", tmpQQName, "", true);
                break;
            case 15:
                if (UserSessionHelper.getCurrentUser() != null) {
                    tmpWxName = UserSessionHelper.getCurrentUser().getWeixinName();
                }
                bindThirdParty("", "weixin",
                        tmpWxName, "", true);
                break;
        }
    }

    public void loadUserInfo() {
        // Without a stored token no request is made, and the texts keep their previous values.
        if (TextUtils.isEmpty(SHUAApplication.loadUserToken()))
            return;
        ApiCalls.getUserInfo(SHUAApplication.loadUserToken(),
                0, new ResultListener() {
                    @Override
                    public void onFail(int i, String s) {
                    }

                    @Override
                    public void onSuccess(int i, Object o) {
                        UserInfoBean userInfoBean = (UserInfoBean) o;
                        SHUAApplication.getInstance().setUserInfo(userInfoBean.getUser());
                        updateBindStatus(userInfoBean.getUser());
                    }
                });
    }

    /**
     * A null user changes nothing. For a user, all three texts are always overwritten, so fields
     * missing from this user do not keep stale text.
     */
    public void updateBindStatus(UserInfoBean.UserInfo mUserInfo) {
        if (mUserInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty(mUserInfo.getMobile()) && mUserInfo.getMobile().length() > 7) {
            mobile.setValue(CommonUtils2.maskPhone(mUserInfo.getMobile()));
        }

        // An empty mobile shows the not-bound text, and any other value is shown masked by
        // CommonUtils2.maskPhone.
        mobile.setValue(TextUtils.isEmpty(mUserInfo.getMobile()) ?
                        "未绑定" :
                        CommonUtils2.maskPhone(mUserInfo.getMobile()));

        // Only bound or not-bound is shown for WeChat, never the account name; QQ below works the
        // same way.
        weixinBind.setValue(TextUtils.isEmpty(mUserInfo.getWeixinName()) ?
                "未绑定" :
                "已绑定");

        qqBind.setValue(TextUtils.isEmpty(mUserInfo.getQqName()) ?
                "未绑定" :
                "已绑定");
    }

    protected void handleBindResult(Object object, String msg) {
        UserInfoBean bean = (UserInfoBean) object;
        // The returned user replaces the cached one before the toast. Callers then read the cache
        // back, so this must run first.
        SHUAApplication.getInstance().setUserInfo(bean.getUser());
        if (CommonUtils2.isNullOrEmpty(msg)) return;
        ToastUtils.showShortText(msg);
    }

    public void bindThirdParty(String openId, String bindType, String bindName, String unionId, boolean toUnbind) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bindType", bindType);
        // An unbind sends empty bindId and bindName and no unionId. A bind sends the given ids and
        // name.
        if (toUnbind) {
            params.put("bindId", "");
            params.put("bindName", "");
        } else {
            params.put("bindId", openId);
            params.put("bindName", bindName);
            params.put("unionId", unionId);
        }

        ApiCalls.queryUserBasic(SHUAApplication.loadUserToken(),
                params, 4102, new ResultListener() {
                    @Override
                    public void onFail(int what, String msg) {
                        if (CommonUtils2.isNullOrEmpty(msg)) return;
                        ToastUtils.showShortText(msg);
                    }

                    @Override
                    public void onSuccess(int what, Object obj) {
                        // A null result is treated as no change: no toast and no refresh.
                        if (obj == null) return;
                        String tip;
                        if (toUnbind) {
                            tip = getContext().getString(R.string.str_unbind_success);
                        } else {
                            tip = getContext().getString(R.string.str_bind_success);
                        }
                        handleBindResult(obj, tip);
                        // Reads back the user that handleBindResult just cached.
                        updateBindStatus(SHUAApplication.getInstance().getUserInfo());
                    }

                    @Override
                    public void onSuccessList(int i, List list) {

                    }
                });
    }
}
