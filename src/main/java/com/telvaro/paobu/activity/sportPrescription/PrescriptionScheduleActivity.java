/*
 * Shows a weekday-aligned grid of upcoming dates with the training days preselected, lets the user
 * switch to an edit mode to change the selection, and on confirm forwards the result to
 * CalendarRemindActivity. It serves two flows read from the launching intent: a fitness
 * prescription schedule or a calorie-expenditure plan. Whichever is present fills originalDates,
 * selectedDates, trainDayCount and totalDay before buildGridDates hands the grid to the adapter.
 * The adapter's selection callback keeps selectedDates and the confirm button's label in step, and
 * that label decides whether confirming proceeds.
 */
package com.telvaro.paobu.activity.sportPrescription;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.activity.CalendarRemindActivity;
import com.telvaro.paobu.adapter.DatePlanAdapter2;
import com.telvaro.paobu.bean.TrainDayListBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainDayListBean;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.event.JoinPrescriptionEvent;
import com.telvaro.paobu.sport.coach.CoachHelper;
import com.telvaro.paobu.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 健身处方-训练日安排
 */
public class PrescriptionScheduleActivity extends BaseActivity {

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

    private PreTrainDayListBean prescriptionSchedule;
    /**
     * Holds a "-1" for each blank cell, mixed with real dates in grid order; only buildGridDates
     * fills it, and it appends without clearing.
     */
    private List<String> gridDates = new ArrayList<>();//格子网格展示的日期（二维数组）
    /**
     * Dates as received from the intent; cancelling an edit copies them back into selectedDates.
     */
    private List<String> originalDates = new ArrayList<>();//原始日期数据
    /**
     * The adapter's callback replaces this with its own list on each selection change, so after
     * editing it may not be the list first passed to the adapter.
     */
    private List<String> selectedDates = new ArrayList<>();//选中的日期（包括修改后的日期）

    private DatePlanAdapter2 dateAdapter;
    /**
     * Number of days the user must select; the confirm label compares the selection size against
     * it.
     */
    private int trainDayCount;
    //总共
    private int totalDay;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_schedule);
        ButterKnife.bind(this);
        setupDateAdapter();
        initView();
    }


    private void setupDateAdapter() {
        // Seven columns, one per weekday, so the "-1" padding from buildGridDates places each date
        // under its weekday.
        rcvDate.setLayoutManager(new GridLayoutManager(this, 7));
        // The callback runs on each selection change. For example, with trainDayCount 4 and 3
        // dates selected the button reads "还需选择1个训练日". Only at 4 or more does it read "下一步", the
        // text the confirm branch of onClick checks for.
        dateAdapter = new DatePlanAdapter2(this, trainDayCount, seleteDateList -> {
            selectedDates = seleteDateList;
            if (selectedDates.size() < trainDayCount) {
                tvConfirm.setText("还需选择" + (trainDayCount - selectedDates.size()) + "个训练日");
            } else {
                tvConfirm.setText("下一步");
            }
            // Shows the selected count in colour, e.g. "已选3个/共4个训练日".
            tvTrainDaySelect.setText(Html.fromHtml("已选" + "<font color= #28C6C6>" + selectedDates.size() + "个" + "</font>" + "/共" + trainDayCount + "个训练日"));
        });
        rcvDate.setAdapter(dateAdapter);
    }

    private TrainDayListBean calorieSchedule;//指定热量支出计划的所有训练日
    /**
     * Raw map from the intent. The confirm branch reads "bmi" and "fatReduction" from it and
     * writes the recomputed "sportAllFre" and "freCalories" back.
     */
    private HashMap calorieParam;
    @SuppressLint("SetTextI18n")
    private void initView() {
        if (getIntent() != null) {
            prescriptionSchedule = (PreTrainDayListBean) getIntent().getSerializableExtra("prescription_schedule");
            if (prescriptionSchedule != null) {
                originalDates = prescriptionSchedule.getDateList();
                selectedDates.clear();
                selectedDates.addAll(originalDates);
                trainDayCount = prescriptionSchedule.getTrainDay();
                totalDay = prescriptionSchedule.getTotalDay();
            }
            //指定热量支出计划
            calorieSchedule = (TrainDayListBean)getIntent().getSerializableExtra("calorie_schedule");
            // If both extras are present this block runs second, so its dates and counts overwrite
            // the prescription values. The confirm branch still checks prescriptionSchedule first.
            if (calorieSchedule != null) {//指定热量支出计划
                calorieParam = (HashMap)getIntent().getSerializableExtra("calorieParam");
                originalDates = calorieSchedule.getDates();
                selectedDates.clear();
                selectedDates.addAll(originalDates);
                // In this flow every given date counts as a required training day.
                trainDayCount = calorieSchedule.getDates().size();
                totalDay = calorieSchedule.getTotal();
            }
            // Runs after the counts are set because the grid length comes from totalDay.
            buildGridDates();
        }
    }


    @Subscribe()
    public void onJoinPlanEvent(JoinPlanEvent joinPlanEvent) {
        // Only state 1 closes the screen; events with any other state are ignored.
        if (joinPlanEvent.getState() == 1) {
            finish();
        }
    }

    @Subscribe()
    public void onJoinPrescriptionEvent(JoinPrescriptionEvent joinPrescriptionEvent) {
        // Every prescription-join event closes this screen, whatever it carries.
        finish();
    }

    //组装二维数组
    @SuppressLint("SetTextI18n")
    private void buildGridDates() {
        // Blank "-1" cells are inserted in two places: before today, and before each first of the
        // month that does not fall at weekday index 0.
        List<String> dates = DateUtils.getNextDays(totalDay);
        for (int i = 0; i < dates.size(); i++) {
            String currentDate = dates.get(i);
            if (DateUtils.isToday(currentDate)) {
                //补上空白日期
                int index = DateUtils.getWeekdayIndex(currentDate);
                for (int j = 0; j < index; j++) {
                    gridDates.add("-1");
                }
            }
            // Seven blanks keep the column unchanged while adding a row's worth of gap before the
            // new month. If the 1st falls at index 3, blanks fill columns 3 to 6 of the current
            // row and 0 to 2 of the next, and the 1st lands in column 3 again.
            if (DateUtils.isFirstDayOfMonth(currentDate) && DateUtils.getWeekdayIndex(currentDate) != 0) {
                for (int j = 0; j < 7; j++) {
                    gridDates.add("-1");
                }
            }
            gridDates.add(currentDate);
        }
        dateAdapter.setDates(gridDates, selectedDates);
    }


    @OnClick({R.id.iv_back, R.id.iv_modify, R.id.tv_cancel, R.id.tv_confirm})
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Enters edit mode: the cancel button is shown, the modify icon is hidden, the adapter
            // is made editable and the count line is refreshed.
            case R.id.iv_modify:
                //修改
                tvCancel.setVisibility(View.VISIBLE);
                ivModify.setVisibility(View.GONE);
                tvWindowTitle.setText("修改训练日");
                dateAdapter.setEditable(true);

                tvTrainDaySelect.setText(Html.fromHtml("已选" + "<font color= #28C6C6>" + selectedDates.size() + "个" + "</font>" + "/共" + trainDayCount + "个训练日"));
                break;
            // Leaves edit mode and discards the edits, resetting the label to "下一步" so confirming
            // is possible again.
            case R.id.tv_cancel:
                //取消修改
                tvCancel.setVisibility(View.GONE);
                ivModify.setVisibility(View.VISIBLE);

                tvWindowTitle.setText("训练日预览");

                dateAdapter.setEditable(false);
                // Refills the list in place instead of reassigning it, so later edits never touch
                // originalDates.
                selectedDates.clear();
                selectedDates.addAll(originalDates);
                dateAdapter.setSelectedDates(selectedDates);
                tvTrainDaySelect.setText("已为你安排训练日");

                tvConfirm.setText("下一步");
                break;
            case R.id.tv_confirm:
                // While the label shows the remaining-count text, the click does nothing.
                if ("下一步".equals(tvConfirm.getText().toString())) {
                    //跳转到下一步
                    Intent intent = new Intent(this, CalendarRemindActivity.class);
                    //健身处方的类型为1
                    //该页面被指定热量计划复用，所以要区分类型
                    if (prescriptionSchedule != null) {
                        // The prescription takes precedence when both schedules exist; its date
                        // list is replaced by the final selection before it is sent.
                        prescriptionSchedule.setDateList(selectedDates);
                        intent.putExtra("plan_type", 1);
                        intent.putExtra("prescription_schedule", prescriptionSchedule);
                    } else if (calorieSchedule != null) { //在该流程上复用 指定热量计划
                        // These casts throw ClassCastException unless the map holds a Double under
                        // "bmi" and an Integer under "fatReduction".
                        double bmi = (double)calorieParam.get("bmi");
                        int fatReduction = (int)calorieParam.get("fatReduction");
                        //修改后训练日的总次数
                        int sportAllFre = selectedDates.size();
                        calorieParam.put("sportAllFre", sportAllFre);
                        // The per-session calorie rate is recomputed from the edited number of
                        // training days and then stored truncated to an int.
                        float freCalories = CoachHelper.calcCalorieRate(bmi, fatReduction, sportAllFre);

                        calorieParam.put("freCalories", (int)freCalories);
                        intent.putExtra("plan_type", 2);
                        intent.putExtra("calorieParam", calorieParam);
                        // The cast needs selectedDates to be a Serializable list implementation.
                        intent.putExtra("dateList", (Serializable) selectedDates);
                    }
                    // If neither schedule is present, the intent is started without any extras.
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

}
