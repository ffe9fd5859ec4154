/*
 * Builds the competition tab: a short list of up to five online matches in listing mode, a paged
 * list of the latest plan activities, and a label with the user's match count. Three network
 * requests feed these: loadMatchList fills matchAdapter, loadPlanList fills planAdapter page by
 * page, and reloadMyMatchCount sets the label. pageNum is state shared between the pull-to-refresh
 * and load-more listeners and the plan-list callbacks. The callbacks use it to decide between
 * replacing and appending rows, and roll it back when a load-more fails. Each success callback and
 * the plan failure callback return early when isInvalid() is true, before touching the binding.
 */
package com.telvaro.paobu.social.match;

import android.os.Bundle;
import android.util.Log;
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
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.databinding.CompetitionFragmentBinding;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;
import com.telvaro.paobu.social.entity.MatchBaseEntity;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.utils.NetworkUtils2;

import app.constants.ActivityLauncher;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.telvaro.paobu.listener.OnItemClickListener2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.telvaro.paobu.utils.JsonUtils;

public class MatchListFragment extends BaseFragment<CompetitionFragmentBinding> {

    /**
     * 1-based page of the plan list; it is set to 1 on refresh, raised on load-more, and lowered
     * again if that load fails.
     */
    private int pageNum = 1;
    /**
     * Page size for plans; a page shorter than this is taken as the last one.
     */
    private final int pageSize = 10;

    private void setupRefreshListeners() {
        // Without a network, the refresh is finished as failed and nothing is requested. pageNum
        // is reset before loadPlanList so that the callback sees page 1 and replaces the list.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!NetworkUtils2.isNetworkAvailable(requireActivity())) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishRefresh(false);
                    return;
                }
                loadMatchList();
                reloadMyMatchCount();
                pageNum = 1;
                loadPlanList();
            }
        });

        // The page number is raised before the request; onFail lowers it again so that the same
        // page is requested next time.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!NetworkUtils2.isNetworkAvailable(requireActivity())) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishLoadMore(false);
                    return;
                }

                pageNum += 1;
                loadPlanList();
            }
        });
    }

    private void onMyCompetitionClick(View view) {
        MyCompetitionActivity.start(requireActivity());
    }

    private void onCompetitionMoreClick(View view) {
        CompetitionMoreActivity.start(requireActivity());
    }

    /**
     * The argument bundle is empty, and this fragment reads no arguments.
     */
    public static MatchListFragment newInstance() {
        Bundle bundle = new Bundle();
        MatchListFragment fragment = new MatchListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created in initListener; the plan-list callbacks fill it.
     */
    PlanListAdapter2 planAdapter;

    /**
     * Requests plan type "15" with request code 2; results arrive in onSuccess as a PlanListBean,
     * and list callbacks are ignored.
     */
    private void loadPlanList() {
        MatchApi.requestPlanList(SHUAApplication.loadUserToken(),
                RequestParams.buildSportTabParams("15", pageNum, pageSize),
                2,
                new ResultListener() {
                    @Override
                    public void onSuccessList(int resultCode, List list) {

                    }

                    @Override
                    public void onResultFailed(int resultCode, String errorCode, Object result) {
                        ResultListener.super.onResultFailed(resultCode, errorCode, result);
                    }

                    @Override
                    public void onSuccess(int resultCode, Object result) {
                        if (result != null && !isInvalid()) {
                            PlanListBean listBean = (PlanListBean) result;
                            LogUtils.debug(tag, "====" + listBean.getList());

                            List<PlanListBean.ActivitiesInfo> activities = listBean.getActivities();

                            // 第一页或下拉刷新时替换数据，否则追加
                            if (pageNum == 1 || binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh(true);
                                // Load-more stays enabled only after a full page: 10 items keep it
                                // on, while 7 items or none turn it off.
                                binding.refreshLayout.setEnableLoadMore(!(activities == null || activities.size() < pageSize));
                                if (CollectionUtils.isEmpty(activities)) {
                                    binding.matchLatest.getRoot().setVisibility(View.GONE);
                                    planAdapter.clear();
                                } else {
                                    binding.matchLatest.getRoot().setVisibility(View.VISIBLE);
                                    planAdapter.setData(activities);
                                }

                            } else {
                                binding.refreshLayout.finishLoadMore(true);

                                // An empty later page ends paging but keeps the rows already
                                // shown.
                                if (CollectionUtils.isEmpty(activities)){
                                    binding.refreshLayout.setEnableLoadMore(false);
                                    binding.refreshLayout.setEnableRefresh(true);
                                    return;
                                }

                                binding.refreshLayout.setEnableLoadMore(activities.size() >= pageSize);
                                binding.refreshLayout.setEnableRefresh(true);
                                planAdapter.addData(activities);
                            }
                        }
                    }

                    @Override
                    public void onFail(int resultCode, String errorMsg) {
                        if (isInvalid()) {
                            return;
                        }
                        // A failure on the first page or during a refresh leaves the page number
                        // as it is; a load-more failure steps it back so that the failed page is
                        // requested again.
                        if (pageNum == 1 || binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(false);
                        } else {
                            pageNum -= 1;
                            binding.refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }


    /**
     * Fetches the user's match count with request code 3 and shows it in joinNumText; it runs on
     * every onResume and on pull-to-refresh. Failures are ignored, which leaves the previous
     * label.
     */
    private void reloadMyMatchCount() {
        MatchApi.requestMatchState(SHUAApplication.loadUserToken(),
                3,
                new ResultListener() {
                    @Override
                    public void onSuccess(int resultCode, Object result) {
                        LogUtils.debug(tag, "结果===" + result);

                        if (result != null && !isInvalid()) {
                            try {

                                // The result is serialised with JsonUtils and parsed again so that
                                // its "data" field can be read whatever its type; optInt yields 0
                                // when the field is missing or not numeric. For example,
                                // {"data":3} shows the my-number text with 3, while {"data":0} or
                                // no field shows the scan text.
                                String jsonString = JsonUtils.getInstance().toJson(result);
                                JSONObject jsonObject = new JSONObject(jsonString);
                                int dataInt = jsonObject.optInt("data");


                                binding.joinNumText.setText(dataInt == 0 ? getString(R.string.string_match_scan) :
                                        getString(R.string.string_match_my_num, dataInt));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onSuccessList(int resultCode, List list) {

                    }

                    @Override
                    public void onFail(int resultCode, String errorMsg) {

                    }
                });
    }

    /**
     * Built in listing mode (not mine, no countdown), so its rows show sign-up data and no Timer
     * is started.
     */
    MatchListAdapter matchAdapter;


    /**
     * Requests only the first five matches of type "0" with request code 1 and no paging; an empty
     * result hides the whole online section, and otherwise the adapter holds the returned list.
     */
    private void loadMatchList() {
        MatchApi.requestMatchBase(SHUAApplication.loadUserToken(),
                RequestParams.buildTypeParams("0", 1, 5),
                1,
                new ResultListener() {
                    @Override
                    public void onSuccessList(int resultCode, List list) {

                    }

                    @Override
                    public void onResultFailed(int resultCode, String errorCode, Object result) {
                        ResultListener.super.onResultFailed(resultCode, errorCode, result);
                    }

                    @Override
                    public void onSuccess(int resultCode, Object result) {
                        if (result != null && !isInvalid()) {
                            MatchBaseEntity baseEntity = (MatchBaseEntity) result;
                            LogUtils.debug(tag, "============" + baseEntity.getData());
                            if (CollectionUtils.isEmpty(baseEntity.getData())) {
                                binding.matchOnline.getRoot().setVisibility(View.GONE);
                            } else {
                                binding.matchOnline.getRoot().setVisibility(View.VISIBLE);
                                matchAdapter.setData(baseEntity.getData());
                            }
                        }


                    }

                    @Override
                    public void onFail(int resultCode, String errorMsg) {
                    }
                });

    }


    @Override
    public CompetitionFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return CompetitionFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initData() {
        loadMatchList();
        loadPlanList();
    }


    @Override
    protected void initView() {
        binding.matchMine.setOnClickListener(this::onMyCompetitionClick);
        binding.matchOnline.scanMore.setOnClickListener(this::onCompetitionMoreClick);

        setupRefreshListeners();
    }

    @Override
    public void initListener() {
        // Besides setting titles, this creates both adapters and their click handlers, and the
        // loading callbacks write into these adapters.
        binding.matchOnline.scanTitle.setText(R.string.string_match_online);
        binding.matchOnline.scanMore.setText(getString(R.string.string_match_more));

        binding.matchLatest.scanTitle.setText(R.string.string_match_latest);
        // The latest section shows no text for a "more" link.
        binding.matchLatest.scanMore.setText("");

        // With nested scrolling off, the list does not scroll on its own inside the scrolling
        // parent.
        binding.listRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        binding.listRecycler.setLayoutManager(manager);

        matchAdapter = new MatchListAdapter(requireContext(), false, false);
        binding.listRecycler.setAdapter(matchAdapter);

        matchAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int i) {
                Log.d(tag, "----" + i);
                if (!CollectionUtils.isEmpty(matchAdapter.getData())) {
                    String matchId = matchAdapter.getData().get(i).getId();
                    CompetitionActivity.start(requireActivity(), matchId);
                }

            }

            @Override
            public void onItemLongClick(int i) {

            }
        });


        LinearLayoutManager manager2 = new LinearLayoutManager(requireContext());
        binding.latestRecycler.setLayoutManager(manager2);

        planAdapter = new PlanListAdapter2(requireContext());
        binding.latestRecycler.setAdapter(planAdapter);

        planAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the tapped plan activity in a web screen, indexing the adapter's live list
                // by position.
                if (CollectionUtils.isNotEmpty(planAdapter.getActivities())) {
                    ActivityLauncher.startWebActivity(requireContext(), planAdapter.getActivities().get(position), true);
                }

            }

            @Override
            public void onItemLongClick(int i) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        reloadMyMatchCount();
    }

}
