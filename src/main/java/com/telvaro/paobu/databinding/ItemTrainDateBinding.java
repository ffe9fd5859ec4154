/*
 * Abstract data-binding base for a training-date item, exposing its ConstraintLayout, day and week
 * TextViews and a dot View. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * item_train_date, and both bind overloads end in the base bind with the same id. Overloads
 * without a component use DataBindingUtil's default. The concrete subclass created by the library
 * passes the four views through the protected constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class ItemTrainDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewDot;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields a subclass
   * may track; the four views are stored as given.
   */
  protected ItemTrainDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvDay, TextView tvWeek, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
    this.viewDot = viewDot;
  }

  @NonNull
  public static ItemTrainDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrainDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainDateBinding>inflateInternal(inflater, R.layout.item_train_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrainDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment, so the returned
    // binding's root is not attached to anything.
    return ViewDataBinding.<ItemTrainDateBinding>inflateInternal(inflater, R.layout.item_train_date, null, false, component);
  }

  public static ItemTrainDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrainDateBinding)bind(component, view, R.layout.item_train_date);
  }
}
