/*
 * Runs the account and security screen: it shows the user's ID and phone number, shows whether
 * each third-party account is bound, and lets the user bind or unbind it. On every resume the
 * logged-in user is read into userInfo and setAccountInfo fills each row. Taps arrive at onClick
 * and go by view id to bindAccount. bindAccount reads the phone number and the row's current text
 * to choose one of four actions: ask for a phone number, start an authorization (ShareSDK
 * platforms through auth, Taobao through AlibcLogin, the card through OtherBindFragment), or
 * confirm an unbind. Authorization results come back through onComplete or the Taobao callback
 * into thrBind, and unbinds go through doUnbind into thrUnbind; after a successful server call,
 * both redraw the rows from the application's stored user.
 */
package com.telvaro.paobu.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.view.CustomItemView;
import com.telvaro.types.MstUser;
import com.telvaro.util.NotificationsUtil;
import com.telvaro.util.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 账号与安全
 */
public class AccountFragment extends BaseFragment implements PlatformActionListener {
    /**
     * These type strings are sent to the server as the third-party type in bind and unbind
     * requests, and they must match what it expects.
     */
    public static final String AUTH_FACEBOOK_TYPE = "facebook";
    public static final String AUTH_WEIXIN_TYPE = "weixin";
    public static final String AUTH_WEIBO_TYPE = "weibo";
    public static final String AUTH_QQ_TYPE = "qq";
    public static final String AUTH_TAOBAO = "taobao";

    public static final int thirdUserId = -1;//未给第三方账号绑定手机号之前的默认值
    ImageButton ibtnNavigationBarLeft;//返回
    TextView tvNavigationTitle;//标题
    ImageButton ibtnNavigationBarRight;
    TextView tvNavigationRight;
    CustomItemView civAccountShuaId;//刷蛤Id
    CustomItemView civAccountPhone;//手机号码
    CustomItemView civAccountsSina; //新浪微博
    CustomItemView civAccountWechat;//微信
    CustomItemView civAccountQq;//QQ
    CustomItemView civAccountModifyPsd;//修改密码
    Button btnAccountLogout;//退出

    CustomItemView civAccountTaobao;//淘宝账号绑定
    CustomItemView civAccountFacebook;//脸书绑定
    CustomItemView civAccountOther;//卡号绑定

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before setTitle and initView, because both use bound fields such as
        // tvNavigationTitle.
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.str_account_safe, tvNavigationTitle);
        initView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is re-read on every resume, so changes made on another screen (a new phone
        // number, a card bound in OtherBindFragment) show up when the user returns here.
        userInfo = ApplicationEx.getInstance().getLogin().getUser();
        setAccountInfo(userInfo);
    }
    /**
     * A null user leaves every row showing whatever it displayed before.
     */
    private void setAccountInfo(MstUser info) {
        if (info == null) {
            return;
        }
        //设置刷蛤id
        civAccountShuaId.setCustomeRightTextView(info.getShowId());
        civAccountPhone.setCustomeRightTextView(info.getMobileno());

        // With no phone number, the user signed in through a third-party account. Each row then
        // shows the account nickname if that platform's ID is set, and the card row is left
        // untouched.
        if (StringUtils.isEmpty(info.getMobileno())) {
            if (!StringUtils.isEmpty(info.getWeiBo())) {
                // For example, a user who signed in with Weibo and has no phone sees their
                // nickname on the Sina row; bindAccount later relies on exactly this text match.
                civAccountsSina.setCustomeRightTextView(info.getNickname());
            } else {
                setCiViewEmpty(civAccountsSina);
            }

            if (!StringUtils.isEmpty(info.getWeiXin())) {
                civAccountWechat.setCustomeRightTextView(info.getNickname());

            } else {
                setCiViewEmpty(civAccountWechat);
            }

            if (!StringUtils.isEmpty(info.getQq())) {
                civAccountQq.setCustomeRightTextView(info.getNickname());

            } else {
                setCiViewEmpty(civAccountQq);
            }

            if (!StringUtils.isEmpty(info.getTaobao())) {
                civAccountTaobao.setCustomeRightTextView(info.getNickname());
            } else {
                setCiViewEmpty(civAccountTaobao);
            }

            if (!StringUtils.isEmpty(info.getFaceBook())) {
                civAccountFacebook.setCustomeRightTextView(info.getNickname());
            } else {
                setCiViewEmpty(civAccountFacebook);
            }
            //其他绑定不显示

        } else {
            // With a phone number, each row shows the name stored for that specific platform,
            // falling back to the "not bound" text.
            if (!StringUtils.isEmpty(info.getWeiboname())) {
                civAccountsSina.setCustomeRightTextView(info.getWeiboname());
            } else {
                setCiViewEmpty(civAccountsSina);
            }

            if (!StringUtils.isEmpty(info.getWeixinname())) {
                civAccountWechat.setCustomeRightTextView(info.getWeixinname());

            } else {
                setCiViewEmpty(civAccountWechat);
            }

            if (!StringUtils.isEmpty(info.getQqname())) {
                civAccountQq.setCustomeRightTextView(info.getQqname());

            } else {
                setCiViewEmpty(civAccountQq);
            }

            if (!StringUtils.isEmpty(info.getTaobaoname())) {
                civAccountTaobao.setCustomeRightTextView(info.getTaobaoname());
            } else {
                setCiViewEmpty(civAccountTaobao);
            }

            if (!StringUtils.isEmpty(info.getFacebookname())) {
                civAccountFacebook.setCustomeRightTextView(info.getFacebookname());
            } else {
                setCiViewEmpty(civAccountFacebook);
            }
            //其他绑定
            if (!StringUtils.isEmpty(info.getCardID())) {
                String cardId = info.getCardID();
                //显示卡号时去掉首位字符，从第二位开始截取
                cardId = cardId.substring(1);
                civAccountOther.setCustomeRightTextView(cardId);
            } else {
                setCiViewEmpty(civAccountOther);
            }
        }
    }

    
    private void setCiViewEmpty(CustomItemView civ) {
        // This exact text is the marker bindAccount compares against to decide between binding and
        // unbinding, so the row text doubles as binding state.
        civ.setCustomeRightTextView(getText(R.string.str_no_bind).toString());
    }

    /**
     * Reached through the binder's debouncing listeners; the numeric codes passed to bindAccount
     * follow the mapping documented on that method.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_navigation_bar_left://返回
                popBackStack();
                break;
            case R.id.civ_account_phone://手机号
                // The phone row itself is passed to the dialog only in the bind case; when a
                // number already exists, the dialog only asks about changing it.
                if (StringUtils.isEmpty(userInfo.getMobileno())) {
                    showCleanCacheDialog(civAccountPhone, 7, getString(R.string.str_is_bind_mobile));//是否确认绑定手机号
                } else {
                    showCleanCacheDialog(null, 8, getString(R.string.str_is_modify_mobile));//是否确认修改手机号
                }

                break;
            case R.id.civ_accounts_sina://新浪微博
                bindAccount(civAccountsSina, 12);
                break;
            case R.id.civ_account_wechat://微信
                bindAccount(civAccountWechat,15);
                break;
            case R.id.civ_account_qq://QQ
                bindAccount(civAccountQq, 13);
                break;
            case R.id.civ_account_modify_psd://修改密码
                skipToFragment(new ModifyPsdFragment(), R.id.fragment_content, false);
                break;
            case R.id.btn_account_logout://退出
                // The analytics profile is signed off before logout so the sign-off is recorded
                // against the current user.
                MobclickAgent.onProfileSignOff();
                logout();
                break;
            case R.id.civ_account_taobao://淘宝绑定
                bindAccount(civAccountTaobao, 14);
                break;
            case R.id.civ_account_facebook://脸书绑定
                bindAccount(civAccountFacebook, 11);
                break;
            case R.id.civ_account_other:
                bindAccount(civAccountOther, 16);
                break;
        }
    }

    /**
     * @param customView 显示绑定或者是未绑定的第三方view
     * @param thirdBind  第三方类型，自定义，11,facebook,12,weibo,13,qq,14,taobao,15,weixin,16,卡号
     */
    private void bindAccount(CustomItemView customView, int thirdBind) {
        // When there is no phone number, no bind or unbind can start. Tapping the row that shows
        // the login nickname gives a toast saying a phone is needed, and any other row opens the
        // phone-binding prompt.
        if (StringUtils.isEmpty(userInfo.getMobileno())) {
            if (customView.getCustomeRightTextView().getText().equals(userInfo.getNickname())) {
                NotificationsUtil.ToastReasonForCheck(getActivity(), getText(R.string.str_need_bind_phone_number).toString());
                return;
            }
            showCleanCacheDialog(null, 7, getString(R.string.str_you_need_bind_mobile_number));//您还未绑定手机
        } else {

            // With a phone number, a row showing the "not bound" text starts binding for that
            // type, and any other text leads to the unbind confirmation. For example, code 13 on
            // an unbound QQ row calls auth(QQ.NAME).
            if (customView.getCustomeRightTextView().getText().toString().equals(getText(R.string.str_no_bind).toString())) {
                switch (thirdBind) {
                    case 11:
                        auth(Facebook.NAME);
                        break;
                    case 12:
                        auth(SinaWeibo.NAME);
                        break;
                    case 13:
                        auth(QQ.NAME);
                        break;
                    case 15:
                        auth(Wechat.NAME);
                        break;
                    // Taobao authorizes through AlibcLogin instead of ShareSDK, and the card (16)
                    // opens a separate screen instead of authorizing.
                    case 14://淘宝绑定
                        bindTaoBaoAccount();
                        break;
                    case 16:
                        skipToFragment(new OtherBindFragment(), R.id.fragment_content, false);
                        break;
                }
            } else { //进入解绑流程
                showUnbindDilaog(thirdBind);
            }
        }
    }

    private void bindTaoBaoAccount() {
        // On success, the session's openId and nick go to thrBind with an empty unionId; on
        // failure, only a toast is shown.
        final AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(getActivity(), new AlibcLoginCallback() {

            @Override
            public void onSuccess() {
                Session session = alibcLogin.getSession();
                Toast.makeText(getActivity(), "淘宝授权成功", Toast.LENGTH_LONG).show();
                thrBind(session.openId, AUTH_TAOBAO, "", session.nick);

            }

            @Override
            public void onFailure(int i, String s) {

                Toast.makeText(getActivity(), "淘宝授权失败 ", Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * Unbinding happens only when the user confirms; the negative button just dismisses the
     * dialog.
     */
    protected void showUnbindDilaog(final int thirdType) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setMessage(getText(R.string.str_cancel_bind_tips));//是否取消绑定该应用
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                doUnbind(thirdType);

            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                return;
            }
        });

        builder.create().show();
    }

    /**
     * 解除绑定
     *
     * @param thirdType 第三方类型
     */
    private void doUnbind(int thirdType) {
        // Maps the type code to the stored platform ID and server type string. For the card, ID
        // and type are empty and the card ID goes in the orderNo argument instead.
        switch (thirdType) {
            case 11:
                thrUnbind(userInfo.getFaceBook(), AUTH_FACEBOOK_TYPE, "");
                break;
            case 12:
                thrUnbind(userInfo.getWeiBo(), AUTH_WEIBO_TYPE, "");
                break;
            case 13:
                thrUnbind(userInfo.getQq(), AUTH_QQ_TYPE, "");
                break;
            case 15:
                thrUnbind(userInfo.getWeiXin(), AUTH_WEIXIN_TYPE, "");
                break;
            case 14:
                thrUnbind(userInfo.getTaobao(), AUTH_TAOBAO, "");
                break;
            case 16:
                thrUnbind("", "", userInfo.getCardID());
                break;
        }
    }

    /**
     * 授权
     *
     * @param authTypeName 需要授权的第三方分享名(微信,QQ,新浪微博,Facebook……)-
     */
    private void auth(String authTypeName) {
        // An existing valid authorization is removed first, so showUser always goes through a
        // fresh authorization. The result is delivered to this fragment's onComplete, onError or
        // onCancel.
        Platform sinaWeibo = ShareSDK.getPlatform(authTypeName);
        if (sinaWeibo.isAuthValid()) {
            sinaWeibo.removeAccount(true);
        }
        sinaWeibo.setPlatformActionListener(this);    // 设置事件回调
        sinaWeibo.showUser(null); // 获取用户信息
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Dumps the platform's stored authorization data to the log at error level.
        Log.e("login", "授权成功/n" + platform.getDb().exportData());
        String unionId = null;//只有微信取union_id
        String thirdPartyType = null;
        // The platform DB's user ID is the default identifier; for Wechat it is replaced by the
        // openid from the response, and the unionid is also read.
        String openOrUid = platform.getDb().getUserId();
        String nickName = null;
        if (platform.getName().equals(SinaWeibo.NAME)) {
            nickName = platform.getDb().getUserName();
            // Only the Weibo branch writes the name into the in-memory userInfo before the server
            // call.
            userInfo.setWeibo(nickName);
            thirdPartyType = AUTH_WEIBO_TYPE;
        }
        if (platform.getName().equals(QQ.NAME)) {
            // String concatenation turns a missing "nickname" key into the text "null" rather than
            // a null reference.
            nickName = res.get("nickname") + "";
            thirdPartyType = AUTH_QQ_TYPE;
        }
        if (platform.getName().equals(Wechat.NAME)) {
            openOrUid = res.get("openid") + "";
            nickName = res.get("nickname") + "";
            unionId = platform.getDb().get("unionid") + "";
            thirdPartyType = AUTH_WEIXIN_TYPE;
        }
        if (platform.getName().equals(Facebook.NAME)) {
            nickName = platform.getDb().getUserName();
            thirdPartyType = AUTH_FACEBOOK_TYPE;
        }
        thrBind(openOrUid, thirdPartyType, unionId, nickName);

    }

    /**
     * 绑定第三方信息
     *
     * @param openOrUid     第三方唯一标识
     * @param thirdType     类型
     * @param unionId       wx独有的
     * @param thirdUserName 对方用户昵称，base64编码后上传
     */
    private void thrBind(String openOrUid, String thirdType, String unionId, String thirdUserName) {
        //昵称base64编码后加前缀“shua-A”
        thirdUserName = "shua-A" + Base64.encodeToString(thirdUserName.getBytes(), Base64.DEFAULT);
        // The bind request carries the user's phone number, and 4102 is passed as the request
        // code.
        MobApi.bindThirdAccount(openOrUid, thirdType, userInfo.getMobileno(), thirdUserName, null, 4102, new MyCallback() {
            @Override
            public void onSuccess(int requestCode, Object response) {
                if (response == null) {
                    return;
                }

                // On success, the rows are redrawn from the user held by the application login,
                // not from the local userInfo field.
                setRequestSuccessfulInfo(response, getActivity().getString(R.string.str_bind_success));
                setAccountInfo(ApplicationEx.getInstance().getLogin().getUser());
            }

            @Override
            public void onFail(int responseCode, String errDesc) {
                // Failures with no description are dropped without telling the user.
                if (StringUtils.isEmpty(errDesc)) {
                    return;
                }
                NotificationsUtil.ToastReasonForCheck(getActivity(), errDesc);
            }

            @Override
            public void onSuccessList(int requestCode, List response) {
            }
        });

    }

    private void thrUnbind(String openOrUid, String thirdType, String orderNo) {
        // Unlike binding, the unbind request also sends the user ID and passes 4103 as the request
        // code.
        MobApi.unbindThirdAccount(openOrUid, thirdType, userInfo.getMobileno(), orderNo, userInfo.getUserId(), 4103, new MyCallback() {
            @Override
            public void onSuccess(int requestCode, Object response) {
                if (response == null) {
                    return;
                }
                // Same success handling as binding: a confirmation message, then the rows are
                // redrawn from the application's current user.
                setRequestSuccessfulInfo(response, getString(R.string.str_unbind_success));
                setAccountInfo(ApplicationEx.getInstance().getLogin().getUser());

            }

            @Override
            public void onFail(int responseCode, String errDesc) {
                if (StringUtils.isEmpty(errDesc)) {
                    return;
                }
                NotificationsUtil.ToastReasonForCheck(getActivity(), errDesc);
            }

            @Override
            public void onSuccessList(int requestCode, List response) {

            }

        });

    }

    /**
     * A cancelled authorization leaves the screen as it was, and so does a failed one in onError
     * below.
     */
    @Override
    public void onCancel(Platform platform, int action) {
    }

    //第三方授权失败
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }
}
