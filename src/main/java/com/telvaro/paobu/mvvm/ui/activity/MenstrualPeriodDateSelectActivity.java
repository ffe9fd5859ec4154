/*
 * Lets the user pick one day in a calendar limited to the span from the first of the previous
 * month through today, then returns it to the caller as a result. start launches it for a result
 * with an optional "date" extra in milliseconds. initViews scrolls the calendar to that date and
 * seeds the selection, and taps replace it through onDateSelected. onConfirmClick sends the day
 * back under "time" with RESULT_OK. The month title and arrows are set in initViews and refreshed
 * on every month change.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityMenstrualPeriodDateSelectBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.viewmodel.MenstrualPeriodRecordViewModel;
import com.telvaro.paobu.utils.DateUtils;

public class MenstrualPeriodDateSelectActivity extends BaseActivity<ActivityMenstrualPeriodDateSelectBinding, MenstrualPeriodRecordViewModel> {
    /**
     * Day sent back on confirm; set from the view in initViews and replaced by each selection
     * callback.
     */
    private Calendar selectedCalendar;

    private void onPrevClick(View view) {
        binding.calendarView.scrollToPre();
    }

    private void onNextClick(View view) {
        binding.calendarView.scrollToNext();
    }

    private void onConfirmClick(View view) {
        Intent intent = new Intent();
        // Month and day go through DateUtils.padZero and are joined to the year with hyphens.
        intent.putExtra("time", selectedCalendar.getYear() + "-" + DateUtils.padZero(selectedCalendar.getMonth() + "") + "-" + DateUtils.padZero(selectedCalendar.getDay() + ""));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void loadData() {
        onDataReady();
    }

    private void onMonthChanged(int year, int month) {
        binding.monthTitleText.setText(year + "年" + DateUtils.padZero(month + "") + "月");
        // Arrow visibility is recomputed here the same way as in initViews each time the shown
        // month changes.
        binding.prevMonthButton.setVisibility(binding.calendarView.j() ? View.VISIBLE : View.INVISIBLE);
        binding.nextMonthButton.setVisibility(binding.calendarView.i() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void bindListeners() {
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                onDateSelected(calendar);
            }
        });
        binding.prevMonthButton.setOnClickListener(v -> onPrevClick(v));
        binding.nextMonthButton.setOnClickListener(v -> onNextClick(v));
        binding.calendarView.setOnMonthChangeListener((year, month) -> onMonthChanged(year, month));
        binding.confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    public void onDataReady() {

    }

    public void onDateSelected(Calendar calendar) {
        selectedCalendar = calendar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mentrual_select_date;
    }

    public static void start(Activity activity, long currentMillis, int requestCode) {
        Intent intent = new Intent(activity, MenstrualPeriodDateSelectActivity.class);
        intent.putExtra("date", currentMillis);
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        java.util.Calendar preMonthCalendar = java.util.Calendar.getInstance();
        java.util.Calendar currentCalendar = java.util.Calendar.getInstance();
        // Calendar.add rolls the year back when the current month is January, and the range's YEAR
        // is read from this adjusted instance, so year and month stay consistent.
        preMonthCalendar.add(java.util.Calendar.MONTH, -1);
        // java.util.Calendar months start at 0 while this view takes 1-based months, hence the +1
        // on both ends; the start day is fixed at 1 and the end is today.
        binding.calendarView.setRange(preMonthCalendar.get(java.util.Calendar.YEAR), preMonthCalendar.get(java.util.Calendar.MONTH) + 1, 1, currentCalendar.get(java.util.Calendar.YEAR), currentCalendar.get(java.util.Calendar.MONTH) + 1, currentCalendar.get(java.util.Calendar.DATE));
        java.util.Calendar selectedCalendar = java.util.Calendar.getInstance();
        // Without a "date" extra the calendar opens on the current time.
        selectedCalendar.setTimeInMillis(getIntent().getLongExtra("date", System.currentTimeMillis()));
        binding.calendarView.scrollToCalendar(selectedCalendar.get(java.util.Calendar.YEAR), selectedCalendar.get(java.util.Calendar.MONTH) + 1, selectedCalendar.get(java.util.Calendar.DATE));
        // The local above shadows this field; the field is taken from the view after the scroll,
        // so confirming before any tap uses what the view reports as selected.
        this.selectedCalendar = binding.calendarView.getSelectedCalendar();
        binding.monthTitleText.setText(binding.calendarView.getCurYear() + "年" + DateUtils.padZero(binding.calendarView.getCurMonth() + "") + "月");
        binding.prevMonthButton.setVisibility(binding.calendarView.j() ? View.VISIBLE : View.INVISIBLE);
        binding.nextMonthButton.setVisibility(binding.calendarView.i() ? View.VISIBLE : View.INVISIBLE);
    }
}
