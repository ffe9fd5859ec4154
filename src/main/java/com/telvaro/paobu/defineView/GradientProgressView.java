/*
 * Draws a horizontal progress bar: a rounded grey track, a gradient fill from the left up to a
 * percentage, and a white circular thumb with a colored ring at the fill's end. progress holds the
 * clamped 0–100 target, while drawProgress is the value actually painted. setProgress animates
 * drawProgress toward the target and invalidates on each frame. onDraw maps drawProgress onto the
 * track's x range, then draws the track, the fill and the thumb in that order, so the thumb sits
 * on top. The default height equals the thumb diameter.
 */
package com.telvaro.paobu.defineView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.telvaro.paobu.R;

/**
 * 渐变进度条，带头部圆点。
 */
public class GradientProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * These field initializers run after the super constructor, so getResources is available to dp
     * here.
     */
    private final float barHeight = dp(4f);
    private final float thumbSize = dp(8f);
    private final float thumbStrokeWidth = dp(2f);

    private int startColor = Color.parseColor("#72E5D4");
    private int endColor = Color.parseColor("#1CC99E");
    private int trackColor = Color.parseColor("#DDE4F0");
    private int thumbColor = Color.WHITE;

    /**
     * progress is the target value. drawProgress lags behind it while an animation runs, and it is
     * the value onDraw uses.
     */
    private float progress = 0f; // 0-100
    private float drawProgress = 0f;

    public GradientProgressView(Context context) {
        this(context, null);
    }

    public GradientProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientProgressView);
            progress = typedArray.getFloat(1, 0f);
            startColor = typedArray.getColor(2, startColor);
            endColor = typedArray.getColor(0, endColor);
            trackColor = typedArray.getColor(4, trackColor);
            thumbColor = typedArray.getColor(3, thumbColor);
            typedArray.recycle();
        }
        // The initial value is shown without animating.
        drawProgress = progress;
        trackPaint.setColor(trackColor);
        thumbPaint.setColor(thumbColor);
        // Draws a soft shadow under the thumb, offset slightly downward.
        thumbPaint.setShadowLayer(dp(2f), 0, dp(1f), 0x22000000);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(thumbStrokeWidth);
        thumbStrokePaint.setColor(endColor);
        // A software layer makes the shadow layer render on the drawn circle.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // The track is inset by half a thumb on each side, so the thumb stays inside the view at 0
        // and 100. For example, a 200px width with a 24px thumb gives a track from 12 to 188.
        float startX = thumbSize / 2f;
        float endX = getWidth() - thumbSize / 2f;

        RectF track = new RectF(startX, centerY - barHeight / 2, endX, centerY + barHeight / 2);
        canvas.drawRoundRect(track, barHeight / 2, barHeight / 2, trackPaint);

        // With that track, drawProgress 50 gives 12 + 176 × 0.5 = 100.
        float progressEndX = startX + (endX - startX) * drawProgress / 100f;
        progressEndX = Math.max(startX, progressEndX);
        drawProgressBar(canvas, centerY, barHeight / 2, startX, progressEndX);
        drawThumb(canvas, progressEndX, centerY, thumbSize / 2);
    }

    private void drawProgressBar(Canvas canvas, float centerY, float barRadius, float startX, float progressEndX) {
        // At 0% no fill is drawn, and only the thumb appears at the left end.
        if (progressEndX <= startX) {
            return;
        }
        // The gradient spans only the filled part, so the full color range always shows, however
        // short the fill is.
        LinearGradient gradient = new LinearGradient(startX, 0, progressEndX, 0, startColor, endColor, Shader.TileMode.CLAMP);
        progressPaint.setShader(gradient);

        // The path outline runs along the top edge to one radius before the end, then follows a
        // semicircle from top to bottom to form a rounded right cap, then back along the bottom
        // edge to a square left end.
        Path path = new Path();
        path.moveTo(startX, centerY - barRadius);
        path.lineTo(progressEndX - barRadius, centerY - barRadius);
        path.arcTo(new RectF(progressEndX - barRadius * 2, centerY - barRadius, progressEndX, centerY + barRadius), -90f, 180f);
        path.lineTo(startX, centerY + barRadius);
        path.close();
        canvas.drawPath(path, progressPaint);
    }

    private void drawThumb(Canvas canvas, float cx, float cy, float radius) {
        canvas.drawCircle(cx, cy, radius, thumbPaint);
        // Insetting the ring by half its stroke width keeps its outer edge flush with the filled
        // circle.
        canvas.drawCircle(cx, cy, radius - thumbStrokeWidth / 2f, thumbStrokePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes the parent's size as given. Height asks for the thumb diameter, resolved
        // against the parent's constraint.
        int desiredHeight = (int) thumbSize;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    /**
     * 设置渐变颜色。
     */
    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // The thumb's ring follows the gradient's end color.
        thumbStrokePaint.setColor(endColor);
        invalidate();
    }

    /**
     * 设置进度（0-100）。
     */
    public void setProgress(float value) {
        // Values are clamped to 0–100, so 130 becomes 100 and -5 becomes 0.
        progress = Math.max(0f, Math.min(value, 100f));
        // The animation starts from the value currently shown, so a call made during a running
        // animation continues from the bar's current position rather than jumping.
        ValueAnimator animator = ValueAnimator.ofFloat(drawProgress, progress);
        animator.setDuration(400);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            drawProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * 修改圆点的颜色。
     */
    public void setThumbColor(int color) {
        thumbColor = color;
        thumbPaint.setColor(color);
        invalidate();
    }
}
