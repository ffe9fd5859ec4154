/*
 * Keeps a chosen child pinned to the top of the visible area while the content scrolls past it.
 * setStickyView stores the child and a placeholder, then records the child's top once after the
 * next layout. onScrollChanged compares each scroll offset with that top and pushes the child down
 * by the overflow. While the child is pinned, the placeholder is shown.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

public class StickyScrollView extends NestedScrollView {
    private View mStickyView;
    private View mPlaceholderView;
    /**
     * Offset of the sticky view inside the scrolled content. It is read once, at the first global
     * layout after setStickyView, and stays 0 until then.
     */
    private int mStickyViewTop;
    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (mStickyView != null && mPlaceholderView != null) {
            // translationY below is t minus the recorded top, floored at 0. For example, with top
            // 300 and scroll 450 the view moves down 150 and stays at the viewport's top edge; at
            // scroll 200 it stays in place.
            int diff = mStickyViewTop - t;
            // mStickyView滑动到头部时，显示错位控件
            int translationY = Math.max(-diff, 0);
            if (translationY > 0) {// 挤满了size , 占位用
                mPlaceholderView.setVisibility(View.VISIBLE);
                mStickyView.setTranslationY(translationY);
            }else {
                mPlaceholderView.setVisibility(View.INVISIBLE);
                mStickyView.setTranslationY(0);
            }
        }
    }


    public void setStickyView(View stickyView, View placeholderView) {
        this.mStickyView = stickyView;
        this.mPlaceholderView = placeholderView;

        stickyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mStickyViewTop = mStickyView.getTop();
                // Removing the listener here makes the top a one-time snapshot; later layout
                // changes do not refresh it.
                mStickyView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
