/*
 * An EditText for entering a verification code. It keeps the cursor fixed after the last character
 * and ignores a touch-down that comes within 500 ms of the previous one.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 验证码 EditText
 *
 */
public class VerifyEdittext extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * Time in milliseconds of the last touch-down. Starting at 0 lets the first touch through.
     */
    private long lastTime = 0;

    public VerifyEdittext(Context context) {
        super(context);
    }

    public VerifyEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Any selection the user makes, including a range, collapses to a single cursor at the end of
     * the text.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        //将光标设置到最后面
        setSelection(getText().length());
    }

    /**
     * lastTime is updated even when a touch is swallowed. For example, with downs at 0, 300 and
     * 700 ms, the second and third are both consumed, because each comes less than 500 ms after
     * the one before it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long nowTime = System.currentTimeMillis();
            long interval = nowTime - lastTime;
            if (interval < 500) {
                //点击事件拦截
                lastTime = nowTime;
                return true;
            }
            lastTime = nowTime;
        }
        return super.onTouchEvent(event);
    }

}
