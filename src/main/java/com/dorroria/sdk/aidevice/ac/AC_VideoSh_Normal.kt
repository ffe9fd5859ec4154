package com.dorroria.sdk.aidevice.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays a plain video (e.g. a device's introduction). Shows what it is given.
 */
class AC_VideoSh_Normal : AppCompatActivity() {
    companion object {
        fun instance(context: Context, videoUrl: String): Intent =
            Intent(context, AC_VideoSh_Normal::class.java).putExtra("videoUrl", videoUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("videoUrl") ?: "" })
    }
}
