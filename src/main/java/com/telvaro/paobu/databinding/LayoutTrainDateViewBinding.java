/*
 * Data binding class for layout_train_date_view, with two required views: a RecyclerView and a
 * plain View. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * inherited bind, with layout_train_date_view as the layout. They use DataBindingUtil's default
 * component unless one is supplied. The class is abstract, and the library supplies the concrete
 * binding for this layout id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

public abstract class LayoutTrainDateViewBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so callers need a cast to use any subclass methods.
   */
  @androidx.annotation.NonNull
  public final View viewIndicatorBg;

  /**
   * Stores both views exactly as given. Like the other data binding class here, it does no null
   * checks.
   */
  protected LayoutTrainDateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View viewIndicatorBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewIndicatorBg = viewIndicatorBg;
  }

  @androidx.annotation.NonNull
  public static LayoutTrainDateViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutTrainDateViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the library's inflation rather than handled by an addView
    // call.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutTrainDateViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_train_date_view, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutTrainDateViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and no attachment, so the root's layout attributes are not resolved against a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_train_date_view, null, false, component);
  }

  public static LayoutTrainDateViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrainDateViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast depends on the inherited bind returning the binding mapped to
    // layout_train_date_view.
    return (LayoutTrainDateViewBinding)bind(component, view, R.layout.layout_train_date_view);
  }
}
