/*
 * Holds the views of the activity_skip_rope_bind layout (a list, a refresh image, a title, three
 * duration texts and a wave view) and offers inflate and bind factories that create an instance
 * through ViewDataBinding. No bindable variable is declared, so callers reach the views only
 * through the public final fields.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.WaveView;

public abstract class SkipRopeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationLeft;

  @NonNull
  public final TextView tvDurationRight;

  @NonNull
  public final WaveView waveView;

  /**
   * Parameter names differ from the field names: list fills recyclerView, title fills titleView,
   * and tvDurationL and tvDurationR fill tvDurationLeft and tvDurationRight.
   */
  protected SkipRopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ImageView refresh, TitleView title, TextView tvDuration,
      TextView tvDurationL, TextView tvDurationR, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = list;
    this.refresh = refresh;
    this.titleView = title;
    this.tvDuration = tvDuration;
    this.tvDurationLeft = tvDurationL;
    this.tvDurationRight = tvDurationR;
    this.waveView = waveView;
  }

  @NonNull
  public static SkipRopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkipRopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SkipRopeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_skip_rope_bind, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SkipRopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, and both are keyed by the same
    // layout id.
    return (SkipRopeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_skip_rope_bind, root, attachToRoot, component);
  }

  @NonNull
  public static SkipRopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SkipRopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkipRopeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of creating new
    // views.
    return (SkipRopeBinding)ViewDataBinding.bind(component, view, R.layout.activity_skip_rope_bind);
  }
}
