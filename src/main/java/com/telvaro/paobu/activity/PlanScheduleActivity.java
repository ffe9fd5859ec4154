/*
 * Lets the user preview and change the training days of a plan on a seven-column calendar grid
 * before moving on to CalendarRemindActivity. The plan_type extra picks which request initData
 * sends and which list in the response gives the suggested dates. onSuccess copies those dates
 * into the selection, sets totalDays and builds the grid. Modify makes the grid editable, cancel
 * restores the suggested dates, and confirm moves on only while the confirm label reads "下一步". A
 * JoinPlanEvent with state 1 closes the screen.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.DatePlanAdapter2;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.TrainDayListBean;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlanScheduleActivity extends BaseActivity implements ResultListener {

    @BindView(R.id.rcv_date)
    RecyclerView rcvDate;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_modify)
    ImageView ivModify;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_train_day_select)
    TextView tvTrainDaySelect;
    @BindView(R.id.windowTileText)
    TextView tvWindowTitle;

    private String userId;

    /**
     * Grid cells in display order. "-1" marks a blank padding cell.
     */
    private List<String> allDates = new ArrayList<>();
    /**
     * Dates suggested by the server. Cancel restores the selection from this list.
     */
    private List<String> trainDates = new ArrayList<>();

    /**
     * Current selection. After any change in the grid, this field holds the list object the
     * adapter passes to the listener.
     */
    private List<String> selectedDates = new ArrayList<>();

    /**
     * Number of training days required, taken from the response's getTotal(). It stays 0 until the
     * response arrives.
     */
    private int totalDays;

    private DatePlanAdapter2 dateAdapter;

    private String planId;

    private String planType;

    private final static String PLAN_TYPE_KEY = "plan_type";

    /*处方*/
    private HashMap calorieParam;
    private int frequencyNum;
    private int timeNum;

    public static Intent createIntent(Activity context, String playType) {
        Intent intent = new Intent(context, PlanScheduleActivity.class);
        intent.putExtra(PLAN_TYPE_KEY, playType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_schedule);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        userId = SHUAApplication.loadUserToken();

        initDateList();


        if (getIntent() != null) {
            planType = getIntent().getStringExtra(PLAN_TYPE_KEY);
        }

        initData();
    }

    private void initDateList() {

        // Seven columns, one for each weekday.
        rcvDate.setLayoutManager(new GridLayoutManager(this, 7));


        // totalDays is still 0 when the adapter is built, because the request is only sent later
        // in initData. The listener reads the field when it runs, so it sees the value set by
        // onSuccess.
        dateAdapter = new DatePlanAdapter2(this, totalDays, new DatePlanAdapter2.OnDateSelectedListener() {
            @Override
            public void onSelectionChanged(List<String> selectedList) {
                selectedDates = selectedList;

                // For example, with 3 days required and 1 selected the label reads "还需选择2个训练日".
                // With 4 selected it reads "多选了1个训练日".
                if (selectedDates.size() < totalDays) {
                    tvConfirm.setText("还需选择" + (totalDays - selectedDates.size()) + "个训练日");
                } else if (selectedDates.size() > totalDays) {
                    tvConfirm.setText("多选了" + (selectedDates.size() - totalDays) + "个训练日");
                } else {
                    tvConfirm.setText("下一步");
                }

                // Html.fromHtml colours the selected count.
                tvTrainDaySelect.setText(Html.fromHtml("已选<font color= #28C6C6>" + selectedDates.size()
                        + "个</font>/共" + totalDays + "个训练日"));
            }
        });


        rcvDate.setAdapter(dateAdapter);
    }

    /**
     * Builds the grid from the next 90 days given by DateUtils, adding blank cells so dates line
     * up by weekday.
     */
    private void buildDateList() {
        List<String> d = DateUtils.getNext90Days();
        for (int i = 0; i < d.size(); i++) {
            String it = d.get(i);
            // Before today's cell, adds one blank for each step of today's weekday index so today
            // lands in its column. For example, index 3 adds 3 blanks, and index 0 adds none.
            if (DateUtils.isToday(it)) {
                int index = DateUtils.getWeekdayIndex(it);
                for (int j = 0; j < index; ++j) {
                    allDates.add("-1");
                }
            }
            // For a month's first day with a weekday index other than 0, adds a whole row of seven
            // blanks before it. Seven cells do not change its column. If today is also the first
            // of the month, both paddings apply.
            if (DateUtils.isFirstDayOfMonth(it)) {
                int weekIndex = DateUtils.getWeekdayIndex(it);
                if (weekIndex != 0) {
                    for (int k = 0; k < 7; ++k) {
                        allDates.add("-1");
                    }
                }
            }
            allDates.add(it);
        }

        dateAdapter.setDates(allDates, selectedDates);
    }

    private void initData() {
        // Only "Prescription" and "trainPlan" send a request. With "pre" nothing is requested, so
        // the grid and the selection stay empty.
        if (TextUtils.equals("Prescription", planType)) {
            /*处方*/
            calorieParam = (HashMap) getIntent().getSerializableExtra("calorieParam");
            // Both counts default to 1 when the extra is missing.
            frequencyNum = getIntent().getIntExtra("frequencyNum", 1);
            timeNum = getIntent().getIntExtra("timeNum", 1);
            // timeNum is passed before frequencyNum.
            ApiCalls.getTrainDays(userId, String.valueOf(timeNum), String.valueOf(frequencyNum), 4097, this);
        } else if (TextUtils.equals("trainPlan", planType)) {
            /*训练计划*/
            planId = getIntent().getStringExtra("planId");
            ApiCalls.getTrainDayList(userId, planId, 4097, this);
        } else if (TextUtils.equals("pre", planType)) {
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onJoinPlanEvent(JoinPlanEvent event) {
        if (event.getState() == 1) {
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_modify, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_modify:
                // Shows cancel in place of modify and lets the user change the dates.
                tvCancel.setVisibility(View.VISIBLE);
                ivModify.setVisibility(View.GONE);
                tvWindowTitle.setText("修改训练日");
                dateAdapter.setEditable(true);
                tvTrainDaySelect.setText(Html.fromHtml("已选<font color= #28C6C6>" + selectedDates.size()
                        + "个</font>/共" + totalDays + "个训练日"));
                break;
            case R.id.tv_cancel:
                tvCancel.setVisibility(View.GONE);
                ivModify.setVisibility(View.VISIBLE);
                tvWindowTitle.setText("训练日预览");
                dateAdapter.setEditable(false);
                // Copies the suggested dates back into the selection rather than sharing the list,
                // so later edits leave trainDates unchanged.
                selectedDates.clear();
                selectedDates.addAll(trainDates);
                dateAdapter.setSelectedDates(selectedDates);
                tvTrainDaySelect.setText("已为你安排训练日");
                tvConfirm.setText("下一步");
                break;
            case R.id.tv_confirm:
                // The label reads "下一步" only when the count matches totalDays or right after
                // cancel, so a wrong count blocks moving on.
                if ("下一步".equals(tvConfirm.getText().toString())) {
                    Intent intent = new Intent(this, CalendarRemindActivity.class);
                    if (TextUtils.equals("Prescription", planType)) {
                        /*处方*/
                        intent.putExtra("plan_type", 2);
                        intent.putExtra("calorieParam", calorieParam);
                        intent.putExtra("frequencyNum", frequencyNum);
                        intent.putExtra("timeNum", timeNum);
                    } else if (TextUtils.equals("trainPlan", planType)) {
                        /*训练计划*/
                        intent.putExtra("plan_type", 0);
                        intent.putExtra("planId", planId);
                    } else if (TextUtils.equals("pre", planType)) {
                    }
                    intent.putExtra("dateList", (Serializable) selectedDates);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onSuccess(int code, Object result) {
        if (code == 4097) {
            TrainDayListBean data = (TrainDayListBean) result;
            if (TextUtils.equals("Prescription", planType)) {
                /*处方*/
                trainDates = data.getDates();
            } else if (TextUtils.equals("trainPlan", planType)) {
                /*训练计划*/
                trainDates = data.getList();
            } else if (TextUtils.equals("pre", planType)) {
            }
            // Copies into the existing selection rather than sharing the list with the response.
            selectedDates.clear();
            selectedDates.addAll(trainDates);
            // Set before the grid is built, so later selection labels compare against the real
            // total rather than 0.
            totalDays = data.getTotal();

            buildDateList();
        }
    }

    @Override
    public void onSuccessList(int code, List data) {

    }

    @Override
    public void onFail(int code, String msg) {

    }
}
