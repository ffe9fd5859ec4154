/*
 * A password-setting screen for the login flow, used both to give a new user a first password and
 * to reset a forgotten one. initBackgroundView reads the reset token, new-user flag and
 * captchaType from the fragment arguments. Tapping "next" checks the two password fields and then
 * sends one of two requests: a set-password call using the stored user token when captchaType is
 * 0, or a reset call using the reset token otherwise. Both replies come back through the
 * ResultListener callbacks, and onSuccess tells them apart by request code before moving on to the
 * next screen.
 */
package com.telvaro.paobu.fragment.loginModule;

import android.content.Intent;
import android.os.BaseBundle;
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
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.NetApi;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 设置新密码
* */
public class SetPasswordFragment extends BaseFragment implements ResultListener {

    /**
     * ButterKnife assigns these view fields through the generated binding when onCreateView calls
     * bind, and sets them back to null on unbind.
     */
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_set_password_title)
    TextView tvSetPasswordTitle;
    @BindView(R.id.et_set_password_input)
    EditText etSetPasswordInput;
    @BindView(R.id.ivbtn_set_password_input)
    ImageButton ivbtnSetPasswordInput;
    @BindView(R.id.rl_set_password_input)
    RelativeLayout rlSetPasswordInput;
    @BindView(R.id.et_set_password_input_again)
    EditText etSetPasswordInputAgain;
    @BindView(R.id.ivbtn_set_password_input_again)
    ImageButton ivbtnSetPasswordInputAgain;
    @BindView(R.id.rl_set_password_input_again)
    RelativeLayout rlSetPasswordInputAgain;
    @BindView(R.id.btn_next_step_set_password)
    Button btnNextStepSetPassword;

    /**
     * The current flag is passed to togglePasswordVisibility and only then flipped, so each tap
     * hands over the opposite value from the tap before.
     */
    private boolean passwordVisible = true;
    private boolean confirmPasswordVisible = true;
    //captchaType
    private int captchaType = -1;
    //是否是新用户
    private boolean newUser = false;
    /**
     * Two distinct codes go with the two requests, so onSuccess can tell which call is answering.
     */
    private int newUserRequestCode = 4097;
    private int resetRequestCode = 4098;

    /**
     * resetToken comes from the arguments; password and confirmPassword are captured on each
     * "next" tap and read by the submit methods.
     */
    private String resetToken,password,confirmPassword;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initBackgroundView, because that method writes to the bound
        // title and edit-text fields.
        View view = inflater.inflate(R.layout.fragment_set_password, container, false);
        ButterKnife.bind(this, view);
        initBackgroundView();
        return view;

    }

    @OnClick({R.id.ibtn_navigation_bar_left, R.id.ivbtn_set_password_input, R.id.ivbtn_set_password_input_again, R.id.btn_next_step_set_password})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ibtn_navigation_bar_left:
                navigateBack();
                break;
            case R.id.ivbtn_set_password_input:
                togglePasswordVisibility(passwordVisible, etSetPasswordInput, ivbtnSetPasswordInput, 0);
                passwordVisible = !passwordVisible;
                break;
            case R.id.ivbtn_set_password_input_again:
                togglePasswordVisibility(confirmPasswordVisible, etSetPasswordInputAgain, ivbtnSetPasswordInputAgain, 0);
                confirmPasswordVisible = !confirmPasswordVisible;
                break;
            case R.id.btn_next_step_set_password:
                hideKeyboard(getActivity(),btnNextStepSetPassword);

                password = etSetPasswordInput.getText().toString();
                confirmPassword = etSetPasswordInputAgain.getText().toString();

                // Checks run in order and the first one that fails shows its message and returns
                // without sending anything; for example "abc12" typed twice passes the empty and
                // match checks, then fails the length check (5 < 6) and shows notice_pwshort.
                if (CommonUtils2.isNullOrEmpty(password)||CommonUtils2.isNullOrEmpty(confirmPassword)) {
                    //密码为空
                    ToastUtils.showToast(getActivity(),"密码不能为空");
                    return;
                }else if (!password.equals(confirmPassword)){
                    //两次密码不一致
                    ToastUtils.showToast(getActivity(),"两次密码不一致，请检查后重试");
                    return;
                }
                else if (password.length() < 6) {//判断密码是否是六位数以上
                    Toast.makeText(getActivity(), R.string.notice_pwshort, Toast.LENGTH_SHORT).show();
                    return;
                } else if (!CommonUtils2.isAlphanumeric(password)) {
                    // A password is rejected here whenever CommonUtils2.isAlphanumeric returns
                    // false for it.
                    Toast.makeText(getActivity(), R.string.notice_pwrule, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both borders are reset to the normal drawable before the request is sent.
                rlSetPasswordInput.setBackgroundResource(R.drawable.bg_input_border_login_normal);
                rlSetPasswordInputAgain.setBackgroundResource(R.drawable.bg_input_border_login_normal);

                // Only 0 takes the new-user path. Any other value takes the reset path, including
                // the default -1 left when there are no arguments. When arguments exist but lack
                // "captchaType", getInt yields 0, so the new-user path is chosen.
                if (captchaType==0){
                    submitNewUserPassword();
                }else {
                    submitResetPassword();
                }
                break;
        }
    }

    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();
        // With no arguments, resetToken stays null, newUser stays false and captchaType stays -1.
        BaseBundle mBundle = getArguments();
        if (mBundle != null) {
            resetToken = mBundle.getString("reset_token");
            newUser = mBundle.getBoolean("isNewUser");
            captchaType=mBundle.getInt("captchaType");
        }



        // Only 1 changes the title; any other value keeps the title from the layout.
        if (captchaType==1){
            //找回密码页面
            tvSetPasswordTitle.setText(R.string.str_reset_password);
        }

        etSetPasswordInput.requestFocus();
        initInputListeners();

    }

    //初始化输入框的监听
    private void initInputListeners() {

        // Long-press is turned off on both password fields.
        etSetPasswordInput.setLongClickable(false);
        etSetPasswordInputAgain.setLongClickable(false);

        etSetPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the first field drives the button background: the first typed character
                // switches it to the confirm drawable and clearing the field switches it back. The
                // button stays clickable either way, and onClick does the checking.
                if (etSetPasswordInput.getText().toString().length() > 0) {
                    btnNextStepSetPassword.setBackgroundResource(R.drawable.bg_statement_page_confirm);
                } else {
                    btnNextStepSetPassword.setBackgroundResource(R.drawable.bg_common_btn_trans);
                }
            }
        });
        etSetPasswordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus changes swap the border drawable and show or hide the cursor, and the
                // confirm field below does the same.
                if(hasFocus){
                    rlSetPasswordInput.setBackgroundResource(R.drawable.bg_input_border_login_selected);
                    etSetPasswordInput.setCursorVisible(true);
                }else{
                    rlSetPasswordInput.setBackgroundResource(R.drawable.bg_input_border_login_normal);
                    etSetPasswordInput.setCursorVisible(false);
                }
            }
        });
        etSetPasswordInputAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    rlSetPasswordInputAgain.setBackgroundResource(R.drawable.bg_input_border_login_selected);
                    etSetPasswordInputAgain.setCursorVisible(true);
                }else{
                    rlSetPasswordInputAgain.setBackgroundResource(R.drawable.bg_input_border_login_normal);
                    etSetPasswordInputAgain.setCursorVisible(false);
                }
            }
        });

    }



    private void submitResetPassword() {
        //调取重置密码API

        Map<String,String> params=new HashMap<>();
        // The reset call goes through api_login and carries resetRequestCode. "confirmPassword" is
        // filled from password, which equals confirmPassword once the checks have passed.
        params.put("token",resetToken);
        params.put("password",password);
        params.put("confirmPassword",password);

        NetApi.api_login(params,resetRequestCode,this);


    }

    @Override
    public void onResultError(int what, String error, Object tag) {
        // Error and failed results are handed to ListenerDispatch, with this fragment passed in as
        // the listener.
        ListenerDispatch.onResultError(this,what,error,tag);

    }

    @Override
    public void onResultFailed(int what, String failed, Object tag) {
        ListenerDispatch.onResultFailed(this,what,failed,tag);

    }

    @Override
    public void onFail(int what, String result) {
        // A null or empty message shows no toast.
        if (CommonUtils2.isNullOrEmpty(result)) {
            return;
        }
        ToastUtils.showToast(getActivity(), result);
    }

    @Override
    public void onSuccess(int what, Object obj) {
        // A null result is ignored for both request codes.
        if (obj==null){
            return;
        }
        // On the new-user reply, newUser chooses the next step. If true, PrefectInfoFragment
        // replaces this fragment in its own container (this.getId()). If false, MainActivity
        // starts and the host activity finishes.
        if (what==newUserRequestCode){
            if (newUser == true) {
                //新用户补全信息
                switchFragment(new PrefectInfoFragment(), this.getId(), true);
            } else {
                //密码修改
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }

        }else if (what==resetRequestCode){

            // This cast expects the reset reply to be a LoginInfoBean. The user only moves on when
            // no further password is needed and a non-empty token is returned; that token is saved
            // under "user_token" in preferences and in SHUAApplication before MainActivity opens.
            // Any other reply leaves the screen as it is.
            LoginInfoBean info=(LoginInfoBean)obj;
            if (!info.isNeedSetPassword()&&!CommonUtils2.isNullOrEmpty(info.getToken())){
                //也要更改sp
                PreferenceUtils.putString(getActivity(), "user_token", info.getToken());
                SHUAApplication.setUserToken(info.getToken());
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();

            }
        }



    }

    @Override
    public void onSuccessList(int what, List results) {

    }

    private void submitNewUserPassword() {
        //调取新用户API 设置密码

        Map<String,String> params=new HashMap<>();
        params.put("password",password);
        params.put("confirmPassword",password);

        // Unlike the reset path, this call is authorized with the user token held by
        // SHUAApplication, not resetToken.
        NetApi.api_setPassword(SHUAApplication.loadUserToken(),params,newUserRequestCode,this);

    }

}
