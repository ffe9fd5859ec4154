/*
 * Declares the data-binding holder for R.layout.item_marathon_filterl, exposing the root
 * ConstraintLayout and the model TextView. The class is abstract: bind and the inflate methods
 * cast whatever ViewDataBinding.bind or inflateInternal returns for this layout ID to this type.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one. Every path therefore ends in one of those two
 * runtime calls.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class MarathonFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView model;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The first three arguments go straight to ViewDataBinding. The two view references are final,
   * so each is set once here and never changes.
   */
  protected MarathonFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = clRoot;
    this.model = tvModel;
  }

  public static MarathonFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding.bind which layout the view belongs to, and the result is
    // cast to this type.
    return (MarathonFilterItemBinding)bind(component, view, R.layout.item_marathon_filterl);
  }

  @NonNull
  public static MarathonFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarathonFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarathonFilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_marathon_filterl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarathonFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment. The root therefore gets
    // no layout params from a parent, and the caller must place getRoot() in a hierarchy.
    return (MarathonFilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_marathon_filterl, null, false, component);
  }
}
