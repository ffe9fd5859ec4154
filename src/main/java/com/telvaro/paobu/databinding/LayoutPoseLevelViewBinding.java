/*
 * Declares typed fields for the views of layout_pose_level_view under the data binding model,
 * where ViewDataBinding creates the concrete instance for the layout ID and this abstract type is
 * what callers hold. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an explicit
 * component. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_pose_level_view and cast the result to this type.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class LayoutPoseLevelViewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final NumberTypeFaceTextView tvContent;

  @NonNull
  public final TextView tvLevelStr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NumberTypeFaceTextView tvUnit;

  /**
   * Protected, so instances come only through subclasses; _localFieldCount is forwarded to
   * ViewDataBinding unchanged, and the views are stored as given with no null checks here.
   */
  protected LayoutPoseLevelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView ivArrow, NumberTypeFaceTextView tvContent, TextView tvLevelStr,
      TextView tvTitle, NumberTypeFaceTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvLevelStr = tvLevelStr;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static LayoutPoseLevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoseLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPoseLevelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoseLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID passed here, not the caller, decides which binding inflateInternal builds, and
    // the result is cast to this type.
    return (LayoutPoseLevelViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_pose_level_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPoseLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPoseLevelViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_pose_level_view, null, false, component);
  }

  @Deprecated
  public static LayoutPoseLevelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the component comes last in this signature but first
    // in the ViewDataBinding.bind call.
    return (LayoutPoseLevelViewBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_pose_level_view);
  }
}
