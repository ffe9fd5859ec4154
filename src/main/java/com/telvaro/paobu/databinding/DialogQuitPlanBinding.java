/*
 * Declares the abstract data-binding base for the quit-plan dialog: it holds six views of
 * R.layout.dialog_fragment_quit_plan, a close ImageView and five TextViews, and one bindable
 * View.OnClickListener. The inflate and bind overloads all end in the base class's inflateInternal
 * or bind with that layout id, the ones without a component argument supplying
 * DataBindingUtil.getDefaultComponent(). setOnClickListener is abstract, so a concrete subclass
 * decides how the listener reaches the views, and getOnClickListener only returns the protected
 * field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class DialogQuitPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNoQuit;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvSubContent;

  @Bindable
  protected View.OnClickListener onClickListener;

  protected DialogQuitPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvContent, TextView tvInfo, TextView tvNoQuit, TextView tvQuit,
      TextView tvSubContent) {
    // _localFieldCount goes to the base class as the number of observable fields to track; the
    // views are already resolved by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvNoQuit = tvNoQuit;
    this.tvQuit = tvQuit;
    this.tvSubContent = tvSubContent;
  }

  @NonNull
  public static DialogQuitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads without a component reach a deprecated form that takes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_fragment_quit_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogQuitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the dialog view is returned unattached and without parent layout
    // parameters.
    return inflateInternal(inflater, R.layout.dialog_fragment_quit_plan, null, false, component);
  }

  public static DialogQuitPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuitPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQuitPlanBinding)bind(component, view, R.layout.dialog_fragment_quit_plan);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }
}
