/*
 * A RelativeLayout that holds an ongoing gesture for its own subtree: it keeps ancestors from
 * stealing touch events until the finger is lifted, and it consumes any event that no child
 * handles.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MapContainerLayout extends RelativeLayout {

    public MapContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapContainerLayout(Context context) {
        super(context);
    }

    // Keeps parents from intercepting the gesture until the finger is lifted
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Only ACTION_UP allows ancestors to intercept again. Every other action, including
            // cancel, asks them not to.
            requestDisallowInterceptTouchEvent(false);
        } else {
            requestDisallowInterceptTouchEvent(true);
        }
        // Returning false never takes the gesture from the children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every event that reaches this layout keeps the rest of the gesture coming here
        // when no child handles it.
        return true;
    }

}
