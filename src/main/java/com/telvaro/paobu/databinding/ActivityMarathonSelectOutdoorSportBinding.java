package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.HeadTitleView;
import com.telvaro.paobu.custom.MyTimeTargetView;
import com.telvaro.paobu.databinding.viewmodel.SetTargetViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding for activity_marathon_select_outdoor_sport. The generated ActivityMarathonSelectOutdoorSportBindingImpl fills the views.
 */
public abstract class ActivityMarathonSelectOutdoorSportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCalorie;

  @NonNull
  public final EditText etDistance;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvQuickTargets;

  @NonNull
  public final MyTimeTargetView timePicker;

  @NonNull
  public final HeadTitleView titleBar;

  @NonNull
  public final TextView tvCalorieTab;

  @NonNull
  public final TextView tvDistanceTab;

  @NonNull
  public final TextView tvTimeTab;

  @Bindable
  protected SetTargetViewModel mViewModel;

  protected ActivityMarathonSelectOutdoorSportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, EditText etCalorie, EditText etDistance, MagicIndicator magicIndicator, RecyclerView rvQuickTargets, MyTimeTargetView timePicker, HeadTitleView titleBar, TextView tvCalorieTab, TextView tvDistanceTab, TextView tvTimeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCalorie = etCalorie;
    this.etDistance = etDistance;
    this.magicIndicator = magicIndicator;
    this.rvQuickTargets = rvQuickTargets;
    this.timePicker = timePicker;
    this.titleBar = titleBar;
    this.tvCalorieTab = tvCalorieTab;
    this.tvDistanceTab = tvDistanceTab;
    this.tvTimeTab = tvTimeTab;
  }

  public abstract void setViewModel(@Nullable SetTargetViewModel viewModel);

  @Nullable
  public SetTargetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMarathonSelectOutdoorSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarathonSelectOutdoorSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarathonSelectOutdoorSportBinding>inflateInternal(inflater, R.layout.activity_marathon_select_outdoor_sport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarathonSelectOutdoorSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarathonSelectOutdoorSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarathonSelectOutdoorSportBinding>inflateInternal(inflater, R.layout.activity_marathon_select_outdoor_sport, null, false, component);
  }

  public static ActivityMarathonSelectOutdoorSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarathonSelectOutdoorSportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarathonSelectOutdoorSportBinding) bind(component, view, R.layout.activity_marathon_select_outdoor_sport);
  }
}
