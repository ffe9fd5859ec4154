/*
 * Holds typed references to the views of the badge display layout (a title bar, four text views
 * and a view pager) and provides the static entry points that create or attach such a binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_badge_show, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. Because the result is cast to this abstract type, the cast only succeeds for a
 * binding made for that layout. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

/**
 * 获得徽章展示页面的视图绑定类
 */
public abstract class ActivityBadgeShowBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TitleView title;
  @androidx.annotation.NonNull
  public final TextView tvBadgeName;
  @androidx.annotation.NonNull
  public final TextView tvBadgeTime;
  @androidx.annotation.NonNull
  public final TextView tvCertificate;
  @androidx.annotation.NonNull
  public final TextView tvCommit;
  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Receives views that the data binding runtime has already found and only stores them.
   * _localFieldCount goes to ViewDataBinding, which uses it as the number of observed fields.
   */
  protected ActivityBadgeShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, TextView tvBadgeName, TextView tvBadgeTime, TextView tvCertificate,
      TextView tvCommit, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvBadgeName = tvBadgeName;
    this.tvBadgeTime = tvBadgeTime;
    this.tvCertificate = tvCertificate;
    this.tvCommit = tvCommit;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static ActivityBadgeShowBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with a null root and attachToRoot false.
    // The root view is therefore neither attached nor given parent-derived layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityBadgeShowBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityBadgeShowBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivityBadgeShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_badge_show, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityBadgeShowBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ActivityBadgeShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_badge_show, null, false, component);
  }

  public static ActivityBadgeShowBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeShowBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing view hierarchy instead of inflating a new one. The view must have been
    // inflated from activity_badge_show for the cast to hold.
    return (ActivityBadgeShowBinding)ViewDataBinding.bind(component, view, R.layout.activity_badge_show);
  }
}
