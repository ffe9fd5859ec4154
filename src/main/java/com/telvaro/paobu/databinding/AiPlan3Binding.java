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
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;

/**
 * Data binding for activity_ai_plan3. The generated AiPlan3BindingImpl fills the views.
 */
public abstract class AiPlan3Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final View layerView;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvTag;

  protected AiPlan3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSend, TextView btnStop, EditText etInput, View layerView, RecyclerView rvChat, RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnStop = btnStop;
    this.etInput = etInput;
    this.layerView = layerView;
    this.rvChat = rvChat;
    this.rvTag = rvTag;
  }

  @NonNull
  public static AiPlan3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiPlan3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiPlan3Binding>inflateInternal(inflater, R.layout.activity_ai_plan3, root, attachToRoot, component);
  }

  @NonNull
  public static AiPlan3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiPlan3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiPlan3Binding>inflateInternal(inflater, R.layout.activity_ai_plan3, null, false, component);
  }

  public static AiPlan3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiPlan3Binding bind(@NonNull View view, @Nullable Object component) {
    return (AiPlan3Binding) bind(component, view, R.layout.activity_ai_plan3);
  }
}
