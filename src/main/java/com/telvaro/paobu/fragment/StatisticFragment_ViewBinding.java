/*
 * Connects a StatisticFragment to its inflated statistic layout. The constructor finds eighteen
 * views by resource id, casts each to its declared type and writes it into the fragment's matching
 * field. unbind nulls the same eighteen fields. No click listeners are set here, so unbinding only
 * has to drop references.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public class StatisticFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where its null check serves as the "already cleared"
   * marker.
   */
  private StatisticFragment target;

  /**
   * findRequiredViewAsType throws, naming the field, when an id is missing from the layout or its
   * view has another type. The layout and these field types must therefore change together,
   * including the ids declared as NumberTypeFaceTextView.
   */
  @UiThread
  public StatisticFragment_ViewBinding(StatisticFragment target, View source) {
    this.target = target;

    target.ivStatisticArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_statistic_arrow_up, "field 'ivStatisticArrowUp'", ImageView.class);
    target.tvStatisticCalorie = Utils.findRequiredViewAsType(source, R.id.tv_statistic_calorie, "field 'tvStatisticCalorie'", NumberTypeFaceTextView.class);
    target.tvStatisticCalorieInfo = Utils.findRequiredViewAsType(source, R.id.tv_statistic_calorie_info, "field 'tvStatisticCalorieInfo'", TextView.class);
    target.llStatisticCalorie = Utils.findRequiredViewAsType(source, R.id.ll_statistic_calorie, "field 'llStatisticCalorie'", LinearLayout.class);
    target.tvStatisticKilometer = Utils.findRequiredViewAsType(source, R.id.tv_statistic_kilometer, "field 'tvStatisticKilometer'", NumberTypeFaceTextView.class);
    target.tvStatisticTime = Utils.findRequiredViewAsType(source, R.id.tv_statistic_time, "field 'tvStatisticTime'", NumberTypeFaceTextView.class);
    target.tvStatisticTimeInfo = Utils.findRequiredViewAsType(source, R.id.tv_statistic_time_info, "field 'tvStatisticTimeInfo'", TextView.class);
    target.tvStatisticSpeed = Utils.findRequiredViewAsType(source, R.id.tv_statistic_speed, "field 'tvStatisticSpeed'", NumberTypeFaceTextView.class);
    target.tvStatisticSpeedInfo = Utils.findRequiredViewAsType(source, R.id.tv_statistic_speed_info, "field 'tvStatisticSpeedInfo'", TextView.class);
    target.tvStatisticNum = Utils.findRequiredViewAsType(source, R.id.tv_statistic_num, "field 'tvStatisticNum'", NumberTypeFaceTextView.class);
    target.recyclerViewStatistic = Utils.findRequiredViewAsType(source, R.id.recycler_view_statistic, "field 'recyclerViewStatistic'", RecyclerView.class);
    target.rlListViewStatistic = Utils.findRequiredViewAsType(source, R.id.rl_list_view_statistic, "field 'rlListViewStatistic'", RelativeLayout.class);
    target.tvStatisticTotalCalorie = Utils.findRequiredViewAsType(source, R.id.tv_statistic_total_calorie, "field 'tvStatisticTotalCalorie'", TextView.class);
    target.rlTotalStatistic = Utils.findRequiredViewAsType(source, R.id.rl_total_statistic, "field 'rlTotalStatistic'", RelativeLayout.class);
    target.tvStatisticTotalContent = Utils.findRequiredViewAsType(source, R.id.tv_statistic_total_content, "field 'tvStatisticTotalContent'", TextView.class);
    target.llStatisticSpeed = Utils.findRequiredViewAsType(source, R.id.ll_statistic_speed, "field 'llStatisticSpeed'", LinearLayout.class);
    // This field is kept as a plain View, so no cast is made and any view class is accepted under
    // this id.
    target.viewBottomVerticalLine = Utils.findRequiredView(source, R.id.view_bottom_vertical_line, "field 'viewBottomVerticalLine'");
    target.llStatisticTotalNum = Utils.findRequiredViewAsType(source, R.id.ll_statistic_total_num, "field 'llStatisticTotalNum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticFragment target = this.target;
    // A second unbind throws IllegalStateException, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any code that writes to them, such as
    // showStatisticData, needs a fresh bind first.
    target.ivStatisticArrowUp = null;
    target.tvStatisticCalorie = null;
    target.tvStatisticCalorieInfo = null;
    target.llStatisticCalorie = null;
    target.tvStatisticKilometer = null;
    target.tvStatisticTime = null;
    target.tvStatisticTimeInfo = null;
    target.tvStatisticSpeed = null;
    target.tvStatisticSpeedInfo = null;
    target.tvStatisticNum = null;
    target.recyclerViewStatistic = null;
    target.rlListViewStatistic = null;
    target.tvStatisticTotalCalorie = null;
    target.rlTotalStatistic = null;
    target.tvStatisticTotalContent = null;
    target.llStatisticSpeed = null;
    target.viewBottomVerticalLine = null;
    target.llStatisticTotalNum = null;
  }
}
