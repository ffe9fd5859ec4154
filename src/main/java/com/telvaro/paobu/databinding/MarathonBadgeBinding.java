/*
 * Declares the view fields and static entry points for the marathon badge layout: a close icon, a
 * Lottie animation, and texts for date, distance, name, title, unit and wear. The class is
 * abstract. The object returned by bind or inflate is built by the data binding library for
 * R.layout.layout_marathon_badge, and the constructor only stores the views passed in. Each
 * non-deprecated entry point forwards to a deprecated one, passing DataBindingUtil's default
 * component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class MarathonBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final NumberTypeFaceTextView distanceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NumberTypeFaceTextView unitText;

  @NonNull
  public final TextView wearText;

  /**
   * _localFieldCount, the number of observed fields, goes straight to ViewDataBinding. Parameter
   * names differ from the public field names; for example, ivClose becomes closeIcon.
   */
  protected MarathonBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LottieAnimationView lottie, TextView tvDate,
      NumberTypeFaceTextView tvDistance, TextView tvName, TextView tvTitle,
      NumberTypeFaceTextView tvUnit, TextView tvWear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = ivClose;
    this.lottieView = lottie;
    this.dateText = tvDate;
    this.distanceText = tvDistance;
    this.nameText = tvName;
    this.titleText = tvTitle;
    this.unitText = tvUnit;
    this.wearText = tvWear;
  }

  public static MarathonBadgeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonBadgeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast expects the view to
    // come from layout_marathon_badge.
    return (MarathonBadgeBinding) ViewDataBinding.bind(component, view, R.layout.layout_marathon_badge);
  }

  @NonNull
  public static MarathonBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarathonBadgeBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. inflate() passes null and false
    // instead, so its view has no parent.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarathonBadgeBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarathonBadgeBinding>inflateInternal(inflater, R.layout.layout_marathon_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarathonBadgeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarathonBadgeBinding>inflateInternal(inflater, R.layout.layout_marathon_badge, null, false, component);
  }
}
