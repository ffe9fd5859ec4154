/*
 * Declares the data-binding holder for the item_sport_prescription_check_content layout, exposing
 * two CustomCheckbox views and a PrefixTextView. Unlike the view-binding holders, it extends
 * ViewDataBinding and is abstract. Every factory delegates to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the instance for this layout id, and the result is cast back
 * to this type. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.CustomCheckbox;
import com.telvaro.paobu.defineView.PrefixTextView;

public abstract class ItemSportPrescriptionCheckContentBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckbox checkNo;

  @NonNull
  public final CustomCheckbox checkYes;

  @NonNull
  public final PrefixTextView tvContent;

  /**
   * The subclass supplies the child views it has already located; the component, root and local
   * field count go straight to the ViewDataBinding constructor.
   */
  protected ItemSportPrescriptionCheckContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomCheckbox checkNo, CustomCheckbox checkYes,
      PrefixTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkNo = checkNo;
    this.checkYes = checkYes;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemSportPrescriptionCheckContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSportPrescriptionCheckContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportPrescriptionCheckContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates; the cast holds as long as
    // that class extends this one.
    return (ItemSportPrescriptionCheckContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sport_prescription_check_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSportPrescriptionCheckContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemSportPrescriptionCheckContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sport_prescription_check_content, null, false, component);
  }

  public static ItemSportPrescriptionCheckContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a binding component as a parameter
   * and uses it to bind to a view.
   */
  @Deprecated
  public static ItemSportPrescriptionCheckContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout; passing the layout id lets the library create the
    // binding that matches it.
    return (ItemSportPrescriptionCheckContentBinding)ViewDataBinding.bind(component, view, R.layout.item_sport_prescription_check_content);
  }
}
