/*
 * Connects a member-center screen's fields and click handling to the views in its layout. The
 * constructor looks up each required view by id, stores it on the activity, and gives six
 * clickable views a debounced listener that forwards to the activity's single onClick(View). Views
 * that carry only a click handler are kept in this object's own fields so that unbind can detach
 * their listeners later. unbind clears the activity's view fields and all six listeners, and it
 * may run only once per binding.
 */
package com.telvaro.paobu.activity.member;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
import com.telvaro.paobu.defineView.UpRollMessageView;

public class MemberCenterActivityCopy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard that makes a second unbind call fail.
   */
  private MemberCenterActivityCopy target;

  private View viewPay;

  private View viewPrivacyPolicy;

  private View viewBack;

  private View viewExchangeMemberLayout;

  private View viewExchangeMemberText;

  private View viewFeedback;

  @UiThread
  public MemberCenterActivityCopy_ViewBinding(MemberCenterActivityCopy target) {
    // Uses the window's decor view as the search root, so every id in the content layout can be
    // found; this must run after the activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCenterActivityCopy target = this.target;
    // Clearing twice throws, so the caller must unbind exactly once, normally when the activity is
    // destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcvMemberCard = null;
    target.civPhoto = null;
    target.tvNickname = null;
    target.tvMemberState = null;
    target.ckBox = null;
    target.tvPay = null;
    target.tvPrivacyPolicy = null;
    target.llNotice = null;
    target.upRollMessageView = null;

    // Removing the listeners matters because each anonymous listener holds the final target, which
    // would keep the activity reachable from the view tree.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewExchangeMemberLayout.setOnClickListener(null);
    viewExchangeMemberLayout = null;
    viewExchangeMemberText.setOnClickListener(null);
    viewExchangeMemberText = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
  }

  @UiThread
  public MemberCenterActivityCopy_ViewBinding(final MemberCenterActivityCopy target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has another type, so a mismatched layout fails here and not on first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvMemberCard = Utils.findRequiredViewAsType(source, R.id.rcv_member_card, "field 'rcvMemberCard'", RecyclerView.class);
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMemberState = Utils.findRequiredViewAsType(source, R.id.tv_member_state, "field 'tvMemberState'", TextView.class);
    target.ckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_privacy_policy, "field 'ckBox'", CheckBox.class);
    // tv_pay is both a field and a click target, so it is looked up once untyped, cast for the
    // field and kept in viewPay for unbind.
    View payView = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(payView, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewPay = payView;
    // The debounced listener ignores further taps on any debounced view until the main thread has
    // run its posted re-enable, so a double tap triggers onClick once.
    payView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler calls the same onClick, so the activity must tell the views apart by view
        // id.
        target.onClick(p0);
      }
    });
    View privacyPolicyView = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onClick'");
    target.tvPrivacyPolicy = Utils.castView(privacyPolicyView, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    viewPrivacyPolicy = privacyPolicyView;
    privacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.upRollMessageView = Utils.findRequiredViewAsType(source, R.id.up_roll_message_view, "field 'upRollMessageView'", UpRollMessageView.class);
    // Views bound only for a click have no activity field; this binding holds their only
    // reference.
    viewBack = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewExchangeMemberLayout = Utils.findRequiredView(source, R.id.rl_exchange_member, "method 'onClick'");
    viewExchangeMemberLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewExchangeMemberText = Utils.findRequiredView(source, R.id.tv_exchange_member, "method 'onClick'");
    viewExchangeMemberText.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewFeedback = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
    viewFeedback.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
