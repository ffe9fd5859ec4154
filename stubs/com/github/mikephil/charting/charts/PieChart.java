// Part of the stand-in for MPAndroidChart: a pie (or doughnut, with the hole on) chart: one slice
// a value in its data set's colours, with entry labels, values (in percent when set), centre
// text, and a slice shifted out when highlighted by a tap; dragging turns it (rotation enabled).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieChart extends Chart<PieData> {
    // Defaults are set in init(), which the Chart constructor calls before field initializers
    // of this class would run.
    private boolean mUsePercentValues;
    private boolean mDrawHole;
    private float mHoleRadiusPercent;
    private float mTransparentCircleRadiusPercent;
    private boolean mDrawCenterText;
    private CharSequence mCenterText;
    private float mRotationAngle;
    private boolean mRotationEnabled;
    private boolean mDrawEntryLabels;
    private Paint mSlicePaint;
    private Paint mHolePaint;
    private Paint mTransparentCirclePaint;
    private Paint mCenterTextPaint;
    private Paint mEntryLabelPaint;
    private Paint mValuePaint;
    private RectF mCircleBox;
    private float mTouchStartAngle;
    private boolean mRotating;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawHole = true;
        mHoleRadiusPercent = 50f;
        mTransparentCircleRadiusPercent = 55f;
        mDrawCenterText = true;
        mCenterText = "";
        mRotationAngle = 270f;
        mRotationEnabled = true;
        mDrawEntryLabels = true;
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleBox = new RectF();
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextSize(Utils.convertDpToPixel(13f));
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        int alpha = mTransparentCirclePaint.getAlpha();
        mTransparentCirclePaint.setColor(color);
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelPaint.setColor(color);
    }

    public void setEntryLabelTextSize(float sizeDp) {
        mEntryLabelPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    private float radius() {
        float shift = mData != null && mData.getDataSet() != null ? mData.getDataSet().getSelectionShift() : 0f;
        float w = getWidth() - mExtraLeftOffset - mExtraRightOffset;
        float h = getHeight() - mExtraTopOffset - mExtraBottomOffset - legendHeight();
        return Math.max(0f, Math.min(w, h) / 2f - shift);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.restrainViewPort(0, 0, 0, 0);
        if (mData == null || mData.getDataSet() == null) {
            drawNoData(canvas);
            return;
        }
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float r = radius();
        float cx = mExtraLeftOffset + (getWidth() - mExtraLeftOffset - mExtraRightOffset) / 2f;
        float cy = mExtraTopOffset + (getHeight() - mExtraTopOffset - mExtraBottomOffset - legendHeight()) / 2f;
        float angle = mRotationAngle;
        float phase = mAnimator.getPhaseY();
        for (int i = 0; i < set.getEntryCount() && sum > 0; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / sum * 360f * phase;
            float shift = isHighlighted(i) ? set.getSelectionShift() : 0f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float dx = (float) (shift * Math.cos(mid));
            float dy = (float) (shift * Math.sin(mid));
            mCircleBox.set(cx - r + dx, cy - r + dy, cx + r + dx, cy + r + dy);
            mSlicePaint.setColor(set.getColor(i));
            float space = set.getSliceSpace() > 0 && r > 0 ? (float) Math.toDegrees(set.getSliceSpace() / r) : 0f;
            canvas.drawArc(mCircleBox, angle + space / 2f, Math.max(0f, sweep - space), true, mSlicePaint);
            angle += sweep;
        }
        if (mDrawHole) {
            canvas.drawCircle(cx, cy, r * mTransparentCircleRadiusPercent / 100f, mTransparentCirclePaint);
            canvas.drawCircle(cx, cy, r * mHoleRadiusPercent / 100f, mHolePaint);
        }
        drawLabels(canvas, set, sum, cx, cy, r);
        if (mDrawCenterText && mCenterText.length() > 0) {
            String[] lines = mCenterText.toString().split("\n");
            float lh = mCenterTextPaint.getTextSize() * 1.2f;
            float y = cy - lh * (lines.length - 1) / 2f - (mCenterTextPaint.ascent() + mCenterTextPaint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mCenterTextPaint);
                y += lh;
            }
        }
        drawDescription(canvas);
        drawLegend(canvas);
    }

    private void drawLabels(Canvas canvas, IPieDataSet set, float sum, float cx, float cy, float r) {
        if (sum <= 0) {
            return;
        }
        float labelR = mDrawHole ? (r + r * mHoleRadiusPercent / 100f) / 2f : r * 0.7f;
        float angle = mRotationAngle;
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setColor(set.getValueTextColor());
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / sum * 360f * mAnimator.getPhaseY();
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) (labelR * Math.cos(mid));
            float y = cy + (float) (labelR * Math.sin(mid));
            boolean label = mDrawEntryLabels && e.getLabel() != null;
            if (label) {
                canvas.drawText(e.getLabel(), x, y, mEntryLabelPaint);
            }
            if (set.isDrawValuesEnabled()) {
                float v = mUsePercentValues ? Math.abs(e.getValue()) / sum * 100f : e.getValue();
                String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(v, null)
                        : String.format(java.util.Locale.US, mUsePercentValues ? "%.1f %%" : "%.1f", v);
                canvas.drawText(text, x, y + (label ? mEntryLabelPaint.getTextSize() : 0), mValuePaint);
            }
            angle += sweep;
        }
    }

    private boolean isHighlighted(int index) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{getWidth() / 2f, getHeight() / 2f};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getDataSet() == null) {
            return super.onTouchEvent(event);
        }
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legendHeight()) / 2f;
        float touchAngleNow = (float) Math.toDegrees(Math.atan2(event.getY() - cy, event.getX() - cx));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchStartAngle = touchAngleNow;
            mRotating = false;
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float delta = touchAngleNow - mTouchStartAngle;
            if (mRotationEnabled && (mRotating || Math.abs(delta) > 3f)) {
                mRotating = true;
                mRotationAngle = ((mRotationAngle + delta) % 360f + 360f) % 360f;
                mTouchStartAngle = touchAngleNow;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
            }
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP || mRotating || !mHighLightPerTapEnabled) {
            return true;
        }
        float dist = (float) Math.hypot(event.getX() - cx, event.getY() - cy);
        float r = radius();
        if (dist > r || (mDrawHole && dist < r * mHoleRadiusPercent / 100f)) {
            highlightValues(null);
            return true;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(event.getY() - cy, event.getX() - cx));
        float rel = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float acc = 0;
        for (int i = 0; i < set.getEntryCount() && sum > 0; i++) {
            acc += Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f;
            if (rel <= acc) {
                highlightValue(isHighlighted(i) ? null : new Highlight(i, set.getEntryForIndex(i).getValue(), 0));
                break;
            }
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
