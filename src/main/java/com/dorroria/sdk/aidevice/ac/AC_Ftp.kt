package com.dorroria.sdk.aidevice.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The FTP test screen. Shows what it is given.
 */
class AC_Ftp : AppCompatActivity() {
    companion object {
        /** Opens the FTP test; fromHome is true when opened from the device home. */
        fun toFtp(context: Context, fromHome: Boolean) {
            context.startActivity(Intent(context, AC_Ftp::class.java).putExtra("fromHome", fromHome))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "FTP" })
    }
}
