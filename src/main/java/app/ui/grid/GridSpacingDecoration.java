/*
 * Grid spacing for a RecyclerView: an item's column is its adapter position modulo spanCount. The
 * horizontal gap is split between neighbours so each column keeps the same total inset, with outer
 * gaps when includeEdge is set. The first row gets topSpacing above it, and every item gets
 * topSpacing below it.
 */
package app.ui.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private int topSpacing;
    private boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        // The three-argument form reuses spacing as the vertical gap.
        this.topSpacing = spacing;
    }

    public GridSpacingDecoration(int spanCount, int spacing, int topSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 30/10, 20/20
            // and 10/30, so each has 40 and each inner gap is 30; integer division truncates
            // uneven splits.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            if (position < spanCount) { // top edge
                outRect.top = topSpacing;
            }
            outRect.bottom =  topSpacing;
        } else {
            // Same example without edges: 0/20, 10/10 and 20/0, giving each item 20 and no outer
            // gap.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /spanCount) * spacing)
            if (position < spanCount) {
                outRect.top =  topSpacing; // top edge
            }
            outRect.bottom =  topSpacing;
        }
    }
}
