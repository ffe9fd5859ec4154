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
import com.william.gradient.GradientTextView;

/**
 * Data binding for dialog_oxygenuptake_fail; WarningDialogBinding fills it.
 */
public abstract class DialogOxygenUptakeFailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final GradientTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWarning;

  protected DialogOxygenUptakeFailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivBgTop, View lineCenter, LottieAnimationView lottie, TextView tvCancel, GradientTextView tvConfirm, TextView tvContent, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBgTop = ivBgTop;
    this.lineCenter = lineCenter;
    this.lottie = lottie;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static DialogOxygenUptakeFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOxygenUptakeFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOxygenUptakeFailBinding>inflateInternal(inflater, R.layout.dialog_oxygenuptake_fail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOxygenUptakeFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOxygenUptakeFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOxygenUptakeFailBinding>inflateInternal(inflater, R.layout.dialog_oxygenuptake_fail, null, false, component);
  }

  public static DialogOxygenUptakeFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOxygenUptakeFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOxygenUptakeFailBinding) bind(component, view, R.layout.dialog_oxygenuptake_fail);
  }
}
