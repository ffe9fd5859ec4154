/*
 * Binding for the activity_oxygen_uptake_reference layout, exposing a TitleView and one bindable
 * View.OnClickListener. The listener's getter reads the protected field, and its setter is
 * abstract, so a subclass decides how the listener is stored and applied. The inflate and bind
 * factories add the default component when none is given and then reach inflateInternal or the
 * base bind with R.layout.activity_oxygen_uptake_reference.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityOxygenUptakeReferenceBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  /**
   * Protected so a subclass setter can fill it; it stays null until set.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Stores the title view after handing the component, root and local field count to
   * ViewDataBinding.
   */
  protected ActivityOxygenUptakeReferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Abstract, so getClickListener reflects only what a subclass writes into clickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityOxygenUptakeReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOxygenUptakeReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOxygenUptakeReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot straight through with this layout's resource id.
    return ViewDataBinding.<ActivityOxygenUptakeReferenceBinding>inflateInternal(inflater, R.layout.activity_oxygen_uptake_reference, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOxygenUptakeReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the result is a detached view without parent layout parameters.
    return ViewDataBinding.<ActivityOxygenUptakeReferenceBinding>inflateInternal(inflater, R.layout.activity_oxygen_uptake_reference, null, false, component);
  }

  public static ActivityOxygenUptakeReferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOxygenUptakeReferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (ActivityOxygenUptakeReferenceBinding)bind(component, view, R.layout.activity_oxygen_uptake_reference);
  }
}
