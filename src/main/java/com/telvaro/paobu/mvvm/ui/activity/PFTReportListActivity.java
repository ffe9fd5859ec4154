/*
 * Shows a paged list of PFT reports loaded by PFTReportListViewModel. The first load and
 * pull-to-refresh call loadReports(true), and load-more calls loadReports(false). The view model's
 * reports LiveData feeds onReportsLoaded, while hasMore switches load-more on or off. initViews
 * must create the adapter before initListeners attaches the item click handler to it. Tapping a
 * row opens that report's url in the common web view activity.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.share.common.utils.EmptyUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.bean.PftReportBean;
import com.telvaro.paobu.databinding.PftReportListBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.PftReportAdapter;
import com.telvaro.paobu.mvvm.viewmodel.PFTReportListViewModel;
import com.telvaro.paobu.utils.ListUtils;

import java.util.List;

public class PFTReportListActivity extends BaseActivity<PftReportListBinding, PFTReportListViewModel> {

    private PftReportAdapter reportAdapter;

    @Override
    protected void initViews() {
        reportAdapter = new PftReportAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(reportAdapter);
    }

    /**
     * Pull-to-refresh matches the initial load by passing true. Load-more passes false, and
     * onReportsLoaded later uses viewModel.page to tell which kind of result arrived.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadReports(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadReports(false);
    }

    @Override
    protected void loadData() {
        viewModel.loadReports(true);
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        viewModel.hasMore.observe(this, this::setEnableLoadMore);
        viewModel.reports.observe(this, this::onReportsLoaded);
        reportAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void setEnableLoadMore(Boolean hasMore) {
        binding.refreshLayout.setEnableLoadMore(hasMore);
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        // The position indexes the adapter's current list, so url and typeTitle come from whatever
        // data was last submitted or appended.
        CommonWebViewActivity.start(activity, reportAdapter.getItem(position).url, reportAdapter.getItem(position).typeTitle);
    }

    public void onReportsLoaded(List<PftReportBean> pftReportBeans) {
        // Both indicators are stopped on every result, whichever one is running, so neither
        // spinner is left spinning.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // On page 1 the list is replaced, and an empty view is shown when it is empty. On any
        // later page results are appended, so a second page of 10 reports lands after the first
        // page's rows before the full redraw below.
        if (viewModel.page == 1) {
            reportAdapter.submitList(pftReportBeans);
            if (ListUtils.isEmpty(pftReportBeans)) {
                showEmptyView(reportAdapter, "暂无体测报告", EmptyUtils.getEmptyImage(activity));
            }
        } else {
            reportAdapter.addAll(pftReportBeans);
        }

        reportAdapter.notifyDataSetChanged();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PFTReportListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pft_report_list;
    }
}
