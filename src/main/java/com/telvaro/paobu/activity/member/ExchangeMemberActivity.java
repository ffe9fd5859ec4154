/*
 * Redeems a membership either by redemption code or by order number, chosen from a tab bar. The
 * tab listener sets exchangeType, clears the input and rebuilds the explanation text. The exchange
 * button checks the input, and submitExchange then calls the matching ApiCalls method with this
 * activity as the ResultListener. Success posts a MemberOpenSucceedEvent and closes the screen,
 * while onFail dismisses the loading dialog and shows the message. ButterKnife injects the views
 * in onCreate before initView runs.
 */
package com.telvaro.paobu.activity.member;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.defineView.CustomerIndicatorView;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.mvvm.ui.activity.ExchangeHistoryActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 会员码兑换
 */
public class ExchangeMemberActivity extends BaseActivity implements ResultListener {

    @BindView(R.id.tv_code_0)
    TextView tvCode0;
    @BindView(R.id.tv_code_1)
    TextView tvCode1;
    @BindView(R.id.tv_code_2)
    TextView tvCode2;
    @BindView(R.id.tv_code_3)
    TextView tvCode3;
    @BindView(R.id.tv_code_4)
    TextView tvCode4;
    @BindView(R.id.tv_code_5)
    TextView tvCode5;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.layout_tab)
    CustomerIndicatorView layoutTab;
    /**
     * Filled in initView with the six code views. Its length comes from tabCount.
     */
    private TextView[] codeViews;
    private String inputCode;
    /**
     * Request ids passed with each call and returned as the what argument of the callbacks.
     * Redemption uses the first and order submission the second.
     */
    private final int exchangeWhat = 0x0b01;
    private final int orderWhat = 0x0b02;
    private int exchangeType = 1;  // 1 兑换码兑换  2 订单号兑换

    private static int tabCount = 6;

    /**
     * The loading dialog is shown first and is dismissed by onSuccess or onFail. The user token is
     * read at the moment of the call.
     */
    private void submitExchange(String code) {
        showLoadingDialog("兑换中");
        if (exchangeType == 1) {
            ApiCalls.redeemCode(SHUAApplication.loadUserToken(), code, exchangeWhat, this);
        } else {
            ApiCalls.submitOrder(SHUAApplication.loadUserToken(), code, orderWhat, this);
        }
    }

    @OnClick({R.id.btn_back, R.id.iv_record, R.id.tv_exchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_record:
                ExchangeHistoryActivity.start(this);
                break;
            case R.id.tv_exchange:
                // Input is rejected when it is empty or shorter than 6 characters. For example,
                // "12345" shows the hint toast for the current mode and sends nothing.
                inputCode = etContent.getText().toString();
                if (TextUtils.isEmpty(inputCode) || inputCode.length() < 6) {
                    ToastUtils.show(this, exchangeType == 1 ? "请输入正确的兑换码" : "请输入正确的订单号");
                } else {
                    submitExchange(inputCode);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_member);
        // Binding must happen before initView, which reads the injected views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onFail(int what, String result) {
        dismissLoadingDialog();
        ToastUtils.show(this, result);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts focus back on the input each time the screen resumes.
        etContent.requestFocus();
    }

    @Override
    public void onSuccess(int what, Object result) {
        dismissLoadingDialog();
        ToastUtils.show(this, "兑换成功");
        EventBus.getDefault().post(new MemberOpenSucceedEvent(MemberOpenSucceedEvent.OpenType.Exchange));
        finish();
    }

    protected void initView() {
        codeViews = new TextView[tabCount];
        codeViews[0] = tvCode0;
        codeViews[1] = tvCode1;
        codeViews[2] = tvCode2;
        codeViews[3] = tvCode3;
        codeViews[4] = tvCode4;
        codeViews[5] = tvCode5;

        // Tab titles come from the exchange_type array. The tab listener treats position 1 as the
        // order-number tab.
        String[] values = getResources().getStringArray(R.array.exchange_type);
        layoutTab.setTitleArray(values);
        setupTabListener();
        updateExplainText();
    }

    private void setupTabListener() {
        layoutTab.setListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 selects order-number mode and every other position selects code mode.
                // Both branches clear the typed text, so input entered in one mode is not
                // submitted in the other.
                if (tab.getPosition() == 1) {
                    exchangeType = 2;
                    etContent.setHint("请输入订单号");
                    etContent.setText("");
                    updateExplainText();
                } else {
                    exchangeType = 1;
                    etContent.setHint("请输入兑换码");
                    etContent.setText("");
                    updateExplainText();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Picks the explanation string for the current exchange type and makes the phone number inside
     * it a clickable span. Tapping the span opens the dialer with a tel URI, and the span is drawn
     * in a fixed colour without an underline.
     */
    public void updateExplainText() {
        String content = getString(R.string.string_exchange_explain);
        if (exchangeType == 2) {
            content = getString(R.string.string_exchange_explain2);
        }
        String phoneNumber = "4000000000";
        final int startIndex, endIndex;
        // The span covers exactly the phone number's characters, from the index where it is found
        // to that index plus its length.
        startIndex = content.indexOf(phoneNumber);
        endIndex = startIndex + phoneNumber.length();

        SpannableString spanContent = new SpannableString(content);
        spanContent.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Uri uri = Uri.parse("tel: " + phoneNumber);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#28C6C6"));
                ds.setUnderlineText(false);
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDesc.setText(spanContent);
        // LinkMovementMethod is what lets the TextView pass taps on to the ClickableSpan.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onSuccessList(int what, List result) {

    }

    /**
     * Both error callbacks forward the id, message and raw bean to ListenerDispatch, together with
     * this listener.
     */
    @Override
    public void onResultError(int what, String errorMessage, Object originalBean) {
        ListenerDispatch.dispatchFail(this, what, errorMessage, originalBean);
    }

    @Override
    public void onResultFailed(int what, String errorMessage, Object originalBean) {
        ListenerDispatch.dispatchError(this, what, errorMessage, originalBean);
    }
}
