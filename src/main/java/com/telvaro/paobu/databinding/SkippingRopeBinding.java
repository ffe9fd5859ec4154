package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.ArcProgress;
import com.telvaro.paobu.defineView.LongPressProgressView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.RatioRelativeLayout;
import com.telvaro.paobu.defineView.TitleView;

/**
 * Data binding for activity_skipping_rope; WorkoutProgressBinding fills it.
 */
public abstract class SkippingRopeBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final View centerLine;

  @NonNull
  public final FullScreenCountDownView countDownView;

  @NonNull
  public final Group freeGroup;

  @NonNull
  public final Group targetGroup;

  @NonNull
  public final ImageView connectStatusIcon;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final LongPressProgressView stopView;

  @NonNull
  public final ImageView unconnectStatusIcon;

  @NonNull
  public final RatioRelativeLayout rrlProgress;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView connectStatusText;

  @NonNull
  public final NumberTypeFaceTextView countText;

  @NonNull
  public final TextView countDescText;

  @NonNull
  public final NumberTypeFaceTextView progressText;

  @NonNull
  public final NumberTypeFaceTextView remainText;

  @NonNull
  public final TextView remainDescText;

  @NonNull
  public final NumberTypeFaceTextView targetText;

  @NonNull
  public final TextView targetTipsText;

  @NonNull
  public final TextView targetUnitText;

  @NonNull
  public final NumberTypeFaceTextView value1Text;

  @NonNull
  public final TextView value1UnitText;

  @NonNull
  public final NumberTypeFaceTextView value2Text;

  @NonNull
  public final TextView value2UnitText;

  @NonNull
  public final NumberTypeFaceTextView value3Text;

  @NonNull
  public final TextView value3UnitText;

  @NonNull
  public final NumberTypeFaceTextView value4Text;

  @NonNull
  public final TextView value4UnitText;

  @Bindable
  protected View.OnClickListener ClickListener;

  protected SkippingRopeBinding(Object _bindingComponent, View _root, int _localFieldCount, ArcProgress arcProgress, View centerLine, FullScreenCountDownView countDownView, Group freeGroup, Group targetGroup, ImageView connectStatusIcon, ImageView ivDecoration, LongPressProgressView stopView, ImageView unconnectStatusIcon, RatioRelativeLayout rrlProgress, TitleView titleView, TextView connectStatusText, NumberTypeFaceTextView countText, TextView countDescText, NumberTypeFaceTextView progressText, NumberTypeFaceTextView remainText, TextView remainDescText, NumberTypeFaceTextView targetText, TextView targetTipsText, TextView targetUnitText, NumberTypeFaceTextView value1Text, TextView value1UnitText, NumberTypeFaceTextView value2Text, TextView value2UnitText, NumberTypeFaceTextView value3Text, TextView value3UnitText, NumberTypeFaceTextView value4Text, TextView value4UnitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.centerLine = centerLine;
    this.countDownView = countDownView;
    this.freeGroup = freeGroup;
    this.targetGroup = targetGroup;
    this.connectStatusIcon = connectStatusIcon;
    this.ivDecoration = ivDecoration;
    this.stopView = stopView;
    this.unconnectStatusIcon = unconnectStatusIcon;
    this.rrlProgress = rrlProgress;
    this.titleView = titleView;
    this.connectStatusText = connectStatusText;
    this.countText = countText;
    this.countDescText = countDescText;
    this.progressText = progressText;
    this.remainText = remainText;
    this.remainDescText = remainDescText;
    this.targetText = targetText;
    this.targetTipsText = targetTipsText;
    this.targetUnitText = targetUnitText;
    this.value1Text = value1Text;
    this.value1UnitText = value1UnitText;
    this.value2Text = value2Text;
    this.value2UnitText = value2UnitText;
    this.value3Text = value3Text;
    this.value3UnitText = value3UnitText;
    this.value4Text = value4Text;
    this.value4UnitText = value4UnitText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return ClickListener;
  }

  @NonNull
  public static SkippingRopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkippingRopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkippingRopeBinding>inflateInternal(inflater, R.layout.activity_skipping_rope, root, attachToRoot, component);
  }

  @NonNull
  public static SkippingRopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkippingRopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SkippingRopeBinding>inflateInternal(inflater, R.layout.activity_skipping_rope, null, false, component);
  }

  public static SkippingRopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkippingRopeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkippingRopeBinding) bind(component, view, R.layout.activity_skipping_rope);
  }
}
