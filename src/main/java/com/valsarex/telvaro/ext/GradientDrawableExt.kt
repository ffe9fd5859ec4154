/*
 * Helpers that build GradientDrawable backgrounds in a fluent style. Each build* extension changes
 * the receiver and returns it, so calls can be chained. The dp variants convert through Float.dp,
 * which uses the system display metrics. buildRippleDrawable wraps a finished background in a
 * ripple.
 */
package com.valsarex.telvaro.ext

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * [GradientDrawable]构建一个数组颜色，依赖颜色进行渐变。
 */
fun GradientDrawableColorsArray(
    context: Context, @ColorRes intArray: IntArray, orientation: GradientDrawable.Orientation =
        GradientDrawable.Orientation.LEFT_RIGHT
): GradientDrawable {
    // Resolves each color resource id to a color int, keeping the array order, so the gradient
    // runs from the first color to the last along the orientation.
    return GradientDrawable(
        orientation,
        intArray.map {
            ContextCompat.getColor(context, it)
        }.toIntArray()
    )
}

/**
 * 将[GradientDrawable]设置为圆形
 */
fun GradientDrawable.buildCircle(): GradientDrawable {
    shape = GradientDrawable.OVAL
    return this
}

/**
 * 设置[GradientDrawable]圆角值。
 *
 * 设置左上角、右上角、右下角、左下角，为同样的数字
 */
fun GradientDrawable.buildCorner(cornerPx: Float): GradientDrawable {
    cornerRadius = cornerPx
    return this
}

/**
 * 设置[GradientDrawable]圆角值。
 *
 * [leftTop]左上角
 * [rightTop]右上角
 * [rightBottom]右下角
 * [leftBottom]左下角
 */
fun GradientDrawable.buildCorner(
    leftTop: Float = 0f, rightTop: Float = 0f, rightBottom: Float = 0f,
    leftBottom: Float = 0f
): GradientDrawable {
    // cornerRadii takes eight values, an x and y radius for each corner, starting at top-left and
    // going clockwise. Giving both the same value makes each corner circular.
    cornerRadii = floatArrayOf(
        leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom
    )
    return this
}

/**
 * 设置[GradientDrawable]圆角值。
 *
 * [cornerDp]圆角大小，单位dp
 */
fun GradientDrawable.buildCornerDp(cornerDp: Float): GradientDrawable {
    // The converted value is cut down to whole pixels. For example, 4.5dp at density 3.0 is
    // 13.5px, which becomes 13f. The four-corner dp variant keeps the fractional pixels.
    cornerRadius = cornerDp.dp.toInt().toFloat()
    return this
}

/**
 * 设置[GradientDrawable]圆角值。
 *
 * [leftTopDp]左上角
 * [rightTopDp]右上角
 * [rightBottomDp]右下角
 * [leftBottomDp]左下角
 */
fun GradientDrawable.buildCornerDp(
    leftTopDp: Float = 0f, rightTopDp: Float = 0f,
    rightBottomDp: Float = 0f, leftBottomDp: Float = 0f
): GradientDrawable {
    cornerRadii = floatArrayOf(
        leftTopDp.dp, leftTopDp.dp, rightTopDp.dp, rightTopDp.dp, rightBottomDp.dp,
        rightBottomDp.dp, leftBottomDp.dp, leftBottomDp.dp
    )
    return this
}

/**
 * [Float]转为dp
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * 构建[RippleDrawable]
 * [GradientDrawable] 波纹的背景
 * [Int] 波纹的颜色
 *
 * [rippleColor]波纹的颜色
 * [backgroundDrawable]背景
 */
fun buildRippleDrawable(@ColorInt rippleColor: Int, backgroundDrawable: GradientDrawable): Drawable? {
    // The mask is null, so the ripple is bounded by the background drawable's shape instead of a
    // separate mask.
    return RippleDrawable(
        ColorStateList.valueOf(rippleColor), backgroundDrawable, null
    )
}

/**
 * [GradientDrawable]设置填充颜色
 */
fun GradientDrawable.buildSolid(@ColorInt color: Int): GradientDrawable {
    setColor(color)
    return this
}

/**
 * 设置[GradientDrawable]的线条风格
 *
 * [px]线条宽度
 */
fun GradientDrawable.buildStroke(px: Int, @ColorInt color: Int): GradientDrawable {
    setStroke(px, color)
    return this
}

/**
 * 设置[GradientDrawable]的线条风格
 *
 * [dp]线条宽度，单位dp
 */
fun GradientDrawable.buildStrokeDp(dp: Float, @ColorInt color: Int): GradientDrawable {
    // The width is cut down to an integer pixel count. For example, 1.5dp at density 2.0 gives
    // 3px, and 0.3dp at density 1.0 gives 0px.
    setStroke(dp.dp.toInt(), color)
    return this
}
