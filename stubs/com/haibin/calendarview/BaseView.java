// Part of the stand-in for calendarview (com.haibin.calendarview): what month and week views
// share, the paints and cell sizes their subclasses draw with, and selection/range questions
// answered by the owning CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView owner;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        Paint[] texts = {mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint, mSelectTextPaint};
        for (Paint p : texts) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(15 * density);
        }
        mCurMonthTextPaint.setColor(0xFF111111);
        mOtherMonthTextPaint.setColor(0xFFBBBBBB);
        mCurDayTextPaint.setColor(0xFFFF4444);
        mSchemeTextPaint.setColor(0xFF111111);
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFFFA726);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF28BCDA);
    }

    /** Called before each draw pass, once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    /** Called before each cell is drawn, with its top-left corner. */
    protected void onLoopStart(int x, int y) {
    }

    protected boolean isSelected(Calendar calendar) {
        return owner != null && owner.isSelectedDay(calendar);
    }

    /** Whether the day lies inside the range set on the CalendarView (all days when none is set). */
    protected final boolean isInRange(Calendar calendar) {
        return owner == null || owner.isInRange(calendar);
    }

    void measureCells(int width, int itemHeight) {
        mItemWidth = width / 7;
        mItemHeight = itemHeight;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (m.ascent + m.descent) / 2f;
    }

    /** The day with its scheme copied in from the CalendarView's scheme map, if it has one. */
    boolean applyScheme(Calendar day) {
        Calendar scheme = owner == null ? null : owner.schemeOf(day);
        if (scheme == null) {
            day.setScheme(null);
            day.setSchemeColor(0);
            return false;
        }
        day.setScheme(scheme.getScheme());
        day.setSchemeColor(scheme.getSchemeColor());
        return true;
    }
}
