/*
 * Lists the user's saved AI plans with pull-to-refresh and paged load-more. loadPlans(true) asks
 * for the first page on start, on pull-to-refresh and when a new intent arrives; loadPlans(false)
 * asks for the next page. Results arrive through planList. showList checks viewModel.refreshing to
 * decide whether to replace the list or append to it, and shows an empty state when a refresh
 * returns nothing. hasMoreData turns load-more on or off, and tapping an item opens that plan in
 * AiPlanActivity by its id.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiPlanListBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.databinding.ActivityAiPlanListBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.AiPlanListAdapter;
import com.telvaro.paobu.mvvm.viewmodel.AiPlanListViewModel;
import com.telvaro.paobu.utils.DisplayUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class AiPlanListActivity extends BaseMvvmActivity<ActivityAiPlanListBinding, AiPlanListViewModel> {

    private AiPlanListAdapter adapter;
    private Drawable emptyDrawable;
    /**
     * The root's original background, kept so a non-empty refresh can restore it after the empty
     * state has set it to white.
     */
    private Drawable rootBackground;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_plan_list;
    }

    @Override
    protected void initExtras() {
        // 初始请求
        viewModel.loadPlans(true);
    }

    @Override
    protected void initListeners() {
        viewModel.planList.observe(this, this::onListLoaded);
        viewModel.hasMoreData.observe(this, this::setRefreshEnabled);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadPlans(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadPlans(false);
            }
        });
        // adapter is assigned in initViews, and this line uses it.
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initViews() {
        adapter = new AiPlanListAdapter();
        rootBackground = binding.clRoot.getBackground();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads from the first page whenever this existing instance receives a new intent.
        viewModel.loadPlans(true);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AiPlanListActivity.class);
        activity.startActivity(intent);
    }

    public void showList(CommonListBean<AiPlanListBean> bean) {
        // A null response or a null list is ignored.
        if (bean != null && bean.list != null) {
            if (viewModel.refreshing) {
                binding.refreshLayout.finishRefresh();
                adapter.submitList(bean.list);
                ArrayList<AiPlanListBean> list = bean.list;
                // An empty first page turns off both refresh and load-more and shows a full-height
                // empty view. Its height is the screen height minus the status bar, for example
                // 2400 - 100 = 2300 px.
                if (list == null || list.isEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.setEnableRefresh(false);
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_plan_list_empty, null);
                    inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight() - ScreenUtils2.getStatusBarHeight(activity)));
                    adapter.setStateViewEnable(true);
                    adapter.setStateView(inflate);
                    binding.clRoot.setBackgroundColor(getColor(R.color.white));
                } else {
                    // Refresh is turned on again here because an earlier empty result turned it
                    // off.
                    binding.refreshLayout.setEnableRefresh(true);
                    binding.clRoot.setBackground(rootBackground);
                }
            } else {
                // Next pages are added straight into the adapter's item list, and the whole list
                // is then redrawn.
                adapter.getItems().addAll(bean.list);
                binding.refreshLayout.finishLoadMore();
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void onListLoaded(CommonListBean<AiPlanListBean> commonListBean) {
        showList(commonListBean);
    }

    private void setRefreshEnabled(Boolean enabled) {
        // Load-more follows the view model's hasMoreData, so the footer only asks for pages that
        // exist.
        binding.refreshLayout.setEnableLoadMore(enabled);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The this. prefix is needed because the lambda parameter with the same name hides the
        // field.
        AiPlanListBean bean = this.adapter.getItem(position);
        AiPlanActivity.startWithId(activity, bean.id);
    }

}
