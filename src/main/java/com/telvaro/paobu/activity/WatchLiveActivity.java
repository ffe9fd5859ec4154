/*
 * Plays a live course stream while collecting workout data from a Bluetooth fitness machine and an
 * optional heart-rate sensor, and reports both to the server. onCreate wires up the player, the
 * controller callbacks, an MQTT channel whose messages appear as danmaku, the Bluetooth service
 * binding and broadcast receiver, a one-second timer and a five-second live-status poll. Device
 * traffic arrives as broadcasts: bluetoothReceiver routes connection events and byte packets into
 * handleDevicePacket, which overwrites counters that the timer and refreshSportData also use.
 * Server replies return through onSuccess and onFail, told apart by the request codes. Exits and
 * disconnects both reach buildSportDetail, which saves and uploads a summary and then clears the
 * counters.
 */
package com.telvaro.paobu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BarrageListBean;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.LiveSportRankBean;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportLiveConfig;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.defineView.HintDialog;
import com.telvaro.paobu.defineView.LiveHintDialog;
import com.telvaro.paobu.defineView.aliLivePlayer.AliLiveController;
import com.telvaro.paobu.defineView.aliLivePlayer.AliyunLiveView;
import com.telvaro.paobu.event.VideoLoadingEvent;
import com.telvaro.paobu.lebo.LeboCastManager;
import com.telvaro.paobu.mqtt.MqttConfig;
import com.telvaro.paobu.mqtt.MqttManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.GlobalPlayerConfig;
import com.telvaro.paobu.utils.KeyboardHeightObserver;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;

import app.step.db.SportResultDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;

/**
 * 看直播
 *
 */
public class WatchLiveActivity extends BaseSportActivity implements ResultListener {
    /**
     * LOCATION_SETTINGS_REQUEST is the code given to openSystemSettings when location is off.
     * REQUEST_ENABLE_BLUETOOTH is the code messageHandler uses when it asks the user to turn
     * Bluetooth on.
     */
    private static final int LOCATION_SETTINGS_REQUEST = 1;
    private static final int REQUEST_ENABLE_BLUETOOTH = 2;

    @BindView(R.id.live_view_aliyun)
    AliyunLiveView aliyunLiveView;
    @BindView(R.id.live_ali_controller)
    AliLiveController liveAliController;
    @BindView(R.id.rl_live)
    RelativeLayout rlLive;

    /**
     * Looked up inside the controller in onCreate and passed to fullScreenPlay by enterFullScreen.
     */
    private ImageView fullScreenButton;
    private CourseLiveListInfoBean.CourseLiveInfo courseInfo;
    private AliPlayer aliPlayer;
    /**
     * Runs the scan timeout and the self-reposting one-second timer. onDestroy removes the timer
     * callback and then sets this to null.
     */
    private Handler handler = new Handler();
    private Runnable timerRunnable;
    /**
     * Set in onCreate. reportLivePageView subtracts it from the current time to get the seconds
     * spent on the page.
     */
    private long startTimeMillis;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * The device picked in the controller list. onConnectBle compares against it so that picking
     * the same device again does nothing. resetSportState clears it.
     */
    private BluetoothDevice selectedDevice = null;
    /**
     * deviceName and deviceAddress come from the JSON in a CONNECT broadcast and are copied into
     * the application globals when CONNECT_DEVICE arrives.
     */
    private String deviceName;
    private String deviceAddress;
    /**
     * Address of the heart-rate sensor. When a disconnect carries this address, only the
     * heart-rate display is cleared and the session goes on.
     */
    private String heartRateAddress;
    /**
     * Map form of the last upload payload. onFail stores it through sportResultDao when the upload
     * request fails.
     */
    private Map<String, String> uploadParams;
    /**
     * setScanning posts onScanTimeout this many milliseconds after it starts a scan, so each scan
     * stops after 10 s.
     */
    private static final long SCAN_TIMEOUT_MS = 10000;
    private DeviceNameParser bluetoothConfig;
    private BluetoothConnectService bluetoothService;
    /**
     * True while an LE scan runs. connectDevice reads it to decide whether a scan has to be
     * stopped.
     */
    private boolean scanning;
    /**
     * Request codes for the runtime permission requests made in initBluetooth: location on older
     * Android, scan and connect on Android 12 and later.
     */
    private final int coarseLocationRequestCode = 2817;
    private final int fineLocationRequestCode = 2819;
    private final int scanPermissionRequestCode = 2821;
    private final int connectPermissionRequestCode = 2822;

    /**
     * HandshakeTask keeps sending time-sync commands until this turns true in onDeviceConnected.
     * resetSportState sets it back to false.
     */
    private boolean deviceConnected = false;

    private int lastSpeed;
    private int heartRate;
    private int cadence;
    /**
     * Running average built in handleDevicePacket. Each new speed is averaged with the previous
     * result, so recent values weigh more.
     */
    int averageSpeed = 0;
    /**
     * Non-null while a HandshakeTask thread is running. The CONNECT branch checks it so that only
     * one handshake thread starts at a time.
     */
    private Thread connectThread;

    /**
     * Three tiers of cadence samples. recentSamples holds one sample per distinct elapsed second.
     * When it reaches 300, five of its samples move to mediumSamples and it is cleared.
     * mediumSamples moves five samples into longSamples the same way, so the two larger tiers
     * always grow five at a time.
     */
    private ArrayList<RunningData> recentSamples = new ArrayList<>();
    private ArrayList<RunningData> mediumSamples = new ArrayList<>();
    private ArrayList<RunningData> longSamples = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * Loop condition for DataPollTask and LiveStatusPollTask. It also makes several server
     * callbacks return early. onDestroy sets it, and so does a 0x53/0x03 reply after a 3 s delay.
     */
    private boolean exiting = false;
    /**
     * Non-null once a DataPollTask is started by a 0x53/0x01 reply. resetSportState clears it so
     * that a later reply can start a new poller.
     */
    private Thread pollThread;
    /**
     * Model code taken from the device name by DeviceNameParser. It goes into model, machineCode
     * and the HW type check in the uploads.
     */
    private String deviceModel = null;
    /**
     * Each request passes its code to ApiCalls and gets it back in onSuccess or onFail. These
     * codes are how the replies are told apart.
     */
    private int liveDetailRequest = 0x1001;
    private int uploadRequest = 0x1002;
    private int barrageRequest = 0x1003;
    private int barrageListRequest = 0x1004;
    private int statisticRequest = 0x1005;
    private int liveRankRequest = 0x1006;
    /**
     * Highest heart rate seen after the device reported elapsed time. updateHeartRate raises it.
     */
    private int maxHeartRate;
    /**
     * Highest speed recorded by recordSpeedSample.
     */
    private int maxSpeed;
    private int sessionCounter = 0;
    /**
     * Calorie tenths added per timer tick when no device is connected. onCreate derives it from
     * the course's burn-calorie time.
     */
    private double caloriePerTick = 0;
    /**
     * sportTime is in seconds, calorie in tenths and distance in metres. The device packets
     * overwrite them, the timer increments them when no device is connected, and they feed the
     * display, the statistics upload and the activity result.
     */
    private int sportTime = 0;
    private double calorie = 0;
    private int distance = 0;
    /**
     * Reported as isOnline. It is 1 while the page is open, and onDestroy sets 0 before the final
     * statistics upload.
     */
    private int onlineStatus = 1;
    /**
     * Set when a VideoLoadingEvent with status 1002 arrives. The one-second timer counts only
     * while this is true.
     */
    private boolean liveStarted = false;
    /**
     * Set when the live-detail reply reports a room status other than 20. From then on
     * LiveStatusPollTask stops uploading statistics but still fetches the rank.
     */
    private boolean liveEnded = false;


    /**
     * Subscribes to adapter state changes and to the four custom actions sent by the Bluetooth
     * service. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
     */
    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("UNCONNECT");
        filter.addAction("CONNECT");
        filter.addAction("CONNECT_DEVICE");
        filter.addAction("READ_DATA");
        ContextCompat.registerReceiver(this, bluetoothReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Clears the base-class and local counters, the three sample tiers and the record lists after
     * a summary is built. Nulling pollThread lets the next 0x53/0x01 reply start a fresh
     * DataPollTask. Nulling selectedDevice lets the user reconnect the same device.
     */
    private void resetSportState() {
        elapsedSeconds = 0;
        distanceMeters = 0;
        calorieTenths = 0;
        rawSpeed = 0;
        steps = 0;
        resistance = 0;
        dragLevel = 0;
        intensity = 0;
        sportNum = 0;
        averageVelocityTenths = 0;
        revolution = 0;
        watt = 0;
        currentSpeed = 0;
        level = 0;
        grade = 0;
        mediumSamples.clear();
        longSamples.clear();
        recentSamples.clear();
        deviceConnected = false;
        pollThread = null;
        selectedDevice = null;
        heartRates.clear();
        heartRateTimes.clear();
        velocities.clear();
        paceSamples.clear();
        speedRecords.clear();
        calorie = 0;
        sportTime = 0;
        distance = 0;
    }

    private MqttAndroidClient mqttClient;
    private MqttManager mqttManager;

    @SuppressLint({"NewApi", "RestrictedApi"})
    private void setScanning(final boolean enable) {
        if (enable) {
            handler.postDelayed(this::onScanTimeout, SCAN_TIMEOUT_MS);
            scanning = true;
            bluetoothAdapter.startLeScan(leScanCallback);
        } else {
            scanning = false;
            bluetoothAdapter.stopLeScan(leScanCallback);
            liveAliController.stopScan();
        }
        invalidateOptionsMenu();
    }

    /**
     * Posts a chat message for this live room to the server. onSuccess publishes the returned text
     * over MQTT, and onFail shows an error or a hint dialog.
     */
    private void sendBarrage(String text) {
        HashMap<String, String> params = new HashMap<>();
        params.put("barrage", text);
        params.put("liveCategory", "1");
        params.put("liveId", "" + courseInfo.getId());
        params.put("liveName", courseInfo.getRoomName());
        ApiCalls.getBarrage(SHUAApplication.loadUserToken(), params, barrageRequest, this);
    }

    /**
     * Uses the base-class control helper to send "start" to the application-wide connected
     * address.
     */
    private void sendStartCommand() {
        sendControlCommand("start", bluetoothService, SHUAApplication.connectedDeviceAddress);
    }

    /**
     * Sends the one-byte 0x51 status request, but only when a connected address is known.
     * DataPollTask calls this every 200 ms, so replies arrive as READ_DATA broadcasts that
     * handleDevicePacket processes.
     */
    private void sendStatusRequest() {
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceAddress)) {
            byte[] command = new byte[]{0x51};
            sendCommand(bluetoothService, command, SHUAApplication.connectedDeviceAddress);
        }
    }

    /**
     * Routes every Bluetooth broadcast. The branches are tried in order: a pending status-read
     * reply, a pending stop acknowledgement, then the ordinary actions. While either pending flag
     * is set, the next broadcast goes only to that flag's branch and is not handled as a normal
     * event.
     */
    BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, final Intent intent) {
            final String action = intent.getAction();
            // The flag is cleared by the first broadcast of any action. If that broadcast is not
            // READ_DATA, the expected reply is never examined and the device prompt is not shown.
            if (awaitingStatusRead) {
                awaitingStatusRead = false;
                if ("READ_DATA".equals(action)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Byte 1 of a machine reply selects the command family and byte 2 the
                            // state. Only family 0x51 is examined here.
                            byte[] telvaroData = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                            if (telvaroData != null && telvaroData[1] == 0x51) {
                                if (telvaroData[2] == 0x00) {
                                    // State 0x00 asks whether to start following the course. State
                                    // 0x03 asks to restart the machine. State 0x04 leads to the
                                    // start prompt only for device names containing T399P; every
                                    // other state shows a toast.
                                    triggerConnectPrompt(WatchLiveActivity.this);
                                } else if (telvaroData[2] == 0x03) {
                                    triggerRestartPrompt(WatchLiveActivity.this);
                                } else if (telvaroData[2] == 0x04 && !TextUtils.isEmpty(SHUAApplication.connectedDeviceName) && SHUAApplication.connectedDeviceName.contains("T399P")) {
                                    triggerConnectPrompt(WatchLiveActivity.this);
                                } else {
                                    ToastUtils.showShortText("设备处于其他不可启动状态，请尝试停止跑步机再次连接");
                                }
                            }
                        }
                    });
                }
            } else if (awaitingStopAck) {
                // Same consume-on-first-broadcast rule as the status-read flag. StopRetryTask sets
                // the flag again before each retry, so a missed reply is covered by the next
                // round.
                awaitingStopAck = false;
                if ("READ_DATA".equals(action)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            byte[] telvaroData = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                            if (telvaroData != null) {
                                if (telvaroData[1] == 0x51) {
                                    if (telvaroData[2] == 0x00) {
                                        // Setting this ends the StopRetryTask loop.
                                        // onDeviceConnected then runs the device setup again,
                                        // resetting the machine and repeating the category check.
                                        stopAcknowledged = true;
                                        handleDeviceConnected(WatchLiveActivity.this);
                                    } else {
                                        if (telvaroData[2] == 0x04 && !TextUtils.isEmpty(SHUAApplication.connectedDeviceName) && SHUAApplication.connectedDeviceName.contains("T399P")) {
                                            LogUtils.debug(logTag, "T399P-------5104减速停止中指令2");
                                        }
                                        LogUtils.debug(logTag, "接收到设备处于不可运行启动状态");
                                    }
                                } else if (telvaroData[1] == 0x53) {
                                    if (telvaroData[2] == 0x03) {
                                        LogUtils.debug(logTag, "接收到CONTROL_STOP设备停止指令");
                                    }
                                }
                            }
                        }
                    });
                }
            } else if ("CONNECT".equals(action)) {
                // The CONNECT extra is JSON with serverID, name and address. If parsing fails,
                // uuid stays null and the branch returns before any state changes.
                String json =
                        intent.getStringExtra("BLUE_CONNECT_INFO");
                String uuid = null;
                String address = null;
                try {
                    JSONObject json1 = new JSONObject(json);
                    uuid = json1.get("serverID").toString();
                    deviceName = json1.get("name").toString();
                    address = json1.get("address").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (CommonUtils2.isNullOrEmpty(uuid)) {
                    return;
                }
                // A connection on the fff0 service is treated as the fitness machine and starts
                // the handshake. The standard Heart Rate service UUID 180d only records the sensor
                // address, both here and in the application globals.
                if (uuid.equals("0000fff0-0000-1000-8000-00805f9b34fb")) {
                    deviceAddress = address;
                    Log.e("devceaddress", address + "====");
                    // Only one handshake thread starts. onDeviceConnected sets connectThread back
                    // to null so that a later reconnection can start another.
                    if (connectThread == null) {
                        connectThread = new Thread(new HandshakeTask());
                        connectThread.start();
                    }
                } else if (uuid.equals("0000180d-0000-1000-8000-00805f9b34fb")) {
                    SHUAApplication.heartRateDeviceAddress = address;
                    heartRateAddress = address;
                }
                // Scanning stops after any recognised connection, whether it came from the machine
                // or the heart-rate sensor.
                bluetoothAdapter.stopLeScan(leScanCallback);
            } else if ("UNCONNECT".equals(action)) {
                // The connection indicator is cleared before the address is checked, so any
                // disconnect clears it, even one with an empty address.
                liveAliController.setConnectState(null);
                String address = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                if (CommonUtils2.isNullOrEmpty(address)) {
                    return;
                }
                // Losing the heart-rate sensor only zeroes the heart rate and returns. The workout
                // and the machine connection are left alone.
                if (address.equals(heartRateAddress)) {
                    com.telvaro.paobu.utils.ToastUtils.showMessage(WatchLiveActivity.this, getText(R.string.str_heart_rate_lost_connection).toString());
                    heartRate = 0;
                    liveAliController.setHeartRate(0);
                    return;
                }
                // The failure hint appears only when no machine handshake has finished and the
                // lost address is not the one being handshaken.
                if (!deviceConnected && !address.equals(deviceAddress)) {
                    showHintDialog(getText(R.string.str_scan_connect_failure_title).toString(), getText(R.string.str_scan_connect_failure).toString(), getText(R.string.str_known).toString());
                }
                // Only losing the application-wide connected machine ends the session.
                // onBluetoothDisconnected builds and uploads the summary.
                if (address.equals(SHUAApplication.connectedDeviceAddress)) {
                    onBluetoothDisconnected(WatchLiveActivity.this);
                }
            } else if ("CONNECT_DEVICE".equals(action)) {
                // A repeated CONNECT_DEVICE for an address that is already current returns early,
                // so device setup and the reset command do not run twice.
                if (TextUtils.equals(deviceAddress, SHUAApplication.connectedDeviceAddress)) {
                    return;
                }
                SHUAApplication.connectedDeviceAddress = deviceAddress;
                //当前连接设备名称
                SHUAApplication.connectedDeviceName = deviceName;
                handleDeviceConnected(WatchLiveActivity.this);
            } else if ("READ_DATA".equals(action)) {
                // A READ_DATA broadcast may carry a heart-rate string, machine bytes or both. Each
                // is checked and handled independently.
                String data = intent.getStringExtra("BLUE_READ_HEART_DATA");
                if (!CommonUtils2.isNullOrEmpty(data)) {
                    heartRate = Integer.valueOf(data);
                    applyHeartRate(WatchLiveActivity.this, heartRate);
                    Log.e("heartRate", heartRate + "");
                }
                byte[] telvaroData = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                if (telvaroData != null) {
                    processDevicePacket(WatchLiveActivity.this, telvaroData);
                }
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Turning the adapter off ends the session the same way as losing the machine,
                // building and uploading the summary.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                if (blueState == BluetoothAdapter.STATE_OFF) {
                    onBluetoothDisconnected(WatchLiveActivity.this);
                }
            }
        }
    };

    private void sendStopCommand() {
        sendControlCommand("stop", bluetoothService, SHUAApplication.connectedDeviceAddress);
    }

    /**
     * EventBus subscriber for player loading states. Status 1001 asks the server for the room's
     * detail, and the reply decides in onSuccess whether to re-prepare or end. Status 1002 marks
     * the live as started.
     */
    @Subscribe
    public void onVideoLoading(VideoLoadingEvent event) {
        if (event.getLoadingStatus() == 1001) {
            Log.d(logTag, "====getLiveDetail");
            ApiCalls.getCourseLiveList(SHUAApplication.loadUserToken(), courseInfo.getId(), liveDetailRequest, this);
        } else if (event.getLoadingStatus() != 1003 && event.getLoadingStatus() == 1002) {
            liveStarted = true;
        }

    }


    /**
     * Builds the eight-byte reset command. The first byte is 0x53 and every other byte is zero,
     * because each masked shift of 0 gives 0. onDeviceConnected sends it before it checks the
     * device category.
     */
    private void sendControlReset() {
        byte[] resetCommand = new byte[8];
        resetCommand[0] = 0x53;
        resetCommand[1] = 0x00;
        Integer val = 0 & 0xff;
        resetCommand[2] = val.byteValue();
        val = (0 & 0xff00) >> 8;
        resetCommand[3] = val.byteValue();
        val = (0 & 0xff0000) >> 16;
        resetCommand[4] = val.byteValue();
        val = (0 & 0xff000000) >> 24;
        resetCommand[5] = val.byteValue();
        resetCommand[6] = Byte.valueOf(0 + "");
        resetCommand[7] = Byte.valueOf(0 + "");
        sendCommand(bluetoothService, resetCommand, SHUAApplication.connectedDeviceAddress);
    }

    /**
     * Appends a page-view event to the application's shared event list. For example, 125,400 ms on
     * the page gives a residence time of 125 s. The user id and mobile are added only when user
     * info exists.
     */
    private void reportLivePageView() {

        int residenceTime = (int) ((System.currentTimeMillis() - startTimeMillis) / 1000);
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("view");
        eventInfo.setEventKey("page_live");
        eventInfo.setEventKeyName("直播播放页面");
        eventInfo.setTargetType("live");
        eventInfo.setTargetName(courseInfo.getRoomName());
        eventInfo.setTargetId(courseInfo.getId() + "");
        eventInfo.setResidenceTime(residenceTime + "");

        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            eventInfo.setUserId(userInfo.getId() + "");
            eventInfo.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance();
        SHUAApplication.eventInfos.add(eventInfo);
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode, then switches the controller
     * to full-screen layout. It is skipped when the live view was not bound.
     */
    private void enterFullScreen() {
        if (aliyunLiveView != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            aliyunLiveView.setSystemUiVisibility(uiOptions);
            liveAliController.fullScreenPlay(fullScreenButton, false);
            liveAliController.setFullScreen(true);
        }
    }

    /**
     * The display always shows the new rate. The maximum and the recorded samples are updated only
     * after the device has reported elapsed time, so readings taken before the workout starts are
     * not stored.
     */
    private void updateHeartRate(int rate) {
        liveAliController.setHeartRate(rate);
        if (elapsedSeconds == 0) {
            return;
        }
        if (maxHeartRate < rate) {
            maxHeartRate = rate;
        }
        recordHeartRate(rate);
    }

    /**
     * Adds a record only when the speed changes. A speed of 85 is stored as 8.5 with the current
     * elapsed second, and a record at second 0 is stored as 0.
     */
    private void recordSpeedSample() {
        if (lastSpeed != currentSpeed) {
            lastSpeed = currentSpeed;
            if (maxSpeed < currentSpeed) {
                maxSpeed = currentSpeed;
            }
            RunningData data = new RunningData();
            if (elapsedSeconds == 0) {
                data.value = 0;
            } else {
                data.value = currentSpeed / 10.0;
            }
            data.xrow = elapsedSeconds;
            speedRecords.add(data);
        }
    }

    /**
     * Formats the display values. For example, 1234 m gives Math.round(123.4) = 123, and 1.23 is
     * then passed to formatDistance. 57 calorie tenths are shown through
     * formatDistanceOneDecimal(5.7). Zero values are shown as a plain "0".
     */
    private void refreshSportData() {
        String distanceStr;
        if (distance == 0) {
            distanceStr = "0";
        } else {
            distanceStr = FormatUtils.formatDistance((Math.round(distance * 100 / 1000.0)) / 100.0);
        }

        String time = CommonUtils2.formatDurationLocalized(this, sportTime, 2);
        String calorie1;
        if (calorie == 0) {
            calorie1 = "0";
        } else {
            calorie1 = FormatUtils.formatDistanceOneDecimal(calorie / 10.0);
        }
        liveAliController.setSportData(distanceStr, time, calorie1);
        // For type T the record uses currentSpeed, which comes from packet byte 3. The other types
        // use rawSpeed from bytes 15 and 16.
        if (sportType.equals("T")) {
            updateSportRecord(elapsedSeconds, heartRate, currentSpeed);
        } else {
            updateSportRecord(elapsedSeconds, heartRate, rawSpeed);
        }
    }

    /**
     * Returns null when the device never reported time. A summary is built, saved, uploaded and
     * returned only with at least 15 s and a non-zero distance. Otherwise the counters are reset
     * and a notice is shown.
     */
    private SportDetailInfoModel buildSportDetail() {
        if (elapsedSeconds == 0) {
            return null;
        }
        if (elapsedSeconds >= 15 && distanceMeters != 0) {
            // Rounds metres to two-decimal kilometres through a string. For example, 2550 m gives
            // round(255.0) / 100.0 = 2.55.
            String kilometer = Math.round(distanceMeters * 100 / 1000.0) / 100.0 + "";
            long now = System.currentTimeMillis();
            SportDetailInfoModel detailInfo = new SportDetailInfoModel();
            detailInfo.setEndDate(now);
            // The start time is derived backwards from now, since only the elapsed seconds are
            // known.
            detailInfo.setStartDate(now - elapsedSeconds * 1000);
            detailInfo.setLongTime(elapsedSeconds);
            detailInfo.setKilometer(Float.valueOf(kilometer));
            detailInfo.setCalorie((float) (calorieTenths / 10.0));
            detailInfo.setAverageVelocity((float) (averageVelocityTenths / 10.0));
            detailInfo.setWatt(watt + "");
            detailInfo.setRevolution(revolution);
            detailInfo.setDrag(dragLevel);
            detailInfo.setType(sportType);
            detailInfo.setModel(deviceModel);
            // Maps the device type letter to the server sport code: B and U give 12, E gives 13, W
            // gives 14 and also sends the count, and T gives 4.
            if (sportType.equals("B")) {
                detailInfo.setSportType("12");
            } else if (sportType.equals("U")) {
                detailInfo.setSportType("12");
            } else if (sportType.equals("E")) {
                detailInfo.setSportType("13");
            } else if (sportType.equals("W")) {
                detailInfo.setSportNum(sportNum + "");
                detailInfo.setSportType("14");
            } else if (sportType.equals("T")) {
                detailInfo.setSportType("4");
                detailInfo.setStep(steps);
                // For 2.55 km in 900 s, the average velocity is 2.55 × 3600 / 900 = 10.2, and
                // averageSpeed is (int)(900 / 2.55) = 352 seconds per kilometre.
                detailInfo.setAverageVelocity(Float.valueOf(FormatUtils.formatDistance(Float.parseFloat(kilometer) * 3600 / Long.parseLong(elapsedSeconds + ""))));
                detailInfo.setAverageSpeed((int) (elapsedSeconds / Double.valueOf(kilometer)) + "");
                detailInfo.setAverageGrade(averageGrade());
                detailInfo.setIsSportExam(0);
            }
            detailInfo.setHeartRate(averageHeartRate());
            detailInfo.setMaxHeartRate(maxHeartRate(heartRates));
            detailInfo.setMaxAverageVelocity(maxSpeed(velocities));
            // Stored in the application before saving and uploading, so the returned value is read
            // back from there.
            SHUAApplication.setSportDetail(detailInfo);


            saveSportDetail(detailInfo);
            if (sportType.equals("T")) {
                uploadIndoorSportDetail(detailInfo, liveConfig);
            } else {
                uploadSportDetail(detailInfo, liveConfig);
            }


            // The reset must come after the upload calls, because they read heartRates, velocities
            // and the sample tiers while they build their payloads.
            resetSportState();
            return SHUAApplication.getSportDetail();
        } else {
            resetSportState();
            com.telvaro.paobu.utils.ToastUtils.showMessageRes(this, R.string.notice_indoortime_not_enough);
            return null;
        }
    }

    /**
     * Confirming sets stopCommandPending, so exitLive will send the stop command, and runs the
     * device setup again. Cancelling clears the flag.
     */
    private void showConnectPrompt() {
        LiveHintDialog.show(WatchLiveActivity.this, "您已连接设备，为了更好的课程跟练体验，是否跟随课程开始运动?", "不用了", "好的", new LiveHintDialog.OnClickListener() {
            @Override
            public void onCancel() {
                stopCommandPending = false;
            }

            @Override
            public void onConfirm() {
                stopCommandPending = true;
                handleDeviceConnected(WatchLiveActivity.this);
            }
        });
    }

    /**
     * On confirm, awaitingStopAck is set before the stop is sent so that the reply reaches the
     * stop-acknowledgement branch. stopAcknowledged is cleared before StopRetryTask starts so that
     * its loop runs until a 0x51/0x00 reply arrives.
     */
    private void showRestartPrompt() {
        LiveHintDialog.show(WatchLiveActivity.this, "为了更好的课程跟练体验，设备将停止运行并重新开始！", "不用了", "好的", new LiveHintDialog.OnClickListener() {
            @Override
            public void onCancel() {
                stopCommandPending = false;
            }

            @Override
            public void onConfirm() {
                stopCommandPending = true;
                awaitingStopAck = true;
                LogUtils.debug(logTag, "2发送停止指令：5303");
                sendStopCommand();
                stopAcknowledged = false;
                exiting = false;
                new Thread(new StopRetryTask()).start();
            }
        });
    }

    /**
     * Does nothing when the adapter is off. It opens location settings when location is disabled.
     * When a device is already connected, it puts that device back into the list, marked
     * connected, before scanning.
     */
    private void startDeviceScan() {
        if (!bluetoothAdapter.isEnabled()) {
            return;
        }
        if (!CommonUtils2.isLocationEnabled(this)) {
            openSystemSettings(LOCATION_SETTINGS_REQUEST, android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            return;
        }
        if (bluetoothService != null && !CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceAddress)) {
            if (selectedDevice != null) {
                liveAliController.addBle(selectedDevice);
                liveAliController.setConnectState(selectedDevice.getAddress());
            }
        }

        setScanning(true);
    }

    /**
     * Replaces the data source, prepares playback and resets the controller timer. Called for the
     * first HD stream and for each sharpness change.
     */
    private void startPlayback(String url) {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        aliyunLiveView.setDataSource(urlSource);
        aliyunLiveView.prepare();
        liveAliController.resetTimer();
    }

    /**
     * Sends the room statistics. The calorie tenths are converted to one decimal and the metres to
     * two-decimal kilometres, as in refreshSportData. It runs every 5 s until the live ends, once
     * when the live ends and once from onDestroy with isOnline 0.
     */
    private void uploadLiveStatistics() {
        HashMap<String, String> params = new HashMap<>();
        params.put("liveCategory", "1");
        params.put("liveId", courseInfo.getId() + "");
        params.put("calorie", FormatUtils.formatDistanceOneDecimal(calorie / 10.0));
        params.put("kilometer", FormatUtils.formatDistance((Math.round(distance * 100 / 1000.0)) / 100.0));
        params.put("isOnline", onlineStatus + "");
        ApiCalls.submitForm2(SHUAApplication.loadUserToken(), params, statisticRequest, this);
    }

    /**
     * Builds the upload payload for non-treadmill workouts from the summary, the optional plan
     * fields saved in preferences, the live config and the recorded series. The request code
     * routes the reply to onSuccess or onFail.
     */
    private void uploadSportDetail(SportDetailInfoModel detailInfo, SportLiveConfig config) {
        if (detailInfo == null) {
            return;
        }
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        SHUAApplication.getInstance();
        currentUser = SHUAApplication.getUserInfo();
        String planDetailId = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "planDetailId", null);
        String trainPlanDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "trainPlanDate", null);
        String prescriptionDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "prescriptionDate", null);
        if (!TextUtils.isEmpty(planDetailId)) {
            params.put("planDetailId", planDetailId);
        }
        if (!TextUtils.isEmpty(planDetailId)) {
            params.put("trainPlanDate", trainPlanDate);
        }
        if (!TextUtils.isEmpty(prescriptionDate)) {
            params.put("prescriptionDate", prescriptionDate);
        }
        // Base-class helper that adds the live-course configuration fields to params.
        appendLiveConfig(detailInfo, config, params);
        params.put("startDate", "" + detailInfo.getStartDate());
        params.put("endDate", "" + detailInfo.getEndDate());
        params.put("kilometer", "" + detailInfo.getKilometer());
        params.put("longTime", "" + detailInfo.getLongTime());
        params.put("calorie", "" + detailInfo.getCalorie());
        params.put("averageVelocity", "" + detailInfo.getAverageVelocity());
        params.put("revolution", "" + detailInfo.getRevolution());
        params.put("drag", "" + detailInfo.getDrag());
        params.put("watt", "" + detailInfo.getWatt());
        params.put("sportType", detailInfo.getSportType());
        params.put("type", "" + sportType);
        params.put("model", "" + deviceModel);
        if (sportType.equals("W")) {
            params.put("sportNum", "" + detailInfo.getSportNum());
        }
        if (!CommonUtils2.isNullOrEmpty(sportType) && !CommonUtils2.isNullOrEmpty(deviceModel)) {
            // For example, type T with model 3100 gives machineCode SHT3100. The key is omitted
            // when either part is empty.
            params.put("machineCode", "SH" + sportType + deviceModel);
        }
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceName)) {
            params.put("deviceUnionId", SHUAApplication.connectedDeviceName);
        }
        String serial = PreferenceUtils.getString4(this, "DEVICE_UNIQUE_SERIAL");
        if (!CommonUtils2.isNullOrEmpty(serial)) {
            params.put("serial ", serial);
        } else {
            params.put("serial ", "");
        }
        // Each recorded series is sent as a string made by listToString, alongside its time
        // series.
        params.put("heartRateArr", CommonUtils2.listToString(heartRates));
        params.put("heartRateTimeArr", CommonUtils2.listToString(heartRateTimes));
        params.put("heartRate", Integer.valueOf(detailInfo.getHeartRate()));
        params.put("maxHeartRate", Integer.valueOf(detailInfo.getMaxHeartRate()));
        params.put("velocityArr", CommonUtils2.listToString(velocities));
        params.put("velocityTimeArr", CommonUtils2.listToString(heartRateTimes));
        params.put("maxAverageVelocity", Float.valueOf(detailInfo.getMaxAverageVelocity()));
        // The JSON is serialised and parsed back into a Map that is kept as uploadParams. userId
        // and sportUniqueSign are added only to this map, which onFail stores. The request itself
        // sends params.
        Map map = CommonUtils2.jsonToMap(CommonUtils2.serializeJson(params, 1));
        uploadParams = map;
        if (currentUser != null) {
            map.put("userId", "" + currentUser.getId());
            // The unique sign joins the user id and the end time in milliseconds. For example, id
            // 42 and end time 5000 give "425000".
            uploadParams.put("sportUniqueSign", "" + currentUser.getId() + detailInfo.getEndDate());
        } else {
            map.put("sportUniqueSign", "" + detailInfo.getEndDate());
        }
        // Creating the DAO here lets onFail store uploadParams if this upload fails.
        if (sportResultDao == null) {
            sportResultDao = SportResultDao.getInstance(getApplicationContext());
        }
        ApiCalls.uploadSportResult(SHUAApplication.loadUserToken(), params, uploadRequest, this);
    }

    /**
     * Treadmill variant of the upload. It adds stride, pace, step, grade and exam fields and a
     * pace/time series chosen from the three sample tiers, and its sportType is fixed at 4.
     */
    private void uploadIndoorSportDetail(SportDetailInfoModel detailInfo, SportLiveConfig config) {
        if (detailInfo == null) {
            return;
        }
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        SHUAApplication.getInstance();
        currentUser = SHUAApplication.getUserInfo();
        String planDetailId = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "planDetailId", null);
        String trainPlanDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "trainPlanDate", null);
        String prescriptionDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "prescriptionDate", null);
        if (!TextUtils.isEmpty(planDetailId)) {
            params.put("planDetailId", planDetailId);
        }
        if (!TextUtils.isEmpty(planDetailId)) {
            params.put("trainPlanDate", trainPlanDate);
        }
        if (!TextUtils.isEmpty(prescriptionDate)) {
            params.put("prescriptionDate", prescriptionDate);
        }
        appendIndoorLiveConfig(detailInfo, config, params);
        params.put("startDate", "" + detailInfo.getStartDate());
        params.put("endDate", "" + detailInfo.getEndDate());
        params.put("longTime", "" + detailInfo.getLongTime());
        params.put("averageSpeed", "" + detailInfo.getAverageSpeed());
        // The mark is bike for type b in either case and indoor for every other type.
        if (sportType.toLowerCase().equals("b")) {
            params.put("mark", "bike");
        } else {
            params.put("mark", "indoor");
        }
        params.put("averageStride", "" + detailInfo.getAverageStride());
        params.put("calorie", "" + detailInfo.getCalorie());
        params.put("kilometer", "" + detailInfo.getKilometer());
        params.put("step", "" + detailInfo.getStep());
        params.put("pace", "" + detailInfo.getPace());
        params.put("averageVelocity", "" + detailInfo.getAverageVelocity());
        params.put("heartRate", "" + detailInfo.getHeartRate());
        params.put("averageGrade", "" + detailInfo.getAverageGrade());
        params.put("isSportExam", "" + detailInfo.getIsSportExam());
        // Models 3100 and 3900 are sent with type HW instead of their own type letter, as long as
        // a type is known.
        if (!CommonUtils2.isNullOrEmpty(deviceModel) && (deviceModel.equals("3100") || deviceModel.equals("3900"))) {
            if (!CommonUtils2.isNullOrEmpty(sportType)) {
                params.put("type", "HW");
            }
        } else if (!CommonUtils2.isNullOrEmpty(sportType)) {
            params.put("type", sportType);
        }
        if (!CommonUtils2.isNullOrEmpty(deviceModel)) {
            params.put("model", deviceModel);
        }
        if (!CommonUtils2.isNullOrEmpty(sportType) && !CommonUtils2.isNullOrEmpty(deviceModel)) {
            params.put("machineCode", "SH" + sportType + deviceModel);
        }
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceName)) {
            params.put("deviceUnionId", SHUAApplication.connectedDeviceName);
        }
        params.put("sportType", "4");
        String serial = PreferenceUtils.getString4(this, "DEVICE_UNIQUE_SERIAL");
        if (!CommonUtils2.isNullOrEmpty(serial)) {
            params.put("serial ", serial);
        } else {
            params.put("serial ", "");
        }
        // Both series start with a 0.0 pace at time 0, so they are never empty even when no
        // samples are chosen.
        ArrayList paceList = new ArrayList<>();
        ArrayList timeList = new ArrayList<>();
        paceList.add(Double.valueOf(0.0));
        timeList.add(Long.valueOf(0L));
        // up to five evenly spaced samples plus the latest one; none for types U and E
        ArrayList<RunningData> selectedSamples = new ArrayList<>();
        if (!sportType.toLowerCase().equals("u") && !sportType.toLowerCase().equals("e")) {
            if (longSamples.size() > 0) {
                // longSamples grows five at a time, so its size is a multiple of five and step is
                // at least 1. A size of 10 gives step 2 and indices 1, 3, 5, 7 and 9, the last of
                // which is the final element.
                int step = longSamples.size() / 5;
                int index = 0;
                while (index < 5) {
                    index++;
                    selectedSamples.add(longSamples.get(index * step - 1));
                }
                if (recentSamples.size() > 0) {
                    selectedSamples.add(recentSamples.get(recentSamples.size() - 1));
                }
            } else if (mediumSamples.size() > 0) {
                // mediumSamples also grows in steps of five and is cleared at 300, so the same
                // index rule picks five evenly spaced samples ending at its last element.
                int step = mediumSamples.size() / 5;
                int index = 0;
                while (index < 5) {
                    index++;
                    selectedSamples.add(mediumSamples.get(index * step - 1));
                }
                if (recentSamples.size() > 0) {
                    selectedSamples.add(recentSamples.get(recentSamples.size() - 1));
                }
            } else if (recentSamples.size() > 0) {
                // Fewer than five recent samples give step 0, and all of them are taken. Twelve
                // give step 2 and indices 1, 3, 5, 7, 9, then index 11 is added. Ten give indices
                // 1 to 9, and because index 9 is already the last one, nothing is added.
                int step = recentSamples.size() / 5;
                if (step == 0) {
                    for (int i = 0; i < recentSamples.size(); i++) {
                        selectedSamples.add(recentSamples.get(i));
                    }
                } else {
                    int index = 0;
                    while (index < 5) {
                        index++;
                        selectedSamples.add(recentSamples.get(index * step - 1));
                    }
                    if (recentSamples.size() - 1 != step * 5 - 1) {
                        selectedSamples.add(recentSamples.get(recentSamples.size() - 1));
                    }
                }
            }
        }
        // Copies each chosen sample's cadence value and elapsed second into the parallel pace and
        // time lists after the leading zero pair.
        for (int i = 0; i < selectedSamples.size(); i++) {
            paceList.add(Double.valueOf(selectedSamples.get(i).value));
            timeList.add(Long.valueOf(selectedSamples.get(i).xrow));
        }
        params.put("paceArr", CommonUtils2.listToString(paceList));
        params.put("timeArr", CommonUtils2.listToString(timeList));
        params.put("heartRateArr", CommonUtils2.listToString(heartRates));
        params.put("heartRateTimeArr", CommonUtils2.listToString(heartRateTimes));
        params.put("heartRate", Integer.valueOf(detailInfo.getHeartRate()));
        params.put("maxHeartRate", Integer.valueOf(detailInfo.getMaxHeartRate()));
        params.put("velocityArr", CommonUtils2.listToString(velocities));
        params.put("velocityTimeArr", CommonUtils2.listToString(heartRateTimes));
        params.put("maxAverageVelocity", Float.valueOf(detailInfo.getMaxAverageVelocity()));
        Map map = CommonUtils2.jsonToMap(CommonUtils2.serializeJson(params, 1));
        uploadParams = map;
        if (currentUser != null) {
            map.put("userId", "" + currentUser.getId());
            uploadParams.put("sportUniqueSign", "" + currentUser.getId() + detailInfo.getEndDate());
        } else {
            map.put("sportUniqueSign", "" + detailInfo.getEndDate());
        }
        ApiCalls.uploadSportResult(SHUAApplication.loadUserToken(), params, uploadRequest, this);
    }

    /**
     * Connects the controller's buttons to scanning, connecting, messaging, sharpness and exit,
     * and closes the message popup when the keyboard hides.
     */
    private void setupListeners() {
        liveAliController.setOnClickListener(new AliLiveController.OnClickListener() {
            @Override
            public void onBack() {
                confirmExit();
            }

            @Override
            public void onConnectBle(BluetoothDevice bluetoothDevice) {
                // A connection request is dropped when the device is null, when the adapter is
                // off, or when the device is the one already selected.
                if (bluetoothDevice == null) {
                    return;
                }
                if (!bluetoothAdapter.isEnabled()) {
                    return;
                }
                if (selectedDevice == bluetoothDevice) {
                    return;
                }
                // The current session is ended, and its summary built and uploaded, before the new
                // device is selected and connected.
                onBluetoothDisconnected(WatchLiveActivity.this);
                selectedDevice = bluetoothDevice;
                connectDevice(bluetoothDevice.getAddress());
            }

            @Override
            public void onFullScreenCheck() {
                if (!TextUtils.isEmpty(SHUAApplication.connectedDeviceAddress)) {
                    // The flag is set before the 0x51 request goes out so that the reply is
                    // handled by the status-read branch of the receiver and leads to the start or
                    // restart prompt.
                    awaitingStatusRead = true;
                    if (bluetoothService == null) {
                        return;
                    }
                    byte[] data = new byte[]{0x51};
                    sendCommand(bluetoothService, data, SHUAApplication.connectedDeviceAddress);
                }
            }

            @Override
            public void onMsg(String msg, int type) {
                WatchLiveActivity.this.sendBarrage(msg);
            }

            @Override
            public void onScanBle() {
                // With the adapter off, this only asks it to turn on and stops the scan indicator.
                // The user has to tap scan again once it is on.
                if (!bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.enable();
                    liveAliController.stopScan();
                } else {
                    triggerDeviceScan(WatchLiveActivity.this);
                }
            }

            @Override
            public void onSharpness(String txt) {
                // The three known labels choose the UD, HD and SD URLs. Any other label falls back
                // to the LD URL.
                if (TextUtils.equals("超清", txt)) {
                    switchPlayUrl(WatchLiveActivity.this, courseInfo.getPlayUrlUd());
                } else if (TextUtils.equals("高清", txt)) {
                    switchPlayUrl(WatchLiveActivity.this, courseInfo.getPlayUrlHd());
                } else if (TextUtils.equals("标清", txt)) {
                    switchPlayUrl(WatchLiveActivity.this, courseInfo.getPlayUrlSd());
                } else {
                    switchPlayUrl(WatchLiveActivity.this, courseInfo.getPlayUrlLd());
                }
            }
        });

        // Only the hide event matters: it closes the controller's text-input popup.
        new KeyboardHeightObserver(rlLive).addKeyboardListener(new KeyboardHeightObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int i) {

            }

            @Override
            public void onKeyboardHidden() {

                liveAliController.dismissEditPopupWindow();
            }
        });
    }

    /**
     * Integer mean of the recorded heart rates. For example, 120, 125 and 131 give 376 / 3 = 125.
     * An empty list gives 0.
     */
    private int averageHeartRate() {
        if (heartRates == null || heartRates.size() == 0) {
            return 0;
        } else {
            int sum = 0;
            for (Integer integer : heartRates) {
                sum += integer;
            }
            return sum / heartRates.size();
        }

    }

    /**
     * Integer mean of the grades collected from 0x51/0x03 packets, with 0 when none were
     * collected.
     */
    private int averageGrade() {
        if (gradeSamples == null || gradeSamples.size() == 0) {
            return 0;
        } else {
            int sum = 0;
            for (Integer integer : gradeSamples) {
                sum += integer;
            }
            return sum / gradeSamples.size();
        }

    }


    /**
     * Returns the time, distance and calories to the caller. It must run before endSession,
     * because buildSportDetail resets those counters to zero.
     */
    private void finishWithResult() {
        CourseExerciseData data = new CourseExerciseData(1, null, courseInfo, activityStartTime, sportTime, 0L, distance, calorie, courseInfo.getCourseData().equals("1"));
        Intent resultIntent = new Intent();
        resultIntent.putExtra("course_exercise_data", data);
        setResult(RESULT_OK, resultIntent);
    }

    /**
     * Puts the course as a serializable extra under the key that onCreate reads back.
     */
    public static Intent createIntent(Context context, CourseLiveListInfoBean.CourseLiveInfo courseInfo) {
        Intent intent = new Intent();
        intent.setClass(context, WatchLiveActivity.class);
        intent.putExtra("courseInfo", courseInfo);
        return intent;
    }

    /**
     * Loop condition for StopRetryTask. It is set by a 0x51/0x00 reply in the stop-acknowledgement
     * branch.
     */
    private boolean stopAcknowledged = false;
    private List<Integer> gradeSamples = new ArrayList<>();
    /**
     * Set by a 0x51/0x02 packet and cleared at the start of every packet. The exit paths wait 3 s
     * before exiting when it is set.
     */
    private boolean devicePaused = false;
    /**
     * When true, exitLive sends the stop command before finishing. The prompts set it, and the
     * category-mismatch dialog sets it when cancelled.
     */
    private boolean stopCommandPending = false;
    /**
     * Start of the page visit, passed into the activity result.
     */
    long activityStartTime = System.currentTimeMillis();
    private ArrayList<RunningData> paceSamples = new ArrayList<>();
    private ArrayList<RunningData> speedRecords = new ArrayList<>();

    /**
     * Ends the session through the same path as endSession, with the needDisconnect value set to
     * true.
     */
    private void finishSport() {
        endSession(true);
    }

    /**
     * Whichever flag is passed, the call continues into buildSportDetail.
     */
    private void endSession(boolean needDisconnect) {
        if (bluetoothService != null) {
            CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceAddress);
        }
        buildSportDetail();
    }

    /**
     * The result is set before the counters are reset, the summary is built, the stop command is
     * sent if one is pending, and then the activity closes.
     */
    private void exitLive() {
        finishWithResult();
        endSession(false);
        if (stopCommandPending) {
            LogUtils.debug(logTag, "1发送停止指令：5303");
            sendStopCommand();
        }
        finish();
    }

    /**
     * Requests the live rank with the room id and its hardware-connect setting. onSuccess hands
     * the reply to the controller.
     */
    private void requestLiveRoomInfo() {
        HashMap<String, String> query = new HashMap<>();
        query.put("liveCategory", "1");
        query.put("liveId", courseInfo.getId() + "");
        query.put("hardwareConnect", courseInfo.getHardwareConnect() + "");
        ApiCalls.getLiveSportRank(SHUAApplication.loadUserToken(), query, liveRankRequest, this);
    }

    /**
     * Requests the Bluetooth permissions that fit the SDK level, then gets the adapter, binds
     * BluetoothConnectService and registers the receiver. Without LE support or an adapter it
     * returns early, and the service is not bound and the receiver not registered.
     */
    private void initBluetooth() {
        int sdkLevel;
        sdkLevel = Build.VERSION.SDK_INT;
        WindowManager.LayoutParams windowAttributes = getWindow().getAttributes();
        windowAttributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Android 12 and later use the BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions. Earlier
        // versions need location permission for LE scanning.
        if (sdkLevel >= Build.VERSION_CODES.S) {
            if (checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN}, scanPermissionRequestCode);
            }
            if (checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, connectPermissionRequestCode);
            }
        } else {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, coarseLocationRequestCode);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, fineLocationRequestCode);
            }
        }
        if (!this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return;
        }

        final BluetoothManager bluetoothManager = (BluetoothManager) this.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        if (bluetoothAdapter == null) {
            return;
        }
        Intent gattServiceIntent = new Intent(this, BluetoothConnectService.class);
        this.bindService(gattServiceIntent, serviceConnection, BIND_AUTO_CREATE);
        registerBluetoothReceiver();
    }

    private void configurePlayer() {
        // Network settings come from GlobalPlayerConfig and the buffering values are set in place.
        // The config is written back before the view and auto-play options are applied.
        if (aliyunLiveView != null) {
            PlayerConfig playerConfig = aliyunLiveView.getPlayerConfig();
            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayerNetworkConfig.networkTimeout;
            playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayerNetworkConfig.networkRetryCount;
            playerConfig.mMaxDelayTime = 1000;//最大延时
            playerConfig.mStartBufferDuration = 10;//起播缓冲区时长
            playerConfig.mHighBufferDuration = 10;//高缓冲时长
            aliyunLiveView.setPlayerConfig(playerConfig);
            aliyunLiveView.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            aliyunLiveView.setSurfaceType(AliyunLiveView.SurfaceType.SURFACE_VIEW);
            aliyunLiveView.setAutoPlay(true);
        }
    }

    /**
     * Runs 10 s after a scan starts. It resets the flag, stops the LE scan and clears the
     * controller's scan indicator.
     */
    private void onScanTimeout() {
        scanning = false;
        bluetoothAdapter.stopLeScan(leScanCallback);
        liveAliController.stopScan();
        invalidateOptionsMenu();
    }

    /**
     * Scan results come from a binder thread, so each one is posted to the UI thread before the
     * controller list changes. Devices without a name are skipped.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        private void logDevice(BluetoothDevice device, byte[] data) {
            if (CommonUtils2.isNullOrEmpty(device.getName())) {
                return;
            }
            liveAliController.addBle(device);
            Log.e("scanRecord", device.getName() + "=====" + device.getAddress() + "=====" + bytesToHex(data));
        }

        @Override
        public void onLeScan(final BluetoothDevice device, int i, final byte[] data) {
            runOnUiThread(() -> logDevice(device, data));
        }
    };

    /**
     * Runs when the machine's connection is confirmed. Setting deviceConnected ends HandshakeTask,
     * the type and model are read from the raw device name, a reset command is sent, and the
     * course category is compared with the device type.
     */
    private void onDeviceConnected() {

        deviceConnected = true;
        connectThread = null;
        bluetoothConfig = new DeviceNameParser(SHUAApplication.rawDeviceName);
        sportType = bluetoothConfig.deviceType;
        deviceModel = bluetoothConfig.deviceCode;
        liveAliController.setConnectState(deviceAddress);
        if (pollThread != null) {
            try {
                pollThread = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sendControlReset();
        // On a mismatch, cancelling the dialog marks the stop as pending and exits, 3 s later if
        // the device is paused. Confirming accepts the device anyway.
        if (!TextUtils.equals(courseInfo.getCategory(), bluetoothConfig.getTypeName())) {
            LiveHintDialog.show(WatchLiveActivity.this, null, new LiveHintDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    stopCommandPending = true;
                    if (devicePaused) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requestExit(WatchLiveActivity.this);
                            }
                        }, 3000);
                    } else {

                        requestExit(WatchLiveActivity.this);
                    }
                }

                @Override
                public void onConfirm() {
                    liveAliController.notifyDeviceConnected();
                }
            });
        } else {
            liveAliController.notifyDeviceConnected();
        }
        // Passes the new type to the base class after the controller has been told about the
        // connection.
        super.onSportTypeChanged(sportType);
    }

    /**
     * Keeps the bound service instance. Callers that use bluetoothService directly depend on it
     * having connected first.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bluetoothService = ((BluetoothConnectService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bluetoothService = null;
        }
    };

    /**
     * Decodes one machine packet. Family 0x51 carries states and workout frames, and family 0x53
     * carries command acknowledgements that start polling, schedule the stop or send the start
     * command.
     */
    private void handleDevicePacket(byte[] data) {
        devicePaused = false;
        if (data[1] == 0x51) {
            if (data[2] == 0x07) {
                com.telvaro.paobu.utils.ToastUtils.showMessage(this, getString(R.string.notice_devicesleep));
            } else if (data[2] == 0x03) {
                // A workout frame needs at least 14 bytes. The drag level needs at least 16 bytes
                // and rawSpeed at least 18.
                if (data.length < 14) {
                    return;
                }
                resistance = data[4] & 0xff;
                // Two-byte fields are little-endian. For example, byte 5 = 0x2C and byte 6 = 0x01
                // give 0x012C = 300 seconds.
                elapsedSeconds = (data[6] & 0xff) << 8
                        | (data[5] & 0xff);
                int distanceValue = (data[8] & 0xff) << 8
                        | (data[7] & 0xff);
                int calorieValue = (data[10] & 0xff) << 8
                        | (data[9] & 0xff);
                steps = (data[12] & 0xff) << 8 | (data[11] & 0xff);
                sportNum = (data[4] & 0xff) << 8 | (data[3] & 0xff);
                intensity = 0xff & data[13];
                if (data.length > 15) {
                    dragLevel = 0xff & data[14];
                }
                if (data.length > 17) {
                    rawSpeed = (0xff & data[16]) << 8 | (0xff & data[15]);
                }
                // currentSpeed comes from byte 3 alone. The grade is byte 4 minus the slope offset
                // stored for the connected address.
                currentSpeed = 0xff & data[3];
                grade = (data[4] & 255) - SHUAApplication.getInstance().getOffsetSlope(SHUAApplication.connectedDeviceAddress);
                level = data[13] & 0xff;
                // For speeds 40 then 50, the average is 40 and then (40 + 50) / 2 = 45, using
                // integer division.
                if (averageSpeed == 0) {
                    averageSpeed = currentSpeed;
                } else {
                    averageSpeed += currentSpeed;
                    averageSpeed /= 2;
                }
                gradeSamples.add(grade);
                RunningData sample = new RunningData();
                if (elapsedSeconds == 0) {
                    sample.value = 0;
                } else {
                    // Cadence in steps per minute, computed with integer division. For example,
                    // 300 steps in 120 s give 300 × 60 / 120 = 150.
                    sample.value = steps * 60 / elapsedSeconds;
                }
                sample.xrow = elapsedSeconds;
                // At most one sample is kept per elapsed second, so repeated frames within the
                // same second are dropped.
                if (recentSamples.size() > 0 && recentSamples.get(recentSamples.size() - 1).xrow != elapsedSeconds) {
                    recentSamples.add(sample);
                } else if (recentSamples.size() == 0) {
                    recentSamples.add(sample);
                }
                // At 300 samples, indices 30, 90, 150, 210 and 270 move to the next tier and the
                // tier is cleared.
                if (recentSamples.size() == 300) {
                    for (int i = 0; i < 5; i++) {
                        mediumSamples.add(recentSamples.get(i * 60 + 30));
                    }
                    recentSamples.clear();
                }
                if (mediumSamples.size() == 300) {
                    for (int i = 0; i < 5; i++) {
                        longSamples.add(mediumSamples.get(i * 60 + 30));
                    }
                    mediumSamples.clear();
                }
                distanceMeters = distanceValue;
                calorieTenths = calorieValue;
                // The summary fields and the display fields both take the device values, replacing
                // whatever the timer had counted.
                distance = distanceValue;
                calorie = calorieValue;
                sportTime = elapsedSeconds;
                refreshSportData();
                // Treadmills also pass the distance in two-decimal kilometres to the base-class
                // speed tracker.
                if (TextUtils.equals("T", sportType)) {
                    onSpeedUpdate(elapsedSeconds, Math.round(distanceValue * 100 / 1000.0) / 100.0);
                }
            } else if (data[2] == 0x08) {
                if (data.length < 14) {
                    return;
                }
                // A zero in a 0x08 frame leaves the previous average velocity, watt or revolution
                // value in place.
                if (((data[6] & 0xff) << 8 | (data[5] & 0xff)) != 0) {
                    averageVelocityTenths = (data[6] & 0xff) << 8 | (data[5] & 0xff);
                }
                if (((data[12] & 0xff) << 8 | (data[11] & 0xff)) != 0) {
                    watt = (data[12] & 0xff) << 8 | (data[11] & 0xff);
                }
                if ((data[9] & 0xff) != 0) {
                    revolution = data[9] & 0xff;
                }
            } else if (data[2] == 0x09) {
                // State 0x09 only zeroes the speed and refreshes the display.
                currentSpeed = 0;
                refreshSportData();
            } else if (data[2] == 0x02) {
                devicePaused = true;
            } else if (data[2] == 0x01) {
                // State 0x01 ends the session. States 0x00 and 0x04 do the same through
                // finishSport, except that T399P devices only log 0x04.
                endSession(false);
            } else if (data[2] == 0x04) {
                if (!TextUtils.isEmpty(SHUAApplication.connectedDeviceName) && SHUAApplication.connectedDeviceName.contains("T399P")) {
                    LogUtils.debug(logTag, "T399P-------5104减速停止中指令3");
                } else {
                    finishSport();
                }
            } else if (data[2] == 0x00) {
                finishSport();
            }
        } else if (data[1] == 0x53) {
            if (data[2] == 0x01) {
                // An acknowledgement of 0x01 starts the 200 ms status poller once. pollThread
                // stays set until resetSportState clears it.
                if (pollThread == null) {
                    exiting = false;
                    pollThread = new Thread(new DataPollTask());
                    pollThread.start();
                }
            } else if (data[2] == 0x03) {
                // Three seconds after a 0x03 acknowledgement, exiting is set. This stops both
                // DataPollTask and LiveStatusPollTask.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exiting = true;
                    }
                }, 3000);

            } else if (data[2] == 0x00) {
                // An acknowledgement of 0x00 is answered with the start command.
                sendStartCommand();
            }
        }
    }

    /**
     * Asks the bound service to connect, then stops any running scan. The service field must
     * already be set.
     */
    @SuppressLint("NewApi")
    public void connectDevice(String address) {
        bluetoothService.connect(address);
        if (scanning) {
            bluetoothAdapter.stopLeScan(leScanCallback);
            scanning = false;
        }
    }


    /**
     * Sends a time-sync command to deviceAddress every 500 ms, sleeping before each send, until
     * onDeviceConnected sets deviceConnected.
     */
    private class HandshakeTask implements Runnable {

        @Override
        public void run() {
            try {
                while (!deviceConnected) {
                    Thread.sleep(500);
                    sendCommand(bluetoothService, CommandUtil.getTimeSyncCommand(), deviceAddress);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void updateSportRecord(int elapsedSeconds1, int heartRate, int speed) {
        super.updateSportRecord(elapsedSeconds1, heartRate, speed);
    }

    /**
     * Lower-case hex with two digits per byte. For example, {0x0A, 0xFF} gives "0aff". Null or
     * empty input gives null.
     */
    public String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                sb.append(0);
            }
            sb.append(hv);
        }
        return sb.toString();
    }


    /**
     * Binds the views before anything uses them, reads the course from the intent, starts HD
     * playback, loads the chat history, connects MQTT, sets up Bluetooth, and then starts the
     * one-second timer and the five-second status thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_live);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        startTimeMillis = System.currentTimeMillis();
        aliPlayer = aliyunLiveView.getAliPlayer();
        liveAliController.setVideoBusiness(aliyunLiveView);
        fullScreenButton = liveAliController.findViewById(R.id.id_iv_video_expand);
        //视频相关资料
        courseInfo = (CourseLiveListInfoBean.CourseLiveInfo) getIntent().getSerializableExtra("courseInfo");
        // The course has to be read before this call, because the controller, the playback URL,
        // the MQTT topic and the calorie rate all depend on it.
        liveAliController.setCourseInfo(courseInfo, this);
        LogUtils.info(logTag, "CourseInfo===" + courseInfo);
        aliyunLiveView.initPlayer(this, liveAliController);
        configurePlayer();
        enterFullScreen();
        startPlayback(courseInfo.getPlayUrlHd());
        setupListeners();
        ApiCalls.getBarrageList(SHUAApplication.loadUserToken(), barrageListRequest, this);
        // The topic is scoped to the room, for example defaultTopic + "/live/7" for room id 7, and
        // messages received on it are shown as danmaku.
        MqttConfig.topic = MqttConfig.defaultTopic + "/live/" + courseInfo.getId();

        mqttClient = new MqttAndroidClient(getApplicationContext(),
                "tcp://mqtt-host.example", MqttConfig.GROUP_CLIENT_ID);
        mqttManager = new MqttManager(mqttClient);
        mqttManager.connect();
        mqttManager.setOnMsgListener(new MqttManager.MessageListener() {
            @Override
            public void onMessage(String tv) {
                liveAliController.setDanmaku(tv);
            }
        });

        initBluetooth();
        // For a burn time of 6, 1.0 / 6 × 10 gives about 1.667 tenths per tick, so 6 seconds add
        // 10 tenths, which is displayed as 1.0.
        if (courseInfo.getBurnCalorieTime() != 0) {
            caloriePerTick = 1.0F / courseInfo.getBurnCalorieTime() * 10.0;
        }
        // Counts a second only while the live has started and the network is up. Calories come
        // from the fixed rate only when no device is connected. The timer posts itself again
        // whatever the outcome.
        timerRunnable = new Runnable() {

            @Override
            public void run() {
                if (liveStarted && NetworkUtils2.isNetworkAvailable(WatchLiveActivity.this)) {
                    sportTime++;
                    if (bluetoothService == null || CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceAddress)) {
                        calorie += caloriePerTick;
                    }
                    triggerRefresh(WatchLiveActivity.this);
                }
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(timerRunnable, 1000);

        // Runs until exiting is set, uploading statistics and fetching the rank every 5 s.
        new Thread(new LiveStatusPollTask()).start();
    }

    /**
     * Records the page view and releases the player, MQTT and Bluetooth resources. Setting exiting
     * ends the background loops, and onlineStatus is set to 0 before the final statistics upload
     * so that it reports offline.
     */
    @Override
    protected void onDestroy() {
        reportLivePageView();
        if (aliyunLiveView != null) {
            aliyunLiveView.release();
        }
        if (aliPlayer != null) {
            aliPlayer.release();
            aliPlayer = null;
        }
        if (liveAliController != null) {
            liveAliController.onDestory();
        }
        mqttClient.unregisterResources();
        mqttManager.disconnect();
        exiting = true;
        unregisterReceiver(bluetoothReceiver);
        unbindService(serviceConnection);
        onlineStatus = 0;
        handler.removeCallbacks(timerRunnable);
        handler = null;
        uploadLiveStatistics();
        LeboCastManager.getInstance(this).setTipViews(null, null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSuccessList(int i, List list) {

    }

    /**
     * A failed live-detail request retries prepare after 3 s unless the page is exiting. A failed
     * upload stores uploadParams through the DAO when both exist. A failed chat message shows a
     * hint dialog for code 20005 and an error toast otherwise.
     */
    @Override
    public void onFail(int requestType, String desc) {
        if (requestType == liveDetailRequest) {
            if (exiting) {
                return;
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    aliyunLiveView.prepare();
                }
            }, 3000);
        } else if (requestType == uploadRequest) {
            if (sportResultDao != null && uploadParams != null) {
                sportResultDao.insertSport(uploadParams);
            }
        } else if (requestType == barrageRequest) {
            if (exiting) {
                return;
            }
            if (TextUtils.equals("20005", desc)) {
                HintDialog.show(WatchLiveActivity.this, 2);
            } else {
                com.telvaro.paobu.utils.ToastUtils.showError(this, desc);
            }
        }
    }


    /**
     * Back is always consumed. The exit dialog appears only when no cast session is connected.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (LeboCastManager.getInstance(this).isConnected()) {
                return true;
            }
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Auto-play is turned back on when the page returns to the front and off in onStop, so the
     * stream does not play in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (aliyunLiveView != null) {
            aliyunLiveView.setAutoPlay(true);
            liveAliController.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (aliyunLiveView != null) {
            aliyunLiveView.setAutoPlay(false);
            liveAliController.onStop();
        }
    }

    /**
     * Room status 20 re-prepares the player after 3 s. Any other status marks the live as ended,
     * uploads statistics and shows the finish view. Other replies show the upload toast, publish a
     * chat message or update the chat list and rank.
     */
    @Override
    public void onSuccess(int requestType, Object desc) {
        if (requestType == liveDetailRequest) {
            if (exiting) {
                return;
            }
            CourseLiveListInfoBean liveListInfoBean = (CourseLiveListInfoBean) desc;
            if (liveListInfoBean.getLiveRoom().getRoomStatus() == 20) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        aliyunLiveView.prepare();
                    }
                }, 3000);
            } else {
                liveEnded = true;
                uploadLiveStatistics();
                liveAliController.liveFinish();
            }
        } else if (requestType == uploadRequest) {
            com.telvaro.paobu.utils.ToastUtils.showMessageRes(this, R.string.str_upload_sport_record_successful);
        } else if (requestType == barrageRequest) {
            String text = (String) desc;
            // The server's returned text is published on the room topic, so a message reaches MQTT
            // only after the server accepts it.
            mqttManager.publish(text);
        } else if (requestType == barrageListRequest) {
            if (exiting) {
                return;
            }
            BarrageListBean barrageListBean = (BarrageListBean) desc;
            liveAliController.setBarrageList(barrageListBean.getList());
        } else if (requestType == liveRankRequest) {
            if (exiting) {
                return;
            }
            LiveSportRankBean liveSportRankBean = (LiveSportRankBean) desc;
            liveAliController.setSportRank(liveSportRankBean);
        }
    }


    /**
     * Does nothing while casting. Otherwise it shows the exit warning. The cancel action exits, 3
     * s later if the device is paused, and the confirm action keeps the page open.
     */
    public void confirmExit() {
        if (LeboCastManager.getInstance(this).isConnected()) {
            return;
        }
        LiveHintDialog.show(WatchLiveActivity.this, "运动将终止，是否继续？", new LiveHintDialog.OnClickListener() {

            @Override
            public void onCancel() {
                if (devicePaused) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestExit(WatchLiveActivity.this);
                        }
                    }, 3000);
                } else {

                    requestExit(WatchLiveActivity.this);
                }

            }

            @Override
            public void onConfirm() {
            }
        });
    }

    /**
     * Requests device status every 200 ms until exiting is set. It stops early if the service is
     * unbound.
     */
    private class DataPollTask implements Runnable {
        @Override
        public void run() {
            try {
                while (!exiting) {
                    Thread.sleep(200L);
                    if (bluetoothService == null) {
                        return;
                    }
                    pollDeviceStatus(WatchLiveActivity.this);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a 0x51 status request every 500 ms until a reply confirms the stop.
     */
    private class StopRetryTask implements Runnable {

        @Override
        public void run() {
            try {
                while (!stopAcknowledged) {
                    Thread.sleep(500);
                    if (bluetoothService == null) {
                        return;
                    }
                    // The flag is set again on every round, because the receiver clears it on each
                    // broadcast, even one without the reply.
                    awaitingStopAck = true;
                    byte[] data = new byte[]{0x51};
                    sendCommand(bluetoothService, data, SHUAApplication.connectedDeviceAddress);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on a background thread. Each round uploads statistics unless the live has ended,
     * fetches the rank and then sleeps 5 s.
     */
    private class LiveStatusPollTask implements Runnable {

        @Override
        public void run() {
            try {

                while (!exiting) {
                    if (!liveEnded) {
                        triggerUploadStatistics(WatchLiveActivity.this);
                    }
                    refreshLiveRoomInfo(WatchLiveActivity.this);
                    Thread.sleep(5000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * arg1 of 1 asks the user to turn on Bluetooth, and arg1 of 0 closes the page. Any other value
     * is ignored.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg == null) {
                return;
            }
            if (msg.arg1 == 1) {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableIntent, REQUEST_ENABLE_BLUETOOTH);
            } else if (msg.arg1 == 0) {
                finish();
            }
        }

    };

    /**
     * Failed results go to ListenerDispatch.dispatchError, and errors go to dispatchFail.
     */
    @Override
    public void onResultFailed(int what, String desc, Object any) {
        ListenerDispatch.dispatchError(this, what, desc, any);
    }

    @Override
    public void onResultError(int what, String desc, Object any) {
        ListenerDispatch.dispatchFail(this, what, desc, any);
    }


    /**
     * Public flags shared by the receiver, the prompts and StopRetryTask. Each one routes a single
     * following broadcast to its reply handler.
     */
    public boolean awaitingStatusRead = false;
    public boolean awaitingStopAck = false;


    /**
     * Static accessors and forwarders that give inner classes and callbacks access to this
     * activity's private state and methods.
     */
    static BluetoothAdapter.LeScanCallback getLeScanCallback(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.leScanCallback;
    }

    static int getHeartRate(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.heartRate;
    }

    static Thread getConnectThread(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.connectThread;
    }

    static double getCalorie(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.calorie;
    }

    static int getSportTime(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.sportTime;
    }

    static String getDeviceAddress(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.deviceAddress;
    }

    static double getCaloriePerTick(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.caloriePerTick;
    }

    static void setBluetoothService(WatchLiveActivity watchLiveActivity, BluetoothConnectService bluetoothConnectService) {
        watchLiveActivity.bluetoothService = bluetoothConnectService;
    }

    static void setStopAcknowledged(WatchLiveActivity watchLiveActivity, boolean acknowledged) {
        watchLiveActivity.stopAcknowledged = acknowledged;
    }

    static void setSelectedDevice(WatchLiveActivity watchLiveActivity, BluetoothDevice bluetoothDevice) {
        watchLiveActivity.selectedDevice = bluetoothDevice;
    }

    static void setDeviceName(WatchLiveActivity watchLiveActivity, String name) {
        watchLiveActivity.deviceName = name;
    }

    static void setHeartRateAddress(WatchLiveActivity watchLiveActivity, String address) {
        watchLiveActivity.heartRateAddress = address;
    }

    static void setExiting(WatchLiveActivity watchLiveActivity, boolean exiting) {
        watchLiveActivity.exiting = exiting;
    }

    static void setStopPending(WatchLiveActivity watchLiveActivity, boolean pending) {
        watchLiveActivity.stopCommandPending = pending;
    }

    static void setHeartRate(WatchLiveActivity watchLiveActivity, int heartRate) {
        watchLiveActivity.heartRate = heartRate;
    }

    static void setConnectThread(WatchLiveActivity watchLiveActivity, Thread thread) {
        watchLiveActivity.connectThread = thread;
    }

    static void setCalorie(WatchLiveActivity watchLiveActivity, double calorie) {
        watchLiveActivity.calorie = calorie;
    }

    static void setSportTime(WatchLiveActivity watchLiveActivity, int sportTime) {
        watchLiveActivity.sportTime = sportTime;
    }

    static void setDeviceAddress(WatchLiveActivity watchLiveActivity, String address) {
        watchLiveActivity.deviceAddress = address;
    }

    /**
     * Forwards to finishSport, so a disconnect builds, saves and uploads the current summary.
     */
    static void onBluetoothDisconnected(WatchLiveActivity watchLiveActivity) {
        watchLiveActivity.finishSport();
    }

    /**
     * Forwards to exitLive, which sets the result, builds the summary, sends a pending stop and
     * finishes.
     */
    static void requestExit(WatchLiveActivity watchLiveActivity) {
        watchLiveActivity.exitLive();
    }

    static void refreshLiveRoomInfo(WatchLiveActivity watchLiveActivity) {
        watchLiveActivity.requestLiveRoomInfo();
    }

    static void handleDeviceConnected(WatchLiveActivity watchLiveActivity) {
        watchLiveActivity.onDeviceConnected();
    }

    static void processDevicePacket(WatchLiveActivity watchLiveActivity, byte[] packet) {
        watchLiveActivity.handleDevicePacket(packet);
    }

    static void postBarrage(WatchLiveActivity watchLiveActivity, String text) {
        watchLiveActivity.sendBarrage(text);
    }

    static void pollDeviceStatus(WatchLiveActivity watchLiveActivity) {
        watchLiveActivity.sendStatusRequest();
    }

    static void triggerStopCommand(WatchLiveActivity watchLiveActivity) {
        watchLiveActivity.sendStopCommand();
    }

    static void applyHeartRate(WatchLiveActivity watchLiveActivity, int heartRate) {
        watchLiveActivity.updateHeartRate(heartRate);
    }

    static void triggerRefresh(WatchLiveActivity watchLiveActivity) {
        watchLiveActivity.refreshSportData();
    }

    static void triggerConnectPrompt(WatchLiveActivity watchLiveActivity) {
        watchLiveActivity.showConnectPrompt();
    }

    static void triggerRestartPrompt(WatchLiveActivity watchLiveActivity) {
        watchLiveActivity.showRestartPrompt();
    }

    static void triggerDeviceScan(WatchLiveActivity watchLiveActivity) {
        watchLiveActivity.startDeviceScan();
    }

    static void switchPlayUrl(WatchLiveActivity watchLiveActivity, String url) {
        watchLiveActivity.startPlayback(url);
    }

    static void triggerUploadStatistics(WatchLiveActivity watchLiveActivity) {
        watchLiveActivity.uploadLiveStatistics();
    }

    static boolean isDeviceConnected(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.deviceConnected;
    }

    static BluetoothConnectService getBluetoothService(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.bluetoothService;
    }

    static boolean isStopAcknowledged(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.stopAcknowledged;
    }

    static CourseLiveListInfoBean.CourseLiveInfo getCourseInfo(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.courseInfo;
    }

    static BluetoothDevice getSelectedDevice(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.selectedDevice;
    }

    static String getDeviceName(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.deviceName;
    }

    static String getHeartRateAddress(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.heartRateAddress;
    }

    static boolean isExiting(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.exiting;
    }

    static boolean isLiveEnded(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.liveEnded;
    }

    static boolean isLiveStarted(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.liveStarted;
    }

    static boolean isDevicePaused(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.devicePaused;
    }

    static BluetoothAdapter getBluetoothAdapter(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.bluetoothAdapter;
    }

    static Handler getHandler(WatchLiveActivity watchLiveActivity) {
        return watchLiveActivity.handler;
    }
}
