/*
 * Runs the device home screen: it reads the device name, armlet name and uid from the launch
 * intent, sets up the network client and the Bluetooth manager, then fills the screen from
 * view-model data. Bluetooth callbacks from AiDeviceManager feed showStatusByBle, which switches
 * the status label and its connect or disconnect action, gated by hasPermissionAndOpenBle. A
 * receiver on the "com.dorroria.bike" action handles exit, pay and reconnect requests and replies
 * through sendBroadCast. initData looks the device up by name, then loadDeviceInfo and
 * loadUserInfo fill in stats, course lists and the stored FTP value that decides which FTP
 * controls appear. A nonzero courseId hides the home content and forwards to that course's detail,
 * finishing this screen when the detail returns OK.
 */
package com.dorroria.sdk.aidevice.ac

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ble.support.BleDeviceMatcher
import com.dorroria.sdk.aidevice.R
import com.dorroria.sdk.aidevice.adapter.AD_DeviceDetailRecent
import com.dorroria.sdk.aidevice.adapter.AD_DeviceRecentTrain
import com.dorroria.sdk.aidevice.ext.fiv
import com.dorroria.sdk.aidevice.ext.ftv
import com.dorroria.sdk.aidevice.ext.getAppColor
import com.dorroria.sdk.aidevice.ext.loadImg
import com.dorroria.sdk.aidevice.ext.to1Str
import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager
import com.dorroria.sdk.aidevice.manager.AiDeviceManager
import com.dorroria.sdk.aidevice.manager.AiDeviceManagerBike
import com.dorroria.sdk.aidevice.manager.listener.AiBusinessListener
import com.dorroria.sdk.aidevice.model.DeviceCourse
import com.dorroria.sdk.aidevice.sp.getBooleanInSp
import com.dorroria.sdk.aidevice.sp.getIntInSp
import com.dorroria.sdk.aidevice.sp.putFloatInSp
import com.dorroria.sdk.aidevice.sp.putIntInSp
import com.dorroria.sdk.aidevice.sp.putStringInSp
import com.dorroria.sdk.aidevice.utils.AiDeviceConnectListener
import com.dorroria.sdk.aidevice.utils.UtilsDialog
import com.dorroria.sdk.aidevice.viewmodel.DeviceViewModel
import com.valsarex.telvaro.ConstansDevice
import com.valsarex.telvaro.ext.buildCornerDp
import com.valsarex.telvaro.ext.buildSolid
import com.valsarex.telvaro.net.NetworkApi
import com.valsarex.telvaro.statusbar.StatusBarUtil
import com.valsarex.telvaro.statusbar.SystemBarUtils
import com.valsarex.telvaro.utils.DisplayMetricsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AC_DeviceHome : AC_BaseBle() {
    private val TAG = "AC_DeviceHome"
    private var uid = ""
    private var mDeviceName = "" //设备编号
    /**
     * Queried instead of mDeviceName only when isDebug is true.
     */
    private var httpName = "SH-B596" //设备编号

    private var mArmletName = "" //手环编号

    /**
     * Set when the game is launched from iv_to_game; while true, the Bluetooth ready callback from
     * AiDeviceManager.init does not start a scan. onResume clears it.
     */
    private var toGame = false
    /**
     * True from onPause until the end of the next onResume; it hides the "connected" toast while
     * the screen is away and triggers a reconnect check on return.
     */
    private var exitHome = false//退出当前
    /**
     * Set on any connect success and cleared on failure codes -3, -4 and -5; showStatusByBle and
     * toFtpWithCheckConnectDialog treat the main device as connected only while it is true.
     */
    private var hasPermissionAndOpenBle = false//已经开启蓝牙

    private var isDebug = false

    /**
     * Backing list owned by adapterRecent; loadDeviceInfo clears and refills it in place and then
     * notifies the adapter.
     */
    private val listRecent = ArrayList<DeviceCourse>()
    private val adapterRecent by lazy { AD_DeviceDetailRecent(listRecent) }

    /**
     * Receives the result of the course detail opened by autoToCourseDetail; an OK result closes
     * this screen too, but only when it was started for a specific course.
     */
    private val autoCourseResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && courseId != 0) {
                finish()
            }
        }
    /**
     * 0 means the plain device home; any other value turns the screen into a forwarder to that
     * course's detail.
     */
    private val courseId: Int by lazy { intent.getIntExtra("courseId", 0) }
    /**
     * Defaults to 1 when absent; initData maps 1, 2 and 3 to deviceType, and any other code gives
     * an empty deviceType.
     */
    private val typeCode: Int by lazy { intent.getIntExtra("typeCode", 1) }
    /**
     * When true, onCreate ends by opening the FTP dialog flow.
     */
    private val toFtp: Boolean by lazy { intent.getBooleanExtra("toFtp", false) }

    private val listCourse = ArrayList<DeviceCourse>()
    private val adapterCourse by lazy { AD_DeviceRecentTrain(listCourse, false, isHomeRecomment = true) }

    private lateinit var tvDeviceConnectStatus: TextView
    private lateinit var tvDeviceConnectAction: TextView
    /**
     * Filled in initData from typeCode and passed as the "deviceType" extra to every list and
     * detail screen, and to loadDeviceInfo's query.
     */
    private var deviceType = ""

    internal val viewModel by viewModels<DeviceViewModel>()
    private var tv_sh_device_course_info: TextView? = null
    private var tv_sh_device_course_before_guide: TextView? = null
    private var tv_sh_device_after_relax: TextView? = null
    /**
     * introduce, before and after come from the device lookup in initData and drive
     * showDeviceIntroduce; before and after are passed to AC_DeviceCourseDetail in the same
     * position as courseId.
     */
    private var introduce: String = ""
    private var before: Int = 0
    private var after: Int = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its request code, is also handed to the Bluetooth
        // manager.
        AiDeviceManager.bleOnActivityResult(requestCode, resultCode, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.w(TAG, "aidevice sdk version:1.0.6.96")
        mDeviceName = intent.getStringExtra("name_device") ?: ""
        mArmletName = intent.getStringExtra("name_armlet") ?: ""
        uid = intent.getStringExtra("uid") ?: ""
        // Stores the uid in shared preferences for later reads.
        this.putStringInSp("sp_ad_key_sh_uid", uid)

        //初始化网络请求
        NetworkApi.getInstance().init(if (ADAiDeviceManager.isDebug) ConstansDevice.baseUrl_debug else ConstansDevice.baseUrl)
        // Every request made through NetworkApi carries the uid, the platform and this app's
        // versionName as headers; the client is initialised here, before any view-model request in
        // initData.
        NetworkApi.getInstance().setHeaders(hashMapOf("uuid" to uid,
            "platform" to "android",
            "version" to packageManager.getPackageInfo(packageName, 0).versionName))
        // The first callback starts scanning unless a game launch is pending; the second resets
        // the status label with forceStatus false, so it shows "未连接" whatever the flags say, and
        // shows the armlet as disconnected.
        AiDeviceManager.init(this, {
            if (!toGame) {
                AiDeviceManager.initAndStartScan(this)
            }
        }, {
            showStatusByBle(false)
            findViewById<ImageView>(R.id.iv_armlet_connect).setImageResource(R.drawable.icon_armlet_not_connected)
        })
        // Called before setContentView, and again in every onResume.
        DisplayMetricsUtils.setCustomDensity(this, application, 375f)

        setContentView(R.layout.ac_device_home)
        supportActionBar?.hide()
        actionBar?.hide()
        SystemBarUtils.setStatusBarDarkMode(this, true)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.bike_white_bg), 0)
        // The shared matcher state is set before initView and initData, which both query
        // BleDeviceMatcher.
        BleDeviceMatcher.typeCode = typeCode
        BleDeviceMatcher.deviceName = mDeviceName
        AiDeviceManager.setDeviceCode(typeCode)

        // initView must run first: it assigns the lateinit status views and the three introduce
        // text views that the initData observer and the Bluetooth listener use.
        initView()
        initData()

        AiDeviceManager.requestPermission(mDeviceName, mArmletName, uid)

        AiDeviceManager.addListener(this, object : AiDeviceConnectListener {
            override fun onStartScan(isScanning: Boolean) {
                // When scanning stops, the scan is stopped and restarted 2 seconds later unless
                // the activity is destroyed, so scanning keeps cycling while this screen lives.
                if (!isScanning) {
                    AiDeviceManager.stopScan()
                    tvDeviceConnectStatus.postDelayed({
                        if (!this@AC_DeviceHome.isDestroyed) AiDeviceManager.initAndStartScan(this@AC_DeviceHome)
                    }, 2000)
                }
            }

            override fun onDisconnect(deviceName: String?) {
                // Only the main device's name refreshes the status label; a special device,
                // matched separately, only changes the armlet icon.
                if (BleDeviceMatcher.matchesName(deviceName)) {
                    showStatusByBle()
                }
                if (BleDeviceMatcher.isSpecialDevice(deviceName)) {
                    findViewById<ImageView>(R.id.iv_armlet_connect)
                        .setImageResource(R.drawable.icon_armlet_not_connected)
                }
            }

            override fun onConnectSuccess(deviceName: String?) {
                // The flag is set before showStatusByBle so the connected state can show for this
                // callback.
                hasPermissionAndOpenBle = true
                if (BleDeviceMatcher.matchesName(deviceName)) {
                    showStatusByBle()
                    if (!exitHome) Toast.makeText(this@AC_DeviceHome, "设备已连接", Toast.LENGTH_SHORT).show()
                }
                if (BleDeviceMatcher.isSpecialDevice(deviceName)) {
                    findViewById<ImageView>(R.id.iv_armlet_connect).setImageResource(R.drawable.icon_armlet_connected)
                }
            }

            override fun onConnectFail(code: Int, armletName: String?, deviceName: String?) {
                tvDeviceConnectStatus.postDelayed({
                    // Retries the same device and armlet names after 1 second; an empty or null
                    // device name stops the retry chain.
                    if (!this@AC_DeviceHome.isDestroyed && !deviceName.isNullOrEmpty()) AiDeviceManager.connect(deviceName, armletName ?: "")
                }, 1000)
                // Codes -3, -4 and -5 clear the connected flag; other codes leave it as it was.
                if (code == -5 || code == -4) {
                    hasPermissionAndOpenBle = false
                } else if (code == -3) {
                    hasPermissionAndOpenBle = false
                }
            }
        })

        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent or a missing extra gives a null action, which skips the when block
                // and only reaches the log line.
                val action = intent?.getStringExtra("bike_call_back")
                // All callbacks arrive on the single action "com.dorroria.bike"; the kind is carried
                // in the "bike_call_back" extra.
                if (action != null) when (action) {
                    "broad_exit" -> {
                        Log.w(TAG, "addListener onExit")
                        // An exit request marks the game as no longer running before notifying
                        // ADAiDeviceManager.
                        AiDeviceManagerBike.isGaming = false
                        ADAiDeviceManager.gameExit()
                    }
                    "broad_pay" -> {
                        Log.w(TAG, "addListener onPay")
                        ADAiDeviceManager.toPay(this@AC_DeviceHome)
                    }
                    "broad_connect_success" -> {
                        Log.w(TAG, "addListener connect success")
                    }
                    "broad_to_connect" -> {
                        Log.w(TAG, "addListener connect")
                        // Reconnects and then answers with "app_connect", carrying the names only
                        // when they are non-empty.
                        AiDeviceManager.reConnect()
                        sendBroadCast("app_connect", mDeviceName, mArmletName)
                    }
                    "broad_connect_fail" -> {
                        // The code defaults to 0 when the extra is missing and is only logged.
                        val code = intent?.getIntExtra("bike_call_back_code", 0)
                        Log.w(TAG, "addListener onConnectFail:$code")
                    }
                }
                Log.w(TAG, "onReceive:$action")
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.dorroria.bike")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(this, mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        ADAiDeviceManager.addBListener(this, object : AiBusinessListener {
            // A successful payment reloads the user profile, which rewrites the stored FTP and
            // profile preferences.
            override fun payResult(paid: Boolean) {
                if (paid) {
                    loadUserInfo()
                }
            }
        })

        if (toFtp) {
            // The question dialog comes first only when no FTP is stored, the device is type one
            // and marked smart; in every case the choose dialog follows.
            if (this.getIntInSp("sp_ad_ftp", 0) == 0
                && BleDeviceMatcher.matchesTypeOne(mDeviceName)
                && AiDeviceManager.getDeviceSmart() == true
            ) {
                with(UtilsDialog) {
                    showFTPQuestionDialog(true) {
                        showChooseFtpDialog()
                    }
                }
            } else {
                showChooseFtpDialog()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        exitHome = true
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen always counts as having left any game.
        AiDeviceManagerBike.isGaming = false
        DisplayMetricsUtils.setCustomDensity(this, application, 375f)
        if (toGame) {
            toGame = false
        }
        // exitHome is true only after an onPause, so the first onResume never triggers this
        // reconnect.
        if (exitHome) if (AiDeviceManager.needConnectMainDevice() || AiDeviceManager.needConnectArmlet()) AiDeviceManager.reConnect()
        // A one-shot flag: the stats and lists reload once after a course upload, then the flag is
        // cleared.
        if (ADAiDeviceManager.hasUploadCourse) {
            loadDeviceInfo()
            ADAiDeviceManager.hasUploadCourse = false
        }

        // The request runs asynchronously; the lines below first show the cached FTP, and the
        // observer later overwrites the same views with the server value.
        loadUserInfo()
        val ftp = this.getIntInSp("sp_ad_ftp")
        // The test entry shows only with no FTP stored, the FTP card only with one stored and no
        // courseId, so at most one of them shows. Example: a stored 0 shows iv_to_ftp; a stored
        // 180 shows "180w" in group_ftp for a smart type-one device.
        findViewById<View>(R.id.iv_to_ftp).visibility = if (ftp == 0 && BleDeviceMatcher
                .matchesTypeOne(mDeviceName) && AiDeviceManager.getDeviceSmart() == true
        ) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_bike_ftp_data).text = "${ftp}w"
        findViewById<View>(R.id.group_ftp).visibility =
            if (ftp > 0 && BleDeviceMatcher
                    .matchesTypeOne(mDeviceName) && AiDeviceManager.getDeviceSmart() == true && courseId == 0
            ) View.VISIBLE else View.GONE
        // Cleared last, after the reconnect check above has read it.
        exitHome = false
    }

    private fun initView() {
        // With a courseId the scroll content and the guide card are hidden and the title reads
        // "课程详情".
        findViewById<View>(R.id.nsv_device_home).visibility =
            if (courseId == 0) View.VISIBLE else View.GONE
        this.ftv(R.id.tv_device_home_title).text =
            if (courseId == 0) "设备" else "课程详情"
        findViewById<CardView>(R.id.card_sh_device_guide).run {
            // Only three corners are given an 8dp radius here.
            background = GradientDrawable().buildCornerDp(leftTopDp = 8F, rightBottomDp = 8F, leftBottomDp = 8F).buildSolid(this@AC_DeviceHome.getAppColor(R.color.bike_white_bg))
            visibility = if (courseId == 0) View.VISIBLE else View.GONE
        }
        tv_sh_device_course_info = this.ftv(R.id.tv_sh_device_course_info)
        tv_sh_device_course_before_guide = findViewById(R.id.tv_sh_device_course_before_guide)
        tv_sh_device_after_relax = findViewById(R.id.tv_sh_device_after_relax)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.iv_to_game).run {
            // The game entry shows only for type-one devices; toGame is set only when gameStart
            // returns true, which then holds back scanning.
            visibility =
                if (BleDeviceMatcher.matchesTypeOne(mDeviceName)) View.VISIBLE else View.GONE
            setOnClickListener {
                if (ADAiDeviceManager.gameStart(this@AC_DeviceHome)) {
                    toGame = true
                    ADAiDeviceManager.toBikeGame(this@AC_DeviceHome, uid, mDeviceName, mArmletName, 1, ADAiDeviceManager.isDebug, false)
                }
            }
        }

        tvDeviceConnectStatus = findViewById(R.id.tv_device_connect_status)
        tvDeviceConnectAction = findViewById(R.id.tv_device_connect_action)
        findViewById<View>(R.id.iv_armlet_connect).setOnClickListener {
            // Taps do nothing while the armlet is connected; without a known armlet name the
            // connect-armlet flow opens, otherwise permissions and connection are requested again
            // with the current names.
            if (!AiDeviceManager.hasConnectArmlet()) {
                if (mArmletName.isEmpty()) {
                    ADAiDeviceManager.toConnectArmlet(this)
                } else {
                    AiDeviceManager.requestPermission(mDeviceName, mArmletName, uid)
                }
            }
        }
        findViewById<RecyclerView>(R.id.rcv_detail_recent).run {
            layoutManager = LinearLayoutManager(this@AC_DeviceHome, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterRecent
        }
        findViewById<RecyclerView>(R.id.rcv_detail_course).run {
            layoutManager = LinearLayoutManager(this@AC_DeviceHome)
            adapter = adapterCourse
        }
        tvDeviceConnectStatus.background = GradientDrawable().buildCornerDp(11F).buildSolid(this@AC_DeviceHome.getAppColor(R.color.bike_telvaro_gray))

        findViewById<View>(R.id.view_ftp_bg).run {
            background = GradientDrawable().buildCornerDp(8F).buildSolid(this@AC_DeviceHome.getAppColor(R.color.bike_telvaro_gray))
            setOnClickListener {
                // Passes the FTP value currently stored in preferences.
                AC_FitnessTestSuccess.launchActivity(this@AC_DeviceHome.getIntInSp("sp_ad_ftp"), true, this@AC_DeviceHome)
            }
        }
        findViewById<View>(R.id.view_bg_device_data).run {
            background = GradientDrawable().buildCornerDp(8F).buildSolid(this@AC_DeviceHome.getAppColor(R.color.bike_f6f9fd))
            setOnClickListener {
                Intent(this@AC_DeviceHome, AC_DeviceRecordList::class.java).run {
                    putExtra("deviceType", deviceType)
                    startActivity(this)
                }
            }
        }
        findViewById<View>(R.id.tv_detail_course_more).setOnClickListener {
            Intent(this, AC_DeviceRecommendCourse::class.java).run {
                putExtra("deviceType", deviceType)
                startActivity(this)
            }
        }
        findViewById<View>(R.id.tv_detail_recent_more).setOnClickListener {
            Intent(this, AC_DeviceRecentCourse::class.java).run {
                putExtra("deviceType", deviceType)
                startActivity(this)
            }
        }
        findViewById<View>(R.id.iv_to_ftp).run {
            // Same visibility rule as in onResume and loadUserInfo; a tap opens the question
            // dialog, then the choose dialog.
            visibility = if (this@AC_DeviceHome.getIntInSp("sp_ad_ftp", 0) == 0 && BleDeviceMatcher
                    .matchesTypeOne(mDeviceName) && AiDeviceManager.getDeviceSmart() == true
            ) View.VISIBLE else View.GONE
            setOnClickListener {
                with(UtilsDialog) {
                    this@AC_DeviceHome.showFTPQuestionDialog(true) {
                        showChooseFtpDialog()
                    }
                }
            }
        }
        // The connected flag is still false here, so the first render always shows the unconnected
        // state.
        showStatusByBle()
    }

    private fun showStatusByBle(forceStatus: Boolean = true) {
        // All three must hold for "已连接"; callers pass forceStatus false to force the unconnected
        // view.
        if (hasPermissionAndOpenBle && AiDeviceManager.hasConnectMainDevice() && forceStatus) {
            tvDeviceConnectStatus.text = "已连接"
            tvDeviceConnectStatus.setTextColor(this@AC_DeviceHome.getAppColor(R.color.bike_ftp_data))
            tvDeviceConnectAction.run {
                text = "断开连接"
                // The shader is cleared because the unconnected branch sets a gradient on this
                // same TextView's paint, and it would otherwise stay.
                paint.shader = null
                setTextColor(this@AC_DeviceHome.getAppColor(R.color.bike_c9))
                setOnClickListener {
                    // With a known main device only that device is disconnected and its mac
                    // reported; otherwise every connection is dropped and an empty mac reported.
                    if (AiDeviceManager.deviceMain != null) {
                        val device = AiDeviceManager.deviceMain
                        AiDeviceManager.disConnect(device)
                        ADAiDeviceManager.toDisConnect(device?.mac ?: "")
                    } else {
                        AiDeviceManager.disAllConnect()
                        ADAiDeviceManager.toDisConnect("")
                    }
                }
            }
        } else {
            tvDeviceConnectStatus.text = "未连接"
            tvDeviceConnectStatus.setTextColor(this@AC_DeviceHome.getAppColor(R.color.bike_c9))
            tvDeviceConnectAction.run {
                text = "开始连接"
                setGradientFont(this@run,
                    this@AC_DeviceHome.getAppColor(R.color.bike_ftp_data),
                    this@AC_DeviceHome.getAppColor(R.color.bike_telvaro_color_end))
                setOnClickListener {
                    // With no device name known yet the user is sent to the connect-bike flow;
                    // otherwise the manager reconnects.
                    if (AiDeviceManager.getDeviceName().isNullOrEmpty()) ADAiDeviceManager.toConnectBike(this@AC_DeviceHome) else AiDeviceManager.reConnect()
                }
            }
        }
    }

    private fun setGradientFont(view: TextView, startColor: Int, endColor: Int) {
        // The gradient width is estimated as text size times character count, e.g. 4 characters at
        // 14px give 56px; CLAMP fills anything past that with the end color.
        val width: Float = view.paint.textSize * view.text.length
        val shader = LinearGradient(0f, 0f, width, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        view.paint.shader = shader
        view.invalidate() // 刷新VIEW
    }

    private fun initData() {
        loadUserInfo()
        // Type two gets the elliptical image, type three the running image, anything else the
        // bicycle; the choice is also the placeholder and error image for the cover load below.
        val devicePic: Int =
            if (BleDeviceMatcher.matchesTypeTwo(mDeviceName)) R.drawable.icon_sh_tuoyuan else if (BleDeviceMatcher.matchesTypeThree(mDeviceName)) R.drawable.icon_sh_run else R.drawable.icon_sh_bicycle
        findViewById<ImageView>(R.id.iv_device_pic).setImageResource(devicePic)
        findViewById<TextView>(R.id.tv_device_code).text = if (mDeviceName.isEmpty()) "" else "设备编号:$mDeviceName"
        var deviceSerial: String = ""
        val name = if (isDebug) httpName else mDeviceName
        // Unknown codes leave deviceType empty, which is then sent to the adapters and
        // loadDeviceInfo.
        deviceType = when (typeCode) {
            1 -> "动感单车"
            2 -> "椭圆机"
            3 -> "跑步机"
            else -> ""
        }
        viewModel.getDeviceHomeByNameData(name).observe(this) {
            // With no device data the stats still load and the course auto-forward still runs,
            // with toBaseInfo false.
            if (it.data == null) {
                adapterCourse.setDeviceType(deviceType)
                adapterRecent.setDeviceType(deviceType)
                loadDeviceInfo()
                autoToCourseDetail(false)
            }
            it.data?.run {
                // The smart flag is saved first, since later FTP visibility checks read
                // getDeviceSmart.
                AiDeviceManager.setDeviceSmart(smart)
                adapterCourse.setDeviceType(deviceType)
                adapterRecent.setDeviceType(deviceType)
                loadDeviceInfo()
                deviceSerial = serial_no ?: ""
                // The base-info screen opens automatically only for a smart type-one device with
                // no stored FTP and SP_AD_KEY_HAS_TO_INFO unset, and only on the plain home
                // screen.
                val autoStart = smart == true && BleDeviceMatcher
                    .matchesTypeOne(mDeviceName) && this@AC_DeviceHome.getIntInSp("sp_ad_ftp") == 0 && !this@AC_DeviceHome.getBooleanInSp("SP_AD_KEY_HAS_TO_INFO")
                if (autoStart && courseId == 0) startActivity(Intent(this@AC_DeviceHome, AC_BaseInfoSetting::class.java))
                findViewById<ImageView>(R.id.iv_device_pic).loadImg(cover, devicePic, devicePic)
                findViewById<TextView>(R.id.tv_device_name).text = this.name

                lifecycleScope.launch(Dispatchers.Main) {
                    initDataSuspend(deviceSerial, autoStart)
                }
                // Nullable fields default to "" and 0, which showDeviceIntroduce treats as absent.
                this@AC_DeviceHome.introduce = this.introduce ?: ""
                this@AC_DeviceHome.before = this.before ?: 0
                this@AC_DeviceHome.after = this.after ?: 0
            }
            // Listeners are set again on every emission and read the fields when clicked, so they
            // always use the latest values.
            tv_sh_device_course_info?.setOnClickListener {
                startActivity(AC_VideoSh_Normal.instance(this, introduce))
            }
            tv_sh_device_course_before_guide?.setOnClickListener {
                startActivity(AC_DeviceCourseDetail.instance(this@AC_DeviceHome, deviceType, before, ""))
            }
            tv_sh_device_after_relax?.setOnClickListener {
                startActivity(AC_DeviceCourseDetail.instance(this@AC_DeviceHome, deviceType, after, ""))
            }
            // Runs after the fields are updated; for a null-data emission it uses the previous
            // values, initially empty and zero.
            showDeviceIntroduce()
        }
    }

    private fun showDeviceIntroduce() {
        // Collapsed, only the first available entry in the order introduce, before, after shows;
        // count is how many are available.
        tv_sh_device_course_info?.visibility = if (introduce.isNotEmpty()) View.VISIBLE else View.GONE
        var count = if (introduce.isNotEmpty()) 1 else 0

        tv_sh_device_course_before_guide?.visibility = if (before > 0 && introduce.isEmpty()) View.VISIBLE else View.GONE
        if (before > 0) count++

        tv_sh_device_after_relax?.visibility = if (after > 0 && introduce.isEmpty() && before <= 0) View.VISIBLE else View.GONE
        if (after > 0) count++

        this.fiv(R.id.iv_sh_device_course_down).run {
            // The arrow shows only with more than one entry. Example: introduce set, before 5,
            // after 0 gives count 2; a tap shows the before guide and flips the arrow with scaleY
            // -1, and a second tap hides it again.
            visibility = if (count > 1) View.VISIBLE else View.GONE
            setOnClickListener {
                if (visibility == View.VISIBLE) {
                    tv_sh_device_course_before_guide?.run {
                        if (before > 0 && introduce.isNotEmpty()) visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }
                    tv_sh_device_after_relax?.run {
                        if (after > 0 && (introduce.isNotEmpty() || before > 0)) visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }
                    scaleY = if (scaleY == 1f) -1f else 1f
                }
            }
        }
    }

    internal fun autoToCourseDetail(toBaseInfo: Boolean) {
        // No-op on the plain home screen; otherwise the course detail opens without animation, and
        // its result reaches autoCourseResult.
        if (courseId != 0) {
            autoCourseResult.launch(AC_DeviceCourseDetail.instance(this, deviceType, courseId, "", true, toBaseInfo).apply {
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            })
        }
    }

    internal fun showChooseFtpDialog() {
        // The first choice is the FTP test behind a connection check; the second starts the real
        // bike game with this screen's typeCode.
        UtilsDialog.showChooseFtpDialog(this, {
            toFtpWithCheckConnectDialog()
        }, {
            ADAiDeviceManager.toRealBikeGame(this, uid, mDeviceName, mArmletName, typeCode, ADAiDeviceManager.isDebug, true)
        })
    }

    private fun toFtpWithCheckConnectDialog() {
        // Connected means both the flag and the manager agree; otherwise an unconnected dialog
        // shows, whose confirm still opens the FTP test.
        if (hasPermissionAndOpenBle && AiDeviceManager.hasConnectMainDevice()) AC_Ftp.toFtp(this, true) else with(UtilsDialog) {
            showUnConnectDialog {
                AC_Ftp.toFtp(this@AC_DeviceHome, true)
            }
        }
    }

    private fun loadDeviceInfo() {
        // Queries by deviceType, so it must run after initData has set it.
        viewModel.getDeviceHomeData(deviceType).observe(this) {
            it.data?.run {
                findViewById<TextView>(R.id.tv_device_core_data).text =
                    ((datas.core ?: 0) / 1000f).run { String.format("%.2f", this) }
                findViewById<TextView>(R.id.tv_device_buring_data).text = (datas.burning ?: 0f).to1Str()
                findViewById<TextView>(R.id.tv_device_times_data).text = (datas.counter ?: 0).toString()
                // Both lists are replaced wholesale; each group hides when its list comes back
                // empty.
                listRecent.clear()
                listRecent.addAll(history)
                adapterRecent.notifyDataSetChanged()
                findViewById<View>(R.id.group_detail_recent).visibility =
                    if (listRecent.isEmpty()) View.GONE else View.VISIBLE
                listCourse.clear()
                listCourse.addAll(featured)
                adapterCourse.notifyDataSetChanged()
                findViewById<View>(R.id.group_detail_course).visibility =
                    if (listCourse.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun loadUserInfo() {
        viewModel.getShUser().observe(this) {
            it.data?.run {
                // A null FTP counts as 0, which shows the test entry instead of the FTP card.
                val ftp = this.ftp ?: 0
                findViewById<TextView>(R.id.tv_bike_ftp_data).text = "${ftp}w"
                findViewById<View>(R.id.group_ftp).visibility =
                    if (ftp > 0 && BleDeviceMatcher
                            .matchesTypeOne(mDeviceName) && AiDeviceManager.getDeviceSmart() == true && courseId == 0
                    ) View.VISIBLE else View.GONE

                // Profile fields are cached in preferences; sp_ad_ftp here is the value onResume
                // and the FTP checks read.
                this@AC_DeviceHome.putStringInSp("sp_ad_key_uname", name ?: "")
                this@AC_DeviceHome.putStringInSp("sp_ad_key_uhead", avatar ?: "")
                this@AC_DeviceHome.putStringInSp("sp_ad_key_uvip", expired_at ?: "")
                this@AC_DeviceHome.putIntInSp("sp_ad_ftp", ftp)
                this@AC_DeviceHome.putIntInSp("sp_ad_age", this.age ?: 0)
                this@AC_DeviceHome.putFloatInSp("sp_ad_weight", this.weight ?: 0f)
                // Gender is stored as 1 for "男", 0 for "女" and -1 for anything else, including
                // null.
                this@AC_DeviceHome.putIntInSp("sp_ad_gender", if (this.sex == "男") 1 else if (this.sex == "女") 0 else -1)

                findViewById<View>(R.id.iv_to_ftp).run {
                    visibility = if (ftp == 0 && BleDeviceMatcher
                            .matchesTypeOne(mDeviceName) && AiDeviceManager.getDeviceSmart() == true
                    ) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private var mReceiver: BroadcastReceiver? = null
    /**
     * Replies on the "com.dorroria.sdk.app" action, separate from the action this screen listens
     * on; setPackage limits delivery to this app, and empty names are left out.
     */
    private fun sendBroadCast(callBackStr: String, deviceName: String = "", armlet: String) {
        val intent = Intent("com.dorroria.sdk.app")
        intent.setPackage(packageName)
        intent.putExtra("bike_call_back_app", callBackStr)
        if (deviceName.isNotEmpty()) {
            intent.putExtra("app_connect_name", deviceName)
        }
        if (armlet.isNotEmpty()) {
            intent.putExtra("app_connect_name_armlet", armlet)
        }
        sendBroadcast(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this screen's listeners and receiver, shuts the managers down and stops
        // scanning.
        AiDeviceManager.removeListener(this)
        unregisterReceiver(mReceiver)
        ADAiDeviceManager.exit()
        AiDeviceManager.onDestroy()
        ADAiDeviceManager.removeBListener(this)
        AiDeviceManager.stopScan()
    }

}
