/*
 * Abstract data binding base for the ranking row, R.layout.item_rank_layout. It has a
 * ConstraintLayout root, a CircleImageView portrait, a rank image, name and rank texts, and a step
 * count in a NumberTypeFaceTextView with a tips label. The static methods form two groups: the
 * non-deprecated ones fetch DataBindingUtil's default component and delegate, and the deprecated
 * ones take the component explicitly and call inflateInternal or bind. Every path casts its result
 * to RankItemBinding.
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
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class RankItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView portraitImage;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final NumberTypeFaceTextView stepText;

  @NonNull
  public final TextView stepTipsText;

  /**
   * Subclass constructors must pass the views in this order; the fields are final, so each binding
   * is tied to one inflated row.
   */
  protected RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, CircleImageView ivPortrait, ImageView ivRank, TextView tvName,
      TextView tvRank, NumberTypeFaceTextView tvStep, TextView tvStepTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.portraitImage = ivPortrait;
    this.rankImage = ivRank;
    this.nameText = tvName;
    this.rankText = tvRank;
    this.stepText = tvStep;
    this.stepTipsText = tvStepTips;
  }

  /**
   * Inflates without a parent, so the row's root layout params from the XML are not resolved here.
   */
  @NonNull
  public static RankItemBinding inflateRankItem(@NonNull LayoutInflater inflater) {
    return inflateRankItemWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and the row is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static RankItemBinding inflateRankItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateRankItemAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RankItemBinding bindRankItem(@NonNull View view) {
    return bindRankItemWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankItemBinding inflateRankItemWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RankItemBinding inflateRankItemAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Takes the component as a plain Object; the non-deprecated methods above are the callers that
   * pass DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static RankItemBinding bindRankItemWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind picks the binding from the layout id, and the cast narrows it to this type.
    return (RankItemBinding)bind(bindingComponent, view, R.layout.item_rank_layout);
  }
}
