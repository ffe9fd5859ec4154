/*
 * Shows an HTML page in the layout's WebView. The two intent extras written by launch are read
 * back and passed to ApiCalls.getHtml, and a successful result is rendered in place. initViews
 * turns on JavaScript for the WebView, and onFail does nothing, so a failed request leaves the
 * view as it was.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.HtmlBean;
import com.telvaro.paobu.databinding.ActivityMarathonSuggestAndAttentionBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.List;

public class MarathonSuggestAndAttentionActivity extends BaseMvvmActivity<ActivityMarathonSuggestAndAttentionBinding, CommonViewModel> {

    /**
     * The keys "string" and "string2" must match the ones initExtras reads, and their values go to
     * the request unchanged.
     */
    public static void launch(Context context, String string, String string2) {
        Intent intent = new Intent(context, MarathonSuggestAndAttentionActivity.class);
        intent.putExtra("string", string);
        intent.putExtra("string2", string2);
        context.startActivity(intent);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initExtras() {
        // The request starts as soon as extras are handled, using the same two values launch
        // stored.
        ApiCalls.getHtml(getIntent().getStringExtra("string"), getIntent().getStringExtra("string2"), new ResultListener() {
            @Override
            public void onFail(int what, String errorMsg) {

            }

            @Override
            public void onSuccessList(int what, List data) {
                ResultListener.super.onSuccessList(what, data);
            }

            @Override
            public void onSuccess(int what, Object data) {
                // The result is cast to HtmlBean, and a null bean or an empty html string leaves
                // the WebView untouched.
                HtmlBean htmlBean = (HtmlBean) data;
                if (htmlBean != null && !TextUtils.isEmpty(htmlBean.html)) {
                    // The HTML is loaded with an empty base URL and an empty history URL, as UTF-8
                    // text/html.
                    binding.webView.loadDataWithBaseURL("", htmlBean.html, "text/html", "UTF-8", "");
                }
            }

            @Override
            public void onResultError(int what, String msg, Object data) {
                ResultListener.super.onResultError(what, msg, data);
            }

            @Override
            public void onResultFailed(int what, String msg, Object data) {
                ResultListener.super.onResultFailed(what, msg, data);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon_suggest_and_attention;
    }

    @Override
    protected void initViews() {
        setupWebView();
    }

    /**
     * Scripts inside the loaded HTML run only because JavaScript is enabled here.
     */
    public void setupWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }
}
