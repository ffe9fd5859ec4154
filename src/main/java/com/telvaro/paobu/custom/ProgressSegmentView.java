/*
 * Draws a horizontal progress bar split into gapped segments, each standing for segmentLength
 * units of totalDistance, with a fill drawn over them for currentProgress. onDraw paints the whole
 * track first and then the fill on top. Both use the same segment count and width arithmetic, so
 * the fill pieces line up with the track pieces. The outer ends get half-height corner radii,
 * giving rounded caps. Attributes set the colors, height, gap and segment length, and the two
 * setters change the distance values and redraw.
 */
package com.telvaro.paobu.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DisplayUtils;

public class ProgressSegmentView extends View {

    // 属性值
    private int trackColor;
    private int progressColor;
    /**
     * Bar thickness in pixels; it is also the measured height before padding, and half of it is
     * the cap radius.
     */
    private float segmentHeight;
    /**
     * Distance units per segment, read as an integer attribute.
     */
    private float segmentLength;
    private float segmentGap;
    /**
     * Uses the same units as segmentLength and currentProgress.
     */
    private float totalDistance;
    private float currentProgress;
    private Paint trackPaint;
    private Paint progressPaint;

    public ProgressSegmentView(Context context) {
        this(context, null);
    }

    public ProgressSegmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressSegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        segmentLength = 5;
        readAttributes(context, attrs);
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index within the styleable array, and each missing one falls back
        // to its default: 5 units per segment, 4dp height and 2dp gap.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.X1);
        trackColor = typedArray.getColor(2, 0xFFE0E0E0);
        progressColor = typedArray.getColor(1, 0xFF2196F3);
        segmentHeight = typedArray.getDimension(4, DisplayUtils.dpToPx(context, 4.0f));
        segmentGap = typedArray.getDimension(3, DisplayUtils.dpToPx(context, 2.0f));
        segmentLength = typedArray.getInt(0, 5);
        typedArray.recycle();
    }

    private void initPaints() {
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(trackColor);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制轨道
        drawSegments(canvas);
        // 绘制进度
        drawProgress(canvas);

    }

    private void drawSegments(Canvas canvas) {
        // E.g. a distance of 12 at 5 per segment gives 3 segments; a distance of 0 gives 0, and no
        // track is drawn.
        int totalSegments = (int) Math.ceil(totalDistance / segmentLength); // 总段数
        float totalWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Every segment gets the same slot width once the gaps are taken out; the last one may be
        // drawn shorter below.
        float segmentWidth = (totalWidth - (totalSegments - 1) * segmentGap) / totalSegments; // 每段宽度

        float left = getPaddingLeft();
        for (int i = 0; i < totalSegments; i++) {
            float right = left + segmentWidth;
            if (i == (totalSegments - 1) && totalSegments != 1) {
                // Only the track's last piece is shortened by the leftover distance: with 12 and 5
                // it covers 2/5 of its slot and leaves the rest empty. A single segment always
                // spans the full width.
                float lastSegmentLength = totalDistance % segmentLength;
                if (lastSegmentLength != 0) {
                    right = left + (lastSegmentLength / segmentLength) * segmentWidth;
                }
            }
            // Path.addRoundRect takes x,y radius pairs for the top-left, top-right, bottom-right
            // and bottom-left corners, so indices 0, 1, 6 and 7 form the left end and 2 to 5 the
            // right end.
            float[] radii = new float[8]; // 8个值：每个角用 x 和 y
            if (i == 0) {
                radii[0] = radii[1] = radii[6] = radii[7] = segmentHeight / 2; // 左上角和左下角的左半圆
                if ((totalSegments - 1) == 0) {
                    radii[2] = radii[3] = radii[4] = radii[5] = segmentHeight / 2; // 右上角和右下角的右半圆
                }
            } else if (i == (totalSegments - 1)) {
                radii[2] = radii[3] = radii[4] = radii[5] = segmentHeight / 2; // 右上角和右下角的右半圆
            }
            drawSegment(canvas, left, right, radii, trackPaint);
            left = right + segmentGap; // 更新左边距位置
        }
    }

    /**
     * Each piece is a new path running from the top padding down by segmentHeight; the radii
     * decide which ends are rounded.
     */
    private void drawSegment(Canvas canvas, float left, float right, float[] radii, Paint paint) {
        Path path = new Path();
        path.addRoundRect(new RectF(left, getPaddingTop(), right, getPaddingTop() + segmentHeight), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    private void drawProgress(Canvas canvas) {
        // Zero or negative progress or distance draws no fill.
        if (currentProgress <= 0 || totalDistance <= 0) return;

        // The shortened length is local to this frame, so the field keeps its configured value.
        float segmentLength = this.segmentLength;
        // A distance shorter than one segment makes a single full-width track segment, so the fill
        // is scaled against the distance itself: 1.5 of 3 fills half, where dividing by 5 would
        // fill only 30%.
        if (totalDistance < segmentLength) {
            segmentLength = totalDistance;
        }
        float segmentCount = currentProgress / segmentLength; // 当前进度对应的段数
        int fullSegments = (int) segmentCount; // 完整段数
        // The fill maps onto equal slot widths, so the partial piece stays inside the shortened
        // last track piece: with distance 12 and length 5, progress 12 gives 2 full segments plus
        // 2/5 of the third, which matches the track's end.
        float remainingProgress = (currentProgress % segmentLength) / segmentLength; // 剩余进度，范围在 [0, 1] 之间

        float totalWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int totalSegments = (int) Math.ceil(totalDistance / segmentLength); // 总段数
        float segmentWidth = (totalWidth - (totalSegments - 1) * segmentGap) / totalSegments; // 每段宽度

        // Pixel where the fill ends; it is used only to decide the right cap of the partial piece.
        float progressEndPx = getPaddingLeft() + fullSegments * (segmentWidth + segmentGap);
        if (remainingProgress > 0) {
            progressEndPx = progressEndPx + segmentWidth * remainingProgress;
        }
        float left = getPaddingLeft();
        // 绘制完整的进度段
        for (int i = 0; i < fullSegments; i++) {
            // 绘制圆角矩形段
            float right = left + segmentWidth;

            float[] radii = new float[8]; // 8个值：每个角用 x 和 y
            if (i == 0) {
                radii[0] = radii[1] = radii[6] = radii[7] = segmentHeight / 2; // 左上角和左下角的左半圆
                // With exactly one full segment, that segment is rounded on both ends whether or
                // not a partial piece follows.
                if ((fullSegments - 1) == 0) {
                    radii[2] = radii[3] = radii[4] = radii[5] = segmentHeight / 2; // 右上角和右下角的右半圆
                }
            }
            // Otherwise the last full segment gets the right cap only when no partial piece
            // follows it.
            if (i == (fullSegments - 1) && remainingProgress <= 0) {
                radii[2] = radii[3] = radii[4] = radii[5] = segmentHeight / 2; // 右上角和右下角的右半圆
            }
            drawSegment(canvas, left, right, radii, progressPaint);
            left = right + segmentGap; // 更新左边距位置
        }
        // 绘制剩余进度
        if (remainingProgress > 0) {
            float remainingWidth = segmentWidth * remainingProgress;
            float right = left + remainingWidth;
            float rightMargin = getWidth() - getPaddingRight();

            float[] radii = new float[8]; // 8个值：每个角用 x 和 y
            // The partial piece carries the left cap only when it is the first piece of fill.
            if (fullSegments == 0) {
                radii[0] = radii[1] = radii[6] = radii[7] = segmentHeight / 2; // 左上角和左下角的左半圆
            }
            // The partial piece is rounded on the right only once the fill reaches the track's
            // end.
            if (progressEndPx >= rightMargin || currentProgress >= totalDistance) {
                radii[2] = radii[3] = radii[4] = radii[5] = segmentHeight / 2; // 右上角和右下角的右半圆
            }
            drawSegment(canvas, left, right, radii, progressPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes whatever size the parent's spec gives, in any mode; height fits one bar plus
        // vertical padding.
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desiredHeight = (int) (segmentHeight + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    /**
     * Both setters call invalidate, so they are meant to be called on the UI thread.
     */
    public void setCurrentProgress(float progress) {
        this.currentProgress = progress;
        invalidate();
    }

    public void setTotalDistance(float distance) {
        this.totalDistance = distance;
        invalidate();
    }
}
