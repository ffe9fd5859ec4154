/*
 * Draws each day cell of a month grid for the calendar library's MonthView, which supplies every
 * cell's top-left x and y along with shared paints such as mSelectedPaint and mTextBaseLine.
 * onDrawSelected fills a rounded background inset from the cell edges, onDrawScheme puts a star
 * bitmap at the top centre of days that carry a scheme, and onDrawText writes the day number at
 * the cell's horizontal centre. The constructor turns dp sizes into pixels once and switches the
 * library's text paints to regular weight.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.telvaro.paobu.R;

public class NewBodyFatMonthView extends MonthView {
    private Paint mTextPaint = new Paint();
    private int mPadding;
    private Paint mSchemeBasicPaint = new Paint();
    private float mRadio;
    private float mSchemeBaseLine;
    /**
     * Decoded once per view instance, so every scheme cell reuses the same bitmap.
     */
    private final Bitmap starBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.scale_date_star, null);
    private int selectedBgRadius = 0;

    public NewBodyFatMonthView(Context context) {
        super(context);
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 1f);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline offset built from the 7dp radius and the scheme paint's font metrics plus one
        // extra dp.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
        selectedBgRadius = dipToPx(getContext(), 8);
        // The library's day-number paints are set to non-bold, while this view's own paints keep
        // fake bold.
        mSelectTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
    }

    /**
     * The star's left edge is x plus half the free width: in a 40px cell with a 20px star it
     * starts at x+10, and y+mPadding keeps it one dp below the top edge.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        String strDay = String.valueOf(calendar.getDay());
        Rect textRect = new Rect();
        mSelectTextPaint.getTextBounds(strDay, 0, strDay.length(), textRect);

        int remainHeight = mItemHeight - textRect.height() - dipToPx(getContext(), 4) - starBitmap.getHeight();
        int disVerticalDistance = remainHeight / 2;

        // star is drawn horizontally centered at the top of the cell
        canvas.drawBitmap(starBitmap, x + (mItemWidth - starBitmap.getWidth()) / 2, y + mPadding, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The style is set again on every call because mSelectedPaint belongs to the library and
        // is shared by all cells.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The cell is inset by mPadding on every side: at density 2 a 100x80 cell at 0,0 gives a
        // rect from 2,2 to 98,78 with 16px corners.
        canvas.drawRoundRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding,
                y + mItemHeight - mPadding, selectedBgRadius, selectedBgRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        // Selection takes priority over scheme, and in the other two branches days that isInRange
        // rejects fall back to mOtherMonthTextPaint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    isInRange(calendar) ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 7dp at density 2.75 gives
        // 19.25 + 0.5, which truncates to 19.
        return (int) (dpValue * scale + 0.5f);
    }

    private float getTextWidth(String s) {
        return mTextPaint.measureText(s);
    }
}
