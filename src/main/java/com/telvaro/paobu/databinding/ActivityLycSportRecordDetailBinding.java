/*
 * Declares the data-binding base for the activity_lyc_sport_record_detail layout, holding final
 * references to six views and two included-layout bindings plus the viewModel and clickListener
 * variables. The setters for those variables are abstract and left to a subclass, while the
 * getters return whatever that subclass stored, or null. The static inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.LycSportRecordDetailViewModel;

public abstract class ActivityLycSportRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clScroll;

  /**
   * layoutData and layoutTop hold the bindings of included layouts rather than plain views, so
   * their own child views are reached through them.
   */
  @NonNull
  public final LayoutLycDataBinding layoutData;

  @NonNull
  public final SportHeadLycBinding layoutTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected LycSportRecordDetailViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Only assigns fields; _localFieldCount is passed to ViewDataBinding unchanged, and the view
   * arguments are stored as given.
   */
  protected ActivityLycSportRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgTop, ConstraintLayout clBottom, ConstraintLayout clScroll,
      LayoutLycDataBinding layoutData, SportHeadLycBinding layoutTop, NestedScrollView scrollView,
      TitleView title, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.clBottom = clBottom;
    this.clScroll = clScroll;
    this.layoutData = layoutData;
    this.layoutTop = layoutTop;
    this.scrollView = scrollView;
    this.title = title;
    this.tvLocation = tvLocation;
  }

  public abstract void setViewModel(@Nullable LycSportRecordDetailViewModel viewModel);

  @Nullable
  public LycSportRecordDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityLycSportRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the layout is inflated standalone using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLycSportRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding that is a subclass of this type; a
    // parent with attachToParent true adds the inflated root to it.
    return (ActivityLycSportRecordDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_lyc_sport_record_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLycSportRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLycSportRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLycSportRecordDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_lyc_sport_record_detail, null, false, component);
  }

  public static ActivityLycSportRecordDetailBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLycSportRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLycSportRecordDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_lyc_sport_record_detail);
  }
}
