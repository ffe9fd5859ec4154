/*
 * Account settings screen that routes taps on its rows to phone change, password change, account
 * deletion and QQ or WeChat binding. userInfo, taken from UserSessionHelper when the views are
 * built, decides whether a mobile number is present. The bound state of each third-party row is
 * read from that row's right-hand text. Binding goes through the UMeng share SDK: authorize starts
 * getPlatformInfo, the result comes back through onActivityResult, and authListener hands the
 * platform ids to the view model.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityAccountManagerBinding;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.AccountManagerViewModel;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 账户管理
 *
 */
public class AccountManagerActivity extends BaseMvvmActivity<ActivityAccountManagerBinding, AccountManagerViewModel> {
    @Override
    protected void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The mobile checks in the click handler read this value, and a null user skips them.
        userInfo = UserSessionHelper.getCurrentUser();
    }


    public static void launch(Context context) {
        Intent intent = new Intent(context, AccountManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initListeners() {
        binding.setClickHandler(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //手机
                    case R.id.miv_phone:
                        InputNewPhoneActivity.start(activity, "SETMOBILE");
                        break;
                    //qq
                    case R.id.miv_qq:
                        // The codes 13 and 15 select QQ and WeChat in handleBindClick, and the
                        // same code is passed on to bindAccount when unbinding.
                        handleBindClick(binding.qqItem, 13);
                        break;
                    //微信
                    case R.id.miv_wechat:
                        handleBindClick(binding.wechatItem, 15);
                        break;
                    //修改密码
                    case R.id.miv_modify_password:
                        // A known user with no mobile number is stopped here with a toast; a null
                        // userInfo lets the tap through to ModifyPsdActivity.
                        if (userInfo != null && TextUtils.isEmpty(userInfo.getMobile())) {
                            ToastUtils.showShortText("请先绑定手机号码");
                            return;
                        }
                        ModifyPsdActivity.launch(activity);
                        break;

                    //注销账号
                    case R.id.miv_cancel_account:
                        NewSportTipDialog.show(AccountManagerActivity.this, getString(R.string.str_risk_tips),
                                getString(R.string.str_log_off_tips), getString(R.string.str_think_moment), getString(R.string.str_sure_log_off), new NewSportTipDialog.OnClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        DialogHelper.defaultConfirm(this);
                                    }

                                    @Override
                                    public void onCancel() {
                                        viewModel.loadUserSettings();
                                    }
                                });
                        break;
                }
            }
        });
    }

    /**
     * Receives the outcome of getPlatformInfo. On success only WEIXIN and QQ are handled, and
     * other platforms are ignored.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {}

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Logs only the key names the platform returned, not their values.
            Log.e("thirdLogin" + platform.getName(), CommonUtils2.toJsonWithNaming(data.keySet(), 1));
            if (platform == SHARE_MEDIA.WEIXIN) {
                // Binds with the platform's openid, display name and unionid; a key the platform
                // did not return arrives as null.
                viewModel.bindThirdParty(data.get("openid"), "weixin", data.get("name"), data.get("unionid"), false);
            } else if (platform == SHARE_MEDIA.QQ) {
                viewModel.bindThirdParty(data.get("openid"), "qq", data.get("name"), data.get("unionid"), false);
            }


        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(AccountManagerActivity.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(AccountManagerActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Decides what a tap on a QQ or WeChat row does from two facts: whether the user has a mobile
     * number, and whether the row reads as unbound. With no mobile, a bound row only shows a
     * toast, and an unbound row shows a dialog whose confirm does nothing. With a mobile, an
     * unbound row starts authorization and a bound row asks before unbinding. A null userInfo
     * skips the mobile check.
     */
    private void handleBindClick(MineItemView mineItemView, int type) {
        if (userInfo != null && CommonUtils2.isNullOrEmpty(userInfo.getMobile())) {
            if (!isUnbound(mineItemView.getRightText())) {
                ToastUtils.showShortText(getText(R.string.str_need_bind_phone_number).toString());
                return;
            }
            NewSportTipDialog.show(AccountManagerActivity.this, getString(R.string.str_you_need_bind_mobile_number), "确定", "取消", new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    DialogHelper.defaultCancel(this);
                }
            });
            return;
        }
        if (isUnbound(mineItemView.getRightText())) {
            switch (type) {
                case 13:
                    authorize(SHARE_MEDIA.QQ);
                    break;
                case 15:
                    authorize(SHARE_MEDIA.WEIXIN);
                    break;
            }
        } else {
            NewSportTipDialog.show(AccountManagerActivity.this, "确定要解除绑定吗？", "确定", "取消", new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    viewModel.bindAccount(type);
                }

                @Override
                public void onCancel() {
                    DialogHelper.defaultCancel(this);
                }
            });
        }
    }

    /**
     * Checks that the platform's client is installed before asking the SDK for the user's platform
     * info; the answer arrives in authListener.
     */
    private void authorize(SHARE_MEDIA weixin) {
        if (!UMShareAPI.get(this).isInstall(this, weixin)) {
            com.telvaro.paobu.utils.ToastUtils.showToast(this, "未安装对应客户端，请安装后重试");
            return;
        }
        /** 获取第三方平台授权登录 **/
        UMShareAPI.get(this).getPlatformInfo(this, weixin, authListener);
    }

    /**
     * Bound state comes from the row's displayed label, so this depends on the row showing exactly
     * this text; any other label counts as bound.
     */
    public boolean isUnbound(String rightText) {
        return "未绑定".equals(rightText);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the UMeng SDK so it can complete an authorization started by
        // getPlatformInfo and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, such as after coming back from InputNewPhoneActivity
        // or ModifyPsdActivity.
        viewModel.loadUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manager;
    }

}
