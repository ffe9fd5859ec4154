/*
 * Gives typed access to the views of the body-fat analysis layout and to two bindable variables, a
 * click handler and a default view model. The views are a title, an arrow, a back icon, two end
 * icons, a tab strip, a toolbar row and a view pager. Instances come only from the static inflate
 * and bind methods, which hand the layout resource to ViewDataBinding and use DataBindingUtil's
 * default component when none is given. The setters are abstract, so a concrete subclass decides
 * how a new handler or view model reaches the layout. The getters return the protected fields,
 * which are null until set.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.BodyFatAnalysisActivity;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;

public abstract class ActivityBodyFatAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivEnd2;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until assigned; getEventHandler returns whatever is held here.
   */
  @Bindable
  protected BodyFatAnalysisActivity.BodyFatClickHandler eventHandler;

  @Bindable
  protected DefaultViewModel viewModel;

  /**
   * Receives views already found in the inflated layout and keeps each in a final field; the
   * binding component, root view and local field count pass to ViewDataBinding unchanged.
   */
  protected ActivityBodyFatAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitle, ImageView ivArrow, ImageView ivBack, ImageView ivEnd, ImageView ivEnd2,
      PagerSlidingTabStrip tabs, LinearLayout toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.ivEnd2 = ivEnd2;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setEventHandler(@Nullable BodyFatAnalysisActivity.BodyFatClickHandler eventHandler);

  @Nullable
  public BodyFatAnalysisActivity.BodyFatClickHandler getEventHandler() {
    return eventHandler;
  }

  public abstract void setViewModel(@Nullable DefaultViewModel viewModel);

  @Nullable
  public DefaultViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityBodyFatAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, forwarding root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyFatAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBodyFatAnalysisBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_body_fat_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyFatAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyFatAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBodyFatAnalysisBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_body_fat_analysis, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; uses the default component.
   */
  public static ActivityBodyFatAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyFatAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBodyFatAnalysisBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_body_fat_analysis);
  }
}
