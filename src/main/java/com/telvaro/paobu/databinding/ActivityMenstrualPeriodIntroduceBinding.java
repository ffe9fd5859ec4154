package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;

/**
 * Data binding for activity_menstrual_period_introduce. The generated ActivityMenstrualPeriodIntroduceBindingImpl fills the views.
 */
public abstract class ActivityMenstrualPeriodIntroduceBinding extends ViewDataBinding {
  protected ActivityMenstrualPeriodIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMenstrualPeriodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenstrualPeriodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenstrualPeriodIntroduceBinding>inflateInternal(inflater, R.layout.activity_menstrual_period_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenstrualPeriodIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenstrualPeriodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMenstrualPeriodIntroduceBinding>inflateInternal(inflater, R.layout.activity_menstrual_period_introduce, null, false, component);
  }

  public static ActivityMenstrualPeriodIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenstrualPeriodIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMenstrualPeriodIntroduceBinding) bind(component, view, R.layout.activity_menstrual_period_introduce);
  }
}
