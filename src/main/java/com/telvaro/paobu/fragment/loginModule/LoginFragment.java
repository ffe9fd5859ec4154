/*
 * Runs the login screen: phone-plus-captcha or phone-plus-password login, third-party login
 * through the Umeng share API or the Alibc login SDK, and a looping background video. Each button
 * tap goes through onClick, which checks the input and the privacy checkbox and then starts a
 * request through ApiCalls with one of the REQUEST_* codes, passing this fragment as the
 * ResultListener. onSuccess and onFail branch on that code. A successful password or third-party
 * login stores the token and then asks for user info, and that reply opens MainActivity. A captcha
 * reply instead hands over to InputCaptchaFragment.
 */
package com.telvaro.paobu.fragment.loginModule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.event.MessageEvent;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.fragment.InputCaptchaFragment;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiConfig;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.platform.LoginPlatform;
import com.telvaro.paobu.platform.TaobaoLoginManager;
import com.telvaro.paobu.utils.AesUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.LinkSpan;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.telvaro.paobu.utils.ActivityUtils;
import app.window.AppExitUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 登录页面
 */
public class LoginFragment extends BaseFragment implements ResultListener {
    /**
     * ButterKnife.bind in onCreateView injects these views, so they are null until then; every
     * method below that touches them depends on running after that bind.
     */
    @BindView(R.id.et_quick_login_phone)
    EditText etQuickLoginPhone;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.btn_login_page)
    Button btnLoginPage;
    @BindView(R.id.iv_taobao)
    ImageView ivTaobao;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_sina)
    ImageView ivSina;
    @BindView(R.id.ivbtn_quick_login_clean)
    ImageButton ivbtnQuickLoginClean;
    @BindView(R.id.tv_quick_login_zone)
    TextView tvQuickLoginZone;
    @BindView(R.id.checkbox_privacy_policy)
    CheckBox ckPrivacyPolicy;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_login_type_change)
    TextView tvLoginTypeChange;
    @BindView(R.id.rl_login_input_password)
    RelativeLayout rlLoginInputPassword;
    @BindView(R.id.tv_login_find_password)
    TextView tvLoginFindPassword;
    @BindView(R.id.tv_login_page_title)
    TextView tvLoginPageTitle;
    @BindView(R.id.ivbtn_account_hide)
    ImageButton ivbtnAccountHide;
    @BindView(R.id.tv_login_page_title_tips)
    TextView tvLoginPageTitleTips;
    @BindView(R.id.tv_login_bottom)
    TextView tvLoginBottom;
    @BindView(R.id.surface_login_page)
    SurfaceView surfaceViewLogin;

    /**
     * Created in initVideoBackground and released and set to null in onDestroyView, so it lives
     * only while the view exists.
     */
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    /**
     * Read from the input field when the login button is tapped; requestPasswordLogin,
     * requestCaptcha and the captcha bundle all reuse this snapshot instead of reading the field
     * again.
     */
    private String phoneNumber;
    private String password;
    private String thirdPartyType;
    private String thirdPartyName;
    private String thirdPartyUid;
    private String thirdPartyImgUrl;
    /**
     * False, the starting value, means captcha mode; the tv_login_type_change tap flips it and
     * refreshLoginModeUi redraws the form to match.
     */
    private boolean isPasswordLogin = false; //是否密码登录
    /**
     * Passed to togglePasswordVisibility as the current state, then flipped, so each tap
     * alternates the state sent.
     */
    private boolean passwordVisible = true; //账号密码登录时使用


    //第三方登录监听器
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("thirdLogin" + platform.getName(), "onstart");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Logs only the key set of the returned map, not the values.
            Log.e("thirdLogin" + platform.getName(), CommonUtils2.toJsonWithNaming(data.keySet(), 1));
            if (platform == SHARE_MEDIA.WEIXIN) {
                // WEIXIN and QQ identify the user by "openid" and also send "unionid"; SINA uses
                // "uid" with an empty union id; any other platform is ignored.
                bindThirdPartyAccount(data.get("openid"), "weixin", data.get("name"), data.get("iconurl"), data.get("unionid"));
            } else if (platform == SHARE_MEDIA.QQ) {
                bindThirdPartyAccount(data.get("openid"), "qq", data.get("name"), data.get("iconurl"), data.get("unionid"));
            } else if (platform == SHARE_MEDIA.SINA) {
                Log.d(tag, "success sina");
                bindThirdPartyAccount(data.get("uid"), "weibo", data.get("name"), data.get("iconurl"), "");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.e("thirdLogin" + platform.getName(), "onError");
            com.share.common.utils.ToastUtils.showShortText(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("thirdLogin" + platform.getName(), "onCancel");
            com.share.common.utils.ToastUtils.showShortText("已取消");
        }

    };

    /**
     * These distinct codes travel with each ApiCalls request and come back in onSuccess and
     * onFail, which is how a reply is matched to the request that caused it.
     */
    private final int REQUEST_PWD_LOGIN = 0x1001;   //密码登录
    private final int REQUEST_USER_INFO = 0x1002;   //获取用户信息
    private final int REQUEST_THIRD_LOGIN = 0x1003; //第三方账号登录
    private final int REQUEST_CAPTCHA = 0x1004;     //获取验证码
    /**
     * Set by bindThirdPartyAccount so the third-party branches of onSuccess and onFail can log
     * which platform was used.
     */
    private String lastThirdPartyType = "";         //用户使用的是哪个第三方平台



    public LoginFragment() {

    }

    /**
     * Returns silently when the phone or password is empty; onClick already shows a toast for both
     * cases before calling here.
     */
    private void requestPasswordLogin() {
        if (CommonUtils2.isNullOrEmpty(phoneNumber)) {
            return;
        }
        if (CommonUtils2.isNullOrEmpty(password)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("password", password);
        ApiCalls.login(params, REQUEST_PWD_LOGIN, this);
    }

    /**
     * 监听手机号输入，改变有效按钮状态
     */
    private void watchPhoneInput() {
        // Only afterTextChanged acts: any non-empty text shows the clear button and enables the
        // login button, and empty text hides and disables them.
        etQuickLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etQuickLoginPhone.getText().toString().length() > 0) {
                    ivbtnQuickLoginClean.setVisibility(View.VISIBLE);
                } else {
                    ivbtnQuickLoginClean.setVisibility(View.GONE);
                }
                // For example, typing one digit gives the login button the confirm background and
                // makes it clickable, and deleting back to "" restores the transparent background
                // and makes it non-clickable.
                if (etQuickLoginPhone.getText().toString().length() > 0) {
                    btnLoginPage.setBackgroundResource(R.drawable.bg_statement_page_confirm);
                    btnLoginPage.setClickable(true);
                    ivbtnQuickLoginClean.setVisibility(View.VISIBLE);
                } else {
                    btnLoginPage.setBackgroundResource(R.drawable.bg_common_btn_trans);
                    btnLoginPage.setClickable(false);
                    ivbtnQuickLoginClean.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Checks that the platform's client app is installed before asking Umeng for user info;
     * without it a toast is shown and no auth starts.
     */
    private void authThirdParty(final SHARE_MEDIA authWay) {
        UMShareConfig config = new UMShareConfig();
        // Requests authorization as part of fetching user info, so umAuthListener.onComplete
        // receives the openid or uid that bindThirdPartyAccount needs.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
        if (!umShareAPI.isInstall(getActivity(), authWay)) {
            ToastUtils.showText(getActivity(), "未安装对应客户端，请安装后重试");
            return;
        }
        umShareAPI.setShareConfig(config);
        umShareAPI.getPlatformInfo(getActivity(), authWay, umAuthListener);
    }


    /**
     * All six views switch on the single isPasswordLogin flag; password mode shows the password
     * row and the find-password link, hides the title tip and labels the button "登录".
     */
    private void refreshLoginModeUi() {
        tvLoginPageTitle.setText(isPasswordLogin ? "账号密码登录" : "手机号登录/注册");
        tvLoginPageTitleTips.setVisibility(isPasswordLogin ? View.GONE : View.VISIBLE);
        btnLoginPage.setText(isPasswordLogin ? "登录" : "获取验证码");
        tvLoginTypeChange.setText(isPasswordLogin ? "验证码登录" : "账号密码登录");
        rlLoginInputPassword.setVisibility(isPasswordLogin ? View.VISIBLE : View.GONE);
        tvLoginFindPassword.setVisibility(isPasswordLogin ? View.VISIBLE : View.GONE);
    }


    /**
     * 请求获取验证码
     */
    private void requestCaptcha() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        // Drops the first character of the zone label, so "+86" is sent as "86"; this assumes the
        // label always starts with the sign, as onZoneMessage sets it.
        params.put("zone", tvQuickLoginZone.getText().toString().substring(1));
        params.put("optType", "LOGIN");
        params.put("language", CommonUtils2.getLanguageCode(getActivity()));
        ApiCalls.getLoginInfo("", params, REQUEST_CAPTCHA, this);
    }

    /**
     * 初始化视频背景
     */
    private void initVideoBackground() {
        // Puts the video surface above the window with a translucent pixel format.
        surfaceViewLogin.setZOrderOnTop(true);
        surfaceViewLogin.setZOrderMediaOverlay(true);
        surfaceViewLogin.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        mediaPlayer = new MediaPlayer();
        // Builds an android.resource URI from the package name and the raw resource id, which
        // setDataSource can open.
        String url = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.login_bg;
        try {
            mediaPlayer.setDataSource(getActivity(), Uri.parse(url));
            surfaceHolder = surfaceViewLogin.getHolder();
            //SurfaceHolder.Callback是SurfaceHolder接口的内部类，它用来检测surface状态的变化，如创建、改变、销毁等状态的相关回调
            surfaceHolder.addCallback(new SurfaceCallback());
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            // prepare() is synchronous; an IOException from it or from setDataSource is only
            // printed, and the screen stays without video.
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(mp -> startVideoPlayback(mp));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the player held in the field and sets looping so the background video repeats without
     * end.
     */
    private void startVideoPlayback(MediaPlayer player) {
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
    }

    /**
     * Turns two tail ranges of the agreement string into LinkSpan links to the user-agreement and
     * privacy URLs; LinkMovementMethod is needed for the spans to receive taps.
     */
    private void setAgreementText(TextView textView) {
        // 设置需要作用的内容
        String agreementText = getString(R.string.string_user_agreement);
        SpannableString spannableString = new SpannableString(agreementText);
        // Offsets count from the end of the string, so they rely on its fixed ending: for a
        // 30-character text the first link covers indices 17 to 23 and the second covers 24 to 30.
        spannableString.setSpan(new LinkSpan(requireActivity(), getText(R.string.ui_user_agreement).toString(),
                        ApiConfig.getUserAgreementUrl()),
                spannableString.length() - 13, spannableString.length() - 7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new LinkSpan(requireActivity(), getText(R.string.ui_user_privacy).toString(),
                        ApiConfig.getPrivacyAgreementUrl()),
                spannableString.length() - 6, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //点击后背景色
        textView.setHighlightColor(Color.parseColor("#00000000"));
        textView.setText(spannableString);

    }

    /**
     * 绑定第三方账号
     *
     * @param uid      第三方平台返回的openid或uid
     * @param type     第三方平台（如：qq、weibo、weixin、taobao）
     * @param name     获取到的名字
     * @param imgurl   获取到的头像地址
     * @param unionId  微信login返回的unionid
     */
    private void bindThirdPartyAccount(String uid, String type, String name, String imgurl, String unionId) {
        // The request carries the platform id, platform type, display name, union id and avatar
        // URL.
        HashMap<String, String> params = new HashMap<>();
        params.put("bindId", uid);
        params.put("bindType", type);
        params.put("bindName", name);
        params.put("unionId", unionId);

        //====生成校验参数
        HashMap<String, String> signParams = new HashMap<>();
        signParams.put("bindId", uid);
        signParams.put("currentTime", CommonUtils2.formatDateTimeZone(System.currentTimeMillis()));
        params.put("validate", AesUtils.encrypt("AES_KEY_16_BYTES", CommonUtils2.toJsonWithNaming(signParams, 1)));
        // Stored before the request goes out, so the REQUEST_THIRD_LOGIN callbacks can log this
        // platform.
        lastThirdPartyType = type;

        params.put("imgUrl", imgurl);
        // The reply arrives in onSuccess or onFail under REQUEST_THIRD_LOGIN.
        ApiCalls.loginByMap(params, REQUEST_THIRD_LOGIN, this);
        thirdPartyType = type;
        thirdPartyName = name;
        thirdPartyUid = uid;
        thirdPartyImgUrl = imgurl;
        // Hands the same params map, including "validate", to the application object.
        SHUAApplication.setThirdMap(params);
    }


    /**
     * 淘宝登录
     */
    public void loginWithTaobao() {
        // On success the platform's session supplies openId, nick and avatarUrl, which go through
        // the same bindThirdPartyAccount path as the other platforms with an empty union id.
        TaobaoLoginManager.create().login(getActivity(), new LoginPlatform.LoginCallback2() {
            @Override
            public void onSuccess() {
                Log.d(tag, "taobao login success");
                Session session = AlibcLogin.getInstance().getSession();
                bindThirdPartyAccount(session.openId, "taobao", session.nick, session.avatarUrl, "");
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                Log.d(tag, "taobao login fail code=" + errCode + "====" + errMsg);
                // Only error code 111 shows a toast; every other failure is only logged.
                if (errCode == 111) {
                    com.share.common.utils.ToastUtils.showLongResource(R.string.string_taobao_login_busy_tip);
                }
            }
        });
    }


    /**
     * 监听消息
     */
    @Subscribe
    public void onZoneMessage(MessageEvent messageEvent) {
        // Receives the zone code from an EventBus MessageEvent; an empty or null message falls
        // back to "+86".
        String code = messageEvent.getMessage();
        if (CommonUtils2.isNullOrEmpty(code)) {
            tvQuickLoginZone.setText("+86");
        } else {
            tvQuickLoginZone.setText(code);
        }
    }

    @OnClick({R.id.btn_login_page, R.id.iv_taobao, R.id.iv_wechat, R.id.iv_qq,
            R.id.iv_sina, R.id.ivbtn_quick_login_clean, R.id.tv_quick_login_zone, R.id.tv_login_find_password,
            R.id.tv_login_type_change, R.id.ivbtn_account_hide})
    public void onClick(View view) {
        // Every branch that starts a login first requires the privacy checkbox to be ticked; the
        // others only clear the input, toggle state or open other fragments.
        switch (view.getId()) {
            case R.id.btn_login_page:
                phoneNumber = etQuickLoginPhone.getText().toString();
                password = etLoginPassword.getText().toString();

                // Hides the soft keyboard only when the password field is attached to a window,
                // because a null token has no window to act on.
                if (etLoginPassword.getWindowToken()
                        != null) {  //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etLoginPassword.getWindowToken(),
                            0);
                }

                // Checks run in order: phone, then password in password mode, then the privacy
                // checkbox; the first failure shows its toast and stops the switch.
                if (CommonUtils2.isNullOrEmpty(phoneNumber)) {
                    ToastUtils.showResource(getActivity(), R.string.str_input_mobile_number);
                    break;
                }
                if (isPasswordLogin) {
                    if (CommonUtils2.isNullOrEmpty(password)) {
                        ToastUtils.showResource(getActivity(), R.string.ui_inputpw);
                        break;
                    }
                    if (!ckPrivacyPolicy.isChecked()) {
                        ToastUtils.showResource(getActivity(), R.string.str_agree_privacy_policy);
                        break;
                    }
                    hideKeyboard(getActivity(), btnLoginPage);

                    requestPasswordLogin();

                } else {
                    if (!ckPrivacyPolicy.isChecked()) {
                        ToastUtils.showResource(getActivity(), R.string.str_agree_privacy_policy);

                        break;
                    }
                    requestCaptcha();
                }
                break;
            case R.id.iv_taobao:
                // Only the iv_taobao branch has a rapid-tap guard, so a second quick tap there is
                // dropped.
                if (AppExitUtils.isRapidTap()) {
                    break;
                }
                if (!ckPrivacyPolicy.isChecked()) {
                    ToastUtils.showResource(getActivity(), R.string.str_agree_privacy_policy);
                    break;
                }
                loginWithTaobao();
                break;
            case R.id.iv_wechat:
                if (!ckPrivacyPolicy.isChecked()) {
                    ToastUtils.showResource(getActivity(), R.string.str_agree_privacy_policy);
                    break;
                }
                authThirdParty(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_qq:
                if (!ckPrivacyPolicy.isChecked()) {
                    ToastUtils.showResource(getActivity(), R.string.str_agree_privacy_policy);
                    break;
                }
                authThirdParty(SHARE_MEDIA.QQ);
                break;
            case R.id.iv_sina:
                if (!ckPrivacyPolicy.isChecked()) {
                    ToastUtils.showResource(getActivity(), R.string.str_agree_privacy_policy);
                    break;
                }
                authThirdParty(SHARE_MEDIA.SINA);
                break;
            case R.id.ivbtn_quick_login_clean:
                etQuickLoginPhone.setText("");
                break;
            case R.id.tv_login_find_password:
                // The argument 1 opens FindPasswordFragment in forgot-password mode in the
                // fl_login_module container.
                switchFragment(new FindPasswordFragment(1), R.id.fl_login_module, true);//1代表忘记密码
                break;
            case R.id.ivbtn_account_hide:
                togglePasswordVisibility(passwordVisible, etLoginPassword, ivbtnAccountHide, 1);
                passwordVisible = !passwordVisible;
                break;
            case R.id.tv_login_type_change:
                // Flips the mode and redraws the form; the values already typed stay in the
                // fields.
                isPasswordLogin = !isPasswordLogin;//登录改变
                refreshLoginModeUi();
                Log.e("accountType", "" + isPasswordLogin);
                break;
            case R.id.tv_quick_login_zone:
                switchFragment(new SelectCodeFragment(), R.id.fl_login_module, true);//跳转至选择地区fragment
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife.bind must come before the three init calls, because each of them uses
        // injected views.
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        initVideoBackground();//播放背景视频
        watchPhoneInput();
        setAgreementText(tvPrivacyPolicy);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player's native resources and clears the field so no later callback reuses
        // a released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFail(int requestCode, String result) {
        // A password failure is logged with the phone number and shown if a message exists; a
        // captcha failure is only shown; a third-party failure is only logged with
        // lastThirdPartyType.
        if (requestCode == REQUEST_PWD_LOGIN) {
            recordLoginEvent("pwdLogin", "密码登录", "",
                    etQuickLoginPhone.getText().toString(), result);
            if (!CommonUtils2.isNullOrEmpty(result)) {
                ToastUtils.showText(getActivity(), result);
            }
        } else if (requestCode == REQUEST_CAPTCHA) {
            if (CommonUtils2.isNullOrEmpty(result)) {
                return;
            }
            ToastUtils.showText(getActivity(), result);
        } else if (requestCode == REQUEST_THIRD_LOGIN) {
            //第三方登录失败，只记录日志
            recordLoginEvent("exLogin", "第三方登录", lastThirdPartyType, "",
                    result);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        setStatusBarMode(getActivity(), true);
    }

    @Override
    public void onSuccess(int what, Object object) {
        // A null payload, or an activity that ActivityUtils.isInvalid rejects, stops all handling,
        // so no UI work happens on a torn-down screen.
        if (object == null) {
            return;
        }
        if (ActivityUtils.isInvalid(getActivity())) {
            return;
        }
        if (what == REQUEST_PWD_LOGIN) {
            LoginInfoBean loginInfoBean = (LoginInfoBean) object;
            // An account that still needs a password set gets no further handling here, and a
            // reply with no token is also ignored.
            if (loginInfoBean.isNeedSetPassword()) {
                return;
            } else if (!CommonUtils2.isNullOrEmpty(loginInfoBean.getToken())) {
                // The token is saved to preferences under "user_token" and to the application
                // before user info is requested with it.
                PreferenceUtils.putString(ContextUtils2.getContext(), "user_token", loginInfoBean.getToken());
                SHUAApplication.setUserToken(loginInfoBean.getToken());

                ApiCalls.getUserInfo(loginInfoBean.getToken(), REQUEST_USER_INFO, this);
                recordLoginEvent("pwdLogin", "密码登录", "",
                        etQuickLoginPhone.getText().toString(), "");
            }

        } else if (what == REQUEST_USER_INFO) {
            // The REQUEST_USER_INFO reply ends both the password and third-party flows: it opens
            // MainActivity, stores the user in the application and finishes the current activity.
            handleLoginResult(object, "");

            UserInfoBean userInfoBean = ((UserInfoBean) object);
            Log.e("token", userInfoBean.getUser().getId() + "===" + userInfoBean.toString());
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
            SHUAApplication.setUserInfo(userInfoBean.getUser());//保存用户信息
            SHUAApplication.setUserInfoBean(userInfoBean);
            getActivity().finish();
        } else if (what == REQUEST_CAPTCHA) {
            LoginInfoBean loginInfoBean = ((LoginInfoBean) object);
            // The code returned by the server goes to InputCaptchaFragment with the phone number,
            // the zone without its first character, type 0 and opt type "LOGIN".
            String code = loginInfoBean.getCode();
            Fragment fragment = new InputCaptchaFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("captcha_type", 0); //0代表验证码登录使用
            bundle.putString("phone_number", phoneNumber);
            bundle.putString("verification_code", code);
            bundle.putString("area_code", tvQuickLoginZone.getText().toString().substring(1));
            bundle.putString("key_opt_type", "LOGIN");
            fragment.setArguments(bundle);
            // getId() is this fragment's own container id, so the captcha screen takes its place
            // in the same container.
            switchFragment(fragment, getId(), true);

        } else if (what == REQUEST_THIRD_LOGIN) {
            LoginInfoBean loginInfoBean = ((LoginInfoBean) object);
            // The new-user flag is recorded before branching, so it is set even when the reply has
            // neither a token nor a binding request.
            SHUAApplication.getInstance().setNewUser(loginInfoBean.isNewUser());
            if (loginInfoBean.isNeedBindMobile()) {
                // When the server needs a mobile number bound first, FindPasswordFragment is
                // opened with argument 2 instead of finishing the login.
                switchFragment(new FindPasswordFragment(2), getId(), true);
            } else if (!CommonUtils2.isNullOrEmpty(loginInfoBean.getToken())) {
                PreferenceUtils.putString(ContextUtils2.getContext(), "user_token", loginInfoBean.getToken());
                recordLoginEvent("exLogin", "第三方登录", lastThirdPartyType, "", "");
                SHUAApplication.setUserToken(loginInfoBean.getToken());

                ApiCalls.getUserInfo(loginInfoBean.getToken(), REQUEST_USER_INFO, this);
            } else {
                return;
            }
        }
    }

    // 实现SurfaceHolder.Callback接口，在Surface被创建时，将MediaPlayer实例与SurfaceHolder关联
    private class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mediaPlayer.setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }

    @Override
    public void onResultFailed(int requestCode, String url, Object object) {
        // Passes the raw failure to ListenerDispatch, which calls back into this listener.
        ListenerDispatch.dispatchError(this, requestCode, url, object);
    }

    @Override
    public void onSuccessList(int requestCode, List results) {

    }

    @Override
    public void onResultError(int requestCode, String url, Object object) {
        // Passes the raw error to ListenerDispatch.dispatchFail with the same arguments.
        ListenerDispatch.dispatchFail(this, requestCode, url, object);
    }

}
