/*
 * Shows one category's article list with pull-to-refresh and load-more paging, and opens an
 * article's detail screen when a row is tapped. Every request uses the category position as its
 * request code, and onSuccess and onFail ignore responses carrying another code. The loadingMore
 * and refreshing flags, set before each request, tell those callbacks whether to append or replace
 * the list and which spinner to finish. pageCounters holds the last page asked for. A tap also
 * adds a click event to the application's shared list.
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
import com.telvaro.paobu.activity.DiscoveryDetailActivity;
import com.telvaro.paobu.adapter.DiscoverAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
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

public class FindListFragment extends BaseFragment implements ResultListener, OnRefreshLoadMoreListener {
  @BindView(R.id.lv_discover_list)
  ListView lvDiscoverList;
  @BindView(R.id.refresh_layout_discover)
  SmartRefreshLayout refreshLayoutDiscover;
  @BindView(R.id.rl_course_list_null)
  LinearLayout rlCourseListNull;

  private List<CoverListInfoBean.CoverInfo> coverList = new ArrayList<>();
  // loaded list per category position
  private HashMap<Integer, List<CoverListInfoBean.CoverInfo>> coverListByPage = new HashMap<>();

  // current page number per category position
  private HashMap<String, Integer> pageCounters = new HashMap<>();
  private DiscoverAdapter discoverAdapter;
  private int categoryPosition = 0;

  private List<CoverListInfoBean.CoverInfo> cachedList = new ArrayList<>();
  private int currentPage = 1;


  /**
   * 判断是否是加载更多
   */
  private boolean loadingMore = false;

  /**
   * Starts true so that the first answer, from the request in initBackgroundView, takes the
   * refresh branch and sets the page counter to 1.
   */
  private boolean refreshing = true;

  public FindListFragment(int categoryPosition) {
    this.categoryPosition = categoryPosition;
  }

  /**
   * Leaves categoryPosition at 0, so such an instance sends and accepts request code 0.
   */
  public FindListFragment() {
  }

  /**
   * Page numbers start at 1, and both values go out as strings. categoryPosition also serves as
   * the request code that onSuccess and onFail compare against what.
   */
  private void loadCoverList(int pageNum, int pageSize) {
    Map<String, String> map = new HashMap<>();
    map.put("page", "" + pageNum);
    map.put("pageSize", "" + pageSize);
    ApiCalls.getCoverList(map, categoryPosition, this);
  }


  private void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
    // Indexes the same list that onSuccess gave to the adapter, so the tapped row and the item
    // looked up here match.
    CoverListInfoBean.CoverInfo info = coverListByPage.get(categoryPosition).get(position);
    //埋点
    recordClickEvent(info.getLinkUrl(), info.getId() + "", "", "", "");


    Intent intent = new Intent(getActivity(), DiscoveryDetailActivity.class);
    intent.putExtra("LOAD_URL", info.getLinkUrl());
    intent.putExtra("articleId", info.getId());
    intent.putExtra("articleTitle", info.getTitle());
    startActivity(intent);
  }

  /*
   * 点击埋点
   * */
  private void recordClickEvent(String pageUrl, String targetId, String targetName, String errorMsg, String errorType) {
    EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
    eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
    eventInfo.setEvent("click");
    eventInfo.setEventKey("article");
    eventInfo.setEventKeyName("文章");
    eventInfo.setTargetType("article");
    if (!CommonUtils2.isNullOrEmpty(pageUrl)) {
      eventInfo.setPageUrl(pageUrl);
    }
    if (!CommonUtils2.isNullOrEmpty(targetId)) {
      eventInfo.setTargetId(targetId);
    }
    if (!CommonUtils2.isNullOrEmpty(targetName)) {
      eventInfo.setTargetName(targetName);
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
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_find_list, container, false);
    ButterKnife.bind(this, view);
    initBackgroundView();
    return view;
  }


  @Override
  public void onFail(int what, String result) {
    // Example: load more sent page 3 and stored 3. The failure steps the counter back to 2, so the
    // next load more asks for page 3 again.
    if (what == categoryPosition) {
      if (loadingMore) {
        // The counter was advanced when the request was sent; step it back so the page is asked again.
        Integer failedPage = pageCounters.get("" + categoryPosition);
        if (failedPage != null && failedPage > 0) pageCounters.put("" + categoryPosition, failedPage - 1);
        refreshLayoutDiscover.finishLoadMore(false);
      } else if (refreshing) {
        refreshLayoutDiscover.finishRefresh(false);
      }
    }

  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onSuccess(int what, Object result) {
    if (what == categoryPosition) {
      Log.e("informationType", "info" + categoryPosition);
      CoverListInfoBean coverListInfoBean = (CoverListInfoBean) result;
      // Every request asks for 15 items, so a shorter page counts as the last one. A page of 15
      // items keeps load more on; a page of 7 turns it off.
      if (coverListInfoBean.getList().size() < 15) {
        refreshLayoutDiscover.setEnableLoadMore(false);
        refreshLayoutDiscover.setEnableRefresh(true);
      } else {
        refreshLayoutDiscover.setEnableLoadMore(true);
        refreshLayoutDiscover.setEnableRefresh(true);
      }
      // Load more appends to the current list. A refresh replaces the list and resets the counter
      // to 1.
      if (loadingMore) {
        refreshLayoutDiscover.finishLoadMore(true);
        coverList.addAll(coverListInfoBean.getList());
      } else if (refreshing) {
        pageCounters.put("" + categoryPosition, 1);
        coverList = coverListInfoBean.getList();
        refreshLayoutDiscover.finishRefresh(true);
      }

      if (coverList == null || coverList.size() == 0) {
        // The empty placeholder appears only when the first page comes back empty. An empty later
        // page keeps the list visible.
        if (pageCounters.get("" + categoryPosition) == 1) {
          rlCourseListNull.setVisibility(View.VISIBLE);
          refreshLayoutDiscover.setVisibility(View.GONE);
        } else {
          rlCourseListNull.setVisibility(View.GONE);
          refreshLayoutDiscover.setVisibility(View.VISIBLE);
        }

      } else {
        rlCourseListNull.setVisibility(View.GONE);
        refreshLayoutDiscover.setVisibility(View.VISIBLE);
      }

      // The adapter and coverListByPage receive the same list object, and onItemClicked depends on
      // that.
      discoverAdapter.setCoverInfos(coverList);
      discoverAdapter.notifyDataSetChanged();
      coverListByPage.put(categoryPosition, coverList);
    }

  }

  @Override
  public void onSuccessList(int what, List results) {

  }

  @Override
  protected void initBackgroundView() {
    super.initBackgroundView();
    loadCoverList(1, 15);

    discoverAdapter = new DiscoverAdapter(getActivity());
    discoverAdapter.setSelectedPosition(categoryPosition);
    discoverAdapter.notifyDataSetChanged();
    lvDiscoverList.setAdapter(discoverAdapter);

    refreshLayoutDiscover.setEnableLoadMore(true);
    refreshLayoutDiscover.setEnableRefresh(true);
    refreshLayoutDiscover.setOnRefreshLoadMoreListener(this);
    lvDiscoverList.setOnItemClickListener((parent, view, position, id) -> onItemClicked(parent, view, position, id));

  }

  @Override
  public void onResultFailed(int what, String message, Object obj) {
    ListenerDispatch.dispatchError(this, what, message, obj);
  }

  @Override
  public void onResultError(int what, String message, Object obj) {
    ListenerDispatch.dispatchFail(this, what, message, obj);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // The flags are set before the request so that its answer is handled as a refresh of page 1.
    refreshing = true;
    loadingMore = false;
    loadCoverList(1, 15);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    loadingMore = true;
    refreshing = false;
    // no page loaded yet for this category (first request still pending or failed)
    Integer loadedPage = pageCounters.get("" + categoryPosition);
    // Example: with the counter at 2, this sends page 3 and stores 3 at once, before the answer
    // arrives; onFail undoes the step. This local variable shadows the currentPage field.
    int currentPage = (loadedPage == null ? 0 : loadedPage) + 1;
    loadCoverList(currentPage, 15);
    pageCounters.put("" + categoryPosition, currentPage);
  }
}
