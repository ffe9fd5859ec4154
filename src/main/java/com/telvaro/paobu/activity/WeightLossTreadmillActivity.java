/*
 * Runs a heart-rate-guided treadmill session screen. A broadcast receiver passes heart-rate values
 * and treadmill status packets to handlePacket, which refreshes the shown figures, fills the
 * sampling lists and records split times. A background thread sends a four-byte control packet to
 * the treadmill every 200 ms, and its mode byte follows the warm-up, burn and relax phases. A
 * second thread ticks once per second to draw the heart-rate chart, track spans above the lower
 * threshold and pulse the heart icon. Session length, thresholds and device addresses come from
 * the launching intent in onCreate, and finishSport builds and stores the summary at most once.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.bluetooth.CommandUtil;

import android.annotation.SuppressLint;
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.tts.client.SpeechSynthesizer;
import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.StretchRelaxListActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.defineView.DynamicLineChartManager;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 减重模式
 */
public class WeightLossTreadmillActivity extends BaseActivity {
    /**
     * Session length in seconds; onCreate overwrites this default with the "motionTimes" extra,
     * which falls back to 0 when the extra is absent.
     */
    private int totalSeconds = 40 * 60; // 运动总秒数
    @BindView(R.id.lc_weight_loss_heart_rate)
    LineChart lcWeightLossHeartRate;
    private DynamicLineChartManager heartRateChartManager;// 心率数据
    @BindView(R.id.tv_weight_loss_heart_rate)
    TextView tvWeightLossHeartRate;
    @BindView(R.id.tv_weight_loss_heart_rate_land)
    TextView tvWeightLossHeartRateLand;//横屏心率
    @BindView(R.id.tv_weight_loss_time)
    TextView tvWeightLossTime;// 时长
    @BindView(R.id.tv_weight_loss_cal)
    TextView tvWeightLossCal;// 卡路里
    @BindView(R.id.tv_weight_loss_distance)
    TextView tvWeightLossDistance;// 里程
    @BindView(R.id.tv_weight_loss_remaining_time)
    TextView tvWeightLossRemainingTime;// 剩余时间
    @BindView(R.id.tv_weight_loss_speed)
    TextView tvWeightLossSpeed;// 速度
    @BindView(R.id.tv_weight_loss_steps)
    TextView tvWeightLossSteps;// 步数
    /**
     * Lower threshold: updateHeartRateZones opens and closes the above-threshold spans against
     * this value, and the chart draws it as the low limit line.
     */
    private int minHeartRate;// 最低心率阈值
    /**
     * Upper threshold: during warm-up a heart rate above it switches the control packet to burn
     * mode, and it is sent as the packet's last byte.
     */
    private int maxHeartRate;// 最高心率阈值

    @BindView(R.id.ll_sign_right)
    LinearLayout llSignRight;
    @BindView(R.id.ll_left_data)
    LinearLayout llLeftData;//左 右 布局
    @BindView(R.id.ll_right_data)
    LinearLayout llRightData;


    private BluetoothAdapter bluetoothAdapter;
    /**
     * Counters reset each other, so each reaches 1 exactly on the tick where the span state flips.
     */
    private int aboveCount = 0;// 心率高于阈值计数
    private int belowCount = 0;// 心率低于阈值计数
    private boolean inHighZone = false;// 是否超过心率阈值
    BluetoothConnectService connectService;
    private boolean destroyed = false;
    /**
     * Ticks counted by runSportLoop's own one-second sleeps; the loop ends once this reaches
     * totalSeconds.
     */
    private int elapsedTicks = 0;// 循环读秒（单位秒）
    /**
     * Elapsed time reported by the treadmill in status packets; phase choice, zones, splits and
     * the saved result all use this value rather than elapsedTicks.
     */
    private int elapsedSeconds;// 实际读秒
    /**
     * Calories in tenths, as read from the packet; the code divides by 10 for display and saving.
     */
    private int calorieTenths;// 卡路里消耗
    /**
     * Speed in tenths of km/h, e.g. 80 is shown as 8.0.
     */
    private int speedTenths;//速度
    private int levelValue;//等级
    /**
     * Distance in meters; it is converted to km with two decimals for display and splits.
     */
    private int distanceMeters;//里程
    private int steps;//步数
    private int auxFlag;
    private int heartRate = 0;//心率
    private boolean heartRateEnabled = false;// 是否打开心率
    private boolean heartRateConnected;// 心率设备是否已连接
    private boolean sendingStopped = false;
    private boolean treadmillStarted = false;//跑步机是否已经开始
    private boolean timeUp = false;// 时间结束
    private boolean treadmillStopping = false;// 跑步机停止
    private boolean countdownStarted = false;//是否已经开始倒计时
    private boolean countdownShown = false;//是否已经显示了倒计时面板
    private boolean resultSaved = false;//结果是否以及保存

    /**
     * One entry per status packet, so averageLevel weights each packet equally.
     */
    private List<Integer> levelHistory = new ArrayList<>();//记录等级历史数据，用于计算平均等级


    /**
     * Warm-up and cool-down lengths in minutes; onCreate lowers both to 2 for sessions under 20
     * minutes.
     */
    private int warmUpMinutes = 5; //热身时间
    private int coolDownMinutes = 5;//放松时间
    /**
     * Set by initChart from totalSeconds; the phase boundaries in buildControlPacket and
     * reportProgress depend on it.
     */
    private int totalMinutes; // 总的分钟数
    private boolean paused = false;// 跑步机是否处于暂停状态
    /**
     * Three levels of cadence samples: rawSamples holds up to one sample per treadmill second, and
     * each full 300 entries are thinned into 5 entries of the next level.
     */
    private ArrayList<RunningData> rawSamples = new ArrayList<>();
    private ArrayList<RunningData> mediumSamples = new ArrayList<>();
    private ArrayList<RunningData> coarseSamples = new ArrayList<>();
    /**
     * Parallel lists: entry i of zoneTimes and zoneDistances describe the same span above
     * minHeartRate, in seconds and meters.
     */
    private List<Integer> zoneTimes;//区间运动时间
    private List<Integer> zoneDistances;//区间运动距离
    /**
     * Every heart-rate value received, used for the average saved with the result.
     */
    private List<Integer> heartRateSamples;//心率

    private boolean deviceConnected = false;
    /**
     * Cleared when the heart-rate device reconnects.
     */
    private boolean reconnectPending = false;//判断是否正在重连蓝牙
    /**
     * Keeps startCountdownBroadcast to the first onResume.
     */
    private boolean initialized = false; // 判断是否已经初始化
    /**
     * Once set during warm-up, the control packet stays in burn mode even if the heart rate falls
     * again.
     */
    private boolean burnStageEntered = false;//用于记录是否已经进入燃脂阶段

    /**
     * Holds the bound service while connected; ControlSender skips sending and the scan callback
     * calls connect on it, so it is null until binding completes.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            BluetoothConnectService.LocalBinder binder = (BluetoothConnectService.LocalBinder) iBinder;
            connectService = binder.getService();
        }

        public void onServiceDisconnected(ComponentName componentName) {
            connectService = null;
        }
    };

    /**
     * Receives events from the connection service: heart-rate values and treadmill packets,
     * disconnects and connects, matched against the two addresses from the launching intent.
     */
    BroadcastReceiver dataReceiver = new BroadcastReceiver() {

        @SuppressLint("NewApi")
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            BluetoothDevice dev;
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                dev = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            } else if ("READ_DATA".equals(action)) { // 心率或者数据设备数据
                String result = intent.getStringExtra("BLUE_READ_HEART_DATA");
                if (!(CommonUtils2.isNullOrEmpty(result))) {
                    // The value is stored both as the current rate and in the samples for the
                    // average.
                    heartRate = Integer.valueOf(result);
                    heartRateSamples.add(heartRate);
                    Log.e("testhhh0", heartRate + "");
                }
                // The labels are refreshed on every READ_DATA, showing the last known rate when
                // this broadcast carried none.
                tvWeightLossHeartRate.setText(String.valueOf(heartRate));
                tvWeightLossHeartRateLand.setText(String.valueOf(heartRate));
                byte[] bytesData = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                if (bytesData != null) {
                    handlePacket(bytesData);
                }
            } else if ("UNCONNECT".equals(action)) {
                // 蓝牙断开连接
                String address = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                if (CommonUtils2.isNullOrEmpty(address)) {
                    return;
                }
                // A lost heart-rate device starts an LE scan; leScanCallback reconnects when that
                // address is seen again, and a CONNECT for it stops the scan.
                if (address.equals(heartRateAddress)) {
                    heartRateConnected = false;
                    ToastUtils.show(WeightLossTreadmillActivity.this, getText(R.string.str_heart_rate_lost_connection).toString());
                    heartRate = 0;
                    // 开始心率搜索
                    bluetoothAdapter.startLeScan(leScanCallback);
                    deviceConnected = false;

                } else if (address.equals(treadmillAddress)) {
                    finishSport();
                }
            } else if ("CONNECT".equals(action)) {
                // 蓝牙连接成功
                String jsonStr = intent.getStringExtra("BLUE_CONNECT_INFO");
                // If the JSON cannot be parsed, the three fields keep their previous values and
                // the checks below use those.
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    serverId = obj.get("serverID").toString();
                    deviceName = obj.get("name").toString();
                    connectedAddress = obj.get("address").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (CommonUtils2.isNullOrEmpty(connectedAddress)) {
                    return;
                }
                // Only the heart-rate device's reconnect is acted on here; a treadmill connect
                // changes nothing.
                if (connectedAddress.equals(heartRateAddress)) {
                    heartRateConnected = true;
                    bluetoothAdapter.stopLeScan(leScanCallback);
                    deviceConnected = true;
                    reconnectPending = false;
                    ToastUtils.show(WeightLossTreadmillActivity.this, getText(R.string.str_heart_rate_reconnecting_success).toString());

                }
            }
        }

    };

    private String heartRateAddress;
    private String treadmillAddress;
    String serverId = "";
    String connectedAddress = "";
    String deviceName = "";
    private String distanceText;// 跑步里程（千米）
    @BindView(R.id.tv_weight_loss_time_left)
    TextView tvWeightLossTimeLeft;//时间
    @BindView(R.id.tv_weight_loss_steps_left)
    TextView tvWeightLossStepsLeft;//步数
    @BindView(R.id.tv_weight_loss_distance_right)
    TextView tvWeightLossDistanceRight; //里程
    @BindView(R.id.tv_weight_loss_speed_left)
    TextView tvWeightLossSpeedLeft;//速度
    @BindView(R.id.tv_weight_loss_cal_right)
    TextView tvWeightLossCalRight;//卡路里
    @BindView(R.id.tv_weight_loss_remaining_time_right)
    TextView tvWeightLossRemainingTimeRight;
    @BindView(R.id.btn_weight_loss_stop)
    Button btnWeightLossStop;//暂停按钮

    @BindView(R.id.tv_weight_loss_warm_up_right)
    TextView tvWeightLossWarmUpRight;//热身

    @BindView(R.id.tv_weight_loss_burning_right)
    TextView tvWeightLossBurningRight;//燃脂

    @BindView(R.id.tv_weight_loss_relax_right)
    TextView tvWeightLossRelaxRight;//放松

    @BindView(R.id.ibtn_normal_treadmill_setting)
    ImageButton ibtnNormalTreadmillSetting;//设置

    // 計數
    @BindView(R.id.tv_weight_loss_countdown)
    TextView tvWeightLossCountdown;
    @BindView(R.id.ll_count_down_time)
    LinearLayout llCountDownTime;

    @BindView(R.id.iv_weight_loss_heart)
    ImageView ivWeightLossHeart;//心率放大特效

    @BindView(R.id.rl_weight_loss_heart_rate_graph)
    RelativeLayout rlWeightLossHeartRateGraph;  //心率曲线

    @BindView(R.id.rl_weight_loss_stop)
    RelativeLayout rlWeightLossStop; //暂停按钮

    @BindView(R.id.rl_weight_loss_title)
    RelativeLayout rlWeightLossTitle; //顶部标题

    @BindView(R.id.rl_weight_loss_data)
    LinearLayout rlWeightLossData; //里程消耗卡路里

    @BindView(R.id.rl_heart_portrait_land)
    RelativeLayout rlHeartPortraitLand; //横屏右侧心率

    @BindView(R.id.rl_heart_portrait)
    RelativeLayout rlHeartPortrait;//中间心率


    // 弹框
    private AlertDialog pauseDialog = null;
    private boolean pauseDialogShown = false;
    int startDistance = 0; // 开始的里程
    int startSeconds = 0; // 开始的时间
    int endDistance = 0;// 结束的里程
    int endSeconds = 0; // 结束的时间

    private List<Integer> splitTimes = new ArrayList<>();
    private double lastSplitDistance = 0.0;
    private int lastUsedTime = 0;
    private double lastKcal = 0.0;
    private double lastDistance = 0.0;
    private int countdownSeconds = 3;
    Handler uiHandler = new Handler();
    private TranslateAnimation slideOutAnimation;
    private boolean warmUpAnnounced = false;
    private boolean relaxAnnounced = false;

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        // Acquired only when none is held, so repeated onStart calls keep one lock; it stays held
        // until releaseWakeLock in onDestroy.
        if (wakeLock2 == null) {
            final PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock2 = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "updateHeartRate");
            if (null != wakeLock2) {
                wakeLock2.acquire();
            }
        }
    }

    /**
     * 扫描到心率设备后重新连接
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, final byte[] scanRecord) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!(CommonUtils2.isNullOrEmpty(device.getAddress()))) {

                        if (device.getAddress().equals(heartRateAddress)) {
                            connectService.connect(heartRateAddress);
                        }
                    }
                }
            });

        }

    };


    /**
     * Records the time spent on each 0.5 km stretch; e.g. 0.5 km reached at 180 s stores 180, then
     * 1.0 km at 370 s stores 370 - 180 = 190. The equality guard keeps repeated packets at the
     * same distance from adding a split twice.
     */
    private void recordSplit(int totalSec, double distance) {
        if (lastSplitDistance == distance) {
            return;
        }
        if (distance > 0 && CommonUtils2.isMultipleOf(distance, .5)) {
            if (null == splitTimes || splitTimes.size() == 0) {
                splitTimes.add(totalSec);
            } else {// 计算当前分段使用的时间
                // Earlier splits add up to the time at the previous mark, so the difference is
                // this stretch's time.
                int times = 0;
                for (Integer split : splitTimes) {
                    times += split;
                }
                splitTimes.add(totalSec - times);
            }
            lastSplitDistance = distance;
        }
    }

    // 按播报类型去重后发送运动数据广播
    private void reportProgress(final int usedTime, final double kcal, final double distance, final int heartRate, final int steps, final String speed) {
        // broadcastType picks what must change before a new report is sent: 2 compares time, 1
        // distance and 3 calories; other values report every call.
        if (broadcastType == 2) {
            if (lastUsedTime == usedTime) {
                return;
            }
        } else if (broadcastType == 1) {
            if (lastDistance == distance) {
                return;
            }
        } else if (broadcastType == 3) {
            if (lastKcal == kcal) {
                return;
            }
        }
        // All three are stored whatever the type, so a later type change compares against the
        // latest values.
        lastUsedTime = usedTime;
        lastKcal = kcal;
        lastDistance = distance;

        // 阶段转换时等待一秒
        if (usedTime == warmUpMinutes * 60 || usedTime == (totalMinutes - warmUpMinutes) * 60) {
            uiHandler.postDelayed(() -> broadcastSportStatus(false, usedTime, distance, kcal, "" + heartRate, "", "" + speed, "" + steps, ""), 1000);
            return;
        }
        broadcastSportStatus(false, usedTime, distance, kcal, "" + heartRate, "", "" + speed, "" + steps, "");
    }


    /**
     * ScaleAnimation takes fromX, toX, fromY, toY, so the parameters are passed in that order; the
     * pivot is the view's center.
     */
    public static Animation createScaleAnimation(
            float scaleXFrom,
            float scaleYFrom,
            float scaleXTo,
            float scaleYTo,
            int repeatCount,
            long duration) {
        Animation anim = new ScaleAnimation(scaleXFrom, scaleXTo, scaleYFrom, scaleYTo,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F);
        anim.setDuration(duration);
        anim.setRepeatCount(repeatCount);
        return anim;
    }

    /**
     * Uses only minHeartRate: a rate above it opens a span, below it closes one, and a rate equal
     * to it changes nothing. E.g. entering at 120 s and 300 m and leaving at 420 s and 1300 m
     * stores 300 s and 1000 m.
     */
    private void updateHeartRateZones(int heartRate) {
        if (heartRate > minHeartRate && !inHighZone) {
            aboveCount++;
            belowCount = 0;
            if (aboveCount == 1) {
                inHighZone = true;
                startDistance = distanceMeters;
                startSeconds = elapsedSeconds;
            }
        }
        if (heartRate < minHeartRate && inHighZone) {
            belowCount++;
            aboveCount = 0;
            if (belowCount == 1) {
                endDistance = distanceMeters;
                endSeconds = elapsedSeconds;
                inHighZone = false;
                zoneTimes.add(endSeconds - startSeconds);
                zoneDistances.add(endDistance - startDistance);
            }
        }
    }

    /**
     * Also clears paused, so onContinueClicked rejects a continue until the treadmill reports a
     * stop again.
     */
    private void dismissPauseDialog() {
        if (pauseDialog == null) {
            return;
        }
        if (pauseDialog.isShowing()) {
            pauseDialog.dismiss();
        }
        pauseDialogShown = false;
        paused = false;
    }

    /**
     * 注册蓝牙数据广播
     */
    private void registerReceivers() {
        // Only these four actions are filtered, and the receiver is registered as not exported, so
        // only broadcasts from this app reach it.
        IntentFilter inFilter = new IntentFilter();
        inFilter.addAction(BluetoothDevice.ACTION_FOUND);
        inFilter.addAction("CONNECT");
        inFilter.addAction("READ_DATA");
        inFilter.addAction("UNCONNECT");
        registerReceiver(dataReceiver, inFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    /**
     * Runs on its own thread until onDestroy sets sendingStopped; every 200 ms it sends the
     * control packet, or, once timeUp is set, the stop command instead.
     */
    private class ControlSender implements Runnable {
        public void run() {
            try {
                while (!sendingStopped) {
                    Thread.sleep(200);
                    //在跑步点结束的时候跑步机已经停止了
                    if (!CommonUtils2.isNullOrEmpty(treadmillAddress) && !timeUp) {
                        byte[] datas = buildControlPacket();
                        // The packet is built before this check, so the announcements in
                        // buildControlPacket can play before the service is bound.
                        if (connectService == null) {
                            continue;
                        }
                        CommandUtil.sendCommandAsync(connectService, datas, treadmillAddress);
                    } else {
                        if (timeUp) {//时间到了跑步机就停止了
                            CommandUtil.sendNamedCommand("stop", connectService, treadmillAddress);
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 构造控制信息
     *
     * @return
     */
    private byte[] buildControlPacket() {
        byte[] tempData = new byte[4];
        tempData[0] = 0x51;//sensor_modedata
        if (!heartRateEnabled) {//没有心率
            tempData[1] = 0x00;
        } else {
            // The burn announcement shares warmUpAnnounced with the branch below, so it plays once
            // whichever branch reaches burn first.
            if (elapsedSeconds < warmUpMinutes * 60) {// 热身阶段
                //在热身阶段如果心率没有高过最高阈值就使用机器控速
                if (heartRate > maxHeartRate || burnStageEntered) {
                    burnStageEntered = true;
                    tempData[1] = 0x01;   // 燃脂
                    if (!warmUpAnnounced) {// 播放燃脂阶段
                        speak(getString(R.string.str_burning_sport_stage));
                        warmUpAnnounced = true;
                    }
                } else {
                    tempData[1] = (byte) 0x81; // 机器控速
                }
            } else if (elapsedSeconds >= warmUpMinutes * 60 && elapsedSeconds < (totalMinutes - coolDownMinutes) * 60) {// 燃脂阶段
                tempData[1] = 0x01;   // 燃脂
                if (!warmUpAnnounced) {
                    speak(getString(R.string.str_burning_sport_stage));
                    warmUpAnnounced = true;
                }
            } else if (elapsedSeconds >= (totalMinutes - coolDownMinutes) * 60) {// 放松阶段
                // Each 200 ms call in this phase also clears deviceConnected.
                tempData[1] = (byte) 0x41;  // 放松
                deviceConnected = false;
                if (!relaxAnnounced) {// 阶段转换时播放语音
                    speak(getString(R.string.str_relax_sport_stage));
                    relaxAnnounced = true;
                }
            }
        }

        //心率是直接转发给跑步机
        tempData[2] = (byte) heartRate;
        tempData[3] = (byte) maxHeartRate;
        return tempData;
    }

    /**
     * Must run after the intent extras are read, since it uses the thresholds and totalSeconds and
     * sets totalMinutes. For 40 minutes the phase labels read 0-5min, 5-35min and 35-40min; for 15
     * minutes with 2-minute phases they read 0-2min, 2-13min and 13-15min.
     */
    private void initChart() {
        heartRateChartManager = new DynamicLineChartManager(lcWeightLossHeartRate, null, Color.WHITE, Float.valueOf(totalSeconds));
        heartRateChartManager.setDrawFilledColor(this, Color.WHITE);
        heartRateChartManager.setYAxis(220f, 80f, 8);
        heartRateChartManager.setLowLimitLine(minHeartRate, Color.rgb(0, 112, 230));
        heartRateChartManager.setHightLimitLine(maxHeartRate, Color.rgb(0xFF, 0x90, 0x47));// 设置上限函数
        heartRateChartManager.setDescription("");
        heartRateChartManager.initAfterYAxisSet();
        totalMinutes = totalSeconds / 60;
        tvWeightLossWarmUpRight.setText("0-" + warmUpMinutes + "min");
        tvWeightLossBurningRight.setText(warmUpMinutes + "-" + (totalMinutes - warmUpMinutes) + "min");
        tvWeightLossRelaxRight.setText((totalMinutes - coolDownMinutes) + "-" + totalMinutes + "min");

    }


    private void showCountdownPanel() {
        llCountDownTime.setVisibility(View.VISIBLE);
    }

    /**
     * After the dialog is dismissed, the stop command is sent to the treadmill.
     */
    private void onStopClicked(View v) {
        if (pauseDialog.isShowing()) {//是否停止跑步
            pauseDialog.dismiss();
            //暂停后向跑步机发送暂停指令
            CommandUtil.sendNamedCommand("stop", connectService, treadmillAddress);
        }
    }

    /**
     * 继续滑行
     *
     * @param v
     */
    private void onContinueClicked(View v) {
        //前置条件是跑步机必须处于暂停模式的状态
        if (!paused) {
            ToastUtils.show(this, "跑步机处于减速停止状态，请跑步机停稳后再试");
            return;
        }
        CommandUtil.sendNamedCommand("continue", connectService, treadmillAddress);
    }

    /**
     * Final broadcast with the average heart rate instead of the current one. The distance rounds
     * to two decimals: 1234 m gives 123400 / 1000.0 = 123.4, which rounds to 123, so 1.23 km.
     */
    private void reportSportState(String paceStr) {
        int avgHrt = averageHeartRate();

        broadcastSportStatus(true, elapsedSeconds, Math.round(distanceMeters * 100 / 1000.0) / 100.0, calorieTenths / 10.0,
                avgHrt + "", "", paceStr + "", steps + "", "");
    }


    /**
     * Integer mean that drops the remainder, e.g. 100, 110 and 121 give 331 / 3 = 110; with no
     * samples it returns 0.
     */
    private int averageHeartRate() {
        int result;
        if (this.heartRateSamples == null || this.heartRateSamples.size() == 0) {
            result = 0;
        } else {
            result = 0;
            for (Integer hr : this.heartRateSamples) {
                result += hr;

            }
            result /= this.heartRateSamples.size();
        }
        return result;
    }


    /**
     * Integer mean over every status packet's level, 0 when none were received.
     */
    private int averageLevel() {
        int result;
        if (this.levelHistory == null || this.levelHistory.size() == 0) {
            result = 0;
        } else {
            result = 0;
            for (Integer v : this.levelHistory) {
                result += v;
            }
            result /= this.levelHistory.size();
        }
        return result;
    }

    /**
     * Returns km/h with two decimals, from meters * 3.6 / seconds. With no completed span it uses
     * the distance and time since the last span start, which is 0 if none began. With spans it
     * uses the last span only, e.g. 1000 m in 300 s gives 12.0. With unequal list sizes it uses
     * the whole session.
     */
    private double optimumSpeed() {
        double result;
        if (this.zoneTimes == null || zoneDistances == null
                || zoneTimes.size() == 0 || zoneDistances.size() == 0) {
            result = Math.round((distanceMeters - startDistance) * 3.6 / ((double) (elapsedSeconds - startSeconds)) * 100.0);
        } else {
            if (zoneTimes.size() != zoneDistances.size()) {
                result = Math.round((distanceMeters * 3.6 / elapsedSeconds) * 100.0);
            } else {
                int x = 0, y = 0;
                // These loops keep only the final element, so x and y are the last span's distance
                // and time.
                for (Integer v : zoneDistances) {
                    x = v.intValue();
                }
                for (Integer v : zoneTimes) {
                    y = v.intValue();
                }
                result = Math.round((x * 3.6 / ((double) y)) * 100.0);
            }
        }
        return result / 100;
    }

    /**
     * Stores cadence in steps per minute, e.g. 1500 steps at 600 s gives 150, keyed by the
     * treadmill's elapsed seconds.
     */
    private void recordSample() {
        RunningData data = new RunningData();

        if (elapsedSeconds == 0) {
            data.value = 0;
        } else {
            // 每分钟的步频Y
            int sFingPin = (int) (steps * 60 / (elapsedSeconds * 1.0));
            data.value = sFingPin;
        }
        data.xrow = elapsedSeconds;

        if (rawSamples.size() > 0) {
            RunningData lastRunningData = rawSamples.get(rawSamples.size() - 1);
            // Several packets can share the same second; only the first of them is kept.
            if (lastRunningData.xrow != elapsedSeconds) {// 这一秒的数据尚未记录
                rawSamples.add(data);
            }
        } else if (rawSamples.size() == 0) {
            rawSamples.add(data);
        }

        // At 300 raw entries, those at indices 30, 90, 150, 210 and 270 move to mediumSamples and
        // the raw list restarts. So each medium entry stands for about a minute, and each coarse
        // entry for about an hour.
        if (rawSamples.size() == 300) { // 合并
            int delta = 60;
            for (int i = 0; i < 5; ++i) {
                mediumSamples.add(rawSamples.get(i * delta + delta / 2));//合并采集到的数据
            }
            rawSamples.clear();
        }

        if (mediumSamples.size() == 300) {
            int delta = 60;
            for (int i = 0; i < 5; ++i) {
                coarseSamples.add(mediumSamples.get(i * delta + delta / 2));//合并采集到的数据
            }
            mediumSamples.clear();
        }
    }

    /**
     * Byte 1 selects the packet type and byte 2 its subtype. The full status packet carries
     * little-endian 16-bit fields from byte 5 on: time, distance, calories and steps. E.g. byte 5
     * = 0x2C and byte 6 = 0x01 give 300 s.
     */
    public void handlePacket(byte[] bytesData) {
        int p0 = bytesData[1] & 0xff;
        if (p0 == 0x51) {// 0x51状态数据信息
            int p1 = bytesData[2] & 0xff;

            if (p1 == 0x3) {
                // Bytes 3 to 13 are read below, so shorter status packets are dropped.
                if (bytesData.length < 14) {
                    return;
                }
                // A running status clears the pause flags set by a deceleration or stop packet.
                paused = false;
                pauseDialogShown = false;

                speedTenths = (bytesData[3] & 0xff);

                // 从跑步机里获取实时等级
                levelValue = (bytesData[4] & 0xff) - SHUAApplication.getInstance().getOffsetSlope(SHUAApplication.connectedAddress);

                elapsedSeconds = ((bytesData[6] & 0xff) << 8) + (bytesData[5] & 0xff);

                // Exact match only; once timeUp is set, ControlSender switches to sending the stop
                // command.
                if (elapsedSeconds == totalSeconds) {//时间到了跑步机自动停止运行
                    timeUp = true;
                }
                distanceMeters = ((bytesData[8] & 0xff) << 8) + (bytesData[7] & 0xff);
                calorieTenths = ((bytesData[10] & 0xff) << 8) + (bytesData[9] & 0xff);
                steps = ((bytesData[12] & 0xff) << 8) + (bytesData[11] & 0xff);

                auxFlag = bytesData[13] & 0xff;

                levelHistory.add(Integer.valueOf(levelValue));

                recordSample();
                tvWeightLossTime.setText("" + FormatUtils.formatDuration(elapsedSeconds));
                tvWeightLossRemainingTime.setText("" + FormatUtils.formatDuration(totalSeconds - elapsedSeconds));

                // 计算总路程
                distanceText = FormatUtils.formatDistance(Math.round(distanceMeters * 100 / 1000.0) / 100.0);// 跑步里程
                tvWeightLossDistance.setText(distanceText); //里程数
                tvWeightLossCal.setText("" + FormatUtils.formatDistanceOneDecimal(calorieTenths / 10.0));
                tvWeightLossSteps.setText("" + steps);
                tvWeightLossSpeed.setText("" + FormatUtils.formatDistanceOneDecimal(speedTenths / 10.0));

                tvWeightLossTimeLeft.setText("" + FormatUtils.formatDuration(elapsedSeconds));//时间
                tvWeightLossRemainingTimeRight.setText("" + FormatUtils.formatDuration(totalSeconds - elapsedSeconds));//剩余时间
                distanceText = FormatUtils.formatDistance(Math.round(distanceMeters * 100 / 1000.0) / 100.0);// 跑步里程千米
                tvWeightLossDistanceRight.setText(distanceText);//里程
                tvWeightLossCalRight.setText("" + FormatUtils.formatDistanceOneDecimal(calorieTenths / 10.0));
                tvWeightLossStepsLeft.setText("" + steps);
                tvWeightLossSpeedLeft.setText("" + FormatUtils.formatDistanceOneDecimal(speedTenths / 10.0));

                // The split is keyed on the two-decimal km value that was just shown, so half-km
                // marks are caught only when the rounded value lands on them.
                recordSplit(elapsedSeconds, Double.valueOf(distanceText));// 记录分段用时
                String pace = "";
                if (broadcastType == 1) {// 广播配速
                    // Two half-km splits add up to the time for the last kilometer.
                    if (null != splitTimes && splitTimes.size() > 1) {
                        //用最近两段所耗费的时间算出跑一公里要多少时间
                        pace = FormatUtils.formatMinutesSecondsCn(splitTimes.get(splitTimes.size() - 1) + splitTimes.get(splitTimes.size() - 2));
                    } else if (speedTenths > 0) {// 设置默认值
                        // Seconds per km from speed, e.g. 80 tenths is 8.0 km/h, and 3600 / 8.0
                        // gives 450 s.
                        pace = FormatUtils.formatMinutesSecondsCn((int) (3600 / (speedTenths / 10.0)));
                    }
                } else if (broadcastType == 2 && speedTenths > 0) {
                    pace = FormatUtils.formatMinutesSecondsCn((int) (3600 / (speedTenths / 10.0)));
                }

                reportProgress(elapsedSeconds, calorieTenths / 10.0, Double.valueOf(distanceText), heartRate, steps, pace);// 发送广播
            } else if (p1 == 0x7) {// 运动结束

            } else if (p1 == 0x0) { // 关闭
                finishSport();
            } else if (p1 == 0x4) {
                finishSport();
            } else if (p1 == 0x6) {//运行结束
                finishSport();
            } else if (p1 == 0x2) { // 开始倒计时

                // The two flags keep repeated countdown packets from restarting the countdown.
                if (!countdownShown && !countdownStarted) {
                    startCountdown();
                    countdownShown = true;
                    countdownStarted = true;
                }
            } else if (p1 == 0x9) { // 跑步机减速会停止
                // Marks the treadmill as slowing to a halt, which both permits a continue command
                // and stops runSportLoop from counting ticks.
                paused = true;

                speedTenths = 0;
                tvWeightLossSpeed.setText("" + FormatUtils.formatDistanceOneDecimal(speedTenths / 10.0));// 更新速度
                tvWeightLossSpeedLeft.setText("" + FormatUtils.formatDistanceOneDecimal(speedTenths / 10.0));// 更新速度

            }
        } else if (p0 == 0x53) {// 0x53启动信息
            int p1 = bytesData[2] & 0xff;
            if (p1 == 0x1) {
                treadmillStarted = true;

            } else if (p1 == 0x0) {// 关闭
                treadmillStopping = true;

            } else if (p1 == 0x3) {
                timeUp = false;
                // timeUp is cleared first, so ControlSender goes back to sending control packets
                // instead of the stop command.
                finishSport();  // 运动完成的时候必须离开此页面

            }
        } else if (p0 == 0x55) {
            // Bytes up to index 2 are read, so packets shorter than 4 bytes are dropped.
            if (bytesData.length < 4) {
                return;
            }
            int p1 = bytesData[2] & 0xff;
            if (p1 == 0x3) {// 停止
                if (!pauseDialogShown) {
                    pauseDialogShown = true;
                }
                showPauseDialog();

                speedTenths = 0;
                tvWeightLossSpeed.setText("" + FormatUtils.formatDistanceOneDecimal(speedTenths / 10.0));// 更新速度
                tvWeightLossSpeedLeft.setText("" + FormatUtils.formatDistanceOneDecimal(speedTenths / 10.0));// 更新速度
            } else if (p1 == 0x6) {// 开始
                dismissPauseDialog();
                pauseDialogShown = false;
                paused = false;
            }
        }

    }

    /**
     * The dialog is built once and cannot be cancelled, so it closes only through dismiss calls.
     */
    protected void showPauseDialog() {
        View pauseView = LayoutInflater.from(this).inflate(R.layout.layout_weighloss_pause_dialog, null);
        Button stopButton = (Button) pauseView.findViewById(R.id.btn_weight_loss_stop);
        Button continueButton = (Button) pauseView.findViewById(R.id.btn_weight_loss_continue);
        if (pauseDialog == null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(pauseView);
            pauseDialog = builder.create();
            pauseDialog.setCancelable(false);
        }
        pauseDialog.show();
        stopButton.setOnClickListener(v -> onStopClicked(v));
        continueButton.setOnClickListener(v -> onContinueClicked(v));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // 101 is the result code the pause screen returns. PAUSEOROVER 0 ends the run through
        // timeUp, which makes ControlSender send stop; any other value resumes.
        if (resultCode == 101) {

            Bundle bundle = data.getExtras();
            int over = bundle.getInt("PAUSEOROVER");
            if (over == 0) {
                timeUp = true;  // 向跑步机发送停止命令
            } else {// 点击继续 暂停变为false
                paused = false;
            }
        }
    }


    @OnClick({R.id.btn_weight_loss_stop, R.id.ibtn_normal_treadmill_setting})
    public void onClick(View view) {
        // The stop button sets paused at once, which halts runSportLoop's ticks while the pause
        // screen is open.
        if (view == btnWeightLossStop) {
            paused = true;
            Intent intent = new Intent(this, PauseOrGoonActivity.class);
            startActivityForResult(intent, 101);

        } else if (view == ibtnNormalTreadmillSetting) { // 设置 声音等
            startActivity(new Intent(this, VoiceSettingActivity.class));
        }
    }

    /**
     * Landscape hides the title and summary blocks, shows the side data columns and the side heart
     * rate, and removes the chart padding and background.
     */
    private void switchToLandscape() {
        // 屏幕取消状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        rlWeightLossHeartRateGraph.setPadding(DisplayUtils.dpToPx(this, 0f), DisplayUtils.dpToPx(this, 0f), DisplayUtils.dpToPx(this, 0f), DisplayUtils.dpToPx(this, 0f));
        rlWeightLossStop.setPadding(DisplayUtils.dpToPx(this, 0f), DisplayUtils.dpToPx(this, 10f), DisplayUtils.dpToPx(this, 0f), DisplayUtils.dpToPx(this, 0f));
        rlWeightLossTitle.setVisibility(View.GONE);
        rlWeightLossData.setVisibility(View.GONE);

        llRightData.setVisibility(View.VISIBLE);//显示右侧数据布局
        llLeftData.setVisibility(View.VISIBLE);

        rlWeightLossHeartRateGraph.setBackgroundColor(Color.parseColor("#00000000"));
        rlHeartPortraitLand.setVisibility(View.VISIBLE); // 切换到横屏需要显示右侧心率
        rlHeartPortrait.setVisibility(View.GONE);

    }

    /**
     * Portrait restores the title, the summary block, the centered heart rate and the chart
     * padding, and hides the side columns.
     */
    private void switchToPortrait() {
        //退出全屏显示
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        rlWeightLossHeartRateGraph.setPadding(DisplayUtils.dpToPx(this, 15f), DisplayUtils.dpToPx(this, 15f), DisplayUtils.dpToPx(this, 15f), DisplayUtils.dpToPx(this, 15f));
        llSignRight.setVisibility(View.VISIBLE);
        rlWeightLossTitle.setVisibility(View.VISIBLE);
        rlWeightLossStop.setPadding(DisplayUtils.dpToPx(this, 0f), DisplayUtils.dpToPx(this, 40f), DisplayUtils.dpToPx(this, 0f), DisplayUtils.dpToPx(this, 0f));
        rlWeightLossHeartRateGraph.setBackgroundColor(Color.parseColor("#1AFFFFFF"));


        llRightData.setVisibility(View.GONE); //隐藏
        llLeftData.setVisibility(View.GONE); //隐藏

        rlWeightLossData.setVisibility(View.VISIBLE);//显示
        rlHeartPortraitLand.setVisibility(View.GONE);

        rlHeartPortrait.setVisibility(View.VISIBLE);

    }

    //屏幕旋转变化
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("weightLoss", "屏幕方向" + newConfig.orientation);

        // Any orientation other than landscape uses the portrait layout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            switchToLandscape();
        } else {
            switchToPortrait();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole session.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持常亮
        setContentView(R.layout.activity_weight_loss_treadmill);
        //绑定初始化黄油刀
        ButterKnife.bind(this);
        applyStatusBarStyleByVendor(this, false, Color.rgb(15, 51, 51));

        // 屏幕方向判断
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            switchToPortrait();
        } else {
            switchToLandscape();
        }
        // 初始化蓝牙适配器
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // Without an adapter the screen closes before the service is bound or receivers are
        // registered.
        if (bluetoothAdapter == null) {
            ToastUtils.show(this, getText(R.string.str_bluetooth_not_support).toString());
            finish();
            return;
        }
        //设置字体
        applyTypefaces();

        // Starts as connected; UNCONNECT for the heart-rate address clears it.
        heartRateConnected = true;
        showCountdownPanel();//显示倒计时面板
        Intent i1 = new Intent(this, BluetoothConnectService.class);
        bindService(i1, serviceConnection, Context.BIND_AUTO_CREATE);//绑定蓝牙连接服务
        registerReceivers();//注册广播

        zoneDistances = new ArrayList<>();
        zoneTimes = new ArrayList<>();
        heartRateSamples = new ArrayList<>();

        // 获取传输的运动参数
        if (getIntent() != null) {
            Intent intent = getIntent();
            minHeartRate = intent.getIntExtra("minHeartRate", 0);
            maxHeartRate = intent.getIntExtra("maxHeartRate", 0);
            totalSeconds = intent.getIntExtra("motionTimes", 0);
            heartRateEnabled = intent.getBooleanExtra("isOpenHRC", false);
            treadmillAddress = intent.getStringExtra("treadmillAddress");
            heartRateAddress = intent.getStringExtra("heartRateAddress");
            // Under 20 minutes both phases shrink to 2 minutes, so initChart's labels and the
            // control phases use the shorter values.
            if (totalSeconds < 20 * 60) { // 运动时间较短时缩短热身和放松阶段
                coolDownMinutes = 2;//放松的分钟数
                warmUpMinutes = 2; //热身分钟数
            }
            initChart();
        }

        // The control sender and the sport loop start here, both before the treadmill reports that
        // it started.
        new Thread(new ControlSender()).start();
        llCountDownTime.setVisibility(View.VISIBLE);
        startSportThread();

        // Slides the countdown panel up by its own height over 500 ms when GO is shown.
        slideOutAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1.0f
        );

        slideOutAnimation.setDuration(500);
    }

    @Override
    protected void onDestroy() {
        // Flags stop the sport loop and the control sender threads at their next check; the LE
        // scan and wake lock are released here too.
        destroyed = true;
        unregisterReceiver(dataReceiver);
        unbindService(serviceConnection);
        bluetoothAdapter.stopLeScan(leScanCallback);
        sendingStopped = true;
        burnStageEntered = false;
        releaseWakeLock();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed with a notice, so the run can only be left through the pause
        // flow or a finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(WeightLossTreadmillActivity.this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void applyTypefaces() {
        this.tvWeightLossHeartRate.setTypeface(SHUAApplication.numberTypeface);
        this.tvWeightLossTime.setTypeface(SHUAApplication.numberTypeface);
        this.tvWeightLossCal.setTypeface(SHUAApplication.numberTypeface);
        this.tvWeightLossDistance.setTypeface(SHUAApplication.numberTypeface);
        this.tvWeightLossRemainingTime.setTypeface(SHUAApplication.numberTypeface);
        this.tvWeightLossSpeed.setTypeface(SHUAApplication.numberTypeface);
        this.tvWeightLossSteps.setTypeface(SHUAApplication.numberTypeface);
    }

    /**
     * 开启运动线程
     */
    private void startSportThread() {
        new Thread() {
            public void run() {
                super.run();
                runSportLoop();
            }
        }.start();
    }

    /**
     * Shows 3 at once, then 2 and 1 at one-second steps, and GO at the third second. At GO the
     * panel slides out and hides, the counter resets to 3, and the warm-up announcement plays.
     * Each digit pops from twice its size to normal over 300 ms.
     */
    private void startCountdown() {
        // 显示3秒，2秒，1秒字样动画的每秒显示
        llCountDownTime.setVisibility(View.VISIBLE);
        tvWeightLossCountdown.setText("" + countdownSeconds);
        tvWeightLossCountdown.clearAnimation();
        tvWeightLossCountdown.startAnimation(AnimationHelper.createScaleAnimation(2.0f, 2.0f, 1.0f, 1.0f, 0, 300));

        // 每秒更新一次数字
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                countdownSeconds--;
                if (countdownSeconds == 0) {
                    //倒计时结束
                    countdownSeconds = 3;
                    tvWeightLossCountdown.setText("GO");
                    llCountDownTime.startAnimation(slideOutAnimation);
                    llCountDownTime.setVisibility(View.GONE);
                    //开始运动播报语音
                    speak(getString(R.string.str_warm_sport_stage));
                } else {
                    tvWeightLossCountdown.setText("" + countdownSeconds);
                    tvWeightLossCountdown.clearAnimation();
                    tvWeightLossCountdown.startAnimation(AnimationHelper.createScaleAnimation(2.0f, 2.0f, 1.0f, 1.0f, 0, 300));
                    uiHandler.postDelayed(this, 1000);
                }
            }
        };
        uiHandler.postDelayed(runnable, 1000);
    }

    // 运动完成后保存数据
    private synchronized void finishSport() {
        SHUAApplication.setNotificationSkipType(0);
        if (resultSaved) {
            return;
        }
        resultSaved = true;//避免重复保存
        if (elapsedSeconds < 15) {
            Toast.makeText(this, R.string.str_weight_time_too_short, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        if (distanceMeters == 0) {
            Toast.makeText(this, R.string.str_weight_distance_is_zero, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        if (steps == 0) {
            Toast.makeText(this, R.string.str_weight_step_is_zero, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // 速度计算
        float resultKilometerSpeed = (float) Float.valueOf(FormatUtils.formatDistance((distanceMeters * 3600 / elapsedSeconds) / 1000.0));

        // 配速
        String paceStr = "";
        if (distanceMeters == 0) {
            paceStr = FormatUtils.formatMinutesSecondsCn(0) ;
        } else {
            // Seconds per km: 1800 s over 5.0 km gives 360.
            paceStr = FormatUtils.formatMinutesSecondsCn((int) (elapsedSeconds / Double.valueOf(distanceText)));
        }
        final String finalPaceStr2 = paceStr;
        runOnUiThread(() -> {
            reportSportState(finalPaceStr2);
        });

        //步频 每分钟的步数
        if (steps == 0) {
            steps = 1;
        }

        //结束时间
        long currentTime = System.currentTimeMillis();
        //开始时间
        long currentTime2 = System.currentTimeMillis() - elapsedSeconds * 1000;

        //持续时间  秒
        int second = elapsedSeconds;
        // distanceText in km times 100000 gives centimeters, so 5.0 km over 6000 steps gives a
        // stride of about 83 cm.
        double kilometerSpeed = Double.valueOf(distanceText) * 100000; // 总距离（厘米）
        // Steps per minute, e.g. 6000 steps in 1800 s gives 200.
        double pace = (double) (steps) * 60 / (double) elapsedSeconds;// 每分钟的步频Steps
        double stepLong = (kilometerSpeed) / (steps);// 步幅stepLong
        //卡路里
        float calories = (float) (calorieTenths / 10.0);

        // 平均等级
        int averageGrade = averageLevel();
        double optimumSpeed = optimumSpeed();

        SportDetailInfoModel resultData = new SportDetailInfoModel();

        resultData.setEndDate(currentTime);//结束时间
        resultData.setStartDate(currentTime2);//开始时间
        resultData.setLongTime(second);//持续时间
        resultData.setKilometer(Float.parseFloat(distanceText));//路程
        resultData.setCalorie(calories);//卡路里
        resultData.setHeartRate(averageHeartRate());//平均心率
        resultData.setStep(steps);//步数
        resultData.setAverageGrade(averageGrade);//平均等级
        resultData.setPace((int) pace); //步频
        resultData.setAverageStride((int) stepLong); //步幅
        resultData.setSportType("5");//运动类型
        if (distanceMeters == 0) {
            resultData.setAverageSpeed("0");// 平均配速 秒
        } else {
            resultData.setAverageSpeed((int) ((double) elapsedSeconds / Double.valueOf(distanceText)) + "");// 平均配速 秒
        }
        resultData.setOptimumSpeed(optimumSpeed + "");// 最佳速度
        Log.e("resultData", "配速：" + resultData.getAverageSpeed() + "速度" + resultKilometerSpeed + "步频" + resultData.getPace() + "步幅" + resultData.getAverageStride());
        resultData.setAverageVelocity(resultKilometerSpeed);//运动过程中的平均速度
        ArrayList<RunningData> uploadValues = new ArrayList<>();
        // Takes five evenly spaced samples from the coarsest list that has data, at indices (i +
        // 1) * delta - 1, and then adds the newest raw sample. E.g. 52 raw entries give delta 10
        // and indices 9, 19, 29, 39 and 49, and index 51 is added as the last.
        int size = coarseSamples.size();
        int scale = 5;
        int delta = 0;
        if (size > 0) {
            delta = size / scale;
            for (int i = 0; i < scale; i++) {
                RunningData runningData = coarseSamples.get((i + 1) * delta - 1);// 纵坐标是显示步频
                uploadValues.add(runningData);
            }

            if (rawSamples.size() > 0) {
                uploadValues.add(rawSamples.get(rawSamples.size() - 1));
            }
        } else {
            if (mediumSamples.size() > 0) {
                delta = mediumSamples.size() / scale;
                for (int i = 0; i < scale; i++) {
                    RunningData runningData = mediumSamples.get((i + 1) * delta - 1);// 纵坐标是显示步频
                    uploadValues.add(runningData);
                }

                if (rawSamples.size() > 0) {
                    uploadValues.add(rawSamples.get(rawSamples.size() - 1));
                }
            } else {
                if (rawSamples.size() > 0) {
                    delta = rawSamples.size() / scale;
                    for (int i = 0; i < scale; i++) {
                        RunningData runningData = rawSamples.get((i + 1) * delta - 1);// 纵坐标是显示步频
                        uploadValues.add(runningData);
                    }

                    // Adds the last raw entry only when the spacing did not already end on it.
                    if (rawSamples.size() - 1 != (delta * scale - 1)) {
                        //这两个数据不一样，说明最后一个数据没有记录到列表中去
                        uploadValues.add(rawSamples.get(rawSamples.size() - 1));
                    }
                }
            }
        }


        //跳转结果页面
        SHUAApplication.setSportDetailInfo(resultData);
        Intent intent = new Intent(this, WeightLossResultActivity.class);
        intent.putExtra("stepRateData", uploadValues);
        intent.putExtra("isUploadData", true);
        startActivity(intent);
        //开启拉伸时跳转到拉伸页面
        if (PreferenceUtils.getBoolean(WeightLossTreadmillActivity.this, "KEY_STRETCH_OPEN_STATUS", false)) {
            StretchRelaxListActivity.start(WeightLossTreadmillActivity.this);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The broadcast configuration is reloaded on every resume, while the countdown broadcast
        // runs only on the first.
        initBroadcastConfig();
        if (!initialized) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startCountdownBroadcast();
                }
            });
            initialized = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        acquireWakeLock();
    }

    /**
     * Each tick sleeps 1 s, draws the heart rate, updates the threshold spans and pulses the heart
     * icon. The chart value is hr + 19 from 80 upward, 90 + (hr - 40) / 5 from 40 to 79, and 80 +
     * hr / 5 below 40, so 100 gives 119, 60 gives 94 and 0 gives 80.
     */
    private void runSportLoop() {
        while (elapsedTicks < this.totalSeconds && !destroyed) {
            // While paused, no tick is counted and nothing is drawn.
            if (paused) {
                continue;
            }
            Log.e("testhhhh", elapsedTicks + "");
            // 1s 测一次
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Log.e("testSeconds", elapsedTicks + "===" + elapsedSeconds + "");
            if (heartRate >= 80) {
                heartRateChartManager.addEntry(heartRate + 19);
            } else if (heartRate >= 40 && heartRate < 80) {
                heartRateChartManager.addEntry((90 + (heartRate - 40) / 5));
            } else {
                heartRateChartManager.addEntry(80 + (heartRate) / 5);
            }
            elapsedTicks++;
            updateHeartRateZones(heartRate);//更新心率区间
            int duration = 0;

            // Faster heart rates give shorter pulses, e.g. 120 bpm gives 700 ms, repeated twice.
            // At 0 bpm the duration stays 0, and the UI task skips the animation.
            if (heartRate > 0 && heartRate < 50) {
                duration = 1000;
            } else if (heartRate >= 50 && heartRate < 100) {
                duration = 900;
            } else if (heartRate >= 100 && heartRate < 150) {
                duration = 700;
            } else if (heartRate >= 150 && heartRate < 200) {
                duration = 500;
            } else if (heartRate >= 200) {
                duration = 300;
            }
            int finalDuration = duration;
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (heartRate == 0) {// 心率为0时不执行心率动画
                        return;
                    }
                    ivWeightLossHeart.startAnimation(createScaleAnimation(1.0f, 1.0f, 0.7f, 0.7f, 2, finalDuration));
                }
            });

        }
    }

    /**
     * Clears the field after release, so a later onStart acquires a fresh lock.
     */
    private void releaseWakeLock() {
        if (wakeLock2 != null) {
            wakeLock2.release();
            wakeLock2 = null;
        }
    }


    PowerManager.WakeLock wakeLock2 = null;

    //播放语音
    private void speak(String strBroadString) {
        // playEnded is cleared even when there is no synthesizer to speak. The speed parameter is
        // set again on every call.
        playEnded = false;
        if (ttsController == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        ttsController.setParams(params);
        ttsController.speak(strBroadString);
    }




    //查找 后台运行 设置 改变 后台是否保持唤醒
    public void openBackgroundSettings() {
        // Opens an explicit component in another package, passing this app's package name and
        // label as extras.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
        intent.putExtra("package_name", this.getPackageName());
        intent.putExtra("package_label", this.getString(R.string.app_name));
        this.startActivity(intent);
    }
}
