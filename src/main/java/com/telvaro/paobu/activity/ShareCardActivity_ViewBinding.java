/*
 * Connects ShareCardActivity to its layout: it finds each required view by id in the source view,
 * stores it in the matching activity field, and attaches click listeners for the eleven views
 * handled by onClick. Each listener is a DebouncingOnClickListener that forwards the tapped view
 * to target.onClick, and each clickable view is kept in a private field. unbind then clears the
 * activity's fields, removes every listener and drops the references, and a second call fails
 * because target is already null.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public class ShareCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private ShareCardActivity target;

  /**
   * Each of these view fields holds one clickable view, so unbind can detach its listener without
   * looking the view up again.
   */
  private View rlShareCardView;

  private View backView;

  private View defaultView;

  private View changeView;

  private View wechatView;

  private View qqView;

  private View friendView;

  private View qzoneView;

  private View sinaView;

  private View photoView;

  private View cancelView;

  /**
   * Convenience constructor that looks views up under the activity window's decor view, so the
   * content view must already be set.
   */
  @UiThread
  public ShareCardActivity_ViewBinding(ShareCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCardActivity_ViewBinding(final ShareCardActivity target, View source) {
    this.target = target;

    // Reused for each clickable view between the lookup, the optional cast to a field type and the
    // listener registration.
    View view;
    target.ivPhotoShareCard = Utils.findRequiredViewAsType(source, R.id.iv_photo_share_card, "field 'ivPhotoShareCard'", CircleImageView.class);
    target.tvNicknameShareCard = Utils.findRequiredViewAsType(source, R.id.tv_nickname_share_card, "field 'tvNicknameShareCard'", TextView.class);
    target.tvDateShareCard = Utils.findRequiredViewAsType(source, R.id.tv_date_share_card, "field 'tvDateShareCard'", TextView.class);
    target.tvKilometerShareCard = Utils.findRequiredViewAsType(source, R.id.tv_kilometer_share_card, "field 'tvKilometerShareCard'", TextView.class);
    target.tvTimeShareCard = Utils.findRequiredViewAsType(source, R.id.tv_time_share_card, "field 'tvTimeShareCard'", TextView.class);
    target.tvCalorieShareCard = Utils.findRequiredViewAsType(source, R.id.tv_calorie_share_card, "field 'tvCalorieShareCard'", TextView.class);
    // The card layout is both a bound field and a click target, so it is found once, cast to
    // RelativeLayout for the field, and also given a listener.
    view = Utils.findRequiredView(source, R.id.rl_share_card, "field 'rlShareCard' and method 'onClick'");
    target.rlShareCard = Utils.castView(view, R.id.rl_share_card, "field 'rlShareCard'", RelativeLayout.class);
    rlShareCardView = view;
    // The debouncing listener drops taps that follow too closely after another and forwards the
    // rest to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShareCard = Utils.findRequiredViewAsType(source, R.id.iv_share_card, "field 'ivShareCard'", ImageView.class);
    target.tvUnitShareCard = Utils.findRequiredViewAsType(source, R.id.tv_unit_share_card, "field 'tvUnitShareCard'", TextView.class);
    target.tvMaxJumpShareCard = Utils.findRequiredViewAsType(source, R.id.tv_max_jump_share_card, "field 'tvMaxJumpShareCard'", TextView.class);
    target.llShareCardMaxJump = Utils.findRequiredViewAsType(source, R.id.ll_share_card_max_jump, "field 'llShareCardMaxJump'", LinearLayout.class);
    target.tvFastFreqShareCard = Utils.findRequiredViewAsType(source, R.id.tv_fast_freq_share_card, "field 'tvFastFreqShareCard'", TextView.class);
    target.llShareSkipData = Utils.findRequiredViewAsType(source, R.id.ll_share_skip_data, "field 'llShareSkipData'", LinearLayout.class);
    // The remaining clickable views have no activity field and are looked up only to attach the
    // shared listener.
    view = Utils.findRequiredView(source, R.id.ibtn_share_card_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default_share_card, "method 'onClick'");
    defaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_share_card, "method 'onClick'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_wechat, "method 'onClick'");
    wechatView = view;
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

  /**
   * Must run once, on the UI thread; it clears every injected field before detaching listeners, so
   * the activity must not touch those views afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareCardActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoShareCard = null;
    target.tvNicknameShareCard = null;
    target.tvDateShareCard = null;
    target.tvKilometerShareCard = null;
    target.tvTimeShareCard = null;
    target.tvCalorieShareCard = null;
    target.rlShareCard = null;
    target.ivShareCard = null;
    target.tvUnitShareCard = null;
    target.tvMaxJumpShareCard = null;
    target.llShareCardMaxJump = null;
    target.tvFastFreqShareCard = null;
    target.llShareSkipData = null;

    // Removing each listener drops the reference to the activity held by the anonymous listener,
    // then the view reference itself is released.
    rlShareCardView.setOnClickListener(null);
    rlShareCardView = null;
    backView.setOnClickListener(null);
    backView = null;
    defaultView.setOnClickListener(null);
    defaultView = null;
    changeView.setOnClickListener(null);
    changeView = null;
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
