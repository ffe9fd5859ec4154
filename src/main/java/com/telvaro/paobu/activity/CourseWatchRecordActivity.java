/*
 * Shows the user's watched courses as a paged, pull-to-refresh list and opens a course's detail
 * page with its saved playback time. Course pages are fetched 15 at a time under action 4097. A
 * tap on an item fetches that course's play record under action 4098. Both answers come back
 * through the ResultListener callbacks, which branch on the action code. The isRefreshing and
 * isLoadingMore flags, set by the refresh callbacks, decide whether a returned page replaces or
 * extends courseList. Click outcomes are appended as events to the application's shared eventInfos
 * list.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.MyCollectionCourseListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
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

public class CourseWatchRecordActivity extends BaseActivity implements ResultListener, OnRefreshLoadMoreListener {

  @BindView(R.id.tv_navigation_bar)
  TextView tvNavigationBar;
  @BindView(R.id.lv_course_page)
  ListView lvCoursePage;
  @BindView(R.id.refresh_course_list)
  SmartRefreshLayout refreshCourseList;
  @BindView(R.id.rl_course_list_null)
  LinearLayout rlCourseListNull;
  @BindView(R.id.iv_no_list)
  ImageView ivNoList;
  @BindView(R.id.tv_no_list)
  TextView tvNoList;

  private MyCollectionCourseListAdapter adapter;
  /**
   * Backing list handed to the adapter. On refresh it is replaced by the list object returned from
   * the server, not copied.
   */
  private List<CourseListInfoBean.CourseInfo> courseList = new ArrayList<>();
  private List<String> stringList = new ArrayList<>();

  /**
   * 1-based page number sent with each list request. Load more advances it before the request, and
   * a failed load more steps it back.
   */
  private int pageNumber = 1;
  private boolean isLoadingMore = false;
  /**
   * Starts true, so the first page requested from onCreate is handled as a refresh and replaces
   * courseList.
   */
  private boolean isRefreshing = true;
  /**
   * Stays -1 until an item passes the deleted check. The 4098 handlers open selectedCourse, the
   * course at it when clicked.
   */
  private int selectedPosition = -1;
  private CourseListInfoBean.CourseInfo selectedCourse;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_course_previous);
    ButterKnife.bind(this);
    tvNavigationBar.setText("观看记录");
    tvNoList.setText("还没有观看过课程噢");
    ivNoList.setImageResource(R.drawable.icon_box_empty);
    requestCourseList();
    initAdapter();
    initListeners();
    if (isSportRunning()) {
      userInfo = SHUAApplication.getUserInfo();
    }
  }

  private void initListeners() {
    // 跳转到课程详情页面
    lvCoursePage.setOnItemClickListener(this::onItemClick);
    // 刷新监听
    refreshCourseList.setOnRefreshLoadMoreListener(this);
  }

  /**
   * Without userInfo nothing is sent, so the tap produces no request and no detail page opens.
   */
  private void requestPlayRecord(int sourceId) {
    if (userInfo == null) {
      return;
    }
    HashMap<String, String> params = new HashMap<>();
    params.put("userId", userInfo.getId() + "");
    params.put("videoSourceId", sourceId + "");
    ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), params, 4098, this);
  }

  private void initAdapter() {
    adapter = new MyCollectionCourseListAdapter(this);
    lvCoursePage.setAdapter(adapter);
  }

  /**
   * The deleted check comes first, so selectedCourse never points at a deleted course.
   * selectedCourse is set before the network check so the 4098 callbacks can use it.
   */
  private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (courseList.get(position).getStatus() == 0) {    // 课程被删除，就不能查看
      ToastUtils.showMessage(this, "该课程已被删除");
      return;
    }
    selectedPosition = position;
    selectedCourse = courseList.get(position);
    if (!NetworkUtils2.isNetworkAvailable(this)) {
      ToastUtils.showError(this, "网络连接不可用，请检查网络后重试");
      recordClickEvent("" + courseList.get(selectedPosition).getCourseId(), "网络错误", "errorNetwork");
      return;
    }
    requestPlayRecord(courseList.get(position).getCourseId());
  }

  /**
   * 请求已观课程列表数据
   */
  private void requestCourseList() {
    HashMap<String, String> params = new HashMap<>();
    params.put("page", "" + pageNumber);
    // Must stay equal to the 15 used in onSuccess, which treats any shorter page as the last one.
    params.put("pageSize", "15");

    ApiCalls.fetchCourseList(SHUAApplication.loadUserToken(), params, 4097, this);
  }

  /**
   * 记录点击事件
   *
   * @param targetId  目标Id
   * @param errorMsg  错误信息
   * @param errorType 错误类型
   */
  private void recordClickEvent(String targetId, String errorMsg, String errorType) {
    EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
    eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
    eventInfo.setEvent("click");
    eventInfo.setEventKey("page_course");
    eventInfo.setEventKeyName("课程页面(详情)");
    eventInfo.setTargetType("course");
    // Empty strings leave a field unset. The success path passes empty error strings, so only the
    // network failure path fills errorMsg. errorType is written only together with errorMsg.
    if (!CommonUtils2.isNullOrEmpty(targetId)) {
      eventInfo.setTargetId(targetId);
    }
    if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
      eventInfo.setErrorMsg(errorMsg);
      eventInfo.setErrorType(errorType);
    }

    UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
    if (userInfo != null) {
      eventInfo.setUserId(userInfo.getId() + "");
      eventInfo.setUserMobile(userInfo.getMobile());
    }
    SHUAApplication.getInstance().eventInfos.add(eventInfo);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    this.isLoadingMore = false;
    this.isRefreshing = true;
    pageNumber = 1;
    requestCourseList();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    isLoadingMore = true;
    isRefreshing = false;
    pageNumber++;
    requestCourseList();
  }

  @OnClick(R.id.btn_navigation_back)
  public void onClick(View view) {
    if (view.getId() == R.id.btn_navigation_back) {
      finish();
    }
  }

  @Override
  public void onSuccess(int action, Object data) {
    if (action == 4097) {
      List<CourseListInfoBean.CourseInfo> list = ((CourseListInfoBean) data).getList();
      if (pageNumber == 1) {
        courseList.clear();
      }
      // A short page ends paging. With 15 per page, a reply of 15 rows keeps load more on, while
      // 14 or fewer turns it off.
      if (list.size() < 15) {
        refreshCourseList.setEnableLoadMore(false);
        refreshCourseList.setEnableRefresh(true);
      } else {
        refreshCourseList.setEnableLoadMore(true);
        refreshCourseList.setEnableRefresh(true);
      }
      if (isLoadingMore) {
        courseList.addAll(list);
        refreshCourseList.finishLoadMore(true);
      } else if (isRefreshing) {
        courseList.clear();
        courseList = list;
        refreshCourseList.finishRefresh(true);
      }
      // The empty placeholder shows only for an empty first page; an empty later page leaves the
      // existing rows visible.
      if ((courseList == null || courseList.size() == 0) && pageNumber == 1) {
        rlCourseListNull.setVisibility(View.VISIBLE);
        refreshCourseList.setVisibility(View.GONE);
      } else {
        rlCourseListNull.setVisibility(View.GONE);
        refreshCourseList.setVisibility(View.VISIBLE);
      }
      adapter.setCourseList(courseList);
      adapter.notifyDataSetChanged();

    } else if (action == 4098) {
      // The saved time reaches the detail page as alreadyPlayPosition. The event records
      // selectedCourse.getId(), not getCourseId().
      int alreadyPlayPosition = ((PlayRecordInfo) data).getPlayTime();    // 已观时间
      Intent intent = new Intent(this, NewCourseDetailActivity.class);
      intent.putExtra("courseId", selectedCourse.getCourseId());
      intent.putExtra("alreadyPlayPosition", alreadyPlayPosition);    // 已观时间
      startActivity(intent);
      recordClickEvent("" + selectedCourse.getId(), "", "");
    }
  }

  @Override
  public void onSuccessList(int what, List data) {

  }

  @Override
  public void onFail(int action, String errMessage) {
    // When the play record cannot be fetched, the detail page still opens, only without the
    // alreadyPlayPosition extra.
    if (action == 4098) {    // 获取观看记录失败
      Intent intent = new Intent(this, NewCourseDetailActivity.class);
      intent.putExtra("courseId", selectedCourse.getCourseId());
      startActivity(intent);
    }
    if (isLoadingMore) {
      // Stepping back means the next load more asks for the same page again. For example, page 3
      // fails, pageNumber returns to 2, and the retry increments it back to 3.
      if (action == 4097) {
        pageNumber--;
      }
      refreshCourseList.finishLoadMore(false);
    } else if (isRefreshing) {
      refreshCourseList.finishRefresh(false);
    }
  }

  @Override
  public void onResultFailed(int action, String errMessage, Object ext) {
    // Forwards action, message and ext unchanged to ListenerDispatch, with this activity as the
    // listener.
    ListenerDispatch.dispatchError(this, action, errMessage, ext);
  }

  @Override
  public void onResultError(int action, String errMessage, Object ext) {
    ListenerDispatch.dispatchFail(this, action, errMessage, ext);
  }
}
