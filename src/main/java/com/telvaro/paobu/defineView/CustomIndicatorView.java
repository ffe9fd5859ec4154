/*
 * Draws a horizontal row of small bar views, one per page. The one at the current position gets
 * the selected size and color, and the rest get the unselected ones. Sizes and colors come from
 * XML attributes, with dp fallbacks. Indicators are built by createIndicators, restyled in place
 * by updateIndicator, and kept in step with a ViewPager once setupWithViewPager registers a
 * page-change listener. Tapping an indicator asks the pager to scroll to that page.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomIndicatorView extends LinearLayout {

    private ViewPager viewPager;
    /**
     * Holds the same views that are added as children, in the same order, so index i corresponds
     * to page i.
     */
    private List<View> indicators = new ArrayList<>();
    private int indicatorCount = 0;
    /**
     * Decides which index is drawn as selected when the row is rebuilt. Only updateIndicator
     * changes it, and only for an in-range position.
     */
    private int currentPosition = 0;

    // 样式参数（单位：px）
    private int selectedWidthPx;
    private int selectedHeightPx;
    private int selectedColor;
    private int unselectedWidthPx;
    private int unselectedHeightPx;
    private int unselectedColor;
    private int indicatorMarginPx;

    public CustomIndicatorView(Context context) {
        this(context, null);
    }

    public CustomIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * 初始化自定义属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes are read by styleable index. Each getter falls back to the supplied default
        // when that attribute is not set.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomIndicatorView);

        // 读取自定义属性值
        indicatorCount = ta.getInt(0, 0);
        selectedColor = ta.getColor(2, context.getColor(R.color.white));
        unselectedColor = ta.getColor(5, context.getColor(com.dorroria.sdk.aidevice.R.color.bike_white_50));

        // 尺寸转换（dp转px）
        selectedWidthPx = (int) ta.getDimension(4, DensityUtils.dp2px(context, 16f));
        selectedHeightPx = (int) ta.getDimension(3, DensityUtils.dp2px(context, 4f));
        unselectedWidthPx = (int) ta.getDimension(7, DensityUtils.dp2px(context, 4f));
        unselectedHeightPx = (int) ta.getDimension(6, DensityUtils.dp2px(context, 4f));
        indicatorMarginPx = (int) ta.getDimension(1, DensityUtils.dp2px(context, 2f));

        // Recycling must follow every read, since the TypedArray cannot be used afterwards.
        ta.recycle();

        // 初始化指示器视图
        if (indicatorCount > 0) {
            createIndicators(indicatorCount);
        }
    }

    private GradientDrawable createDrawable(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is half the selected height, which gives both states rounded ends. For
        // example, a 4dp height gives a 2dp radius.
        drawable.setCornerRadius(selectedHeightPx / 2f);
        drawable.setColor(selected ? selectedColor : unselectedColor);
        return drawable;
    }

    /**
     * 创建指定数量的指示器
     */
    private void createIndicators(int count) {
        // Children and the list are cleared together so they stay index-aligned.
        removeAllViews();
        indicators.clear();

        for (int i = 0; i < count; i++) {
            View indicator = new View(getContext());
            LayoutParams params = new LayoutParams(
                    i == currentPosition ? selectedWidthPx : unselectedWidthPx,
                    i == currentPosition ? selectedHeightPx : unselectedHeightPx
            );
            // A margin goes only before every indicator after the first, giving count minus one
            // gaps. For example, three indicators with 2dp margins have 4dp of gaps in total.
            params.leftMargin = i > 0 ? indicatorMarginPx : 0;
            params.rightMargin = 0;
            indicator.setLayoutParams(params);

            // 设置默认样式（圆角）
            indicator.setBackground(createDrawable(i == currentPosition));

            // 设置点击事件
            indicator.setClickable(true);
            // Each listener captures its own final copy of the loop index.
            final int index = i;
            // A tap only moves the pager. The row is restyled by the page-change listener, and
            // with no pager attached a tap does nothing.
            indicator.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index, true);
                }
            });

            addView(indicator);
            indicators.add(indicator);
        }
    }

    /**
     * 更新指示器状态（大小和颜色）
     */
    private void updateIndicator(int position) {
        // Out-of-range positions, including any position when the list is empty, are ignored, and
        // currentPosition is left unchanged.
        if (position < 0 || position >= indicators.size()) return;

        for (int i = 0; i < indicators.size(); i++) {
            View indicator = indicators.get(i);
            boolean isSelected = i == position;

            // 使用已有LayoutParams复用
            ViewGroup.LayoutParams lp = indicator.getLayoutParams();
            // This is a fallback for a view without params. Views built by createIndicators always
            // have params.
            if (lp == null) {
                lp = new LinearLayout.LayoutParams(unselectedWidthPx, unselectedHeightPx);
            }
            lp.width = isSelected ? selectedWidthPx : unselectedWidthPx;
            lp.height = isSelected ? selectedHeightPx : unselectedHeightPx;
            indicator.setLayoutParams(lp);

            // 复用Drawable更新颜色
            GradientDrawable bg = (GradientDrawable) indicator.getBackground();
            if (bg != null) {
                bg.setColor(isSelected ? selectedColor : unselectedColor);
            } else {
                indicator.setBackground(createDrawable(isSelected));
            }
        }

        currentPosition = position;
        // Width and height changes take effect only after a new layout pass.
        requestLayout();
    }

    /**
     * 设置当前选中位置
     */
    public void setCurrentItem(int position) {
        // Bounds are checked against the built indicators, not the pager's adapter.
        if (position < 0 || position >= indicators.size()) return;

        // The row updates immediately. The pager's page-change callback then calls updateIndicator
        // again with the same position.
        updateIndicator(position);
        if (viewPager != null) {
            viewPager.setCurrentItem(position, true);
        }
    }

    /**
     * 设置指示器数量
     */
    public void setIndicatorCount(int count) {
        this.indicatorCount = count;
        // The row is rebuilt using the old currentPosition as the selection.
        createIndicators(count);

        // 若已关联ViewPager，确保数量匹配
        if (viewPager != null && viewPager.getAdapter() != null) {
            int adapterCount = viewPager.getAdapter().getCount();
            // The adapter count wins over the requested count. For example, a request for 3 with a
            // 5-page adapter ends with 5 indicators.
            if (adapterCount != count) {
                createIndicators(adapterCount);
            }
        }
        // This reapplies the selection styling after the rebuild. If currentPosition no longer
        // fits, the call returns and no indicator is marked selected.
        updateIndicator(currentPosition);

    }

    /**
     * 关联ViewPager
     */
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        this.viewPager = viewPager;
        // The pager must already have an adapter, because its page count sizes the row.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager 尚未设置 Adapter");
        }

        int pageCount = viewPager.getAdapter().getCount();
        // The row is rebuilt only when the current count differs from the page count.
        if (indicatorCount != pageCount) {
            setIndicatorCount(pageCount);
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });

        // 初始同步位置
        updateIndicator(viewPager.getCurrentItem());
    }

}
