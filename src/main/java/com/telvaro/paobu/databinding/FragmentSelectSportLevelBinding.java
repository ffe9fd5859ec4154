/*
 * Declares the data-binding class for the fragment_select_sport_level layout. It exposes a
 * SectionView, a TitleView, a TextView and four plain views, plus two bindable variables: an
 * ImproveInfoViewModel and a click listener. Setting those variables is left abstract for a
 * subclass, while the getters here just read the protected fields. Inflation and binding go
 * through ViewDataBinding with the layout id and DataBindingUtil's default component.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.SectionView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

public abstract class FragmentSelectSportLevelBinding extends ViewDataBinding {
  @NonNull
  public final SectionView sectionView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final View highSportView;

  @NonNull
  public final View mediumLevelView;

  @NonNull
  public final View mediumSportView;

  @NonNull
  public final View normalLevelView;

  @Bindable
  protected ImproveInfoViewModel viewModel;

  /**
   * Same pattern as viewModel: a bindable listener field that is null until assigned through
   * setClickListener's implementation.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected FragmentSelectSportLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionView sectionView, TitleView title, TextView tvNext,
      View viewHighSport, View viewMediumLevel, View viewMediumSport, View viewNormalLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionView = sectionView;
    this.title = title;
    this.nextText = tvNext;
    this.highSportView = viewHighSport;
    this.mediumLevelView = viewMediumLevel;
    this.mediumSportView = viewMediumSport;
    this.normalLevelView = viewNormalLevel;
  }

  public abstract void setViewModel(@Nullable ImproveInfoViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the stored field directly, so it is null until a model has been set.
   */
  @Nullable
  public ImproveInfoViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentSelectSportLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectSportLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSportLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge on inflateInternal with this layout id, differing only in
    // parent, attach flag and component.
    return ViewDataBinding.<FragmentSelectSportLevelBinding>inflateInternal(inflater, R.layout.fragment_select_sport_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSportLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSportLevelBinding>inflateInternal(inflater, R.layout.fragment_select_sport_level, null, false, component);
  }

  public static FragmentSelectSportLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSportLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, casting the library's result to this type.
    return (FragmentSelectSportLevelBinding)bind(component, view, R.layout.fragment_select_sport_level);
  }
}
