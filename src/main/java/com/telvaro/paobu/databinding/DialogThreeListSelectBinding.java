/*
 * Holds the views of the three-column wheel dialog layout as public final fields, and creates
 * instances for that layout. Every overload ends in one of two ViewDataBinding helpers. bind
 * attaches to a view tree that already exists, and inflateInternal inflates
 * dialog_three_list_select_layout fresh. Overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.WheelView;

public abstract class DialogThreeListSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWheelView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wvFirstColumn;

  @NonNull
  public final WheelView wvSecondColumn;

  @NonNull
  public final WheelView wvThirdColumn;

  /**
   * Subclasses pass in the views they found in the layout. Each is assigned once and never
   * reassigned, so callers can keep the references for the binding's lifetime. _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected DialogThreeListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWheelView, TextView tvCancel, TextView tvSure, TextView tvTitle,
      WheelView wvFirstColumn, WheelView wvSecondColumn, WheelView wvThirdColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWheelView = llWheelView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wvFirstColumn = wvFirstColumn;
    this.wvSecondColumn = wvSecondColumn;
    this.wvThirdColumn = wvThirdColumn;
  }

  /**
   * Despite the name, this inflates nothing. It binds an already inflated root, which has to come
   * from dialog_three_list_select_layout.
   */
  public static DialogThreeListSelectBinding inflate(@NonNull View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThreeListSelectBinding inflate(@NonNull View root,
      @Nullable Object component) {
    // bind reads the binding tags already on the view tree instead of creating new views.
    return (DialogThreeListSelectBinding)bind(component, root, R.layout.dialog_three_list_select_layout);
  }

  @NonNull
  public static DialogThreeListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogThreeListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThreeListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated top view. The tree is added to root
    // only when attachToRoot is also true.
    return (DialogThreeListSelectBinding)inflateInternal(inflater, R.layout.dialog_three_list_select_layout,
              root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogThreeListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false, so the caller has to place the
    // returned root view itself.
    return (DialogThreeListSelectBinding)inflateInternal(inflater, R.layout.dialog_three_list_select_layout, null, false, component);
  }
}
