/*
 * Slides a view, or each view a ConstraintLayout Group references, in or out along one edge by
 * animating its translation by its own width or height. Sliding in offsets the view, makes it
 * visible and animates it to zero. Sliding out animates from zero to the offset, then onSlideEnd
 * sets the view GONE and resets its translation.
 */
package com.telvaro.paobu.utils;

import android.transition.TransitionManager;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import java.util.ArrayList;
import java.util.List;

public class SlideAnimator {
    public enum Direction { LEFT, RIGHT, TOP, BOTTOM }

    public static void slideIn(View target, Direction direction, int durationMs) {
        // A Group only references other views by id, so each referenced view is animated on its
        // own.
        if (target instanceof Group) {
            animateGroup((Group) target, true, direction, durationMs);
        } else {
            animateSlide(target, true, direction, durationMs);
        }
    }

    public static void slideOut(View target, Direction direction, int durationMs) {
        if (target instanceof Group) {
            animateGroup((Group) target, false, direction, durationMs);
        } else {
            animateSlide(target, false, direction, durationMs);
        }
    }

    private static void animateGroup(Group group, boolean isIn, Direction direction, int duration) {
        List<View> views = getGroupViews(group);
        for (View view : views) {
            animateSlide(view, isIn, direction, duration);
        }
    }

    private static void animateSlide(View target, boolean isIn, Direction direction, int duration) {
        if (target == null) return;
        // Calls that would not change visibility return early; INVISIBLE counts as hidden.
        if (isIn && target.getVisibility() == View.VISIBLE) return;
        if (!isIn && target.getVisibility() != View.VISIBLE) return;

        // Read at call time, so a view never laid out reports 0 and appears with no slide.
        final int width = target.getWidth();
        final int height = target.getHeight();

        float fromX = 0, fromY = 0, toX = 0, toY = 0;
        // Example: RIGHT with width 200 slides in from translationX 200 to 0 and out from 0 to
        // 200; TOP and BOTTOM do the same on Y with the height.
        switch (direction) {
            case LEFT:
                fromX = isIn ? -width : 0;
                toX = isIn ? 0 : -width;
                break;
            case RIGHT:
                fromX = isIn ? width : 0;
                toX = isIn ? 0 : width;
                break;
            case TOP:
                fromY = isIn ? -height : 0;
                toY = isIn ? 0 : -height;
                break;
            case BOTTOM:
                fromY = isIn ? height : 0;
                toY = isIn ? 0 : height;
                break;
        }

        // Translation is set before VISIBLE so a view sliding in does not flash at its final spot;
        // sliding out drops any leftover offset.
        target.setTranslationX(isIn ? fromX : 0);
        target.setTranslationY(isIn ? fromY : 0);
        target.setVisibility(View.VISIBLE);

        target.animate()
                .translationX(toX)
                .translationY(toY)
                .setDuration(duration)
                .withEndAction(() -> onSlideEnd(isIn, target))
                .start();
    }

    private static List<View> getGroupViews(Group group) {
        List<View> views = new ArrayList<>();
        for (int id : group.getReferencedIds()) {
            // Searching from the root view finds members anywhere in the window; ids with no match
            // are skipped.
            View view = group.getRootView().findViewById(id);
            if (view != null) views.add(view);
        }
        return views;
    }

    private static void applySlideLayout(ConstraintLayout layout, View target, boolean isIn, Direction direction) {
        TransitionManager.beginDelayedTransition(layout);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) target.getLayoutParams();

        if (isIn) {
            clearConstraints(params);
        } else {
            switch (direction) {
                case LEFT: params.leftToRight = 0; break;
                case RIGHT: params.rightToLeft = 0; break;
                case TOP: params.topToBottom = 0; break;
                case BOTTOM: params.bottomToTop = 0; break;
            }
        }
        target.setLayoutParams(params);
    }

    private static void clearConstraints(ConstraintLayout.LayoutParams params) {
        params.rightToRight = 0;
        params.topToTop = 0;
        params.bottomToBottom = 0;
        params.leftToLeft = 0;
    }

    /**
     * Resetting translation after hiding leaves the view ready for the next slide in.
     */
    private static void onSlideEnd(boolean isIn, View target) {
        if (!isIn) {
            target.setVisibility(View.GONE);
            target.setTranslationX(0);
            target.setTranslationY(0);
        }
    }
}
