/*
 * Helpers for activities and plain values: screen size from display metrics, typed Gson parsing,
 * view lookups, a date-based VIP check, one-decimal truncation and hex formatting of chosen bytes.
 */
package com.dorroria.sdk.aidevice.ext

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.app.Activity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.floor

/**
 * Returns the width in pixels from the default display's metrics.
 */
fun getScreenWidth(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    return dm.widthPixels
}

/**
 * 返回屏幕高度
 */
fun getScreenHeight(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    return dm.heightPixels
}

/**
 * The anonymous TypeToken subclass keeps the reified generic type, so generic targets such as
 * lists parse with their element type.
 */
inline fun <reified T> Gson.fromJson(json: String) =
    this.fromJson<T>(json, object : TypeToken<T>() {}.type)

/**
 * The non-null assertion throws when the id is not found.
 */
fun Activity.fiv(id: Int): ImageView {
    return this.findViewById<ImageView>(id)!!
}

fun Activity.ftv(id: Int): TextView {
    return this.findViewById<TextView>(id)!!
}

/**
 * Empty or unparsable text gives false; a parsed date sits at that day's midnight, so today's own
 * date is already earlier than now and gives false.
 */
fun String.isVip(): Boolean {
    val date_format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    var out = false
    try {
        if (!isEmpty()) {
            val d = date_format.parse(this)!!
            //过期日期不早于当前时间即为vip
            val dc = d.compareTo(Date())
            if (dc >= 0) out = true
        }
    } catch (e: Exception) {
        out = false
    }

    return out
}

//只保留一位小数
fun Float?.to1Str(): String {
    val v = this ?: 0f
    //先乘10向下取整，再除10
    val num = (floor((v * 10).toDouble()) / 10).toFloat()

    return "%.1f".format(num)
}

//把index中下标对应的字节转为十六进制字符串
fun formatHexString(data: ByteArray?, addSpace: Boolean, vararg index: Int): String? {
    if (data == null || data.size < 1) return null
    val sb = StringBuilder()
    for (i in data.indices) {
        // Bytes come out in array order whatever order the indices are given in, and indices
        // outside the array are skipped; with data 0A FF 03, indices 2 and 0 and spaces on, the
        // result is "0a 03".
        if (index.contains(i)) {
            var hex = Integer.toHexString(data[i].toInt() and 0xff)
            if (hex.length == 1) {
                hex = "0$hex"
            }
            sb.append(hex)
            if (addSpace) sb.append(" ")
        }
    }
    return sb.toString().trim { it <= ' ' }
}
