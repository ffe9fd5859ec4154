/*
 * Serves as the host app's entry point to the AI device features. init stores a debug flag and a
 * single AiDeviceListener, and pushes the flag into the network and bike-game layers. The internal
 * methods forward events to that listener; if no listener is set they do nothing, and gameStart
 * returns false. Payment results go out to every registered AiBusinessListener. The navigation
 * methods build an Intent for either AC_DeviceHome or BleGameAppActivity, so init should run first
 * or the callbacks are dropped.
 */
package com.dorroria.sdk.aidevice.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.dorroria.sdk.aidevice.ac.AC_DeviceHome
import com.dorroria.sdk.aidevice.manager.listener.AiBusinessListener
import com.dorroria.sdk.aidevice.manager.listener.AiDeviceListener
import com.valsarex.lib_bluetooth.ClientKeys
import com.valsarex.lib_bluetooth.GameClientManager
import com.valsarex.lib_bluetooth.UnityAndroidBike
import com.valsarex.telvaro.net.NetworkApi
import com.unity3d.player.utils.BikeBleAppManager
import com.unity3d.player.utils.BikeBleGameManager
import com.unity3d.player.utils.BleGameAppActivity

object ADAiDeviceManager {
    /**
     * Stays true until init overwrites it.
     */
    internal var isDebug = true
    private var listener: AiDeviceListener? = null
    /**
     * Only one listener is kept, so a second call replaces the first listener and resets every
     * debug flag.
     */
    fun init(isDebug: Boolean, listener: AiDeviceListener) {
        ADAiDeviceManager.isDebug = isDebug
        ADAiDeviceManager.listener = listener
        NetworkApi.getInstance().isDebug = isDebug
        UnityAndroidBike.bikeGameIsDebug = isDebug
        Log.w("init", "UtilsInUnity isDebug:" + isDebug + ",bikeGameIsDebug:" + UnityAndroidBike.bikeGameIsDebug)
    }

    fun notifyConnect(deviceName: String?, armletName: String?) {
        // Null or empty names are skipped, so a name already set on AiDeviceManager is kept rather
        // than cleared; for example, notifyConnect("X", "") updates only the device name.
        if (deviceName != null && deviceName.isNotEmpty()) {
            AiDeviceManager.setDeviceName(deviceName)
        }
        if (armletName != null && armletName.isNotEmpty()) {
            AiDeviceManager.setArmletName(armletName)
        }
    }

    fun disConnect() {
        // Tears down both the app-side and game-side BLE managers before AiDeviceManager drops all
        // of its connections.
        BikeBleAppManager.disconnect2()
        BikeBleGameManager.disconnectDevice()
        AiDeviceManager.disAllConnect()
    }

    internal fun connectSuccess(name: String?) {
        if (listener != null) {
            listener!!.connectSuccess(name)
        }
    }

    internal fun exit() {
        if (listener != null) {
            listener!!.exit()
        }
    }

    internal fun gameExit() {
        if (listener != null) {
            listener!!.gameExit()
        }
    }

    fun gameStart(context: Context): Boolean {
        // Without a listener the start check fails, so callers get false until init has run.
        return if (listener != null) {
            listener!!.gameStartCheck(context)
        } else false
    }

    internal fun toDisConnect(address: String) {
        if (listener != null) {
            listener!!.toDisConnect(address)
        }
    }

    internal fun voice(content: String) {
        if (listener != null) {
            listener!!.voice(content)
        }
    }

    internal fun toPay(context: Activity) {
        if (listener != null) {
            listener!!.toPay(context)
        }
    }

    internal fun toConnectBike(context: Activity) {
        if (listener != null) {
            listener!!.toConnectBike(context)
        }
    }

    internal fun toConnectArmlet(context: Activity) {
        if (listener != null) {
            listener!!.toConnectArmlet(context)
        }
    }

    /****************************************** 支付 B *******************************************/
    private val businessListener = HashMap<String, AiBusinessListener>()
    internal var hasUploadCourse = false
    fun notifyPayResult(result: Boolean) {
        // Passes the same result to every registered business listener; with none registered
        // nothing happens.
        val iterator: MutableIterator<Map.Entry<String, AiBusinessListener>> = businessListener.entries.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            item.value.payResult(result)
        }
    }

    internal fun addBListener(context: Context, bListener: AiBusinessListener) {
        // Keyed by context.toString(), so each context instance holds one listener and adding
        // again replaces it. The entry stays until removeBListener is called with the same
        // context.
        businessListener[context.toString()] = bListener
    }

    internal fun removeBListener(context: Context) {
        businessListener.remove(context.toString())
    }

    /****************************************** 支付 E *******************************************/ /****************************************** 跳转方法 B *******************************************/
    fun toDeviceHome(context: Context, uid: String, deviceName: String?, armletName: String?, typeCode: Int) {
        // Passes toFtp false and leaves courseId at its default of 0.
        toRealDeviceHome(context, uid, deviceName, armletName, typeCode, false)
    }

    fun toADCourse(context: Context, uid: String, deviceName: String?, armletName: String?, typeCode: Int, courseId: Int) {
        // Same as toDeviceHome except that courseId is forwarded to the device home screen.
        toRealDeviceHome(context, uid, deviceName, armletName, typeCode, false, courseId)
    }

    fun toBikeGame(context: Context, uid: String, deviceName: String?, armletName: String?, typeCode: Int, isDebug: Boolean, isFtp: Boolean) {
        // ftp 重定向
        if (isFtp) {
            toRealDeviceHome(context, uid, deviceName, armletName, typeCode, true)
        } else {
            toRealBikeGame(context, uid, deviceName, armletName, typeCode, isDebug, isFtp)
        }
    }

    /****************************************** 跳转方法 E *******************************************/
    internal fun toRealDeviceHome(context: Context,
                                  uid: String,
                                  deviceName: String?,
                                  armletName: String?,
                                  typeCode: Int,
                                  toFtp: Boolean,
                                  courseId: Int = 0
    ) {
        // The extra keys differ from the game path ("typeCode" vs "type_code", "toFtp" vs
        // "isFTP"), so each target activity must read its own spelling.
        val intent = Intent(context, AC_DeviceHome::class.java)
        intent.putExtra("uid", uid)
        intent.putExtra("name_device", deviceName)
        intent.putExtra("name_armlet", armletName)
        intent.putExtra("typeCode", typeCode)
        intent.putExtra("toFtp", toFtp)
        intent.putExtra("courseId", courseId)
        context.startActivity(intent)
    }

    internal fun toRealBikeGame(context: Context,
                                uid: String,
                                deviceName: String?,
                                armletName: String?,
                                typeCode: Int,
                                isDebug: Boolean,
                                isFtp: Boolean
    ) {
        // The gaming flag and the AiBikeGameClient registration under ClientKeys.CLIENT_NAME are
        // set before startActivity, so both are in place when BleGameAppActivity starts.
        AiDeviceManagerBike.isGaming = true
        GameClientManager.getInstance().registerClient(ClientKeys.CLIENT_NAME, AiBikeGameClient(context))
        // This Intent also carries isDebug, which the device home Intent does not.
        val intent = Intent(context, BleGameAppActivity::class.java)
        intent.putExtra("uid", uid)
        intent.putExtra("name_device", deviceName)
        intent.putExtra("name_armlet", armletName)
        intent.putExtra("isDebug", isDebug)
        intent.putExtra("type_code", typeCode)
        intent.putExtra("isFTP", isFtp)
        context.startActivity(intent)
    }
}
