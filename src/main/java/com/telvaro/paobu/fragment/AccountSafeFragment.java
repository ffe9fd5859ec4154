/*
 * Shows which sign-in identities the current user has linked, and lets the user link or unlink
 * Weibo, QQ, WeChat and Taobao accounts and open other account screens. onResume copies the user
 * record held by SHUAApplication into the userInfo field, and showUserInfo paints each row from
 * it. A tap goes through onClick and onBindItemClicked, which choose between binding, unbinding or
 * a prompt based on the text the row currently shows. Binding starts a UMShare or Taobao
 * authorization whose callback feeds requestBindAccount; unbinding goes through a confirm dialog
 * to the same request with cancelBind set. Each successful request redraws the rows from the
 * application's user record.
 */
package com.telvaro.paobu.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.defineView.CustomItemView;
import com.telvaro.paobu.defineView.PlanHintDialog;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.platform.LoginPlatform;
import com.telvaro.paobu.platform.TaobaoLoginManager;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ResultListener itself only to receive the account-cancellation reply; bind requests
 * use their own anonymous listener.
 */
public class AccountSafeFragment extends BaseFragment implements ResultListener {

    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;
    @BindView(R.id.civ_account_shua_id)
    CustomItemView civAccountShuaId;
    @BindView(R.id.civ_account_phone)
    CustomItemView civAccountPhone;
    /**
     * Like the other platform rows, its right-hand text is both display and state: showUserInfo
     * writes a name or the not-bound string, and onBindItemClicked later compares against that
     * text.
     */
    @BindView(R.id.civ_accounts_sina)
    CustomItemView civAccountsSina;
    @BindView(R.id.civ_account_wechat)
    CustomItemView civAccountWechat;
    @BindView(R.id.civ_account_qq)
    CustomItemView civAccountQq;
    @BindView(R.id.civ_account_taobao)
    CustomItemView civAccountTaobao;
    @BindView(R.id.civ_account_facebook)
    CustomItemView civAccountFacebook;
    @BindView(R.id.civ_account_other)
    CustomItemView civAccountOther;
    @BindView(R.id.civ_account_modify_psd)
    CustomItemView civAccountModifyPsd;
    @BindView(R.id.btn_account_logout)
    Button btnAccountLogout;

    /**
     * Values sent as bindType to the server; authListener, loginTaobao and unbindByType each map a
     * platform to one of these.
     */
    public static final String TYPE_FACEBOOK = "facebook";
    public static final String TYPE_WEIBO = "weibo";
    public static final String TYPE_QQ = "qq";
    public static final String TYPE_TAOBAO = "taobao";
    public static final String TYPE_WEIXIN = "weixin";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_account_safe, container, false);
        // Fills the @BindView fields and wires the @OnClick IDs; none of the views can be used
        // before this call.
        ButterKnife.bind(this, rootView);
        setTitleText(R.string.str_account_safe, tvNavigationTitle);
        initBackgroundView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so the rows reflect the application's current record each time
        // the fragment returns to the foreground.
        userInfo = SHUAApplication.getInstance().getUserInfo();
        showUserInfo(userInfo);
    }

    /**
     * Has two display modes, keyed on whether a mobile number exists. Without one, a bound
     * platform row shows the account nickname instead of the platform name, and the "other" row is
     * not written. With a mobile number, each row shows its platform-specific name, or the
     * not-bound string when that name is null or empty.
     */
    private void showUserInfo(UserInfoBean.UserInfo userInfo) {
        // A null record leaves every row as the layout set it.
        if (userInfo == null) {
            return;
        }

        civAccountShuaId.setCustomeRightTextView(userInfo.getShowId());
        civAccountPhone.setCustomeRightTextView(userInfo.getMobile());

        if (CommonUtils2.isNullOrEmpty(userInfo.getMobile())) {
            if (!CommonUtils2.isNullOrEmpty(userInfo.getWeiboName())) {
                civAccountsSina.setCustomeRightTextView(userInfo.getNickname());
            } else {
                showNotBound(civAccountsSina);
            }
            if (!CommonUtils2.isNullOrEmpty(userInfo.getWeixinName())) {
                civAccountWechat.setCustomeRightTextView(userInfo.getNickname());
            } else {
                showNotBound(civAccountWechat);
            }
            if (!CommonUtils2.isNullOrEmpty(userInfo.getQqName())) {
                civAccountQq.setCustomeRightTextView(userInfo.getNickname());
            } else {
                showNotBound(civAccountQq);
            }
            if (!CommonUtils2.isNullOrEmpty(userInfo.getTaobaoName())) {
                civAccountTaobao.setCustomeRightTextView(userInfo.getNickname());
            } else {
                showNotBound(civAccountTaobao);
            }
            if (!CommonUtils2.isNullOrEmpty(userInfo.getFacebookName())) {
                civAccountFacebook.setCustomeRightTextView(userInfo.getNickname());
            } else {
                showNotBound(civAccountFacebook);
            }
        } else {
            if (!CommonUtils2.isNullOrEmpty(userInfo.getWeiboName())) {
                civAccountsSina.setCustomeRightTextView(userInfo.getWeiboName());
            } else {
                showNotBound(civAccountsSina);
            }
            if (!CommonUtils2.isNullOrEmpty(userInfo.getWeixinName())) {
                civAccountWechat.setCustomeRightTextView(userInfo.getWeixinName());
            } else {
                showNotBound(civAccountWechat);
            }
            if (!CommonUtils2.isNullOrEmpty(userInfo.getQqName())) {
                civAccountQq.setCustomeRightTextView(userInfo.getQqName());
            } else {
                showNotBound(civAccountQq);
            }
            if (!CommonUtils2.isNullOrEmpty(userInfo.getTaobaoName())) {
                civAccountTaobao.setCustomeRightTextView(userInfo.getTaobaoName());
            } else {
                showNotBound(civAccountTaobao);
            }
            if (!CommonUtils2.isNullOrEmpty(userInfo.getFacebookName())) {
                civAccountFacebook.setCustomeRightTextView(userInfo.getFacebookName());
            } else {
                showNotBound(civAccountFacebook);
            }
            if (!CommonUtils2.isNullOrEmpty(userInfo.getCardID())) {
                // Drops the first character of the card ID before showing it, e.g. "A12345"
                // displays as "12345"; a one-character ID shows as empty.
                String shownId = userInfo.getCardID().substring(1);
                civAccountOther.setCustomeRightTextView(shownId);
            } else {
                showNotBound(civAccountOther);
            }
        }
    }

    /**
     * The string written here is the sentinel onBindItemClicked compares against, so both places
     * must use str_no_bind.
     */
    private void showNotBound(CustomItemView itemView) {
        itemView.setCustomeRightTextView(getText(R.string.str_no_bind).toString());
    }

    @OnClick({R.id.ibtn_navigation_bar_left, R.id.civ_account_modify_psd, R.id.btn_account_logout, R.id.civ_account_cancellation, R.id.civ_account_facebook,
            R.id.civ_account_other, R.id.civ_account_phone, R.id.civ_accounts_sina, R.id.civ_account_wechat, R.id.civ_account_qq, R.id.civ_account_taobao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_navigation_bar_left://返回
                navigateBack();
                break;
            case R.id.btn_account_logout://退出登录
                logout();
                break;
            case R.id.civ_account_modify_psd://修改密码
                switchFragment(new ModifyPsdFragment(), R.id.fragment_content, false);
                break;
            case R.id.civ_account_phone://手机号码
                // With no mobile number the tap is ignored; otherwise dialog type 8 with the
                // modify-mobile prompt is passed to showClearCacheDialog.
                if (CommonUtils2.isNullOrEmpty(userInfo.getMobile())) {
                    return;
                } else {
                    showClearCacheDialog(null, 8, getString(R.string.str_is_modify_mobile));
                }
                break;
            case R.id.civ_accounts_sina://绑定新浪微博
                // The type codes passed here (11 Facebook, 12 Weibo, 13 QQ, 14 Taobao, 15 WeChat,
                // 16 other) select the platform in onBindItemClicked and unbindByType.
                onBindItemClicked(civAccountsSina, 12);
                break;
            case R.id.civ_account_wechat://绑定微信
                onBindItemClicked(civAccountWechat, 15);
                break;
            case R.id.civ_account_qq://绑定QQ
                onBindItemClicked(civAccountQq, 13);
                break;
            case R.id.civ_account_taobao://绑定淘宝
                onBindItemClicked(civAccountTaobao, 14);
                break;
            case R.id.civ_account_facebook://绑定Facebook
                onBindItemClicked(civAccountFacebook, 11);
                break;
            case R.id.civ_account_other://绑定其他账号
                onBindItemClicked(civAccountOther, 16);
                break;
            case R.id.civ_account_cancellation://注销账号
                PlanHintDialog.show(getContext(), 4, new PlanHintDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                        // Sent with requestCancelCode and this fragment as listener, so the reply
                        // arrives in this class's onSuccess.
                        ApiCalls.getUserSettings(SHUAApplication.loadUserToken(), requestCancelCode, AccountSafeFragment.this);
                    }
                });
                break;
        }
    }

    /**
     * 0x1001 is 4097; it is the only request id onSuccess acts on.
     */
    private final int requestCancelCode = 0x1001;

    /**
     * Decides from the row's current text rather than from userInfo. Without a mobile number, a
     * row showing the nickname (a bound row in that mode) gets a toast asking to bind a phone, and
     * any other row opens dialog type 7. With a mobile number, a row showing the not-bound string
     * starts the matching authorization, and any other text asks to unbind. Example: mobile set
     * and the QQ row reads the not-bound string, so type 13 starts QQ authorization.
     */
    private void onBindItemClicked(CustomItemView bindItem, int type) {
        if (CommonUtils2.isNullOrEmpty(userInfo.getMobile())) {
            CharSequence snsName = bindItem.getCustomeRightTextView().getText();
            if (snsName.equals(userInfo.getNickname())) {
                ToastUtils.showToast(getActivity(), getText(R.string.str_need_bind_phone_number).toString());
                return;
            }
            showClearCacheDialog(null, 7, getString(R.string.str_you_need_bind_mobile_number));
        } else {
            CharSequence text = bindItem.getCustomeRightTextView().getText();
            // Both sides are converted to String so the comparison is by content, not by
            // CharSequence type.
            if (text.toString().equals(getText(R.string.str_no_bind).toString())) {
                switch (type) {
                    case 12://微博
                        startThirdPartyAuth(SHARE_MEDIA.SINA);
                        break;
                    case 13://QQ
                        startThirdPartyAuth(SHARE_MEDIA.QQ);
                        break;
                    case 14://淘宝
                        loginTaobao();
                        break;
                    case 15://微信
                        startThirdPartyAuth(SHARE_MEDIA.WEIXIN);
                        break;
                    case 16://其他
                        switchFragment(new OtherBindFragment(), R.id.fragment_content, false);
                        break;
                    default:
                        break;
                }
            } else {
                showUnbindDialog(type);
            }
        }
    }

    private void startThirdPartyAuth(final SHARE_MEDIA platform) {
        // Stops with a toast when the platform's app is not installed; otherwise asks UMShare for
        // the user's profile, which arrives in authListener.
        if (!UMShareAPI.get(getActivity()).isInstall(getActivity(), platform)) {
            ToastUtils.showToast(getActivity(), "未安装对应客户端，请安装后重试");
            return;
        }
        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), platform, authListener);

    }

    /**
     * Turns each platform's profile map into bind parameters. WeChat and QQ supply "openid",
     * "name" and "unionid"; Weibo supplies "uid" and "name" and gets an empty union ID. Any other
     * platform is ignored.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Logs only the key set of the profile, not its values.
            Log.e("thirdLogin" + platform.getName(), CommonUtils2.toJsonWithNaming(data.keySet(), 1));
            String snsName;
            String idName;
            String nickName;
            String unionId;
            if (platform == SHARE_MEDIA.WEIXIN) {
                snsName = TYPE_WEIXIN;
                idName = data.get("openid");
                nickName = data.get("name");
                unionId = data.get("unionid");
                bindThirdPartyAccount(AccountSafeFragment.this, idName, snsName, nickName, unionId, false);
            } else if (platform == SHARE_MEDIA.QQ) {
                snsName = TYPE_QQ;
                idName = data.get("openid");
                nickName = data.get("name");
                unionId = data.get("unionid");
                bindThirdPartyAccount(AccountSafeFragment.this, idName, snsName, nickName, unionId, false);
            } else if (platform == SHARE_MEDIA.SINA) {
                snsName = TYPE_WEIBO;
                idName = data.get("uid");
                nickName = data.get("name");
                unionId = "";
                bindThirdPartyAccount(AccountSafeFragment.this, idName, snsName, nickName, unionId, false);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Errors and cancellation only show a toast; no bind request is sent.
            Toast.makeText(getActivity(), "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 请求绑定第三方帐号
     */
    static void bindThirdPartyAccount(AccountSafeFragment accountSafeFragment, String id, String snsName, String nickName, String unionid, boolean cancelBind) {
        // Static bridge used from the auth and Taobao callbacks; it only forwards to the instance
        // method.
        accountSafeFragment.requestBindAccount(id, snsName, nickName, unionid, cancelBind);
    }

    /**
     * Builds the bindType/bindId/bindName/unionId map and sends it with request id 4102. An unbind
     * sends empty bindId and bindName and omits unionId, so the id, nickName and unionid arguments
     * matter only when binding.
     */
    private void requestBindAccount(final String id, final String snsName, final String nickName, final String unionid, final boolean cancelBind) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bindType", snsName);
        if (cancelBind) {
            params.put("bindId", "");
            params.put("bindName", "");
        } else {
            params.put("bindId", id);
            params.put("bindName", nickName);
            params.put("unionId", unionid);
        }
        ApiCalls.queryUserBasic(SHUAApplication.loadUserToken(), params, 4102, new ResultListener() {
            @Override
            public void onSuccess(int requestId, Object result) {
                // A null result leaves the screen unchanged and shows no message.
                if (result == null) {
                    return;
                }
                if (cancelBind) {
                    // The success message passed to handleLoginResult is chosen by cancelBind.
                    handleLoginResult(result, getActivity().getString(R.string.str_unbind_success));
                } else {
                    handleLoginResult(result, getActivity().getString(R.string.str_bind_success));
                }
                // Redraws the rows from the user record that SHUAApplication holds at this point.
                refreshUserInfo(AccountSafeFragment.this, SHUAApplication.getInstance().getUserInfo());
            }

            @Override
            public void onFail(int requestId, String errMsg) {
                // A null or empty error message is dropped without a toast.
                if (CommonUtils2.isNullOrEmpty(errMsg)) {
                    return;
                }
                ToastUtils.showToast(getActivity(), errMsg);
            }

            @Override
            public void onSuccessList(int requestId, List result) {


            }

            @Override
            public void onResultError(int requestId, String returnMsg, Object result) {
                // Both error callbacks of this listener are handed to ListenerDispatch together
                // with the listener itself.
                ListenerDispatch.dispatchFail(this, requestId, returnMsg, result);
            }

            @Override
            public void onResultFailed(int requestId, String returnMsg, Object result) {
                ListenerDispatch.dispatchError(this, requestId, returnMsg, result);
            }
        });
    }

    static void refreshUserInfo(AccountSafeFragment accountSafeFragment, UserInfoBean.UserInfo userInfo) {
        accountSafeFragment.showUserInfo(userInfo);
    }

    /**
     * Confirm runs unbindByType with the given type code; the cancel button adds nothing beyond
     * the dialog's own dismissal.
     */
    protected void showUnbindDialog(final int dialogType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setMessage(getText(R.string.str_cancel_bind_tips));
        builder.setPositiveButton(R.string.confirm, (dialog, which) ->
                onUnbindConfirmed(dialogType, dialog, which));
        builder.setNegativeButton(R.string.cancel, AccountSafeFragment::onUnbindCancelled);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private static void onUnbindCancelled(final DialogInterface dialog, int which) {
    }

    private void onUnbindConfirmed(int dialogType, final DialogInterface dialog, int which) {
        unbindByType(dialogType);
    }

    /**
     * Maps the type code to its platform constant and sends an unbind; code 16 and any unknown
     * code send nothing.
     */
    private void unbindByType(int bindType) {
        switch (bindType) {
            case 11://Facebook
                requestBindAccount("", TYPE_FACEBOOK, userInfo.getFacebookName(), "", true);
                break;
            case 12://微博
                requestBindAccount("", TYPE_WEIBO, userInfo.getWeiboName(), "", true);
                break;
            case 13://QQ
                requestBindAccount("", TYPE_QQ, userInfo.getQqName(), "", true);
                break;
            case 14://淘宝
                requestBindAccount("", TYPE_TAOBAO, userInfo.getTaobaoName(), "", true);
                break;
            case 15://微信
                requestBindAccount("", TYPE_WEIXIN, userInfo.getWeixinName(), "", true);
                break;
            default:
                break;
        }
    }

    /**
     * 登录淘宝
     */
    private void loginTaobao() {
        // After a successful Taobao login, the openId and nick of the Alibaba session become the
        // bind id and name, with an empty union ID; a failed login is ignored.
        TaobaoLoginManager.create().login(this.getActivity(), new LoginPlatform.LoginCallback2() {
            @Override
            public void onSuccess() {
                Session session = AlibcLogin.getInstance().getSession();
                bindThirdPartyAccount(AccountSafeFragment.this, session.openId, TYPE_TAOBAO, session.nick, "", false);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void onSuccess(int requestId, Object result) {
        // Only the cancellation reply is acted on; other request ids fall through silently.
        if (requestId == requestCancelCode) {
            ToastUtils.showSuccessToast(getActivity(), "提交成功");
        }
    }

    @Override
    public void onFail(int requestId, String errMsg) {

    }

    @Override
    public void onSuccessList(int requestId, List result) {

    }

    @Override
    public void onResultError(int requestId, String returnMsg, Object result) {
        // Error results are handed to ListenerDispatch with this fragment as the listener.
        ListenerDispatch.dispatchFail(this, requestId, returnMsg, result);
    }

    @Override
    public void onResultFailed(int requestId, String returnMsg, Object result) {
        ListenerDispatch.dispatchError(this, requestId, returnMsg, result);
    }
}
