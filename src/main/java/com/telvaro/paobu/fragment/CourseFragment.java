/*
 * Shows a paged list of courses that can be narrowed by category and by duration, and opens a
 * clicked course at its saved playback position. Three requests use this fragment as their
 * ResultListener, and a request code tells them apart: 4097 loads the category row, 4098 loads a
 * page of courses and 4099 loads the play record for a clicked course. Filter taps and
 * pull-to-refresh set page back to 1 and send the course request again with the current filters,
 * while load-more moves page forward. onSuccess then clears or appends courseList, depending on
 * page and the loadingMore and refreshing flags, and passes the result to the list adapter.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.adapter.CourseDurationAdapter;
import com.telvaro.paobu.adapter.CourseListAdapter;
import com.telvaro.paobu.adapter.CourseTopAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.defineView.HorizontalListView;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultDispatcher;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.NetworkUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 课程列表界面
 */
public class CourseFragment extends BaseFragment implements ResultListener, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_navigation_bar)
    TextView tvNavigationBar;
    @BindView(R.id.hlv_course_type)
    HorizontalListView hlvCourseType;
    @BindView(R.id.hlv_course_duration)
    HorizontalListView hlvCourseDuration;
    @BindView(R.id.lv_course_page)
    ListView lvCoursePage;
    @BindView(R.id.refresh_course_list)
    SmartRefreshLayout refreshCourseList;
    @BindView(R.id.rl_course_list_null)
    LinearLayout rlCourseListNull;

    private CourseTopAdapter topAdapter;
    private CourseDurationAdapter durationAdapter;
    private CourseListAdapter courseListAdapter;
    /**
     * Category items from the 4097 response. A category button's position indexes into this list
     * to find its code, so the list is replaced whole when the categories arrive.
     */
    private List<AssortListInfo.AssortInfo> assortList = new ArrayList<>();
    /**
     * Backing list for the course ListView. A row click reads its course from this list by index,
     * and onSuccess either appends to it or swaps it for the response's own list.
     */
    private List<CourseListInfoBean.CourseInfo> courseList = new ArrayList<>();

    //课程分类的选中位置集合
    private List<String> selectedTypePositions = new ArrayList<>();

    //课程时长选项
    private String[] durationLabels = {"0-10分钟", "10-20分钟", "20分钟以上"};

    /**
     * Page number sent with each course request, counting from 1. onSuccess treats page 1 as the
     * start of a fresh list.
     */
    private int page = 1;
    /**
     * After onRefresh or onLoadMore runs, exactly one of these two is true. onSuccess and onFail use
     * them to choose between appending a page and replacing the list. They start as a reload so the
     * first response fills the list.
     */
    private boolean loadingMore = false;
    private boolean refreshing = true;

    /**
     * Row clicked last. It stays -1 until a click. The play-record response opens selectedCourse,
     * the course at that row when it was clicked.
     */
    private int selectedPosition = -1;
    private CourseListInfoBean.CourseInfo selectedCourse;
    /**
     * Codes of the selected categories, in tap order. They are joined with commas into the
     * category parameter.
     */
    private List<String> assortCodes = new ArrayList<>();
    /**
     * Selected duration options, stored as position + 1 in tap order, so 0-10 minutes is "1" and
     * 20 minutes or more is "3". They are joined into the durationType parameter.
     */
    private List<String> durations = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course, container, false);
        // Binding must come before initViews and initData, because both use the bound views.
        ButterKnife.bind(this, view);
        Log.e("courseFragemnt", "oncreate");

        //初始化操作
        initViews();
        initData();
        return view;
    }

    private void initViews(){
        tvNavigationBar.setText("课程");
        tvNavigationBar.setVisibility(View.VISIBLE);
    }

    private void initData(){

        ApiCalls.getAssortList("course", 4097,this);
        // Empty strings leave out both filter parameters, so the first page covers all courses.
        requestCourseList("","");

        //初始化适配器
        initAdapters();

        //初始化监听事件
        initListeners();

        // userInfo is set here only for a logged-in user. requestPlayRecord returns without
        // sending a request while it is null.
        if (isLoggedIn()) {
            userInfo = SHUAApplication.getUserInfo();
        }
    }

    private void initListeners() {
        // A row click first fetches the play record. The course itself is opened later, from
        // onSuccess or onFail for code 4099, not here.
        lvCoursePage.setOnItemClickListener((adapterView, view, i, l) -> {
            // Kept for the play-record response, which arrives later and opens this course.
            selectedPosition = i;
            selectedCourse = courseList.get(i);

            // When offline, no request is made, and the tap is recorded only by a toast and an
            // errorNetwork event.
            if (NetworkUtils2.isNetworkAvailable(getActivity())) {
                requestPlayRecord(courseList.get(i).getId());
            } else {
                ToastUtils.showToast(getActivity(),"网络连接不可用，请检查网络后重试");

                //埋点
                reportEvent("" + courseList.get(selectedPosition).getId(), "网络错误", "errorNetwork");
            }
        });

        //课程分类和课时时长的选项选择后的操作
        hlvCourseDuration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The button inside the option's view holds the on/off state. Each call flips it,
                // so choosing the same option a second time removes it again.
                Button btn = (Button) adapterView.getAdapter().getView(position, view, null).findViewById(R.id.btn_item_course_top);
                if (!btn.isSelected()) {
                    btn.setBackgroundResource(R.drawable.bg_course_top);
                    btn.setTextColor(Color.rgb(255, 255, 255));
                    btn.setSelected(true);
                    // Position 0 is sent as "1". For example, tapping the middle option adds "2".
                    durations.add(String.valueOf(position + 1));
                } else {
                    btn.setBackgroundResource(R.color.color_transparent);
                    btn.setSelected(false);
                    btn.setTextColor(Color.rgb(136,136,136));
                    // remove(Object) drops the first equal string, which matches the single entry
                    // added when the option was turned on.
                    durations.remove(String.valueOf(position + 1));
                }

                //根据选中的项加载数据
                page = 1;
                requestCourseList(joinList(assortCodes),joinList(durations));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        hlvCourseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // This is the same toggle as the duration row, but it stores the category's code
                // instead of its position. The position is also kept as a string for the adapter's
                // highlight.
                Button btn = (Button) adapterView.getAdapter().getView(position, view, null).findViewById(R.id.btn_item_course_top);
                if (!btn.isSelected()) {
                    btn.setSelected(true);

                    Log.e("assort", assortList.get(position).getCode());
                    assortCodes.add(assortList.get(position).getCode());
                    selectedTypePositions.add(position + "");
                } else {
                    btn.setSelected(false);
                    Log.e("assort", assortList.get(position).getCode() + "取消了");
                    assortCodes.remove(assortList.get(position).getCode());
                    selectedTypePositions.remove(String.valueOf(position));
                }
                //根据选中的项加载数据
                topAdapter.setSelectionPositions(selectedTypePositions);
                topAdapter.notifyDataSetChanged();

                page = 1;
                requestCourseList(joinList(assortCodes), joinList(durations));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        refreshCourseList.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Asks for the saved play time of one video for the current user, sending both ids as strings.
     * When userInfo is null it returns without a request, so no course opens for that click.
     */
    private void requestPlayRecord(int videoId){
        if(userInfo == null){
            return;
        }

        HashMap params = new HashMap();
        params.put("userId", "" + userInfo.getId());
        params.put("videoSourceId", "" + videoId);
        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), params, 4099, this);
    }

    /**
     * Joins the items with commas and no trailing separator. For example, ["2", "3"] gives "2,3",
     * and an empty list gives "", which requestCourseList then leaves out.
     */
    private String joinList(List<String> list){
        StringBuilder key = new StringBuilder();
        boolean isFirst = true;
        for (String keyTemp:list) {
            if (!isFirst)
                key.append(",");
            else
                isFirst = false;

            key.append(keyTemp);
        }

        String durationStr = key.toString();
        Log.e("duration",durationStr);

        return durationStr;
    }

    private void initAdapters(){
        topAdapter = new CourseTopAdapter(getActivity());
        hlvCourseType.setAdapter(topAdapter);

        // The duration row has exactly the three labels, and their positions map to the duration
        // codes.
        durationAdapter = new CourseDurationAdapter(getActivity(), durationLabels);
        hlvCourseDuration.setAdapter(durationAdapter);

        courseListAdapter = new CourseListAdapter(getActivity());
        lvCoursePage.setAdapter(courseListAdapter);
    }


    /**
     * 请求课程列表页
     */
    private void requestCourseList(String strCategory,String courseLength){
        HashMap params = new HashMap();
        // An empty filter is left out of the request instead of being sent blank.
        if(!CommonUtils2.isNullOrEmpty(strCategory)){
            params.put("category", strCategory);
        }

        if(!CommonUtils2.isNullOrEmpty(courseLength)){
            params.put("durationType", courseLength);
        }

        params.put("page", "" + page);
        // A page size of 15 matches the size check in onSuccess that decides whether more pages
        // can follow.
        params.put("pageSize", "15");
        ApiCalls.getCourseList(params, 4098, this);
    }

    /**
     * Builds one click event for the course page and appends it to the application-wide eventInfos
     * list. The target is set only when given, and the error fields only when errorMSG is
     * non-empty, so an empty message also drops errorType.
     */
    private void reportEvent(String targetId, String errorMSG, String errorType){
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey("page_course");
        eventInfo.setEventKeyName("课程页面(详情)");
        eventInfo.setTargetType("course");
        if(!CommonUtils2.isNullOrEmpty(targetId))
            eventInfo.setTargetId(targetId);

        if(!CommonUtils2.isNullOrEmpty(errorMSG)){
            eventInfo.setErrorMsg(errorMSG);
            eventInfo.setErrorType(errorType);
        }

        // Reads the user from the application rather than the fragment field, so the event carries
        // whoever is logged in when it is reported.
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if(userInfo != null){
            eventInfo.setUserId("" + userInfo.getId());
            eventInfo.setUserMobile(userInfo.getMobile());
        }

        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Marks a reload so the response replaces courseList. The selected filters stay as they
        // are.
        loadingMore = false;
        refreshing = true;
        page = 1;
        requestCourseList(joinList(assortCodes),joinList(durations));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2 have loaded, page becomes 3. If that request fails, onFail
        // steps it back to 2.
        loadingMore = true;
        refreshing = false;
        page = page + 1;
        requestCourseList(joinList(assortCodes),joinList(durations));
    }

    @Override
    public void onSuccessList(int what, List list) {
    }

    @Override
    public void onSuccess(int what, Object obj) {
        //获取主课程分类
        if (what == 4097) {
            // The list is replaced so that the category positions line up with the new categories.
            assortList = ((AssortListInfo) obj).getList();
            topAdapter.setAssortList(assortList);
            topAdapter.notifyDataSetChanged();
        } else if (what == 4098) {
            List<CourseListInfoBean.CourseInfo> list = ((CourseListInfoBean) obj).getList();
            if(page == 1)
                courseList.clear();

            // A short page means the end of the list. For example, 15 items keep load-more on,
            // while 7 items turn it off. Refresh stays enabled either way.
            if (list.size() < 15) {
                refreshCourseList.setEnableLoadMore(false);
                refreshCourseList.setEnableRefresh(true);
            } else {
                refreshCourseList.setEnableLoadMore(true);
                refreshCourseList.setEnableRefresh(true);
            }

            // With loadingMore set, the page is appended. With refreshing set, courseList becomes
            // the response's own list object.
            if (loadingMore) {
                courseList.addAll(list);
                refreshCourseList.finishLoadMore(true);
            } else if (refreshing) {
                courseList.clear();
                courseList = list;
                refreshCourseList.finishRefresh(true);
            }

            // An empty result on page 1 shows the placeholder layout and hides the list. An empty
            // result after a later page keeps the list shown.
            if (courseList == null || courseList.size() == 0) {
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

            courseListAdapter.setData(courseList);
            courseListAdapter.notifyDataSetChanged();
        } else if (what == 4099) {
            // The record's play time is passed to the detail screen as alreadyPlayPosition. The
            // course comes from selectedCourse, which was set at click time.
            int progress = ((PlayRecordInfo) obj).getPlayTime();

            Intent intent = new Intent(getActivity(), NewCourseDetailActivity.class);
            intent.putExtra("courseId", selectedCourse.getId());
            intent.putExtra("alreadyPlayPosition", progress);
            startActivity(intent);

            //跳转到视频页面,记录埋点参数
            reportEvent("" + selectedCourse.getId(), "", "");
        }
    }

    @Override
    public void onFail(int what, String msg) {
        // A failed play-record lookup still opens the course, only without alreadyPlayPosition.
        if (what == 4099) {
            Intent intent = new Intent(getActivity(), NewCourseDetailActivity.class);
            intent.putExtra("courseId", selectedCourse.getId());
            startActivity(intent);
        }

        // This paging cleanup runs for whichever request failed. Only a failed course page also
        // steps page back, so the same page is requested next time.
        if (loadingMore) {
            if (what == 4098 && page > 1) page = page - 1;
            refreshCourseList.finishLoadMore(false);
        } else if (refreshing) {
            refreshCourseList.finishRefresh(false);
        }
    }

    @Override
    public void onResultFailed(int what, String message, Object stats) {
        // Both methods forward to ResultDispatcher, with this fragment as the listener and the
        // request code unchanged.
        ResultDispatcher.dispatchError(this, what, message, stats);
    }

    @Override
    public void onResultError(int what, String errorName, Object stats) {
        ResultDispatcher.dispatchFail(this, what, errorName, stats);
    }
}
