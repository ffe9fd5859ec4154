/*
 * Holds typed references to the empty-state view, the list and the title of the
 * maintenance-history layout, and offers static ways to create them. The inflate overloads inflate
 * R.layout.activity_maintenance_history through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that has already been inflated. The forms without a component argument
 * pass DataBindingUtil's default component on to the deprecated forms, so every path ends in one
 * of those.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.ImageWithTextView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityMaintenanceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageWithTextView iwtEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView title;

  /**
   * Subclasses pass in the three child views they have already located in the layout; because the
   * fields are final, these references stay fixed for the life of the binding.
   */
  protected ActivityMaintenanceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageWithTextView iwtEmpty, RecyclerView recyclerView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwtEmpty = iwtEmpty;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActivityMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ActivityMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenanceHistoryBinding>inflateInternal(inflater, R.layout.activity_maintenance_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenanceHistoryBinding>inflateInternal(inflater, R.layout.activity_maintenance_history, null, false, component);
  }

  public static ActivityMaintenanceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the inherited static bind with this layout id and casts the result to this binding type.
   */
  @Deprecated
  public static ActivityMaintenanceHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMaintenanceHistoryBinding)bind(component, view, R.layout.activity_maintenance_history);
  }
}
