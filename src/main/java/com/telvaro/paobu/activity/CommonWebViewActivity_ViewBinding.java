/*
 * Looks up nine views in the CommonWebViewActivity layout and assigns them to the activity's
 * fields, and unbind sets those fields back to null. No click listeners are attached, so unbinding
 * only clears references.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
    private CommonWebViewActivity target;

    @UiThread
    public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, naming
        // the field in the message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.windowTileText = Utils.findRequiredViewAsType(source, R.id.windowTileText, "field 'windowTileText'", TextView.class);
        target.tvLoadErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_load_error_msg, "field 'tvLoadErrorMsg'", TextView.class);
        target.rlLoadFailedPage = Utils.findRequiredViewAsType(source, R.id.rl_load_failed_page, "field 'rlLoadFailedPage'", RelativeLayout.class);
        target.pbWebLoading = Utils.findRequiredViewAsType(source, R.id.pb_web_loading, "field 'pbWebLoading'", ProgressBar.class);
        target.rlProgressLoading = Utils.findRequiredViewAsType(source, R.id.rl_progress_loading, "field 'rlProgressLoading'", RelativeLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        // toolbar is bound as a plain View with no type cast.
        target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonWebViewActivity target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the activity's hold on the views. With no listeners set,
        // there is nothing else to detach.
        target.ivBack = null;
        target.windowTileText = null;
        target.tvLoadErrorMsg = null;
        target.rlLoadFailedPage = null;
        target.pbWebLoading = null;
        target.rlProgressLoading = null;
        target.webview = null;
        target.toolbar = null;
        target.ivBackTop = null;
    }
}
