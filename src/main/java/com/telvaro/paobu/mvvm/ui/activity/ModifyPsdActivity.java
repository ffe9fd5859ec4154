/*
 * Sets, changes or resets the account password in one screen and picks the mode from the intent
 * extras and the user's session. A token from launchWithToken means a token reset, and isLogin
 * means setting a first password after login. Otherwise a user who has a password confirms with an
 * SMS code, and anyone else changes it directly. The ViewModel runs each request and reports
 * through LiveData: loadingVisible decides whether the phone and code fields are used, two flags
 * drive the eye toggles, and success events close the screen. After a first password is set, a new
 * user also has device identifiers sent through the OAID callback.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.sdk.android.openaccount.util.Md5Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.ActivityModifyPsdBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.ModifyPsdViewModel;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.InputValidationWatcher;
import com.telvaro.paobu.utils.AndroidIdUtils;
import com.telvaro.paobu.utils.DeviceUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.window.KeyboardUtils;

public class ModifyPsdActivity extends BaseMvvmActivity<ActivityModifyPsdBinding, ModifyPsdViewModel> implements ResultListener {
    /**
     * Read from the "boolean" extra, and true only for the set-password-after-login flow.
     */
    private boolean isLogin;
    /**
     * Read from the "string" extra, and a non-empty value makes submitPassword use resetPsd and
     * skip the other branches.
     */
    private String token;

    /**
     * The OAID arrives asynchronously through UMConfigure's callback, which then submits the
     * device record.
     */
    private void fetchOaid() {
        UMConfigure.getOaid(activity, s -> onOaidFetched(s));
    }

    private void submitPassword() {
        KeyboardUtils.hideKeyboardFromDecor(activity);
        // Token passed in: reset with the token
        if (!TextUtils.isEmpty(token)) {
            viewModel.resetPsd(token, binding.newPsdEdit.getText(), binding.confirmPsdEdit.getText());
            return;
        }
        // User with a password: change it with the SMS code
        if (!isLogin && UserSessionHelper.hasPassword()) {
            // viewModel.verifyCode is passed alongside the typed code, and its value is set inside
            // the ViewModel.
            viewModel.changePsdWithCode(binding.codeEdit.getText(), viewModel.verifyCode, binding.newPsdEdit.getText(), binding.confirmPsdEdit.getText());
        } else {
            // An empty string is sent as the first argument on this path.
            viewModel.changePsd("", binding.newPsdEdit.getText(), binding.confirmPsdEdit.getText());
        }
    }

    private void onOaidFetched(String oaid) {
        submitDeviceInfo(oaid);
    }

    private void onSubmitClick(View v) {
        submitPassword();
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ModifyPsdActivity.class));
    }

    /**
     * NEW_TASK lets a non-activity context start the screen, and the extras keys must match the
     * ones initViews reads.
     */
    public static void launchWithToken(Context context, boolean isLogin, String token) {
        Intent intent = new Intent();
        intent.setClass(context, ModifyPsdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("boolean", isLogin);
        intent.putExtra("string", token);
        context.startActivity(intent);
    }

    private void submitDeviceInfo(String strOAID) {
        String channel = CommonUtils2.getChannelName(activity);
        Map<String, String> params = new HashMap();
        params.put("phoneType", "android");
        // The IMEI is sent only as an MD5 digest of its bytes, and each identifier key is left out
        // when its value is empty.
        if (!CommonUtils2.isNullOrEmpty(DeviceUtils.getImei(activity))) {
            params.put("imei", Md5Utils.md5Digest(DeviceUtils.getImei  (activity).getBytes()));
        }
        if (!CommonUtils2.isNullOrEmpty(AndroidIdUtils.getAndroidId(activity))) {
            params.put("androidId", AndroidIdUtils.getAndroidId(activity));
        }
        if (!CommonUtils2.isNullOrEmpty(strOAID)) {
            params.put("oaid", strOAID);
        }
        if (!CommonUtils2.isNullOrEmpty(channel)) {
            params.put("channel", channel);
        }
        // If the version name cannot be read, the stack trace is printed and the version key is
        // left out.
        try {
            params.put("version", getVersionName() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This activity is the listener with what = 1, and its onSuccess and onFail are empty, so
        // the reply is not acted on.
        ApiCalls.updateRecord(SHUAApplication.loadUserToken(), params, 1, this);
    }

    @Override
    protected void initListeners() {
        binding.confirmText.setOnClickListener(v -> onSubmitClick(v));
        // modifySuccessEvent covers both change paths and leads to onPasswordSet, while
        // resetSuccessEvent covers the token reset.
        viewModel.modifySuccessEvent.observe(this, v -> onSetSuccess(v));
        binding.codeEdit.addTextChangedListener(new InputValidationWatcher(activity, binding.codeEdit.getEditText()));
        binding.newPsdEdit.addTextChangedListener(new InputValidationWatcher(activity, binding.newPsdEdit.getEditText()));
        binding.confirmPsdEdit.addTextChangedListener(new InputValidationWatcher(activity, binding.confirmPsdEdit.getEditText()));
        // Both observers drive the get-code button, its enabled state and its countdown text.
        viewModel.sendBtnEnabled.observe(this, enabled -> setSubmitEnabled(enabled));
        viewModel.countdownText.observe(this, text -> setSubmitText(text));

        viewModel.resetSuccessEvent.observe(this, v -> onResetSuccess(v));
        binding.getCodeText.setOnClickListener(v -> sendResetCode(v));
        binding.noCodeText.setOnClickListener(v -> openCaptchaPage(v));
        viewModel.newPsdVisible.observe(this, state -> setPasswordVisible(state));
        viewModel.confirmPsdVisible.observe(this, state -> setRepeatPasswordVisible(state));
        binding.eyes.setOnClickListener(v -> togglePasswordVisible(v));
        binding.confirmEyes.setOnClickListener(v -> toggleRepeatVisibility(v));
    }

    private void toggleRepeatVisibility(View v) {
        // Flips the flag, and the observer then applies it through setRepeatPasswordVisible.
        viewModel.confirmPsdVisible.setValue(!viewModel.confirmPsdVisible.getValue());
    }

    private void setSubmitEnabled(Boolean enabled) {
        binding.getCodeText.setEnabled(enabled);
    }

    private void setSubmitText(String text) {
        binding.getCodeText.setText(text);
    }

    /**
     * Posting FinishActionEvent on the default EventBus lets subscribed screens close along with
     * this one.
     */
    private void onResetSuccess(Void v) {
        ToastUtils.showShortResource(R.string.str_reset_success);
        EventBus.getDefault().post(new FinishActionEvent());
        finish();
    }

    /**
     * Does nothing without a signed-in user, and otherwise requests a code for that user's mobile
     * with the RESETPASSWORD purpose.
     */
    private void sendResetCode(View v) {
        if (UserSessionHelper.getCurrentUser() != null) {
            viewModel.sendVerifyCode(UserSessionHelper.getCurrentUser().getMobile(), "RESETPASSWORD");
        }
    }

    /**
     * Opens a fixed help page in the shared web view screen, with no title extra.
     */
    private void openCaptchaPage(View v) {
        String url = "http://app.vendor.example/serviceApp/image/nocaptche.html";
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra("LOAD_URL", url);
        startActivity(intent);
    }

    private void setPasswordVisible(Boolean visible) {
        // true masks the text, false shows it
        binding.newPsdEdit.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Keeps the cursor at the end of any existing text after the input type changes.
        if (!TextUtils.isEmpty(binding.newPsdEdit.getText())) {
            binding.newPsdEdit.setSelection(binding.newPsdEdit.getText().length());
        }
    }

    private void setRepeatPasswordVisible(Boolean visible) {
        // true masks the text, false shows it
        binding.confirmPsdEdit.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        if (!TextUtils.isEmpty(binding.confirmPsdEdit.getText())) {
            binding.confirmPsdEdit.setSelection(binding.confirmPsdEdit.getText().length());
        }
    }

    private void togglePasswordVisible(View v) {
        // Flips the flag, and setPasswordVisible applies it through the observer.
        viewModel.newPsdVisible.setValue(!viewModel.newPsdVisible.getValue());
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_psd;
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // loadingVisible starts as whether the user has a password and is forced to false for the
        // token and login flows. True shows the masked phone with focus on the code field, and
        // false puts focus on the new password. For example, a user with a password who opens the
        // screen through launch keeps it true.
        viewModel.loadingVisible.setValue(UserSessionHelper.hasPassword());
        isLogin = getIntent().getBooleanExtra("boolean", false);
        token = getIntent().getStringExtra("string");
        if (!TextUtils.isEmpty(token)) {
            viewModel.loadingVisible.setValue(false);
        }
        if (isLogin) {
            viewModel.loadingVisible.setValue(false);
            binding.title.setCenterTitle("设置密码");
            binding.confirmText.setText("确定");
        }
        // The keyboard is shown on entry, and the window pans rather than resizes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (viewModel.loadingVisible.getValue()) {
            if (UserSessionHelper.getCurrentUser() != null && !TextUtils.isEmpty(UserSessionHelper.getCurrentUser().getMobile())) {
                binding.phoneEdit.setText(CommonUtils2.maskPhone(UserSessionHelper.getCurrentUser().getMobile()));
            }
            binding.codeEdit.getEditText().requestFocus();
        } else {
            binding.newPsdEdit.getEditText().requestFocus();
        }
        // The get-code button starts enabled.
        viewModel.sendBtnEnabled.setValue(true);
    }

    @Override
    public void onSuccess(int what, Object data) {
    }

    private void onSetSuccess(Void v) {
        onPasswordSet();
    }

    @Override
    public void onFail(int what, String errorMsg) {

    }

    public void onPasswordSet() {
        if (isLogin) {
            ToastUtils.showShortResource(R.string.str_set_success);

            // A new user goes on to ImproveInfoActivity and has the device record sent, and this
            // screen is not finished in that branch.
            if (SHUAApplication.getInstance().isNewUser()) {
                startActivity(new Intent(activity, ImproveInfoActivity.class));
                fetchOaid();
            } else {
                startActivity(new Intent(activity, MainActivity.class));
                EventBus.getDefault().post(new FinishActionEvent());
                finish();
            }
        } else {
            // Outside the login flow the screen closes and shows the success toast.
            finish();
            ToastUtils.showShortResource(R.string.str_set_success);
        }
    }

}
