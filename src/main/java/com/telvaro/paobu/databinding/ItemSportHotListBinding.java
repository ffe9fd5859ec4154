/*
 * Holds the seven views of the item_sport_hot_list layout in final fields and builds the binding
 * by one of two routes. It either inflates that layout or binds a view already inflated from it.
 * Because the class is abstract, construction happens in a subclass reached through
 * ViewDataBinding. The public overloads supply DataBindingUtil's default component to the
 * deprecated overloads that take it explicitly.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

public abstract class ItemSportHotListBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RatioRelativeLayout rlCourseImg;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The superclass first takes the component, root and local field count; the view fields are then
   * assigned in parameter order and, being final, never change afterwards.
   */
  protected ItemSportHotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCourse, ImageView ivVip, LinearLayout llRoot,
      RatioRelativeLayout rlCourseImg, TextView tvLevel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCourse = ivCourse;
    this.ivVip = ivVip;
    this.llRoot = llRoot;
    this.rlCourseImg = rlCourseImg;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSportHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sport_hot_list, null, false, component);
  }

  public static ItemSportHotListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportHotListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sport_hot_list, since the lookup is keyed
    // by that layout id.
    return (ItemSportHotListBinding)ViewDataBinding.bind(component, view, R.layout.item_sport_hot_list);
  }

  @NonNull
  public static ItemSportHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list parent with attachToRoot false gives the row the parent's layout parameters
    // while leaving the parent in charge of adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sport_hot_list, root, attachToRoot, component);
  }
}
