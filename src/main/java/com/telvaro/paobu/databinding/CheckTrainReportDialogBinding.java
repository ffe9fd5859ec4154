/*
 * Gives typed access to the background and close images of the check-train-report dialog layout.
 * It has no binding variables, so callers only inflate or bind it and then work with bgImage and
 * closeImage directly. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_check_train_report. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class CheckTrainReportDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView bgImage;

  @androidx.annotation.NonNull
  public final ImageView closeImage;

  /**
   * Stores ivBg as bgImage and ivClose as closeImage, in that positional order.
   */
  protected CheckTrainReportDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = ivBg;
    this.closeImage = ivClose;
  }

  @androidx.annotation.NonNull
  public static CheckTrainReportDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CheckTrainReportDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller still has to place the returned
    // root.
    return (CheckTrainReportDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_check_train_report, null, false, component);
  }

  @androidx.annotation.NonNull
  public static CheckTrainReportDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CheckTrainReportDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated layout is added to root. If
    // attachToRoot is false, root only supplies layout parameters.
    return (CheckTrainReportDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_check_train_report, root, attachToRoot, component);
  }

  public static CheckTrainReportDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckTrainReportDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must already be the root of dialog_check_train_report, and the result is cast to
    // this class.
    return (CheckTrainReportDialogBinding) ViewDataBinding.bind(component, view,
        R.layout.dialog_check_train_report);
  }
}
