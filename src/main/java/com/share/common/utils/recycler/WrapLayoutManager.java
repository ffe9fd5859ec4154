/*
 * A LinearLayoutManager that, once the list has items, sizes the RecyclerView to the width in
 * widthSpec and the measured height of the item at position 0.
 */
package com.share.common.utils.recycler;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapLayoutManager  extends LinearLayoutManager {
    public WrapLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        // This binds position 0 on every measure pass that has items.
        View child = state.getItemCount() > 0 ? recycler.getViewForPosition(0) : null;
        if (child != null) {
            measureChild(child, widthSpec, heightSpec);
            // The width is the spec's size whatever its mode, and the height comes from the first
            // item alone.
            int measuredWidth = View.MeasureSpec.getSize(widthSpec);
            int measuredHeight = child.getMeasuredHeight();
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }
}
