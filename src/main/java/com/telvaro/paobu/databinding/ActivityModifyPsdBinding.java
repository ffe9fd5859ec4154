/*
 * Gives typed access to the views of the activity_modify_psd layout and carries a
 * ModifyPsdViewModel variable for it. Instances come from the inflate or bind factories, which
 * hand off to ViewDataBinding with the default binding component unless a component is supplied.
 * The view model is then supplied through the abstract setViewModel, and getViewModel reads back
 * the protected field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomEditText;
import com.telvaro.paobu.defineView.PrefixTextView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.ModifyPsdViewModel;

public abstract class ActivityModifyPsdBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText codeEdit;

  @NonNull
  public final CustomEditText confirmPsdEdit;

  @NonNull
  public final CustomEditText newPsdEdit;

  @NonNull
  public final CustomEditText phoneEdit;

  @NonNull
  public final ImageView confirmEyes;

  @NonNull
  public final ImageView eyes;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final PrefixTextView inputNewText;

  @NonNull
  public final TextView noCodeText;

  @NonNull
  public final PrefixTextView tips;

  @Bindable
  protected ModifyPsdViewModel viewModel;

  /**
   * The views are stored field by field in argument order. Several neighbours share a type (four
   * CustomEditText, two ImageView, two PrefixTextView), so a subclass passing them out of order
   * would still compile.
   */
  protected ActivityModifyPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetCode, CustomEditText cetConfirmPsd, CustomEditText cetNewPsd,
      CustomEditText cetPhone, ImageView ivConfirmEyes, ImageView ivEyes, TitleView title,
      TextView tvConfirm, TextView tvGetCode, PrefixTextView tvInputNew, TextView tvNoCode,
      PrefixTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = cetCode;
    this.confirmPsdEdit = cetConfirmPsd;
    this.newPsdEdit = cetNewPsd;
    this.phoneEdit = cetPhone;
    this.confirmEyes = ivConfirmEyes;
    this.eyes = ivEyes;
    this.title = title;
    this.confirmText = tvConfirm;
    this.getCodeText = tvGetCode;
    this.inputNewText = tvInputNew;
    this.noCodeText = tvNoCode;
    this.tips = tvTips;
  }

  /**
   * The concrete binding decides how the model reaches the views; null is an allowed argument.
   */
  public abstract void setViewModel(@Nullable ModifyPsdViewModel viewModel);

  @Nullable
  public ModifyPsdViewModel getViewModel() {
    // This may return null, as annotated, before any model has been set.
    return viewModel;
  }

  @NonNull
  public static ActivityModifyPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach are passed through inflateWithComponent with the default
    // component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyPsdBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; the parent and attach flag pass through as given.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPsdBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on this layout id matching this binding class.
    return (ActivityModifyPsdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_psd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPsdBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This method is marked deprecated, but the undeprecated inflate still calls it.
    return (ActivityModifyPsdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_psd, null, false, component);
  }

  public static ActivityModifyPsdBinding bind(@NonNull View view) {
    // This wraps an already inflated view without inflating again.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPsdBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The component comes first here, unlike the inflateInternal argument order.
    return (ActivityModifyPsdBinding)ViewDataBinding.bind(component, view, R.layout.activity_modify_psd);
  }
}
