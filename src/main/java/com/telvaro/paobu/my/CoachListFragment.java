/*
 * Shows a paged list of coaches in a pull-to-refresh RecyclerView and opens a matching screen when
 * one is tapped. initData reads the user token and asks for page 1. onRefresh and onLoadMore set
 * the page and the two mode flags before calling loadCoaches, and its callback reads those flags
 * to decide whether to replace or append and which refresh animation to end. The coaches list is
 * the shared state that is handed to the adapter after each non-empty result. A tap either starts
 * the coach description screen or first asks the server for prescription training completion and
 * then picks the introduction or perform screen.
 */
package com.telvaro.paobu.my;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionIntroduceActivity;
import com.telvaro.paobu.activity.sportPrescription.SportPrescriptionPerformActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.coach.CoachBean;
import com.telvaro.paobu.bean.coach.CoachListBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.databinding.FragmentRefreshRecycleBinding;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.CoachApi;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.adapter.CoachAdapter;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.sport.coach.AiCoachDescActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CoachListFragment extends BaseFragment<FragmentRefreshRecycleBinding> implements OnRefreshLoadMoreListener {
    /**
     * Created in initListener. It is given the whole coaches list whenever a successful result
     * leaves that list non-empty.
     */
    private CoachAdapter adapter;

    /**
     * One-based page index sent to the server. It is raised before a load-more request and stepped
     * back in onFail, so a failed page is asked for again on the next load-more.
     */
    private int page = 1;
    private boolean loadingMore = false;
    /**
     * Starts true so the first load from initData is treated as a refresh: the list is replaced
     * and finishRefresh is called.
     */
    private boolean refreshing = true;
    /**
     * Holds the value of loadUserToken and is passed as the first argument of getCoachListByMap.
     */
    private String userId;
    /**
     * Coaches gathered across all loaded pages. It is emptied when page 1 arrives and is the list
     * the adapter shows.
     */
    List<CoachBean> coaches = new ArrayList<>();

    /**
     * Requests training completion with request code 2 and routes by the reply. An empty
     * completion list opens the introduction screen with only the id, and a non-empty one opens
     * the perform screen with the completion bean and the id. Error code 20001 reaches
     * onResultError, which opens the introduction screen with the has_plan flag from the error
     * payload. Other failures are toasted.
     */
    private void openPrescription(int prescriptionId){
        ApiCalls.getPreTrainCompletion(SHUAApplication.loadUserToken(), 2, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                if (what == 2){
                    PreTrainCompletionBean data = (PreTrainCompletionBean) result;
                    // For example, a reply with 0 entries opens the introduction screen, and one
                    // with 3 entries opens the perform screen.
                    if (data.getList().size() == 0){
                        Intent intent = new Intent(getActivity(), PrescriptionIntroduceActivity.class);
                        intent.putExtra("prescription_id", prescriptionId);
                        startActivity(intent);

                    }else{
                        Intent intent = new Intent(getActivity(), SportPrescriptionPerformActivity.class);
                        intent.putExtra("prescription_train_completion", data);
                        intent.putExtra("prescription_id", prescriptionId);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFail(int what, String errorType) {
                // Code 20001 is not toasted here because onResultError turns that code into
                // navigation.
                if (what == 2 && !"20001".equals(errorType)) {
                    ToastUtils.postLongText(errorType);
                }
            }

            @Override
            public void onSuccessList(int what, List result) {

            }

            @Override
            public void onResultError(int what, String errorCode, Object result) {
                if (what == 2 && "20001".equals(errorCode)) {
                    Intent intent = new Intent(getActivity(), PrescriptionIntroduceActivity.class);
                    // On this error path the payload is still cast to PreTrainCompletionBean to
                    // read its has_plan flag.
                    intent.putExtra("has_plan", ((PreTrainCompletionBean) result).isHasPlan());
                    intent.putExtra("prescription_id", prescriptionId);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public FragmentRefreshRecycleBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentRefreshRecycleBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initView() {
        // This fragment handles both pull-down refresh and pull-up load-more.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        userId = SHUAApplication.loadUserToken();
        // The first load uses page 1 while refreshing is still true, so it follows the refresh
        // path.
        this.loadCoaches(page);
    }

    @Override
    public void initListener() {
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        // Each row is inflated from layout_coach_item.
        this.adapter = new CoachAdapter(requireActivity(), R.layout.layout_coach_item);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new CoachAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CoachBean coach) {
                // A null coach is ignored. Link values other than TRAIN_PLAN and SPORT_PRE also do
                // nothing.
                if (coach == null) {
                    return;
                }
                if (coach.getLink().equals("TRAIN_PLAN")) {
                    //开启教练
                    AiCoachDescActivity.start(requireActivity(), coach.getPrescriptionId(), 0);
                } else if (coach.getLink().equals("SPORT_PRE")){
                    // SPORT_PRE items need a server round trip before any screen opens.
                    openPrescription(coach.getPrescriptionId());
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The flags are set before the request so that the callback, which reads them and not the
        // gesture, finishes the refresh and replaces the list.
        loadingMore = false;
        refreshing = true;
        page = 1;
        loadCoaches(page);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        refreshing = false;
        // For example, with page 2 shown, page becomes 3. If that request fails, onFail sets it
        // back to 2.
        ++page;
        loadCoaches(page);
    }


    /**
     * Requests one page of 15 coaches with request code 1. The pageIndex argument is captured by
     * the callback, while the mode flags are read from the fields when the reply arrives.
     */
    private void loadCoaches(int pageIndex) {
        Map<String, String> params;
        params = RequestParams.buildCurrentParams(pageIndex, 15);
        CoachApi.getCoachListByMap(userId, params, 1, new ResultListener() {
            @Override
            public void onFail(int what, String errorType) {
                // The error text is toasted before the validity check. The binding is only touched
                // afterwards, while the fragment is still usable.
                ToastUtils.postLongText(errorType);
                if (isInvalid()) {
                    return;
                }
                // A failed load-more rolls the page back and marks the load as failed. A failed
                // refresh only marks the refresh as failed.
                if (loadingMore) {
                    --page;
                    binding.refreshLayout.finishLoadMore(false);
                } else if (refreshing) {
                    binding.refreshLayout.finishRefresh(false);
                }
            }

            @Override
            public void onSuccess(int what, Object result) {
                // Stops before touching binding when isInvalid() reports the fragment unusable; a
                // null result only ends the refresh or load-more.
                if (isInvalid()) {
                    return;
                }
                if (result == null) {
                    if (loadingMore) {
                        binding.refreshLayout.finishLoadMore(false);
                    } else if (refreshing) {
                        binding.refreshLayout.finishRefresh(false);
                    }
                    return;
                }

                // A non-null result is taken to be a CoachListBean.
                CoachListBean coachListBean = (CoachListBean) result;
                List<CoachBean> list = coachListBean.getList();

                Log.d(tag, "===="+coachListBean.toString());
                // Page 1 clears the gathered coaches whichever mode flag is set.
                if (pageIndex == 1) {
                    coaches.clear();
                }


                // A page shorter than 15 is taken as the last one. For example, 15 items keep
                // load-more enabled, while 9 items turn it off until a refresh re-enables it.
                // Refresh stays enabled in both branches.
                if (list.size() < 15) {
                    binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
                    binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setEnableRefresh(true);
                }

                // Load-more appends the page. Refresh clears again and copies the page, so after a
                // refresh the list holds only that page.
                if (loadingMore) {
                    coaches.addAll(list);
                    binding.refreshLayout.finishLoadMore(true);

                } else if (refreshing) {
                    coaches.clear();
                    coaches.addAll(list);
                    binding.refreshLayout.finishRefresh(true);//传入false表示刷新失败
                }

                // If nothing was gathered, the abnormal layout replaces the refresh layout, and
                // setData is not called, so the adapter keeps what it had while hidden.
                if (CollectionUtils.isEmpty(coaches)) {
                    Log.d(tag, "DATA IS EMPTY");
                    binding.abnormalLayout.getRoot().setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.abnormalLayout.getRoot().setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    // The fragment's own list object is passed on each update.
                    adapter.setData(coaches);
                }

            }

            @Override
            public void onSuccessList(int what, List result) {

            }
        });
    }

}
