/*
 * Compares two dotted version strings numerically part by part, ignoring any leading non-digit
 * prefix.
 */
package com.dorroria.sdk.aidevice.ext

fun isVersion1GreaterOrEqual(version1:String,version2:String): Boolean {
    var compressPattern = """^[^0-9]*"""
    var pattern = compressPattern.toRegex()
    val cleanv1 = pattern.replaceFirst(version1,"")
    val cleanv2 = pattern.replaceFirst(version2,"")
    // Non-numeric parts become 0; "v1.10" vs "1.9" compares 10 with 9, giving true.
    val v1Format = cleanv1.split(".").map { it.toIntOrNull() ?: 0 }
    val v2Format = cleanv2.split(".").map { it.toIntOrNull() ?: 0 }
    // Missing parts count as 0, so "1.2" equals "1.2.0" and returns true.
    for(i in 0 until maxOf(v1Format.size,v2Format.size)){
        val v1Part = v1Format.getOrNull(i) ?: 0
        val v2Part = v2Format.getOrNull(i) ?: 0
        if(v1Part > v2Part) {
            return true
        }
        if(v1Part < v2Part) {
            return false
        }
    }
    return true
}
