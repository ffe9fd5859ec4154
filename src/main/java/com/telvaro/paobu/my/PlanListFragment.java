/*
 * Lists the plans the user has joined in a pull-to-refresh ListView, 15 per page, and routes a
 * tapped plan to a screen chosen by its type and link. onCreateView binds views through
 * ButterKnife, reads the user token, sends the first request, and then sets up the adapter and
 * listeners. The fragment is itself the ResultListener for the list request with code 0x1001.
 * onRefresh and onLoadMore adjust the page and the mode flags that onSuccess and onFail read to
 * replace or append and to finish the right animation. Two EventBus handlers close the host
 * activity.
 */
package com.telvaro.paobu.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionIntroduceActivity;
import com.telvaro.paobu.activity.sportPrescription.SportPrescriptionPerformActivity;
import com.telvaro.paobu.adapter.PlanListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.event.GoSportEvent;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.mvvm.ui.activity.AiPlanListActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.coach.AiCoachDescActivity;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PlanListFragment extends BaseFragment implements ResultListener, OnRefreshLoadMoreListener {
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView through
     * PlanListFragment_ViewBinding, which nulls them again on unbind.
     */
    @BindView(R.id.lv_course_page)
    ListView lvPlanPage;
    @BindView(R.id.refresh_course_list)
    SmartRefreshLayout refreshPlanList;
    @BindView(R.id.rl_course_list_null)
    LinearLayout rlPlanListNull;
    @BindView(R.id.iv_no_list)
    ImageView ivNoList;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;

    private PlanListAdapter planAdapter;
    /**
     * The rows being shown. onItemClick indexes this list by the tapped position, so it has to
     * match the list last given to the adapter.
     */
    private List<PlanListBean.PlanInfo> plans = new ArrayList<>();
    private String userId;
    /**
     * One-based page sent as "current". It is raised for load-more and rolled back when that
     * request fails.
     */
    private int page = 1;
    private boolean loadingMore = false;
    /**
     * Starts true so the first reply is handled as a refresh.
     */
    private boolean refreshing = true;


    private void setListeners() {
        // The lambda passes the ListView click to onItemClick.
        lvPlanPage.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
        refreshPlanList.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Works like the coach list's route. Code 2 is the request code, an empty completion list
     * opens the introduction screen, a non-empty list opens the perform screen, and code 20001 is
     * handled in onResultError. Here the empty case also passes has_plan. requireActivity throws
     * if the fragment is no longer attached when the reply comes.
     */
    private void openPrescription(int prescriptionId){
        ApiCalls.getPreTrainCompletion(SHUAApplication.loadUserToken(), 2, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                if (what == 2){
                    PreTrainCompletionBean data = (PreTrainCompletionBean) result;
                    if (data.getList().size() == 0){
                        Intent intent = new Intent(requireActivity(), PrescriptionIntroduceActivity.class);
                        intent.putExtra("has_plan", data.isHasPlan());
                        intent.putExtra("prescription_id", prescriptionId);
                        requireActivity().startActivity(intent);

                    }else{
                        Intent intent = new Intent(requireActivity(), SportPrescriptionPerformActivity.class);
                        intent.putExtra("prescription_train_completion", data);
                        intent.putExtra("prescription_id", prescriptionId);
                        requireActivity().startActivity(intent);
                    }
                }
            }

            @Override
            public void onFail(int what, String errorType) {
                // Code 20001 is not toasted because onResultError handles it.
                if (what == 2 && !"20001".equals(errorType)) {
                    ToastUtils.showToast(requireActivity(), errorType);
                }
            }

            @Override
            public void onSuccessList(int what, List result) {

            }

            @Override
            public void onResultError(int what, String errorCode, Object result) {
                if (what == 2 && "20001".equals(errorCode)) {
                    Intent intent = new Intent(requireActivity(), PrescriptionIntroduceActivity.class);
                    intent.putExtra("has_plan", ((PreTrainCompletionBean) result).isHasPlan());
                    intent.putExtra("prescription_id", prescriptionId);
                    requireActivity().startActivity(intent);
                }
            }
        });
    }
    private void initAdapter() {
        planAdapter = new PlanListAdapter(requireActivity(), 1);
        lvPlanPage.setAdapter(planAdapter);
    }

    /**
     * Dispatches on type first and then on link, both compared case-insensitively. For
     * PRESCRIPTION with TRAIN_PLAN, the id is stored under ai_coach_id before the coach screen
     * starts, and SPORT_PRE goes through openPrescription. A TRAIN_PLAN type with status 0 shows a
     * toast and stops. AIPLAN opens the AI plan list, and any other type does nothing.
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlanListBean.PlanInfo info = plans.get(position);
        if ("PRESCRIPTION".equalsIgnoreCase(info.getType())) {
            if ("TRAIN_PLAN".equalsIgnoreCase(info.getLink())) {
                PreferenceUtils.putInt(requireActivity(), "ai_coach_id", info.getPrescriptionId());
                AiCoachDescActivity.start(requireActivity(), info.getPrescriptionId(), 0);
            } else if ("SPORT_PRE".equalsIgnoreCase(info.getLink())) {
                openPrescription(info.getPrescriptionId());
            }
        } else if ("TRAIN_PLAN".equalsIgnoreCase(info.getType())) {
            if (info.getStatus() == 0) {
                ToastUtils.showToast(requireActivity(), "该计划已被删除");
                return;
            }

            Intent intent = new Intent(requireActivity(), PlanDetailActivity.class);
            // The numeric plan id is sent as a string; for example, 42 becomes "42".
            intent.putExtra("planId", info.getPlanId() + "");
            startActivity(intent);
        } else if ("AIPLAN".equalsIgnoreCase(info.getType())) {
            AiPlanListActivity.start(requireActivity());
        }
    }

    /**
     * Reads the page field at call time, so callers set page before calling. The limit of 15
     * matches the last-page check in onSuccess.
     */
    private void loadPlans() {
        HashMap<String, String> params = new HashMap<>();
        params.put("current", "" + page);
        params.put("limit", "15");
        // 0x1001 is the code that onSuccess and onFail match to recognise this reply.
        ApiCalls.getPlanList(userId, params, 0x1001, this);
    }

    /**
     * Closes the host activity when a go-sport event is posted. It runs only while this fragment
     * is registered with EventBus.
     */
    @Subscribe
    public void onGoSportEvent(GoSportEvent event) {
        requireActivity().finish();
    }

    @Subscribe
    public void onJoinPlanEvent(JoinPlanEvent event) {
        // Only state 1 closes the activity, and other states are ignored.
        if (event.getState() == 1) {
            requireActivity().finish();
        }
    }

    @Override
    public void onSuccess(int what, Object result) {
        if (what == 0x1001) {
            // This local list shadows the field, and the field is reached through this.plans.
            List<PlanListBean.PlanInfo> plans = ((PlanListBean)result).getData();
            // This checks the page field and not a value captured with the request.
            if (page == 1) {
                this.plans.clear();
            }

            // Fewer than 15 items means no further pages. For example, 7 rows turn load-more off,
            // and 15 rows leave it on.
            if (plans.size() < 15) {
                refreshPlanList.setEnableLoadMore(false);//是否启用上拉加载功能
                refreshPlanList.setEnableRefresh(true);//是否启用下拉刷新功能
            } else {
                refreshPlanList.setEnableLoadMore(true);
                refreshPlanList.setEnableRefresh(true);
            }

            if (loadingMore) {
                this.plans.addAll(plans);

                refreshPlanList.finishLoadMore(true);
            } else if (refreshing) {
                this.plans.clear();
                // After a refresh the field refers to the reply's own list, so later load-more
                // pages are appended into that list.
                this.plans = plans;
                refreshPlanList.finishRefresh(true);
            }

            // When the list is null or empty, page 1 shows the empty-state layout, and a later
            // page keeps the list visible.
            if (this.plans == null || this.plans.size() == 0) {
                if (page == 1) {
                    rlPlanListNull.setVisibility(View.VISIBLE);
                    refreshPlanList.setVisibility(View.GONE);
                } else {
                    rlPlanListNull.setVisibility(View.GONE);
                    refreshPlanList.setVisibility(View.VISIBLE);
                }
            } else {
                rlPlanListNull.setVisibility(View.GONE);
                refreshPlanList.setVisibility(View.VISIBLE);
            }
            // The adapter is given the current field list and redrawn after every 0x1001 reply.
            planAdapter.setPlanList(this.plans);
            planAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(int what, String errorType) {
        // Failures of other requests are ignored, and no message is shown.
        if (what == 0x1001) {
            if (loadingMore) {
                // For example, a failed page 3 sets page back to 2, so the next load-more asks for
                // page 3 again.
                --page;
                refreshPlanList.finishLoadMore(false);
            } else if (refreshing) {
                refreshPlanList.finishRefresh(false);
            }
        }
    }

    @Override
    public void onSuccessList(int what, List result) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadingMore = false;
        refreshing = true;
        page = 1;
        loadPlans();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        refreshing = false;
        ++page;
        loadPlans();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        View aView = inflater.inflate(R.layout.fragment_refresh_list, container, false);
        // Binding has to happen before the lines below use tvNoList, ivNoList and lvPlanPage.
        ButterKnife.bind(this, aView);
        // The empty-state text and image are set once here and shown by onSuccess when page 1 is
        // empty.
        tvNoList.setText("还没有参加过计划噢");
        ivNoList.setImageResource(R.drawable.icon_train_none_plan);
        userId = SHUAApplication.loadUserToken();
        // A divider height of 0 removes the space between rows.
        lvPlanPage.setDividerHeight(0);
        loadPlans();
        initAdapter();
        setListeners();
        return aView;
    }
}
