/*
 * Lists the live sessions for one chosen date, 15 per page, and opens a session's detail screen on
 * tap. currentDate starts as today and is sent as playTime. Choosing a date in the seven-column
 * date row stores that date, resets page to 1 and requests again. Pull-to-refresh and load-more
 * follow the same clear-or-append rules as the course list, and every list request uses code 4098
 * with the user token read at call time. onResume and onHiddenChanged redraw the date row around
 * the stored date.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.LiveDetailActivity;
import com.telvaro.paobu.adapter.CourseLiveListAdapter;
import com.telvaro.paobu.adapter.DateSelectAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultDispatcher;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DateUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 直播列表界面
 */
public class CourseLiveFragment extends BaseFragment implements ResultListener, OnRefreshLoadMoreListener {
    @BindView(R.id.rcv_date)
    RecyclerView rcvDate;
    /**
     * Created in initDateRow. onResume and onHiddenChanged check it for null and redraw the row
     * only once it exists.
     */
    private DateSelectAdapter dateAdapter;

    /**
     * Backing list for the ListView. Row clicks read from it by index, and onSuccess appends to it
     * or swaps in the response's own list.
     */
    private List<CourseLiveListInfoBean.CourseLiveInfo> liveList = new ArrayList<>();
    private CourseLiveListAdapter liveAdapter;
    @BindView(R.id.lv_course_page)
    ListView lvCoursePage;
    @BindView(R.id.refresh_course_list)
    SmartRefreshLayout refreshCourseList;
    @BindView(R.id.rl_course_list_null)
    LinearLayout rlCourseListNull;
    /**
     * Same paging as the course list: page starts at 1 with 15 items per request, and after
     * onRefresh or onLoadMore exactly one of loadingMore and refreshing is true.
     */
    private int page = 1;
    private boolean loadingMore = false;
    private boolean refreshing = true;
    /**
     * Date whose sessions are shown, in the form DateUtils.getTodayDate returns. It is sent as the
     * playTime parameter of every request.
     */
    private String currentDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_live, container, false);
        ButterKnife.bind(this, view);

        Log.e("courseLiveFragemnt", "oncreate");

        // Set before the first request, which sends it as playTime, so the first page shows
        // today's sessions.
        currentDate = DateUtils.getTodayDate();
        requestLiveList(SHUAApplication.loadUserToken());

        initListAdapter();
        initListeners();
        initDateRow();

        if (isLoggedIn()) {
            userInfo = SHUAApplication.getUserInfo();
        }

        return view;
    }

    private void initListeners() {
        // The event is recorded before the detail screen starts, with the session id as target and
        // no error fields.
        lvCoursePage.setOnItemClickListener((adapterView, view, i, l) -> {
            //埋点
            reportEvent("" + liveList.get(i).getId(), "", "");

            Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
            intent.putExtra("liveId", liveList.get(i).getId());
            startActivity(intent);
        });

        refreshCourseList.setOnRefreshLoadMoreListener(this);
    }

    private void initListAdapter() {
        //初始化课程列表
        liveAdapter = new CourseLiveListAdapter(getActivity(), 1);
        lvCoursePage.setAdapter(liveAdapter);
    }


    private void initDateRow() {
        // Seven columns, so the dates are laid out in rows of seven.
        rcvDate.setLayoutManager(new GridLayoutManager(getContext(), 7));
        dateAdapter = new DateSelectAdapter(getContext(), currentDate, new DateSelectAdapter.DateSelectListener() {
            @Override
            public void onSelectDateChanged(String date) {
                currentDate = date;
                page = 1;
                requestLiveList(SHUAApplication.loadUserToken());
            }

            @Override
            public void click(String date) {
                currentDate = date;
                page = 1;
                requestLiveList(SHUAApplication.loadUserToken());
            }
        });
        rcvDate.setAdapter(dateAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again redraws the date row with the stored date. Hiding it does
        // nothing here.
        if (!hidden && null != dateAdapter) {
            dateAdapter.refreshDates(currentDate);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dateAdapter != null) {
            dateAdapter.refreshDates(currentDate);
        }
    }

    /**
     * 请求直播课程列表页
     */
    private void requestLiveList(String token){

        // Only playTime, page and pageSize are sent. A page size of 15 pairs with the end-of-list
        // check in onSuccess.
        HashMap params = new HashMap();
        params.put("playTime", currentDate);

        params.put("page", "" + page);
        params.put("pageSize", "15");
        ApiCalls.getCourseLiveList(token, params, 4098, this);
    }

    /**
     * Builds the same kind of event as the course page, with its own event key and target type.
     * The error fields are set only when errorMSG is non-empty.
     */
    private void reportEvent(String targetId, String errorMSG, String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey("page_live_course");
        eventInfo.setEventKeyName("直播详情页面");
        eventInfo.setTargetType("live");
        if (!CommonUtils2.isNullOrEmpty(targetId))
            eventInfo.setTargetId(targetId);

        if (!CommonUtils2.isNullOrEmpty(errorMSG)) {
            eventInfo.setErrorMsg(errorMSG);
            eventInfo.setErrorType(errorType);
        }

        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            eventInfo.setUserId(userInfo.getId()+"");
            eventInfo.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadingMore = false;
        refreshing = true;
        // A reload keeps currentDate and restarts at page 1.
        page = 1;
        requestLiveList(SHUAApplication.loadUserToken());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        refreshing = false;
        // Moves to the next page for the same date. onFail steps it back if that request fails.
        page = page + 1;
        requestLiveList(SHUAApplication.loadUserToken());
    }

    @Override
    public void onSuccessList(int what, List list) {
    }

    @Override
    public void onSuccess(int what, Object obj) {
        if (what == 4098) {
            List<CourseLiveListInfoBean.CourseLiveInfo> list = ((CourseLiveListInfoBean) obj).getList();
            if (page == 1)
                liveList.clear();
            // Fewer than 15 sessions ends paging: load-more is turned off and refresh stays on.
            if (list.size() < 15) {
                refreshCourseList.setEnableLoadMore(false);
                refreshCourseList.setEnableRefresh(true);
            } else {
                refreshCourseList.setEnableLoadMore(true);
                refreshCourseList.setEnableRefresh(true);
            }

            // With loadingMore set, the page is appended. With refreshing set, liveList becomes
            // the response's own list.
            if (loadingMore) {
                liveList.addAll(list);
                refreshCourseList.finishLoadMore(true);
            } else if (refreshing) {
                liveList.clear();
                liveList = list;
                refreshCourseList.finishRefresh(true);
            }

            // For example, a date with no sessions swaps the list for the placeholder on page 1.
            // An empty later page keeps the list showing.
            if (liveList == null || liveList.size() == 0) {
                if (page == 1) {
                    rlCourseListNull.setVisibility(View.VISIBLE);
                    refreshCourseList.setVisibility(View.GONE);
                } else {
                    rlCourseListNull.setVisibility(View.GONE);
                    refreshCourseList.setVisibility(View.VISIBLE);
                }
            } else {
                rlCourseListNull.setVisibility(View.GONE);
                refreshCourseList.setVisibility(View.VISIBLE);
            }

            liveAdapter.setCourseList(liveList);
            liveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(int what, String msg) {
        if (loadingMore) {
            // The page is stepped back without checking the request code, because every request in
            // this fragment uses code 4098.
            if (page > 1)
                page = page - 1;
            refreshCourseList.finishLoadMore(false);
        } else if (refreshing) {
            refreshCourseList.finishRefresh(false);
        }
    }

    @Override
    public void onResultFailed(int what, String message, Object stats) {
        // Both methods forward to ResultDispatcher, with this fragment as the listener.
        ResultDispatcher.dispatchError(this, what, message, stats);
    }

    @Override
    public void onResultError(int what, String errorName, Object stats) {
        ResultDispatcher.dispatchFail(this, what, errorName, stats);
    }
}
