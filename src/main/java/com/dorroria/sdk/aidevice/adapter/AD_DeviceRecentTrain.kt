package com.dorroria.sdk.aidevice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorroria.sdk.aidevice.R
import com.dorroria.sdk.aidevice.ac.AC_DeviceCourseDetail
import com.dorroria.sdk.aidevice.ext.loadImg
import com.dorroria.sdk.aidevice.model.DeviceCourse

/**
 * A list of courses of a device type. isHistory shows when each course was trained;
 * isHomeRecomment (the device home's recommended list) marks the free courses. A tap opens the
 * course's detail; a history row's is the trained course's, asked with the history's type (the device type).
 */
class AD_DeviceRecentTrain(
    private val list: List<DeviceCourse>,
    private val isHistory: Boolean,
    private val isHomeRecomment: Boolean = false
) : RecyclerView.Adapter<AD_DeviceRecentTrain.Holder>() {
    private var deviceType = ""

    fun setDeviceType(deviceType: String) {
        this.deviceType = deviceType
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPic: ImageView = view.findViewById<ImageView>(R.id.iv_recent_pic)!!
        val ivFree: ImageView = view.findViewById<ImageView>(R.id.iv_recent_free)!!
        val tvTitle: TextView = view.findViewById<TextView>(R.id.tv_recent_title)!!
        val tvDate: TextView = view.findViewById<TextView>(R.id.tv_recent_date)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_device_recent_train, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = list[position]
        holder.ivPic.loadImg(course.cover)
        holder.tvTitle.text = course.name ?: ""
        holder.tvDate.text = course.date ?: ""
        holder.tvDate.visibility = if (isHistory) View.VISIBLE else View.GONE
        holder.ivFree.visibility = if (isHomeRecomment && course.free == true) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            it.context.startActivity(AC_DeviceCourseDetail.instance(it.context, deviceType, course.id ?: 0, if (isHistory) deviceType else ""))
        }
    }
}
