/*
 * Connects UyWebAct's back image, title text, error text, failure page, progress bar, loading
 * panel and web view to views found by id in a source view, and sends taps on the back image to
 * target.onClick(). The one-argument form uses the activity window's decor view, so the layout
 * must already be set. Each lookup is required: a missing id or a wrong view type throws while
 * binding. unbind() reverses the binding and may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class UyWebAct_ViewBinding implements Unbinder {
  private UyWebAct target;

  /**
   * Kept so unbind() can still reach the back image and remove its listener after target.ivBack is
   * nulled.
   */
  private View ivBackView;

  @UiThread
  public UyWebAct_ViewBinding(UyWebAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UyWebAct_ViewBinding(final UyWebAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener drops taps that arrive before it re-enables itself, so a
    // quick double tap calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.windowTileText = Utils.findRequiredViewAsType(source, R.id.windowTileText, "field 'windowTileText'", TextView.class);
    target.tvLoadErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_load_error_msg, "field 'tvLoadErrorMsg'", TextView.class);
    target.rlLoadFailedPage = Utils.findRequiredViewAsType(source, R.id.rl_load_failed_page, "field 'rlLoadFailedPage'", RelativeLayout.class);
    target.pbWebLoading = Utils.findRequiredViewAsType(source, R.id.pb_web_loading, "field 'pbWebLoading'", ProgressBar.class);
    target.rlProgressLoading = Utils.findRequiredViewAsType(source, R.id.rl_progress_loading, "field 'rlProgressLoading'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UyWebAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind() stops at the null check above.
    this.target = null;

    target.ivBack = null;
    target.windowTileText = null;
    target.tvLoadErrorMsg = null;
    target.rlLoadFailedPage = null;
    target.pbWebLoading = null;
    target.rlProgressLoading = null;
    target.webview = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
