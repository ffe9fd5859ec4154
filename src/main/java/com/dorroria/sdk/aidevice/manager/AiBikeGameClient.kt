package com.dorroria.sdk.aidevice.manager

import android.content.Context
import android.content.Intent
import com.dorroria.sdk.aidevice.sp.SP_AD_KEY_WEIGHT
import com.dorroria.sdk.aidevice.sp.putFloatInSp
import com.telvaro.paobu.activity.member.MemberCenterActivity
import com.valsarex.lib_bluetooth.ClientKeys
import com.valsarex.lib_bluetooth.GameClient
import com.valsarex.lib_bluetooth.UserInfoProvider

/**
 * The bike game's client (ClientKeys.CLIENT_NAME), registered where the game starts: quit and
 * connect go to the screen that started the game as the game's broadcasts (com.dorroria.bike:
 * broad_exit, broad_to_connect), pay opens the membership purchase, the body info's weight is
 * kept as the base-info screen keeps it, the load level is the bike's resistance, and the game's
 * start and end start and stop the bike's run.
 */
internal class AiBikeGameClient(private val context: Context) : GameClient {
    override fun handle(key: String?, provider: UserInfoProvider?) {
        when (key) {
            ClientKeys.KEY_QUIT -> broadcast("broad_exit")
            ClientKeys.KEY_CONNECT_DEVICE -> broadcast("broad_to_connect")
            ClientKeys.KEY_PAY -> MemberCenterActivity.start(context)
            ClientKeys.KEY_SETBODYINFO -> provider?.bodyInfo?.let { context.putFloatInSp(SP_AD_KEY_WEIGHT, it[1].toFloat()) }
            ClientKeys.KEY_SET_LOADLEVEL -> provider?.let { AiDeviceManagerBike.ctrlRes(it.loadLevel) }
            ClientKeys.KEY_GAMESTART -> AiDeviceManagerBike.startBike()
            ClientKeys.KEY_GAMEEND -> AiDeviceManagerBike.stopBike()
        }
    }

    private fun broadcast(callBack: String) {
        context.sendBroadcast(Intent("com.dorroria.bike").setPackage(context.packageName).putExtra("bike_call_back", callBack))
    }
}
