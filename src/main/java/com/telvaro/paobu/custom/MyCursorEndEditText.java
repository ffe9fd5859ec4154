/*
 * An AppCompatEditText that moves the selection to the end of its text before every draw, so the
 * caret is only ever drawn after the last character; the constructors pass straight to the
 * superclass.
 */
package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

// 自定义EditText类
public class MyCursorEndEditText extends androidx.appcompat.widget.AppCompatEditText {

    public MyCursorEndEditText(Context context) {
        super(context);
    }

    public MyCursorEndEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCursorEndEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 每次绘制字符内容之前，将光标移到最后一个字符
        setSelection(getText().length());
        super.onDraw(canvas);
    }
}
