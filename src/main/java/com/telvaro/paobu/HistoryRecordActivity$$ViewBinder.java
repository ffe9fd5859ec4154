/*
 * Connects the views of an inflated HistoryRecordActivity layout to the activity's fields and
 * routes their clicks to its single onClick handler. bind looks up each id through the Finder,
 * casts the view to the field's declared type and stores it on the target. For clickable views it
 * also installs a debouncing listener that forwards to target.onClick, where the view id decides
 * the action. unbind nulls the same 19 fields, so bind must run before the activity touches any of
 * them, as onCreate does right after setContentView.
 */
package com.telvaro.paobu;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class HistoryRecordActivity$$ViewBinder<T extends HistoryRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Assigns the fields in layout order; the description strings appear only in the errors Butter
   * Knife raises when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so every id used here must exist in the
    // layout given to setContentView.
    view = finder.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    // castView converts to the field's declared type, here ImageButton; a layout view of another
    // class makes bind fail.
    target.ibtnNavigationBarLeft = finder.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'");
    // The debouncing listener drops a click that arrives right after another one, then passes the
    // clicked view to onClick, which tells the views apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Display-only views are looked up and cast but get no listener.
    view = finder.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    target.tvNavigationTitle = finder.castView(view, R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    view = finder.findRequiredView(source, R.id.btn_sport_day, "field 'btnSportDay' and method 'onClick'");
    target.btnSportDay = finder.castView(view, R.id.btn_sport_day, "field 'btnSportDay'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sport_week, "field 'btnSportWeek' and method 'onClick'");
    target.btnSportWeek = finder.castView(view, R.id.btn_sport_week, "field 'btnSportWeek'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sport_month, "field 'btnSportMonth' and method 'onClick'");
    target.btnSportMonth = finder.castView(view, R.id.btn_sport_month, "field 'btnSportMonth'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sport_year, "field 'btnSportYear' and method 'onClick'");
    target.btnSportYear = finder.castView(view, R.id.btn_sport_year, "field 'btnSportYear'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The date text is clickable too, though onClick acts on it only while the day button is
    // selected.
    view = finder.findRequiredView(source, R.id.tv_sport_date, "field 'tvSportDate' and method 'onClick'");
    target.tvSportDate = finder.castView(view, R.id.tv_sport_date, "field 'tvSportDate'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_history_record_distance, "field 'tvHistoryRecordDistance'");
    target.tvHistoryRecordDistance = finder.castView(view, R.id.tv_history_record_distance, "field 'tvHistoryRecordDistance'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_cal, "field 'tvCal'");
    target.tvCal = finder.castView(view, R.id.tv_cal, "field 'tvCal'");
    view = finder.findRequiredView(source, R.id.ll_history_record, "field 'llHistoryRecord'");
    target.llHistoryRecord = finder.castView(view, R.id.ll_history_record, "field 'llHistoryRecord'");
    // The arrow shares onClick with the buttons; there it opens the date picker.
    view = finder.findRequiredView(source, R.id.iv_down_arrow, "field 'ivDownArrow' and method 'onClick'");
    target.ivDownArrow = finder.castView(view, R.id.iv_down_arrow, "field 'ivDownArrow'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This toggle and btnHistoryCal below switch the chart between kilometres and kilocalories
    // without a new request.
    view = finder.findRequiredView(source, R.id.btn_history_kilometer, "field 'btnHistoryKilometer' and method 'onClick'");
    target.btnHistoryKilometer = finder.castView(view, R.id.btn_history_kilometer, "field 'btnHistoryKilometer'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_history_cal, "field 'btnHistoryCal' and method 'onClick'");
    target.btnHistoryCal = finder.castView(view, R.id.btn_history_cal, "field 'btnHistoryCal'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_history_average_data, "field 'tvHistoryAverageData'");
    target.tvHistoryAverageData = finder.castView(view, R.id.tv_history_average_data, "field 'tvHistoryAverageData'");
    // The chart fields bind by their declared types: a hellocharts ColumnChartView for the day
    // columns and two MPAndroidChart LineCharts.
    view = finder.findRequiredView(source, R.id.ccv_history_column, "field 'ccvHistoryColumn'");
    target.ccvHistoryColumn = finder.castView(view, R.id.ccv_history_column, "field 'ccvHistoryColumn'");
    view = finder.findRequiredView(source, R.id.ccv_history_line, "field 'ccvHistoryLine'");
    target.ccvHistoryLine = finder.castView(view, R.id.ccv_history_line, "field 'ccvHistoryLine'");
    view = finder.findRequiredView(source, R.id.ccv_history_line_month, "field 'ccvHistoryLineMonth'");
    target.ccvHistoryLineMonth = finder.castView(view, R.id.ccv_history_line_month, "field 'ccvHistoryLineMonth'");
    view = finder.findRequiredView(source, R.id.ll_history_day_time, "field 'llHistoryDayTime'");
    target.llHistoryDayTime = finder.castView(view, R.id.ll_history_day_time, "field 'llHistoryDayTime'");
  }

  /**
   * Nulls each field bind assigned, so the activity stops referencing its views; the click
   * listeners set on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.btnSportDay = null;
    target.btnSportWeek = null;
    target.btnSportMonth = null;
    target.btnSportYear = null;
    target.tvSportDate = null;
    target.tvHistoryRecordDistance = null;
    target.tvTime = null;
    target.tvCal = null;
    target.llHistoryRecord = null;
    target.ivDownArrow = null;
    target.btnHistoryKilometer = null;
    target.btnHistoryCal = null;
    target.tvHistoryAverageData = null;
    target.ccvHistoryColumn = null;
    target.ccvHistoryLine = null;
    target.ccvHistoryLineMonth = null;
    target.llHistoryDayTime = null;
  }
}
