/*
 * Gives typed access to the title view of the activity_miracast_helper layout and creates
 * instances either from a view that is already inflated or by inflating the layout. Every entry
 * point ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that one layout id.
 * The variants without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * variants without a root pass null and false, so the new view is returned unattached.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

/**
 * Abstract: a concrete subclass looks up the views of the layout and hands them to the protected
 * constructor, which is the only place the field is set.
 */
public abstract class MiracastHelperBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TitleView titleView;

  protected MiracastHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Uses the default binding component and casts the result, so the view is expected to come from
   * activity_miracast_helper.
   */
  public static MiracastHelperBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiracastHelperBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MiracastHelperBinding)ViewDataBinding.bind(component, view, R.layout.activity_miracast_helper);
  }

  /**
   * Produces a detached hierarchy: no parent is given, so layout params from a parent are not
   * applied until the caller adds the view somewhere.
   */
  @androidx.annotation.NonNull
  public static MiracastHelperBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MiracastHelperBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, and root should then be
    // non-null.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MiracastHelperBinding inflateWithRootAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (MiracastHelperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_miracast_helper, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MiracastHelperBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as inflateWithRootAndComponent with a null root and attachToRoot false.
    return (MiracastHelperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_miracast_helper, null, false, component);
  }
}
