/*
 * Sets the daily reminder time for a training plan and writes matching calendar events. start
 * passes the plan id, a self-made flag and the plan's dates. Confirming checks calendar write
 * permission, requesting it first if needed, then saves the chosen time through the view model.
 * When the view model's savedEvent fires, one hour-long event is added per date, the screen
 * finishes, and a CloseTrainSelfMadeEvent is posted so subscribed screens close too.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.kyle.calendarprovider.calendar.CalendarEvent;
import com.kyle.calendarprovider.calendar.CalendarHelper;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.TrainCalendarRemindBinding;
import com.telvaro.paobu.defineView.ChangeTimeDialog;
import com.telvaro.paobu.event.CloseTrainSelfMadeEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.TrainConfirmViewModel;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增日历提醒
 */
public class TrainCalendarRemindActivity extends BaseMvvmActivity<TrainCalendarRemindBinding, TrainConfirmViewModel> {

    /**
     * Used as both the title and the description of every added event, and as the match text when
     * TrainBaseInfoActivity or removeOldEvents look events up.
     */
    public static String reminderText = "【示例健身】今天训练日，快来完成吧！";
    private ArrayList<String> dateList = new ArrayList<>();
    private int planId;
    /**
     * Cleared on the first insert, so a repeated savedEvent delivery does not add the same events
     * again.
     */
    private boolean pendingInsert = true;
    private boolean selfMade;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_calendar_remind;
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initListeners() {
        binding.tvTime.setOnClickListener(this::onTimeClicked);
        binding.ivEdit.setOnClickListener(this::onDateClicked);
        binding.tvConfirm.setOnClickListener(this::onAddCalendarClicked);

        // Calendar writes happen only after the view model reports that the notify time was saved.
        viewModel.savedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                addCalendarEvents();
                finish();
                EventBus.getDefault().post(new CloseTrainSelfMadeEvent());
            }
        });

        binding.title.setOnRightListener(this::onBackClicked);
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        planId = getIntent().getIntExtra("integer", 0);
        dateList = getIntent().getStringArrayListExtra("serializable");
        selfMade = getIntent().getBooleanExtra("boolean", true);
        // Posted as soon as the screen opens, so earlier plan screens that subscribe to it, such
        // as TrainBaseInfoActivity, finish behind this one.
        EventBus.getDefault().post(new CloseTrainSelfMadeEvent());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 2817 is the request code passed in onAddCalendarClicked. Only the first result, which
        // belongs to WRITE_CALENDAR, decides whether to save, and the tip dialog shown with the
        // request is dismissed either way.
        if (requestCode == 2817) {
            dismissTipDialog();
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveRemind();
            } else {
                ToastUtils.show(this, "请授权访问日历权限");
            }
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onTimeClicked(View view) {
        showTimePicker();
    }

    private void onDateClicked(View view) {
        showTimePicker();
    }

    private void onAddCalendarClicked(View view) {
        // If write permission is already granted the save runs at once; otherwise saving waits for
        // onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            saveRemind();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
            }, 2817);

            showTipDialog2("新增日历提醒需要开启日历权限！");
        }

    }

    public void saveRemind() {
        // Falls back to 18:00 when no time was picked; addCalendarEvents uses the same default, so
        // the saved time and the event times agree.
        String time = TextUtils.isEmpty(binding.tvTime.getText()) ? "18:00" : binding.tvTime.getText().toString();
        viewModel.setNotifyTime(planId, time);
    }

    /**
     * Deletes events in the calendar from obtainCalendarId that match reminderText, querying with
     * today's millis. Needs READ_CALENDAR and otherwise does nothing.
     */
    private void removeOldEvents() {
        if (checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            List<CalendarEvent> events = CalendarHelper.queryEvents(this, CalendarHelper.obtainCalendarId(this), reminderText, DateUtils.getTodayMillis());
            for (CalendarEvent event : events) {
                CalendarHelper.deleteEvent(this, event.getId());
            }
        }
    }

    private void addCalendarEvents() {
        if (!pendingInsert) {
            return;
        }
        pendingInsert = false;
        for (String date : dateList) {
            // Each date is expected in yyyy-MM-dd form and is joined with the time, as in a date
            // followed by " 18:00".
            long startTime = DateUtils.parseToMillis(date + " " + (TextUtils.isEmpty(binding.tvTime.getText()) ? "18:00" : binding.tvTime.getText().toString()), "yyyy-MM-dd HH:mm");
            String planTitle = selfMade ? "自制计划" : "精选计划";
            // The end time is the start plus 60 * 60 * 1000 = 3,600,000 ms, which is one hour.
            CalendarEvent event = new CalendarEvent(reminderText, reminderText, planTitle, startTime, startTime + 60 * 60 * 1000, 0, null);
            CalendarHelper.addEvent(this, planId, event);
        }
    }

    private void setTimeText(int h, int m) {
        // Pads only the minutes: 7 and 5 give "7:05", and 18 and 30 give "18:30".
        String text = h + (m < 10 ? ":0" : ":") + m;
        binding.tvTime.setText(text);
    }

    /**
     * Both the time row and the edit icon open this picker; the chosen time only updates the row
     * until confirm is tapped.
     */
    private void showTimePicker() {
        ChangeTimeDialog timeDialog = new ChangeTimeDialog(this, R.style.style_bottom_dialog);
        timeDialog.setTimeListener((h, m) -> setTimeText(h, m));
        setCenterDialogStyle(timeDialog);
        timeDialog.setCanceledOnTouchOutside(true);
        timeDialog.show();
    }

    /**
     * The extra keys must match those read in initViews; there, selfMade defaults to true if the
     * extra is absent.
     */
    public static void start(Context mContext, int planId, boolean selfMade, ArrayList<String> dateList) {
        Intent intent = new Intent(mContext, TrainCalendarRemindActivity.class);
        intent.putExtra("integer", planId);
        intent.putExtra("boolean", selfMade);
        intent.putStringArrayListExtra("serializable", dateList);
        mContext.startActivity(intent);
    }
}
