/*
 * Exposes the eight views of layout_pose_tips_view: a guide background image, a tips background, a
 * ConstraintLayout Group, a tips image, title and content texts and two plain views. No bindable
 * variables are declared here. A concrete subclass locates the views and passes them to the
 * protected constructor, while the static inflate and bind overloads build an instance for this
 * layout, defaulting the binding component when none is given.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class PoseTipsViewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView bgGuide;

  @androidx.annotation.NonNull
  public final View bgTips;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once, so
   * changing this view's visibility changes theirs together.
   */
  @androidx.annotation.NonNull
  public final Group groupSrc;

  @androidx.annotation.NonNull
  public final ImageView ivTips;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final View viewSplit;

  @androidx.annotation.NonNull
  public final View viewTipsBottom;

  /**
   * Views are stored by position; three parameters are plain View and two are TextView, so swapped
   * arguments compile without complaint.
   */
  protected PoseTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgGuide, View bgTips, Group groupSrc, ImageView ivTips, TextView tvContent,
      TextView tvTitle, View viewSplit, View viewTipsBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGuide = bgGuide;
    this.bgTips = bgTips;
    this.groupSrc = groupSrc;
    this.ivTips = ivTips;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
    this.viewTipsBottom = viewTipsBottom;
  }

  @androidx.annotation.NonNull
  public static PoseTipsViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PoseTipsViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<PoseTipsViewBinding>inflateInternal(inflater, R.layout.layout_pose_tips_view, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static PoseTipsViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PoseTipsViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<PoseTipsViewBinding>inflateInternal(inflater, R.layout.layout_pose_tips_view, null, false, component);
  }

  public static PoseTipsViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoseTipsViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view tree already inflated from layout_pose_tips_view; the cast assumes the lookup
    // yields this type.
    return (PoseTipsViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_pose_tips_view);
  }
}
