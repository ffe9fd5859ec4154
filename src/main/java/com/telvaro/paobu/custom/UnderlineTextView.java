package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带下划线的文字。
 */
public class UnderlineTextView extends AppCompatTextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean customLine;

    public UnderlineTextView(Context context) {
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /** Draws the underline in this colour instead of the text colour. */
    public void setLineColor(int color) {
        linePaint.setColor(color);
        linePaint.setStrokeWidth(Math.max(1f, getTextSize() / 15f));
        customLine = true;
        setPaintFlags(getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (customLine && getLayout() != null && getText().length() > 0) {
            float y = getTotalPaddingTop() + getLayout().getLineBaseline(0) + linePaint.getStrokeWidth() * 2;
            float left = getTotalPaddingLeft() + getLayout().getLineLeft(0);
            float right = getTotalPaddingLeft() + getLayout().getLineRight(0);
            canvas.drawLine(left, y, right, y, linePaint);
        }
    }
}
