/*
 * Lets the user switch a daily training reminder on or off for a joined plan, choose its time, and
 * quit the plan. onCreate reads the plan's training-day list and kind from the intent. Unless
 * every day is complete, it then reads matching events from the phone calendar to set the switch,
 * time label and time row. Turning the switch on writes one calendar event per listed day at the
 * shown time, asking for calendar permission first if needed; turning it off deletes the loaded
 * events. A new time is sent to the server and applied to each loaded event. Quitting calls a
 * delete API chosen by the type extra, and its success callback deletes the events and closes the
 * screen.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kyle.calendarprovider.calendar.CalendarEvent;
import com.kyle.calendarprovider.calendar.CalendarUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.defineView.ChangeTimeDialog;
import com.telvaro.paobu.defineView.PlanHintDialog;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.CoachApi;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/*
 * 计划设置
 */

public class PlanSetActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.iv_remind_open)// 开关
    ImageView ivRemindOpen;
    @BindView(R.id.tv_remind_time)// 提醒时间
    TextView tvRemindTime;
    @BindView(R.id.rl_remind_time)// 时间布局
    RelativeLayout rlRemindTime;
    @BindView(R.id.tv_exit_plan)// 退出计划按钮
    TextView tvExitPlan;

    private PlanTrainCompletionBean planTrainCompletion;// 精选计划
    private PreTrainCompletionBean prescriptionCompletion;// 处方训练计划
    private String planId;// 计划ID
    private String type;// 计划类型

    /**
     * Mirrors the switch icon. It is set from whether the calendar query found events, and the
     * switch click reads it to choose between deleting and adding.
     */
    boolean remindOpen;// 开关提示打开？
    private boolean allComplete;// 是否全部完成？

    /**
     * Training days that reminders are built from. It may stay null when no intent extra supplies
     * one; then adding events does nothing and isAllComplete returns false.
     */
    private List<PlanTrainCompletionBean.PlanTrainCompleteInfo> planTrainCompleteInfos;
    private final int calendarRequestCode = 0x0b01; // 日历访问的请求码
    /**
     * Events last read back from the calendar; these are the ones that a time change updates and
     * that switching off or quitting deletes.
     */
    private List<CalendarEvent> calendarEvents = new ArrayList<>();
    /**
     * Used both as the title of every added event and as the title filter when querying, so events
     * added under a different title are not found.
     */
    private String eventTitle = "【舒华运动】今天训练日，快来完成吧！";
    /**
     * Here it only picks the description text of added events.
     */
    private int planType = 0; // 0精选计划，1运动处方，2卡路里训练。

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_set);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            planId = getIntent().getStringExtra("planId");

            planTrainCompletion = (PlanTrainCompletionBean) getIntent().getSerializableExtra("planTrainCompletion");
            if (planTrainCompletion != null) {// 取出训练完成列表
                planTrainCompleteInfos = planTrainCompletion.getList();
                // Hides the quit button once the completed days reach the total.
                if (planTrainCompletion.getCompleteNum() >= planTrainCompletion.getTotal()) {
                    tvExitPlan.setVisibility(View.GONE);
                }
                planType = 0;
            }

            // Read after the plan extra, so when both are present the prescription list and
            // planType 1 win.
            prescriptionCompletion = (PreTrainCompletionBean) getIntent().getSerializableExtra("prescription_train_completion");
            if (prescriptionCompletion != null) {
                planTrainCompleteInfos = prescriptionCompletion.getList();
                planType = 1;
            }

            // Fallback list, used only when neither bean supplied one.
            if (planTrainCompleteInfos == null) {
                planTrainCompleteInfos = (ArrayList<PlanTrainCompletionBean.PlanTrainCompleteInfo>) getIntent().getSerializableExtra("index_train_completion");
            }
            type = getIntent().getStringExtra("type");// 区分计划类型
            // An explicit type overrides the planType chosen above; an unrecognised value leaves
            // it unchanged.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "trainPlan":// 训练计划
                        planType = 0;
                        break;
                    case "Prescription":// 卡路里训练
                        planType = 2;
                        break;
                    case "pre":// 处方训练
                        planType = 1;
                        break;
                }
            }
        }

        // An empty list counts as all complete, so the quit button is hidden and no calendar
        // lookup is made.
        allComplete = isAllComplete(planTrainCompleteInfos);// 是否完成所有训练日
        if (!allComplete) {
            // isFirst true keeps the expired toast from showing when nothing is found on opening.
            loadCalendarEvents(true);
        } else {
            tvExitPlan.setVisibility(View.GONE);
        }

    }

    /**
     * 进入日历存储事件
     */
    private void addCalendarEvents() {
        if (planTrainCompleteInfos == null) {
            LogUtils.info(logTag, "planTrainCompleteInfos不存在");
            return;
        }

        for (PlanTrainCompletionBean.PlanTrainCompleteInfo planTrainCompleteInfo : planTrainCompleteInfos) {
            // Days for which DateUtils.compareToToday returns 1 are skipped. The rest get an event
            // at the time shown in tvRemindTime, which is 18:00 after a query that found nothing.
            String date = planTrainCompleteInfo.getDate();
            // 不添加今天之前的日期
            if (DateUtils.compareToToday(date) == 1) {
                continue;
            }
            long startTime = DateUtils.parseToMillis(date + " " + tvRemindTime.getText(), "yyyy-MM-dd HH:mm");
            // One hour is 3,600,000 ms, so an 18:00 start ends at 19:00.
            long endTime = startTime + 60 * 60 * 1000;// 默认 1小时的时间
            String description = "精选计划";
            if (planType == 1) description = "运动处方";
            else if (planType == 2) description = "卡路里训练";
            // eventTitle serves as both title and second argument; the result of addEvent is not
            // checked.
            CalendarEvent event = new CalendarEvent(eventTitle, eventTitle, description, startTime, endTime, 0, null);
            CalendarUtils.addEvent(this, event);
        }
        // 添加完成后重新同步事件
        loadCalendarEvents(false);
    }

    /**
     * 是否完成所有的训练？
     *
     * @param planTrainCompleteInfos 训练完成列表
     * @return 列表存在且全部完成时为 true
     */
    private boolean isAllComplete(List<PlanTrainCompletionBean.PlanTrainCompleteInfo> planTrainCompleteInfos) {
        if (planTrainCompleteInfos == null) return false;

        for (PlanTrainCompletionBean.PlanTrainCompleteInfo planTrainCompleteInfo : planTrainCompleteInfos) {
            // Any day whose isComplete is not 1 makes the plan incomplete.
            if (planTrainCompleteInfo.getIsComplete() != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deletes by the ids cached in calendarEvents; the list itself is not cleared, so it stays as
     * last loaded.
     */
    private void deleteCalendarEvents() {
        for (CalendarEvent calendarEvent : calendarEvents) {
            CalendarUtils.deleteEvent(this, calendarEvent.getEventId());
        }
    }

    /**
     * 设置了提醒时间
     */
    private void onRemindTimeSet(int hour, int minute) {
        String time;
        // Only minutes are zero-padded: 18 and 5 give "18:05", while 9 and 30 give "9:30".
        if (minute < 10) {
            time = hour + ":0" + minute;
        } else {
            time = hour + ":" + minute;
        }
        tvRemindTime.setText(time);
        // The server is told the new time before the local events are moved, and its result is
        // only logged.
        updateRemindTime(time);
        // 设置提醒后更新事件实体
        updateCalendarEvents();
    }

    private void showTimeDialog() {
        ChangeTimeDialog dialog = new ChangeTimeDialog(this, R.style.style_bottom_dialog);
        dialog.setTimeListener((hour, minute) -> onRemindTimeSet(hour, minute));
        setCenterDialogStyle(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 从手机日历中查找已有计划提醒事件
     *
     * @param isFirst true - 第一次查询，查不到事件也不提示；false - 查不到提示"计划已过期"
     */
    private void loadCalendarEvents(boolean isFirst) {
        // Without read permission the switch, label and time row keep whatever state they already
        // have.
        if (checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // 查询已存在的事件
        List<CalendarEvent> events = CalendarUtils.queryEvents(this, CalendarUtils.getCalendarId(this), eventTitle, DateUtils.getTodayMillis());
        // The query matches eventTitle in the calendar from getCalendarId, with today's millis as
        // the time argument; a null result leaves everything unchanged.
        if (events != null) {
            this.calendarEvents = events;
            Log.e("提醒事件", events.toString());
            if (calendarEvents.size() > 0) {
                // The label shows only the first event's start, as HH:mm.
                tvRemindTime.setText(DateUtils.formatMillis(calendarEvents.get(0).getBeginTime(), "HH:mm"));
                remindOpen = true;
                ivRemindOpen.setImageResource(R.drawable.icon_on);
                rlRemindTime.setVisibility(View.VISIBLE);
            } else {
                // With no events, the switch resets to off and the time goes back to the 18:00
                // default that adding uses.
                tvRemindTime.setText("18:00");
                remindOpen = false;
                ivRemindOpen.setImageResource(R.drawable.icon_off);
                rlRemindTime.setVisibility(View.GONE);

                // After adding, finding nothing means no event was written or found, and this is
                // shown as an expired plan.
                if (!isFirst) {
                    ToastUtils.showToast(this, "计划已过期");
                }
            }
        }
    }

    /**
     * 更新提醒时间
     *
     * @param time HH:mm 格式
     */
    private void updateRemindTime(String time) {
        // Sends planId, type and the HH:mm string. The listener only logs the outcome and never
        // changes the screen.
        ApiCalls.setPlanNotify(SHUAApplication.loadUserToken(), planId, type, time, 0x00010001, new ResultListener() {

            @Override
            public void onFail(int i, String s) {
                LogUtils.info(logTag, "更新推送时间失败");
            }

            @Override
            public void onSuccess(int i, Object o) {
                LogUtils.info(logTag, "更新推送时间成功");
            }

            @Override
            public void onSuccessList(int what, List results) {

            }
        });
    }

    /**
     * 更新所有事件的开始和结束时间
     */
    private void updateCalendarEvents() {
        for (CalendarEvent calendarEvent : calendarEvents) {
            // Keeps each event's own day and swaps in the new time: an 18:00 event reset to 7:30
            // starts at 7:30 on the same day and ends an hour later.
            String date = DateUtils.formatMillis(calendarEvent.getBeginTime(), "yyyy-MM-dd");
            long startTime = DateUtils.parseToMillis(date + " " + tvRemindTime.getText(), "yyyy-MM-dd HH:mm");
            long endTime = startTime + 60 * 60 * 1000;// 默认 1小时的时间
            CalendarUtils.updateEvent(this, calendarEvent.getEventId(), startTime, endTime);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_remind_open, R.id.rl_remind_time, R.id.tv_exit_plan
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:// 返回
                finish();
                break;
            case R.id.iv_remind_open:// 打开提示
                // 是否完成全部训练？
                if (allComplete) {
                    if (allComplete)
                        ToastUtils.showToast(this, "未发现训练日");
                    return;
                }

                // Switching off deletes the cached events and restores the 18:00 default.
                // Switching on writes events now if write permission is held, or later if
                // onRequestPermissionsResult grants it.
                if (remindOpen) {// 关闭定时提示
                    deleteCalendarEvents();
                    ivRemindOpen.setImageResource(R.drawable.icon_off);
                    rlRemindTime.setVisibility(View.GONE);
                    remindOpen = false;
                    tvRemindTime.setText("18:00");
                } else {// 打开定时提示
                    if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        // Both calendar permissions are requested together because adding needs
                        // write and the reload that follows it needs read.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, calendarRequestCode);
                    } else {
                        addCalendarEvents();
                    }
                }
                break;
            case R.id.rl_remind_time:// 选择时间对话框
                showTimeDialog();
                break;
            case R.id.tv_exit_plan:
                PlanHintDialog.show(this, 0, new PlanHintDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // planId takes priority over the beans; when planId is set, an unknown
                        // type makes no request.
                        if (planId != null) {
                            // 不同计划删除
                            if (TextUtils.isEmpty(type)) {// 未指定类型
                                // Every delete request uses 4097 as its code, which onSuccess
                                // matches to complete the quit.
                                ApiCalls.deletePlan(SHUAApplication.loadUserToken(), planId, 4097, PlanSetActivity.this);
                            } else {
                                switch (type) {
                                    case "trainPlan":// 删除指定训练
                                        ApiCalls.deletePlan(SHUAApplication.loadUserToken(), planId, 4097, PlanSetActivity.this);
                                        break;
                                    case "pre"://删除处方训练
                                        ApiCalls.deletePrePlan(SHUAApplication.loadUserToken(), planId, 4097, PlanSetActivity.this);
                                        break;
                                    case "Prescription"://删除卡路里训练
                                        CoachApi.usePrescription(SHUAApplication.loadUserToken(), planId, 4097, PlanSetActivity.this);
                                        break;
                                }
                            }
                        } else if (planTrainCompletion != null) {
                            // 退出精选训练计划
                            LogUtils.info(logTag, "退出精选计划");
                            // Without planId, the plan bean's own id is used.
                            ApiCalls.deletePlan(SHUAApplication.loadUserToken(), planTrainCompletion.getPlanId(), 4097, PlanSetActivity.this);
                        } else if (prescriptionCompletion != null) {
                            // The prescription case only logs and makes no request, so the screen
                            // stays open.
                            LogUtils.info(logTag, "退出处方训练计划");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == calendarRequestCode) {
            // Only the first result, for WRITE_CALENDAR, is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 成功开启日历权限
                addCalendarEvents();// 添加内容
            } else {
                // toast权限申请失败
                ToastUtils.showToast(this, "请授权访问日历权限");
            }
        }
    }

    @Override
    public void onSuccess(int i, Object o) {
        // Only code 4097 counts. Its handling posts the event, then removes the calendar events,
        // so reminders go only after the server confirms the quit.
        if (i == 4097) {
            // 退出计划成功
            EventBus.getDefault().post(new JoinPlanEvent(0));
            // 移除日历事件
            deleteCalendarEvents();
            finish();
        }
    }

    /**
     * Delete failures are not reported, and the screen stays open.
     */
    @Override
    public void onFail(int i, String s) {

    }

    @Override
    public void onSuccessList(int what, List results) {

    }
}
