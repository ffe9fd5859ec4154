/*
 * Runs a live indoor workout screen that talks to a fitness machine and an optional heart-rate
 * monitor over Bluetooth. A background CommandSenderTask writes start, user-info, poll and stop
 * frames every 200 ms through the bound BluetoothConnectService. The device's replies come back as
 * in-app broadcasts, which dataReceiver passes to handleDeviceData. That method decodes each
 * packet into static counters, then refreshDisplay updates target and match progress, the label
 * texts in SportInfoViewModel and the periodic sample lists. When a finish packet, a machine
 * disconnect or a stop acknowledgement arrives, saveSportData builds a record from those samples
 * once and opens one of two result screens, chosen by the device mode byte from the launching
 * intent.
 */
package com.telvaro.paobu.activity.databinding;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.tts.client.SpeechSynthesizer;
import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.NormalTreadmillResultActivity;
import com.telvaro.paobu.activity.SmartDeviceResultActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.cache.MatchCache;
import com.telvaro.paobu.custom.ActivityPresenter;
import com.telvaro.paobu.custom.TasksCompletedView;
import com.telvaro.paobu.databinding.ActivityResisDemoBinding;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.SportInfoViewModel;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.result.SportPaceHandler;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.sport.store.SportTarget;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.tts.control.TtsController;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.share.common.utils.ContextUtils2;
import com.share.common.utils.DecimalUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import app.window.StatusBarUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;

public class ResisDemoActivity extends BaseViewModelActivity {
    public static int defaultSpeedLevel = 1;
    public static boolean autoStartEnabled = true;

    public static final int MODE_CALORIE = 3;
    public static final int MODE_TIME = 2;
    public static final int MODE_DISTANCE = 1;
    public static final int MODE_FREE = 0;

    /**
     * These are static, so they outlive one activity instance. init clears elapsedSeconds and
     * totalDistance; the rest keep the last session's numbers until a new packet overwrites them.
     * elapsedSeconds is -1 until the first packet.
     */
    static int elapsedSeconds = -1;
    /**
     * Read from packets as meters: every display divides it by 1000 for kilometers, and
     * updateMilestones compares it against meter thresholds such as 800 and 1600.
     */
    static int totalDistance;
    /**
     * Tenths of a kilocalorie; every use divides by 10.
     */
    static int totalCalorie;
    /**
     * Tenths of the displayed speed: 100 shows as 10.0, and handleDeviceData turns it into a pace
     * of 3600 / 10 = 360 seconds per kilometer.
     */
    static int currentSpeed;
    /**
     * Raw byte 13 of a mode -15 live packet; only nonzero values are copied into currentPaceLevel,
     * which the treadmill result broadcast reports.
     */
    static int currentLevel;
    static int currentStepCount;
    static int pendingCount;
    static int currentGrade;
    /**
     * Last resistance the machine reported; the click handlers step up or down from this value
     * within 1..36.
     */
    static int resistanceLevel;
    static int extraStatus;
    static int sportNumber;
    static int currentSlope;
    /**
     * Updated only by function 8 packets and only with nonzero values, so a zero reading keeps the
     * previous one; divided by 10 in the smart-device record.
     */
    static int averageVelocityRaw;
    static int revolutionCount;
    static int wattValue;
    /**
     * Set in initView from the base class's data binding; every view access below assumes initView
     * has already run.
     */
    private ActivityResisDemoBinding binding34;
    private boolean isDestroyed = false;
    /**
     * Once true, the sender thread sends a stop command on every tick instead of polling. It is
     * set by reaching 100% of the target or by the stop control's finish listener, and cleared by
     * stop-acknowledge packets just before saving.
     */
    private boolean isTargetReached = false;
    /**
     * Set by a command 83 / function 0 reply in non -15 modes; until then the sender thread keeps
     * sending the start handshake instead of polls.
     */
    private boolean isDeviceReady = false;

    /**
     * Builds the resistance frames sent by the click handlers.
     */
    protected CommandUtil commandFactory = new CommandUtil();
    /**
     * Created in init and released in onDestroy.
     */
    private ActivityPresenter helper;
    private int sportExamType = 0;
    /**
     * Counts from 4 down to 0, and the display shows one less than this value, so the user sees 3,
     * 2, 1, GO.
     */
    private int countdownSeconds = 4;
    Handler handler = new Handler();
    private BluetoothConnectService connectService;
    private TranslateAnimation translateAnimation;
    /**
     * connectService stays null until binding completes, so sendCommand and the sender thread
     * check for null before writing.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            connectService = ((BluetoothConnectService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            connectService = null;
        }
    };
    /**
     * Runs on the main thread and routes three in-app actions: READ_DATA carries heart-rate text
     * and/or a device packet, UNCONNECT names a dropped address, and CONNECT carries JSON
     * describing a new connection.
     */
    BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (CommonUtils2.isNullOrEmpty(action)) return;

            if ("READ_DATA".equals(action)) {
                String heartRate = intent.getStringExtra("BLUE_READ_HEART_DATA");

                if (!CommonUtils2.isNullOrEmpty(heartRate)) {
                    // A non-numeric heart rate throws NumberFormatException here, before any state
                    // changes.
                    updateHeartRate(Integer.parseInt(heartRate));
                    viewModel.emptyText.setValue(heartRate);
                    currentHeartRate = Integer.parseInt(heartRate);
                    Log.e("heartRate", heartRate);
                }

                // A packet can arrive in the same intent as a heart rate, and both are handled.
                byte[] data = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                if (data != null)
                    handleDeviceData(data);
            } else if ("UNCONNECT".equals(action)) {
                String address = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                Log.e("Mainindooractivity", ""+address);
                if (CommonUtils2.isNullOrEmpty(address)) return;

                // resultText holds the heart-rate monitor address and remarkText the machine
                // address, both set in init, so this tells which device dropped. A lost monitor
                // only resets the heart-rate display; a lost machine ends the session through
                // saveSportData.
                if (TextUtils.equals(viewModel.resultText.getValue(), address)) {
                    ToastUtils.showShortText(getText(R.string.str_heart_rate_lost_connection));
                    viewModel.isLoading.setValue(false);
                    viewModel.emptyText.setValue("");
                    viewModel.resultText.setValue("");
                    binding34.ivHeartStatus.setImageResource(R.mipmap.run_icon_heart_unlink);
                } else if (TextUtils.equals(viewModel.remarkText.getValue(), address)) {
                    LogUtils.info(tag, "保存数据1");
                    saveSportData();//运动中断开链接
                }
            } else if ("CONNECT".equals(action)) {
                String info = intent.getStringExtra("BLUE_CONNECT_INFO");

                String serverId = null;
                String address = null;
                try {
                    // Expects an object with serverID and address. On a parse error both stay
                    // null, and the empty check below drops the broadcast.
                    JSONObject result = new JSONObject(info);
                    serverId = result.get("serverID").toString();
                    address = result.get("address").toString();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                if (CommonUtils2.isNullOrEmpty(serverId)) return;

                // Only the Bluetooth heart-rate service UUID is handled; connections announcing
                // other services are ignored by this screen.
                if (serverId.equals("0000180d-0000-1000-8000-00805f9b34fb")) {
                    SHUAApplication.heartRateAddress = address;
                    viewModel.isLoading.setValue(true);
                    viewModel.resultText.setValue(address);
                    binding34.ivHeartStatus.setImageResource(R.mipmap.icon_heartrate_link);
                }
            }
        }
    };
    /**
     * Created in initViews; getBindingConfig and init both read it, so it must exist before either
     * runs.
     */
    private SportInfoViewModel viewModel;
    /**
     * Becomes 1 once a session was long enough to save a result, and is otherwise 2. onKeyDown
     * blocks Back while it is not 1, and every mode -15 live packet sets it back to 2.
     */
    int finishState = 2;
    /**
     * Running average of speed in which each new packet counts half: a previous value of 60 and a
     * new reading of 80 give 70.
     */
    int     smoothedSpeed = 0;
    int currentPaceLevel = 0;
    /**
     * Each of these lists is copied into the smart-device record only when its matching started
     * counter is positive and the list is non-empty.
     */
    private ArrayList<Integer> dragValues = new ArrayList<>();
    private ArrayList<Integer> wattValues = new ArrayList<>();
    private ArrayList<Integer> rowingRateValues = new ArrayList<>();
    private ArrayList<Integer> rateValues = new ArrayList<>();
    private int dragStarted = 0;
    private int wattStarted = 0;
    private int rowingStarted = 0;
    private int rateStarted = 0;
    /**
     * Holds the first heart-rate reading taken 1 to 9 seconds after the 1.6 km milestone; 0 means
     * it has not been captured yet.
     */
    private int heartRateAt16 = 0;// 1.6公里时的心率
    /**
     * Previous distance seen by updateMilestones, in meters, used to detect a threshold crossing
     * between two calls.
     */
    private double lastTotalDistance = 0;
    /**
     * Maps a milestone in kilometers (0.8, 1.6, 3.0, 5.0, 21.09, 42.19) to the elapsed seconds at
     * which it was first crossed.
     */
    private Map<Double, Integer> milestoneTimes = new HashMap<>();
    /**
     * Three tiers of per-second cadence samples. recentData fills up to 300 entries, then five of
     * them move to mediumData and recentData clears; mediumData passes five into longData the same
     * way. openNormalTreadmillResult takes its chart points from the coarsest non-empty tier.
     */
    private ArrayList<RunningData> recentData = new ArrayList<>();
    private ArrayList<RunningData> mediumData = new ArrayList<>();
    private ArrayList<RunningData> longData = new ArrayList<>();
    /**
     * Seconds taken for each successive 0.5 km, not cumulative times; appendFinalSplit adds the
     * remainder at the end of the session.
     */
    private List<Integer> splitTimes = new ArrayList<>();
    /**
     * One slope reading per mode -15 packet until the target is reached, averaged by
     * getAverageGrade.
     */
    private List<Integer> gradeSamples = new ArrayList<>();
    /**
     * heartRateSamples gets an entry only at 10-second marks from recordPeriodicSample. The
     * velocity, speed, time and distance lists also get a closing entry from recordSample, so
     * those four share indexes with each other.
     */
    private ArrayList<Integer> heartRateSamples = new ArrayList<>();
    private ArrayList<Double> velocitySamples = new ArrayList<>();
    private ArrayList<Integer> speedSamples = new ArrayList<>();
    private ArrayList<Integer> timeSamples = new ArrayList<>();
    private ArrayList<Double> distanceSamples = new ArrayList<>();
    /**
     * Stops several packets that report the same 10-second mark from adding duplicate samples.
     */
    private int lastRecordedSecond = -1;
    /**
     * Distance at the last sample, so each distanceSamples entry is the meters covered since the
     * previous sample.
     */
    private double lastRecordedDistance = 0;
    /**
     * Lets the first mode -15 packet back-date startTimeMillis by the time the machine already
     * reports.
     */
    private boolean isFirstData = true;
    /**
     * While true, finish packets of functions 1 and 4 do not save the session.
     */
    private boolean isPaused = false;
    private boolean isSleeping = false;
    /**
     * Both countdown flags must be false for a function 2 packet to start the countdown.
     */
    private boolean countdownStarted = false;
    private boolean countdownAnimStarted = false;
    private long startTimeMillis;
    /**
     * Set by a start reply. From then on the sender thread sends the user-info frame instead of
     * the start command, until isDeviceReady is set.
     */
    private boolean pendingStart;
    /**
     * Stops initView from showing the countdown overlay again once the countdown has ended.
     */
    private boolean countdownFinished;
    private MatchJoin matchJoin;
    /**
     * Guards saveSportData against saving twice; a function 3 live packet clears it.
     */
    boolean isSaved = false;
    /**
     * Kilometer value of the last recorded split, so repeated packets at the same distance add no
     * further split.
     */
    private double lastSplitDistance = 0;
    /**
     * Values from the last reportToUi call, used to skip repeats for the active broadcast type.
     */
    private int lastSentTime = 0;
    private double lastSentCalorie = 0;
    private double lastSentDistance = 0;
    /**
     * Latest reading from READ_DATA. It is redrawn on each refresh and sampled every 10 seconds.
     */
    private int                                    currentHeartRate;
    /**
     * Highest reading accepted by updateHeartRate, which skips readings while elapsedSeconds is
     * exactly 0.
     */
    private int                                    maxHeartRate;
    /**
     * Highest currentSpeed seen by recordPeriodicSample, in tenths; divided by 10 when stored in a
     * record.
     */
    private int                                    maxAverageVelocity;

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_resis_demo, 18, viewModel)
                .addBindingValue(2, new ClickHandlers());
    }

    /**
     * Tracks the maximum, captures the 1.6 km reading and redraws the number. The 1.6 km check
     * keeps the first reading strictly after the milestone and less than 10 seconds later. If the
     * milestone was reached at 600 s, a reading at 605 s is kept and one at 611 s is not. Later
     * readings are ignored once heartRateAt16 is nonzero.
     */
    private void updateHeartRate(int nowHeartRate) {
        if (elapsedSeconds == 0) {
            return;
        }
        if (maxHeartRate < nowHeartRate) {
            maxHeartRate = nowHeartRate;
        }
        if (milestoneTimes.containsKey(1.6)) {
            Integer time16 = milestoneTimes.get(1.6);
            if (elapsedSeconds > time16 && Math.abs(elapsedSeconds - time16) < 10 && heartRateAt16 ==0) {
                heartRateAt16 = nowHeartRate;
            }
        }
        setHeartRateText(binding34.tvHeartRate,nowHeartRate);
    }

    /**
     * Called after each decoded live packet and on pause, in this order: match progress, target
     * progress, heart icon and text, label texts, then the periodic samples. Distance becomes
     * kilometers with two decimals: 1234 m gives 1234*100/1000.0 = 123.4, which rounds to 123 and
     * then gives 1.23.
     */
    private void refreshDisplay() {
        double totalDistanceKmCompute = Math.round(totalDistance * 100 / 1000.0) / 100.0;
        FormatUtils.formatDistance(totalDistanceKmCompute);
        checkMatchProgress(totalDistanceKmCompute);
        updateTargetProgress(totalDistance, elapsedSeconds,totalCalorie);

        Byte mode = viewModel.modeValue.getValue();
        // A non-empty heart-rate address means a monitor is connected.
        if (!CommonUtils2.isNullOrEmpty( viewModel.resultText.getValue())){
            binding34.ivHeartStatus.setImageResource(R.mipmap.icon_heartrate_link);
            setHeartRateText(binding34.tvHeartRate,currentHeartRate);
        }else {
            binding34.ivHeartStatus.setImageResource(R.mipmap.run_icon_heart_unlink);
            binding34.tvHeartRate.setText("");
        }
        updateStatusText();
        recordPeriodicSample();
    }

    /**
     * Skips a report when the value that drives the active broadcast type has not changed: elapsed
     * time for type 2, distance for type 1 and calories for type 3. Any other type always passes.
     * The last values are stored before posting, so a repeated packet is dropped. The broadcast
     * itself runs on the UI thread, and zero numbers become empty strings through formatValue.
     */
    private void reportToUi(int elapsedTime, double calorie, double distance, int currentSpeed, int slopePercent, int slopeGrade, int stepCount, String pace) {
        if (this.broadcastType == 2 && lastSentTime == elapsedTime) {
            return;
        }
        if (this.broadcastType == 1 && lastSentDistance == distance) {
            return;
        }
        if (this.broadcastType == 3 && lastSentCalorie == calorie) {
            return;
        }
        lastSentTime = elapsedTime;
        lastSentCalorie = calorie;
        lastSentDistance = distance;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                broadcastSportStatus(false, elapsedTime, distance, calorie, formatValue(currentSpeed), formatValue(slopePercent), pace, formatValue(stepCount), formatValue(slopeGrade));
            }
        });
    }

    /**
     * Speaks progress through the application's TTS controller at speed 5. A stop speaks the
     * finish summary, interrupting current speech, when the stop_sport preference allows it
     * (default true). Otherwise the message is spoken only at the set interval. For distance
     * broadcasts that is when the distance is a multiple of the step parsed from broadcastRate.
     * For time broadcasts it is every tts_distance minutes, so 5 gives one every 300 s.
     */
    private void announceSportStatus(boolean isStop, int elapsedSeconds, double currentDistance, double calorie, String extra) {

        TtsController ttsController = SHUAApplication.getSpeechSynthesizer();
        if (!broadcastEnabled || ttsController == null) return;
        Map<String, String> ttsParams = new HashMap<>();
        ttsParams.put(SpeechSynthesizer.PARAM_SPEED, "5");
        ttsController.setParams(ttsParams);

        String msg = null;
        if (isStop && PreferenceUtils.getBoolean(this, "stop_sport", true)) {
            msg = getText(R.string.str_broad_finish_sport) + buildBroadcastText(true, elapsedSeconds, currentDistance, calorie, "", "", "","","") + extra;
            ttsController.stop();
            ttsController.speak(msg);
            return;
        }

        if (this.broadcastType == 2) {
            msg = getText(R.string.str_broad_have_sport) +
                    CommonUtils2.formatDurationLocalized(this, elapsedSeconds, 4) +
                    buildBroadcastText(isStop, elapsedSeconds, currentDistance, calorie,"","","" ,"","")
                    + extra;
        } else if (this.broadcastType == 1) {
            msg = getText(R.string.str_broad_have_sport) +
                    String.valueOf(currentDistance) + "公里," +
                    buildBroadcastText(isStop, elapsedSeconds, currentDistance, calorie,"" ,"" ,"","","")
                    + extra;
        }

        // The leading digits of broadcastRate give the interval; for time broadcasts it counts
        // minutes, multiplied by 60 for the seconds test below.
        Double tts_distance = Double.valueOf(CommonUtils2.extractLeadingDigits(broadcastRate));
        if (this.broadcastType == 1) {

            if (isSkipDialog()) return;

            // Drops the last two characters and parses the rest as the distance step; if what
            // remains is not a number, NumberFormatException is thrown.
            String dis_count = broadcastRate.substring(0, broadcastRate.length() - 2);
            double parsed = Double.parseDouble(dis_count);
            if (currentDistance > 0 && CommonUtils2.isMultipleOf(currentDistance, parsed)) {
                ttsController.speak(msg);
            }

        } else if (this.broadcastType == 2 && elapsedSeconds > 0 &&
                elapsedSeconds % (tts_distance * 60) == 0) {
            ttsController.speak(msg);
        }
    }

    /**
     * Shows 3, 2, 1, GO one second apart, each with a scale-in animation, by reposting the same
     * Runnable every 1000 ms. At zero it sets countdownFinished, resets the counter to 4, hides
     * the overlay and shows the workout content.
     */
    private void startCountdown() {
        translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
        translateAnimation.setDuration(500);

        binding34.tvCountDownTimeNormal.setText("" + (countdownSeconds - 1));
        binding34.tvCountDownTimeNormal.clearAnimation();
        binding34.tvCountDownTimeNormal.startAnimation(AnimationHelper.createScaleAnimation(2.0f, 2.0f, 1.0f, 1.0f, 0, 300L));

        // Each tick decrements first: 3 shows 2, 2 shows 1, 1 shows GO, and 0 ends the countdown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countdownSeconds = countdownSeconds - 1;
                if (countdownSeconds == 0) {
                    countdownFinished = true;
                    countdownSeconds = 4;
                    binding34.tvCountDownTimeNormal.setText("GO");
                    binding34.rlCountDownTimeOutdoor.setVisibility(View.GONE);
                    binding34.llContent.setVisibility(View.VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, 200L);
                } else {
                    if (countdownSeconds == 1) {
                        binding34.tvCountDownTimeNormal.setText("GO");
                    } else {
                        binding34.tvCountDownTimeNormal.setText("" + (countdownSeconds - 1));
                    }
                    binding34.tvCountDownTimeNormal.clearAnimation();
                    binding34.tvCountDownTimeNormal.startAnimation(AnimationHelper.createScaleAnimation(2.0f, 2.0f, 1.0f, 1.0f, 0, 300L));
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /**
     * Builds and stores the record for non -15 devices, then opens SmartDeviceResultActivity and
     * finishes. Distance, calories and velocity are stored in kilometers, kilocalories and km/h by
     * dividing the raw counters by 1000, 10 and 10. The start date is back-dated from now by
     * elapsedSeconds. The device type letter from DeviceNameParser chooses the sport type: B and U
     * give 12, E gives 13, and W gives 14 along with the sport number.
     */
    private void openSmartDeviceResult() {
        announceSportStatus(true, elapsedSeconds,  Math.round(totalDistance * 100 / 1000.0) / 100.0, totalCalorie / 10.0, "平均速度" + FormatUtils.formatDistanceOneDecimal(averageVelocityRaw / 10.0) + "公里/小时");

        String distanceKm = "" + Math.round(totalDistance * 100 / 1000.0) / 100.0d;
        long endTime = System.currentTimeMillis();
        SportDetailInfoModel sport = new SportDetailInfoModel();
        sport.setEndDate(endTime);
        sport.setStartDate(endTime - elapsedSeconds * 1000);
        sport.setLongTime(elapsedSeconds);
        sport.setKilometer(Float.valueOf(distanceKm));
        sport.setCalorie((float) (totalCalorie / 10.0));
        sport.setAverageVelocity((float) (averageVelocityRaw / 10.0));
        sport.setWatt("" + wattValue);
        sport.setRevolution(revolutionCount);
        sport.setDrag(resistanceLevel);
        DeviceNameParser deviceNameParser = new DeviceNameParser(SHUAApplication.deviceName);
        sport.setType(deviceNameParser.deviceType);
        sport.setModel(deviceNameParser.deviceCode);
        sport.setHeartRate(getAverageHeartRate());
        sport.setMaxHeartRate(maxHeartRate);
        sport.setMaxAverageVelocity((float) (maxAverageVelocity / 10.0));
        if (matchJoin != null){
            sport.setMatchJoin(matchJoin);
        }

        if (deviceNameParser.deviceType.equals("B")) {
            sport.setSportType("12");
        } else if (deviceNameParser.deviceType.equals("U")) {
            sport.setSportType("12");
        } else if (deviceNameParser.deviceType.equals("E")) {
            sport.setSportType("13");
        } else if (deviceNameParser.deviceType.equals("W")) {
            sport.setSportNum(sportNumber + "");
            sport.setSportType("14");
        }

        Intent intent = new Intent(this, SmartDeviceResultActivity.class);
        intent.putExtra("isNeedUpload", true);
        sport.setHeartRate(getAverageHeartRate());
        sport.setMaxHeartRate(maxHeartRate);
        SportDetailEx detailEx = new SportDetailEx();
        // Heart-rate arrays are attached only if at least one sample is nonzero, so sessions
        // without a monitor store none.
        if (heartRateSamples.size() > 0 && hasNonZeroValue(heartRateSamples)) {
            detailEx.setHeartRateArr(CommonUtils2.listToString(heartRateSamples));
            detailEx.setHeartRateTimeArr(CommonUtils2.listToString(timeSamples));
        }

        if (rateStarted > 0 && rateValues.size() > 0) {
            sport.setRateArr(CommonUtils2.listToString(rateValues));
            sport.setRateTimeArr(CommonUtils2.listToString(timeSamples));
        }

        if (dragStarted > 0 && dragValues.size() > 0) {
            sport.setDragArr(CommonUtils2.listToString(dragValues));
            sport.setDragTimeArr(CommonUtils2.listToString(timeSamples));
        }

        if (rowingStarted > 0 && rowingRateValues.size() > 0) {
            sport.setRowingRateArr(CommonUtils2.listToString(rowingRateValues));
            sport.setRowingRateTimeArr(CommonUtils2.listToString(timeSamples));
        }

        if (wattStarted > 0 && wattValues.size() > 0) {
            sport.setWattArr(CommonUtils2.listToString(wattValues));
            sport.setWattTimeArr(CommonUtils2.listToString(timeSamples));
        }

        detailEx.setVelocityArr(CommonUtils2.listToString(velocitySamples));
        detailEx.setVelocityTimeArr(CommonUtils2.listToString(timeSamples));
        // recordSample adds a closing sample when the session ends between two 10-second marks, so
        // the arrays reach the final time.
        recordSample();
        detailEx.setSpeedArr(CommonUtils2.listToString(speedSamples));
        detailEx.setSpeedTimeArr(CommonUtils2.listToString(timeSamples));

        if(elapsedSeconds % 10 != 0 && totalDistance > lastRecordedDistance){
            double distance = totalDistance - lastRecordedDistance;
            distanceSamples.add(distance);
        }
        detailEx.setDistanceList(distanceSamples);
        detailEx.setRunForceMap(milestoneTimes);
        detailEx.setSport16HeartRate(heartRateAt16);
        SportRecordBean sportRecordBean = new SportRecordBean();
        sportRecordBean.setSportRecord(sport);
        sportRecordBean.setEx(detailEx);
        // The record is stored in the application before the result screen starts and this
        // activity finishes.
        SHUAApplication.saveSportRecord(sportRecordBean);
        startActivity(intent);

        // With the stretch preference on, the stretch list is started after the result screen, so
        // it opens on top of it.
        if (PreferenceUtils.getBoolean(this, "KEY_STRETCH_OPEN_STATUS", false)){
            StretchRelaxListActivity.start(this);
        }
        finish();
    }

    /**
     * Builds the mode -15 result. It picks up to six chart points, computes average speed and
     * pace, and announces the final status. It then stores a SportDetailInfoModel with its sample
     * arrays, adds the half-km split paces, opens NormalTreadmillResultActivity and finishes. It
     * is reached only through saveSportData, which requires at least 15 seconds and nonzero
     * distance, so elapsedSeconds is positive in the divisions below.
     */
    private void openNormalTreadmillResult() {
        ArrayList<RunningData> trackData = new ArrayList<>();
        int interval;
        // Chart points come from the coarsest non-empty tier: five evenly spaced entries, each at
        // the end of a slice of size/5, plus the newest recentData entry. With 12 entries the
        // interval is 2, so indices 1, 3, 5, 7 and 9 are taken. With fewer than 5 entries the
        // interval is 0 and only the newest point is added.
        if (this.longData.size() > 0) {
            interval = this.longData.size() / 5;
            if (interval != 0) {
                for (int i = 0; i < 5; i++) {
                    trackData.add(this.longData.get((i + 1) * interval - 1));
                }
            }

            if (this.recentData.size() > 0) {
                trackData.add(this.recentData.get(this.recentData.size() - 1));
            }
        } else if (this.mediumData.size() > 0) {
            interval = this.mediumData.size() / 5;
            if (interval != 0) {
                for (int i = 0; i < 5; i++) {
                    trackData.add(this.mediumData.get((i + 1) * interval - 1));
                }
            }

            if (this.recentData.size() > 0) {
                trackData.add(this.recentData.get(this.recentData.size() - 1));
            }
        } else if (this.recentData.size() > 0) {
            interval = this.recentData.size() / 5;
            if (interval != 0) {
                for (int i = 0; i < 5; i++) {
                    trackData.add(this.recentData.get((i + 1) * interval - 1));
                }
            }

            // Adds the newest entry unless the loop already took it. With 10 entries the loop ends
            // at index 9, the last one, so nothing is added; with 12 it ends at 9 and index 11 is
            // added.
            if (this.recentData.size() - 1 != interval * 5 - 1) {
                trackData.add(this.recentData.get(this.recentData.size() - 1));
            }
        }

        String distanceKm = Math.round(totalDistance * 100 / 1000.0) / 100.0 + "";
        // Average speed in km/h: 1.5 km over 600 s gives 1.5 * 3600 / 600 = 9.0.
        String speedKmh = FormatUtils.formatDistance(Float.parseFloat(distanceKm) * 3600.0F / Long.parseLong(elapsedSeconds + ""));
        double distanceValue = Double.parseDouble(distanceKm);
        // Seconds per kilometer, or 0 with no distance: 600 s over 1.5 km gives 400.
        String paceMinSec = FormatUtils.formatMinutesSecondsCn(distanceValue == 0
                ? 0
                : (int) Math.round(elapsedSeconds / distanceValue));


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                broadcastSportStatus(true, elapsedSeconds, Math.round(totalDistance * 100 / 1000.0) / 100.0, totalCalorie / 10.0, "" + currentPaceLevel, "" + currentGrade, paceMinSec, "", "");
            }
        });
        SportDetailInfoModel response = new SportDetailInfoModel();
        response.setEndDate(System.currentTimeMillis());
        response.setStartDate(startTimeMillis);
        response.setLongTime(elapsedSeconds);
        response.setKilometer(Float.valueOf(distanceKm));
        response.setCalorie((float) (totalCalorie / 10.0));
        response.setAverageVelocity(Float.valueOf(speedKmh));
        response.setStep(currentStepCount);
        // The same seconds-per-kilometer value, stored as text.
        response.setAverageSpeed(distanceValue == 0 ? "0" : String.valueOf(Math.round(elapsedSeconds / distanceValue)));
        DeviceNameParser deviceNameParser = new DeviceNameParser(SHUAApplication.deviceName);
        response.setPace(SportUtils.calculateStepFrequency(currentStepCount, elapsedSeconds));
        response.setAverageGrade(getAverageGrade());
        response.setType(deviceNameParser.deviceType);
        response.setModel(deviceNameParser.deviceCode);
        response.setIsSportExam(sportExamType);
        response.setHeartRate(getAverageHeartRate());
        response.setMaxHeartRate(maxHeartRate);
        response.setMaxAverageVelocity((float) (maxAverageVelocity / 10.0));
        response.setSportType("4");
        if (matchJoin != null){
            response.setMatchJoin(matchJoin);
        }
        response.setHeartRate(getAverageHeartRate());
        response.setMaxHeartRate(maxHeartRate);
        SHUAApplication.saveSportDetail(response);

        SportDetailEx sportDetailEx = new SportDetailEx();
        if (heartRateSamples.size() > 0 && hasNonZeroValue(heartRateSamples)) {
            sportDetailEx.setHeartRateArr(CommonUtils2.listToString(heartRateSamples));
            sportDetailEx.setHeartRateTimeArr(CommonUtils2.listToString(timeSamples));
        }
        sportDetailEx.setVelocityArr(CommonUtils2.listToString(velocitySamples));
        sportDetailEx.setVelocityTimeArr(CommonUtils2.listToString(timeSamples));
        recordSample();
        sportDetailEx.setSpeedArr(CommonUtils2.listToString(speedSamples));
        sportDetailEx.setSpeedTimeArr(CommonUtils2.listToString(timeSamples));
        if(elapsedSeconds % 10 != 0 && totalDistance > lastRecordedDistance){
            double distance = totalDistance - lastRecordedDistance;
            distanceSamples.add(distance);
        }
        sportDetailEx.setDistanceList(distanceSamples);
        sportDetailEx.setRunForceMap(milestoneTimes);
        sportDetailEx.setSport16HeartRate(heartRateAt16);
        SportRecordBean sportRecordBean = new SportRecordBean();
        sportRecordBean.setSportRecord(response);
        sportRecordBean.setEx(sportDetailEx);
        SHUAApplication.saveSportRecord(sportRecordBean);

        // appendFinalSplit adds the time since the last half-km mark, and SportPaceHandler turns
        // the split list and total kilometers into per-split paces.
        List<Integer> splits = appendFinalSplit(elapsedSeconds);
        if (splits != null) {
            SportPaceHandler sportPaceHandler = new SportPaceHandler(splits, Float.parseFloat(distanceKm), null, true);
            LogUtils.debug(tag, "spaceList------" + sportPaceHandler.getSportPaces());
            if (!sportPaceHandler.isSportPacesEmpty()) {
                response.setSportSpeedList(sportPaceHandler.getSportPaces());
            }
        }

        Intent intent = new Intent(this, NormalTreadmillResultActivity.class);
        LogUtils.debug(tag, "rd===" + trackData.toString());
        intent.putExtra("data", trackData);
        intent.putExtra("DeviceType", deviceNameParser.deviceType);
        intent.putExtra("DeviceCode", deviceNameParser.deviceCode);
        intent.putExtra("isNeedUpload", true);
        startActivity(intent);
        if (PreferenceUtils.getBoolean(this, "KEY_STRETCH_OPEN_STATUS", false)){
            StretchRelaxListActivity.start(this);
            LogUtils.info(tag,"跳转拉伸页面");
        }
        finish();
    }

    /**
     * Records the elapsed time on a joined match and completes the match once the distance in
     * kilometers reaches its target. Completion happens once; later calls see isMatchComplete and
     * only clear the skip-dialog flag, which announceSportStatus checks before distance
     * announcements. On completion a named match is announced, and the flag is set only for
     * whole-number targets (5.0 yes, 2.5 no). The result is uploaded either way.
     */
    private void checkMatchProgress(double totalDistance) {
        MatchJoin matchJoin = this.matchJoin;
        if(matchJoin != null){
            if (matchJoin.isMatchComplete()) {//已经运动结束了
                setSkipDialog(false);
                return;
            }
            double target = this.matchJoin.getMatchTarget();
            double result = DecimalUtils.roundToDouble(totalDistance/target, 2);
            this.matchJoin.setMatchTime(elapsedSeconds);
            if (totalDistance >= target) {
                this.matchJoin.setMatchComplete(true);
                if (!TextUtils.isEmpty(this.matchJoin.getMatchName())) {
                    boolean equals = target == (int) target;
                    setSkipDialog(equals);
                    String broadContent = getString(R.string.yuyin_match_complete, this.matchJoin.getMatchName());
                    broadcastText(broadContent);
                }
                uploadMatchJoin(this.matchJoin);
                ToastUtils.postShortText("已运动完成");
            }
        }
    }

    /**
     * Turns the share of the target done, rounded to two decimals, into a whole percentage.
     * Distance is compared in the same units as totalDistance, time in seconds and calories in
     * kilocalories. For a distance target of 3000 with 1500 covered, the ratio is 0.5 and the
     * percent 50. At 100% or more it sets isTargetReached, which makes the sender thread send
     * stop, and it shows 100% without moving the arc.
     */
    private void updateTargetProgress(double totalDistance,int sportTime,int totalCalorie) {
        SportTarget sportTarget = viewModel.sportTarget.getValue();
        if (sportTarget == null) {
            return;
        }
        double result = 0;
        int percent = 0;
        switch (sportTarget.targetType) {
            case DISTANCE://距离目标
                result = DecimalUtils.roundToDouble(totalDistance / sportTarget.target, 2);
                percent =(int) (result*100);
                break;
            case TIME://时间目标

                result = DecimalUtils.roundToDouble((sportTime*1.0) / sportTarget.target, 2);
                percent =(int) (result*100);
                break;
            case CALORIE:
                result = DecimalUtils.roundToDouble((totalCalorie  / 10.0) / sportTarget.target, 2);
                percent =(int) (result*100);
                break;
        }
        if (percent >= 100) {
            isTargetReached = true;
            viewModel.percentText.setValue("100%");
        } else {
            viewModel.percentText.setValue(percent + "%");
            binding34.arcProgress.setProgress(percent);
            LogUtils.info(tag,"当前距离："+totalDistance +",目标距离："+sportTarget.target);
        }
    }

    /**
     * Appends the seconds since the previous split each time CommonUtils2.isMultipleOf accepts the
     * two-decimal kilometer value as a multiple of 0.5. For example, 0.5 km at 180 s stores 180,
     * and 1.0 km at 370 s stores 370 - 180 = 190. lastSplitDistance keeps several packets that
     * report the same distance from adding more splits.
     */
    private void recordSplit(int currentTime, double totalDistanceKm) {
        if (lastSplitDistance == totalDistanceKm) {
            return;
        }
        if (totalDistanceKm > 0 && CommonUtils2.isMultipleOf(totalDistanceKm, 0.5)) {
            if (splitTimes != null && splitTimes.size() != 0) {
                int sum = 0;
                for (Integer time : splitTimes) {
                    sum += time;
                }
                splitTimes.add(currentTime - sum);
            } else {
                splitTimes.add(currentTime);
            }
            lastSplitDistance = totalDistanceKm;
        }
    }

    /**
     * Integer mean of the 10-second samples, including zeros recorded while no monitor was
     * connected; 0 when there are none.
     */
    private int getAverageHeartRate() {
        int sum = 0;
        if (heartRateSamples != null && heartRateSamples.size() != 0) {
            for (Integer rate : heartRateSamples) {
                sum += rate;
            }
            sum = sum / heartRateSamples.size();
        }
        return sum;
    }

    /**
     * Integer mean of gradeSamples, 0 when empty: readings of 2, 3 and 3 give 8 / 3 = 2.
     */
    private int getAverageGrade() {
        int sum = 0;
        if (gradeSamples != null && gradeSamples.size() != 0) {
            for (Integer slope : gradeSamples) {
                sum += slope;
            }

            sum = sum / gradeSamples.size();
        }
        return sum;
    }

    /**
     * Records the time at which a meter threshold is first crossed between the previous and the
     * current distance, keyed by kilometers. The else-if chain records at most one milestone per
     * call, and nothing more is recorded once the 42.19 key exists. Going from 1590 m to 1605 m
     * stores 1.6 with the current time. lastTotalDistance moves only when the distance changes.
     */
    private void updateMilestones(double currentDistance, int currentTime) {
        if (!milestoneTimes.containsKey(42.19) && currentDistance != lastTotalDistance) {
            if (lastTotalDistance < 800 && currentDistance >= 800) {
                milestoneTimes.put(0.8, currentTime);
            } else if (lastTotalDistance < 1600 && currentDistance >= 1600) {
                milestoneTimes.put(1.6, currentTime);
            } else if (lastTotalDistance < 3000 && currentDistance >= 3000) {
                milestoneTimes.put(3.0, currentTime);
            } else if (lastTotalDistance < 5000 && currentDistance >= 5000) {
                milestoneTimes.put(5.0, currentTime);
            } else if (lastTotalDistance < 21090 && currentDistance >= 21090) {
                milestoneTimes.put(21.09, currentTime);
            } else if (lastTotalDistance < 42190 && currentDistance >= 42190) {
                milestoneTimes.put(42.19, currentTime);
            }

            lastTotalDistance = currentDistance;
        }
    }

    /**
     * Returns false for null or all-zero lists.
     */
    private boolean hasNonZeroValue(ArrayList<Integer> list) {
        if (list != null) {
            for (Integer value : list) {
                if (value != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Zero becomes an empty string, so a missing value shows blank rather than 0.
     */
    private String formatValue(int value) {
        return (value != 0) ? String.valueOf(value) : "";
    }

    /**
     * Adds a closing sample at the end of a session, and only when the final time is not on a
     * 10-second mark, since recordPeriodicSample has already covered those marks. The speed entry
     * is seconds per kilometer: 600 s over 1500 m gives 400.
     */
    private void recordSample() {
        int now = elapsedSeconds;
        if (now % 10 != 0) {
            double distance = totalDistance;
            velocitySamples.add(currentSpeed / 10.0);
            int totalSeconds = (int) (elapsedSeconds / (distance / 1000));
            speedSamples.add(totalSeconds);
            timeSamples.add(elapsedSeconds);
            double delta = distance - lastRecordedDistance;
            distanceSamples.add(delta);
            lastRecordedDistance = distance;
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        binding34 = (ActivityResisDemoBinding) this.getDataBinding();
        ImmersionBar.with(this).titleBar(binding34.toolbar).statusBarDarkFont(false).init();

        SportTarget sportTarget = viewModel.sportTarget.getValue();
        if (sportTarget != null) {
            if (sportTarget.targetType == SportTarget.TargetType.TIME) {//时间目标
                binding34.tvTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
            } else {
                binding34.tvTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 68);
            }
        }

        Byte mode = viewModel.modeValue.getValue();
        if (!countdownFinished && mode == -15) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding34.llContent.setVisibility(View.GONE);
                    binding34.rlCountDownTimeOutdoor.setVisibility(View.VISIBLE);
                    binding34.tvCountDownTimeNormal.setText("" + (countdownSeconds - 1));
                }
            }, 50L);
        }
        // Completing the stop control sets isTargetReached, so the sender thread starts sending
        // stop.
        binding34.ivStop.setOnFinishListener(new TasksCompletedView.OnFinishListener() {
            @Override
            public void onFinish() {
                isTargetReached = true;
            }
        });
        binding34.llControlContent.setOnTouchListener((view, motionEvent) -> isTouchAllowed(view, motionEvent));

    }


    /**
     * Returns true, consuming the touch, unless ClickUtils reports a fast click, in which case the
     * touch passes on.
     */
    private static boolean isTouchAllowed(View view, MotionEvent motionEvent) {
        return !ClickUtils.isFastClick();
    }

    /**
     * Not exported, so only broadcasts from inside the app reach dataReceiver; onDestroy
     * unregisters it.
     */
    private void registerDataReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("READ_DATA");
        filter.addAction("UNCONNECT");
        filter.addAction("CONNECT");
        ContextCompat.registerReceiver(this, dataReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Submits the match result with the user token. A server status of 20002 marks the local
     * object as abnormal data, and a failed request saves it to MatchCache so it is kept on the
     * device.
     */
    private void uploadMatchJoin(MatchJoin matchJoin) {
        MatchApi.submitGsonMap(SHUAApplication.loadUserToken(), RequestParams.buildMatchJoinParams(matchJoin), 3, new ApiCallback() {
            @Override
            public void onError(int what, int status, String error) {
                if (status == 20002) {
                    matchJoin.setAbnormalData(true);
                }
            }

            @Override
            public void onSuccess(int what, Object result) {
                Log.d(tag, result.toString());
            }

            @Override
            public void onSuccessList(int what, List result) {

            }

            @Override
            public void onFail(int what, String error) {
                MatchCache.create().save(ContextUtils2.getContext(), matchJoin);
            }
        });
    }

    /**
     * Fills the view-model texts from the counters. Mode -15 shows speed, slope and steps under
     * the 速度, 坡度 and 步数 labels; other modes use the 速度, 阻力 and 踏频 labels. Without a target the
     * main value is total distance; with one it is what remains of the target. The two secondary
     * fields show the other measures, and for time targets their order depends on orientation.
     */
    private void updateStatusText() {
        String totalDistanceKm = FormatUtils.formatDistance(Math.round(totalDistance * 100 / 1000.0) / 100.0);

        String durationStr = FormatUtils.formatDuration(elapsedSeconds);
        String calorieStr = FormatUtils.formatDistanceOptionalDecimal(totalCalorie / 10.0);
        Byte mode = viewModel.modeValue.getValue();
        SportTarget sportTarget = viewModel.sportTarget.getValue();

        if (sportTarget == null) {
            if (mode == -15) {
                viewModel.valueText.setValue(totalDistanceKm);
                viewModel.codeText.setValue("速度");
                viewModel.tipText.setValue("坡度");
                viewModel.extraText.setValue("步数");
                viewModel.labelText.setValue(""+FormatUtils.formatDistanceOneDecimal(currentSpeed / 10.0));
                viewModel.hintText.setValue(durationStr);
                viewModel.summaryText.setValue(FormatUtils.formatDistanceOneDecimal(totalCalorie / 10.0));
                viewModel.dateText.setValue("" + currentGrade);
                viewModel.timeText.setValue("" + currentStepCount);

                viewModel.detailText.setValue("时长");
                viewModel.noteText.setValue("消耗(千卡)");
                viewModel.hintText.setValue(durationStr);
                viewModel.summaryText.setValue(FormatUtils.formatDistanceOneDecimal(totalCalorie / 10.0));
            } else {
                viewModel.valueText.setValue(totalDistanceKm);
                viewModel.codeText.setValue("速度");
                viewModel.tipText.setValue("阻力");
                viewModel.extraText.setValue("踏频");

                viewModel.labelText.setValue(""+FormatUtils.formatDistanceOneDecimal(currentSpeed / 10.0));
                viewModel.dateText.setValue("" + resistanceLevel);
                viewModel.timeText.setValue("" + currentSlope);

                viewModel.detailText.setValue("时长");
                viewModel.noteText.setValue("消耗(千卡)");
                viewModel.hintText.setValue(durationStr);
                viewModel.summaryText.setValue(FormatUtils.formatDistanceOneDecimal(totalCalorie / 10.0));
            }
        } else if (mode == -15) {
            viewModel.codeText.setValue("速度");
            viewModel.labelText.setValue(""+FormatUtils.formatDistanceOneDecimal(currentSpeed / 10.0));

            viewModel.tipText.setValue("坡度");
            viewModel.extraText.setValue("步数");

            viewModel.dateText.setValue("" + currentGrade);
            viewModel.timeText.setValue("" + currentSlope);

            switch (sportTarget.targetType) {
                case DISTANCE://距离目标
                    // Remaining distance in kilometers is cut down to two decimals (BigDecimal
                    // rounding mode 1, ROUND_DOWN), then 0.01 is added when the remaining meters
                    // are not a multiple of 100. 1234 m left gives 1.23, and since 1234 % 100 = 34
                    // the result is 1.24; 1200 m left stays 1.20.
                    BigDecimal decimal = new BigDecimal((sportTarget.target - totalDistance) / 1000.0).setScale(
                        2, 1);
                    int v = (sportTarget.target - totalDistance) % 100;
                    double v1 = decimal.doubleValue();
                    if (v !=0) {
                        v1 = v1 + 0.01;
                    }
                    String s = FormatUtils.formatDistance(v1);
                    viewModel.valueText.setValue(s);
                    viewModel.detailText.setValue("时长");
                    viewModel.noteText.setValue("消耗(千卡)");
                    viewModel.hintText.setValue(durationStr);
                    viewModel.summaryText.setValue(FormatUtils.formatDistanceOneDecimal(totalCalorie / 10.0));
                    break;
                case TIME://时间目标
                    String durationStrS = FormatUtils.formatDuration(sportTarget.target - elapsedSeconds);
                    viewModel.valueText.setValue(durationStrS);
                    if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        viewModel.detailText.setValue("公里");
                        viewModel.noteText.setValue("消耗(千卡)");
                        viewModel.hintText.setValue(totalDistanceKm);
                        viewModel.summaryText.setValue(FormatUtils.formatDistanceOneDecimal(totalCalorie / 10.0));
                    } else {
                        viewModel.detailText.setValue("消耗(千卡)");
                        viewModel.noteText.setValue("公里");
                        viewModel.hintText.setValue(FormatUtils.formatDistanceOneDecimal(totalCalorie / 10.0));
                        viewModel.summaryText.setValue(totalDistanceKm);
                    }
                    break;
                case CALORIE:
                    // Rounds the remaining kilocalories up: a target of 100 with 455 tenths gives
                    // 100 - 45.5 = 54.5, shown as 55.
                    String fromCeil = "" +(int)Math.ceil(sportTarget.target - (totalCalorie / 10.0));
                    viewModel.valueText.setValue(fromCeil);
                    viewModel.detailText.setValue("时长");
                    viewModel.noteText.setValue("公里");
                    viewModel.hintText.setValue(durationStr);
                    viewModel.summaryText.setValue(totalDistanceKm);
                    break;
            }
        } else {
            switch (sportTarget.targetType) {
                case DISTANCE://距离目标
                    // Remaining distance rounded to the nearest hundredth of a kilometer: 1234 m
                    // left gives 1.23.
                    double remainder = Math.round((sportTarget.target - totalDistance) * 100 / 1000.0) / 100.0;
                    String fromCeil = FormatUtils.formatDistance(remainder);
                    viewModel.valueText.setValue(fromCeil);
                    viewModel.detailText.setValue("时长");
                    viewModel.noteText.setValue("消耗(千卡)");
                    viewModel.hintText.setValue(durationStr);
                    viewModel.summaryText.setValue(FormatUtils.formatDistanceOneDecimal(totalCalorie / 10.0));
                    break;
                case TIME://时间目标
                    String durationStrS = FormatUtils.formatDuration(sportTarget.target - elapsedSeconds);
                    viewModel.valueText.setValue(durationStrS);

                    if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        viewModel.detailText.setValue("公里");
                        viewModel.noteText.setValue("消耗(千卡)");
                        viewModel.hintText.setValue(totalDistanceKm);
                        viewModel.summaryText.setValue(FormatUtils.formatDistanceOneDecimal(totalCalorie / 10.0));
                    } else {
                        viewModel.detailText.setValue("消耗(千卡)");
                        viewModel.noteText.setValue("公里");
                        viewModel.hintText.setValue(FormatUtils.formatDistanceOneDecimal(totalCalorie / 10.0));
                        viewModel.summaryText.setValue(totalDistanceKm);
                    }

                    break;
                case CALORIE:
                    // Remaining kilocalories with one decimal.
                    String remainder1 = FormatUtils.formatDistanceOneDecimal(sportTarget.target - (totalCalorie / 10.0));
                    viewModel.valueText.setValue(remainder1);
                    viewModel.detailText.setValue("时长");
                    viewModel.noteText.setValue("公里");
                    viewModel.hintText.setValue(durationStr);
                    viewModel.summaryText.setValue(totalDistanceKm);
                    break;
            }
            viewModel.codeText.setValue("速度");
            viewModel.tipText.setValue("阻力");
            viewModel.extraText.setValue("踏频");
            viewModel.labelText.setValue(""+FormatUtils.formatDistanceOneDecimal(currentSpeed / 10.0));
            viewModel.dateText.setValue("" + resistanceLevel);
            viewModel.timeText.setValue("" + currentSlope);
        }
    }

    /**
     * Runs on every refresh. It updates the milestones and the top speed, then at each 10-second
     * mark adds one sample to every list. lastRecordedSecond keeps two packets at the same second
     * from adding twice. The speed entry is seconds per kilometer, or 0 with no distance: 600 s
     * over 1500 m gives 400.
     */
    private void recordPeriodicSample() {
        updateMilestones(totalDistance, elapsedSeconds);
        if (maxAverageVelocity < currentSpeed) {
            maxAverageVelocity = currentSpeed;
        }
        if (elapsedSeconds % 10 == 0 && lastRecordedSecond != elapsedSeconds) {
            lastRecordedSecond = elapsedSeconds;
            heartRateSamples.add(currentHeartRate);

            double dist = totalDistance;
            int speedPerKm = dist == 0 ? 0 : (int) (elapsedSeconds / (dist / 1000));
            velocitySamples.add(currentSpeed / 10.0);
            speedSamples.add(speedPerKm);
            timeSamples.add(elapsedSeconds);
            double deltaDist = dist - lastRecordedDistance;
            distanceSamples.add(deltaDist);
            lastRecordedDistance = dist;
        }
    }



    /**
     * Readings below 140 use one color and readings of 140 and above use another.
     */
    private void setHeartRateText(TextView tvHeartRate, int nowHeartRate){
        tvHeartRate.setText(""+nowHeartRate);
        if (nowHeartRate < 140) {
            tvHeartRate.setTextColor(Color.parseColor("#EBC88E"));
        }  else if (nowHeartRate >= 140 && nowHeartRate <= 160) {
            tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        }else {
            tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        }
    }

    /**
     * Ends the session. The method is synchronized and guarded by isSaved, so the several finish
     * signals save at most once until a live packet clears isSaved. Sessions of at least 15
     * seconds with nonzero distance set finishState to 1 and open the result screen for the mode.
     * Shorter ones finish with a notice unless a save already succeeded. The sport status is reset
     * to 0 on every call, repeated ones included.
     */
    public synchronized void saveSportData() {
        LogUtils.info(tag, "保存数据savedata：" + isSaved);
        SHUAApplication.setSportStatus(0);
        if (isSaved) return;

        isSaved = true;
        if (elapsedSeconds >= 15 && totalDistance != 0) {
            finishState = 1;
            Byte modeValue = viewModel.modeValue.getValue();
            // -15 为普通跑步机
            if (modeValue.byteValue() == -15) {
                openNormalTreadmillResult();
            } else {
                openSmartDeviceResult();
            }
        } else {
            if (finishState != 1) {
                Toast.makeText(ResisDemoActivity.this, R.string.notice_indoortime_not_enough, Toast.LENGTH_LONG).show();
            }
            finish();
        }
    }

    @Override
    protected void init() {
        // Keeps the screen on for the whole workout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        elapsedSeconds = -1;
        totalDistance = 0;
        StatusBarUtils.setStatusBarColor4(this, true, Color.parseColor( "#323341"));
        byte mode = -12;
        if (getIntent() != null) {
            sportExamType = getIntent().getIntExtra("sportExam", 0);
            matchJoin = (MatchJoin) getIntent().getSerializableExtra("matchJoin");
            SportTarget sportTarget = (SportTarget) getIntent().getSerializableExtra("sportTarget");
            viewModel.sportTarget.setValue(sportTarget);
            viewModel.isEmpty.setValue(false);
            mode = getIntent().getByteExtra("deviceType", (byte) -12);
            viewModel.modeValue.setValue(mode);
        }
        initView();
        CommonUtils2.isNullOrEmpty(SHUAApplication.bleName);
        viewModel.isChecked.setValue(true);
        viewModel.isLoading.setValue(!CommonUtils2.isNullOrEmpty(SHUAApplication.heartRateAddress));
        LogUtils.info(tag, "初始化运动中页面");
        helper = new ActivityPresenter(this);
        initTts();
        if (mode == -15) {
            startCountdownBroadcast();
        }

        viewModel.remarkText.setValue(SHUAApplication.connectedAddress);
        viewModel.resultText.setValue(SHUAApplication.heartRateAddress);
        // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if needed;
        // serviceConnection fills connectService once binding completes.
        bindService(new Intent(this, BluetoothConnectService.class), serviceConnection, 1);
        registerDataReceiver();
        new Thread(new CommandSenderTask()).start();
    }


    /**
     * Adds the seconds since the last half-km split, so the list covers the whole session: splits
     * of 180 and 190 with a final time of 500 add 130. Every call appends another entry;
     * openNormalTreadmillResult calls it once.
     */
    public List<Integer> appendFinalSplit(int finalTime) {
        if (splitTimes != null) {
            int   sum = 0;
            for (Integer time : splitTimes) {
                int iTime = time;
                Log.d("Final ", "time =" + iTime);
                sum = sum+iTime;
            }
            splitTimes.add(finalTime-sum);
            return splitTimes;
        }
        else return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        helper.release();

        isDestroyed = true;
        unregisterReceiver(dataReceiver);
        unbindService(serviceConnection);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && finishState != 1) {
            Toast.makeText(this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initViews() {
        viewModel = new SportInfoViewModel();
    }

    /**
     * Decodes one device packet: byte 1 is the command and byte 2 is usually the function.
     * Two-byte values are stored low byte first, so bytes 5 and 6 holding 0x2C and 0x01 give 300
     * seconds. Command 81 function 3 carries the live counters and drives refreshDisplay. Other
     * functions of command 81 signal sleep, summary values, finish, countdown start or sleep
     * state. Commands 82, 83 and 85 update counters, acknowledgements and pause state.
     */
    public void handleDeviceData(byte[] data) {
        ResisDemoActivity deviceHandler = (new WeakReference<>(this)).get();

        byte cmd = data[1];
        Byte mode = viewModel.modeValue.getValue();

        if (cmd == 81) {
            byte function = data[2];
            if (function == 7) {
                ToastUtils.showShortText(getString(R.string.notice_devicesleep));
            } else if (function == 3) {
                isSleeping = false;
                isSaved = false;
                // Function 3 needs at least 14 bytes. Shorter packets are dropped after the sleep
                // and saved flags are cleared, but before any counter changes.
                if (data.length < 14) return;

                if (mode == -15) {
                    elapsedSeconds = (data[6] & 255) << 8 | data[5] & 255;
                    totalDistance = (data[8] & 255) << 8 | data[7] & 255;
                    totalCalorie = (data[10] & 255) << 8 | data[9] & 255;
                    currentStepCount = (data[12] & 255) << 8 | data[11] & 255;
                    currentSpeed = data[3] & 255;
                    // The slope is corrected by a per-device offset looked up by the machine's
                    // address.
                    currentGrade = (data[4] & 255) - SHUAApplication.getInstance().getOffsetSlope(SHUAApplication.connectedAddress);
                    currentLevel = data[13] & 255;
                    if (mode == -14 || mode == -13) {
                        if (data.length < 15) return;
                        resistanceLevel = data[14] & 255;
                    }
                    if (smoothedSpeed == 0) {
                        smoothedSpeed = currentSpeed;
                    } else {
                        smoothedSpeed += currentSpeed;
                        smoothedSpeed = smoothedSpeed / 2;
                    }
                    if (!isTargetReached) {
                        gradeSamples.add(currentGrade);
                    }

                    if (currentLevel != 0) {
                        currentPaceLevel = currentLevel;
                    }

                    // Back-dates the start time: if the first packet reports 120 s, the start is
                    // set 120 000 ms before now.
                    if (isFirstData) {
                        startTimeMillis = System.currentTimeMillis() - elapsedSeconds * 1000;
                        isFirstData = false;
                    }
                    Log.d(tag , "距离====="+totalDistance);
                    Log.d(tag, "时间====="+elapsedSeconds);

                    double totalDistanceKmRx = Math.round(totalDistance * 100 / 1000.0) / 100.0;
                    this.refreshDisplay();

                    recordSplit(elapsedSeconds, totalDistanceKmRx);
                    if (mode == -15) {
                        String pace;
                        // For distance broadcasts the pace is the sum of the last two half-km
                        // splits, which is the time of the last kilometer: 180 + 190 = 370 s.
                        // Before two splits exist it falls back to the current speed. A speed of
                        // 100 tenths is 10.0, so 3600 / 10 = 360 s per kilometer; zero speed gives
                        // an empty pace.
                        if (this.broadcastType == 1) {//按距离模式
                            if (splitTimes != null && splitTimes.size() > 1) {
                                int time1 = splitTimes.get(splitTimes.size() - 1);
                                int time2 = splitTimes.get(splitTimes.size() - 2);
                                pace = FormatUtils.formatMinutesSecondsCn(time1 + time2);
                            } else {
                                pace = currentSpeed == 0 ? "" : FormatUtils.formatMinutesSecondsCn((int) (3600d / (currentSpeed / 10d)));
                            }
                        } else if (this.broadcastType == 2) {//按时长模式
                            pace = currentSpeed == 0 ? "" : FormatUtils.formatMinutesSecondsCn((int) (3600d / (currentSpeed / 10d)));
                        } else {
                            pace = "";
                        }
                        this.reportToUi(elapsedSeconds, totalCalorie / 10.0d, Math.round(totalDistance * 100 / 1000.0) / 100.0d, currentLevel, 0, 0, currentStepCount, pace);
                    } else if (mode == -14 || mode == -13) {
                        this.reportToUi(elapsedSeconds, totalCalorie / 10.0d, Math.round(totalDistance * 100 / 1000.0) / 100.0d, currentLevel, currentGrade, 0, currentStepCount, FormatUtils.formatDistanceOneDecimal(currentSpeed / 10.0));
                    }

                    // Steps per minute with integer division: 500 steps in 300 s gives 100, and
                    // time 0 gives 0.
                    RunningData wrapper = new RunningData();
                    if (elapsedSeconds == 0) {
                        wrapper.value = 0.0D;
                    } else {
                        wrapper.value = currentStepCount * 60 / elapsedSeconds;
                    }
                    wrapper.xrow = elapsedSeconds;

                    // Adds at most one entry per elapsed second.
                    if (recentData.size() > 0 && recentData.get(recentData.size() - 1).xrow != elapsedSeconds) {
                        this.recentData.add(wrapper);
                    } else if (recentData.size() == 0) {
                        this.recentData.add(wrapper);
                    }


                    // 每满300条采样，抽取5条并入下一级列表
                    if (recentData.size() == 60 * 5) {
                        for (int i = 0; i < 5; i++) {
                            mediumData.add(recentData.get(60 * i + 30));
                        }
                        recentData.clear();
                    }

                    if (mediumData.size() == 60 * 5) {
                        for (int i = 0; i < 5; i++) {
                            longData.add(mediumData.get(60 * i + 30));
                        }
                        mediumData.clear();
                    }

                    // Each live packet marks the session unfinished again, so Back stays blocked
                    // while data flows.
                    deviceHandler.finishState = 2;

                } else {
                    // Non -15 devices use a different layout: byte 4 alone is the slope, and bytes
                    // 3 and 4 together form sportNumber. Resistance needs more than 15 bytes and
                    // speed more than 17.
                    currentSlope = data[4] & 255;
                    elapsedSeconds = (data[6] & 255) << 8 | data[5] & 255;
                    totalDistance = (data[8] & 255) << 8 | data[7] & 255;
                    totalCalorie = (data[10] & 255) << 8 | data[9] & 255;
                    currentStepCount = (data[12] & 255) << 8 | data[11] & 255;
                    sportNumber = (data[4] & 255) << 8 | data[3] & 255;
                    extraStatus = data[13] & 255;
                    if (data.length > 15) {
                        resistanceLevel = data[14] & 255;
                    }
                    if (data.length > 17) {
                        currentSpeed = (data[16] & 255) << 8 | data[15] & 255;
                    }

                    this.refreshDisplay();
                }
            } else if (function == 8) {
                // Summary values replace the stored ones only when nonzero, so a zero reading
                // keeps the last nonzero value.
                if (data.length < 14) return;
                int venlocity = (data[6] & 255) << 8 | data[5] & 255;
                if (venlocity != 0) averageVelocityRaw = venlocity;
                int watt = (data[12] & 255) << 8 | data[11] & 255;
                if (watt != 0) wattValue = watt;
                int revolution = data[9] & 255;
                if (revolution != 0) revolutionCount = revolution;
            } else if (function == 0) {
                LogUtils.info(tag, "保存数据2");
            } else if (function == 1) {

                // Keeps the larger elapsed time so the saved duration never goes backwards, then
                // saves unless paused.
                if (data.length > 13) {
                    int num = ((data[6] & 255) << 8) | (data[5] & 255);
                    if (num > elapsedSeconds) {
                        elapsedSeconds = num;
                    }
                }
                if (isPaused) return;
                LogUtils.info(tag, "保存数据3");
                saveSportData();
            } else if (function == 4) {
                if (data.length > 13) {
                    int num = ((data[6] & 255) << 8) | (data[5] & 255);
                    if (num > elapsedSeconds) {
                        elapsedSeconds = num;
                    }
                }

                if (isPaused) return;
                LogUtils.info(tag, "保存数据4");
                // Function 4 saves only when the device name is known and does not contain T399P.
                if(!TextUtils.isEmpty(SHUAApplication.bleName) && !SHUAApplication.bleName.contains("T399P"))
                    saveSportData();
            } else if (function ==6) {
                LogUtils.info(tag, "保存数据5");
                saveSportData();
            } else if (function == 2) {
                // Mode -15 starts the on-screen countdown once. Other modes note a pending start,
                // so the sender thread moves on to the user-info frame.
                if (mode == -15) {
                    if (!countdownAnimStarted && !countdownStarted) {
                        startCountdown();
                        countdownAnimStarted = true;
                        countdownStarted = true;
                    }
                } else {
                    pendingStart = true;
                }

            } else if (function == 9) {
                // Marks the device asleep and clears countdownStarted.
                isSleeping = true;
                countdownStarted = false;
            }
        } else if (cmd == 82) {
            // Command 82 function 0 refreshes time, distance and calories from bytes 3 to 8
            // without redrawing the screen.
            if (data[2] == 0) {
                if (data.length < 9) return;
                elapsedSeconds = (data[4] & 255) << 8 | data[3] & 255;
                totalDistance = (data[6] & 255) << 8 | data[5] & 255;
                totalCalorie = (data[8] & 255) << 8 | data[7] & 255;
            }
        } else if (cmd == 80) {
            if (data[2] == 0) {
                if (data.length < 6) return;
                // The model number is only logged.
                int model = (data[5] & 255) << 8 | data[4] & 255;
                LogUtils.error(tag, "设备model型号为：" + model);
            }
        } else if (cmd == 83) {
            byte function = data[2];

            // In mode -15, function 3 is a stop acknowledgement: clearing isTargetReached ends the
            // sender thread's stop commands before saving. For other modes, function 1 marks a
            // pending start, and function 0 marks the device ready, which switches the sender
            // thread to polling.
            if(mode == -15) {
                if (function == 3) {
                    isTargetReached = false;
                    LogUtils.info(tag, "保存数据6");
                    saveSportData();
                }
            } else{
                if (function == 1) {
                    pendingStart = true;
                } else if (function == 3) {
                    isTargetReached = false;
                    LogUtils.info(tag, "保存数据7");
                    saveSportData();
                } else if (function == 0) {
                    isDeviceReady = true;
                }
            }
        } else if (cmd == 85 && mode == -15) {
            if (data.length < 4) return;
            byte statusByte = data[2];
            if (statusByte == 3) {
                if (!isPaused) {
                    isPaused = true;
                }
                currentSpeed = 0;
                refreshDisplay();
            } else if (statusByte == 6) {
                isPaused = false;
                isSleeping = false;
            } else if (statusByte == 2) {
                LogUtils.info(tag, "保存数据8");
                saveSportData();
            }
        }
    }

    /**
     * Writes a command only when the service is bound and an address is known; otherwise the
     * command is dropped without notice.
     */
    protected void sendCommand(byte[] command, BluetoothConnectService connectService, String address) {
        if (connectService == null || CommonUtils2.isNullOrEmpty(address)) {
            return;
        }
        sendBluetoothDataDirect(connectService, command, address);
    }

    /**
     * Talks to the device from its own thread every 200 ms until isDestroyed is set. On each tick
     * a reached target sends stop. Mode -15 polls with a one-byte 81 frame once the address and
     * the service exist. Other modes first send start until pendingStart is set, then the
     * user-info frame until isDeviceReady, and after that they poll.
     */
    private class CommandSenderTask implements Runnable {
        @Override
        public void run() {
            try {
                while (!isDestroyed) {
                    Thread.sleep(200L);

                    Byte mode = viewModel.modeValue.getValue();
                    if (isTargetReached) {
                        sendDeviceCommand("stop", connectService, SHUAApplication.connectedAddress);
                        continue;
                    }

                    if (mode == -15) {
                        if (CommonUtils2.isNullOrEmpty(SHUAApplication.connectedAddress)) {
                            continue;
                        }
                        // A null service skips this tick and waits for the binding to complete
                        // before polling.
                        if (connectService == null) {
                            continue;
                        }
                        byte[] command = new byte[]{81};
                        sendBluetoothDataDirect(connectService, command, SHUAApplication.connectedAddress);
                        continue;
                    }

                    if (!isDeviceReady) {
                        if (!pendingStart) {
                            sendDeviceCommand("start", connectService, SHUAApplication.connectedAddress);
                            LogUtils.info(tag, "发送开始指令");
                        } else {
                            // User-info frame: first byte 0x53, then the weight packed low byte
                            // first into bytes 2 to 5, then two zero bytes. Weight is 0 here, so
                            // bytes 1 to 7 are all zero.
                            int   weight        = 0;
                            byte[] bleWeight = new byte[8];
                            bleWeight[0] = (byte) 0x53;
                            bleWeight[1] = (byte) 0x00;
                            bleWeight[2] = (byte) (0x000000ff & weight);
                            bleWeight[3] = (byte) ((0x0000ff00 & weight) >> 8);
                            bleWeight[4] = (byte) ((0x00ff0000 & weight) >> 16);
                            bleWeight[5] = (byte) ((0xff000000 & weight) >> 24);
                            bleWeight[6] = Byte.valueOf("" + Integer.valueOf(0));
                            bleWeight[7] = Byte.valueOf("" + Integer.valueOf(0));
                            // Returning here ends the sender thread for the rest of the activity,
                            // whereas the mode -15 path only skips the tick.
                            if (connectService == null) {
                                return;
                            }
                            sendBluetoothDataDirect(connectService, bleWeight, SHUAApplication.connectedAddress);
                            LogUtils.info(tag, "写入用户信息");
                        }
                        continue;
                    }

                    if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedAddress) && !isTargetReached) {
                        if (connectService == null) {
                            return;
                        }

                        byte[] command = new byte[]{81};
                        sendBluetoothDataDirect(connectService, command, SHUAApplication.connectedAddress);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Methods called from the layout through the binding set up in getBindingConfig; the
     * onNoAction methods have empty bodies.
     */
    public class ClickHandlers {
        public void onSearchDevice(View view) {
            // A non-empty heart-rate address means a monitor is already connected; otherwise the
            // search screen opens with type 1000.
            if (!CommonUtils2.isNullOrEmpty(viewModel.resultText.getValue())) {
                ToastUtils.showShortText("心率设备已连接！");
            } else {
                AutoSearchActivity.startWithType(ResisDemoActivity.this, 1000);
            }
        }

        public void onOpenVoiceSetting(View view) {
            Intent intent = new Intent(ResisDemoActivity.this, ContainerActivity.class);
            intent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
            startActivity(intent);
        }

        public void onBackClick(View view) {
            finish();
        }

        /**
         * Requests one step above the last resistance the machine reported, capped at 36. The
         * displayed value changes only when a packet reports the new level.
         */
        public void onIncreaseResistance(View view) {
            int level = resistanceLevel;
            if (level >= 36) {
                ToastUtils.showShortText("已经是最大阻力了");
            } else {
                level = level + 1;
                sendCommand(commandFactory.getResistanceCommand(level), connectService,SHUAApplication.connectedAddress);
            }

        }
        /**
         * Requests one step below the last reported resistance, with a floor of 1.
         */
        public void onDecreaseResistance(View view) {
            int level = resistanceLevel;
            if (level <= 1) {
                ToastUtils.showShortText("已经是最低阻力了");
            } else {
                level = level - 1;
                sendCommand(commandFactory.getResistanceCommand(level), connectService,SHUAApplication.connectedAddress);
            }
        }
        public void onNoAction1(View view) {
        }
        public void onNoAction2(View view) {
        }
        public void onNoAction3(View view) {
        }
        public void onNoAction4(View view) {
        }
        public void onNoAction5(View view) {
        }
        public void onNoAction6(View view) {
        }
        public void onNoAction7(View view) {
        }
        public void onNoAction8(View view) {
        }
        public void onNoAction9(View view) {
        }
    }

}
