package com.dorroria.sdk.aidevice.model

/** The user as the device server knows them; expired_at is the membership end date. */
data class SHuaUserInfo(
    val name: String? = null,
    val avatar: String? = null,
    val expired_at: String? = null,
    val ftp: Int? = null,
    val age: Int? = null,
    val weight: Float? = null,
    val sex: String? = null
)
