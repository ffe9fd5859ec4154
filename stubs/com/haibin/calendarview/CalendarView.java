// Stand-in for calendarview's CalendarView (com.haibin.calendarview), which no registry serves:
// shows one month at a time through the MonthView subclass named by the layout attribute
// app:month_view (a class name; read by name from the AttributeSet), with the day-cell height
// from app:calendar_height, marks the days of setSchemeDate, keeps an optional date range and
// selects tapped days. Some R8-minified names are kept, their real names not settled: j/i,
// whether a previous/next month is in range; b0, back to today; B, kept beside scrollToNext for
// its caller in MenstrualPeriodRecordActivity.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final MonthViewPager pager;
    private final MonthView monthView;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private int itemHeight;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private Calendar rangeMin;
    private Calendar rangeMax;
    private Calendar selectStart;
    private Calendar selectEnd;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        String monthClass = null;
        if (attrs != null) {
            monthClass = attrs.getAttributeValue(APP_NS, "month_view");
            int h = dimension(attrs.getAttributeValue(APP_NS, "calendar_height"));
            if (h > 0) {
                itemHeight = h;
            }
        }
        monthView = newMonthView(context, monthClass);
        monthView.owner = this;
        pager = new MonthViewPager(context, this);
        pager.addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selected = today();
        show(selected.getYear(), selected.getMonth(), false);
    }

    private static MonthView newMonthView(Context context, String className) {
        if (className != null) {
            try {
                Constructor<?> c = Class.forName(className).getConstructor(Context.class);
                return (MonthView) c.newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                // falls back to the plain month view below
            }
        }
        return new PlainMonthView(context);
    }

    private int dimension(String value) {
        if (value == null) {
            return 0;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([0-9.]+)\\s*(dip|dp|px|sp)?").matcher(value);
        if (!m.matches()) {
            return 0;
        }
        float v = Float.parseFloat(m.group(1));
        int unit = "px".equals(m.group(2)) ? TypedValue.COMPLEX_UNIT_PX
                : "sp".equals(m.group(2)) ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
        return (int) TypedValue.applyDimension(unit, v, getResources().getDisplayMetrics());
    }

    private static Calendar today() {
        Calendar c = Calendar.of(java.util.Calendar.getInstance());
        c.setCurrentDay(true);
        return c;
    }

    // ---- what the month view asks ----

    int itemHeight() {
        return itemHeight;
    }

    boolean isSelectedDay(Calendar day) {
        if (selectStart != null && selectEnd != null) {
            return day.compareTo(selectStart) >= 0 && day.compareTo(selectEnd) <= 0;
        }
        return selected != null && selected.equals(day);
    }

    boolean isInRange(Calendar day) {
        return (rangeMin == null || day.compareTo(rangeMin) >= 0) && (rangeMax == null || day.compareTo(rangeMax) <= 0);
    }

    Calendar schemeOf(Calendar day) {
        return schemes.get(day.toString());
    }

    void onDayClicked(Calendar day) {
        if (!isInRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        selectStart = null;
        selectEnd = null;
        selected = copy(day);
        if (day.getYear() != shownYear || day.getMonth() != shownMonth) {
            show(day.getYear(), day.getMonth(), true);
        } else {
            monthView.invalidate();
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, true);
        }
    }

    private Calendar copy(Calendar day) {
        Calendar c = new Calendar();
        c.setYear(day.getYear());
        c.setMonth(day.getMonth());
        c.setDay(day.getDay());
        c.setCurrentMonth(true);
        c.setCurrentDay(day.isCurrentDay());
        Calendar scheme = schemeOf(day);
        if (scheme != null) {
            c.setScheme(scheme.getScheme());
            c.setSchemeColor(scheme.getSchemeColor());
        }
        return c;
    }

    private void show(int year, int month, boolean notify) {
        int oldYear = shownYear;
        shownYear = year;
        shownMonth = month;
        monthView.setup(year, month);
        if (notify) {
            if (monthListener != null) {
                monthListener.onMonthChange(year, month);
            }
            if (oldYear != year && yearListener != null) {
                yearListener.onYearChange(year);
            }
        }
    }

    private static int monthIndex(int year, int month) {
        return year * 12 + month - 1;
    }

    // ---- the API the project calls ----

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public int getCurDay() {
        return today().getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** The days of the month on show, with their schemes. */
    public List<Calendar> getCurrentMonthCalendars() {
        List<Calendar> out = new ArrayList<>();
        for (Calendar day : monthView.items) {
            if (day.isCurrentMonth()) {
                out.add(copy(day));
            }
        }
        return out;
    }

    public MonthViewPager getMonthViewPager() {
        return pager;
    }

    public void setCalendarItemHeight(int height) {
        itemHeight = height;
        monthView.requestLayout();
        monthView.invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            for (Calendar c : schemeDates.values()) {
                schemes.put(c.toString(), c);
            }
        }
        if (selected != null) {
            selected = copy(selected);
        }
        monthView.invalidate();
    }

    /** Limits the days that can be shown and selected; a selection outside the range is cleared. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        rangeMin = new Calendar();
        rangeMin.setYear(minYear);
        rangeMin.setMonth(minMonth);
        rangeMin.setDay(minDay);
        rangeMax = new Calendar();
        rangeMax.setYear(maxYear);
        rangeMax.setMonth(maxMonth);
        rangeMax.setDay(maxDay);
        int shown = monthIndex(shownYear, shownMonth);
        int min = monthIndex(minYear, minMonth);
        int max = monthIndex(maxYear, maxMonth);
        if (shown < min) {
            show(minYear, minMonth, true);
        } else if (shown > max) {
            show(maxYear, maxMonth, true);
        } else {
            monthView.invalidate();
        }
    }

    /** Selects every day from start to end (both included). */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        selectStart = new Calendar();
        selectStart.setYear(startYear);
        selectStart.setMonth(startMonth);
        selectStart.setDay(startDay);
        selectEnd = new Calendar();
        selectEnd.setYear(endYear);
        selectEnd.setMonth(endMonth);
        selectEnd.setDay(endDay);
        monthView.invalidate();
    }

    /** Whether the month before the one on show lies in the range. */
    public boolean j() {
        return rangeMin == null || monthIndex(shownYear, shownMonth) > monthIndex(rangeMin.getYear(), rangeMin.getMonth());
    }

    /** Whether the month after the one on show lies in the range. */
    public boolean i() {
        return rangeMax == null || monthIndex(shownYear, shownMonth) < monthIndex(rangeMax.getYear(), rangeMax.getMonth());
    }

    public void scrollToPre() {
        if (j()) {
            int index = monthIndex(shownYear, shownMonth) - 1;
            show(index / 12, index % 12 + 1, true);
        }
    }

    public void scrollToNext() {
        if (i()) {
            int index = monthIndex(shownYear, shownMonth) + 1;
            show(index / 12, index % 12 + 1, true);
        }
    }

    public void B() {
        scrollToNext();
    }

    /** Shows and selects the given day (month 1-12), if it lies in the range. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        if (!isInRange(c)) {
            return;
        }
        c.setCurrentDay(c.equals(today()));
        selectStart = null;
        selectEnd = null;
        selected = copy(c);
        if (year != shownYear || month != shownMonth) {
            show(year, month, true);
        } else {
            monthView.invalidate();
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    /** Redraws the days, e.g. after their schemes changed. */
    public void update() {
        monthView.invalidate();
    }

    /** Goes back to today's month and selects today. */
    public void b0() {
        Calendar t = today();
        scrollToCalendar(t.getYear(), t.getMonth(), t.getDay());
    }

    /** The month view used when the layout names none: a filled circle marks the selected day, a dot a marked one. */
    private static class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(android.graphics.Canvas canvas, Calendar calendar, int x, int y) {
            if (calendar.getSchemeColor() != 0) {
                mSchemePaint.setColor(calendar.getSchemeColor());
            }
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
