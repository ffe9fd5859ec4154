// Stand-in for calendarview's MonthView (com.haibin.calendarview): draws one month as rows of
// seven days (Sunday first, with the neighbouring months' days filling the first and last row)
// through the subclass's onDrawSelected / onDrawScheme / onDrawText, and selects a tapped day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends BaseView {
    final List<Calendar> items = new ArrayList<>();
    private int year;
    private int month;

    public MonthView(Context context) {
        super(context);
    }

    /** Shows the month; month is 1-12. */
    void setup(int year, int month) {
        this.year = year;
        this.month = month;
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = (int) Math.ceil((lead + days) / 7.0) * 7;
        c.add(java.util.Calendar.DATE, -lead);
        java.util.Calendar now = java.util.Calendar.getInstance();
        for (int i = 0; i < cells; i++) {
            Calendar day = Calendar.of(c);
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.sameDay(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                    now.get(java.util.Calendar.DAY_OF_MONTH)));
            items.add(day);
            c.add(java.util.Calendar.DATE, 1);
        }
        requestLayout();
        invalidate();
    }

    /** The days shown by this view that carry a scheme (marker), with it. */
    protected List<Calendar> getCurrentSchemeCalendars() {
        List<Calendar> out = new ArrayList<>();
        for (Calendar day : items) {
            if (applyScheme(day)) {
                out.add(day);
            }
        }
        return out;
    }

    int rows() {
        return items.size() / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int itemHeight = owner == null ? width / 7 : owner.itemHeight();
        setMeasuredDimension(width, itemHeight * Math.max(1, rows()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        measureCells(getWidth(), owner == null ? getWidth() / 7 : owner.itemHeight());
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean hasScheme = applyScheme(day);
            boolean selected = isSelected(day);
            if (selected) {
                boolean drawScheme = onDrawSelected(canvas, day, x, y, hasScheme);
                if (drawScheme && hasScheme) {
                    onDrawScheme(canvas, day, x, y, true);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, day, x, y, false);
            }
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) Math.min(6, event.getX() / mItemWidth);
            if (index >= 0 && index < items.size() && owner != null) {
                owner.onDayClicked(items.get(index));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Draws the selected day; returns whether the scheme is drawn on top of it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws a marked day. */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    /** Draws a marked day; isSelected tells whether it is also the selected one. */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        onDrawScheme(canvas, calendar, x, y);
    }

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
