package com.telvaro.paobu.defineView.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import com.telvaro.paobu.defineView.widget.adapters.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮选择控件。项目视图由 WheelViewAdapter 给出，竖直排成一列，中间一项为当前项；
 * 拖动或抛掷后停在整项上。循环模式下首尾相接。
 */
public class WheelView extends View {

    /** 默认可见项数 */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /** 滚动停下后对齐动画的时长 */
    private static final int SCROLLING_DURATION = 400;
    /** 小于这个像素的偏移不再对齐 */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private boolean isCyclic = true;

    /** 当前项上方的前景（如圆角底框） */
    private Drawable centerDrawable;
    /** 当前项所在行的背景色，0 为不画 */
    private int itemBgColor = 0;
    private final Paint itemBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelViewAdapter viewAdapter;

    private LinearLayout itemsLayout;
    /** itemsLayout 第一项的索引 */
    private int firstItem;
    private final List<View> recycledItems = new LinkedList<>();

    private boolean isScrollingPerformed;
    private int scrollingOffset;

    private GestureDetector gestureDetector;
    private Scroller scroller;
    private int lastScrollY;
    private float lastTouchedY;
    private boolean isJustifying;

    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();
    private final List<OnWheelClickedListener> clickingListeners = new LinkedList<>();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    public WheelView(Context context) {
        super(context);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData(context);
    }

    private void initData(Context context) {
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                isJustifying = false;
                startScrolling();
                postOnAnimation(scrollRunnable);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
    }

    // ---------------------------------------------------------------- 属性

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel(true);
    }

    public void setInterpolator(Interpolator interpolator) {
        scroller.forceFinished(true);
        scroller = new Scroller(getContext(), interpolator);
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidateWheel(false);
    }

    /**
     * 当前项上方的前景
     */
    public void setWheelForeground(int resource) {
        centerDrawable = ContextCompat.getDrawable(getContext(), resource);
        invalidate();
    }

    /**
     * 当前项所在行的背景色
     * @param colorRes 颜色资源
     */
    public void setItemBgColor(int colorRes) {
        itemBgColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * 选中一项。超出范围时，循环模式下回绕，否则不变。
     * @param animated 为 true 时滚动过去（循环模式下走较短的方向）
     */
    public void setCurrentItem(int index, boolean animated) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int itemCount = viewAdapter.getItemsCount();
        if (index < 0 || index >= itemCount) {
            if (isCyclic) {
                index = wrapIndex(index, itemCount);
            } else {
                return;
            }
        }
        if (index == currentItem) {
            return;
        }
        if (animated) {
            int itemsToScroll = index - currentItem;
            if (isCyclic) {
                int scroll = itemCount + Math.min(index, currentItem) - Math.max(index, currentItem);
                if (scroll < Math.abs(itemsToScroll)) {
                    itemsToScroll = itemsToScroll < 0 ? scroll : -scroll;
                }
            }
            scroll(itemsToScroll, SCROLLING_DURATION);
        } else {
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    static int wrapIndex(int index, int count) {
        int wrapped = index % count;
        return wrapped < 0 ? wrapped + count : wrapped;
    }

    /**
     * 从 current 滚过 itemsScrolled 项后停在哪一项：循环时回绕，否则夹在首尾之间。
     */
    static int itemAfterScroll(int current, int itemsScrolled, int count, boolean cyclic) {
        if (count <= 0) {
            return 0;
        }
        int pos = current + itemsScrolled;
        if (cyclic) {
            return wrapIndex(pos, count);
        }
        return Math.max(0, Math.min(count - 1, pos));
    }

    /**
     * 使滚轮按适配器重新生成项目
     * @param clearCaches 是否丢弃缓存的项目视图
     */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            recycledItems.clear();
            if (itemsLayout != null) {
                itemsLayout.removeAllViews();
            }
            scrollingOffset = 0;
        } else if (itemsLayout != null) {
            recycleAll();
        }
        invalidate();
    }

    // ---------------------------------------------------------------- 监听

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public void removeClickingListener(OnWheelClickedListener listener) {
        clickingListeners.remove(listener);
    }

    // ---------------------------------------------------------------- 布局

    /**
     * 当前项视图的高度；还没有布局时按可见项数均分控件高度
     */
    private int getItemHeight() {
        View current = getCurrentItemView();
        if (current != null) {
            int h = current.getHeight() > 0 ? current.getHeight() : current.getMeasuredHeight();
            if (h > 0) {
                return h;
            }
        }
        return getHeight() / Math.max(1, visibleItems);
    }

    private View getCurrentItemView() {
        if (itemsLayout == null) {
            return null;
        }
        return itemsLayout.getChildAt(currentItem - firstItem);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        buildViewForMeasuring();
        int width = widthSize;
        if (widthMode != MeasureSpec.EXACTLY) {
            itemsLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = Math.max(itemsLayout.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = getDesiredHeight();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    private int getDesiredHeight() {
        View current = getCurrentItemView();
        int h = current == null ? 0 : current.getMeasuredHeight();
        int desired = h * visibleItems;
        return Math.max(desired, getSuggestedMinimumHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutItems(r - l, b - t);
    }

    private void layoutItems(int width, int height) {
        if (itemsLayout == null) {
            return;
        }
        int itemWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemWidth, itemsLayout.getMeasuredHeight());
    }

    private void createItemsLayout() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    private void buildViewForMeasuring() {
        createItemsLayout();
        if (itemsLayout.getChildCount() == 0) {
            rebuildItems();
        }
    }

    private void recycleAll() {
        for (int i = itemsLayout.getChildCount() - 1; i >= 0; i--) {
            recycledItems.add(itemsLayout.getChildAt(i));
        }
        itemsLayout.removeAllViews();
    }

    /**
     * 按当前项和偏移重建可见项（上下各多一项用于滚动时露出）
     * @return 是否有项目变化
     */
    private boolean rebuildItems() {
        createItemsLayout();
        if (viewAdapter == null) {
            return false;
        }
        int half = visibleItems / 2 + 1;
        int first = currentItem - half;
        int last = currentItem + half;
        if (itemsLayout.getChildCount() == last - first + 1 && firstItem == first) {
            return false;
        }
        recycleAll();
        firstItem = first;
        for (int i = first; i <= last; i++) {
            View view = getItemView(i);
            if (view == null) {
                view = new View(getContext());
            }
            view.setTag(isValidItemIndex(i) ? wrapIndexOrSelf(i) : -1);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            itemsLayout.addView(view);
        }
        viewAdapter.updateCurrentLayout(itemsLayout, currentItem);
        return true;
    }

    private int wrapIndexOrSelf(int index) {
        int count = viewAdapter.getItemsCount();
        return isCyclic ? wrapIndex(index, count) : index;
    }

    private boolean isValidItemIndex(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return false;
        }
        return isCyclic || (index >= 0 && index < viewAdapter.getItemsCount());
    }

    private View getItemView(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return null;
        }
        View cached = recycledItems.isEmpty() ? null : recycledItems.remove(0);
        if (!isValidItemIndex(index)) {
            return viewAdapter.getEmptyItem(cached, itemsLayout);
        }
        return viewAdapter.getItem(wrapIndexOrSelf(index), cached, itemsLayout);
    }

    // ---------------------------------------------------------------- 绘制

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        if (rebuildItems()) {
            layoutItems(getWidth(), getHeight());
        }
        int h = getItemHeight();
        int centerTop = getHeight() / 2 - h / 2;
        if (itemBgColor != 0) {
            itemBgPaint.setColor(itemBgColor);
            canvas.drawRect(0, centerTop, getWidth(), centerTop + h, itemBgPaint);
        }
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, centerTop, getWidth(), centerTop + h);
            centerDrawable.draw(canvas);
        }
        drawItems(canvas);
    }

    private void drawItems(Canvas canvas) {
        canvas.save();
        int h = getItemHeight();
        View current = getCurrentItemView();
        int currentTop = current == null ? 0 : current.getTop();
        canvas.translate(getPaddingLeft(), getHeight() / 2 - h / 2 - currentTop + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
    }

    // ---------------------------------------------------------------- 滚动

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchedY = event.getY();
                scroller.forceFinished(true);
                removeCallbacks(scrollRunnable);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int distanceY = (int) (event.getY() - lastTouchedY);
                if (distanceY != 0) {
                    startScrolling();
                    doScroll(distanceY);
                    lastTouchedY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isScrollingPerformed) {
                    int distance = (int) event.getY() - getHeight() / 2;
                    int h = getItemHeight();
                    if (h > 0) {
                        int items = (distance > 0 ? distance + h / 2 : distance - h / 2) / h;
                        if (items != 0 && isValidItemIndex(currentItem + items)) {
                            for (OnWheelClickedListener listener : clickingListeners) {
                                listener.onItemClicked(this, wrapIndexOrSelf(currentItem + items));
                            }
                        }
                    }
                }
                break;
        }
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        } else if (event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    /**
     * 按像素滚动，整项越过时改变当前项
     */
    private void doScroll(int delta) {
        scrollingOffset += delta;
        int h = getItemHeight();
        if (h <= 0) {
            return;
        }
        int count = scrollingOffset / h;
        int itemCount = viewAdapter.getItemsCount();
        int pos = itemAfterScroll(currentItem, -count, itemCount, isCyclic);
        if (!isCyclic) {
            // 到头时只移到端点，余下的偏移最多半项
            count = currentItem - pos;
        }
        int offset = scrollingOffset - count * h;
        if (!isCyclic) {
            if (pos == 0 && offset > h / 2) {
                offset = h / 2;
            } else if (pos == itemCount - 1 && offset < -h / 2) {
                offset = -h / 2;
            }
        }
        scrollingOffset = offset;
        if (pos != currentItem) {
            int old = currentItem;
            currentItem = pos;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    /**
     * 滚动 itemsToScroll 项
     */
    public void scroll(int itemsToScroll, int time) {
        int distance = itemsToScroll * getItemHeight() + scrollingOffset;
        scroller.forceFinished(true);
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, time);
        isJustifying = false;
        startScrolling();
        postOnAnimation(scrollRunnable);
    }

    /**
     * 停下后把偏移对齐到整项
     */
    private void justify() {
        if (viewAdapter == null) {
            return;
        }
        int offset = scrollingOffset;
        int h = getItemHeight();
        boolean needToIncrease = offset > 0 ? currentItem > 0 : currentItem < viewAdapter.getItemsCount() - 1;
        if ((isCyclic || needToIncrease) && Math.abs(offset) > h / 2.0f) {
            if (offset < 0) {
                offset += h + MIN_DELTA_FOR_SCROLLING;
            } else {
                offset -= h + MIN_DELTA_FOR_SCROLLING;
            }
        }
        if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING) {
            scroller.forceFinished(true);
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
            isJustifying = true;
            postOnAnimation(scrollRunnable);
        } else {
            finishScrolling();
        }
    }

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = lastScrollY - currY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            if (Math.abs(currY - scroller.getFinalY()) < MIN_DELTA_FOR_SCROLLING) {
                scroller.forceFinished(true);
                more = false;
            }
            if (more) {
                postOnAnimation(this);
            } else if (!isJustifying) {
                justify();
            } else {
                isJustifying = false;
                finishScrolling();
            }
        }
    };
}
