package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;

/**
 * Data binding for item_open_card. The generated ItemOpenCardBindingImpl fills the views.
 */
public abstract class ItemOpenCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBenefit;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llMemberCard;

  @NonNull
  public final LinearLayout llOriginalPrice;

  @NonNull
  public final RelativeLayout rlMemberCard;

  @NonNull
  public final TextView tvCardOriginalPrice;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvManageAuto;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvUserName;

  protected ItemOpenCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivBenefit, ImageView ivVip, LinearLayout llBg, LinearLayout llMemberCard, LinearLayout llOriginalPrice, RelativeLayout rlMemberCard, TextView tvCardOriginalPrice, TextView tvCardPrice, TextView tvCardTitle, TextView tvDollar, TextView tvLabel, TextView tvManageAuto, TextView tvSubtitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBenefit = ivBenefit;
    this.ivVip = ivVip;
    this.llBg = llBg;
    this.llMemberCard = llMemberCard;
    this.llOriginalPrice = llOriginalPrice;
    this.rlMemberCard = rlMemberCard;
    this.tvCardOriginalPrice = tvCardOriginalPrice;
    this.tvCardPrice = tvCardPrice;
    this.tvCardTitle = tvCardTitle;
    this.tvDollar = tvDollar;
    this.tvLabel = tvLabel;
    this.tvManageAuto = tvManageAuto;
    this.tvSubtitle = tvSubtitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenCardBinding>inflateInternal(inflater, R.layout.item_open_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenCardBinding>inflateInternal(inflater, R.layout.item_open_card, null, false, component);
  }

  public static ItemOpenCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOpenCardBinding) bind(component, view, R.layout.item_open_card);
  }
}
