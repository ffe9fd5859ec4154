/*
 * Binds the activity_marathon_run_list layout and exposes its tab indicator, title view, filter
 * text, background view and ViewPager as fields. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.activity_marathon_run_list to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind when the view already exists. No variables or binding logic are declared
 * here; the class only holds view references, and being abstract it is built only through these
 * factories.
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
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomerIndicatorView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityMarathonRunListBinding extends ViewDataBinding {
  @NonNull
  public final CustomerIndicatorView layoutTab;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Forwards the component, root and local field count to the superclass, then keeps each view;
   * the order of the parameters fixes which view lands in which field.
   */
  protected ActivityMarathonRunListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomerIndicatorView layoutTab, TitleView titleView,
      TextView tvFilter, View viewBg, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTab = layoutTab;
    this.titleView = titleView;
    this.tvFilter = tvFilter;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMarathonRunListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMarathonRunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached because the parent is null and attach is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_marathon_run_list, null, false, component);
  }

  @NonNull
  public static ActivityMarathonRunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the parent-aware entry point; it only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMarathonRunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a real parent, because the inflated view is added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_marathon_run_list, root, attachToRoot, component);
  }

  public static ActivityMarathonRunListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarathonRunListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must carry the activity_marathon_run_list hierarchy, or the library cannot produce
    // a binding for this layout id.
    return (ActivityMarathonRunListBinding)ViewDataBinding.bind(component, view, R.layout.activity_marathon_run_list);
  }
}
