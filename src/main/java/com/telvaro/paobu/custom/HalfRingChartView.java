/*
 * Draws a half-ring chart with one concentric left-half arc per data item, plus a legend column to
 * its right. setData colours each item from its sportType, stores the list and invalidates. onDraw
 * then draws nothing if the list is empty; otherwise it draws the arcs around a centre placed
 * ringRadius plus strokeWidth in from the left padding and centred vertically. Next it draws the
 * legend rows, each a colour bar, a name and a right-aligned rate with a smaller percent sign. All
 * sizes are fixed dp or sp values converted when the view is built.
 */
package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.telvaro.paobu.bean.train.SportTypeDurationBean;

import java.util.ArrayList;
import java.util.List;

import app.ui.font.FontUtils;

public class HalfRingChartView extends View {

    /**
     * Holds the caller's item objects themselves; setData replaces its contents, and drawing reads
     * it in list order. Index 0 is both the innermost arc and the top legend row.
     */
    private final List<SportTypeDurationBean> dataList = new ArrayList<>();

    private Paint arcPaint;
    private Paint barPaint;
    private Paint labelPaint;
    private Paint valuePaint;
    private Paint percentPaint;

    /**
     * These initializers call dpToPx, which works because Java runs them after the View superclass
     * constructor, when getResources() is available, and before initPaints.
     */
    private final float strokeWidth = dpToPx(10f);
    private final float arcGap = dpToPx(2f);

    private final float itemSpacing = dpToPx(8f);

    //右侧一组
    private final float barWidth = dpToPx(12f);
    private final float barHeight = dpToPx(8f);
    private final float gap = dpToPx(4f);
    private final float valueWidth = dpToPx(38f);


    // baseRadius: 最小圆弧的半径（像素）
    private final float baseRadius = dpToPx(20f);
    // ringRadius: 大圆的半径（像素）
    private final float ringRadius = dpToPx(80f);
    private static final int TEXT_COLOR = Color.parseColor("#64748B");
    //底色
    private static final int TRACK_COLOR = Color.parseColor("#ebf0f4");

    public HalfRingChartView(Context context) {
        super(context);
        initPaints();
    }

    public HalfRingChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public HalfRingChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        // Butt caps end each arc exactly at its sweep angle instead of extending it by half the
        // stroke.
        arcPaint.setStrokeCap(Paint.Cap.BUTT); // ✅ 平头

        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(TEXT_COLOR);

        labelPaint.setTextSize(spToPx(12f));

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(TEXT_COLOR);
        // Only the value digits use the bold asset typeface plus fake bold; label and percent text
        // keep the default typeface.
        valuePaint.setTypeface(FontUtils.createTypeface(getContext().getAssets(),"fonts/hm_bold.ttf"));
        valuePaint.setTextSize(spToPx(14f));
        valuePaint.setFakeBoldText(true);

        percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentPaint.setColor(TEXT_COLOR);
        percentPaint.setTextSize(spToPx(12f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Ring diameter plus one stroke, a 16dp gap, bar, gap, an 80dp label column and the value
        // column: 160 + 10 + 16 + 12 + 4 + 80 + 38 = 320dp, plus horizontal padding.
        int desiredWidth = (int) (getPaddingLeft() + ringRadius * 2 + strokeWidth + dpToPx(16f) + barWidth + gap + dpToPx(80f) + valueWidth + getPaddingRight());
        int desiredHeight = (int) dpToPx(180f);

        // Only EXACTLY takes the parent's size; AT_MOST and UNSPECIFIED both take the desired
        // size, even when it exceeds an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : desiredWidth;
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : desiredHeight;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no data, not even the grey tracks are drawn.
        if (dataList.isEmpty()) return;

        // Placing the centre one full stroke beyond ringRadius keeps a stroke centred on any
        // radius up to ringRadius inside the left padding.
        float centerX = getPaddingLeft() + ringRadius + strokeWidth;
        float centerY = getHeight() / 2f;

        drawRingArcs(canvas, centerX, centerY);
        drawLegend(canvas, centerX);
    }

    private void drawRingArcs(Canvas canvas, float centerX, float centerY) {
        for (int i = 0; i < dataList.size(); i++) {
            SportTypeDurationBean item = dataList.get(i);
            // Radii grow from baseRadius by one stroke plus the gap, giving 20, 32, 44, 56, 68 and
            // 80dp for indices 0 to 5. The sixth item reaches ringRadius, and any later items go
            // beyond it.
            float outerR = baseRadius + i * (strokeWidth + arcGap);
            float radius = outerR;

            RectF rect = new RectF(centerX - radius, centerY - radius,
                    centerX + radius, centerY + radius);
            arcPaint.setStrokeWidth(strokeWidth);

            // 底轨
            arcPaint.setColor(TRACK_COLOR);
            // Starting at 90° (bottom) and sweeping 180° clockwise covers the left half. The
            // colour arc sweeps the item's rate share of 180° and is drawn after the track, so it sits on top.
            canvas.drawArc(rect, 90, 180, false, arcPaint);

            // 类型颜色
            arcPaint.setColor(item.color);
            // The rate is read as a percentage of the half ring: a rate of 50 sweeps 90 degrees,
            // from the bottom to the leftmost point.
            canvas.drawArc(rect, 90, 180f * item.rate / 100f, false, arcPaint);
        }
    }

    private void drawLegend(Canvas canvas, float centerX) {
        // The legend's x is measured from the view's left edge rather than from the padding: 80 +
        // 5 + 16 = 101dp.
        float legendLeft   = ringRadius + strokeWidth / 2 + dpToPx(16f);
        float legendTop    = dpToPx(16f);
        float legendBottom = dpToPx(16f);

        // Row centres are spread evenly between half a bar inside the top and bottom margins. At
        // the default 180dp height, firstY is 20dp and lastY is 160dp, so six rows sit 28dp apart.
        float firstY = legendTop + barHeight / 2f;
        float lastY  = getHeight() - legendBottom - barHeight / 2f;

        int count = dataList.size();
        // 只有一项时不能除以 0
        float step = (count > 1) ? (lastY - firstY) / (count - 1) : 0f;

        float topY    = firstY;

        Paint.FontMetrics brandFm = labelPaint.getFontMetrics();
        // Because top is negative, this equals minus the midpoint of top and bottom, so a baseline
        // at centre + yOffset centres the label's font box on the bar. The value text reuses the
        // same offset.
        float yOffset = (brandFm.bottom - brandFm.top) / 2f - brandFm.bottom;
        for (int i = 0; i < count; i++) {
            SportTypeDurationBean item = dataList.get(i);
            float centerYLegend = topY + i * step;

            // ===== 色条 =====
            barPaint.setColor(item.color);
            RectF barRect = new RectF(
                    legendLeft,
                    centerYLegend - barHeight / 2f,
                    legendLeft + barWidth,
                    centerYLegend + barHeight / 2f
            );
            canvas.drawRoundRect(barRect, dpToPx(2f), dpToPx(2f), barPaint);

            // ===== label =====
            float textX = legendLeft + dpToPx(16f);

            float textY = centerYLegend + yOffset;

            String sportTypeName = item.sportTypeName;
            canvas.drawText(sportTypeName, textX, textY, labelPaint);

            // ===== value + %（右对齐）=====
            String value = formatRate(item.rate);
            // Value and percent end at one fixed column edge, 80 + 5 + 112 + 38 = 235dp from the
            // left, so numbers of any width line up on the right.
            float valueColumnRight = ringRadius + strokeWidth / 2 + dpToPx(112f) + valueWidth;

            float valueW = valuePaint.measureText(value);
            float percentW = percentPaint.measureText("%");
            float startX = valueColumnRight - (valueW + percentW);

            // 画数字
            canvas.drawText(value, startX, textY, valuePaint);

            // 画 % 并且专门调“下降距离”
            float percentDownPx = (valuePaint.getFontMetrics().descent - percentPaint.getFontMetrics().descent);
            // The 14sp value font has the larger descent, so lowering the percent baseline by the
            // difference makes the two descent lines meet.
            canvas.drawText("%", startX + valueW, textY + percentDownPx, percentPaint);
        }
    }


    public void setData(List<SportTypeDurationBean> data) {
        // Logging calls toString on the argument, so a null list throws here before dataList is
        // touched.
        Log.e("lck", "setData: "+data.toString());
        dataList.clear();
        // Colours are written into the caller's own items; a sportType outside 1 to 6 leaves that
        // item's color as it was.
        for (SportTypeDurationBean item : data) {
            switch (item.sportType) {
                case 1:
                    item.color = Color.parseColor("#3be8a6");
                    break;
                case 2:
                    item.color = Color.parseColor("#5aa5f4");
                    break;
                case 3:
                    item.color = Color.parseColor("#ffd460");
                    break;
                case 4:
                    item.color = Color.parseColor("#ff9650");
                    break;
                case 5:
                    item.color = Color.parseColor("#ff78b0");
                    break;
                case 6:
                    item.color = Color.parseColor("#9484f4");
                    break;
            }

        }
        // The measured size does not depend on the data, so invalidating alone is enough to
        // redraw.
        dataList.addAll(data);
        invalidate();
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                getResources().getDisplayMetrics()
        );
    }
    /**
     * Whole values drop the fraction: 25f gives "25%" and 12.5f gives "12.5%".
     */
    private String formatPercent(float v) {
        if (v == (int) v) return ((int) v) + "%";
        return v + "%";
    }

    /**
     * Same rule without the sign: 50f gives "50", and 33.5f gives "33.5" through the float's
     * default string form.
     */
    private String formatRate(float v) {
        if (v == (int) v) return String.valueOf((int) v);
        return String.valueOf(v);
    }
}
