/*
 * Draws a dashed horizontal line under each grid item that is not in the final row, and reserves
 * the same height of space below it. getItemOffsets and onDraw use the same last-row test, so
 * space and lines match; neither acts when all items fit in one row.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.utils.DensityUtils;

/**
 * 网格虚线分割线指示
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;
    private final int spanCount;
    /**
     * One dp in pixels, used both as the stroke width and as the bottom offset.
     */
    private final float dividerHeight;

    public GridDividerDecoration(Context context, int spanCount) {
        this.spanCount = spanCount;
        this.dividerHeight = DensityUtils.dp2px(context, 1);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dividerHeight);
        paint.setColor(Color.parseColor("#E8EAF3"));
        // Dashes are 3dp long with 2dp gaps, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[] {DensityUtils.dp2px(context, 3), DensityUtils.dp2px(context, 2)}, 0));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int itemCount = state.getItemCount();

        // With at most spanCount items there is only one row, so no offset is added.
        if (itemCount <= spanCount) {
            return;
        }

        // The last spanCount positions count as the last row; with 9 items and 3 spans, positions
        // 6 to 8 give 3, 2 and 1, while position 5 gives 4.
        boolean isLastRow = itemCount - parent.getChildAdapterPosition(view) <= spanCount;
        if (!isLastRow) {
            outRect.bottom = (int) dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int itemCount = state.getItemCount();

        if (itemCount <= spanCount) {
            return;
        }

        // Only attached children are visited, so lines are drawn just for visible items.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            boolean isLastRow = itemCount - parent.getChildAdapterPosition(child) <= spanCount;

            if (!isLastRow) {
                float x1 = child.getLeft();
                // The line sits on the child's bottom edge, at the top of the offset reserved in
                // getItemOffsets.
                float y1 = child.getBottom();
                float x2 = child.getRight();
                float y2 = y1;

                c.drawLine(x1, y1, x2, y2, paint);
            }
        }
    }
}
