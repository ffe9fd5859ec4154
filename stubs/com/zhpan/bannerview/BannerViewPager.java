// Stand-in for zhpan's BannerViewPager (com.zhpan.bannerview), which no registry serves: pages of
// a BaseBannerAdapter in a ViewPager2, turning on their own every few seconds while auto play is
// on and the lifecycle it watches is resumed, and keeping an IndicatorView on the current page.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {
    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;
    private boolean autoPlay;
    private boolean resumed = true;
    private int indicatorVisibility = VISIBLE;
    private int indicatorStyle;
    private int indicatorSlideMode;
    private float sliderGap = -1;
    private float sliderWidth = -1;
    private float sliderHeight = -1;
    private Integer normalColor;
    private Integer checkedColor;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, pager.getCurrentItem() + 1 < count);
            }
            schedule();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorView != null) {
                    indicatorView.onPageScrolled(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) {
                    indicatorView.onPageSelected(position);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    /** Shows the adapter's pages. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("set an adapter (setAdapter) before create()");
        }
        pager.setAdapter(adapter);
        updateIndicator();
        schedule();
    }

    /** Replaces the pages with the list's items. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) {
            return;
        }
        adapter.setData(list);
        if (pager.getAdapter() != adapter) {
            pager.setAdapter(adapter);
        }
        pager.setCurrentItem(0, false);
        updateIndicator();
        schedule();
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        schedule();
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(float gap) {
        sliderGap = gap;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(float width) {
        sliderWidth = width;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(float height) {
        sliderHeight = height;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normal, int checked) {
        normalColor = normal;
        checkedColor = checked;
        updateIndicator();
        return this;
    }

    /** Uses the given IndicatorView (outside this view) for the pages. */
    public BannerViewPager<T> setIndicatorView(IndicatorView indicator) {
        indicatorView = indicator;
        updateIndicator();
        return this;
    }

    private void updateIndicator() {
        if (indicatorView == null) {
            return;
        }
        if (sliderGap >= 0) {
            indicatorView.setSliderGap(sliderGap);
        }
        if (sliderWidth >= 0) {
            indicatorView.setSliderWidth(sliderWidth);
        }
        if (sliderHeight >= 0) {
            indicatorView.setSliderHeight(sliderHeight);
        }
        if (normalColor != null) {
            indicatorView.setSliderColor(normalColor, checkedColor);
        }
        indicatorView.setPageSize(adapter == null ? 0 : adapter.getItemCount());
        indicatorView.onPageSelected(pager.getCurrentItem());
    }

    private void schedule() {
        handler.removeCallbacks(turn);
        if (autoPlay && resumed && adapter != null && adapter.getItemCount() > 1) {
            handler.postDelayed(turn, INTERVAL_MS);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            resumed = true;
            schedule();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            resumed = false;
            handler.removeCallbacks(turn);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeCallbacks(turn);
            owner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
