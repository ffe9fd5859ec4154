package com.telvaro.paobu.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch gestures on the video area: a tap hides the popups (onHide), a vertical drag reports how
 * far it moved, in pixels, upward positive (onShow).
 */
public class GestureHelper {
    private final View view;
    private GestureCallback callback;

    public GestureHelper(View view) {
        this.view = view;
    }

    public GestureHelper setCallback(GestureCallback callback) {
        this.callback = callback;
        final GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (GestureHelper.this.callback != null) {
                    GestureHelper.this.callback.onHide();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (GestureHelper.this.callback != null && Math.abs(distanceY) > Math.abs(distanceX)) {
                    GestureHelper.this.callback.onShow((int) distanceY);
                }
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        return this;
    }

    public interface GestureCallback {
        void onHide();

        void onShow(int value);
    }
}
