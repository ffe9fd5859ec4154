/*
 * Binds the activity_food_n_drink_tips layout and exposes its image view and title view as final
 * fields. Each overload that takes no component passes DataBindingUtil's default component to the
 * deprecated overload that takes one. That overload inflates through
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that has already been
 * inflated. The class is abstract, so callers get instances only from these factory methods, never
 * by calling the constructor.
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
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityFoodNDrinkTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TitleView titleView;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps the two child
   * views; the fields are final, so they are set once here.
   */
  protected ActivityFoodNDrinkTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContent, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityFoodNDrinkTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so this is the usual entry point when no custom binding
    // component has been set up.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoodNDrinkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the inflated root comes back detached and the
    // caller must place it in a hierarchy, for example through setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_food_n_drink_tips, null, false, component);
  }

  @NonNull
  public static ActivityFoodNDrinkTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoodNDrinkTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root should be non-null so that the library has a parent to add
    // the inflated view to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_food_n_drink_tips, root, attachToRoot, component);
  }

  public static ActivityFoodNDrinkTipsBinding bind(@NonNull View view) {
    // Like inflate, this delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodNDrinkTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the activity_food_n_drink_tips hierarchy, because the library
    // resolves the binding from this layout id before the cast.
    return (ActivityFoodNDrinkTipsBinding)ViewDataBinding.bind(component, view, R.layout.activity_food_n_drink_tips);
  }
}
