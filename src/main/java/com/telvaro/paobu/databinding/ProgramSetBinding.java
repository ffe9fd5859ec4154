/*
 * Declares the typed data binding for R.layout.databinding_activity_program_set. It holds final
 * references to a toolbar, a title, a horizontal scroll view and a radio group with nine numbered
 * radio buttons plus customRadioButton, a text input and a DragRecyclerView. It also has two
 * bindable variables, a click handler and a WeekStatisticsViewModel. The static inflate and bind
 * methods resolve the layout through the data binding library and return the result as this type,
 * while the abstract setters leave storing each variable and refreshing the views to a concrete
 * subclass.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cyan.dragrecyclerview.DragRecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.ProgramSetActivity;
import com.telvaro.paobu.databinding.viewmodel.WeekStatisticsViewModel;

public abstract class ProgramSetBinding extends ViewDataBinding {

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final DragRecyclerView recyclerView;

  @NonNull
  public final EditText customTimeInput;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioButton radioButton9;

  @NonNull
  public final RadioButton customRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Read by getHandler and left for a subclass to assign, so it stays null until a subclass stores
   * a handler.
   */
  @Bindable
  protected ProgramSetActivity.ProgramSetClickHandler handler;

  @Bindable
  protected WeekStatisticsViewModel viewModel;

  /**
   * Called only by subclasses, with views already found in the inflated tree. _localFieldCount is
   * passed unchanged to ViewDataBinding, which uses it to size its tracking of observable
   * variables.
   */
  protected ProgramSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitle, DragRecyclerView recyclerView, EditText customTimeInput,
      ImageView ivArrow, ImageView ivBack, RadioButton radioButton1, RadioButton radioButton2,
      RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5,
      RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8,
      RadioButton radioButton9, RadioButton customRadioButton, RadioGroup radioGroup,
      HorizontalScrollView scrollView, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.recyclerView = recyclerView;
    this.customTimeInput = customTimeInput;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.customRadioButton = customRadioButton;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: assigning the handler field and updating the views that use it are left to a
   * concrete subclass, so getHandler reflects only what that subclass stored.
   */
  public abstract void setHandler(@Nullable ProgramSetActivity.ProgramSetClickHandler handler);

  @Nullable
  public ProgramSetActivity.ProgramSetClickHandler getHandler() {
    return handler;
  }

  public abstract void setViewModel(@Nullable WeekStatisticsViewModel viewModel);

  @Nullable
  public WeekStatisticsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ProgramSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment: it delegates to the two-argument overload with the
    // default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgramSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the layout id and returns the
    // binding that the data binding mapper has registered for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.databinding_activity_program_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgramSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.databinding_activity_program_set, null, false, component);
  }

  public static ProgramSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramSetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for this layout id and creates it
    // over view; the cast then yields this type, so view must be the root of this layout.
    return (ProgramSetBinding)ViewDataBinding.bind(component, view, R.layout.databinding_activity_program_set);
  }
}
