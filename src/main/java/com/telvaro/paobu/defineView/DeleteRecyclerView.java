package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.listener.OnItemClickListener2;

/**
 * RecyclerView whose rows slide left to show their delete button (the row's
 * tv_video_item_delete). A tap on a shown delete button reports onDeleteClick, any other tap on a
 * row onItemClick; a right swipe, or a tap elsewhere, closes the open row.
 */
public class DeleteRecyclerView extends RecyclerView {

    private OnItemClickListener2 listener;
    private View openRow;
    private final GestureDetector detector;

    public DeleteRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DeleteRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View row = findChildViewUnder(e.getX(), e.getY());
                if (row == null) {
                    closeOpenRow();
                    return false;
                }
                int position = getChildAdapterPosition(row);
                if (position == NO_POSITION) {
                    return false;
                }
                if (row == openRow) {
                    View delete = row.findViewById(R.id.tv_video_item_delete);
                    if (delete != null && hit(row, delete, e)) {
                        closeOpenRow();
                        if (listener != null) {
                            listener.onDeleteClick(position);
                        }
                        return true;
                    }
                    closeOpenRow();
                    return true;
                }
                closeOpenRow();
                if (listener != null) {
                    listener.onItemClick(row, position);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                View row = findChildViewUnder(e1.getX(), e1.getY());
                if (row == null) {
                    return false;
                }
                if (velocityX < 0) {
                    View delete = row.findViewById(R.id.tv_video_item_delete);
                    if (delete == null) {
                        return false;
                    }
                    closeOpenRow();
                    row.scrollTo(delete.getWidth(), 0);
                    openRow = row;
                } else if (row == openRow) {
                    closeOpenRow();
                }
                return true;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    private boolean hit(View row, View child, MotionEvent e) {
        Rect rect = new Rect();
        child.getHitRect(rect);
        // The row is scrolled left, so its content sits scrollX further left on screen.
        rect.offset(row.getLeft() - row.getScrollX(), row.getTop());
        return rect.contains((int) e.getX(), (int) e.getY());
    }

    private void closeOpenRow() {
        if (openRow != null) {
            openRow.scrollTo(0, 0);
            openRow = null;
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy != 0) {
            closeOpenRow();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean handled = detector.onTouchEvent(e);
        return super.onTouchEvent(e) || handled;
    }
}
