/*
 * Shows a paged list of plans fetched from the server, 15 per page, with pull-to-refresh and
 * load-more. onCreate requests page 1. onRefresh and onLoadMore set the page and the
 * loadingMore/refreshing flags before calling loadPlans, and onSuccess and onFail read those flags
 * to decide whether to replace or append rows and which indicator to close. Tapping a row routes
 * by its type and link to the coach screen, to a prescription screen after a completion check, or
 * to the plan detail screen. A GoSportEvent, or a JoinPlanEvent with state 1, closes the screen.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionIntroduceActivity;
import com.telvaro.paobu.activity.sportPrescription.SportPrescriptionPerformActivity;
import com.telvaro.paobu.adapter.PlanListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.event.GoSportEvent;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.coach.AiCoachDescActivity;
import com.telvaro.paobu.utils.PreferenceUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
* 活动计划列表页面
*
* */

public class PlanListActivity extends BaseActivity implements ResultListener, OnRefreshLoadMoreListener {


    @BindView(R.id.tv_navigation_bar)
    TextView tvNavigationBar;
    @BindView(R.id.lv_course_page)
    ListView lvPlanPage;
    @BindView(R.id.refresh_course_list)
    SmartRefreshLayout refreshPlanList;
    @BindView(R.id.rl_course_list_null)
    LinearLayout rlPlanListNull;


    /**
     * User token from SHUAApplication.loadUserToken(), sent with every plan list request.
     */
    private String userId;

    /**
     * Rows shown by the adapter and indexed by the click handler. After a refresh this field
     * points at the list object taken from the response.
     */
    private List<PlanListBean.PlanInfo> planList = new ArrayList<>();

    private PlanListAdapter adapter;

    /**
     * Page number sent as "current", starting at 1. It is reset to 1 on refresh, increased before
     * a load-more, and moved back one if that load-more fails.
     */
    private int page = 1;

    /**
     * Starting with refreshing set to true makes the first response, from the request in onCreate,
     * take the replace branch. The handlers below always set exactly one of the two flags.
     */
    private boolean loadingMore = false, refreshing = true;

    /**
     * Opens the list with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PlanListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate, so the finished activity no longer gets events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onGoSportEvent(GoSportEvent event) {
        finish();
    }

    @Subscribe
    public void onJoinPlanEvent(JoinPlanEvent event) {
        // Only state 1 closes the list. Any other state leaves it open.
        if (event.getState() == 1) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_previous);
        // Views must be bound before the title is set and before the listeners that use them are
        // wired.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvNavigationBar.setText("训练计划");
        userId = SHUAApplication.loadUserToken();
        lvPlanPage.setDividerHeight(0);


        // onSuccess uses adapter, so this response must not be delivered before initAdapter below
        // has run.
        loadPlans();

        initAdapter();

        bindListeners();

    }

    private void bindListeners() {
        lvPlanPage.setOnItemClickListener(this::onPlanItemClick);

        refreshPlanList.setOnRefreshLoadMoreListener(this);
    }

    @OnClick(R.id.btn_navigation_back)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_navigation_back) {
            finish();
        }
    }

    private void initAdapter() {
        adapter = new PlanListAdapter(this, 0);
        lvPlanPage.setAdapter(adapter);
    }


    @Override
    public void onSuccess(int what, Object result) {
        // 4097 is the request code passed in loadPlans. Responses with any other code are ignored.
        if (what == 4097) {
            PlanListBean planListBean = (PlanListBean) result;
            List<PlanListBean.PlanInfo> planInfoList = planListBean.getData();
            if (planInfoList == null) {
                planInfoList = new ArrayList<>();
            }
            if (page == 1) {
                planList.clear();
            }
            // A page shorter than the 15 asked for in loadPlans is taken as the last page. For
            // example, 12 rows turn load-more off and exactly 15 keep it on. Refresh stays enabled
            // in both cases.
            if (planInfoList.size() < 15) {
                refreshPlanList.setEnableLoadMore(false);
                refreshPlanList.setEnableRefresh(true);
            } else {
                refreshPlanList.setEnableLoadMore(true);
                refreshPlanList.setEnableRefresh(true);
            }
            // Load-more appends to the rows already shown, while a refresh replaces them with the
            // response list.
            if (loadingMore) {
                planList.addAll(planInfoList);
                refreshPlanList.finishLoadMore(true);
            } else if (refreshing) {
                planList.clear();
                planList = planInfoList;
                refreshPlanList.finishRefresh(true);
            }

            // planList is never null here, since a missing getData() is taken as an empty list. The
            // empty view appears only when page 1 is empty; an empty later page keeps the loaded
            // items visible.
            if (planList == null || planList.size() == 0) {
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

            // The list is handed over again on every response because the refresh branch replaces
            // the list object.
            adapter.setPlanList(planList);
            adapter.notifyDataSetChanged();
        }
    }

    private void onPlanItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes planList, the same list given to the adapter.
        PlanListBean.PlanInfo bean = planList.get(position);
        // Type and link are compared without regard to case. Combinations not listed here do
        // nothing on tap.
        if ("PRESCRIPTION".equalsIgnoreCase(bean.getType())) {
            if ("TRAIN_PLAN".equalsIgnoreCase(bean.getLink())) {
                // Saves the plan id under "ai_coach_id" before opening the coach description
                // screen.
                PreferenceUtils.putInt(PlanListActivity.this,
                        "ai_coach_id", bean.getPlanId());
                AiCoachDescActivity.start(this, bean.getPlanId(), 0);
            } else if ("SPORT_PRE".equalsIgnoreCase(bean.getLink())) {
                openPrescription(bean.getPlanId());
            }
        } else if ("TRAIN_PLAN".equalsIgnoreCase(bean.getType())) {
            Intent intent = new Intent(this, PlanDetailActivity.class);
            // This path passes the id as a String extra, while the prescription path passes an
            // int.
            intent.putExtra("planId", "" + bean.getPlanId());
            startActivity(intent);
        }
    }

    private void loadPlans() {
        HashMap<String, String> option = new HashMap<>();
        // The limit of 15 must match the threshold in onSuccess that decides whether more pages
        // exist.
        option.put("current", "" + page);
        option.put("limit", "15");
        ApiCalls.getPlanList2(userId, option, 4097, this);
    }

    @Override
    public void onSuccessList(int code, List data) {

    }

    @Override
    public void onFail(int code, String msg) {
        if (code == 4097) {
            if (loadingMore) {
                // Moving the page back makes the next load-more ask for the same page again. For
                // example, if page 3 fails, page returns to 2 and the next load-more requests 3.
                page--;
                refreshPlanList.finishLoadMore(false);
            } else if (refreshing) {
                refreshPlanList.finishRefresh(false);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // These flags make onSuccess replace the list and close the refresh indicator.
        loadingMore = false;
        refreshing = true;
        page = 1;
        loadPlans();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with page at 2 this requests page 3, and onSuccess appends its rows.
        loadingMore = true;
        refreshing = false;
        page++;
        loadPlans();
    }

    /**
     * Asks for the user's training completion, with request code 2, to choose which prescription
     * screen opens for the tapped plan.
     */
    private void openPrescription(final int prescriptionId) {
        String userId = SHUAApplication.loadUserToken();

        ApiCalls.getPreTrainCompletion(userId, 2, new ResultListener() {
            @Override
            public void onSuccess(int code, Object result) {
                if (code == 2) {
                    PreTrainCompletionBean preTrainCompletionBean = (PreTrainCompletionBean) result;
                    // With no completion entries the intro screen opens with the has_plan flag.
                    // Otherwise the perform screen opens and gets the whole completion bean.
                    if (preTrainCompletionBean.getList().size() == 0) {
                        Intent intent = new Intent(PlanListActivity.this, PrescriptionIntroduceActivity.class);
                        intent.putExtra("has_plan", preTrainCompletionBean.isHasPlan());
                        intent.putExtra("prescription_id", prescriptionId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(PlanListActivity.this, SportPrescriptionPerformActivity.class);
                        intent.putExtra("prescription_train_completion", preTrainCompletionBean);
                        intent.putExtra("prescription_id", prescriptionId);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onSuccessList(int code, List data) {

            }

            @Override
            public void onFail(int code, String msg) {
                // Shows a toast for failures, except for the message "20001", which onResultError
                // handles instead.
                if (code == 2 && !"20001".equals(msg)) {
                    Toast.makeText(PlanListActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResultError(int code, String msg, Object data) {
                // A "20001" result error still carries a PreTrainCompletionBean in data. Its flag
                // opens the intro screen, the same as an empty completion list.
                if (code == 2 && "20001".equals(msg)) {
                    PreTrainCompletionBean completionBean = (PreTrainCompletionBean) data;
                    Intent intent = new Intent(PlanListActivity.this, PrescriptionIntroduceActivity.class);
                    intent.putExtra("has_plan", completionBean.isHasPlan());
                    intent.putExtra("prescription_id", prescriptionId);
                    startActivity(intent);
                }
            }
        });
    }
}
