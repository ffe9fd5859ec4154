/*
 * Lists courses for one match type, scenes when it is "0" and routes otherwise, and adds the
 * selected ones to the marathon plan. The launch extras and the adapter are set up in initViews.
 * initData and pull-to-refresh call requestData, which resets the view model page before loading,
 * while load-more continues from the current page. Confirm copies the selections into
 * MarathonPlanManager, posts RefreshListEvent and FinishActionEvent, and closes the screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.CourseListBean;
import com.telvaro.paobu.bean.train.PlanInfoDetailBean;
import com.telvaro.paobu.databinding.MarathonSelectRouteNSceneBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.RefreshListEvent;
import com.telvaro.paobu.manager.MarathonPlanManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.CourseListAdapter;
import com.telvaro.paobu.mvvm.viewmodel.MarathonSelectViewModel;
import com.telvaro.paobu.utils.ListUtils;


import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MarathonSelectRouteNSceneActivity extends BaseActivity<MarathonSelectRouteNSceneBinding, MarathonSelectViewModel> {


    private CourseListAdapter adapter;
    private String matchType, sportType, sportContent;
    private int sportModel;

    /**
     * The extra keys must match the ones initViews reads. Here "string" carries the match type and
     * "string2" carries the sport content.
     */
    public static void start(Context context, String sportType, String matchType, String sportContent, int sportModel) {
        Intent intent = new Intent(context, MarathonSelectRouteNSceneActivity.class);
        intent.putExtra("type", sportType);
        intent.putExtra("string", matchType);
        intent.putExtra("string2", sportContent);
        intent.putExtra("integer", sportModel);
        context.startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

    /**
     * Passes false so the view model fetches the page after the current one for the same sport and
     * match type.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        this.viewModel.loadMatchCourses(false, this.sportType, this.matchType);
    }

    private void onCoursesLoaded(ArrayList mileageCourses) {
        showData(mileageCourses);
    }

    private void onLoadingChanged(Boolean isLoading) {
        this.binding.refreshLayout.setEnableLoadMore(isLoading);
    }

    /**
     * Stops both spinners as failed. No loading dialog is hidden here because this screen's
     * requests never show one.
     */
    private void onLoadFailed() {
        this.binding.refreshLayout.finishLoadMore(false);
        this.binding.refreshLayout.finishRefresh(false);
    }

    /**
     * Selections are added one by one. The events are posted even if nothing was chosen, so the
     * screens subscribed to FinishActionEvent close along with this one.
     */
    private void onConfirmClick(View v) {
        if (!ListUtils.isEmpty(adapter.getSelectedItems())) {
            for (PlanInfoDetailBean bean : adapter.getSelectedItems()) {
                MarathonPlanManager.getInstance().addSelect(bean);
            }
        }
        EventBus.getDefault().post(new RefreshListEvent());
        EventBus.getDefault().post(new FinishActionEvent());
        finish();
    }

    /**
     * Page 1 replaces the list and later pages append. An empty first page shows the empty view
     * and hides bottomLayout.
     */
    public void showData(ArrayList<CourseListBean> dataList) {
        hideLoading();
        this.binding.refreshLayout.finishLoadMore();
        this.binding.refreshLayout.finishRefresh();
        if (this.viewModel.page == 1) {
            adapter.submitList(dataList);
            if (ListUtils.isEmpty(dataList)) {
                setEmptyView(adapter, -1);
                this.binding.bottomLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        adapter.addAll(dataList);
    }

    @Override
    protected void initData() {
        requestData();
    }

    @Override
    protected void initListeners() {
        this.binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        this.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        this.viewModel.matchCourseList.observe(this, items -> onCoursesLoaded(items));
        this.viewModel.hasMoreData.observe(this, isLoading -> onLoadingChanged(isLoading));
        this.viewModel.failEvent.observe(this, v -> onLoadFailed());
        this.binding.confirmButton.setOnClickListener(view -> onConfirmClick(view));
    }

    @Override
    protected void initViews() {
        sportType = getIntent().getStringExtra("type");
        matchType = getIntent().getStringExtra("string");
        sportContent = getIntent().getStringExtra("string2");
        sportModel = getIntent().getIntExtra("integer", 0);
         adapter = new CourseListAdapter(sportType, sportModel);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(this.adapter);
        // "0" opens the scene list, any other match type the route list
        if ("0".equals(this.matchType)) {
            this.binding.titleBar.setCenterTitle("选择场景");
        } else {
            this.binding.titleBar.setCenterTitle("选择路线");
        }
    }

    public void requestData() {
        // Resetting the page here makes the next showData take the replace branch for a refresh.
        this.viewModel.page = 1;
        this.viewModel.loadMatchCourses(true, this.sportType, this.matchType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon_select_route_n_scene;
    }
}
