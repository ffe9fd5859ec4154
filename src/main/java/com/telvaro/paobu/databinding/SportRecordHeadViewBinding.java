/*
 * Wraps the layout_sport_record_head_view layout: a RelativeLayout root holding one image and ten
 * text views for the sport record header. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and then call bind. bind resolves each child by id and builds an
 * instance only when all eleven are present. Otherwise it throws with the resource name of the
 * first id that was not found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

/**
 * Some fields are NumberTypeFaceTextView and others plain TextView; bind looks up each with its
 * field's type.
 */
public final class SportRecordHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSportRecordStatistic;

  @NonNull
  public final TextView tvKilometerBottom;

  @NonNull
  public final TextView tvKilometerRight;

  @NonNull
  public final NumberTypeFaceTextView tvSportRecordCalorie;

  @NonNull
  public final TextView tvSportRecordCalorieInfo;

  @NonNull
  public final NumberTypeFaceTextView tvSportRecordSportTime;

  @NonNull
  public final TextView tvSportRecordSportTimeInfo;

  @NonNull
  public final NumberTypeFaceTextView tvSportRecordTotalKilometer;

  @NonNull
  public final NumberTypeFaceTextView tvSportRecordTotalNum;

  @NonNull
  public final TextView tvSportRecordTotalNumTitle;

  @NonNull
  public final TextView tvSportRecordTotalTitle;

  /**
   * Receives views that bind has already checked for null, so each field can be declared NonNull.
   */
  private SportRecordHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSportRecordStatistic, @NonNull TextView tvKilometerBottom,
      @NonNull TextView tvKilometerRight, @NonNull NumberTypeFaceTextView tvSportRecordCalorie,
      @NonNull TextView tvSportRecordCalorieInfo, @NonNull NumberTypeFaceTextView tvSportRecordSportTime,
      @NonNull TextView tvSportRecordSportTimeInfo,
      @NonNull NumberTypeFaceTextView tvSportRecordTotalKilometer,
      @NonNull NumberTypeFaceTextView tvSportRecordTotalNum,
      @NonNull TextView tvSportRecordTotalNumTitle, @NonNull TextView tvSportRecordTotalTitle) {
    this.rootView = rootView;
    this.ivSportRecordStatistic = ivSportRecordStatistic;
    this.tvKilometerBottom = tvKilometerBottom;
    this.tvKilometerRight = tvKilometerRight;
    this.tvSportRecordCalorie = tvSportRecordCalorie;
    this.tvSportRecordCalorieInfo = tvSportRecordCalorieInfo;
    this.tvSportRecordSportTime = tvSportRecordSportTime;
    this.tvSportRecordSportTimeInfo = tvSportRecordSportTimeInfo;
    this.tvSportRecordTotalKilometer = tvSportRecordTotalKilometer;
    this.tvSportRecordTotalNum = tvSportRecordTotalNum;
    this.tvSportRecordTotalNumTitle = tvSportRecordTotalNumTitle;
    this.tvSportRecordTotalTitle = tvSportRecordTotalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static SportRecordHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportRecordHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The addView below does the
    // attaching instead, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.layout_sport_record_head_view, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent would fail at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRecordHeadViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Each step stores its id before the lookup. If a view is missing, the break leaves id naming
    // the view that was absent.
    missingId: {
      // Lookups run in a fixed order. If several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.iv_sport_record_statistic;
      ImageView ivSportRecordStatistic = ViewBindings.findChildViewById(rootView, id);
      if (ivSportRecordStatistic == null) {
        break missingId;
      }

      id = R.id.tv_kilometer_bottom;
      TextView tvKilometerBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometerBottom == null) {
        break missingId;
      }

      id = R.id.tv_kilometer_right;
      TextView tvKilometerRight = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometerRight == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_calorie;
      NumberTypeFaceTextView tvSportRecordCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordCalorie == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_calorie_info;
      TextView tvSportRecordCalorieInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordCalorieInfo == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_sport_time;
      NumberTypeFaceTextView tvSportRecordSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordSportTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_sport_time_info;
      TextView tvSportRecordSportTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordSportTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_total_kilometer;
      NumberTypeFaceTextView tvSportRecordTotalKilometer = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordTotalKilometer == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_total_num;
      NumberTypeFaceTextView tvSportRecordTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_total_num_title;
      TextView tvSportRecordTotalNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordTotalNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_total_title;
      TextView tvSportRecordTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordTotalTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is a different view type fails
      // here with a ClassCastException.
      return new SportRecordHeadViewBinding((RelativeLayout) rootView, ivSportRecordStatistic,
          tvKilometerBottom, tvKilometerRight, tvSportRecordCalorie, tvSportRecordCalorieInfo,
          tvSportRecordSportTime, tvSportRecordSportTimeInfo, tvSportRecordTotalKilometer,
          tvSportRecordTotalNum, tvSportRecordTotalNumTitle, tvSportRecordTotalTitle);
    }
    // Turns the integer id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
