package com.dorroria.sdk.aidevice.ac

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Personal information settings (age, weight, gender) used for the FTP test.
 * Shows what it is given.
 */
class AC_BaseInfoSetting : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("deviceType") ?: "" })
    }
}
