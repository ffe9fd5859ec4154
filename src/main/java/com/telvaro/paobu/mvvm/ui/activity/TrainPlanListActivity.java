/*
 * Shows a paged, pull-to-refresh list of training plans loaded through the view model, and opens a
 * plan's detail screen when a row is tapped. The refresh layout's refresh and load-more callbacks
 * set the view model's isRefreshing and isLoadingMore flags before each load. The planList
 * observer then reads isRefreshing to decide whether to clear the local list before appending the
 * page that arrived. The activity keeps its own growing list and hands that same list to the
 * adapter each time. A delivered CloseTrainSelfMadeEvent finishes the screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainPlanDetailBean;
import com.telvaro.paobu.databinding.TrainPlanListBinding;
import com.telvaro.paobu.event.CloseTrainSelfMadeEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.TrainPlanListAdapter;
import com.telvaro.paobu.mvvm.viewmodel.TrainPlanListViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class TrainPlanListActivity extends BaseMvvmActivity<TrainPlanListBinding, TrainPlanListViewModel> {

    /**
     * 列表适配器
     */
    private TrainPlanListAdapter adapter;

    /**
     * 训练计划集合
     */
    private ArrayList<TrainPlanDetailBean> planList = new ArrayList<>();

    /**
     * Read back from the "integer" extra in initViews, defaulting to 0 when the starter passed
     * none.
     */
    private int type;


    /**
     * The type is stored under the "integer" key, which must match the key initViews reads.
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context, TrainPlanListActivity.class);

        intent.putExtra("integer", type);

        context.startActivity(intent);
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {

        // The tapped row's plan id goes to the detail screen together with a fixed 1 as its third
        // argument.
        TrainPlanDetailActivity.start(activity, adapter.getItem(position).id, 1);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_plan_list;
    }

    @Override
    protected void initViews() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        type = getIntent().getIntExtra("integer",0);

        adapter = new TrainPlanListAdapter(activity);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initExtras() {

        // The dialog stays up until the observer receives the first page and hides it.
        showLoadingDialog("加载中...");
        loadPlanList();
    }

    private void loadPlanList() {
        viewModel.refreshPlanList(binding.refreshLayout);
    }

    @Override
    protected void initListeners() {
        viewModel.planList.observe(this, trainPlanListBean -> {

            // A refresh replaces the list and a load-more extends it: with 10 rows shown, a
            // load-more returning 10 gives 20, while a refresh returning 10 leaves 10.
            if (viewModel.isRefreshing){
                planList.clear();
            }
            hideLoadingDialog();

            planList.addAll(trainPlanListBean.list);

            // The same list object is handed over on every page, so notifyDataSetChanged forces
            // the rows to redraw after the in-place change.
            adapter.submitList(planList);
            adapter.notifyDataSetChanged();


        });

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The flags are set before loading so the observer sees the right mode when the
                // result arrives.
                viewModel.isRefreshing = true;
                viewModel.isLoadingMore = false;
                loadPlanList();

                // Only a refresh shows the dialog; a load-more relies on the layout's own footer.
                showLoadingDialog("加载中...");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.isLoadingMore = true;
                viewModel.isRefreshing = false;
                loadPlanList();
            }
        });
    }

    @Subscribe
    public void onCloseEvent(CloseTrainSelfMadeEvent event) {
        finish();
    }
}
