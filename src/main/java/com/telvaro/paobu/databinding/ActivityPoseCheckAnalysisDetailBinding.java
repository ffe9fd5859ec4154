/*
 * Declares the data-binding type for activity_pose_check_analysis_detail, exposing its tab
 * indicator, title and view pager as final fields. Every factory method goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the result
 * to this abstract type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomerIndicatorView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityPoseCheckAnalysisDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CustomerIndicatorView tabIndicator;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Only a subclass can call this. The constructor hands the binding component, root and local
   * field count to ViewDataBinding, then stores the three views; the parameter names layoutTab and
   * title map to the fields tabIndicator and titleView.
   */
  protected ActivityPoseCheckAnalysisDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomerIndicatorView layoutTab, TitleView title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = layoutTab;
    this.titleView = title;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static ActivityPoseCheckAnalysisDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument overload, which inflates with
    // no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityPoseCheckAnalysisDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPoseCheckAnalysisDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Passing attachToRoot through unchanged means a null root with attachToRoot true is left for
    // inflateInternal to handle.
    return (ActivityPoseCheckAnalysisDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pose_check_analysis_detail, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPoseCheckAnalysisDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ActivityPoseCheckAnalysisDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pose_check_analysis_detail, null, false, component);
  }

  public static ActivityPoseCheckAnalysisDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoseCheckAnalysisDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityPoseCheckAnalysisDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_pose_check_analysis_detail);
  }
}
