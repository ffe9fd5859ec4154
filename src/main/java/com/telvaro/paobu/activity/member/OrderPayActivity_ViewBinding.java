/*
 * Connects the payment screen's six view fields and its back and pay buttons to the inflated
 * layout. The constructor looks up each view by id under the given root, assigns it to the
 * activity, and installs debounced listeners that forward both buttons to the activity's onClick.
 * unbind nulls those fields, detaches both listeners, and may run only once.
 */
package com.telvaro.paobu.activity.member;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  private View viewBack;

  private View viewPay;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Searches from the decor view, so this must be called after setContentView, as
    // OrderPayActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberType = null;
    target.tvPrice = null;
    target.rg = null;
    target.rdWechat = null;
    target.rdAlipay = null;
    target.divider = null;

    // Detaching the listeners drops their reference to the activity held through the final target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rdWechat = Utils.findRequiredViewAsType(source, R.id.rd_wechat_pay, "field 'rdWechat'", RadioButton.class);
    target.rdAlipay = Utils.findRequiredViewAsType(source, R.id.rd_alipay, "field 'rdAlipay'", RadioButton.class);
    // The divider is bound as a plain View, with no type check, because the activity only changes
    // its visibility.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // The back and pay buttons have no activity field, so these two fields are their only
    // references for unbind.
    viewBack = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewPay = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    viewPay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
