/*
 * Shows a paged list of recently practised courses for a device type taken from the launching
 * intent. init reads the type, builds the adapter, subscribes to the repository's recent-course
 * LiveData and loads page 1. loadCourses only issues the request; handleCourseList receives the
 * response and either appends it (load more) or replaces the list (first page or refresh),
 * toggling load-more by page fullness. Pull-to-refresh resets to page 1 and load-more advances
 * pageNum. The toolbar action opens search, and a FinishActionEvent closes the screen.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.RecentCourseData;
import com.telvaro.paobu.databinding.ActivityRecentCourseListBinding;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.LayoutAbnormalDataBinding2;
import com.telvaro.paobu.databinding.viewmodel.CounterViewModel;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.main.SearchActivity;
import com.telvaro.paobu.main.adapter.RecentCourseAdapter;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.pay.netRequest.ApiResult;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class RecentCourseListActivity extends BaseViewModelActivity {
    private static final String EXTRA_DEVICE_TYPE = "device_type";
    private BaseListAdapter adapter;
    private ActivityRecentCourseListBinding binding;
    private CounterViewModel courseListViewModel;
    private byte deviceType;
    private ProgressViewModel toolbarViewModel;
    /**
     * Pages are 1-based; a page shorter than pageSize marks the end of the data.
     */
    private int pageNum = 1;
    private int pageSize = 15;

    public static void start(Context context, byte deviceType) {
        Intent intent = new Intent(context, RecentCourseListActivity.class);
        intent.putExtra(EXTRA_DEVICE_TYPE, deviceType);
        context.startActivity(intent);
    }

    private void initData() {
        showLoadingDialog("请求中...");
        // Clearing first makes the first response replace rather than extend stale rows.
        this.adapter.clearItems();
        this.pageNum = 1;
        this.pageSize = 15;
        loadCourses();
    }

    @Override
    protected void init() {
        this.binding = (ActivityRecentCourseListBinding) getDataBinding();
        this.toolbarViewModel.visible.setValue(Boolean.FALSE);
        // The toolbar's progress field carries the search icon's drawable id here.
        this.toolbarViewModel.progress.setValue(Integer.valueOf(R.drawable.icon_search_black));
        this.toolbarViewModel.title.setValue("最近常练");
        // The activity is the toolbar's action listener; its onHide callback opens search.
        this.toolbarViewModel.actionListener.setValue(this);
        // A missing extra defaults to -15, which maps to course type "6".
        this.deviceType = getIntent().getByteExtra(EXTRA_DEVICE_TYPE, (byte) -15);
        // Views and observers are set up before initData so the adapter exists and the first
        // response is observed.
        initView();
        bindEvents();
        initData();
    }

    protected void initView() {
        this.adapter = new RecentCourseAdapter(this);
        this.binding.layoutList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.layoutList.recyclerView.setAdapter(this.adapter);
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_recent_course_list, 18, this.courseListViewModel).addBindingValue(14, this.toolbarViewModel).addBindingValue(2, new BackClickHandler());
    }

    @Override
    protected void initViews() {
        // Both view models are created here and then used by getBindingConfig and init.
        this.courseListViewModel = getViewModel(CounterViewModel.class);
        this.toolbarViewModel = getViewModel(ProgressViewModel.class);
    }

    @Override
    public void onHide() {
        LogUtils.info(this.tag, "右边点击了");
        SearchActivity.startActionSearch(this);
    }

    protected void bindEvents() {
        this.courseListViewModel.commonRepository.getRecentCourses().observe(getDataBinding().getLifecycleOwner(), apiResult -> handleCourseList(apiResult));
        this.binding.layoutList.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        this.binding.layoutList.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    /**
     * The response data must be a MobBaseEntity holding RecentCourseData; its list may be null or
     * empty. Pages after the first are appended unless refreshLayout.isRefreshing() holds; otherwise the
     * result replaces the list.
     */
    private void handleCourseList(ApiResult apiResult) {
        dismissLoadingDialog();
        RecentCourseData recentCourseData = (RecentCourseData) ((MobBaseEntity) apiResult.getData()).getData();
        List<RecentCourseData.CourseData> list = recentCourseData.list;
        boolean hasMore = false;
        if (this.pageNum != 1 && !this.binding.layoutList.refreshLayout.isRefreshing()) {
            this.binding.layoutList.refreshLayout.finishLoadMore(true);
            if (CollectionUtils.isEmpty(list)) {
                // An empty later page disables load-more and keeps the rows already shown.
                this.binding.layoutList.refreshLayout.setEnableLoadMore(false);
                this.binding.layoutList.refreshLayout.setEnableRefresh(true);
                return;
            }
            // With pageSize 15, a full page of 15 keeps load-more enabled, while 9 items disable
            // it.
            if (list.size() >= this.pageSize) {
                hasMore = true;
            }
            this.binding.layoutList.refreshLayout.setEnableLoadMore(hasMore);
            this.binding.layoutList.refreshLayout.setEnableRefresh(true);
            this.adapter.addItems(list);
            return;
        }
        this.binding.layoutList.refreshLayout.finishRefresh(true);
        // The null check is needed because list may be null on the first page.
        if (list != null && list.size() >= this.pageSize) {
            hasMore = true;
        }
        this.binding.layoutList.refreshLayout.setEnableLoadMore(hasMore);
        if (CollectionUtils.isEmpty(list)) {
            // An empty first page shows the placeholder and clears any rows.
            showAbnormalView(this.binding.layoutList.abnormalLayout, R.drawable.icon_box_empty, "无最近常练课程");
            this.adapter.clearItems();
            return;
        }
        // This hides a placeholder left from an earlier empty result.
        this.binding.layoutList.abnormalLayout.getRoot().setVisibility(View.GONE);
        this.adapter.replaceItems(list);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        this.pageNum = 1;
        this.adapter.clearItems();
        loadCourses();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum is advanced before the request, so handleCourseList sees a page other than 1 and
        // appends.
        this.pageNum++;
        loadCourses();
    }

    private void loadCourses() {
        // The map is only logged; the repository receives pageNum and pageSize directly.
        HashMap hashMap = new HashMap();
        hashMap.put("current", String.valueOf(this.pageNum));
        hashMap.put("limit", String.valueOf(this.pageSize));
        LogUtils.info(this.tag, "请求数据：" + new Gson().toJson(hashMap));
        String mapDeviceTypeToCourseType = mapDeviceTypeToCourseType(this.deviceType);
        this.courseListViewModel.commonRepository.loadRecentCourses(mapDeviceTypeToCourseType, this.pageNum, this.pageSize);
    }

    private String mapDeviceTypeToCourseType(byte deviceType) {
        // Mapping: -13 gives "2", -12 gives "3", -10 gives "22", -15 gives "6", and any other
        // value gives an empty string.
        if (deviceType == -13) {
            return "2";
        }
        if (deviceType != -12) {
            if (deviceType != -10) {
                return deviceType != -15 ? "" : "6";
            }
            return "22";
        }
        return "3";
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent finishActionEvent) {
        finish();
    }

    /**
     * An instance is bound into the layout through getBindingConfig; onBackClick closes the
     * activity.
     */
    public class BackClickHandler {
        public BackClickHandler() {
        }

        public void onBackClick(View view) {
            RecentCourseListActivity.this.finish();
        }
    }

    public void showAbnormalView(LayoutAbnormalDataBinding2 abnormalBinding, @DrawableRes int resId, String infoDesc) {
        // A null binding makes this a no-op.
        if (abnormalBinding != null) {
            abnormalBinding.getRoot().setVisibility(View.VISIBLE);
            abnormalBinding.imgInfo.setImageResource(resId);
            abnormalBinding.tvInfoDesc.setText(infoDesc);
            abnormalBinding.tvInfoDesc.setTextSize(13.0f);
            abnormalBinding.tvInfoDesc.setTextColor(getResources().getColor(R.color.color_black_88));
        }
    }
}
