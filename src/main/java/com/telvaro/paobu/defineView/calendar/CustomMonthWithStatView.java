/*
 * Draws a month grid in which scheme days are filled with a highlight colour and other days sit on
 * a light rounded tile. Days with scheme "2" form a band. Week values 0 and 1 get a solid rounded
 * tile, and the other values get flat rectangles, widened at week 2 and week 6 so neighbours meet.
 * onDrawSelected draws nothing, so a selection adds no mark of its own. The text and background
 * paints are shared fields, so each hook sets their colours before use.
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

public class CustomMonthWithStatView extends MonthView {
    private Paint mTextPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    private Paint dayBgPaint = new Paint();
    private float mRadio;
    private float mSchemeBaseLine;
    private String drawText;
    private Paint circlePaint;//圆弧画笔
    private int selectedBgRadius;
    private float currentValue = 0;//当前值
    private int vPadding;
    int hPadding;

    public CustomMonthWithStatView(Context context) {
        super(context);
        mTextPaint.setTextSize(DensityUtils.dp2px(context, 8f));
        mTextPaint.setColor(getContext().getColor(R.color.white));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(false);

        dayBgPaint.setAntiAlias(true);
        dayBgPaint.setStyle(Paint.Style.FILL);
        dayBgPaint.setStrokeWidth(2);
        dayBgPaint.setColor(getContext().getColor(R.color.color_f7f9fa));


        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(false);
        mRadio = DensityUtils.dp2px(getContext(), 10);
        vPadding = DensityUtils.dp2px(getContext(), 2);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + DensityUtils.dp2px(getContext(), 1f);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 3f));
        selectedBgRadius = DensityUtils.dp2px(getContext(), 4f);

        mSelectTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);

        // Tiles are inset hPadding (2dp) at each side and 2 * vPadding (4dp) at top and bottom.
        hPadding = DensityUtils.dp2px(getContext(), 2);
    }

    private float getTextWidth(String str) {
        return mTextPaint.measureText(str);
    }

    /**
     * The label baseline is the cell's middle plus 2 * vPadding, the same as in onDrawText, so
     * scheme and plain numbers line up.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        //画数字
        int h = (mItemHeight / 4);
        float paint = DensityUtils.dp2px(getContext(), 4f);
        int cx = mItemWidth / 2 + x;
        int bottom = y + mItemHeight / 2 + vPadding * 2;

        boolean isScheme2 = "2".equals(calendar.getScheme());
        int week = calendar.getWeek();
        // The colour is reset first because an earlier cell may have left white on this shared
        // paint; only the solid tiles switch it to white.
        mSchemeTextPaint.setColor(getContext().getColor(R.color.color_0f172a));
        if (isScheme2) {
            // The week value comes from Calendar.getWeek(). Values 0 and 1 get the solid rounded
            // tile, and the rest of the band is drawn flat.
            if (week == 0 || week == 1) {
                dayBgPaint.setColor(Color.parseColor("#00C1D4"));
                mSchemeTextPaint.setColor(getContext().getColor(R.color.white));
                canvas.drawRoundRect(x + hPadding,
                        y + vPadding * 2, x + mItemWidth - hPadding,
                        y + mItemHeight - vPadding * 2, selectedBgRadius, selectedBgRadius,
                        dayBgPaint);
            } else {
                // The eight-digit form adds an alpha byte to the solid fill's RGB, so the band is
                // drawn partly transparent.
                dayBgPaint.setColor(Color.parseColor("#1A00C1D4"));
                // The week 2 rect extends hPadding past the cell's left edge, and the week 6 rect
                // extends hPadding past its right edge. All other rects are flush with the cell,
                // so adjacent rectangles join without gaps.
                if (week == 2) {
                    canvas.drawRect(x - hPadding, y + vPadding * 2, x + mItemWidth, y + mItemHeight - vPadding * 2,
                            dayBgPaint);
                } else if (week == 6) {
                    canvas.drawRect(x, y + vPadding * 2, x + mItemWidth + hPadding, y + mItemHeight - vPadding * 2,
                            dayBgPaint);
                } else {
                    canvas.drawRect(x, y + vPadding * 2, x + mItemWidth, y + mItemHeight - vPadding * 2, dayBgPaint);
                }
            }

        } else {
            // Any scheme other than "2", including null, gets the solid rounded tile with white
            // text.
            mSchemeTextPaint.setColor(getContext().getColor(R.color.white));
            dayBgPaint.setColor(Color.parseColor("#00C1D4"));
            canvas.drawRoundRect(x + hPadding,
                    y + vPadding * 2, x + mItemWidth - hPadding,
                    y + mItemHeight - vPadding * 2, selectedBgRadius, selectedBgRadius,
                    dayBgPaint);
        }

        if (calendar.getYear() == DateUtils.getCurrentYear() && calendar.getMonth() == DateUtils.getCurrentMonth() && calendar.getDay() == DateUtils.getCurrentDayOfMonth()) {
            drawText = "今";
        } else {
            drawText = String.valueOf(calendar.getDay());
        }
        canvas.drawText(drawText, cx, bottom, mSchemeTextPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Returns true without drawing anything. Selection adds no highlight, and the base view
        // still draws the scheme layer.
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        //画数字
        int h = (mItemHeight / 4);
        float paint = DensityUtils.dp2px(getContext(), 4f);
        int cx = mItemWidth / 2 + x;
        int bottom = mItemHeight / 2 + y + vPadding * 2;
        // Both paints are reset on entry. onDrawScheme recolours dayBgPaint, and the out-of-range
        // branch below recolours mCurMonthTextPaint.
        dayBgPaint.setColor(getContext().getColor(R.color.color_f7f9fa));
        mCurMonthTextPaint.setColor(getContext().getColor(R.color.color_0f172a));
        // Scheme days are labelled by onDrawScheme, so only plain days are drawn here.
        if (!hasScheme) {
            if (calendar.getYear() == DateUtils.getCurrentYear() && calendar.getMonth() == DateUtils.getCurrentMonth() && calendar.getDay() == DateUtils.getCurrentDayOfMonth()) {
                drawText = "今";
            } else {
                drawText = String.valueOf(calendar.getDay());
            }

            mCurMonthTextPaint.setColor(getContext().getColor(R.color.color_0f172a));
            if (isInRange(calendar)) {
                canvas.drawRoundRect(x + hPadding,
                        y + vPadding * 2, x + mItemWidth - hPadding,
                        y + mItemHeight - vPadding * 2, selectedBgRadius, selectedBgRadius,
                        dayBgPaint);
                canvas.drawText(drawText, cx, bottom, mCurMonthTextPaint);
            } else {
                // Out-of-range days use the color_f7f9fa_50 background and color_64748b text
                // instead.
                dayBgPaint.setColor(getContext().getColor(R.color.color_f7f9fa_50));
                canvas.drawRoundRect(x + hPadding,
                        y + vPadding * 2, x + mItemWidth - hPadding,
                        y + mItemHeight - vPadding * 2, selectedBgRadius, selectedBgRadius,
                        dayBgPaint);
                mCurMonthTextPaint.setColor(getContext().getColor(R.color.color_64748b));
                canvas.drawText(drawText, cx, bottom, mCurMonthTextPaint);
            }

        }
    }
}
