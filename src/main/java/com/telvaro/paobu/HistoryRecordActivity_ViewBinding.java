package com.telvaro.paobu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.defineView.MyListView;
import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * ButterKnife 10 form of HistoryRecordActivity$$ViewBinder (which the served ButterKnife does not read): binds
 * the same views and click handlers when HistoryRecordActivity calls ButterKnife.bind.
 */
public class HistoryRecordActivity_ViewBinding implements Unbinder {
    private HistoryRecordActivity target;

    @UiThread
    public HistoryRecordActivity_ViewBinding(HistoryRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryRecordActivity_ViewBinding(final HistoryRecordActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
        target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
        // Every click listener calls the single onClick, which switches on the view id. The debouncing
        // listener drops further clicks on any bound view until the main thread has handled the
        // current one, so a double tap cannot start two requests.
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = Utils.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'");
        target.tvNavigationTitle = Utils.castView(view, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sport_day, "field 'btnSportDay' and method 'onClick'");
        target.btnSportDay = Utils.castView(view, R.id.btn_sport_day, "field 'btnSportDay'", Button.class);
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = Utils.findRequiredView(source, R.id.btn_sport_week, "field 'btnSportWeek' and method 'onClick'");
        target.btnSportWeek = Utils.castView(view, R.id.btn_sport_week, "field 'btnSportWeek'", Button.class);
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = Utils.findRequiredView(source, R.id.btn_sport_month, "field 'btnSportMonth' and method 'onClick'");
        target.btnSportMonth = Utils.castView(view, R.id.btn_sport_month, "field 'btnSportMonth'", Button.class);
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = Utils.findRequiredView(source, R.id.btn_sport_year, "field 'btnSportYear' and method 'onClick'");
        target.btnSportYear = Utils.castView(view, R.id.btn_sport_year, "field 'btnSportYear'", Button.class);
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        // The date text is clickable as well as the arrow; onClick ignores it outside day view.
        view = Utils.findRequiredView(source, R.id.tv_sport_date, "field 'tvSportDate' and method 'onClick'");
        target.tvSportDate = Utils.castView(view, R.id.tv_sport_date, "field 'tvSportDate'", TextView.class);
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = Utils.findRequiredView(source, R.id.tv_history_record_distance, "field 'tvHistoryRecordDistance'");
        target.tvHistoryRecordDistance = Utils.castView(view, R.id.tv_history_record_distance, "field 'tvHistoryRecordDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cal, "field 'tvCal'");
        target.tvCal = Utils.castView(view, R.id.tv_cal, "field 'tvCal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_history_record, "field 'llHistoryRecord'");
        target.llHistoryRecord = Utils.castView(view, R.id.ll_history_record, "field 'llHistoryRecord'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.iv_down_arrow, "field 'ivDownArrow' and method 'onClick'");
        target.ivDownArrow = Utils.castView(view, R.id.iv_down_arrow, "field 'ivDownArrow'", ImageView.class);
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = Utils.findRequiredView(source, R.id.btn_history_kilometer, "field 'btnHistoryKilometer' and method 'onClick'");
        target.btnHistoryKilometer = Utils.castView(view, R.id.btn_history_kilometer, "field 'btnHistoryKilometer'", TextView.class);
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = Utils.findRequiredView(source, R.id.btn_history_cal, "field 'btnHistoryCal' and method 'onClick'");
        target.btnHistoryCal = Utils.castView(view, R.id.btn_history_cal, "field 'btnHistoryCal'", TextView.class);
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = Utils.findRequiredView(source, R.id.tv_history_average_data, "field 'tvHistoryAverageData'");
        target.tvHistoryAverageData = Utils.castView(view, R.id.tv_history_average_data, "field 'tvHistoryAverageData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ccv_history_column, "field 'ccvHistoryColumn'");
        target.ccvHistoryColumn = Utils.castView(view, R.id.ccv_history_column, "field 'ccvHistoryColumn'", ColumnChartView.class);
        view = Utils.findRequiredView(source, R.id.ccv_history_line, "field 'ccvHistoryLine'");
        target.ccvHistoryLine = Utils.castView(view, R.id.ccv_history_line, "field 'ccvHistoryLine'", LineChart.class);
        view = Utils.findRequiredView(source, R.id.ccv_history_line_month, "field 'ccvHistoryLineMonth'");
        target.ccvHistoryLineMonth = Utils.castView(view, R.id.ccv_history_line_month, "field 'ccvHistoryLineMonth'", LineChart.class);
        view = Utils.findRequiredView(source, R.id.ll_history_day_time, "field 'llHistoryDayTime'");
        target.llHistoryDayTime = Utils.castView(view, R.id.ll_history_day_time, "field 'llHistoryDayTime'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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
