/*
 * Shows one course category as a paged list and opens a course's detail screen after asking the
 * server where the user last stopped. onCreate reads the category from the intent and requests
 * page 1; pull-to-refresh resets to page 1 and load-more moves to the next page. Replies come back
 * through onSuccess and onFail, keyed by request code 0x1002 for the list or 0x1003 for the play
 * record. The loadingMore and refreshing flags, set before each list request, decide whether a
 * reply extends or replaces courseList and which refresh animation to finish. The tapped course is
 * held in selectedCourse so the play-record reply knows which detail screen to open.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.CourseListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.NetworkUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoursePreviousActivity extends BaseActivity implements ResultListener, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_navigation_bar)
    TextView tvNavigationBar;//课程类型
    @BindView(R.id.lv_course_page)
    ListView lvCoursePage;
    @BindView(R.id.refresh_course_list)
    SmartRefreshLayout refreshCourseList;
    @BindView(R.id.rl_course_list_null)
    LinearLayout rlCourseListNull;
    private CourseListAdapter courseAdapter;
    /**
     * On refresh this field is swapped for the response's own list object, so it does not always
     * stay the list created here.
     */
    private List<CourseListInfoBean.CourseInfo> courseList = new ArrayList<>();
    private List<String> courseNames = new ArrayList<>();
    private AssortListInfo.AssortInfo courseAssort;//课程分类
    /**
     * The 1-based page number sent as "page"; a failed load-more decrements it so that the same
     * page is retried.
     */
    private int pageNumber = 1;
    private boolean loadingMore = false;
    /**
     * Starts true so the first reply, from the request made in onCreate, is handled as a refresh
     * and replaces the list.
     */
    private boolean refreshing = true;
    private int selectedPosition = -1;
    private CourseListInfoBean.CourseInfo selectedCourse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_previous);
        ButterKnife.bind(this);
        if (getIntent() != null) {//课程类型
            // The category arrives as the Serializable extra "courseAssort"; its code filters the
            // list request and its name becomes the title.
            courseAssort = (AssortListInfo.AssortInfo) getIntent().getSerializableExtra("courseAssort");
        }
        tvNavigationBar.setText(courseAssort.getName());
        loadCourses(courseAssort.getCode(), "");
        initAdapter();
        bindListeners();
        // userInfo is assigned here only when isSportRunning() is true; while it stays null,
        // requestPlayRecord sends nothing.
        if (isSportRunning()) {
            userInfo = SHUAApplication.getUserInfo();
        }
    }

    private void bindListeners() {
        lvCoursePage.setOnItemClickListener((parent, view, position, id) -> onCourseItemClick(parent, view, position, id));
        // This activity handles both the pull-to-refresh and the load-more callbacks.
        refreshCourseList.setOnRefreshLoadMoreListener(this);
    }

    //查询播放进度
    private void requestPlayRecord(int courseId) {
        if (userInfo == null) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userInfo.getId());
        params.put("videoSourceId", "" + courseId);
        // The reply arrives with request code 0x1003, which onSuccess and onFail use to open the
        // detail screen for selectedCourse.
        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), params, 0x1003, this);
    }

    private void initAdapter() {
        courseAdapter = new CourseListAdapter(this);
        lvCoursePage.setAdapter(courseAdapter);
    }

    private void onCourseItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedPosition = position;
        // Saved before the network check because the asynchronous 0x1003 handlers read
        // selectedCourse to build the intent.
        selectedCourse = courseList.get(position);
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络连接不可用，请检查网络后重试");
            // A tap while offline logs a click event with a network-error message and type instead
            // of requesting the play record.
            recordClickEvent(courseList.get(selectedPosition).getId() + "", "网络错误", "errorNetwork");
            return;
        }
        requestPlayRecord(courseList.get(position).getId());
    }

    private void loadCourses(String code, String length) {
        HashMap<String, String> params = new HashMap<>();
        if (!CommonUtils2.isNullOrEmpty(code)) {
            params.put("category", code);
        }
        // Every call in this class passes "" for length, so durationType is never sent and only
        // the category filters the list.
        if (!CommonUtils2.isNullOrEmpty(length)) {
            params.put("durationType", length);
        }
        params.put("page", pageNumber + "");
        // The page size must match the threshold of 15 in onSuccess, which uses a short page to
        // detect the end of the list.
        params.put("pageSize", "15");
        ApiCalls.getCourseList(params, 0x1002, this);
    }

    @Override
    public void onSuccessList(int what, List results) {

    }

    @Override
    public void onSuccess(int what, Object result) {
        if (what == 0x1002) {
            CourseListInfoBean listInfoBean = (CourseListInfoBean) result;
            List<CourseListInfoBean.CourseInfo> infos;
            infos = listInfoBean.getList();
            if (pageNumber == 1) {
                courseList.clear();
            }
            // A page shorter than 15 ends paging. For example, 32 courses arrive as 15, 15 and 2,
            // and load-more is switched off after the third page. With exactly 30 courses,
            // load-more stays on and the next page comes back empty.
            if (infos.size() < 15) {
                //没有更多数据
                refreshCourseList.setEnableLoadMore(false);//是否启用上拉加载功能
                refreshCourseList.setEnableRefresh(true);//是否启用下拉刷新功能
            } else {
                refreshCourseList.setEnableLoadMore(true);
                refreshCourseList.setEnableRefresh(true);
            }
            if (loadingMore) {
                courseList.addAll(infos);
                refreshCourseList.finishLoadMore(true);//传入false表示加载失败
            } else if (refreshing) {
                courseList.clear();
                // The earlier clear empties only the old list; after this line courseList is the
                // same object as the response's list.
                courseList = infos;
                refreshCourseList.finishRefresh(true);//传入false表示刷新失败
            }
            // The empty placeholder appears only when page 1 returns nothing; an empty later page
            // keeps the list visible.
            if ((courseList != null && courseList.size() != 0) || pageNumber != 1) {
                rlCourseListNull.setVisibility(View.GONE);
                refreshCourseList.setVisibility(View.VISIBLE);
            } else {
                rlCourseListNull.setVisibility(View.VISIBLE);
                refreshCourseList.setVisibility(View.GONE);
            }
            courseAdapter.setData(courseList);
            courseAdapter.notifyDataSetChanged();
        } else if (what == 0x1003) {
            PlayRecordInfo record = (PlayRecordInfo) result;
            // The server's playTime is passed unchanged as alreadyPlayPosition.
            int playPosition = record.getPlayTime();
            Intent intent = new Intent(CoursePreviousActivity.this, NewCourseDetailActivity.class);
            intent.putExtra("courseId",  selectedCourse.getId());
            intent.putExtra("alreadyPlayPosition", playPosition);
            startActivity(intent);
            // A successful open is logged with the course id and no error fields.
            recordClickEvent(selectedCourse.getId() + "", "", "");
        }
    }

    @Override
    public void onFail(int what, String result) {
        if (what == 0x1003) {
            // If the play-record request fails, the detail screen still opens, just without
            // alreadyPlayPosition.
            Intent intent = new Intent(CoursePreviousActivity.this, NewCourseDetailActivity.class);
            intent.putExtra("courseId", selectedCourse.getId());
            startActivity(intent);
        }
        // The flags describe the last list request, not the request that failed, so a 0x1003
        // failure also ends the current animation; only a list failure rolls back pageNumber. For
        // example, if loading page 3 fails, pageNumber returns to 2 and the next load-more
        // requests page 3 again.
        if (loadingMore) {
            if (what == 0x1002) {
                pageNumber--;
            }
            refreshCourseList.finishLoadMore(false);
        } else if (refreshing) {
            refreshCourseList.finishRefresh(false);
        }
    }

    @Override
    public void onResultError(int what, String errStr, Object data) {
        ListenerDispatch.dispatchFail(this, what, errStr, data);
    }

    @Override
    public void onResultFailed(int what, String errStr, Object data) {
        ListenerDispatch.dispatchError(this, what, errStr, data);
    }

    /**
     * Builds a click statistic with a timestamp, an optional course id, optional error details and
     * the current user if there is one. It then appends the event to the application's eventInfos
     * list and sends nothing itself.
     */
    private void recordClickEvent(String courseID, String errorMsg, String errorType) {
        EventStatisticBean.EventInfo event = new EventStatisticBean.EventInfo();
        event.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        event.setEvent("click");
        event.setEventKey("page_course");
        event.setEventKeyName("课程页面(详情)");
        event.setTargetType("course");
        if (!CommonUtils2.isNullOrEmpty(courseID)) {
            event.setTargetId(courseID);
        }
        if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
            // The error type is set only together with a non-empty message, so a call with an
            // empty errorMsg drops errorType.
            event.setErrorMsg(errorMsg);
            event.setErrorType(errorType);
        }
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            event.setUserId(userInfo.getId() + "");
            event.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance().eventInfos.add(event);
    }

    @OnClick({R.id.btn_navigation_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_navigation_back:
                this.finish();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadingMore = false;
        refreshing = true;
        pageNumber = 1;
        loadCourses(courseAssort.getCode(), "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request is made, and onFail rolls it back if the list
        // request fails.
        loadingMore = true;
        refreshing = false;
        pageNumber++;
        loadCourses(courseAssort.getCode(), "");
    }
}
