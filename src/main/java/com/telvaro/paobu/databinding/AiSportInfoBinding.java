package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.AiSelectView;
import com.telvaro.paobu.defineView.AiStepView;
import com.telvaro.paobu.defineView.TitleView;

/**
 * This is the binding type for activity_ai_sport_info. A concrete subclass supplies
 * setClickListener and the binding logic. Instances come only from the inflate and bind methods
 * below.
 */
public abstract class AiSportInfoBinding extends ViewDataBinding {
/**
 * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
 * tracks.
 */
protected AiSportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
    AiSelectView asvLevel1, AiSelectView asvLevel2, AiSelectView asvLevel3, AiSelectView asvLevel4,
    Group groupEquipment, RecyclerView recyclerView, RecyclerView rvScene, AiStepView stepView,
    TitleView title, TextView tvEquipmentTitle, TextView tvNext, View viewDivider) {
  super(_bindingComponent, _root, _localFieldCount);
  this.asvLevel1 = asvLevel1;
  this.asvLevel2 = asvLevel2;
  this.asvLevel3 = asvLevel3;
  this.asvLevel4 = asvLevel4;
  this.groupEquipment = groupEquipment;
  this.recyclerView = recyclerView;
  this.rvScene = rvScene;
  this.stepView = stepView;
  this.title = title;
  this.tvEquipmentTitle = tvEquipmentTitle;
  this.tvNext = tvNext;
  this.viewDivider = viewDivider;
}

  @NonNull
public final AiSelectView asvLevel1;

  @NonNull
public final AiSelectView asvLevel2;

  @NonNull
public final AiSelectView asvLevel3;

  @NonNull
public final AiSelectView asvLevel4;

  @NonNull
public final Group groupEquipment;

  @NonNull
public final RecyclerView recyclerView;

  @NonNull
public final RecyclerView rvScene;

  @NonNull
public final AiStepView stepView;

  @NonNull
public final TitleView title;

  @NonNull
public final TextView tvEquipmentTitle;

  @NonNull
public final TextView tvNext;

  @NonNull
public final View viewDivider;

  /**
   * This is written only through the subclass's setClickListener. It stays null, and the getter
   * returns null, until that is called.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static AiSportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component. This keeps the
    // deprecated component-taking overloads as the single path to inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiSportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiSportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ai_sport_info, and with attachToRoot true adds it to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_sport_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AiSportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_sport_info, null, false, component);
  }

  public static AiSportInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiSportInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_ai_sport_info. The cast assumes data binding yields
    // this type for that layout.
    return (AiSportInfoBinding)bind(component, view, R.layout.activity_ai_sport_info);
  }
}
