/*
 * Declares the data-binding class for the dialog_select_hurt_region layout, holding ten TextView
 * fields passed in by a subclass constructor and a bindable click listener whose setter each
 * subclass must implement. The static inflate and bind overloads go through ViewDataBinding, using
 * the default binding component unless a deprecated overload passes one. What comes back is the
 * concrete binding the library builds for that layout, cast to this type, so callers work only
 * through these fields and the listener.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class ContentBindingBase extends ViewDataBinding {

  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView footView;

  @NonNull
  public final TextView footTxtView;

  @NonNull
  public final TextView kneeView;

  @NonNull
  public final TextView legView;

  @NonNull
  public final TextView noneView;

  @NonNull
  public final TextView sureView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView wristView;

  /**
   * Only read here through getClickListener; the subclass's setClickListener is what writes it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, TextView tvCancel, TextView footView, TextView tvFootTxt,
      TextView tvKnee, TextView tvLeg, TextView tvNone, TextView tvSure, TextView titleView,
      TextView tvWrist) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = tvBack;
    this.cancelView = tvCancel;
    this.footView = footView;
    this.footTxtView = tvFootTxt;
    this.kneeView = tvKnee;
    this.legView = tvLeg;
    this.noneView = tvNone;
    this.sureView = tvSure;
    this.titleView = titleView;
    this.wristView = tvWrist;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener view);

  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_hurt_region, null, false, component);
  }

  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // parent must be non-null when attachToParent is true, since the root is then added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_hurt_region, parent, attachToParent, component);
  }

  public static ContentBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view; the cast assumes
    // that binding extends this class.
    return (ContentBindingBase)bind(component, view, R.layout.dialog_select_hurt_region);
  }
}
