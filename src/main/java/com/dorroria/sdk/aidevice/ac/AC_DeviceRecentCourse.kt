package com.dorroria.sdk.aidevice.ac

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The courses recently trained on a device type (extra deviceType).
 * Shows what it is given.
 */
class AC_DeviceRecentCourse : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("deviceType") ?: "" })
    }
}
