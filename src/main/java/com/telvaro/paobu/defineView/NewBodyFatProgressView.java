/*
 * Draws a horizontal segmented gauge with a circular marker for a value. setStrings sets the
 * number of segments and their labels, setDoubles supplies the boundary thresholds, and
 * setProgress the value. None of these setters triggers a redraw. onDraw draws a grey base line,
 * short covering strokes at the segment boundaries, labels below the line and thresholds above it.
 * It then interpolates the value linearly within the segment it falls in to place the marker,
 * handling threshold arrays of length 2, 3 or 4.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.telvaro.paobu.R;

import java.util.Locale;

public class NewBodyFatProgressView extends View {
    private Paint mCircleInPaint;
    /**
     * Marker radius in pixels; it is also the length of each boundary stroke.
     */
    private int circleOutRadius = 16;
    private Paint mLinePaint;
    private Paint mDefaltLinePaint;
    private float mProgress;
    private Paint mDefaltCircleInPaint;
    private double[] doubles;
    private Paint mTvPaint;
    private String[] strings;
    private Paint mWhiteLinePaint;
    /**
     * Pixel inset of the base line from the left and right edges.
     */
    private int margin = 25;
    private Integer[] indexImg = {
            R.mipmap.scale_index_blue,
            R.mipmap.scale_index_green,
            R.mipmap.scale_index_yellow,
            R.mipmap.scale_index_red};
    private Integer[] colors = {
            Color.parseColor("#6CC2F0"),
            Color.parseColor("#64DBA1"),
            Color.parseColor("#FCBB70"),
            Color.parseColor("#F3745B")
    };

    public NewBodyFatProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public NewBodyFatProgressView(Context context) {
        super(context);
        initView();
    }

    /**
     * 把sp转换成px
     */
    public static int sp2px(Context context, float spValue) {
        // Rounds to the nearest pixel: 12sp at a scaledDensity of 3 gives 36.5, which truncates to
        // 36.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    /**
     * Returns half the text width, so subtracting it from an x centres the text on that x.
     */
    public float getTextWidth(String s) {


        return mTvPaint.measureText(s) / 2;
    }

    /**
     * Every constructor calls this, so all paints exist before the first onDraw.
     */
    public void initView() {
        mCircleInPaint = new Paint();
        mCircleInPaint.setStyle(Paint.Style.FILL);
        mCircleInPaint.setColor(Color.parseColor("#28C6C6"));
        mCircleInPaint.setAntiAlias(true);

        mLinePaint = new Paint();

        mLinePaint.setColor(Color.parseColor("#dddddd"));
        mLinePaint.setStrokeWidth(10);

        mDefaltCircleInPaint = new Paint();
        mDefaltCircleInPaint.setStyle(Paint.Style.FILL);
        mDefaltCircleInPaint.setColor(Color.parseColor("#f5f5f5"));
        mDefaltCircleInPaint.setAntiAlias(true);

        mDefaltLinePaint = new Paint();

        mDefaltLinePaint.setColor(Color.parseColor("#dddddd"));
        mDefaltLinePaint.setStrokeWidth(10);

        mWhiteLinePaint = new Paint();
        mWhiteLinePaint.setColor(Color.parseColor("#f5f5f5"));
        // The 12px stroke in the background colour is wider than the 10px grey line, so it fully
        // covers the line and leaves a visible gap.
        mWhiteLinePaint.setStrokeWidth(12);

        mTvPaint = new Paint();
        mTvPaint.setColor(Color.parseColor("#888888"));
        mTvPaint.setTextSize(sp2px(getContext(), 12));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();

        int width = getWidth();

        // Without labels the segment count is unknown, so nothing is drawn, not even the base
        // line.
        if (strings == null || strings.length == 0) {
            return;
        }

        // Integer division: a width of 1000, margin 25 and 4 labels give 950 / 4 = 237.
        int itemWidth = (width - margin * 2) / strings.length;

        int itemHeight = height / 2;

        int j = height / 2;
        float cx = j;
        canvas.drawLine(margin, j, width - margin, j, mDefaltLinePaint);


        for (int i = 0; i < strings.length; i++) {
            // This ignores the margin, so boundaries sit at multiples of 1000 / 4 = 250; with
            // radius 16 each stroke spans 242 to 258.
            int segmentWidth = width / strings.length;
            canvas.drawLine(segmentWidth * (i + 1) - circleOutRadius / 2, cx, width / strings.length * (i + 1) + circleOutRadius / 2, cx, mWhiteLinePaint);

            // The label is centred in its item and drawn 70px below the middle of the view.
            canvas.drawText(strings[i], itemWidth / 2f - getTextWidth(strings[i]) + i * itemWidth, itemHeight + 70, mTvPaint);

            // The last threshold gets no text; the others are centred on the boundaries, 30px
            // above the line.
            if (i < doubles.length - 1) {
                canvas.drawText(doubles[i] + "", segmentWidth * (i + 1) - (getTextWidth(doubles[i] + "")), height / 2 - 30, mTvPaint);
            }

        }

        // horizontal position of the progress marker within its segment
        float cx2 = 0;

        // For example, thresholds {18.5, 24, 28, 35}, progress 21.25 and itemWidth 237 give v =
        // 0.5, cx = 118.5 and cx2 = 118.5 + 16 + 237 = 371.5. A progress of 0 or less leaves cx2
        // at 0.
        if (doubles.length == 4) {

            if (mProgress > 0 && mProgress <= doubles[0]) {
                cx = (float) (mProgress / doubles[0]) * itemWidth;
                cx2 = cx + circleOutRadius / 2;
            } else if (mProgress > doubles[0] && mProgress <= doubles[1]) {
                double v = (mProgress - doubles[0]) / (doubles[1] - doubles[0]);
                cx = (float) v * itemWidth;
                cx2 = cx + circleOutRadius + itemWidth;
            } else if (mProgress > doubles[1] && mProgress < doubles[2]) {
                double v = (mProgress - doubles[1]) / (doubles[2] - doubles[1]);
                cx = (float) v * itemWidth;
                cx2 = cx + circleOutRadius * 3 / 2 + itemWidth * 2;
            } else if (mProgress >= doubles[2] && mProgress < doubles[3]) {
                double v = (mProgress - doubles[2]) / (doubles[3] - doubles[2]);
                cx = (float) v * itemWidth;
                cx2 = cx + circleOutRadius * 2 + itemWidth * 3;
            } else if (mProgress >= doubles[3]) {
                cx2 = itemWidth * 4;
            }

        } else if (doubles.length == 3) {
            if (mProgress > 0 && mProgress <= doubles[0]) {
                cx = (float) (mProgress / doubles[0]) * itemWidth;
                cx2 = cx + circleOutRadius / 2;
            } else if (mProgress > doubles[0] && mProgress < doubles[1]) {
                double v = (mProgress - doubles[0]) / (doubles[1] - doubles[0]);
                cx = (float) v * itemWidth;
                cx2 = cx + circleOutRadius + itemWidth;
            } else if (mProgress >= doubles[1] && mProgress < doubles[2]) {
                double v = (mProgress - doubles[1]) / (doubles[2] - doubles[1]);
                cx = (float) v * itemWidth;
                cx2 = cx + circleOutRadius * 3 / 2 + itemWidth * 2;
            } else if (mProgress >= doubles[2]) {
                cx2 = itemWidth * 3;
            }
        } else if (doubles.length == 2) {
            if (mProgress > 0 && mProgress < doubles[0]) {
                cx = (float) (mProgress / doubles[0]) * itemWidth;
                cx2 = cx + circleOutRadius / 2;
            } else if (mProgress >= doubles[0] && mProgress <= doubles[1]) {
                double v = (mProgress - doubles[0]) / (doubles[1] - doubles[0]);
                cx = (float) v * itemWidth;
                cx2 = cx + circleOutRadius + itemWidth;
            } else if (mProgress >= doubles[1]) {
                cx2 = itemWidth * 2;
            }
        }

        // The marker's centre is at height / 2, on the base line.
        canvas.drawCircle(cx2, j, circleOutRadius, mCircleInPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = getSuggestedMinimumWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Rounds each threshold in place in the caller's array. format uses Locale.ROOT, so the
     * decimal point is '.' and Double.valueOf can parse it; "%.1f" turns 18.46 into 18.5. Null or
     * empty arrays are stored unchanged.
     */
    public void setDoubles(double[] doubles, String format) {

        if (doubles == null || doubles.length == 0) {
            this.doubles = doubles;
            return;
        }

        for (int i = 0; i < doubles.length; i++) {
            // A format that does not accept a double, such as "%d", makes String.format throw.
            doubles[i] = Double.valueOf(String.format(Locale.ROOT, format, doubles[i]));
        }
        this.doubles = doubles;
    }

    /**
     * Stores the value only; call invalidate afterwards to move the marker.
     */
    public void setProgress(float progress) {
        this.mProgress = progress;
    }

    public void setStrings(String[] strings) {
        this.strings = strings;
    }

    public NewBodyFatProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Stores the caller's array as given, without rounding.
     */
    public void setDoubles(double[] doubles) {
        this.doubles = doubles;
    }
}
