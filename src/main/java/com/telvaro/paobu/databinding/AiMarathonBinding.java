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
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;

/**
 * Data binding for activity_ai_marathon. The generated AiMarathonBindingImpl fills the views.
 */
public abstract class AiMarathonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout layoutDaysLeft;

  @NonNull
  public final RecyclerView rvEventType;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final View vIncompleteMask;

  protected AiMarathonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, LinearLayout layoutDaysLeft, RecyclerView rvEventType, TextView tvDaysLeft, TextView tvEventDate, View vIncompleteMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.layoutDaysLeft = layoutDaysLeft;
    this.rvEventType = rvEventType;
    this.tvDaysLeft = tvDaysLeft;
    this.tvEventDate = tvEventDate;
    this.vIncompleteMask = vIncompleteMask;
  }

  @NonNull
  public static AiMarathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiMarathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiMarathonBinding>inflateInternal(inflater, R.layout.activity_ai_marathon, root, attachToRoot, component);
  }

  @NonNull
  public static AiMarathonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiMarathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiMarathonBinding>inflateInternal(inflater, R.layout.activity_ai_marathon, null, false, component);
  }

  public static AiMarathonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiMarathonBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiMarathonBinding) bind(component, view, R.layout.activity_ai_marathon);
  }
}
