/*
 * Collects a six-character verification code, mirrors each typed character into six display boxes,
 * and sends it to one of three server calls chosen by captchaType: reset-password verification
 * (1), third-party account binding (2) or phone login (0). Every request names this fragment as
 * its ResultListener, so onSuccess and onFail tell the replies apart by the request id passed back
 * as what. A 60-second countdown starts when the view is created, and resending stays locked until
 * it finishes. A successful reply stores the user token and moves on to SetPasswordFragment,
 * PrefectInfoFragment or MainActivity, while a resend reply replaces the code sent with later
 * requests.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.defineView.VerifyEdittext;
import com.telvaro.paobu.fragment.loginModule.PrefectInfoFragment;
import com.telvaro.paobu.fragment.loginModule.SetPasswordFragment;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import com.telvaro.paobu.utils.ActivityUtils;

public class InputCaptchaFragment extends BaseFragment implements ResultListener {

    /**
     * Sent as "code" with every verification request; it is first read from the arguments and then
     * replaced by the reply to each resend.
     */
    private String code = "";

    private String phoneNumber = "";

    private String areaCode ="+86";

    private Bundle arguments = null;

    /**
     * Stays false while a countdown runs, and only the timer's onFinish sets it back to true, so
     * resend taps during the countdown are ignored.
     */
    private boolean canResend = false;

    private int countdownSeconds = 60;

    private CountDownTimer countDownTimer;

    @BindView(R.id.tv_input_captcha_phone_number)
    TextView tvInputCaptchaPhoneNumber;
    @BindView(R.id.btn_input_captcha)
    Button btnInputCaptcha;
    @BindView(R.id.tv_verify_0)
    TextView tvVerify0;
    @BindView(R.id.tv_verify_1)
    TextView tvVerify1;
    @BindView(R.id.tv_verify_2)
    TextView tvVerify2;
    @BindView(R.id.tv_verify_3)
    TextView tvVerify3;
    @BindView(R.id.tv_verify_4)
    TextView tvVerify4;
    @BindView(R.id.tv_verify_5)
    TextView tvVerify5;
    @BindView(R.id.et_verify_code)
    VerifyEdittext etVerifyCode;
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_get_captcha_again)
    TextView tvGetCaptchaAgain;
    /**
     * Filled in initBackgroundView; box i shows character i of the typed code.
     */
    private TextView[] verifyTextViews;

    // 当前输入的验证码内容
    private String captchaText;
    // 验证码长度
    private static int CAPTCHA_LENGTH = 6;

    private boolean flag = false;
    /**
     * Request ids handed to ApiCalls and returned as what in the callbacks; they must stay
     * distinct or replies would be sent to the wrong branch.
     */
    private int REQUEST_VERIFY = 0x1001;
    private int REQUEST_PHONE_LOGIN = 0x1002;
    private int REQUEST_GET_CODE = 0x1003;
    private int REQUEST_THIRD_PARTY_LOGIN=0x1004;
    private String optType="";
    String verCode="";

    private int captchaType = -1; // 0为正常登录 1为重置密码 2为填写信息绑定手机号 区分点击按钮时需要调用哪个方法


    /**
     * A single handler for the four views that the binding class wires to this method.
     */
    @OnClick({R.id.ibtn_navigation_bar_left, R.id.btn_input_captcha, R.id.tv_get_captcha_again, R.id.tv_not_receive_captcha})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_navigation_bar_left:
                hideKeyboard(getActivity(), v);
                navigateBack();
                break;
            case R.id.btn_input_captcha:
               verCode=etVerifyCode.getText().toString();
                // An empty code returns silently; the text watcher normally keeps the button
                // disabled until six characters are typed.
                if (CommonUtils2.isNullOrEmpty(verCode)) {
                    return;
                } else {
                    // When captchaType is not 0, 1 or 2, for example the default -1 when no
                    // arguments were given, no request is sent.
                    if (captchaType==1){
                        //重置密码
                        verifyCaptcha();
                    }else if (captchaType==2){
                        bindThirdPartyLogin();
                    }else if (captchaType==0){
                        phoneLogin();
                    }

                }
                break;
            case R.id.tv_get_captcha_again:
                if (!canResend) {
                    return;
                }
                // Sends the new code request, locks resending, then restarts the timer. The
                // previous timer has already finished, because canResend only turns true in its
                // onFinish.
                requestCaptcha();
                canResend = false;
                startCountDown();
                break;
            case R.id.tv_not_receive_captcha:
                // Opens the help page in the web view activity, which receives its address through
                // the LOAD_URL extra.
                Intent intent=new Intent(getActivity(), CommonWebViewActivity.class);
                intent.putExtra("LOAD_URL", "http://app.example/serviceApp/image/nocaptche.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * 验证验证码
     */
    private void verifyCaptcha() {
        // The REQUEST_VERIFY reply carries the token that onSuccess passes to SetPasswordFragment
        // as reset_token.
        HashMap<String, String> map = new HashMap<>();
        map.put("verCode", verCode);
        map.put("code", code);
        ApiCalls.getCaptcha(map, REQUEST_VERIFY, this);
    }

    /**
     * 获得code
     */
    private void requestCaptcha() {
        // The zone value already carries a leading "+", which initBackgroundView adds; the reply's
        // code is stored in onSuccess.
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNumber);
        map.put("zone", areaCode);
        map.put("optType", optType);
        map.put("language", CommonUtils2.getLanguageCode(getActivity()));
        ApiCalls.getLoginInfo("", map, REQUEST_GET_CODE, this);
    }

    private void addCodeTextWatcher() {
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole field on each change, so pasted or deleted text is handled the
                // same way as single keystrokes.
                captchaText = etVerifyCode.getText().toString();
                // The confirm button is enabled only at full length; for example "12345" keeps it
                // disabled and "123456" enables it.
                if (captchaText.length() < CAPTCHA_LENGTH) {
                    btnInputCaptcha.setBackgroundResource(R.drawable.bg_common_btn_trans);
                    btnInputCaptcha.setClickable(false);
                    btnInputCaptcha.setEnabled(false);
                } else {
                    btnInputCaptcha.setBackgroundResource(R.drawable.bg_statement_page_confirm);
                    btnInputCaptcha.setClickable(true);
                    btnInputCaptcha.setEnabled(true);
                }
                // The box at the index equal to the text length gets the input background, acting
                // as a cursor. With "123", boxes 0 to 2 show digits, box 3 is highlighted and
                // boxes 4 and 5 show a space; at six characters no box is highlighted.
                for (int i = 0; i < CAPTCHA_LENGTH; i++) {
                    if (i == captchaText.length()) {
                        verifyTextViews[i].setBackgroundResource(R.drawable.bg_verify_code_input);
                    } else {
                        verifyTextViews[i].setBackgroundResource(R.drawable.bg_verify_code_normal);
                    }
                    if (i < captchaText.length()) {
                        verifyTextViews[i].setText(String.valueOf(captchaText.charAt(i)));
                    } else {
                        verifyTextViews[i].setText(" ");
                    }
                }
            }
        });
    }

    private void startCountDown() {
        // Runs 60 seconds with one-second ticks. The label shows whole seconds left, truncated:
        // 45500 ms remaining displays 45.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCaptchaAgain.setText("重新获取(" + millisUntilFinished / 1000 + ")");
                countdownSeconds = (int) (millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Reopens resending and restores the label once the full 60 seconds have elapsed.
                canResend = true;
                tvGetCaptchaAgain.setText("重新获取验证码");
            }
        }.start();
    }

    /**
     * 第三方登录绑定手机号 最后一步
     */
    private String bindType = "";
    private void bindThirdPartyLogin() {
        // Adds the typed code and the current code to the binding parameters held by the
        // application, then sends them as a single login request.
        HashMap<String, String> map = SHUAApplication.getThirdMap();
        bindType = map.get("bindType");
        map.put("verCode", verCode);
        map.put("code", code);

        ApiCalls.loginByMap(map, REQUEST_THIRD_PARTY_LOGIN, this);
    }


    /**
     * 手机号登录
     */

    private void phoneLogin() {
        // Phone login sends the typed code, the current code and the phone number; the reply
        // decides between password setup and the main screen.
        HashMap<String, String> map = new HashMap<>();
        map.put("verCode", verCode);
        map.put("code", code);
        map.put("mobile", phoneNumber);
        ApiCalls.login2(map, REQUEST_PHONE_LOGIN, this);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input_captcha, container, false);
        // Binding must come before initBackgroundView, which reads the bound views and builds the
        // box array from them.
        ButterKnife.bind(this, view);
        initBackgroundView();
        // Starting the timer here locks resending for the first 60 seconds after the screen opens.
        startCountDown();
        return view;
    }

    /**
     * 请求失败回调
     *
     * @param what
     * @param e
     */
    @Override
    public void onFail(int what, String e) {
        // An empty error message produces no toast and no logged event.
        if (CommonUtils2.isNullOrEmpty(e)){
            return;
        }
        ToastUtils.showToast(getActivity(), e);

        // Only the login and binding failures are logged as events; failures of verification and
        // resend only show the toast.
        if (what==REQUEST_PHONE_LOGIN){//登录
            recordLoginEvent("phoneLogin", "验证码登录", "", phoneNumber, e);
        }else if (what==REQUEST_THIRD_PARTY_LOGIN){//第三方登录绑定手机号
            recordLoginEvent("exLogin", "第三方登录", bindType, "", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarMode(getActivity(), true);
        // The edit text has a hidden cursor, so it receives focus on every resume to keep the
        // keyboard input flowing into it.
        etVerifyCode.requestFocus();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops ticks from writing to the label after its view has been destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * 请求成功的回调
     *
     * @param what
     * @param o
     */
    @Override
    public void onSuccess(int what, Object o) {
        // A null reply is ignored for every request id.
        if (o == null) {
            return;
        }
        // Stops the reply from navigating or starting activities once the host activity is gone.
        // A detached fragment has no activity and is treated the same way.
        if (getActivity() == null || ActivityUtils.isDestroyed(getActivity())) {
            return;
        }
        if (what == REQUEST_VERIFY) {
            LoginInfoBean infoBean = (LoginInfoBean) o;

            Fragment fragment = new SetPasswordFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("captchaType", captchaType);
            bundle.putString("reset_token", infoBean.getToken());
            fragment.setArguments(bundle);
            switchFragment(fragment, getId(),false);

        }else if (what == REQUEST_PHONE_LOGIN) {
            LoginInfoBean infoBean = (LoginInfoBean) o;
            // Saves the token both in preferences and in the application before any navigation.
            SHUAApplication.getInstance().setNewUser(infoBean.isNewUser());
            PreferenceUtils.putString(getActivity(), "user_token", infoBean.getToken());
            SHUAApplication.setUserToken(infoBean.getToken());

            // Users who still need a password go to SetPasswordFragment with isNewUser. All other
            // users are logged, sent to MainActivity, and the host activity is finished.
            if (infoBean.isNeedSetPassword()) {
                //新用户设置密码
                Fragment fragment = new SetPasswordFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("captchaType", captchaType);
                bundle.putBoolean("isNewUser", infoBean.isNewUser());
                fragment.setArguments(bundle);
                switchFragment(fragment, getId(), true);
            } else {
                //老用户
                recordLoginEvent("phoneLogin", "验证码登录", "", phoneNumber, "");
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        } else if (what == REQUEST_GET_CODE) {
            LoginInfoBean infoBean = (LoginInfoBean) o;
            // Later verify, login and binding requests send this new code.
            code = infoBean.getCode();
        }else if (what==REQUEST_THIRD_PARTY_LOGIN){//第三方登录绑定手机号
            LoginInfoBean infoBean = (LoginInfoBean) o;
            SHUAApplication.getInstance().setNewUser(infoBean.isNewUser());
            PreferenceUtils.putString(getActivity(), "user_token", infoBean.getToken() + "");
            SHUAApplication.setUserToken(infoBean.getToken());

            recordLoginEvent("exLogin", "第三方登录", bindType, phoneNumber, "");
            // New users continue to profile setup. Other users start MainActivity, and here the
            // host activity is not finished.
            if (infoBean.isNewUser()) {
                Fragment fragment = new PrefectInfoFragment();
                switchFragment(fragment, getId(), true);
            } else {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void initBackgroundView() {
        // Maps the six boxes in order and highlights box 0 as the starting cursor position.
        verifyTextViews = new TextView[CAPTCHA_LENGTH];
        verifyTextViews[0] = tvVerify0;
        verifyTextViews[1] = tvVerify1;
        verifyTextViews[2] = tvVerify2;
        verifyTextViews[3] = tvVerify3;
        verifyTextViews[4] = tvVerify4;
        verifyTextViews[5] = tvVerify5;
        for (int i = 0; i < CAPTCHA_LENGTH; i++) {
            if (i == 0) {
                verifyTextViews[i].setBackgroundResource(R.drawable.bg_verify_code_input);
            } else {
                verifyTextViews[i].setBackgroundResource(R.drawable.bg_verify_code_normal);
            }
        }
        // The caret is hidden because the highlighted box already shows the input position.
        etVerifyCode.setCursorVisible(false);
        addCodeTextWatcher();
        arguments = getArguments();
        if (arguments!=null){
            captchaType=arguments.getInt("captcha_type");
            phoneNumber = arguments.getString("phone_number");
            code = arguments.getString("verification_code");
            areaCode = arguments.getString("area_code");
            optType = arguments.getString("key_opt_type");
            // Normalises the zone prefix; for example "86" becomes "+86", while "+86" is left
            // unchanged.
            if (!areaCode.contains("+")){
                areaCode="+"+areaCode;
            }
        }
        if (!CommonUtils2.isNullOrEmpty(phoneNumber)) {
            // The label shows the code length, the zone and the number, separated by two tabs and
            // a space.
            tvInputCaptchaPhoneNumber.setText("已发送" + CAPTCHA_LENGTH + "位验证码至\t\t" + areaCode +" "+ phoneNumber);
        }
    }

    /**
     * 获取列表成功的回调
     *
     * @param what
     * @param list
     */
    @Override
    public void onSuccessList(int what, List list) {

    }
}
