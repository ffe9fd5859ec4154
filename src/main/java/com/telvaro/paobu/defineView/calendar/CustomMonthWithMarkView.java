/*
 * Draws each day cell of a month grid for the haibin CalendarView library, filling in the per-cell
 * hooks that the base MonthView calls: onDrawSelected, onDrawScheme and onDrawText. A day with a
 * scheme gets a rounded background and a coloured dot; the dot's colour comes from the scheme
 * string and the "isMarathon" preference. A day without a scheme gets its number, plus an icon
 * when scheme calendars are loaded and the day is in range. Today's cell shows "今" instead of its
 * number. The paints are fields shared by every cell, so each draw resets the paint state it
 * depends on.
 */
package com.telvaro.paobu.defineView.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.share.common.utils.bitmap.BitmapUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DensityUtils;
import com.telvaro.paobu.utils.ListUtils;
import com.telvaro.paobu.utils.PrefUtils;

public class CustomMonthWithMarkView extends MonthView {
    private Paint mTextPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    private Paint dayBgPaint = new Paint();
    private float mRadio;
    private float mSchemeBaseLine;
    private String drawText;
    private Paint circlePaint;//圆弧画笔
    private int maxValue = 100;
    private int selectedBgRadius;
    /**
     * maxValue and currentValue set the arc angle in drawCircle, and maxValue is the divisor
     * there, so it must stay nonzero.
     */
    private float currentValue = 0;//当前值
    private int mPadding;

    private float alphaAngle;

    public CustomMonthWithMarkView(Context context) {
        super(context);
        mTextPaint.setTextSize(DensityUtils.dp2px(context, 8f));
        mTextPaint.setColor(0xFFffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        dayBgPaint.setAntiAlias(true);
        dayBgPaint.setStyle(Paint.Style.FILL);
        dayBgPaint.setStrokeWidth(2);
        dayBgPaint.setColor(getContext().getColor(R.color.translucent));

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mRadio = DensityUtils.dp2px(getContext(), 10);
        mPadding = DensityUtils.dp2px(getContext(), 3);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline for text centred in a circle of radius mRadio: start at mRadio, add half the
        // font's full height (bottom - top), subtract the descent, then add 1dp.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + DensityUtils.dp2px(getContext(), 1f);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 3f));
        selectedBgRadius = DensityUtils.dp2px(getContext(), 8f);

        // These text paints are inherited from MonthView. Current-month text is set bold here, and
        // onDrawText's empty-list branch switches bold off for one cell and then restores this
        // state.
        mSelectTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(true);
        mCurMonthTextPaint.setFakeBoldText(true);
        mOtherMonthTextPaint.setFakeBoldText(false);

        LogUtils.debug("dev", "CustomMonthWithMarkView------>: " + getCurrentSchemeCalendars());
    }

    /**
     * 画图标
     *
     * @param canvas
     * @param x
     * @param y
     */
    private void drawBitmap(Canvas canvas, float x, float y) {
        int w = DensityUtils.dp2px(getContext(), 18f);
        int h = DensityUtils.dp2px(getContext(), 18f);
        // The drawable is rasterised to an 18dp square on every call. circlePaint is passed as the
        // bitmap paint, so the caller must clear any shader left on it first.
        Bitmap bitmap = BitmapUtils.drawableToBitmap(getContext().getDrawable(R.drawable.icon_cafe), w, h);
        canvas.drawBitmap(bitmap, x, y, circlePaint);
    }

    private void drawDot(Canvas canvas, float x, float y) {

    }

    /**
     * 画进度圆弧
     *
     * @param colorArray 渲染渐变数组
     */
    private void drawCircle(Canvas canvas, int[] colorArray, float cx, float cy, int radius) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // The shared paint may still carry a gradient from an earlier call, so the shader is
        // cleared to draw the background ring in a flat colour.
        circlePaint.setShader(null);
        circlePaint.setColor(Color.parseColor("#31333b"));
        circlePaint.setStyle(Paint.Style.STROKE);
        // The ring's radius is reduced by the left padding only, while the arc rect below is inset
        // separately on each side.
        canvas.drawCircle(cx, cy, radius - paddingLeft, circlePaint);
        RectF rectF = new RectF();
        rectF.left = cx - radius + paddingLeft;
        rectF.top = cy - radius + paddingTop;
        rectF.right = cx + radius - paddingRight;
        rectF.bottom = cy + radius - paddingBottom;
        int margin = DensityUtils.dp2px(getContext(), 3);
        // The gradient spans the whole measured view, not just this cell, and CLAMP holds the end
        // colours beyond its ends.
        LinearGradient linearGradient = new LinearGradient(margin, margin, getMeasuredWidth() - margin, getMeasuredHeight() - margin, colorArray, null, Shader.TileMode.CLAMP);
        circlePaint.setShader(linearGradient);
        circlePaint.setColor(Color.parseColor("#31333b"));
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        // Example: currentValue 25 with maxValue 100 gives 25 * 360 / 100 = 90 degrees. The
        // negated sweep, starting at -90 (12 o'clock), draws a quarter arc counter-clockwise.
        alphaAngle = currentValue * 360 / maxValue * 1.0f;
        float sweepAngle = -alphaAngle;
        canvas.drawArc(rectF, -90, sweepAngle, false, circlePaint);
    }

    /**
     * 计算文本宽度
     *
     * @param str str
     * @return 文本宽度
     */
    private float getTextWidth(String str) {
        return mTextPaint.measureText(str);
    }

    /**
     * Draws a scheme day: the rounded background, a 4dp-radius dot near the bottom of the cell,
     * then the label. The label sits mItemHeight / 4 - 4dp above the library's mTextBaseLine, and
     * the division is integer. Example: with mItemHeight 120 and 4dp equal to 12px, the label is
     * lifted 30 - 12 = 18px.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        //画数字
        float baseLine = mTextBaseLine + y - (mItemHeight / 4 - DensityUtils.dp2px(getContext(), 4f));
        int cx = x + mItemWidth / 2;
        // The background is inset by mPadding at each side and by twice that at top and bottom;
        // dayBgPaint keeps the colour set in the constructor.
        canvas.drawRoundRect(x + mPadding,
                y + mPadding * 2, x + mItemWidth - mPadding,
                y + mItemHeight - mPadding * 2, selectedBgRadius, selectedBgRadius,
                dayBgPaint);
        // Red is the fallback colour. Scheme "3" without marathon mode keeps it, and so does any
        // scheme string other than "0" to "3".
        mSchemeBasicPaint.setColor(Color.RED);
        float realRadio = DensityUtils.dp2px(getContext(), 4f);
        // The flag is read from preferences on every cell draw, so a change shows on the next
        // redraw.
        boolean marathon = PrefUtils.getBoolean(getContext(), "isMarathon", false);
        switch (calendar.getScheme()) {
            case "0":
                if (marathon) {
                    mSchemeBasicPaint.setColor(getContext().getColor(R.color.color_ff244d));

                } else {
                    mSchemeBasicPaint.setColor(getContext().getColor(R.color.color_ff3865));
                }
                break;
            case "1":
                if (marathon) {
                    mSchemeBasicPaint.setColor(getContext().getColor(R.color.color_18d98f));

                } else {
                    mSchemeBasicPaint.setColor(getContext().getColor(R.color.color_23d49c));
                }
                break;
            case "2":
                if (marathon) {
                    mSchemeBasicPaint.setColor(getContext().getColor(R.color.color_0f172a));
                } else {
                    mSchemeBasicPaint.setColor(getContext().getColor(R.color.color_fcbb70));
                }
                break;
            case "3":
                if (marathon) {
                    mSchemeBasicPaint.setColor(getContext().getColor(R.color.translucent));
                }
                break;
        }
        // The dot's centre is 14dp above the background's bottom edge (y + mItemHeight - 2 *
        // mPadding) and centred horizontally.
        canvas.drawCircle(cx, y + mItemHeight - mPadding * 2 - DensityUtils.dp2px(getContext(), 14f), realRadio, mSchemeBasicPaint);
        if (calendar.getYear() == DateUtils.getCurrentYear() && calendar.getMonth() == DateUtils.getCurrentMonth() && calendar.getDay() == DateUtils.getCurrentDayOfMonth()) {
            drawText = "今";
        } else {
            drawText = String.valueOf(calendar.getDay());
        }
        canvas.drawText(drawText, cx, baseLine, isInRange(calendar) ? mSchemeTextPaint : mOtherMonthTextPaint);
    }

    /**
     * Fills the selected cell with the same rounded rect used for scheme backgrounds. Returning
     * true lets the base view still draw the scheme layer on top for a selected scheme day.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        /**
         * 选中的时候画的背景
         */
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(getContext().getColor(R.color.color_ebf0f4));
        canvas.drawRoundRect(x + mPadding,
                y + mPadding * 2, x + mItemWidth - mPadding,
                y + mItemHeight - mPadding * 2, selectedBgRadius, selectedBgRadius,
                mSelectedPaint);
        return true;
    }

    /**
     * Scheme days only get their number here, drawn with the current-month paint. Days without a
     * scheme may also get the icon, and their text weight depends on whether any scheme calendars
     * are loaded.
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baseLine = mTextBaseLine + y - (mItemHeight / 4 - DensityUtils.dp2px(getContext(), 4f));
        int cx = x + mItemWidth / 2;

        if (hasScheme) {
            //如果是今天
            if (calendar.getYear() == DateUtils.getCurrentYear() && calendar.getMonth() == DateUtils.getCurrentMonth() && calendar.getDay() == DateUtils.getCurrentDayOfMonth()) {
                drawText = "今";
            } else {
                drawText = String.valueOf(calendar.getDay());
            }
            canvas.drawText(drawText, cx, baseLine, isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        } else {
            // drawBitmap draws with circlePaint, so any gradient left by drawCircle is cleared
            // before the icon is drawn.
            circlePaint.setShader(null);
            circlePaint.setColor(Color.parseColor("#31333b"));
            circlePaint.setStyle(Paint.Style.STROKE);
            if (isInRange(calendar)&&!ListUtils.isEmpty(getCurrentSchemeCalendars())) {
                // cx - mItemWidth / 2 equals x, so the icon's left edge is x + 18dp. Its top is
                // 24dp above the background's bottom edge.
                drawBitmap(canvas, cx - mItemWidth / 2 + DensityUtils.dp2px(getContext(), 18f),
                        y + mItemHeight - mPadding * 2 - DensityUtils.dp2px(getContext(), 24f));
            }
            if (calendar.getYear() == DateUtils.getCurrentYear() && calendar.getMonth() == DateUtils.getCurrentMonth() && calendar.getDay() == DateUtils.getCurrentDayOfMonth()) {
                drawText = "今";
            } else {
                drawText = String.valueOf(calendar.getDay());
            }
            if (ListUtils.isEmpty(getCurrentSchemeCalendars())) {
                // This changes a shared paint, so bold is turned off only for this cell and then
                // restored.
                mCurMonthTextPaint.setFakeBoldText(false);
                canvas.drawText(drawText, cx, baseLine, mCurMonthTextPaint);
                mCurMonthTextPaint.setFakeBoldText(true);
            } else {
                canvas.drawText(drawText, cx, baseLine, isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }

        }
    }
}
