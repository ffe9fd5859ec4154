/*
 * Shows the ranking list for one match, whose id arrives as an intent extra, with a header for the
 * current user's rank, best time, nickname and avatar. Paging uses a shared page field: refresh
 * resets it to 1, load-more increments it, and a failed load-more decrements it. loadRankData
 * sends the current page together with matchId. After a first page is shown, the code measures the
 * laid-out views and lets the app bar scroll away only when the content is taller than the screen;
 * otherwise the header stays fixed.
 */
package com.telvaro.paobu.social.match;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.CompetitionRankBinding;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;
import com.telvaro.paobu.social.entity.MatchRankEntity;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.NetworkUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CompetitionRankActivity extends BaseActivity<CompetitionRankBinding> {
    /**
     * Intent extra key that start writes and initData reads.
     */
    private static final String EXTRA_MATCH_ID = "matchId";
    MatchRankAdapter adapter;
    /**
     * 1-based page sent with each rank request, shared between the refresh listeners and the
     * response callbacks.
     */
    int page = 1;
    /**
     * Also the last-page threshold: a page shorter than this turns load-more off.
     */
    int pageSize = 10;//分页item数量
    /**
     * Id of the match whose ranking is requested. It is read once in initData and is null if the
     * extra was absent.
     */
    String matchId;

    private void setRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final @NonNull RefreshLayout refreshLayout) {

                // An offline refresh ends immediately as failed and leaves page unchanged.
                if (!NetworkUtils2.isNetworkAvailable(CompetitionRankActivity.this)) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishRefresh(false);
                    return;
                }

                page = 1;
                loadRankData();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Checked before page++ so an offline attempt does not skip a page.
                if (!NetworkUtils2.isNetworkAvailable(CompetitionRankActivity.this)) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishLoadMore(false);
                    return;
                }

                // Advanced before the request is sent; onFail rolls it back on failure.
                page++;
                loadRankData();

            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Sets the flags on toolbarLayout's AppBarLayout params: 0 keeps it fixed, and
     * SCROLL_FLAG_SCROLL lets it scroll off with the content.
     */
    private void setAppBarScrollFlags(int scrollFlags) {
        final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.toolbarLayout.getLayoutParams();
        params.setScrollFlags(scrollFlags);
    }


    @Override
    protected void initListener() {
        binding.actionbar.btnBack.setOnClickListener(this::onBackClick);
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)
                binding.appBar.getLayoutParams();
        // Installs a fresh AppBarLayout.Behavior so a drag callback can be attached to it.
        lp.setBehavior(new AppBarLayout.Behavior());
        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) lp.getBehavior();
        // canDrag returns false, so touches on the app bar itself cannot drag it. The bar moves
        // only through nested scrolling of the content.
        appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
        setRefreshListeners();
    }


    @Override
    public CompetitionRankBinding initBinding() {
        return CompetitionRankBinding.inflate(getLayoutInflater());
    }

    public void loadRankData() {
        Log.d(tag, "Current===" + page);

        // Offline path: shows a toast and, when nothing has been loaded yet, pins the app bar and
        // disables load-more so the empty screen neither scrolls nor pages.
        if (!NetworkUtils2.isNetworkAvailable(CompetitionRankActivity.this)) {
            ToastUtils.showShortText(ApiCalls.noNetMessage);
            if (adapter.getItemCount() == 0) {
                setAppBarScrollFlags(0 );
                binding.refreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // The request carries the user token, matchId, page and pageSize, with 1 passed through as
        // the request code.
        MatchApi.requestMatchRank(SHUAApplication.loadUserToken(), RequestParams.buildMatchParams(matchId, page, pageSize), 1, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                Log.d(tag, "====" + result);

                // The response is ignored when result is null or when isInvalid() reports true.
                if (result == null || isInvalid()) {
                    return;
                }

                MatchRankEntity data = (MatchRankEntity) result;
                MatchRankEntity.MyBean my = data.getMy();
                // The header is filled on every successful response that includes my, whether it
                // is the first page or a later one.
                if (my != null) {
                    // A rank of 0 shows "-" and a rank of 5 shows "5", because String.valueOf
                    // receives either the dash or the boxed number.
                    binding.layoutHeader.layoutRankingLeft.tvValue.setText(String.valueOf(my.getRank() == 0 ? "-" : my.getRank()));
                    // A best of 0 shows "-"; any other value is formatted by
                    // FormatUtils.formatDuration.
                    binding.layoutHeader.layoutRankingRight.tvValue.setText((my.getBest() != 0 ? FormatUtils.formatDuration(my.getBest()) : "-"));
                    binding.layoutHeader.layoutRankingCenter.tvTitle.setText(my.getNickname());
                    GlideHelper2.loadPlaceholderError(CompetitionRankActivity.this, my.getPortrait(), binding.layoutHeader.layoutRankingCenter.ivAvatar, R.drawable.icon_photo, R.drawable.icon_photo);
                }

                List<MatchRankEntity.RankBean> rank = data.getData();
                // First-page branch. Page 1 or an active pull-to-refresh replaces the list.
                if (page == 1 || binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(true);
                    // With pageSize 10, a first page of 10 enables load-more, while 6 items or a
                    // null list disables it.
                    binding.refreshLayout.setEnableLoadMore(rank != null && rank.size() >= pageSize);
                    // An empty ranking turns off nested scrolling and pins the app bar, then shows
                    // the error view in place of the list.
                    if (CollectionUtils.isEmpty(rank)) {
                        //取消滑动
                        binding.scrollView.setNestedScrollingEnabled(false);
                        setAppBarScrollFlags(0);
                        binding.layoutAbnormal.getRoot().setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                        adapter.clearRankList();
                    } else {
                        binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        adapter.setData(rank);
                        // Posted so the heights are read after the new rows have been laid out;
                        // read straight away, they could still reflect the old content.
                        binding.recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Example: a recycler of 1500 px, an app bar of 600 px and a title
                                // of 100 px sum to 2200. On a 1920 px screen that enables
                                // scrolling, while a sum of 1700 keeps everything fixed.
                                int actualHeightSum = binding.recyclerView.getHeight() + binding.appBar.getHeight() + binding.layoutTitle.getHeight();
                                //超出屏幕高度时才允许滑动
                                if (actualHeightSum > ScreenUtils2.getScreenHeight(CompetitionRankActivity.this)) {
                                    binding.scrollView.setNestedScrollingEnabled(true);
                                    setAppBarScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                                } else {
                                    binding.scrollView.setNestedScrollingEnabled(false);
                                    setAppBarScrollFlags(0);
                                }
                            }
                        });
                    }
                } else {
                    // Append branch for later pages; the header above has already been updated.
                    binding.refreshLayout.finishLoadMore(true);
                    // An empty later page ends paging and marks no more data.
                    if (CollectionUtils.isEmpty(rank)) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        binding.refreshLayout.setNoMoreData(true);
                        return;
                    }
                    // A full page of 10 keeps load-more on. A page of 3 turns it off and marks no
                    // more data, but the 3 rows are still appended.
                    binding.refreshLayout.setEnableLoadMore(rank.size() >= pageSize);
                    binding.refreshLayout.setNoMoreData(rank.size() < pageSize);
                    adapter.addRankItems(rank);
                }
            }

            @Override
            public void onFail(int what, String result) {
                if (isInvalid()) {
                    return;
                }
                // A failed refresh leaves page at 1. A failed load-more steps page back so the
                // same page is requested again.
                if (page == 1 || binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false);
                } else {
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
    protected void initData() {
        // Without an intent there is no match id, so the screen closes before any request is made.
        if (getIntent() == null) {
            finish();
            return;
        }
        matchId = getIntent().getStringExtra(EXTRA_MATCH_ID);

        loadRankData();
    }

    @Override
    protected void initView() {

        SystemBarUtils2.setTransparentStatusBarOffset(this, true, binding.toolbar);
        showErrorState(binding.layoutAbnormal, getString(R.string.string_rank_no));

        // Created here and used by loadRankData, including its offline check of getItemCount, so
        // this must run before the first load.
        adapter = new MatchRankAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The list does not scroll on its own. Nested scrolling is left to scrollView, which
        // loadRankData switches on or off.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // The screen's title: the bar's centre word is set by nothing else (the 排行榜 button opens it).
        binding.actionbar.centerTitle.setText(R.string.str_match_rank);
        binding.layoutHeader.layoutRankingLeft.tvTitle.setText(R.string.string_rank_my);
        binding.layoutHeader.layoutRankingRight.tvTitle.setText(R.string.string_rank_time);
        // The centre cell of the header shows an avatar instead of a value.
        binding.layoutHeader.layoutRankingCenter.ivAvatar.setVisibility(View.VISIBLE);
        binding.layoutHeader.layoutRankingCenter.tvValue.setVisibility(View.GONE);

        // Shows the default photo until a response supplies the user's portrait.
        Glide.with(this)
                .load(R.drawable.icon_photo)
                .into(binding.layoutHeader.layoutRankingCenter.ivAvatar);
    }

    /**
     * loadRankData needs the match id, and callers pass it here as the only extra.
     */
    public static void start(Context context, String matchId) {
        Intent intent = new Intent();
        intent.setClass(context, CompetitionRankActivity.class);
        intent.putExtra(EXTRA_MATCH_ID, matchId);
        context.startActivity(intent);
    }
}
