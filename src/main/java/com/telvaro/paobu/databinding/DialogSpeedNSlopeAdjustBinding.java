/*
 * Abstract data-binding class for dialog_speed_n_slope_adjust that exposes two container views, a
 * ConstraintLayout and a LinearLayout, and declares no bindable variables. Callers get an instance
 * from the inflate or bind factories. These pass this layout id to ViewDataBinding and return the
 * binding it produces, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Unlike the view-binding classes, this class performs no
 * lookup or missing-view check itself.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class DialogSpeedNSlopeAdjustBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Protected so only a subclass can build it; the two containers are stored in the order the
   * subclass passes them.
   */
  protected DialogSpeedNSlopeAdjustBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llRoot = llRoot;
  }

  /**
   * Delegates to the four-argument overload with the default component; with attachToRoot true the
   * inflated view is added to root.
   */
  @NonNull
  public static DialogSpeedNSlopeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpeedNSlopeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads still do the work; the non-deprecated ones reach them by supplying
    // the default component.
    return ViewDataBinding.<DialogSpeedNSlopeAdjustBinding>inflateInternal(inflater, R.layout.dialog_speed_n_slope_adjust, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpeedNSlopeAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpeedNSlopeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpeedNSlopeAdjustBinding>inflateInternal(inflater, R.layout.dialog_speed_n_slope_adjust, null, false, component);
  }

  /**
   * For a view already inflated from dialog_speed_n_slope_adjust; the cast in the overload below
   * requires the binding returned to be of this type.
   */
  public static DialogSpeedNSlopeAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeedNSlopeAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpeedNSlopeAdjustBinding)bind(component, view, R.layout.dialog_speed_n_slope_adjust);
  }
}
