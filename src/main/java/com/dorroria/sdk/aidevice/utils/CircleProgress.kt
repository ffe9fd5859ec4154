package com.dorroria.sdk.aidevice.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The ring around the video screens' stop button: it fills clockwise from the top as the button
 * is held, current out of max (100).
 */
class CircleProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var max = 100
    private var current = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.parseColor("#FF5722")
    }
    private val oval = RectF()

    fun setCurrent(current: Int) {
        this.current = current.coerceIn(0, max)
        invalidate()
    }

    fun getCurrent(): Int = current

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = paint.strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, -90f, 360f * current / max, false, paint)
    }
}
