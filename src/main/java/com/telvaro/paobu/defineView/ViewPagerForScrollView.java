package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * 放在 ScrollView 里的 ViewPager：高度取当前页的内容高度。各页用 setViewForPosition 登记自己的
 * 视图，翻页后调用 resetHeight(位置) 让高度换成该页的高度；没有登记的页按最高的子视图算。
 */
public class ViewPagerForScrollView extends ViewPager {

    private final Map<Integer, View> viewsByPosition = new HashMap<>();
    private int current = 0;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 登记 position 页的视图，同一位置后登记的替换先登记的
     */
    public void setViewForPosition(View view, int position) {
        viewsByPosition.put(position, view);
    }

    /**
     * 高度换成 position 页的高度
     */
    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        View page = viewsByPosition.get(current);
        int h = 0;
        if (page != null) {
            page.measure(childWidthSpec, unspecified);
            h = page.getMeasuredHeight();
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, unspecified);
                h = Math.max(h, child.getMeasuredHeight());
            }
        }
        if (h > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
