/*
 * Declares the abstract binding for the train class-level selection layout. It holds its title,
 * next button and four background and level views, plus two bindable values: a click listener and
 * a TrainSelectViewModel. Subclasses implement the two setters, and the getters return the
 * protected fields. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate or bind
 * R.layout.activity_train_select_class_level through ViewDataBinding and cast the result to this
 * type.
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
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel;

public abstract class ActivityTrainSelectClassLevelBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected TrainSelectViewModel viewModel;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewHighLevel;

  @NonNull
  public final View viewMediumLevel;

  @NonNull
  public final View viewNormalLevel;

  /**
   * Parameter tvNext is stored in nextButton; the other views keep their parameter names.
   */
  protected ActivityTrainSelectClassLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView titleView, TextView tvNext, View viewBg, View viewHighLevel,
      View viewMediumLevel, View viewNormalLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.nextButton = tvNext;
    this.viewBg = viewBg;
    this.viewHighLevel = viewHighLevel;
    this.viewMediumLevel = viewMediumLevel;
    this.viewNormalLevel = viewNormalLevel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable TrainSelectViewModel viewModel);

  /**
   * Returns the protected field, which is null until something assigns it.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public TrainSelectViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityTrainSelectClassLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrainSelectClassLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainSelectClassLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout resolves to a binding of another type.
    return (ActivityTrainSelectClassLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_select_class_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrainSelectClassLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attach, so the returned root view is left
    // unattached.
    return (ActivityTrainSelectClassLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_select_class_level, null, false, component);
  }

  public static ActivityTrainSelectClassLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainSelectClassLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityTrainSelectClassLevelBinding)ViewDataBinding.bind(component, view, R.layout.activity_train_select_class_level);
  }
}
