package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 跟随 ViewPager 的标签条：每页一个文字标签，标题取适配器的 IconTabProvider.getPageTitleStr（否则
 * getPageTitle）。选中的标签用选中色、选中字号（可再放大 textZoomMax 倍、可加粗），下方画指示线；
 * changeBackground 时选中标签改为圆角色块。shouldExpand 时各标签平分宽度，否则按内容宽并可横向滚动。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /** 标题由适配器给出 */
    public interface IconTabProvider {
        String getPageTitleStr(int position);
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private int tabCount;
    private int currentPosition = 0;
    private float currentPositionOffset = 0f;

    private boolean shouldExpand = false;
    private boolean changeBackground = false;
    private boolean textBold = false;
    private float textZoomMax = 1f;
    private int tabTextSize = 14;
    private int tabSelectTextSize = 14;
    private int tabTextColor = Color.parseColor("#999999");
    private int tabSelectTextColor = Color.parseColor("#333333");
    private int tabPadding;
    private int margin = 0;
    private int indicatorHeight;
    private int indicatorColor = Color.parseColor("#FF6A2B");

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        tabPadding = dp(12);
        indicatorHeight = dp(3);
        indicatorPaint.setColor(indicatorColor);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(pageListener);
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setpageListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 按适配器重建标签
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            String title;
            if (adapter instanceof IconTabProvider) {
                title = ((IconTabProvider) adapter).getPageTitleStr(i);
            } else {
                CharSequence t = adapter.getPageTitle(i);
                title = t == null ? "" : t.toString();
            }
            addTextTab(i, title);
        }
        updateTabStyles();
    }

    private void addTextTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setFocusable(true);
        tab.setOnClickListener(v -> {
            if (pager != null) {
                pager.setCurrentItem(position);
            }
        });
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        LinearLayout.LayoutParams lp = shouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        int m = dp(margin) / 2;
        lp.leftMargin = m;
        lp.rightMargin = m;
        if (changeBackground) {
            lp.topMargin = dp(6);
            lp.bottomMargin = dp(6);
        }
        tabsContainer.addView(tab, position, lp);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            View v = tabsContainer.getChildAt(i);
            if (!(v instanceof TextView)) {
                continue;
            }
            TextView tab = (TextView) v;
            boolean selected = i == currentPosition;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? tabSelectTextSize : tabTextSize);
            tab.setTextColor(selected ? tabSelectTextColor : tabTextColor);
            tab.setTypeface(null, selected && textBold ? Typeface.BOLD : Typeface.NORMAL);
            float scale = selected ? textZoomMax : 1f;
            tab.setScaleX(scale);
            tab.setScaleY(scale);
            if (changeBackground) {
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(dp(16));
                bg.setColor(selected ? indicatorColor : Color.parseColor("#F5F6F7"));
                tab.setBackground(bg);
            } else {
                tab.setBackground(null);
            }
        }
    }

    private void scrollToChild(int position, int offset) {
        if (tabCount == 0) {
            return;
        }
        View child = tabsContainer.getChildAt(position);
        if (child == null) {
            return;
        }
        int newScrollX = child.getLeft() + offset - (getWidth() - child.getWidth()) / 2;
        scrollTo(Math.max(0, newScrollX), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabCount == 0 || changeBackground) {
            return;
        }
        View currentTab = tabsContainer.getChildAt(currentPosition);
        if (currentTab == null) {
            return;
        }
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        float inset = (lineRight - lineLeft) / 4f;
        canvas.drawRect(lineLeft + inset, getHeight() - indicatorHeight, lineRight - inset, getHeight(), indicatorPaint);
    }

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            View child = tabsContainer.getChildAt(position);
            if (child != null) {
                scrollToChild(position, (int) (positionOffset * child.getWidth()));
            }
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            currentPositionOffset = 0f;
            updateTabStyles();
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    };

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        if (pager != null) {
            notifyDataSetChanged();
        }
    }

    public void setChangeBackground(boolean changeBackground) {
        this.changeBackground = changeBackground;
        if (pager != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * 标签左右的间距（dp）
     */
    public void setMargin(int margin) {
        this.margin = margin;
        if (pager != null) {
            notifyDataSetChanged();
        }
    }

    public void setTextBold(boolean textBold) {
        this.textBold = textBold;
        updateTabStyles();
    }

    public void setTextZoomMax(float textZoomMax) {
        this.textZoomMax = textZoomMax;
        updateTabStyles();
    }

    /** 未选中标签的字号（sp） */
    public void setTextSize(int textSizeSp) {
        this.tabTextSize = textSizeSp;
        updateTabStyles();
    }

    public void setTabSelectTextSize(int textSizeSp) {
        this.tabSelectTextSize = textSizeSp;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.tabTextColor = textColor;
        updateTabStyles();
    }

    public void setTabSeleteTextColor(int textColor) {
        this.tabSelectTextColor = textColor;
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        indicatorPaint.setColor(indicatorColor);
        invalidate();
    }
}
