/*
 * Abstract data-binding base for the item_hot_course_list layout that holds thirteen final view
 * references, set once by a subclass constructor. Each static inflate and bind overload falls back
 * to DataBindingUtil's default component when none is given. The calls end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the data-binding library
 * creates the concrete instance.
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

public abstract class ItemHotCourseListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final RatioRelativeLayout rlCourseImg;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Subclasses pass in the views they have already located. _localFieldCount tells the base class
   * how many observable-field slots to track.
   */
  protected ItemHotCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCourse, ImageView ivVip, LinearLayout llLabel,
      RatioRelativeLayout rlCourseImg, TextView tvCoachName, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3, TextView tvLabel4, TextView tvTime, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCourse = ivCourse;
    this.ivVip = ivVip;
    this.llLabel = llLabel;
    this.rlCourseImg = rlCourseImg;
    this.tvCoachName = tvCoachName;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemHotCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemHotCourseListBinding>inflateInternal(inflater, R.layout.item_hot_course_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHotCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root, and the returned binding still wraps
    // the newly inflated layout rather than root.
    return ViewDataBinding.<ItemHotCourseListBinding>inflateInternal(inflater, R.layout.item_hot_course_list, root, attachToRoot, component);
  }

  public static ItemHotCourseListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_hot_course_list, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for this layout id, cast here to this
    // type.
    return (ItemHotCourseListBinding)bind(component, view, R.layout.item_hot_course_list);
  }
}
