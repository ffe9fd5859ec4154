/*
 * An EditText that, on every touch event, tells its parent whether it may intercept touches. While
 * the text can scroll up or down, interception is blocked so the field scrolls its own content;
 * otherwise interception is allowed. The event then goes through normal EditText handling, and the
 * canScrollVertically and onMeasure overrides only delegate to the superclass.
 */
package com.share.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 内容可滚动时自己处理滑动的输入框
 */

public class ScrollEditText extends AppCompatEditText {
    private static final String TAG = ScrollEditText.class.getSimpleName();

    public ScrollEditText(Context context) {
        super(context);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return super.canScrollVertically(direction);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * 处理与父控件的滑动冲突
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, "------" + event.getAction());
        // The check uses -1 for up and 1 for down. It runs on every event, so the parent regains
        // interception as soon as the content fits.
        if (canScrollVertically(-1) || canScrollVertically(1)) {
            Log.d(TAG, "------edit 消费");
            // 自身可以滚动时，不让父控件拦截触摸事件
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            Log.d(TAG, "------父 消费");
            // Allowing interception again hands drags back to the enclosing scrolling parent.
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }

        return super.onTouchEvent(event);
    }

}
