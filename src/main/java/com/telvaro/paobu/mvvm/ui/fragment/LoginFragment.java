/*
 * Drives the app's login screen, which chooses at startup between a one-key login page run through
 * ShanyanManager and an in-fragment phone form with SMS-code and password modes, plus QQ, WeChat
 * and Weibo login through UMShareAPI. A looping raw video plays behind the form on a SurfaceView.
 * Every login path first checks a privacy-agreement checkbox, the auth page's or the fragment's
 * depending on oneKeyLoginActive, and shows a consent dialog before continuing. User actions go to
 * LoginViewModel, and the LiveData observers set up in initListeners navigate away or reset the
 * form when the view model reports results. The flags phoneInfoHandled and skipPhoneInfoEvent
 * decide whether a later ShanyanGetPhoneInfoEvent may start one-key login.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.share.common.utils.ToastUtils;
import com.share.common.utils.LogUtils;
import com.telnotor.ble.floatingview.FloatingView;
import com.telnotor.ble.manager.ThreadManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.FragmentLoginLayoutBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.event.ShanyanGetPhoneInfoEvent;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.ui.activity.InputNewPhoneActivity;
import com.telvaro.paobu.mvvm.ui.activity.InputVerifyCodeActivity;
import com.telvaro.paobu.mvvm.ui.activity.ModifyPsdActivity;
import com.telvaro.paobu.mvvm.viewmodel.LoginViewModel;
import com.telvaro.paobu.pay.netRequest.ApiConfig;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.LinkSpan;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ShanyanLoginViewFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.window.KeyboardUtils;
import com.telvaro.paobu.utils.ShanyanManager;
import com.telvaro.paobu.utils.ShanyanEventListener;
import com.telvaro.paobu.utils.ShanyanPreLoginListener;
import com.telvaro.paobu.utils.ShanyanTokenListener;

import java.io.IOException;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Also serves as the LoginCallback, whose loginWeixin, loginQq, loginWeibo and
 * resetToCodeLoginDelayed methods are implemented below.
 */
public class LoginFragment extends BaseMvvmFragment<FragmentLoginLayoutBinding, LoginViewModel> implements com.telvaro.paobu.utils.LoginCallback {
    /**
     * Created in initVideoBackground and set to null in onDestroy after release, so the lifecycle
     * methods check for null before using it.
     */
    private MediaPlayer player;
    /**
     * True for SMS-code mode and false for password mode; it decides what doLogin sends and which
     * fields enable the login button.
     */
    private boolean codeLoginMode = true;
    /**
     * Starts true, meaning the password is masked; the eye button passes it to
     * togglePasswordVisibility and then flips it.
     */
    private boolean passwordHidden = true;
    private SurfaceHolder surfaceHolder;
    /**
     * True while the one-key auth page is in use; it makes isAgreementChecked and
     * setAgreementChecked use that page's checkbox instead of agreeCheckBox.
     */
    private boolean oneKeyLoginActive = false;
    /**
     * Set when startup falls back to code login, so that onPhoneInfoEvent ignores exactly one
     * event before it may start one-key login.
     */
    private boolean skipPhoneInfoEvent = false;
    /**
     * Read from the "alreadyAgree" preference; together with savedVersionCode it decides at
     * startup whether one-key login starts right away.
     */
    private boolean agreedToTerms;

    private int savedVersionCode;

    /**
     * Receives the third-party authorization result started by loginWithPlatform and forwards the
     * user's identity to the view model.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoading("正在登录...");
            Log.e("thirdLogin" + share_media.getName(), "onstart");
            // Dismisses the loading dialog after 5000 ms, so it cannot stay on screen if no later
            // callback closes it.
            ThreadManager.getInstance().postToMainDelayed(() -> {
                onLoginTimeout();
            }, 5000);
        }

        // Only hides the loading dialog; the pending authorization is left as it is.
        private void onLoginTimeout() {
            dismissLoadingDialog();
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.e("thirdLogin" + share_media.getName(), CommonUtils2.toJsonWithNaming(map, 1));
            // WeChat and QQ send openid and unionid. Weibo sends uid as the id and an empty
            // unionid. A platform not listed here sends nothing.
            if (share_media == SHARE_MEDIA.WEIXIN) {
                viewModel.bindThirdPartyAccount(map.get("openid"), "weixin", map.get("name"), map.get("iconurl"), map.get("unionid"));
            } else if (share_media == SHARE_MEDIA.QQ) {
                viewModel.bindThirdPartyAccount(map.get("openid"), "qq", map.get("name"), map.get("iconurl"), map.get("unionid"));
            } else if (share_media == SHARE_MEDIA.SINA) {
                viewModel.bindThirdPartyAccount(map.get("uid"), "weibo", map.get("name"), map.get("iconurl"), "");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.e("thirdLogin" + share_media.getName(), "onError");
            ToastUtils.showLong(throwable.getMessage());
            dismissLoadingDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.e("thirdLogin" + share_media.getName(), "onCancel");
            ToastUtils.showLong("已取消");
            dismissLoadingDialog();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_layout;
    }

    /**
     * Reads this app's own versionCode from PackageManager so initView can compare it with the
     * version saved under "oldVersion".
     */
    protected int getVersionCode() {
        PackageManager packageManager = requireContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(requireContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionCode;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * The title bar and otherGroup become INVISIBLE and keep their layout space, while the three
     * login groups become GONE and take no space.
     */
    public void hideLoginViews() {
        binding.smsLoginGroup.setVisibility(View.GONE);
        binding.titleView.setVisibility(View.INVISIBLE);
        binding.otherGroup.setVisibility(View.INVISIBLE);
        binding.phoneLoginGroup.setVisibility(View.GONE);
        binding.pswLoginGroup.setVisibility(View.GONE);
    }

    /**
     * Hides the third-party login icons and the agreement checkbox with its policy text.
     */
    public void hidePanels() {
        binding.qqImage.setVisibility(View.GONE);
        binding.weixinImage.setVisibility(View.GONE);
        binding.weiboImage.setVisibility(View.GONE);
        binding.agreeCheckBox.setVisibility(View.GONE);
        binding.privacyPolicyText.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        // Each observer reacts to a result posted by the view model: sending the code opens the
        // code-entry screen, and a successful login opens MainActivity and finishes this activity
        // so Back cannot return to the login screen.
        viewModel.codeSent.observe(this, this::openVerifyCode);
        viewModel.bindMobileEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                InputNewPhoneActivity.start(requireActivity(), "THIRDLOGIN");
            }
        });
        viewModel.loginSucceeded.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                startActivity(new Intent(getActivity(), MainActivity.class));
                requireActivity().finish();
            }
        });
        viewModel.registerEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                ModifyPsdActivity.launchWithToken(getContext(), true, null);
            }
        });
        // A failed third-party login falls back to the SMS-code form, and bindDone only closes the
        // loading dialog.
        viewModel.thirdPartyFailed.observe(this, this::onShowCodeLogin);
        viewModel.bindDone.observe(this, this::onDismiss);
    }

    /**
     * Runs in two passes when the agreement is unchecked. The first pass shows the consent dialog
     * and returns. On confirm, the box is ticked and this method runs again, now getting past the
     * check to the install test and authorization.
     */
    private void loginWithPlatform(SHARE_MEDIA shareMedia) {
        try {
            if (!isAgreementChecked()) {
                showPrivacyDialog(SHUAApplication.getInstance().getCurrentActivity(), new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        setAgreementChecked();
                        startPlatformLogin(LoginFragment.this, shareMedia);
                    }

                    @Override
                    public void onCancel() {
                        DialogHelper.dismissDialog(this);
                    }
                });
                return;
            }
            UMShareConfig config = new UMShareConfig();
            // Asks the platform to authorize before it returns user info, so getPlatformInfo
            // yields the openid and name used in onComplete.
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI shareAPI = UMShareAPI.get(getActivity());
            // Stops with a toast when the platform's client app is not installed, before any
            // listener callback or loading dialog.
            if (!shareAPI.isInstall(getActivity(), shareMedia)) {
                com.telvaro.paobu.utils.ToastUtils.showShort(getActivity(), "未安装对应客户端，请安装后重试");
                return;
            }
            shareAPI.setShareConfig(config);
            shareAPI.getPlatformInfo(getActivity(), shareMedia, umAuthListener);
        } catch (Exception e) {
        }
    }

    /** The looping background video plays while the login screen shows (it was never stopped). */
    @Override
    public void onStop() {
        super.onStop();
        // Pauses only when playing; onStart resumes it.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // isLooping is true only after onVideoPrepared has run, so a player that has not finished
        // preparing is not started here.
        if (player != null && player.isLooping() && !player.isPlaying()) {
            player.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the decoder and clears the field so later null checks skip it, then ends any auth
        // page and releases the one-key manager.
        if (player != null) {
            player.release();
            player = null;
        }
        ShanyanManager.getInstance().quitAuth();
        ShanyanManager.getInstance().release();
        dismissLoadingDialog();
    }

    @Override
    protected void initView(View root) {
        super.initView(root);

        // ADJUST_NOTHING keeps the window from resizing or panning when the soft keyboard opens,
        // so the video background and form stay in place.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        initVideoBackground();
        // Every login group starts hidden; one of the two branches below then shows either the
        // one-key page or the code form.
        hideLoginViews();
        initListeners2();
        setAgreementLinks(binding.privacyPolicyText);
        agreedToTerms = PreferenceUtils.getFlag(requireActivity(), "alreadyAgree");
        savedVersionCode = PreferenceUtils.getInt2(requireActivity(), "oldVersion");
        // One-key login starts right away only when the user agreed earlier and the saved version
        // equals the running one. For example, agreement saved at version 5 with version 6 now
        // installed gives the code form instead.
        if (agreedToTerms && savedVersionCode == getVersionCode()) {
            // Marks the phone-info event as already handled so onPhoneInfoEvent cannot start a
            // second one-key flow.
            phoneInfoHandled = true;
            ShanyanManager.getInstance().setAuthThemeConfig(ShanyanLoginViewFactory.createConfig(requireContext(), this), null);
            startOneKeyLogin(requireActivity());
        } else {
            showCodeLogin();
            // The first ShanyanGetPhoneInfoEvent after this is swallowed, and a later one switches
            // to one-key login.
            skipPhoneInfoEvent = true;
        }

        // Records the host activity so the consent dialogs shown through
        // SHUAApplication.getCurrentActivity have a window to attach to.
        SHUAApplication.getInstance().setCurrentActivity(requireActivity());
        FloatingView.get(SHUAApplication.getInstance()).setLayout(R.layout.dialog_login_tips).show();


    }

    private void initListeners2() {
        //手机号文本输入框默认状态
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In code mode a non-blank phone number is enough. In password mode both trimmed
                // fields must be non-blank, so a phone entered with an empty password leaves the
                // button disabled.
                if (codeLoginMode) {
                    //验证码登录模式
                    if (binding.phoneEdit.getText().toString().trim().length() > 0) {
                        binding.loginText.setEnabled(true);
                    } else {
                        binding.loginText.setEnabled(false);
                    }
                } else {
                    //密码登录模式
                    if (binding.phoneEdit.getText().toString().trim().length() > 0
                            && binding.passwordEdit.getText().toString().trim().length() > 0) {
                        binding.loginText.setEnabled(true);
                    } else {
                        binding.loginText.setEnabled(false);
                    }
                }
            }
        });
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables login only when both trimmed fields are non-blank, whichever mode is
                // active.
                if (binding.phoneEdit.getText().toString().trim().length() > 0
                        && binding.passwordEdit.getText().toString().trim().length() > 0) {
                    binding.loginText.setEnabled(true);
                } else {
                    binding.loginText.setEnabled(false);
                }
            }
        });
        binding.loginText.setOnClickListener(this::onLoginClick);
        // The title's right action switches between code and password modes, and its back action
        // reopens one-key login.
        binding.titleView.setOnRightListener(this::onSwitchModeClick);
        binding.titleView.setOnBackListener(this::onBackClick);
        binding.forgetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputNewPhoneActivity.start(requireActivity(), "RESETPASSWORD");
            }
        });
        binding.showPswImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current flag is passed as isShowPsd, so with the starting value true the
                // first tap shows plain text with the open-eye icon. whichColor 1 picks the white
                // icons.
                togglePasswordVisibility(isPasswordHidden(LoginFragment.this), binding.passwordEdit, binding.showPswImage, 1);
                // Toggle password visibility state
                passwordHidden = !isPasswordHidden(LoginFragment.this);
            }
        });
        binding.qqImage.setOnClickListener(this::onQqClick);
        binding.weiboImage.setOnClickListener(this::onSinaClick);
        binding.weixinImage.setOnClickListener(this::onWeixinClick);
    }

    private void initVideoBackground() {
        // Puts the video surface above the window and makes its pixel format translucent, so the
        // video is composited on top with transparency.
        binding.loginSurface.setZOrderOnTop(true);  // Bring the SurfaceView to the front
        binding.loginSurface.setZOrderMediaOverlay(true);
        binding.loginSurface.getHolder().setFormat(PixelFormat.TRANSLUCENT);

        player = new MediaPlayer();

        // Builds an android.resource URI for the raw video bundled in this package.
        String dataLocation = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.new_denglu;

        try {
            player.setDataSource(getActivity(), Uri.parse(dataLocation));

            surfaceHolder = binding.loginSurface.getHolder();
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder holder) {
                    // The display is attached only once the surface exists; before that the player
                    // has nowhere to render.
                    player.setDisplay(holder);

                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                }
            });
            player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

            // prepare() runs synchronously on this thread and throws IOException if the resource
            // cannot be read, which the catch below logs.
            player.prepare();
            player.setOnPreparedListener(this::onVideoPrepared);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    private void openVerifyCode(String phoneNumber) {
        // Passes the trimmed phone text typed by the user and the value posted by codeSent, tagged
        // "LOGIN", to the code-entry screen.
        InputVerifyCodeActivity.start(requireActivity(), binding.phoneEdit.getText().toString().trim(), phoneNumber, "LOGIN");
    }

    private void onShowCodeLogin(Void unused) {
        showCodeLogin();
    }

    private void onDismiss(Void unused) {
        dismissLoadingDialog();
    }

    private void onLoginClick(View v) {
        doLogin();
    }

    private void onSwitchModeClick(View v) {
        // The right-hand title text always names the mode the user can switch to next, not the
        // current one.
        if (codeLoginMode) {
            showPasswordLogin();
            binding.titleView.setRightText("免密登录");
        } else {
            showCodeLogin();
            binding.titleView.setRightText("账号密码登录");
            // Leaving password mode enables the button only when a phone number is typed.
            binding.loginText.setEnabled(binding.phoneEdit.getText().toString().trim().length() > 0);
        }
    }

    private void onBackClick(View v) {
        hideLoginViews();
        // Builds a fresh auth theme config before starting again, the same steps initView and
        // onPhoneInfoEvent use.
        ShanyanManager.getInstance().setAuthThemeConfig(ShanyanLoginViewFactory.createConfig(requireContext(), this), null);
        startOneKeyLogin(requireActivity());

    }

    private void onQqClick(View v) {
        loginQq();
    }

    private void onSinaClick(View v) {
        loginWeibo();
    }

    private void onWeixinClick(View v) {
        loginWeixin();
    }

    /**
     * Starts playback and then sets looping, which is what lets onStart later tell that the player
     * is ready.
     */
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
    }

    private void resetToCodeLogin() {
        showCodeLogin();
    }

    /**
     * Links the last twelve characters of the existing text as two six-character spans. For a
     * 30-character text, the user agreement covers indices 18 to 24 and the privacy policy covers
     * 24 to 30.
     */
    private void setAgreementLinks(TextView textView) {//设置textview 链接颜色
        String allContent = textView.getText().toString();
        SpannableString spannableString = new SpannableString(allContent);

        spannableString.setSpan(new LinkSpan(requireActivity(), getText(R.string.ui_user_agreement).toString(), ApiConfig.getUserAgreementUrl()), spannableString.length() -12,
                spannableString.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new LinkSpan(requireActivity(), getText(R.string.ui_user_privacy).toString(), ApiConfig.getPrivacyAgreementUrl()), spannableString.length() - 6, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod makes the spans clickable, and the fully transparent highlight colour
        // removes the tap highlight.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.parseColor("#00000000"));
        textView.setText(spannableString);

    }

    /**
     * Shows a two-button consent dialog; the caller's listener decides what happens on agree or
     * refuse.
     */
    private void showPrivacyDialog(Activity activity, NewSportTipDialog.OnClickListener onClickListener) {
        NewSportTipDialog.show(activity, true, "提示",
                "为了更好的保障你的合法权益，请您阅读并同意以下协议《用户协议》《隐私协议》",
                "同意", "不同意", onClickListener);
    }

    private void doLogin() {
        //当登录或验证码按钮被点击时，让软键盘消失
        KeyboardUtils.hideKeyboardFromDecor(requireActivity());
        // When the box is unchecked, confirming the dialog ticks it and runs doLogin again, which
        // then gets past this check.
        if (!isAgreementChecked()) {
            showPrivacyDialog(SHUAApplication.getInstance().getCurrentActivity(), new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    setAgreementChecked();
                    startLogin(LoginFragment.this);
                }

                @Override
                public void onCancel() {
                    DialogHelper.dismissDialog(this);
                }
            });
            return;
        }
        if (codeLoginMode) {
            // Code mode requests an SMS code with the device's language code, and codeSent then
            // opens the entry screen. Password mode logs in directly with the trimmed credentials.
            viewModel.sendSmsCode(binding.phoneEdit.getText().toString().trim(), CommonUtils2.getLanguageCode(requireActivity()));
        } else {
            viewModel.login(binding.phoneEdit.getText().toString().trim(), binding.passwordEdit.getText().toString().trim());
        }
    }

    /**
     * Registers the auth-event listener, then requests pre-login. Its first callback reports
     * whether the one-key page can be used, and its second delivers the login token.
     */
    public void startOneKeyLogin(Context context) {
        ShanyanManager.getInstance().setAuthEventListener(new ShanyanEventListener() {
            @Override
            public void onAuthEvent(int type, int code, String message) {
                // Events of type 1 or 2 are ignored, and so are all events once the agreement is
                // checked; any other event asks for consent.
                if (type == 1 || type == 2) {
                    return;
                }
                if (isAgreementChecked()) {
                    return;
                }

                showPrivacyDialogFor(LoginFragment.this, SHUAApplication.getInstance().getCurrentActivity(), new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // Consent is recorded on the manager before the auth page is dismissed.
                        ShanyanManager.getInstance().setPrivacyAgreed(true);
                        ShanyanManager.getInstance().dismissAuthPage();
                    }

                    @Override
                    public void onCancel() {
                        DialogHelper.dismissDialog(this);
                    }
                });
            }
        });

        //添加预登录监听器
        ShanyanManager.getInstance().requestPreLogin(true, new ShanyanPreLoginListener() {
            @Override
            public void onPreLoginResult(int code, String result) {
                //code==1000 预登录获取成功
                try {
                    // Per the comment above, 1000 means pre-login succeeded: the fragment's forms
                    // stay hidden and later agreement checks use the auth page's checkbox.
                    if (code == 1000) {
                        hideLoginViews();
                        binding.smsLoginGroup.setVisibility(View.GONE);
                        binding.titleView.setBackIconVisible(true);
                        oneKeyLoginActive = true;

                    } else {
                        // A failure that arrives after one-key mode is already active is ignored.
                        // Otherwise it falls back to the code form and closes the auth page.
                        if (oneKeyLoginActive)
                            return;
                        JSONObject json = new JSONObject(result);
                        LogUtils.error("Login", "一键登录------>: " + json.optString("innerDesc"));
                        showCodeLogin();
                        binding.titleView.setBackIconVisible(false);
                        ShanyanManager.getInstance().quitAuth();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new ShanyanTokenListener() {
            @Override
            public void onTokenResult(int code, String result) {
                try {
                    //此处返回两种状态
                    //code=1000 表示loginToken获取成功并得到token，将结果信息返回给服务器
                    if (code == 1000) {
                        JSONObject json = new JSONObject(result);
                        String token = json.optString("token");
                        viewModel.loginByThirdParty(requireContext(), token);
                    } else if (code == 1011) {
                        binding.smsLoginGroup.setVisibility(View.VISIBLE);
                        requireActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Ticks whichever checkbox isAgreementChecked reads, so a retried login started from a dialog
     * confirm gets past its check.
     */
    public void setAgreementChecked() {
        if (oneKeyLoginActive)
            ShanyanManager.getInstance().getPrivacyCheckBox().setChecked(true);
        else
            binding.agreeCheckBox.setChecked(true);
    }

    /**
     * The static helpers below give the anonymous listener classes access to this fragment's
     * private methods and fields.
     */
    static void startPlatformLogin(LoginFragment fragment, SHARE_MEDIA shareMedia) {
        fragment.loginWithPlatform(shareMedia);
    }

    static void startLogin(LoginFragment fragment) {
        fragment.doLogin();
    }

    static void showPrivacyDialogFor(LoginFragment fragment, Activity activity, NewSportTipDialog.OnClickListener listener) {
        fragment.showPrivacyDialog(activity, listener);
    }

    static MediaPlayer getPlayer(LoginFragment fragment) {
        return fragment.player;
    }

    static boolean isOneKeyLoginActive(LoginFragment fragment) {
        return fragment.oneKeyLoginActive;
    }

    static boolean isPasswordHidden(LoginFragment fragment) {
        return fragment.passwordHidden;
    }

    static boolean isCodeLoginMode(LoginFragment fragment) {
        return fragment.codeLoginMode;
    }

    static void setOneKeyLoginActive(LoginFragment fragment, boolean value) {
        fragment.oneKeyLoginActive = value;
    }

    static void setPasswordHidden(LoginFragment fragment, boolean value) {
        fragment.passwordHidden = value;
    }
    //isShowPsd：统一为true对应为睁开眼睛的样子
    protected void togglePasswordVisibility(boolean isShowPsd, EditText etPass, ImageView lookPsd, int whichColor) {
        if (isShowPsd) {//密码可见
            //设置成正常文本和显示睁开眼睛图标
            if (whichColor == 0)
                lookPsd.setImageResource(R.drawable.icon_view_black);
            else
                lookPsd.setImageResource(R.drawable.icon_view_white);

            etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {//不可见
            if (whichColor == 0)
                lookPsd.setImageResource(R.drawable.icon_unview_black);
            else
                lookPsd.setImageResource(R.drawable.icon_unview_white);
            etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Switching the transformation leaves the cursor at the first character, so the selection
        // is moved to the end of the text.
        etPass.postInvalidate();//通知UI更新
        //光标默认在首个字处,通过更新一下光标位置,可使得光标到最后面
        Editable ea = etPass.getText();
        if (ea instanceof Spannable) {
            Spannable spanText = ea;
            Selection.setSelection(spanText, ea.length());
        }
    }

    /**
     * While the one-key page is active, its checkbox counts rather than the fragment's
     * agreeCheckBox.
     */
    public boolean isAgreementChecked() {

        if (oneKeyLoginActive)
            return ShanyanManager.getInstance().getPrivacyCheckBox().isChecked();
        else
            return binding.agreeCheckBox.isChecked();
    }


    @Override
    public void loginWeixin() {
        loginWithPlatform(SHARE_MEDIA.WEIXIN);

    }

    public void showPasswordLogin() {
        // Clears codeLoginMode so doLogin calls login and the phone watcher requires a password as
        // well.
        codeLoginMode = false;
        binding.otherGroup.setVisibility(View.VISIBLE);
        binding.pswLoginGroup.setVisibility(View.VISIBLE);
        binding.titleView.setVisibility(View.VISIBLE);
        binding.phoneLoginGroup.setVisibility(View.GONE);
        binding.smsLoginGroup.setVisibility(View.GONE);
        binding.titleText.setText("密码登录");
        binding.loginText.setText("登录");
    }

    @Override
    public void loginQq() {
        loginWithPlatform(SHARE_MEDIA.QQ);
    }

    /**
     * Clears oneKeyLoginActive so agreement checks go back to agreeCheckBox, and sets code mode so
     * doLogin sends an SMS code.
     */
    public void showCodeLogin() {
        oneKeyLoginActive = false;
        codeLoginMode = true;

        binding.otherGroup.setVisibility(View.VISIBLE);
        binding.smsLoginGroup.setVisibility(View.VISIBLE);
        binding.titleView.setVisibility(View.VISIBLE);
        binding.phoneLoginGroup.setVisibility(View.GONE);
        binding.pswLoginGroup.setVisibility(View.GONE);
        binding.titleText.setText("手机号登录/注册");
        binding.loginText.setText("获取验证码");
    }

    @Override
    public void loginWeibo() {
        loginWithPlatform(SHARE_MEDIA.SINA);
    }

    @Override
    public void resetToCodeLoginDelayed() {
        // Switches to the code form after a 200 ms delay on the main thread, where the new Handler
        // is created.
        new Handler().postDelayed(this::resetToCodeLogin, 200);
    }

    /**
     * Once true, onPhoneInfoEvent returns at once, so one-key login starts at most once from these
     * paths.
     */
    boolean phoneInfoHandled = false;

    @Subscribe
    public void onPhoneInfoEvent(ShanyanGetPhoneInfoEvent event) {
        // With skipPhoneInfoEvent set at startup, the first event only clears that flag and the
        // second event starts one-key login. When one-key login has already started, every event
        // is ignored.
        if (phoneInfoHandled)
            return;
        if (skipPhoneInfoEvent) {
            skipPhoneInfoEvent = false;
            return;
        }
        phoneInfoHandled = true;
        hideLoginViews();
        ShanyanManager.getInstance().setAuthThemeConfig(ShanyanLoginViewFactory.createConfig(requireContext(), this), null);
        startOneKeyLogin(requireActivity());
    }
}
