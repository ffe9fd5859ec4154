/*
 * Abstract data-binding class for R.layout.dialog_prescription_max_time_tips. It exposes title,
 * subtitle, content, sub-content, countdown and cancel TextViews, a GradientTextView confirm
 * control, a bottom LinearLayout and a center line View as public final fields. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout.
 * The shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.william.gradient.GradientTextView;

public abstract class PrescriptionMaxTimeTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final View centerLine;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  /**
   * The confirm control is a GradientTextView from the com.william.gradient library, not a
   * platform TextView.
   */
  @NonNull
  public final GradientTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvSubcontent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * A concrete subclass calls this with views it has already located; the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected PrescriptionMaxTimeTipsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View centerLine, LinearLayout llBottom, TextView tvCancel,
      GradientTextView tvConfirm, TextView tvContent, TextView tvCountDown, TextView tvSubcontent,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvSubcontent = tvSubcontent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PrescriptionMaxTimeTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrescriptionMaxTimeTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps the parent and attach choice and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionMaxTimeTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. The cast requires that the
    // binding registered for this layout be of this type.
    return (PrescriptionMaxTimeTipsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prescription_max_time_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrescriptionMaxTimeTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is inflated without container layout params.
    return (PrescriptionMaxTimeTipsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prescription_max_time_tips, null, false, component);
  }

  public static PrescriptionMaxTimeTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionMaxTimeTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_prescription_max_time_tips layout for the lookup
    // and the cast to succeed.
    return (PrescriptionMaxTimeTipsDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_prescription_max_time_tips);
  }
}
