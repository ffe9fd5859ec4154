package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Only the widest line's right edge and the left compound drawable count towards the body
        // width. For example, with a width of 300, no padding, a line ending at 100, a 24-wide
        // drawable and drawable padding of 8, bodyWidth is 132 and offset is 84.
        float textWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        Layout layout = getLayout();
        float linesWidth = 0;
        if (layout != null) {
            for (int i = 0; i < layout.getLineCount(); i++) {
                linesWidth = Math.max(linesWidth, layout.getLineRight(i));
            }
        }
        Drawable drawableLeft = getCompoundDrawables()[0];
        int drawableWidth = drawableLeft != null ? drawableLeft.getIntrinsicWidth() : 0;
        float bodyWidth = linesWidth + drawableWidth + (linesWidth > 0 && drawableLeft != null ? getCompoundDrawablePadding() : 0);
        //偏移量
        int offset = (int) ((textWidth - bodyWidth) / 2);
        canvas.save();
        // A zero offset leaves the canvas untouched.
        if(offset!=0){
            //按偏移量平移画布，这样使得左右留白对称
            canvas.translate(offset, 0);
        }

        super.onDraw(canvas);
        canvas.restore();
    }
}
