/*
 * Asks the user to confirm quitting a training plan and shows the remaining day count from the
 * arguments. Confirming calls PlanAdjustViewModel.exitTrainWithReport. When its reportId emits, a
 * non-zero id opens the report screen, the plan's calendar reminders are deleted and the sheet
 * closes. A TrainMainPageRefresh event is then posted so NewPlanFragment reloads.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.kyle.calendarprovider.calendar.CalendarEvent;
import com.kyle.calendarprovider.calendar.CalendarProviderManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.DialogQuitPlanBinding;
import com.telvaro.paobu.event.TrainMainPageRefresh;
import com.telvaro.paobu.mvvm.base.fragment.BaseBottomSheetDialog;
import com.telvaro.paobu.mvvm.ui.activity.TrainCalendarRemindActivity;
import com.telvaro.paobu.mvvm.ui.activity.TrainReportActivity;
import com.telvaro.paobu.mvvm.viewmodel.PlanAdjustViewModel;
import com.telvaro.paobu.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 退出训练浮层
 */
public class QuitPlanDialogFragment extends BaseBottomSheetDialog<DialogQuitPlanBinding, PlanAdjustViewModel> {

    /**
     * 退出方式
     */
    private int quitMode;

    /**
     * Only used to fill the tip text in initView.
     */
    private int remainingDays;

    private int trainId;

    /**
     * 打开退出训练的界面
     */
    public static void  show(FragmentActivity activity, Bundle bundle){
        show(activity,QuitPlanDialogFragment.class,bundle,0);
    }

    /**
     * Deletes the events in the app's calendar account that match planId and the reminder text,
     * queried with today's time in millis; if READ_CALENDAR is not granted it does nothing and
     * requests no permission.
     */
    public static void removeCalendarReminders(Activity activity, int planId) {
        int permission =  activity.checkSelfPermission(Manifest.permission.READ_CALENDAR);
        if( permission == PackageManager.PERMISSION_GRANTED) {
            List<CalendarEvent> calendarEvents = CalendarProviderManager.queryAccountEvent(activity,
                    CalendarProviderManager.obtainCalendarAccountID( activity), planId, TrainCalendarRemindActivity.reminderText,
                    DateUtils.getTodayMillis());
            for(CalendarEvent calendarEvent : calendarEvents) {
                CalendarProviderManager.deleteCalendarEvent( activity,calendarEvent.getId());
            }
        }
    }

    private void  onClick(View view){
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if(id == R.id.tv_no_quit){
            dismiss();
        } else if (id == R.id.tv_quit) {
            // The outcome arrives through the reportId LiveData observed in initEvents, which
            // hands it to onQuitResult.
            viewModel.exitTrainWithReport(trainId, 0, quitMode);
        }
    }

    private void onQuitResult(Integer reportId){
        // A reportId of 0 opens no report, but the reminder cleanup, dismissal and refresh below
        // still run.
        if (reportId != 0) {
            TrainReportActivity.start(requireActivity(), reportId);
        }
        removeCalendarReminders( requireActivity(),trainId);
        dismiss();
        //刷新主页面
        EventBus.getDefault().post(new TrainMainPageRefresh());
    }

    @Override
    protected void parseArguments(Bundle arguments) {
        if (arguments != null) {
            remainingDays = arguments.getInt("integer", 0);
            trainId = arguments.getInt("integer2", 0);
            // Missing keys give 0 days, plan 0 and quit mode 1; with no arguments at all, quitMode
            // stays 0.
            quitMode = arguments.getInt("integer3", 1);
        }
    }

    @Override
    protected void initEvents() {
        binding.setOnClickListener(view -> onClick(view));
        viewModel.reportId.observe(this, integer -> onQuitResult(integer));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Override
    protected void initView(View view) {
        // Formats the tip string with remainingDays, so parseArguments must have run before this.
        binding.tvContent.setText(getString(R.string.str_quit_train_tips1,remainingDays));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_quit_plan;
    }
}
