/*
 * Shows one trainer's courses as a paged list with pull-to-refresh and load-more, fetched through
 * ContentApi.requestTrainerDetail. newInstance stores the trainer id in the arguments.
 * initListener reads the id back, hands the root view to the pager and builds the adapter, and
 * initView wires the refresh callbacks that move pageNum before calling loadCourseList. pageNum is
 * shared by the gesture and response callbacks, and it is stepped back when a later page fails.
 * The response callbacks use courseAdapter and trainerId, so initListener must have run before any
 * response arrives.
 */
package com.telvaro.paobu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.adapter.CourseListAdapter2;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.TrainerDetailBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.databinding.RecyclerLayoutBinding2;
import com.telvaro.paobu.defineView.ViewPagerForScrollView;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.utils.NetworkUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.EventTracker;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class CourseListFragment extends BaseFragment<RecyclerLayoutBinding2> {

    CourseListAdapter2 courseAdapter;
    /**
     * Pages are 1-based, and pageSize is both the request size and the threshold for deciding
     * whether another page may exist.
     */
    int pageNum = 1, pageSize = 15;
    String trainerId;
    private ViewPagerForScrollView viewPager;

    @Override
    public RecyclerLayoutBinding2 createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return RecyclerLayoutBinding2.inflate(inflater, container, attachToParent);
    }

    /**
     * Optional; when set before initListener runs, the root view is given to the pager as its view
     * for position 1.
     */
    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void initData() {
        loadCourseList();
    }

    @Override
    protected void initView() {
        setupRefresh();
    }

    @Override
    public void initListener() {
        // The id arrives under the "id" key written by newInstance; without arguments trainerId
        // stays null and is passed to the request params as null.
        if (getArguments() != null) {
            trainerId = getArguments().getString("id");
        }
        if (viewPager != null) {
            viewPager.setViewForPosition(binding.getRoot(), 1);
        }
        setupRecyclerView(requireActivity());
    }

    private void setupRecyclerView(Context context) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        courseAdapter = new CourseListAdapter2(context);
        binding.recyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new CourseListAdapter2.OnItemClickListener() {
            @Override
            public void clickItem(int pos, CourseListInfoBean.CourseInfo courseInfo) {
                // An offline tap shows a toast, logs an errorNetwork event with the course id and
                // does not open the detail screen.
                if (!NetworkUtils2.isNetworkAvailable(context)) {
                    com.telvaro.paobu.utils.ToastUtils.showToast(context, "网络连接不可用，请检查网络后重试");
                    EventTracker.trackEvent("", "course", String.valueOf(courseInfo.getId()), "page_course", "课程页面(详情)", "网络错误", "errorNetwork");
                    return;
                }
                // The detail screen gets a fresh CourseInfo carrying only the id, copied from
                // getId() into courseId, rather than the tapped item itself.
                CourseListInfoBean.CourseInfo course = new CourseListInfoBean.CourseInfo();
                course.setCourseId(courseInfo.getId());
                NewCourseDetailActivity.launch(requireActivity(), course, true);
            }
        });
    }

    private void setupRefresh() {
        // Auto load-more is off here and in every response, so the next page is loaded only
        // through the explicit load-more action.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Offline, the refresh ends as failed at once and no request is made, so pageNum
                // keeps its value.
                if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishRefresh(false);
                    return;
                }
                // Refresh restarts paging at page 1, so the response replaces the list instead of
                // appending to it.
                pageNum = 1;
                loadCourseList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // pageNum is raised before the request and onFail lowers it again, so a failed
                // page 3 leaves pageNum at 2 and the next load-more asks for page 3 again.
                pageNum++;
                loadCourseList();
            }
        });
    }

    public static CourseListFragment newInstance(String trainerId) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle args = new Bundle();
        args.putString("id", trainerId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests page pageNum of pageSize items for trainerId with the stored user token; the
     * callback uses pageNum and the refresh state to decide between replacing and appending.
     */
    private void loadCourseList() {
        ContentApi.requestTrainerDetail(SHUAApplication.loadUserToken(), RequestParams.buildIdParams(trainerId, pageNum, pageSize), 1, new ResultListener() {
            @Override
            public void onSuccess(int id, Object bean) {
                // When isInvalid() is true, the response is dropped before any view or the adapter
                // is touched.
                if (isInvalid()) return;

                TrainerDetailBean.Trainer trainerBean = (TrainerDetailBean.Trainer) bean;
                List<CourseListInfoBean.CourseInfo> courseVoList = trainerBean.getCourseVoList();
                LogUtils.debug(tag, "Course====" + courseVoList);
                // First page or pull-to-refresh replaces the list; otherwise the page is appended
                if (pageNum == 1 || binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(true);
                    // Load-more is offered only after a full page: 15 items with pageSize 15
                    // enable it, while 9 items or a null list disable it.
                    binding.refreshLayout.setEnableLoadMore((courseVoList != null) && (courseVoList.size() >= pageSize));
                    if (CollectionUtils.isEmpty(courseVoList)) {
                        // An empty or null first page shows the empty-state view and clears any
                        // rows left from earlier loads.
                        showErrorStateWithTop(binding.layoutAbnormal, R.drawable.icon_box_empty, getString(R.string.string_no_data), 120);
                        courseAdapter.clearCourses();
                    } else {
                        binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                        courseAdapter.setCourseList(courseVoList);
                        courseAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On the append path an empty page ends paging; otherwise the items are added
                    // at the end, and load-more stays on only if the page was full.
                    binding.refreshLayout.finishLoadMore(true);
                    if (CollectionUtils.isEmpty(courseVoList)) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore((courseVoList.size() >= pageSize));
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        courseAdapter.addCourses(courseVoList);
                    }
                }
            }

            @Override
            public void onFail(int id, String message) {
                if (isInvalid()) return;
                // A failed refresh keeps the current rows, and a failed later page also rolls
                // pageNum back by one.
                if (pageNum == 1 || binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    pageNum--;
                    binding.refreshLayout.finishLoadMore(false);
                }
                // The empty-state view follows what the adapter still holds, not the failed
                // response.
                if (courseAdapter.isEmpty()) {
                    showErrorStateWithTop(binding.layoutAbnormal, R.drawable.icon_box_empty, getString(R.string.string_no_data), 120);
                } else {
                    binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                }
                // Only the no-network message from ApiCalls gets a long toast; other failure
                // messages are not shown.
                if (message.equals(ApiCalls.noNetMessage)) ToastUtils.showLongText(message);
            }

            @Override
            public void onSuccessList(int id, List list) {
            }
        });
    }

}
