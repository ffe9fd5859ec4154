/*
 * Binds the fragment_main_new_copy layout for the data binding library. The constructor receives
 * views the library has already located and keeps them in final fields, and two bindable slots
 * hold a NewMainFragmentViewModel and a HomeFragment2.MainFragmentHandler. Callers get an instance
 * through inflate, which builds the view tree from the layout, or through bind, which wraps a tree
 * that already exists. Each path ends in a ViewDataBinding static that resolves the layout to this
 * type. The setters are abstract, so storing a variable and refreshing the views is left to a
 * subclass.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvaro.paobu.bean.NewMainFragmentViewModel;
import com.telvaro.paobu.defineView.banner.BannerView;

public abstract class FragmentMainNewCopyBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final BannerView bannerView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivScan;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewCourse;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewSportType;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCalorie;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDistance;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvFour;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTime;

  @androidx.annotation.NonNull
  public final android.view.View viewPage1;

  @androidx.annotation.NonNull
  public final android.view.View viewPage2;

  @androidx.annotation.NonNull
  public final android.view.View viewPage3;

  @androidx.databinding.Bindable
  protected NewMainFragmentViewModel mViewModel;

  /**
   * Backing store read by getPresenter, with the same rules as mViewModel: null until a subclass
   * assigns it.
   */
  @androidx.databinding.Bindable
  protected com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track. Each view argument is stored unchanged in the field of the same name.
   */
  protected FragmentMainNewCopyBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar,
      BannerView bannerView, android.widget.ImageView ivScan,
      androidx.recyclerview.widget.RecyclerView recyclerViewCourse,
      androidx.recyclerview.widget.RecyclerView recyclerViewSportType,
      androidx.appcompat.widget.Toolbar toolbar,
      com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout,
      android.widget.TextView tvCalorie, android.widget.TextView tvDistance,
      android.widget.TextView tvFour, android.widget.TextView tvTime, android.view.View viewPage1,
      android.view.View viewPage2, android.view.View viewPage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.ivScan = ivScan;
    this.recyclerViewCourse = recyclerViewCourse;
    this.recyclerViewSportType = recyclerViewSportType;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvFour = tvFour;
    this.tvTime = tvTime;
    this.viewPage1 = viewPage1;
    this.viewPage2 = viewPage2;
    this.viewPage3 = viewPage3;
  }

  /**
   * Abstract, so recording the model and scheduling a rebind belong to the concrete binding; the
   * annotation allows null.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable NewMainFragmentViewModel viewModel);

  @androidx.annotation.Nullable
  public NewMainFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(
      @androidx.annotation.Nullable com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler presenter);

  @androidx.annotation.Nullable
  public com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the process-wide default binding component. A given root supplies layout params, and
   * attachToRoot decides whether the new tree is added to it.
   */
  @androidx.annotation.NonNull
  public static FragmentMainNewCopyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentMainNewCopyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentMainNewCopyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Deprecated, yet both non-deprecated inflate overloads end here. inflateInternal inflates
    // fragment_main_new_copy and returns the binding the library maps to that layout.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.fragment_main_new_copy, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentMainNewCopyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.fragment_main_new_copy, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_main_new_copy without inflating it again. The cast
   * in the two-argument form assumes the view really came from that layout.
   */
  public static FragmentMainNewCopyBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainNewCopyBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    return (FragmentMainNewCopyBinding)bind(component, view, com.telvaro.paobu.R.layout.fragment_main_new_copy);
  }
}
