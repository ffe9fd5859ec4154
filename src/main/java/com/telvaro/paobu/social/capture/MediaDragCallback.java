/*
 * Lets a user reorder a MediaListAdapter grid by dragging, while items of view type 1 (the
 * adapter's add tile) can neither be dragged nor take a drop. getMovementFlags allows dragging in
 * all four directions and disables swiping. While an item is dragged, onSelectedChanged dims it.
 * onMove shifts the item in the adapter's own list, one swap at a time, and reports each move.
 * When the drag ends, clearView restores full opacity and rebinds the whole grid.
 */
package com.telvaro.paobu.social.capture;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public class MediaDragCallback extends ItemTouchHelper.Callback {

    private static final String TAG = "d";
    private MediaListAdapter adapter;

    public MediaDragCallback(MediaListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlag = 0;
        // The view type decides draggability: type 1 matches MediaListAdapter.TYPE_ADD, so every
        // other item can be dragged.
        final int type = viewHolder.getItemViewType();
        if (type != 1) {
            dragFlag = ItemTouchHelper.UP|ItemTouchHelper.DOWN|ItemTouchHelper.LEFT|ItemTouchHelper.RIGHT;
            // Draggable items are dimmed in onSelectedChanged and restored to full alpha in clearView.
            return makeMovementFlags(dragFlag, 0);
        } else {
            return makeMovementFlags(0, 0);//0表示不可拖动
        }

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.setAlpha(0.7f);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The add tile is skipped here, so releasing it never triggers a full rebind.
        if (viewHolder.getItemViewType() != 1) {
            viewHolder.itemView.setAlpha(1.0f);
            super.clearView(recyclerView, viewHolder);
            // Rebinds every tile once the drag is over, after the step-by-step notifyItemMoved
            // calls that onMove made while the item travelled.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        try {
            // Binding positions index straight into getData(), because the add tile always sits
            // after the last media entry.
            int fromPosition = viewHolder.getBindingAdapterPosition();
            int from = viewHolder.getItemViewType();
            int to1 = target.getBindingAdapterPosition();
            int to = target.getItemViewType();
            Log.d(TAG, "From----" + from);
            if (from == 1) {
                return false;
            }
            Log.d(TAG, "----" + to);
            // Hovering over the add tile leaves the list and the grid untouched.
            if (to != 1) {
                // Adjacent swaps carry the dragged item to the target slot and keep the others in
                // order. For example, moving from 1 to 3 in A B C D swaps (1,2) and then (2,3),
                // which gives A C D B.
                if (fromPosition < to1) {
                    for (int i = fromPosition; i < to1; i++) {
                        Collections.swap(adapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > to1; i--) {
                        Collections.swap(adapter.getData(), i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPosition, to1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;

    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
