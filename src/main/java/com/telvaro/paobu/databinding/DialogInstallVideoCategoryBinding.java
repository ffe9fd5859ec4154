/*
 * Declares the typed holder for the fragment_dialog_install_video_catogory data-binding layout,
 * exposing a RecyclerView, two TextViews and a plain View. Because the class is abstract, it only
 * stores the four views, and instances come from a concrete subclass. Every factory ends in
 * ViewDataBinding.inflateInternal or the static bind with that layout id. The three non-deprecated
 * factories fill in DataBindingUtil's default component before delegating to the deprecated
 * overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

public abstract class DialogInstallVideoCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewTop;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks; the four views arrive already resolved.
   */
  protected DialogInstallVideoCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvReset, TextView tvSure,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogInstallVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so this path behaves like the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInstallVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the two-argument bind, so both paths share the same layout id and cast.
   */
  public static DialogInstallVideoCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInstallVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to parent when attachToParent is true, and
    // returns the binding typed to this class; component may be null.
    return ViewDataBinding.<DialogInstallVideoCategoryBinding>inflateInternal(inflater, R.layout.fragment_dialog_install_video_catogory, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogInstallVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is off, so the root comes back detached with no layout
    // params from a container.
    return ViewDataBinding.<DialogInstallVideoCategoryBinding>inflateInternal(inflater, R.layout.fragment_dialog_install_video_catogory, null, false, component);
  }

  @Deprecated
  public static DialogInstallVideoCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding, hence the cast; the
    // layout id tells the runtime which binding to create for view.
    return (DialogInstallVideoCategoryBinding)bind(component, view, R.layout.fragment_dialog_install_video_catogory);
  }
}
