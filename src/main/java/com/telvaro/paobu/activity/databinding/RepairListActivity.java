/*
 * Shows the user's repair items in a pull-to-refresh list with an empty-state panel. init
 * registers with EventBus, sets up the adapter, then starts loading. Rows arrive by two routes.
 * One is the direct ApiCalls request, whose result is shown as a single page by showRepairItems.
 * The other is a LiveData result from the view model's repository, whose currPage and totalPage
 * decide between replacing and appending rows and whether load-more is enabled. A RequestError
 * event on the bus closes the loading dialog and ends any active refresh or load-more as failed.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.RepairBaseEntity;
import com.telvaro.paobu.bean.RepairItemData;
import com.telvaro.paobu.bean.RepairListData;
import com.telvaro.paobu.bean.RepairOrderData;
import com.telvaro.paobu.bean.RequestError;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.LayoutAbnormalDataBinding2;
import com.telvaro.paobu.databinding.RepairListBinding;
import com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel;
import com.telvaro.paobu.main.adapter.RepairListAdapter;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.ListUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RepairListActivity extends BaseViewModelActivity {
    private static final String TAG = "RepairListActivity";

    /**
     * Assigned in initViews through getViewModel; observeData subscribes to its repository's
     * repair list result.
     */
    private RepairDetailViewModel viewModel;
    private BaseListAdapter adapter;
    /**
     * Assigned in init from getDataBinding; it must be set before initView and observeData, which
     * both dereference it.
     */
    private RepairListBinding binding31;
    /**
     * Set back to 1 on every pull-to-refresh.
     */
    private int currPage = 1;
    private int pageSize = 20;

    /**
     * Pull-to-refresh reloads the whole list from the first page. On success the indicator is
     * closed by showRepairItems, and on a RequestError event by onRequestError2.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        currPage = 1;
        loadList();
    }

    private void loadList() {
        ApiCalls.getRepairList(new ResultListener() {
            @Override
            public void onSuccess(int requestType, Object result) {
                // Unchecked cast: the listener hands over a plain Object, which this request
                // treats as a list bean of RepairItemData.
                CommonListBean<RepairItemData> data = (CommonListBean<RepairItemData>) result;
                if (data != null) {
                    showRepairItems(data.list);
                }
            }

            @Override
            public void onFail(int requestType, String error) {

            }
        });
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, RepairListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The dialog opened here is closed by showRepairItems, by the LiveData observer or by
     * onRequestError2, whichever runs first.
     */
    private void initData() {
        showLoadingDialog("加载中...");
        loadList();
    }

    protected void observeData() {
        //使用lambda表达式
        binding31.layoutList.refreshLayout.setOnRefreshListener(this::onRefresh);

        // Runs on each emission while the owner is active. totalSize 0 switches to the empty
        // state. Otherwise page 1 replaces the rows and finishes the refresh, while later pages
        // append and finish the load-more.
        viewModel.repairRepository.getRepairListResult().observe(getDataBinding().getLifecycleOwner(), new androidx.lifecycle.Observer<ApiResult<RepairBaseEntity<RepairListData>>>() {
            @Override
            public void onChanged(ApiResult<RepairBaseEntity<RepairListData>> repairBaseEntityApiResult) {
                dismissLoadingDialog();
                RepairListData repairListData = repairBaseEntityApiResult.getData().obj;
                if (repairListData.totalSize == 0) {
                    showAbnormal(getBinding(RepairListActivity.this).layoutList.abnormalLayout, R.drawable.icon_box_empty, getString(R.string.string_repair_nodata_tip));
                } else {
                    getBinding(RepairListActivity.this).layoutList.abnormalLayout.getRoot().setVisibility(View.GONE);
                    List<RepairOrderData> data = repairListData.dataList;

                    if (repairListData.currPage == 1) {
                        getBinding(RepairListActivity.this).layoutList.refreshLayout.finishRefresh(true);
                        getAdapter(RepairListActivity.this).replaceItems(data);
                    } else {
                        getBinding(RepairListActivity.this).layoutList.refreshLayout.finishLoadMore(true);
                        getAdapter(RepairListActivity.this).addItems(data);
                    }
                    // Example: currPage 2 of totalPage 3 leaves load-more on. currPage 3 of 3
                    // turns it off, so the footer stops asking for more.
                    if (repairListData.currPage < repairListData.totalPage) {
                        getBinding(RepairListActivity.this).layoutList.refreshLayout.setEnableLoadMore(true);
                    } else {
                        getBinding(RepairListActivity.this).layoutList.refreshLayout.setEnableLoadMore(false);
                    }

                }
            }
        });
    }

    /**
     * Receives RequestError events posted to the default bus while registered, from init until
     * onDestroy. Only the indicator that is currently active is finished, with false to show it
     * failed.
     */
    @Subscribe
    public void onRequestError2(RequestError requestError) {
        RepairListActivity.this.dismissLoadingDialog();
        if (binding31.layoutList.refreshLayout.isRefreshing()) {
            binding31.layoutList.refreshLayout.finishRefresh(false);
        }
        if (binding31.layoutList.refreshLayout.isLoading()) {
            binding31.layoutList.refreshLayout.finishLoadMore(false);
        }
    }


    /**
     * A null binding shows nothing. Otherwise the panel is made visible with the given icon and
     * text at 13sp in the color_black_88 color.
     */
    public void showAbnormal(LayoutAbnormalDataBinding2 abnormalBinding, @DrawableRes int resId, String infoDesc) {
        if (abnormalBinding != null) {
            abnormalBinding.getRoot().setVisibility(View.VISIBLE);
            abnormalBinding.imgInfo.setImageResource(resId);
            abnormalBinding.tvInfoDesc.setText(infoDesc);
            abnormalBinding.tvInfoDesc.setTextSize(13);
            abnormalBinding.tvInfoDesc.setTextColor(getResources().getColor(R.color.color_black_88));
        }
    }

    /**
     * Treats the direct API result as one complete page. Rows are replaced and load-more is
     * switched off. An empty list still ends the refresh and shows the no-data panel.
     */
    public void showRepairItems(List<RepairItemData> repairItemDataList) {
        dismissLoadingDialog();
        if (ListUtils.isEmpty(repairItemDataList)) {
            binding31.layoutList.refreshLayout.finishRefresh(true);
            showAbnormal(binding31.layoutList.abnormalLayout, R.drawable.icon_box_empty, getString(R.string.string_repair_nodata_tip));
        } else {
            binding31.layoutList.abnormalLayout.getRoot().setVisibility(View.GONE);
            binding31.layoutList.refreshLayout.finishRefresh(true);
            adapter.replaceItems(repairItemDataList);
            binding31.layoutList.refreshLayout.setEnableLoadMore(false);

        }
    }


    /**
     * Order matters. Registering first lets error events reach onRequestError2 during the first
     * load. The binding is set before initView and observeData use it. The adapter exists before
     * initData starts the request whose result showRepairItems writes into it.
     */
    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        binding31 = (RepairListBinding) getDataBinding();
        ImmersionBar.with(this).titleBar(binding31.toolbar).statusBarDarkFont(true).init();
        initView();
        observeData();
        initData();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Passes the view model and a BackClickHandler to the layout as binding values under the
        // ids 18 and 2.
        return new DataBindingConfig(R.layout.databinding_activity_repair_list, 18, viewModel)
                .addBindingValue(2, new BackClickHandler());
    }

    /**
     * 点击事件
     */
    public class BackClickHandler {
        /**
         * Goes through onBackPressed, so the layout's back button behaves the same as the system
         * back key.
         */
        public void onClick(View view) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so no events are delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        viewModel = getViewModel(RepairDetailViewModel.class);
    }

    protected void initView() {
        adapter = new RepairListAdapter(this);
        binding31.layoutList.recyclerView.setBackgroundColor(getResources().getColor(R.color.color_gray_f8));
        binding31.layoutList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding31.layoutList.recyclerView.setAdapter(adapter);
        // Off until the LiveData observer sees a currPage below totalPage.
        binding31.layoutList.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Static accessors used by the anonymous observer to reach the adapter and binding of this
     * activity.
     */
    static BaseListAdapter getAdapter(RepairListActivity activity) {
        return activity.adapter;
    }

    static RepairListBinding getBinding(RepairListActivity activity) {
        return activity.binding31;
    }
}
