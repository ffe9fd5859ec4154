package com.telvaro.paobu.defineView.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 轮播用的 ViewPager：自动翻页时以固定时长（默认 SCROLL_DURATION 毫秒）滑过一页，不随距离变快。
 */
public class FixScrollerViewPager extends ViewPager {

    public static final int SCROLL_DURATION = 800;
    private FixedSpeedScroller scroller;

    public FixScrollerViewPager(Context context) {
        this(context, null);
    }

    public FixScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new FixedSpeedScroller(context);
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (ReflectiveOperationException ignored) {
            // 换不掉时保留 ViewPager 自己的滚动
        }
    }

    public void setScrollDuration(int duration) {
        scroller.duration = duration;
    }

    private static class FixedSpeedScroller extends Scroller {
        int duration = SCROLL_DURATION;

        FixedSpeedScroller(Context context) {
            super(context, (Interpolator) t -> {
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            });
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
