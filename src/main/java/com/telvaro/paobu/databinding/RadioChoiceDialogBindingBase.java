/*
 * Exposes the title TextView, a RadioGroup and two RadioButtons of the check item layout, and
 * creates the binding from an inflated root or by inflating that layout. The short overloads add
 * the default DataBindingComponent and delegate to the ones that call the data binding library
 * with this layout resource. The library supplies the concrete subclass, whose constructor passes
 * the four views here.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class RadioChoiceDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvTitle;

  protected RadioChoiceDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton1, RadioButton radioButton2, RadioGroup radioGroup,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters radioButton1 and radioButton2 are stored as radioButtonOne and
    // radioButtonTwo, so callers must pass the two buttons in that order.
    this.radioButtonOne = radioButton1;
    this.radioButtonTwo = radioButton2;
    this.radioGroup = radioGroup;
    this.tvTitle = tvTitle;
  }

  public static RadioChoiceDialogBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioChoiceDialogBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the library to resolve its binding class.
    return (RadioChoiceDialogBindingBase)ViewDataBinding.bind(component, view, R.layout.layout_check_item_view);
  }

  @NonNull
  public static RadioChoiceDialogBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadioChoiceDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioChoiceDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RadioChoiceDialogBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.layout_check_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RadioChoiceDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with no parent and no attachment.
    return (RadioChoiceDialogBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.layout_check_item_view, null, false, component);
  }
}
