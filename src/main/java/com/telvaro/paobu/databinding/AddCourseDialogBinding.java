/*
 * Gives typed access to the views of the dialog_fragment_add_course layout, plus two bindable
 * variables: a TrainConfirmViewModel and a click listener. Callers get an instance from the static
 * inflate or bind methods. Both families resolve to ViewDataBinding's inflateInternal or bind with
 * this layout id, using the default binding component when none is passed. The setters are
 * abstract, so storing a variable and scheduling a rebind is left to a concrete subclass. The
 * getters just return whatever that subclass last stored.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.mvvm.viewmodel.TrainConfirmViewModel;

public abstract class AddCourseDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView addCourseText;

  @NonNull
  public final TextView courseUnitText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView totalCourseText;

  /**
   * Protected so that the subclass setter can assign it; getViewModel returns this field
   * unchanged, and it is null until a model is set.
   */
  @Bindable
  protected TrainConfirmViewModel viewModel;

  /**
   * Same pattern as viewModel: written by the subclass's setClickListener and returned by
   * getClickListener, null until set.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Stores each view in the order it is passed, under a different field name: ivClose becomes
   * closeImage, tvAdd becomes addButton, and tvTotalCourse becomes totalCourseText.
   */
  protected AddCourseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, TextView tvAdd, TextView tvAddCourse,
      TextView tvCourseUnit, TextView tvInfo, TextView tvTotalCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = ivClose;
    this.recyclerView = recyclerView;
    this.addButton = tvAdd;
    this.addCourseText = tvAddCourse;
    this.courseUnitText = tvCourseUnit;
    this.infoText = tvInfo;
    this.totalCourseText = tvTotalCourse;
  }

  public abstract void setViewModel(@Nullable TrainConfirmViewModel viewModel);

  @Nullable
  public TrainConfirmViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static AddCourseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches calling the four-argument overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddCourseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddCourseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater, parent and attach flag pass straight to inflateInternal together with this
    // dialog's layout id.
    return ViewDataBinding.<AddCourseDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddCourseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any ViewGroup.
    return ViewDataBinding.<AddCourseDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_course, null, false, component);
  }

  public static AddCourseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCourseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding for the
    // given layout id.
    return (AddCourseDialogBinding)bind(component, view, R.layout.dialog_fragment_add_course);
  }
}
