/*
 * Runs a guided treadmill program: it loads per-section speed and incline targets for the chosen
 * program, decodes Bluetooth packets from the treadmill and a heart-rate strap, and keeps the
 * on-screen figures current. A background poll thread sends a status request every 200 ms through
 * the bound connection service. Replies arrive through the "READ_DATA" broadcast in
 * handleDeviceData, which writes time, distance, calories, steps, speed and incline into shared
 * fields. refreshUi then redraws, moves the program on by sending the next section's speed and
 * incline, and takes ten-second samples. When the device reports an end, finishSession builds and
 * saves a sport record and opens the detail screen; setting stopRequested makes the poll thread
 * send "stop" instead of status requests.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.databinding.StretchRelaxListActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ProgramBean;
import com.telvaro.paobu.bean.ProgramUtil;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.custom.Program16SectionView;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.dialog.RunEndDialogs;
import com.telvaro.paobu.mvvm.ui.activity.SportRecordDetailActivity;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.service.IndoorDeviceService;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.result.SportPaceHandler;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;

public class ProgramTreadmillActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ibtn_normal_treadmill_lock)
    ImageButton ibtnNormalTreadmillLock;
    @BindView(R.id.ibtn_normal_treadmill_unlock)
    ImageButton ibtnNormalTreadmillUnlock;
    @BindView(R.id.ibtn_normal_treadmill_finish)
    ImageButton ibtnNormalTreadmillFinish;
    @BindView(R.id.ibtn_normal_treadmill_heart_rate)
    ImageButton ibtnNormalTreadmillHeartRate;
    @BindView(R.id.tv_top_normal_treadmill_duration)
    TextView tvTopNormalTreadmillDuration;
    @BindView(R.id.tv_top_normal_treadmill_cal)
    TextView tvTopNormalTreadmillCal;
    @BindView(R.id.tv_top_normal_treadmill_steps)
    TextView tvTopNormalTreadmillSteps;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_six)
    TextView tvSlope;
    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;
    @BindView(R.id.tv_heart_rate_tip)
    TextView tvHeartRateTip;
    @BindView(R.id.rl_count_down_time_outdoor)
    RelativeLayout rlCountDownTimeOutdoor;
    @BindView(R.id.tv_count_down_time_normal)
    TextView tvCountDownTimeNormal;
    @BindView(R.id.tv_top_distance)
    TextView tvTopDistance;
    @BindView(R.id.rl_title)
    View rlTitle;
    @BindView(R.id.program_speed_view)
    Program16SectionView programSpeedView;
    @BindView(R.id.program_slope_view)
    Program16SectionView programSlopeView;

    /**
     * Intent extra key under which start() stores the ProgramBean and onCreate reads it back with
     * getSerializableExtra.
     */
    private static final String KEY_PROGRAM = "key_program";
    private ProgramBean program;
    /**
     * True until the first refresh has sent section 0's speed and incline; updateSectionProgress
     * clears it right after that one-time send, and later refreshes look for section boundaries
     * instead.
     */
    private boolean firstSection = true;
    /**
     * Per-section targets for the two charts, looked up by program type in loadSections and handed
     * to the views only after their first layout pass in initView.
     */
    private Integer[] speedSection;
    private Integer[] slopeSection;


    /**
     * Values for sessionState and deviceState: onCreate sets sessionState to NONE, a data packet
     * sets RUNNING, and finishSession sets IDLE once it goes on to save a record. The back key is
     * allowed only in IDLE.
     */
    public final static int STATE_NONE = 0;

    public final static int STATE_IDLE = 1;

    public final static int STATE_RUNNING = 2;

    public final static int STATE_PAUSED = 3;

    /**
     * Set in onCreate and cleared by the first onResume, so the countdown broadcast for "t"
     * devices is sent once per activity and not each time the screen returns to the foreground.
     */
    private boolean resumePending = false;

    /**
     * Most recently created activity. onDestroy clears it only while it still points at the
     * instance being destroyed, so an older instance going away does not wipe a newer one.
     */
    public static ProgramTreadmillActivity instance;

    private int cachedMaxSlope;

    private String deviceModel;
    /**
     * Device type letter taken from the parsed treadmill model, "T" when no model is known.
     * Branches compare it in lower case: "u" and "e" send incline in live updates and skip the
     * chart points, "e" never starts the countdown, and "t" sends the countdown broadcast on
     * resume.
     */
    private String deviceType = "T";
    /**
     * Set in onDestroy; the poll thread checks it once per 200 ms loop and leaves the loop once it
     * is true.
     */
    private boolean destroyed = false;
    private BluetoothAdapter bluetoothAdapter;
    private String heartRateAddress;
    private String bluetoothAddress;
    /**
     * True until the first data packet, which back-dates workoutStartMillis by the device's
     * elapsed time and then clears it.
     */
    private boolean firstPacket = true;
    /**
     * Three tiers of step-rate chart points. runningDataList gets one point per new packet time.
     * When it reaches 300 points, the ones at indices 30, 90, 150, 210 and 270 move to
     * sampledDataList and it is cleared. sampledDataList feeds archivedDataList the same way, and
     * finishSession reads from the deepest tier that is not empty.
     */
    private ArrayList<RunningData> archivedDataList = new ArrayList<>();
    private ArrayList<RunningData> sampledDataList = new ArrayList<>();
    private ArrayList<RunningData> runningDataList = new ArrayList<>();
    private DeviceNameParser deviceInfo;
    private ArrayAdapter<String> deviceListAdapter;
    /**
     * Whether the connected treadmill accepts control according to its BLE name; it stays true
     * when no name is known.
     */
    private boolean bluetoothEnabled = true;
    /**
     * Shared stop signal. It is set by the finish dialog, the pause dialog's stop button, result
     * code 101 with PAUSEOROVER 0, and passing the last program section. While it is true the poll
     * thread sends "stop" each loop, incline samples are not collected and section progress halts.
     * An 'S' 0x03 reply clears it and ends the session.
     */
    private boolean stopRequested = false;
    private BluetoothConnectService bluetoothService;
    /**
     * Live instance count across the process, raised in onCreate and lowered in onDestroy;
     * onKeyDown finishes on back only when at most one instance is counted.
     */
    private static int activeInstanceCount = 0;
    /**
     * True after a Q 0x09 packet; reset by the next Q 0x03 data packet or a U 0x06 packet. The
     * pause dialog's continue button sends "continue" only while it is true, and otherwise shows a
     * tip.
     */
    private boolean pausedByDevice = false;
    private Runnable hideTipRunnable;
    private int programState;

    private long lastTickMillis;


    /**
     * Session figures shared by every instance through static storage, so onCreate resets them
     * all. handleDeviceData fills them from little-endian byte pairs: low byte 0x2C and high byte
     * 0x01 give 0x012C = 300.
     */
    static int elapsedSeconds = -1;
    /**
     * Last device state written by handleDeviceData: 1 after a sleep packet or a stop packet,
     * RUNNING after a data packet.
     */
    public static int deviceState = 1;
    static int lastElapsedSeconds = -1;
    static int distanceMeters;
    /**
     * Calories are held in tenths and divided by 10 for display and storage, so 123 becomes 12.3;
     * speedTenths works the same way, so 80 shows as 8.0 km/h.
     */
    static int calorieTenths;
    static int speedTenths;
    static int cadenceRaw;
    static int stepCount;
    static int lastRecordedSpeed;
    /**
     * Incline as reported in the packet minus the per-address offset that the application holds
     * for the connected treadmill.
     */
    static int slopePercent;
    /**
     * averageSpeed is a pairwise running mean in speed tenths, lastCadence keeps the last nonzero
     * cadence byte, and sampleCounter is not read in the code here.
     */
    int sessionState = 2, averageSpeed = 0, lastCadence = 0;
    int sampleCounter = 0;
    private int heartRate = 0;
    /**
     * Stops finishSession from running twice. Each Q 0x03 data packet sets it back to false, so
     * new data after an end lets a later end packet run finishSession again.
     */
    boolean sessionEnded = false;
    /**
     * Extra byte 14 of a data packet, read only for "u" devices.
     */
    static int auxValue;
    /**
     * Wall-clock bounds of the session. handleDeviceData compares the span since the start with
     * the device clock, and finishSession stamps the end and recomputes lastElapsedSeconds from
     * both values.
     */
    static long sessionStartMillis, sessionEndMillis;
    Handler uiHandler = new Handler();

    /**
     * Seconds left in the start countdown. startCountdown counts it down once per second and puts
     * it back to 3 when it reaches zero, so a later countdown starts fresh.
     */
    private int countdownSeconds = 3;
    UserInfoBean.UserInfo userInfo7;
    /**
     * Highest heart rate seen, raised both when a strap reading arrives and on each refresh; it is
     * saved as the record's maximum.
     */
    private int maxHeartRate;
    /**
     * Highest speed in tenths seen during refreshes or speed points, saved as the maximum average
     * velocity after dividing by 10.
     */
    private int maxSpeedTenths;
    private int lastSavedSpeed;
    private boolean countdownFinished;
    /**
     * Moves the countdown panel up by its own height over 500 ms as the panel is hidden at "GO".
     */
    private TranslateAnimation slideInAnimation;
    /**
     * Start time written into the saved record, computed on the first packet as the current time
     * minus the device's elapsed seconds.
     */
    private long workoutStartMillis;
    public static boolean enableRemoteControl = true;
    /**
     * Value decoded from a 'P' 0x00 packet; it is set to zero whenever request 100 returns a new
     * address.
     */
    public static int deviceSettingValue;

    /**
     * Address chosen on the screen opened with request 100, persisted under "bt_mac" in the
     * "bt_mac_file" preferences.
     */
    private static String btMacAddress;


    /**
     * Once true, no further countdown starts for this activity; a Q 0x09 packet resets only
     * startCommandSent, not this flag.
     */
    private boolean countdownStarted = false;

    /**
     * Each run adds one to elapsedSeconds and to distanceMeters and then redraws the whole screen.
     */
    private Runnable timerTickRunnable = new Runnable() {

        public void run() {
            ++elapsedSeconds;
            distanceMeters++;
            refreshUi();
        }
    };
    /**
     * Tracks the bound connection service. The status poll and sendCommand skip sending while
     * bluetoothService is null, which covers the time before the bind completes and after a
     * disconnect.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {


        public void onServiceConnected(ComponentName name, IBinder service) {
            bluetoothService = ((BluetoothConnectService.LocalBinder) service).getService();
        }


        public void onServiceDisconnected(ComponentName name) {
            bluetoothService = null;
        }
    };

    /**
     * Handles the four bound buttons. The unlock button needs two taps within 3000 ms: a tap at t
     * and another at t+1200 reveals the lock and finish buttons, while a second tap at t+4000 only
     * becomes the new first tap.
     */
    @Override
    @OnClick({R.id.ibtn_normal_treadmill_unlock, R.id.ibtn_normal_treadmill_finish, R.id.ibtn_normal_treadmill_heart_rate, R.id.ibtn_normal_treadmill_lock})
    public void onClick(View v) {
        long now = System.currentTimeMillis();


        if (v == ibtnNormalTreadmillUnlock) {
            // With lastBackTapMillis at -1 the difference equals the current time plus one, far
            // above 3000, so a first tap only records its time.
            long duration = now - lastBackTapMillis;
            if (duration < 3000) {
                ibtnNormalTreadmillUnlock.setVisibility(View.GONE);
                ibtnNormalTreadmillLock.setVisibility(View.VISIBLE);
                ibtnNormalTreadmillFinish.setVisibility(View.VISIBLE);
                // Back to -1 so the next tap on unlock starts a fresh pair instead of pairing with
                // this one.
                lastBackTapMillis = -1;
            } else {
                lastBackTapMillis = now;
            }
        }
        if (v == ibtnNormalTreadmillFinish) {
            confirmFinish();
        }
        // A stored strap name means a strap is already connected, so only a toast is shown;
        // otherwise the search screen opens with type 1000. The return keeps any later checks from
        // running for this button.
        if (v == ibtnNormalTreadmillHeartRate) {
            if (SHUAApplication.treadmillName != null) {
                ToastUtils.showToastMessage(this, "心率臂带已经连接");
            } else {
                //去搜索心率设备
                AutoSearchActivity.startWithType(this, 1000);
            }
            return;
        }
    }

    private long lastBackTapMillis = -1;
    /**
     * Builds the speed and incline byte commands that updateSectionProgress sends at each section
     * boundary.
     */
    protected CommandUtil commandEncoder = new CommandUtil();
    /**
     * Posted again 15.3 seconds after every user interaction by onUserInteraction, which first
     * removes the pending post so only one waits at a time.
     */
    private Runnable idleTimeoutRunnable = new Runnable() {

        public void run() {
        }
    };

    private void resetState() {
    }

    private void setLockState(boolean lock) {
    }

    /**
     * Background loop that polls the treadmill until the activity is destroyed. Replies come back
     * asynchronously through the "READ_DATA" broadcast, not through this thread.
     */
    private final class DevicePollTask implements Runnable {

        public void run() {
            try {
                while (!destroyed) {
                    // Sets the 200 ms polling pace; once destroyed is set, the loop ends within
                    // one interval.
                    Thread.sleep(200);

                    // With no connected address nothing is polled. A pending stop is checked first
                    // and sent on every loop, so it takes priority over the status request until
                    // an 'S' 0x03 reply clears stopRequested.
                    if (CommonUtils2.isNullOrEmpty(SHUAApplication.connectedAddress) || stopRequested) {
                        if (stopRequested)
                            CommandUtil.sendNamedCommand("stop", bluetoothService, SHUAApplication.connectedAddress);
                    } else {


                        // The bind is asynchronous, so the loop keeps waiting here until
                        // serviceConnection has stored the service.
                        if (bluetoothService == null) continue;


                        // One-byte status request; the treadmill's answers are the 'Q' packets
                        // decoded in handleDeviceData.
                        byte[] command = new byte[]{(byte) 0x51};
                        CommandUtil.sendCommandAsync(bluetoothService, command, SHUAApplication.connectedAddress);

                    }

                }
            } catch (InterruptedException e) {
                // An interrupt during sleep lands here and ends the loop for good.
                e.printStackTrace();
            }
        }
    }

    protected boolean shouldFixOrientation() {
        return false;
    }

    /**
     * Only logs the change; no view or state here is rebuilt on rotation.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        LogUtils.info("chooseProgram", "方向改变");

    }

    /**
     * Order matters here. The device type is parsed before onResume reads it, the program sections
     * load before initView hands them to the charts, and the shared static figures are zeroed
     * before any packet can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_treadmill);
        ButterKnife.bind(this);
        // With no known model, deviceType stays "T" and deviceModel stays null, and both are saved
        // that way in the record.
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillModel)) {
            deviceInfo = new DeviceNameParser(SHUAApplication.treadmillModel);
            deviceType = deviceInfo.deviceType;
            deviceModel = deviceInfo.deviceCode;
        }
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.bleName))
            this.bluetoothEnabled = DeviceNameParser.isControllable(SHUAApplication.bleName);
        // initView reads program.sectionList, so the program must come from the intent extra that
        // start() puts there.
        if (getIntent() != null) {
            program = (ProgramBean) getIntent().getSerializableExtra(KEY_PROGRAM);
            loadSections(program);
        }

        this.applyStatusBarStyleByVendor(this, false, Color.rgb(0, 0, 0));
        // Raised here and lowered in onDestroy; onKeyDown uses the count to decide whether back
        // may finish.
        activeInstanceCount++;

        instance = this;
        resumePending = true;


        // The poll thread starts before the service is bound; its loop skips status requests until
        // bluetoothService is set.
        new Thread(new DevicePollTask()).start();

        // The user info is cached only when a sport is already in progress.
        if (isSportRunning()) {
            this.userInfo7 = SHUAApplication.getInstance().getUserInfo();
        }
        // Collects "name\naddress" lines from discovery results received in btReceiver.
        deviceListAdapter = new ArrayAdapter<String>(this,
                R.layout.device_name);
        Intent gattServiceIntent = new Intent(this, BluetoothConnectService.class);

        // Binding completes later on the main thread through serviceConnection, which is why every
        // sender checks bluetoothService for null.
        bindService(gattServiceIntent, serviceConnection, BIND_AUTO_CREATE);


        // The receiver is registered before Bluetooth is switched on, so the STATE_ON broadcast
        // that follows enableBluetooth can show its toast.
        registerBluetoothReceiver();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        enableBluetooth();

        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        slideInAnimation.setDuration(500);

        // Zeroes the shared static figures, which otherwise would still hold the values left by an
        // earlier instance.
        this.sessionState = STATE_NONE;
        elapsedSeconds = 0;
        lastElapsedSeconds = 0;
        distanceMeters = 0;
        calorieTenths = 0;
        speedTenths = 0;
        cadenceRaw = 0;
        stepCount = 0;
        lastRecordedSpeed = 0;
        slopePercent = 0;
        averageSpeed = 0;
        lastCadence = 0;
        auxValue = 0;
        // Raw map from discovered device name to address; a second device with the same name
        // replaces the first one's address.
        deviceAddressMap = new HashMap();


        firstPacket = true;
        this.bluetoothAddress = SHUAApplication.connectedAddress;
        initView();
    }

    /**
     * Sets up the title offset and both section charts; it must run after loadSections has filled
     * speedSection and slopeSection.
     */
    private void initView() {
        SystemBarUtils2.setTransparentStatusBarOffset(ProgramTreadmillActivity.this, true, rlTitle);
        programSpeedView.setSectionList(program.sectionList);
        // The section values are applied on the first global layout; the listener removes itself
        // first, so later layout passes do not apply them again.
        programSpeedView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                programSpeedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                programSpeedView.setSectionValues(speedSection);
            }
        });

        programSlopeView.setSectionList(program.sectionList);
        programSlopeView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                programSlopeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                programSlopeView.setSectionValues(slopeSection);
            }
        });
    }

    /**
     * Both arrays come from the program type alone; ProgramUtil is queried again for each boundary
     * in updateSectionProgress.
     */
    private void loadSections(ProgramBean program) {
        //设置进度条的值
        speedSection = ProgramUtil.getSpeedSection(program.programType);
        slopeSection = ProgramUtil.getSlopeSection(program.programType);

    }

    /**
     * Refreshes the broadcast configuration on every resume, before the one-time countdown check
     * below.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.initBroadcastConfig();


        // Runs only on the first resume after onCreate and only for "t" devices; the flag is
        // cleared at once, so returning to the screen later does not repeat it.
        if (this.resumePending && this.deviceType.toLowerCase().equals("t")) {
            runOnUiThread(new Runnable() {

                public void run() {
                    startCountdownBroadcast();
                }
            });
            this.resumePending = false;
        }
        System.out.println("...................onresume...........");
    }

    @Override
    public void finish() {
        super.finish();


    }

    @Override
    public void onPause() {

        super.onPause();

    }

    /**
     * Request 100 returns a device address to store; request 101 returns a pause-or-finish choice,
     * where 0 requests a stop.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Saves the address in a static field and in preferences, then logs it; deviceSettingValue
        // goes back to zero for the new device.
        if (requestCode == 100 && data != null) {
            String string = data.getStringExtra("address");
            Log.i("sadasdasdas", "22jinru " + string);
            btMacAddress = string;
            deviceSettingValue = 0;
            saveBtMacAddress();
            logSavedAddress();
        }
        if (requestCode == 101 && data != null) {
            // A 0 result triggers the same path as the finish dialog: the poll thread sends "stop"
            // until the device confirms.
            if (data.getExtras().getInt("PAUSEOROVER") == 0) {
                this.stopRequested = true;
            }
        }
    }

    /**
     * Logs only when an address is stored; a null address returns without logging.
     */
    private void logSavedAddress() {
        if (btMacAddress == null) return;
        if (btMacAddress != null) Log.i("sadasdasdas", "33jinru");
    }

    /**
     * Integer mean of the incline samples, 0 when none were taken: samples 2, 3, 4 give 3, while 1
     * and 2 give 1 because of integer division.
     */
    private int averageGrade() {
        int grade = 0;
        if (this.gradeSamples != null && this.gradeSamples.size() != 0) {

            for (Integer i : this.gradeSamples) {
                grade += i;

            }
            grade = grade / this.gradeSamples.size();
        }
        return grade;
    }

    /**
     * Time spent on each 0.5 km split, in seconds. finalizeSectionTimes appends the remainder of
     * the run, and the list then feeds SportPaceHandler.
     */
    private List<Integer> segmentTimes = new ArrayList<>();
    /**
     * Last distance in km at which a split was stored; it also causes repeated packets at the same
     * distance to return early.
     */
    private double lastDistance = 0;

    /**
     * Expects distance in km rounded to two decimals. Splits at 0.5 km reached at 180 s and 1.0 km
     * reached at 370 s give [180, 190], because each new entry is the time minus the sum of the
     * earlier entries.
     */
    private void recordSegmentTime(int time, double distance) {
        //每0.5公里记录一次分段用时
        if (this.lastDistance == distance)
            return;
        double product = distance;
        // Only positive distances that CommonUtils2 reports as multiples of 0.5 count; distances
        // between splits leave the list unchanged.
        if (product > 0 && CommonUtils2.isMultipleOf(product, 0.5)) {
            if (this.segmentTimes == null || this.segmentTimes.size() == 0) {
                this.segmentTimes.add(time);
            } else {
                int totalSegTime = 0;
                for (Integer i : this.segmentTimes) {
                    totalSegTime += i;
                }
                this.segmentTimes.add(time - totalSegTime);
            }
            this.lastDistance = distance;
        }
    }

    /**
     * Sends only when both a bound service and a connected address exist, so commands issued
     * before connection are dropped rather than queued.
     */
    protected void sendCommand(byte[] command, BluetoothConnectService connectService, String connectedAddress) {
        if (connectService == null)
            return;

        if (CommonUtils2.isNullOrEmpty(connectedAddress))
            return;
        CommandUtil.sendCommandAsync(connectService, command, connectedAddress);
    }

    /**
     * Appends the time since the last split and returns the same list, not a copy: with [180, 190]
     * and a final 400 s the list becomes [180, 190, 30]. Each call appends another entry.
     */
    public List<Integer> finalizeSectionTimes(int finalElapsedSeconds) {

        if (this.segmentTimes == null)
            return null;
        int totalSegTime = 0;
        for (Integer i : this.segmentTimes) {
            Log.d("Final ", "time =" + i);
            totalSegTime += i;
        }
        this.segmentTimes.add(finalElapsedSeconds - totalSegTime);
        return this.segmentTimes;
    }


    /**
     * The dialog is built once and cannot be cancelled, so it closes only through its buttons or a
     * U 0x06 packet; each call inflates a new root view and sets listeners on that view's buttons.
     */
    protected void showPauseDialog() {
        final View rootView = LayoutInflater.from(this).inflate(R.layout.layout_weighloss_pause_dialog, null);
        Button btnStop = (Button) rootView.findViewById(R.id.btn_weight_loss_stop);
        Button btnContinue = (Button) rootView.findViewById(R.id.btn_weight_loss_continue);
        if (this.pauseDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(rootView);
            this.pauseDialog = builder.create();
            this.pauseDialog.setCancelable(false);
        }
        AlertDialog dialog1 = this.pauseDialog;
        dialog1.show();

        btnStop.setOnClickListener(v -> onPauseDialogStop(v));

        btnContinue.setOnClickListener(v -> onPauseDialogContinue(v));
    }

    /**
     * Resuming is allowed only after the device itself has paused (Q 0x09); otherwise a tip is
     * shown and the dialog stays open.
     */
    private void onPauseDialogContinue(View v) {
        if (pausedByDevice == false) {
            ToastUtils.showToastResource(ProgramTreadmillActivity.this, R.string.str_treadmill_pause_tips);
        } else {
            if (pauseDialog.isShowing()) {
                pauseDialog.dismiss();
                // Sends "continue" and clears pauseRequested, so a later Q 0x01 or 0x04 packet
                // ends the session again.
                CommandUtil.sendNamedCommand("continue", bluetoothService, SHUAApplication.connectedAddress);
                pauseRequested = false;
            }
        }
    }

    /**
     * Closing through stop hands ending over to the poll thread, which sends "stop" until the
     * device confirms.
     */
    private void onPauseDialogStop(View v) {
        if (pauseDialog.isShowing()) {
            pauseDialog.dismiss();
            this.stopRequested = true;
        }
    }

    private AlertDialog pauseDialog = null;

    /**
     * Set on a U 0x03 packet and cleared by continue or U 0x06. While it is set, Q 0x01 and 0x04
     * packets only update the time and do not finish the session.
     */
    private boolean pauseRequested = false;

    /**
     * Decodes one packet. Byte 1 selects the family ('Q' status, 'R' summary, 'P' setting, 'S'
     * stop, 'U' pause) and byte 2 selects the code; each branch checks the length it needs before
     * reading more bytes. The weak reference is resolved at once, so activity is this same
     * instance.
     */
    public void handleDeviceData(byte[] buffer) {
        WeakReference<ProgramTreadmillActivity> weakRef = new WeakReference<>(ProgramTreadmillActivity.this);
        final ProgramTreadmillActivity activity = weakRef.get();

        // Every branch reads bytes 1 and 2, so anything shorter is ignored.
        if (buffer == null || buffer.length < 3)
            return;

        if (buffer[1] == 'Q') {
            int activateValue;
            if (buffer[2] == 0x07) {
                //睡眠时停机或待机
                ToastUtils.showToastText(this, getString(R.string.notice_devicesleep));
                deviceState = 1;
            } else if (buffer[2] == 0x03) {
                //运动数据：时间、距离、卡路里、步数、速度、坡度、步频
                this.pausedByDevice = false;
                this.sessionEnded = false;
                activateValue = 0;
                // Indices up to 13 are read below, so a shorter packet is dropped before any field
                // changes.
                if (buffer.length < 14) return;
                elapsedSeconds = (buffer[6] & 0xff) << 8 | (buffer[5] & 0xFF);

                distanceMeters = (buffer[8] & 0xff) << 8 | (buffer[7] & 0xFF);

                calorieTenths = (buffer[10] & 0xff) << 8 | (buffer[9] & 0xFF);

                stepCount = ((buffer[12] & 0xff) << 8 | (buffer[11] & 0xFF));
                this.speedTenths = buffer[3] & 0xff;
                this.slopePercent = (buffer[4] & 0xff) - SHUAApplication.getInstance().getOffsetSlope(SHUAApplication.connectedAddress);
                this.cadenceRaw = buffer[13] & 0xff;

                // The condition holds only for "u". A "u" packet without byte 14 returns here,
                // after the fields above are updated but before the screen refresh.
                if (this.deviceType.toLowerCase().equals("u") && !this.deviceType.toLowerCase().equals("e")) {
                    if (buffer.length < 15) return;
                    auxValue = buffer[14] & 0xff;
                }
                // Pairwise running mean, not a true average: 80 followed by 100 gives 90, and a
                // following 60 gives 75.
                if (this.averageSpeed == 0)
                    this.averageSpeed = this.speedTenths;
                else {
                    this.averageSpeed += this.speedTenths;
                    this.averageSpeed = this.averageSpeed / 2;
                }
                // Incline samples stop once a stop is pending, so averageGrade reflects only the
                // active part.
                if (!this.stopRequested) {
                    this.gradeSamples.add(this.slopePercent);
                }

                if (this.cadenceRaw != 0)
                    this.lastCadence = this.cadenceRaw;

                // Wall-clock seconds since sessionStartMillis, checked against the device's own
                // timer.
                int defsessionduration = (int) ((System.currentTimeMillis() - sessionStartMillis) / 1000);

                int duration = elapsedSeconds;

                boolean invalidDevTime = false;
                // The wall-clock figure is used for the chart x value only when the two clocks
                // differ by more than 20 s but less than 100000 s: device 100 s against wall 130 s
                // gives 130.
                if (Math.abs(defsessionduration - duration) > 20 && Math.abs(defsessionduration - elapsedSeconds) < 100000)
                    invalidDevTime = true;

                if (invalidDevTime)
                    activateValue = defsessionduration;
                else
                    activateValue = duration;

                // Back-dates the start by the device time: 42 s on the first packet gives now
                // minus 42000 ms.
                if (this.firstPacket) {
                    this.workoutStartMillis = System.currentTimeMillis() - elapsedSeconds * 1000;
                    this.firstPacket = false;
                }
                Log.d(logTag, "距离=====" + distanceMeters);
                Log.d(logTag, "时间=====" + elapsedSeconds);
                refreshUi();
                // Distance is converted to km with two decimals: 1234 becomes 123.4, rounds to 123
                // and ends up as 1.23.
                recordSegmentTime(elapsedSeconds, (double) (Math.round(distanceMeters * 100 / 1000.0)) / 100);
                // "u" and "e" devices report speed and incline; the other types report pace,
                // chosen by broadcastType.
                if ((this.deviceType.toLowerCase().equals("u")
                        || this.deviceType.toLowerCase().equals("e"))) {
                    String svalue = FormatUtils.formatDistanceOneDecimal(((double) this.speedTenths / 10));
                    sendResultUpdate(elapsedSeconds, (double) this.calorieTenths / 10,
                            (double) (Math.round( this.distanceMeters * 100 / 1000.0))/100, this.cadenceRaw, this.slopePercent, 0,
                            this.stepCount, svalue);
                } else {
                    String pace_;
                    // broadcastType 1 adds the last two 0.5 km splits to get a 1 km time once two
                    // exist; before that, and for type 2, pace is 3600 divided by km/h, so 80
                    // tenths (8.0 km/h) gives 450 s. Other types send an empty pace.
                    if (this.broadcastType == 1) {
                        if (this.segmentTimes != null && this.segmentTimes.size() > 1) {
                            int paceTime = this.segmentTimes.get(this.segmentTimes.size() - 1) + this.segmentTimes.get(this.segmentTimes.size() - 2);
                            pace_ = FormatUtils.formatMinutesSecondsCn(paceTime);
                        } else {
                            int paceTime = this.speedTenths == 0 ? 0 : (int) (3600 / ((double) this.speedTenths / 10));
                            pace_ = FormatUtils.formatMinutesSecondsCn(paceTime);
                        }
                    } else if (this.broadcastType == 2) {
                        int paceTime = this.speedTenths == 0 ? 0 : (int) (3600 / ((double) this.speedTenths / 10));
                        pace_ = FormatUtils.formatMinutesSecondsCn(paceTime);
                    } else {
                        pace_ = "";
                    }
                    sendResultUpdate(elapsedSeconds,
                            (double) this.calorieTenths / 10, (double)(Math.round(this.distanceMeters * 100 / 1000.0))/100,
                            this.cadenceRaw, 0, 0,
                            this.stepCount, pace_);
                }
                // Steps per minute over the whole run, in integer arithmetic: 1500 steps at 600 s
                // gives 150.
                RunningData rd = new RunningData();

                if (this.elapsedSeconds == 0) {
                    rd.value = 0.0d;
                } else
                    rd.value = (double) (stepCount * 60 / this.elapsedSeconds);
                rd.xrow = activateValue;

                // A point is added only when the last x value differs from the device time, so
                // repeated packets for the same second add nothing.
                if (this.runningDataList.size() > 0) {
                    ArrayList<RunningData> arrayList = this.runningDataList;
                    RunningData rData = arrayList.get(arrayList.size() - 1);

                    if (rData.xrow != this.elapsedSeconds) {
                        this.runningDataList.add(rd);
                    }

                } else if (this.runningDataList.size() == 0) {
                    this.runningDataList.add(rd);
                }
                // Keeps five points, one from the middle of each block of 60, then starts the tier
                // again.
                if (this.runningDataList.size() == 300) {
                    for (int i = 0; i < 5; i++) {
                        this.sampledDataList.add(this.runningDataList.get(i * 60 + 30));
                    }
                    this.runningDataList.clear();
                }
                if (this.sampledDataList.size() == 300) {
                    for (int i = 0; i < 5; i++) {
                        this.archivedDataList.add(this.sampledDataList.get(i * 60 + 30));
                    }
                    this.sampledDataList.clear();
                }
                // Marks the session RUNNING both here and in the shared deviceState.
                activity.sessionState = STATE_RUNNING;
                deviceState = STATE_RUNNING;
            } else if (buffer[2] == 0x00) {
                this.finishSession();
                deviceState = STATE_IDLE;
            } else if (buffer[2] == 0x01) {

                // Keeps the larger of the stored time and the packet time, so the final record
                // never loses seconds.
                if (buffer.length > 13) {
                    int tempSeconds = (buffer[6] & 0xff) << 8 | (buffer[5] & 0xFF);
                    if (tempSeconds > elapsedSeconds) {
                        elapsedSeconds = tempSeconds;
                    }
                }
                // While a pause is pending this end code only updates the time; without one it
                // ends the session.
                if (pauseRequested) {
                    return;
                }

                this.finishSession();
            } else if (buffer[2] == 0x04) {

                if (buffer.length > 13) {
                    int tempSeconds = (buffer[6] & 0xff) << 8 | (buffer[5] & 0xFF);
                    if (tempSeconds > elapsedSeconds) {
                        elapsedSeconds = tempSeconds;
                    }
                }

                if (pauseRequested) {
                    return;
                }

                this.finishSession();
            } else if (buffer[2] == 0x06) {

                this.finishSession();
            } else if (buffer[2] == 0x02) {
                //跑步机启动，开始倒计时
                if (!this.countdownStarted) {
                    if (!this.startCommandSent) {
                        if (!this.deviceType.toLowerCase().equals("e")) {
                            startCountdown();
                            countdownStarted = true;
                            startCommandSent = true;
                        }
                    }
                }
            } else if (buffer[2] == 0x09) {
                // Device pause: continuing is now allowed, startCommandSent is reset, and the
                // shown speed drops to zero.
                this.pausedByDevice = true;
                this.startCommandSent = false;
                speedTenths = 0;
                refreshUi();
            }

        } else if (buffer[1] == 'R') {
            // Summary packet with time in bytes 3-4, distance in 5-6 and calories in 7-8; the
            // screen is not redrawn here.
            if (buffer[2] == 0x00) {

                if (buffer.length < 9)
                    return;
                elapsedSeconds = (buffer[4] & 0xff) << 8 | (buffer[3] & 0xFF);
                distanceMeters = (buffer[6] & 0xff) << 8 | (buffer[5] & 0xFF);
                calorieTenths = (buffer[8] & 0xff) << 8 | (buffer[7] & 0xFF);
            }
        } else if (buffer[1] == 'P') {
            if (buffer[2] == 0x00) {
                if (buffer.length < 6)
                    return;
                // Assigns the shared static field through this.
                this.deviceSettingValue = (buffer[5] & 0xff) << 8 | (buffer[4] & 0xFF);
            }
        } else if (buffer[1] == 'S') {
            // The device confirmed the stop: the poll thread stops sending "stop" and the session
            // is finalised.
            if (buffer[2] == 0x03) {
                this.stopRequested = false;
                this.finishSession();
            }
        } else if (buffer[1] == 'U') {
            // Every 'U' packet must have at least 4 bytes, though only byte 2 is read.
            if (buffer.length < 4)
                return;
            if (buffer[2] == 0x03) {
                if (this.pauseRequested == false) {
                    this.pauseRequested = true;

                }

                // Shows the pause dialog and redraws with speed zero, whether or not a pause was
                // already pending.
                showPauseDialog();
                speedTenths = 0;
                refreshUi();
            } else if (buffer[2] == 0x06) {
                // The device resumed: the dialog closes and both pause flags are cleared.
                dismissPauseDialog();
                this.pauseRequested = false;
                this.pausedByDevice = false;
            }
        }
    }

    /**
     * Safe to call before the dialog has ever been built, since the null check returns early.
     */
    private void dismissPauseDialog() {
        if (this.pauseDialog == null)
            return;
        if (this.pauseDialog.isShowing())
            this.pauseDialog.dismiss();
    }


    /**
     * Only the confirm path sets stopRequested; ending then waits for the device's 'S' 0x03 reply.
     */
    public void  confirmFinish(){
        RunEndDialogs.showEndDialog(ProgramTreadmillActivity.this, "sport_finish", 0, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                stopRequested = true;
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Turns the adapter on only when it is off; the state-change broadcast that follows triggers
     * the toast in btReceiver.
     */
    @SuppressLint("MissingPermission")
    private void enableBluetooth() {
        if (!this.bluetoothAdapter.isEnabled()) {
            this.bluetoothAdapter.enable();
        }
    }

    /**
     * Set when a countdown starts and reset by a Q 0x09 packet.
     */
    private boolean startCommandSent = false;

    /**
     * Last time, calorie and distance values sent; sendResultUpdate compares them to skip repeats.
     */
    private int lastSentTime = 0;

    private double lastSentCalorie = 0;

    private double lastSentDistance = 0.0;

    /**
     * Skips the broadcast when the figure tracked by broadcastType has not changed (2 time, 1
     * distance, 3 calories). All three last values are then updated, and zero-valued numbers are
     * sent as empty strings.
     */
    private void sendResultUpdate(final int time, final double calorie, final double distance, final int revolutions, final int slope, final int heartRate, final int steps, final String paceStr) {
        if (this.broadcastType == 2 && (this.lastSentTime == time)) return;
        if (this.broadcastType == 1 && (this.lastSentDistance == distance)) return;
        if (this.broadcastType == 3 && (this.lastSentCalorie == calorie)) return;

        lastSentTime = time;
        this.lastSentCalorie = calorie;
        this.lastSentDistance = distance;
        runOnUiThread(new Runnable() {

            public void run() {
                broadcastSportStatus(false, time, distance, calorie, formatNonZero(revolutions), formatNonZero(slope), paceStr, formatNonZero(steps), formatNonZero(heartRate));
            }
        });
    }


    /**
     * Incline samples, one per data packet while no stop is pending; averageGrade averages them.
     */
    private List<Integer> gradeSamples = new ArrayList<>();
    /**
     * Heart rate captured shortly after the 1.6 km mark, saved with setSport16HeartRate.
     */
    private int splitCount = 0;
    /**
     * Ignores readings before the timer has started. With the 1.6 km mark at 500 s, the first
     * reading from 501 to 509 s is stored once and never replaced.
     */
    private void onHeartRateReceived(int rate) {

        if (elapsedSeconds == 0) {
            return;
        }
        if (this.maxHeartRate < rate) {
            this.maxHeartRate = rate;
        }

        if (this.splitMilestones.containsKey(Double.valueOf(1.6))) {
            Integer f = this.splitMilestones.get(Double.valueOf(1.6));

            if ((this.elapsedSeconds > f.intValue()) && Math.abs( this.elapsedSeconds -f.intValue()) <10  ) {
                if (this.splitCount == 0) {
                    this.splitCount = rate;
                }
            }
        }
        ibtnNormalTreadmillHeartRate.setImageResource(R.drawable.icon_heartrate_link);
        showHeartRate(tvHeartRate, rate);
    }

    /**
     * Shows 3, 2, 1 with a scale animation, one step per second, then "GO". The runnable reposts
     * itself until the count reaches zero.
     */
    private void startCountdown() {
        this.rlCountDownTimeOutdoor.setVisibility(View.VISIBLE);
        tvCountDownTimeNormal.setText("" + this.countdownSeconds);

        tvCountDownTimeNormal.clearAnimation();

        Animation anim = AnimationHelper.createScaleAnimation(2.0f, 2.0f, 1.0f, 1.0f, 0, 300);


        tvCountDownTimeNormal.startAnimation(anim);
        uiHandler.postDelayed(new Runnable() {

            public void run() {

                // At zero the count is reset to 3, the panel slides away and hides, and a known
                // strap name becomes the heart-rate address.
                --ProgramTreadmillActivity.this.countdownSeconds;
                if (ProgramTreadmillActivity.this.countdownSeconds == 0) {
                    ProgramTreadmillActivity.this.countdownFinished = true;
                    ProgramTreadmillActivity.this.countdownSeconds = 3;
                    //倒计时结束
                    tvCountDownTimeNormal.setText("GO");
                    rlCountDownTimeOutdoor.startAnimation(slideInAnimation);
                    rlCountDownTimeOutdoor.setVisibility(View.GONE);
                    if (!CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillName))
                        ProgramTreadmillActivity.this.heartRateAddress = SHUAApplication.treadmillName;
                } else {
                    tvCountDownTimeNormal.setText(""
                            + ProgramTreadmillActivity.this.countdownSeconds);

                    tvCountDownTimeNormal.clearAnimation();

                    Animation anim = AnimationHelper
                            .createScaleAnimation(2f, 2f, 1f, 1f, 0, 300);


                    tvCountDownTimeNormal.startAnimation(anim);

                    ProgramTreadmillActivity.this.uiHandler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /**
     * Shows the tip for 10 seconds unless a strap is already known, in which case it is hidden at
     * once and the strap address is taken.
     */
    private void showHeartRateTip() {
        this.tvHeartRateTip.setVisibility(View.VISIBLE);
        hideTipRunnable = new Runnable() {

            public void run() {
                tvHeartRateTip.setVisibility(View.INVISIBLE);
            }
        };
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillName)) {
            this.tvHeartRateTip.setVisibility(View.INVISIBLE);
            this.heartRateAddress = SHUAApplication.treadmillName;
        } else
            uiHandler.postDelayed(hideTipRunnable, 10000);
    }


    /**
     * Maps 0 to an empty string so the broadcast shows a blank field instead of "0".
     */
    private String formatNonZero(int value) {
        return value != 0 ? String.valueOf(value) : "";
    }

    private String formatDistance(double value) {
        return value != 0 ? String.valueOf(value) : "";
    }

    /**
     * Below 140 the rate uses one colour and from 140 upward the other colour.
     */
    private void showHeartRate(TextView tvHeartRate, int heartRate) {
        tvHeartRate.setText("" + heartRate);
        if (heartRate < 140) {
            tvHeartRate.setTextColor(Color.parseColor("#EBC88E"));
        } else if (heartRate >= 140 && heartRate <= 160) {
            tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        } else {
            tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        }
    }

    /**
     * Listens for discovery and adapter changes plus the connection service's three custom
     * actions.
     */
    private void registerBluetoothReceiver() {
        IntentFilter bluetoothFilter = new IntentFilter();
        bluetoothFilter.addAction(BluetoothDevice.ACTION_FOUND);
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        bluetoothFilter.addAction("READ_DATA");
        bluetoothFilter.addAction("UNCONNECT");
        bluetoothFilter.addAction("CONNECT");
        // Not exported, so only broadcasts from inside the app reach the receiver.
        ContextCompat.registerReceiver(this, btReceiver, bluetoothFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    /**
     * commit writes synchronously on the calling thread.
     */
    private void saveBtMacAddress() {
        SharedPreferences sp = getSharedPreferences("bt_mac_file", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("bt_mac", btMacAddress);
        editor.commit();
    }

    private void loadBtMacAddress() {
        SharedPreferences sp = getSharedPreferences("bt_mac_file", MODE_PRIVATE);
        btMacAddress = sp.getString("bt_mac", null);
    }

    /**
     * Dispatches on the action: discovery results fill the adapter and map, and "READ_DATA",
     * "UNCONNECT" and "CONNECT" drive heart rate, packets and session end.
     */
    BroadcastReceiver btReceiver = new BroadcastReceiver() {
        @SuppressLint({"MissingPermission"})
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (CommonUtils2.isNullOrEmpty(action))
                return;
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {

                BluetoothDevice device = (BluetoothDevice) intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null)
                    return;

                Log.v("sungeobt", "find device:" + device.getName()
                        + device.getAddress());


                // Each found device adds a display line and a name-to-address entry.
                deviceListAdapter.add(device.getName() + "\n"
                        + device.getAddress());
                deviceAddressMap.put(device.getName(),
                        device.getAddress());
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
                    .equals(action)) {

                if (deviceListAdapter.getCount() == 0)
                    Log.v("sungeobt", "find over");

            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED
                    .equals(action)) {

            } else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED
                    .equals(action)) {

                intent.getIntExtra(
                        BluetoothAdapter.EXTRA_SCAN_MODE,
                        BluetoothAdapter.SCAN_MODE_NONE);

            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {

                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.STATE_OFF);
                // Only the switch to ON produces a toast; other states are ignored.
                if (state == BluetoothAdapter.STATE_ON) {
                    ToastUtils.showShortText(getString(R.string.notice_bluetoothopen));
                }

            } else if ("READ_DATA".equals(action)) {
                String heartData = intent
                        .getStringExtra("BLUE_READ_HEART_DATA");
                if (!CommonUtils2.isNullOrEmpty(heartData)) {
                    try {
                        // Text that is not a number is caught below and the last heart rate stays
                        // in place.
                        heartRate = Integer.valueOf(heartData.trim());

                        onHeartRateReceived(heartRate);

                        Log.e("heartRate", heartRate + "");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                byte[] telvaroData = intent
                        .getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                if (telvaroData != null) {
                    handleDeviceData(telvaroData);
                }

            } else if ("UNCONNECT".equals(action)) {
                String address = intent
                        .getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                Log.e("Mainindooractivity", address + "");
                if (CommonUtils2.isNullOrEmpty(address))
                    return;


                if (address.equals(heartRateAddress)) {
                    heartRate = 0;
                    heartRateAddress = "";
                    ToastUtils.showShortText(getText(R.string.str_heart_rate_lost_connection));
                    tvHeartRate.setText("");
                    ibtnNormalTreadmillHeartRate.setImageResource(R.drawable.icon_heartrate);
                } else if (address.equals(bluetoothAddress)) {
                    finishSession();
                }

            } else if ("CONNECT".equals(action)) {
                String connectState = intent
                        .getStringExtra("BLUE_CONNECT_INFO");
                String serverID = null;
                String treadmillName = null;
                try {
                    // If the JSON cannot be parsed, serverID stays null and the check below
                    // returns.
                    JSONObject connectInfo = new JSONObject(connectState);
                    serverID = connectInfo.get("serverID").toString();
                    treadmillName = connectInfo.get("address").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (CommonUtils2.isNullOrEmpty(serverID))
                    return;

                // 心率服务
                if (serverID.equals("0000180d-0000-1000-8000-00805f9b34fb")) {
                    // Stores the strap address app-wide, where the heart-rate button and countdown
                    // read it, and locally, so refreshUi shows the rate.
                    SHUAApplication.treadmillName = treadmillName;
                    heartRateAddress = treadmillName;
                    ibtnNormalTreadmillHeartRate.setImageResource(R.drawable.icon_heartrate_link);
                }
            }
        }
    };


    private int maxCadence = 0;
    Map deviceAddressMap;

    /**
     * Series sampled every 10 seconds in recordSampling; timeSamples supplies the x values for the
     * heart-rate, velocity and speed series in the record.
     */
    private ArrayList<Integer> heartRateSamples = new ArrayList<>();

    private ArrayList<Integer> cadenceSamples = new ArrayList<>();
    private ArrayList<RunningData> snapshotList = new ArrayList<>();
    private ArrayList<RunningData> pacedDataList = new ArrayList<>();
    private ArrayList<Double> velocitySamples = new ArrayList<>();
    private ArrayList<Integer> speedSamples = new ArrayList<>();
    private ArrayList<Integer> timeSamples = new ArrayList<>();
    private int lastSampleTime = -1;

    /**
     * Adds one extra point when the current second is not a multiple of 10. It is called once in
     * finishSession to cover the part of the run after the last regular sample: ending at 605 s
     * after 1500 m gives 605 / 1.5 = 403 s per km.
     */
    private void recordSample() {

        int duration = this.elapsedSeconds;
        int distance = this.distanceMeters;
        if (duration % 10 != 0) {
            double speed = ((double) this.speedTenths) / 10;
            this.velocitySamples.add(speed);
            int v1 = (int) (duration / ((double) distance / 1000));
            this.speedSamples.add(v1);
            this.timeSamples.add(this.elapsedSeconds);
            double diff = distance - this.lastRecordedDistance;
            this.distanceSamples.add(diff);
            this.lastRecordedDistance = distance;
        }
    }

    /**
     * Synchronized, and guarded by sessionEnded, so overlapping end packets produce one record.
     * Short runs finish without a record; otherwise it broadcasts final figures, builds the record
     * and its extra series, saves it, and opens the detail screen.
     */
    public synchronized void finishSession() {
        SHUAApplication.setNotificationSkipType(0);
        if (this.sessionEnded) {

            return;
        }
        this.sessionEnded = true;

        sessionEndMillis = System.currentTimeMillis();
        lastElapsedSeconds = (int) ((sessionEndMillis - sessionStartMillis) / 1000);
        if (Math.abs(lastElapsedSeconds - elapsedSeconds) > 20) {
            Math.abs(lastElapsedSeconds - elapsedSeconds);
        }

        // A run under 15 s or with zero distance saves nothing: the activity finishes unless the
        // session is already IDLE.
        if (this.elapsedSeconds < 15 || this.distanceMeters == 0) {
            if (this.sessionState == STATE_IDLE)
                return;

            finish();
            return;
        }
        sessionState = STATE_IDLE;
        ArrayList<RunningData> rd = new ArrayList<>();

        // Step-rate chart points for types other than "u" and "e": five evenly spaced points from
        // the deepest non-empty tier, plus the latest point.
        if (!this.deviceType.toLowerCase().equals("u") && !this.deviceType.toLowerCase().equals("e")) {

            int step = 0;

            // With 12 archived points step is 2, so indices 1, 3, 5, 7 and 9 are taken; with fewer
            // than 5 step is 0 and only the latest running point is added.
            if (this.archivedDataList.size() > 0) {
                step = this.archivedDataList.size() / 5;
                if (step != 0) {
                    for (int i = 0; i < 5; i++) {
                        rd.add(this.archivedDataList.get((i + 1) * step - 1));
                    }
                }
                if (this.runningDataList.size() > 0) {
                    rd.add(this.runningDataList.get(this.runningDataList.size() - 1));
                }

            } else if (this.sampledDataList.size() > 0) {
                step = this.sampledDataList.size() / 5;
                if (step != 0) {
                    for (int i = 0; i < 5; i++) {
                        rd.add(this.sampledDataList.get((i + 1) * step - 1));
                    }
                }
                if (this.runningDataList.size() > 0) {
                    rd.add(this.runningDataList.get(this.runningDataList.size() - 1));
                }
            } else if (this.runningDataList.size() > 0) {
                step = this.runningDataList.size() / 5;
                if (step != 0) {
                    for (int i = 0; i < 5; i++) {
                        rd.add(this.runningDataList.get((i + 1) * step - 1));
                    }
                }
                // Adds the last point unless it was already taken: 12 points give indices 1 to 9
                // plus 11, while 10 points end at index 9 and add nothing more.
                if (this.runningDataList.size() - 1 != step * 5 - 1) {
                    rd.add(this.runningDataList.get(this.runningDataList.size() - 1));
                }
            }
        }
        // Distance in km with two decimals as text; the velocity, pace and record below parse it
        // back.
        String distanceS = ""+(double)(Math.round(this.distanceMeters * 100 / 1000.0)) / 100;

        // Average speed in km/h: 1.23 km over 600 s gives 1.23 * 3600 / 600 = 7.38.
        final String velocity = FormatUtils.formatDistance((Float.parseFloat(distanceS)) * 3600 / (Long.parseLong(this.elapsedSeconds + ""))); //平均速度
        // Seconds per km, 0 when the distance is zero: 600 s over 1.23 km rounds to 488.
        String paceString = FormatUtils.formatMinutesSecondsCn((Double.parseDouble(distanceS) == 0) ? 0 : (int) Math.round(this.elapsedSeconds / Double.parseDouble(distanceS)));
        // "u" and "e" devices include the final incline in the last broadcast; the others leave it
        // empty.
        if (this.deviceType.toLowerCase().equals("u")
                || this.deviceType.toLowerCase().equals("e")) {

            runOnUiThread(new Runnable() {

                public void run() {
                    broadcastSportStatus(true, elapsedSeconds, (double)(Math.round(distanceMeters * 100 / 1000.0)) / 100, (double) calorieTenths / 10, "" + ProgramTreadmillActivity.this.lastCadence, "" + slopePercent, paceString, "", "");
                }


            });
        } else {

            runOnUiThread(new Runnable() {

                public void run() {
                    broadcastSportStatus(true, elapsedSeconds, (double)(Math.round(distanceMeters  * 100/ 1000.0)) / 100, (double) calorieTenths / 10, "" + ProgramTreadmillActivity.this.lastCadence, "", paceString, "", "");
                }
            });
        }

        SportDetailInfoModel sportDetail = new SportDetailInfoModel();

        sportDetail.setEndDate(sessionEndMillis);

        sportDetail.setStartDate(workoutStartMillis);
        sportDetail.setLongTime(this.elapsedSeconds);

        sportDetail.setKilometer(Float.parseFloat(distanceS));

        sportDetail.setCalorie((float) ((double) this.calorieTenths / 10));
        sportDetail.setAverageVelocity(Float.parseFloat(velocity));
        sportDetail.setStep(this.stepCount);
        sportDetail.setAverageSpeed(Double.parseDouble(distanceS) == 0 ? "0" : "" + Math.round(this.elapsedSeconds / Double.parseDouble(distanceS)));
        sportDetail.setPace(SportUtils.calculateStepFrequency(this.stepCount, this.elapsedSeconds));
        sportDetail.setAverageGrade(averageGrade());
        sportDetail.setType(this.deviceType);
        sportDetail.setModel(this.deviceModel);
        sportDetail.setHeartRate(averageHeartRate());
        sportDetail.setMaxHeartRate(maxHeartRate);
        sportDetail.setMaxAverageVelocity((float) ((double) maxSpeedTenths / 10));
        sportDetail.setSportType("4");
        sportDetail.setHeartRate(averageHeartRate());
        sportDetail.setMaxHeartRate(maxHeartRate);
        SHUAApplication.setSportDetailInfo(sportDetail);
        SportDetailEx ex = new SportDetailEx();
        // Heart-rate series are stored only when at least one sample is nonzero.
        if (this.heartRateSamples.size() > 0 && hasNonZeroHeartRate(this.heartRateSamples)) {
            ex.setHeartRateArr(CommonUtils2.listToString(this.heartRateSamples));
            ex.setHeartRateTimeArr(CommonUtils2.listToString(this.timeSamples));
        }


        // The velocity series is written before recordSample adds its final point, and the speed
        // series after it.
        ex.setVelocityArr(CommonUtils2.listToString(this.velocitySamples));
        ex.setVelocityTimeArr(CommonUtils2.listToString(this.timeSamples));


        recordSample();

        ex.setSpeedArr(CommonUtils2.listToString(this.speedSamples));
        ex.setSpeedTimeArr(CommonUtils2.listToString(this.timeSamples));
        // Adds the remaining distance when the run ends off a 10-second mark and moved since the
        // last sample.
        if (this.elapsedSeconds % 10 != 0) {
            if (this.distanceMeters > this.lastRecordedDistance)
                this.distanceSamples.add((double) this.distanceMeters - this.lastRecordedDistance);
        }
        ex.setDistanceList(this.distanceSamples);
        ex.setRunForceMap(this.splitMilestones);
        ex.setSport16HeartRate(splitCount);

        SportSourceUtil.setProgramSportSource(sportDetail, (byte) -15);
        SportRecordBean sportRecord = new SportRecordBean();
        sportRecord.setSportRecord(sportDetail);
        sportRecord.setEx(ex);
        SHUAApplication.saveTempSportRecord(sportRecord);

        // Splits, including the final remainder, become paces; the list is stored only when
        // SportPaceHandler yields some.
        List<Integer> sectionTimes = finalizeSectionTimes(elapsedSeconds);
        if (sectionTimes != null) {
            SportPaceHandler handler = new SportPaceHandler(sectionTimes,
                    Float.parseFloat(distanceS), null, true);
            LogUtils.debug(logTag, "spaceList------" + handler.getSportPaces());
            if (!handler.isSportPacesEmpty()) {
                sportDetail.setSportSpeedList(handler.getSportPaces());
            }
        }
        Intent sportrecorddetail = new Intent(this, SportRecordDetailActivity.class);
        LogUtils.debug(logTag, "rd===" + rd.toString());
        // The chart points go to the detail screen together with type and model, marked for
        // upload.
        sportrecorddetail.putExtra("data", rd);
        sportrecorddetail.putExtra("DeviceType", this.deviceType);
        sportrecorddetail.putExtra("DeviceCode", this.deviceModel);


        sportrecorddetail.putExtra("isNeedUpload", true);

        startActivity(sportrecorddetail);
        //拉伸束得开关状态
        boolean stretchOn = PreferenceUtils.getBoolean(this, "KEY_STRETCH_OPEN_STATUS", false);
        // With the stretch option on, the stretch list opens as well before this screen finishes.
        if (stretchOn)
            StretchRelaxListActivity.startAndDisconnect(this, false);
        this.finish();

    }

    /**
     * A null or all-zero list returns false.
     */
    private boolean hasNonZeroHeartRate(ArrayList<Integer> heartRateSamples2) {
        if (heartRateSamples2 != null) {
            for (Integer i : heartRateSamples2) {
                if (i != 0)
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Integer mean that counts zero readings: samples 0, 120 and 130 give 83.
     */
    private int averageHeartRate() {
        int sum = 0;
        if (this.heartRateSamples != null && this.heartRateSamples.size() != 0) {
            for (int e : this.heartRateSamples) {
                sum += e;
            }
            sum = sum / this.heartRateSamples.size();

        }
        return sum;
    }

    /**
     * Redraws the stats, advances the program section, then samples; the heart rate is shown only
     * while a strap address is set.
     */
    private void refreshUi() {

        FormatUtils.formatDistance((double) (Math.round(this.distanceMeters * 100 / 1000.0)) / 100);

        if (!CommonUtils2.isNullOrEmpty(this.heartRateAddress)) {
            showHeartRate(this.tvHeartRate, this.heartRate);
            ibtnNormalTreadmillHeartRate.setImageResource(R.drawable.icon_heartrate_link);
        } else {
            this.ibtnNormalTreadmillHeartRate.setImageResource(R.drawable.icon_heartrate);
           tvHeartRate.setText("");
        }
        refreshTopStats();
        updateSectionProgress();

        recordSampling();
    }


    /**
     * Speed is shown in km/h from tenths: 85 becomes 8.5.
     */
    private void refreshSpeedSlopeText() {
        tvSpeed.setText("速度：" + (speedTenths*1f / 10) + "km/h");

        tvSlope.setText("坡度：" + slopePercent + "%");

    }

    /**
     * Writes distance, duration, calories and steps, then the speed and incline texts.
     */
    private void refreshTopStats() {

        String distanceS =FormatUtils.formatDistance((double) (Math.round(this.distanceMeters * 100/ 1000.0)) / 100);


        tvTopDistance.setText(distanceS);
        tvTopNormalTreadmillDuration.setText("" + FormatUtils.formatDuration(this.elapsedSeconds));
        tvTopNormalTreadmillCal.setText(""+FormatUtils.formatDistanceOneDecimal((double) this.calorieTenths / 10));
        this.tvTopNormalTreadmillSteps.setText("" + this.stepCount);

        refreshSpeedSlopeText();
    }

    /**
     * Stops advancing once a stop is pending. The first call sends section 0's targets; later
     * calls look for a section boundary at the current second.
     */
    private void updateSectionProgress() {
        if (this.stopRequested) {
            return;
        }

        String distanceS = FormatUtils.formatDistance((double) (Math.round(this.distanceMeters * 100/ 1000.0)) / 100);


        tvTopDistance.setText(distanceS);
        tvTopNormalTreadmillDuration.setText("" + FormatUtils.formatDuration(this.elapsedSeconds));
        tvTopNormalTreadmillCal.setText("" + FormatUtils.formatDistanceOneDecimal((double) this.calorieTenths / 10));
        this.tvTopNormalTreadmillSteps.setText("" + this.stepCount);


        refreshSpeedSlopeText();

        if (this.firstSection) {
            int tempSpeed = ProgramUtil.getCurrentStateSpeed(this.program.programType, 0);
            int tempSlope = ProgramUtil.getCurrentStateSlope(this.program.programType, 0);

            programSpeedView.setSectionBackground(0);
            programSlopeView.setSectionBackground(0);
            this.sendCommand(this.commandEncoder.getSpeedInclineCommand(tempSpeed * 10, tempSlope), bluetoothService, SHUAApplication.connectedAddress);

            this.firstSection = false;
        } else {
            // For non-last entries the boundary is one second after the value, and for the last
            // entry it is the value itself: with [60, 120, 180], 61 s gives index 1, 121 s index
            // 2, and 180 s index 3.
            List<Float> sectionList = this.program.sectionList;
            int index = -1;
            for (int i = 0; i < sectionList.size(); i++) {
                float f = sectionList.get(i);
                if (i == sectionList.size() - 1) {
                    if (f == this.elapsedSeconds) {
                        index = i + 1;
                        break;
                    }
                } else if (f + 1 == this.elapsedSeconds) {
                    index = i + 1;
                    break;
                }
            }
            if (index != -1) {
                if (index < sectionList.size()) {
                    int tempSpeed = ProgramUtil.getCurrentStateSpeed(this.program.programType, index);

                    int tempSlope = ProgramUtil.getCurrentStateSlope(this.program.programType, index);


                    programSpeedView.setSectionBackground(index);
                    programSlopeView.setSectionBackground(index);

                    this.sendCommand(this.commandEncoder.getSpeedInclineCommand(tempSpeed * 10, tempSlope), bluetoothService, SHUAApplication.connectedAddress);
                } else {
                    this.stopRequested = true;
                }
            }
        }


    }

    /**
     * Distance in metres at the last sample; each new sample stores the change since then.
     */
    private double lastRecordedDistance = 0.0;

    /**
     * Updates milestones and maxima on every refresh, but adds series points only on multiples of
     * 10 s, once per second value.
     */
    private void recordSampling() {
        this.recordSplitTime(distanceMeters, elapsedSeconds);
        if (this.maxSpeedTenths < speedTenths)
            this.maxSpeedTenths = speedTenths;
        if (this.maxHeartRate < heartRate) {
            this.maxHeartRate = heartRate;
        }

        int duration = elapsedSeconds;
        if (duration % 10 != 0) {
            return;
        }
        // Several packets can share one second, so the second one is skipped.
        if (lastSampleTime == duration) {
            return;
        }
        lastSampleTime = duration;
        this.heartRateSamples.add(Integer.valueOf(this.heartRate));
        int distance = this.distanceMeters;

        // Seconds per km so far: 600 s at 1500 m gives 400.
        int v1 = (int) (duration / ((double) distance / 1000));
        double speed = ((double) this.speedTenths) / 10;
        this.velocitySamples.add(speed);
        this.speedSamples.add(v1);
        this.timeSamples.add(this.elapsedSeconds);
        double diff = distance - this.lastRecordedDistance;
        this.distanceSamples.add(diff);
        this.lastRecordedDistance = distance;

    }

    private ArrayList<Double> distanceSamples = new ArrayList<>();

    /**
     * Adds a speed point only when the speed changes; a point at 0 s gets value 0.
     */
    private void recordSpeedPoint() {
        if (this.lastSavedSpeed == this.speedTenths) return;
        this.lastSavedSpeed = speedTenths;
        if (this.maxSpeedTenths < this.speedTenths) {
            this.maxSpeedTenths = this.speedTenths;
        }

        RunningData rd = new RunningData();
        if (this.elapsedSeconds == 0) {
            rd.value = 0.0d;
        } else
            rd.value = (double) this.speedTenths / 10;
        rd.xrow = this.elapsedSeconds;
        this.pacedDataList.add(rd);
    }

    private double lastSplitDistance = 0.0;

    /**
     * Keys are km, while recordSplitTime compares thresholds in metres: 800 m is stored under 0.8.
     */
    private Map<Double, Integer> splitMilestones = new HashMap<>();

    /**
     * At most one milestone per call, because the thresholds form an else-if chain and
     * lastSplitDistance is updated afterwards either way. Once 42.19 is stored, no more are
     * recorded.
     */
    private void recordSplitTime(double distance, int time) {
        if (this.splitMilestones.containsKey(Double.valueOf(42.19))) {
            return;
        }
        if (distance == this.lastSplitDistance)
            return;

        if (this.lastSplitDistance < 800 && distance >= 800) {
            this.splitMilestones.put(Double.valueOf(0.8), Integer.valueOf(time));
        } else if (this.lastSplitDistance < 1600 && distance >= 1600) {
            this.splitMilestones.put(Double.valueOf(1.6), Integer.valueOf(time));
        } else if (this.lastSplitDistance < 3000 && distance >= 3000) {
            this.splitMilestones.put(Double.valueOf(3.0), Integer.valueOf(time));
        } else if (this.lastSplitDistance < 5000 && distance >= 5000) {
            this.splitMilestones.put(Double.valueOf(5.0), Integer.valueOf(time));
        } else if (this.lastSplitDistance < 21090 && distance >= 21090) {
            this.splitMilestones.put(Double.valueOf(21.09), Integer.valueOf(time));
        } else if (this.lastSplitDistance < 42190 && distance >= 42190) {
            this.splitMilestones.put(Double.valueOf(42.19), Integer.valueOf(time));
        }
        this.lastSplitDistance = distance;

    }

    /**
     * Ends the poll loop, clears the shared instance only when it still refers to this one, and
     * releases the receiver, the binding and the pending tip.
     */
    @Override
    public void onDestroy() {
        activeInstanceCount--;
        this.destroyed = true;
        if (instance == this) instance = null;
        unregisterReceiver(this.btReceiver);
        unbindService(this.serviceConnection);
        uiHandler.removeCallbacks(hideTipRunnable);
        super.onDestroy();
    }

    /**
     * Back is blocked with a toast until the session is IDLE; after that the activity finishes
     * when it is the only live instance.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.sessionState != this.STATE_IDLE) {
                Toast.makeText(this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
                return true;
            }
            if (activeInstanceCount <= 1) {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Each touch pushes the pending idle runnable 15.3 seconds further out.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        uiHandler.removeCallbacks(this.idleTimeoutRunnable);
        uiHandler.postDelayed(this.idleTimeoutRunnable, 15300);
    }

    /**
     * Launches the screen with the program stored under KEY_PROGRAM, which onCreate needs.
     */
    public static void start(Context context, ProgramBean program) {
        Intent intent = new Intent(context, ProgramTreadmillActivity.class);
        intent.putExtra(KEY_PROGRAM, program);
        context.startActivity(intent);
    }

    /**
     * From Android O the service is started as a foreground service; earlier versions use a plain
     * start.
     */
    private void startIndoorService() {
        Intent service = new Intent(this, IndoorDeviceService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(service);
        } else {
            startService(service);
        }
    }

}
