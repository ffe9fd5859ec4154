/*
 * Gates entry into the Unity game screen on Bluetooth permissions and an enabled adapter, and
 * passes app-side device events to BikeBleAppManager while this activity is open. onCreate
 * requests version-dependent permissions through PermissionHelper2, whose callbacks either go on
 * to startBle or report a failure code. startBle launches Unity directly when Bluetooth is on, or
 * asks the system to enable it and resumes in onActivityResult. Both the success path and the
 * failure path start UnityPlayerActivity with the same six extras, read lazily from the incoming
 * intent, then finish this activity. A receiver registered in onCreate and unregistered in
 * onDestroy forwards connect and disconnect messages.
 */
package com.unity3d.player.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.Window
import com.unity3d.player.UnityPlayerActivity

class BleGameAppActivity : Activity() {

    private val TAG = "ADFGame"


    /**
     * 跳转系统打开蓝牙的requestCode
     */
    private val REQUEST_OPEN_BLE = 10001
    /**
     * Returns the default adapter's enabled flag; startBle reads it twice, once for the log line
     * and once to choose its branch.
     */
    private fun isBluetoothEnabled(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        return bluetoothAdapter.isEnabled
    }




    /**
     * Failure codes come from BikeBleGameManager; because sendCallBack also starts Unity and
     * finishes, each call here ends this activity's flow.
     */
    private fun reportConnectFail(code: Int) {
        sendCallBack("broad_connect_fail", code)
    }

    /**
     * Finds the current process name by matching Process.myPid() against the running process list;
     * returns null for a null context or when no entry matches. Only used for logging in onCreate.
     */
    private fun getProcessName(cxt: Context?): String? {
        if (cxt == null) {
            return null
        }
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningApps = am.runningAppProcesses
        for (procInfo in runningApps) {
            if (procInfo.pid == Process.myPid()) {
                return procInfo.processName
            }
        }
        return null
    }




    /**
     * Broadcasts the result to the app side, then hands over to Unity.
     */
    private fun sendCallBack(callBackStr: String, code: Int = 0) {
        val intent = Intent("com.dorroria.bike")
        // setPackage limits delivery of the result broadcast to receivers inside this app.
        intent.setPackage(packageName)
        intent.putExtra("bike_call_back", callBackStr)
        intent.putExtra("bike_call_back_code", code)
        sendBroadcast(intent)

                // After the broadcast the game still starts with the same extras as launchUnity,
                // but without BikeBleAppManager.startSetup or setUserInfo, so the failure reason
                // travels only in the broadcast extras.
                val intents = Intent(this, UnityPlayerActivity::class.java)
                intents.putExtra("uid", uid);
                intents.putExtra("name_device", deviceName)
                intents.putExtra("name_armlet", armletName)
                intents.putExtra("isDebug", isDebug)
                intents.putExtra("type_code", typeCode)
                intents.putExtra("isFTP", isFtp)

                startActivity(intents)
                finish()
    }

    @SuppressLint("MissingPermission")
    private fun startBle() {
        Log.w(TAG,"startBle:${isBluetoothEnabled()}")
        // True goes straight to Unity; false opens the system enable-Bluetooth prompt, whose
        // answer returns in onActivityResult under REQUEST_OPEN_BLE.
        if (isBluetoothEnabled()) {
            launchUnity()
        } else {
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BLE)
        }
    }

    private fun launchUnity() {
        // Manager setup and user info run before the Unity activity is started; uid, deviceName
        // and armletName are the lazy extras, "" when absent.
        BikeBleAppManager.startSetup(this)
        BikeBleAppManager.setUserInfo(uid, deviceName, armletName)

        val intent = Intent(this, UnityPlayerActivity::class.java)
        intent.putExtra("uid", uid);
        intent.putExtra("name_device", deviceName)
        intent.putExtra("name_armlet", armletName)
        intent.putExtra("isDebug", isDebug)
        intent.putExtra("type_code", typeCode)
        intent.putExtra("isFTP", isFtp)
        startActivity(intent)
        // Finishing removes this activity from the back stack, so leaving Unity does not return
        // here.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the enable prompt continues; a declined prompt or another
        // requestCode leaves the activity as it is.
        if (requestCode == REQUEST_OPEN_BLE && resultCode == RESULT_OK) {
            launchUnity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        Log.w(TAG, "getProcessName:${getProcessName(this)}")

        // API 31 (S) and above need the runtime BLUETOOTH_CONNECT and BLUETOOTH_SCAN permissions;
        // older versions need fine location for BLE scanning.
        var list: ArrayList<String>?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list = arrayListOf(android.Manifest.permission.BLUETOOTH_CONNECT,android.Manifest.permission.BLUETOOTH_SCAN)
        } else {
            list = arrayListOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // Kept in the field so onRequestPermissionsResult can hand the same callback back to
        // PermissionHelper2; it must be assigned before requestPermissions below.
        listener = object : PermissionHelper2.PermissionCallback {
            override fun onPermissionsSucceed() {
                Log.w(TAG, "onPermissionsSucceed")
                startBle()
            }

            // Owned and succeeded both lead to startBle, so already-granted and newly granted
            // permissions take the same path.
            override fun onPermissionsOwned() {
                Log.w(TAG, "onPermissionsOwned 2222")

                startBle()
            }

            override fun onPermissionsForbidden(
                permissions: Array<out String>, grantResults: IntArray,
                pmList: ArrayList<String>
            ) {
                Log.w(TAG, "onPermissionsForbidden")
                for (p in permissions) {
                    Log.w(TAG, "onPermissionsForbidden:" + p)
                }
                // grantResults[i] belongs to permissions[i]. Example: on API 30 with only
                // ACCESS_FINE_LOCATION requested and denied, the LOCATION branch sends
                // codeNoLocation once.
                for (i in grantResults.indices) {
                    Log.w(TAG, "onPermissionsForbidden:" + grantResults[i])
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // Matches BLUETOOTH_CONNECT and BLUETOOTH_SCAN, so on API 31+ only the first
                        // denied entry sends a failure.
                        if (permissions[i].contains("BLUE")) {
                            reportConnectFail(BikeBleGameManager.codeNoBlePermission)
                            break
                        }
                        if (permissions[i].contains("LOCATION")) {
                            reportConnectFail(BikeBleGameManager.codeNoLocation)
                        }
                    }
                }

                for (p in pmList) {
                    Log.w(TAG, "onPermissionsForbidden:" + p)
                }
            }

            override fun onPermissionsDenied(
                permissions: Array<out String>, grantResults: IntArray,
                pmList: ArrayList<String>
            ) {
                Log.w(TAG, "onPermissionsDenied")

                for (p in permissions) {
                    Log.w(TAG, "onPermissionsDenied:" + p)
                }

                // Same handling as onPermissionsForbidden: the first denied Bluetooth entry
                // reports codeNoBlePermission and stops the loop, and a denied location entry
                // reports codeNoLocation.
                for (i in grantResults.indices) {
                    Log.w(TAG, "onPermissionsDenied:" + grantResults[i])
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (permissions[i].contains("BLUE")) {
                            reportConnectFail(BikeBleGameManager.codeNoBlePermission)
                            break
                        }
                        if (permissions[i].contains("LOCATION")) {
                            reportConnectFail(BikeBleGameManager.codeNoLocation)
                        }
                    }
                }
                for (p in pmList) {
                    Log.w(TAG, "onPermissionsDenied:" + p)
                }
            }
        }




        // Both branches above assign list, so the non-null assertion holds; 101 is the request
        // code given to the helper.
        PermissionHelper2.requestPermissions(this, list!!.toTypedArray(), 101, listener)



        val intentFilter = IntentFilter("com.dorroria.sdk.app")
        // From API 33 (TIRAMISU) the NOT_EXPORTED flag keeps other apps from reaching the
        // receiver; earlier versions instead require senders to hold this package's INTERNAL
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(bleReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(bleReceiver, intentFilter, "$packageName.permission.INTERNAL", null)
        }
    }

    /**
     * Launch values are read from the starting intent on first use; strings default to "",
     * typeCode to 0 and the flags to false. All six are copied into both Unity launch intents.
     */
    private val armletName: String by lazy {
        intent.getStringExtra("name_armlet") ?: ""
    }
    private val deviceName: String by lazy {
        intent.getStringExtra("name_device") ?: ""
    }
    private val uid: String by lazy {
        intent.getStringExtra("uid") ?: ""
    }
    private val typeCode: Int by lazy {
        intent.getIntExtra("type_code", 0)
    }
    private val isDebug: Boolean by lazy {
        intent.getBooleanExtra("isDebug", false)
    }

    private val isFtp: Boolean by lazy {
        intent.getBooleanExtra("isFTP", false)
    }



    private val bleReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val call_back = intent.getStringExtra("bike_call_back_app")
            // A missing or empty "bike_call_back_app" value is ignored, and so is any value other
            // than the two handled below.
            if (!TextUtils.isEmpty(call_back)) {
                when (call_back) {
                    "app_connect" -> {
                        val name_bike = intent.getStringExtra("app_connect_name")
                        val name_armlet = intent.getStringExtra("app_connect_name_armlet")
                        // The bike name is asserted non-null, while a missing armlet name becomes
                        // "".
                        BikeBleAppManager.setDeviceNames(name_bike!!,name_armlet?:"")
                    }
                    "app_disconnect" -> {
                        Log.w(TAG, "onReceive :app BROAD_APP_DISCONNECT")
                        BikeBleAppManager.disconnect2()
                    }
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; BikeBleAppManager.release then runs whichever
        // path led here.
        unregisterReceiver(bleReceiver)
        BikeBleAppManager.release()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper routes this result into the listener created in onCreate, passing the false
        // flag through as given.
        PermissionHelper2.handleRequestPermissionsResult(this, permissions, grantResults, listener, false)
    }
    /**
     * Null until onCreate assigns it, which happens before any permission result can arrive.
     */
    private var listener: PermissionHelper2.PermissionCallback? = null

}
