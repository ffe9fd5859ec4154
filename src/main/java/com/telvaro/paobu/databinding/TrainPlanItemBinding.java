/*
 * Abstract data binding base for R.layout.item_train_plan, exposing a ConstraintLayout root, cover
 * and VIP images, and title and content texts. inflateTrainPlanItem and bindTrainPlanItem use
 * DataBindingUtil's default component and forward to deprecated overloads that take the component
 * explicitly. Those overloads call ViewDataBinding.inflateInternal or bind with the same layout id
 * and cast the result to TrainPlanItemBinding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class TrainPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the five views are stored in final
   * fields, in the order given.
   */
  protected TrainPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivCover, ImageView ivVip, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.coverImage = ivCover;
    this.vipImage = ivVip;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container.
   */
  @NonNull
  public static TrainPlanItemBinding inflateTrainPlanItem(@NonNull LayoutInflater inflater) {
    return inflateTrainPlanItemWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainPlanItemBinding inflateTrainPlanItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and the tree is added to it only if attachToRoot is
    // true.
    return inflateTrainPlanItemAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TrainPlanItemBinding bindTrainPlanItem(@NonNull View view) {
    // Wraps a view that is already inflated; unlike the inflate methods, it is not marked
    // @NonNull.
    return bindTrainPlanItemWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainPlanItemBinding inflateTrainPlanItemWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Both inflate overloads use the same layout id and differ only in parent handling: this one
    // uses null with attachToRoot false, and the one below uses the caller's values.
    return (TrainPlanItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_plan, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TrainPlanItemBinding inflateTrainPlanItemAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TrainPlanItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_plan, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static TrainPlanItemBinding bindTrainPlanItemWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind resolves the binding from the layout id, and the cast narrows the result to this
    // abstract type.
    return (TrainPlanItemBinding)bind(bindingComponent, view, R.layout.item_train_plan);
  }
}
