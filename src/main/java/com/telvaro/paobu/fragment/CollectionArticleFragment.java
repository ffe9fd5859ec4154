/*
 * Shows the signed-in user's collected articles in a pull-to-refresh list, fetched 15 rows per
 * page with request code 4098. onCreateView binds the views, sets up the adapter and listeners,
 * reads the token and asks for page 1. onRefresh and onLoadMore set the mode flags and pageNumber
 * before each request, and onSuccess and onFail read the same flags to merge rows and close the
 * matching indicator. A row click stores selectedArticle and opens the detail screen, and
 * onCollectionEvent later removes or re-inserts that stored article. The empty-state view and the
 * refresh layout are swapped so that only one of them shows.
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
import com.telvaro.paobu.activity.DiscoveryDetailActivity;
import com.telvaro.paobu.adapter.MyCollectionArticleListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.MyCollectionArticle;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.event.CollectionEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the user's collected articles 15 per page. onRefresh reloads from page 1, onLoadMore
 * appends the next page, and CollectionEvent keeps the list in step for the article last opened
 * here.
 */
public class CollectionArticleFragment extends BaseFragment implements ResultListener, OnRefreshLoadMoreListener {

    /**
     * Filled by ButterKnife.bind in onCreateView through CollectionArticleFragment_ViewBinding,
     * which fails at bind time if an id is missing from the layout.
     */
    @BindView(R.id.lv_my_collection_page)
    ListView lvMyCollectionPage;
    @BindView(R.id.refresh_my_collection_list)
    SmartRefreshLayout refreshMyCollectionList;
    @BindView(R.id.rl_list_null)
    LinearLayout rlListNull;

    /**
     * Gets the current articleList reference through setArticleInfos after every successful page
     * load.
     */
    private MyCollectionArticleListAdapter listAdapter;
    private String token;
    /**
     * Rows in display order. A refresh replaces this reference with the list from the reply, and a
     * load-more appends to whatever list it holds then.
     */
    private List<CoverListInfoBean.CoverInfo> articleList = new ArrayList<>();
    /**
     * Set on each row click and read by onCollectionEvent; it stays null until the first click.
     */
    private CoverListInfoBean.CoverInfo selectedArticle;
    /**
     * One-based page sent as "current". onLoadMore raises it before the request, and a failed
     * load-more lowers it again.
     */
    private int pageNumber = 1;
    /**
     * loadingMore and refreshing are always set as a pair by onRefresh and onLoadMore. onSuccess
     * and onFail use them to choose the completion call; refreshing starts true, so the first load
     * takes the refresh path.
     */
    private boolean loadingMore = false;
    private boolean refreshing = true;

    private int selectedIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        setListeners();
        // Fills the inherited userInfo only for a logged-in user; recordClickEvent reads the
        // application's user directly instead.
        if (isLoggedIn()){
            userInfo = SHUAApplication.getUserInfo();
        }
        // Read once here; every later page request reuses this token.
        token = SHUAApplication.loadUserToken();
        // The flags start as refreshing with pageNumber 1, so this first reply takes the refresh
        // path in onSuccess.
        requestArticles();
        return view;
    }

    private void setListeners() {
        // The clicked position indexes articleList directly, so the adapter rows must stay in the
        // same order as articleList.
        lvMyCollectionPage.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent,view,position,id));
        // The fragment handles both the pull-down and the pull-up gesture itself.
        refreshMyCollectionList.setOnRefreshLoadMoreListener(this);
    }

    private void initAdapter() {
        listAdapter = new MyCollectionArticleListAdapter(getActivity());
        lvMyCollectionPage.setAdapter(listAdapter);
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedArticle = articleList.get(position);
        // The id becomes a string by concatenation. The name and error arguments are empty, so
        // recordClickEvent leaves those fields unset.
        recordClickEvent(selectedArticle.getLinkUrl(), "" + selectedArticle.getId(), "", "", "");

        Intent intent = new Intent(getActivity(), DiscoveryDetailActivity.class);
        // DiscoveryDetailActivity reads these three extras by key.
        intent.putExtra("LOAD_URL", selectedArticle.getLinkUrl());
        intent.putExtra("articleId", selectedArticle.getId());
        intent.putExtra("articleTitle", selectedArticle.getTitle());
        startActivity(intent);
    }

    /**
     * Builds one page request from the current pageNumber; for example, after two load-mores it
     * sends current=3 with limit=15. The code 4098 comes back as what, which is how onSuccess
     * tells this reply apart.
     */
    private void requestArticles() {
        HashMap<String, String> params = new HashMap<>();
        params.put("collectType", "ARTICLE");
        params.put("current", "" + pageNumber);
        params.put("limit", "15");
        ApiCalls.getMyCollectionArticles(token, params, 4098, this);
    }

    /**
     * Builds one click record and appends it to the application-wide eventInfos list. Optional
     * fields are set only when non-empty, errorType only together with errorMessage, and the user
     * id and mobile only when the application has a user.
     */
    private void recordClickEvent(String pageUrl, String targetId, String targetName, String errorMessage, String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");// 事件类型
        eventInfo.setEventKey("article");//随事件发生的方式key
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

    @Subscribe
    public void onCollectionEvent(CollectionEvent event) {
        // Type 1 means articles; the course screen reacts to type 0 instead.
        if (event.getType() == 1) {
            // State 0 removes the stored article and state 1 puts it back at the top. The contains
            // checks keep a removal from running on a row that is not there and keep an insert
            // from adding a duplicate.
            if (event.getState() == 0 && articleList.contains(selectedArticle)) {//取消收藏
                articleList.remove(selectedArticle);
            } else if (event.getState() == 1 && !articleList.contains(selectedArticle)) {//收藏
                articleList.add(0, selectedArticle);
            }
            listAdapter.notifyDataSetChanged();

            // An emptied list hides the refresh layout and shows the empty-state view; one row or
            // more reverses that.
            if (articleList == null || articleList.size() == 0) {
                rlListNull.setVisibility(View.VISIBLE);
                refreshMyCollectionList.setVisibility(View.GONE);
            } else {
                rlListNull.setVisibility(View.GONE);
                refreshMyCollectionList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A refresh always restarts from page 1 and takes the refresh path on reply.
        loadingMore = false;
        refreshing = true;
        pageNumber = 1;
        requestArticles();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        loadingMore = true;
        refreshing = false;
        // For example, with page 2 shown, this requests page 3; onFail steps it back to 2 if that
        // request fails.
        pageNumber++;
        requestArticles();
    }

    @Override
    public void onSuccess(int what, Object result) {
        // Only the collection-list code is handled; other codes are ignored.
        if (what == 4098) {
            MyCollectionArticle mcArticleInfo = (MyCollectionArticle) result;
            List<CoverListInfoBean.CoverInfo> articleInfos = mcArticleInfo.getRow();
            // A page-1 reply always drops the old rows, whichever flag is set.
            if (pageNumber == 1) {
                articleList.clear();
            }

            // A page shorter than 15 rows means nothing is left to load. For example, 7 rows turns
            // load-more off, while a full 15 keeps it on, and an empty next page then turns it
            // off.
            if (articleInfos.size() < 15) {//不足一页说明已全部加载
                refreshMyCollectionList.setEnableLoadMore(false);
                refreshMyCollectionList.setEnableRefresh(true);
            } else {
                refreshMyCollectionList.setEnableLoadMore(true);
                refreshMyCollectionList.setEnableRefresh(true);
            }

            // Load-more appends the new page. Refresh drops the old rows and then takes the
            // reply's list object as articleList.
            if (loadingMore) {
                articleList.addAll(articleInfos);
                refreshMyCollectionList.finishLoadMore(true);
            } else if (refreshing) {
                articleList.clear();
                articleList = articleInfos;
                refreshMyCollectionList.finishRefresh(true);
            }
            // The empty state shows only for page 1, so an empty later page leaves the earlier
            // rows visible.
            if ((articleList == null || articleList.size() == 0) && pageNumber == 1) {
                rlListNull.setVisibility(View.VISIBLE);
                refreshMyCollectionList.setVisibility(View.GONE);
            } else {
                rlListNull.setVisibility(View.GONE);
                refreshMyCollectionList.setVisibility(View.VISIBLE);
            }
            // Passes the reference again because a refresh may have swapped articleList for a new
            // list object.
            listAdapter.setArticleInfos(articleList);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(int what, String errorMsg) {
        // Closes whichever indicator the failed request opened; a failed load-more steps
        // pageNumber back so the same page is requested again.
        if (loadingMore) {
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
        // Passes the error to ListenerDispatch.dispatchFail with this fragment as the listener;
        // onResultFailed below goes to dispatchError instead.
        ListenerDispatch.dispatchFail(this, what, error, obj);
    }

    @Override
    public void onResultFailed(int what, String error, Object obj) {
        ListenerDispatch.dispatchError(this, what, error, obj);
    }

}
