/*
 * Holds typed references to the views of the activity_teenager_vercode layout, among them a
 * verification code input, a privacy check box and several texts, plus a bindable
 * TeenagerVerifyCodeViewModel. Instances come from inflate, through
 * ViewDataBinding.inflateInternal, or from bind on a view that is already inflated. The shorter
 * overloads fill in DataBindingUtil's default component. The view model is stored by a subclass's
 * setViewModel and read back by getViewModel, while the view fields are fixed in the constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.verify.VerifyCodeEditText;
import com.telvaro.paobu.mvvm.viewmodel.TeenagerVerifyCodeViewModel;

/**
 * Abstract because setViewModel has no body here, so any instance returned by inflate or bind is
 * of a concrete subclass.
 */
public abstract class ActivityTeenagerVercodeBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeEditText codeEdit;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView noCodeText;

  @NonNull
  public final AppCompatCheckBox privacyCheckBox;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView resendText;

  /**
   * Null until setViewModel runs; protected so the subclass setter can write it.
   */
  @Bindable
  protected TeenagerVerifyCodeViewModel viewModel;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TitleView titleView;

  /**
   * Positional order puts the privacy check box and title bar first and the code input last, which
   * differs from the field order; callers must match this list.
   */
  protected ActivityTeenagerVercodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox privacyCheckBox, TitleView titleView,
      TextView confirmText, TextView noCodeText, TextView phoneText, TextView resendText,
      TextView tipsText, VerifyCodeEditText codeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyCheckBox = privacyCheckBox;
    this.titleView = titleView;
    this.confirmText = confirmText;
    this.noCodeText = noCodeText;
    this.phoneText = phoneText;
    this.resendText = resendText;
    this.tipsText = tipsText;
    this.codeEdit = codeEdit;
  }

  @NonNull
  public static ActivityTeenagerVercodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeenagerVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root stands alone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenager_vercode, null, false, component);
  }

  @NonNull
  public static ActivityTeenagerVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeenagerVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenager_vercode, root, attachToRoot, component);
  }

  public static ActivityTeenagerVercodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagerVercodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic base result to this binding type.
    return (ActivityTeenagerVercodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_teenager_vercode);
  }

  @Nullable
  public TeenagerVerifyCodeViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null before any call.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TeenagerVerifyCodeViewModel viewModel);
}
