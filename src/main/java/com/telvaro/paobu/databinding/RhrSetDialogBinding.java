/*
 * Declares the typed view fields for the heart rate dialog layout: an editable rate field, cancel,
 * confirm and test text views, a title and a divider. It also offers static factories for the
 * binding. Each inflate overload funnels into ViewDataBinding.inflateInternal with the
 * dialog_custome_set_rhr_layout resource. Each bind overload attaches to an existing view of that
 * layout. Both use DataBindingUtil's default component when none is given, and the concrete
 * instance comes from the data binding runtime.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class RhrSetDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtHeartRate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Subclasses pass it
   * along with views already found in the inflated tree, and each field is set once and never
   * reassigned.
   */
  protected RhrSetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtHeartRate, TextView tvCancel, TextView tvConfirm, TextView tvTest,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtHeartRate = edtHeartRate;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static RhrSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RhrSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params even when attachToRoot is false, so the inflated view
    // keeps the sizes declared for a child of that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RhrSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RhrSetDialogBinding>inflateInternal(inflater, R.layout.dialog_custome_set_rhr_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RhrSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RhrSetDialogBinding>inflateInternal(inflater, R.layout.dialog_custome_set_rhr_layout, null, false, component);
  }

  public static RhrSetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RhrSetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding runtime which binding class to create for the view, and
    // the result is cast to this type.
    return (RhrSetDialogBinding)bind(component, view, R.layout.dialog_custome_set_rhr_layout);
  }
}
