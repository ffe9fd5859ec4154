/*
 * Draws two dashed horizontal limit lines, an upper and a lower value, each with its number near
 * the right edge. Values map onto a vertical scale with 200 at the top and 60 at the bottom.
 * onMeasure stores the size inside the padding, onLayout turns it into pixels per unit, and onDraw
 * uses that for both the lines and the labels. setMaxAndMin caps the upper value at 200 and
 * triggers a redraw.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义view
 * 实现上下限值线条绘制显示
 */
public class LimitLineValueView extends View {

    int max;
    int min;
    /**
     * Dash length, gap and stroke in pixels, converted when the fields are initialized.
     */
    int lineWidth = dp2px(5);
    int dashWidth = dp2px(3);
    int lineHeight = dp2px(1);
    Paint maxLinePaint;
    Paint minLinePaint;
    Paint hightTextPaint;
    Paint lowTextPaint;
    int heightSize;
    int widthSize;
    float onePieceHeight;

    public LimitLineValueView(@NonNull Context context) {
        super(context);
        init();
    }

    public LimitLineValueView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LimitLineValueView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maxLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maxLinePaint.setColor(Color.parseColor("#ff3865"));
        maxLinePaint.setStrokeWidth(lineHeight);
        minLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minLinePaint.setColor(Color.parseColor("#4fb7ee"));
        minLinePaint.setStrokeWidth(lineHeight);
        hightTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        lowTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        hightTextPaint.setColor(Color.parseColor("#ff3865"));
        lowTextPaint.setColor(Color.parseColor("#4fb7ee"));

        hightTextPaint.setTextSize(sp2px(10));
        lowTextPaint.setTextSize(sp2px(10));
    }


    /**
     * Truncates, while dp2px rounds by adding 0.5 before the cast.
     */
    public int sp2px(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
                getContext().getResources().getDisplayMetrics());
    }

    public int dp2px(float dpVal) {
        Context context = getContext();
        if (context != null) {
            final float scale1 = context.getResources().getDisplayMetrics().density;
            return (int) (dpVal * scale1 + 0.5f);
        }
        return 0;
    }

    public void drawHorizontalLine(Canvas canvas, int linePosition, Paint paint) {
        canvas.save();

        // With heightSize 280, onePieceHeight is 2, so value 130 lands 140 px down and 200 at the
        // top.
        float y = (200 - linePosition) * onePieceHeight;
        float[] pts = {0, y - lineHeight / 2, lineWidth, y - lineHeight / 2};
        // Adds back the half-stroke subtracted in pts. Each later translate moves the same segment
        // right by one dash plus one gap, and restore undoes all of it so the next line starts
        // from the origin.
        canvas.translate(0, lineHeight / 2);

        int width = dp2px(40);
        // Dashes are drawn only beyond 45 dp from the left and stop about 40 dp short of the
        // measured width.
        for (float drawWidth = 0; drawWidth <= widthSize - width; drawWidth += lineWidth + dashWidth) {
            if(drawWidth > dp2px(45)){
                canvas.drawLines(pts, paint);
            }
            canvas.translate(lineWidth + dashWidth, 0);
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawHorizontalLine(canvas, max, maxLinePaint);
        drawHorizontalLine(canvas, min, minLinePaint);

        // Above 190 the upper label's baseline is pinned 8 dp from the top instead of following
        // its line.
        if (max <= 190) {
            canvas.drawText(String.valueOf(max), getWidth() - dp2px(35), (200 - max) * onePieceHeight + dp2px(3), hightTextPaint);
        } else {
            canvas.drawText(String.valueOf(max), getWidth() - dp2px(35), dp2px(8), hightTextPaint);
        }
        // The lower label is not pinned, so a min near 200 or below 60 can place it outside the
        // view.
        canvas.drawText(String.valueOf(min), getWidth() - dp2px(35), (200 - min) * onePieceHeight + dp2px(3), lowTextPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 140 units span the height, so any value below 60 falls under the bottom edge.
        onePieceHeight = heightSize / ((float) 200 - 60);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        this.heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
    }

    public void setMaxAndMin(int max, int min) {
        this.max = max;
        // Only max is capped; min is stored as given.
        this.max = Math.min(max, 200);
        this.min = min;
        invalidate();
    }

}
