/*
 * Shows a vertically paged month calendar of training days. The launch flag picks which view-model
 * load runs, and results arrive through viewModel.calendar. renderCalendar turns each result into
 * range limits and per-day scheme markers. Taps are ignored until a result with non-zero start and
 * end dates has set hasSchemeData. After that, a tapped day is posted as a SelectDayEvent on the
 * default EventBus and the screen closes 200 ms later.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.AiTrainCalendarBean;
import com.telvaro.paobu.bean.train.AiTrainDayBean;
import com.telvaro.paobu.databinding.ActivityTrainCalendarBinding;
import com.telvaro.paobu.event.SelectDayEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.viewmodel.TrainCalendarViewModel;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DensityUtils;
import com.telvaro.paobu.utils.PrefUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class TrainCalendarActivity extends BaseActivity<ActivityTrainCalendarBinding, TrainCalendarViewModel> {

    /**
     * Gates day taps. It becomes true only in renderCalendar, once a range has been applied, and
     * nothing here sets it back to false.
     */
    public boolean hasSchemeData = false;
    public boolean isMarathon = false;
    /**
     * Read from the "integer", "integer2" and "integer3" extras, with today's date as the
     * fallback. start() sets none of these extras.
     */
    public int selectedYear, selectedMonth, selectedDay;

    public static void start(Context context, boolean isMarathon) {
        Intent intent = new Intent(context, TrainCalendarActivity.class);
        // The extra key "boolean" is read back in initViews, defaulting to false.
        intent.putExtra("boolean", isMarathon);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        if (isMarathon) {
            viewModel.loadCalendar();
        } else {
            viewModel.loadCalendarOverview();
        }
    }

    @Override
    protected void bindListeners() {
        binding.backView.setOnClickListener(this::onBackClicked);
        binding.todayView.setOnClickListener(this::onTodayClicked);
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only user taps count. Selections reported with isClick false are dropped.
                if (!isClick) {
                    return;
                }
                if (!hasSchemeData) {
                    return;
                }
                // Hand the picked day back through the event bus, then close shortly after
                long date = calendar.getTimeInMillis();
                EventBus.getDefault().post(new SelectDayEvent(date));
                // finish is deferred 200 ms through the calendar view's message queue rather than
                // called directly.
                binding.calendarView.postDelayed(() -> {
                    closeActivity();
                }, 200);
            }

            private void closeActivity() {
                finish();
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });
        this.viewModel.calendar.observe(this, (overview) -> {
            onCalendarDataLoaded(overview);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_calendar;
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
        isMarathon = getIntent().getBooleanExtra("boolean", false);
        // Stores the flag under the key "isMarathon" on every launch, replacing the previous
        // value.
        PrefUtils.putBoolean(this, "isMarathon", isMarathon);
        // Seven columns across the screen width minus 32dp, each cell 68:50 tall
        int height = (int) ((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32.0F)) / 7 * 68.0F / 50.0F);
        binding.calendarView.setCalendarItemHeight(height);
        binding.calendarView.getMonthViewPager().setOrientation(1);
        onMonthChanged(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());
        selectedYear = getIntent().getIntExtra("integer", DateUtils.getCurrentYear());
        selectedMonth = getIntent().getIntExtra("integer2", DateUtils.getCurrentMonth());
        selectedDay = getIntent().getIntExtra("integer3", DateUtils.getCurrentDayOfMonth());
        binding.calendarView.update();
        // Posted rather than called directly, so the scroll runs after the messages already
        // queued, such as the layout that follows update().
        binding.calendarView.post(this::scrollToToday);
        binding.calendarView.b0();
    }

    private void scrollToToday() {
        binding.calendarView.scrollToCalendar(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDayOfMonth());
    }

    public void onMonthChanged(int year, int month) {

    }


    private void onBackClicked(View view) {
        finish();
    }

    private void onTodayClicked(View view) {
        scrollToToday();
    }

    private void onCalendarDataLoaded(AiTrainCalendarBean bean) {
        renderCalendar(bean);
    }


    public void renderCalendar(AiTrainCalendarBean bean) {
        if (bean == null) {
            return;
        }

        // If either date is 0, the range and selection are left unchanged and hasSchemeData keeps
        // its value.
        if (bean.startDate != 0 && bean.endDate != 0) {
            // Both dates are read as epoch milliseconds in a fixed UTC+8 zone, so the range bounds
            // fall on the same days whatever the device's time zone.
            TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
            int sy = DateUtils.getYearInZone(bean.startDate, timeZone);
            int sm = DateUtils.getMonthInZone(bean.startDate, timeZone);
            int sd = DateUtils.getDayInZone(bean.startDate, timeZone);

            int ey = DateUtils.getYearInZone(bean.endDate, timeZone);
            int em = DateUtils.getMonthInZone(bean.endDate, timeZone);
            int ed = DateUtils.getDayInZone(bean.endDate, timeZone);
            binding.calendarView.setRange(sy, sm, sd, ey, em, ed);
            binding.calendarView.setSelectCalendarRange(sy, sm, sd, ey, em, ed);
            hasSchemeData = true;
        }
        Map<String, Calendar> map = new HashMap<>();
        try {
            // A null list or a date that fails to parse throws an exception, which ends the loop.
            // Days already added are kept and still applied below.
            for (AiTrainDayBean itemDay : bean.list) {
                long date = DateUtils.parseToMillis(itemDay.getSportDate(), "yyyy-MM-dd");
                Calendar calendar = createScheme(DateUtils.getYear(date), DateUtils.getMonth(date), DateUtils.getDay(date), itemDay.getFinishStatus() + "");
                // Keys use Calendar.toString(), the key the calendar library matches scheme dates
                // by. Two entries for the same date leave only the later one.
                map.put(calendar.toString(), calendar);
            }
        } catch (Exception e) {

        }
        // Replaces the schemes with this map, even when it is empty.
        binding.calendarView.setSchemeDate(map);
    }


    /**
     * Builds a day marker whose scheme text carries the day's finish status as a string.
     */
    private Calendar createScheme(int year, int month, int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        return calendar;
    }
}
