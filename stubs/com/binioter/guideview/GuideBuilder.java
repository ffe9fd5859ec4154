// Stand-in for guideview's GuideBuilder (com.binioter.guideview), which no registry serves. The
// project calls it under R8-minified names, kept here: s target view, c mask alpha (0-255),
// a add component, d whether a tap outside the components closes the guide, e/f enter/exit
// animator resources, i highlight shape (0 rectangle, 1 circle), h/j vertical/horizontal padding
// of the highlight in px, b build.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    View target;
    int alpha = 150;
    final List<c_2> components = new ArrayList<>();
    boolean outsideCloses = true;
    int enterAnimator;
    int exitAnimator;
    int highlightShape;
    int paddingY;
    int paddingX;
    private boolean built;

    public GuideBuilder s(View target) {
        check();
        this.target = target;
        return this;
    }

    public GuideBuilder c(int alpha) {
        check();
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    public GuideBuilder a(c_2 component) {
        check();
        components.add(component);
        return this;
    }

    public GuideBuilder d(boolean outsideCloses) {
        check();
        this.outsideCloses = outsideCloses;
        return this;
    }

    public GuideBuilder e(int animatorRes) {
        check();
        enterAnimator = animatorRes;
        return this;
    }

    public GuideBuilder f(int animatorRes) {
        check();
        exitAnimator = animatorRes;
        return this;
    }

    public GuideBuilder i(int shape) {
        check();
        highlightShape = shape;
        return this;
    }

    public GuideBuilder h(int padding) {
        check();
        paddingY = padding;
        return this;
    }

    public GuideBuilder j(int padding) {
        check();
        paddingX = padding;
        return this;
    }

    public e_2 b() {
        check();
        if (target == null) {
            throw new IllegalStateException("no target view (s)");
        }
        built = true;
        return new e_2(this);
    }

    private void check() {
        if (built) {
            throw new IllegalStateException("already built");
        }
    }
}
