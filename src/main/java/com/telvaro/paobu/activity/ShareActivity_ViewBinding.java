/*
 * Binds the share screen's image, tip text and scroll view into ShareActivity, and routes taps on
 * the seven action views (WeChat, QQ, Moments, Qzone, Sina, save photo, cancel) to its single
 * onClick. The action views are not stored in the activity. This binding holds them only so that
 * unbind can detach their listeners. Every lookup is required, so a layout missing any one of the
 * ten IDs makes construction throw. unbind clears the three activity fields, then removes all
 * seven listeners, and throws if it is called twice.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Each of the seven fields below keeps one action view whose listener unbind must remove; the
   * activity has no field for any of them.
   */
  private View wechatView;

  private View qqView;

  /**
   * Holds the view with ID tv_share_to_firend, which the activity handles as the WeChat Moments
   * share.
   */
  private View friendView;

  private View qzoneView;

  private View sinaView;

  private View photoView;

  private View cancelView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // The decor view is the search root, so all required IDs must be in the content view set by
    // onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.scrollViewSharePage = Utils.findRequiredViewAsType(source, R.id.scroll_view_share_page, "field 'scrollViewSharePage'", ScrollView.class);
    target.ivSharePage = Utils.findRequiredViewAsType(source, R.id.iv_share_page, "field 'ivSharePage'", ImageView.class);
    target.tvSharePageTips = Utils.findRequiredViewAsType(source, R.id.tv_share_page_tips, "field 'tvSharePageTips'", TextView.class);
    // The description names only the method, because this view is not bound to any activity field.
    view = Utils.findRequiredView(source, R.id.tv_share_to_wechat, "method 'onClick'");
    wechatView = view;
    // All seven listeners forward to the same onClick, which selects the action by the tapped
    // view's ID; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_qq, "method 'onClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_firend, "method 'onClick'");
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_qzone, "method 'onClick'");
    qzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_sina, "method 'onClick'");
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_photo, "method 'onClick'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A repeated call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollViewSharePage = null;
    target.ivSharePage = null;
    target.tvSharePageTips = null;

    // The listeners capture the activity, so removing them lets the views stop referring to it
    // once unbound.
    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    qzoneView.setOnClickListener(null);
    qzoneView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
