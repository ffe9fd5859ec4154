/*
 * Static helpers for reading app resources and adjusting colors. Most lookups go through
 * getResources2, which takes the Resources of the Context returned by ContextUtils2.getContext, so
 * that context has to be available when they are called. The variants that take a Context use the
 * one passed in. darkenColor and tintColor are pure arithmetic on ARGB ints: each keeps alpha and
 * changes every color channel by the same rule.
 */
package com.telvaro.paobu.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * <pre>
 *     desc  : Resource 工具类
 * </pre>
 */

public final class ResourceUtils {

    /**
     * Throwing here blocks instances even when the constructor is reached through reflection; the
     * class holds only static methods.
     */
    private ResourceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 加深颜色
     *
     * @param color 颜色值
     * @param scale 比例
     * @return 加深后的颜色
     */
    public static int darkenColor(final int color, final float scale) {
        // Alpha is kept, and each channel is multiplied by scale and truncated. For example,
        // 0xFF808080 with 0.5 gives 64 per channel, which is 0xFF404040. Negative results are
        // raised to 0.
        int alpha = Color.alpha(color);
        int red = (int) (Color.red(color) * scale);
        int green = (int) (Color.green(color) * scale);
        int blue = (int) (Color.blue(color) * scale);
        return Color.argb(alpha, Math.max(red, 0), Math.max(green, 0), Math.max(blue, 0));
    }
    public static Animation loadAnimation(@androidx.annotation.AnimRes final int id) {
        return AnimationUtils.loadAnimation(com.share.common.utils.ContextUtils2.getContext(), id);
    }

    public static int getColor4(@androidx.annotation.ColorRes final int id) {
        return getResources2().getColor(id);
    }

    public static ColorStateList getColorStateList2(@androidx.annotation.ColorRes final int id) {
        return getResources2().getColorStateList(id);
    }

    public static float getDimension2(@androidx.annotation.DimenRes  final int id) {
        return getResources2().getDimension(id);
    }

    public static int getDimensionPixelOffset2(@androidx.annotation.DimenRes  final int id) {
        return getResources2().getDimensionPixelOffset(id);
    }

    public static int getDimensionPixelSize2(@androidx.annotation.DimenRes final int id) {
        return getResources2().getDimensionPixelSize(id);
    }
    public static Drawable getDrawable2(@androidx.annotation.DrawableRes final int id) {
        return com.share.common.utils.ContextUtils2.getContext().getDrawable(id);
    }
    public static Drawable getDrawableFromContext(final Context context,
                                                  @androidx.annotation.DrawableRes final int id) {
        return context.getDrawable(id);
    }
    public static Drawable[] getDrawables(final Context context,
                                          @androidx.annotation.ArrayRes final int id) {
        // The array is read from the shared Resources, while each drawable is loaded with the
        // context passed in.
        TypedArray array = getResources2().obtainTypedArray(id);
        // The result has one slot per array entry. An entry that is not a resource reference
        // yields id 0 and leaves its slot null.
        Drawable[] drawables = new Drawable[array.length()];
        for (int i = 0; i < array.length(); ++i) {
            int resourceId = array.getResourceId(i, 0);
            if (resourceId != 0) {
                drawables[i] = androidx.core.content.ContextCompat.getDrawable(context, resourceId);
            }
        }
        // The TypedArray is recycled only after the loop, because it must not be read once
        // recycled.
        array.recycle();
        return drawables;
    }
    public static Drawable getDrawableAt(final Context context,
                                         final TypedArray typedArray,
                                         @androidx.annotation.StyleableRes final int index) {
        // Reads straight from the caller's TypedArray, which the caller still owns and recycles.
        return typedArray.getDrawable(index);
    }
    public static int[] getIntArray2(@androidx.annotation.ArrayRes final int id) {
        return getResources2().getIntArray(id);
    }
    /**
     * Most id-only lookups go through this method, and it fetches Resources again on every call.
     */
    public static Resources getResources2() {
        return com.share.common.utils.ContextUtils2.getContext().getResources();
    }

    public static String getString3(@androidx.annotation.StringRes final int id) {
        return getResources2().getString(id);
    }
    public static String[] getStringArray2(@androidx.annotation.ArrayRes final int id) {
        return getResources2().getStringArray(id);
    }
    public static Drawable getDrawableCompat(final Context context,
                                             @androidx.annotation.DrawableRes final int id) {
        return context.getDrawable( id);
    }
    public static boolean isRtl() {
       // Returns true when the current configuration lays text out right to left, as for Arabic or
       // Hebrew locales.
       return getResources2().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }


    /**
     * 将颜色按比例向白色提亮
     */
    public static int tintColor(final int color, final float factor) {
        // 计算alpha
        int alpha = Color.alpha(color);
        // Blends each channel toward 255; the expression reduces to c*(1-factor) + 255*factor.
        // With c = 100 and factor 0.5 the result is 177.5, truncated to 177. A factor of 0 keeps
        // the color and 1 gives white, and alpha is kept in every case.
        int red = (int) ((Color.red(color) * (1 - factor) / 255 + factor) * 255);
        int green = (int) ((Color.green(color) * (1 - factor) / 255 + factor) * 255);
        int blue = (int) ((Color.blue(color) * (1 - factor) / 255 + factor) * 255);
        return Color.argb(alpha, red, green, blue);
    }
}
