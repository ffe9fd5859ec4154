package com.telvaro.paobu.mvvm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityInputNewPhoneBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.InputNewPhoneViewModel;

import org.greenrobot.eventbus.Subscribe;

/**
 * 输入手机号码: asks for the phone number that a code is sent to, then opens the code screen with
 * the code token the server returns. The opt type ("SETMOBILE", "RESETPASSWORD", "THIRDLOGIN")
 * is passed on unchanged.
 */
public class InputNewPhoneActivity extends BaseMvvmActivity<ActivityInputNewPhoneBinding, InputNewPhoneViewModel> {
    private String optType;

    public static void start(Activity activity, String optType) {
        Intent starter = new Intent(activity, InputNewPhoneActivity.class);
        starter.putExtra("string", optType);
        activity.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_new_phone;
    }

    @Override
    protected void initExtras() {
        optType = getIntent().getStringExtra("string");
    }

    @Override
    protected void initViews() {
        binding.tvConfirm.setEnabled(false);
    }

    @Override
    protected void initListeners() {
        binding.cetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvConfirm.setEnabled(binding.cetPhone.getText().trim().length() > 0);
            }
        });
        binding.tvConfirm.setOnClickListener(v -> viewModel.sendVerifyCode(binding.cetPhone.getText().trim(), optType));
        binding.title.setOnBackListener(v -> finish());
        viewModel.verifyCode.observe(this, codeToken ->
                InputVerifyCodeActivity.start(this, binding.cetPhone.getText().trim(), codeToken, optType));
    }

    @Subscribe
    public void onFinishActionEvent(FinishActionEvent event) {
        finish();
    }
}
