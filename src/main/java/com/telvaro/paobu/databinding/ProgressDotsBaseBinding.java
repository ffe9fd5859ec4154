package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

/**
 * Abstract view holder for layout_welfare_progress_view. Instances come from ViewDataBinding,
 * which picks the concrete class from the layout id.
 */
public abstract class ProgressDotsBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView dot5;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageView one;

  @NonNull
  public final ImageView three;

  @NonNull
  public final ImageView two;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binds the views of an existing layout root.
   *
   * @param _bindingComponent The binding component, may be null
   * @param _root The root view of the layout
   */
  protected ProgressDotsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDot1, ImageView ivDot2, ImageView ivDot3, ImageView ivDot4, ImageView ivDot5,
      ImageView ivFive, ImageView ivFour, ImageView ivOne, ImageView ivThree, ImageView ivTwo,
      ProgressBar progressBar) {
    // Parameter names differ from field names: ivDot1 goes to dot1, ivOne to one, and so on.
    // Callers must pass the views in exactly this order, since a swap of two ImageViews compiles
    // without error.
    super(_bindingComponent, _root, _localFieldCount);
    this.dot1 = ivDot1;
    this.dot2 = ivDot2;
    this.dot3 = ivDot3;
    this.dot4 = ivDot4;
    this.dot5 = ivDot5;
    this.five = ivFive;
    this.four = ivFour;
    this.one = ivOne;
    this.three = ivThree;
    this.two = ivTwo;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressDotsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the one below pass the application-wide default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressDotsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * <br><br>
   * Deprecated in favor of {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which passes
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ProgressDotsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the inflated view has a container to
    // join.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_welfare_progress_view, root, attachToRoot, component);
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * <br><br>
   * Deprecated in favor of {@link #inflate(LayoutInflater)}, which passes
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ProgressDotsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the root's XML layout params are not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_welfare_progress_view, null, false, component);
  }

  /**
   * view must be the root of an inflated layout_welfare_progress_view.
   */
  public static ProgressDotsBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * <br><br>
   * Deprecated in favor of {@link #bind(android.view.View)}, which passes
   * {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ProgressDotsBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because ViewDataBinding maps this layout id to a subclass of this type.
    return (ProgressDotsBaseBinding)ViewDataBinding.bind(component, view, R.layout.layout_welfare_progress_view);
  }
}
