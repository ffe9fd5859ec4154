package com.telvaro.paobu.activity.sportPrescription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.HistoryReportAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.sportPrescription.HistoryPreListBean;
import com.telvaro.paobu.bean.sportPrescription.PreReport;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's earlier prescription reports, page by page (opened from the report screen). A tapped
 * row loads that report and opens it in SportPrescriptionReportActivity.
 */
public class HistoryReportActivity extends BaseActivity implements ResultListener {
    static final int REQUEST_LIST = 1;
    static final int REQUEST_REPORT = 2;
    static final int PAGE_SIZE = 20;

    private SmartRefreshLayout refreshLayout;
    private View llListNull;
    private HistoryReportAdapter adapter;
    private final List<HistoryPreListBean.HistoryPre> histories = new ArrayList<>();
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_report);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        llListNull = findViewById(R.id.ll_list_null);
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView rcvData = findViewById(R.id.rcv_data);
        rcvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryReportAdapter(this);
        adapter.setOnItemClickListener(pre ->
                ApiCalls.getPreReport(SHUAApplication.loadUserToken(), String.valueOf(pre.getId()), REQUEST_REPORT, this));
        rcvData.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> requestPage(1));
        refreshLayout.setOnLoadMoreListener(layout -> requestPage(page + 1));
        requestPage(1);
    }

    private void requestPage(int pageNo) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        page = pageNo;
        ApiCalls.getHistoryPreList(SHUAApplication.loadUserToken(), map, REQUEST_LIST, this);
    }

    @Override
    public void onSuccess(int what, Object result) {
        if (what == REQUEST_LIST) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            HistoryPreListBean bean = (HistoryPreListBean) result;
            List<HistoryPreListBean.HistoryPre> list = bean != null && bean.getList() != null ? bean.getList() : new ArrayList<>();
            if (page == 1) {
                histories.clear();
            }
            histories.addAll(list);
            // A short page is the last one.
            refreshLayout.setEnableLoadMore(list.size() >= PAGE_SIZE);
            adapter.setData(new ArrayList<>(histories));
            llListNull.setVisibility(histories.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (what == REQUEST_REPORT) {
            Intent intent = new Intent(this, SportPrescriptionReportActivity.class);
            intent.putExtra("prescription_report", (PreReport) result);
            startActivity(intent);
        }
    }

    @Override
    public void onFail(int what, String msg) {
        if (what == REQUEST_LIST) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (page > 1) {
                page--;
            }
        }
    }
}
