/*
 * Binds the databinding_item_date_recycler layout to typed fields for its eight views: five image
 * views, a LinearLayout and two text views. It also holds seven bindable variables: two strings
 * for date and week text and five Boolean states. An instance comes from bind or one of the
 * inflate methods, which pass that layout id to the ViewDataBinding helpers. Values arrive through
 * the abstract setters, and each getter returns the matching protected field.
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

public abstract class ItemDateRecyclerBinding extends ViewDataBinding {
  /**
   * Finished and unfinished each have two image view fields, the second one suffixed 2, and the
   * constructor stores each argument in the field of the same name.
   */
  @NonNull
  public final ImageView ivDateFinishRecycle;

  @NonNull
  public final ImageView ivDateFinishRecycle2;

  @NonNull
  public final ImageView ivDateSeleteRecycler;

  @NonNull
  public final ImageView ivDateUnfinishedRecycle;

  @NonNull
  public final ImageView ivDateUnfinishedRecycle2;

  @NonNull
  public final LinearLayout llDateRecycler;

  @NonNull
  public final TextView tvDateRecycler;

  @NonNull
  public final TextView tvWeekRecycler;

  /**
   * The Boolean variables are boxed, so besides true and false each can be null, which is also its
   * starting value; code that reads a getter must check for null before unboxing, or it throws a
   * NullPointerException.
   */
  @Bindable
  protected String dateText;

  @Bindable
  protected Boolean dateSelected;

  @Bindable
  protected Boolean dateUnfinished;

  @Bindable
  protected String weekText;

  @Bindable
  protected Boolean weekSelected;

  @Bindable
  protected Boolean weekFinished;

  @Bindable
  protected Boolean dateFinished;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the eight views follow in the same order
   * as the fields declared above.
   */
  protected ItemDateRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDateFinishRecycle, ImageView ivDateFinishRecycle2, ImageView ivDateSeleteRecycler,
      ImageView ivDateUnfinishedRecycle, ImageView ivDateUnfinishedRecycle2,
      LinearLayout llDateRecycler, TextView tvDateRecycler, TextView tvWeekRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDateFinishRecycle = ivDateFinishRecycle;
    this.ivDateFinishRecycle2 = ivDateFinishRecycle2;
    this.ivDateSeleteRecycler = ivDateSeleteRecycler;
    this.ivDateUnfinishedRecycle = ivDateUnfinishedRecycle;
    this.ivDateUnfinishedRecycle2 = ivDateUnfinishedRecycle2;
    this.llDateRecycler = llDateRecycler;
    this.tvDateRecycler = tvDateRecycler;
    this.tvWeekRecycler = tvWeekRecycler;
  }

  /**
   * Works only on a view from databinding_item_date_recycler, because bindWithComponent asks
   * ViewDataBinding.bind for the binding of that layout id and casts the result.
   */
  public static ItemDateRecyclerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateRecyclerBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemDateRecyclerBinding)bind(component, view, com.telvaro.paobu.R.layout.databinding_item_date_recycler);
  }

  @NonNull
  public static ItemDateRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the inflated view is also added
   * to root or left for the caller to add.
   */
  @NonNull
  public static ItemDateRecyclerBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateRecyclerBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemDateRecyclerBinding)inflateInternal(inflater, com.telvaro.paobu.R.layout.databinding_item_date_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDateRecyclerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return (ItemDateRecyclerBinding)inflateInternal(inflater, com.telvaro.paobu.R.layout.databinding_item_date_recycler, null, false, component);
  }

  public abstract void setDateText(@Nullable String dateText);

  @Nullable
  public String getDateText() {
    return dateText;
  }

  public abstract void setDateSelected(@Nullable Boolean dateSelected);

  @Nullable
  public Boolean getDateSelected() {
    return dateSelected;
  }

  public abstract void setDateUnfinished(@Nullable Boolean dateUnfinished);

  @Nullable
  public Boolean getDateUnfinished() {
    return dateUnfinished;
  }

  public abstract void setWeekText(@Nullable String weekText);

  @Nullable
  public String getWeekText() {
    return weekText;
  }

  public abstract void setWeekSelected(@Nullable Boolean weekSelected);

  @Nullable
  public Boolean getWeekSelected() {
    return weekSelected;
  }

  public abstract void setWeekFinished(@Nullable Boolean weekFinished);

  @Nullable
  public Boolean getWeekFinished() {
    return weekFinished;
  }

  public abstract void setDateFinished(@Nullable Boolean dateFinished);

  @Nullable
  public Boolean getDateFinished() {
    return dateFinished;
  }
}
