/*
 * Exposes the fourteen views of the layout_week_select layout, seven ImageViews and seven
 * TextViews named for the days of the week, along with a bindable click listener. Callers get an
 * instance through the inflate and bind overloads, which pass the layout id and a
 * DataBindingComponent to ViewDataBinding. The forms without a component use DataBindingUtil's
 * default. The listener is set through the abstract setOnClickListener, so a subclass decides how
 * it is stored, and getOnClickListener returns whatever the protected field holds.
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

import com.telvaro.paobu.R;

public abstract class WeekSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFriday;

  @NonNull
  public final ImageView ivMonday;

  @NonNull
  public final ImageView ivSaturday;

  @NonNull
  public final ImageView ivSunday;

  @NonNull
  public final ImageView ivThursday;

  @NonNull
  public final ImageView ivTuesday;

  @NonNull
  public final ImageView ivWednesday;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Parameters are grouped by type and then ordered alphabetically by day name, not Monday to
   * Sunday, so a new view must go at the matching position in both this signature and any caller.
   */
  protected WeekSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFriday, ImageView ivMonday, ImageView ivSaturday, ImageView ivSunday,
      ImageView ivThursday, ImageView ivTuesday, ImageView ivWednesday, TextView tvFriday,
      TextView tvMonday, TextView tvSaturday, TextView tvSunday, TextView tvThursday,
      TextView tvTuesday, TextView tvWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFriday = ivFriday;
    this.ivMonday = ivMonday;
    this.ivSaturday = ivSaturday;
    this.ivSunday = ivSunday;
    this.ivThursday = ivThursday;
    this.ivTuesday = ivTuesday;
    this.ivWednesday = ivWednesday;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  @NonNull
  public static WeekSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument component overload below, which inflates with a null parent and
    // no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.layout_week_select, and root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<WeekSelectBinding>inflateInternal(inflater, R.layout.layout_week_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WeekSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WeekSelectBinding>inflateInternal(inflater, R.layout.layout_week_select, null, false, component);
  }

  public static WeekSelectBinding bind(@NonNull View view) {
    // Supplies the default DataBindingComponent, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_week_select layout, since ViewDataBinding.bind
    // is given that layout id.
    return (WeekSelectBinding)bind(component, view, R.layout.layout_week_select);
  }
}
