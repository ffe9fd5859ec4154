/*
 * Stretches the last item of a horizontal list while the user drags left past the end, then snaps
 * it back to its measured width once scrolling stops and reports the outcome to an OnLoadListener.
 * A scroll listener records the last visible position on each state change. onInterceptTouchEvent,
 * registered on the view itself, uses that position to widen the last item during moves. At scroll
 * idle, CURRENT_STATUS, shared by both paths, decides how to scroll back, and the width is
 * restored either at once or through PullHandler. It needs an adapter and a LinearLayoutManager.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorPullLeftRecyclerView extends RecyclerView implements RecyclerView.OnItemTouchListener {

    /**
     * onCanRelease receives UPDATE_DATA once the stretched width reaches UPDATE_STATUS,
     * PULL_UPDATE when it falls back below it, and the current status before a delayed snap back;
     * onCanGo runs at scroll idle when the status is UPDATE_DATA.
     */
    public interface OnLoadListener {
        void onCanRelease(ViewHolder holder, int type);

        void onCanGo(ViewHolder holder);
    }

    /**
     * Holds PULL_INIT, PULL_UPDATE, UPDATE_DATA, or -1 after the idle handler has snapped back;
     * only the stretch code in onInterceptTouchEvent moves it off -1 again.
     */
    private int CURRENT_STATUS = 0;
    private static final String TAG = HorPullLeftRecyclerView.class.getSimpleName();
    /**
     * Stretching grows the item only up to this width; the other branch caps it at 300 px, and
     * UPDATE_STATUS is the 120 px threshold between the two statuses.
     */
    private static final int MAX_WIDTH = 200;
    private static final int UPDATE_STATUS = 120;
    public static final int PULL_INIT = 0;
    public static final int PULL_UPDATE = 1;
    public static final int UPDATE_DATA = 2;
    /**
     * Message code for PullHandler, unrelated to PULL_UPDATE despite the equal value.
     */
    private static final int UPDATE_UI = 1;
    private int MAX_SCROLL_DURATION = 2000;

    private int lastVisibleItemPosition;
    private RecyclerView.ViewHolder lastViewHolder;
    /**
     * Measured width of the last item when its holder was captured; every snap back restores this
     * width.
     */
    private int defaultWidth;
    /**
     * Display width in pixels; widthScreen - lastView.getX() is the span from the item's left edge
     * to the screen's right edge.
     */
    private int widthScreen;
    private PullHandler handler;
    private int startX;
    private int startY;
    View lastView;
    int shouldMoveX;

    private OnLoadListener loadListener;

    /**
     * Only observes events and always returns false, so RecyclerView keeps its own scrolling;
     * positions are raw screen x values.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            lastMoveX = (int) e.getRawX();
        }
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            moveX = (int) e.getRawX();
            if (isLastVisibleItem(lastVisibleItemPosition)) {
                initLastViewHolder();
                ViewGroup.LayoutParams layoutParams = lastView.getLayoutParams();
                int width = layoutParams.width;
                log(TAG, "width===========" + width);
                log(TAG, "moveX======" + moveX);
                log(TAG, "last moveX======" + lastMoveX);
                log(TAG, "getX======" + lastView.getX());
                // Stretch phase, while the item is at most MAX_WIDTH wide and the finger moves
                // left. lastMoveX starts each gesture at the down x. The width grows by 40% of the
                // leftward delta: a move from x=500 to x=450 adds 20 px.
                if (width <= MAX_WIDTH && (lastMoveX == 0 || moveX - lastMoveX < 0)) {
                    log(TAG, "第一======" + width);
                    if (width >= UPDATE_STATUS) {
                        CURRENT_STATUS = UPDATE_DATA;
                        if (loadListener != null) {
                            loadListener.onCanRelease(lastViewHolder, UPDATE_DATA);
                        }
                    }
                    layoutParams.width = layoutParams.width + (int) ((lastMoveX - moveX) * 0.4);
                    lastView.setLayoutParams(layoutParams);
                } else {
                    // Reached when the finger moves right or the item is wider than MAX_WIDTH: the
                    // width becomes the visible span, so an item at x=900 on a 1080 px screen
                    // becomes 180 px wide, and a span below UPDATE_STATUS drops the status to
                    // PULL_UPDATE.
                    log(TAG, "第二======" + width);
                    if (width <= 300) {
                        if (width < UPDATE_STATUS) {
                            CURRENT_STATUS = PULL_UPDATE;
                            if (loadListener != null) {
                                loadListener.onCanRelease(lastViewHolder, PULL_UPDATE);
                            }
                        }

                        layoutParams.width = (int) (widthScreen - lastView.getX());
                        lastView.setLayoutParams(layoutParams);
                    } else {
                        layoutParams.width = 300;
                        lastView.setLayoutParams(layoutParams);
                    }
                }
            }
            // Updated on every move, so each stretch step uses only the delta since the previous
            // event.
            lastMoveX = moveX;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public HorPullLeftRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HorPullLeftRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorPullLeftRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        widthScreen = context.getResources().getDisplayMetrics().widthPixels;
        Log.d(TAG, "screen width----" + widthScreen);
        initEvent();
        init();
        handler = new PullHandler();
    }

    private boolean isLastVisibleItem(int lastVisibleItemPosition) {
        return lastVisibleItemPosition == getAdapter().getItemCount() - 1;
    }

    /**
     * Estimates a smooth-scroll time in ms, capped at MAX_SCROLL_DURATION. With zero velocity, as
     * at its only call, it is (|delta| / container size + 1) * 300: 180 px in a 1080 px wide view
     * gives 350 ms. With velocity, a distance of about 0.77 to 1.23 half-containers, set by the
     * moved fraction, is divided by speed and multiplied by 4000.
     */
    private int computeScrollDuration(int dx , int dy, int vx, int vy) {
        final int absDx = Math.abs(dx);
        final int absDy = Math.abs(dy);
        final boolean horizontal = absDx > absDy;
        final int velocity = (int) Math.sqrt(vx * vx + vy * vy);
        final int delta = (int) Math.sqrt(dx * dx + dy * dy);
        final int containerSize = horizontal ? getWidth() : getHeight();
        final int halfContainerSize = containerSize / 2;
        final float distanceRatio = Math.min(1.f, 1.f * delta / containerSize);
        final float distance = halfContainerSize + halfContainerSize *
                distanceInfluenceForSnapDuration(distanceRatio);

        final int duration;
        if (velocity > 0) {
            duration = 4 * Math.round(1000 * Math.abs(distance / velocity));
        } else {
            final float absDelta = (float) (horizontal ? absDx : absDy);
            duration = (int) (((absDelta / containerSize) + 1) * 300);
        }
        return Math.min(duration, MAX_SCROLL_DURATION);
    }

    /**
     * Shifts the ratio to -0.5..0.5, scales it by 0.3·π/2 and takes the sine, giving roughly -0.23
     * to 0.23.
     */
    private float distanceInfluenceForSnapDuration(float f) {
        f -= 0.5f; // center the values about 0.
        f *= 0.3f * Math.PI / 2.0f;
        return (float) Math.sin(f);
    }

    private Context mContext;
    private int lastMoveX;
    private int moveX;

    /**
     * Registering itself as an item touch listener lets onInterceptTouchEvent see the touch stream
     * before the list handles it.
     */
    private void init() {
        addOnItemTouchListener(this);
    }

    private void initEvent() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                lastVisibleItemPosition = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                log(TAG, "Position====" + lastVisibleItemPosition);
                if (newState == SCROLL_STATE_IDLE) {
                    if (isLastVisibleItem(lastVisibleItemPosition)) {
                        // -1 marks an item already snapped back; the smoothScrollBy below ends in
                        // another idle state, and this check keeps that idle from scrolling again.
                        if (CURRENT_STATUS == -1) {
                            return;
                        }
                        initLastViewHolder();
                        if (CURRENT_STATUS == PULL_UPDATE || CURRENT_STATUS == PULL_INIT) {
                            log(TAG, "Go====" + lastVisibleItemPosition + "===" + CURRENT_STATUS);
                            // Scrolls so the item shows only defaultWidth: an item at x=800 on a
                            // 1080 px screen with defaultWidth 200 gives shouldMoveX 280 and a
                            // scroll of -80.
                            shouldMoveX = (int) (widthScreen - lastView.getX());
                            log(TAG, "GO111=====" + shouldMoveX + "======" + lastView.getX());
                            log(TAG, "Go2222====" + (-shouldMoveX + defaultWidth));
                            smoothScrollBy(-shouldMoveX + defaultWidth, 0);
                            ViewGroup.LayoutParams layoutParams = lastView.getLayoutParams();
                            layoutParams.width = defaultWidth;
                            lastView.setLayoutParams(layoutParams);
                            CURRENT_STATUS = -1;
                        } else {
                            // UPDATE_DATA fires onCanGo once and drops to PULL_UPDATE, so the idle
                            // after the delayed scroll below takes the first branch and ends at
                            // -1.
                            log(TAG, "Go2====" + lastVisibleItemPosition);
                            if (loadListener != null) {
                                if (CURRENT_STATUS == UPDATE_DATA) {
                                    loadListener.onCanGo(lastViewHolder);
                                    CURRENT_STATUS = PULL_UPDATE;
                                }
                            }
                            // scroll the last item back after a short delay, then restore its width
                            handler.postDelayed(()-> {
                                if (loadListener != null) {
                                    loadListener.onCanRelease(lastViewHolder, CURRENT_STATUS);
                                }
                                shouldMoveX = (int) (widthScreen - lastView.getX());
                                smoothScrollBy(-shouldMoveX + defaultWidth, 0);
                                // The width reset waits for the estimated scroll time, so the item
                                // keeps its stretched width while it scrolls back.
                                handler.sendEmptyMessageDelayed(UPDATE_UI, computeScrollDuration(shouldMoveX,0,0,0));
                            }, 300);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    //初始化lastViewHolder
    private void initLastViewHolder() {
        // The holder is captured again whenever a different holder shows the last position.
        // defaultWidth is measured here, before any stretching is applied.
        RecyclerView.ViewHolder holder = findViewHolderForAdapterPosition(getAdapter().getItemCount() - 1);
        // The first call assigns even a null holder, leaving lastView unset until a later call
        // finds one.
        if (lastViewHolder == null || (holder != null && holder != lastViewHolder)) {
            lastViewHolder = holder;
            if (lastViewHolder != null) {
                lastView = lastViewHolder.itemView;
                defaultWidth = lastView.getMeasuredWidth();
                log(TAG, "default-----" + defaultWidth);
            }
        }
    }

    /**
     * Null clears the listener; every callback site checks for null.
     */
    public void setLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }

    // logging is disabled
    private void log(String tag, String msg) {
    }

    /**
     * Built in the constructor without a looper argument, so it runs on the looper of the thread
     * that created the view.
     */
    private class PullHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_UI) {
                ViewGroup.LayoutParams layoutParams = lastView.getLayoutParams();
                layoutParams.width = defaultWidth;
                lastView.setLayoutParams(layoutParams);
            }
        }
    }
}
