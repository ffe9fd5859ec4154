/*
 * Declares the typed view holder for the about-us screen layout, with one final field per exposed
 * view: a logo ImageView, six MineItemView rows and a TitleView. A concrete subclass fills these
 * fields through the protected constructor once the library has mapped the inflated view tree. The
 * static inflate and bind methods are the entry points. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which name
 * R.layout.activity_about_us so the library returns the subclass registered for that layout.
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
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MineItemView mivDouyin;

  @NonNull
  public final MineItemView mivNet;

  @NonNull
  public final MineItemView mivPutOnFile;

  @NonNull
  public final MineItemView mivSina;

  @NonNull
  public final MineItemView mivTelPhone;

  @NonNull
  public final MineItemView mivWechat;

  @NonNull
  public final TitleView title;

  /**
   * _localFieldCount lets ViewDataBinding size its table of observed fields, and every view
   * argument arrives already resolved from the inflated tree, so the fields are never reassigned
   * after construction.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, MineItemView mivDouyin, MineItemView mivNet, MineItemView mivPutOnFile,
      MineItemView mivSina, MineItemView mivTelPhone, MineItemView mivWechat, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.mivDouyin = mivDouyin;
    this.mivNet = mivNet;
    this.mivPutOnFile = mivPutOnFile;
    this.mivSina = mivSina;
    this.mivTelPhone = mivTelPhone;
    this.mivWechat = mivWechat;
    this.title = title;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false gives a detached tree whose root layout params
    // are not generated from any parent; the caller must add the root view itself.
    return (ActivityAboutUsBinding) inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutUsBinding) inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base class bind with an explicit layout id, so the returned object is whichever
    // binding class the library has for activity_about_us.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
