/*
 * Plays a course video through the Aliyun player and, while the player is full-screen, tracks a
 * workout from a Bluetooth fitness machine and an optional heart-rate strap. Course details load
 * first (request 4097); a play auth (4100) then builds the video source. Broadcasts from
 * BluetoothConnectService reach bluetoothReceiver, which stores addresses, starts the handshake
 * threads and passes machine packets to handleDeviceData. handleDeviceData writes static counters
 * and three tiers of samples that updateSportData and finishSportRecord read. Ending a session
 * builds and uploads a summary, then clears all sport state, and the released flag set in
 * onDestroy ends every background loop.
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
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;
import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BarrageListBean;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.LiveSportRankBean;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.HintDialog;
import com.telvaro.paobu.defineView.LiveHintDialog;
import com.telvaro.paobu.defineView.aliVideoPlayer.util.ScreenUtils;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;
import com.telvaro.paobu.event.CollectionEvent;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.event.VideoLoadingEvent;
import com.telvaro.paobu.event.VideoRecordEvent;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.utils.CacheDirUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DeviceScreen;
import com.telvaro.paobu.utils.GestureHelper;
import com.telvaro.paobu.utils.GlobalPlayerConfig;
import com.telvaro.paobu.utils.LoginUtils;
import com.telvaro.paobu.utils.NumberFormatter;
import com.telvaro.paobu.utils.PrefsUtils;
import com.telvaro.paobu.utils.ShareListener;
import com.telvaro.paobu.utils.TimeUtils;
import com.telvaro.paobu.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import app.step.db.SportResultDao;
import com.telvaro.paobu.mqtt.MqttManager;
import com.telvaro.paobu.mqtt.MqttConfig;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;

import java.lang.ref.WeakReference;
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
 * Every network request from this screen reports back to onSuccess, onFail or onSuccessList, and
 * the integer request code passed with each call is the only way those methods tell the responses
 * apart.
 */
public class ApsaraVideoPlayerActivity extends BaseSportActivity implements ApiCallback {

    //视频播放器
    @BindView(R.id.video_view_course_detail)
    AliyunVideoView videoViewCourseDetail;

    @BindView(R.id.tv_course_detail_title)
    TextView tvCourseDetailTitle;
    @BindView(R.id.tv_course_detail_desc)
    TextView tvCourseDetailDesc;
    @BindView(R.id.tv_course_detail_duration)
    TextView tvCourseDetailDuration;
    @BindView(R.id.tv_course_detail_play_count)
    TextView tvCoursePlayCount;
    @BindView(R.id.tv_course_detail_device)
    TextView tvCourseDetailDevice;
    @BindView(R.id.tv_course_detail_explain)
    TextView tvCourseDetailExplain;
    @BindView(R.id.tv_course_detail_fit_people)
    TextView tvCourseDetailFitPeople;
    @BindView(R.id.tv_course_detail_start_play)
    TextView tvCourseDetailStartPlay;
    @BindView(R.id.rl_trainer_course_detail)
    LinearLayout rlTrainerCourseDetail;
    @BindView(R.id.round_trainer_photo)
    CircleImageView roundTrainerPhoto;
    @BindView(R.id.tv_trainer_nickname)
    TextView tvTrainerNickname;
    @BindView(R.id.tv_trainer_summary)
    TextView tvTrainerSummary;
    @BindView(R.id.tv_trainer_desc)
    TextView tvTrainerDesc;
    @BindView(R.id.tv_trainer_desc_title)
    TextView tvTrainerDescTitle;
    @BindView(R.id.iv_video_preload)
    ImageView ivVideoPreload;
    @BindView(R.id.iv_vip_btn)
    ImageView ivVipBtn;
    @BindView(R.id.btn_course_detail_back)
    ImageButton btnCourseDetailBack;
    @BindView(R.id.btn_course_detail_collection)
    ImageButton btnCourseDetailCollection;
    @BindView(R.id.video_ali_controller)
    AliVideoController videoAliController;
    @BindView(R.id.tv_time_limit_free)
    TextView tvTimeLimitFree;

    // 广告商品链接
    @BindView(R.id.iv_course_detail_goods_links)
    ImageView ivAdvert;
    @BindView(R.id.iv_course_detail_right_arrow)
    ImageView ivCourseDetailRightArrow;

    @BindView(R.id.rl_video_view_course_detail)
    RelativeLayout rlVideoViewCourseDetail;
    @BindView(R.id.rl_course_detail_tile)
    RelativeLayout rlCourseDetailTile;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.ll_course_detail_content)
    LinearLayout llCourseDetailContent;

    /**
     * Stays null until the course request (4097) succeeds, so click handlers, uploads and barrage
     * sending check it and return early.
     */
    private CourseListInfoBean.CourseInfo courseInfo;
    /**
     * Read from the "courseId" intent extra with 0 as default; bindCourseInfo copies it onto
     * courseInfo, and reportPlayRecord sends nothing while it is 0.
     */
    private int courseId;
    /**
     * Resume offset from the "alreadyPlayPosition" extra; it is used only for the first play
     * started from the start button, after which play restarts from 0.
     */
    private int startPosition = 0;
    /**
     * Cover image shown in the preview when the course has no video source id.
     */
    private String defaultCoverUrl = "http://203.0.113.10/mv/app/teachingVideo/XeTangJianShenChe.png";
    private String defaultVideoUrl = "http://203.0.113.10/mv/app/teachingVideo/SH-O9001Z.mp4";
    /**
     * Derived from the current orientation in adjustOrientationLayout (anything but portrait
     * counts as full screen); it gates the per-second sport accounting and the live progress
     * uploads.
     */
    private boolean isFullScreen = false;

    AliPlayer aliPlayer;
    private ImageView expandButton;//全屏按钮

    int  screenWidth;
    int screenHeight;//手机屏幕的宽高

    /**
     * Filled by recordWatchTime from the playback position plus buffering, in seconds.
     */
    private int residenceSeconds = 0;
    /**
     * Incremented for each loading event with status 1003 and used as a multiplier in
     * recordWatchTime.
     */
    private int bufferCount = 0;

    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;

    private String sportType = "T";
    private String deviceModel;
    private Map<String, String> uploadParams;

    /**
     * These request codes run from 0x1005 to 0x100C (4101 to 4108), so they stay apart from the
     * literal codes 4097, 4099 and 4100 used for course info, play time and play auth.
     */
    private int UPLOAD_SPORT_CODE = 0x1005;//上传运动记录
    private int SEND_BARRAGE_CODE = 0x1006;//发送弹幕
    private int BARRAGE_LIST_CODE = 0x1007;//获取弹幕列表
    private int LIVE_CALORIE_CODE = 0x1008;//实时上传消耗的卡路里
    private int HARDWARE_RANK_CODE = 0x1009;//实时上传运动排行(蓝牙连接状态)
    private int COLLECT_CODE = 0x100A;//收藏
    private int CANCEL_COLLECT_CODE = 0x100B;//取消收藏
    private int RECORD_VIDEO_CODE = 0x100C;//记录观看视频历史
    /**
     * Collects the byte-4 value of every 0x51/0x03 machine packet; getAverageGrade averages it for
     * the treadmill record.
     */
    private List<Integer> heartRateList = new ArrayList<>();

    /**
     * These counters are static, so they hold the latest machine readings for the class as a
     * whole; resetSportState zeroes them all after each session is recorded.
     */
    static int sportDuration;// 运动时间
    /**
     * Holds the machine's last raw distance total, used both to turn new totals into deltas and as
     * the session distance in finishSportRecord.
     */
    static int prevDistance;//距离
    /**
     * Last raw calorie total from the machine, in tenths, used for deltas and for the summary
     * calorie.
     */
    static int prevCalorie;//热量
    static int lastPace;//配速
    static int stepCount;//步数
    static int resistanceLevel;//阻力等级
    static int dragLevel;
    static int powerLevel;
    static int sportNum;
    static int maxVelocity;
    static int revolution;//转数
    static int watt;//功率
    static int currentSpeed;//当前时速
    static int currentLevel;
    static int currentHeartRate;

    /**
     * Length of one BLE scan before toggleBleScan's delayed stop runs.
     */
    private static final long SCAN_TIMEOUT_MS = 10*1000; // 10s

    private int pendingValue=0;
    /**
     * Estimated calories, in tenths, added per full-screen second when no machine is connected;
     * set in bindCourseInfo from the course's burn time.
     */
    private double caloriePerTick = 0;
    /**
     * Seconds counted only while full screen and not in play state 4; shown as the session
     * duration.
     */
    private int playedSeconds = 0;
    /**
     * Session calories in tenths; display and uploads divide by 10.
     */
    private double totalCalorie = 0;
    /**
     * Session distance summed from machine deltas; displays divide by 1000 with two decimals.
     */
    private int totalDistance = 0;
    private int activeFlag = 1;
    /**
     * Seconds counted in any play state other than 4, full screen or not; sent as the watch time
     * in reportPlayRecord.
     */
    private int playSeconds = 0;

    /**
     * Replaced by a new Handler in initBluetooth and set to null in onDestroy after the tick
     * runnable is removed.
     */
    private Handler uiHandler = new Handler();
    private boolean deviceConnected;
    int averageHeartRate = 0;
    private BluetoothConnectService bluetoothService;
    private BluetoothDevice connectedDevice;
    private ProgressDialog progressDialog;
    private DeviceNameParser deviceProfile;
    private Thread syncThread;
    private String heartRateAddress;
    private String bleAddress;
    private String deviceName;

    /**
     * Per-second samples; when 300 accumulate, five are promoted to minuteSamples and this list is
     * cleared, and minuteSamples feeds fiveMinuteSamples the same way.
     */
    private ArrayList<RunningData> secondSamples = new ArrayList<>();
    private ArrayList<RunningData> minuteSamples = new ArrayList<>();
    private ArrayList<RunningData> fiveMinuteSamples = new ArrayList<>();
    /**
     * Set only in onDestroy; each background loop checks it to end.
     */
    private boolean released = false;
    /**
     * Handshake flags: StatusSyncTask picks what to send from them, and handleDeviceData sets them
     * from the machine's replies.
     */
    private boolean devicePaused = false;
    private boolean deviceReady = false;
    private boolean deviceStarted;

    /**
     * The loading dialog is dismissed after this delay even if the player has not reported that
     * loading finished.
     */
    private static final long LOADING_TIMEOUT_MS = 8000L;
    /**
     * Loading timeout and completion flags let exactly one of onLoadingTimeout and the 1001 event
     * show the slow-loading toast.
     */
    private boolean loadingTimedOut = false;
    private boolean loadingComplete = false;
    /**
     * Filled from the 4100 response and handed to VidAuth in prepareVideoSource.
     */
    private String playAuth = "";
    /**
     * True until the first start-button play, which uses startPosition instead of 0.
     */
    private boolean firstPlay = true;
    private String date;//日期
    /**
     * Created once, on the first play state of 3, and never replaced.
     */
    private Thread playStatusThread;
    /**
     * Created once on the first play state callback; it reposts itself every second until
     * onDestroy removes it.
     */
    private Runnable playTickRunnable;
    /**
     * Latest play state from the controller; the tick runnable reads it to skip counting while it
     * is 4.
     */
    private int playState;

    private BluetoothAdapter bluetoothAdapter;
    private boolean isScanning;
    private MqttAndroidClient mqttClient;
    private MqttManager mqttHelper;
    private int maxHeartRate;
    private int maxSpeed;
    private int lastRecordedSpeed;
    private int heartRate;

    /**
     * Request codes for the two location permission prompts made in initBluetooth.
     */
    private final int LOCATION_COARSE_REQUEST = 0x0B01; //ACCESS_COARSE_LOCATION
    private final int LOCATION_FINE_REQUEST = 0x0B03; //ACCESS_FINE_LOCATION

    /**
     * Clears the session so a new device starts from zero: static counters, the three sample
     * tiers, handshake flags, the app-wide connected device and the inherited heart-rate and
     * velocity lists. It must run after finishSportRecord, which reads these values to build the
     * summary. Interrupting syncThread makes its sleep throw InterruptedException, which ends the
     * handshake loop; setting it to null lets the next CONNECT_DEVICE start a fresh one. With
     * prevDistance and prevCalorie at 0, the next machine packet adds the machine's whole running
     * total to the session totals.
     */
    private void resetSportState() {
        sportDuration = 0;
        prevDistance = 0;
        prevCalorie = 0;
        lastPace = 0;
        stepCount = 0;
        resistanceLevel = 0;
        dragLevel = 0;
        powerLevel = 0;
        sportNum = 0;
        maxVelocity = 0;
        revolution = 0;
        watt = 0;
        currentSpeed = 0;
        currentLevel = 0;
        currentHeartRate = 0;

        secondSamples.clear();
        fiveMinuteSamples.clear();
        minuteSamples.clear();

        deviceStarted = false;
        devicePaused = false;
        deviceReady = false;
        SHUAApplication.connectedDeviceAddress = null;
        SHUAApplication.connectedDeviceName = null;
        deviceConnected=false;
        if (syncThread != null) {
            syncThread.interrupt();
        }
        syncThread=null;
        connectedDevice=null;
        heartRates.clear();
        heartRateTimes.clear();
        velocities.clear();
        heartRateSamples.clear();
        speedSamples.clear();
        heartRateList.clear();
        maxHeartRate = 0;
        maxSpeed = 0;
    }

    @Override
    protected void updateSportRecord(int duration, int heartRate, int speed) {
        super.updateSportRecord(duration, heartRate, speed);
    }

    /**
     * Asks the bound service to connect; the outcome arrives later as a CONNECT, CONNECT_DEVICE or
     * UNCONNECT broadcast. Any running scan stops at once, since a device was chosen.
     * bluetoothService is set only after the service binds in initBluetooth.
     */
    @SuppressLint("NewApi")
    public void connectDevice(String address) {
        bluetoothService.connect(address);
        if (isScanning) {
            bluetoothAdapter.stopLeScan(leScanCallback);
            isScanning = false;
        }
    }


    /***
     * 上报视频播放进度
     */
    private void reportPlayTime(){
        Map<String,String>params=new HashMap<>();
        params.put("videoSourceId",courseId+"");
        if(videoAliController!=null&&videoViewCourseDetail!=null){
            if (videoAliController.getmCurrentPosition()<videoViewCourseDetail.getDuration()){
                params.put("playTime",videoAliController.getmCurrentPosition()+"");
            }else{
                params.put("playTime","0");
            }
            ApiCalls.submitParams(SHUAApplication.getToken(),params,4099,this);
        }
    }
    /***
     * 蓝牙连接回调
     */
    BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        // Connect-poll thread; one runs at a time, and it is set back to null on CONNECT_DEVICE so
        // a later machine connection can start another.
        private Thread pollThread;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();//获取Action
            // The extra is JSON with serverID, name and address; if parsing fails serverID stays
            // null and the broadcast is ignored.
            if ("CONNECT".equals(action)) {
                String info = intent.getStringExtra("BLUE_CONNECT_INFO");
                JSONObject object;
                String serverID=null;
                String address=null;
                try {
                    object = new JSONObject(info);
                    serverID = object.get("serverID").toString();
                    deviceName = object.get("name").toString();
                    address = object.get("address").toString();
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                if(CommonUtils2.isNullOrEmpty(serverID)){
                    return;
                }
                // The machine service ID: its address goes into bleAddress, and a
                // DeviceAddressPollTask keeps sending the time-sync command to it until
                // CONNECT_DEVICE arrives.
                if (serverID.equals("0000fff0-0000-1000-8000-00805f9b34fb")) {
                    bleAddress = address;
                    Log.e("devceaddress",address + "====");
                    if (pollThread == null) {
                        pollThread = new Thread(new DeviceAddressPollTask());
                        pollThread.start();
                    }
                } else if (serverID.equals("0000180d-0000-1000-8000-00805f9b34fb")) {
                    SHUAApplication.heartRateDeviceAddress = address;
                    heartRateAddress = address;
                }
                // Scanning stops after any CONNECT that carries a non-empty serverID, whichever
                // device it names.
                bluetoothAdapter.stopLeScan(leScanCallback);
            } else if ("UNCONNECT".equals(action)) {
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
                videoAliController.setConnectState(null);
                String un_address = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                if (CommonUtils2.isNullOrEmpty(un_address)) {
                    return;
                }
                if (un_address.equals(heartRateAddress)) { // 心率带掉线回调
                    ToastUtils.showToast(ApsaraVideoPlayerActivity.this, getText(R.string.str_heart_rate_lost_connection).toString());
                    videoAliController.setHeartRate(0);
                    heartRate = 0;
                    return;
                }
                if (deviceConnected == false && !un_address.equals(bleAddress)) {
                    showHintDialog(getText(R.string.str_scan_connect_failure_title).toString(),getText(R.string.str_scan_connect_failure).toString(),getText(R.string.str_known).toString());
                }
                if (un_address.equals(SHUAApplication.connectedDeviceAddress)) {
                    stopSportSession();
                }
            } else if ("CONNECT_DEVICE".equals(action)) {
                if(TextUtils.equals(bleAddress,SHUAApplication.connectedDeviceAddress)){
                    return;
                }
                deviceConnected = true;
                pollThread = null;
                // The device info string on the application gives the sport type letter and model
                // code used for the summary record and upload keys.
                deviceProfile = new DeviceNameParser(SHUAApplication.connectedDeviceInfo);
                sportType = deviceProfile.deviceType;
                deviceModel = deviceProfile.deviceCode;

                SHUAApplication.connectedDeviceAddress = bleAddress;
                SHUAApplication.connectedDeviceName = deviceName;
                videoAliController.setConnectState(bleAddress);
                // One handshake thread per connection; resetSportState interrupts it and sets it
                // to null.
                if (syncThread == null) {
                    syncThread = new Thread(new StatusSyncTask());
                    syncThread.start();
                }
                //连接成功准备进行运动
                if (!TextUtils.equals(courseInfo.getCategory(), deviceProfile.getTypeName())) {
                    LiveHintDialog.show(ApsaraVideoPlayerActivity.this, null,
                            new LiveHintDialog.OnClickListener() {
                                @Override
                                public void onCancel() {
                                    stopSportSession();
                                }

                                @Override
                                public void onConfirm() {
                                    videoAliController.notifyDeviceConnected();//连接设备成功通知
                                }
                            });
                } else {
                    videoAliController.notifyDeviceConnected();
                }
            } else if ("READ_DATA".equals(action)) {
                String heart = intent.getStringExtra("BLUE_READ_HEART_DATA");//读取
                if (!CommonUtils2.isNullOrEmpty(heart)) {
                    heartRate =Integer.valueOf(heart);
                    updateHeartRate(heartRate);
                    Log.e("heartRate",heartRate+"");
                }
                byte[] heartart = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                if (heartart != null) {
                    handleDeviceData(heartart);
                }
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.STATE_OFF);
                if (state == BluetoothAdapter.STATE_OFF) {
                    stopSportSession();
                }
            }
        }
    };

    /**
     * Turns bytes into two lowercase hex digits each, zero-padded: {0x0A, (byte) 0xFF} gives
     * "0aff". It returns null for a null or empty array. Here it is used only to log scan records.
     */
    public String bytesToHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {

            int v = bytes[i] & 0xFF;

            String hv = Integer.toHexString(v);

            if (hv.length() < 2) {

                stringBuilder.append(0);

            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /*****
     * 运动数据获取 并进行展示（实时数据展示）
     */
    private ArrayList<RunningData> speedSamples = new ArrayList<>();
    private ArrayList<RunningData> heartRateSamples = new ArrayList<>();

    /**
     * Pushes session totals to the controller overlay. Distance 1234 becomes 1234 * 100 / 1000 =
     * 123.4, which rounds to 123 and shows as 1.23; a calorie total of 57 tenths shows as 5.7. The
     * base class then gets the device duration, the heart rate, and either the current speed (type
     * "T") or the last pace (other types).
     */
    private void updateSportData() {
        String distanceStr = "0";
        if (totalDistance == 0) {
            distanceStr = "0";
        } else {
            distanceStr = NumberFormatter.formatValue(Math.round(totalDistance * 100.0 / 1000) / 100.0);
        }
        String durationStr = CommonUtils2.formatDurationLocalized(ApsaraVideoPlayerActivity.this, playedSeconds, 2);
        String calorieStr = "0";
        if (totalCalorie != 0) {
            calorieStr = NumberFormatter.formatCalorie(totalCalorie/10.0);

        }
        videoAliController.setSportData(distanceStr, durationStr, calorieStr);

        if (sportType.equals("T")) {
            updateSportRecord(sportDuration, heartRate, currentSpeed);
        } else {
            updateSportRecord(sportDuration, heartRate, lastPace);
        }
    }

    /**
     * Decodes a machine packet: byte 1 picks the command family (0x51 data and status, 0x53
     * handshake replies) and byte 2 the sub-code. Multi-byte fields are little-endian 16-bit
     * values, low byte first.
     */
    private void handleDeviceData(byte[] data) {
        ApsaraVideoPlayerActivity activity = new WeakReference<>(this).get();
        int cmd = data[1];
        if (cmd == 0x51) {
            byte cc = data[2];
            // Sub-code 0x03 is the live data frame; frames under 14 bytes are dropped before any
            // field is read.
            if (cc == 0x3) {
                 // 读取运动数据
                if (data.length < 14) {
                    return;
                }

                resistanceLevel = data[4] & 0xFF;

                // Example: data[5] = 0x2C and data[6] = 0x01 give (0x01 << 8) + 0x2C = 300
                // seconds.
                sportDuration = ((0xFF & data[6]) << 8) + (0xFF & data[5]);
                int distance = ((0xFF & data[8]) << 8) + (0xFF & data[7]);
                int calorie = ((0xFF & data[10]) << 8) + (0xFF & data[9]);
                stepCount = ((0xFF & data[12]) << 8) + (0xFF & data[11]);
                // Bytes 3 and 4 are read several ways: byte 4 alone as resistance and
                // currentHeartRate, byte 3 alone as currentSpeed, and the two together as
                // sportNum.
                sportNum = (((0xFF & data[4]) << 8) + (0xFF & data[3]));

                powerLevel= 0xFF & data[13];
                // Drag and pace are read only from longer frames (at least 16 and 18 bytes);
                // shorter frames keep their previous values.
                if (data.length > 15) {
                    dragLevel = data[14] & 0xFF;
                }

                if (data.length > 17) {
                    lastPace = ((0xFF & data[16]) << 8) + (0xFF & data[15]);
                }

                currentSpeed = 0xff & data[3];
                currentHeartRate=data[4] & 0xFF;
                currentLevel = 0xFF & data[13];

                // The first value is taken as-is, then each new one is averaged with the running
                // value: 100 then 120 gives 110, then 130 gives 120. Integer division drops any
                // fraction.
                if (averageHeartRate==0){
                    averageHeartRate = currentSpeed;

                }else {
                    averageHeartRate = averageHeartRate + currentSpeed;
                    averageHeartRate = averageHeartRate/2;
                }
                heartRateList.add(currentHeartRate);
                // Steps per minute so far: 150 steps over 60 seconds gives 150. Zero duration
                // gives 0 instead of dividing by zero.
                RunningData item = new RunningData();
                if (sportDuration==0){
                    item.value = 0;
                }else {
                    item.value = (stepCount*60)/sportDuration;
                }
                item.xrow = sportDuration;

                // The machine is polled about every 200 ms, so several frames share one duration
                // second; a sample is stored only when its duration differs from the last stored
                // one, which leaves about one per second.
                if ((secondSamples.size()>0)&&(secondSamples.get(secondSamples.size()-1).xrow!=sportDuration)) {
                    secondSamples.add(item);
                }else if (secondSamples.size()==0){
                    secondSamples.add(item);
                }
                // At 300 second samples, the ones at indices 30, 90, 150, 210 and 270 (one from
                // the middle of each 60) go to the minute tier and the second tier is cleared. The
                // minute tier therefore always grows five at a time.
                if (secondSamples.size() == 60 * 5) {
                    // 每分钟运动数据
                    for (int i = 0; i < 5; i++) {
                        minuteSamples.add(secondSamples.get(i * 60 + 30));
                    }
                    secondSamples.clear();// 清除秒数据
                }
                // The same reduction one level up: at 300 minute samples, five go into the
                // five-minute tier, which also grows five at a time.
                if (minuteSamples.size() == 60 * 5) {
                    // 每5分钟运动数据
                    for (int i = 0; i < 5; i++) {
                        fiveMinuteSamples.add(minuteSamples.get(i * 60 + 30));
                    }
                    minuteSamples.clear(); // 清除分钟数据
                }

                // The machine reports running totals, so only the change since the last frame is
                // added: previous 40, now 55 adds 15. A reading lower than the previous one
                // subtracts.
                totalCalorie += (calorie - prevCalorie);
                totalDistance = (distance - prevDistance) + totalDistance;
                prevDistance = distance;
                prevCalorie = calorie;
                // 更新UI
                updateSportData();
            }else if (cc==0x08){
                //速度、功率、转速信息
                if (data.length < 14) {
                    return;
                }

                if (((0xFF & data[6]) << 8) + (0xFF & data[5]) != 0) {
                    maxVelocity = ((0xFF & data[6]) << 8) + (0xFF & data[5]);
                }
                if (((0xFF & data[12]) << 8) + (0xFF & data[11]) != 0) {
                    watt = ((0xFF & data[12]) << 8) + (0xFF & data[11]);
                }
                if ((data[9] & 0xFF) != 0) {
                    revolution = data[9] & 0xFF;
                }
            } else if (cc == 0x02) {
                deviceStarted = true;
            } else if (cc == 0x01) {
                stopSportSession();
            } else if (cc == 0x00) {// 结束运动
                if (!deviceStarted)
                    return;
                stopSportSession();
            } else if (cc == 0x07) {
                ToastUtils.showToast(this, getString(R.string.notice_devicesleep));
            }
        } else if (cmd == 0x53) {
            byte cc = data[2];
            if (cc == 0x01) {
                deviceStarted = true;
            } else if (cc == 0x03) {
                devicePaused = false;
            } else if (cc == 0x00) {
                deviceReady=true;
            }
        }
    }


    /**
     * Enabling schedules stopScanning after SCAN_TIMEOUT_MS and then starts the legacy LE scan,
     * whose results come to leScanCallback. Disabling stops the scan and the controller's scan
     * display at once.
     */
    @SuppressLint({"NewApi", "RestrictedApi"})
    private void toggleBleScan(boolean enable) {
        if(enable){
            uiHandler.postDelayed(() -> {
                stopScanning();
            }, SCAN_TIMEOUT_MS);
            isScanning = true;
            bluetoothAdapter.startLeScan(leScanCallback);
        }else {
            isScanning = false;
            bluetoothAdapter.stopLeScan(leScanCallback);
            videoAliController.stopScan();
        }
        invalidateOptionsMenu();
    }

    /**
     * bluetoothService is null until the bind from initBluetooth completes and again after the
     * service disconnects, so code that sends commands must allow for that.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder service) {
            bluetoothService = ((BluetoothConnectService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bluetoothService = null;
        }
    };


    /**
     * Drives the device handshake every 200 ms until the activity is released or the session is
     * reset, which interrupts the thread. While paused it
     * sends "stop". Before the device is ready it sends "start" until started, then a zero-filled
     * 0x53 packet. Once ready it sends a single 0x51 byte to request data. deviceStarted and
     * deviceReady are set in handleDeviceData when the matching replies arrive.
     */
    private class StatusSyncTask implements Runnable {
        @Override
        public void run() {
            try {
                while (!released) {
                    Thread.sleep(200);

                    if (devicePaused) {
                        sendControlCommand("stop", bluetoothService, SHUAApplication.connectedDeviceAddress);
                        continue;
                    } else if (!deviceReady) {
                        if (!deviceStarted) {
                            sendControlCommand("start", bluetoothService, SHUAApplication.connectedDeviceAddress);
                            continue;
                        }else{
                            // Eight bytes: 0x53, 0x00, a 32-bit duration (always 0 here) in bytes
                            // 2 to 5, low byte first, and zero in bytes 6 and 7.
                            byte[] values = new byte[8];
                            values[0] = 0x53;
                            values[1] = (byte) (0x00);
                            int duration = 0;
                            values[2] = (byte) (duration & 0x000000FF);

                            values[3] = (byte) ((duration & 0x0000FF00) >> 8);

                            values[4] = (byte) ((duration & 0x00FF0000) >> 16);

                            values[5] = (byte) ((duration & 0xFF000000) >> 24);
                            values[6] = Byte.valueOf("" + String.valueOf(0));

                            values[7] = Byte.valueOf("" + String.valueOf(0));
                            // If the service is gone the thread ends for good; syncThread stays
                            // set, so no new one starts until resetSportState clears it.
                            if (bluetoothService == null) {
                                return;
                            }
                            sendCommand(bluetoothService, values, SHUAApplication.connectedDeviceAddress);
                            continue;
                        }
                    } else if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceAddress)&&!devicePaused) {
                        if(bluetoothService==null){
                            return;
                        }
                        // One-byte data request; the machine answers with the 0x51 frames that
                        // handleDeviceData decodes.
                        byte[] values = {(byte) 0x51};
                        sendCommand(bluetoothService, values, SHUAApplication.connectedDeviceAddress);
                    }


                }
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
        }
    }

    /**
     * Sends the connect command every 500 ms until CONNECT_DEVICE sets deviceConnected or the
     * activity is released. It targets
     * bleAddress, which may change between iterations.
     */
    private class DeviceAddressPollTask implements Runnable {
        @Override
        public void run() {
            try {
                while (!deviceConnected && !released) {
                    Thread.sleep(500);
                    sendCommand(bluetoothService, CommandUtil.getTimeSyncCommand(), bleAddress);
                }
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
        }
    }

    /**
     * Every 5 seconds, sends live calorie and distance progress while full screen and always
     * requests the rank. It starts once, on the first play state of 3, and ends when released is
     * set or the thread is interrupted.
     */
    private class PeriodicUploadTask implements Runnable {
        @Override
        public void run() {
            try {
                while (!released) {
                    if ( isFullScreen){
                        reportLiveProgress();
                    }
                    reportHardwareConnect();
                    Thread.sleep(5000);
                }
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
        }
    }

    /**
     * The overlay always shows the reading, but the maximum only counts once the machine has
     * reported some duration, so readings taken before the workout starts are left out.
     */
    private void updateHeartRate(int heartRate) {
        videoAliController.setHeartRate(heartRate);
        if (sportDuration == 0) {
            return;
        }
        if (maxHeartRate < heartRate) {
            maxHeartRate = heartRate;
        }
    }

    /**
     * Adds a point only when the speed changes. The speed is in tenths: 65 is stored as 6.5 at the
     * current duration second. The maximum speed is updated at the same time.
     */
    private void recordSpeedSample() {
        if (lastRecordedSpeed == currentSpeed) {
            return;
        }

        lastRecordedSpeed = currentSpeed;

        if (maxSpeed < currentSpeed) {
            maxSpeed = currentSpeed;
        }

        RunningData data = new RunningData();
        if (sportDuration==0){
            data.value = 0;
        }else {
            data.value = ((double) currentSpeed) / 10.0;
        }
        data.xrow = sportDuration;
        speedSamples.add(data);
    }

    /**
     * Integer mean of the inherited heartRates list, truncated: 70 and 71 give 70. An empty or
     * null list gives 0.
     */
    private int getAverageHeartRate() {
        if (heartRates == null || heartRates.size() == 0)
            return 0;
        int total = 0;
        for (Integer value : heartRates) {
            total += value;
        }
        return total / heartRates.size();
    }
    /**
     * Integer mean of heartRateList, used as averageGrade in the treadmill record; an empty list
     * gives 0.
     */
    private int getAverageGrade() {
        if (heartRateList == null || heartRateList.size() == 0)
            return 0;
        int total = 0;
        for (Integer value : heartRateList) {
            total += value;
        }
        return total / heartRateList.size();
    }

    /**
     * Builds the session summary from the static counters and uploads it, returning null without
     * uploading when no time was recorded, when the session is under 15 seconds, or when the
     * distance is 0. Distance becomes km rounded to two decimals: 4 gives 0.4 rounded to 0, so 0.0
     * km, which type "T" also rejects.
     */
    private SportDetailInfoModel finishSportRecord() {
        if (sportDuration == 0) {
            return null;
        }
        if (sportDuration < 15 || prevDistance == 0) {
            ToastUtils.showToastRes(this, R.string.notice_indoortime_not_enough);
            return null;
        }
        double s = Math.round(prevDistance * 100.0 / 1000) / 100.0;
        String total = "" + s;
        if (s == 0 && sportType.equals("T")) {
            ToastUtils.showToastRes(this, R.string.notice_indoortime_not_enough);
            return null;
        }

        // The start time is worked back from the end time; a 16-bit duration of at most 65535 s
        // times 1000 stays within int range.
        long now = System.currentTimeMillis();
        SportDetailInfoModel record = new SportDetailInfoModel();
        record.setEndDate(now);
        record.setStartDate(now - sportDuration * 1000);
        record.setLongTime(sportDuration);
        record.setKilometer(Float.valueOf(total));
        // Calories are in tenths (prevCalorie 57 gives 5.7), and the default average velocity is
        // maxVelocity in tenths; type "T" replaces it below.
        record.setCalorie((float) (prevCalorie / 10.0));
        record.setAverageVelocity((float) (maxVelocity / 10.0));
        record.setWatt(watt + ""); //功率
        record.setRevolution(revolution); //转速
        record.setDrag(dragLevel); //阻力等级

        record.setType(sportType);
        record.setModel(deviceModel);
        // Maps the device type letter to the server sport type: B and U give 12, E gives 13, W
        // gives 14 plus a count, T gives 4 plus treadmill fields.
        if (sportType.equals("B")) {
            record.setSportType("12");
        } else if (sportType.equals("U")) {
            record.setSportType("12");
        } else if (sportType.equals("E")) {
            record.setSportType("13");
        } else if (sportType.equals("W")) {
            record.setSportNum(sportNum +"");
            record.setSportType("14");
        } else if (sportType.equals("T")) {
            record.setSportType("4");
            record.setStep(stepCount);
            record.setPace(SportUtils.calculateStepFrequency(stepCount, sportDuration));
            // For type T, average velocity is km * 3600 / seconds: 1.5 km over 600 s gives 9.0.
            // averageSpeed is seconds per km, 600 / 1.5 = 400; the zero-distance check above keeps
            // this from dividing by zero.
            record.setAverageVelocity(Float.valueOf(NumberFormatter.formatValue(Float.parseFloat(total) * 3600
                    / Long.parseLong(sportDuration + ""))));
            record.setAverageSpeed((int) (sportDuration / Double.valueOf(total)) + "");
            record.setAverageGrade(getAverageGrade());
            record.setIsSportExam(0);
        }

        record.setHeartRate(getAverageHeartRate());
        record.setMaxHeartRate(maxHeartRate(heartRates));
        record.setMaxAverageVelocity(maxSpeed(velocities));
        // The record is stored on the application before the upload, and the method returns that
        // stored value.
        SHUAApplication.setSportDetail(record);
        if (sportType.equals("T")) {
            uploadIndoorRecord(record);
        } else {
            uploadSportRecord(record);
        }
        return SHUAApplication.getSportDetail();
    }



    /*****
     * 上传单车和椭圆机、飞轮数据
     */
    private void uploadSportRecord(SportDetailInfoModel pojo) {
        if (pojo == null) {
            return;
        }
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        userInfo = SHUAApplication.getInstance().getUserInfo();
        jsonObject.put("startDate", pojo.getStartDate() + "");
        jsonObject.put("endDate", pojo.getEndDate() + "");
        jsonObject.put("kilometer", pojo.getKilometer() + "");
        //seconds
        jsonObject.put("longTime", pojo.getLongTime() + "");
        jsonObject.put("calorie", pojo.getCalorie() + "");
        jsonObject.put("averageVelocity", pojo.getAverageVelocity() + "");
        jsonObject.put("revolution", pojo.getRevolution() + "");
        jsonObject.put("drag", pojo.getDrag() + "");
        jsonObject.put("watt", pojo.getWatt() + "");
        jsonObject.put("sportType", pojo.getSportType());
        jsonObject.put("type", sportType + "");
        jsonObject.put("model", deviceModel + "");
        if (sportType.equals("W")) {
            jsonObject.put("sportNum", pojo.getSportNum() + "");
        }
        // machineCode is "SH", the type letter and the model code, for example "SH" + "T" + "3100"
        // gives "SHT3100"; it is added only when both parts are present.
        if (!CommonUtils2.isNullOrEmpty(sportType) && !CommonUtils2.isNullOrEmpty(deviceModel)) {
            jsonObject.put("machineCode", "SH" + sportType + deviceModel);
        }
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceName)) {
            jsonObject.put("deviceUnionId", SHUAApplication.connectedDeviceName);
        }
        String serial = PrefsUtils.getString(this, "DEVICE_UNIQUE_SERIAL");
        if (!CommonUtils2.isNullOrEmpty(serial)) {
            jsonObject.put("serial ", serial);
        } else {
            jsonObject.put("serial ", "");
        }
        this.uploadParams = CommonUtils2.jsonToMap(CommonUtils2.serializeJson(jsonObject, 1));
        if (userInfo != null) {
            this.uploadParams.put("userId", userInfo.getId() + "");
            this.uploadParams.put("sportUniqueSign", userInfo.getId() + "" + pojo.getEndDate());
        } else
            this.uploadParams.put("sportUniqueSign", pojo.getEndDate() + "");
        // The DAO is created here so onFail can store the flattened params if this upload fails.
        if (sportResultDao == null) {
            sportResultDao = SportResultDao.getInstance(getApplicationContext());
        }
        jsonObject.put("heartRateArr", CommonUtils2.listToString(heartRates));
        jsonObject.put("heartRateTimeArr", CommonUtils2.listToString(heartRateTimes));
        jsonObject.put("heartRate", pojo.getHeartRate());
        jsonObject.put("maxHeartRate", pojo.getMaxHeartRate());
        jsonObject.put("velocityArr", CommonUtils2.listToString(velocities));
        jsonObject.put("velocityTimeArr", CommonUtils2.listToString(heartRateTimes));
        jsonObject.put("maxAverageVelocity", pojo.getMaxAverageVelocity());
        ApiCalls.uploadSportResult(SHUAApplication.getToken(), jsonObject, UPLOAD_SPORT_CODE, this);
    }

    /**
     * 上传跑步机数据
     */
    private void uploadIndoorRecord(SportDetailInfoModel pojo) {
        if (pojo == null) {
            return;
        }
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        userInfo = SHUAApplication.getInstance().getUserInfo();
        jsonObject.put("startDate", pojo.getStartDate() + "");
        jsonObject.put("endDate", pojo.getEndDate() + "");
        jsonObject.put("longTime", pojo.getLongTime() + "");
        jsonObject.put("averageSpeed", pojo.getAverageSpeed() + "");
        if (sportType.toLowerCase().equals("b")) {
            jsonObject.put("mark", "bike");
        } else {
            jsonObject.put("mark", "indoor");
        }
        jsonObject.put("averageStride", pojo.getAverageStride() + "");
        jsonObject.put("calorie", pojo.getCalorie() + "");
        jsonObject.put("kilometer", pojo.getKilometer() + "");
        jsonObject.put("step", pojo.getStep() + "");
        jsonObject.put("pace", pojo.getPace() + "");

        jsonObject.put("averageVelocity", pojo.getAverageVelocity() + "");
        jsonObject.put("heartRate", pojo.getHeartRate() + "");
        jsonObject.put("averageGrade", pojo.getAverageGrade() + "");
        jsonObject.put("isSportExam", pojo.getIsSportExam() + "");

        // Models "3100" and "3900" report type "HW" instead of their own type letter.
        if ((!CommonUtils2.isNullOrEmpty(deviceModel) && (deviceModel.equals("3100") || deviceModel.equals("3900")))) {
            if (!CommonUtils2.isNullOrEmpty(sportType))
                jsonObject.put("type", "HW");
        } else
            if (!CommonUtils2.isNullOrEmpty(sportType))
            jsonObject.put("type", sportType + "");
        if (!CommonUtils2.isNullOrEmpty(deviceModel)) {
            jsonObject.put("model", deviceModel + "");
        }
        if (!CommonUtils2.isNullOrEmpty(sportType) && !CommonUtils2.isNullOrEmpty(deviceModel)) {
            jsonObject.put("machineCode", "SH" + sportType + deviceModel);
        }
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceName)) {
            jsonObject.put("deviceUnionId", SHUAApplication.connectedDeviceName);
        }
        jsonObject.put("sportType", "4");
        String serial = PrefsUtils.getString(this, "DEVICE_UNIQUE_SERIAL");
        if (!CommonUtils2.isNullOrEmpty(serial)) {
            jsonObject.put("serial ", serial);
        } else {
            jsonObject.put("serial ", "");
        }
        // paceArr and timeArr always start with a 0 point. Up to six points from the coarsest tier
        // that has data follow; types U and E add none.
        List<Long> a = new ArrayList<>();
        a.add(0L);
        List<Double> b = new ArrayList<>();
        b.add(0D);
        List<RunningData> bz = new ArrayList<>();
        if (sportType.toLowerCase().equals("u") || sportType.toLowerCase().equals("e")) {

        } else {
            // The five-minute and minute tiers grow five at a time, so a non-empty one has at
            // least 5 items and step is at least 1. With 10 items, step 2 picks indices 1, 3, 5, 7
            // and 9, and the latest second sample is added as the last point.
            if (fiveMinuteSamples.size() > 0) {
                int step = fiveMinuteSamples.size() / 5;
                for (int i = 0; i < 5; i++) {
                    bz.add(fiveMinuteSamples.get((i+1)*step-1));
                }
                if (secondSamples.size()>0) {
                    bz.add(secondSamples.get(secondSamples.size() - 1));
                }
            } else if (minuteSamples.size() > 0) {
                int step = minuteSamples.size() / 5;
                for (int i = 0; i < 5; i++) {
                    bz.add(minuteSamples.get((i+1)*step-1));
                }
                if (secondSamples.size()>0) {
                    bz.add(secondSamples.get(secondSamples.size() - 1));
                }
            } else if (secondSamples.size() > 0) {
                int step = secondSamples.size() / 5;
                for (int i = 0; i < 5 && step > 0; i++) {
                    bz.add(secondSamples.get((i+1)*step-1));
                }
                if (secondSamples.size()-1 == step * 5-1) {
                } else {
                    bz.add(secondSamples.get(secondSamples.size() - 1));
                }
            }
        }

        for (int i = 0; i < bz.size(); i++) {
            b.add(bz.get(i).value);
            a.add(bz.get(i).xrow);
        }
        jsonObject.put("paceArr", CommonUtils2.listToString(b));
        jsonObject.put("timeArr", CommonUtils2.listToString(a));
        // Flattened before the heart-rate and velocity arrays are added, so a copy saved after a
        // failed upload leaves those arrays out.
        this.uploadParams = CommonUtils2.jsonToMap(CommonUtils2.serializeJson(jsonObject, 1));
        if (userInfo != null) {
            this.uploadParams.put("userId", userInfo.getId() + "");
            this.uploadParams.put("sportUniqueSign", userInfo.getId() + "" + pojo.getEndDate());
        } else
            this.uploadParams.put("sportUniqueSign", pojo.getEndDate() + "");

        jsonObject.put("heartRateArr", CommonUtils2.listToString(heartRates));
        jsonObject.put("heartRateTimeArr", CommonUtils2.listToString(heartRateTimes));
        jsonObject.put("heartRate", pojo.getHeartRate());
        jsonObject.put("maxHeartRate", pojo.getMaxHeartRate());
        jsonObject.put("velocityArr", CommonUtils2.listToString(velocities));
        jsonObject.put("velocityTimeArr", CommonUtils2.listToString(heartRateTimes));
        jsonObject.put("maxAverageVelocity", pojo.getMaxAverageVelocity());
        ApiCalls.uploadSportResult(SHUAApplication.getToken(), jsonObject, UPLOAD_SPORT_CODE, this);
    }

    /***
     * 设置播放控制器和视频区域的监听
     */
    private void setupListeners() {
        videoAliController.setOnClickListener(new AliVideoController.OnClickListener() {
            @Override
            public void onBack() {
                // Cancel in this dialog ends the session, returns to the small screen, zeroes the
                // displayed totals and reports those zeros; confirm keeps the workout going.
                LiveHintDialog.show(ApsaraVideoPlayerActivity.this, "运动将终止，是否继续？",
                        new LiveHintDialog.OnClickListener() {

                            @Override
                            public void onCancel() {
                                stopSportSession();
                                videoAliController.backSmallScreen();
                                totalCalorie = 0;
                                playedSeconds = 0;
                                totalDistance = 0;
                                reportLiveProgress();
                            }

                            @Override
                            public void onConfirm() {
                            }
                        });

            }

            @Override
            public void onMsg(String msgContent, int isSMS) {
                sendBarrage(msgContent);
            }

            @Override
            public void onPlayOrPause() {
                if(courseInfo==null){
                    return;
                }
                // A course that needs VIP, for a user without it, opens the member center instead
                // of playing.
                if (courseInfo.getNeedVip() == 1 && courseInfo.getVip() == 0) {
                    startActivity(new Intent(ApsaraVideoPlayerActivity.this, MemberCenterActivity.class));
                    return;
                }
                videoAliController.playVideo();
            }

            @Override
            public void onPlayState(int playState) {
                ApsaraVideoPlayerActivity.this.playState = playState;
                // The tick runnable is created once; later state callbacks only update playState,
                // which the running tick reads each second.
                if (playTickRunnable == null) {
                    playTickRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (ApsaraVideoPlayerActivity.this.playState != 4) {
                                playSeconds = playSeconds + 1;
                                if (!isFullScreen) {
                                //非全屏
                                } else {
                                    //全屏
                                    playedSeconds++;
                                    // Calories are estimated from caloriePerTick only when no
                                    // machine is connected; with a machine, they come from the
                                    // machine's deltas in handleDeviceData.
                                    if (bluetoothService == null || CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceAddress)) {
                                        totalCalorie += caloriePerTick;
                                    }
                                    updateSportData();
                                }
                            }
                            // Reposting keeps the tick going every second while playback is paused
                            // too; only onDestroy removes it.
                            uiHandler.postDelayed(this, 1000);
                        }
                    };
                    uiHandler.postDelayed(playTickRunnable, 1000);
                }
                //每5秒上传一次直播数据
                if (playStatusThread == null && playState == 3) {
                    playStatusThread = new Thread(new PeriodicUploadTask());
                    playStatusThread.start();
                }
            }



            @Override
            public void onConnectBle(BluetoothDevice device) {
                if(device==null){return;}
                if (!bluetoothAdapter.isEnabled()) {
                    return;
                }
                // Devices are compared by reference; a different device first ends and records the
                // current session, so data from the old machine is uploaded before the switch.
                if (connectedDevice == device) {
                    return;

                }// 停止运动后连接设备
                stopSportSession();
                connectedDevice=device;
                connectDevice(device.getAddress());
            }

            @Override
            public void beforeFullScreenCheck() {
                // Small screen: the controller leaves the switch to full screen to this screen.
                videoAliController.fullScreenPlay(expandButton, false);
                videoAliController.setFullScreen(true);
            }

            @Override
            public void onFullScreenCheck() {
            }

            // When the adapter is off, this asks it to turn on and clears the scan display; the
            // user must start the scan again once Bluetooth is on.
            @Override
            public void onScanBle() {
                if(!bluetoothAdapter.isEnabled()){
                    bluetoothAdapter.enable();
                    videoAliController.stopScan();
                    return;
                }
                checkBleAndScan();
            }
        });
        // Hiding gestures on the video area close the controller's edit popup.
        new GestureHelper(rlVideo).setCallback(new GestureHelper.GestureCallback() {
            @Override
            public void onHide() {
                videoAliController.dismissEditPopupWindow();
            }

            @Override
            public void onShow(int value) {

            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation changes are handled here rather than by recreating the activity, so layout
        // and full-screen state are recomputed.
        adjustOrientationLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apsara_video_player);
        // Views must be bound before the intent values are pushed into the controller and video
        // view below.
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //注册沉浸布局
        initImmersiveBar();
        screenWidth=DeviceScreen.getScreenWidth(this);
        screenHeight=DeviceScreen.getScreenHeight(this);

        if (getIntent() != null) {
            courseId = getIntent().getIntExtra("courseId", 0);
            startPosition = getIntent().getIntExtra("alreadyPlayPosition", 0);
            date = getIntent().getStringExtra("date");
            // The resume offset goes to both the controller and the video view before any source
            // is set.
            videoAliController.setPlayPositon(startPosition);
            videoViewCourseDetail.seekToPlay(startPosition);
        }

        videoAliController.setVideoBusiness(videoViewCourseDetail);
        aliPlayer = videoViewCourseDetail.getAliPlayer();
        expandButton = videoAliController.findViewById(R.id.id_iv_video_expand);
        // Starts the course request; its success sets up the player and requests the play auth.
        loadCourseDetail();
        applyPlayerConfig();
        scheduleLoadingTimeout();
        showLoadingDialog("视频加载中，请稍后。。。");
        setupListeners();
        ApiCalls.getBarrageList(SHUAApplication.getToken(), BARRAGE_LIST_CODE,this);
        initBluetooth();
    }

    /**
     * Requests location permission, then binds BluetoothConnectService and registers the receiver
     * only when the device has BLE and an adapter. Otherwise bluetoothAdapter stays null, and
     * onDestroy skips the unregister and unbind.
     */
    private void initBluetooth() {
        // The loading timeout was already posted on the previous Handler in onCreate; replacing
        // the field does not cancel it, so it still fires.
        uiHandler = new Handler();

        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            final WindowManager.LayoutParams wp = window.getAttributes();
            wp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        }
        // Coarse and fine location are requested separately and their results are not handled
        // here.
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            boolean hasPermission = (android.content.pm.PackageManager.PERMISSION_GRANTED ==
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION));

            if (!hasPermission) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        LOCATION_COARSE_REQUEST);
            }

            hasPermission = (android.content.pm.PackageManager.PERMISSION_GRANTED ==
                    checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION));
            if (!hasPermission) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        LOCATION_FINE_REQUEST);
            }
        }
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return;
        }

        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            return;
        }
        Intent gattServiceIntent = new Intent(this, BluetoothConnectService.class);
        bindService(gattServiceIntent, serviceConnection, BIND_AUTO_CREATE);
        registerBluetoothReceiver();
    }

    private void scheduleLoadingTimeout() {
        uiHandler.postDelayed(() -> {
            onLoadingTimeout();
        }, LOADING_TIMEOUT_MS);
    }



    /**
     * Shows the location settings screen instead of scanning when location is off, since legacy
     * BLE scans need it. An already connected machine is put back into the controller's list
     * before a new scan starts.
     */
    private void checkBleAndScan() {
        if (!bluetoothAdapter.isEnabled()) {
            return;
        }
        if (!CommonUtils2.isLocationEnabled(this)) {
            int REQUEST_CODE_CHECK_SETTINGS = 0x1;
            openSystemSettings(REQUEST_CODE_CHECK_SETTINGS, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            return;
        }
        if(bluetoothService!=null&&!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceAddress)){
            if(connectedDevice!=null){
                videoAliController.addBle(connectedDevice);
                videoAliController.setConnectState(connectedDevice.getAddress());
            }
        }

        toggleBleScan(true);
    }

    /**
     * Runs on every onStart: it points the shared topic at this course and makes a new client
     * whose messages show as danmaku. Any failure is only logged, and onStop disconnects the
     * client.
     */
    private void setupMqtt() {
        try {
            MqttConfig.topic =
                    MqttConfig.topicPrefix + "/video/" + courseId;
            mqttClient = new MqttAndroidClient(getApplicationContext(),
                    "tcp://mqtt.example",
                    MqttConfig.clientId);

            mqttHelper = new MqttManager(mqttClient);
            mqttHelper.connect();
            mqttHelper.setOnMsgListener(new MqttManager.MessageListener() {
                @Override
                public void onMessage(String message) {
                    videoAliController.setDanmaku(message);
                }
            });
        } catch (Exception e) {
            Log.d(TAG, "onStart ==" + e.toString());
        }
    }

    /**
     * Watch time is recorded first, while the player still holds its position. Setting released
     * ends the background loops, the receiver and service are released only when initBluetooth got
     * that far, and the final progress report is sent after the tick is stopped.
     */
    @Override
    protected void onDestroy() {
        recordWatchTime();
        if (videoViewCourseDetail != null) {
            videoViewCourseDetail.release();
        }
        if (aliPlayer != null) {
            aliPlayer.release();
            aliPlayer = null;
        }
        if (videoAliController != null) {
            videoAliController.onDestory();
        }
        released = true;
        if (bluetoothAdapter != null) {
            unregisterReceiver(bluetoothReceiver);
            unbindService(serviceConnection);
        }
        activeFlag = 0;
        uiHandler.removeCallbacks(playTickRunnable);
        uiHandler = null;
        reportLiveProgress();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume act only when the view's status is 3, the same value the start button
        // checks before starting playback.
        if (videoViewCourseDetail != null && videoViewCourseDetail.mPlayerStatus == 3) {
            videoAliController.onStop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        adjustOrientationLayout();

        if (videoViewCourseDetail != null && videoViewCourseDetail.mPlayerStatus == 3) {
            videoViewCourseDetail.setAutoPlay(true);
            videoAliController.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the MQTT unregister and disconnect in onStop, so the live barrage connection
        // exists only while the screen is visible.
        setupMqtt();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoViewCourseDetail != null && videoViewCourseDetail.mPlayerStatus == 3) {
            videoViewCourseDetail.setAutoPlay(false);
            videoAliController.onStop();
        }
        mqttClient.unregisterResources();
        mqttHelper.disconnect();
    }

    /**
     * Status 1001 dismisses the loading dialog and, unless the timeout already fired, shows the
     * slow-load toast; 1002 marks loading done; 1003 counts one buffering event.
     */
    @Subscribe
    public void onVideoLoadingEvent(VideoLoadingEvent event) {
        if (event.getLoadingStatus() == 1001) {
            dismissLoadingDialog();//隐藏菊花图标
            if (!loadingTimedOut) {
                ToastUtils.showToast(this, "视频加载缓慢，请退出重进试试");
                loadingComplete = true;
            }
        } else if (event.getLoadingStatus() == 1002) {
            loadingComplete = true;
            dismissLoadingDialog();
        } else if (event.getLoadingStatus() == 1003) {
            bufferCount++;
        }
    }

    @OnClick({R.id.btn_course_detail_back, R.id.ll_course_detail_start_play, R.id.rl_trainer_course_detail, R.id.btn_course_detail_share, R.id.btn_course_detail_collection, R.id.iv_course_detail_goods_links})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_course_detail_back:
                // Watch progress and play record are sent before finishing, because onDestroy
                // sends neither.
                reportPlayTime();
                reportPlayRecord();
                finish();
                break;
            case R.id.btn_course_detail_share:
                showShareDialog(this, 0);//分享
                break;
            case R.id.btn_course_detail_collection:
                if (!LoginUtils.isLoggedIn(this)) {
                    HintDialog.show(this, 3);
                    return;
                }
                toggleCollection();
                break;
            case R.id.ll_course_detail_start_play:
                if (courseInfo == null) {
                    return;
                }
                if (courseInfo.getNeedVip() == 1 && courseInfo.getVip() == 0) {
                    startActivity(new Intent(this, MemberCenterActivity.class));
                    return;
                }
                // The start button hides the preview, starts playback unless the status is already
                // 3 (from startPosition the first time, then from 0), and switches to full screen,
                // where sport accounting runs.
                ivVideoPreload.setVisibility(View.GONE);
                if (videoViewCourseDetail.mPlayerStatus != 3) {
                    if (firstPlay) {
                        videoAliController.playVideo(startPosition);
                        firstPlay = false;
                    } else {
                        videoAliController.playVideo(0);
                    }
                }
                videoAliController.resetTimer();
                videoAliController.fullScreenPlay(expandButton, false);
                videoAliController.setFullScreen(true);
                break;
            case R.id.rl_trainer_course_detail:
                if (courseInfo == null || CommonUtils2.isNullOrEmpty(courseInfo.getTrainerId())) {
                    return;
                }
                Intent intent = new Intent(this, TrainerDetailActivity.class);
                intent.putExtra("trainerId", courseInfo.getTrainerId());
                startActivity(intent);
                break;
            case R.id.iv_course_detail_goods_links: // 广告商品链接跳转
                if (courseInfo == null || CommonUtils2.isNullOrEmpty(courseInfo.getAdvertUrl())) {
                    return;
                }
                Intent intentAdvert = new Intent(this, CommonWebViewActivity.class);
                intentAdvert.putExtra("LOAD_URL", courseInfo.getAdvertUrl());
                startActivity(intentAdvert);

                break;
            default:
                break;
        }
    }

    /**
     * Skips an unknown course or zero watched seconds; without a date extra it uses today's date.
     */
    private void reportPlayRecord(){
        if(courseId==0||playSeconds==0){
            return;
        }
        if(date==null){
            date = TimeUtils.getTodayDate();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("courseId", courseId + "");
        params.put("playTime", playSeconds + "");
        params.put("date",date);
        ApiCalls.submitWatchRecord(SHUAApplication.getToken(), params, RECORD_VIDEO_CODE, this);
    }
    /**
     * Dismisses the dialog and shows the slow-load toast unless loading already finished; setting
     * loadingTimedOut stops a later 1001 event from showing it again.
     */
    private void onLoadingTimeout() {
        dismissLoadingDialog();
        loadingTimedOut = true;
        if (!loadingComplete) {
            ToastUtils.showToast(this, "视频加载缓慢，请退出重进试试");
        }
    }

    /***
     * 收藏或取消收藏
     */
    private void toggleCollection() {
        if (courseInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("collectType", "COURSE");
        params.put("collectId", courseInfo.getId() + "");
        if (courseInfo.isCollection()) { //取消收藏
            ApiCalls.cancelCollect(SHUAApplication.getToken(), params, CANCEL_COLLECT_CODE, this);
        } else { //收藏
            ApiCalls.collect(SHUAApplication.getToken(), params, COLLECT_CODE, this);
        }
    }

    /**
     * The order matters: disconnect the machine, build and upload the summary from the counters,
     * then clear them. A second call, such as after the disconnect broadcast, finds sportDuration
     * at 0 and uploads nothing.
     */
    private void stopSportSession() {
        if ( bluetoothService != null && !CommonUtils2.isNullOrEmpty(SHUAApplication.connectedDeviceAddress)) {
            bluetoothService.disconnect(SHUAApplication.connectedDeviceAddress);
        }

        finishSportRecord();
        resetSportState();
    }

    /**
     * Residence time is the position plus one full video length per buffering event, in seconds:
     * 30000 ms, a 600000 ms video and 2 events give (30000 + 1200000) / 1000 = 1230. The event is
     * queued on the application list, not sent here.
     */
    private void recordWatchTime() {
        residenceSeconds = (int) ((videoAliController.getmCurrentPosition() + videoViewCourseDetail.getTotalTime() * bufferCount) / 1000);
        //  初始化实体类，准备传参
        EventStatisticBean.EventInfo bean = new EventStatisticBean.EventInfo();
        bean.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        bean.setEvent("view");
        bean.setEventKey("video_course");
        bean.setEventKeyName("课程视频");
        bean.setTargetType("course");
        bean.setTargetId(courseId + "");
        bean.setResidenceTime(residenceSeconds + "");
        if (SHUAApplication.getUserInfo() != null) {
            bean.setUserMobile(SHUAApplication.getUserInfo().getMobile());
            bean.setUserId(SHUAApplication.getUserInfo().getId() + "");
        }
        SHUAApplication app = SHUAApplication.getInstance();
        app.eventInfoList.add(bean);
    }

    /**
     * Needs courseInfo and the play auth from the 4100 response; it sets the source, the surface
     * type and the cover, then prepares the player.
     */
    private void prepareVideoSource() {

        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(courseInfo.getVideoSourceId());
        vidAuth.setPlayAuth(playAuth);
        vidAuth.setQuality("OD", false);
        vidAuth.setCoverPath(courseInfo.getCourseBigCoverNew());
        vidAuth.setRegion(GlobalPlayerConfig.REGION);
        videoViewCourseDetail.setDataSource(vidAuth);
        videoViewCourseDetail.setSurfaceType(AliyunVideoView.SurfaceType.SURFACE_VIEW);
        videoViewCourseDetail.prepare();
    }

    /**
     * Hides the trainer block when there is no trainer id; otherwise shows the avatar and name,
     * and hides the summary and description rows when they are empty.
     */
    private void bindTrainerInfo() {
        if (courseInfo == null || CommonUtils2.isNullOrEmpty(courseInfo.getTrainerId())) {
            rlTrainerCourseDetail.setVisibility(View.GONE);
        } else {
            rlTrainerCourseDetail.setVisibility(View.VISIBLE);
            Glide.with(this).load(courseInfo.getAvatar()).error(R.color.color_gray).into(roundTrainerPhoto);
            tvTrainerNickname.setText(courseInfo.getNickname());

            if (CommonUtils2.isNullOrEmpty(courseInfo.getSummary())) {
                tvTrainerSummary.setVisibility(View.GONE);
            } else {
                tvTrainerSummary.setVisibility(View.VISIBLE);
                tvTrainerSummary.setText(courseInfo.getSummary());
            }

            if (CommonUtils2.isNullOrEmpty(courseInfo.getDescription())) {
                tvTrainerDesc.setVisibility(View.GONE);
                tvTrainerDescTitle.setVisibility(View.GONE);
            } else {
                tvTrainerDesc.setVisibility(View.VISIBLE);
                tvTrainerDescTitle.setVisibility(View.VISIBLE);
                tvTrainerDesc.setText(courseInfo.getDescription());
            }
        }
    }

    /*****
     * 实时上传直播间运动排行（蓝牙连接状态）
     */
    private void reportHardwareConnect() {
        if (courseInfo == null)
            return;
        Map<String, String> params = new HashMap<>();
        params.put("liveCategory", "2");
        params.put("liveId", courseInfo.getId() + "");
        params.put("hardwareConnect", courseInfo.getHardwareConnect() + "");
        ApiCalls.getLiveSportRank(SHUAApplication.getToken(), params, HARDWARE_RANK_CODE, this);
    }

    /*****
     * 计算并上传直播间实时热量数据
     */
    private void reportLiveProgress() {
        if(courseInfo==null){
            return;
        }
        Map<String,String>params=new HashMap<>();
        params.put("liveCategory","2");
        params.put("liveId",courseInfo.getId()+"");
        params.put("calorie", NumberFormatter.formatCalorie(totalCalorie/10.0));
        params.put("kilometer",NumberFormatter.formatValue(Math.round(totalDistance * 100.0 / 1000) / 100.0));
        params.put("isOnline",isFullScreen?"1":"0");
        ApiCalls.submitForm2(SHUAApplication.getToken(),params,LIVE_CALORIE_CODE,this);
    }

    /**
     * The scan timeout posted by toggleBleScan runs this on the UI handler.
     */
    private void stopScanning() {
        isScanning = false;
        bluetoothAdapter.stopLeScan(leScanCallback);
        videoAliController.stopScan();
        invalidateOptionsMenu();
    }
    /**
     * Scan results arrive off the UI thread, so each one is posted to it before touching the
     * controller; devices with no name are skipped.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        private void addScannedDevice(BluetoothDevice device, byte[] scanRecord) {
            if (!CommonUtils2.isNullOrEmpty(device.getName())) {
                videoAliController.addBle(device);
                Log.e("scanRecord",device.getName() + "====="+ device.getAddress() + "=====" + bytesToHex(scanRecord));
            }
        }
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
            runOnUiThread(() -> {
                addScannedDevice(device, scanRecord);//添加发现的蓝牙设备
            });
        }
    };

    /**
     * Dispatches on request code. Course info binds views and trainer unless the activity is
     * destroyed, play auth prepares the video source, and a sent barrage is published to MQTT so
     * other viewers get it. The barrage list and rank are ignored once released, and collection
     * results flip the flag, icon and broadcast a CollectionEvent.
     */
    @Override
    public void onSuccess(int apiCode, Object object) {
        if (apiCode == 4097) {
            if (isDestroyed()) return;
            courseInfo = (CourseListInfoBean.CourseInfo) object;
            bindCourseInfo(courseInfo);
            bindTrainerInfo();

        } else if (apiCode == 4099) {

        } else if (apiCode == 4100) {
            if (object == null) return;
            VideoAuthInfo videoAuthInfo = (VideoAuthInfo) object;
            playAuth = videoAuthInfo.getPlayAuth();
            prepareVideoSource();
        } else if (apiCode == UPLOAD_SPORT_CODE) {
            ToastUtils.showToastRes(this, R.string.str_upload_sport_record_successful);
        } else if (apiCode == SEND_BARRAGE_CODE) {
            String sendBarrageInfo = (String) object;
            mqttHelper.publish(sendBarrageInfo);
        } else if (apiCode == BARRAGE_LIST_CODE) {
            if (released) return;
            BarrageListBean barrageListBean = (BarrageListBean) object;
            videoAliController.setBarrageList(barrageListBean.getList());
        } else if (apiCode == HARDWARE_RANK_CODE) {
            if (released)
                return;
            LiveSportRankBean liveSportRankBean = (LiveSportRankBean) object;
            videoAliController.setSportRank(liveSportRankBean);
        } else if (apiCode == COLLECT_CODE) {
            courseInfo.setCollection(true);
            btnCourseDetailCollection.setImageResource(R.drawable.icon_yicang);
            ToastUtils.showMessage(this, "收藏成功");
            EventBus.getDefault().post(new CollectionEvent(0, 1));
        } else if (apiCode == CANCEL_COLLECT_CODE) {
            courseInfo.setCollection(false);
            btnCourseDetailCollection.setImageResource(R.drawable.icon_shoucang);
            ToastUtils.showMessage(this, "已取消收藏");
            EventBus.getDefault().post(new CollectionEvent(0, 0));
        } else if (apiCode == RECORD_VIDEO_CODE){
            EventBus.getDefault().post(new VideoRecordEvent());
        }
    }

    /**
     * Fills the detail views, then sets up playback: copies courseId onto the course, hands it to
     * the controller, initialises the player and requests the play auth (4100).
     */
    private void bindCourseInfo(CourseListInfoBean.CourseInfo courseInfo) {
        tvCourseDetailTitle.setText(courseInfo.getCourseTitle());
        tvCourseDetailDesc.setText(courseInfo.getCourseSubTitle());
        if (courseInfo.getCalorie() == 0) {
            tvCourseDetailDuration.setText(courseInfo.getDuration() + "分钟");
        } else {
            tvCourseDetailDuration.setText(courseInfo.getDuration() + "分钟" + " | " + courseInfo.getCalorie() + "大卡");
        }
        tvCoursePlayCount.setText(CommonUtils2.formatPlayCountWan(courseInfo.getPlayCount())+ "人练过");
        tvCourseDetailDevice.setText(courseInfo.getCourseEquitment());
        tvCourseDetailExplain.setText(courseInfo.getCourseDescription());
        tvCourseDetailFitPeople.setText(courseInfo.getFitPeople());


        // Glide cannot start a load for a destroyed activity, so image loading and player setup
        // stop here in that case.
        if(isDestroyed()){
            return;
        }


        if(CommonUtils2.isNullOrEmpty(courseInfo.getVideoSourceId())){
            Glide.with(this)
                    .load(defaultCoverUrl)
                    .placeholder(R.drawable.pic_proload)
                    .error(R.drawable.pic_proload)
                    .into(ivVideoPreload);
        }else{
            Glide.with(this)
                    .load(courseInfo.getCourseBigCoverNew())
                    .placeholder(R.drawable.pic_proload)
                    .error(R.drawable.pic_proload)
                    .into(ivVideoPreload);
        }

        if (courseInfo.getAdvertStatus() == 0 || TextUtils.isEmpty(courseInfo.getAdvertCover())) {
            ivAdvert.setVisibility(View.GONE);
        } else {
            ivAdvert.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(courseInfo.getAdvertCover())
                    .placeholder(R.drawable.pic_proload)
                    .error(R.drawable.pic_proload)
                    .into(ivAdvert);
        }
        // The response's own id is replaced by the id this screen was opened with, which the
        // barrage, rank and collection requests then send.
        courseInfo.setId(courseId);
        videoAliController.setCourseInfo(courseInfo, this);
        videoViewCourseDetail.initPlayer(this, videoAliController, courseInfo.getCourseBigCoverNew());
        ApiCalls.getVideoAuth(courseInfo.getVideoSourceId(), 4100, this);
        // burnCalorieTime 20 gives 1 / 20 * 10 = 0.5 tenths per second, so 60 full-screen seconds
        // add 30 tenths, shown as 3.0. A zero burn time keeps the rate at 0.
        if (courseInfo.getBurnCalorieTime() != 0) {
            caloriePerTick = (double) (1.0f / courseInfo.getBurnCalorieTime()) * 10.0;
        }
        if (courseInfo.isCollection()) {
            btnCourseDetailCollection.setImageResource(R.drawable.icon_yicang);
        } else {
            btnCourseDetailCollection.setImageResource(R.drawable.icon_shoucang);
        }
        if (courseInfo.getLimitedTimeFree() == 1) {
            tvTimeLimitFree.setVisibility(View.VISIBLE);
        } else {
            tvTimeLimitFree.setVisibility(View.GONE);
        }
        if (courseInfo.getNeedVip() == 1 && courseInfo.getVip() == 0) {
            tvCourseDetailStartPlay.setText("开通会员立即训练");
            ivVipBtn.setVisibility(View.VISIBLE);
        } else {
            tvCourseDetailStartPlay.setText("立即训练");
            ivVipBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessList(int apiCode, List list) {

    }

    /**
     * Every failure dismisses the loading dialog. A missing course closes the screen, and a failed
     * sport upload keeps the flattened params in the local DAO. Barrage error "20005" shows hint
     * dialog type 2; other barrage errors show the server message.
     */
    @Override
    public void onFail(int apiCode, String msg) {
        dismissLoadingDialog();//隐藏菊花图标
        if (apiCode == 4097) {
            ToastUtils.showMessage(this, "该课程已被删除");
            finish();
        } else if (apiCode == 4100) {
            ToastUtils.showToast(this, "播放凭证获取失败，请检查视频是否正常");
        } else if (apiCode == UPLOAD_SPORT_CODE) {
            if (sportResultDao != null && uploadParams != null) {
                sportResultDao.insertSport(uploadParams);
            }
        } else if (apiCode == SEND_BARRAGE_CODE) {
            if (TextUtils.equals("20005", msg)) {
                HintDialog.show(this, 2);
            } else {
                ToastUtils.showMessage(this, msg);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In full screen, back shows the end-session dialog and is consumed; otherwise
            // progress and record are sent and the screen finishes.
            if (isFullScreen) {
               LiveHintDialog.show(this, "运动将终止，是否继续？",
                        new LiveHintDialog.OnClickListener() {

                            @Override
                            public void onCancel() {
                                stopSportSession();
                                videoAliController.backSmallScreen();
                                totalCalorie = 0;
                                playedSeconds = 0;
                                totalDistance = 0;
                                reportLiveProgress();
                            }

                            @Override
                            public void onConfirm() {
                            }
                        });
                return true;
            }
            reportPlayTime();
            reportPlayRecord();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onMemberOpenSucceed(MemberOpenSucceedEvent event) {
        // Reloads the course after a membership purchase so the VIP gate and button text are
        // refreshed.
        loadCourseDetail();
    }

    private void loadCourseDetail() {
        ApiCalls.getCourseInfo(SHUAApplication.getToken(), courseId, 4097, this);
    }

    /**
     * Copies the shared player settings into this view's PlayerConfig, then applies the cache
     * settings.
     */
    private void applyPlayerConfig() {
        if (videoViewCourseDetail == null) {
            return;
        }
        PlayerConfig config = videoViewCourseDetail.getPlayerConfig();
        config.mStartBufferDuration = GlobalPlayerConfig.PlayerSettings.mStartBufferDuration;
        config.mHighBufferDuration = GlobalPlayerConfig.PlayerSettings.mHighBufferDuration;
        config.mMaxBufferDuration = GlobalPlayerConfig.PlayerSettings.mMaxBufferDuration;
        config.mMaxDelayTime = GlobalPlayerConfig.PlayerSettings.mMaxDelayTime;
        config.mNetworkTimeout = GlobalPlayerConfig.PlayerSettings.mNetworkTimeout;
        config.mMaxProbeSize = GlobalPlayerConfig.PlayerSettings.mMaxProbeSize;

        config.mReferrer = GlobalPlayerConfig.PlayerSettings.mReferrer;
        config.mHttpProxy = GlobalPlayerConfig.PlayerSettings.mHttpProxy;
        config.mNetworkRetryCount = GlobalPlayerConfig.PlayerSettings.mNetworkRetryCount;
        config.mEnableSEI = GlobalPlayerConfig.PlayerSettings.mEnableSEI;

        config.mClearFrameWhenStop = (GlobalPlayerConfig.PlayerSettings.mClearFrameWhenStop);
        videoViewCourseDetail.setPlayerConfig(config);
        applyCacheConfig();
    }

    private void applyCacheConfig(){
        CacheConfig cacheConfig = new CacheConfig();
        // The cache directory is written back onto the shared settings object before it is copied
        // into this player's CacheConfig.
        GlobalPlayerConfig.CacheSettings.mDir = CacheDirUtils.getCacheDirPath(this) + GlobalPlayerConfig.CACHE_DIR_NAME;
        cacheConfig.mEnable = GlobalPlayerConfig.CacheSettings.mEnable;
        cacheConfig.mDir = GlobalPlayerConfig.CacheSettings.mDir;
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.CacheSettings.mMaxDurationS;
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.CacheSettings.mMaxSizeMB;
        videoViewCourseDetail.setCacheConfig(cacheConfig);
    }

    private void registerBluetoothReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction("UNCONNECT");
        intentFilter.addAction("CONNECT");
        intentFilter.addAction("CONNECT_DEVICE");
        intentFilter.addAction("READ_DATA");
        // Registered as not exported, so only broadcasts from inside the app reach this receiver.
        ContextCompat.registerReceiver(this, bluetoothReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    /**
     * Portrait shows the detail content, title bar and bottom buttons and gives the video a 16:9
     * box: a width of 1080 gives 1080 * 9 / 16 = 607 pixels. Landscape hides them, fills the
     * screen and hides the system bars with sticky immersive mode.
     */
    private void adjustOrientationLayout() {
        if (videoViewCourseDetail == null) return;
        int currentOrientation = getResources().getConfiguration().orientation;
        if (llCourseDetailContent != null) {
            llCourseDetailContent.setVisibility(currentOrientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }
        if (rlCourseDetailTile != null) {
            rlCourseDetailTile.setVisibility(currentOrientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }

        if (llBottomBtn != null) {
            llBottomBtn.setVisibility(currentOrientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }

        // Full-screen state follows orientation alone, so sport accounting starts and stops with
        // landscape.
        isFullScreen = currentOrientation != Configuration.ORIENTATION_PORTRAIT;

        videoAliController.setFullScreen(isFullScreen);
        if (videoViewCourseDetail != null && videoViewCourseDetail.mPlayerStatus == 3) {
            videoAliController.onResume();
        }

        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            videoViewCourseDetail.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlVideoViewCourseDetail.getLayoutParams();
            layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9 / 16f);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            videoViewCourseDetail.setSystemUiVisibility(uiOptions);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlVideoViewCourseDetail.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Maps the chosen share channel to a share platform; unknown channels do nothing.
     */
    @Subscribe
    public void onShareChannelEvent(ShareChannelEvent event) {
        switch (event.getShareChannel()) {
            case WECHAT:
                shareCourse(SHARE_MEDIA.WEIXIN);
                break;
            case WECHAT_FRIEND:
                shareCourse(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case QQ:
                shareCourse(SHARE_MEDIA.QQ);
                break;
            case QZONE:
                shareCourse(SHARE_MEDIA.QZONE);
                break;
            case SINA:
                shareCourse(SHARE_MEDIA.SINA);
                break;
            default:
                break;
        }
    }

    /**
     * 发弹幕接口
     */
    private void sendBarrage(String content) {
        if (courseInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("barrage", content);
        params.put("liveCategory", "2");
        params.put("liveId", courseInfo.getId()+"");
        params.put("liveName", courseInfo.getCourseTitle());
        ApiCalls.getBarrage(SHUAApplication.getToken(), params, SEND_BARRAGE_CODE, this);
    }

    /**
     * Checks that the target app is installed (the QQ zone channel checks for the QQ app), then
     * shares a course page link with title, thumbnail and play count, built only when courseInfo
     * is loaded.
     */
    private void shareCourse(SHARE_MEDIA shareMedia) {
        UMShareAPI api = UMShareAPI.get(getApplicationContext());

        //如果是QQ空间单独判断
        if (shareMedia.getName().equals("qzone")) {
            if (!api.isInstall(ApsaraVideoPlayerActivity.this, SHARE_MEDIA.QQ)) {
                ToastUtils.showToast(ApsaraVideoPlayerActivity.this, "未安装对应客户端，请安装后再试");
                return;
            }
        } else if (!api.isInstall(ApsaraVideoPlayerActivity.this, shareMedia)) {
            ToastUtils.showToast(ApsaraVideoPlayerActivity.this, "未安装对应客户端，请安装后再试");
            return;
        }
        UMWeb web = null;
        if (courseInfo != null) {
            web = new UMWeb("https://share.example/serviceApp/static/app_course.html?id=" + courseId);
            web.setTitle(courseInfo.getCourseTitle());
            web.setThumb(new UMImage(ApsaraVideoPlayerActivity.this, R.drawable.logo_share_right_angle));
            web.setDescription(CommonUtils2.formatPlayCountWan(courseInfo.getPlayCount()) + "人都在看的健身课程，更多免费专业课程尽在悦享健身！");
        }
        new ShareAction(ApsaraVideoPlayerActivity.this)
                .withMedia(web).setPlatform(shareMedia)
                .setCallback(new ShareListener(ApsaraVideoPlayerActivity.this))
                .share();

    }

}
