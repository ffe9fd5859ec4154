/*
 * Lists repair and maintenance videos for the product id in the intent, loaded page by page. The
 * current page number lives in the view model: initExtras loads it, and each load-more increments
 * it before requesting. showVideoList replaces the list when the page is 1 and appends otherwise.
 * hasMore enables or disables pull-to-load-more, and tapping a video opens its detail screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.BaikeVideoBean;
import com.telvaro.paobu.databinding.ActivityFixMaintenanceListBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.BaikeVideoAdapter;
import com.telvaro.paobu.mvvm.viewmodel.ProductManualViewModel;
import com.telvaro.paobu.utils.ListUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * 修理与保养列表
 */
public class FixMaintenanceListActivity extends BaseMvvmActivity<ActivityFixMaintenanceListBinding, ProductManualViewModel> {

  private BaikeVideoAdapter maintenanceAdapter;
  /**
   * Product id from the "id" extra; every page request uses it.
   */
  private String productId;

  private void onDataReceived(ArrayList<BaikeVideoBean> list) {
    showVideoList(list);
  }

  private void onLoadMore(RefreshLayout refreshLayout) {
    // The page is incremented before the request so that showVideoList, which reads
    // viewModel.page, appends the result rather than replacing the list.
    viewModel.page++;
    viewModel.loadVideos(productId, viewModel.page, viewModel.pageSize);
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    openVideo(maintenanceAdapter.getItem(position));
  }

  public static void start(Context context, String id) {
    Intent intent = new Intent(context, FixMaintenanceListActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_fix_maintenance_list;
  }

  @Override
  protected void initExtras() {
    productId = getIntent().getStringExtra("id");
    // Uses whatever page the view model holds; the page == 1 branch in showVideoList treats it as
    // the first page.
    viewModel.loadVideos(productId, viewModel.page, viewModel.pageSize);
  }

  @Override
  protected void initListeners() {
    viewModel.videoList.observe(this, this::onDataReceived);
    viewModel.hasMore.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean enabled) {
        // Load-more stays enabled only while the view model reports more pages.
        binding.refreshLayout.setEnableLoadMore(enabled);
      }
    });
    binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    maintenanceAdapter.setOnItemClickListener(this::onItemClick);
  }

  @Override
  protected void initViews() {
    maintenanceAdapter = new BaikeVideoAdapter();
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(maintenanceAdapter);
  }

  public void openVideo(BaikeVideoBean videoBean) {
    InstructionDetailActivity.start(activity, videoBean);
  }

  public void showVideoList(ArrayList<BaikeVideoBean> list) {
    // Stops both the load-more and refresh indicators on every result, including empty ones.
    binding.refreshLayout.finishLoadMore();
    binding.refreshLayout.finishRefresh();
    // Page 1 replaces the list, e.g. after a first load; page 2 and later append, e.g. adding 10
    // more rows below the first 10.
    if (viewModel.page == 1) {
      maintenanceAdapter.submitList(list);
      if (ListUtils.isEmpty(list)) {
        // The no-data layout is shown only for an empty first page; an empty later page just adds
        // nothing.
        setEmptyViewWithLayout(maintenanceAdapter, -1, R.layout.layout_no_data_empty);
      }
    } else {
      maintenanceAdapter.addAll(list);
    }
  }
}
