package com.dorroria.sdk.aidevice.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The FTP test result screen. Shows what it is given.
 */
class AC_FitnessTestSuccess : AppCompatActivity() {
    companion object {
        /** Opens the result for ftp watts; fromHome is true when opened from the device home. */
        fun launchActivity(ftp: Int, fromHome: Boolean, context: Context) {
            context.startActivity(Intent(context, AC_FitnessTestSuccess::class.java)
                .putExtra("ftp", ftp)
                .putExtra("fromHome", fromHome))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "${intent.getIntExtra("ftp", 0)}w" })
    }
}
