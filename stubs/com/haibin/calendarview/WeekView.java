// Stand-in for calendarview's WeekView (com.haibin.calendarview): draws the seven days of the
// selected day's week (Sunday first) in one row through the subclass's hooks, and selects a
// tapped day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class WeekView extends BaseView {
    final List<Calendar> items = new ArrayList<>();

    public WeekView(Context context) {
        super(context);
    }

    /** Shows the week that holds the given day. */
    void setup(Calendar anyDay, int currentMonth) {
        items.clear();
        java.util.Calendar c = anyDay.toJava();
        c.add(java.util.Calendar.DATE, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        java.util.Calendar now = java.util.Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            Calendar day = Calendar.of(c);
            day.setCurrentMonth(day.getMonth() == currentMonth);
            day.setCurrentDay(day.sameDay(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                    now.get(java.util.Calendar.DAY_OF_MONTH)));
            items.add(day);
            c.add(java.util.Calendar.DATE, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, owner == null ? width / 7 : owner.itemHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        measureCells(getWidth(), getHeight());
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = i * mItemWidth;
            onLoopStart(x, 0);
            boolean hasScheme = applyScheme(day);
            boolean selected = isSelected(day);
            if (selected) {
                if (onDrawSelected(canvas, day, x, hasScheme) && hasScheme) {
                    onDrawScheme(canvas, day, x);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, day, x);
            }
            onDrawText(canvas, day, x, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int index = (int) Math.min(6, event.getX() / mItemWidth);
            if (index >= 0 && index < items.size() && owner != null) {
                owner.onDayClicked(items.get(index));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
