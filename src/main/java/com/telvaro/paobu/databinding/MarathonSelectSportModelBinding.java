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

/**
 * Data binding for activity_marathon_select_sport_model. The generated MarathonSelectSportModelBindingImpl fills the views.
 */
public abstract class MarathonSelectSportModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sportTypeIcon;

  @NonNull
  public final TextView sportTypeNameText;

  @NonNull
  public final TextView switchTypeButton;

  @NonNull
  public final TextView tipsText;

  protected MarathonSelectSportModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ImageView sportTypeIcon, TextView sportTypeNameText, TextView switchTypeButton, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sportTypeIcon = sportTypeIcon;
    this.sportTypeNameText = sportTypeNameText;
    this.switchTypeButton = switchTypeButton;
    this.tipsText = tipsText;
  }

  @NonNull
  public static MarathonSelectSportModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonSelectSportModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarathonSelectSportModelBinding>inflateInternal(inflater, R.layout.activity_marathon_select_sport_model, root, attachToRoot, component);
  }

  @NonNull
  public static MarathonSelectSportModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonSelectSportModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarathonSelectSportModelBinding>inflateInternal(inflater, R.layout.activity_marathon_select_sport_model, null, false, component);
  }

  public static MarathonSelectSportModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonSelectSportModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarathonSelectSportModelBinding) bind(component, view, R.layout.activity_marathon_select_sport_model);
  }
}
