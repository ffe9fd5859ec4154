package com.dorroria.sdk.aidevice.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * A course's detail screen. Shows what it is given.
 */
class AC_DeviceCourseDetail : AppCompatActivity() {
    companion object {
        /**
         * The intent opening the course courseId of deviceType; autoStart marks a forward from the
         * device home in course mode, toBaseInfo asks for the base info step first.
         */
        fun instance(context: Context, deviceType: String, courseId: Int, type: String,
                     autoStart: Boolean = false, toBaseInfo: Boolean = false): Intent =
            Intent(context, AC_DeviceCourseDetail::class.java)
                .putExtra("deviceType", deviceType)
                .putExtra("courseId", courseId)
                .putExtra("type", type)
                .putExtra("autoStart", autoStart)
                .putExtra("toBaseInfo", toBaseInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "${intent.getStringExtra("deviceType") ?: ""} ${intent.getIntExtra("courseId", 0)} " +
                    (intent.getStringExtra("type") ?: "")
        })
    }
}
