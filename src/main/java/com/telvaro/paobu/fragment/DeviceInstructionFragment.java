/*
 * Shows a device's instruction page in a bottom sheet, with a title and a WebView sized to fill
 * the scroll area. onCreateView reads a serialized SmartDeviceInfo from the arguments and calls
 * initView. initView configures the WebView and, when device info exists, waits for the first
 * layout pass before sizing the WebView and loading the address from deviceInfo.getUseH5().
 * onStart sizes the sheet to 70% of the screen height, expands it and wires the close control. The
 * WebView field is shared with the pause, resume and destroy callbacks, which pass the fragment
 * lifecycle on to it.
 */
package com.telvaro.paobu.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SmartDeviceInfo;

public class DeviceInstructionFragment extends BottomSheetDialogFragment {

    /**
     * Kept so that onStart can reach the close control after onCreateView has inflated the layout.
     */
    private View rootView;
    /**
     * Null until onStart finds the sheet container. The close handler and the drag callback both
     * use it.
     */
    private BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    private SmartDeviceInfo deviceInfo;
    /**
     * Parent of the WebView. Its height is set to the scroll view's height once layout has
     * measured it.
     */
    private View webContainer;
    private View scrollView;
    /**
     * Set in initView. onPause, onResume and onDestroy use it, so they rely on onCreateView having
     * run.
     */
    private WebView webView;

    private void initView(View view) {

        TextView tvTitle = view.findViewById(R.id.tv_title);
        scrollView = view.findViewById(R.id.scroll_view);
        webContainer = view.findViewById(R.id.ll_webview_parent);
        webView = view.findViewById(R.id.web_view);
        //开启硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        configureWebSettings(webView);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Shared by this client's callbacks. onReceivedError sets it and each page finish
            // clears it, so it only covers the load in progress.
            boolean loadFailed;

            @Override
            public void onPageFinished(WebView view, String url) {
                // Settings are applied again only if no counted error arrived since the last
                // finish. The flag is then cleared either way, so the next load starts clean.
                if (!loadFailed) {
                    configureWebSettings(webView);
                }
                loadFailed = false;
                // Logs the WebView's current height for debugging.
                LogUtils.debug("webView高度", "webview高度为：" + webView.getHeight());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Connection failures and unknown errors are not counted. Any other error code,
                // for the main page or for any resource it requests, marks the load as failed.
                if (error.getErrorCode() != WebViewClient.ERROR_CONNECT &&
                        error.getErrorCode() != WebViewClient.ERROR_UNKNOWN
                ) {
                    loadFailed = true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On a certificate error the load is cancelled. The mixed-content setting is
                // changed first, but nothing is retried.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        if (deviceInfo != null) {
            // Falls back to SHUAApplication.bleName when the device name is null or empty.
            String name = !TextUtils.isEmpty(deviceInfo.getDeviceName()) ? deviceInfo.getDeviceName() : SHUAApplication.bleName;
            tvTitle.setText(name + "使用说明书");

            // The scroll view has no height until it is laid out, so sizing and loading wait for
            // the first global layout pass.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Example: if the scroll view is laid out at 1500 px, both the container and
                    // the WebView get 1500 px, so the page fills the visible area.
                    int height = scrollView.getHeight();
                    ViewGroup.LayoutParams wParams = webContainer.getLayoutParams();
                    wParams.height = height;
                    webContainer.setLayoutParams(wParams);
                    ViewGroup.LayoutParams params = webView.getLayoutParams();
                    params.height = height;
                    webView.setLayoutParams(params);
                    // Loads the address that getUseH5 gives for this device. This happens once,
                    // because the listener removes itself on the next line.
                    webView.loadUrl(deviceInfo.getUseH5());
                    // Without this removal, every later layout pass would resize the views and
                    // reload the page.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

        }

    }

    private void onCloseClicked(View view) {
        // Hiding through the behavior dismisses the sheet. This needs the bottomSheetBehavior that
        // onStart sets.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

    }

    /**
     * 配置WebView设置
     */
    private void configureWebSettings(WebView webview) {
        WebSettings settings = webview.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);  //设置加载进来的页面自适应手机屏幕
        settings.setUseWideViewPort(true);
        settings.setGeolocationEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        // 开启缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must be set, because getArguments() is used without a null check. A missing
        // "device_info" entry leaves deviceInfo null, so no title is set and no page is loaded.
        deviceInfo = (SmartDeviceInfo) getArguments().getSerializable("device_info");
        rootView = inflater.inflate(R.layout.dialog_device_instruction, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the fragment's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing the pause on lets the WebView suspend its work while the sheet is not in the
        // foreground. onResume below undoes this.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast holds because the superclass builds a BottomSheetDialog. The background colour
        // below has alpha 0x80, which makes it about half transparent.
        final BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        //设置背景
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#80222222")));
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The sheet height and the peek height get the same value, so the sheet opens at the
            // full 70% with no smaller peek state.
            lp.height = getMaxHeight();
            bottomSheet.setLayoutParams(lp);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setPeekHeight(getMaxHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Attached here because onCloseClicked needs bottomSheetBehavior, which is set just
            // above.
            rootView.findViewById(R.id.v_close).setOnClickListener(v -> onCloseClicked(v));

        }

    }

    /**
     * Sets the sheet back to expanded whenever it reports dragging. It dereferences
     * bottomSheetBehavior, so it can only run after onStart.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };


    protected int getMaxHeight() {
        // Seventy percent of the display height in pixels, truncated: a screen 2400 px tall gives
        // 1680.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.70f);
    }

}
