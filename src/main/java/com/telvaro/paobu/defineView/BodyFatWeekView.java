package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * Calendar week cell renderer: a selected day gets a filled circle, a marked day gets a ring of
 * the same radius.
 */
public class BodyFatWeekView extends WeekView {

    private int mRadius;

    public BodyFatWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Same two-fifths radius rule as the month view.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Stroke style makes marked days show as a ring instead of a disc.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 绘制选中的日期，如果你根据当前月的日期需要绘制不同的背景，这里将会很有用
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme  是否是标记的日期
     * @return 是否绘制 onDrawScheme，true or false
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {

        int cx = x + mItemWidth / 2;
        // The week view passes no y, so the single row's vertical centre is used.
        int cy = mItemHeight / 2;

        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        // Returning false skips onDrawScheme, so a selected marked day shows only the filled
        // circle.
        return false;
    }

    /**
     * 绘制标记的事件日期
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;

        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    /**
     * 绘制日历文本
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        float baselineY = mTextBaseLine;

        int cx = x + mItemWidth / 2;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // Both outcomes of the month check give the same paint, so only today is drawn
            // differently.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ?
                    mSchemeTextPaint : mSchemeTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ?
                    mCurMonthTextPaint : mCurMonthTextPaint);
        }
    }
}
