/*
 * Lists the user's plans in a pull-to-refresh ListView, fifteen to a page. onCreate sets the title
 * and the empty-state text, reads the user token and requests page 1. Refresh starts again at page
 * 1, and load-more asks for the next page. Responses with request code 4097 come back through the
 * ResultListener callbacks, which merge the page into planInfos, turn further loading on or off
 * and switch between the list and the empty view. isLoadingMore and isRefreshing tell the
 * callbacks whether to append or replace, and failures undo a load-more's page step.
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
import com.telvaro.paobu.adapter.PlanListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.event.GoSportEvent;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPlanListActivity extends BaseActivity implements ResultListener, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_navigation_bar)
    TextView tvNavigationBar;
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

    private PlanListAdapter planListAdapter;
    private String userToken;
    /**
     * Plans shown, in list order. Item clicks index into this list by row position.
     */
    private List<PlanListBean.PlanInfo> planInfos = new ArrayList<>();
    /**
     * 1-based page last requested. onSuccess treats 1 as the first page and clears the list.
     */
    private int pageNumber = 1;
    private boolean isLoadingMore = false;
    /**
     * Starts true so that the response to the first request from onCreate takes the replace
     * branch.
     */
    private boolean isRefreshing = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_previous);
        ButterKnife.bind(MyPlanListActivity.this);
        tvNavigationBar.setText("我的计划");
        tvNoList.setText("还没有参加过计划噢");
        ivNoList.setImageResource(R.drawable.icon_train_none_plan);
        userToken = SHUAApplication.loadUserToken();
        lvPlanPage.setDividerHeight(0);
        loadPlanList();
        initAdapter();
        bindListeners();
    }

    private void bindListeners() {
        lvPlanPage.setOnItemClickListener((parent, view, position, id) -> {
            onPlanItemClick(parent, view, position, id);
        });
        refreshPlanList.setOnRefreshLoadMoreListener(this);
    }

    private void initAdapter() {
        planListAdapter = new PlanListAdapter(MyPlanListActivity.this, 1);
        lvPlanPage.setAdapter(planListAdapter);
    }

    private void onPlanItemClick(AdapterView parent, View view, int position, long id) {
        // A status of 0 blocks navigation and shows a toast. Any other status opens
        // PlanDetailActivity, passing the plan id as a string extra named planId.
        if (planInfos.get(position).getStatus() == 0) {
            ToastUtils.showToast(MyPlanListActivity.this, "该计划已被删除");
            return;
        }
        Intent intent = new Intent(MyPlanListActivity.this, PlanDetailActivity.class);
        intent.putExtra("planId", "" + planInfos.get(position).getPlanId());
        startActivity(intent);
    }

    private void loadPlanList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + pageNumber);
        params.put("pageSize", "" + 15);
        // 4097 is the request code that the callbacks check to recognise this response.
        ApiCalls.getRecommendedPlans(userToken, params, 4097, this);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Goes back to page 1 and clears isLoadingMore, so onSuccess replaces the list.
        isLoadingMore = false;
        isRefreshing = true;
        pageNumber = 1;
        loadPlanList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadingMore = true;
        isRefreshing = false;
        // The page number is advanced before the request, and onPlanListFailed steps it back if
        // the request fails.
        pageNumber += 1;
        loadPlanList();
    }


    @OnClick(R.id.btn_navigation_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_navigation_back:
                finish();
                break;
        }
    }

    /**
     * When delivered, a GoSportEvent closes this screen. A JoinPlanEvent closes it only when its
     * state is 1.
     */
    @Subscribe
    public void onGoSport(GoSportEvent event){
        finish();
    }
    @Subscribe
    public void onJoinPlan(JoinPlanEvent event){
        if (event.getState() == 1){
            finish();
        }
    }

    @Override
    public void onSuccess(int what, Object result) {
        if (what == 4097) {
            List<PlanListBean.PlanInfo> planList = ((PlanListBean) result).getList();
            if (pageNumber == 1) {
                planInfos.clear();
            }
            // A page shorter than 15 items is taken as the last one, so load-more is turned off.
            // For example, 15 items leave it on and 7 turn it off. Refresh stays enabled either
            // way.
            if (planList.size() < 15) {
                refreshPlanList.setEnableLoadMore(false);
                refreshPlanList.setEnableRefresh(true);
            } else {
                refreshPlanList.setEnableLoadMore(true);
                refreshPlanList.setEnableRefresh(true);
            }
            if (isLoadingMore) {
                planInfos.addAll(planList);
                refreshPlanList.finishLoadMore(true);
            } else if (isRefreshing) {
                planInfos.clear();
                planInfos = planList;
                refreshPlanList.finishRefresh(true);
            }
            // && binds tighter than ||. The list is shown if it has items or if a later page was
            // requested, and the empty view appears only when page 1 came back empty.
            if (planInfos != null && planInfos.size() != 0 || pageNumber != 1) {
                rlPlanListNull.setVisibility(View.GONE);
                refreshPlanList.setVisibility(View.VISIBLE);
            } else {
                rlPlanListNull.setVisibility(View.VISIBLE);
                refreshPlanList.setVisibility(View.GONE);
            }
            planListAdapter.setPlanList(planInfos);
            planListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessList(int what, List results) {

    }

    @Override
    public void onResultFailed(int what, String message, Object result) {
        // Server-reported failures go to ListenerDispatch. onSuccessList does nothing here.
        onPlanListFailed(what);
        ListenerDispatch.dispatchError(MyPlanListActivity.this, what, message, result);
    }

    @Override
    public void onFail(int what, String message) {
        // Only the plan request's failure is handled, with a toast asking the user to try again
        // later.
        if (what == 4097) {
            onPlanListFailed(what);
            ToastUtils.showToast(MyPlanListActivity.this, "加载失败，请稍后重试");
        }
    }

    @Override
    public void onResultError(int what, String message, Object result) {
        // Ends the refresh widget's pending state first, then hands the error to ListenerDispatch.
        onPlanListFailed(what);
        ListenerDispatch.dispatchFail(MyPlanListActivity.this, what, message, result);
    }

    /**
     * Ends the pending refresh or load-more as failed. For a load-more the page step is undone: if
     * page 3 fails, pageNumber goes back to 2, and the next load-more asks for page 3 again.
     */
    private void onPlanListFailed(int what) {
        if (what != 4097) {
            return;
        }
        if (isLoadingMore) {
            pageNumber -= 1;
            refreshPlanList.finishLoadMore(false);
        } else {
            refreshPlanList.finishRefresh(false);
        }
    }
}
