/*
 * Declares the data-binding contract for the fragment_main_new layout. It carries two bindable
 * variables, a MainFragmentHandler and a NewMainFragmentViewModel, and twenty-one views that
 * include a banner, three recycler views, the step, distance, time and calorie texts, and three
 * plain page views. The setters are abstract, so a subclass stores each variable in its protected
 * field and schedules the rebind, while the getters read the fields back. All inflate and bind
 * overloads target fragment_main_new, using DataBindingUtil's default component unless one is
 * given. Every view reference is final and is assigned once in the constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.NewMainFragmentViewModel;
import com.telvaro.paobu.defineView.RatioRelativeLayout;
import com.telvaro.paobu.defineView.banner.BannerView;
import com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler;

public abstract class FragmentMainNewBinding extends ViewDataBinding {
  /**
   * This field backs getHandler. The constructor here never sets it, so it reads null until
   * setHandler stores a value.
   */
  @Bindable
  protected MainFragmentHandler handler;

  /**
   * This field backs getViewModel and is null until setViewModel assigns it.
   */
  @Bindable
  protected NewMainFragmentViewModel viewModel;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final LinearLayout llSmartCourse;

  @NonNull
  public final LinearLayout llTodayData;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Three separate RecyclerView references are kept, and each needs its own adapter and layout
   * manager from the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewDorroria;

  @NonNull
  public final RecyclerView recyclerViewCourse;

  @NonNull
  public final RecyclerView recyclerViewSportType;

  /**
   * This field is typed as the custom RatioRelativeLayout rather than RelativeLayout, so its extra
   * methods are usable without a cast.
   */
  @NonNull
  public final RatioRelativeLayout rlAiEntrance;

  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTime;

  /**
   * These three fields are typed as plain View, so only View methods can be called on them without
   * a cast.
   */
  @NonNull
  public final View viewPage1;

  @NonNull
  public final View viewPage2;

  @NonNull
  public final View viewPage3;

  /**
   * The twenty-one views arrive in the same order as the fields are declared. A layout change that
   * adds or removes an id changes this parameter list and every call to it.
   */
  protected FragmentMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner, ImageView ivDevice, ImageView ivScan, LinearLayout llContent,
      LinearLayout llRecent, LinearLayout llSmartCourse, LinearLayout llTodayData,
      NestedScrollView scrollView, RecyclerView recyclerViewDorroria, RecyclerView recyclerViewCourse,
      RecyclerView recyclerViewSportType, RatioRelativeLayout rlAiEntrance, RelativeLayout rlTopBg,
      Toolbar toolbar, TextView tvCalorie, TextView tvDistance, TextView tvStep, TextView tvTime,
      View viewPage1, View viewPage2, View viewPage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivDevice = ivDevice;
    this.ivScan = ivScan;
    this.llContent = llContent;
    this.llRecent = llRecent;
    this.llSmartCourse = llSmartCourse;
    this.llTodayData = llTodayData;
    this.scrollView = scrollView;
    this.recyclerViewDorroria = recyclerViewDorroria;
    this.recyclerViewCourse = recyclerViewCourse;
    this.recyclerViewSportType = recyclerViewSportType;
    this.rlAiEntrance = rlAiEntrance;
    this.rlTopBg = rlTopBg;
    this.toolbar = toolbar;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvStep = tvStep;
    this.tvTime = tvTime;
    this.viewPage1 = viewPage1;
    this.viewPage2 = viewPage2;
    this.viewPage3 = viewPage3;
  }

  /**
   * An implementation must assign handler, or getHandler returns a stale value.
   */
  public abstract void setHandler(@Nullable MainFragmentHandler handler);

  @Nullable
  public MainFragmentHandler getHandler() {
    return handler;
  }

  /**
   * An implementation must assign viewModel to keep getViewModel consistent with what is bound.
   */
  public abstract void setViewModel(@Nullable NewMainFragmentViewModel viewModel);

  @Nullable
  public NewMainFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the deprecated two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params, and the view is attached to it only if
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view stays detached and gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_new, null, false, component);
  }

  public static FragmentMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from fragment_main_new, because the layout id picks the
    // binding to build.
    return (FragmentMainNewBinding)bind(component, view, R.layout.fragment_main_new);
  }
}
