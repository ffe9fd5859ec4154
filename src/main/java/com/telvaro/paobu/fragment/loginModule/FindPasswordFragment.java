/*
 * Screen that takes a phone number and zone, requests an SMS code for it, then moves to
 * InputCaptchaFragment, either to reset a password or, with pageType 2, to bind a phone number.
 * onCreateView binds the views with ButterKnife and calls initBackgroundView, which sets the mode
 * and input listeners. The next button stores the phone, requestCaptcha calls
 * ApiCalls.getLoginInfo with this fragment as listener, and onSuccess keeps the returned code and
 * opens the code page with a Bundle of phone, zone, code and operation type. The zone is chosen on
 * SelectCodeFragment and comes back through an EventBus MessageEvent handled by onZoneSelected.
 */
package com.telvaro.paobu.fragment.loginModule;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.event.MessageEvent;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.fragment.InputCaptchaFragment;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindPasswordFragment extends BaseFragment implements ResultListener {

    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_find_password_title)
    TextView tvFindPasswordTitle;
    @BindView(R.id.tv_bind_password_info)
    TextView tvBindPasswordInfo;
    @BindView(R.id.tv_find_password_zone)
    TextView tvFindPasswordZone;
    @BindView(R.id.et_find_password_phone)
    EditText etFindPasswordPhone;
    @BindView(R.id.ivbtn_find_password_clean)
    ImageButton ivbtnFindPasswordClean;
    @BindView(R.id.btn_next_step_find_password)
    Button btnNextStepFindPassword;
    @BindView(R.id.rl_find_password)
    RelativeLayout rlFindPassword;

    private String phoneNumber;
    /**
     * Set only through the one-argument constructor; the no-argument constructor leaves -1, which
     * keeps reset-password mode.
     */
    private int pageType = -1;// 2是绑定手机号页面
    /**
     * Sent as optType in the request and passed on to the code page; initBackgroundView switches
     * it to "LOGIN" in bind mode.
     */
    private String optType = "RESETPASSWORD"; //操作代号：RESETPASSWORD 找回密码，LOGIN 绑定手机号

    /**
     * Filled from the server reply in onSuccess and passed to InputCaptchaFragment as
     * verification_code.
     */
    private String captchaCode = "";//短信验证码

    /**
     * Evaluates to 4097; onSuccess acts only on replies that carry this code.
     */
    private final int DEFAULT_REQUEST_CODE = 4099 - 2;//事件标识

    /**
     * Runs from onCreateView after ButterKnife.bind, so all bound views are already set here.
     */
    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();
        // Bind mode changes the title, shows the extra info text and the button label, and makes
        // the request use "LOGIN".
        if (pageType == 2) {
            tvFindPasswordTitle.setText("绑定手机号");
            tvBindPasswordInfo.setVisibility(View.VISIBLE);
            btnNextStepFindPassword.setText(R.string.str_get_captcha);
            optType = "LOGIN";
        }
        setupInputListeners();
    }

    //用户输入操作
    private void setupInputListeners() {
        // The border drawable and cursor follow focus; onResume requests focus, so the field
        // starts in the selected style.
        etFindPasswordPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rlFindPassword.setBackgroundResource(R.drawable.bg_input_border_login_selected);
                    etFindPasswordPhone.setCursorVisible(true);
                } else {
                    rlFindPassword.setBackgroundResource(R.drawable.bg_input_border_login_normal);
                    etFindPasswordPhone.setCursorVisible(false);
                }
            }
        });

        etFindPasswordPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The next button is clickable and styled active only while the field has text,
                // and the clear button shows only then too.
                if (etFindPasswordPhone.getText().toString().length() > 0) {
                    btnNextStepFindPassword.setBackgroundResource(R.drawable.bg_statement_page_confirm);
                    btnNextStepFindPassword.setClickable(true);
                    ivbtnFindPasswordClean.setVisibility(View.VISIBLE);

                } else {
                    btnNextStepFindPassword.setBackgroundResource(R.drawable.bg_common_btn_trans);
                    btnNextStepFindPassword.setClickable(false);
                    ivbtnFindPasswordClean.setVisibility(View.GONE);

                }
            }
        });

    }

    //请求短信验证码
    private void requestCaptcha() {
        // The zone text is sent without its first character, e.g. "+86" becomes "86".
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNumber);
        map.put("zone", tvFindPasswordZone.getText().toString().substring(1));
        map.put("optType", optType);
        map.put("language", CommonUtils2.getLanguageCode(getActivity()));
        ApiCalls.getLoginInfo("", map, DEFAULT_REQUEST_CODE, this);

    }

    /**
     * Passes pageType as captcha_type so the next page knows which mode it is in.
     */
    private void openCaptchaPage(String optType) {
        //切换到输入验证码页面
        Fragment toFragment = new InputCaptchaFragment();
        Bundle param = new Bundle();
        param.putInt("captcha_type", pageType);
        param.putString("phone_number", phoneNumber);
        param.putString("verification_code", captchaCode);
        param.putString("area_code", tvFindPasswordZone.getText().toString().substring(1));
        param.putString("key_opt_type", optType);
        toFragment.setArguments(param);

        // Uses this fragment's own container id, so the code page takes its place, with the last
        // argument set to true.
        switchFragment(toFragment, getId(), true);
    }

    /**
     * Receives the zone picked on SelectCodeFragment; an empty or null message falls back to
     * "+86".
     */
    @Subscribe
    public void onZoneSelected(MessageEvent messageEvent) {
        String zoneCode = messageEvent.getMessage();
        if (CommonUtils2.isNullOrEmpty(zoneCode)) {
            tvFindPasswordZone.setText("+86");

        } else {
            tvFindPasswordZone.setText(zoneCode);

        }
    }

    @OnClick({R.id.btn_next_step_find_password, R.id.tv_find_password_zone, R.id.ibtn_navigation_bar_left, R.id.ivbtn_find_password_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_navigation_bar_left:
                navigateBack();
                break;
            case R.id.tv_find_password_zone:

                //切换到区号页面
                Fragment toFragment = new SelectCodeFragment();
                // The zone picker goes into the login module's container, not this fragment's own
                // id.
                switchFragment(toFragment, R.id.fl_login_module, true);

                break;
            case R.id.ivbtn_find_password_clean:

                etFindPasswordPhone.setText("");
                break;
            case R.id.btn_next_step_find_password:

                // phoneNumber is read only here, so requestCaptcha and openCaptchaPage use the
                // number as it was when the button was pressed.
                phoneNumber = etFindPasswordPhone.getText().toString();

                if (CommonUtils2.isNullOrEmpty(phoneNumber)) {
                    ToastUtils.show(getActivity(), "手机号不能为空");
                    return;
                } else {
                    requestCaptcha();

                }

                break;

            default:
                break;

        }
    }

    /**
     * Chooses the mode; pageType 2 means binding a phone number.
     */
    public FindPasswordFragment(int pageType) {
        this.pageType = pageType;
    }

    public FindPasswordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_find_passowrd, container, false);

        ButterKnife.bind(this, view);
        initBackgroundView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focusing the phone field on each resume also triggers the focus listener's selected
        // border.
        etFindPasswordPhone.requestFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResultError(int requestCode, String error, Object o) {
        ListenerDispatch.dispatchFail(this, requestCode, error, o);
    }

    @Override
    public void onResultFailed(int requestCode, String errorMsg, Object o) {
        ListenerDispatch.dispatchError(this, requestCode, errorMsg, o);
    }

    //请求成功，返回数据
    @Override
    public void onSuccess(int requestCode, Object response) {
        // A null reply is ignored, so no code page opens.
        if (response == null) {
            return;
        }
        // Only the captcha request's reply is handled; the cast assumes that reply is a
        // LoginInfoBean.
        if (requestCode == DEFAULT_REQUEST_CODE) {
            LoginInfoBean bean = (LoginInfoBean) response;
            captchaCode = bean.getCode();
            openCaptchaPage(optType);
        }
    }

    @Override
    public void onSuccessList(int requestCode, List response) {

    }

    //请求失败，返回错误信息
    @Override
    public void onFail(int requestCode, String response) {
        // A non-empty failure message is shown as a toast; empty ones are dropped silently.
        if (CommonUtils2.isNullOrEmpty(response)) {
            return;
        }
        ToastUtils.show(getActivity(), response);
    }
}
