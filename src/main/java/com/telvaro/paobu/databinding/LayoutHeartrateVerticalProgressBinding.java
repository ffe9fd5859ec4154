package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;

/**
 * Data binding for layout_heartrate_vertical_progress. The generated LayoutHeartrateVerticalProgressBindingImpl fills the views.
 */
public abstract class LayoutHeartrateVerticalProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewGray;

  @NonNull
  public final View viewGreen;

  @NonNull
  public final View viewRed;

  @NonNull
  public final View viewYellow;

  protected LayoutHeartrateVerticalProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bubbleLayout, ImageView ivBubble, ConstraintLayout rootLayout, View viewBlue, View viewGray, View viewGreen, View viewRed, View viewYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.ivBubble = ivBubble;
    this.rootLayout = rootLayout;
    this.viewBlue = viewBlue;
    this.viewGray = viewGray;
    this.viewGreen = viewGreen;
    this.viewRed = viewRed;
    this.viewYellow = viewYellow;
  }

  @NonNull
  public static LayoutHeartrateVerticalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeartrateVerticalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeartrateVerticalProgressBinding>inflateInternal(inflater, R.layout.layout_heartrate_vertical_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeartrateVerticalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeartrateVerticalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeartrateVerticalProgressBinding>inflateInternal(inflater, R.layout.layout_heartrate_vertical_progress, null, false, component);
  }

  public static LayoutHeartrateVerticalProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeartrateVerticalProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeartrateVerticalProgressBinding) bind(component, view, R.layout.layout_heartrate_vertical_progress);
  }
}
