/*
 * Draws a month grid in which scheme days are filled rounded blocks and all other days are plain
 * coloured numbers. Through MonthView's per-cell hooks, onDrawSelected outlines the chosen cell
 * and onDrawScheme fills each scheme cell and writes its label. The fill is translucent on a
 * selected cell so the outline shows through. onDrawText labels only days without a scheme. Today
 * reads "今". The inherited text paints are recoloured on every draw because all cells share them.
 */
package com.telvaro.paobu.defineView.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DensityUtils;

public class CustomMonthWithPeriodView extends MonthView {
    private Paint mTextPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    private Paint dayBgPaint = new Paint();
    private float mRadio;
    private float mSchemeBaseLine;
    private String drawText;
    private Paint circlePaint;//圆弧画笔
    private int selectedBgRadius;
    private float currentValue = 0;//当前值
    private int mPadding;

    public CustomMonthWithPeriodView(Context context) {
        super(context);
        mTextPaint.setTextSize(DensityUtils.dp2px(context, 8f));
        mTextPaint.setColor(getContext().getColor(R.color.white));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        dayBgPaint.setAntiAlias(true);
        dayBgPaint.setStyle(Paint.Style.FILL);
        dayBgPaint.setStrokeWidth(2);
        dayBgPaint.setColor(getContext().getColor(R.color.color_64748b));


        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mRadio = DensityUtils.dp2px(getContext(), 10);
        // Blocks are inset dp_10 at each side and 2 * mPadding (4dp) at top and bottom.
        mPadding = DensityUtils.dp2px(getContext(), 2);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + DensityUtils.dp2px(getContext(), 1f);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 3f));
        selectedBgRadius = DensityUtils.dp2px(getContext(), 8f);

        mSelectTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(true);
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(true);
        // dp_10 is declared below the constructor but assigned here. Every fill and outline rect
        // depends on it being set before drawing.
        dp_10 = DensityUtils.dp2px(getContext(), 10f);
    }

    private float getTextWidth(String str) {
        return mTextPaint.measureText(str);
    }

    int dp_10;

    /**
     * The label baseline is the cell's vertical middle plus 2 * mPadding. onDrawText uses the same
     * baseline, so scheme and plain numbers line up.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        //画数字
        int h = (mItemHeight / 4);
        float paint = DensityUtils.dp2px(getContext(), 4f);
        int cx = x + mItemWidth / 2;
        int bottom = y + mItemHeight / 2 + mPadding * 2;
        // A selected scheme day gets a translucent fill, so the stroke outline from onDrawSelected
        // remains the visible mark.
        if (isSelected) {
            dayBgPaint.setColor(getContext().getColor(R.color.translucent));
        } else {
            // Scheme "1" uses color_ff617f_30 and every other scheme uses color_ff617f. Calling
            // equals on the literal also covers a null scheme.
            if ("1".equals(calendar.getScheme())) {
                dayBgPaint.setColor(getContext().getColor(R.color.color_ff617f_30));
            } else {
                dayBgPaint.setColor(getContext().getColor(R.color.color_ff617f));
            }
        }
        canvas.drawRoundRect(x + dp_10,
                y + mPadding * 2, x + mItemWidth - dp_10,
                y + mItemHeight - mPadding * 2, selectedBgRadius, selectedBgRadius,
                dayBgPaint);
        mSchemeBasicPaint.setColor(Color.RED);

        if (calendar.getYear() == DateUtils.getCurrentYear() && calendar.getMonth() == DateUtils.getCurrentMonth() && calendar.getDay() == DateUtils.getCurrentDayOfMonth()) {
            drawText = "今";
            // Both branches choose the same colours: color_ff617f on a selected cell's outline,
            // white on a filled block.
            mSchemeTextPaint.setColor(getContext().getColor(isSelected ? R.color.color_ff617f : R.color.white));
        } else {
            drawText = String.valueOf(calendar.getDay());
            mSchemeTextPaint.setColor(getContext().getColor(isSelected ? R.color.color_ff617f : R.color.white));
        }
        canvas.drawText(drawText, cx, bottom, mSchemeTextPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        /**
         * 选中的时候画的背景
         */

        mSelectedPaint.setAntiAlias(true);
        // Stroke style draws only an outline, at the same rect as the scheme fill. Its width is
        // whatever mSelectedPaint already holds.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(getContext().getColor(R.color.color_ff617f));
        canvas.drawRoundRect(x + dp_10,
                y + mPadding * 2, x + mItemWidth - dp_10,
                y + mItemHeight - mPadding * 2, selectedBgRadius, selectedBgRadius,
                mSelectedPaint);

        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        //画数字
        int h = (mItemHeight / 4);
        float paint = DensityUtils.dp2px(getContext(), 4f);
        int cx = x + mItemWidth / 2;
        int bottom = y + mItemHeight / 2 + mPadding * 2;
        // Scheme days are skipped because onDrawScheme has already written their label.
        if (!hasScheme) {
            //如果是今天
            if (calendar.getYear() == DateUtils.getCurrentYear() && calendar.getMonth() == DateUtils.getCurrentMonth() && calendar.getDay() == DateUtils.getCurrentDayOfMonth()) {
                drawText = "今";
                mCurMonthTextPaint.setColor(getContext().getColor(R.color.color_ff617f));
            } else {
                drawText = String.valueOf(calendar.getDay());
                // Colour priority for days other than today: color_ff617f if selected, otherwise
                // color_0f172a in range, otherwise color_94a3b8. Today always uses color_ff617f.
                mCurMonthTextPaint.setColor(getContext().getColor(isSelected ? R.color.color_ff617f : isInRange(calendar) ?
                        R.color.color_0f172a : R.color.color_94a3b8));
            }
            canvas.drawText(drawText, cx, bottom, mCurMonthTextPaint);
        }
    }
}
