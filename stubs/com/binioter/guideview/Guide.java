// Stand-in for guideview's Guide (com.binioter.guideview), which no registry serves:
// show(activity) lays a dark mask with a hole over the target view on the activity's window, with
// the components placed beside the hole; dismiss() takes it away.
package com.binioter.guideview;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder config;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    /** Shows the guide over the activity. */
    public void show(Activity activity) {
        if (mask != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] decorPos = new int[2];
        int[] pos = new int[2];
        decor.getLocationInWindow(decorPos);
        config.target.getLocationInWindow(pos);
        RectF hole = new RectF(pos[0] - decorPos[0] - config.padding, pos[1] - decorPos[1] - config.padding,
                pos[0] - decorPos[0] + config.target.getWidth() + config.padding,
                pos[1] - decorPos[1] + config.target.getHeight() + config.padding);
        mask = new MaskView(activity, hole);
        LayoutInflater inflater = LayoutInflater.from(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        for (Component component : config.components) {
            View view = component.getView(inflater);
            mask.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setTag(component);
            view.setTranslationX(component.getXOffset() * density);
            view.setTranslationY(component.getYOffset() * density);
        }
        mask.setOnClickListener(v -> {
            if (config.outsideCloses) {
                dismiss();
            }
        });
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.enterAnimator != 0) {
            Animator a = AnimatorInflater.loadAnimator(activity, config.enterAnimator);
            a.setTarget(mask);
            a.start();
        }
    }

    /** Takes the guide away. */
    public void dismiss() {
        final MaskView m = mask;
        mask = null;
        if (m == null || !(m.getParent() instanceof ViewGroup)) {
            return;
        }
        final ViewGroup parent = (ViewGroup) m.getParent();
        if (config.exitAnimator != 0) {
            Animator a = AnimatorInflater.loadAnimator(m.getContext(), config.exitAnimator);
            a.setTarget(m);
            a.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    parent.removeView(m);
                }
            });
            a.start();
        } else {
            parent.removeView(m);
        }
    }

    private class MaskView extends FrameLayout {
        private final RectF hole;
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF hole) {
            super(context);
            this.hole = hole;
            setWillNotDraw(false);
            maskPaint.setColor(Color.argb(config.alpha, 0, 0, 0));
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child.getTag() instanceof Component)) {
                    continue;
                }
                Component c = (Component) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = hole.left - w;
                        y = fit(c.getFitPosition(), hole.top, hole.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(c.getFitPosition(), hole.left, hole.right, w);
                        y = hole.top - h;
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = hole.right;
                        y = fit(c.getFitPosition(), hole.top, hole.bottom, h);
                        break;
                    case Component.ANCHOR_OVER:
                        x = fit(c.getFitPosition(), hole.left, hole.right, w);
                        y = fit(c.getFitPosition(), hole.top, hole.bottom, h);
                        break;
                    default:
                        x = fit(c.getFitPosition(), hole.left, hole.right, w);
                        y = hole.bottom;
                        break;
                }
                child.layout((int) x, (int) y, (int) x + w, (int) y + h);
            }
        }

        private float fit(int fit, float start, float end, int size) {
            if (fit == Component.FIT_START) {
                return start;
            }
            if (fit == Component.FIT_END) {
                return end - size;
            }
            return (start + end - size) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The mask with the hole cut out (one even-odd path: the page shows through on any canvas).
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (config.highlightShape == 1) {
                path.addCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2f, Path.Direction.CW);
            } else {
                path.addRoundRect(hole, config.corner, config.corner, Path.Direction.CW);
            }
            canvas.drawPath(path, maskPaint);
        }
    }
}
