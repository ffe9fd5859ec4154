/*
 * Collects feedback content, a contact name and a phone number, and checks them in that order
 * before handing them to FeedbackViewModel. The screen finishes when the view model's feedbackSent
 * emits. The first character of each form label is tinted color_ee3939.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ContactFormLayoutBase;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.FeedbackViewModel;

/**
 * 反馈
 */
public class FeedbackActivity extends BaseMvvmActivity<ContactFormLayoutBase, FeedbackViewModel> {

  /**
   * Triggered by feedbackSent after a successful submission; it closes the form.
   */
  private void onSubmitSuccess(Void s) {
    finish();
  }

  private void onSubmitClick(View view) {
    submitFeedback();
  }

  /**
   * Tints only the character at index 0. The label must have non-empty text, or setSpan on the
   * range 0 to 1 throws.
   */
  private void highlightFirstChar(TextView id) {
    SpannableString ss = new SpannableString(id.getText().toString());
    ss.setSpan(new ForegroundColorSpan(getColor(R.color.color_ee3939)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    id.setText(ss);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_feedback;
  }

  @Override
  protected void initExtras() {
  }

  @Override
  protected void initListeners() {
    viewModel.feedbackSent.observe(this, this::onSubmitSuccess);
  }

  @Override
  protected void initViews() {
    ImmersionBar.with(this).statusBarDarkFont(true).init();
    highlightFirstChar(binding.tvContentLabel);
    highlightFirstChar(binding.tvContactLabel);
    highlightFirstChar(binding.tvPhoneLabel);
    binding.tvSubmit.setOnClickListener(this::onSubmitClick);
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, FeedbackActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Set on every resume so the keyboard overlays the form instead of resizing the layout.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
  }

  /**
   * The first failing check shows its toast and stops, so only one message appears. The phone
   * check counts characters: 10 characters are rejected and 11 or more pass. The view model
   * receives contact, phone and content in that order.
   */
  private void submitFeedback() {
    if (TextUtils.isEmpty(binding.etContent.getText())) {
      ToastUtils.showShortText("请输入反馈内容");
      return;
    }
    if (TextUtils.isEmpty(binding.etContact.getText())) {
      ToastUtils.showShortText("请填写联系人");
      return;
    }
    if (TextUtils.isEmpty(binding.etPhone.getText())) {
      ToastUtils.showShortText("请填写联系方式");
      return;
    }
    if (binding.etPhone.getText().length() < 11) {
      ToastUtils.showShortText("请输入正确的手机号码");
      return;
    }
    viewModel.submitFeedback(binding.etContact.getText().toString(), binding.etPhone.getText().toString(), binding.etContent.getText().toString());
  }
}
