/*
 * Shows a paged list of action library entries with filter and sort popups, loading data through
 * the request object of CourseListViewModel. init casts the binding, builds the popups and adapter
 * in initView, registers observers and listeners in bindObservers, then initData asks for
 * categories and the first page; each step uses objects made by the one before it. Every request
 * goes through requestList, which merges the choices from syncFilter with the shared page counter,
 * and the list observer uses that counter to replace or append adapter items. The open or closed
 * state of each popup is mirrored into LiveData icons, and a FinishActionEvent on EventBus closes
 * the screen.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.DrawableRes;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.home.ActionLibListInfoBean;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.databinding.ActionLibraryListBinding;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.LayoutAbnormalDataBinding2;
import com.telvaro.paobu.databinding.viewmodel.CourseListViewModel;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.main.ActionLibraryFilterPopup;
import com.telvaro.paobu.main.SearchActivity;
import com.telvaro.paobu.main.SortPopupWindow;
import com.telvaro.paobu.main.adapter.ActionListAdapter;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.model.CourseFilter;
import com.telvaro.paobu.main.model.SortOption;
import com.telvaro.paobu.pay.netRequest.ApiResult;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Map;

public class ActionLibraryListActivity extends BaseViewModelActivity {

    private static final String TAG = "ActionLibraryListActivity";
    /**
     * Cast from getDataBinding in init; initView and the observers reach every view through it, so
     * it must be set before they run.
     */
    private ActionLibraryListBinding binding;

    private CourseListViewModel listViewModel;
    private ProgressViewModel toolbarViewModel;
    /**
     * One-based page number shared by requestList and the list observer; refresh, filter confirm
     * and sort change reset it to 1, load more adds 1.
     */
    private int page = 1;
    /**
     * Sent as limit and compared with the returned row count, so a page with fewer than 15 rows
     * turns load more off.
     */
    private int pageSize = 15;

    private BaseListAdapter adapter;
    private ActionLibraryFilterPopup filterPopup;

    private SortPopupWindow sortPopup;

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Reads listViewModel and toolbarViewModel, so initViews must have assigned them before
        // this is called, or null is bound under ids 18 and 14.
        return new DataBindingConfig(R.layout.databinding_activity_action_library_list, 18, listViewModel)
                .addBindingValue(14, toolbarViewModel)
                .addBindingValue(2, new PopupToggleHandler());
    }

    /**
     * Click handlers bound into the layout; each toggle first dismisses the other popup, so at
     * most one is open.
     */
    public class PopupToggleHandler {
        // 点击筛选按钮 点击事件
        public void toggleFilterPopup() {
            if (sortPopup != null && sortPopup.isShowing()) {
                sortPopup.dismiss();
            }

            // A second tap closes the open filter popup; otherwise it is refilled with the current
            // assortList and shown under layoutFilter.
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.dismiss();
            } else {
                if (filterPopup != null) {
                    filterPopup.loadFilters(listViewModel.assortList.getValue());
                    filterPopup.showAsDropDown(binding.layoutFilter);
                    // pageNum holds the filter arrow drawable here; the dismiss listener set in
                    // initView puts back icon_xiala.
                    listViewModel.pageNum.setValue(R.drawable.icon_shangla);
                }
            }
        }

        // 点击排序按钮 排序事件
        public void toggleSortPopup() {
            if (filterPopup != null && filterPopup.isShowing()) {
                filterPopup.dismiss();
            }
            if (sortPopup != null && sortPopup.isShowing()) {
                sortPopup.dismiss();
            } else {
                if (sortPopup != null) {
                    // The sort popup refreshes its items before showing; totalPages holds its
                    // arrow drawable and is reset on dismiss.
                    sortPopup.refreshData();
                    sortPopup.showAsDropDown(binding.layoutFilter);
                    listViewModel.totalPages.setValue(R.drawable.icon_shangla);
                }
            }

        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ActionLibraryListActivity.class);
        context.startActivity(intent);
    }


    /**
     * Requests the categories for the filter popup and the first page; both results arrive through
     * the observers registered in bindObservers.
     */
    private void initData() {
        // 请求分类列表
        listViewModel.request.requestAssortList();
        requestList();
    }

    private void requestList() {
        // syncFilter also updates sortText as a side effect. The builder gets page 1, so the
        // entries put below carry the real page; Map.put replaces any value already stored under
        // the same key.
        Map<String, String> params = listViewModel.request.buildFilterParams(syncFilter(), 1, pageSize);

        params.put("current", String.valueOf(page)); // 当前页码
        params.put("limit", String.valueOf(pageSize)); // 每页条数

        // 记录请求参数
        Gson gson = new Gson();
        String json = gson.toJson(params);
        LogUtils.info(TAG, "请求数据：" + json);

        listViewModel.request.requestActionLib(params);
    }

    // 过滤条件数量
    private void setFilterText(String num) {
        // Formats string_filter with the count; an empty string is passed when nothing is
        // selected.
        listViewModel.keyword.setValue(getString(R.string.string_filter, num));
    }

    /**
     * 收集筛选参数
     */
    public CourseFilter syncFilter() {

        // Dereferences both popups, so this must not run before initView creates them.
        SortOption sortOption = sortPopup.getSelectedItem();
        // 如果名称包含括号，截取括号前面的字符
        int i = sortOption.getName().indexOf("(");

        // Example: a name of "Hot(12)" gives index 3 and sortText "Hot"; a name with no "(" is
        // used whole.
        listViewModel.sortText.setValue(i == -1 ? sortOption.getName() : sortOption.getName().substring(0, i));

        return filterPopup.buildCourseFilter(sortOption.getId());
    }

    protected void bindObservers() {

        setFilterText("");

        // Stores the category list in assortList, which toggleFilterPopup hands to the popup each
        // time it opens.
        listViewModel.request.getAssortListLiveData().observe(getDataBinding().getLifecycleOwner(), new Observer<ApiResult<MobBaseEntity<AssortListInfo>>>() {
            @Override
            public void onChanged(ApiResult<MobBaseEntity<AssortListInfo>> mobBaseEntityDataResult) {
                AssortListInfo info = mobBaseEntityDataResult.getData().getData();
                listViewModel.assortList.setValue(info.getList());
            }
        });

        listViewModel.request.getActionLibLiveData().observe(getDataBinding().getLifecycleOwner(), new Observer<ApiResult<MobBaseEntity<ActionLibListInfoBean>>>() {
            @Override
            public void onChanged(ApiResult<MobBaseEntity<ActionLibListInfoBean>> mobBaseEntityDataResult) {
                List<ActionLibListInfoBean.ActionInfo> rows
                        = mobBaseEntityDataResult.getData().getData().getRows();
                // Page 1 or a pull-to-refresh replaces the list. Example: 15 rows keep load more
                // on, 9 rows turn it off, and no rows show the empty-state view and clear the
                // adapter.
                if (page == 1 || binding.listLayout.refreshLayout.isRefreshing()) {
                    binding.listLayout.refreshLayout.finishRefresh(true);
                    binding.listLayout.refreshLayout.setEnableLoadMore(rows != null && rows.size() >= pageSize);
                    if (CollectionUtils.isEmpty(rows)) {
                        showAbnormalView(binding.listLayout.abnormalLayout, R.drawable.icon_box_empty,
                                getString(R.string.string_course_nodata_tip));
                        adapter.clearItems();
                    } else {
                        binding.listLayout.abnormalLayout.getRoot().setVisibility(View.GONE);
                        adapter.replaceItems(rows);
                    }
                } else {
                    // Later pages are appended; an empty page stops load more, and a full page of
                    // 15 keeps it on.
                    binding.listLayout.refreshLayout.finishLoadMore(true);
                    if (CollectionUtils.isEmpty(rows)) {
                        binding.listLayout.refreshLayout.setEnableLoadMore(false);
                        binding.listLayout.refreshLayout.setEnableRefresh(true);
                    } else {
                        binding.listLayout.refreshLayout.setEnableLoadMore(rows.size() >= pageSize);
                        binding.listLayout.refreshLayout.setEnableRefresh(true);
                        adapter.addItems(rows);
                    }
                }
            }
        });

        // 过滤弹窗
        filterPopup.setOnConfirmListener(new ActionLibraryFilterPopup.ActionLibraryFilterConfirmListener() {
            @Override
            public void onConfirm() {
                CourseFilter filter = syncFilter();
                setFilterText(filter.getSelectNum() == 0 ? "" : String.valueOf(filter.getSelectNum()));

                // A new filter starts again from page 1, so the observer replaces the list instead
                // of appending.
                page = 1;
                requestList();
            }
        });

        sortPopup.setOnSortSelectedListener(new SortPopupWindow.OnSortSelectedListener() {
            @Override
            public void onSortSelected() {
                page = 1;
                requestList();
            }
        });

        // 刷新方法，在此处开启请求
        binding.listLayout.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestList();
            }
        });
        // 加载更多方法，在此处开启请求
        binding.listLayout.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the shared counter before the request, so the else branch of the
                // observer appends the rows.
                page += 1;
                requestList();
            }
        });

    }

    /**
     * Closes this screen when a FinishActionEvent is posted while it is registered with EventBus.
     */
    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        finish();
    }

    /**
     * Shows the empty-state layout with the given image and text at size 13 in color_black_88; a
     * null binding leaves the screen unchanged.
     */
    public void showAbnormalView(LayoutAbnormalDataBinding2 layoutAbnormalDataBinding, @DrawableRes int imgID, String content) {
        if (layoutAbnormalDataBinding != null) {
            layoutAbnormalDataBinding.getRoot().setVisibility(View.VISIBLE);
            layoutAbnormalDataBinding.imgInfo.setImageResource(imgID);
            layoutAbnormalDataBinding.tvInfoDesc.setText(content);

            layoutAbnormalDataBinding.tvInfoDesc.setTextSize(13);
            layoutAbnormalDataBinding.tvInfoDesc.setTextColor(getResources().getColor(R.color.color_black_88));
        }
    }

    @Override
    protected void init() {
        // Paired with unregister in onDestroy, so onFinishEvent only fires between these two
        // points.
        EventBus.getDefault().register(this);

        binding = (ActionLibraryListBinding) getDataBinding();

        // Fills the toolbar view model: visible, the icon_search_black drawable in progress, the
        // title, and this activity as actionListener.
        toolbarViewModel.visible.setValue(true);
        toolbarViewModel.progress.setValue(R.drawable.icon_search_black);

        toolbarViewModel.title.setValue(getString(R.string.action_library_list_title));

        toolbarViewModel.actionListener.setValue(this);

        // Order matters: initView creates the popups and adapter that bindObservers and syncFilter
        // dereference, and initData reaches both popups through requestList.
        initView();
        bindObservers();
        initData();
    }

    protected void initView() {

        filterPopup = new ActionLibraryFilterPopup(this);
        // 当弹窗消失的时候，切换图标
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listViewModel.pageNum.setValue(R.drawable.icon_xiala);
            }
        });

        sortPopup = new SortPopupWindow(this);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listViewModel.totalPages.setValue(R.drawable.icon_xiala);
            }
        });


        // Filled later by replaceItems, addItems or clearItems from the list observer.
        adapter = new ActionListAdapter(this);

        binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.listLayout.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        // Assigns both view models that getBindingConfig and init read.
        listViewModel = getViewModel(CourseListViewModel.class);
        toolbarViewModel = getViewModel(ProgressViewModel.class);
    }

    @Override
    public void onHide() {
        // Logs the tap and opens the action search screen.
        LogUtils.info(TAG, "右边点击了");
        SearchActivity.startActionSearch(this);
    }
}
