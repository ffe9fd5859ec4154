/*
 * Shows search results for a keyword in one of four content types, loading them page by page with
 * pull-to-refresh and load-more. initListener reads "word" and "type" from arguments. searchType
 * then decides which adapter initRecyclerView builds and which list onSuccess in loadResults takes
 * from the SearchResultBean. The refresh and load-more listeners set page before calling
 * loadResults, and onFail steps back a failed load-more. setSearch restarts from page 1 with a new
 * keyword and sends the request at once.
 */
package com.telvaro.paobu.main.fragment;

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
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SearchResultBean;
import com.telvaro.paobu.databinding.RecyclerLayoutBinding2;
import com.telvaro.paobu.main.adapter.ActionListAdapter;
import com.telvaro.paobu.main.adapter.CollectionCourseAdapter;
import com.telvaro.paobu.main.adapter.CoverListAdapter;
import com.telvaro.paobu.main.adapter.PlanListAdapter2;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.utils.NetworkUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SearchResultFragment extends BaseFragment<RecyclerLayoutBinding2> {
    private String searchType, keyword;
    private BaseListAdapter adapter;

    /**
     * This is a 1-based page index; page 1 replaces the rows, and any higher page appends to them.
     */
    private int page = 1;
    private int pageSize = 15;

    private void initRecyclerView(Context context) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // searchType has to be "article", "course", "plan" or "actionLib" to get an adapter; a
        // null value makes this String switch throw NullPointerException.
        switch (searchType) {
            case "article":
                adapter = new CoverListAdapter(context);
                break;
            case "course":
                adapter = new CollectionCourseAdapter(context);
                break;
            case "plan":
                adapter = new PlanListAdapter2(context);
                break;
            case "actionLib":
                adapter = new ActionListAdapter(context);
                break;
        }
        binding.recyclerView.setAdapter(adapter);
    }

    private void initRefreshListeners() {
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The network is checked before page changes, so an offline refresh leaves page as
                // it was.
                boolean isNetworkAvailable = NetworkUtils2.isNetworkAvailable(requireContext());
                if (!isNetworkAvailable) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishRefresh(false);
                } else {
                    page = 1;
                    loadResults();
                }
            }
        });

        // 上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                boolean isNetworkAvailable = NetworkUtils2.isNetworkAvailable(requireContext());
                if (!isNetworkAvailable) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishLoadMore(false);
                } else {
                    // page advances before the request, and onFail moves it back if that request
                    // fails.
                    page += 1;
                    loadResults();
                }
            }
        });
    }

    /**
     * Stores keyword and type under "word" and "type", the keys initListener reads back.
     */
    public static SearchResultFragment newInstance(String s, String type) {
        Bundle args = new Bundle();
        SearchResultFragment fragment = new SearchResultFragment();
        args.putString("word", s);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests the current page for keyword and searchType; the literal 15 matches pageSize, which
     * the success branch uses to decide whether more pages exist.
     */
    private void loadResults() {
        ContentApi.requestSearchResult(SHUAApplication.loadUserToken(),
                RequestParams.buildTitleTypeParams(keyword, searchType, page, 15),
                1, new ResultListener() {
                    @Override
                    public void onFail(int what, String msg) {
                        if (isInvalid()) return;
                        // Both finish calls run whichever gesture started the request, so a
                        // failure ends either one. page rolls back only above 1: if page 4 fails
                        // it becomes 3, and the next load-more retries page 4.
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                        if (page > 1) {
                            page -= 1;
                        }
                        // 新增错误状态处理
                        if (adapter.isEmpty()) {
                            // The no-result picture appears only when there are no rows; rows
                            // already loaded stay visible after a failure.
                            showErrorState(binding.layoutAbnormal,
                                    R.drawable.pic_no_search,
                                    getString(R.string.string_search_nodata_tip));
                        } else {
                            binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                        }
                        // Only the no-network message is toasted; other failure messages are not.
                        if (msg.equals(ApiCalls.noNetMessage)) {
                            ToastUtils.showLongText(msg);
                        }
                    }

                    @Override
                    public void onSuccess(int what, Object data) {
                        // The response is asynchronous, so binding and adapter are touched only
                        // when isInvalid() is false.
                        if (isInvalid()) return;
                        List list = null;

                        SearchResultBean list1 = (SearchResultBean) data;
                        // Picks the list for searchType out of the combined SearchResultBean; a
                        // type matching no case leaves list null.
                        switch (searchType) {
                            case "course":
                                list = list1.getCourseList();
                                break;
                            case "article":
                                list = list1.getArticleList();
                                break;
                            case "plan":
                                list = list1.getPlanList();
                                break;
                            case "actionLib":
                                list = list1.getActionLibList();
                                break;
                        }

                        // Page 1 takes the replace branch. Other pages append.
                        boolean loadingMore = page != 1;
                        if (!loadingMore) {
                            binding.refreshLayout.finishRefresh(true);
                            // For example, 15 results on page 1 keep load-more on, while 6 results
                            // turn it off.
                            binding.refreshLayout.setEnableLoadMore(list != null && list.size() >= pageSize);
                            // 新增空内容判断
                            if (CollectionUtils.isEmpty(list)) {
                                // An empty first page shows the no-result state and clears old
                                // rows from an earlier keyword.
                                showErrorState(binding.layoutAbnormal,
                                        R.drawable.pic_no_search,
                                        getString(R.string.string_search_nodata_tip));
                                adapter.clearItems();
                            } else {
                                binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                                adapter.replaceItems(list);
                            }
                        } else {
                            binding.refreshLayout.finishLoadMore(true);
                            // An empty append page means the previous page ended on the boundary,
                            // such as 30 results where page 3 returns 0; load-more is then
                            // switched off and nothing is added.
                            if (CollectionUtils.isEmpty(list)) {
                                binding.refreshLayout.setEnableLoadMore(false); //没有更多了
                                binding.refreshLayout.setNoMoreData(true);
                                return;
                            }
                            // A short page such as 4 results is appended and marks the end of the
                            // list, while a full 15 keeps load-more on.
                            binding.refreshLayout.setEnableLoadMore(list.size() >= pageSize);
                            binding.refreshLayout.setNoMoreData(list.size() < pageSize);
                            adapter.addItems(list);
                        }
                    }

                    @Override
                    public void onSuccessList(int what, List data) {

                    }


                    @Override
                    public void onResultError(int result, String msg, Object data) {
                        ListenerDispatch.dispatchFail(this, result, msg, data);
                    }

                    @Override
                    public void onResultFailed(int result, String msg, Object data) {
                        ListenerDispatch.dispatchError(this, result, msg, data);
                    }
                });
    }

    @Override
    public RecyclerLayoutBinding2 createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return RecyclerLayoutBinding2.inflate(inflater, container, false);
    }

    /**
     * Restarts at page 1 and requests at once, so the replace branch swaps the rows. The type is
     * written into arguments, but the searchType field is not updated, so results keep using the
     * type the adapter was built for.
     */
    public void setSearch(String s, String type) {
        Bundle args = new Bundle();
        args.putString("word", s);
        args.putString("type", type);
        setArguments(args);
        keyword = s;
        page = 1;
        loadResults();
    }

    @Override
    public void initData() {
        // Starts the first load through onLazyLoad, which calls loadResults.
        onLazyLoad();
    }

    @Override
    protected void initView() {
        initRefreshListeners();
    }

    @Override
    public void initListener() {
        if (getArguments() != null) {
            keyword = getArguments().getString("word");
            searchType = getArguments().getString("type");
        }
        LogUtils.debug(tag, "Title =" + keyword + "==" + searchType);
        initRecyclerView(requireContext());
    }

    @Override
    public void onLazyLoad() {
        loadResults();
    }
}
