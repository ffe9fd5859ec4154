/*
 * Data binding for the find-equipment dialog layout, exposing its close icon, left and right
 * arrows, cancel, next and title texts, and a ViewPager as final fields. Every static factory ends
 * in one of two ViewDataBinding calls, inflateInternal or bind, with
 * R.layout.dialog_find_equipment_layout, and casts the result to this type. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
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
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;

public abstract class DialogFindEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes only to the superclass. The view arguments are kept as public final
   * fields, so callers reach them directly without any lookup by id.
   */
  protected DialogFindEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivLeft, ImageView ivRight, TextView tvCancel, TextView tvNext,
      TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Delegates with the default binding component, so the result is the same as calling the
   * component overload at 58.
   */
  @NonNull
  public static DialogFindEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFindEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false means the layout is inflated without a parent, and the caller must
    // add getRoot() to a container itself.
    return (DialogFindEquipmentBinding)inflateInternal(inflater, R.layout.dialog_find_equipment_layout, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to that root during
   * inflation.
   */
  @NonNull
  public static DialogFindEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFindEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogFindEquipmentBinding)inflateInternal(inflater, R.layout.dialog_find_equipment_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from dialog_find_equipment_layout instead of inflating
   * a new one.
   */
  public static DialogFindEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFindEquipmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogFindEquipmentBinding)bind(bindingComponent, view, R.layout.dialog_find_equipment_layout);
  }
}
