/*
 * A NestedScrollView that makes its content scroll over a top view that stays in place. The
 * constructor reads the IDs of a top view and a bottom view from styled attributes. After
 * inflation, onFinishInflate finds both views and, after the first layout, sets the bottom view
 * and its first child to this view's height. On each scroll, the top view's content is shifted
 * back by the scroll offset, and the new scrollY is passed to the listener.
 */
package com.telvaro.paobu.defineView.scroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;

public class CoveredTopScrollView extends NestedScrollView {

    private static final String TAG = "CoveredTopScrollView";

    /**
     * Starts as a no-op so callers need not set one; setListener may also pass null, which the
     * check in onScrollChanged skips.
     */
    private OnScrolledListener listener = new OnScrolledListener() {
        @Override
        public void scroll(int distance) {
        }
    };
    private int topContentId,bottomViewId;
    private View topView,bottomView;
    /**
     * Read from the top view when the first scroll happens, and read again on later scrolls while
     * it is still 0.
     */
    private int topHeight;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        try {
            // The IDs come from the constructor, and the children exist only after
            // super.onFinishInflate, so lookups must come after that call.
            topView = this.findViewById(topContentId);
            bottomView = this.findViewById(bottomViewId);
            // Heights are 0 until layout has run, so resizing waits for a global layout callback.
            topView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    LogUtils.error(TAG, "挡墙topView的高度为：" + topView.getHeight()+",整个布局高度为："+getHeight());
                    LogUtils.error(TAG, "挡墙bottomView的高度为：" + bottomView.getHeight()+",整个布局高度为："+getHeight());
                    // Stretch the bottom view and its first child to the full height of this scroll view
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,getHeight()
                            );
                    bottomView.setLayoutParams(linearParams);
                    FrameLayout.LayoutParams veParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,getHeight()
                    );
                    ((ViewGroup) bottomView).getChildAt(0).setLayoutParams(veParams);
                    LogUtils.error(TAG, "挡墙bottomView的高度为：" + bottomView.getHeight());
                    // Removed after the first run because setLayoutParams starts a new layout,
                    // which would call this listener again on every pass.
                    topView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if(null != topView) {
            if(topHeight == 0) {
                topHeight = topView.getHeight();
            }
            // If scrollY is 120, topView.scrollTo(0, -120) moves its content down 120 px,
            // cancelling the 120 px the scroll view moved it up.
            int scrollViewMeasuredHeight = getScrollY() ;
            LogUtils.error(TAG,"当前的滑动距离为："+ scrollViewMeasuredHeight+",topView的scrollY："+topView.getScrollY()
                        +",bottomView的scrollY:"+bottomView.getScrollY());
            LogUtils.error(TAG,"当前的bottomView高度为："+ bottomView.getHeight());
            LogUtils.error(TAG,"当前的bottomView子View高度为："+ ((ViewGroup)bottomView).getChildAt(0).getHeight());
            LogUtils.error(TAG,"当前的bottomView的滑动距离："+ bottomView.getScrollY());
            // Shift the top view's content opposite to the scroll so it stays covered in place
            topView.scrollTo(0, -scrollViewMeasuredHeight);
            int bs=bottomView.getScrollY();
        }
        // Receives the new scrollY before the superclass handles the change.
        if (null != listener) {
            listener.scroll(scrollY);
        }
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public interface OnScrolledListener {
        void scroll(int distance);
    }

    public void setListener(OnScrolledListener listener) {
        this.listener = listener;
    }

    public CoveredTopScrollView(Context context) {
        // The shorter constructors pass null attrs and a 0 style, so all three constructors run
        // the same setup.
        this(context, null);
    }

    public CoveredTopScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoveredTopScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The top ID is read from index 1 and the bottom ID from index 0; a missing attribute
        // gives 0.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.h0);
        int topContent = ta.getResourceId(1,0);
        int bottom = ta.getResourceId(0,0);
        ta.recycle();
        topContentId = topContent;
        bottomViewId = bottom;
        init();
    }


    private void init() {

    }
}
