package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

/**
 * Data binding for item_sport_hot_list_copy; CourseItemBinding2 fills it.
 */
public abstract class CourseItemBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView ivCoach;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RatioRelativeLayout rlCourseImg;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvItemCourseTitleListview;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivider;

  protected CourseItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CircleImageView ivCoach, ImageView ivCourse, ImageView ivVip, RatioRelativeLayout rlCourseImg, TextView tvCoachName, TextView tvItemCourseTitleListview, TextView tvLevel, TextView tvTime, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCoach = ivCoach;
    this.ivCourse = ivCourse;
    this.ivVip = ivVip;
    this.rlCourseImg = rlCourseImg;
    this.tvCoachName = tvCoachName;
    this.tvItemCourseTitleListview = tvItemCourseTitleListview;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  @NonNull
  public static CourseItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseItemBindingBase>inflateInternal(inflater, R.layout.item_sport_hot_list_copy, root, attachToRoot, component);
  }

  @NonNull
  public static CourseItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseItemBindingBase>inflateInternal(inflater, R.layout.item_sport_hot_list_copy, null, false, component);
  }

  public static CourseItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (CourseItemBindingBase) bind(component, view, R.layout.item_sport_hot_list_copy);
  }
}
