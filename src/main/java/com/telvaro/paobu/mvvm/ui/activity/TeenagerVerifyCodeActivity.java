/*
 * Confirms a phone verification code before teenager mode is set. The phone number arrives in the
 * "string" extra and is shown masked, and a code is requested for it with mode "SETTMODEL" when
 * extras are handled. The confirm button unlocks only at six entered characters. Submitting checks
 * the length and the agreement box, then passes the code to
 * TeenagerVerifyCodeViewModel.setTeenagerMode. LiveData events from the view model do the rest:
 * resend availability, hiding the tip, toasts and closing the screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.databinding.ActivityTeenagerVercodeBinding;
import com.telvaro.paobu.defineView.verify.VerifyCodeEditText;
import com.telvaro.paobu.dialog.AgreementDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.TeenagerVerifyCodeViewModel;
import com.telvaro.paobu.utils.CommonUtils2;

import app.window.KeyboardUtils;

public class TeenagerVerifyCodeActivity extends BaseMvvmActivity<ActivityTeenagerVercodeBinding, TeenagerVerifyCodeViewModel> {

    /**
     * Mode string sent with every code request, both the first one and resends.
     */
    private String mode = "SETTMODEL";
    private String phone;

    public static void start(Context context, String phone) {
        Intent starter = new Intent(context, TeenagerVerifyCodeActivity.class);
        starter.putExtra("string", phone);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teenager_vercode;
    }

    @Override
    protected void initViews() {

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        phone = getIntent().getStringExtra("string");
        binding.tipsText.setVisibility(View.VISIBLE);
        binding.phoneText.setText("+86 " + CommonUtils2.maskPhone(phone));
        // Focuses the code input so the keyboard opens as the screen appears.
        binding.codeEdit.requestKeyFocus();  //显示验证码软键盘
        binding.tipsText.setVisibility(View.VISIBLE);

        //设置勾选协议
        setAgreementText();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops the window from resizing or panning when the keyboard opens. It is set on each
        // resume, so it still holds after returning from another screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    protected void initExtras() {
        // The first code request goes out as soon as extras are handled; it relies on phone having
        // been read in initViews.
        viewModel.sendVerifyCode(phone, mode);
    }

    @Override
    protected void initListeners() {
        // confirmText submits the entered code through onResendClick, and resendText requests a
        // new code through onNextClick. Whether resendText can be tapped follows
        // codeButtonEnabled.
        binding.confirmText.setOnClickListener(this::onResendClick);
        binding.resendText.setOnClickListener(this::onNextClick);
        viewModel.codeButtonEnabled.observe(this, this::onButtonEnabled);
        // A failed code request closes the screen, and countdownFinishEvent hides the tip text.
        viewModel.sendCodeFailEvent.observe(this, this::onFinishSignal);
        viewModel.countdownFinishEvent.observe(this, this::hideProgress);
        binding.codeEdit.setOnInputListener(new VerifyCodeEditText.OnInputListener() {
            @Override
            public void onChange(String text) {
                if (TextUtils.isEmpty(text)) {

                    setNextEnabled(false);
                } else {
                    // Confirm is enabled only at exactly six characters; shorter or empty input
                    // keeps it dimmed.
                    setNextEnabled(text.length() == 6);
                }
            }

            @Override
            public void onClear() {
                setNextEnabled(false);
            }

            @Override
            public void onComplete(String text) {
                setNextEnabled(true);
            }

        });
        // Both success events post FinishActionEvent on the default EventBus before finishing, so
        // any subscriber is told before this screen closes. A completed login opens MainActivity
        // first.
        viewModel.passwordResetEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new FinishActionEvent());
                finish();
            }
        });
        viewModel.loginDoneEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                startActivity(new Intent(activity, MainActivity.class));
                org.greenrobot.eventbus.EventBus.getDefault().post(new FinishActionEvent());
                finish();
            }
        });
        binding.noCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CommonWebViewActivity.class);
                intent.putExtra("LOAD_URL", "http://app.runner.example/serviceApp/appImage/nocaptche.html");
                startActivity(intent);
            }
        });
        // Error texts from the view model are shown as long toasts.
        viewModel.errorMessage.observe(this, TeenagerVerifyCodeActivity::showToast2);
        viewModel.finishEvent.observe(this, this::onFinishRequest);

    }

    private static void showToast2(String message) {
        ToastUtils.postLongText(message);

    }

    private void onFinishRequest(Void unused) {
        finish();
    }

    private void hideProgress(Void unused) {
        binding.tipsText.setVisibility(View.GONE);
    }

    private void onFinishSignal(Void unused) {
        finish();
    }

    private void onButtonEnabled(Boolean enabled) {
        binding.resendText.setEnabled(enabled);
    }

    private void onNextClick(View v) {
        viewModel.sendVerifyCode(phone, mode);
    }

    private void onResendClick(View v) {
        submitVerifyCode();
    }

    private void submitVerifyCode() {
        KeyboardUtils.hideKeyboardFromDecor(activity);
        // Length is checked first, so fewer than six characters gets the "complete code" toast.
        // The agreement check only runs once the code passes.
        if (binding.codeEdit.getInputValue().length() < 6) {
            ToastUtils.showShortText("请输入完整验证码");
            return;
        }
        if (CommonUtils2.isNullOrEmpty(binding.codeEdit.getInputValue())) {
            ToastUtils.showShortResource(R.string.notice_vcnull);
            return;
        }

        // Without consent, the dialog's agree action ticks the box and calls this method again, so
        // the code is sent in one step.
        if (!binding.privacyCheckBox.isChecked()) {
            AgreementDialog.show(activity, this::onAgreeClick);
            return;
        }
        viewModel.setTeenagerMode(binding.codeEdit.getInputValue());

    }

    private void onAgreeClick(View v) {
        binding.privacyCheckBox.setChecked(true);
        submitVerifyCode();
    }

    public void setAgreementText() {
        // The span from 7 to 16 covers 《未成年用户协议》: the text has 16 characters and 《 sits at index
        // 7, so the link runs to the last character.
        SpannableString ss = new SpannableString("我已阅读并同意《未成年用户协议》");
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent infoIntent = new Intent(activity, CommonWebViewActivity.class);
                String title = "未成年人用户协议";
                infoIntent.putExtra("PAGE_TITLE", title);
                infoIntent.putExtra("LOAD_URL", "https://app.runner.example/ex/qxnxz.html");
                startActivity(infoIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super sets the default link look first; the colour and underline are then
                // overridden.
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.color_18d98f));
                ds.setUnderlineText(false);
            }
        }, 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.privacyCheckBox.setText(ss);
        // LinkMovementMethod is what lets the span receive clicks inside the checkbox text.
        binding.privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setNextEnabled(boolean enable) {
        // The disabled state dims the button to 60% opacity as well as blocking taps.
        binding.confirmText.setAlpha(enable ? 1f : 0.6f);
        binding.confirmText.setEnabled(enable);
    }
}
