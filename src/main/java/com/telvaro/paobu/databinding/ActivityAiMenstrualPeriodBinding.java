package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;

/**
 * Data binding for activity_ai_menstrual_period. The generated ActivityAiMenstrualPeriodBindingImpl fills the views.
 */
public abstract class ActivityAiMenstrualPeriodBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final com.telvaro.paobu.defineView.AiInfoItemView layoutMenstrualCycle;

  @NonNull
  public final com.telvaro.paobu.defineView.AiInfoItemView layoutMenstrualLength;

  @NonNull
  public final com.telvaro.paobu.defineView.AiInfoItemView layoutRecentDate;

  @NonNull
  public final RecyclerView rvSportIntensity;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysTip;

  @NonNull
  public final TextView tvNextDate;

  @NonNull
  public final View viewSubmitMask;

  @NonNull
  public final View viewTitleBar;

  protected ActivityAiMenstrualPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, LinearLayout layoutGuide, com.telvaro.paobu.defineView.AiInfoItemView layoutMenstrualCycle, com.telvaro.paobu.defineView.AiInfoItemView layoutMenstrualLength, com.telvaro.paobu.defineView.AiInfoItemView layoutRecentDate, RecyclerView rvSportIntensity, NestedScrollView scrollView, TextView tvDays, TextView tvDaysTip, TextView tvNextDate, View viewSubmitMask, View viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.layoutGuide = layoutGuide;
    this.layoutMenstrualCycle = layoutMenstrualCycle;
    this.layoutMenstrualLength = layoutMenstrualLength;
    this.layoutRecentDate = layoutRecentDate;
    this.rvSportIntensity = rvSportIntensity;
    this.scrollView = scrollView;
    this.tvDays = tvDays;
    this.tvDaysTip = tvDaysTip;
    this.tvNextDate = tvNextDate;
    this.viewSubmitMask = viewSubmitMask;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static ActivityAiMenstrualPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiMenstrualPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiMenstrualPeriodBinding>inflateInternal(inflater, R.layout.activity_ai_menstrual_period, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiMenstrualPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiMenstrualPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiMenstrualPeriodBinding>inflateInternal(inflater, R.layout.activity_ai_menstrual_period, null, false, component);
  }

  public static ActivityAiMenstrualPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiMenstrualPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiMenstrualPeriodBinding) bind(component, view, R.layout.activity_ai_menstrual_period);
  }
}
