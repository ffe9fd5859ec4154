// Stand-in for dragrecyclerview's ItemClickDetector (cn.cyan.dragrecyclerview), which no registry
// serves: turns taps and long presses on a RecyclerView's rows into ItemClickListener calls.
package cn.cyan.dragrecyclerview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemClickDetector extends RecyclerView.SimpleOnItemTouchListener {

    public interface ItemClickListener {
        void onItemClick(RecyclerView parent, RecyclerView.ViewHolder viewHolder, int position);

        void onItemLongClick(RecyclerView parent, RecyclerView.ViewHolder viewHolder, int position);
    }

    private final GestureDetector detector;

    public ItemClickDetector(final RecyclerView recyclerView, final ItemClickListener listener) {
        detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                    listener.onItemClick(recyclerView, vh, vh.getBindingAdapterPosition());
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                    listener.onItemLongClick(recyclerView, vh, vh.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        detector.onTouchEvent(e);
        return false;
    }
}
