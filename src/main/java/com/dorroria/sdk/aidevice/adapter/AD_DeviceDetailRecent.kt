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
 * The device home's recently trained courses; a tap opens the trained course's detail, asked with the
 * history's type (the device type).
 */
class AD_DeviceDetailRecent(private val list: List<DeviceCourse>) :
    RecyclerView.Adapter<AD_DeviceDetailRecent.Holder>() {
    private var deviceType = ""

    fun setDeviceType(deviceType: String) {
        this.deviceType = deviceType
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPic: ImageView = view.findViewById<ImageView>(R.id.iv_recent_pic)!!
        val tvTitle: TextView = view.findViewById<TextView>(R.id.tv_recent_title)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_device_detail_recent, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = list[position]
        holder.ivPic.loadImg(course.cover)
        holder.tvTitle.text = course.name ?: ""
        holder.itemView.setOnClickListener {
            it.context.startActivity(AC_DeviceCourseDetail.instance(it.context, deviceType, course.id ?: 0, deviceType))
        }
    }
}
