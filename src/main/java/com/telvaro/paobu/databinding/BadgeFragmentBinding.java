/*
 * Exposes the views of the fragment_badge_layout layout to code: an included
 * LayoutAbnormalDataBinding and a RecyclerView, both fixed when a concrete subclass is
 * constructed. Every bind and inflate overload ends in one of two data binding library calls keyed
 * by that layout id. When the caller gives no binding component, the default one is filled in. The
 * result is cast to this abstract type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

public abstract class BadgeFragmentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LayoutAbnormalDataBinding abnormalLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  protected BadgeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAbnormalDataBinding abnormalLayout, RecyclerView recyclerView) {
    // The superclass is built first; the two view references are then final, so a binding always
    // points at the views it was created with.
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalLayout = abnormalLayout;
    this.recyclerView = recyclerView;
  }

  public static BadgeFragmentBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component from DataBindingUtil, so this matches the two-argument bind
    // called with that component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Asks the data binding library for the binding of fragment_badge_layout on this view and
    // casts it to this type.
    return (BadgeFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_badge_layout);
  }

  @androidx.annotation.NonNull
  public static BadgeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BadgeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BadgeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (BadgeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_badge_layout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BadgeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters and is attached
    // nowhere.
    return (BadgeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_badge_layout, null, false, component);
  }
}
