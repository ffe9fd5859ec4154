// Stand-in for dragrecyclerview's DragRecyclerView (cn.cyan.dragrecyclerview), which no registry
// serves: a RecyclerView whose rows can be dragged to a new place (started by startDragAt), asking
// its drag adapter (OnItemChangeListener) which rows may move and telling it each move; built on the served
// ItemTouchHelper.
package cn.cyan.dragrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragRecyclerView extends RecyclerView {
    private final ItemTouchHelper touchHelper;
    private OnItemChangeListener dragAdapter;
    private boolean dragEnabled;
    private boolean showDragAnimation = true;
    private ItemClickDetector clickDetector;

    public DragRecyclerView(Context context) {
        this(context, null);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView rv, @NonNull ViewHolder vh) {
                int pos = vh.getBindingAdapterPosition();
                if (!dragEnabled || dragAdapter == null || pos == NO_POSITION || !dragAdapter.onItemDrag(pos)) {
                    return 0;
                }
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean canDropOver(@NonNull RecyclerView rv, @NonNull ViewHolder current, @NonNull ViewHolder target) {
                int pos = target.getBindingAdapterPosition();
                return dragAdapter != null && pos != NO_POSITION && dragAdapter.onItemDrop(pos);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull ViewHolder vh, @NonNull ViewHolder target) {
                int from = vh.getBindingAdapterPosition();
                int to = target.getBindingAdapterPosition();
                if (dragAdapter == null || from == NO_POSITION || to == NO_POSITION) {
                    return false;
                }
                dragAdapter.onItemMoved(from, to);
                if (rv.getAdapter() != null) {
                    rv.getAdapter().notifyItemMoved(from, to);
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull ViewHolder vh, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSelectedChanged(ViewHolder vh, int actionState) {
                super.onSelectedChanged(vh, actionState);
                if (showDragAnimation && vh != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    vh.itemView.animate().scaleX(1.05f).scaleY(1.05f).setDuration(150).start();
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView rv, @NonNull ViewHolder vh) {
                super.clearView(rv, vh);
                vh.itemView.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
            }
        });
        touchHelper.attachToRecyclerView(this);
    }

    public DragRecyclerView setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
        return this;
    }

    public DragRecyclerView setShowDragAnimation(boolean show) {
        showDragAnimation = show;
        return this;
    }

    /** The adapter (also set as this view's adapter when it is one) that rows are moved in. */
    public DragRecyclerView setDragAdapter(OnItemChangeListener adapter) {
        dragAdapter = adapter;
        if (adapter instanceof Adapter) {
            setAdapter((Adapter<?>) adapter);
        }
        return this;
    }

    public DragRecyclerView setOnItemClickListener(ItemClickDetector.ItemClickListener listener) {
        if (clickDetector != null) {
            removeOnItemTouchListener(clickDetector);
        }
        clickDetector = listener == null ? null : new ItemClickDetector(this, listener);
        if (clickDetector != null) {
            addOnItemTouchListener(clickDetector);
        }
        return this;
    }

    /** Starts dragging the row shown as the index-th child. */
    public void startDragAt(int childIndex) {
        View child = getChildAt(childIndex);
        if (dragEnabled && child != null) {
            touchHelper.startDrag(getChildViewHolder(child));
        }
    }
}
