/*
 * Declares the data-binding type for an item with a prefix text view and an input text view, and
 * leaves the concrete binding work to the data-binding library. Every inflate overload ends in
 * inflateInternal with this item's layout, and both bind overloads end in ViewDataBinding.bind.
 * The overloads without a component fill in DataBindingUtil's default component.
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
import com.telvaro.paobu.defineView.PrefixTextView;

public abstract class ItemSportPrescriptionCheckBottomBinding extends ViewDataBinding {
  @NonNull
  public final PrefixTextView tvContent;

  @NonNull
  public final TextView tvInput;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for this
   * binding.
   */
  protected ItemSportPrescriptionCheckBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrefixTextView tvContent, TextView tvInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvInput = tvInput;
  }

  @NonNull
  public static ItemSportPrescriptionCheckBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSportPrescriptionCheckBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportPrescriptionCheckBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the library's mapper for the binding registered
    // for it, so the returned object is a subclass of this type.
    return ViewDataBinding.<ItemSportPrescriptionCheckBottomBinding>inflateInternal(inflater, R.layout.item_sport_prescription_check_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSportPrescriptionCheckBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSportPrescriptionCheckBottomBinding>inflateInternal(inflater, R.layout.item_sport_prescription_check_bottom, null, false, component);
  }

  public static ItemSportPrescriptionCheckBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportPrescriptionCheckBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library map the view to its binding type; the result is cast back
    // because the library returns the base type.
    return (ItemSportPrescriptionCheckBottomBinding)bind(component, view, R.layout.item_sport_prescription_check_bottom);
  }
}
