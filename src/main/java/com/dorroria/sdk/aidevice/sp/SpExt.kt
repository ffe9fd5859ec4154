/*
 * Context extension functions read and write string, int, boolean and float values in one private
 * preferences file named by SP_AD_NAME, and the constants here are the keys kept in it. Each
 * writer opens the file, sets one key and calls apply, so the change is visible to readers in this
 * process at once while the disk write happens in the background. Each reader returns the caller's
 * default when the key is absent.
 */
package com.dorroria.sdk.aidevice.sp

import android.content.Context

const val SP_AD_NAME = "adsh" //多项目共用sp
//第三方ftp账户名
const val SP_AD_KEY_FTP = "sp_ad_ftp"

//第三方ftp账户固定密码提示
const val SP_AD_KEY_FTP_HINT = "sp_ad_key_ftp_hint"

//第三方ftp序列号密码算法表达式
const val SP_AD_KEY_FTP_FORM = "sp_ad_ftp_form"

const val SP_AD_KEY_GENDER = "sp_ad_gender"
const val SP_AD_KEY_WEIGHT = "sp_ad_weight" //体重
const val SP_AD_KEY_AGE = "sp_ad_age" //年龄
const val SP_AD_KEY_UNAME = "sp_ad_key_uname" //用户名称
const val SP_AD_KEY_UHEAD = "sp_ad_key_uhead" //用户头像
const val SP_AD_KEY_UVIP = "sp_ad_key_uvip" //是否VIP
const val SP_AD_KEY_SH_UID = "sp_ad_key_sh_uid" //第三方用户名
const val SP_AD_KEY_HAS_TO_INFO = "SP_AD_KEY_HAS_TO_INFO" //是否填写过个人信息


fun Context.putStringInSp(key: String, value: String) {
    val sp = getSharedPreferences(SP_AD_NAME, Context.MODE_PRIVATE)
    with(sp.edit()) {
        putString(key, value)
        apply()
    }
}

fun Context.getStringInSp(key: String, defaultValue: String = ""): String {
    val sp = getSharedPreferences(SP_AD_NAME, Context.MODE_PRIVATE)
    // getString is nullable in its platform signature, so the elvis keeps this return non-null and
    // still falls back to defaultValue.
    return sp.getString(key, defaultValue) ?: defaultValue
}

fun Context.putIntInSp(key: String, value: Int) {
    val sp = getSharedPreferences(SP_AD_NAME, Context.MODE_PRIVATE)
    with(sp.edit()) {
        putInt(key, value)
        apply()
    }
}

/**
 * Reading a key that was stored under another type, such as a string read here as an int, throws
 * ClassCastException instead of giving the default.
 */
fun Context.getIntInSp(key: String, defaultValue: Int = 0): Int {
    val sp = getSharedPreferences(SP_AD_NAME, Context.MODE_PRIVATE)
    return sp.getInt(key, defaultValue)
}

fun Context.putBooleanInSp(key: String, value: Boolean) {
    val sp = getSharedPreferences(SP_AD_NAME, Context.MODE_PRIVATE)
    with(sp.edit()) {
        putBoolean(key, value)
        apply()
    }
}

fun Context.getBooleanInSp(key: String, defaultValue: Boolean = false): Boolean {
    val sp = getSharedPreferences(SP_AD_NAME, Context.MODE_PRIVATE)
    return sp.getBoolean(key, defaultValue)
}

fun Context.putFloatInSp(key: String, value: Float) {
    val sp = getSharedPreferences(SP_AD_NAME, Context.MODE_PRIVATE)
    with(sp.edit()) {
        putFloat(key, value)
        apply()
    }
}

fun Context.getFloatInSp(key: String, defaultValue: Float = 0f): Float {
    val sp = getSharedPreferences(SP_AD_NAME, Context.MODE_PRIVATE)
    return sp.getFloat(key, defaultValue)
}
