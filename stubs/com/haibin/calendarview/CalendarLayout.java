// Stand-in for calendarview's CalendarLayout (com.haibin.calendarview): the container a
// CalendarView and the content below it sit in. The project only holds a reference to it, so it
// lays its children out one under the other.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
