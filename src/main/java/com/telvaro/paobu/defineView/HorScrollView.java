/*
 * Horizontal scroll view that slows flings and keeps its scroll offset through layout passes.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.HorizontalScrollView;

public class HorScrollView extends HorizontalScrollView {
    private static final String TAG = HorScrollView.class.getSimpleName();

    @Override
    public void fling(int velocityX) {
        // Velocity is divided by 50, so a 5000 px/s fling starts at 100 px/s.
        super.fling(velocityX / 50);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int scrollX = getScrollX();
        Log.d(TAG, "before-----" + scrollX + "====" + l);
        super.onLayout(changed, l, t, r, b);

        int currentScrollX = getScrollX();
        Log.d(TAG, "after-----" + getScrollX());
        // If super.onLayout moved the offset, it is put back to the value from before layout.
        if(scrollX != currentScrollX) {
            scrollTo(scrollX, 0);
        }
    }

    public HorScrollView(Context context) {
        super(context);
    }

    public HorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
