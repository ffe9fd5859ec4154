package com.telvaro.paobu.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * Puts an icon beside a TextView's text (its compound drawables). Icons go before the text unless
 * the method says end/right; resource id 0 removes the icon. Where bounds are given, a right or
 * bottom of 0 stands for the icon's own width or height.
 */
public class TextDrawableUtil {

    private TextDrawableUtil() {
    }

    public static void clearTextDrawable(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }

    /** The icon before the text at its own size, padding pixels from the text. */
    public static void setDrawable(Resources res, int resId, TextView textView, int padding) {
        setStart(textView, load(res, resId), padding);
    }

    public static void setDrawable(Resources res, int resId, TextView textView, int left, int top, int right, int bottom, int padding) {
        Drawable drawable = load(res, resId);
        if (drawable != null) {
            setBounds(drawable, left, top, right, bottom);
        }
        textView.setCompoundDrawablePadding(padding);
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setTextDrawable(Resources res, int resId, TextView textView, int padding) {
        setStart(textView, load(res, resId), padding);
    }

    public static void setTextDrawable(Drawable drawable, TextView textView, int padding, int left, int top, int right, int bottom) {
        if (drawable != null) {
            setBounds(drawable, left, top, right, bottom);
        }
        textView.setCompoundDrawablePadding(padding);
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /** The icon after the text at its own size, padding pixels from the text. */
    public static void setDrawableEnd(Resources res, int resId, TextView textView, int padding) {
        Drawable drawable = load(res, resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawablePadding(padding);
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /** The icon after the text, scaled to size x size pixels. */
    public static void setRightDrawable(Resources res, int resId, TextView textView, int size) {
        Drawable drawable = load(res, resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
        }
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    private static Drawable load(Resources res, int resId) {
        return resId == 0 ? null : ResourcesCompat.getDrawable(res, resId, null);
    }

    private static void setStart(TextView textView, Drawable drawable, int padding) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawablePadding(padding);
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    private static void setBounds(Drawable drawable, int left, int top, int right, int bottom) {
        drawable.setBounds(left, top,
                right == 0 ? left + drawable.getIntrinsicWidth() : right,
                bottom == 0 ? top + drawable.getIntrinsicHeight() : bottom);
    }
}
