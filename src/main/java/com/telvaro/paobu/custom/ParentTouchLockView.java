/*
 * A TextView that, on touch down and move, asks its ancestors not to intercept the gesture, so a
 * scrolling parent cannot take over while the view is touched. The event then gets normal TextView
 * handling.
 */
package com.telvaro.paobu.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class ParentTouchLockView extends AppCompatTextView {

    public ParentTouchLockView(Context context) {
        super(context);
    }

    public ParentTouchLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentTouchLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 按下和移动时禁止父容器拦截触摸事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // ViewGroup clears this request when a gesture ends, so it is renewed on each DOWN.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
        }
        return super.onTouchEvent(event);
    }
}
