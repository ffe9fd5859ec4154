package com.telvaro.paobu.custom.dragrecyclerview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 在 CrossRecyclerDragLayout 上长按列表中的条目时开始拖动：给条目截图，记下它在布局中的位置，
 * 以 DragInfo 为 localState 发起系统拖放（拖影为空，截图由布局自己画），原条目隐藏。
 */
public class DragManager {

    private final CrossRecyclerDragLayout layout;
    private RecyclerView parentRecyclerView;
    private final GestureDetector detector;

    public DragManager(CrossRecyclerDragLayout layout) {
        this.layout = layout;
        detector = new GestureDetector(layout.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                startDrag(e.getX(), e.getY());
            }
        });
    }

    public void setParentRecyclerView(RecyclerView recyclerView) {
        this.parentRecyclerView = recyclerView;
    }

    public void handleTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
    }

    private void startDrag(float x, float y) {
        if (parentRecyclerView == null) {
            return;
        }
        int[] layoutPos = new int[2];
        int[] listPos = new int[2];
        layout.getLocationInWindow(layoutPos);
        parentRecyclerView.getLocationInWindow(listPos);
        float listX = x - (listPos[0] - layoutPos[0]);
        float listY = y - (listPos[1] - layoutPos[1]);
        View item = parentRecyclerView.findChildViewUnder(listX, listY);
        if (item == null || item.getWidth() == 0 || item.getHeight() == 0) {
            return;
        }
        DragInfo info = new DragInfo();
        info.itemView = item;
        info.width = item.getWidth();
        info.height = item.getHeight();
        info.x = item.getX() + (listPos[0] - layoutPos[0]);
        info.y = item.getY() + (listPos[1] - layoutPos[1]);
        info.bitmap = Bitmap.createBitmap(info.width, info.height, Bitmap.Config.ARGB_8888);
        item.draw(new Canvas(info.bitmap));
        if (item.startDragAndDrop(null, new EmptyShadow(item), info, 0)) {
            item.setVisibility(View.INVISIBLE);
        }
    }

    /** 不画拖影：截图由 CrossRecyclerDragLayout 画 */
    private static class EmptyShadow extends View.DragShadowBuilder {
        EmptyShadow(View view) {
            super(view);
        }

        @Override
        public void onDrawShadow(Canvas canvas) {
        }
    }
}
