/*
 * Bridges a Unity game and Android in one singleton. Static methods called from Unity log each
 * call and pass commands (quit, pay, body info, load level, connect, game start and end) to the
 * client registered under ClientKeys.CLIENT_NAME. Other methods send JSON strings back to the
 * Unity object whose name is in gameName. Shua_Init must run first, because it sets gameName and
 * then resends the cached device info and, unless bleStatus is 1, a disconnected status. Flags and
 * device info are kept in mutable object fields that both directions share.
 */
package com.valsarex.lib_bluetooth

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.unity3d.player.UnityPlayer
import org.json.JSONObject

object UnityAndroidBike {
    val TAG = "AD_BIKE_UNI"

    const val BLEDisconnectedStatus = 11;

    /**
     * Status code that Shua_Init reports whenever bleStatus is not 1.
     */
    private val DeviceDisconnectedStatus = 12;
    var gameName:String = ""

    /**
     * Shua_Init treats 1 as connected; any other value, including the initial 0, makes it report
     * status 12.
     */
    var bleStatus = 0;
    var userId:String = ""

    var activity: AppCompatActivity? = null
    var bikeGameIsDebug:Boolean = false
    var isFtp:Boolean = false
    /**
     * Hold the values from the last sendDeviceInfoToUnity call so that Shua_Init can resend them
     * to a game that starts later.
     */
    private var modelName:String = ""
    private var machineCode:String = ""
    private var deviceName:String = ""
    @JvmStatic
    fun Shua_Init(name:String){
        Log.w(TAG, "UtilsInUnity test:init:$bleStatus,sdk version:1.0.6.95")
        gameName = name
        UnityPlayer.UnitySendMessage(name, "onInit", "success")
        // Resends the cached device info. It goes through sendDeviceInfoToUnity, which also stores
        // the same values back into these fields.
        sendDeviceInfoToUnity(modelName,machineCode,deviceName)
        if (bleStatus!=1){
            sendStatusToUnity(DeviceDisconnectedStatus)
        }

    }

    @JvmStatic
    fun Shua_Quit() {
        Log.i(TAG, "UtilsInUnity quit")
        // If no client is registered under this key, the run block is skipped and the command goes
        // nowhere.
        GameClientManager.getInstance().getClient(ClientKeys.CLIENT_NAME)?.run {
            handle(ClientKeys.KEY_QUIT,null)
        }
        try {
            // 获取类的运行时信息
            val cls = Class.forName("com.unity3d.player.UnityPlayer")
            // 获取属性
            val f = cls.getDeclaredField("currentActivity")
            // For a static field the receiver passed to get is ignored, so passing the class
            // object works.
            val v = f.get(cls)
            val currentActivity = v as Activity
            currentActivity.finish()
        } catch (e: Exception) {
            Log.i(TAG, "UtilsInUnity quit $e")
        }
    }
    @JvmStatic
    fun Shua_SetisDebug(value:Boolean){
        Log.i(TAG, "UtilsInUnity Shua_SetisDebug:$value")
        bikeGameIsDebug = value
    }
    @JvmStatic
    fun Shua_SetisFTP(value:Boolean){
        Log.i(TAG, "UtilsInUnity Shua_SetisFTP:$value")
        isFtp = value
    }


    @JvmStatic
    fun Shua_SetEventlistener(){
        //nothing to do
    }
    @JvmStatic
    fun Shua_isDebug():Boolean {
        Log.i(TAG, "UtilsInUnity Shua_isDebug:$bikeGameIsDebug")
        return bikeGameIsDebug
    }
    @JvmStatic
    fun Shua_isFTP():Boolean {
        Log.i(TAG, "UtilsInUnity Shua_isFTP:$isFtp")
        return isFtp
    }


    @JvmStatic
    fun Shua_GetAccountInfo():String {
        Log.i(TAG, "UtilsInUnity getAccountInfo:userId:${userId}")
        return userId;
    }

    @JvmStatic
    fun Shua_Pay() {
        Log.i(TAG, "UtilsInUnity Pay")
        GameClientManager.getInstance().getClient(ClientKeys.CLIENT_NAME)?.run {
            handle(ClientKeys.KEY_PAY,null)
        }

    }
    @JvmStatic
    fun Shua_SetBodyInfo(height: Int, weight: Int) {
        Log.i(TAG, "UtilsInUnity SetBodyInfo")
        GameClientManager.getInstance().getClient(ClientKeys.CLIENT_NAME)?.run {
            // The body values travel inside an anonymous UserInfoProvider. Only getBodyInfo
            // carries data, as [height, weight]; the other members return an empty string and 0.
            handle(ClientKeys.KEY_SETBODYINFO,object :UserInfoProvider{
                override fun getAccountInfo(): String ="";

                override fun getLoadLevel(): Int =0;

                override fun getBodyInfo(): IntArray? = intArrayOf(height, weight)
            })
        }
    }
    @JvmStatic
    fun Shua_SetLoadLevel(loadLevel: Int) {
        Log.i(TAG, "UtilsInUnity setLoadLevel:$loadLevel")
        GameClientManager.getInstance().getClient(ClientKeys.CLIENT_NAME)?.run {
            // Same wrapping as Shua_SetBodyInfo, but only getLoadLevel carries a value and
            // getBodyInfo returns null.
            handle(ClientKeys.KEY_SET_LOADLEVEL,  object : UserInfoProvider {
                override fun getAccountInfo(): String ="";

                override fun getLoadLevel(): Int =loadLevel
                override fun getBodyInfo():   IntArray? = null
            })
        }
    }
    @JvmStatic
    fun Shua_ConnectDevice() {
        Log.i(TAG, "UtilsInUnity ConnectDevice")
        GameClientManager.getInstance().getClient(ClientKeys.CLIENT_NAME)?.run {
            handle(ClientKeys.KEY_CONNECT_DEVICE,null)
        }
    }
    @JvmStatic
    fun Shua_GameStart(gameMode: Int) {
        // gameMode is only logged; handle receives null.
        Log.i(TAG, "UtilsInUnity Shua_GameStart:$gameMode")
        GameClientManager.getInstance().getClient(ClientKeys.CLIENT_NAME)?.run {
            handle(ClientKeys.KEY_GAMESTART,null)
        }

    }
    @JvmStatic
    fun Shua_GameEnd() {
        Log.i(TAG, "UtilsInUnity Shua_GameEnd")
        GameClientManager.getInstance().getClient(ClientKeys.CLIENT_NAME)?.run {
            handle(ClientKeys.KEY_GAMEEND,null)
        }

    }

    fun log(msg: String) {
        Log.w(TAG, "notify:$msg")
    }

     fun sendDeviceInfoToUnity(
         modelName:String,
         machineCode:String,
         deviceUnionId:String){
         // Stores the values before sending so that Shua_Init can replay them. Unlike
         // sendMsgToUnity, this method does not check gameName before sending.
         this.modelName = modelName;
         this.deviceName = deviceUnionId;
         this.machineCode = machineCode;
         val jsonObject = JSONObject()
         jsonObject.put("modelName", modelName)
         jsonObject.put("machineCode", machineCode)
         jsonObject.put("deviceUnionId", deviceUnionId)
         val jsonString  = jsonObject.toString()
         UnityPlayer.UnitySendMessage(gameName, "onDeviceInfo", jsonString)
    }

    fun sendMsgToUnity(status:Int,
                       rpm:Int,
                       obstacle:Int,
                       speed:Float,
                       heartRate:Int,
                       calorie:Float,
                       watt:Float,stepCount:Int=0) {
            // Until Shua_Init sets gameName, status messages are dropped with only a warning.
            if (gameName.isEmpty()) {
                Log.w(TAG, "gameName is empty")
                return
            }
            val jsonObject = JSONObject()
            jsonObject.put("status",status)
            // stepCount defaults to 0 for callers that leave it out.
            jsonObject.put("stepCount",stepCount)
            jsonObject.put("rpm",rpm)
            jsonObject.put("obstacle",obstacle)
            jsonObject.put("speed",speed)
            jsonObject.put("heartRate",heartRate)
            jsonObject.put("calorie",calorie)
            jsonObject.put("watt",watt)
            val jsonString  = jsonObject.toString()
            Log.w(TAG, "sendMsgToUnity:$jsonString")
            UnityPlayer.UnitySendMessage(gameName, "onStatus", jsonString)

        }

    fun sendStatusToUnity(status:Int,heartRate:Int=0) {
            // Builds a status-only message in which every reading is zero except heartRate. For
            // example, sendStatusToUnity(12) sends status 12 with heartRate 0 and stepCount 0.
            sendMsgToUnity(status,0,0,0f,heartRate,0f,0f)

        }

}
