package com.dorroria.sdk.aidevice.ac

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The courses recommended for a device type (extra deviceType).
 * Shows what it is given.
 */
class AC_DeviceRecommendCourse : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("deviceType") ?: "" })
    }
}
