/*
 * Shows the user's current sport prescription: a horizontal strip of plan dates, the training
 * items for the chosen day, a completed-days counter, a status banner and meal recommendations.
 * The first completion data comes from the launching intent, and every onResume requests it again.
 * Tapping a date requests that day's items, and both kinds of reply arrive in onSuccess, told
 * apart by request code. selectedDate is shared by the date click handler, updatePlanViews and the
 * day-detail reply, so the chosen day is kept across refreshes. Tapping a training item either
 * opens the in-app training screen or asks for outdoor run or treadmill, while the banner, report,
 * settings and meal views open further screens or dialogs.
 */
package com.telvaro.paobu.activity.sportPrescription;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.activity.ConnectDeviceActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.LoginModuleActivity;
import com.telvaro.paobu.activity.PlanSetActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.adapter.DatePlanAdapter;
import com.telvaro.paobu.adapter.TrainAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.sportPrescription.MyPreTrainDayDetail;
import com.telvaro.paobu.bean.sportPrescription.PreReport;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.defineView.DietRecommendDialog;
import com.telvaro.paobu.defineView.PlanDateDialog;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.event.JoinPrescriptionEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.OutdoorMotionActivity;
import com.telvaro.paobu.sport.OutdoorTempActivity;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.fragment.WheelPickerDialog;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;

import app.common.EventTracker;
import com.telvaro.paobu.utils.AppConfig;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the ResultListener for its own network calls, so every reply for this screen comes back
 * through onSuccess and the error callbacks below.
 */
public class SportPrescriptionPerformActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_plan_completion)
    TextView tvPlanCompletion;
    @BindView(R.id.rcv_date)
    RecyclerView rcvDate;
    @BindView(R.id.rcv_my_train)
    RecyclerView rcvMyTrain;
    @BindView(R.id.tv_state)
    TextView tvState;
    private DatePlanAdapter dateAdapter;
    private TrainAdapter trainAdapter;
    /**
     * Null until a date in the strip is tapped; after that it holds that date and is passed to
     * both the date adapter and the train adapter so they mark the same day.
     */
    private String selectedDate;
    /**
     * Request codes are sent with each call and come back as what in onSuccess; they must stay
     * distinct, since the reply branch is chosen by comparing against them.
     */
    private int dayDetailRequest = 0x1001;
    private int reportRequest = 0x1002;
    private int completionRequest = 0x1003;
    /**
     * Overwritten in initView with the intent extra, which falls back to 0 when absent, and used
     * there only for the tracking call.
     */
    private int prescriptionId = -1;
    private PreTrainCompletionBean completion;
    private List<PlanTrainCompletionBean.PlanTrainCompleteInfo> planTrainInfos;

    /**
     * The reply is handled in the completionRequest branch of onSuccess, which replaces completion
     * and planTrainInfos and then redraws the plan views.
     */
    private void requestPlanCompletion() {
        ApiCalls.getPreTrainCompletion(SHUAApplication.loadUserToken(), completionRequest, this);
    }

    /**
     * The reply fills the training list through the dayDetailRequest branch of onSuccess, which
     * reads selectedDate when the reply arrives, so selectedDate must be set before this call.
     */
    private void requestDayDetail(String date) {
        ApiCalls.getPreTrainDayDetail(SHUAApplication.loadUserToken(), date, dayDetailRequest, this);
    }

    private void initAppBarListener() {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // An offset of 0 means the bar is fully expanded, so the centered title is hidden;
                // the offset turns negative as the bar collapses.
                if (i == 0) {
                    centerTitle.setVisibility(View.GONE);
                } else {
                    // Shows the title once the bar has collapsed past a third of its height; for
                    // example, a height of 300 gives 100, and an offset of -120 passes. The title
                    // is not hidden again until the offset returns to 0.
                    if (Math.abs(appBarLayout.getHeight() / 3) < Math.abs(i)) {
                        centerTitle.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void initView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvDate.setLayoutManager(layoutManager);
        // The date strip is snapped with a LinearSnapHelper attached to the horizontal list.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rcvDate);
        // Mode value 1 is passed as it is; a tapped date is remembered and its training items are
        // fetched.
        dateAdapter = new DatePlanAdapter(this, 1, new DatePlanAdapter.OnDateClickListener() {
            @Override
            public void click(String date) {
                selectedDate = date;
                requestDayDetail(date);
            }
        });
        rcvDate.setAdapter(dateAdapter);

        rcvMyTrain.setLayoutManager(new LinearLayoutManager(this));
        trainAdapter = new TrainAdapter(this);
        rcvMyTrain.setAdapter(trainAdapter);

        trainAdapter.setOnItemClickListener(train -> onTrainClicked(train));

        // dateAdapter must already exist here, because updatePlanViews gives it the intent's plan
        // dates before any network reply arrives.
        if (getIntent() != null) {
            completion = (PreTrainCompletionBean) getIntent().getSerializableExtra("prescription_train_completion");
            planTrainInfos = completion.getList();
            updatePlanViews();
            prescriptionId = getIntent().getIntExtra("prescription_id", 0);
            EventTracker.trackPrescription(String.valueOf(prescriptionId));
        }
    }

    /**
     * An isComplete of 2 marks a finished item and is ignored. Type 1 opens the in-app training
     * page with the item, type 2 asks how to run, and any other type does nothing.
     */
    private void onTrainClicked(MyPreTrainDayDetail.MyPreTrain train) {
        //已完成不跳转
        if (train.getIsComplete() == 2) {
            return;
        }
        //跳转app内训练页面
        if (train.getType() == 1) {
            Intent intent = new Intent(SportPrescriptionPerformActivity.this, PrescriptionTrainActivity.class);
            intent.putExtra("prescription_my_train", train);
            startActivity(intent);
        } else if (train.getType() == 2) {//选择训练方式
            showTrainTypeDialog(train.getPreWeekId());
        }
    }

    //选择户外跑或跑步机训练
    private void showTrainTypeDialog(final int preWeekId) {
        // The two labels also serve as the branch keys in the callback below, so renaming one
        // means changing the equals checks as well.
        String trainTypeStr = "户外跑";
        final String[] themes = new String[]{trainTypeStr, "跑步机"};
        List<String> items = new ArrayList<>();
        Collections.addAll(items, themes);
        final WheelPickerDialog dialog = WheelPickerDialog.newInstance().setCancelOutside(false)
                .setTitle(getString(R.string.string_choose_train_type))
                .setCheckAuthority(true, 0)
                .setDataList(items).setDefaultValue(items.get(0));
        dialog.setCallback(new WheelPickerDialog.SelectionCallback() {
            @Override
            public void onItemSelected(String currentStr, int currentStrIndex) {
                // The week id is saved before branching, so it is stored for every choice,
                // including the treadmill branch that stops at login.
                PreferenceUtils.putInt(SportPrescriptionPerformActivity.this, "key_prescription_my_train_id", preWeekId);
                if (currentStr.equals("户外跑")) {
                    // Both outdoor screens get mode 2, and this screen finishes afterward.
                    if (AppConfig.useOutdoorTemp) {
                        OutdoorTempActivity.start(SportPrescriptionPerformActivity.this, 2);
                    } else {
                        OutdoorMotionActivity.start(SportPrescriptionPerformActivity.this, 2);
                    }
                    finish();
                } else {
                    // The treadmill needs a signed-in user; otherwise the login screen opens and
                    // the return skips the dismiss below, leaving the picker open.
                    if (!UserSessionHelper.isLoggedIn()) {
                        Intent loginIntent = new Intent(SportPrescriptionPerformActivity.this, LoginModuleActivity.class);
                        startActivity(loginIntent);
                        return;
                    }
                    if (currentStr.equals("跑步机")) {
                        Intent intent = new Intent(SportPrescriptionPerformActivity.this, ConnectDeviceActivity.class);
                        intent.putExtra("connectType", 1002);
                        startActivity(intent);
                    }

                }
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    private void updatePlanViews() {
        dateAdapter.setTrainDates(planTrainInfos, rcvDate, selectedDate);
        // Completed days are total minus not completed; for example, a total of 10 with 3 not
        // completed renders 7/10, with the 7 tinted.
        tvPlanCompletion.setText(Html.fromHtml("已完成<font color= #28C6C6>" + (completion.getTotal() - completion.getNoCompleteNum()) + "</font>/" + completion.getTotal() + "天"));
        // Status 2 (finished) and status 4 (expired) show the banner asking for a new assessment;
        // any other status hides it.
        if (completion.getStatus() == 2) {
            tvState.setText("运动处方已完成，请重新评估！");
            tvState.setBackgroundColor(getResources().getColor(R.color.color_pre_complete));
            tvState.setVisibility(View.VISIBLE);
        } else if (completion.getStatus() == 4) {
            tvState.setText("运动处方已过期，请重新评估！");
            tvState.setBackgroundColor(getResources().getColor(R.color.color_pre_overdue));
            tvState.setVisibility(View.VISIBLE);
        } else {
            tvState.setVisibility(View.GONE);
        }
    }

    /**
     * Reused across calls and cleared each time, so the dialog shows at most one meal.
     */
    List<String> dietItems= new ArrayList<>();
    private void showDietDialog(String title){
        dietItems.clear();
        // The title is matched against the meal string resources; if no title matches or that meal
        // is null, the dialog is shown with an empty list.
        if(getResources().getString(R.string.string_breakfast).equals(title) && completion.getBreakfast()!=null){
            dietItems.add(completion.getBreakfast());
        }else if(getResources().getString(R.string.string_lunch).equals(title) && completion.getLunch()!=null){
            dietItems.add(completion.getLunch());
        }else if(getResources().getString(R.string.string_dinner).equals(title) && completion.getDinner()!=null){
            dietItems.add(completion.getDinner());
        }
        DietRecommendDialog.show(SportPrescriptionPerformActivity.this, dietItems, title);
    }

    @Subscribe
    public void onJoinPlanEvent(JoinPlanEvent event) {
        // Only state 0 closes this screen; other states leave it open.
        if (event.getState() == 0) {
            finish();
        }
    }

    @Subscribe
    public void onJoinPrescriptionEvent(JoinPrescriptionEvent event) {
        // Any prescription join closes this screen, whatever the event contains.
        finish();
    }

    @OnClick({R.id.btn_back, R.id.tv_report, R.id.iv_pre_schedule, R.id.iv_pre_set, R.id.tv_state,R.id.ll_breakfast_detail,R.id.ll_dinner_detail,R.id.ll_lunch_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_pre_schedule:
                if (planTrainInfos != null) {
                    PlanDateDialog.show(this, planTrainInfos);
                }
                break;
            case R.id.iv_pre_set:
                // Settings receive the full completion bean, its id as a string and the type value
                // pre.
                Intent intent = new Intent(this, PlanSetActivity.class);
                intent.putExtra("prescription_train_completion", completion);
                intent.putExtra("type", "pre");
                intent.putExtra("planId", String.valueOf(completion.getId()));
                startActivity(intent);
                break;
            case R.id.tv_report:
                // Only sends the request; the report screen opens from onSuccess once the
                // PreReport arrives.
                ApiCalls.getPreReport(SHUAApplication.loadUserToken(), completion.getId() + "", reportRequest, this);
                break;
            case R.id.tv_state:
                // VIP-gated plans send the user to the member center; otherwise the banner opens
                // the body-info form inside the container screen.
                if (completion.isNeedVip()) {
                    MemberCenterActivity.start(this);
                } else {
                    // Reuses the intent variable declared in the iv_pre_set case, which stays in
                    // scope across the whole switch.
                    intent = new Intent(this, ContainerActivity.class);
                    intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_PERFECT_BODY_INFO");
                    startActivity(intent);
                }
                break;
            case R.id.ll_breakfast_detail:
                showDietDialog(getResources().getString(R.string.string_breakfast));
                break;
            case R.id.ll_dinner_detail:
                showDietDialog(getResources().getString(R.string.string_dinner));
                break;
            case R.id.ll_lunch_detail:
                showDietDialog(getResources().getString(R.string.string_lunch));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_prescription_perform);
        // Binding must come before initView and initAppBarListener, because both use the injected
        // views.
        ButterKnife.bind(this);
        SystemBarUtils2.setTransparentStatusBarOffset(this, true, toolbar);
        initView();
        initAppBarListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return from another screen, so the counter and
        // banner reflect progress made elsewhere.
        requestPlanCompletion();
    }

    @Override
    public void onSuccess(int what, Object result) {
        // Each branch casts result to the type its request returns, so a code must never be reused
        // for a different call.
        if (what == dayDetailRequest) {
            MyPreTrainDayDetail dayDetail = (MyPreTrainDayDetail) result;
            // Passes selectedDate so the train adapter knows which day the list belongs to.
            trainAdapter.updateData(dayDetail.getList(), selectedDate);
        } else if (what == reportRequest) {
            PreReport preReport = (PreReport) result;
            Intent intent = new Intent(this, SportPrescriptionReportActivity.class);
            intent.putExtra("prescription_report", preReport);
            startActivity(intent);
        } else if (what == completionRequest) {
            completion = (PreTrainCompletionBean) result;
            planTrainInfos = completion.getList();
            updatePlanViews();
        }
    }

    @Override
    public void onFail(int what, String why) {
    }

    @Override
    public void onSuccessList(int what, List resultList) {
    }

    @Override
    public void onResultFailed(int what, String why, Object attach) {
        // Both error callbacks hand off to ListenerDispatch with this screen as the context.
        ListenerDispatch.dispatchError(this, what, why, attach);
    }

    @Override
    public void onResultError(int what, String why, Object attach) {
        ListenerDispatch.dispatchFail(this, what, why, attach);
    }
}
