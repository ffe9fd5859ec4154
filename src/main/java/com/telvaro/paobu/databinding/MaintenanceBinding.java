/*
 * Abstract base for the maintenance screen's data binding. It holds final references to six
 * MineItemView rows, a TitleView and a save TextView, all passed in by a subclass constructor,
 * plus one bindable click listener. The static inflate and bind helpers all resolve to the
 * activity_maintenance layout: they either inflate it or bind an existing view of it, and the ones
 * without a component argument use the default binding component. setClickHandler is abstract, so
 * the concrete subclass decides how the listener reaches the views.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class MaintenanceBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickHandler;

  @NonNull
  public final MineItemView checkItem;

  @NonNull
  public final MineItemView frequencyItem;

  @NonNull
  public final MineItemView lastTimeItem;

  @NonNull
  public final MineItemView nextTimeItem;

  @NonNull
  public final MineItemView notifyItem;

  @NonNull
  public final MineItemView thisTimeItem;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView saveText;

  /**
   * _localFieldCount goes to the base class unchanged. The view arguments are stored by position,
   * so their order must match the order in which the subclass supplies them.
   */
  protected MaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineItemView mivCheck, MineItemView mivFrequency, MineItemView mivLastTime,
      MineItemView mivNextTime, MineItemView mivNotify, MineItemView mivThisTime,
      TitleView title, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItem = mivCheck;
    this.frequencyItem = mivFrequency;
    this.lastTimeItem = mivLastTime;
    this.nextTimeItem = mivNextTime;
    this.notifyItem = mivNotify;
    this.thisTimeItem = mivThisTime;
    this.title = title;
    this.saveText = tvSave;
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaintenanceBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_maintenance and binds it; root and attachToRoot are passed
    // straight through, with the same meaning as in LayoutInflater.
    return inflateInternal(inflater, R.layout.activity_maintenance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaintenanceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated root gets no layout params from a parent.
    return inflateInternal(inflater, R.layout.activity_maintenance, null, false, component);
  }

  public static MaintenanceBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenanceBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning this binding type for the activity_maintenance layout id.
    return (MaintenanceBinding)bind(component, view, com.telvaro.paobu.R.layout.activity_maintenance);
  }

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
