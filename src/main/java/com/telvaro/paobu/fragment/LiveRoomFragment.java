/*
 * Shows one trainer's live rooms as a paged list with pull-to-refresh and load-more, fetched
 * through ContentApi.requestTrainerInfo, and handles results that come back through an
 * activity-result launcher given to the list adapter. newInstance stores the trainer id under
 * "id". initListener reads the id, registers the launcher, gives the root view to the pager at
 * position 0 and builds the adapter, and initView wires the refresh callbacks. pageNum is shared
 * by the gesture and response callbacks and is rolled back when a later page fails. Results with
 * RESULT_OK and data are unpacked into CourseExerciseData and passed to a CourseDetailHelper taken
 * from this fragment's ViewModelProvider.
 */
package com.telvaro.paobu.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.LiveDetailActivity;
import com.telvaro.paobu.adapter.CourseLiveListAdapter2;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.bean.TrainerDetailBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.databinding.RecyclerLayoutBinding2;
import com.telvaro.paobu.defineView.ViewPagerForScrollView;
import com.telvaro.paobu.main.model.CourseDetailHelper;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.utils.NetworkUtils2;

import com.telvaro.paobu.utils.ActivityUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.EventTracker;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class LiveRoomFragment extends BaseFragment<RecyclerLayoutBinding2> {

    CourseLiveListAdapter2 liveAdapter;
    /**
     * Pages are 1-based, and pageSize is both the request size and the full-page threshold that
     * keeps load-more enabled.
     */
    int pageNum = 1, pageSize = 15;
    String trainerId;
    private ViewPagerForScrollView viewPager;
    /**
     * Created in registerExerciseLauncher and passed to the adapter; it stays null until
     * initListener runs.
     */
    ActivityResultLauncher<Intent> exerciseLauncher;

    @Override
    public RecyclerLayoutBinding2 createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return RecyclerLayoutBinding2.inflate(inflater, container, attachToParent);
    }

    /**
     * Optional; when set before initListener runs, the root view is given to the pager as its view
     * for position 0.
     */
    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void initData() {
        loadLiveList();
    }

    @Override
    protected void initView() {
        setupRefresh();
    }

    @Override
    public void initListener() {
        // Reads the id written by newInstance; without arguments trainerId stays null and is sent
        // to the request params as null.
        if (getArguments() != null) {
            trainerId = getArguments().getString("id");
        }
        // Must run before setupRecyclerView, which passes exerciseLauncher to the adapter;
        // swapping the two would hand the adapter null.
        registerExerciseLauncher();
        if (viewPager != null) {
            viewPager.setViewForPosition(binding.getRoot(), 0);
        }
        setupRecyclerView(requireActivity());
    }

    private void setupRecyclerView(Context context) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        liveAdapter = new CourseLiveListAdapter2(context);
        binding.recyclerView.setAdapter(liveAdapter);
        liveAdapter.setItemClickListener(new CourseLiveListAdapter2.OnItemClickListener() {
            @Override
            public void clickItem(int pos, CourseLiveListInfoBean.CourseLiveInfo courseInfo) {
                // A tap logs a live-course event with the room id and opens LiveDetailActivity
                // with that id as the "liveId" extra.
                EventTracker.trackEvent("", "live", String.valueOf(courseInfo.getId()), "page_live_course", "直播详情页面", "", "");
                Intent intent = new Intent(context, LiveDetailActivity.class);
                intent.putExtra("liveId", courseInfo.getId());
                context.startActivity(intent);
            }
        });
        // Results of anything started with this launcher arrive in onExerciseResult through the
        // callback set in registerExerciseLauncher.
        liveAdapter.setLauncher(exerciseLauncher);
    }

    private void setupRefresh() {
        binding.refreshLayout.setEnableAutoLoadMore(false);
        // Over-scroll drag and nested scrolling are switched on and bounce is switched off,
        // whereas the course list leaves these settings untouched.
        binding.refreshLayout.setEnableOverScrollDrag(true);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setEnableOverScrollBounce(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Offline, the refresh ends as failed with no request, so pageNum is unchanged.
                if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishRefresh(false);
                    return;
                }
                // Refresh restarts at page 1 so the response replaces the rows.
                pageNum = 1;
                loadLiveList();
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
                // pageNum is raised before the request; if page 4 fails, onFail brings it back to
                // 3, so the next load-more requests page 4 again.
                pageNum++;
                loadLiveList();
            }
        });
    }

    /**
     * Only RESULT_OK with a non-null data Intent is handled, and other codes or a missing Intent
     * are ignored. The "course_exercise_data" extra is cast to CourseExerciseData and handed to
     * the helper with false as the last argument.
     */
    private void onExerciseResult(CourseDetailHelper courseDetailHelper, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;

            CourseExerciseData exerciseData = (CourseExerciseData) data.getSerializableExtra("course_exercise_data");
            LogUtils.debug(tag, "ExerciseData===" + exerciseData.toString());
            courseDetailHelper.handleCourseExitWithPrompt(requireActivity(), exerciseData, false);
        }
    }

    public static LiveRoomFragment newInstance(String trainerId) {
        LiveRoomFragment fragment = new LiveRoomFragment();
        Bundle args = new Bundle();
        args.putString("id", trainerId);
        fragment.setArguments(args);
        return fragment;
    }

    private void registerExerciseLauncher() {
        // ViewModelProvider(this) scopes the helper to this fragment and returns the same instance
        // for repeated calls in that scope; the lambda captures it for every later result.
        CourseDetailHelper courseDetailHelper = new ViewModelProvider(this).get(CourseDetailHelper.class);
        exerciseLauncher = ActivityUtils.registerForResult(this, result -> onExerciseResult(courseDetailHelper, result));
    }

    /**
     * Requests page pageNum of pageSize live rooms for trainerId with the user token, then either
     * replaces the rows (first page or refresh) or appends them.
     */
    private void loadLiveList() {
        ContentApi.requestTrainerInfo(SHUAApplication.loadUserToken(), RequestParams.buildIdParams(trainerId, pageNum, pageSize), 1, new ResultListener() {
            @Override
            public void onSuccess(int id, Object bean) {
                // When isInvalid() is true, the response is dropped before any view is touched.
                if (isInvalid()) return;

                TrainerDetailBean.Trainer trainerBean = (TrainerDetailBean.Trainer) bean;
                List<CourseLiveListInfoBean.CourseLiveInfo> liveRoomList = trainerBean.getLiveRoomList();
                // First page or pull-to-refresh replaces the list; otherwise the page is appended
                if (pageNum == 1 || binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(true);
                    // A full page keeps load-more available: 15 rooms enable it, while 14 or a
                    // null list disable it.
                    binding.refreshLayout.setEnableLoadMore((liveRoomList != null) && (liveRoomList.size() >= pageSize));
                    if (CollectionUtils.isEmpty(liveRoomList)) {
                        // An empty or null first page shows the empty-state view and clears any
                        // earlier rows.
                        showErrorStateWithTop(binding.layoutAbnormal, R.drawable.icon_box_empty, getString(R.string.string_no_data), 120);
                        liveAdapter.clearCourses();
                    } else {
                        binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                        liveAdapter.setCourses(liveRoomList);
                        liveAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On the append path an empty page ends paging; otherwise rows are appended,
                    // and load-more stays on only for a full page.
                    binding.refreshLayout.finishLoadMore(true);
                    if (CollectionUtils.isEmpty(liveRoomList)) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore((liveRoomList.size() >= pageSize));
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        liveAdapter.addCourses(liveRoomList);
                    }
                }
            }

            @Override
            public void onFail(int id, String message) {
                if (isInvalid()) return;
                // A failed refresh keeps the current rows, and a failed later page ends the
                // load-more and rolls pageNum back by one.
                if (pageNum == 1 || binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                    pageNum--;
                }
                // The empty-state view depends on what the adapter still holds, so earlier rows
                // stay visible after a failure.
                if (liveAdapter.isCourseListEmpty()) {
                    showErrorStateWithTop(binding.layoutAbnormal, R.drawable.icon_box_empty, getString(R.string.string_no_data), 120);
                } else {
                    binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                }
                // Only the no-network message from ApiCalls is shown as a long toast.
                if (message.equals(ApiCalls.noNetMessage)) {
                    ToastUtils.showLongText(message);
                }
            }

            @Override
            public void onSuccessList(int id, List list) {
            }
        });
    }
}
