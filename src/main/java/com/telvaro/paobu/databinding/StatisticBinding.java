/*
 * Gives typed access to the views of the fragment_statistic layout. These are number text views
 * for calorie, kilometer, count, speed and time, their caption texts, the layouts that group them,
 * a RecyclerView with its container, an arrow image, a dash line and a vertical divider. Both
 * inflate overloads create the tree and pass its root to bind. bind resolves each child in a fixed
 * order and either builds the binding or throws, naming the first absent id. Nothing in this class
 * sets content; callers fill the exposed views.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.DashLineView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public final class StatisticBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying view_bottom_vertical_line satisfies bind.
   */
  @NonNull
  public final View bottomVerticalLine;

  @NonNull
  public final DashLineView dashLine;

  @NonNull
  public final ImageView statisticArrowUp;

  /**
   * Each of the three LinearLayout fields must be present under its ll_statistic_ id, or bind
   * throws.
   */
  @NonNull
  public final LinearLayout statisticCalorieLayout;

  @NonNull
  public final LinearLayout statisticSpeedLayout;

  @NonNull
  public final LinearLayout statisticTotalNumLayout;

  /**
   * bind only locates this view; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView statisticRecyclerView;

  /**
   * The two RelativeLayout fields come from rl_list_view_statistic and rl_total_statistic; if both
   * are absent, the list one is reported because it is looked up first.
   */
  @NonNull
  public final RelativeLayout listViewStatisticLayout;

  @NonNull
  public final RelativeLayout totalStatisticLayout;

  @NonNull
  public final NumberTypeFaceTextView statisticCalorie;

  @NonNull
  public final TextView statisticCalorieInfo;

  @NonNull
  public final NumberTypeFaceTextView statisticKilometer;

  @NonNull
  public final NumberTypeFaceTextView statisticNum;

  @NonNull
  public final NumberTypeFaceTextView statisticSpeed;

  @NonNull
  public final TextView statisticSpeedInfo;

  @NonNull
  public final NumberTypeFaceTextView statisticTime;

  @NonNull
  public final TextView statisticTimeInfo;

  @NonNull
  public final TextView statisticTotalCalorie;

  @NonNull
  public final TextView statisticTotalContent;

  /**
   * Parameter order puts bottomVerticalLine and dashLine first, although bind looks them up last;
   * bind passes its locals by position, so reordering either side means updating the other.
   */
  private StatisticBinding(@NonNull LinearLayout rootView, @NonNull View bottomVerticalLine,
      @NonNull DashLineView dashLine, @NonNull ImageView statisticArrowUp,
      @NonNull LinearLayout statisticCalorieLayout, @NonNull LinearLayout statisticSpeedLayout,
      @NonNull LinearLayout statisticTotalNumLayout, @NonNull RecyclerView statisticRecyclerView,
      @NonNull RelativeLayout listViewStatisticLayout, @NonNull RelativeLayout totalStatisticLayout,
      @NonNull NumberTypeFaceTextView statisticCalorie, @NonNull TextView statisticCalorieInfo,
      @NonNull NumberTypeFaceTextView statisticKilometer, @NonNull NumberTypeFaceTextView statisticNum,
      @NonNull NumberTypeFaceTextView statisticSpeed, @NonNull TextView statisticSpeedInfo,
      @NonNull NumberTypeFaceTextView statisticTime, @NonNull TextView statisticTimeInfo,
      @NonNull TextView statisticTotalCalorie, @NonNull TextView statisticTotalContent) {
    this.rootView = rootView;
    this.bottomVerticalLine = bottomVerticalLine;
    this.dashLine = dashLine;
    this.statisticArrowUp = statisticArrowUp;
    this.statisticCalorieLayout = statisticCalorieLayout;
    this.statisticSpeedLayout = statisticSpeedLayout;
    this.statisticTotalNumLayout = statisticTotalNumLayout;
    this.statisticRecyclerView = statisticRecyclerView;
    this.listViewStatisticLayout = listViewStatisticLayout;
    this.totalStatisticLayout = totalStatisticLayout;
    this.statisticCalorie = statisticCalorie;
    this.statisticCalorieInfo = statisticCalorieInfo;
    this.statisticKilometer = statisticKilometer;
    this.statisticNum = statisticNum;
    this.statisticSpeed = statisticSpeed;
    this.statisticSpeedInfo = statisticSpeedInfo;
    this.statisticTime = statisticTime;
    this.statisticTimeInfo = statisticTimeInfo;
    this.statisticTotalCalorie = statisticTotalCalorie;
    this.statisticTotalContent = statisticTotalContent;
  }

  @Override
  @NonNull

  public LinearLayout getRoot() {
    // Returns the same view reference that bind received.
    return rootView;
  }

  @NonNull
  public static StatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then adding root by hand keeps the inflated LinearLayout,
    // not parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_statistic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after any break the error path knows which view
    // was missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name; the first one returning null ends the
      // search, so later ids are not checked.
      id = R.id.iv_statistic_arrow_up;
      ImageView statisticArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (statisticArrowUp == null) {
        break missingId;
      }

      id = R.id.ll_statistic_calorie;
      LinearLayout statisticCalorieLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticCalorieLayout == null) {
        break missingId;
      }

      id = R.id.ll_statistic_speed;
      LinearLayout statisticSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticSpeedLayout == null) {
        break missingId;
      }

      id = R.id.ll_statistic_total_num;
      LinearLayout statisticTotalNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticTotalNumLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_statistic;
      RecyclerView statisticRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statisticRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_list_view_statistic;
      RelativeLayout listViewStatisticLayout = ViewBindings.findChildViewById(rootView, id);
      if (listViewStatisticLayout == null) {
        break missingId;
      }

      id = R.id.rl_total_statistic;
      RelativeLayout totalStatisticLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalStatisticLayout == null) {
        break missingId;
      }

      id = R.id.tv_statistic_calorie;
      // The assignment from findChildViewById throws ClassCastException if the view with this id
      // is not a NumberTypeFaceTextView.
      NumberTypeFaceTextView statisticCalorie = ViewBindings.findChildViewById(rootView, id);
      if (statisticCalorie == null) {
        break missingId;
      }

      id = R.id.tv_statistic_calorie_info;
      TextView statisticCalorieInfo = ViewBindings.findChildViewById(rootView, id);
      if (statisticCalorieInfo == null) {
        break missingId;
      }

      id = R.id.tv_statistic_kilometer;
      NumberTypeFaceTextView statisticKilometer = ViewBindings.findChildViewById(rootView, id);
      if (statisticKilometer == null) {
        break missingId;
      }

      id = R.id.tv_statistic_num;
      NumberTypeFaceTextView statisticNum = ViewBindings.findChildViewById(rootView, id);
      if (statisticNum == null) {
        break missingId;
      }

      id = R.id.tv_statistic_speed;
      NumberTypeFaceTextView statisticSpeed = ViewBindings.findChildViewById(rootView, id);
      if (statisticSpeed == null) {
        break missingId;
      }

      id = R.id.tv_statistic_speed_info;
      TextView statisticSpeedInfo = ViewBindings.findChildViewById(rootView, id);
      if (statisticSpeedInfo == null) {
        break missingId;
      }

      id = R.id.tv_statistic_time;
      NumberTypeFaceTextView statisticTime = ViewBindings.findChildViewById(rootView, id);
      if (statisticTime == null) {
        break missingId;
      }

      id = R.id.tv_statistic_time_info;
      TextView statisticTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (statisticTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_statistic_total_calorie;
      TextView statisticTotalCalorie = ViewBindings.findChildViewById(rootView, id);
      if (statisticTotalCalorie == null) {
        break missingId;
      }

      id = R.id.tv_statistic_total_content;
      TextView statisticTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (statisticTotalContent == null) {
        break missingId;
      }

      id = R.id.view_bottom_vertical_line;
      // Only a View is required here, so this lookup fails only when the id is absent.
      View bottomVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomVerticalLine == null) {
        break missingId;
      }

      id = R.id.view_dashline;
      // Last lookup: reaching the return below means all nineteen children were found.
      DashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      // rootView itself is not searched for; it is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new StatisticBinding((LinearLayout) rootView, bottomVerticalLine, dashLine,
          statisticArrowUp, statisticCalorieLayout, statisticSpeedLayout, statisticTotalNumLayout,
          statisticRecyclerView, listViewStatisticLayout, totalStatisticLayout, statisticCalorie,
          statisticCalorieInfo, statisticKilometer, statisticNum, statisticSpeed, statisticSpeedInfo,
          statisticTime, statisticTimeInfo, statisticTotalCalorie, statisticTotalContent);
    }
    // Example: if the arrow and the three ll_ layouts are found but recycler_view_statistic is
    // not, id still holds R.id.recycler_view_statistic and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
