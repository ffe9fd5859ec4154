/*
 * Lists past sport prescriptions and opens the record screen of the one tapped. initExtras asks
 * the view model to load the history. Its historyList LiveData feeds each loaded list into the
 * adapter, and a tap passes the item's id as a string to SportPrescriptionRecordActivity.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PrescriptionHistoryDetailBean;
import com.telvaro.paobu.databinding.SportPrescriptionHistoryBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.PrescriptionHistoryAdapter;
import com.telvaro.paobu.mvvm.viewmodel.SportPrescriptionHistoryViewModel;

import java.util.List;

public class SportPrescriptionHistoryActivity extends BaseMvvmActivity<SportPrescriptionHistoryBinding, SportPrescriptionHistoryViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SportPrescriptionHistoryActivity.class));
    }

    private PrescriptionHistoryAdapter historyAdapter;

    @Override
    protected void initExtras() {
        viewModel.loadHistory();
    }

    @Override
    protected void initListeners() {
        viewModel.historyList.observe(this, this::onHistoryLoaded);
        // Uses historyAdapter, so initViews must already have created it when this runs.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(adapter,view,position));
    }

    @Override
    protected void initViews() {
        historyAdapter = new PrescriptionHistoryAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(historyAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_prescription_history;
    }

    private void onHistoryLoaded(List<PrescriptionHistoryDetailBean> bean) {
        // Each list the LiveData emits is handed whole to the adapter.
        historyAdapter.submitList(bean);
    }


    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is turned into a String because startWithId takes a String extra.
        SportPrescriptionRecordActivity.startWithId(activity,historyAdapter.getItem(position).id + "");
    }
}
