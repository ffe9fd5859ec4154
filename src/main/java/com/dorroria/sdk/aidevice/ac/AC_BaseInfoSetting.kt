package com.dorroria.sdk.aidevice.ac

import android.os.Bundle
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import com.dorroria.sdk.aidevice.sp.SP_AD_KEY_AGE
import com.dorroria.sdk.aidevice.sp.SP_AD_KEY_GENDER
import com.dorroria.sdk.aidevice.sp.SP_AD_KEY_HAS_TO_INFO
import com.dorroria.sdk.aidevice.sp.SP_AD_KEY_WEIGHT
import com.dorroria.sdk.aidevice.sp.getFloatInSp
import com.dorroria.sdk.aidevice.sp.getIntInSp
import com.dorroria.sdk.aidevice.sp.putBooleanInSp
import com.dorroria.sdk.aidevice.sp.putFloatInSp
import com.dorroria.sdk.aidevice.sp.putIntInSp
import com.telvaro.paobu.R

/**
 * Personal information settings (age, weight, gender) used for the FTP test. Shows the stored
 * values, the formats the device home stores them in (age Int, weight Float, gender 1 男 / 0 女 /
 * -1 unset), saves them and marks the info given.
 */
class AC_BaseInfoSetting : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_base_info_setting)
        val age = findViewById<EditText>(R.id.et_age)!!
        val weight = findViewById<EditText>(R.id.et_weight)!!
        val male = findViewById<RadioButton>(R.id.rb_male)!!
        val female = findViewById<RadioButton>(R.id.rb_female)!!
        if (getIntInSp(SP_AD_KEY_AGE) > 0) age.setText(getIntInSp(SP_AD_KEY_AGE).toString())
        if (getFloatInSp(SP_AD_KEY_WEIGHT) > 0f) weight.setText(getFloatInSp(SP_AD_KEY_WEIGHT).toString())
        male.isChecked = getIntInSp(SP_AD_KEY_GENDER, -1) == 1
        female.isChecked = getIntInSp(SP_AD_KEY_GENDER, -1) == 0
        findViewById<android.view.View>(R.id.btn_save)!!.setOnClickListener {
            putIntInSp(SP_AD_KEY_AGE, age.text.toString().toIntOrNull() ?: 0)
            putFloatInSp(SP_AD_KEY_WEIGHT, weight.text.toString().toFloatOrNull() ?: 0f)
            putIntInSp(SP_AD_KEY_GENDER, if (male.isChecked) 1 else if (female.isChecked) 0 else -1)
            putBooleanInSp(SP_AD_KEY_HAS_TO_INFO, true)
            finish()
        }
    }
}
