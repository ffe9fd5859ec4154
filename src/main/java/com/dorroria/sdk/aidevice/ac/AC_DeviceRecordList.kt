package com.dorroria.sdk.aidevice.ac

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorroria.sdk.aidevice.R
import com.dorroria.sdk.aidevice.ext.to1Str
import com.dorroria.sdk.aidevice.model.DeviceRecordItem
import com.dorroria.sdk.aidevice.viewmodel.DeviceViewModel

/**
 * The training records of a device type (extra deviceType), newest first: each course trained,
 * when, on which machine, and its time, calories and distance.
 */
class AC_DeviceRecordList : AppCompatActivity() {
    private val viewModel by viewModels<DeviceViewModel>()
    private val list = ArrayList<DeviceRecordItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_device_record_list)
        supportActionBar?.hide()
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { finish() }
        val adapter = RecordAdapter(list)
        findViewById<RecyclerView>(R.id.rcv_record)!!.run {
            layoutManager = LinearLayoutManager(this@AC_DeviceRecordList)
            this.adapter = adapter
        }
        viewModel.getDeviceRecordListData(intent.getStringExtra("deviceType") ?: "").observe(this) {
            list.clear()
            list.addAll(it.data ?: ArrayList())
            adapter.notifyDataSetChanged()
        }
    }

    private class RecordAdapter(private val list: List<DeviceRecordItem>) : RecyclerView.Adapter<RecordAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val tvTitle: TextView = view.findViewById<TextView>(R.id.tv_record_title)!!
            val tvTime: TextView = view.findViewById<TextView>(R.id.tv_record_time)!!
            val tvMachine: TextView = view.findViewById<TextView>(R.id.tv_record_machine)!!
            val tvInfo: TextView = view.findViewById<TextView>(R.id.tv_record_info)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_device_record, parent, false))

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val record = list[position]
            val during = record.during ?: 0
            holder.tvTitle.text = record.name ?: ""
            holder.tvTime.text = record.date ?: ""
            holder.tvMachine.text = record.type ?: ""
            holder.tvInfo.text = String.format("%02d:%02d  |  %s千卡  |  %.2f公里", during / 60, during % 60,
                (record.burning ?: 0f).to1Str(), (record.core ?: 0) / 1000f)
        }
    }
}
