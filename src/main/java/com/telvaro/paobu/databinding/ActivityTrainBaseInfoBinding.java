/*
 * Data Binding holder for the activity_train_base_info layout, exposing seven child views and one
 * bindable variable, clickListener. setClickListener is left abstract for the implementing
 * binding, and getClickListener reads the protected field directly. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind. Those without
 * a component use DataBindingUtil.getDefaultComponent().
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
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityTrainBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHurt;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final View viewBg;

  /**
   * Bindable layout variable, protected so the implementing subclass can write it.
   * getClickListener returns null until a listener is assigned.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The base fields go to ViewDataBinding. The seven views are stored exactly as passed.
   */
  protected ActivityTrainBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBody, TitleView title, TextView tvHeight, TextView tvHurt,
      TextView tvNext, TextView tvTarget, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBody = ivBody;
    this.title = title;
    this.tvHeight = tvHeight;
    this.tvHurt = tvHurt;
    this.tvNext = tvNext;
    this.tvTarget = tvTarget;
    this.viewBg = viewBg;
  }

  /**
   * Abstract, so the implementing binding decides how a listener, or null, reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityTrainBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the inflated layout is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_base_info, null, false, component);
  }

  public static ActivityTrainBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_train_base_info, since bind
    // resolves the binding by that layout ID.
    return (ActivityTrainBaseInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_train_base_info);
  }
}
