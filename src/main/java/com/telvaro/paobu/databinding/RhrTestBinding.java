/*
 * Holds typed references to the views of the activity_rhr_test layout, plus one bindable
 * DeviceTestViewModel that the layout's expressions can read. The inflate and bind overloads all
 * delegate to ViewDataBinding with that layout id and, unless one is supplied, the default
 * DataBindingComponent. The constructor stores each located view in a final field. Storing a view
 * model is left to a subclass through the abstract setViewModel, and getViewModel reads the
 * protected field back.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.DeviceTestViewModel;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class RhrTestBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies visibility to all the views it references together, so
   * groupResult and groupTesting each let one call show or hide a whole set of views.
   */
  @NonNull
  public final Group groupResult;

  @NonNull
  public final Group groupTesting;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TitleView title;

  @NonNull
  public final NumberTypeFaceTextView tvCountDown;

  @NonNull
  public final NumberTypeFaceTextView tvHeartrate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWarm;

  /**
   * Holds Java's default null until setViewModel stores a value, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected DeviceTestViewModel viewModel;

  /**
   * Views come in the same order as the fields are declared, and _localFieldCount goes unchanged
   * to the ViewDataBinding constructor.
   */
  protected RhrTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupResult, Group groupTesting, ImageView ivClock, ImageView ivHeart,
      TitleView title, NumberTypeFaceTextView tvCountDown, NumberTypeFaceTextView tvHeartrate,
      TextView tvResult, TextView tvResultTips, TextView tvStart, TextView tvStatus,
      TextView tvUnit, TextView tvWarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupResult = groupResult;
    this.groupTesting = groupTesting;
    this.ivClock = ivClock;
    this.ivHeart = ivHeart;
    this.title = title;
    this.tvCountDown = tvCountDown;
    this.tvHeartrate = tvHeartrate;
    this.tvResult = tvResult;
    this.tvResultTips = tvResultTips;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvUnit = tvUnit;
    this.tvWarm = tvWarm;
  }

  public abstract void setViewModel(@Nullable DeviceTestViewModel viewModel);

  @Nullable
  public DeviceTestViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RhrTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload, which inflates with a null parent and attachToRoot
    // false, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RhrTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RhrTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_rhr_test through data binding and returns the layout's
    // binding typed as RhrTestBinding; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<RhrTestBinding>inflateInternal(inflater, R.layout.activity_rhr_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RhrTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RhrTestBinding>inflateInternal(inflater, R.layout.activity_rhr_test, null, false, component);
  }

  public static RhrTestBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, the same one the non-deprecated inflate overloads
    // supply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RhrTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of an
    // activity_rhr_test layout.
    return (RhrTestBinding)bind(component, view, R.layout.activity_rhr_test);
  }
}
