/*
 * Shows a month calendar of period records and lets the user mark whether a period started or
 * ended on a chosen day. Month changes, resume and view-model success events all call
 * loadPeriodDetail with a year-month key. The resulting scheme list comes back through the schemes
 * observer into applySchemes, which keeps the list for day lookups and paints entries with a
 * non-zero type onto the calendar. Selecting a day reads that day's entry by position into
 * view-model fields and sets the switch. Tapping the switch sends an add or save request for the
 * selected day. A fail event sets a flag that stops periodStarted from being set true again for
 * past or current days.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MenstrualPeriodDetailBean;
import com.telvaro.paobu.databinding.MenstrualPeriodRecordBinding;
import com.telvaro.paobu.dialog.OptionsDialog;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.viewmodel.MenstrualPeriodRecordViewModel;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.EntranceUtils;
import com.telvaro.paobu.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MenstrualPeriodRecordActivity extends BaseActivity<MenstrualPeriodRecordBinding, MenstrualPeriodRecordViewModel> {

    /**
     * Request code handed to the AI setting screen when it is opened from the options menu.
     */
    public static final int REQUEST_CODE_AI = 10086;
    /**
     * Set only by onPromptDismissed and never cleared in this class; once true, selecting a past
     * or current day no longer sets periodStarted to true.
     */
    private boolean promptDismissed = false;

    /**
     * Calendar marks keyed by each Calendar's toString(), rebuilt from scratch on every
     * applySchemes call.
     */
    Map<String, Calendar> schemeMap = new HashMap<>();
    /**
     * Latest per-day entries from the view model; onCalendarSelected indexes it by day of month
     * and applySwitchChange searches it by date.
     */
    ArrayList<MenstrualPeriodDetailBean.SchemeBean> schemeList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mentrual_period_record;
    }

    @Override
    protected void loadData() {
        loadMonthRecords();
    }

    @Override
    protected void bindEvents() {
        // Each new scheme list from the view model repaints the calendar and replaces schemeList.
        viewModel.schemes.observe(this, this::onSchemeListReceived);

        binding.periodSwitch.setOnClickListener(this::onSwitchClick);
        // A success event refetches the selected month so the marks and per-day entries are
        // reloaded.
        viewModel.successEvent.observe(this, this::onRefreshRequested);
        viewModel.failEvent.observe(this, this::onPromptDismissed);
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                onCalendarSelected(calendar);
            }
        });

        binding.titleBar.setOnRightListener(this::onMenuClick);
        binding.prevMonthButton.setOnClickListener(this::onPrevClick);
        binding.nextMonthButton.setOnClickListener(this::onNextClick);
        binding.calendarView.setOnMonthChangeListener(this::onMonthChanged);
    }

    private void onSwitchClick(View view) {
        applySwitchChange();
    }

    private void onRefreshRequested(Void v) {
        loadMonthRecords();
    }

    /**
     * Clears periodStarted and sets the flag that onCalendarSelected checks before it would set
     * periodStarted to true again.
     */
    private void onPromptDismissed(Void v) {
        viewModel.periodStarted.setValue(false);
        promptDismissed = true;
    }

    private void onMenuClick(View view) {
        showOptionsDialog();
    }

    private void onPrevClick(View view) {
        binding.calendarView.scrollToPre();
    }

    private void onNextClick(View view) {
        binding.calendarView.scrollToNext();
    }

    private void onMonthChanged(int year, int month) {
        // Loads the newly shown month from the listener's year and month, not from the selected
        // date as loadMonthRecords does.
        viewModel.loadPeriodDetail(year + "-" + DateUtils.padZero(month + ""));
        binding.tvCurrentMonth.setText(year + "年" + DateUtils.padZero(month + "") + "月");
        // Both arrows are recomputed on every month change, using the same checks as initViews.
        binding.prevMonthButton.setVisibility(binding.calendarView.j() ? View.VISIBLE : View.INVISIBLE);
        binding.nextMonthButton.setVisibility(binding.calendarView.i() ? View.VISIBLE : View.INVISIBLE);
    }

    private void showOptionsDialog() {
        OptionsDialog.show(MenstrualPeriodRecordActivity.this, new OptionsDialog.OptionsDialogListener() {
            @Override
            public void onIntroduceClick() {
                MenstrualPeriodIntroduceActivity.start(MenstrualPeriodRecordActivity.this);
            }

            @Override
            public void onAiSettingClick() {
                AiMenstrualPeriodActivity.startForSetting(MenstrualPeriodRecordActivity.this, REQUEST_CODE_AI);
            }
        });
    }

    @Override
    protected void initViews() {
        // The title is set from the view's current year and month before any month-change callback
        // has fired.
        binding.tvCurrentMonth.setText(binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");
        java.util.Calendar startCal = java.util.Calendar.getInstance();
        java.util.Calendar endCal = java.util.Calendar.getInstance();
        // The range starts on day 1 of the previous month.
        startCal.add(java.util.Calendar.MONTH, -1);
        endCal.add(java.util.Calendar.MONTH, 4);
        // 结束日期取三个月后那个月的最后一天
        endCal.set(java.util.Calendar.DATE, 1);
        endCal.add(java.util.Calendar.DATE, -1);//减一天
        // java.util.Calendar months are zero-based, hence the +1 for the calendar view; for
        // example on 31 May the start is 1 April, and the end moves to 30 September, then to 1
        // September, then back one day to 31 August.
        binding.calendarView.setRange(startCal.get(java.util.Calendar.YEAR), startCal.get(java.util.Calendar.MONTH) + 1, 1, endCal.get(java.util.Calendar.YEAR), endCal.get(java.util.Calendar.MONTH) + 1, endCal.get(java.util.Calendar.DATE));

        binding.prevMonthButton.setVisibility(binding.calendarView.j() ? View.VISIBLE : View.INVISIBLE);
        binding.nextMonthButton.setVisibility(binding.calendarView.i() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the selected month every time the screen returns to the foreground, in
        // addition to the load made by loadData.
        loadMonthRecords();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MenstrualPeriodRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sends one request for each schemeList entry on the selected day, with the switch state after
     * the click as 1 or 0; nothing is sent when no day is selected, the list is empty or no entry
     * matches.
     */
    private void applySwitchChange() {
        boolean open = binding.periodSwitch.isChecked();
        LogUtils.debug("lck", "doSwitch------>: " + open);
        Calendar curDate = binding.calendarView.getSelectedCalendar();
        if (curDate == null) {
            return;
        }
        long curMillis = curDate.getTimeInMillis();
        if (ListUtils.isEmpty(schemeList)) {
            return;
        }
        // 根据当前选中日期是否是经期来判断是否是开始结束来调用接口
        for (MenstrualPeriodDetailBean.SchemeBean _bean : schemeList) {
            if (_bean == null) {
                continue;
            }
            if (DateUtils.isSameDay(curMillis, _bean.date)) {
                // An entry with isStart 0 goes to addPeriodRecord; any other value goes to
                // savePeriodRecord, with the selected time passed as both time arguments.
                if (_bean.isStart == 0) {
                    viewModel.addPeriodRecord(open ? 1 : 0, "" + curMillis);
                } else {
                    viewModel.savePeriodRecord(open ? 1 : 0, "" + curMillis, "" + curMillis);
                }
            }
        }
    }

    /**
     * Builds a calendar mark for one day carrying the given scheme text, which applySchemes sets
     * to the entry's type.
     */
    private Calendar buildScheme(int year, int month, int day, String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(scheme);
        return calendar;
    }

    private void onSchemeListReceived(ArrayList dataList) {
        applySchemes(dataList);
    }

    /**
     * Fills view-model fields and the switch from the entry at position day minus one, so
     * schemeList must hold one entry per day starting at day 1; selecting the 15th reads index 14.
     * If the list is empty or too short, those fields keep their previous values. periodStarted is
     * then set false for future days, and true for other days unless promptDismissed is set.
     */
    public void onCalendarSelected(Calendar calendar) {
        long curDateInMillis = calendar.getTimeInMillis();
        int index = calendar.getDay() - 1;
        if (!ListUtils.isEmpty(schemeList)) {
            if (schemeList.size() > index) {
                MenstrualPeriodDetailBean.SchemeBean schemeBean = schemeList.get(index);
                // A null menstrualDay is shown as --.
                viewModel.periodDays.setValue(schemeBean.menstrualDay == null ? "--" : (schemeBean.menstrualDay + ""));
                viewModel.nextPeriodHint.setValue(schemeBean.menstrualTag);
                if (schemeBean.isStart == 0) {
                    viewModel.startQuestion.setValue("经期开始了吗？");
                } else {
                    viewModel.startQuestion.setValue("经期结束了吗？");
                }
                binding.periodSwitch.setChecked(EntranceUtils.intToBoolean(schemeBean.isOpen));
            }
        }

        // 如果是未来的日期，不弹
        if (DateUtils.isFuture(curDateInMillis)) {
            viewModel.periodStarted.setValue(false);
        } else {
            if (promptDismissed) {
                return;
            }
            viewModel.periodStarted.setValue(true);
        }
    }

    public void loadMonthRecords() {
        // Uses the selected date's year and month, so it reloads whichever month holds the
        // selection.
        int c_year = binding.calendarView.getSelectedCalendar().getYear();
        int c_month = binding.calendarView.getSelectedCalendar().getMonth();
        viewModel.loadPeriodDetail(c_year + "-" + DateUtils.padZero(c_month + ""));
    }

    /**
     * Replaces schemeList with dataList itself and rebuilds schemeMap from entries with a non-zero
     * type. An entry whose date conversion throws is left unmarked, and the rest still load. Two
     * entries on the same day share a key, so the later one wins.
     */
    public void applySchemes(ArrayList<MenstrualPeriodDetailBean.SchemeBean> dataList) {
        schemeMap.clear();
        this.schemeList = dataList;
        for (MenstrualPeriodDetailBean.SchemeBean bean : dataList) {
            if (bean.type == 0) continue;
            long dayMillis = bean.date;
            try {
                Calendar calendar = buildScheme(DateUtils.getYear(dayMillis), DateUtils.getMonth(dayMillis), DateUtils.getDay(dayMillis), bean.type + "");
                schemeMap.put(calendar.toString(), calendar);
            } catch (Exception e) {
            }
        }
        binding.calendarView.setSchemeDate(schemeMap);
        binding.calendarView.B();
    }
}
