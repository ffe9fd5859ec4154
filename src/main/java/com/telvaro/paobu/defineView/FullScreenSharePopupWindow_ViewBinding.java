/*
 * Wires FullScreenSharePopupWindow to its layout: the constructor finds the five share buttons in
 * the inflated view, stores them in the popup's fields and routes their clicks to its onClick.
 * Each view is also held here so unbind can detach the listeners and clear the popup's fields, and
 * a second unbind call is refused.
 */
package com.telvaro.paobu.defineView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class FullScreenSharePopupWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as cleared.
   */
  private FullScreenSharePopupWindow target;

  /**
   * The five views are kept so unbind can remove their click listeners after the target's fields
   * are cleared.
   */
  private View viewShareToWechat;

  private View viewShareToFirend;

  private View viewShareToQq;

  private View viewShareToQzone;

  private View viewShareToSina;

  /**
   * Runs on the UI thread, and every id must exist in source, or findRequiredView throws with the
   * quoted field and method name in its message.
   */
  @UiThread
  public FullScreenSharePopupWindow_ViewBinding(final FullScreenSharePopupWindow target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_share_to_wechat, "field 'tvShareToWechat' and method 'onClick'");
    // castView checks the found view is a TextView before assigning it to the popup's field.
    target.tvShareToWechat = Utils.castView(view, R.id.tv_share_to_wechat, "field 'tvShareToWechat'", TextView.class);
    viewShareToWechat = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so one tap starts one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_firend, "field 'tvShareToFirend' and method 'onClick'");
    target.tvShareToFirend = Utils.castView(view, R.id.tv_share_to_firend, "field 'tvShareToFirend'", TextView.class);
    viewShareToFirend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_qq, "field 'tvShareToQq' and method 'onClick'");
    target.tvShareToQq = Utils.castView(view, R.id.tv_share_to_qq, "field 'tvShareToQq'", TextView.class);
    viewShareToQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_qzone, "field 'tvShareToQzone' and method 'onClick'");
    target.tvShareToQzone = Utils.castView(view, R.id.tv_share_to_qzone, "field 'tvShareToQzone'", TextView.class);
    viewShareToQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_sina, "field 'tvShareToSina' and method 'onClick'");
    target.tvShareToSina = Utils.castView(view, R.id.tv_share_to_sina, "field 'tvShareToSina'", TextView.class);
    viewShareToSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenSharePopupWindow target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareToWechat = null;
    target.tvShareToFirend = null;
    target.tvShareToQq = null;
    target.tvShareToQzone = null;
    target.tvShareToSina = null;

    // Listeners are removed from the stored views so they no longer hold the popup after
    // unbinding.
    viewShareToWechat.setOnClickListener(null);
    viewShareToWechat = null;
    viewShareToFirend.setOnClickListener(null);
    viewShareToFirend = null;
    viewShareToQq.setOnClickListener(null);
    viewShareToQq = null;
    viewShareToQzone.setOnClickListener(null);
    viewShareToQzone = null;
    viewShareToSina.setOnClickListener(null);
    viewShareToSina = null;
  }
}
