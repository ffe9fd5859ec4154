/*
 * Compound LinearLayout that inflates view_video_data into itself to show a title and a value. The
 * title comes from the data_title XML attribute at construction, or is empty if that is missing.
 * The value is set only through setData.
 */
package com.dorroria.sdk.aidevice.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.telvaro.paobu.R

class VideoDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_video_data, this, true)
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.VideoDataView)
            val title = ta.getString(R.styleable.VideoDataView_data_title) ?: ""
            // The attributes are recycled right after reading, before setTitle runs.
            ta.recycle()
            setTitle(title)
        }
    }

    fun setData(data: String) {
        // Each call looks the view up again. A missing id is silently ignored.
        findViewById<TextView>(R.id.tv_video_data)?.text = data
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_video_data_title)?.text = title
    }
}
