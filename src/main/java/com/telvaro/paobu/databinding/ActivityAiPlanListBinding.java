/*
 * Binds the activity_ai_plan_list layout through Android Data Binding and exposes four of its
 * views as final fields: a ConstraintLayout, a RecyclerView, a SmartRefreshLayout and a TitleView.
 * Each static factory ends in one of two library calls. ViewDataBinding.inflateInternal builds the
 * layout fresh, and ViewDataBinding.bind attaches to a view that already exists. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityAiPlanListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView title;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding. The four views are stored as given,
   * with no null checks.
   */
  protected ActivityAiPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityAiPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated layout, and when attachToRoot is true the
    // layout is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_plan_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated layout detached and without
    // parent-derived layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_plan_list, null, false, component);
  }

  public static ActivityAiPlanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPlanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_ai_plan_list, because
    // ViewDataBinding.bind resolves the binding by that layout ID.
    return (ActivityAiPlanListBinding) ViewDataBinding.bind(component, view, R.layout.activity_ai_plan_list);
  }
}
