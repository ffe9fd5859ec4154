/*
 * A looping image carousel: a FrameLayout that inflates a ViewPager with a row of dots, advances
 * the pager on a timed handler message and keeps one dot marked for the page shown. setAdapter
 * installs an adapter and, when it has items, calls startCarousel. That method rebuilds the dots,
 * jumps to the starting page and calls start, which posts a message after duration. AutoHandler
 * turns that message into changeItem, which moves one page and posts the next one. Touching the
 * pager pauses the timer and releasing it resumes it. onPageSelected reduces the pager index
 * modulo the real item count to pick the dot, so setShowDot, setDotResId and setCanSlideLeft must
 * be called before startCarousel runs.
 */
package com.telvaro.paobu.defineView.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.viewpager.ZoomOutPageTransformer;
import com.telvaro.paobu.utils.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout {

    private static final String TAG = BannerView.class.getSimpleName();
    private List<ImageView> mDots;
    private LinearLayout dotLayout;
    private ViewPager viewPager;
    private boolean isShowDot;
    /**
     * When false, start posts nothing, so neither startCarousel nor a touch release begins the
     * timer.
     */
    private boolean canAutoStart = true;// 是否开启自动滚屏

    /**
     * Index in mDots of the dot currently drawn as selected; startCarousel resets it to 0.
     */
    private int prePosition;//记录上一次的位置
    /**
     * Selected dot drawable; 0 means use bg_banner_color_point.
     */
    @DrawableRes
    private int selectDotResId;//选中的图片
    /**
     * Unselected dot drawable; 0 means use bg_banner_gray_point.
     */
    @DrawableRes
    private int unSelectDotResId;//未选中图片
    private BaseViewPagerAdapter adapter;
    /**
     * Receives the raw pager index, not the index reduced by the item count.
     */
    OnPageSelectListener onPageSelectListener;

    /**
     * Pager index startCarousel began from: 0, or a multiple of the item count near
     * Integer.MAX_VALUE / 2.
     */
    private int originPosition = 0;
    /**
     * When true, startCarousel starts in the middle of the pager range so that swiping left has
     * pages to go to.
     */
    private boolean canSlideLeft; // 是否支持左右切割
    /**
     * Delay in milliseconds between automatic page advances.
     */
    private int duration = 5000;
    private Context mContext;

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the root's layout_ attributes are not applied; the addView
        // at the end gives it FrameLayout's default params.
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.layout_banner_view, null);
        viewPager = view.findViewById(R.id.banner_view_page);
        dotLayout = view.findViewById(R.id.banner_dots);
        viewPager.addOnPageChangeListener(new PageListener());
        // Pauses the timer while a finger is down: DOWN clears every pending message, and UP,
        // CANCEL or OUTSIDE schedules a fresh advance. Returning false lets the ViewPager still
        // handle the swipe.
        viewPager.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_UP:
                    start();
                    break;
                case MotionEvent.ACTION_DOWN:
                    Log.d(TAG, "DOWN");
                    stop();
                    break;
            }
            return false;
        });
        this.addView(view);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            int realPosition;
            // Guards the modulo against a zero count. Example with 3 items: pager index 1073741825
            // % 3 = 2, so the third dot is selected.
            if (getCount() != 0) {
                realPosition = position % getCount();
                BannerView.this.updatePointView(realPosition);
                if (null != onPageSelectListener) {
                    onPageSelectListener.onPageSelected(position);
                }
            } else {
                if (null != onPageSelectListener) {
                    onPageSelectListener.onPageSelected(0);
                }
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * 更新小圆点
     *
     * @param newPosition
     */
    private void updatePointView(int newPosition) {
        // mDots stays null when dots were never built; only prePosition is tracked then. Indices
        // assume mDots has one dot per real item.
        if (mDots != null) {
            mDots.get(newPosition).setImageResource(selectDotResId == 0 ? R.drawable.bg_banner_color_point : selectDotResId);
            // With a single item, the new dot and the previous dot are the same one, so resetting
            // it to gray would clear the selection.
            if (getCount() > 1) {
                //上一个
                mDots.get(prePosition).setImageResource(unSelectDotResId == 0 ? R.drawable.bg_banner_gray_point : unSelectDotResId);
            }
        }
        prePosition = newPosition;
    }

    public void setAdapter(BaseViewPagerAdapter adapter) {
        // Clears the old pages and adapter first. An empty adapter is installed, but no dots are
        // built and no timer is started.
        viewPager.removeAllViews();
        viewPager.setAdapter(null);
        this.adapter = adapter;
        if (adapter != null) {
            viewPager.setAdapter(adapter);
            if (adapter.getRealCount() == 0) {
            } else {
                startCarousel();
            }

        }
    }

    /**
     * Swaps the adapter without clearing pages or calling startCarousel, so the dots, the position
     * and the timer are left as they were.
     */
    public void resetAdapter(BaseViewPagerAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            viewPager.setAdapter(adapter);
            int realCount = adapter.getRealCount();
        }
    }

    public void setOnPageSelectListener(OnPageSelectListener onPageSelectListener) {
        this.onPageSelectListener = onPageSelectListener;
    }

    public void setCanSlideLeft(boolean canSlideLeft) {
        this.canSlideLeft = canSlideLeft;
    }

    public void stop() {
        // Removes every message and callback on the handler, not only MSG_CHANGE_SELECTION.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void start() {
        if (!canAutoStart) return;
        // Removing first means repeated start calls leave a single pending advance.
        mHandler.removeMessages(MSG_CHANGE_SELECTION);
        mHandler.sendEmptyMessageDelayed(MSG_CHANGE_SELECTION, duration);
    }

    public void startCarousel() {
        if (adapter != null) {
            prePosition = 0;
            if (isShowDot) {
                dotLayout.removeAllViews();
                addDots(dotLayout, unSelectDotResId == 0 ? R.drawable.bg_banner_gray_point : unSelectDotResId, adapter.getRealCount());
            }
            //当有多个图时，为了实现向左轮播的效果，初始化的时候，把位置置为首页往左最多次数的中间，保证够划多次都能回到真正的第一个图
            if (canSlideLeft) {
                // Needs a real count above zero. Example with 4 items: 1073741823 % 4 = 3, so the
                // start is 1073741820, which maps to item 0 with about a billion pages on either
                // side.
                int currentPosition = Integer.MAX_VALUE / 2;
                currentPosition = currentPosition - currentPosition % adapter.getRealCount();
                Log.e("currentPosition", "" + currentPosition);
                originPosition = currentPosition;
                viewPager.setCurrentItem(currentPosition);
            } else {
                originPosition = 0;
                // Page 0 has nothing to its left, so the carousel can only be swiped forward from
                // the first item.
                viewPager.setCurrentItem(0);
            }
            // Marks dot 0 selected to match the starting page, which always maps to item 0.
            if (isShowDot && mDots != null) {
                mDots.get(0).setImageResource(selectDotResId == 0 ? R.drawable.bg_banner_color_point : selectDotResId);
            }
            start();
        }
    }

    public void setCanAutoStart(boolean canAutoStart) {
        this.canAutoStart = canAutoStart;
    }

    /**
     * 设置动画
     *
     * @param transformer
     */
    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        if (viewPager != null) {
            viewPager.setPageTransformer(true, transformer);
        }
    }


    /**
     * The what value of the auto-advance message that AutoHandler dispatches to changeItem.
     */
    private static final int MSG_CHANGE_SELECTION = 1;
    /**
     * Field initializers run before the constructor body, so the handler already exists when
     * initView installs the touch listener.
     */
    private AutoHandler mHandler = new AutoHandler(this);

    /**
     * Builds a 7dp square dot with 3dp side margins; the MATCH_PARENT and WRAP_CONTENT passed to
     * the constructor are overwritten by the fixed size.
     */
    public ImageView addDot(final LinearLayout linearLayout, int drawable) {
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = DisplayUtils.dpToPx(mContext, 7);
        params.height = DisplayUtils.dpToPx(mContext, 7);
        params.setMargins(DisplayUtils.dpToPx(mContext, 3), 0, DisplayUtils.dpToPx(mContext, 3), 0);
        imageView.setLayoutParams(params);
        imageView.setImageResource(drawable);
        linearLayout.addView(imageView);
        return imageView;
    }

    /**
     * The first dot always gets the selected drawable, whatever drawable is passed. The layout is
     * not cleared here, so callers remove old dots first, as startCarousel does. The result also
     * replaces mDots.
     */
    public List<ImageView> addDots(final LinearLayout linearLayout, int drawable, int size) {
        List<ImageView> dots = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                dots.add(addDot(linearLayout, selectDotResId == 0 ? R.drawable.bg_banner_color_point : selectDotResId));
            } else {
                dots.add(addDot(linearLayout, drawable));
            }
        }
        mDots = dots;
        return dots;
    }

    //手动控制图片轮播
    public void changeItem() {
        // Called from the handler. Scheduling the next message here keeps the loop running. Like
        // start, it removes earlier messages first.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        mHandler.removeMessages(MSG_CHANGE_SELECTION);
        mHandler.sendEmptyMessageDelayed(MSG_CHANGE_SELECTION, duration);
    }

    /**
     * Moves back one page and restarts the delay. At pager index 0, ViewPager clamps the request
     * to 0, so the page does not change.
     */
    public void changePreItem() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        mHandler.removeMessages(MSG_CHANGE_SELECTION);
        mHandler.sendEmptyMessageDelayed(MSG_CHANGE_SELECTION, duration);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recreates the handler that onDetachedFromWindow dropped; on the first attach the field
        // initializer has already created one.
        if (mHandler == null) {
            mHandler = new AutoHandler(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        // While detached the handler is gone, so start, stop and changeItem must not be called on
        // this view until it is attached again.
        mHandler = null;
        super.onDetachedFromWindow();
    }

    /**
     * 使用弱引用回收，防止方式内存泄露
     */
    private static final class AutoHandler extends Handler {

        /**
         * Weak, so a message still queued does not keep the view alive; once the view is
         * collected, the message is ignored.
         */
        private WeakReference<BannerView> weakReference;

        public AutoHandler(BannerView bannerView) {
            weakReference = new WeakReference<BannerView>(bannerView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (weakReference != null && weakReference.get() != null) {
                BannerView bv = weakReference.get();
                switch (msg.what) {
                    case MSG_CHANGE_SELECTION:
                        bv.changeItem();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Number of real items, 0 without an adapter; unlike the pager adapter's getCount, this is
     * never Integer.MAX_VALUE.
     */
    public int getCount() {
        if (adapter == null)
            return 0;
        return adapter.getRealCount();
    }

    public interface OnPageSelectListener {
        void onPageSelected(int position);
    }

    public int dp2px(float dpVal) {
        // Rounds to the nearest pixel by adding 0.5 before truncating; for example, 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpVal * this.getContext().getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * A negative 10dp page margin overlaps the pages. The 20dp side padding, with clipToPadding
     * off, leaves the neighbouring pages visible at the edges while the zoom-out transformer
     * scales them.
     */
    public void setZoomOutModel() {
        if (viewPager != null) {
            this.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
            this.viewPager.setPageMargin(-this.dp2px(10.0F));
            this.viewPager.setPadding(this.dp2px(20.0F), 0, this.dp2px(20.0F), 0);
            this.viewPager.setClipToPadding(false);
        }

    }

    /**
     * Shows 16dp slices of the neighbouring pages, separated by a 16dp gap.
     */
    public void setNormalPaddingModel() {
        if (viewPager != null) {
            this.viewPager.setPageMargin(this.dp2px(16.0F));
            this.viewPager.setPadding(this.dp2px(16.0F), 0, this.dp2px(16.0F), 0);
            this.viewPager.setClipToPadding(false);
        }

    }

    /**
     * Wider 40dp padding shows more of each neighbouring page, separated by a 15dp gap.
     */
    public void setClipPaddingModel() {
        if (viewPager != null) {
            this.viewPager.setPageMargin(this.dp2px(15.0F));
            this.viewPager.setPadding(this.dp2px(40.0F), 0, this.dp2px(40.0F), 0);
            this.viewPager.setClipToPadding(false);
        }
    }

    /**
     * Pass 0 for either value to use the built-in drawables. The values take effect for dots built
     * or updated afterwards.
     */
    public void setDotResId(@DrawableRes int selectDotResId, @DrawableRes int unSelectDotResId) {
        this.selectDotResId = selectDotResId;
        this.unSelectDotResId = unSelectDotResId;
    }

    /**
     * Read only by startCarousel, so the value takes effect the next time the carousel starts.
     */
    public void setShowDot(boolean showDot) {
        isShowDot = showDot;
    }

    /**
     * 获取真实位置
     *
     * @return position
     */
    public int getRealPosition() {
        int position;
        // Call only while items are present, because the modulo below needs a non-zero count.
        if (getCount() == 1) {
            position = 0;
        } else {
            position = viewPager.getCurrentItem() % getCount();
        }
        return position;
    }

    /**
     * The pager index the carousel started from, used to tell how far the user has moved from the
     * first item.
     */
    public int getOriginPosition() {
        return originPosition;
    }
}
