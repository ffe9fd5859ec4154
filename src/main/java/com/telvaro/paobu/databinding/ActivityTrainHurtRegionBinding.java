/*
 * Declares the abstract binding type for the activity_train_hurt_region layout. It holds final
 * references to the layout's image views, text views, title view and background view. It also
 * keeps two bindable variables, the TrainSelectViewModel and a shared click listener, whose
 * setters are left abstract for a concrete implementation. The static inflate and bind methods
 * load or attach that layout through the data binding runtime and cast the result to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel;

public abstract class ActivityTrainHurtRegionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFoot;

  @NonNull
  public final ImageView ivKnee;

  @NonNull
  public final ImageView ivLeg;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final ImageView ivWrist;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvKnee;

  @NonNull
  public final TextView tvLeg;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvWrist;

  @NonNull
  public final View viewBg;

  /**
   * Exposed to layout expressions; a subclass assigns it in setViewModel.
   */
  @Bindable
  protected TrainSelectViewModel viewModel;

  /**
   * A single listener intended for the clickable views; a subclass assigns it in setClickListener.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The view references arrive already resolved from the layout and are stored once; the local
   * field count tells the runtime how many observable fields the subclass tracks.
   */
  protected ActivityTrainHurtRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFoot, ImageView ivKnee, ImageView ivLeg, ImageView ivNone,
      ImageView ivWrist, TitleView titleView, TextView tvBack, TextView tvFoot, TextView tvKnee,
      TextView tvLeg, TextView tvNext, TextView tvNone, TextView tvWrist, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFoot = ivFoot;
    this.ivKnee = ivKnee;
    this.ivLeg = ivLeg;
    this.ivNone = ivNone;
    this.ivWrist = ivWrist;
    this.titleView = titleView;
    this.tvBack = tvBack;
    this.tvFoot = tvFoot;
    this.tvKnee = tvKnee;
    this.tvLeg = tvLeg;
    this.tvNext = tvNext;
    this.tvNone = tvNone;
    this.tvWrist = tvWrist;
    this.viewBg = viewBg;
  }

  /**
   * Implementations store the model and decide whether to schedule a rebind.
   */
  public abstract void setViewModel(@Nullable TrainSelectViewModel viewModel);

  @Nullable
  public TrainSelectViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implementations store the listener and decide whether to schedule a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityTrainHurtRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrainHurtRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through, so the parent can supply layout parameters even when
    // the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainHurtRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_train_hurt_region and returns the binding the runtime
    // creates for it, which is then cast to this type.
    return (ActivityTrainHurtRegionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_hurt_region, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrainHurtRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return (ActivityTrainHurtRegionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_hurt_region, null, false, component);
  }

  public static ActivityTrainHurtRegionBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainHurtRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the runtime for the binding of this layout on the given view and casts it to this type.
    return (ActivityTrainHurtRegionBinding)ViewDataBinding.bind(component, view, R.layout.activity_train_hurt_region);
  }
}
