/*
 * Shows a marathon training plan's analysis and lets the user save it or join it with a chosen
 * start date. The plan arrives in one of two ways. It can come as a serialized PlanAnalysisBean in
 * the intent, which is bound at once. It can also come as an id that loadData sends to
 * MarathonSportPlanViewModel, whose planAnalysis LiveData then drives bindPlan. Join first asks
 * the server whether another plan is active and may ask the user to quit it before submitPlan
 * runs. When the view model publishes a plan id, the activity opens the success screen, broadcasts
 * FinishActionEvent and closes.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiTrainPlanExistBean;
import com.telvaro.paobu.bean.train.PlanAnalysisBean;
import com.telvaro.paobu.bean.train.PlanWeekTimeBean;
import com.telvaro.paobu.databinding.ActivityMarathonSportPlanBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.dialog.DatePickerDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.PlanWeekAdapter;
import com.telvaro.paobu.mvvm.viewmodel.MarathonSportPlanViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.utils.ChartUtils;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.ListUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ui.font.SpanUtils;

public class MarathonSportPlanActivity extends BaseActivity<ActivityMarathonSportPlanBinding, MarathonSportPlanViewModel> {
    public PlanAnalysisBean plan;
    public String planId;
    PlanWeekAdapter weekAdapter;
    String planUuid;
    /**
     * Start date sent to the view model as year-month-day joined by hyphens; it is null until
     * bindPlan or setDate runs, so a submit before the plan is bound sends null.
     */
    String apiDate;
    /**
     * The same start date in the Chinese year/month/day form shown in startDateText.
     */
    String displayDate;
    /**
     * Read from the "boolean" extra; when true, planId names a template and joining creates a plan
     * from it instead of saving planUuid.
     */
    public boolean isTemplate = false;

    /**
     * 总验证训练计划
     */
    private void checkExistPlan(View view) {
        // The server result goes to showExistPlanDialog, which decides whether to warn about an
        // active plan; on failure the message is only toasted and nothing is submitted.
        ApiRequest.checkAiTrainPlanExist(new RequestCallback() {
            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
            }

            @Override
            public void onSuccess(int what, Object data) {
                handleExistPlan(MarathonSportPlanActivity.this, (AiTrainPlanExistBean) data);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon_sport_plan;
    }

    private void navigateToSuccess(String planId) {
        // The plan name is taken from the edit box, falling back to an empty string, so a name the
        // user edited reaches the success screen.
        MarathonCreatePlanSuccessActivity.start(context, viewModel.planSaved.getValue(), planId, TextUtils.isEmpty(binding.planNameEdit.getText()) ? "" : binding.planNameEdit.getText().toString());
        // Posting FinishActionEvent lets other subscribers, including onFinishEvent on registered
        // instances, close as well.
        EventBus.getDefault().post(new FinishActionEvent(1));
        this.finish();
    }


    private void onPlanReceived(PlanAnalysisBean planAnalysis) {
        bindPlan(planAnalysis);
    }

    private static void showMessage(String it) {
        ToastUtils.showShortText(it);
    }

    private void onDateClick(View view) {
        openDatePicker();
    }

    private void setDate(String year, String month, String day) {
        String selectedDate = year + "年" + month + "月" + day + "日";
        displayDate = selectedDate;
        // The parts are joined as given, with no padding added here, so the picker's strings
        // decide the exact format.
        apiDate = year + "-" + month + "-" + day;
        binding.startDateText.setText(selectedDate);
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        finish();
    }

    static void handleExistPlan(MarathonSportPlanActivity activity, AiTrainPlanExistBean data) {
        activity.showExistPlanDialog(data);
    }

    private void showExistPlanDialog(AiTrainPlanExistBean data) {
        // Any non-zero exist value counts as an active plan: the dialog names it with its training
        // days and calories, and only its confirm callback submits; a zero value submits at once.
        if (data.getExist() != 0) {
            new NewSportTipDialog.Builder().setNeedDismiss(true)
                    .setTitle("提示")
                    .setSubTitle(String.format("您正在参与《%s》计划，如要加入新计划，原计划则需要退出，是否退出？", data.getPlanName()))
                    .setContent(String.format("《%s》计划已完成%d训练日，累计消耗%s卡路里，是否退出?" +
                            "退出后之前的进度记录不会被保存，后续需重新定制哦~", data.getPlanName(), data.getSportDay(), data.getSportCalorie()))
                    .setCancelStr("不退出")
                    .setConfirmStr("退出并制定新计划").setOnClickListener(new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            submitPlan();
                        }
                    }).show(context);
        } else {
            submitPlan();
        }
    }

    public void bindPlan(PlanAnalysisBean planAnalysis) {
        planUuid = planAnalysis.uuid;
        binding.planNameEdit.setText(planAnalysis.planName);
        // Every bind resets the start date to today, so a date picked earlier is lost if the plan
        // is bound again.
        displayDate = DateUtils.formatNow("yyyy年MM月dd日");
        apiDate = DateUtils.formatNow("yyyy-MM-dd");
        binding.startDateText.setText(displayDate);
        binding.planSummaryText.setText("共" + planAnalysis.planWeek + "周 ·" + planAnalysis.sportDay + "个训练日 ·" + planAnalysis.restDay + "个休息日");
        if (planAnalysis.type != null) {
            binding.sportTypeView.setData(planAnalysis.type.typeDetailList);
            binding.totalSportNumText.setText("" + planAnalysis.type.totalSportNum);
            binding.totalConsumeText.setText("" + planAnalysis.type.totalConsume);
            // Minutes are split into hours and a remainder, e.g. 135 gives 2h 15min; under 60 the
            // hour stays 0, e.g. 45 gives 0h 45min.
            int hour = 0;
            int minutes = planAnalysis.type.totalDuration;
            if (minutes >= 60) {
                hour = minutes / 60;
                minutes = minutes % 60;
            }
            binding.totalDurationText.setText(SpanUtils.colorizeNumbers(hour + "h" + "\n" + minutes + "min", getColor(R.color.color_0f172a), getColor(R.color.color_0f172a), 16, 48));
        }

        // The adapter and layout manager are only set up when timeList has entries; otherwise the
        // recycler is left untouched.
        if (!ListUtils.isEmpty(planAnalysis.timeList)) {
            weekAdapter = new PlanWeekAdapter();
            binding.weekRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.weekRecyclerView.setAdapter(weekAdapter);
            weekAdapter.submitList(planAnalysis.timeList);
        }

        drawCharts(planAnalysis);
    }

    /**
     * 启动日期选择
     */
    public void openDatePicker() {
        // The dialog always opens on today, not on the date chosen before; the picked parts come
        // back through setDate.
        long currentDateMillis = System.currentTimeMillis();
        int currentYear = DateUtils.getYear(currentDateMillis);
        int currentMonth = DateUtils.getMonth(currentDateMillis);
        int currentDay = DateUtils.getDay(currentDateMillis);
        Date currentDate = new Date(currentDateMillis);
        DatePickerDialog pickerDialog = new DatePickerDialog(context, new DatePickerDialog.Builder().year(currentYear).month(currentMonth).day(currentDay).date(currentDate).dateText(DateUtils.formatDate(currentDate)));
        pickerDialog.setOnDateSelectListener((year, month, day) -> setDate(year, month, day));
        pickerDialog.show();
    }

    public static void start(Context context, PlanAnalysisBean plan) {
        Intent intent = new Intent(context, MarathonSportPlanActivity.class);
        // The key matches the one initViews reads back.
        intent.putExtra("serializable", plan);
        context.startActivity(intent);
    }

    public static void startById(Context context, String id) {
        startByIdOrTemplate(context, id, false);
    }

    public static void startByIdOrTemplate(Context context, String id, boolean isTemplate) {
        Intent intent = new Intent(context, MarathonSportPlanActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("boolean", isTemplate);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        // Fetches only when no plan came in the intent but an id did; the result arrives through
        // the planAnalysis observer.
        if (plan == null && !TextUtils.isEmpty(planId)) {
            viewModel.loadPlanAnalysis(planId, isTemplate);
        }
    }

    @Override
    protected void bindListeners() {
        binding.saveButton.setOnClickListener(v -> onSaveClick(v));
        binding.joinButton.setOnClickListener(v -> checkExistPlan(v));
        // Each plan id the view model publishes leads to the success screen.
        viewModel.planId.observe(this, this::navigateToSuccess);
        viewModel.planAnalysis.observe(this, this::onPlanReceived);
        viewModel.errorMessage.observe(this, MarathonSportPlanActivity::showMessage);
    }

    private void onSaveClick(View view) {
        // Passes false where submitPlan passes true; both use planUuid from bindPlan and the
        // current apiDate.
        viewModel.savePlan(planUuid, false, apiDate);
    }

    @Override
    protected void initViews() {
        plan = (PlanAnalysisBean) getIntent().getSerializableExtra("serializable");
        planId = getIntent().getStringExtra("id");
        isTemplate = getIntent().getBooleanExtra("boolean", false);
        // With a plan in hand, save stays visible; without one, save is hidden, and join shows
        // only for templates, with the whole bottom bar hidden otherwise.
        if (plan != null) {
            bindPlan(plan);
        } else {
            binding.saveButton.setVisibility(View.GONE);
            //如果是模板
            if (isTemplate) {
                binding.joinButton.setVisibility(View.VISIBLE);
            } else {
                binding.joinButton.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.GONE);
            }
        }
        binding.startDateText.setOnClickListener(v -> onDateClick(v));
    }

    public void submitPlan() {
        if (isTemplate) {
            viewModel.createPlanFromTemplate(planId, apiDate);
        } else {
            viewModel.savePlan(planUuid, true, apiDate);
        }
    }

    public void drawCharts(PlanAnalysisBean planAnalysis) {
        if (planAnalysis.weekTimeList != null) {
            ArrayList<String> secondsLabel = new ArrayList<>();
            ArrayList<Float> minuteData = new ArrayList<>();
            ArrayList<Float> calorieData = new ArrayList<>();
            AtomicReference<Float> maxMinute = new AtomicReference<>(0f);
            AtomicReference<Float> maxCalorie = new AtomicReference<>(0f);
            for (int i = 0; i < planAnalysis.weekTimeList.size(); i++) {
                PlanWeekTimeBean weekData = planAnalysis.weekTimeList.get(i);
                // totalDuration is divided by 60 before MathUtils.floatScale with scale 1, e.g.
                // 1830 gives 30.5.
                float minute = MathUtils.floatScale(1, weekData.totalDuration / 60f);
                secondsLabel.add("第" + (i + 1) + "周");
                minuteData.add(minute);
                calorieData.add(weekData.sportCalorie);
                maxMinute.set(Math.max(maxMinute.get(), minute));
                maxCalorie.set(Math.max(maxCalorie.get(), weekData.sportCalorie));
            }
            // A maximum of 1 or less always becomes exactly 1, e.g. 0 or 0.4 both give 1, so a
            // list of zero weeks still gets a positive axis top; larger maxima go through
            // MathUtils.getMultipleOfFive.
            if (maxMinute.get() <= 1) {
                maxMinute.set(Math.max(1, maxMinute.get()));
            } else {
                maxMinute.set(MathUtils.getMultipleOfFive(maxMinute.get()) * 1f);
            }
            if (maxCalorie.get() <= 1) {
                maxCalorie.set(Math.max(1, maxCalorie.get()));
            } else {
                maxCalorie.set(MathUtils.getMultipleOfFive(maxCalorie.get()) * 1f);
            }
            // Minutes feed the first bar series, bounded by maxMinute, and calories feed the
            // second, bounded by maxCalorie.
            ChartUtils.showDoubleBarChart(binding.planChart, secondsLabel, minuteData, calorieData, maxMinute.get(), (float) maxCalorie.get(), "", "");
        }
    }

}
