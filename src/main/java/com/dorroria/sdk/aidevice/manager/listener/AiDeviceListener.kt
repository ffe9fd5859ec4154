package com.dorroria.sdk.aidevice.manager.listener

import android.app.Activity
import android.content.Context

/**
 * Set by ADAiDeviceManager.init: the host app's side of the AI-device screens.
 */
interface AiDeviceListener {
    fun connectSuccess(name: String?)

    fun exit()

    fun gameExit()

    //返回 false 时不进入游戏
    fun gameStartCheck(context: Context): Boolean

    fun toDisConnect(address: String)

    fun voice(content: String)

    fun toPay(context: Activity)

    fun toConnectBike(context: Activity)

    fun toConnectArmlet(context: Activity)
}
