/*
 * Base PagerAdapter for the carousel: it holds the item list and, with two or more items, reports
 * Integer.MAX_VALUE pages so the ViewPager can keep scrolling. Subclasses map each pager index
 * back to a list index. Each data-replacement method stops the owning banner's timer, swaps the
 * list and calls notifyDataSetChanged. When more than one item remains, it then restarts the
 * banner, through start or startCarousel.
 */
package com.telvaro.paobu.defineView.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {
    public final String TAG = getClass().getSimpleName();
    public Context mContext;

    protected List<T> banners;
    /**
     * The adapter calls back into this view to stop, start or restart it and to read the real
     * position, so it must not be null.
     */
    private BannerView bannerView;
    public BannerListener bannerListener;

    public BaseViewPagerAdapter(Context ctx, BannerView bannerView, List<T> banners) {
        this.mContext = ctx;
        this.banners = banners;
        this.bannerView = bannerView;
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    @Override
    public int getCount() {
        // A null list gives 0 pages. One item gives exactly 1 page, so nothing loops. Two or more
        // items give Integer.MAX_VALUE pages.
        return banners == null ? 0 : banners.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is the view itself, which is added to the container when the page is
        // created and matched by isViewFromObject.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public int getRealPosition() {
        return bannerView.getRealPosition();
    }

    /**
     * Copies the argument before clear(), so passing getBanners() itself still works. The adapter
     * keeps its own list rather than the caller's, and a null argument throws in the ArrayList
     * constructor.
     */
    public void setData(List<T> banners) {
        bannerView.stop();
        List<T> source = new ArrayList<>(banners);
        if (this.banners != null) {
            this.banners.clear();
        } else {
            this.banners = new ArrayList<>();
        }
        this.banners.addAll(source);
        notifyDataSetChanged();
        // With one item or none, the timer stays stopped.
        if (getRealCount() > 1) {
            bannerView.start();
        }
    }

    /**
     * 绑定数据
     *
     * @param banners 图片列表
     */
    public void bindData(List<T> banners) {
        bannerView.stop();
        this.banners = banners;
        notifyDataSetChanged();
        if (getRealCount() > 1) {
            bannerView.start();
        }
    }

    /**
     * 绑定数据
     * @param banners
     */
    public void bindSlideData(List<T> banners) {
        bannerView.stop();
        this.banners = banners;
        notifyDataSetChanged();
        if (getRealCount() > 1) {
            bannerView.startCarousel();
        }
    }

    public List<T> getBanners() {
        return banners;
    }


    /**
     * Size of the data list, as opposed to the looped page count.
     */
    public int getRealCount() {
        return banners == null ? 0 : banners.size();
    }

}
