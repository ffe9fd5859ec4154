/*
 * Shows the user's collected courses 15 per page, with the same refresh and load-more flow as the
 * article list under request code 4098. A row click first checks the network and logs an error
 * event when offline. Otherwise it stores selectedCourse and asks for the play record under code
 * 4099. A successful reply opens the course detail with the saved play time; a failed one opens it
 * without that time. onCollectionEvent with type 0 removes or re-inserts the stored course, and
 * the empty-state view is swapped with the list as rows come and go.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.adapter.MyCollectionCourseListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.MyCollectionCourse;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.event.CollectionEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.NetworkUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏课程界面fragment
 */
public class CollectionCourseFragment extends BaseFragment implements ResultListener, OnRefreshLoadMoreListener {
    @BindView(R.id.lv_my_collection_page)
    ListView lvMyCollectionPage;
    @BindView(R.id.refresh_my_collection_list)
    SmartRefreshLayout refreshMyCollectionList;
    @BindView(R.id.rl_list_null)
    LinearLayout rlListNull;

    private MyCollectionCourseListAdapter listAdapter;
    private AssortListInfo.AssortInfo assortInfo;
    private String token;
    /**
     * Rows in display order; a refresh replaces this reference with the reply's list, and a
     * load-more appends to it.
     */
    private List<CourseListInfoBean.CourseInfo> courseList = new ArrayList<>();
    /**
     * Set only when a click gets past the network check; the 4099 handlers and onCollectionEvent
     * all read it.
     */
    private CourseListInfoBean.CourseInfo selectedCourse;
    private int pageNumber = 1;
    /**
     * Set as a pair by onRefresh and onLoadMore. refreshing starts true so the first reply is
     * treated as a refresh.
     */
    private boolean loadingMore = false;
    private boolean refreshing = true;
    /**
     * Last clicked row. The play-record reply and its failure open selectedCourse, the course at
     * it when clicked.
     */
    private int selectedPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        setListeners();
        if (isLoggedIn()){
            userInfo = SHUAApplication.getUserInfo();
        }
        token = SHUAApplication.loadUserToken();
        requestCourses();
        return view;
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        lvMyCollectionPage.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent,view,position,id));
        refreshMyCollectionList.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 课程播放记录请求
     */
    private void requestPlayRecord(int position) {
        // With no logged-in user, no request is made, so the click opens nothing.
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userInfo.getId());
        // onItemClick passes the course id here, which is sent as videoSourceId.
        params.put("videoSourceId", "" + position);
        // Loads the token afresh instead of using the cached field.
        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), params, 4099, this);
    }

    /**
     * 初始化listAdapter
     */
    private void initAdapter() {
        listAdapter = new MyCollectionCourseListAdapter(getActivity());
        lvMyCollectionPage.setAdapter(listAdapter);
    }

    /**
     * lvMyCollectionPage列表点击监听
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored before the network check so the offline log below can name the clicked course.
        selectedPosition = position;
        if (!NetworkUtils2.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), "网络连接不可用，请检查网络后重试");
            // When offline, the click is logged with the error fields, and selectedCourse is left
            // as it was.
            recordClickEvent(""+courseList.get(selectedPosition).getId(), "网络错误", "errorNetwork");
            return;
        }
        // Kept so the play-record reply and a later CollectionEvent know which course to open, add
        // or remove.
        selectedCourse = courseList.get(position);
        // The reply arrives in onSuccess or onFail under code 4099, which then opens the detail
        // screen.
        requestPlayRecord(courseList.get(position).getId());
    }

    /**
     * 我的收藏课程请求
     */
    private void requestCourses() {
        HashMap<String, String> params = new HashMap<>();
        params.put("collectType", "COURSE");
        params.put("current", "" + pageNumber);
        params.put("limit", "15");
        // The code 4098 is shared with the article list, but each fragment only receives its own
        // replies.
        ApiCalls.getMyCollectionCourses(token, params, 4098, this);
    }

    /**
     * 记录点击事件日志
     */
    private void recordClickEvent(String targetId, String errorMessage, String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");// 事件类型
        eventInfo.setEventKey("page_course");//随事件发生的方式key
        eventInfo.setEventKeyName("课程页面(详情)");
        eventInfo.setTargetType("course");
        if (!CommonUtils2.isNullOrEmpty(targetId)) {
            eventInfo.setTargetId(targetId);
        }
        if (!CommonUtils2.isNullOrEmpty(errorMessage)) {
            eventInfo.setErrorMsg(errorMessage);
            eventInfo.setErrorType(errorType);
        }
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            eventInfo.setUserId(userInfo.getId() + "");
            eventInfo.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }

    /**
     * 收藏状态监听
     */
    @Subscribe
    public void onCollectionEvent(CollectionEvent event) {
        // Type 0 means courses; the article screen reacts to type 1.
        if (event.getType() == 0) {
            // The contains checks keep the list free of a duplicate course and skip a removal when
            // the course is already gone.
            if (event.getState() == 0 && courseList.contains(selectedCourse)) {//取消收藏
                courseList.remove(selectedCourse);
            } else if (event.getState() == 1 && !courseList.contains(selectedCourse)) {//收藏
                courseList.add(0,selectedCourse);
            }
            listAdapter.notifyDataSetChanged();
            // Swaps in the empty-state view once the last course is removed, and swaps it out
            // again when one is re-added.
            if (courseList == null || courseList.size() == 0) {
                rlListNull.setVisibility(View.VISIBLE);
                refreshMyCollectionList.setVisibility(View.GONE);
            } else {
                rlListNull.setVisibility(View.GONE);
                refreshMyCollectionList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        loadingMore = false;
        refreshing = true;
        pageNumber = 1;
        requestCourses();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        loadingMore = true;
        refreshing = false;
        pageNumber++;
        requestCourses();
    }

    @Override
    public void onSuccess(int what, Object result) {
        // 4098 carries a page of collected courses; 4099 carries the play record asked for by a
        // click.
        if (what == 4098) {
            MyCollectionCourse mcCourse = (MyCollectionCourse) result;
            List<CourseListInfoBean.CourseInfo> courseInfos = mcCourse.getRow();
            if (pageNumber == 1) {
                courseList.clear();
            }
            // Fewer than 15 rows ends paging; for example, 4 rows disables load-more, while 15
            // keeps it on.
            if (courseInfos.size() < 15) {//不足一页说明已全部加载
                refreshMyCollectionList.setEnableLoadMore(false);
                refreshMyCollectionList.setEnableRefresh(true);
            } else {
                refreshMyCollectionList.setEnableLoadMore(true);
                refreshMyCollectionList.setEnableRefresh(true);
            }
            // Load-more appends the new page. Refresh drops the old rows and then takes the
            // reply's list object as courseList.
            if (loadingMore) {
                courseList.addAll(courseInfos);
                refreshMyCollectionList.finishLoadMore(true);
            } else if (refreshing) {
                courseList.clear();
                courseList = courseInfos;
                refreshMyCollectionList.finishRefresh(true);
            }
            // The empty state applies only to page 1, so an empty later page keeps the rows
            // already shown.
            if ((courseList == null || courseList.size() == 0) && pageNumber == 1) {
                rlListNull.setVisibility(View.VISIBLE);
                refreshMyCollectionList.setVisibility(View.GONE);
            } else {
                rlListNull.setVisibility(View.GONE);
                refreshMyCollectionList.setVisibility(View.VISIBLE);
            }
            // Passes the reference again because a refresh may have replaced courseList.
            listAdapter.setCourseList(courseList);
            listAdapter.notifyDataSetChanged();
        } else if (what == 4099) {
            PlayRecordInfo recordInfo = (PlayRecordInfo) result;
            // The play time from the record is forwarded as the alreadyPlayPosition extra.
            int alreadyPlayPosition = recordInfo.getPlayTime();
            Intent intent = new Intent(getActivity(), NewCourseDetailActivity.class);
            intent.putExtra("courseId", selectedCourse.getId());
            intent.putExtra("alreadyPlayPosition", alreadyPlayPosition);
            startActivity(intent);
            // Logged after the detail screen starts, with empty error arguments, so no error
            // fields are set.
            recordClickEvent(selectedCourse.getId() + "", "", "");
        }
    }

    @Override
    public void onFail(int what, String errorMsg) {
        // A failed play-record request still opens the detail screen, only without
        // alreadyPlayPosition. Because this branch is checked first, it never touches pageNumber
        // or the refresh indicators.
        if (what == 4099) {
            Intent intent = new Intent(getActivity(), NewCourseDetailActivity.class);
            intent.putExtra("courseId", selectedCourse.getId());
            startActivity(intent);
        } else if (loadingMore) {
            // Otherwise closes whichever indicator the list request opened; a failed page is requested again next time.
            pageNumber--;
            refreshMyCollectionList.finishLoadMore(false);
        } else if (refreshing) {
            refreshMyCollectionList.finishRefresh(false);
        }
    }

    @Override
    public void onSuccessList(int what, List results) {

    }

    @Override
    public void onResultError(int what, String error, Object obj) {
        // Routes the error through ListenerDispatch.dispatchFail with this fragment as the
        // listener; onResultFailed below uses dispatchError.
        ListenerDispatch.dispatchFail(this, what, error, obj);
    }

    @Override
    public void onResultFailed(int what, String error, Object obj) {
        ListenerDispatch.dispatchError(this, what, error, obj);
    }
}
