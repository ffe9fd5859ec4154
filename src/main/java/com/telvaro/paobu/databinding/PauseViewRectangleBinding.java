/*
 * Holds the pause image and the long-press stop view of the rectangular pause layout and provides
 * inflate and bind factories for it. Each factory goes to ViewDataBinding with
 * layout_pause_view_rectangle; the overloads without a component argument use the default
 * component from DataBindingUtil.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.LongPressProgressRectangleView;

public abstract class PauseViewRectangleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPause;
  @NonNull
  public final LongPressProgressRectangleView ivStop;

  /**
   * A subclass must pass the views in the order ivPause, then ivStop.
   */
  protected PauseViewRectangleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPause, LongPressProgressRectangleView ivStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPause = ivPause;
    this.ivStop = ivStop;
  }

  @NonNull
  public static PauseViewRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PauseViewRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pause_view_rectangle, null, false, component);
  }

  @NonNull
  public static PauseViewRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PauseViewRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pause_view_rectangle, root, attachToRoot, component);
  }

  public static PauseViewRectangleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PauseViewRectangleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from layout_pause_view_rectangle.
    return (PauseViewRectangleBinding)ViewDataBinding.bind(component, view, R.layout.layout_pause_view_rectangle);
  }
}
