/*
 * Gives typed access to the eleven views of layout_sport_record_head_view, one ImageView and ten
 * TextViews, under a RelativeLayout root. Instances come from inflate, which inflates the layout
 * and calls bind, or from bind on a tree built elsewhere. bind resolves the ids one by one in the
 * order the fields are declared. It aborts at the first null with a NullPointerException naming
 * that id, so no partly filled binding is ever returned. Every field is final and non-null after
 * construction, so callers can set text and images without null checks.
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

import com.telvaro.paobu.R;

public final class LayoutSportRecordHeadViewBinding implements ViewBinding {
  /**
   * getRoot returns this as RelativeLayout, narrower than the View the interface declares, so
   * callers can use RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSportRecordStatistic;

  @NonNull
  public final TextView tvKilometerBottom;

  @NonNull
  public final TextView tvKilometerRight;

  @NonNull
  public final TextView tvSportRecordCalorie;

  @NonNull
  public final TextView tvSportRecordCalorieInfo;

  @NonNull
  public final TextView tvSportRecordSportTime;

  @NonNull
  public final TextView tvSportRecordSportTimeInfo;

  @NonNull
  public final TextView tvSportRecordTotalKilometer;

  @NonNull
  public final TextView tvSportRecordTotalNum;

  @NonNull
  public final TextView tvSportRecordTotalNumTitle;

  @NonNull
  public final TextView tvSportRecordTotalTitle;

  /**
   * Takes the views in the order bind finds them. The arguments are positional and ten share the
   * TextView type, so swapping two would still compile but would bind the wrong views.
   */
  private LayoutSportRecordHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSportRecordStatistic, @NonNull TextView tvKilometerBottom,
      @NonNull TextView tvKilometerRight, @NonNull TextView tvSportRecordCalorie,
      @NonNull TextView tvSportRecordCalorieInfo, @NonNull TextView tvSportRecordSportTime,
      @NonNull TextView tvSportRecordSportTimeInfo, @NonNull TextView tvSportRecordTotalKilometer,
      @NonNull TextView tvSportRecordTotalNum, @NonNull TextView tvSportRecordTotalNumTitle,
      @NonNull TextView tvSportRecordTotalTitle) {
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
    return rootView;
  }

  @NonNull
  public static LayoutSportRecordHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation even when attachToParent is false.
   */
  @NonNull
  public static LayoutSportRecordHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport_record_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportRecordHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each of the eleven lookups, so after a break it holds exactly the
    // failed one. For example, if tv_sport_record_calorie is missing, the first three lookups
    // succeed, id becomes R.id.tv_sport_record_calorie, the fourth lookup returns null, and the
    // message ends with that entry name.
    missingId: {
      id = R.id.iv_sport_record_statistic;
      ImageView ivSportRecordStatistic = rootView.findViewById(id);
      if (ivSportRecordStatistic == null) {
        break missingId;
      }

      id = R.id.tv_kilometer_bottom;
      TextView tvKilometerBottom = rootView.findViewById(id);
      if (tvKilometerBottom == null) {
        break missingId;
      }

      id = R.id.tv_kilometer_right;
      TextView tvKilometerRight = rootView.findViewById(id);
      if (tvKilometerRight == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_calorie;
      TextView tvSportRecordCalorie = rootView.findViewById(id);
      if (tvSportRecordCalorie == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_calorie_info;
      TextView tvSportRecordCalorieInfo = rootView.findViewById(id);
      if (tvSportRecordCalorieInfo == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_sport_time;
      TextView tvSportRecordSportTime = rootView.findViewById(id);
      if (tvSportRecordSportTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_sport_time_info;
      TextView tvSportRecordSportTimeInfo = rootView.findViewById(id);
      if (tvSportRecordSportTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_total_kilometer;
      TextView tvSportRecordTotalKilometer = rootView.findViewById(id);
      if (tvSportRecordTotalKilometer == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_total_num;
      TextView tvSportRecordTotalNum = rootView.findViewById(id);
      if (tvSportRecordTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_total_num_title;
      TextView tvSportRecordTotalNumTitle = rootView.findViewById(id);
      if (tvSportRecordTotalNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_total_title;
      TextView tvSportRecordTotalTitle = rootView.findViewById(id);
      if (tvSportRecordTotalTitle == null) {
        break missingId;
      }

      // The cast is the last check. All eleven lookups can succeed and construction can still fail
      // with ClassCastException when the root is not a RelativeLayout.
      return new LayoutSportRecordHeadViewBinding((RelativeLayout) rootView,
          ivSportRecordStatistic, tvKilometerBottom, tvKilometerRight, tvSportRecordCalorie,
          tvSportRecordCalorieInfo, tvSportRecordSportTime, tvSportRecordSportTimeInfo,
          tvSportRecordTotalKilometer, tvSportRecordTotalNum, tvSportRecordTotalNumTitle,
          tvSportRecordTotalTitle);
    }
    // Turns the numeric id into a readable name for the message, for example one ending in
    // id/tv_kilometer_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
