/*
 * Wraps a member-center screen layout (R.layout.activity_member_center_copy) with a RelativeLayout
 * root in one object that exposes 29 of its descendant views as final fields, so callers can read
 * them without repeated findViewById calls. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up every required child by resource ID and calls the private
 * constructor only after all of them are found. As a result, a binding exists only when every
 * listed view was present. Nothing here changes the views once they are stored.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.UpRollMessageView;

public final class MemberCenterCopyBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot(); bind casts it to
   * RelativeLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor, and bind never passes null, so every
   * field holds a view that was found under the root when the binding was built.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final CheckBox checkboxPrivacyPolicy;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivHomeTipsIcon;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RecyclerView rcvMemberCard;

  @NonNull
  public final RelativeLayout rlExchangeMember;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvCoursePrivilege1;

  @NonNull
  public final TextView tvCoursePrivilege2;

  @NonNull
  public final TextView tvExchangeMember;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLivePrivilege1;

  @NonNull
  public final TextView tvLivePrivilege2;

  @NonNull
  public final TextView tvMemberState;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanPrivilege1;

  @NonNull
  public final TextView tvPlanPrivilege2;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final UpRollMessageView upRollMessageView;

  /**
   * Private, so a binding can only be obtained through bind (directly or via inflate), which has
   * already checked every argument; the arguments are stored as given.
   */
  private MemberCenterCopyBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageButton btnBack, @NonNull TextView centerTitle,
      @NonNull CheckBox checkboxPrivacyPolicy, @NonNull CircleImageView civPhoto,
      @NonNull ImageView ivBg, @NonNull ImageView ivFeedback, @NonNull ImageView ivHomeTipsIcon,
      @NonNull LinearLayout llNotice, @NonNull RecyclerView rcvMemberCard,
      @NonNull RelativeLayout rlExchangeMember, @NonNull RelativeLayout rlFeedback,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvCourse, @NonNull TextView tvCoursePrivilege1,
      @NonNull TextView tvCoursePrivilege2, @NonNull TextView tvExchangeMember,
      @NonNull TextView tvLive, @NonNull TextView tvLivePrivilege1,
      @NonNull TextView tvLivePrivilege2, @NonNull TextView tvMemberState,
      @NonNull TextView tvNickname, @NonNull TextView tvPay, @NonNull TextView tvPlan,
      @NonNull TextView tvPlanPrivilege1, @NonNull TextView tvPlanPrivilege2,
      @NonNull TextView tvPrivacyPolicy, @NonNull UpRollMessageView upRollMessageView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.centerTitle = centerTitle;
    this.checkboxPrivacyPolicy = checkboxPrivacyPolicy;
    this.civPhoto = civPhoto;
    this.ivBg = ivBg;
    this.ivFeedback = ivFeedback;
    this.ivHomeTipsIcon = ivHomeTipsIcon;
    this.llNotice = llNotice;
    this.rcvMemberCard = rcvMemberCard;
    this.rlExchangeMember = rlExchangeMember;
    this.rlFeedback = rlFeedback;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCourse = tvCourse;
    this.tvCoursePrivilege1 = tvCoursePrivilege1;
    this.tvCoursePrivilege2 = tvCoursePrivilege2;
    this.tvExchangeMember = tvExchangeMember;
    this.tvLive = tvLive;
    this.tvLivePrivilege1 = tvLivePrivilege1;
    this.tvLivePrivilege2 = tvLivePrivilege2;
    this.tvMemberState = tvMemberState;
    this.tvNickname = tvNickname;
    this.tvPay = tvPay;
    this.tvPlan = tvPlan;
    this.tvPlanPrivilege1 = tvPlanPrivilege1;
    this.tvPlanPrivilege2 = tvPlanPrivilege2;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.upRollMessageView = upRollMessageView;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to RelativeLayout; this is the view to
   * set as content or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root have no parent to
   * produce LayoutParams from and are dropped; use the three-argument form when the root's size
   * and margins matter.
   */
  @NonNull
  public static MemberCenterCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCenterCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's LayoutParams from it;
    // attachToRoot stays false, and attaching is done by hand below so that inflate always returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_member_center_copy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null. It works on any view whose subtree
   * contains these IDs, not only on a root produced by inflate, for example a root already set as
   * an activity's content.
   */
  @NonNull
  public static MemberCenterCopyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, and the labeled block is left with break on the first
    // null, so on exit id holds exactly the ID that failed; the return inside the block is reached
    // only when every lookup succeeded. Example: if app_bar and btn_back resolve but center_title
    // does not, id is R.id.center_title when control reaches the message below.
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches the root's descendants and skips the root itself;
      // the result is cast to the declared type, so a view with the right ID but a different class
      // throws ClassCastException here instead of being reported as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.checkbox_privacy_policy;
      CheckBox checkboxPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_home_tips_icon;
      ImageView ivHomeTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTipsIcon == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.rcv_member_card;
      RecyclerView rcvMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (rcvMemberCard == null) {
        break missingId;
      }

      id = R.id.rl_exchange_member;
      RelativeLayout rlExchangeMember = ViewBindings.findChildViewById(rootView, id);
      if (rlExchangeMember == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      // Lookup order follows the field names, not the layout, so when several views are absent,
      // the one reported is the first in this sequence rather than the first in the layout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_privilege1;
      TextView tvCoursePrivilege1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrivilege1 == null) {
        break missingId;
      }

      id = R.id.tv_course_privilege2;
      TextView tvCoursePrivilege2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrivilege2 == null) {
        break missingId;
      }

      id = R.id.tv_exchange_member;
      TextView tvExchangeMember = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeMember == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_privilege1;
      TextView tvLivePrivilege1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePrivilege1 == null) {
        break missingId;
      }

      id = R.id.tv_live_privilege2;
      TextView tvLivePrivilege2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePrivilege2 == null) {
        break missingId;
      }

      id = R.id.tv_member_state;
      TextView tvMemberState = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberState == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_privilege1;
      TextView tvPlanPrivilege1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrivilege1 == null) {
        break missingId;
      }

      id = R.id.tv_plan_privilege2;
      TextView tvPlanPrivilege2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrivilege2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Last lookup; the view found for this ID must be a UpRollMessageView, or the assignment
      // throws ClassCastException.
      id = R.id.up_roll_message_view;
      UpRollMessageView upRollMessageView = ViewBindings.findChildViewById(rootView, id);
      if (upRollMessageView == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after every child has been found, so a wrong root
      // type surfaces as ClassCastException even when no ID is missing.
      return new MemberCenterCopyBinding((RelativeLayout) rootView, appBar, btnBack, centerTitle,
          checkboxPrivacyPolicy, civPhoto, ivBg, ivFeedback, ivHomeTipsIcon, llNotice,
          rcvMemberCard, rlExchangeMember, rlFeedback, toolbar, toolbarLayout, tvCourse,
          tvCoursePrivilege1, tvCoursePrivilege2, tvExchangeMember, tvLive, tvLivePrivilege1,
          tvLivePrivilege2, tvMemberState, tvNickname, tvPay, tvPlan, tvPlanPrivilege1,
          tvPlanPrivilege2, tvPrivacyPolicy, upRollMessageView);
    }
    // getResourceName gives the full "package:type/entry" name, so in the example above the
    // message ends in ":id/center_title"; an ID unknown to these Resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
