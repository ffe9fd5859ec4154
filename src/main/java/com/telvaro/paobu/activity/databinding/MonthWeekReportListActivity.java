/*
 * Shows the current week and month report summary and links to the detailed report for either one.
 * init wires the observer and calls dateHelper.loadReportData. onReportLoaded keeps the result and
 * pushes the month label and week range into the view model for the layout. The click handler
 * opens MonthWeekReportActivity using the kept data.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.home.MonthWeekReportData;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.OutdoorResultBindingImpl;
import com.telvaro.paobu.databinding.viewmodel.WeekRangeViewModel;
import com.telvaro.paobu.pay.netRequest.ApiResult;

public class MonthWeekReportListActivity extends BaseViewModelActivity {
    private static final String TAG = "ActionLibraryListActivity";
    private OutdoorResultBindingImpl binding;
    private WeekRangeViewModel viewModel;
    /**
     * Null until the first response. The click handlers check for null and fall back to an empty
     * label and 0L times.
     */
    private MonthWeekReportData reportData;

    /**
     * Layout callbacks. Each detail click passes true for the monthly report or false for the
     * weekly one, with its label and start and end times.
     */
    public class ReportClickHandler {
        public void onBack()
        {
            finish();
        }
        public void onWeekDetailClick()
        {
            MonthWeekReportActivity.start(MonthWeekReportListActivity.this,false,
                    reportData == null?"":reportData.getWeek(),reportData == null?0L:reportData.getWeekStartTime(), reportData == null?0L:reportData.getWeekEndTime());
        }

        public void onMonthDetailClick()
        {
            MonthWeekReportActivity.start(MonthWeekReportListActivity.this,true,
                    reportData == null?"":reportData.getMonth(), reportData == null?0L:reportData.getMonthStartTime(), reportData == null?0L:reportData.getMonthEndTime());
        }
    }
    private void onReportLoaded(ApiResult r) {

        MobBaseEntity<MonthWeekReportData> baseEntity = (MobBaseEntity<MonthWeekReportData>) r.getData();

        reportData = baseEntity.getData();

        // These LiveData values drive the month and week labels in the bound layout.
        viewModel.monthTitle.setValue(reportData.getMonth());
        viewModel.weekRange.setValue(reportData.getWeek());

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MonthWeekReportListActivity.class));
    }


    private void initData() {
        viewModel.dateHelper.loadReportData();
    }

    protected void observeViewModel() {
        viewModel.dateHelper.getReportData().observe(getDataBinding().getLifecycleOwner(),this::onReportLoaded);
    }

    @Override
    protected void init() {
        binding = (OutdoorResultBindingImpl) getDataBinding();

        initView();
        // The observer is registered before the request is sent.
        observeViewModel();
        initData();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Binds the view model and a new ReportClickHandler into the layout.
        return new DataBindingConfig(R.layout.activity_month_week_report_list,18,viewModel)
                .addBindingValue(2,new ReportClickHandler());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        viewModel = getViewModel(WeekRangeViewModel.class);
    }

    protected void initView() {}
}
