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

/**
 * Data binding for item_marathon_rank. The generated ItemMarathonRankBindingImpl fills the views.
 */
public abstract class ItemMarathonRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View background;

  @NonNull
  public final TextView bestSpeed;

  @NonNull
  public final TextView bestTime;

  @NonNull
  public final TextView city;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView rank;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPacing;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  protected ItemMarathonRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, View background, TextView bestSpeed, TextView bestTime, TextView city, ConstraintLayout clRoot, ImageView ivPortrait, ImageView ivRank, TextView nickname, TextView rank, View shadow, TextView tvArea, TextView tvName, TextView tvPacing, TextView tvRank, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.background = background;
    this.bestSpeed = bestSpeed;
    this.bestTime = bestTime;
    this.city = city;
    this.clRoot = clRoot;
    this.ivPortrait = ivPortrait;
    this.ivRank = ivRank;
    this.nickname = nickname;
    this.rank = rank;
    this.shadow = shadow;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvPacing = tvPacing;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMarathonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarathonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarathonRankBinding>inflateInternal(inflater, R.layout.item_marathon_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarathonRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarathonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarathonRankBinding>inflateInternal(inflater, R.layout.item_marathon_rank, null, false, component);
  }

  public static ItemMarathonRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarathonRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarathonRankBinding) bind(component, view, R.layout.item_marathon_rank);
  }
}
