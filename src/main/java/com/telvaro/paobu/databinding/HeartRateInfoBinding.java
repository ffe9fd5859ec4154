/*
 * Declares the binding type for the layout_heart_rate_info layout. It keeps final references to
 * the layout's views, holds a click listener and a MarathonRunDetailViewModel as bindable
 * variables, and offers static factories that inflate or bind that layout. Setting either variable
 * is left abstract, so a subclass decides how values reach the views. The shorter inflate and bind
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which call into ViewDataBinding with the layout id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.DotTextView;
import com.telvaro.paobu.mvvm.viewmodel.MarathonRunDetailViewModel;

public abstract class HeartRateInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutHeartRate;

  @NonNull
  public final DotTextView dotView;

  @NonNull
  public final Group layoutConnected;

  @NonNull
  public final Group layoutDisconnected;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeValue;

  @NonNull
  public final TextView tvBandName;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNoConnect;

  @NonNull
  public final TextView tvRhr;

  @NonNull
  public final TextView tvRhrValue;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetTxt;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightValue;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected MarathonRunDetailViewModel viewModel;

  /**
   * Views arrive by position, so argument order must match the assignments below; several
   * parameter names differ from their fields, such as clRoot for layoutHeartRate, groupNoConnect
   * for layoutDisconnected and tvTaget for tvTarget.
   */
  protected HeartRateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, DotTextView dotTv, Group groupConnected, Group groupNoConnect,
      TextView tvAge, TextView tvAgeValue, TextView tvBandName, TextView tvConnect,
      TextView tvConnected, TextView tvInfo, TextView tvNoConnect, TextView tvRhr,
      TextView tvRhrValue, TextView tvSportTime, TextView tvTaget, TextView tvTargetTxt,
      TextView tvTimeValue, TextView tvWeight, TextView tvWeightValue) {
    // The local field count tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeartRate = clRoot;
    this.dotView = dotTv;
    this.layoutConnected = groupConnected;
    this.layoutDisconnected = groupNoConnect;
    this.tvAge = tvAge;
    this.tvAgeValue = tvAgeValue;
    this.tvBandName = tvBandName;
    this.tvConnect = tvConnect;
    this.tvConnected = tvConnected;
    this.tvInfo = tvInfo;
    this.tvNoConnect = tvNoConnect;
    this.tvRhr = tvRhr;
    this.tvRhrValue = tvRhrValue;
    this.tvSportTime = tvSportTime;
    this.tvTarget = tvTaget;
    this.tvTargetTxt = tvTargetTxt;
    this.tvTimeValue = tvTimeValue;
    this.tvWeight = tvWeight;
    this.tvWeightValue = tvWeightValue;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Whether this updates clickListener and requests a rebind is up to the subclass implementation.
   */
  public abstract void setDataClickHandler(@Nullable View.OnClickListener clickListener);

  @Nullable
  public MarathonRunDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * As with the click listener, storing the model and rebinding are left to the subclass.
   */
  public abstract void setViewModel(@Nullable MarathonRunDetailViewModel viewModel);

  @NonNull
  public static HeartRateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; as with LayoutInflater, attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeartRateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HeartRateInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeartRateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the component argument may be null.
    return ViewDataBinding.<HeartRateInfoBinding>inflateInternal(inflater, R.layout.layout_heart_rate_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeartRateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent layout parameters are applied to the inflated
    // view.
    return ViewDataBinding.<HeartRateInfoBinding>inflateInternal(inflater, R.layout.layout_heart_rate_info, null, false, component);
  }

  @Deprecated
  public static HeartRateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from this layout id, and the cast expects that
    // binding to be of this type.
    return (HeartRateInfoBinding)bind(component, view, R.layout.layout_heart_rate_info);
  }
}
