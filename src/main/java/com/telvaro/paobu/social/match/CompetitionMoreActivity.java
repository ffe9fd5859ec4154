/*
 * Shows a paged, pull-to-refresh list of matches fetched from MatchApi with a fixed type of "0",
 * and opens CompetitionActivity for a tapped item. The page field is shared state: the refresh
 * listener resets it to 1, the load-more listener increments it, and requestData sends whatever
 * value it holds at the time. The response callback decides whether to replace or append by
 * checking page and the refresh state. On a failed load-more it steps page back, so the next
 * attempt asks for the same page. The adapter is created in initView and used by the callbacks, so
 * it must exist before any response arrives.
 */
package com.telvaro.paobu.social.match;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.CommonRecyclerBinding;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;
import com.telvaro.paobu.social.entity.MatchBaseEntity;
import com.telvaro.paobu.social.entity.MatchEntity;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.utils.NetworkUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.telvaro.paobu.listener.OnItemClickListener2;

import java.util.List;

public class CompetitionMoreActivity extends BaseActivity<CommonRecyclerBinding> {
    private MatchListAdapter adapter;
    /**
     * 1-based page number sent with each request. Only the two refresh listeners and onFail change
     * it.
     */
    private int page = 1;


    /**
     * Sent to the server as the page size and also used as the last-page threshold: a page with
     * fewer items than this is treated as the final one.
     */
    int pageSize = 10;//分页item数量

    private void setRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final @NonNull RefreshLayout refreshLayout) {

                // Without a network the gesture ends at once as failed, page is left unchanged and
                // no request is sent.
                if (!NetworkUtils2.isNetworkAvailable(CompetitionMoreActivity.this)) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishRefresh(false);
                    return;
                }

                // Restarts paging so the response replaces the list instead of appending to it.
                page = 1;
                requestData();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Checked before page is incremented, so an offline attempt does not skip a page.
                if (!NetworkUtils2.isNetworkAvailable(CompetitionMoreActivity.this)) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishLoadMore(false);
                    return;
                }

                // Advanced before the request is sent; onFail undoes this if the request fails.
                page++;
                requestData();

            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    protected void initListener() {
        setRefreshListeners();
    }

    @Override
    public CommonRecyclerBinding initBinding() {
        return CommonRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // First load, with page still at its initial value of 1.
        requestData();
    }

    private void requestData() {


        //设置比赛的类型
        String matchType = "0";

        // The request carries the user token, the type "0", the current page and pageSize, with 1
        // passed through as the request code. Both callbacks read page and the refresh state when
        // the response arrives, not when the request was made.
        MatchApi.requestMatchBase(SHUAApplication.loadUserToken(), RequestParams.buildTypeParams(matchType, page, pageSize), 1, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {

                // The response is dropped when result is null or when isInvalid() reports true.
                if (result == null || isInvalid()) {
                    return;
                }
                MatchBaseEntity data = (MatchBaseEntity) result;
                LogUtils.debug(tag, "============" + data.getData());
                List<MatchEntity> datas = data.getData();
                // First-page branch. It runs for page 1 or whenever a pull-to-refresh is in
                // progress, and it replaces the whole list.
                if (page == 1 || binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(true);
                    // With pageSize 10, a first page of 10 items enables load-more, while 7 items
                    // or a null list disables it.
                    binding.refreshLayout.setEnableLoadMore(datas != null && datas.size() >= pageSize);
                    // An empty first page shows layoutAbnormal and empties the adapter.
                    if (CollectionUtils.isEmpty(datas)) {
                        binding.layoutAbnormal.getRoot().setVisibility(View.VISIBLE);
                        adapter.clear();
                    } else {
                        binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                        adapter.setData(datas);
                    }
                } else {
                    // Append branch for pages after the first.
                    binding.refreshLayout.finishLoadMore(true);
                    if (CollectionUtils.isEmpty(datas)) {
                        // An empty later page means the end was reached: load-more is turned off
                        // and the footer is marked as having no more data.
                        binding.refreshLayout.setEnableLoadMore(false);
                        binding.refreshLayout.setNoMoreData(true);
                        return;
                    }

                    // With pageSize 10, a full page of 10 keeps load-more enabled. A page of 4
                    // disables it and marks no more data, but the 4 items are still appended.
                    binding.refreshLayout.setEnableLoadMore(datas.size() >= pageSize);
                    binding.refreshLayout.setNoMoreData(datas.size() < pageSize);
                    adapter.addData(datas);
                }
            }

            @Override
            public void onFail(int what, String result) {
                if (isInvalid()) {
                    return;
                }
                // Same branch test as in onSuccess. A failed refresh keeps page at 1.
                if (page == 1 || binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    // Rolls back the increment made in onLoadMore so the next load-more asks for
                    // the same page.
                    page--;
                    binding.refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onSuccessList(int what, List results) {
            }
        });
    }

    @Override
    protected void initView() {
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.toolbar.centerTitle.setText(R.string.string_match_online);
        showErrorState(binding.layoutAbnormal, getString(R.string.string_match_no));
        // 16 dp converted to pixels and applied as padding on all four sides of the list.
        int padding = ScreenUtils2.dp2px(this, 16.0F);
        binding.recyclerView.setPadding(padding, padding, padding, padding);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MatchListAdapter(this, false, false);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                Log.d(tag, "----" + position);
                // Keeps get(position) from running against an adapter with no data.
                if (!CollectionUtils.isEmpty(adapter.getData())) {
                    // The tapped item's id is the only value passed on to CompetitionActivity.
                    String id = adapter.getData().get(position).getId();
                    CompetitionActivity.start(CompetitionMoreActivity.this,id);
                }
            }

            @Override
            public void onItemChildClick(int position) {

            }
        });
    }


    /**
     * Starts this screen with no extras; none are read, because the match type is fixed inside
     * requestData.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CompetitionMoreActivity.class);
        context.startActivity(intent);
    }

}
