/*
 * Compound view that inflates chart_sub_data into itself and offers setters for a left and a right
 * title/value pair, plus one text color shared by the two value fields.
 */
package com.dorroria.sdk.aidevice.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dorroria.sdk.aidevice.R
import com.dorroria.sdk.aidevice.ext.getAppColor

class ChartDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        // With attachToRoot true, this LinearLayout becomes the parent, so the findViewById calls
        // below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.chart_sub_data, this, true)
    }

    /**
     * colorId is a color resource id resolved through getAppColor, and only the two value
     * TextViews are recolored, not the titles.
     */
    fun setColorId(colorId: Int) {
        this.findViewById<TextView>(R.id.tv_chart_data_left)?.setTextColor(
            this.context.getAppColor(colorId)
        )
        this.findViewById<TextView>(R.id.tv_chart_data_right)?.setTextColor(
            this.context.getAppColor(colorId)
        )
    }


    fun setLeftData(title: String, data: String) {
        // With ?., a layout lacking this id is skipped quietly instead of throwing.
        this.findViewById<TextView>(R.id.tv_chart_data_left_title)?.text = title
        this.findViewById<TextView>(R.id.tv_chart_data_left)?.text = data
    }

    fun setRightData(title: String, data: String) {
        this.findViewById<TextView>(R.id.tv_chart_data_right_title)?.text = title
        this.findViewById<TextView>(R.id.tv_chart_data_right)?.text = data
    }

}
