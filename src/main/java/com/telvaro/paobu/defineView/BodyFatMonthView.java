package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.telvaro.paobu.R;

/**
 * Calendar month cell renderer: a selected day gets a filled circle, a marked day gets a star
 * bitmap along the cell's top edge.
 */
public class BodyFatMonthView extends MonthView {

    private int mRadius;
    private final Bitmap starBitmap;

    public BodyFatMonthView(Context context) {
        super(context);

        // Decoded once per view and reused for every marked cell.
        starBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.scale_date_star,null);
    }

    /**
     * @return true 则绘制onDrawSelected，否则调用onDrawScheme
     */
    @Override
    protected boolean isSelected(Calendar calendar) {
        return super.isSelected(calendar);
    }

    @Override
    protected void onPreviewHook() {
        // Two fifths of the smaller cell side, divided first in integers: a 100x80 cell gives
        // 80/5*2 = 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);

        // All day numbers are drawn without fake bold, whatever the paints were set to before.
        mSelectTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);

    }

    /**
     * 开始绘制前触发，可用于计算位置
     *
     * @param x view的左上角x，以pixel为单位
     * @param y view的左上角y，以pixel为单位
     */
    @Override
    protected void onLoopStart(int x, int y) {
        super.onLoopStart(x, y);
    }

    /**
     * @param canvas
     * @param calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // Centres the star horizontally and aligns its top with the cell's top edge.
        canvas.drawBitmap(starBitmap,(x+(mItemWidth-starBitmap.getWidth())/2),y,mSchemePaint);
    }

    /**
     * 如果需要点击效果
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @return 返回true，则继续绘制onDrawScheme
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        // Returning true lets onDrawScheme run as well, so a selected marked day shows both the
        // circle and the star.
        return true;
    }

    /**
     * 绘制日历
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;

        // Days outside the current month fall back to this paint.
        Paint paint = mOtherMonthTextPaint;

        // Selection wins over today and marked state. Among the others, today wins over the month
        // check.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mSchemeTextPaint : paint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ?
                            mCurMonthTextPaint : paint);
        }
    }


}
