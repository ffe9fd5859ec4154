/*
 * Shows a paged list of star trainers with pull-to-refresh and load-more, and opens a trainer's
 * detail screen on click. onCreateView binds the views, sends the first request for page 1,
 * creates the adapter and attaches the listeners. onRefresh and onLoadMore set the page counter
 * and the refreshing or loadingMore flag before calling requestTrainers, and onSuccess and onFail
 * read the same flags to replace or extend trainers and to close the matching indicator. The
 * adapter is handed the trainers list after each successful response.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.TrainerDetailActivity;
import com.telvaro.paobu.adapter.StarTrainerListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StarTrainerFragment extends BaseFragment implements ResultListener, OnRefreshLoadMoreListener {
    @BindView(R.id.lv_star_trainer_page)
    ListView lvStarTrainerPage;
    @BindView(R.id.refresh_star_trainer_list)
    SmartRefreshLayout refreshStarTrainerList;
    @BindView(R.id.rl_list_null)
    LinearLayout rlListNull;

    private StarTrainerListAdapter trainerAdapter;
    private List<StarTrainerListInfoBean.StarTrainerInfo> trainers = new ArrayList<>();
    /**
     * Page currently requested or last loaded; onRefresh resets it to 1, onLoadMore raises it
     * before the request, and onFail lowers it again after a failed load-more.
     */
    private int page = 1;
    private boolean loadingMore = false;
    /**
     * Starts as true so the response to the first request in onCreateView is handled as a refresh.
     */
    private boolean refreshing = true;

    private void bindListeners() {
        lvStarTrainerPage.setOnItemClickListener((parent, view, position, id) -> onTrainerItemClick(parent, view, position, id));
        refreshStarTrainerList.setOnRefreshLoadMoreListener(this);
    }

    private void initAdapter() {
        trainerAdapter = new StarTrainerListAdapter(getActivity());
        lvStarTrainerPage.setAdapter(trainerAdapter);
    }

    private void onTrainerItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), TrainerDetailActivity.class);
        // The click position is used as an index into trainers, the same list given to the adapter
        // in onSuccess, so rows and entries line up.
        intent.putExtra("trainerId", trainers.get(position).getId());
        startActivity(intent);
    }

    public static StarTrainerFragment newInstance() {
        Bundle args = new Bundle();
        StarTrainerFragment fragment = new StarTrainerFragment();
        // The bundle carries no arguments.
        fragment.setArguments(args);
        return fragment;
    }

    private void requestTrainers(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", "15");
        // 4098 is the request tag that onSuccess checks before reading the response.
        ApiCalls.getStarTrainerList(token, params, 4098, this);
    }

    private void trackTrainerPageEvent(String targetId, String errorMsg, String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey("page_course");
        eventInfo.setEventKeyName("课程页面(详情)");
        eventInfo.setTargetType("course");
        if (!CommonUtils2.isNullOrEmpty(targetId)) {
            eventInfo.setTargetId(targetId);
        }
        if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
            eventInfo.setErrorMsg(errorMsg);
            eventInfo.setErrorType(errorType);
        }

        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            eventInfo.setUserId("" + userInfo.getId());
            eventInfo.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance();
        SHUAApplication.eventInfos.add(eventInfo);
    }

    @Override
    public void onResultFailed(int what, String message, Object data) {
        ListenerDispatch.dispatchError(this, what, message, data);
    }

    @Override
    public void onResultError(int what, String message, Object data) {
        ListenerDispatch.dispatchFail(this, what, message, data);
    }

    @Override
    public void onSuccessList(int what, List result) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always starts again from page 1 and replaces the list on success.
        loadingMore = false;
        refreshing = true;
        page = 1;
        requestTrainers(SHUAApplication.loadUserToken());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        refreshing = false;
        // The page is advanced before the request; onFail steps it back if the request fails.
        page++;
        requestTrainers(SHUAApplication.loadUserToken());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_star_trainer, container, false);
        ButterKnife.bind(this, view);
        Log.e("StarTrainerFragment", "oncreate");
        // The first request is sent with page 1 and refreshing set, so its response takes the
        // refresh branch.
        requestTrainers(SHUAApplication.loadUserToken());
        initAdapter();
        bindListeners();
        if (isLoggedIn()) {
            userInfo = SHUAApplication.getUserInfo();
        }
        return view;
    }

    @Override
    public void onFail(int what, String result) {
        //加载失败
        if (loadingMore) {
            // Returning to the previous page lets the next load-more ask for the failed page
            // again.
            page--;
            refreshStarTrainerList.finishLoadMore(false);
        } else if (refreshing) {
            refreshStarTrainerList.finishRefresh(false);
        }
    }

    @Override
    public void onSuccess(int what, Object result) {
        if (what == 4098) {
            List<StarTrainerListInfoBean.StarTrainerInfo> list = ((StarTrainerListInfoBean) result).getList();
            // A page-1 response empties the list before either branch runs.
            if (page == 1) {
                trainers.clear();
            }
            //根据返回条数设置刷新状态
            if (list.size() < 15) {
                refreshStarTrainerList.setEnableLoadMore(false);
                refreshStarTrainerList.setEnableRefresh(true);
            } else {
                refreshStarTrainerList.setEnableLoadMore(true);
                refreshStarTrainerList.setEnableRefresh(true);
            }
            //分别判断是否为下拉刷新/上拉加载
            if (loadingMore) {
                trainers.addAll(list);
                refreshStarTrainerList.finishLoadMore(true);
            } else if (refreshing) {
                trainers.clear();
                // On a refresh the response list itself becomes trainers, so later appends go into
                // that object.
                trainers = list;
                refreshStarTrainerList.finishRefresh(true);
            }
            //第一页列表为空时显示空布局
            if ((trainers == null || trainers.size() == 0) && page == 1) {
                rlListNull.setVisibility(View.VISIBLE);
                refreshStarTrainerList.setVisibility(View.GONE);
            } else {
                rlListNull.setVisibility(View.GONE);
                refreshStarTrainerList.setVisibility(View.VISIBLE);
            }
            trainerAdapter.setTrainers(trainers);
            trainerAdapter.notifyDataSetChanged();
        }
    }
}
