/*
 * Keeps a chat-style RecyclerView pinned to its newest message unless the user has dragged the
 * list. A scroll listener sets isUserScrolling when a drag starts. It clears the flag once the
 * list is idle and nothing lies above the viewport. onNewMessageInserted reads the flag behind a
 * 300 ms debounce. scrollToBottomManually clears it and jumps to the last item.
 */
package com.telvaro.paobu.manager;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AIDialogScrollManager {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;

    /**
     * Set when a drag starts. Cleared by the idle check in the listener or by
     * scrollToBottomManually.
     */
    private boolean isUserScrolling = false;
    private long lastScrollTime = 0;
    private static final long SCROLL_DEBOUNCE_MS = 300;

    /**
     * 构造函数
     *
     * @param rv 要管理的 RecyclerView
     */
    public AIDialogScrollManager(RecyclerView rv) {
        this.recyclerView = rv;
        // The RecyclerView must already have a LinearLayoutManager attached. It is read and cast
        // once here, so a layout manager set later is not seen.
        this.layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        initScrollListener();
    }

    /**
     * 判断是否可以向上滚动（即内容被占满）
     */
    private boolean canScrollUp() {
        // -1 tests the upward direction. The result is false when no content lies above the
        // visible area, for example when all items fit on screen.
        return recyclerView.canScrollVertically(-1);
    }

    /**
     * 初始化滚动监听，记录用户滚动状态以防止主动打断阅读
     */
    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //手指拖动时立即标记正在滚动
                    isUserScrolling = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动结束后延迟500ms，若已无法向上滚动则清除滚动标记
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (!canScrollUp()) {
                            isUserScrolling = false;
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * 滚动到底部最后一条消息
     */
    private void scrollToBottom(int lastPosition) {
        // Posting defers the scroll to a later pass of the view's message queue. Integer.MIN_VALUE
        // equals LinearLayoutManager's INVALID_OFFSET, so the item is brought into view without a
        // fixed offset.
        recyclerView.post(() -> {
            layoutManager.scrollToPositionWithOffset(lastPosition, Integer.MIN_VALUE);
        });
    }

    /**
     * 插入新消息时调用
     * 判断条件：
     * 1. 列表内容未填满（canScrollUp = false）→ 始终滚动
     * 2. 列表已填满 + 用户没有主动滚动 → 滚动
     * 3. 列表已填满 + 用户正在主动滚动 → 不滚动，保持阅读位置
     */
    public void onNewMessageInserted(int insertPosition) {
        long now = System.currentTimeMillis();
        if (now - lastScrollTime < SCROLL_DEBOUNCE_MS) return; // 防抖：300ms内重复触发忽略
        // The timestamp moves even when no scroll follows. With inserts at 0, 200 and 350 ms, the
        // 200 ms one is dropped entirely and the 350 ms one is handled.
        lastScrollTime = now;

        // 无法向上滚动 = 内容未填满 = 始终滚到底部；否则看用户是否在主动滚动
        if (!canScrollUp() || !isUserScrolling) {
            scrollToBottom(insertPosition);
        }
    }

    /**
     * 手动回到底部时调用
     * 强制滚到底部，同时清除正在滚动标记
     */
    public void scrollToBottomManually() {
        isUserScrolling = false;
        // On an empty adapter last is -1 and nothing scrolls, but the flag has already been
        // cleared.
        int last = layoutManager.getItemCount() - 1;
        if (last >= 0) {
            scrollToBottom(last);
        }
    }
}
