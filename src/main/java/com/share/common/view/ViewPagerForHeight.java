/*
 * A ViewPager whose measured height follows its current page. Callers register pages with
 * setViewForPosition. onMeasure then measures the registered page for the current item, or the
 * child at that index, using the pager's own specs, and turns that page's height into the pager's
 * height through measureHeight. resetHeight requests a layout pass so a new current page is
 * measured again.
 */
package com.share.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ViewPagerForHeight extends ViewPager {



    private static final String TAG = ViewPagerForHeight.class.getSimpleName();
    private int pageHeight;
    /**
     * The keys are page positions, and a later registration for the same position replaces the
     * earlier view.
     */
    private HashMap<Integer, View> viewsByPosition = new LinkedHashMap<Integer, View>();
    private int defaultHeight = 0;

    public ViewPagerForHeight(Context context) {
        super(context);
    }

    public ViewPagerForHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With an EXACTLY spec, the spec size is used. Otherwise the page's measured height is used (0
     * for a null view), capped at the spec size under AT_MOST: a 1200 px page with AT_MOST 800
     * gives 800. UNSPECIFIED is not capped.
     */
    private int measureHeight(int measureSpec, View view) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        Log.d(TAG, "specSize===" + specSize);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
            Log.d(TAG, "exactly");
        } else {
            int vh = 0;
            if (view != null) {
                vh = view.getMeasuredHeight();
            }
            result = vh;
            Log.d(TAG, "not exactly===" + result);
            if (specMode == MeasureSpec.AT_MOST) {
                Log.d(TAG, "AT_MOST===");
                result = Math.min(result, specSize);
            }

        }
        return result;
    }

    /**
     * 以 UNSPECIFIED 的 measureSpec 测量子 View
     *
     * @param child 要测量的子 View
     */
    public void measureUnspecified(View child) {
        // Both specs are UNSPECIFIED with size 0, so the child takes its natural size. That size
        // is read afterwards from the child's measured width and height.
        child.measure(MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED));
        int measuredWidth = child.getMeasuredWidth();
        int measuredHeight = child.getMeasuredHeight();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The page recorded for the current item is used, else the child at the current item's index
        // (pages that record none). The pager's own specs are reused so that page is measured before
        // its height is read.
        View view = viewsByPosition.get(getCurrentItem());
        if (view == null) {
            view = getChildAt(getCurrentItem());
        }
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);


        }
        int height = measureHeight(heightMeasureSpec, view);
        Log.d(TAG, getCurrentItem() + "====" + height);

        // The width stays as super.onMeasure set it, and only the height is replaced.
        setMeasuredDimension(getMeasuredWidth(), height);

    }


// 记录每个位置对应的View


    public void setViewForPosition(View v, int position) {
        viewsByPosition.put(position, v);
    }

    public void resetHeight(int item) {

        // The new layout pass runs onMeasure again, which picks up the page for whatever item is
        // current by then.
        this.requestLayout();
    }

}
