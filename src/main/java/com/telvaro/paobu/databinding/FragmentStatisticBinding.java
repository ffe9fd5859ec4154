/*
 * Binds the view tree of the fragment_statistic layout to eighteen typed public fields plus its
 * LinearLayout root, so fragment code reaches each child through a field instead of repeated
 * findViewById calls. inflate parses the layout, optionally attaches it to a parent, and passes
 * the root to bind. bind searches for every required ID in a fixed order and constructs the
 * binding only when all are found. One missing view aborts the whole binding with a
 * NullPointerException that names that view's resource entry, so a partly filled instance is never
 * returned.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class FragmentStatisticBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. It is typed as LinearLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatisticArrowUp;

  @NonNull
  public final LinearLayout llStatisticCalorie;

  @NonNull
  public final LinearLayout llStatisticSpeed;

  @NonNull
  public final LinearLayout llStatisticTotalNum;

  /**
   * The lookup result is assigned to a RecyclerView variable, so a view of an unrelated class
   * under this ID fails with ClassCastException at lookup rather than coming back null.
   */
  @NonNull
  public final RecyclerView recyclerViewStatistic;

  @NonNull
  public final RelativeLayout rlListViewStatistic;

  @NonNull
  public final RelativeLayout rlTotalStatistic;

  @NonNull
  public final TextView tvStatisticCalorie;

  @NonNull
  public final TextView tvStatisticCalorieInfo;

  @NonNull
  public final TextView tvStatisticKilometer;

  @NonNull
  public final TextView tvStatisticNum;

  @NonNull
  public final TextView tvStatisticSpeed;

  @NonNull
  public final TextView tvStatisticSpeedInfo;

  @NonNull
  public final TextView tvStatisticTime;

  @NonNull
  public final TextView tvStatisticTimeInfo;

  @NonNull
  public final TextView tvStatisticTotalCalorie;

  @NonNull
  public final TextView tvStatisticTotalContent;

  /**
   * Declared as plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBottomVerticalLine;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup
   * returned non-null.
   */
  private FragmentStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatisticArrowUp, @NonNull LinearLayout llStatisticCalorie,
      @NonNull LinearLayout llStatisticSpeed, @NonNull LinearLayout llStatisticTotalNum,
      @NonNull RecyclerView recyclerViewStatistic, @NonNull RelativeLayout rlListViewStatistic,
      @NonNull RelativeLayout rlTotalStatistic, @NonNull TextView tvStatisticCalorie,
      @NonNull TextView tvStatisticCalorieInfo, @NonNull TextView tvStatisticKilometer,
      @NonNull TextView tvStatisticNum, @NonNull TextView tvStatisticSpeed,
      @NonNull TextView tvStatisticSpeedInfo, @NonNull TextView tvStatisticTime,
      @NonNull TextView tvStatisticTimeInfo, @NonNull TextView tvStatisticTotalCalorie,
      @NonNull TextView tvStatisticTotalContent, @NonNull View viewBottomVerticalLine) {
    this.rootView = rootView;
    this.ivStatisticArrowUp = ivStatisticArrowUp;
    this.llStatisticCalorie = llStatisticCalorie;
    this.llStatisticSpeed = llStatisticSpeed;
    this.llStatisticTotalNum = llStatisticTotalNum;
    this.recyclerViewStatistic = recyclerViewStatistic;
    this.rlListViewStatistic = rlListViewStatistic;
    this.rlTotalStatistic = rlTotalStatistic;
    this.tvStatisticCalorie = tvStatisticCalorie;
    this.tvStatisticCalorieInfo = tvStatisticCalorieInfo;
    this.tvStatisticKilometer = tvStatisticKilometer;
    this.tvStatisticNum = tvStatisticNum;
    this.tvStatisticSpeed = tvStatisticSpeed;
    this.tvStatisticSpeedInfo = tvStatisticSpeedInfo;
    this.tvStatisticTime = tvStatisticTime;
    this.tvStatisticTimeInfo = tvStatisticTimeInfo;
    this.tvStatisticTotalCalorie = tvStatisticTotalCalorie;
    this.tvStatisticTotalContent = tvStatisticTotalContent;
    this.viewBottomVerticalLine = viewBottomVerticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no container supplies layout params for the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attachment fixed to false.
    // The optional attach is done by addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. Breaking out skips the
    // constructor call and falls through to the error path with id still holding the ID that was
    // not found.
    missingId: {
      // Lookups run in the same order as the fields, and the first absent ID stops the search. If
      // several views are missing, only the earliest in this sequence is reported.
      id = R.id.iv_statistic_arrow_up;
      ImageView ivStatisticArrowUp = rootView.findViewById(id);
      if (ivStatisticArrowUp == null) {
        break missingId;
      }

      id = R.id.ll_statistic_calorie;
      LinearLayout llStatisticCalorie = rootView.findViewById(id);
      if (llStatisticCalorie == null) {
        break missingId;
      }

      id = R.id.ll_statistic_speed;
      LinearLayout llStatisticSpeed = rootView.findViewById(id);
      if (llStatisticSpeed == null) {
        break missingId;
      }

      id = R.id.ll_statistic_total_num;
      LinearLayout llStatisticTotalNum = rootView.findViewById(id);
      if (llStatisticTotalNum == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so each of these views may sit at
      // any depth below the root.
      id = R.id.recycler_view_statistic;
      RecyclerView recyclerViewStatistic = rootView.findViewById(id);
      if (recyclerViewStatistic == null) {
        break missingId;
      }

      id = R.id.rl_list_view_statistic;
      RelativeLayout rlListViewStatistic = rootView.findViewById(id);
      if (rlListViewStatistic == null) {
        break missingId;
      }

      id = R.id.rl_total_statistic;
      RelativeLayout rlTotalStatistic = rootView.findViewById(id);
      if (rlTotalStatistic == null) {
        break missingId;
      }

      id = R.id.tv_statistic_calorie;
      TextView tvStatisticCalorie = rootView.findViewById(id);
      if (tvStatisticCalorie == null) {
        break missingId;
      }

      id = R.id.tv_statistic_calorie_info;
      TextView tvStatisticCalorieInfo = rootView.findViewById(id);
      if (tvStatisticCalorieInfo == null) {
        break missingId;
      }

      id = R.id.tv_statistic_kilometer;
      TextView tvStatisticKilometer = rootView.findViewById(id);
      if (tvStatisticKilometer == null) {
        break missingId;
      }

      id = R.id.tv_statistic_num;
      TextView tvStatisticNum = rootView.findViewById(id);
      if (tvStatisticNum == null) {
        break missingId;
      }

      id = R.id.tv_statistic_speed;
      TextView tvStatisticSpeed = rootView.findViewById(id);
      if (tvStatisticSpeed == null) {
        break missingId;
      }

      id = R.id.tv_statistic_speed_info;
      TextView tvStatisticSpeedInfo = rootView.findViewById(id);
      if (tvStatisticSpeedInfo == null) {
        break missingId;
      }

      id = R.id.tv_statistic_time;
      TextView tvStatisticTime = rootView.findViewById(id);
      if (tvStatisticTime == null) {
        break missingId;
      }

      id = R.id.tv_statistic_time_info;
      TextView tvStatisticTimeInfo = rootView.findViewById(id);
      if (tvStatisticTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_statistic_total_calorie;
      TextView tvStatisticTotalCalorie = rootView.findViewById(id);
      if (tvStatisticTotalCalorie == null) {
        break missingId;
      }

      id = R.id.tv_statistic_total_content;
      TextView tvStatisticTotalContent = rootView.findViewById(id);
      if (tvStatisticTotalContent == null) {
        break missingId;
      }

      id = R.id.view_bottom_vertical_line;
      View viewBottomVerticalLine = rootView.findViewById(id);
      if (viewBottomVerticalLine == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentStatisticBinding((LinearLayout) rootView, ivStatisticArrowUp,
          llStatisticCalorie, llStatisticSpeed, llStatisticTotalNum, recyclerViewStatistic,
          rlListViewStatistic, rlTotalStatistic, tvStatisticCalorie, tvStatisticCalorieInfo,
          tvStatisticKilometer, tvStatisticNum, tvStatisticSpeed, tvStatisticSpeedInfo,
          tvStatisticTime, tvStatisticTimeInfo, tvStatisticTotalCalorie, tvStatisticTotalContent,
          viewBottomVerticalLine);
    }
    // getResourceName returns the full package:type/entry form, so the message shows which layout
    // ID was absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
