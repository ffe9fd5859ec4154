package com.dorroria.sdk.aidevice.ac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorroria.sdk.aidevice.R
import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager
import com.dorroria.sdk.aidevice.manager.AiDeviceManager
import com.dorroria.sdk.aidevice.sp.SP_AD_KEY_SH_UID
import com.dorroria.sdk.aidevice.sp.SP_AD_KEY_WEIGHT
import com.dorroria.sdk.aidevice.sp.getFloatInSp
import com.dorroria.sdk.aidevice.sp.getStringInSp

/**
 * The FTP result: the watts and, with the stored weight, the watts per kilogram and their level.
 * Test again opens the FTP test; go train goes back to the device home (the screen below when
 * opened from it, else it opens the home).
 */
class AC_FitnessTestSuccess : AppCompatActivity() {
    companion object {
        /** Opens the result for ftp watts; fromHome is true when opened from the device home. */
        fun launchActivity(ftp: Int, fromHome: Boolean, context: Context) {
            context.startActivity(Intent(context, AC_FitnessTestSuccess::class.java)
                .putExtra("ftp", ftp)
                .putExtra("fromHome", fromHome))
        }

        /** The level of an FTP of wattsPerKg. */
        fun level(wattsPerKg: Float): String = when {
            wattsPerKg >= 4f -> "优秀"
            wattsPerKg >= 3f -> "良好"
            wattsPerKg >= 2f -> "一般"
            else -> "入门"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_fitness_test_success)
        supportActionBar?.hide()
        val ftp = intent.getIntExtra("ftp", 0)
        val fromHome = intent.getBooleanExtra("fromHome", false)
        val weight = getFloatInSp(SP_AD_KEY_WEIGHT)
        findViewById<TextView>(R.id.tv_value_my_clcling)!!.text = "${ftp}w"
        findViewById<TextView>(R.id.tv_result)!!.run {
            visibility = if (weight > 0f) View.VISIBLE else View.GONE
            if (weight > 0f) text = String.format("%.1fw/kg · %s", ftp / weight, level(ftp / weight))
        }
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { finish() }
        findViewById<View>(R.id.tv_test)!!.setOnClickListener {
            AC_Ftp.toFtp(this, fromHome)
            finish()
        }
        findViewById<View>(R.id.tv_go_train)!!.setOnClickListener {
            if (!fromHome) {
                ADAiDeviceManager.toDeviceHome(this, getStringInSp(SP_AD_KEY_SH_UID), AiDeviceManager.getDeviceName(), "", 1)
            }
            finish()
        }
    }
}
