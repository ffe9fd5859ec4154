/*
 * Declares the abstract binding type for activity_skip_rope_target: nine view fields set once by
 * the constructor, plus static inflate and bind entry points. Each entry point without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one, which calls into ViewDataBinding. Because the class is abstract, the instance returned
 * comes from inflateInternal or bind for this layout id, not from a constructor call here.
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
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.widget.WheelView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SkipRopeTargetBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View centerLine;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView customText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final NumberTypeFaceTextView valueText;

  @NonNull
  public final WheelView countWheel;

  @NonNull
  public final WheelView timeWheel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observed fields a subclass may
   * track. The views follow in the order a subclass supplies them; for example, wheelViewCount
   * becomes countWheel.
   */
  protected SkipRopeTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, View line, TitleView title, TextView tvCustom,
      TextView tvStart, TextView tvUnit, NumberTypeFaceTextView tvValue,
      WheelView wheelViewCount, WheelView wheelViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = indicator;
    this.centerLine = line;
    this.titleView = title;
    this.customText = tvCustom;
    this.startText = tvStart;
    this.unitText = tvUnit;
    this.valueText = tvValue;
    this.countWheel = wheelViewCount;
    this.timeWheel = wheelViewTime;
  }

  @NonNull
  public static SkipRopeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkipRopeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkipRopeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_skip_rope_target, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SkipRopeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given layout params from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_skip_rope_target, null, false, component);
  }

  @NonNull
  public static SkipRopeTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkipRopeTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against this layout id and casts the result to this type.
    return (SkipRopeTargetBinding)ViewDataBinding.bind(component, view, R.layout.activity_skip_rope_target);
  }
}
