/*
 * Binds MemberCenterActivity's toolbar, member card list, photo, nickname, member state text,
 * privacy checkbox and pay text by id, and sends taps on six views (pay, back, both exchange
 * views, feedback and privacy policy) to target.onClick(View), which must tell them apart by the
 * tapped view. The pay text is the only view that is both stored in an activity field and
 * clickable; the other five clickable views are held only in this binding. unbind() nulls the
 * seven activity fields, detaches all six listeners and may run only once.
 */
package com.telvaro.paobu.activity.member;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  /**
   * Each of these six fields keeps a clickable view only so unbind() can remove its listener; the
   * activity has no field for five of them.
   */
  private View tvPayView;

  private View btnBackView;

  private View rlExchangeMemberView;

  private View tvExchangeMemberView;

  private View rlFeedbackView;

  private View tvPrivacyPolicyView;

  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run, or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvMemberCard = Utils.findRequiredViewAsType(source, R.id.rcv_member_card, "field 'rcvMemberCard'", RecyclerView.class);
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMemberState = Utils.findRequiredViewAsType(source, R.id.tv_member_state, "field 'tvMemberState'", TextView.class);
    // The field name differs from the layout id; the lookup goes by checkbox_privacy_policy.
    target.ckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_privacy_policy, "field 'ckBox'", CheckBox.class);
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // TextView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is bound only for its click, so the lookup message names the method and no
    // field.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exchange_member, "method 'onClick'");
    rlExchangeMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange_member, "method 'onClick'");
    tvExchangeMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    tvPrivacyPolicyView = view;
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
    MemberCenterActivity target = this.target;
    // Any use after the first unbind() throws here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcvMemberCard = null;
    target.civPhoto = null;
    target.tvNickname = null;
    target.tvMemberState = null;
    target.ckBox = null;
    target.tvPay = null;

    // Listeners are removed after the fields are cleared; the views stay reachable through these
    // private fields until this point.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    rlExchangeMemberView.setOnClickListener(null);
    rlExchangeMemberView = null;
    tvExchangeMemberView.setOnClickListener(null);
    tvExchangeMemberView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
  }
}
