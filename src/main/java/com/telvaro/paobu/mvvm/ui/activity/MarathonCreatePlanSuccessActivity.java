/*
 * Shows the result page after a plan is created or saved; for a created plan it also asks for a
 * reminder time and adds calendar events for unfinished training days. initViews reads isCreate,
 * planId and the name from intent extras; created plans load the training calendar and open the
 * time picker, while saved plans only relabel the page. A picked time checks calendar permission
 * and then calls viewModel.updateDay. The dayUpdated result triggers setRemind, which waits for
 * trainDays to fill sportDates and then adds one hour-long event per date.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.kyle.calendarprovider.calendar.CalendarEvent;
import com.kyle.calendarprovider.calendar.CalendarProviderManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.bean.train.AiTrainDayBean;
import com.telvaro.paobu.databinding.ActivityMarathonCreatePlanSuccessBinding;
import com.telvaro.paobu.dialog.TimePickerDialog2;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.viewmodel.MarathonSportPlanViewModel;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DayOptionUtils;
import com.telvaro.paobu.utils.ListUtils;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarathonCreatePlanSuccessActivity extends BaseActivity<ActivityMarathonCreatePlanSuccessBinding, MarathonSportPlanViewModel> {
    /**
     * Used as both the title and the description of every calendar event.
     */
    public static String eventTitle = "【示例健身】今天训练日，快来完成吧！";
    String remindTime;
    int remindHour, remindMinute;
    int retryCount = 0;
    String planId;
    boolean isCreate;
    /**
     * Dates of training days not in finish status 3, filled from trainDays and read by setRemind.
     */
    private ArrayList<String> sportDates = new ArrayList<>();
    /**
     * Lets only one pass of setRemind write calendar events.
     */
    private boolean needRemind = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon_create_plan_success;
    }

    @Override
    protected void initData() {

    }

    /**
     * Appends each day's sport date unless its finish status is 3; an empty or null list adds
     * nothing.
     */
    private void collectUnfinishedDates(List list) {
        if (!ListUtils.isEmpty(list)) {
            for (AiTrainDayBean day : (List<AiTrainDayBean>) list) {
                if (day.getFinishStatus() != 3) {
                    sportDates.add(day.getSportDate());
                }
            }
        }
    }

    private void retrySetRemind() {
        setRemind();
    }

    private void setRemind() {
        // training dates may not be loaded yet: retry up to 5 times, once per second
        if (ListUtils.isEmpty(sportDates) && retryCount < 5) {
            Log.e("dev", "setRemind: idididi");
            retryCount++;
            new Handler().postDelayed(this::retrySetRemind, 1000);
            return;
        }
        // Only the first call that gets past the wait writes events; later dayUpdated results only
        // show the toast.
        if (needRemind) {
            needRemind = false;
            boolean failed = false;
            for (String date : sportDates) {
                // The date and the HH:mm reminder time are joined and parsed together; each event
                // ends one hour (3,600,000 ms) after it starts.
                long start = DateUtils.parseToMillis(date + " " + remindTime, "yyyy-MM-dd HH:mm");
                CalendarEvent info = new CalendarEvent(
                        eventTitle,
                        eventTitle,
                        "个人定制计划",
                        start,
                        start + 1000 * 60 * 60,
                        0,
                        null
                );
                try {
                    // planId is parsed inside the try, so a non-numeric id counts as a failure for
                    // every date.
                    int id = Integer.parseInt(planId);
                    Log.e("dev", "setRemind: 1111");
                    CalendarProviderManager.addCalendarEvent(this, id, info);
                } catch (Exception e) {
                    Log.e("dev", "setRemind: calendar event not added for " + date, e);
                    failed = true;
                }
            }
            // One toast covers any number of failed dates.
            if (failed) {
                ToastUtils.show(this, "日历提醒添加失败");
            }
        }
    }

    /**
     * Extras under the keys "boolean", "string" and "string2" carry isCreate, the plan id and the
     * plan name, read back in initViews.
     */
    public static void start(Context context, boolean isCreate, String id, String name) {
        Intent intent = new Intent(context, MarathonCreatePlanSuccessActivity.class);
        intent.putExtra("boolean", isCreate);
        intent.putExtra("string", id);
        intent.putExtra("string2", name);
        context.startActivity(intent);
    }

    @Override
    protected void bindEvents() {
        binding.tvViewPlan.setOnClickListener(this::onEditRemindClick);
        binding.tvBackHome.setOnClickListener(this::onHomeClick);
        viewModel.dayUpdated.observe(this, this::onRemindSaved);
        viewModel.trainDays.observe(this, this::collectUnfinishedDates);
    }

    private void onHomeClick(View view) {
        // Opens the main screen and posts the join and finish events before closing this page.
        startActivity(new Intent(context, MainActivity.class));
        EventBus.getDefault().post(new JoinPlanEvent(1));
        EventBus.getDefault().post(new FinishActionEvent());
        finish();
    }

    private void onEditRemindClick(View view) {
        // Created plans open the plan detail; saved plans open the analysis page by id.
        if (isCreate) {
            MarathonPlanDetailActivity.start(context, planId);
        } else {
            MarathonSportPlanActivity.startById(context, planId);
        }
    }

    private void onRemindSaved(Void unused) {
        com.share.common.utils.ToastUtils.showShortText("设置成功");
        // The reminder time has been stored, so calendar events are written now.
        setRemind();
    }


    @Override
    protected void initViews() {
        isCreate = getIntent().getBooleanExtra("boolean", false);
        planId = getIntent().getStringExtra("string");
        String name = getIntent().getStringExtra("string2");
        // Only a created plan loads the training calendar and asks for a reminder time.
        if (!isCreate) {
            binding.tvBackHome.setVisibility(View.GONE);
            binding.tvTitle.setText("计划保存成功");
            binding.tvViewPlan.setText("查看计划分析");
        } else {
            viewModel.loadTrainCalendar();
            showRemindPicker();
        }

        if (!TextUtils.isEmpty(name)) {
            binding.tvPlanName.setText("「" + name + "」");
        }
        EventBus.getDefault().post(new FinishActionEvent());
    }

    public void showRemindPicker() {
        new TimePickerDialog2(context)
                .init()
                .setTitle("设置提醒时间")
                .setCancelable(false)
                .setHours(DayOptionUtils.getHourList(), "18时", "00分")
                .setMinutes(DayOptionUtils.getMinuteList(), "00分")
                .setOnTimeSelectListener(new TimePickerDialog2.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(String hour, String minute, int hourIndex, int minuteIndex) {
                        try {
                            // Strips the unit suffix from the picker labels and zero-pads hour and
                            // minute into the HH:mm text setRemind parses.
                            remindHour = Integer.valueOf(hour.replace("时", ""));
                            remindMinute = Integer.valueOf(minute.replace("分", ""));
                            remindTime = DateUtils.padZero(remindHour + "") + ":" + DateUtils.padZero(remindMinute + "");
                            // Without calendar permission it requests it under code 2817 and shows
                            // a tip; the time is stored later from onRequestPermissionsResult. A
                            // parsing error is swallowed and leaves no reminder.
                            if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(
                                        activity,
                                        new String[]{
                                                Manifest.permission.WRITE_CALENDAR,
                                                Manifest.permission.READ_CALENDAR
                                        },
                                        2817
                                );
                                showTipDialog("新增日历提醒需要开启日历权限！", true);
                            } else {
                                viewModel.updateDay(DateUtils.padZero(remindHour + "") + ":" + DateUtils.padZero(remindMinute + ""));
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission tip is dismissed first; only the first result, WRITE_CALENDAR, decides
        // whether the time is stored.
        dismissTipDialog();
        switch (requestCode) {
            case 2817:
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.updateDay(DateUtils.padZero(remindHour + "") + ":" + DateUtils.padZero(remindMinute + ""));
                } else {
                    ToastUtils.show(this, "请授权访问日历权限");
                }
                break;
        }
    }
}
