/*
 * Hosts a RecyclerView and, while a drag carries a DragInfo as its local state, draws a floating
 * bitmap copy of the dragged item and scrolls the list when the finger nears the top or bottom
 * edge. Every drag event goes first to the image handler, then to the auto-scroll handler, and
 * then to the normal FrameLayout dispatch, so children still receive it. Touch events are passed
 * to the DragManager that every constructor creates. The list is either supplied through
 * attachRecyclerView or found among the direct children when a drag starts.
 */
package com.telvaro.paobu.custom.dragrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CrossRecyclerDragLayout extends FrameLayout {

    /**
     * Edge distance in dp, converted to pixels on every location event; at density 2 a finger
     * within 160px of the top or bottom edge starts scrolling.
     */
    private static final int edgeDp = 80;      // 触发边界
    /**
     * Pixels scrolled per animation frame once converted; at density 3 this is 75px per frame.
     */
    private static final int scrollStepDp = 25; // 每次滚动距离

    /**
     * Overlay added as the last child so it draws above the list; null whenever no drag is in
     * progress.
     */
    private ImageView dragImage;
    /**
     * True only between addDragImage and removeDragImage; moveDragImage does nothing while it is
     * false.
     */
    private boolean dragging;
    private DragManager dragManager;

    private RecyclerView recyclerView;

    // 自动滚动
    private boolean scrolling;
    /**
     * These fields are rewritten on each location event, so a loop that is already running picks
     * up the latest direction and finger position without being restarted.
     */
    private Runnable scrollRunnable;
    private int scrollDirection; // -1 up, 1 down
    private int scrollStep;
    private int edgeThresholdPx;
    private float touchY;

    public CrossRecyclerDragLayout(@NonNull Context context) {
        super(context);
        initDragManager();
    }

    public CrossRecyclerDragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDragManager();
    }

    public CrossRecyclerDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragManager();
    }

    private int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 25dp at
        // density 2.625 is 65.625, which becomes 66.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private void findRecyclerView() {
        // A list that is already set, from attachRecyclerView or an earlier drag, is kept;
        // otherwise the first direct RecyclerView child wins and deeper descendants are not
        // searched.
        if (recyclerView != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                recyclerView = (RecyclerView) child;
                return;
            }
        }
    }

    private void handleAutoScrollDrag(DragEvent event) {
        Object stateObj = event.getLocalState();
        // Drags whose local state is not a DragInfo are ignored here, as they are in
        // handleDragImageEvent.
        if (!(stateObj instanceof DragInfo)) return;

        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                findRecyclerView();
                break;

            case DragEvent.ACTION_DRAG_LOCATION:
                touchY = event.getY();
                // Called on every move so the direction is re-evaluated and scrolling stops as
                // soon as the finger leaves the edge zone.
                startAutoScroll();
                break;

            case DragEvent.ACTION_DRAG_ENDED:
            case DragEvent.ACTION_DROP:
                cancelAutoScroll();
                break;
        }
    }

    private void handleDragImageEvent(DragEvent event) {
        Object stateObj = event.getLocalState();
        if (!(stateObj instanceof DragInfo)) return;

        DragInfo stateHolder = (DragInfo) stateObj;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                addDragImage(stateHolder);
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                moveDragImage(stateHolder, event);
                break;
            case DragEvent.ACTION_DROP:
                // Drop and drag-ended both remove the overlay; the second call finds dragImage
                // already null and only resets dragging.
                removeDragImage();
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                removeDragImage();
                break;
        }
    }

    private void removeDragImage() {
        if (dragImage != null) {
            removeView(dragImage);
            dragImage = null;
        }
        dragging = false;
    }

    private void initDragManager() { dragManager = new DragManager(this); }

    private void moveDragImage(DragInfo stateHolder, DragEvent event) {
        if (dragging && dragImage != null) {
            // X stays at the value captured in DragInfo, so the copy moves only vertically; Y
            // centres it on the finger, e.g. touch at 500 with height 120 puts its top at 440.
            dragImage.setX(stateHolder.x);
            dragImage.setY(event.getY() - stateHolder.height / 2f);
        }
    }

    /**
     * Makes the original item visible and opaque again, and turns a zero layout height back into
     * wrap content.
     */
    private void restoreDragItem(DragInfo stateHolder) {
        if (stateHolder == null || stateHolder.itemView == null) return;
        View dragHolder = stateHolder.itemView;
        dragHolder.setVisibility(View.VISIBLE);
        dragHolder.setAlpha(1f);
        ViewGroup.LayoutParams lp = dragHolder.getLayoutParams();
        if (lp != null && lp.height == 0) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private void addDragImage(DragInfo stateHolder) {
        // Clears any earlier overlay first so at most one copy is attached at a time.
        removeDragImage();

        dragImage = new ImageView(getContext());
        dragImage.setImageBitmap(stateHolder.bitmap);
        dragImage.setAlpha(0.95f);
        dragImage.setBackgroundColor(Color.TRANSPARENT);

        LayoutParams lp = new LayoutParams(stateHolder.width, stateHolder.height);
        dragImage.setLayoutParams(lp);
        dragImage.setX(stateHolder.x);
        dragImage.setY(stateHolder.y);

        // The copy takes neither clicks nor focus, so touches reach the views beneath it.
        dragImage.setClickable(false);
        dragImage.setFocusable(false);
        addView(dragImage);

        dragging = true;
    }

    private void startAutoScroll() {
        if (recyclerView == null) return;

        int edgeThreshold = dpToPx(edgeDp);
        int stepPx = dpToPx(scrollStepDp);
        int height = getHeight();

        int direction = 0;
        // The top zone is tested first; with height 1000px and a 160px threshold, touchY 100 gives
        // -1, 900 gives 1 and 500 gives 0, which cancels scrolling.
        if (touchY < edgeThreshold) direction = -1;
        else if (touchY > height - edgeThreshold) direction = 1;

        if (direction == 0) {
            cancelAutoScroll();
            return;
        }

        scrollDirection = direction;
        scrollStep = stepPx;
        edgeThresholdPx = edgeThreshold;

        // Only one runnable chain is ever posted; later calls only update the fields above.
        if (scrolling) return;
        scrolling = true;
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // A runnable that is already queued when cancelAutoScroll runs sees the cleared
                // flag and exits.
                if (!scrolling || recyclerView == null) return;

                // Scrolling stops once the list reaches its end in the current direction.
                boolean canScroll = scrollDirection < 0
                        ? recyclerView.canScrollVertically(-1)
                        : recyclerView.canScrollVertically(1);

                // Re-checks the edge zone with the latest touchY and the current layout height
                // before each step.
                boolean inEdge = scrollDirection < 0
                        ? touchY < edgeThresholdPx
                        : touchY > getHeight() - edgeThresholdPx;

                if (!canScroll || !inEdge) {
                    cancelAutoScroll();
                    return;
                }

                // A negative direction scrolls toward the start of the list and a positive one
                // toward the end, one step per frame.
                recyclerView.scrollBy(0, scrollDirection * scrollStep);
                // Reposting on the next animation frame keeps scrolling smooth until one of the
                // checks above fails.
                postOnAnimation(scrollRunnable);
            }
        };
        postOnAnimation(scrollRunnable);
    }

    private void cancelAutoScroll() {
        // The flag is cleared before the callback is removed, so a run that has already been
        // dequeued also stops.
        scrolling = false;
        if (scrollRunnable != null) {
            removeCallbacks(scrollRunnable);
            scrollRunnable = null;
        }
    }

    @Override
    public boolean dispatchDragEvent(DragEvent event) {
        handleDragImageEvent(event);
        handleAutoScrollDrag(event);
        return super.dispatchDragEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The DragManager sees each touch before the children do; its result does not change what
        // this method returns.
        dragManager.handleTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public DragManager getDragManager() {
        return dragManager;
    }

    /**
     * Sets the list for both the DragManager and the auto-scroll logic; findRecyclerView then
     * leaves it in place.
     */
    public void attachRecyclerView(RecyclerView recyclerView) {
        dragManager.setParentRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
