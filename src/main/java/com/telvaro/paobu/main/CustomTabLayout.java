/*
 * A TabLayout subclass with a public dispatchEnabled flag, true by default and changed through
 * setDispatch. dispatchTouchEvent passes every event straight to TabLayout without reading the
 * flag.
 */
package com.telvaro.paobu.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(@NonNull Context context) {
        super(context);
    }

    public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Public and writable directly as well as through setDispatch.
     */
    public boolean dispatchEnabled = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void setDispatch(boolean dispatch) {
        this.dispatchEnabled = dispatch;
    }

}
