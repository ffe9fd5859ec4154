/*
 * Gives typed access to the five ImageWithTextView items of the sport type list layout and builds
 * the binding from an existing root view or by inflating that layout. The convenience overloads
 * supply the default DataBindingComponent and delegate to the longer ones. Every path ends in the
 * data binding library's bind or inflateInternal call with this one layout resource, and the
 * library then calls the protected constructor with the views it found.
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
import com.telvaro.paobu.defineView.ImageWithTextView;

public abstract class ImageTextRowBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageWithTextView itemOne;

  @NonNull
  public final ImageWithTextView itemTwo;

  @NonNull
  public final ImageWithTextView itemThree;

  @NonNull
  public final ImageWithTextView itemFour;

  @NonNull
  public final ImageWithTextView itemFive;

  protected ImageTextRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageWithTextView itemOne, ImageWithTextView itemTwo, ImageWithTextView itemThree,
      ImageWithTextView itemFour, ImageWithTextView itemFive) {
    // Passing the local field count up lets the base class size its table of observed fields
    // before the items are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
  }

  public static ImageTextRowBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextRowBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ImageTextRowBindingBase)ViewDataBinding.bind(component, view, R.layout.item_sport_type_list);
  }

  @NonNull
  public static ImageTextRowBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextRowBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextRowBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImageTextRowBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_sport_type_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageTextRowBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root has no parent and gets no layout
    // params from its XML attributes until it is added to a parent.
    return (ImageTextRowBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_sport_type_list, null, false, component);
  }
}
