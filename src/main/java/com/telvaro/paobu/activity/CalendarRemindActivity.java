/*
 * Lets the user pick a reminder time for a list of training dates, submits the plan to one of
 * three server requests, and on success writes calendar events for those dates before leaving.
 * onCreate reads the plan type, the dates and either a calorie parameter map or a prescription
 * bean from the intent. onClick sends confirm through a calendar permission check before
 * submitPlan, while the right navigation button submits straight away with reminders off.
 * submitPlan tags each request with 4097, 4098 or 4099, and onSuccess and onFail branch on that
 * code. The submitEnabled flag, shared by onClick, onFail and the permission callback, keeps a
 * second confirm out while one is pending.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kyle.calendarprovider.calendar.CalendarEvent;
import com.kyle.calendarprovider.calendar.CalendarProviderManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.sportPrescription.SportPrescriptionReportActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.sportPrescription.PreReport;
import com.telvaro.paobu.bean.sportPrescription.PreTrainDayListBean;
import com.telvaro.paobu.defineView.ChangeTimeDialog;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.event.JoinPrescriptionEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.CoachApi;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.telvaro.paobu.utils.JsonUtils;

/**
 * 日历提醒选择时间页面
 */
public class CalendarRemindActivity extends BaseActivity implements ResultListener {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int requestCalendarPermission = 0x00000B01;

    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton tvNavigationLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Each entry is joined with the time text and parsed as "yyyy-MM-dd HH:mm", so entries must be
     * in "yyyy-MM-dd" form. onCreate replaces this list.
     */
    private List<String> dateList = new ArrayList<>();
    private String userId, planId;
    /**
     * 0 selects the plan path, 2 the calorie path, and any other value the prescription path. It
     * stays 0 when the intent has no "plan_type" extra.
     */
    private int planType;
    /**
     * Read only when planType is neither 0 nor 2. In that case it must be present, or onCreate
     * throws.
     */
    private PreTrainDayListBean prescriptionBean;
    /**
     * Set only for planType 2. submitPlan writes dateList and notifyTime into this map taken from
     * the intent.
     */
    private HashMap calorieParam;
    /**
     * Set to true by confirm and false by the right button. It decides whether notifyTime is sent
     * and whether events are written after the stale ones are cleared.
     */
    private boolean remindEnabled = false;
    private boolean submitEnabled = true;
    /**
     * The same title is used to create events and to find them for deletion, so changing it leaves
     * earlier events undeleted.
     */
    private String reminderTitle = "【活力健身】今天训练日，快来完成吧！";

    /**
     * 拼装参数提交接口请求
     */
    private void submitPlan() {
        // Plan path: the dates are joined into one string, and the time text is sent whether or
        // not reminders are on.
        if (planType == 0) {
            ApiCalls.scheduleTrainNotify(userId, planId, CommonUtils2.joinList(dateList),
                tvTime.getText().toString(), 4097, this);
        } else if (planType == 2) {
            // The list goes in as a list rather than a joined string, because the whole map is
            // serialized to JSON below.
            calorieParam.put("dateList", dateList);
            if (remindEnabled) {
                calorieParam.put("notifyTime", tvTime.getText().toString());
            }

            // Round-trips the map through JSON text to get a Gson JsonObject for the request body.
            JsonObject body = JsonParser.parseString(JsonUtils.getInstance().toJson(calorieParam)).getAsJsonObject();
            CoachApi.getCoachListByBody(SHUAApplication.loadUserToken(), body, 4099, this);
        } else {
            // Prescription path: each value is turned into a String by concatenating "".
            Map param = new HashMap();
            param.put("aerobicId", prescriptionBean.getAerobicId() + "");
            param.put("level", prescriptionBean.getLevel() + "");
            param.put("bmiNum", prescriptionBean.getBmiNum() + "");
            param.put("totalDay", prescriptionBean.getTotalDay() + "");
            if (remindEnabled) {
                param.put("notifyTime", tvTime.getText().toString());
            }
            // Weight is omitted unless it is positive.
            if (prescriptionBean.getWeight() > 0)
                param.put("weight", prescriptionBean.getWeight() + "");
            // Uses the bean's own date list, the same list onCreate assigned to dateList for this
            // path.
            param.put("dateList", CommonUtils2.joinList(prescriptionBean.getDateList()));
            ApiCalls.fetchPreReport(userId, param, 4098, this);
        }
    }

    /**
     * 清空之前的所有提醒
     */
    private void clearCalendarEvents() {
        // Without read permission nothing is removed. Otherwise every event in the account that
        // matches reminderTitle from DateUtils.getTodayMillis() onward is deleted.
        if (checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            long calId = CalendarProviderManager.obtainCalendarAccountID(this);
            List<CalendarEvent> eventList = CalendarProviderManager.queryAccountEvent(this, calId, reminderTitle, DateUtils.getTodayMillis());
            for (CalendarEvent event : eventList) {
                CalendarProviderManager.deleteCalendarEvent(this, event.getId());
            }
        }
    }

    private void setTimeText(int hour, int minute) {
        // Only the minute is zero-padded: (9, 5) gives "9:05" and (14, 30) gives "14:30".
        String content = hour + (minute < 10 ? ":0" : ":") + minute;
        tvTime.setText(content);
    }

    /**
     * 时间选择弹框
     */
    private void showTimePicker() {
        ChangeTimeDialog dialog = new ChangeTimeDialog(this, R.style.style_bottom_dialog);
        // The chosen time is kept only in tvTime's text, which submitPlan and addCalendarReminders
        // read back.
        dialog.setTimeListener((int hour, int minute) -> setTimeText(hour, minute));
        initDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 将训练安排到日历提醒
     */
    private void addCalendarReminders() {
        // Clearing first keeps repeated joins from stacking duplicate events. It runs even when
        // reminders are off, so skipping also removes earlier reminders.
        clearCalendarEvents();
        if (remindEnabled) {
            for (String targetDate : dateList) {
                // For example, a date followed by " 8:05" gives 8:05 that day, and the event below
                // ends at 9:05.
                long timeBegin = DateUtils.parseToMillis(targetDate + " " + tvTime.getText(), "yyyy-MM-dd HH:mm");
                // 3,600,000 ms, one hour.
                long timeEnd = timeBegin + (1 * 60 * 60 * 1000); // 一小时后
                String description;
                if (planType == 0)
                    description = "精选计划";
                else if (planType == 2)
                    description = "卡路里训练";
                else
                    description = "运动处方";
                // The title also fills the second text argument, and description names the plan
                // kind chosen above.
                CalendarProviderManager.addCalendarEvent(this,
                    new CalendarEvent(reminderTitle, reminderTitle, description, timeBegin, timeEnd, 0, null));
            }
        }
    }

    @OnClick({R.id.ibtn_navigation_bar_left, R.id.tv_navigation_right, R.id.rl_time, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_navigation_bar_left:
                finish();
                break;
            case R.id.rl_time:
                showTimePicker();
                break;
            case R.id.tv_confirm:
                // Blocks a second confirm while a request or permission prompt is pending. onFail
                // and a denied permission set it back to true.
                if (!submitEnabled) {
                    return;
                }
                // Confirm always means reminders on. The actual submit happens here or in the
                // permission callback.
                remindEnabled = true;
                // Only WRITE_CALENDAR is checked, but both permissions are requested.
                // onRequestPermissionsResult then submits or re-enables confirm.
                if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR}, requestCalendarPermission);
                } else {
                    submitPlan();
                }
                // Set after both branches. This is safe because the submit's callbacks come later,
                // and a failure path sets it back to true.
                submitEnabled = false;
                break;
            case R.id.tv_navigation_right:
                // Skip path: it is not guarded by submitEnabled and needs no permission, since
                // addCalendarReminders then only clears events, which it does only with read
                // permission.
                remindEnabled = false;
                submitPlan();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_remind);
        ButterKnife.bind(this);

        tvNavigationTitle.setText("选择提醒时间");
        // The back button is hidden, so its click case is unreachable from this screen.
        tvNavigationLeft.setVisibility(View.GONE);
        tvNavigationRight.setVisibility(View.VISIBLE);
        // The user token also serves as the userId argument of the plan and prescription requests.
        userId = SHUAApplication.loadUserToken();

        if (getIntent() != null) {
            // plan_type picks which extras are read below.
            planType = getIntent().getIntExtra("plan_type", 0);
            planId = getIntent().getStringExtra("planId");
            prescriptionBean = (PreTrainDayListBean) getIntent()
                .getSerializableExtra("prescription_schedule");

            if (planType == 0) {
                // Unchecked cast; a missing extra leaves dateList null.
                dateList = (List<String>) getIntent().getSerializableExtra("dateList");
            } else if (planType == 2) {
                dateList = (List<String>) getIntent().getSerializableExtra("dateList");
                calorieParam = (HashMap) getIntent().getSerializableExtra("calorieParam");
            } else {
                // Dereferences prescriptionBean, so this path requires the "prescription_schedule"
                // extra.
                dateList = prescriptionBean.getDateList();
            }
        }
    }

    @Override
    public void onFail(int what, String result) {
        // Only the three submit request codes re-enable confirm.
        if (what == 4097 || what == 4098 || what == 4099) {
            submitEnabled = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == requestCalendarPermission){
            // Only the first result is checked, which is WRITE_CALENDAR by the order of the
            // request array. On denial, remindEnabled stays true but nothing is submitted.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                submitPlan();
            }else{
                ToastUtils.showToast(CalendarRemindActivity.this, "请授权访问日历权限");
                submitEnabled = true;
            }
        }
    }

    @Override
    public void onSuccess(int what, Object result) {
        // Codes 4097 and 4099 are handled the same way: write reminders, open the success screen,
        // post JoinPlanEvent(1) and finish.
        if (what == 4097) {
            addCalendarReminders();
            startActivity(new Intent(this, JoinPlanSucceedActivity.class));
            EventBus.getDefault().post(new JoinPlanEvent(1));
            finish();
        } else if (what == 4098) {
            addCalendarReminders();
            // The 4098 result is cast to PreReport and handed to the report screen.
            PreReport report = (PreReport) result;
            Intent intent = new Intent(this, SportPrescriptionReportActivity.class);
            intent.putExtra("prescription_report", report);
            intent.putExtra("key_prescription_report_first", true);
            startActivity(intent);
            EventBus.getDefault().post(new JoinPrescriptionEvent());
            finish();
        } else if (what == 4099) {
            addCalendarReminders();
            startActivity(new Intent(this, JoinPlanSucceedActivity.class));
            EventBus.getDefault().post(new JoinPlanEvent(1));
            finish();
        }
    }

    @Override
    public void onSuccessList(int what, List result) {

    }

    @Override
    public void onResultFailed(int what, String errorMessage, Object result) {
        // Forwards to ListenerDispatch.dispatchError with this activity. submitEnabled comes back
        // only if that path reaches onFail.
        ListenerDispatch.dispatchError(this, what, errorMessage, result);
    }

    @Override
    public void onResultError(int what, String errorMessage, Object result) {
        // Forwards to ListenerDispatch.dispatchFail with this activity as the listener.
        ListenerDispatch.dispatchFail(this, what, errorMessage, result);
    }
}
