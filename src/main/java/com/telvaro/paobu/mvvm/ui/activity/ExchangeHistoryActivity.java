/*
 * Shows the exchange history list: initExtras asks the view model to load it, and initListeners
 * feeds each emitted list into the adapter built in initViews. When the list is empty, the adapter
 * shows an empty-state layout instead.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ExchangeHistoryBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.ExchangeHistoryAdapter;
import com.telvaro.paobu.mvvm.viewmodel.ExchangeHistoryViewModel;
import com.telvaro.paobu.utils.ListUtils;

import java.util.ArrayList;

/**
 * 兑换记录
 */
public class ExchangeHistoryActivity extends BaseMvvmActivity<ExchangeHistoryBinding, ExchangeHistoryViewModel> {

  public ExchangeHistoryAdapter historyAdapter;

  private void showHistory(ArrayList list) {
    // For a null or empty list, the empty-state view is switched on before submitting. The list is
    // still submitted, so old rows are cleared.
    if (ListUtils.isEmpty(list)) {
      historyAdapter.setStateViewEnable(true);
      historyAdapter.setStateViewLayout(activity, R.layout.layout_list_empty);
    }
    historyAdapter.submitList(list);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_exchange_history;
  }

  @Override
  protected void initExtras() {
    viewModel.loadExchangeHistory();
  }

  @Override
  protected void initListeners() {
    // Each emission replaces the adapter contents via showHistory.
    viewModel.exchangeHistory.observe(this, this::showHistory);
  }

  @Override
  protected void initViews() {
    historyAdapter = new ExchangeHistoryAdapter();
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    binding.recyclerView.setAdapter(historyAdapter);
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, ExchangeHistoryActivity.class);
    context.startActivity(intent);
  }
}
