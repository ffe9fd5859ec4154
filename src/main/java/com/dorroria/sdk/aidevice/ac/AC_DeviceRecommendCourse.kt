package com.dorroria.sdk.aidevice.ac

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorroria.sdk.aidevice.R
import com.dorroria.sdk.aidevice.adapter.AD_DeviceRecentTrain
import com.dorroria.sdk.aidevice.model.DeviceCourse
import com.dorroria.sdk.aidevice.viewmodel.DeviceViewModel

/**
 * The courses recommended for a device type (extra deviceType); a tap opens the course's detail.
 */
class AC_DeviceRecommendCourse : AppCompatActivity() {
    private val viewModel by viewModels<DeviceViewModel>()
    private val list = ArrayList<DeviceCourse>()
    private val adapter by lazy { AD_DeviceRecentTrain(list, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_rcv)
        supportActionBar?.hide()
        val deviceType = intent.getStringExtra("deviceType") ?: ""
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_rcv_title)!!.text = "推荐课程"
        adapter.setDeviceType(deviceType)
        findViewById<RecyclerView>(R.id.rcv)!!.run {
            layoutManager = LinearLayoutManager(this@AC_DeviceRecommendCourse)
            adapter = this@AC_DeviceRecommendCourse.adapter
        }
        viewModel.getDeviceRecommendCourses(deviceType).observe(this) {
            list.clear()
            list.addAll(it.data ?: ArrayList())
            adapter.notifyDataSetChanged()
        }
    }
}
