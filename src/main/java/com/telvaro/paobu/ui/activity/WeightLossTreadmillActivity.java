/*
 * Runs one timed treadmill fat-burning session: it shows live treadmill and heart-rate data,
 * steers the treadmill by stage and heart rate, and hands a summary to the result screen when the
 * session ends. A bound BluetoothConnectService sends "READ_DATA" broadcasts; the receiver shows
 * the heart rate and passes the treadmill frame to readDataProcessing, which hands running frames
 * to setRunningData, and that method updates the counters, the cadence samples and the voice
 * announcements. Two background threads read the same unsynchronised fields: SendDataThread sends
 * a command built by getNowOrder every 200 ms, or "stop" once isStop is set, and the graph thread
 * plots one heart-rate point per second while no pause flag is set. Idle, pause or auto-stop
 * frames, a stop reply, or losing the treadmill all lead to stopSaveData. That method runs once,
 * stores a SportDetailInfoModel in ApplicationEx and opens WeightLossResultActivity.
 */
package com.telvaro.paobu.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.baidu.tts.client.SpeechSynthesizer;
import com.github.mikephil.charting.charts.LineChart;
import com.solrabex.map.util.ToastUtil;
import com.solrabex.map.util.Tools;
import com.telvaro.paobu.PauseOrGoonActy;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.VoiceSettingActivity;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.service.BluetoothConnectService;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.util.Logger;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;
import com.telvaro.paobu.defineView.DynamicLineChartManager;
import com.yhao.floatwindow.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 减脂跑步机运动界面
 */

public class WeightLossTreadmillActivity extends BaseNoTitleTaskActivity {

    ImageView ivWeightLossHeart;
    LineChart lcWeightLossHeartRate;
    TextView tvWeightLossHeartRate;
    TextView tvWeightLossTime;
    TextView tvWeightLossSteps;
    TextView tvWeightLossDistance;
    TextView tvWeightLossRemainingTime;
    TextView tvWeightLossCal;
    TextView tvWeightLossWarmUp;
    TextView tvWeightLossBurning;
    TextView tvWeightLossRelax;
    TextView tvWeightLossCountdown;
    LinearLayout llCountDownTime;
    TextView tvWeightLossSpeed;
    LinearLayout rlWeightLossData;
    Button btnWeightLossTopStop;
    Button btnWeightLossStop;
    ImageButton ibtnNavigationBarLeft;
    TextView tvNavigationTitle;
    TextView tvNavigationRight;
    ImageButton ibtnNavigationBarRight;
    /**
     * The views named Left, Right and Land belong to the landscape arrangement and the matching
     * plain views to portrait; setRunningData writes both sets, so a rotation always shows current
     * values.
     */
    LinearLayout llLeftData;
    TextView tvWeightLossSpeedLeft;
    TextView tvWeightLossTimeLeft;
    TextView tvWeightLossStepsLeft;
    LinearLayout llRightData;
    TextView tvWeightLossDistanceRight;
    TextView tvWeightLossRemainingTimeRight;
    TextView tvWeightLossCalRight;
    LinearLayout llHeartRateSign;
    RelativeLayout rlHeartPortrait;
    TextView tvWeightLossHeartRateLand;
    RelativeLayout rlHeartRateLand;
    View viewLineStop;

    /**
     * Null until the service binding completes and again after a disconnect; SendDataThread skips
     * its sends while this is null.
     */
    BluetoothConnectService bluetoothConnectService;
    /**当前设备的serviceId*/
    String deviceServiceId = "";
    /**当前的设备Address*/
    String deviceAddress = "";
    /**当前的设备名称*/
    String deviceName = "";
    /**
     * These hold the latest running frame's values as decoded by setRunningData. calorie and speed
     * are in tenths (a calorie of 125 shows as 12.5), and distance is shown after dividing by 1000
     * with two decimals.
     */
    private int calorie;
    private int distance;
    private DynamicLineChartManager dynamicLineChartManager;
    private int heartRate;
    private String heartRateAddress;
    private boolean isHeartRateConnected;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Whole minutes of the planned session, truncated, so 1230 s gives 20; the stage boundaries in
     * getNowOrder and startBroad are computed from it.
     */
    private int motionMinutes;
    private int slope;
    private int speed;
    private int sportTime;
    private int steps;
    private String strDistance;
    private String treadmillAddress;
    /**
     * Running slope value that stopSaveData stores as the average grade; 0 means no value yet.
     */
    private int vSlope;
    /**由首页传过来的最低心率*/
    private int minHeartRate;
    /**由首页传过来的最高心率*///心率开始加速的阈值
    private int maxHeartRate;
    /**由首页传过来的运动时间(秒)*/
    private int motionTime;
    /**心率大于最小心率的秒数*/
    private int firstHeartRateUp = 0;
    /**心率小于最小心率的秒数*/
    private int firstHeartRateDown = 0;
    /**是否开始记录*/
    private boolean isStartRecord = false;
    /**
     * Set only in onDestroy; it ends the loop in updateHeartRateGraph at the next one-second
     * check.
     */
    private boolean isStopAddData = false;
    /**心率加点的次数*/
    private int heartRateAddTimes = 0;
    /**现在的心率*/
    private int nowHeartRate = 0;

    /**是否开启了心率控制，若true：当心率达到了心率阈值后，跑步机开始加速*/
    private boolean isOpenHrc = false;
    /**
     * Ends the SendDataThread loop within one 200 ms tick of onDestroy.
     */
    private boolean isDestroy = false;
    // Cleared when a stage announcement starts; logged with each data broadcast.
    private boolean broadFinish;
    private boolean isStart = false;
    /**
     * While true, SendDataThread sends "stop" every tick in place of the heart-rate command. It is
     * set when the treadmill time equals motionTime or when the pause screen returns 0, and
     * cleared when the treadmill confirms the stop.
     */
    private boolean isStop = false;
    private boolean isUserInfo = false;
    /**
     * Ensures the 3-2-1 countdown starts only on the first countdown frame, however many such
     * frames arrive.
     */
    private boolean isStartCountTime = false;
    /**
     * Set at the start of stopSaveData so that the session ends once even though several frame
     * types and a disconnect all call it.
     */
    private boolean isSaveData = false;
    /**热身的分钟数*/
    private int warmUpTime = 5;
    /**放松的分钟数*/
    private int relaxTime = 5;

    /**跑步机是否暂停(减速停止)*/
    private boolean isPause = false;
    /**
     * timeList and distanceList store one pair per closed interval in which the heart rate stayed
     * above minHeartRate (seconds and distance units); calSpeed reads them. heartRateList keeps
     * every non-empty reading for the average.
     */
    private List<Integer> distanceList;
    private List<Integer> timeList;
    private List<Integer> heartRateList;
    private boolean isBurning = false;
    private boolean isAlreadyStartAnim = false;
    private boolean isCreate = false;
    /**
     * Cadence samples at three resolutions: one per treadmill second, then one per minute, then
     * one per five minutes once each finer list fills to 300 entries.
     */
    private ArrayList<RunningData> mSecList = new ArrayList<>();
    private ArrayList<RunningData> mMinList = new ArrayList<>();
    private ArrayList<RunningData> mHouList = new ArrayList<>();
    /**
     * Latches the early switch from warm-up to burning once the heart rate has passed
     * maxHeartRate, so a later dip does not switch the command back; onDestroy clears it.
     */
    private boolean isStartBurning = false;
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            //这里我们实例化BluetoothService，是为了下面可以调用BluetoothService里面的connect方法
            bluetoothConnectService = ((BluetoothConnectService.MyBinder) iBinder).getService();
        }
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bluetoothConnectService = null;
        }
    };
    /**
     * Registered without a Handler, so onReceive runs on the main thread, and it writes the views
     * directly.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case BluetoothDevice.ACTION_FOUND: { // 找到设备
                    BluetoothDevice device = intent
                            .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    break;
                }
                case BluetoothAdapter.ACTION_STATE_CHANGED: { // 状态改变的广播
                    int blueState = intent.getIntExtra(
                            BluetoothAdapter.EXTRA_STATE,
                            BluetoothAdapter.STATE_OFF);
                    break;
                }
                case "READ_DATA":
                    // The extra holds the heart rate as a decimal string. When it is missing or
                    // empty, nowHeartRate keeps its previous value and that value is shown again.
                    String heartRate = intent.getStringExtra("BLUE_READ_HEART_DATA");
                    if (!StringUtils.isEmpty(heartRate)) {
                        nowHeartRate = Integer.valueOf(heartRate);
                        heartRateList.add(nowHeartRate);
                        Log.e("testhhh0", nowHeartRate + "");
                    }
                    tvWeightLossHeartRate.setText(nowHeartRate + "");
                    tvWeightLossHeartRateLand.setText(nowHeartRate + "");
                    // A READ_DATA broadcast may carry a heart-rate string, a treadmill frame or
                    // both; the frame is parsed only when it is present.
                    byte[] sportData = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                    if (sportData != null) {
                        readDataProcessing(sportData);
                    }
                    break;
                case "UNCONNECT":
                    // Losing the heart-rate strap zeroes the rate: the pulse animation stops and
                    // the graph plots the floor value 80, while an LE scan looks for the strap.
                    // Losing the treadmill ends the session.
                    String unAddress = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                    if (StringUtils.isEmpty(unAddress)) {
                        return;
                    }
                    if (unAddress.equals(heartRateAddress)) {
                        isHeartRateConnected = false;
                        ToastUtil.show(WeightLossTreadmillActivity.this, getText(R.string.str_heart_rate_lost_connection).toString());
                        nowHeartRate = 0;
                        mBluetoothAdapter.startLeScan(mLeScanCallback);
                        isBurning = false;
                    } else if (unAddress.equals(treadmillAddress)) {
                        stopSaveData();
                    }
                    break;
                case "CONNECT":
                    // The CONNECT message is JSON with serverID, name and address. If parsing
                    // fails, the three device fields keep their previous values.
                    String msg = intent.getStringExtra("BLUE_CONNECT_INFO");
                    try {
                        JSONObject jmsg = new JSONObject(msg);
                        deviceServiceId = jmsg.get("serverID").toString();// 附属设备serviceId
                        deviceName = jmsg.get("name").toString();
                        deviceAddress = jmsg.get("address").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (StringUtils.isEmpty(deviceAddress)) {
                        return;
                    }
                    // Only a reconnect of the heart-rate strap is acted on here: it stops the scan
                    // that the disconnect started and resets the animation flag.
                    if (deviceAddress.equals(heartRateAddress)) {
                        isHeartRateConnected = true;
                        mBluetoothAdapter.stopLeScan(mLeScanCallback);
                        isBurning = true;
                        isAlreadyStartAnim = false;
                        ToastUtil.show(WeightLossTreadmillActivity.this, getText(R.string.str_heart_rate_reconnecting_success).toString());
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 心率设备扫描回调，扫到心率设备后重新连接
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!StringUtils.isEmpty(device.getAddress()) && device.getAddress().equals(heartRateAddress)) {
                        bluetoothConnectService.connect(heartRateAddress);
                    }
                }
            });
        }
    };
    /**
     * 点击暂停后的对话框
     */
    private AlertDialog weightLossPauseDialog = null;
    /**
     * 跑步机是否减速停止过
     */
    private boolean weightLossIsPause = false;
    /**
     * 上一次记录距离
     */
    int startDistance = 0;
    /**
     * 上一次记录时间
     */
    int startTime = 0;
    /**
     * 当前记录距离
     */
    int lastDistance = 0;
    /**
     * 当前记录时间
     */
    int lastTime = 0;
    /**
     * 现在的时间(秒)
     */
    private int nowTime = 0;
    /**
     * The time, calorie and distance last passed to startBroad, compared there to skip announcing
     * a value that has not changed.
     */
    private double nowCal = 0;
    private double nowDistance = 0;
    /**
     * Countdown digit: it starts at 3, drops by one each second, and is set back to 3 when "GO" is
     * shown.
     */
    private int dTime = 3;
    /**
     * 用来控制倒计时
     */
    Handler handler = new Handler();
    /**
     * 减脂广播
     */
    private boolean broadBurning = false;
    /**
     * 放松广播
     */
    private boolean broadRelax = false;
    /**
     * Slides the countdown panel upward by its own height over 500 ms when the countdown reaches
     * "GO".
     */
    private TranslateAnimation mHiddenAction;

    /**
     * A partial wake lock keeps the CPU running so that both threads keep working while the screen
     * is off.
     */
    PowerManager.WakeLock wakeLock = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps run in this order because ButterKnife.bind needs the inflated layout and the
        // orientation setup touches bound views. The Bluetooth check comes before the service is
        // bound and the receiver registered, and onDestroy undoes those two only when the adapter
        // is non-null, which matches the early return below.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_weight_loss_treadmill);
        ButterKnife.bind(this);
        setLightStatusBar(this, true);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { // 竖屏
            setProtaScape();
        } else {//横屏
            setLandScape();
        }
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            ToastUtil.show(WeightLossTreadmillActivity.this, getText(R.string.str_bluetooth_not_support).toString());
            finish();
            return;
        }
        // Starts as true; after this it changes only through the UNCONNECT and CONNECT broadcasts.
        isHeartRateConnected = true;
        initNavigationView();
        Intent gattServiceIntent = new Intent(this, BluetoothConnectService.class);
        bindService(gattServiceIntent, mConnection, Context.BIND_AUTO_CREATE);
        registerBroadcast();
        distanceList = new ArrayList<>();
        timeList = new ArrayList<>();
        heartRateList = new ArrayList<>();
        if (getIntent() != null) {
            Intent intent = getIntent();
            minHeartRate = intent.getIntExtra("minHeartRate", 0);
            maxHeartRate = intent.getIntExtra("maxHeartRate", 0);
            motionTime = intent.getIntExtra("motionTimes", 0);
            isOpenHrc = intent.getBooleanExtra("isOpenHRC", false);
            treadmillAddress = intent.getStringExtra("treadmillAddress");
            heartRateAddress = intent.getStringExtra("heartRateAddress");
            // Sessions under 1200 s (20 minutes) get 2-minute warm-up and relax stages in place of
            // 5. For example, with 900 s the labels read 0-2, 2-13 and 13-15 min. These values
            // must be set before initLineChartView builds those labels.
            if (motionTime < 1200) {
                relaxTime = 2;
                warmUpTime = 2;
            }
            initLineChartView();
        }
        // Both threads start here and run until onDestroy sets their stop flags; the graph thread
        // uses the chart manager created just above.
        new Thread(new SendDataThread()).start();
        llCountDownTime.setVisibility(View.VISIBLE);
        //画心率图
        new Thread() {
            @Override
            public void run() {
                super.run();
                updateHeartRateGraph();
            }
        }.start();
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setDuration(500);
    }
    /**
     * Scales about the view's centre from the start to the end factors; times is the number of
     * extra repeats, so 2 gives three pulses of dTime milliseconds each.
     */
    public static Animation createScaleAni(float fromXScal, float fromYScal, float toXScal, float toYScal, int times, long dTime) {
        Animation clickAnimation = new ScaleAnimation(fromXScal, toXScal,
                fromYScal, toYScal, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        clickAnimation.setDuration(dTime);
        clickAnimation.setRepeatCount(times);
        return clickAnimation;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // acquireWakeLock does nothing when a lock is already held, so repeated onStart calls hold
        // a single lock, which onDestroy releases.
        acquireWakeLock();
    }

    /**
     * 首次进入界面时播放开始运动的语音
     */
    @Override
    protected void onResume() {
        super.onResume();
        // initBroadPara runs on every resume, so it also runs again after returning from
        // VoiceSettingActivity, which the right navigation button opens.
        initBroadPara();
        // isCreate is never reset, so the start voice plays only on the first resume of this
        // instance.
        if(!isCreate){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    runingStartVoice();
                }
            });
            isCreate=true;
        }

    }

    private void initNavigationView() {
        ibtnNavigationBarLeft.setVisibility(View.GONE);
        tvNavigationTitle.setText(getText(R.string.str_weight_loss_training));
        llCountDownTime.setVisibility(View.VISIBLE);
        ibtnNavigationBarRight.setVisibility(View.VISIBLE);
    }

    /**
     * The chart's X range is the planned session length in seconds, and its Y axis runs from 80 to
     * 220 with 8 labels, with gray and red lines at the two heart-rate thresholds. The stage
     * labels use whole minutes: motionTime 1800 with 5-minute stages gives 0-5, 5-25 and 25-30
     * min. The burning label ends at motionMinutes minus warmUpTime, which equals relaxTime in
     * both branches of onCreate.
     */
    private void initLineChartView() {
        dynamicLineChartManager = new DynamicLineChartManager(lcWeightLossHeartRate, null, Color.CYAN, Float.valueOf(motionTime));
        dynamicLineChartManager.setYAxis(220, 80, 8);
        dynamicLineChartManager.setLowLimitLine(minHeartRate, Color.GRAY);
        dynamicLineChartManager.setHightLimitLine(maxHeartRate, Color.RED);
        dynamicLineChartManager.setDescription("");
        motionMinutes = motionTime / 60;
        tvWeightLossWarmUp.setText(getText(R.string.str_warm_up) + "(" + "0-" + warmUpTime + "min)");
        tvWeightLossBurning.setText(getText(R.string.str_burning_fat) + "(" + warmUpTime + "-" + (motionMinutes - warmUpTime) + "min)");
        tvWeightLossRelax.setText(getText(R.string.str_relax) + "(" + (motionMinutes - relaxTime) + "-" + motionMinutes + "min)");
    }

    private void registerBroadcast() {
        // 注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction("CONNECT");
        filter.addAction("READ_DATA");
        filter.addAction("UNCONNECT");
        // The receiver is registered as not exported on every version, so only broadcasts from this
        // app reach it.
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Both stop buttons open PauseOrGoonActy with request code 101; onActivityResult handles the
     * answer by its result code.
     */
    public void onClick(View view) {
        if (view == btnWeightLossStop) {
            startActivityForResult(new Intent(this, PauseOrGoonActy.class), 101);
        } else if (view == ibtnNavigationBarRight) {
            startActivity(new Intent(this, VoiceSettingActivity.class));
        } else if (view == btnWeightLossTopStop) {
            startActivityForResult(new Intent(this, PauseOrGoonActy.class), 101);
        }
    }

    /**
     * 返回数据的处理
     */
    public void readDataProcessing(byte[] dateResult) {
        // Byte 1 of a frame selects the frame type and byte 2 its subtype, as the case comments
        // state.
        int type = dateResult[1];
        switch (type) {
            case 0x51: //跑步机运动状态
                int small = dateResult[2];//0x00：空闲;0x02:倒计时;0x03：运动中;0x04：暂停 ;0x06：自动停止;0x07：运行出错;0x09：减速停止
                switch (small) {
                    case 7://0x07：运行出错;
                        break;
                    case 3://0x03：运动中;
                        // A running frame needs 14 bytes because setRunningData reads up to index
                        // 13; shorter frames are dropped without clearing the pause flags.
                        if (dateResult == null || dateResult.length < 14) {
                            return;
                        }
                        isPause = false;
                        weightLossIsPause = false;
                        setRunningData(dateResult);
                        break;
                    case 0://0x00：空闲;
                        // Idle, pause and auto-stop all end the session the same way; stopSaveData
                        // returns at once after its first run.
                        stopSaveData();
                        break;
                    case 4://0x04：暂停 ;
                        stopSaveData();
                        break;
                    case 6://0x06：自动停止;
                        stopSaveData();
                        break;
                    case 2://0x02:倒计时
                        if (!isStartCountTime) {
                            startCountdownTime();
                            isStartCountTime = true;
                        }
                        break;
                    case 9: // 跑步机处于减速停止的状态
                        // Setting isPause also holds the heart-rate graph loop, which plots
                        // nothing until a running frame clears it.
                        isPause = true;
                        break;
                    default:
                        break;
                }
                break;
            case 0x50:
            case 0x52:
                break;
            case 0x53://返回运动控制
                small = dateResult[2];
                switch (small) {
                    case 1://开始运动
                        isStart = true;
                        break;
                    case 0://返回用户信息
                        isUserInfo = true;
                        break;
                    case 3://停止运动
                        // The stop reply clears isStop so that SendDataThread stops repeating
                        // "stop", then ends the session.
                        isStop = false;
                        stopSaveData();
                        break;
                    default:
                        break;
                }
                break;
            case 0x55://返回手动控制
                // Frames shorter than 4 bytes are ignored, although only byte 2 is read.
                if (dateResult.length < 4) {
                    return;
                }
                int b = dateResult[2];
                // Subtype 0x03 marks a manual pause and shows the pause dialog; 0x06 closes the
                // dialog and clears both pause flags, so the graph thread plots again.
                if (b == 0x03) {
                    if (!weightLossIsPause) {
                        weightLossIsPause = true;
                    }
                    showCommonSingleDialog();
                } else if (b == 0x06) {
                    if (weightLossPauseDialog != null && weightLossPauseDialog.isShowing()) {
                        weightLossPauseDialog.dismiss();
                    }
                    weightLossIsPause = false;
                    isPause = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击暂停后的对话框
     */
    protected void showCommonSingleDialog() {
        // The dialog cannot be cancelled, so only its buttons close it. It is built on the first
        // call and then reused. Stop closes it and sends "stop"; continue sends "continue" only
        // while isPause is true and otherwise shows a toast.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_weighloss_pause_dialog, null);
        Button btnStop = (Button) view.findViewById(R.id.btn_weight_loss_stop);
        Button btnContinue = (Button) view.findViewById(R.id.btn_weight_loss_continue);
        //禁止回退/返回
        if (weightLossPauseDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            weightLossPauseDialog = builder.create();
            weightLossPauseDialog.setCancelable(false);
        }
        weightLossPauseDialog.show();
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (weightLossPauseDialog.isShowing()) {
                    weightLossPauseDialog.dismiss();
                    sendCodeByBt("stop", bluetoothConnectService, treadmillAddress);
                }
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isPause) {
                    ToastUtil.show(WeightLossTreadmillActivity.this, "跑步机处于减速停止状态，请跑步机停稳后再试");
                } else {
                    sendCodeByBt("continue", bluetoothConnectService, treadmillAddress);
                }
            }
        });
    }

    /**
     * 读取心率的距离记录
     */
    private void readHeartRateDistanceRecord(int heartRate) {
        // Called once per plotted second from the graph thread. The first reading above
        // minHeartRate opens an interval at the current distance and time, and the first reading
        // below closes it and records the difference; a reading equal to the threshold changes
        // nothing. For example, rising at 100 s and distance 200 and falling at 400 s and distance
        // 1100 adds 300 to timeList and 900 to distanceList.
        if (heartRate > minHeartRate && !isStartRecord) {
            firstHeartRateUp++;
            firstHeartRateDown = 0;
            if (firstHeartRateUp == 1) {
                isStartRecord = true;
                startDistance = distance;
                startTime = sportTime;
            }
        }
        if (heartRate < minHeartRate && isStartRecord) {
            firstHeartRateDown++;
            firstHeartRateUp = 0;
            if (firstHeartRateDown == 1) {
                lastDistance = distance;
                lastTime = sportTime;
                isStartRecord = false;
                timeList.add(lastTime - startTime);
                distanceList.add(lastDistance - startDistance);
            }
        }
    }
    /**
     * Returns the speed rounded to two decimals, as distance per second times 3.6. With no closed
     * interval it uses the open interval from startDistance and startTime, which are both 0 if the
     * rate never rose, so the whole session is used. With closed intervals only the last pair
     * counts: 900 over 300 s gives 900 * 3.6 / 300 = 10.8. If the two lists differ in size, the
     * whole session is used instead.
     */
    private double calSpeed() {
        double speed;
        if (timeList == null || distanceList == null || timeList.size() == 0 || distanceList.size() == 0) {
            speed = Math.round((double) (distance - startDistance) * 3.6 / (double) (sportTime - startTime) * 100);
            return speed / 100;
        }
        int distance = 0;
        int time = 0;
        if (timeList.size() != distanceList.size()) {
            speed = Math.round((double) this.distance * 3.6 / (double) sportTime * 100);
        } else {
            for (Integer dVal : distanceList) {
                distance = dVal;
            }
            for (Integer tVal : timeList) {
                time = tVal;
            }
            Log.e("calSpeed", timeList.size() + "");
            speed = (double) distance * 3.6 / (double) time;
            Log.e("calSpeed", "timelistsize:" + timeList.size() + "==" + "distancesize" + distanceList.size() + "==" + "speed:" + speed);
            speed = Math.round(speed * 100);
        }
        return speed / 100;

    }
    /**
     * Integer mean of all readings, truncated: 120, 121 and 121 give 120. It returns 0 when there
     * are no readings.
     */
    private int calAverageHeartRate() {
        int averageHeartRate = 0;
        if (heartRateList == null || heartRateList.size() == 0) {
            return averageHeartRate;
        }
        for (Integer hVal : heartRateList) {
            averageHeartRate = averageHeartRate + hVal;
        }
        return averageHeartRate / heartRateList.size();
    }
    /**
     * 设置跑步数据
     */
    private void setRunningData(byte[] dateResult) {
        //解析具体数据
        speed = dateResult[3] & 0xFF;
        slope = dateResult[4] & 0xFF;
        sportTime = ((dateResult[6] & 0xFF) << 8) + (dateResult[5] & 0xFF);
        // Stopping is requested only when the reported time equals motionTime exactly.
        if (sportTime == motionTime) {
            isStop = true;
        }
        distance = ((dateResult[8] & 0xFF) << 8) + (dateResult[7] & 0xFF);
        calorie = ((dateResult[10] & 0xFF) << 8) + (dateResult[9] & 0xFF);
        steps = ((dateResult[12] & 0xFF) << 8) + (dateResult[11] & 0xFF);
        heartRate = dateResult[13] & 0xFF;
        // Each new slope is averaged with the running value, so recent readings weigh most: 4 then
        // 6 gives 5, and a further 2 gives 3 with integer division.
        if (vSlope == 0) {
            vSlope = slope;
        } else {
            vSlope = vSlope + slope;
            vSlope /= 2;
        }
        calStepRate();
        //竖屏的时候
        tvWeightLossTime.setText(StringFormatters.formatTime(sportTime) + "");
        tvWeightLossRemainingTime.setText(StringFormatters.formatTime(motionTime - sportTime) + "");
        // A distance of 1234 becomes 123400 / 1000 = 123.4, rounded to 123 and shown as "1.23".
        // startBroad and stopSaveData parse strDistance back into a number, so its format must
        // stay numeric.
        double dValue = distance * 100;
        dValue = Math.round(dValue / 1000d);
        strDistance = StringFormatters.format2dot(dValue / 100);
        tvWeightLossDistance.setText(strDistance);
        tvWeightLossCal.setText(StringFormatters.formatdot((double) calorie / 10) + "");
        tvWeightLossSteps.setText(steps + "");
        tvWeightLossSpeed.setText(StringFormatters.formatdot((double) speed / 10) + "");

        //横屏的时候
        tvWeightLossTimeLeft.setText(StringFormatters.formatTime(sportTime) + "");
        tvWeightLossRemainingTimeRight.setText(StringFormatters.formatTime(motionTime - sportTime) + "");
        double dValue2 = distance * 100;
        dValue2 = Math.round(dValue2 / 1000d);
        strDistance = StringFormatters.format2dot(dValue2 / 100);
        tvWeightLossDistanceRight.setText(strDistance);
        tvWeightLossCalRight.setText(StringFormatters.formatdot((double) calorie / 10) + "");
        tvWeightLossStepsLeft.setText(steps + "");
        tvWeightLossSpeedLeft.setText(StringFormatters.formatdot((double) speed / 10) + "");
        //播报跑步机数据
        startBroad(sportTime, (double) calorie / 10, Double.valueOf(strDistance), heartRate, steps, speed);
    }

    /**
     * 语音播报运动数据，按播报类型对应的数值未变化时不播报
     */
    private void startBroad(int time, double calorie, double distince, int heartRate, int stride, float speed) {
        // 按时间播报
        if (broadType == 2 && nowTime == time) {
            return;
        }
        // 按距离播报
        if (broadType == 1 && nowDistance == distince) {
            return;
        }
        // 按卡路里播报
        if (broadType == 3 && nowCal == calorie) {
            return;
        }
        nowTime = time;
        nowCal = calorie;
        nowDistance = distince;
        Log.e("basenotitle", broadFinish + "");
        // At the second the warm-up ends and the second the burn stage ends, the data announcement
        // is posted one second later.
        if (time == warmUpTime * 60 || time == (motionMinutes - warmUpTime) * 60) {
            // With warmUpTime 5 and motionMinutes 30 this fires at 300 s and 1500 s. The lambda
            // captures this frame's values, so the delayed announcement reports them, not later
            // ones.
            handler.postDelayed(() -> startBroadCast(false, time, distince, calorie, heartRate + "", "",
                    "" + StringFormatters.formatdot((double) speed / 10), stride + "", ""), 1000);
            return;
        }
        startBroadCast(false,
                time,
                distince,
                calorie,
                heartRate + "",
                "",
                "" + StringFormatters.formatdot((double) speed / 10),
                stride + "", "");

    }
    /**
     * 计算步频
     */
    private void calStepRate() {
        // Cadence is total steps times 60 over elapsed seconds, so 150 steps at 60 s gives 150. A
        // frame is kept only when its time differs from the last stored sample, which keeps one
        // sample per second even though frames repeat.
        RunningData rd = new RunningData();
        if (sportTime == 0) {
            rd.value = 0;
        } else {
            rd.value = steps * 60 / sportTime;
        }
        rd.xrow = sportTime;
        //每秒采集一个点数据存储
        if (mSecList.size() > 0 && mSecList.get(mSecList.size() - 1).xrow != sportTime) {
            mSecList.add(rd);
        } else if (mSecList.size() == 0) {
            mSecList.add(rd);
        }
        // From each full 300-entry list the entries at 30, 90, 150, 210 and 270 (the middle of
        // each 60-entry block) move up a level, and the list is cleared, so mSecList holds at most
        // the last 299 seconds.
        if (mSecList.size() == 300) {
            for (int i = 0 ; i < 5 ;i++){
                RunningData runningData=mSecList.get(i*60+30);
                mMinList.add(runningData);
            }
            mSecList.clear();
        }
        if (mMinList.size() == 300) {
            for (int i = 0 ; i < 5 ;i++){
                RunningData runningData=mMinList.get(i*60+30);
                mHouList.add(runningData);
            }
            mMinList.clear();
        }

    }
    /**
     * 结束运动，整理运动数据并跳转到结果页
     */
    private void stopSaveData() {
        // The lock and the isSaveData flag together let this method run at most once for each
        // activity. Sessions under 15 s or with zero distance or zero steps close without results,
        // and these checks also keep the later divisions by sportTime and steps from dividing by
        // zero.
        synchronized (this) {
            if (isSaveData) {
                return;
            }
            isSaveData = true;
            if (sportTime < 15) {
                Toast.makeText(WeightLossTreadmillActivity.this, R.string.str_weight_time_too_short, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            if (distance == 0) {
                Toast.makeText(WeightLossTreadmillActivity.this, R.string.str_weight_distance_is_zero, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            if(steps==0){
                Toast.makeText(WeightLossTreadmillActivity.this, R.string.str_weight_step_is_zero, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            // distance * 3600 / sportTime gives metres per hour, and dividing by 1000 gives km/h:
            // 3000 in 1200 s gives 9000, that is 9.0.
            int intAvgSpeed = distance * 3600 / sportTime;//米/小时
            final float averageSpeed = Float.valueOf(StringFormatters.format2dot((double) intAvgSpeed / 1000));//平均速度
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The final announcement reports the average heart rate and average speed
                    // rather than the latest values; it is posted to the UI thread.
                    startBroadCast(true, sportTime, Math.round((double) distance * 100 / 1000) / 100.0, (double) calorie / 10, calAverageHeartRate() + "", "", averageSpeed + "", steps + "", "");
                }
            });
            // The stride comes from the displayed kilometres times 100000 divided by steps, so
            // 1.23 km over 1600 steps gives 76. The cadence is steps per minute over the whole
            // session.
            final double dis = Double.valueOf(strDistance) * 100000;
            int step_sw = (int) (dis / steps);//步幅
            int step_pl = steps * 60 / sportTime;//步频
            final String lf = step_pl + "", bf = step_sw + "";
            SportDetailInfoModel sportDetailInfoModel = new SportDetailInfoModel();
            sportDetailInfoModel.setEndDate(System.currentTimeMillis());
            sportDetailInfoModel.setStartDate(System.currentTimeMillis() - (sportTime * 1000L));
            sportDetailInfoModel.setLongTime(sportTime);
            sportDetailInfoModel.setKilometer(Float.parseFloat(strDistance));
            sportDetailInfoModel.setCalorie((float) ((double) calorie / 10));
            sportDetailInfoModel.setHeartRate(calAverageHeartRate());
            sportDetailInfoModel.setStep(steps);
            sportDetailInfoModel.setAverageGrade(vSlope);
            sportDetailInfoModel.setPace(Integer.valueOf(lf));
            sportDetailInfoModel.setAverageStride(Integer.valueOf(bf));
            // Stored as whole seconds per displayed kilometre, so 1200 s over 3.0 km gives "400".
            sportDetailInfoModel.setAverageSpeed((int) ((double) sportTime / Double.valueOf(strDistance)) + "");
            sportDetailInfoModel.setOptimumSpeed(calSpeed() + "");
            Log.e("resultData", "配速：" +  sportDetailInfoModel.getAverageSpeed() + "速度" + averageSpeed + "步频" + sportDetailInfoModel.getPace() + "步幅" + sportDetailInfoModel.getAverageStride());
            sportDetailInfoModel.setAverageVelocity(averageSpeed);
            // Five evenly spaced samples are taken from the coarsest non-empty level, plus the
            // newest per-second sample. With 137 per-second samples the step is 27, giving indices
            // 26, 53, 80, 107 and 134, and index 136 is appended because it differs from 134.
            ArrayList<RunningData> stepRateList = new ArrayList<>();
            if (mHouList.size() > 0) {
                int maxList = 5;
                int step = mHouList.size() / maxList;
                for (int i = 0; i < maxList; i++) {
                    stepRateList.add(mHouList.get((i + 1) * step - 1));
                }
                if (mSecList.size() > 0) {
                    stepRateList.add(mSecList.get(mSecList.size() - 1));
                }
            } else if (mMinList.size() > 0) {
                int maxList = 5;
                int step = mMinList.size() / maxList;
                for (int i = 0; i < maxList; i++) {
                    stepRateList.add(mMinList.get((i + 1) * step - 1));
                }
                if (mSecList.size() > 0) {
                    stepRateList.add(mSecList.get(mSecList.size() - 1));
                }
            } else if (mSecList.size() > 0) {
                int maxList = 5;
                int step = mSecList.size() / maxList;
                for (int i = 0; i < maxList; i++) {
                    stepRateList.add(mSecList.get((i + 1) * step - 1));
                }
                if (mSecList.size() - 1 != step * maxList - 1) {
                    stepRateList.add(mSecList.get(mSecList.size() - 1));
                }
            }
            // The model goes through ApplicationEx and the cadence list through the intent; this
            // screen then finishes, so the back key cannot return to it.
            ApplicationEx.setSportDetailInfoModel(sportDetailInfoModel);
            Intent intent2 = new Intent(this, WeightLossResultActivity.class);
            intent2.putExtra("stepRateData", stepRateList);
            intent2.putExtra("isUploadData",true);
            startActivity(intent2);
            finish();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case 101: // PauseOrGoonActy
                Bundle info = data.getExtras();
                int pauseOrGoon = info.getInt("PAUSEOROVER");
                Logger.v("pauseOrGoon==" + pauseOrGoon);
                if (pauseOrGoon == 0) {
                    isStop = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdownTime() {
        // Shows 3 at once, then 2 and 1 a second apart, and "GO" one second after 1. At "GO" it
        // hides the panel with the slide animation, announces the warm-up stage and resets dTime
        // to 3. The repeated posts all use the shared handler.
        llCountDownTime.setVisibility(View.VISIBLE);
        tvWeightLossCountdown.setText(dTime + "");
        tvWeightLossCountdown.clearAnimation();
        tvWeightLossCountdown.startAnimation(Tools.createScaleAni(2, 2, 1, 1, 0, 300));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dTime--;
                if (dTime == 0) {
                    dTime = 3;
                    tvWeightLossCountdown.setText("GO");
                    llCountDownTime.startAnimation(mHiddenAction);
                    llCountDownTime.setVisibility(View.GONE);
                    broadSportStage(getString(R.string.str_warm_sport_stage));
                    return;
                }
                tvWeightLossCountdown.setText(dTime + "");
                tvWeightLossCountdown.clearAnimation();
                tvWeightLossCountdown.startAnimation(Tools.createScaleAni(2, 2, 1, 1, 0, 300));
                handler.postDelayed(this, 1000);
            }
        }, 1000);
    }
    @Override
    protected void onDestroy() {
        // Both loop flags are set before anything is torn down. The graph loop sees its flag
        // within one second and the send loop within 200 ms.
        isStopAddData = true;
        if (mBluetoothAdapter != null) {
            unregisterReceiver(mReceiver);
            unbindService(mConnection);
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
        isDestroy = true;
        isStartBurning = false ;
        releaseWakeLock();
        super.onDestroy();
    }
    /**
     * 开始更新心率
     */
    private void updateHeartRateGraph() {
        // Runs on its own thread and adds one chart point per second, at most motionTime points.
        // It ends for good on onDestroy; while either pause flag is set it skips plotting.
        while (heartRateAddTimes < motionTime && !isStopAddData) {
            Log.e("testhhhh", heartRateAddTimes + "");
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (isPause || weightLossIsPause) {
                continue;
            }
            Log.e("testSeconds", heartRateAddTimes + "===" + sportTime);
            // The plotted value is shifted to fit the chart's range starting at 80: 120 plots 139,
            // 60 plots (60 - 40) / 5 + 90 = 94, and 0 plots 80.
            if (nowHeartRate >= 80) {
                dynamicLineChartManager.addEntry(nowHeartRate + 19);
            } else if (nowHeartRate >= 40 && nowHeartRate < 80) {
                dynamicLineChartManager.addEntry((nowHeartRate - 40) / 5 + 90);
            } else {
                dynamicLineChartManager.addEntry(nowHeartRate / 5 + 80);
            }
            heartRateAddTimes++;
            readHeartRateDistanceRecord(nowHeartRate);
            // The pulse gets faster as the rate rises: 120 gives 700 ms per pulse, three pulses in
            // all. A rate of 0 leaves the duration at 0, and the UI task then skips the animation.
            int duration = 0;
            if (nowHeartRate > 0 && nowHeartRate < 50) {
                duration = 1000;
            } else if (nowHeartRate >= 50 && nowHeartRate < 100) {
                duration = 900;
            } else if (nowHeartRate >= 100 && nowHeartRate < 150) {
                duration = 700;
            } else if (nowHeartRate >= 150 && nowHeartRate < 200) {
                duration = 500;
            } else if (nowHeartRate >= 200) {
                duration = 300;
            }
            final int finalDuration = duration;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (nowHeartRate == 0) {
                        //表示未连接或者断线
                        return;
                    }
                    ivWeightLossHeart.startAnimation(createScaleAni(1, 1, 0.7f, 0.7f, 2, finalDuration));
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and a toast is shown, so the screen can be left only through
        // the stop flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取下传指令
     * 一开始热身，到达maxHeartRate之后进入减脂状态
     */
    private byte[] getNowOrder() {
        // Builds a 4-byte command: 0x51, a mode byte, the current heart rate and maxHeartRate,
        // where the byte casts keep only the low 8 bits. With control off the mode byte is 0x00;
        // otherwise it depends on the stage by sportTime. With 5-minute stages and a 30-minute
        // session, warm-up is below 300 s, burning runs from 300 to 1499 s and relax starts at
        // 1500 s. This runs on SendDataThread, so the stage announcements are also started from
        // that thread, once each because of broadBurning and broadRelax.
        byte[] order = new byte[4];
        order[0] = (byte) 0x51;
        if (!isOpenHrc) {
            order[1] = 0x00;
        } else {
            if (sportTime < warmUpTime * 60) { //热身
                // A heart rate above maxHeartRate during warm-up switches to the burning mode
                // early, and isStartBurning keeps it there for the rest of the warm-up.
                if (nowHeartRate > maxHeartRate || isStartBurning) {
                    isStartBurning = true;
                    order[1] = 0x01;
                    if (!broadBurning) {
                        broadSportStage(getString(R.string.str_burning_sport_stage));
                        broadBurning = true;
                    }
                } else {
                    order[1] = (byte) 0x81;
                }
            } else if (sportTime >= warmUpTime * 60 && sportTime < (motionMinutes - relaxTime) * 60) {    //减脂
                order[1] = 0x01;
                if (!broadBurning) {
                    broadSportStage(getString(R.string.str_burning_sport_stage));
                    broadBurning = true;
                }
            } else if (sportTime >= (motionMinutes - relaxTime) * 60) {    //放松
                order[1] = 0x41;
                isBurning = false;
                if (!broadRelax) {
                    broadSportStage(getString(R.string.str_relax_sport_stage));
                    broadRelax = true;
                }
            }
        }
        order[2] = (byte) nowHeartRate;
        order[3] = (byte) maxHeartRate;
        return order;
    }

    private void broadSportStage(String next) {
        // broadFinish is cleared even when no ttsController exists. The speech speed is set to "5"
        // before each stage is spoken.
        broadFinish = false;
        if (ttsController == null) {
            return;
        }
        Map<String, String> paramEtc = new HashMap<>();
        paramEtc.put(SpeechSynthesizer.PARAM_SPEED, "5");
        ttsController.setParams(paramEtc);
        ttsController.speak(next);
    }

    /**
     * Every 200 ms it sends the command from getNowOrder while a treadmill address is set and no
     * stop is pending. While isStop is set it sends "stop" every tick until the stop reply clears
     * it. It ends once isDestroy is set, or on interruption.
     */
    private class SendDataThread implements Runnable {
        @Override
        public void run() {
            try {
                while (!isDestroy) {
                    Thread.sleep(200);
                    if (!StringUtils.isEmpty(treadmillAddress) && !isStop) {
                        byte[] order = getNowOrder();
                        // If the service is not bound yet when a command is due, the thread
                        // skips this tick and tries again on the next.
                        if (bluetoothConnectService == null) {
                            continue;
                        }
                        processSendData(bluetoothConnectService, order, treadmillAddress);
                    } else {
                        if (isStop) {
                            sendCodeByBt("stop", bluetoothConnectService, treadmillAddress);
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("weightLoss", "屏幕方向" + newConfig.orientation);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横屏
            setLandScape();
        } else { //竖屏
            setProtaScape();
        }
    }

    /**
     * 设置横屏
     */
    private void setLandScape() {
        // Landscape hides the system bars and shows the side data columns, the top stop button and
        // the landscape heart-rate block in place of their portrait versions.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        rlWeightLossData.setVisibility(View.GONE);
        llLeftData.setVisibility(View.VISIBLE);
        llRightData.setVisibility(View.VISIBLE);
        btnWeightLossStop.setVisibility(View.GONE);
        btnWeightLossTopStop.setVisibility(View.VISIBLE);
        llHeartRateSign.setPadding(Util.dp2px(this, 95), Util.dp2px(this, 10), Util.dp2px(this, 10), Util.dp2px(this, 10));
        rlHeartPortrait.setVisibility(View.GONE);
        rlHeartRateLand.setVisibility(View.VISIBLE);
        viewLineStop.setVisibility(View.GONE);
    }
    /**
     * 设置竖屏
     */
    private void setProtaScape() {
        // Portrait restores the system bars and reverses every visibility change made by
        // setLandScape, including the left padding of the heart-rate legend.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        rlWeightLossData.setVisibility(View.VISIBLE);
        llLeftData.setVisibility(View.GONE);
        llRightData.setVisibility(View.GONE);
        btnWeightLossStop.setVisibility(View.VISIBLE);
        btnWeightLossTopStop.setVisibility(View.GONE);
        llHeartRateSign.setPadding(Util.dp2px(this, 15), Util.dp2px(this, 10), Util.dp2px(this, 0), Util.dp2px(this, 10));
        rlHeartPortrait.setVisibility(View.VISIBLE);
        rlHeartRateLand.setVisibility(View.GONE);
        viewLineStop.setVisibility(View.VISIBLE);
    }
    /**
     * The lock is acquired with no timeout and is held until releaseWakeLock runs in onDestroy.
     */
    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "updateHeartRate");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    // 释放设备电源锁
    private void releaseWakeLock() {
        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }
    }
    /**
     * The window content is set only after show. The first button closes the dialog and, if the
     * box is ticked, writes "needNotice" as "0" through Tools.dm_write. The second button calls
     * openGodMode and leaves the dialog open; this dialog can be closed only by the first button.
     */
    public void AlertDlg4(Activity context) {
        final android.app.AlertDialog alertDlg = new android.app.AlertDialog.Builder(context).create();
        // show the alert dialog
        alertDlg.show();
        alertDlg.setCanceledOnTouchOutside(false);
        alertDlg.setCancelable(false);
        Window window = alertDlg.getWindow();
        window.setContentView(R.layout.custom_alert_dlg4);
        View v = window.getDecorView();
        final CheckBox ck_1 = (CheckBox) v.findViewById(R.id.ck_1);
        View cad_btn1 = v.findViewById(R.id.cad_btn1);
        cad_btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDlg.dismiss();
                if (ck_1.isChecked()) {
                    Tools.dm_write("needNotice", "0", context);
                }
            }
        });
        View cad_btn2 = v.findViewById(R.id.cad_btn2);
        cad_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGodMode();
            }
        });
    }
    /**
     * Opens a settings screen of another installed app by explicit component, passing this app's
     * package name and label; startActivity throws ActivityNotFoundException when that component
     * is missing.
     */
    public void openGodMode() {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity");
        intent.setComponent(componentName);
        intent.putExtra("package_name", getPackageName());
        intent.putExtra("package_label", getString(R.string.shua));
        startActivity(intent);
    }
}
