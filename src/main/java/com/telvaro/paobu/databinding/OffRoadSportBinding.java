package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.OffRoadSectionView;
import com.telvaro.paobu.databinding.viewmodel.SportViewModel;

/**
 * Data binding for activity_off_road_sport. The generated OffRoadSportBindingImpl fills the views.
 */
public abstract class OffRoadSportBinding extends ViewDataBinding {
  @NonNull
  public final OffRoadSectionView sectionTabs;

  @NonNull
  public final OffRoadSectionView stickySectionTabs;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @Bindable
  protected OnClickListener mTabClickListener;

  @Bindable
  protected SportViewModel mVm;

  protected OffRoadSportBinding(Object _bindingComponent, View _root, int _localFieldCount, OffRoadSectionView sectionTabs, OffRoadSectionView stickySectionTabs, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTabs = sectionTabs;
    this.stickySectionTabs = stickySectionTabs;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  public abstract void setTabClickListener(@Nullable OnClickListener tabClickListener);

  @Nullable
  public OnClickListener getTabClickListener() {
    return mTabClickListener;
  }

  public abstract void setVm(@Nullable SportViewModel vm);

  @Nullable
  public SportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OffRoadSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffRoadSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OffRoadSportBinding>inflateInternal(inflater, R.layout.activity_off_road_sport, root, attachToRoot, component);
  }

  @NonNull
  public static OffRoadSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffRoadSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OffRoadSportBinding>inflateInternal(inflater, R.layout.activity_off_road_sport, null, false, component);
  }

  public static OffRoadSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffRoadSportBinding bind(@NonNull View view, @Nullable Object component) {
    return (OffRoadSportBinding) bind(component, view, R.layout.activity_off_road_sport);
  }
}
