/*
 * Declares the typed data-binding handle for R.layout.layout_mine_item_view: eight final view
 * fields set once by the constructor, plus static inflate and bind entry points. Each entry point
 * routes into ViewDataBinding with that layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so every path ends in either inflateInternal or
 * ViewDataBinding.bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

/**
 * Abstract, so instances come from ViewDataBinding, which returns the subclass matching the
 * layout; callers see only these fields and the static factories.
 */
public abstract class LayoutMineItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final CircleImageView ivRightRound;

  @NonNull
  public final Switch switcher;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields the subclass
   * can register.
   */
  protected LayoutMineItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, View divider, ImageView ivLeft, ImageView ivRight,
      CircleImageView ivRightRound, Switch switcher, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.divider = divider;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRightRound = ivRightRound;
    this.switcher = switcher;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static LayoutMineItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; root and attachToRoot behave as they
    // do in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_item_view, null, false, component);
  }

  public static LayoutMineItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_mine_item_view hierarchy, or the returned binding will not
    // match these fields.
    return (LayoutMineItemViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_mine_item_view);
  }
}
