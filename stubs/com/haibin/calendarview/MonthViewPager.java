// Part of the stand-in for calendarview (com.haibin.calendarview): holds the month on show and
// turns a swipe (horizontal, or vertical after setOrientation(1)) into the previous/next month.
package com.haibin.calendarview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MonthViewPager extends FrameLayout {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    private final CalendarView owner;
    private final int touchSlop;
    private int orientation = ORIENTATION_HORIZONTAL;
    private float downX;
    private float downY;

    MonthViewPager(Context context, CalendarView owner) {
        super(context);
        this.owner = owner;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return false;
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(delta(ev)) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            float d = delta(ev);
            if (d > touchSlop) {
                owner.scrollToPre();
            } else if (d < -touchSlop) {
                owner.scrollToNext();
            }
        }
        return true;
    }

    private float delta(MotionEvent ev) {
        return orientation == ORIENTATION_VERTICAL ? ev.getY() - downY : ev.getX() - downX;
    }
}
