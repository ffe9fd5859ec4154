/*
 * Binds layout_headview_new_train through the data binding library and holds non-null references
 * to its twenty-five views: three RecyclerViews, a ConstraintLayout, a ConstraintLayout Group,
 * image views, text views, one NumberTypeFaceTextView and several plain Views. It declares no
 * bindable variables, so callers change the screen by working on these fields. The static inflate
 * methods and bind route through ViewDataBinding, supplying the default component when the caller
 * gives none.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class HeadviewNewTrainBinding extends ViewDataBinding {
  @NonNull
  public final View bgGray;

  @NonNull
  public final View bgWhite;

  /**
   * Typed as plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View btnBaseInfo;

  @NonNull
  public final ConstraintLayout clMenu;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding
   * groupAdd also hides its members.
   */
  @NonNull
  public final Group groupAdd;

  /**
   * This and the other two RecyclerViews, planRecyclerView and rvCook, each need their own adapter
   * and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final ImageView iconFire;

  @NonNull
  public final ImageView ivBgAdd;

  @NonNull
  public final ImageView ivBgHot;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final RecyclerView planRecyclerView;

  @NonNull
  public final RecyclerView rvCook;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddContent;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvCookbook;

  @NonNull
  public final TextView tvDinner;

  @NonNull
  public final TextView tvLaunch;

  @NonNull
  public final TextView tvNoneTips;

  @NonNull
  public final TextView tvSelctPlan;

  @NonNull
  public final TextView tvSelectMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The custom text view type is kept in the field, so its own methods can be called without a
   * cast.
   */
  @NonNull
  public final NumberTypeFaceTextView tvTotalCalorie;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewHotBottom;

  /**
   * Arguments follow the field order; each is assigned once, and the fields are final.
   */
  protected HeadviewNewTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgGray, View bgWhite, View btnBaseInfo, ConstraintLayout clMenu, Group groupAdd,
      RecyclerView hotRecyclerView, ImageView iconFire, ImageView ivBgAdd, ImageView ivBgHot,
      ImageView ivTabBg, RecyclerView planRecyclerView, RecyclerView rvCook, TextView tvAdd,
      TextView tvAddContent, TextView tvBreakfast, TextView tvCookbook, TextView tvDinner,
      TextView tvLaunch, TextView tvNoneTips, TextView tvSelctPlan, TextView tvSelectMore,
      TextView tvTitle, NumberTypeFaceTextView tvTotalCalorie, View viewDot, View viewHotBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGray = bgGray;
    this.bgWhite = bgWhite;
    this.btnBaseInfo = btnBaseInfo;
    this.clMenu = clMenu;
    this.groupAdd = groupAdd;
    this.hotRecyclerView = hotRecyclerView;
    this.iconFire = iconFire;
    this.ivBgAdd = ivBgAdd;
    this.ivBgHot = ivBgHot;
    this.ivTabBg = ivTabBg;
    this.planRecyclerView = planRecyclerView;
    this.rvCook = rvCook;
    this.tvAdd = tvAdd;
    this.tvAddContent = tvAddContent;
    this.tvBreakfast = tvBreakfast;
    this.tvCookbook = tvCookbook;
    this.tvDinner = tvDinner;
    this.tvLaunch = tvLaunch;
    this.tvNoneTips = tvNoneTips;
    this.tvSelctPlan = tvSelctPlan;
    this.tvSelectMore = tvSelectMore;
    this.tvTitle = tvTitle;
    this.tvTotalCalorie = tvTotalCalorie;
    this.viewDot = viewDot;
    this.viewHotBottom = viewHotBottom;
  }

  @NonNull
  public static HeadviewNewTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which stays null unless the application registered one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadviewNewTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadviewNewTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_headview_new_train against root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_headview_new_train, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeadviewNewTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root carries no container layout params, and the caller has to
    // add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_headview_new_train, null, false, component);
  }

  public static HeadviewNewTrainBinding bind(@NonNull View view) {
    // bind resolves the binding for a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadviewNewTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_headview_new_train.
    return (HeadviewNewTrainBinding) ViewDataBinding.bind(component, view, R.layout.layout_headview_new_train);
  }
}
