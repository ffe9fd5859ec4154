/*
 * Draws the day cells of a month grid for the com.haibin.calendarview library. A day with a scheme
 * gets a green rounded square with a white dot and a white number. Today without a scheme gets a
 * thin outlined square with a red "今". Every other day gets a light filled square with its number.
 * onDrawScheme skips the text for today and leaves it to onDrawText. onDrawSelected draws nothing
 * and onDrawText never reads isSelected, so selection adds no look of its own here.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;

public class SportPrescriptionMonthView extends MonthView {

    /**
     * An 8dp white bold paint; getTextWidth measures with it.
     */
    private Paint mTextPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    private Paint dayBgPaint = new Paint();
    /**
     * In pixels, converted from 5dp; every rounded square is inset from the cell edges by this
     * amount on all sides.
     */
    private int mPadding; //方块 距离边缘的距离
    private float mRadio;//圆点 半径
    private int selectedBgRadius;
    private float mSchemeBaseLine;//圆点Y方向偏移值
    /**
     * Decoded once per view instance when the view is constructed.
     */
    private final Bitmap starBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.scale_date_star, null);


    public SportPrescriptionMonthView(Context context) {
        super(context);
        mTextPaint.setTextSize(DisplayUtils.dpToPx(context, 8));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        dayBgPaint.setAntiAlias(true);
        dayBgPaint.setStyle(Paint.Style.FILL);
        dayBgPaint.setStrokeWidth(2);
        dayBgPaint.setColor(getContext().getColor(R.color.color_fafafc));

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        mRadio = DisplayUtils.dpToPx(getContext(), 2);
        mPadding = DisplayUtils.dpToPx(getContext(), 5);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Radius minus the font's descent, plus half the full font height, plus 1dp, all taken
        // from mSchemeBasicPaint's metrics.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + DisplayUtils.dpToPx(getContext(), 1);
        selectedBgRadius = DisplayUtils.dpToPx(getContext(), 8);

        // These paints come from the library's base class; clearing fake bold makes day numbers
        // draw at regular weight.
        mSelectTextPaint.setFakeBoldText(false);

        mCurDayTextPaint.setFakeBoldText(false);

        mSchemeTextPaint.setFakeBoldText(false);

        mCurMonthTextPaint.setFakeBoldText(false);

        mOtherMonthTextPaint.setFakeBoldText(false);
    }

    private float getTextWidth(String text) {
        return mTextPaint.measureText(text);
    }

    /**
     * Compares year, month and day separately with the DateUtils current values; onDrawText
     * repeats the same test inline.
     */
    public boolean isToday(Calendar calendar) {
        return calendar.getYear() == DateUtils.getCurrentYear() && calendar.getMonth() == DateUtils.getCurrentMonth() && calendar.getDay() == DateUtils.getCurrentDayOfMonth();
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The text baseline comes from the library's mTextBaseLine, and the text is centred
        // horizontally in the cell.
        float cy = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());//设置圆点颜色

        mSchemePaint.setColor(getContext().getColor(R.color.color_3ad977));
        // Example at density 3: a 100px-wide cell with a 15px padding gives a square from x+15 to
        // x+85, with 24px corner radii.
        canvas.drawRoundRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, selectedBgRadius, selectedBgRadius, mSchemePaint);

        mSchemeBasicPaint.setColor(Color.WHITE);
        // The dot sits at the horizontal centre, with its centre mRadio plus 6dp above the
        // square's bottom edge; at density 3 with a 120px cell, that is y+120-15-6-18 = y+81.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - mPadding - mRadio - DisplayUtils.dpToPx(getContext(), 6), mRadio, mSchemeBasicPaint);

        // Today's scheme cell still gets its square and dot, and onDrawText then draws "今" over
        // it.
        if (!isToday(calendar))//今天的日期文字不在此处绘制
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, isInRange(calendar) ? mSchemeTextPaint : mSchemeBasicPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cy = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        String text;
        boolean isToday = false;

        // Today shows "今" instead of its day number.
        if (calendar.getYear() == DateUtils.getCurrentYear() && calendar.getMonth() == DateUtils.getCurrentMonth() && calendar.getDay() == DateUtils.getCurrentDayOfMonth()) {
            isToday = true;
            text = "今";
        } else {
            text = String.valueOf(calendar.getDay());
        }

        // mSelectedPaint is changed to a 1dp stroke before the outline is drawn, so this cell is
        // outlined rather than filled.
        if (isToday && !hasScheme) {
            mSelectedPaint.setStyle(Paint.Style.STROKE);
            mSelectedPaint.setColor(getContext().getColor(R.color.color_fafafc));
            mSelectedPaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 1));
            canvas.drawRoundRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, selectedBgRadius, selectedBgRadius, mSelectedPaint);
            mSelectTextPaint.setColor(getContext().getColor(R.color.color_f15656));
            canvas.drawText(text, cx, cy, mSelectTextPaint);
        } else if(hasScheme) {
            mSchemeTextPaint.setColor(Color.WHITE);
            canvas.drawText(text, cx, cy, isInRange(calendar) ? mSchemeTextPaint : mSchemeTextPaint);
        } else {
            canvas.drawRoundRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, selectedBgRadius, selectedBgRadius, dayBgPaint);
            // In-range days use the current-month paint; days outside the range use the
            // other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

}
