/*
 * Holds typed references to the views of the member center layout,
 * R.layout.activity_member_center, plus two bindable variables: a click handler and a member view
 * model. Callers get an instance from a static inflate overload, which inflates the layout, or
 * from bind, which attaches to a view already inflated from it. The view fields are fixed once the
 * constructor runs, while the two variables change only through their abstract setters. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.activity.member.MemberCenterViewModel;
import com.telvaro.paobu.defineView.RatioRelativeLayout;
import com.telvaro.paobu.defineView.UpRollMessageView;

public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CheckBox cbPrivacyPolicy;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHomeTipsIcon;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RecyclerView rcvMemberCard;

  @NonNull
  public final RecyclerView rcvSvipBenefits;

  @NonNull
  public final RecyclerView rcvVipBenefits;

  @NonNull
  public final RecyclerView rcvVipCards;

  @NonNull
  public final RatioRelativeLayout rlVipCards;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvExchangeMember;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRenewTip;

  @NonNull
  public final TextView tvSvipSelected;

  @NonNull
  public final TextView tvSvipUnselected;

  @NonNull
  public final TextView tvVipSelected;

  @NonNull
  public final TextView tvVipUnselected;

  @NonNull
  public final UpRollMessageView upRollMessageView;

  @NonNull
  public final RelativeLayout vipTab;

  @Bindable
  protected MemberCenterActivity.ClickHandler mHandler;

  /**
   * This is the second bindable variable. Like mHandler, it starts as null because the constructor
   * leaves it untouched.
   */
  @Bindable
  protected MemberCenterViewModel mMemberViewModel;

  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton btnBack, CheckBox cbPrivacyPolicy, TextView centerTitle,
      ImageView ivBg, ImageView ivHomeTipsIcon, LinearLayout llNotice,
      RecyclerView rcvMemberCard, RecyclerView rcvSvipBenefits, RecyclerView rcvVipBenefits,
      RecyclerView rcvVipCards, RatioRelativeLayout rlVipCards, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvBenefit, TextView tvExchangeMember,
      TextView tvPay, TextView tvRenewTip, TextView tvSvipSelected, TextView tvSvipUnselected,
      TextView tvVipSelected, TextView tvVipUnselected, UpRollMessageView upRollMessageView,
      RelativeLayout vipTab) {
    // Java requires super first. ViewDataBinding keeps the root view, the binding component and
    // _localFieldCount, the number of observed local fields it tracks, before the view fields
    // below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.cbPrivacyPolicy = cbPrivacyPolicy;
    this.centerTitle = centerTitle;
    this.ivBg = ivBg;
    this.ivHomeTipsIcon = ivHomeTipsIcon;
    this.llNotice = llNotice;
    this.rcvMemberCard = rcvMemberCard;
    this.rcvSvipBenefits = rcvSvipBenefits;
    this.rcvVipBenefits = rcvVipBenefits;
    this.rcvVipCards = rcvVipCards;
    this.rlVipCards = rlVipCards;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBenefit = tvBenefit;
    this.tvExchangeMember = tvExchangeMember;
    this.tvPay = tvPay;
    this.tvRenewTip = tvRenewTip;
    this.tvSvipSelected = tvSvipSelected;
    this.tvSvipUnselected = tvSvipUnselected;
    this.tvVipSelected = tvVipSelected;
    this.tvVipUnselected = tvVipUnselected;
    this.upRollMessageView = upRollMessageView;
    this.vipTab = vipTab;
  }

  /**
   * This is abstract, so the concrete binding class decides how a new handler is stored and pushed
   * to the views. The annotation permits null.
   */
  public abstract void setHandler(@Nullable MemberCenterActivity.ClickHandler Handler);

  @Nullable
  public MemberCenterActivity.ClickHandler getHandler() {
    // Returns the field as it stands, which is null until a handler has been stored.
    return mHandler;
  }

  public abstract void setMemberViewModel(@Nullable MemberCenterViewModel memberViewModel);

  @Nullable
  public MemberCenterViewModel getMemberViewModel() {
    // Returns the field as it stands, which is null until a view model has been stored.
    return mMemberViewModel;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. When attachToRoot is true, root must be the ViewGroup that
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_member_center and returns the binding for it, typed here
    // as this class.
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the overload above with a null root and attachToRoot false, so nothing is
    // attached.
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, null, false, component);
  }

  public static ActivityMemberCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind, which resolves the binding for that layout; the
    // cast assumes it resolves to this type. Unlike the inflate overloads, this bind is not marked
    // @NonNull.
    return (ActivityMemberCenterBinding)bind(component, view, R.layout.activity_member_center);
  }
}
