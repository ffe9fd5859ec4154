package com.share.common.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a view's size or top margin in its layout params (pixels, or ViewGroup.LayoutParams
 * MATCH_PARENT / WRAP_CONTENT) and asks for a new layout.
 */
public class ViewUtils {

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void setLayoutSize(View view, int width, int height) {
        setSize(view, width, height);
    }

    public static void setViewSize(View view, int width, int height) {
        setSize(view, width, height);
    }

    /** Only views whose params carry margins have one; for the others nothing changes. */
    public static void setTopMargin(View view, int topMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
            view.setLayoutParams(params);
        }
    }
}
