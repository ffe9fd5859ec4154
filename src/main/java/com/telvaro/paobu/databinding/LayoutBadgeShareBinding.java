/*
 * Data-binding class for layout_badge_share exposing seven views: a ConstraintLayout, an
 * ImageView, a CircleImageView and four TextViews. Overloads without a component fill in
 * DataBindingUtil's default one and forward. The overloads that take a component pass
 * R.layout.layout_badge_share to ViewDataBinding's inflateInternal or bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

/**
 * Instances come from the static inflate and bind methods, which cast the ViewDataBinding result
 * to this type.
 */
public abstract class LayoutBadgeShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final TextView tvBadgeTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The seven views are stored in the order given, which matches the field order.
   * _bindingComponent and _localFieldCount go to the ViewDataBinding constructor.
   */
  protected LayoutBadgeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivBadge, CircleImageView ivHead, TextView tvBadgeName,
      TextView tvBadgeTime, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivBadge = ivBadge;
    this.ivHead = ivHead;
    this.tvBadgeName = tvBadgeName;
    this.tvBadgeTime = tvBadgeTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutBadgeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBadgeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBadgeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_badge_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBadgeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view is returned without a parent.
    return inflateInternal(inflater, R.layout.layout_badge_share, null, false, component);
  }

  public static LayoutBadgeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBadgeShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build; the result is cast to this class.
    return (LayoutBadgeShareBinding)bind(component, view, R.layout.layout_badge_share);
  }
}
