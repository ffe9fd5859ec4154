/*
 * Declares the data-binding base type for an outdoor sport detail screen. It holds ride, run and
 * walk tab TextViews, a tabs view and a ViewPager, plus one bindable click listener variable.
 * setClickListener is left abstract for the concrete binding subclass, while getClickListener
 * returns the stored field. Every bind and inflate overload goes through ViewDataBinding with
 * layout fragment_outdoor_sport_detail. Each uses DataBindingUtil's default component unless a
 * component is passed in.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;

public abstract class FragmentOutdoorSportDetailBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final TextView rideTab;

  @NonNull
  public final TextView runTab;

  @NonNull
  public final View tabs;

  @NonNull
  public final TextView walkTab;

  @NonNull
  public final ViewPager pager;

  /**
   * Argument order here differs from field order: tabs comes last, after pager, so callers must
   * pass views in this constructor's order.
   */
  protected FragmentOutdoorSportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rideTab, TextView runTab, TextView walkTab, ViewPager pager,
      View tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rideTab = rideTab;
    this.runTab = runTab;
    this.walkTab = walkTab;
    this.pager = pager;
    this.tabs = tabs;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null when nothing has assigned a listener.
    return clickListener;
  }

  public static FragmentOutdoorSportDetailBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutdoorSportDetailBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_outdoor_sport_detail, the layout id
    // ViewDataBinding uses to pick the binding class.
    return (FragmentOutdoorSportDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_outdoor_sport_detail);
  }

  @NonNull
  public static FragmentOutdoorSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOutdoorSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOutdoorSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOutdoorSportDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_outdoor_sport_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOutdoorSportDetailBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root unattached and without
    // parent-derived layout parameters.
    return (FragmentOutdoorSportDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_outdoor_sport_detail, null, false, component);
  }
}
