/*
 * Draws a horizontal segmented scale: a grey base line inset by margin, a short light gap at each
 * segment boundary, a label under each segment from strings, threshold values from doubles above
 * the boundaries, and one filled dot placed by mapping mProgress into the segment it falls in.
 * Callers supply strings, doubles and progress through the setters, which only store the values;
 * onDraw reads them on the next draw. Nothing is drawn while strings is null or empty, and when
 * strings has entries onDraw reads doubles.length, so doubles must be set too. The dot position is
 * worked out only for 2, 3 or 4 thresholds; any other count leaves it at x 0.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * 体重、脂肪、肌肉、骨重绘制View
 */
public class BodyFatProgressView extends View {

    private Paint mCircleInPaint;
    private Paint mLinePaint;
    private Paint mTvPaint;
    private Paint mDefaltCircleInPaint;
    private Paint mDefaltLinePaint;
    private Paint mWhiteLinePaint;
    /**
     * Dot radius in pixels; it is also used as the width of the boundary gaps and as an offset in
     * the dot position.
     */
    private int circleOutRadius = 16;
    /**
     * Compared directly against the doubles thresholds, so it uses the same units.
     */
    private float mProgress;
    private double[] doubles;
    private String[] strings;
    /**
     * Pixel inset of the base line and the segment grid from both side edges.
     */
    private int margin = 25;

    public BodyFatProgressView(Context context) {
        super(context);
        initView();
    }

    public BodyFatProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public BodyFatProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 12sp at scaledDensity 3.0
     * gives 36.5, which becomes 36.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Returns half the measured width so callers can center text on an x position by subtracting
     * it.
     */
    public float getTextWidth(String text) {
        return mTvPaint.measureText(text) / 2;
    }

    public void initView() {
        //进度圆点
        mCircleInPaint = new Paint();
        mCircleInPaint.setStyle(Paint.Style.FILL);
        mCircleInPaint.setColor(Color.parseColor("#28C6C6"));
        mCircleInPaint.setAntiAlias(true);
        //当前进度线颜色
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#dddddd"));
        mLinePaint.setStrokeWidth(10);
        //未添加信息的圆点
        mDefaltCircleInPaint = new Paint();
        mDefaltCircleInPaint.setStyle(Paint.Style.FILL);
        mDefaltCircleInPaint.setColor(Color.parseColor("#f5f5f5"));
        mDefaltCircleInPaint.setAntiAlias(true);
        // 底线颜色
        mDefaltLinePaint = new Paint();
        mDefaltLinePaint.setColor(Color.parseColor("#dddddd"));
        mDefaltLinePaint.setStrokeWidth(10);
        //分隔线条
        mWhiteLinePaint = new Paint();
        mWhiteLinePaint.setColor(Color.parseColor("#f5f5f5"));
        mWhiteLinePaint.setStrokeWidth(12);
        //文本画笔
        mTvPaint = new Paint();
        mTvPaint.setColor(Color.parseColor("#888888"));
        mTvPaint.setTextSize(sp2px(getContext(), 12));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int minW = getSuggestedMinimumWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();

        if (strings != null && strings.length != 0) {
            // Integer division, e.g. width 1000, margin 25 and 4 strings gives 950 / 4 = 237.
            int itemWidth = (width - margin * 2) / strings.length;
            float centerVertical = height / 2;

            //初始化底线
            canvas.drawLine(margin, centerVertical, width - margin, centerVertical, mDefaltLinePaint);
            for (int i = 0; i < strings.length; i++) {
                // Boundary gaps are spaced by width / strings.length, not itemWidth: with width
                // 1000 and 4 strings they sit at 250, 500, 750 and 1000, each reaching 8 px to
                // either side.
                canvas.drawLine(width / strings.length * (i + 1) - circleOutRadius / 2, centerVertical,
                        width / strings.length * (i + 1) + circleOutRadius / 2, centerVertical, mWhiteLinePaint);
                // Centers label i within segment i and places it 70 px below the line.
                canvas.drawText(strings[i], itemWidth / 2f - getTextWidth(strings[i]) + i * itemWidth, centerVertical + 70, mTvPaint);
                // Only the first doubles.length - 1 values are printed, value i above boundary i +
                // 1 and 30 px over the line.
                if (i < doubles.length - 1)
                    canvas.drawText(doubles[i] + "", width / strings.length * (i + 1) - getTextWidth(doubles[i] + ""), centerVertical - 30, mTvPaint);

            }
            float cx = 0f;
            // Each branch adds the start of the matching segment and the fraction of the way
            // through it. For example, with itemWidth 237, thresholds {10, 20, 30, 40} and
            // progress 15, the second branch gives 237 + 16 + 0.5 * 237 = 371.5. A progress of 0
            // or less matches no branch.
            if (doubles.length == 4) {
                if (mProgress > 0 && mProgress <= doubles[0]) {
                    cx = (float) (mProgress / doubles[0]) * itemWidth + circleOutRadius / 2;
                } else if (mProgress > doubles[0] && mProgress <= doubles[1]) {
                    cx = itemWidth + circleOutRadius + (float) ((mProgress - doubles[0]) / (doubles[1] - doubles[0])) * itemWidth;
                } else if (mProgress > doubles[1] && mProgress < doubles[2]) {
                    cx = itemWidth * 2 + circleOutRadius + circleOutRadius / 2 + (float) ((mProgress - doubles[1]) / (doubles[2] - doubles[1])) * itemWidth;
                } else if (mProgress >= doubles[2] && mProgress < doubles[3]) {
                    cx = itemWidth * 3 + circleOutRadius * 2 + (float) ((mProgress - doubles[2]) / (doubles[3] - doubles[2])) * itemWidth;
                } else if (mProgress >= doubles[3]) {
                    // At or above the last threshold the dot is pinned at the end of the fourth
                    // segment.
                    cx = itemWidth * 4;
                }
            } else if (doubles.length == 3) {
                if (mProgress > 0 && mProgress <= doubles[0]) {
                    cx = (float) (mProgress / doubles[0]) * itemWidth + circleOutRadius / 2;
                } else if (mProgress > doubles[0] && mProgress < doubles[1]) {
                    cx = itemWidth + circleOutRadius + (float) ((mProgress - doubles[0]) / (doubles[1] - doubles[0])) * itemWidth;
                } else if (mProgress >= doubles[1] && mProgress < doubles[2]) {
                    cx = itemWidth * 2 + circleOutRadius + circleOutRadius / 2 + (float) ((mProgress - doubles[1]) / (doubles[2] - doubles[1])) * itemWidth;
                } else if (mProgress >= doubles[2]) {
                    cx = itemWidth * 3;
                }
            } else if (doubles.length == 2) {
                if (mProgress > 0 && mProgress < doubles[0]) {
                    cx = (float) (mProgress / doubles[0]) * itemWidth + circleOutRadius / 2;
                } else if (mProgress >= doubles[0] && mProgress <= doubles[1]) {
                    cx = itemWidth + circleOutRadius + (float) ((mProgress - doubles[0]) / (doubles[1] - doubles[0])) * itemWidth;
                } else if (mProgress >= doubles[1]) {
                    cx = itemWidth * 2;
                }
            }

            // Drawn even when no branch matched, in which case cx is still 0.
            canvas.drawCircle(cx, centerVertical, circleOutRadius, mCircleInPaint);
        }
    }

    public void setDoubles(double[] doubles) {
        this.doubles = doubles;
    }

    /**
     * Rounds each value by formatting it with retainStr and parsing it back, e.g. "%.1f" turns
     * 18.46 into 18.5. The values are written back into the caller's array, and a null or empty
     * array is stored unchanged.
     */
    public void setDoubles(double[] doubles, String retainStr) {
        if (doubles != null && doubles.length != 0) {
            for (int i = 0; i < doubles.length; i++) {
                // 固定使用点作小数分隔符，保证能再解析为double
                doubles[i] = Double.valueOf(String.format(Locale.ROOT, retainStr, doubles[i]));
            }
            this.doubles = doubles;
        } else {
            this.doubles = doubles;
        }
    }

    public void setProgress(float progress) {
        this.mProgress = progress;
    }

    public void setStrings(String[] strings) {
        this.strings = strings;
    }
}
