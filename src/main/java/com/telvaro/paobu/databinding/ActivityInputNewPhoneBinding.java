/*
 * Abstract data-binding holder for the new-phone input screen, exposing a CustomEditText, a
 * TitleView header and two TextViews. It declares no bindable variables, and a concrete subclass
 * passes the four views into the constructor. Every inflate and bind overload resolves to
 * R.layout.activity_input_new_phone and falls back to DataBindingUtil's default component when
 * none is supplied.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomEditText;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityInputNewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetPhone;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhoneTip;

  protected ActivityInputNewPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText cetPhone, TitleView title, TextView tvConfirm,
      TextView tvPhoneTip) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cetPhone = cetPhone;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvPhoneTip = tvPhoneTip;
  }

  @NonNull
  public static ActivityInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with a null root, so the result is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout params. With true, the inflated
    // view is added to root.
    return ViewDataBinding.<ActivityInputNewPhoneBinding>inflateInternal(inflater, R.layout.activity_input_new_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputNewPhoneBinding>inflateInternal(inflater, R.layout.activity_input_new_phone, null, false, component);
  }

  public static ActivityInputNewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputNewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for the view, and the cast narrows
    // the result to this type.
    return (ActivityInputNewPhoneBinding)bind(component, view, R.layout.activity_input_new_phone);
  }
}
