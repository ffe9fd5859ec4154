/*
 * Declares the views of the activity_train_setting layout as final fields, plus two bindable
 * variables: a TrainSelectViewModel and a click listener. The variable setters are abstract, so a
 * concrete binding stores and applies the values, and the getters here return whatever that
 * binding stored. The static inflate and bind methods all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind for this layout, using the default binding component unless one is
 * passed, and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel;

public abstract class ActivityTrainSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final NumberTypeFaceTextView tvTime1;

  @NonNull
  public final NumberTypeFaceTextView tvTime2;

  @NonNull
  public final NumberTypeFaceTextView tvTime3;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final View viewBg;

  /**
   * Bindable, so a subclass setter can announce changes to it through notifyPropertyChanged;
   * setViewModel is abstract here.
   */
  @Bindable
  protected TrainSelectViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass will
   * use. The views are located by the caller and handed in, and the parameter named title is
   * stored as titleView.
   */
  protected ActivityTrainSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleView title, TextView tvNext, NumberTypeFaceTextView tvTime1,
      NumberTypeFaceTextView tvTime2, NumberTypeFaceTextView tvTime3, TextView tvUnit1,
      TextView tvUnit2, TextView tvUnit3, TextView tvWeek1, TextView tvWeek2, TextView tvWeek3,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = title;
    this.tvNext = tvNext;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.viewBg = viewBg;
  }

  public abstract void setViewModel(@Nullable TrainSelectViewModel viewModel);

  @Nullable
  public TrainSelectViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityTrainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the two-argument overload, which inflates with
    // no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not an
    // ActivityTrainSettingBinding.
    return (ActivityTrainSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTrainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTrainSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_setting, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityTrainSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Like inflate, the cast fails with ClassCastException if the view's binding is of another
    // type.
    return (ActivityTrainSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_train_setting);
  }
}
