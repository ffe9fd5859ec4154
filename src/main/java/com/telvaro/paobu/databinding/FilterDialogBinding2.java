/*
 * Holds typed references to the views of the fragment_marathon_filter_dialog layout: two
 * MaxHeightRecyclerView lists, four text views and two plain views. Instances come from the static
 * inflate and bind methods. These resolve the binding through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that layout and cast it to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the protected constructor is where the concrete
 * subclass hands over the located views.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MaxHeightRecyclerView;

public abstract class FilterDialogBinding2 extends ViewDataBinding {

  @NonNull
  public final MaxHeightRecyclerView recyclerViewOne;

  @NonNull
  public final MaxHeightRecyclerView recyclerViewTwo;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTop;

  /**
   * The parameters named recyclerView1 and recyclerView2 are stored as recyclerViewOne and
   * recyclerViewTwo, in the same order.
   */
  protected FilterDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView recyclerView1, MaxHeightRecyclerView recyclerView2,
      TextView tvGrade, TextView tvMiles, TextView tvReset, TextView tvSure, View viewDivider,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOne = recyclerView1;
    this.recyclerViewTwo = recyclerView2;
    this.tvGrade = tvGrade;
    this.tvMiles = tvMiles;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.viewDivider = viewDivider;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FilterDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not a
    // FilterDialogBinding2.
    return (FilterDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marathon_filter_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params of the layout's root element are not resolved
    // against any parent.
    return (FilterDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marathon_filter_dialog, null, false, component);
  }

  @NonNull
  public static FilterDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FilterDialogBinding2 bind(@NonNull View view) {
    // Binds to an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDialogBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (FilterDialogBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_marathon_filter_dialog);
  }
}
