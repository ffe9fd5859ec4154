// Stand-in for guideview's GuideBuilder (com.binioter.guideview), which no registry serves.
// setAutoDismiss says whether a tap outside the components closes the guide, and
// setHighTargetGraphStyle the highlight shape (0 rectangle, 1 circle), setHighTargetCorner the
// rectangle's corner radius and setHighTargetPadding the space around the target, both in px.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    View target;
    int alpha = 150;
    final List<Component> components = new ArrayList<>();
    boolean outsideCloses = true;
    int enterAnimator;
    int exitAnimator;
    int highlightShape;
    int corner;
    int padding;
    private boolean built;

    public GuideBuilder setTargetView(View target) {
        check();
        this.target = target;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        check();
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        check();
        components.add(component);
        return this;
    }

    public GuideBuilder setAutoDismiss(boolean outsideCloses) {
        check();
        this.outsideCloses = outsideCloses;
        return this;
    }

    public GuideBuilder setEnterAnimationId(int animatorRes) {
        check();
        enterAnimator = animatorRes;
        return this;
    }

    public GuideBuilder setExitAnimationId(int animatorRes) {
        check();
        exitAnimator = animatorRes;
        return this;
    }

    public GuideBuilder setHighTargetGraphStyle(int shape) {
        check();
        highlightShape = shape;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        check();
        this.corner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        check();
        this.padding = padding;
        return this;
    }

    public Guide createGuide() {
        check();
        if (target == null) {
            throw new IllegalStateException("no target view (setTargetView)");
        }
        built = true;
        return new Guide(this);
    }

    private void check() {
        if (built) {
            throw new IllegalStateException("already built");
        }
    }
}
