// Stand-in for guideview's Component (com.binioter.guideview) under its R8-minified name c_2,
// which no registry serves: the view shown beside the highlighted target. d(inflater) makes the
// view, getAnchor() says on which side of the target it goes (ANCHOR_*), a() how it lines up
// along that side (FIT_*), b()/c() its x/y offset in dp.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface c_2 {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View d(LayoutInflater inflater);

    int getAnchor();

    int a();

    int b();

    int c();
}
