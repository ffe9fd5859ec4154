/*
 * Abstract DataBinding base for R.layout.activity_pose_check_tips that holds six typed view fields
 * and routes every inflate and bind overload through ViewDataBinding with this layout id. The
 * overloads without a component argument fill it from DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, so all paths end in inflateInternal or ViewDataBinding.bind.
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
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityPoseCheckTipsBinding extends ViewDataBinding {
  @NonNull
  public final View bgGray;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNext;

  /**
   * Takes view references already resolved by the caller and passes the binding component, root
   * and local field count straight to ViewDataBinding; it performs no lookups itself.
   */
  protected ActivityPoseCheckTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgGray, ImageView ivGuide, ImageView ivTips, TitleView title, TextView tvDescription,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGray = bgGray;
    this.ivGuide = ivGuide;
    this.ivTips = ivTips;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityPoseCheckTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload below, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoseCheckTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoseCheckTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pose_check_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPoseCheckTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pose_check_tips, null, false, component);
  }

  public static ActivityPoseCheckTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoseCheckTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing a binding for
    // R.layout.activity_pose_check_tips, the layout id passed here.
    return (ActivityPoseCheckTipsBinding) ViewDataBinding.bind(component, view, R.layout.activity_pose_check_tips);
  }
}
