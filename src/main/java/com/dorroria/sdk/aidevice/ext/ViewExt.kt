/*
 * Converts dp values to pixels for the current display and sets single margins on views whose
 * layout params support margins; other views are left unchanged.
 */
package com.dorroria.sdk.aidevice.ext

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

fun dp2px(context: Context, dpVal: Float): Int {
    // The scaled value is truncated, e.g. 1.3 dp at density 1.5 gives 1 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpVal, context.resources.displayMetrics
    ).toInt()
}

fun Context.getAppColor(colorId:Int): Int {
    return ContextCompat.getColor(this, colorId)
}

fun View.setMarginBottom(marginBottomDp :Float) {
    // Edits the params object in place without requesting a layout; views without margin params
    // return silently.
    val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    layoutParams.bottomMargin = dp2px(context, marginBottomDp)
}

fun View.setMarginEnd(marginEndDp :Float) {
    val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    layoutParams.marginEnd = dp2px(context, marginEndDp)
}

fun View.setMarginStart(marginStartDp :Float) {
    val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    layoutParams.marginStart = dp2px(context, marginStartDp)
}

fun View.setMarginTop(marginTopDp :Float) {
    val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    layoutParams.topMargin = dp2px(context, marginTopDp)
}
