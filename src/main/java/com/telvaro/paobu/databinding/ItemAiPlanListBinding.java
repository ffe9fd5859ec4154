/*
 * Abstract data-binding class for the item_ai_plan_list layout, exposing its title text view and a
 * divider view. The inflate overloads all reach ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads wrap an existing view. Variants without a component argument pass
 * DataBindingUtil's default component. Since the class is abstract, callers get instances only
 * from these factories.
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

import com.telvaro.paobu.R;

public abstract class ItemAiPlanListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * tvTitle is stored as titleText and viewLine as divider.
   */
  protected ItemAiPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tvTitle;
    this.divider = viewLine;
  }

  @NonNull
  public static ItemAiPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_plan_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAiPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_plan_list, null, false, component);
  }

  public static ItemAiPlanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiPlanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_ai_plan_list.
    return (ItemAiPlanListBinding)bind(component, view, R.layout.item_ai_plan_list);
  }
}
