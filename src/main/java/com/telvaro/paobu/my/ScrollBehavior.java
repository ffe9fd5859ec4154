/*
 * An AppBarLayout behavior that ends fling-driven (non-touch) nested scrolling once the app bar
 * reaches an edge. A stop happens when the bar is fully expanded and the scroll goes toward the
 * top. It also happens when the bar is fully collapsed and the scroll goes further down. Both
 * nested-scroll hooks run the default handling first and then this check.
 */
package com.telvaro.paobu.my;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

class ScrollBehavior extends AppBarLayout.Behavior {

    public ScrollBehavior() {
    }

    public ScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Touch scrolls are left alone. For a fling with totalScrollRange 300, an offset of -300 and
     * dy 20, the bar is fully collapsed, so the nested scroll is stopped.
     */
    private void stopEdgeNestedScroll(int dy, AppBarLayout abl, View target, int type) {
        if (type != ViewCompat.TYPE_NON_TOUCH) {
            return;
        }
        int topAndBottemOffset = getTopAndBottomOffset();
        if ((dy < 0 && topAndBottemOffset == 0) || (dy > 0 && topAndBottemOffset == -abl.getTotalScrollRange())) {
            ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Uses the part of the scroll the children did not consume, so the fling stops only once
        // nothing below can absorb it.
        stopEdgeNestedScroll(dyUnconsumed, child, target, type);

    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopEdgeNestedScroll(dy, child, target, type);
    }
}
