// Stand-in for guideview's Component (com.binioter.guideview), which no registry serves: the
// view shown beside the highlighted target. getView(inflater) makes the view, getAnchor() says on
// which side of the target it goes (ANCHOR_*), getFitPosition() how it lines up along that side
// (FIT_*), getXOffset()/getYOffset() its x/y offset in dp.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
