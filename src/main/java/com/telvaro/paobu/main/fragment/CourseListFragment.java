/*
 * Shows one category's course list page by page: pull-to-refresh reloads page 1 and load-more
 * fetches the next page. The CourseFilter arrives in arguments under "course_filter", either from
 * newInstance or from setFilter. initListener copies it into courseFilter and category before it
 * builds the adapter. initData subscribes to the app-wide CourseFilterLiveData, reloads from page
 * 1 whenever a filter for this category is published, and starts the first load. The refresh and
 * load-more listeners set page before calling loadCourses, and onFail undoes a failed load-more
 * step.
 */
package com.telvaro.paobu.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.databinding.RecyclerLayoutBinding2;
import com.telvaro.paobu.main.adapter.CourseListSimpleAdapter;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.model.CourseFilter;
import com.telvaro.paobu.main.model.CourseFilterLiveData;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.utils.NetworkUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 按分类展示的课程列表
 */
public class CourseListFragment extends BaseFragment<RecyclerLayoutBinding2> {
    private String category, sort, keyword;
    private BaseListAdapter adapter;

    /**
     * This is a 1-based page index sent with each request; page 1 replaces the list, and any
     * higher page appends to it.
     */
    private int page = 1;
    /**
     * A response holding at least this many items means more may follow. The request passes the
     * literal 15, so the two values have to change together.
     */
    private int pageSize = 15;

    CourseFilter courseFilter;

    private void initRecyclerView(Context context) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CourseListSimpleAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initRefreshListeners() {
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The network is checked before page changes, so an offline refresh leaves page
                // untouched and ends the refresh as failed.
                boolean isNetworkAvailable = NetworkUtils2.isNetworkAvailable(requireContext());
                if (!isNetworkAvailable) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishRefresh(false);
                } else {
                    page = 1;
                    loadCourses();
                }
            }
        });

        // 上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                boolean isNetworkAvailable = NetworkUtils2.isNetworkAvailable(requireContext());
                if (!isNetworkAvailable) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishLoadMore(false);
                } else {
                    // page advances before the request, and onFail steps it back if that request
                    // fails.
                    page += 1;
                    loadCourses();
                }
            }
        });
    }

    public static CourseListFragment newInstance(CourseFilter type) {
        Bundle args = new Bundle();
        CourseListFragment fragment = new CourseListFragment();
        args.putSerializable("course_filter", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests the current page for courseFilter. onSuccess replaces or appends rows depending on
     * page, and onFail restores page. Both callbacks use adapter, which initRecyclerView creates.
     */
    private void loadCourses() {
        ContentApi.requestCourseList(SHUAApplication.loadUserToken(),
                RequestParams.buildCourseFilterParams(courseFilter, page, 15),
                1,
                new ResultListener() {
                    @Override
                    public void onSuccess(int what, Object data) {
                        // The response arrives asynchronously, so the callback touches binding
                        // only when isInvalid() is false.
                        if (isInvalid()) return;
                        CourseListInfoBean list = (CourseListInfoBean) data;
                        List<CourseListInfoBean.CourseInfo> sublist = list.getList();
                        // Page 1 takes the replace branch. Other pages append.
                        boolean loadingMore = page != 1;
                        if (!loadingMore) {
                            binding.refreshLayout.finishRefresh(true);
                            // For example, 15 items on page 1 leave load-more on, while 9 items
                            // turn it off because page 1 already holds everything.
                            binding.refreshLayout.setEnableLoadMore(sublist != null && sublist.size() >= pageSize);
                            // 新增空内容判断
                            if (CollectionUtils.isEmpty(sublist)) {
                                // An empty first page shows the empty-box state and clears old
                                // rows, so results from an earlier filter don't stay on screen.
                                showErrorState(binding.layoutAbnormal,
                                        R.drawable.icon_box_empty,
                                        getString(R.string.string_course_nodata_tip));
                                adapter.clearItems();
                            } else {
                                binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                                adapter.replaceItems(sublist);
                            }
                        } else {
                            binding.refreshLayout.finishLoadMore(true);
                            // An empty append page happens when the previous page ended on the
                            // boundary; with 30 courses, page 2 returns 15 and page 3 returns 0.
                            // Load-more is then switched off and nothing is added.
                            if (CollectionUtils.isEmpty(sublist)) {
                                binding.refreshLayout.setEnableLoadMore(false); //没有更多了
                                binding.refreshLayout.setNoMoreData(true);
                                return;
                            }
                            // A short page such as 7 items is appended and marks the end of the
                            // list, while a full 15 keeps load-more on.
                            binding.refreshLayout.setEnableLoadMore(sublist.size() >= pageSize);
                            binding.refreshLayout.setNoMoreData(sublist.size() < pageSize);
                            adapter.addItems(sublist);
                        }
                    }

                    @Override
                    public void onFail(int what, String msg) {
                        if (isInvalid()) return;
                        // Rolls back a failed load-more: if page 3 fails, page drops to 2, so the
                        // next pull-up asks for page 3 again. A failed refresh keeps page at 1.
                        if (page != 1) {
                            page -= 1;
                            binding.refreshLayout.finishLoadMore(false);
                        } else {
                            binding.refreshLayout.finishRefresh(false);
                        }
                        // 新增错误状态处理
                        if (adapter.isEmpty()) {
                            // The error picture appears only when there are no rows; rows already
                            // loaded stay visible after a failed refresh or load-more.
                            showErrorState(binding.layoutAbnormal,
                                    R.drawable.pic_no_search,
                                    getString(R.string.string_search_nodata_tip));
                        } else {
                            binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                        }
                        // Only the no-network message is toasted here; other failure messages are
                        // not.
                        if (msg.equals(com.telvaro.paobu.pay.netRequest.ApiCalls.noNetMessage)) {
                            ToastUtils.showLongText(msg);
                        }
                    }

                    @Override
                    public void onSuccessList(int what, List data) {
                    }

                    @Override
                    public void onResultError(int result, String msg, Object data) {
                        ListenerDispatch.dispatchFail(this, result, msg, data);
                    }

                    @Override
                    public void onResultFailed(int result, String msg, Object data) {
                        ListenerDispatch.dispatchError(this, result, msg, data);
                    }
                });
    }

    @Override
    public RecyclerLayoutBinding2 createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return RecyclerLayoutBinding2.inflate(inflater, container, false);
    }

    /**
     * Puts the filter into fresh arguments, replacing any earlier ones, and into the fields, but
     * starts no request. The next loadCourses call, from refresh, load-more, lazy load or a
     * LiveData update, picks the filter up.
     */
    public void setFilter(CourseFilter type) {
        Bundle args = new Bundle();
        args.putSerializable("course_filter", type);
        setArguments(args);
        courseFilter = type;
        category = type.getCategory();
    }

    /**
     * The fragment itself is the lifecycle owner of the observer, so the subscription lives as
     * long as the fragment rather than just its view.
     */
    @Override
    public void initData() {

        // 监听全局课程筛选条件(课程筛选)
        CourseFilterLiveData.getInstance().observe(this, new Observer<CourseFilter>() {
            @Override
            public void onChanged(com.telvaro.paobu.main.model.CourseFilter filter) {
                Log.d(tag, "change live ====" + category + "=bad=" + (filter == null ? "null" : filter.toString()));
                // Fragments for other categories ignore the update. Null values, which
                // onDestroyView publishes, are skipped as well.
                if (filter != null && filter.getCategory().equals(category)) {
                    // 更新当前 CourseListFragment 的数据
                    courseFilter = filter;
                    page = 1;
                    onLazyLoad();
                }
            }
        });

        onLazyLoad();
    }

    @Override
    protected void initView() {
        initRefreshListeners();
    }

    @Override
    public void initListener() {
        if (getArguments() != null) {
            courseFilter = (CourseFilter) getArguments().getSerializable("course_filter");
            // The filter read from arguments has to be non-null here, because getCategory is
            // called on it directly.
            category = courseFilter.getCategory();
        }
        LogUtils.debug(tag, "Title =" + courseFilter);

        initRecyclerView(requireActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the shared filter to null when this view goes away, so every observer of
        // CourseFilterLiveData receives null, and the onChanged above skips it.
        CourseFilterLiveData.getInstance().setValue(null); // 清除全局数据
    }

    @Override
    public void onLazyLoad() {
        loadCourses();
    }
}
