package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 提示文字：左侧画一个与文字同色的圆点作为项目符号，文字让出圆点的位置。
 */
public class SymbolTextView extends AppCompatTextView {

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;

    public SymbolTextView(Context context) {
        this(context, null);
    }

    public SymbolTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 2 * density;
        setPadding(getPaddingLeft() + (int) (dotRadius * 4), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getLayout() == null || getText().length() == 0) {
            return;
        }
        dotPaint.setColor(getCurrentTextColor());
        int top = getLayout().getLineTop(0);
        int bottom = getLayout().getLineBottom(0);
        float cy = getTotalPaddingTop() + (top + bottom) / 2f;
        canvas.drawCircle(getPaddingLeft() - dotRadius * 2.5f, cy, dotRadius, dotPaint);
    }
}
