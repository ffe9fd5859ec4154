/*
 * Exposes the views of layout_skip_result_mapinfo: an avatar image and a set of text views,
 * several of them NumberTypeFaceTextView. Unlike the view-binding classes here, it extends
 * ViewDataBinding. Inflation therefore goes through ViewDataBinding.inflateInternal and binding
 * through ViewDataBinding.bind, both keyed by R.layout.layout_skip_result_mapinfo. The class
 * declares no binding variables and is abstract, so any instance returned is of a concrete
 * subclass.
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
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class LayoutSkipResultMapinfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvAveFreq;

  @NonNull
  public final NumberTypeFaceTextView tvCal;

  @NonNull
  public final TextView tvContinuousSkip;

  @NonNull
  public final NumberTypeFaceTextView tvCount;

  @NonNull
  public final NumberTypeFaceTextView tvDuration;

  @NonNull
  public final TextView tvFastFreq;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSmartSkip;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final NumberTypeFaceTextView tvTripCount;

  protected LayoutSkipResultMapinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivHead, TextView tvAveFreq, NumberTypeFaceTextView tvCal,
      TextView tvContinuousSkip, NumberTypeFaceTextView tvCount, NumberTypeFaceTextView tvDuration,
      TextView tvFastFreq, TextView tvNickName, TextView tvSmartSkip, TextView tvSource,
      TextView tvTime, NumberTypeFaceTextView tvTripCount) {
    // _localFieldCount tells ViewDataBinding how many observable fields the layout's expressions
    // watch. The views are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvAveFreq = tvAveFreq;
    this.tvCal = tvCal;
    this.tvContinuousSkip = tvContinuousSkip;
    this.tvCount = tvCount;
    this.tvDuration = tvDuration;
    this.tvFastFreq = tvFastFreq;
    this.tvNickName = tvNickName;
    this.tvSmartSkip = tvSmartSkip;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTripCount = tvTripCount;
  }

  @NonNull
  public static LayoutSkipResultMapinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSkipResultMapinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkipResultMapinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The base class inflates the layout and builds the binding
    // for its root.
    return ViewDataBinding.<LayoutSkipResultMapinfoBinding>inflateInternal(inflater, R.layout.layout_skip_result_mapinfo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSkipResultMapinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSkipResultMapinfoBinding>inflateInternal(inflater, R.layout.layout_skip_result_mapinfo, null, false, component);
  }

  public static LayoutSkipResultMapinfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_skip_result_mapinfo for the base class to
    // return a binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSkipResultMapinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (LayoutSkipResultMapinfoBinding)bind(component, view, R.layout.layout_skip_result_mapinfo);
  }
}
