/*
 * Runs the live treadmill workout screen. Device telemetry arrives through onParamParsed or
 * onTreadmillData and is stored in static counters. Each sample redraws the views, feeds spoken
 * progress through postSportDataToUi, and adds to the history: 10-second samples, half-kilometre
 * splits, distance milestones and a three-tier cadence buffer. onStatusChange drives the
 * count-down, the pause dialog and the end of the session, and saveSportData turns the history
 * into a record, opens the result screen and finishes, at most once per instance. Speed and
 * incline buttons send commands through setSpeedAndSlope, and a screen lock blocks them.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.common.utils.ContextUtils2;
import com.share.common.utils.DecimalUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.data.ShDeviceType;
import com.telnotor.ble.data.ShEllipticalData;
import com.telnotor.ble.data.ShParamParser;
import com.telnotor.ble.data.ShRowingData;
import com.telnotor.ble.data.ShTreadmillData;
import com.telnotor.ble.fastble.exception.BleException;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.databinding.StretchRelaxListActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.cache.MatchCache;
import com.telvaro.paobu.defineView.IndicatorProgressBar;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.dialog.RunEndDialogs;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.ui.activity.TTSSettingActivity;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.service.IndoorDeviceService;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.result.SportPaceHandler;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.telnotor.ble.listener.DeviceDataListener;
import com.telnotor.ble.listener.DeviceStatusListener;

/**
 * Many of the listener methods here have empty bodies. The working inputs are onParamParsed for
 * telemetry, heartRateNotify for the band, onStatusChange for device state, and onConnectSuccess
 * and onDisConnected for links.
 */
public class NormalTreadmillActivity extends BaseActivity implements View.OnClickListener, com.telvaro.paobu.manager.BleConnectCallback2, com.telvaro.paobu.manager.BleConnectCallback, DeviceDataListener, DeviceStatusListener, com.telvaro.paobu.manager.BandCallback {
    /**
     * Values for resultState. onCreate starts at STATE_IDLE, and every telemetry sample sets
     * STATE_RUNNING. saveSportData sets STATE_PAUSED once it accepts a record, and onKeyDown lets
     * Back through only in that state.
     */
    public static final int STATE_COUNTING = 3;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_PAUSED = 1;
    public static final int STATE_IDLE = 0;
    /**
     * Points at the most recently created screen; onCreate assigns it.
     */
    public static NormalTreadmillActivity instance;
    private boolean countDownFinished;
    protected ShDevice treadmillDevice;
    protected ShDevice bandDevice;
    /**
     * onActivityResult resets this to 0 whenever a bound device address comes back.
     */
    public static int pauseFlag;
    /**
     * Static, so it is shared across instances. It is written by onActivityResult and kept in the
     * "bt_mac" entry of the "bt_mac_file" preferences.
     */
    private static String boundMacAddress;
    /**
     * onCreate increments this and onDestroy decrements it. onKeyDown calls finish itself only
     * when at most one screen is alive.
     */
    private static int activeInstanceCount;
    @BindView(R.id.ll_normal_treadmill_distance)
    View llNormalTreadmillDistance;
    @BindView(R.id.ibtn_normal_treadmill_lock)
    ImageButton ibtnNormalTreadmillLock;
    @BindView(R.id.ibtn_normal_treadmill_finish)
    ImageButton ibtnNormalTreadmillFinish;
    @BindView(R.id.ibtn_normal_treadmill_heart_rate)
    ImageButton ibtnNormalTreadmillHeartRate;
    @BindView(R.id.ibtn_normal_treadmill_setting)
    ImageButton ibtnNormalTreadmillSetting;
    @BindView(R.id.ibtn_normal_treadmill_toggle)
    ImageButton ibtnNormalTreadmillToggle;
    @BindView(R.id.ibtn_normal_treadmill_unlock)
    ImageButton ibtnNormalTreadmillUnlock;
    @BindView(R.id.tv_normal_treadmill_distance)
    TextView tvNormalTreadmillDistance;
    @BindView(R.id.tv_normal_treadmill_duration)
    TextView tvNormalTreadmillDuration;
    @BindView(R.id.tv_normal_treadmill_cal)
    TextView tvNormalTreadmillCal;
    @BindView(R.id.tv_normal_treadmill_steps)
    TextView tvNormalTreadmillSteps;
    @BindView(R.id.tv_normal_treadmill_speed)
    TextView tvNormalTreadmillSpeed;
    @BindView(R.id.tv_normal_treadmill_match_speed)
    TextView tvNormalTreadmillMatchSpeed;
    @BindView(R.id.tv_normal_treadmill_slope)
    TextView tvNormalTreadmillSlope;
    @BindView(R.id.tv_normal_treadmill_title)
    TextView tvNormalTreadmillTitle;
    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.tv_heart_rate_tip)
    TextView tvHeartRateTip;
    @BindView(R.id.tv_center_speed)
    TextView tvCenterSpeed;
    @BindView(R.id.tv_center_slope)
    TextView tvCenterSlope;
    @BindView(R.id.tv_top_distance)
    TextView tvTopDistance;
    @BindView(R.id.tv_top_normal_treadmill_duration)
    TextView tvTopNormalTreadmillDuration;
    @BindView(R.id.tv_top_normal_treadmill_cal)
    TextView tvTopNormalTreadmillCal;
    @BindView(R.id.tv_top_normal_treadmill_steps)
    TextView tvTopNormalTreadmillSteps;
    @BindView(R.id.tv_control_speed3)
    CheckedTextView tvControlSpeed3; // 3点速度
    @BindView(R.id.tv_control_speed6)
    CheckedTextView tvControlSpeed6; // 6点速度
    @BindView(R.id.tv_control_speed9)
    CheckedTextView tvControlSpeed9; // 9点速度
    @BindView(R.id.tv_control_slope0)
    CheckedTextView tvControlSlope0; // 0°坡度
    @BindView(R.id.tv_control_slope3)
    CheckedTextView tvControlSlope3; // 3°坡度
    @BindView(R.id.tv_control_slope6)
    CheckedTextView tvControlSlope6; // 6°坡度
    @BindView(R.id.tv_control_slope9)
    CheckedTextView tvControlSlope9; // 9°坡度
    @BindView(R.id.tv_control_slope12)
    CheckedTextView tvControlSlope12; // 12°坡度
    @BindView(R.id.rl_title)
    View rlTitle;
    @BindView(R.id.rl_root)
    View rlRoot;
    @BindView(R.id.count_down_view)
    FullScreenCountDownView countDownView;
    public static int dataStatus = 1; // 1表示无 返回数据 2表示 正常返回数据
    public static boolean readyFlag = true;
    /**
     * The session counters are static, so every instance shares them and they outlive a recreated
     * screen. onCreate sets them all to zero before any sample can arrive. Time is the device's
     * elapsed seconds.
     */
    static int sportTimeSeconds = -1;
    static int elapsedSeconds = -1;
    /**
     * Meters as reported by the device. Displays turn it into kilometres with two decimals: 1234
     * becomes 123400 / 1000 = 123.4, rounds to 123, and shows as 1.23.
     */
    static int totalDistanceMeters;
    /**
     * Tenths of a kilocalorie, so 123 shows as 12.3.
     */
    static int calorieTenths;
    /**
     * Speed in tenths of a km/h, so 60 means 6.0 km/h. The presets, step buttons and pace formulas
     * all use this unit.
     */
    static int speedTenths;
    /**
     * When non-zero, onTreadmillData copies this into sourceCode, which the final broadcast sends.
     */
    static int revolutionCount;
    static int stepCount;
    static int resetCounter;
    /**
     * Shown with a percent sign in the steps slot, but only for device types "u" and "e".
     */
    static int progressPercent;
    static float slope; // 坡度
    static long startTimeMillis;
    static long endTimeMillis;
    View slopeMinusButton;
    View slopeAddButton;
    View speedMinusButton;
    View speedAddButton;
    View controlView;
    View controlTopView; // 有自动调速调坡度组件
    View normalTopView;
    IndicatorProgressBar speedProgressBar; // 速度控制指示条
    IndicatorProgressBar slopeProgressBar; // 坡度控制指示条
    View bottomView;
    View manualControlView; // 单独控制调速调坡区域
    View leftControlView; // 左侧控制调速
    View rightControlView; // 右侧 控制键和锁屏键
    View leftNormalView; // 左侧 无调速调坡试 数据显示区域
    View rightNormalView; // 右侧 无调速调坡试 数据显示区域
    View normalCenterDataView; // 无调速调坡试 数据显示区域
    View controlCenterDataView; // 有调速调坡试 数据显示区域
    View topDataView; // 顶部 数据显示区域
    UserInfoBean.UserInfo userInfo4;
    /**
     * Created on the thread that builds the activity, which is the main thread. It runs the
     * delayed heart-rate tip hide and the idle auto-lock.
     */
    Handler handler = new Handler();
    Map extraMap;
    ShDeviceStatus deviceStatus;
    protected CommandUtil sportDataHolder = new CommandUtil();
    /**
     * -1 means no first tap is pending for the two-tap unlock in onClick.
     */
    private long lastUnlockClickTime = -1L;
    private BluetoothAdapter bluetoothAdapter;
    private ArrayAdapter<String> deviceNameAdapter;
    private TranslateAnimation translateAnimation;
    private long startDate;
    private MatchJoin matchJoin;
    private ShDeviceType deviceType;
    private DeviceNameParser deviceInfo;
    /**
     * Gets one reading per 10-second sample, taken only in recordSampleHistory, not in
     * recordFinalSample. It can therefore be one entry shorter than timeList.
     */
    private ArrayList<Integer> heartRateList = new ArrayList<>();
    private ArrayList<Integer> pendingIntList = new ArrayList<>();
    private ArrayList<RunningData> pendingRunningData = new ArrayList<>();
    private ArrayList<RunningData> speedChangeRecords = new ArrayList<>();
    /**
     * velocityList, speedList, timeList and distanceList grow together, one entry per sample, so
     * index i in each refers to the same moment. velocityList holds km/h, speedList holds seconds
     * per km, and distanceList holds meters covered since the previous sample.
     */
    private ArrayList<Double> velocityList = new ArrayList<>();
    private ArrayList<Integer> speedList = new ArrayList<>();
    private ArrayList<Integer> timeList = new ArrayList<>();
    private BluetoothConnectService connectService;
    private Runnable hideTipRunnable;
    private String currentDeviceAddress;
    private boolean firstResume = false;
    private int unusedCounterJ; // 未初始化计数器，字段未使用
    private int unusedCounterK; // 未初始化计数器，字段未使用
    /**
     * Holds the band's device name, despite the field name. A null or empty value means no band,
     * and refreshDisplay picks the heart-rate icon and text from it.
     */
    private String heartRateBandAddress;
    private int currentHeartRate = 0;
    /**
     * Lets a 10-second mark be sampled only once when several packets report the same device
     * second.
     */
    private int lastRecordedTime = -1;
    private boolean stopPending = false;
    private boolean pausedByDevice = false;
    /**
     * Built on the first showPauseDialog call and reused afterwards. onStopClicked and
     * onContinueClicked rely on it being non-null, which holds because only the dialog's own
     * buttons call them.
     */
    private AlertDialog pauseDialog = null;
    private String deviceModel;
    /**
     * Length in seconds of each 0.5 km split, not running totals. recordSplit fills it during the
     * run, and buildSplitTimes adds the unfinished remainder at the end.
     */
    private List<Integer> splitTimes = new ArrayList<>();
    /**
     * Rounded kilometres of the last recorded split. It stops repeated samples at the same
     * distance from adding duplicate splits.
     */
    private double lastSplitDistance = 0.0;

    private boolean unusedFlag = false; // 未使用标记，字段未使用
    /**
     * lastSentTime, lastSentDistance and lastSentCalorie hold the values last pushed by
     * postSportDataToUi. They let it drop samples that would repeat the same announcement.
     */
    private int lastSentTime = 0;
    /**
     * Meters at the previous history sample, so each distanceList entry is a difference. For
     * example, 1200 m after 900 m stores 300.
     */
    private double lastSplitTotal = 0.0;
    private double lastSentDistance = 0.0;
    private List<Float> slopeList = new ArrayList<>();
    /**
     * Stays 0 until updateHeartRateState captures a reading just after the 1.6 km milestone, then
     * never changes.
     */
    private int heartRateAt1Point6Km = 0;
    private double lastSentCalorie = 0.0;
    private ArrayList<Double> distanceList = new ArrayList<>();
    /**
     * Distance in meters seen by the previous recordMilestone call. Crossings are detected against
     * this value.
     */
    private double lastTotalDistance = 0.0;
    /**
     * Keys are kilometres (0.8, 1.6, 3.0, 5.0, 21.09, 42.19) and values are the device second at
     * which that distance was first reached.
     */
    private Map<Double, Integer> milestoneTimes = new HashMap<>();
    /**
     * Set in onDestroy so that late BLE callbacks, which may still arrive, stop touching the
     * views.
     */
    private boolean destroyed = false;
    /**
     * When true, onTreadmillData leaves the sample's incline out of slopeList and so out of
     * averageGrade.
     */
    private boolean skipSlopeSample = false;
    /**
     * A three-tier cadence buffer. recentRunningData gets about one sample per device second.
     * Every 300 entries, five of them move to mediumRunningData, and every 300 medium entries,
     * five move to longRunningData. saveSportData reads the coarsest non-empty tier.
     */
    private ArrayList<RunningData> recentRunningData = new ArrayList<>();
    private ArrayList<RunningData> mediumRunningData = new ArrayList<>();
    private ArrayList<RunningData> longRunningData = new ArrayList<>();
    /**
     * Compared case-insensitively. "u" and "e" reuse the labels for other values and broadcast
     * slope, while any other code, including this default, shows the treadmill layout.
     */
    private String deviceTypeCode = "T";
    /**
     * onCreate sets this, and the first sample clears it after back-dating startDate.
     */
    private boolean firstSample = false;
    private int sportExamMode = 0; // 0 表示不是运动体考  1 表示运动体考测试
    /**
     * Chosen in onCreate from the BLE name. When false, initView hides the speed and incline
     * controls and setScreenLocked leaves those views alone.
     */
    private boolean showControls = true;
    private int initialState = 3;
    /**
     * Ensures that startCountDown, which both onCreate and the COUNTDOWN status call, starts the
     * animation only once.
     */
    private boolean countDownStarted = false;
    /**
     * Once true, later saveSportData calls return at once. The WILL_STOP, STOP and ERROR statuses
     * and the pause dialog can each trigger a save.
     */
    boolean dataSaved = false;
    int resultState = STATE_RUNNING;
    /**
     * A running halving average, not an arithmetic mean (see onTreadmillData).
     */
    int averageSpeed = 0;
    int sourceCode = 0;
    private int maxSpeedTenths;
    int pausedCount = 0;
    private int maxHeartRate; // 最大心率
    private int lastSetSpeed; // 上次设置的速度
    private int unusedIntA; // 未初始化计数器，字段未使用
    private float lastSetSlope; // 上次设置的坡度
    private long lastAdjustTime; // 上次调整速度或坡度的时间
    /**
     * setScreenLocked applies this to the views, and onStart, onResume and onConfigurationChanged
     * apply it again because those can leave views in their layout defaults.
     */
    private boolean screenLocked = false;
    // 一段时间无操作后自动锁屏
    private Runnable idleLockRunnable = new Runnable() {
        @Override
        public void run() {
            if (!NormalTreadmillActivity.this.screenLocked) {
                NormalTreadmillActivity.this.setScreenLocked(true);
            }

        }
    };

    /**
     * A connect type of 1003 starts the screen in sport exam mode; anything else starts a normal
     * run. The matchJoin extra is added only when a match is given, and onCreate reads it back
     * with getSerializableExtra.
     */
    public static void start(Context context, int connectType, MatchJoin matchJoin) {
        Intent intent = new Intent(context, NormalTreadmillActivity.class);
        if (connectType == 1003) {
            intent.putExtra("sportExam", 1);
        } else {
            intent.putExtra("sportExam", 0);
        }
        if (matchJoin != null) {
            intent.putExtra("matchJoin", matchJoin);
        }
        context.startActivity(intent);
    }

    /**
     * Works only while the last device status is PAUSE; otherwise a toast explains that the
     * treadmill must be paused first. Closing the dialog here does not resume the belt from the
     * app; it queries the device and clears stopPending.
     */
    private void onContinueClicked(View view) {
        if (deviceStatus != ShDeviceStatus.PAUSE) {
            com.telvaro.paobu.utils.ToastUtils.showResText(this, R.string.str_treadmill_pause_tips);
        } else if (pauseDialog.isShowing()) {
            pauseDialog.dismiss();
            if (treadmillDevice != null) {
                treadmillDevice.sendModelQuery();
            }
            stopPending = false;
        }
    }

    /**
     * The lock changes the lock icon, hides the orientation toggle and swaps the root background
     * for the current orientation. When controls exist, it also hides the speed and incline
     * controls: the single manual area in portrait, the left and right panels in landscape.
     */
    private void setScreenLocked(boolean lock) {
        screenLocked = lock;
        if (lock) {
            ibtnNormalTreadmillLock.setImageResource(R.drawable.icon_suo);
            ibtnNormalTreadmillToggle.setVisibility(View.INVISIBLE);
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                rlRoot.setBackgroundResource(R.drawable.bg_virtical);
                if (showControls) {
                    manualControlView.setVisibility(View.INVISIBLE);
                }
            } else {
                rlRoot.setBackgroundResource(R.drawable.bg_cross);
                if (showControls) {
                    leftControlView.setVisibility(View.INVISIBLE);
                    rightControlView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Restarts the idle timer so an unlocked screen gets a full fresh interval before
            // idleLockRunnable locks it again.
            onUserInteraction();
            ibtnNormalTreadmillLock.setImageResource(R.drawable.icon_suoding);
            ibtnNormalTreadmillToggle.setVisibility(View.VISIBLE);
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                rlRoot.setBackgroundResource(R.drawable.bg_verticalscreen);
                if (showControls) {
                    manualControlView.setVisibility(View.VISIBLE);
                }
            } else {
                rlRoot.setBackgroundResource(R.drawable.bg_horizontalscreen);
                if (showControls) {
                    leftControlView.setVisibility(View.VISIBLE);
                    rightControlView.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    private void enableBluetooth() {
        // Turns the adapter on directly, without a user prompt, and only when it is off.
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }

    }

    private void buildReceiverFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction("READ_DATA");
        filter.addAction("UNCONNECT");
        filter.addAction("CONNECT");
    }

    /**
     * Sends the match result with the user token. On failure the join is stored in MatchCache for
     * a later attempt, and a response code of 20002 marks the join as abnormal data.
     */
    private void uploadMatchJoin(final MatchJoin join) {
        MatchApi.submitGsonMap(SHUAApplication.loadUserToken(), RequestParams.buildMatchJoinParams(join), 3, new com.telvaro.paobu.pay.netRequest.ApiCallback() {
            @Override
            public void onFail(int requestCode, String message) {
                MatchCache.create().save(ContextUtils2.getContext(), join);
            }

            @Override
            public void onSuccess(int requestCode, Object obj) {
                Log.d(NormalTreadmillActivity.this.logTag, obj.toString());
            }

            @Override
            public void onSuccessList(int position, List list) {
            }

            @Override
            public void onResponseCode(int requestCode, int code, String message) {
                if (code == 20002) {
                    join.setAbnormalData(true);
                }
            }
        });
    }

    /**
     * commit writes synchronously, so loadBoundMacAddress sees the address as soon as this
     * returns.
     */
    private void saveBoundMacAddress() {
        SharedPreferences sp = this.getSharedPreferences("bt_mac_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("bt_mac", boundMacAddress);
        editor.commit();
    }

    /**
     * Fills the top strip and the centre speed and incline labels, then the control widgets. It
     * uses the same unit conversions as refreshDisplay.
     */
    private void refreshTopData() {

        String distanceText1 = FormatUtils.formatDistance((double) Math.round((double) (totalDistanceMeters * 100) / 1000.0D) / 100.0D);
        tvTopDistance.setText(distanceText1);
        tvTopNormalTreadmillDuration.setText("" + FormatUtils.formatDuration(sportTimeSeconds));
        tvTopNormalTreadmillCal.setText("" + FormatUtils.formatDistanceOneDecimal((double) calorieTenths / 10.0D));
        tvTopNormalTreadmillSteps.setText("" + stepCount);

        tvCenterSpeed.setText("" + FormatUtils.formatDistanceOneDecimal((double) speedTenths / 10.0D));
        tvCenterSlope.setText("" + slope);

        refreshControlViews();
    }

    /**
     * Brings the progress bars, the speed-tinted distance disc and the highlighted preset buttons
     * into line with the latest speedTenths and slope.
     */
    private void refreshControlViews() {

        if (speedProgressBar != null && slopeProgressBar != null) {
            // The bars are capped at 9.0 km/h and 12 degrees, the app's own control range. A
            // device reporting 12.0 km/h therefore shows a full speed bar labelled 9.0.
            speedProgressBar.setProgressAndText(speedTenths > 90 ? 90 : speedTenths, "" + FormatUtils.formatDistanceOneDecimal((double) (speedTenths > 90 ? 90 : speedTenths) / 10.0D));
            slopeProgressBar.setProgressAndText(slope > 12 ? 12 : slope, "" + (slope > 12 ? 12 : slope));
        }

        this.getRequestedOrientation();
        if (llNormalTreadmillDistance != null) {
            // The disc image steps up with speed: 0 gives the plain disc, below 4.5 km/h light1,
            // below 8.0 light2, below 11.5 light3, below 15.0 light4, and anything higher light5.
            // For example, 60 (6.0 km/h) gives light2.
            if (speedTenths == 0) {
                llNormalTreadmillDistance.setBackgroundResource(R.mipmap.disc_normal);
            } else if (speedTenths < 45) {
                llNormalTreadmillDistance.setBackgroundResource(R.mipmap.disc_light1);
            } else if (speedTenths < 80) {
                llNormalTreadmillDistance.setBackgroundResource(R.mipmap.disc_light2);
            } else if (speedTenths < 115) {
                llNormalTreadmillDistance.setBackgroundResource(R.mipmap.disc_light3);
            } else if (speedTenths < 150) {
                llNormalTreadmillDistance.setBackgroundResource(R.mipmap.disc_light4);
            } else {
                llNormalTreadmillDistance.setBackgroundResource(R.mipmap.disc_light5);
            }
        }

        // 3点速度
        tvControlSpeed3.setChecked(false);
        // 6点速度
        tvControlSpeed6.setChecked(false);
        // 9点速度
        tvControlSpeed9.setChecked(false);

        // The 3 and 6 presets light only on an exact match, so 6.1 km/h lights none. Any speed of
        // 9.0 or more lights the 9 preset.
        if (speedTenths == 30) {
            // 3点速度
            tvControlSpeed3.setChecked(true);
        } else if (speedTenths == 60) {
            // 6点速度
            tvControlSpeed6.setChecked(true);
        } else if (speedTenths >= 90) {
            // 9点速度
            tvControlSpeed9.setChecked(true);
        }

        // 0度
        tvControlSlope0.setChecked(false);
        // 3度坡度
        tvControlSlope3.setChecked(false);
        // 6度坡度
        tvControlSlope6.setChecked(false);
        // 9度坡度
        tvControlSlope9.setChecked(false);
        // 12度坡度
        tvControlSlope12.setChecked(false);

        // Float comparisons are exact, so an incline such as 3.5 lights no preset. Anything of 12
        // or more lights the 12 preset.
        if (slope == 0) {
            // 0度
            tvControlSlope0.setChecked(true);
        } else if (slope == 3.0F) {
            // 3度坡度
            tvControlSlope3.setChecked(true);
        } else if (slope == 6) {
            // 6度坡度
            tvControlSlope6.setChecked(true);
        } else if (slope == 9) {
            // 9度坡度
            tvControlSlope9.setChecked(true);
        } else if (slope >= 12) {
            // 12度坡度
            tvControlSlope12.setChecked(true);
        }
    }

    /**
     * Called for every displayed sample. Milestones and maxima update on every call, while the
     * parallel history lists grow only on 10-second marks of device time.
     */
    private void recordSampleHistory() {
        recordMilestone(totalDistanceMeters, sportTimeSeconds);
        if (maxSpeedTenths < speedTenths) {
            maxSpeedTenths = speedTenths;
        }
        if (maxHeartRate < currentHeartRate) {
            maxHeartRate = currentHeartRate;
        }
        // lastRecordedTime keeps a mark from being recorded twice when the device repeats a
        // second. At time 0 it differs from its initial -1, so a first sample is recorded.
        if (sportTimeSeconds % 10 == 0 && lastRecordedTime != sportTimeSeconds) {
            lastRecordedTime = sportTimeSeconds;
            heartRateList.add(currentHeartRate);
            double speed = totalDistanceMeters;
            // Seconds per kilometre: 600 s over 2000 m gives 600 / 2.0 = 300. With zero meters the
            // double division gives Infinity, which the int cast turns into Integer.MAX_VALUE, or
            // NaN at time 0, which the cast turns into 0.
            int speedItem = (int) ((double) sportTimeSeconds / (speed / 1000.0D));
            velocityList.add(speedTenths / 10.0D);
            speedList.add(speedItem);
            timeList.add(sportTimeSeconds);
            double speedValue = speed - lastSplitTotal;
            distanceList.add(speedValue);
            lastSplitTotal = speed;
        }

    }

    /**
     * Below 140 bpm the value takes the first colour; 140 and above take the second.
     */
    private void showHeartRate(TextView tvHeartRate, int nowHeartRate) {
        tvHeartRate.setText(nowHeartRate + "");
        if (nowHeartRate < 140) {
            tvHeartRate.setTextColor(Color.parseColor("#EBC88E"));
        } else if (nowHeartRate >= 140 && nowHeartRate <= 160) {
            tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        } else {
            tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        }

    }

    /**
     * Shows the band tip. If a band name is already known, the tip is hidden at once and the name
     * is adopted as the band address; otherwise the tip hides itself after 10 seconds. onDestroy
     * removes hideTipRunnable from the handler.
     */
    private void showHeartRateTip() {
        tvHeartRateTip.setVisibility(View.VISIBLE);
        this.hideTipRunnable = new Runnable() {
            @Override
            public void run() {
                NormalTreadmillActivity.this.tvHeartRateTip.setVisibility(View.INVISIBLE);
            }
        };

        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillName)) {
            tvHeartRateTip.setVisibility(View.INVISIBLE);
            heartRateBandAddress = SHUAApplication.treadmillName;

        } else {
            this.handler.postDelayed(this.hideTipRunnable, 10000L);
        }
    }

    /**
     * Ignores readings at sport time 0. The maximum is kept here as well as in recordSampleHistory
     * because band readings arrive on their own schedule.
     */
    private void updateHeartRateState(int nowHeartRate) {
        if (sportTimeSeconds == 0) {
            return;
        }

        if (maxHeartRate < nowHeartRate) {
            maxHeartRate = nowHeartRate;
        }
        if (milestoneTimes.containsKey(1.6)) {
            Integer milestoneTime = milestoneTimes.get(1.6);
            // Takes the first reading strictly after the 1.6 km time and less than 10 s later.
            // With the milestone at 500 s, a reading at 503 s is kept and later ones are ignored
            // because the field is no longer 0.
            if (sportTimeSeconds > milestoneTime && Math.abs(sportTimeSeconds - milestoneTime) < 10 && heartRateAt1Point6Km == 0) {
                heartRateAt1Point6Km = nowHeartRate;
            }
        }

        ibtnNormalTreadmillHeartRate.setImageResource(R.drawable.icon_heartrate_link);
        showHeartRate(tvHeartRate, nowHeartRate);

    }

    /**
     * Adds a (time, km/h) point only when the reported speed changes. setSpeedAndSlope also writes
     * lastSetSpeed, so a speed the app has just commanded in separate mode is not recorded when
     * the device echoes it.
     */
    private void recordSpeedChange() {
        if (lastSetSpeed != speedTenths) {
            lastSetSpeed = speedTenths;
            if (maxSpeedTenths < speedTenths) {
                maxSpeedTenths = speedTenths;
            }
            RunningData data = new RunningData();
            if (sportTimeSeconds == 0) {
                data.value = 0.0D;
            } else {
                data.value = (double) speedTenths / 10.0D;
            }

            data.xrow = sportTimeSeconds;
            speedChangeRecords.add(data);
        }

    }

    /**
     * Per-sample refresh, run in this order: match progress on rounded kilometres, main labels,
     * heart-rate area, top strip and controls, then history sampling.
     */
    private void refreshDisplay() {
        double distance = (double) Math.round((double) (totalDistanceMeters * 100) / 1000.0D) / 100.0D;

        String distanceText = FormatUtils.formatDistance(distance);

        checkMatchProgress(distance);

        // Types "u" and "e" reuse the labels: the calorie slot shows steps, the steps slot shows
        // progressPercent, and the pace slot shows the incline.
        if (deviceTypeCode.toLowerCase().equals("u") || deviceTypeCode.toLowerCase().equals("e")) {
            tvNormalTreadmillDistance.setText(distanceText);
            tvNormalTreadmillDuration.setText("" + FormatUtils.formatDuration(sportTimeSeconds));
            tvNormalTreadmillCal.setText("" + stepCount);
            tvNormalTreadmillSteps.setText("" + progressPercent + "%");
            tvNormalTreadmillSpeed.setText("" + FormatUtils.formatDistanceOneDecimal((double) speedTenths / 10.0D));
            tvNormalTreadmillMatchSpeed.setText("" + slope);


        } else {
            tvNormalTreadmillDistance.setText(distanceText);
            tvNormalTreadmillDuration.setText("" + FormatUtils.formatDuration(sportTimeSeconds));
            tvNormalTreadmillCal.setText("" + FormatUtils.formatDistanceOneDecimal((double) calorieTenths / 10.0D));
            tvNormalTreadmillSteps.setText("" + stepCount);
            tvNormalTreadmillSpeed.setText("" + FormatUtils.formatDistanceOneDecimal((double) speedTenths / 10.0D));
            if (speedTenths == 0) {
                tvNormalTreadmillMatchSpeed.setText("00'00''");
            } else {
                // Pace in seconds per km from km/h: 60 tenths is 6.0 km/h, and 3600 / 6.0 = 600 s.
                // Speed 0 is shown as a fixed zero pace instead of being divided.
                tvNormalTreadmillMatchSpeed.setText(FormatUtils.formatPaceSeconds((int) (3600.0D / ((double) speedTenths / 10.0D))));
            }

            tvNormalTreadmillSlope.setText("" + slope);
        }

        // Depends on whether a band is known, not on a fresh reading, so the last heart rate stays
        // on screen between band notifications.
        if (!CommonUtils2.isNullOrEmpty(heartRateBandAddress)) {
            ibtnNormalTreadmillHeartRate.setImageResource(R.drawable.icon_heartrate_link);
            showHeartRate(tvHeartRate, currentHeartRate);
        } else {
            ibtnNormalTreadmillHeartRate.setImageResource(R.drawable.icon_heartrate);
            tvHeartRate.setText("");
        }

        refreshTopData();

        recordSampleHistory();
    }

    /**
     * From Android O onward a service started from the background must go through
     * startForegroundService, which requires the service to call startForeground soon after.
     */
    private void startIndoorService() {
        Intent intent = new Intent(this, IndoorDeviceService.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Pushes announcement data, but only when the value for the current broadcast type has
     * changed. Type 1 watches distance, 2 watches time and 3 watches calories; any other type
     * always passes.
     */
    private void postSportDataToUi(final int time, final double calorie, final double distance, final int revolutions, final float slope,
                                   final int heartRate, final int steps, final String paceStr) {

        // For example, with the time type, a second packet at the same device second returns here
        // while a new second goes through.
        if (broadcastType == 2 && lastSentTime == time) {
            return;
        } else if (broadcastType == 1 && lastSentDistance == distance) {
            return;
        } else if (broadcastType == 3 && lastSentCalorie == calorie) {
            return;
        }

        // All three last values are updated whatever the type, so switching types later compares
        // against the most recent sample.
        lastSentTime = time;
        lastSentCalorie = calorie;
        lastSentDistance = distance;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Zero integers and doubles become empty strings through the format helpers, so
                // fields without a value go out blank.
                broadcastSportStatus(false, time, distance, calorie, formatIntOrEmpty(revolutions),
                        formatDoubleOrEmpty(slope), paceStr, formatIntOrEmpty(steps),
                        formatIntOrEmpty(heartRate));
            }
        });
    }

    /**
     * Devices that are not count-down devices hide the view and never start it. For the rest, the
     * heart-rate tip appears only after the animation ends.
     */
    private void startCountDown() {
        if (!SHUAApplication.getInstance().isCountDownDevice(SHUAApplication.bleName)) {
            countDownView.setVisibility(View.GONE);
            return;
        }
        if (!countDownFinished && !countDownStarted) {
            countDownStarted = true;
            countDownView.setVisibility(View.VISIBLE);
            countDownView.startCountDownWithFinishListener(new FullScreenCountDownView.FinishListener() {
                @Override
                public void onFinish() {
                    NormalTreadmillActivity.this.showHeartRateTip();
                    countDownFinished = true;
                    NormalTreadmillActivity.this.countDownView.setVisibility(View.GONE);
                }
            });
        }
    }

    private void showOverlayPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.str_no_permission_float);
        builder.setPositiveButton(R.string.str_open, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + NormalTreadmillActivity.this.getPackageName()));
                NormalTreadmillActivity.this.startActivity(intent);
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        // The buttons exist only after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.bg_download));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.bg_download));
    }

    /**
     * Completion is detected once: setting matchComplete before uploading keeps later samples out
     * of this branch. After completion each refresh calls setSkipDialog(false).
     */
    private void checkMatchProgress(double distance) {
        // Runs on every refresh with the rounded kilometres. Until completion it keeps the title
        // and the join's match time current.
        if (matchJoin != null) {
            tvTarget.getVisibility();
            if (matchJoin.isMatchComplete()) {
                setSkipDialog(false);
            } else {
                double matchTarget = matchJoin.getMatchTarget();
                DecimalUtils.roundToDouble(distance / matchTarget, 2);
                tvNormalTreadmillTitle.setText("运动目标：" + matchTarget + "公里");
                matchJoin.setMatchTime(sportTimeSeconds);
                if (distance >= matchTarget) {
                    matchJoin.setMatchComplete(true);

                    if (!TextUtils.isEmpty(matchJoin.getMatchName())) {
                        // Whole-number targets pass true: 5.0 equals (int) 5.0, while 2.5 does
                        // not. This only happens for a named match, which also announces the
                        // completion by voice.
                        setSkipDialog(matchTarget == (int) matchTarget);
                        broadcastText(this.getString(R.string.yuyin_match_complete, matchJoin.getMatchName()));
                    }
                    uploadMatchJoin(matchJoin);
                    ToastUtils.postShortText("已运动完成");
                }
            }
        }
    }

    /**
     * Each orientation has its own layout, so the views are looked up again here after every
     * setContentView. Portrait uses one control block and the bars; landscape uses side panels.
     */
    private void initView() {
        SystemBarUtils2.setTransparentStatusBarOffset(this, true, rlTitle);
        int orientation = this.getResources().getConfiguration().orientation;
        LogUtils.error(logTag, "当前的方向：" + orientation);
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            controlView = findViewById(R.id.ll_control);
            bottomView = findViewById(R.id.ll_bottom);
            manualControlView = findViewById(R.id.ll_control_manual);
            controlTopView = findViewById(R.id.ll_control_top);
            normalTopView = findViewById(R.id.ll_normal_top);
            speedMinusButton = findViewById(R.id.iv_speed_minus);
            speedAddButton = findViewById(R.id.iv_speed_add);
            slopeMinusButton = findViewById(R.id.iv_slope_minus);
            slopeAddButton = findViewById(R.id.iv_slope_add);
            speedProgressBar = findViewById(R.id.indicator_progressbar_speed);
            slopeProgressBar = findViewById(R.id.indicator_progressbar_slope);

            if (showControls) {
                normalTopView.setVisibility(View.GONE);
                controlTopView.setVisibility(View.VISIBLE);
                controlView.setVisibility(View.VISIBLE);
                bottomView.setBackgroundResource(R.drawable.control_center_bg);
                speedMinusButton.setOnClickListener(this);
                speedAddButton.setOnClickListener(this);
                slopeMinusButton.setOnClickListener(this);
                slopeAddButton.setOnClickListener(this);

                // Speed bar units match speedTenths capped at 9.0 km/h; the incline bar runs to 12
                // degrees.
                speedProgressBar.setMaxProgress(90);
                speedProgressBar.setMinValue(10, 30);
                // The bar has no width before its first layout pass. The starting values are
                // therefore drawn once the layout exists, and the listener then removes itself so
                // later layout passes do not reset the bar.
                speedProgressBar.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                LogUtils.error(logTag, "控件宽度：" + speedProgressBar.getWidth());
                                speedProgressBar.setProgressAndText(60, "6.0");
                                speedProgressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                slopeProgressBar.setMaxProgress(12);
                slopeProgressBar.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                LogUtils.error(logTag, "控件宽度：" + slopeProgressBar.getWidth());
                                slopeProgressBar.setProgressAndText(3, "3");
                                slopeProgressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
            } else {
                normalTopView.setVisibility(View.VISIBLE);
                controlTopView.setVisibility(View.GONE);
                controlView.setVisibility(View.GONE);
                bottomView.setBackground(null);
            }
        } else {
            leftControlView = findViewById(R.id.ll_left_control);
            rightControlView = findViewById(R.id.ll_right_control);
            leftNormalView = findViewById(R.id.ll_left_normal);
            rightNormalView = findViewById(R.id.ll_right_normal);
            normalCenterDataView = findViewById(R.id.ll_normal_center_data);
            controlCenterDataView = findViewById(R.id.ll_control_center_data);
            topDataView = findViewById(R.id.ll_top_data);


            if (showControls) {
                topDataView.setVisibility(View.VISIBLE);
                leftControlView.setVisibility(View.VISIBLE);
                rightControlView.setVisibility(View.VISIBLE);
                controlCenterDataView.setVisibility(View.VISIBLE);
                leftNormalView.setVisibility(View.GONE);
                rightNormalView.setVisibility(View.GONE);
                normalCenterDataView.setVisibility(View.GONE);
            } else {
                topDataView.setVisibility(View.GONE);
                leftControlView.setVisibility(View.GONE);
                rightControlView.setVisibility(View.GONE);
                controlCenterDataView.setVisibility(View.GONE);
                leftNormalView.setVisibility(View.VISIBLE);
                rightNormalView.setVisibility(View.VISIBLE);
                normalCenterDataView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds a split each time the rounded distance lands on a multiple of 0.5 km, as judged by
     * CommonUtils2.isMultipleOf. The split length is the current time minus all earlier splits.
     */
    private void recordSplit(int time, double distance) {
        if (lastSplitDistance == distance) {
            return;
        }
        if (distance > 0.0D) {
            // Example: 0.50 km at 180 s stores 180, then 1.00 km at 370 s stores 370 - 180 = 190.
            // The lastSplitDistance check stops several packets at 1.00 from adding more splits.
            boolean multipleOfHalf = CommonUtils2.isMultipleOf(distance, 0.5D);
            if (multipleOfHalf) {
                if (splitTimes != null && splitTimes.size() != 0) {
                    int totalTime = 0;
                    Iterator iter = splitTimes.iterator();

                    while (iter.hasNext()) {
                        Integer t = (Integer) iter.next();
                        totalTime += t;
                    }
                    splitTimes.add(time - totalTime);
                } else {
                    splitTimes.add(time);
                }
                lastSplitDistance = distance;
            }
        }
    }

    /**
     * Integer mean of the sampled heart rates; returns 0 when nothing was sampled.
     */
    private int averageHeartRate() {
        int sum = 0;
        if (heartRateList != null && heartRateList.size() != 0) {
            Integer t;
            for (Iterator iter = heartRateList.iterator(); iter.hasNext(); sum += t) {
                t = (Integer) iter.next();
            }

            sum /= heartRateList.size();
        }

        return sum;
    }

    /**
     * The running sum is truncated to int after each addition. Inclines 1.5 and 1.5 sum to (int)
     * 1.5 = 1, then (int) 2.5 = 2, and 2 / 2 = 1. Returns 0 when the list is empty.
     */
    private int averageGrade() {
        int sum = 0;
        if (slopeList != null && slopeList.size() != 0) {
            Float t;
            for (Iterator iter = slopeList.iterator(); iter.hasNext(); sum = (int) ((float) sum + t)) {
                t = (Float) iter.next();
            }
            sum /= slopeList.size();
        }

        return sum;
    }

    /**
     * Records the device time at which each threshold is first crossed, comparing meters against
     * the previous call. Once 42.19 is present, nothing more is recorded.
     */
    private void recordMilestone(double totalDistance, int sportTime) {
        if (!milestoneTimes.containsKey(42.19D)) {
            if (lastTotalDistance != totalDistance) {
                // The else-if chain stores at most one milestone per call, the lowest threshold
                // crossed by this step.
                if (lastTotalDistance < 800.0D && totalDistance >= 800.0D) {
                    milestoneTimes.put(0.8D, sportTime);
                } else if (lastTotalDistance < 1600.0D && totalDistance >= 1600.0D) {
                    milestoneTimes.put(1.6D, sportTime);
                } else if (lastTotalDistance < 3000.0D && totalDistance >= 3000.0D) {
                    milestoneTimes.put(3.0D, sportTime);
                } else if (lastTotalDistance < 5000.0D && totalDistance >= 5000.0D) {
                    milestoneTimes.put(5.0D, sportTime);
                } else if (lastTotalDistance < 21090.0D && totalDistance >= 21090.0D) {
                    milestoneTimes.put(21.09D, sportTime);
                } else if (lastTotalDistance < 42190.0D && totalDistance >= 42190.0D) {
                    milestoneTimes.put(42.19D, sportTime);
                }

                lastTotalDistance = totalDistance;
            }
        }
    }

    /**
     * Returns true at the first non-zero reading. A null or all-zero list gives false, so an
     * unused band leaves out the heart-rate arrays.
     */
    private boolean hasNonZeroHeartRate(ArrayList<Integer> heartRateList) {
        if (heartRateList != null) {
            Iterator iterator = heartRateList.iterator();

            Integer value;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                value = (Integer) iterator.next();
            } while (value == 0);

            return true;
        } else {
            return false;
        }
    }

    private void checkBoundAddress() {
        if (boundMacAddress == null) {
            return;
        }
        Log.i("sadasdasdas", "33jinru");
    }

    private void dismissPauseDialog() {
        if (pauseDialog == null) {
            return;
        }
        if (pauseDialog.isShowing()) {
            pauseDialog.dismiss();
        }
    }

    /**
     * Zero becomes an empty string, so the broadcast leaves the field blank instead of reading out
     * 0.
     */
    private String formatDoubleOrEmpty(double value) {
        return value != 0.0D ? String.valueOf(value) : "";
    }

    private String formatIntOrEmpty(int value) {
        return value != 0 ? String.valueOf(value) : "";
    }

    /**
     * Adds a closing history point when the session did not end on a 10-second mark. Sessions
     * ending exactly on a mark were already covered by recordSampleHistory.
     */
    private void recordFinalSample() {
        if (sportTimeSeconds % 10 != 0) {
            double distance = totalDistanceMeters;
            velocityList.add(speedTenths / 10.0D);
            speedList.add((int) (sportTimeSeconds / (distance / 1000)));
            timeList.add(sportTimeSeconds);

            double splitDistance = distance - lastSplitTotal;
            distanceList.add(splitDistance);
            lastSplitTotal = distance;
        }
    }

    /**
     * Reads back what saveBoundMacAddress stored; the result is null when nothing was saved.
     */
    private void loadBoundMacAddress() {
        SharedPreferences sp = this.getSharedPreferences("bt_mac_file", Context.MODE_PRIVATE);
        boundMacAddress = sp.getString("bt_mac", (String) null);
    }

    private boolean isSportExam() {
        return sportExamMode == 1;
    }

    private void onIdle() {
    }

    /**
     * Saving runs only while the dialog is showing, so a stale tap after dismissal does nothing.
     */
    private void onStopClicked(View view) {
        if (pauseDialog.isShowing()) {
            pauseDialog.dismiss();
            saveSportData();
        }
    }

    /**
     * The dialog is built on the first call and cannot be cancelled with Back. The stop and
     * continue buttons are wired after show.
     */
    protected void showPauseDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_weighloss_pause_dialog, null);
        Button stopButton = (Button) dialogView.findViewById(R.id.btn_weight_loss_stop);
        Button continueButton = (Button) dialogView.findViewById(R.id.btn_weight_loss_continue);

        if (pauseDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            pauseDialog = builder.create();
            pauseDialog.setCancelable(false);
        }
        pauseDialog.show();
        stopButton.setOnClickListener(view -> NormalTreadmillActivity.this.onStopClicked(view));
        continueButton.setOnClickListener(view -> NormalTreadmillActivity.this.onContinueClicked(view));
    }

    /**
     * Stopping goes through the end dialog. The belt is stopped only on confirm, and this method
     * saves nothing itself: the record is written later by onStatusChange or the pause dialog.
     */
    public void confirmFinish() {
        boolean flag = false;
        if (matchJoin != null) {
            flag = !matchJoin.isMatchComplete();
        }
        // Passes 1 while a joined match is not yet complete, and 0 with no match or a completed
        // one.
        RunEndDialogs.showEndDialog(this, "sport_finish", flag ? 1 : 0, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                NormalTreadmillActivity.this.stopDevice();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Synchronized and guarded by dataSaved, so concurrent or repeated status events write at most
     * one record. Sessions under 15 s or with zero distance only finish the screen.
     */
    public synchronized void saveSportData() {
        LogUtils.info(logTag, "保存数据savedata：" + dataSaved);
        SHUAApplication.setNotificationSkipType(0);
        if (dataSaved) {
            return;
        }
        dataSaved = true;
        endTimeMillis = System.currentTimeMillis();
        elapsedSeconds = (int) ((endTimeMillis - startTimeMillis) / 1000L);
        if (Math.abs(elapsedSeconds - sportTimeSeconds) > 20) {
            Math.abs(elapsedSeconds - sportTimeSeconds);
        }

        if (sportTimeSeconds >= 15 && totalDistanceMeters != 0) {
            resultState = STATE_PAUSED;
            ArrayList<RunningData> runningDataList = new ArrayList<>();
            // Types "u" and "e" hand an empty cadence list to the result screen.
            if (deviceTypeCode.toLowerCase().equals("u") || deviceTypeCode.toLowerCase().equals("e")) {
            } else {
                int size;
                // Uses the coarsest tier with data. It takes five evenly spaced entries, each the
                // last of a fifth, then the newest per-second sample. For example, 12 long entries
                // give a step of 2 and take indices 1, 3, 5, 7 and 9.
                if (longRunningData.size() > 0) {
                    size = longRunningData.size() / 5;
                    if (size != 0) {
                        for (int i = 0; i < 5; i++) {
                            runningDataList.add(longRunningData.get((i + 1) * size - 1));
                        }
                    }

                    if (recentRunningData.size() > 0) {

                        runningDataList.add(recentRunningData.get(recentRunningData.size() - 1));
                    }
                } else if (mediumRunningData.size() > 0) {
                    size = mediumRunningData.size() / 5;
                    if (size != 0) {
                        for (int i = 0; i < 5; i++) {
                            runningDataList.add(mediumRunningData.get((i + 1) * size - 1));
                        }
                    }

                    if (recentRunningData.size() > 0) {
                        runningDataList.add(recentRunningData.get(recentRunningData.size() - 1));
                    }
                } else if (recentRunningData.size() > 0) {
                    size = recentRunningData.size() / 5;
                    if (size != 0) {
                        for (int i = 0; i < 5; i++) {
                            runningDataList.add(recentRunningData.get((i + 1) * size - 1));
                        }
                    }

                    // With 47 recent entries the step is 9, picking 8, 17, 26, 35 and 44. Index 46
                    // is added because it differs from 44. With exactly 45 entries the last pick
                    // is already the newest, so nothing is added.
                    if (recentRunningData.size() - 1 != size * 5 - 1) {
                        runningDataList.add(recentRunningData.get(recentRunningData.size() - 1));
                    }
                }
            }

            // Kilometres with two decimals as text, so the model, the pace and the average all use
            // the shown value.
            final String distanceText = "" + (double) Math.round((double) (totalDistanceMeters * 100) / 1000.0D) / 100.0D;
            // Average km/h: 1.23 km over 600 s gives 3600 × 1.23 / 600 = 7.38.
            final String averageVelocity = FormatUtils.formatDistance(3600.0F * Float.parseFloat(distanceText) / Long.parseLong("" + sportTimeSeconds));
            double distance = Double.parseDouble(distanceText);
            // 600 s over 1.23 km is 487.8, which rounds to 488 seconds per km.
            int secondsPerKm = distance == 0 ? 0 : (int) Math.round((double) sportTimeSeconds / distance);
            String paceStr = FormatUtils.formatMinutesSecondsCn(secondsPerKm);

            if (deviceTypeCode.toLowerCase().equals("u") || deviceTypeCode.toLowerCase().equals("e")) {
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        broadcastSportStatus(true, sportTimeSeconds, (double) Math.round((double) (totalDistanceMeters * 100) / 1000.0D) / 100.0D,
                                (double) calorieTenths / 10.0D, "" + sourceCode, "" + slope, paceStr, "", "");
                    }
                });
            } else {
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        broadcastSportStatus(true, sportTimeSeconds, (double) Math.round((double) (totalDistanceMeters * 100) / 1000.0D) / 100.0D,
                                (double) calorieTenths / 10.0D, "" + sourceCode, "", paceStr, "", "");
                    }
                });
            }

            final SportDetailInfoModel model = new SportDetailInfoModel();

            model.setEndDate(endTimeMillis);
            model.setStartDate(startDate);
            model.setLongTime(sportTimeSeconds);
            model.setKilometer(Float.valueOf(distanceText));
            model.setCalorie((float) (calorieTenths / 10.0D));
            model.setAverageVelocity(Float.valueOf(averageVelocity));
            model.setStep(stepCount);
            // The field named average speed receives the same seconds-per-km value as paceStr.
            model.setAverageSpeed(distance == 0 ? "0" : String.valueOf(Math.round((double) sportTimeSeconds / distance)));
            int stepFrequency = SportUtils.calculateStepFrequency(stepCount, sportTimeSeconds);
            model.setPace(stepFrequency);
            model.setAverageGrade(averageGrade());
            model.setType(deviceTypeCode);
            model.setModel(deviceModel);
            model.setIsSportExam(sportExamMode);
            model.setHeartRate(averageHeartRate());
            model.setMaxHeartRate(maxHeartRate);
            model.setMaxAverageVelocity((float) (maxSpeedTenths / 10.0D));
            model.setSportType("4");
            if (matchJoin != null) {
                model.setMatchJoin(matchJoin);
            }
            model.setHeartRate(averageHeartRate());
            model.setMaxHeartRate(maxHeartRate);

            SHUAApplication.setSportDetailInfo(model);
            SportDetailEx ex = new SportDetailEx();
            if (heartRateList.size() > 0) {
                if (hasNonZeroHeartRate(heartRateList)) {
                    ex.setHeartRateArr(CommonUtils2.listToString(heartRateList));
                    ex.setHeartRateTimeArr(CommonUtils2.listToString(timeList));
                }
            }
            ex.setVelocityArr(CommonUtils2.listToString(velocityList));
            ex.setVelocityTimeArr(CommonUtils2.listToString(timeList));
            // Order matters here. velocityList and its time array are already serialized above, so
            // only speedList, the later time array and distanceList carry the closing sample.
            recordFinalSample();
            ex.setSpeedArr(CommonUtils2.listToString(speedList));
            ex.setSpeedTimeArr(CommonUtils2.listToString(timeList));
            if (sportTimeSeconds % 10 != 0) {
                distance = totalDistanceMeters;
                if (distance > lastSplitTotal) {
                    distanceList.add(distance - lastSplitTotal);
                }
            }

            ex.setDistanceList(distanceList);
            ex.setRunForceMap(milestoneTimes);
            ex.setSport16HeartRate(heartRateAt1Point6Km);
            // Exam sessions use the exam source; other sessions use the general source with a
            // fixed code.
            if (1 == sportExamMode) {
                SportSourceUtil.setSportExamSource(model);
            } else {
                SportSourceUtil.setSportSource(model, (byte) -15, null);
            }
            SportRecordBean bean = new SportRecordBean();
            bean.setSportRecord(model);
            bean.setEx(ex);
            SHUAApplication.saveTempSportRecord(bean); // 竖屏运动数据
            // Adds the unfinished remainder as a last split before SportPaceHandler builds
            // per-split paces.
            List<Integer> splits = buildSplitTimes(sportTimeSeconds);
            if (splits != null) {
                SportPaceHandler paceHandler = new SportPaceHandler(splits,
                        Float.parseFloat(distanceText), null, true);
                LogUtils.debug(logTag, "spaceList------" + paceHandler.getSportPaces());
                if(!paceHandler.isSportPacesEmpty()){
                    model.setSportSpeedList(paceHandler.getSportPaces());
                }
            }
            // The result screen gets the cadence samples, the device type and code, and an upload
            // request. The stretch list opens as well when that preference is on.
            Intent intent = new Intent(this, NormalTreadmillResultActivity.class);
            LogUtils.debug(logTag, "rd===" + runningDataList.toString());
            intent.putExtra("data", runningDataList);
            intent.putExtra("DeviceType", deviceTypeCode);
            intent.putExtra("DeviceCode", deviceModel);
            intent.putExtra("isNeedUpload", true);
            this.startActivity(intent);
            if (PreferenceUtils.getBoolean(this, "KEY_STRETCH_OPEN_STATUS", false)) {
                StretchRelaxListActivity.start(this);
                LogUtils.info(logTag, "跳转拉伸页面");
            }

            finish();
        } else {
            // The toast explains that the session was too short. The screen closes either way.
            if (resultState != STATE_PAUSED) {
                Toast.makeText(this, R.string.notice_indoortime_not_enough, Toast.LENGTH_LONG).show();
            }
            finish();
        }
    }

    /** The treadmill's parsed parameters, as the screen reads them (onTreadmillData). */
    @Override
    public void onParamParsed(ShParamParser params) {
        // Copies only time, distance, calories, steps, speed and incline. Revolutions keep the new
        // object's default value.
        if (params == null) {
            return;
        }
        ShTreadmillData data = new ShTreadmillData();
        data.time = params.time;
        data.distance = params.distance;
        data.calorie = params.calories;
        data.steps = params.steps;
        data.speed = params.speed;
        data.slope = params.incline;
        // Posting keeps onTreadmillData and all its view updates on the main thread, whichever
        // thread calls this.
        runOnUiThread(() -> onTreadmillData(data));
    }

    @Override
    public void onInfoParsed(com.telnotor.ble.data.ShInfoParser info) {
    }

    @Override
    public void onStateParsed(com.telnotor.ble.data.ShStateParser state) {
    }

    @Override
    public void onRecordParsed(com.telnotor.ble.data.ShRecordParser record) {
    }

    /**
     * Applies one sample: it stores the counters, updates averages, redraws, records splits,
     * pushes announcements and feeds the cadence tiers. After onDestroy it does nothing.
     */
    public void onTreadmillData(ShTreadmillData treadmillParam) {
        if (treadmillParam == null) {
            return;
        }
        if (destroyed) {
            return;
        }

        sportTimeSeconds = treadmillParam.time;
        totalDistanceMeters = treadmillParam.distance;
        calorieTenths = treadmillParam.calorie;
        stepCount = treadmillParam.steps;
        speedTenths = treadmillParam.speed;
        slope = treadmillParam.slope;
        revolutionCount = treadmillParam.revolutions;
        recordSpeedChange();
        // The average halves toward each new speed: 60 then 80 gives 70, and a further 100 gives
        // 85, so recent samples outweigh old ones.
        if (averageSpeed == 0) {
            averageSpeed = speedTenths;
        } else {
            averageSpeed = (averageSpeed + speedTenths) / 2;
        }

        if (!skipSlopeSample) {
            slopeList.add(slope);
        }

        if (revolutionCount != 0) {
            sourceCode = revolutionCount;
        }

        // Wall-clock seconds since startTimeMillis are used as the cadence x value only when they
        // differ from device time by more than 20 s and less than 100000 s. Otherwise device time
        // is used; a startTimeMillis of 0, for instance, gives the whole epoch in seconds and
        // falls back.
        int xrow = (int) ((System.currentTimeMillis() - startTimeMillis) / 1000L);
        if (Math.abs(xrow - sportTimeSeconds) <= 20 || Math.abs(xrow - sportTimeSeconds) >= 100000) {
            xrow = sportTimeSeconds;
        }

        if (firstSample) {
            // Back-dates the start to the first sample's device time. If the first packet reports
            // 30 s, the start is 30000 ms before now.
            startDate = System.currentTimeMillis() - sportTimeSeconds * 1000;
            firstSample = false;
        }
        Log.d(logTag, "距离=====" + totalDistanceMeters);
        Log.d(logTag, "时间=====" + sportTimeSeconds);
        refreshDisplay();
        // Splits are measured on the same two-decimal kilometres that the display shows.
        recordSplit(sportTimeSeconds, (double) Math.round((double) (totalDistanceMeters * 100) / 1000.0D) / 100.0D);
        String paceStr;
        if (deviceTypeCode.toLowerCase().equals("u") || deviceTypeCode.toLowerCase().equals("e")) {
            postSportDataToUi(sportTimeSeconds, (double) calorieTenths / 10.0D, (double) Math.round((double) (totalDistanceMeters * 100) / 1000.0D) / 100.0D,
                    revolutionCount, slope, 0, stepCount, FormatUtils.formatDistanceOneDecimal((double) speedTenths / 10.0D));
        } else {
            if (broadcastType == 1) { // 距离
                if (splitTimes != null && splitTimes.size() > 1) {
                    // The last two 0.5 km splits together give the time for the last kilometre:
                    // 180 + 190 is read out as 370 s.
                    int i = splitTimes.get(splitTimes.size() - 1) + splitTimes.get(splitTimes.size() - 2);
                    paceStr = FormatUtils.formatMinutesSecondsCn(i);
                } else {
                    // Seconds per km from speed in tenths of km/h. For example, 60 gives 6.0 km/h
                    // and 600 s. Speed 0 gives 0, as on the time path.
                    int secondsPerKm = speedTenths == 0 ? 0 : (int) (3600.0D / ((double) speedTenths / 10.0D));
                    paceStr = FormatUtils.formatMinutesSecondsCn(secondsPerKm);
                }
            } else if (broadcastType == 2) { // 时间
                int secondsPerKm = speedTenths == 0 ? 0 : (int) (3600.0D / ((double) speedTenths / 10.0D));
                paceStr = FormatUtils.formatMinutesSecondsCn(secondsPerKm);
            } else {
                paceStr = "";
            }
            postSportDataToUi(sportTimeSeconds, (double) calorieTenths / 10.0D, (double) Math.round((double) (totalDistanceMeters * 100) / 1000.0D) / 100.0D,
                    revolutionCount, 0.0F, 0, stepCount, paceStr);
        }


        RunningData runningData = new RunningData();
        if (sportTimeSeconds == 0) {
            runningData.value = 0.0D;

        } else {
            // Cadence in steps per minute with integer division. 500 steps in 300 s gives 30000 /
            // 300 = 100.
            runningData.value = 60 * stepCount / sportTimeSeconds;
        }

        runningData.xrow = xrow;

        // Only one sample per device second is kept. An empty tier always takes the first sample.
        if (recentRunningData.size() > 0 && recentRunningData.get(recentRunningData.size() - 1).xrow != sportTimeSeconds) {
            recentRunningData.add(runningData);
        } else if (recentRunningData.size() == 0) {
            recentRunningData.add(runningData);
        }

        // At 300 samples, indices 30, 90, 150, 210 and 270 (one per 60) move up a tier and the
        // lower tier is emptied. Medium does the same into long.
        if (recentRunningData.size() == 300) {
            for (int i = 0; i < 5; ++i) {
                mediumRunningData.add(recentRunningData.get(i * 60 + 30));
            }

            recentRunningData.clear();
        }

        if (mediumRunningData.size() == 300) {
            for (int i = 0; i < 5; ++i) {
                longRunningData.add(mediumRunningData.get(i * 60 + 30));
            }
            mediumRunningData.clear();
        }

        resultState = STATE_RUNNING;
        dataStatus = 2;
    }

    @Override
    public void heartRateNotify(int heartRate) { // 收到心率数据时，更新心率显示
        // showHeartRate is called directly as well, because updateHeartRateState returns early at
        // sport time 0 and would leave the readout stale.
        currentHeartRate = heartRate;
        updateHeartRateState(heartRate);
        showHeartRate(tvHeartRate, heartRate);
    }

    /**
     * Does nothing without a treadmill. The device's later status reports then reach
     * onStatusChange, which saves.
     */
    protected void stopDevice() {
        ShDevice device = this.treadmillDevice;
        if (device == null) {
            return;
        }
        device.sendSlopeQuery();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with request code 100 carries the chosen device address in "address". It is
        // stored in the static field and in preferences.
        if (requestCode == 100) {
            if (data != null) {
                String mac = data.getStringExtra("address");

                Log.i("sadasdasdas", "22jinru " + mac);
                boundMacAddress = mac;
                pauseFlag = 0;
                this.saveBoundMacAddress();
                this.checkBoundAddress();
            }
        }

        // A result with request code 101 whose "PAUSEOROVER" value is 0 ends the session through
        // saveSportData.
        if (requestCode == 101) {
            if (data != null) {
                int pauseState = data.getExtras().getInt("PAUSEOROVER");
                if (pauseState == 0) {
                    this.saveSportData();
                }
            }
        }

    }

    @Override
    @OnClick({R.id.tv_control_speed3, R.id.tv_control_speed6, R.id.tv_control_speed9, R.id.tv_control_slope0,
            R.id.tv_control_slope3, R.id.tv_control_slope6, R.id.tv_control_slope9, R.id.tv_control_slope12,
            R.id.ibtn_normal_treadmill_setting, R.id.ibtn_normal_treadmill_finish, R.id.ibtn_normal_treadmill_lock,
            R.id.ibtn_normal_treadmill_unlock, R.id.ibtn_normal_treadmill_heart_rate, R.id.ibtn_normal_treadmill_toggle})
    public void onClick(View v) {
        // Unlock needs two taps less than 3 s apart. The second tap restores the lock, finish and
        // toggle buttons and clears the pending first tap.
        if (v == ibtnNormalTreadmillUnlock) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastUnlockClickTime < 3000) {
                ibtnNormalTreadmillUnlock.setVisibility(View.GONE);
                ibtnNormalTreadmillLock.setVisibility(View.VISIBLE);
                ibtnNormalTreadmillFinish.setVisibility(View.VISIBLE);
                ibtnNormalTreadmillToggle.setVisibility(View.VISIBLE);
                lastUnlockClickTime = -1;
            } else {
                lastUnlockClickTime = currentTime;
            }

        }
        // Finish and lock are handled before the lock check, so they still work on a locked
        // screen. Every other button is ignored while locked.
        if (v == ibtnNormalTreadmillFinish) {
            confirmFinish();
        } else if (v == ibtnNormalTreadmillLock) {
            setScreenLocked(!screenLocked);
        }

        if (screenLocked) {
            return;
        }

        if (v == ibtnNormalTreadmillSetting) {
            TTSSettingActivity.startWithType(this, DeviceTypeUtil.getCurrentDeviceCode());
        } else if (v == ibtnNormalTreadmillHeartRate) {
            // treadmillName holds the band name in this class, so any known band blocks a new
            // search.
            if (SHUAApplication.treadmillName != null) {
                com.telvaro.paobu.utils.ToastUtils.showText(this, "心率臂带已经连接");
                return;
            }
            AutoSearchActivity.startWithType(this, 1000);
        } else if (v == ibtnNormalTreadmillToggle) {
            Log.e("NormalTreadmill", "屏幕方向" + getResources().getConfiguration().orientation);
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            // The 500 ms debounce applies only to the four step buttons. The presets send at once
            // whenever they differ from the current value.
            long currentTime = System.currentTimeMillis();
            long diff = currentTime - lastAdjustTime;
            switch (v.getId()) {
                case R.id.tv_control_speed3: // 3点速度
                    if (speedTenths != 30) {
                        setSpeedAndSlope(30, slope);
                    }

                    break;
                case R.id.tv_control_speed6: // 6点速度
                    if (speedTenths != 60) {
                        setSpeedAndSlope(60, slope);
                    }

                    break;
                case R.id.tv_control_speed9: // 9点速度
                    if (speedTenths != 90) {
                        setSpeedAndSlope(90, slope);
                    }

                    break;
                case R.id.iv_speed_minus: // 调速 减
                    if (diff < 500) {
                        return;
                    }

                    // Each step is 0.1 km/h. Minus works only above 5, so the lowest speed
                    // reachable this way is 0.5 km/h. Plus stops at 90, which is 9.0 km/h.
                    if (speedTenths > 5) {
                        lastAdjustTime = System.currentTimeMillis();
                        setSpeedAndSlope(speedTenths - 1, slope);
                    } else {
                        ToastUtils.showShortText("最低速度只能调到0.5km/小时");
                    }
                    break;
                case R.id.iv_speed_add: // 调速 加
                    if (diff < 500) {
                        return;
                    }

                    if (speedTenths < 90) {
                        lastAdjustTime = System.currentTimeMillis();
                        setSpeedAndSlope(speedTenths + 1, slope);
                    } else {
                        ToastUtils.showShortText("app内调速最大速度为9公里/时");
                    }
                    break;
                case R.id.iv_slope_minus: // 调坡度 减
                    if (diff < 500) {
                        return;
                    }

                    // Incline steps by 1 between 0 and 12. Minus below 0 is silently ignored,
                    // while plus at 12 shows a toast.
                    if (slope > 0.0F) {
                        lastAdjustTime = System.currentTimeMillis();
                        setSpeedAndSlope(speedTenths, slope - 1);
                    }
                    break;
                case R.id.iv_slope_add: // 调坡度 加
                    if (diff < 500) {
                        return;
                    }

                    if (slope < 12.0F) {
                        lastAdjustTime = System.currentTimeMillis();
                        setSpeedAndSlope(speedTenths, slope + 1);
                    } else {
                        ToastUtils.showShortText("app内扬升最大坡度为12");
                    }
                    break;
                case R.id.tv_control_slope0: // 0度坡度
                    if (slope != 0.0F) {
                        setSpeedAndSlope(speedTenths, 0.0F);
                    }

                    break;
                case R.id.tv_control_slope3: // 3度坡度
                    if (slope != 3) {
                        setSpeedAndSlope(speedTenths, 3.0F);
                    }

                    break;
                case R.id.tv_control_slope6: // 6度坡度
                    if (slope != 6) {
                        setSpeedAndSlope(speedTenths, 6.0F);
                    }

                    break;
                case R.id.tv_control_slope9: // 9度坡度
                    if (slope != 9) {
                        setSpeedAndSlope(speedTenths, 9.0F);
                    }

                    break;
                case R.id.tv_control_slope12: // 12度坡度
                    if (slope != 12) {
                        setSpeedAndSlope(speedTenths, 12.0F);
                    }

                    break;
            }
        }

    }

    /**
     * The activity handles rotation itself, so the matching layout is inflated again and
     * ButterKnife rebound. The title, count-down visibility and lock state are then set again
     * because the new views start from layout defaults.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.setContentView(R.layout.activity_normal_treadmill);
        ButterKnife.bind(this);

        refreshDisplay();
        initView();

        if (isSportExam()) {
            tvNormalTreadmillTitle.setText("青少年体考");
        } else {
            tvNormalTreadmillTitle.setText("健康跑");
        }
        if (countDownFinished && this.countDownView != null) {
            countDownView.setVisibility(View.GONE);
        }
        setScreenLocked(screenLocked);
    }

    /**
     * Reads the exam mode and any match from the intent, and parses the device type, model and
     * controllability from the application's stored names. It then zeroes the shared static
     * counters, so a new session never starts from an old one's numbers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_normal_treadmill);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            sportExamMode = getIntent().getIntExtra("sportExam", 0);
            matchJoin = (MatchJoin) getIntent().getSerializableExtra("matchJoin");
        }

        if (isSportExam()) { // 青少年体考
            tvNormalTreadmillTitle.setText("青少年体考");
        }

        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillModel)) {
            deviceInfo = new DeviceNameParser(SHUAApplication.treadmillModel);
            deviceTypeCode = deviceInfo.deviceType;
            deviceModel = deviceInfo.deviceCode;
        }

        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.bleName)) {
            // Without a BLE name, showControls keeps its default of true.
            showControls = DeviceNameParser.isControllable(SHUAApplication.bleName);
        }

        applyStatusBarStyleByVendor(this, false, Color.rgb(0, 0, 0));

        ++activeInstanceCount;
        instance = this;
        firstResume = true;

        if (this.isSportRunning()) {
            SHUAApplication.getInstance();
            userInfo4 = SHUAApplication.getUserInfo();
        }

        deviceNameAdapter = new ArrayAdapter<>(this, R.layout.device_name);
        buildReceiverFilter();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        enableBluetooth();
        // The slide moves the view up by its own height over 500 ms.
        translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0F, TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0F);
        translateAnimation.setDuration(500L);
        this.resultState = STATE_IDLE;
        sportTimeSeconds = 0;
        elapsedSeconds = 0;
        totalDistanceMeters = 0;
        calorieTenths = 0;
        speedTenths = 0;
        revolutionCount = 0;
        stepCount = 0;
        resetCounter = 0;
        slope = 0.0F;
        this.averageSpeed = 0;
        this.sourceCode = 0;
        progressPercent = 0;
        this.extraMap = new HashMap();
        // Makes the first telemetry sample back-date startDate.
        this.firstSample = true;
        currentDeviceAddress = SHUAApplication.connectedAddress;

        initView();
        startCountDown();

    }

    /**
     * isBle4 devices are treated as the heart-rate band: the name is stored and band callbacks are
     * registered. Any other device becomes the treadmill and gets this screen as its data and
     * status listener.
     */
    @Override
    public void onConnectSuccess(ShDevice device, BluetoothGatt gatt, int status) {
        if (device == null) {
            return;
        }

        if (device.isBle4) {
            SHUAApplication.treadmillName = device.getName();
            heartRateBandAddress = device.getName();
            bandDevice = device;
            BleManager.getInstance().addBandCallback(this);
            ibtnNormalTreadmillHeartRate.setImageResource(R.drawable.icon_heartrate_link);
            showHeartRate(tvHeartRate, currentHeartRate);
        } else {
            treadmillDevice = device;
            treadmillDevice.setDataListener(this);
            treadmillDevice.setStatusListener(this);
            SHUAApplication.connectedAddress = device.getName();
            SHUAApplication.bleName = device.rawName;
            currentDeviceAddress = SHUAApplication.connectedAddress;

        }
    }

    /**
     * Marks the screen as destroyed before unregistering, so callbacks that arrive in between
     * return early.
     */
    @Override
    public void onDestroy() {
        --activeInstanceCount;
        this.destroyed = true;
        handler.removeCallbacks(hideTipRunnable);
        BleManager.getInstance().removeBandCallback(this);

        super.onDestroy();
    }

    /**
     * Losing the band clears its address and readout; losing the treadmill clears only the stored
     * address.
     */
    @Override
    public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt,
                               int status) {
        if (device.isBle4) {
            this.heartRateBandAddress = "";
            this.ibtnNormalTreadmillHeartRate.setImageResource(R.drawable.icon_heartrate);
            this.tvHeartRate.setText("");
        } else {
            currentDeviceAddress = "";
        }
    }

    /**
     * Back is swallowed with a toast until saveSportData has accepted a record and set
     * STATE_PAUSED.
     */
    @Override
    public boolean onKeyDown(int code, KeyEvent event) {
        if (code == KeyEvent.KEYCODE_BACK) {
            if (resultState != STATE_PAUSED) {
                Toast.makeText(this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
                return true;
            } else {
                if (activeInstanceCount <= 1) {
                    finish();
                }

                return super.onKeyDown(code, event);
            }
        } else {
            return super.onKeyDown(code, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Each resume fetches the current treadmill and band from BleManager and registers this screen
     * again. A device that connected while the screen was in the background then still feeds it.
     */
    @Override
    public void onResume() {
        super.onResume();

        this.initBroadcastConfig();
        if (firstResume && deviceTypeCode.toLowerCase().equals("t")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
            firstResume = false;
        }
        System.out.println("...................onresume...........");
        setScreenLocked(screenLocked);
        treadmillDevice = BleManager.getInstance().getCurrentDevice();
        bandDevice = BleManager.getInstance().getCurrentBand();
        BleManager.getInstance().addConnectListener(this);
        BleManager.getInstance().addBleStatusCallback(this);
        if (treadmillDevice != null) {
            deviceType = treadmillDevice.type;
            treadmillDevice.setDataListener(this);
            treadmillDevice.setStatusListener(this);
        }

        if (bandDevice != null) {
            BleManager.getInstance().addBandCallback(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setScreenLocked(screenLocked);
    }

    @Override
    public void onBleOn() {
    }

    @Override
    public void onBleOff() {
    }

    @Override
    public void onConnectFail(ShDevice device, BleException exception) {

    }

    @Override
    public void onStartConnect() {
    }

    /**
     * COUNTDOWN starts the animation. RUNNING closes the pause dialog. PAUSE opens it and shows
     * zero speed. WILL_STOP, STOP and ERROR save the session, the two stop states only after at
     * least one second of sport time.
     */
    @Override
    public void onStatusChange(ShDeviceStatus status) {
        if (destroyed) {
            return;
        }
        deviceStatus = status;
        switch (status) {
            case COUNTDOWN:
                startCountDown();
                break;
            case RUNNING:
                dismissPauseDialog();
                this.stopPending = false;
                pausedByDevice = false;
                break;
            case PAUSE:
                pausedByDevice = true;
                showPauseDialog();
                speedTenths = 0;
                refreshDisplay();// 暂停时，速度设置为0
                break;
            case WILL_STOP:
                if (sportTimeSeconds <= 0) {
                    return; // 运动时间应该大于0
                }
                saveSportData();
                break;
            case STOP:
                if (sportTimeSeconds <= 0) {
                    return; // 运动时间应该大于0
                }
                // A screen that is already finishing skips the save, which the other stop state or
                // the pause dialog may already have started.
                if (!this.isFinishing()) {
                    saveSportData();
                }
                break;
            case ERROR:
                ToastUtils.showShortText("设备出错");
                saveSportData();
                break;
            default:
                break;
        }
    }

    /**
     * Every touch pushes the auto-lock back to 15.3 s from now.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        handler.removeCallbacks(idleLockRunnable);
        handler.postDelayed(idleLockRunnable, 15300L);
    }

    /**
     * Negative values become 0. Separate mode sends speed and incline as two commands and skips
     * values equal to the last ones sent. Otherwise both go in a single command every time.
     */
    protected void setSpeedAndSlope(int spd, float pd) {
        if (treadmillDevice == null) {
            return;
        }
        if (spd < 0) {
            spd = 0;
        }
        if (pd < 0) {
            pd = 0;
        }
        if (DeviceNameParser.isSpeedSlopeAlone()) {
            if (lastSetSpeed != spd) {
                treadmillDevice.setSpeedInt(spd);
                lastSetSpeed = spd;
            }
            if (lastSetSlope != pd) {
                treadmillDevice.setSpeedFloat(pd);
                lastSetSlope = pd;
            }
        } else {
            treadmillDevice.setSpeedAndIncline(spd, pd);
        }
    }

    /**
     * Adds the time since the last completed split and returns the same list. With [180, 190] at
     * 400 s, it adds 30 for a total of 400.
     */
    public List<Integer> buildSplitTimes(int time) {
        if (this.splitTimes != null) {
            int totalTime = 0;
            Iterator iter = splitTimes.iterator();

            while (iter.hasNext()) {
                Integer t = (Integer) iter.next();
                Log.d("Final ", "time =" + t);
                totalTime += t;
            }

            splitTimes.add(time - totalTime);
            return splitTimes;
        } else {
            return null;
        }
    }

    public void onBikeData(ShParamParser shBikeData) {

    }

    public void onRowingData(ShRowingData shRowingData) {

    }

    @Override
    public void readPower(int power) {

    }

    public void onEllipticalData(ShEllipticalData shEllipticalData) {

    }
}
