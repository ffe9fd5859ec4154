/*
 * Data binding base for the sieve coach list item. It exposes the coach ImageView and one bindable
 * variable holding star trainer info from the home bean package. The setter is abstract, so a
 * concrete subclass stores the value and updates the views, while the getter only reads the field.
 * Static bind and inflate pass the default component to overloads that call ViewDataBinding with
 * the item layout id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;

public abstract class SieveCoachItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoach;

  @Bindable
  protected StarTrainerListInfoBean.StarTrainerInfo starTrainerInfo;

  protected SieveCoachItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoach = ivCoach;
  }

  /**
   * A subclass implements this to store the value and schedule a rebind. Null is an allowed
   * argument.
   */
  public abstract void setStarTrainerInfo(
      @Nullable StarTrainerListInfoBean.StarTrainerInfo starTrainerInfo);

  @Nullable
  public StarTrainerListInfoBean.StarTrainerInfo getStarTrainerInfo() {
    // Returns null before any set call and after null is set.
    return starTrainerInfo;
  }

  public static SieveCoachItemBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SieveCoachItemBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the sieve coach item layout.
    return (SieveCoachItemBinding)ViewDataBinding.bind(component, view, R.layout.item_sieve_coach_list);
  }

  @NonNull
  public static SieveCoachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SieveCoachItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SieveCoachItemBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // later.
    return (SieveCoachItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sieve_coach_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SieveCoachItemBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's declared width and height are ignored until it is attached.
    return (SieveCoachItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sieve_coach_list, null, false, component);
  }
}
