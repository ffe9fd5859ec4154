/*
 * Declares typed view fields for the skip-rope manager layout as an abstract data binding. The
 * concrete instance comes from the data binding runtime through inflateInternal or
 * ViewDataBinding.bind. Every non-deprecated inflate and bind overload forwards to a deprecated
 * one, supplying DataBindingUtil.getDefaultComponent() as the component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivitySkipRopeManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Subclasses pass the six views in this order. The third argument is the number of observable
   * local fields handed to ViewDataBinding.
   */
  protected ActivitySkipRopeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, Group empty, ImageView ivEmpty, RecyclerView list,
      TitleView title, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = add;
    this.emptyGroup = empty;
    this.ivEmpty = ivEmpty;
    this.recyclerList = list;
    this.titleView = title;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivitySkipRopeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument deprecated form, which inflates with no root and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkipRopeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkipRopeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates activity_skip_rope_manager and builds the binding for it, attaching to
    // root when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_skip_rope_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySkipRopeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_skip_rope_manager, null, false, component);
  }

  public static ActivitySkipRopeManagerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkipRopeManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a binding for the layout id given here, so the view
    // should come from activity_skip_rope_manager.
    return (ActivitySkipRopeManagerBinding)ViewDataBinding.bind(component, view, R.layout.activity_skip_rope_manager);
  }
}
