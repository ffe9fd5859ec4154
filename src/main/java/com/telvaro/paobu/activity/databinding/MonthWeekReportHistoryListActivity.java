/*
 * Shows a pull-to-refresh, paged history of weekly or monthly reports, chosen by an int type in
 * the intent. init reads the type, sets the title and adapter, wires the LiveData observer and
 * paging callbacks, and then requests page one. Each request goes through the view model's
 * dateHelper with a page size of 20. onHistoryLoaded uses the shared pageNo to decide between
 * resetting and appending the adapter data.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.MonthWeekReportHistoryData;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.MonthWeekReportHistoryListBinding;
import com.telvaro.paobu.databinding.viewmodel.WeekRangeViewModel;
import com.telvaro.paobu.main.adapter.ReportHistoryAdapter;
import com.telvaro.paobu.pay.netRequest.ApiResult;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MonthWeekReportHistoryListActivity extends BaseViewModelActivity {
    private static final String TAG = "ActionLibraryListActivity";
    private static final String EXTRA_TYPE = "TYPE";
    /**
     * 2 means weekly; any other value gets the monthly title. start() passes no extra, so it gets
     * the default 3.
     */
    private int reportType;
    private MonthWeekReportHistoryListBinding binding;
    private ReportHistoryAdapter adapter;
    /**
     * Reset to 1 by refresh and incremented before each load-more request. onHistoryLoaded
     * compares it with 1.
     */
    private int pageNo = 1;
    private WeekRangeViewModel viewModel;
    private MonthWeekReportHistoryData historyData;

    private void onHistoryLoaded(ApiResult r) {

        MobBaseEntity<MonthWeekReportHistoryData> baseEntity = (MobBaseEntity<MonthWeekReportHistoryData>) r.getData();

        historyData = baseEntity.getData();

        // Load-more is enabled or disabled by the server's isSlide flag, not by counting the items
        // returned.
        binding.layoutList.refreshLayout.setEnableLoadMore(historyData.isIsSlide());
        if (pageNo == 1) {
            // Page one replaces the adapter data and also passes reportType to it. Later pages
            // only append items.
            adapter.setReportData(reportType, historyData.getList());
            binding.layoutList.refreshLayout.finishRefresh(true);
        } else {
            binding.layoutList.refreshLayout.finishLoadMore(true);

            adapter.addItems(historyData.getList());
        }
    }

    private void onBackClick(View v)
    {
        finish();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MonthWeekReportHistoryListActivity.class));
    }
    public static void startWithType(Context context,int type) {
        Intent intent = new Intent(context, MonthWeekReportHistoryListActivity.class);
        intent.putExtra(EXTRA_TYPE,type);
        context.startActivity(intent);
    }
    private void initData() {
        viewModel.dateHelper.loadReportHistory(reportType,pageNo, 20);
    }

    /**
     * Must run after initView, because the refresh callbacks and the back button use the views and
     * the adapter set up there.
     */
    protected void bindListeners() {
        viewModel.dateHelper.getReportHistory().observe(getDataBinding().getLifecycleOwner(),this::onHistoryLoaded);

        binding.layoutList.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting pageNo before the request makes onHistoryLoaded treat the response as
                // a fresh list.
                pageNo = 1;
                initData();
            }
        });

        binding.layoutList.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                initData();
            }
        });
        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void init() {
        // Read before initView, because the title depends on it.
        reportType  = getIntent().getIntExtra(EXTRA_TYPE,3);
        binding = (MonthWeekReportHistoryListBinding) getDataBinding();

        initView();
        bindListeners();
        initData();
    }

    protected void initView() {

        binding.centerTitle.setText(reportType == 2?"历史周报":"历史月报");
        binding.layoutList.abnormalLayout.getRoot().setVisibility(View.GONE);
        adapter = new ReportHistoryAdapter(this);
        binding.layoutList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutList.recyclerView.setAdapter(adapter);
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_month_week_report_history_list,18,viewModel);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        viewModel = getViewModel(WeekRangeViewModel.class);
    }
}
