/*
 * Runs an indoor workout on a Bluetooth fitness machine and turns the machine's reports into a
 * live dashboard, voice prompts and a saved sport record. onCreate binds BluetoothConnectService,
 * registers dataReceiver and starts DevicePollTask, which every 200 ms sends a start, stop or poll
 * command chosen from the flags deviceAck, startRequested and stopRequested. The device's replies
 * reach handleDeviceData through the receiver; that method sets those flags and decodes motion
 * frames into static counters. refreshDisplay then updates the views, the match target, the voice
 * broadcast and the 10-second sample series. finishSport runs once, builds SportDetailInfoModel
 * and SportDetailEx from those series, saves the record through SHUAApplication and opens
 * SmartDeviceResultActivity.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.bluetooth.CommandUtil;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.pay.netRequest.ApiCallback;

import com.baidu.tts.client.SpeechSynthesizer;
import com.share.common.utils.ContextUtils2;
import com.share.common.utils.DecimalUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.databinding.StretchRelaxListActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.cache.MatchCache;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.dialog.RunEndDialogs;
import com.telvaro.paobu.download.DownloadHelper;
import com.telvaro.paobu.mvvm.ui.activity.TTSSettingActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DeviceInfoUtils;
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

/**
 * While screenLocked is true, every button except unlock is ignored, and the back key is swallowed
 * until finishSport has set sportState to 1.
 */
public class SmartDeviceActivity extends BaseActivity {
    @BindView(R.id.ibtn_smart_device_finish)
    ImageButton ibtnSmartDeviceFinish;
    @BindView(R.id.ll_smart_device_steps)
    LinearLayout llSmartDeviceSteps;

    @BindView(R.id.ibtn_smart_device_heart_rate)
    ImageButton ibtnSmartDeviceHeartRate;

    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;
    @BindView(R.id.tv_smart_device_duration)
    TextView tvSmartDeviceDuration;
    @BindView(R.id.tv_smart_device_distance)
    TextView tvSmartDeviceDistance;
    @BindView(R.id.tv_smart_device_cal)
    TextView tvSmartDeviceCal;
    @BindView(R.id.tv_smart_device_power)
    TextView tvSmartDevicePower;
    @BindView(R.id.tv_smart_device_speed)
    TextView tvSmartDeviceSpeed;
    @BindView(R.id.tv_smart_device_steps)
    TextView tvSmartDeviceSteps;
    @BindView(R.id.tv_smart_device_drag_content)
    TextView tvSmartDeviceDragContent;
    @BindView(R.id.tv_smart_device_drag)
    TextView tvSmartDeviceDrag;
    @BindView(R.id.tv_smart_device_rate)
    TextView tvSmartDeviceRate;
    @BindView(R.id.tv_smart_device_rate_content)
    TextView tvSmartDeviceRateContent;
    @BindView(R.id.tv_heart_rate_tip)
    TextView tvHeartRateTip;
    /**
     * Set when the service binding completes and cleared on disconnect; binding is asynchronous,
     * so the poll thread can see null on its first ticks.
     */
    private BluetoothConnectService connectService;
    private MatchJoin matchJoin;
    /**
     * Copied from SHUAApplication.connectedAddress in onCreate; an UNCONNECT broadcast for this
     * address ends the session.
     */
    private String deviceAddress;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.ibtn_smart_device_unlock)
    ImageButton ibtnSmartDeviceUnlock;
    @BindView(R.id.ibtn_smart_device_lock)
    ImageButton ibtnSmartDeviceLock;
    @BindView(R.id.ibtn_smart_device_toggle)
    ImageButton ibtnSmartDeviceToggle;

    private DeviceNameParser bluetoothDevice;
    /**
     * Address of the heart-rate sensor, taken from SHUAApplication.treadmillName or a CONNECT
     * broadcast; when empty, refreshDisplay shows the unlinked icon and no value.
     */
    private String heartRateAddress;
    /**
     * Replaced by DeviceNameParser.deviceType when a model is known; "W" swaps the drag and rate
     * cells to stroke count and stroke rate, and B, U, E and W pick the saved sport type and
     * source byte.
     */
    private String sportType = "T";
    private boolean stateFlag = false;
    /**
     * 2 while running, 1 once finishSport has begun; the guard in finishSport relies on this to
     * run its body only once.
     */
    int sportState = 2;
    public static final int MODE_DISTANCE = 1;
    public static final int MODE_TIME = 2;
    /**
     * Highest speedTenths seen; divided by 10 when saved as the maximum average velocity.
     */
    private int maxSpeedTenths;
    /**
     * Lifecycle trace lines; uploadLog serializes them and clears the list.
     */
    private List<String> logLines = new ArrayList<>();


    /**
     * These counters are static, so they outlive the activity. onDestroy resets elapsedSeconds,
     * distanceMeters, speedTenths, drag, averageVelocityTenths, revolution and watt to 0. The
     * others keep the last session's values until a new motion frame overwrites them.
     */
    static int elapsedSeconds = -1;
    /**
     * Decoded as an unsigned little-endian 16-bit value, so it ranges from 0 to 65535.
     */
    static int distanceMeters;
    /**
     * Tenths of a kilocalorie; 1234 is shown and saved as 123.4.
     */
    static int calorieTenths;
    static int speedTenths;
    static int power;
    static int rate;
    static int drag;
    static int rowingRate;
    static int count;
    /**
     * Tenths, from the 0x08 frame; 87 is spoken at finish as 8.7 公里/小时.
     */
    static int averageVelocityTenths;
    static int revolution;
    static int watt;

    /**
     * When the 1.6 km split is known, the first reading taken in the 10 seconds after that split
     * is kept as heartRateAtMilestone; with the split at 600 s, a reading at 605 s is stored,
     * while readings at 600 s or 610 s are not.
     */
    private void updateHeartRate(int heartRate) {
        if (elapsedSeconds == 0) {
            return;
        }
        // The maximum is updated on every reading, even before the dashboard is shown.
        if (maxHeartRate < heartRate) {
            maxHeartRate = heartRate;
        }
        if (milestoneTimes.containsKey(1.6)) {
            // Safe to unbox because containsKey was checked just above.
            Integer milestoneTime = milestoneTimes.get(1.6);
            if (elapsedSeconds > milestoneTime
                    && Math.abs(elapsedSeconds - milestoneTime) < 10) {
                if (heartRateAtMilestone == 0) {
                    heartRateAtMilestone = heartRate;
                }
            }
        }


        ibtnSmartDeviceHeartRate.setImageResource(R.drawable.icon_heartrate_link);
        showHeartRate(tvHeartRate, heartRate);
    }

    private boolean deviceAck;
    private boolean stopRequested;
    private boolean startRequested;
    private int lastSpeedTenths;

    /**
     * Adds a point only when the speed differs from the previous call, so a steady speed produces
     * a single point.
     */
    private void recordSpeedPoint() {
        if (lastSpeedTenths != speedTenths) {
            lastSpeedTenths = speedTenths;
            if (maxSpeedTenths < speedTenths) {
                maxSpeedTenths = speedTenths;
            }
            RunningData speedData = new RunningData();
            // A point taken at second 0 is stored with value 0 whatever the device reported.
            if (elapsedSeconds == 0) {
                speedData.value = 0;
            } else {
                speedData.value = speedTenths / 10.0;
            }

            speedData.xrow = elapsedSeconds;
            speedDataList.add(speedData);
        }
    }

    /**
     * Called for each motion frame and each speed-reset frame. Apart from drawing, it drives the
     * match target, the voice announcement and the 10-second sampling, so any extra call can also
     * trigger those.
     */
    private void refreshDisplay() {
        // Rounds meters to kilometers with two decimals: 1234 m gives 123.4, rounded to 123, then
        // 1.23 km.
        double distanceKm = Math.round(distanceMeters * 100 / 1000.0) / 100.0;
        String distanceKmString = FormatUtils.formatDistance(distanceKm);
        updateMatchTarget(distanceKm);
        tvSmartDeviceDistance.setText(distanceKmString);
        tvSmartDeviceDuration.setText(CommonUtils2.formatDurationLocalized(this, elapsedSeconds, 2));
        tvSmartDeviceCal.setText(FormatUtils.formatDistanceOneDecimal(calorieTenths / 10.0) + "");
        tvSmartDevicePower.setText(power + "");
        tvSmartDeviceSpeed.setText(FormatUtils.formatDistanceOneDecimal(speedTenths / 10.0) + "");
        tvSmartDeviceSteps.setText(power + "");
        // Only rowing machines relabel these cells; other types keep the labels from the layout.
        if (sportType.equals("W")) {
            tvSmartDeviceDrag.setText(count + "");
            tvSmartDeviceDragContent.setText("桨数");
            tvSmartDeviceRate.setText(rowingRate + "");
            tvSmartDeviceRateContent.setText("桨频");
        } else {
            tvSmartDeviceDrag.setText(drag + "");
            tvSmartDeviceRate.setText(rate + "");
        }

        //语音播报：
        announceProgress(elapsedSeconds, calorieTenths / 10.0, Math.round(distanceMeters * 100 / 1000.0) / 100.0, FormatUtils.formatDistanceOneDecimal(speedTenths / 10.0));
        // The heart-rate cell is redrawn from the latest stored value, so it stays current when
        // frames arrive without a new heart-rate reading.
        if (!CommonUtils2.isNullOrEmpty(heartRateAddress)) {
            ibtnSmartDeviceHeartRate.setImageResource(R.drawable.icon_heartrate_link);
            showHeartRate(tvHeartRate, heartRate);
        } else {
            ibtnSmartDeviceHeartRate.setImageResource(R.drawable.icon_heartrate);
            tvHeartRate.setText("");
        }
        // Sampling runs last, after the display has been updated with this frame's values.
        recordSample();
    }

    /**
     * type is 1 only for an unfinished match and 0 otherwise. Confirming only sets stopRequested;
     * the poll thread then repeats the stop command until the device replies 'S' 0x03, and that
     * reply calls finishSport.
     */
    public void confirmFinish() {
        int type = 0;
        if (matchJoin != null) {
            type = matchJoin.isMatchComplete() ? 0 : 1;
        }
        RunEndDialogs.showEndDialog(SmartDeviceActivity.this, "sport_finish", type, new ConfirmDialog.ConfirmCallback() {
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
     * Can be reached from the device's stop reply, a device stop frame, a disconnect or Bluetooth
     * turning off; the sportState check turns every call after the first into a no-op.
     */
    private void finishSport() {
        SHUAApplication.setNotificationSkipType(0);
        if (sportState == 1) {
            return;
        } else {
            sportState = 1;
        }
        if (connectService != null && CommonUtils2.isNullOrEmpty(SHUAApplication.connectedAddress)) {
        }
        if (connectService != null && CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillName)) {
        }

        // Sessions shorter than 15 seconds or with no distance are dropped with a toast and
        // nothing is saved; elapsedSeconds of -1 (no frame yet) also lands here.
        if (elapsedSeconds < 15 || distanceMeters == 0) {
            ToastUtils.showMessageRes(SmartDeviceActivity.this, R.string.notice_indoortime_not_enough);
            finish();
        } else {
            // The final summary is spoken before the record is built, using the last average
            // velocity from an 0x08 frame.
            speakProgress(true, elapsedSeconds, Math.round(distanceMeters * 100 / 1000.0) / 100.0, calorieTenths / 10.0, "平均速度" + FormatUtils.formatDistanceOneDecimal((averageVelocityTenths / 10.0)) + "公里/小时");
            Intent intent = new Intent(this, SmartDeviceResultActivity.class);

            String sportKmetre = Math.round(distanceMeters * 100 / 1000.0) / 100.0 + "";
            long nowTime = System.currentTimeMillis();
            SportDetailInfoModel sportSport = new SportDetailInfoModel();
            sportSport.setEndDate(nowTime);
            // Start time is derived backwards from now; 1800 s gives a start 1,800,000 ms earlier.
            // Even 65535 s times 1000 fits in an int.
            sportSport.setStartDate(nowTime - elapsedSeconds * 1000);
            sportSport.setLongTime(elapsedSeconds);
            // Uses the same two-decimal rounding as the display, so the saved distance matches the
            // figure shown last.
            sportSport.setKilometer(Float.valueOf(sportKmetre));
            sportSport.setCalorie((float) (calorieTenths / 10.0));
            sportSport.setAverageVelocity((float) (averageVelocityTenths / 10.0));
            sportSport.setWatt(watt + "");
            sportSport.setRevolution(revolution);
            sportSport.setDrag(drag);
            sportSport.setType(sportType);
            sportSport.setModel(model);
            sportSport.setHeartRate(averageHeartRate());
            sportSport.setMaxHeartRate(maxHeartRate);
            sportSport.setMaxAverageVelocity((float) (maxSpeedTenths / 10.0));
            if (matchJoin != null) {
                sportSport.setMatchJoin(matchJoin);
            }
            // B and U both map to "12", E to "13" and W to "14" plus a stroke count; any other
            // type, including the default "T", leaves the sport type unset.
            if (sportType.equals("B")) {
                sportSport.setSportType("12");
            } else if (sportType.equals("U")) {
                sportSport.setSportType("12");
            } else if (sportType.equals("E")) {
                sportSport.setSportType("13");
            } else if (sportType.equals("W")) {
                sportSport.setSportNum(count + "");
                sportSport.setSportType("14");
            }
            intent.putExtra("isNeedUpload", true);

            sportSport.setHeartRate(averageHeartRate());
            sportSport.setMaxHeartRate(maxHeartRate);
            SportDetailEx SportDetailEx = new SportDetailEx();
            // A heart-rate series made only of zeros (no sensor) is left out of the record.
            if (heartRateList.size() > 0 && hasNonZero(heartRateList)) {
                //表示有心率值，要加上时间的集合
                SportDetailEx.setHeartRateArr(CommonUtils2.listToString(heartRateList));
                SportDetailEx.setHeartRateTimeArr(CommonUtils2.listToString(timeList));
            }
            // Each optional series is attached only when its running total is positive; all of
            // them reuse timeList as their time axis.
            if (totalRate > 0 && rateList.size() > 0) {
                //表示有步频值 要加上时间集合
                sportSport.setRateArr(CommonUtils2.listToString(rateList));
                sportSport.setRateTimeArr(CommonUtils2.listToString(timeList));
            }
            if (totalDrag > 0 && dragList.size() > 0) {
                //表示有阻力值 要加上时间集合
                sportSport.setDragArr(CommonUtils2.listToString(dragList));
                sportSport.setDragTimeArr(CommonUtils2.listToString(timeList));
            }
            if (totalRowingRate > 0 && rowingRateList.size() > 0) {
                //表示有桨频值 要加上时间集合
                sportSport.setRowingRateArr(CommonUtils2.listToString(rowingRateList));
                sportSport.setRowingRateTimeArr(CommonUtils2.listToString(timeList));

            }
            if (totalWatt > 0 && wattList.size() > 0) {
                //表示有功率值 要加上时间集合
                sportSport.setWattArr(CommonUtils2.listToString(wattList));
                sportSport.setWattTimeArr(CommonUtils2.listToString(timeList));

            }

            // These strings are built before recordDistanceSample runs on the next step, so they
            // do not contain the last partial interval; speedArr and speedTimeArr, built after it,
            // do.
            SportDetailEx.setVelocityArr(CommonUtils2.listToString(velocityList));
            SportDetailEx.setVelocityTimeArr(CommonUtils2.listToString(timeList));
            recordDistanceSample();
            SportDetailEx.setSpeedArr(CommonUtils2.listToString(speedList));
            SportDetailEx.setSpeedTimeArr(CommonUtils2.listToString(timeList));


            // 补上最后不足10秒的一段距离
            if (elapsedSeconds % 10 != 0) {
                if (distanceMeters > lastDistanceMeters) {
                    double boundaryDistance = distanceMeters - lastDistanceMeters;
                    distanceList.add(boundaryDistance);
                }
            }


            // The split map is keyed by kilometers (1.6, 3.0, 5.0, 21.09, 42.19) with elapsed
            // seconds as values.
            SportDetailEx.setDistanceList(distanceList);
            SportDetailEx.setRunForceMap(milestoneTimes);
            SportDetailEx.setSport16HeartRate(heartRateAtMilestone);

            // 按设备类型设置运动来源
            byte type = -15;
            if (sportType.equals("B")) {
                type = -12;
            } else if (sportType.equals("U")) {
                type = -15;
            } else if (sportType.equals("E")) {
                type = -13;
            } else if (sportType.equals("W")) {
                type = -10;
            }
            SportSourceUtil.setSportSource(sportSport, type, null);


            SportRecordBean sportRecordBean = new SportRecordBean();
            sportRecordBean.setSportRecord(sportSport);
            sportRecordBean.setEx(SportDetailEx);
            // The record is stored before the result screen starts; the intent carries only the
            // upload flag.
            SHUAApplication.saveTempSportRecord(sportRecordBean);
            startActivity(intent);
            // 运动结束后，如果开启了自动拉伸，就进入拉伸列表页
            if(PreferenceUtils.getBoolean(this,"KEY_STRETCH_OPEN_STATUS",false)){
              StretchRelaxListActivity.start(this);
            }
            finish();
        }
    }

    /**
     * Skips the call when the value matching broadcastType (2 time, 1 distance, 3 calories) is
     * unchanged since the last call, which stops several frames carrying the same second or
     * distance from repeating a prompt. All three last values are then stored and speech is posted
     * to the UI thread.
     */
    private void announceProgress(int duration, double calorie, double kilometer, String speed) {
        if (broadcastType == 2) {
            if (lastElapsedSeconds == duration) {
                return;
            }
        } else if (broadcastType == 1) {
            if (lastKilometer == kilometer) {
                return;
            }
        } else if (broadcastType == 3) {
            if (lastCalorie == calorie) {
                return;
            }
        }
        lastElapsedSeconds = duration;
        lastCalorie = calorie;
        lastKilometer = kilometer;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                speakProgress(false, duration, kilometer, calorie, "");

            }
        });
    }

    /**
     * Returns unless playEnded is set. With stop true and the "stop_sport" preference on (default
     * true), any current speech is stopped and the finish summary spoken. Otherwise text is built
     * for time or distance mode, and the check below decides whether the current value hits a
     * broadcast interval.
     */
    private void speakProgress(final boolean stop, final int duration, final double kilometer, final double calorie, final String speed) {
        if (!playEnded) {
            return;
        }
        if (ttsController != null) {
            Map<String, String> params = new HashMap<String, String>();
            params.put(SpeechSynthesizer.PARAM_SPEED, "5");
            ttsController.setParams(params);

            String text = null;
            // If the finish preference is off, a stop call falls through to the interval checks
            // below like a normal progress call.
            if (stop && PreferenceUtils.getBoolean(this, "stop_sport", true)) {
                text = getText(R.string.str_broad_finish_sport) + buildBroadcastText(true, duration, kilometer, calorie, "", "", "", "", "") + speed;
                if (ttsController != null) {
                    ttsController.stop();
                }
                ttsController.speak(text);
                return;
            }
            if (broadcastType == 2) {
                StringBuilder speechText = new StringBuilder();
                speechText.append(getText(R.string.str_broad_have_sport));
                speechText.append(CommonUtils2.formatDurationLocalized(this,duration,4));
                speechText.append(buildBroadcastText(stop, duration, kilometer, calorie, "", "", "", "", ""));
                speechText.append(speed);
                text = speechText.toString();
            } else if (broadcastType == 1) {
                text = getText(R.string.str_broad_have_sport) + String.valueOf(kilometer) + "公里," +
                        buildBroadcastText(stop, duration, kilometer, calorie, "", "", "", "", "") + speed;
            }
            // Parsed for every mode, although only the time mode uses it.
            double broadcastRateNew = Double.valueOf(CommonUtils2.extractNumber(broadcastRate));
            if (broadcastType == 1) {
                // Once a match with a whole-number target completes, updateMatchTarget turns this
                // flag on and distance prompts stop.
                if (isSkipDialog()) {
                    return;
                }
                // The last two characters of broadcastRate are cut before parsing, so a value such
                // as "0.5km" gives 0.5 and prompts at 0.5, 1.0, 1.5 km and so on.
                double rate = Double.parseDouble(broadcastRate.substring(0, broadcastRate.length() - 2));
                if (kilometer > 0 && CommonUtils2.isMultipleOf(kilometer, rate)) {
                    ttsController.speak(text);
                }
            } else if (broadcastType == 2) {
                // With a 5-minute rate the interval is 300 s, so durations of 300, 600 and 900 s
                // are spoken; 0 is never spoken.
                if (duration > 0 && duration % (broadcastRateNew * 60) == 0) {
                    ttsController.speak(text);
                }
            }

        }
    }

    /**
     * Last values that announceProgress compares against to drop repeated prompts.
     */
    private int lastElapsedSeconds = 0;
    private double lastKilometer = 0;
    private double lastCalorie = 0;


    /**
     * Runs on its own thread until onDestroy sets destroyed, waking every 200 ms. A pending stop
     * takes priority and is resent on each tick. Before the device has acknowledged, it sends
     * "start"; after the acknowledgement and until startRequested, it sends the 8-byte start
     * frame; once started, it sends a one-byte poll whose replies feed handleDeviceData.
     */
    private class DevicePollTask implements Runnable {
        @Override
        public void run() {
            try {
                while (!destroyed) {
                    Thread.sleep(200);
                    if (stopRequested) {
                        CommandUtil.sendNamedCommand("stop", connectService, SHUAApplication.connectedAddress);
                        continue;
                    }
                    if (!startRequested) {
                        if (!deviceAck) {
                            CommandUtil.sendNamedCommand("start", connectService, SHUAApplication.connectedAddress);
                        } else {
                            // The counting type (0 here) is packed little-endian into bytes 2 to
                            // 5; bytes 6 and 7 are also zero.
                            int countingType = Integer.valueOf(0);
                            byte[] bs = new byte[8];
                            bs[0] = 0x53;//S
                            bs[1] = (byte) 0x00;//0
                            bs[2] = (byte) (countingType & 0xff);
                            bs[3] = (byte) ((countingType & 0xff00) >> 8);
                            bs[4] = (byte) ((countingType & 0xff0000) >> 16);
                            bs[5] = (byte) ((countingType & 0xff000000) >> 24);
                            bs[6] = Byte.valueOf(Integer.valueOf(0) + "");
                            bs[7] = Byte.valueOf(Integer.valueOf(0) + "");
                            if (connectService == null) {
                                // Leaves the loop, and so ends the thread, if the service has
                                // gone.
                                break;
                            }
                            CommandUtil.sendCommandAsync(connectService, bs, SHUAApplication.connectedAddress);
                        }
                        continue;
                    }
                    // Polling stops while no device address is known.
                    if (!CommonUtils2.isNullOrEmpty(SHUAApplication.connectedAddress) && !stopRequested) {
                        byte[] bs = new byte[1];
                        bs[0] = 0x51;
                        if (connectService == null) {
                            break;
                        }
                        CommandUtil.sendCommandAsync(connectService, bs, SHUAApplication.connectedAddress);
                    }

                }
            } catch (InterruptedException exception) {
                // An interrupt ends the thread; it is not restarted.
                exception.printStackTrace();
            }
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            connectService = ((BluetoothConnectService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            connectService = null;
        }
    };
    /**
     * Latest heart rate; reset to 0 when the sensor disconnects, so later 10-second samples record
     * 0.
     */
    private int heartRate = 0;

    /**
     * The match is optional; without it no target line is shown and no match result is uploaded.
     */
    public static void launch(Context context, MatchJoin matchJoin) {
        Intent intent = new Intent(context, SmartDeviceActivity.class);
        if (matchJoin != null) {
            intent.putExtra("matchJoin", matchJoin);
        }
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread, so it can touch views directly. READ_DATA can carry a heart-rate
     * string, a device frame or both; UNCONNECT ends the session for the workout device but only
     * resets the display for the heart-rate sensor; Bluetooth turning off also ends the session.
     */
    BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (CommonUtils2.isNullOrEmpty(action)) {
                return;
            }
            if ("READ_DATA".equals(action)) {
                String readHeartDataString = intent.getStringExtra("BLUE_READ_HEART_DATA");
                if (!CommonUtils2.isNullOrEmpty(readHeartDataString)) {
                    heartRate = Integer.valueOf(readHeartDataString);
                    updateHeartRate(heartRate);
                    Log.e("heartRate", heartRate + "");
                }
                byte[] readBuffer = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                if (readBuffer != null) {
                    handleDeviceData(readBuffer);
                }
            } else if ("UNCONNECT".equals(action)) {
                String unConnectedMac = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                Log.e("SmartDeviceActivity", unConnectedMac + "");
                if (CommonUtils2.isNullOrEmpty(unConnectedMac)) {
                    return;
                }
                // The heart-rate address is checked first, so a disconnect of the sensor never
                // reaches the workout-device branch.
                if (unConnectedMac.equals(heartRateAddress)) {
                    //如果断连的是心率传感器
                    heartRateAddress = "";
                    SHUAApplication.treadmillName = "";
                    heartRate = 0; //如果断开了心率服务的连接，心率就设置为0
                    ToastUtils.showMessage(SmartDeviceActivity.this, getText(R.string.str_heart_rate_lost_connection).toString());
                    tvHeartRate.setText("");
                    ibtnSmartDeviceHeartRate.setImageResource(R.drawable.icon_heartrate);
                    return;
                }
                if (unConnectedMac.equals(deviceAddress)) {
                    //如果断开的是运动设备的连接
                    finishSport();
                    SHUAApplication.connectedAddress = null;
                }
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int blueAdapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                switch (blueAdapterState) {
                    case BluetoothAdapter.STATE_OFF:
                        finishSport();
                        break;
                }
            } else if ("CONNECT".equals(action)) {
                String jsonData = intent.getStringExtra("BLUE_CONNECT_INFO");
                String serviceID = null;
                String macAddress = null;

                // A bad or missing JSON payload leaves serviceID null, and the check below drops
                // the broadcast.
                try {
                    JSONObject json = new JSONObject(jsonData);
                    serviceID = json.get("serverID").toString();
                    macAddress = json.get("address").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (CommonUtils2.isNullOrEmpty(serviceID)) {
                    return;
                }
                // Only a connection on this service ID is treated as the heart-rate sensor; its
                // address is stored both here and in SHUAApplication.treadmillName.
                if (serviceID.equals("0000180d-0000-1000-8000-00805f9b34fb")) {
                    SHUAApplication.treadmillName = macAddress;
                    heartRateAddress = macAddress;
                    ibtnSmartDeviceHeartRate.setImageResource(R.drawable.icon_heartrate_link);
                }
            }
        }
    };
    /**
     * Filled once per 10-second sample; every list below that recordSample fills gains an entry at
     * the same time, which keeps them aligned with timeList.
     */
    private ArrayList<Integer> heartRateList = new ArrayList<>();
    private ArrayList<Integer> cadenceList = new ArrayList<>();
    private ArrayList<RunningData> runningDataList = new ArrayList<>();
    private int maxHeartRate = 0;
    private ArrayList<RunningData> speedDataList = new ArrayList<>();
    private ArrayList<Double> velocityList = new ArrayList<>();

    private ArrayList<Integer> speedList = new ArrayList<>();
    private ArrayList<Integer> timeList = new ArrayList<>();
    /**
     * Second of the last 10-second sample; several frames reporting the same second add only one
     * sample.
     */
    private int lastSecond = -1;
    private boolean screenLocked = false;
    /**
     * Time of the first unlock tap, or -1 when no tap is pending.
     */
    private long lastUnlockTap = -1;


    /**
     * Returns false for a null or empty list and true at the first nonzero entry.
     */
    private boolean hasNonZero(ArrayList<Integer> list) {
        if (list != null) {
            for (Integer item : list) {
                if (item != 0) {
                    return true; // 找到非零元素，返回true
                }
            }
        }
        return false; // 没有非零元素，返回false
    }

    private ArrayList<Integer> dragList = new ArrayList<>();
    private ArrayList<Integer> wattList = new ArrayList<>();

    private ArrayList<Integer> rowingRateList = new ArrayList<>();
    private ArrayList<Integer> rateList = new ArrayList<>();
    /**
     * Running sums used only to decide whether a series is worth saving at finish.
     */
    private int totalDrag = 0;
    private int totalWatt = 0;
    private int totalRowingRate = 0;
    private int totalRate = 0;
    private int heartRateAtMilestone = 0; // 1.6公里位置附近的心率值
    /**
     * Distance at the previous sample; each sample stores the difference, so distanceList holds
     * per-interval meters.
     */
    private double lastDistanceMeters = 0.0;

    private ArrayList<Double> distanceList = new ArrayList<>();


    /**
     * Adds the final partial interval when the session did not end on a multiple of 10 seconds.
     * Pace is seconds per kilometer: 125 s over 400 m gives 312.5, cut to 312, stored as 312 in
     * speedList and 31.2 in velocityList. finishSport calls it only when distanceMeters is
     * nonzero, so the division has a nonzero divisor.
     */
    private void recordDistanceSample() {
        if (elapsedSeconds % 10 == 0) {

        } else {
            double mileageMeters = distanceMeters;
            double kilometerMeters = mileageMeters / 1000;
            double timePerKilometer = elapsedSeconds / kilometerMeters;
            int cellingPeiSu=  (int) timePerKilometer;
            velocityList.add((double) cellingPeiSu / 10);
            speedList.add(cellingPeiSu);
            timeList.add(elapsedSeconds);
            double boundaryDistance = mileageMeters - lastDistanceMeters;
            distanceList.add(boundaryDistance);
            lastDistanceMeters = mileageMeters;
        }
    }

    /**
     * Milestones and maxima are updated on every call; the series are extended only when
     * elapsedSeconds is a multiple of 10. The first frame at second 0 also produces a sample,
     * because lastSecond starts at -1.
     */
    private void recordSample() {
        // 检查是否到达各里程节点
        double currentDistance = distanceMeters;
        int currentTime = elapsedSeconds;
        checkMilestones(currentDistance, currentTime);

        if (maxSpeedTenths < speedTenths) {
            maxSpeedTenths = speedTenths;
        }
        if (maxHeartRate < heartRate) {
            maxHeartRate = heartRate;
        }

        if (elapsedSeconds % 10 == 0) {

            // Frames at 10, 10 and 11 seconds produce one sample at 10.
            if (lastSecond == elapsedSeconds) {
                return;
            }
            lastSecond = elapsedSeconds;
            //处理10秒的情况
            heartRateList.add(heartRate);

            double cm7 = distanceMeters;
            double cellingPeiSu=  speedTenths / 10.0;
            velocityList.add(cellingPeiSu);
            // Pace so far in seconds per km, the unit recordDistanceSample stores; 0 before any
            // distance.
            speedList.add(cm7 > 0 ? (int) (elapsedSeconds / (cm7 / 1000)) : 0);
            timeList.add(elapsedSeconds);


            // With 500 m at the last sample and 540 m now, 40.0 is stored.
            double boundaryDistance2 = cm7 - lastDistanceMeters;
            distanceList.add(boundaryDistance2);

            lastDistanceMeters = cm7;

            // Every series, dragList included, gets an entry on every sample.
            dragList.add(drag);
            wattList.add(power);
            rowingRateList.add(rowingRate);
            rateList.add(rate);
            totalDrag += drag;
            totalWatt += power;
            totalRowingRate += rowingRate;
            totalRate += rate;
        }
    }

    /**
     * Filled by checkMilestones, read by updateHeartRate for the 1.6 km reading and saved with the
     * record.
     */
    private Map<Double, Integer> milestoneTimes = new HashMap<>();
    private double lastTotalDistance = 0;

    // 记录到达各里程节点（1.6、3、5、21.09、42.19公里）时的用时

    private void checkMilestones(double currentDistance, int currentTime) {
        if (milestoneTimes.containsKey(42.19)) {
            return;
        }
        if (currentDistance == lastTotalDistance) {
            return;
        }
        if (lastTotalDistance < 1600 && currentDistance >= 1600) {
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


    /**
     * Byte 1 picks the message family ('Q' or 'S') and byte 2 the message. Multi-byte fields are
     * unsigned little-endian: bytes 5 and 6 of 0x2C and 0x01 give 300 seconds. Acknowledgements
     * set deviceAck or startRequested for the poll thread, and stop messages call finishSport.
     */
    private void handleDeviceData(byte[] data) {
        SmartDeviceActivity activity = new WeakReference<SmartDeviceActivity>(this).get();
        if (data[1] == 'Q') {
            if (data[2] == 0x07) {
                ToastUtils.showMessage(this, getString(R.string.notice_devicesleep));
            } else if (data[2] == 0x03) {
                // Motion Data
                if (data.length < 14) {
                    return;
                }
                rate = data[4] & 0xFF;
                elapsedSeconds = ((data[6] & 0xFF) << 8) + (data[5] & 0xFF);
                distanceMeters = ((data[8] & 0xFF) << 8) + (data[7] & 0xFF);
                calorieTenths = ((data[10] & 0xFF) << 8) + (data[9] & 0xFF);
                power = ((data[12] & 0xFF) << 8) + (data[11] & 0xFF);
                // Stroke count shares byte 4 with rate as its high byte.
                count = ((data[4] & 0xFF) << 8) + (data[3] & 0xFF);
                rowingRate = data[13] & 0xFF;

                if (data.length > 15) {
                    drag = data[14] & 0xFF;
                }
                if (data.length > 17) {
                    speedTenths = ((data[16] & 0xFF) << 8) + (data[15] & 0xFF);
                }
                refreshDisplay();
            } else if (data[2] == 0x08) {
                if (data.length < 14) {
                    return;
                }
                // In the 0x08 summary, a zero field keeps the previous value, so a later frame
                // with zero average speed, watts or revolution does not erase a good one.
                averageVelocityTenths = ((data[6] & 0xFF) << 8) + (data[5] & 0xFF) != 0 ? ((data[6] & 0xFF) << 8) + (data[5] & 0xFF) : averageVelocityTenths;
                watt = ((data[12] & 0xFF) << 8) + (data[11] & 0xFF) != 0 ? ((data[12] & 0xFF) << 8) + (data[11] & 0xFF) : watt;
                revolution = (data[9] & 0xFF) != 0 ? data[9] & 0xFF : revolution;
            } else if (data[2] == 0x09) {
                // 速度置为0
                speedTenths = 0;
                refreshDisplay();
            } else if (data[2] == 0x02) {
                deviceAck = true;
            } else if (data[2] == 0x01) {
                //停止
                finishSport();
            }
        } else if (data[1] == 'S') {
            if (data[2] == 0x01) {
                deviceAck = true;
            } else if (data[2] == 0x03) {
                // The flag is cleared first so the poll thread stops resending stop once the
                // device confirms.
                stopRequested = false;
                finishSport();
            } else if (data[2] == 0x00) {
                startRequested = true;
            }
        }
    }

    /**
     * 根据心率值显示颜色
     */
    private void showHeartRate(TextView tvHeartRate, int heartRate) {
        tvHeartRate.setText(heartRate + "");
        if (heartRate < 140) {
            tvHeartRate.setTextColor(Color.parseColor("#EBC88E"));
        } else if (heartRate >= 140 && heartRate <= 160) {
            tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        } else {
            tvHeartRate.setTextColor(Color.parseColor("#E13017"));
        }
    }

    private void registerDataReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        /* 读取数据 */
        intentFilter.addAction("READ_DATA");
        //设备断连
        intentFilter.addAction("UNCONNECT");
        //系统的蓝牙状态发生变化
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        //链接成功
        intentFilter.addAction("CONNECT");
        // Registered as not exported, so only broadcasts sent inside this app or by the system
        // reach it.
        ContextCompat.registerReceiver(this, dataReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Device code from DeviceNameParser, saved as the record's model.
     */
    private String model;

    /**
     * Submits the match result with the user token. Success only shows a toast and logs the reply;
     * on failure the match is stored in MatchCache.
     */
    private void uploadMatchResult(final MatchJoin matchJoin) {
        MatchApi.submitGsonMap(SHUAApplication.loadUserToken(), RequestParams.buildMatchJoinParams(matchJoin), 3, new ApiCallback() {
            @Override
            public void onSuccess(int type, Object data) {
                com.share.common.utils.ToastUtils.postShortText(getString(R.string.string_match_result_success));
                Log.d(logTag, data.toString());
            }

            @Override
            public void onSuccessList(int type, List dataList) {

            }

            @Override
            public void onFail(int type, String errMsg) {
                // 上传失败要保存到本地缓存中
                MatchCache.create().save(ContextUtils2.getContext(), matchJoin);
            }

            @Override
            public void onErrorCode(int type, int errorCode, String errorMsg) {
                // 错误码 20002 时标记为异常数据
                if (errorCode == 20002) {
                    matchJoin.setAbnormalData(true);
                }
            }
        });
    }

    /**
     * 更新跑步目标
     */
    private void updateMatchTarget(final double distanceKm) {
        if (matchJoin != null) {
            if (tvTarget.getVisibility() == View.INVISIBLE) {
                tvTarget.setVisibility(View.VISIBLE);
            }
            if (matchJoin.isMatchComplete()) {
                setSkipDialog(false);
                return;
            }

            final double target = matchJoin.getMatchTarget();

            // 2.5 km of a 5 km target gives 0.5 and 50; the shown figure is capped at 100.
            int percent = (int) (DecimalUtils.roundToDouble(distanceKm / target, 2) * 100);
            String tarDesc = String.format("目标：%s公里 <font color='#28c6c6'> %s%% </font>", target, Math.min(percent, 100));
            tvTarget.setText(Html.fromHtml(tarDesc));
            matchJoin.setMatchTime(elapsedSeconds);
            if (distanceKm >= target) {
                matchJoin.setMatchComplete(true);
                if (!TextUtils.isEmpty(matchJoin.getMatchName())) {
                    // The skip flag is set only for whole-number targets: 5.0 sets it, 2.5 does
                    // not.
                    boolean skipType = (int) target == target;
                    setSkipDialog(skipType);
                    broadcastText(getString(R.string.yuyin_match_complete, matchJoin.getMatchName()));
                }
                uploadMatchResult(matchJoin);
                com.share.common.utils.ToastUtils.postShortText("已运动完成");
            }
        }

    }

    /**
     * Integer mean of the 10-second heart-rate samples, zeros included; [120, 130, 0] gives 83,
     * and an empty list gives 0.
     */
    private int averageHeartRate() {
        int temHeartRateValue = 0;
        if (heartRateList == null || heartRateList.size() == 0) {
        } else {
            for (Integer integer : heartRateList) {
                temHeartRateValue = temHeartRateValue + integer;
            }
            temHeartRateValue = temHeartRateValue / heartRateList.size();
        }

        return temHeartRateValue;
    }


    @SuppressLint({"SourceLockedOrientationActivity"})
    @OnClick({R.id.ibtn_smart_device_unlock, R.id.ibtn_smart_device_finish, R.id.ibtn_smart_device_setting, R.id.ibtn_smart_device_heart_rate, R.id.ibtn_smart_device_lock, R.id.ibtn_smart_device_toggle})
    public void onClick(View view) {
        if (view.getId() == R.id.ibtn_smart_device_unlock) {
            long nowTime = System.currentTimeMillis();
            if (nowTime - lastUnlockTap < 3000) {
                ibtnSmartDeviceUnlock.setVisibility(View.GONE);
                ibtnSmartDeviceLock.setVisibility(View.VISIBLE);
                ibtnSmartDeviceFinish.setVisibility(View.VISIBLE);
                ibtnSmartDeviceToggle.setVisibility(View.VISIBLE);
                lastUnlockTap = -1;
                screenLocked = false;
            } else {
                lastUnlockTap = nowTime;
            }
        }
        if (screenLocked) {
            return;
        }
        switch (view.getId()) {
            case R.id.ibtn_smart_device_finish: {
                confirmFinish();
                break;
            }
            case R.id.ibtn_smart_device_setting: {
                // Portrait is requested before the settings screen opens.
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                TTSSettingActivity.startWithType(this, DeviceTypeUtil.getCurrentDeviceCode());
                break;
            }
            case R.id.ibtn_smart_device_toggle: {
                Log.e("weightLoss", "屏幕方向" + this.getResources().getConfiguration().orientation);
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            }
            case R.id.ibtn_smart_device_lock: {
                screenLocked = true;
                ibtnSmartDeviceLock.setVisibility(View.GONE);
                ibtnSmartDeviceFinish.setVisibility(View.GONE);
                ibtnSmartDeviceUnlock.setVisibility(View.VISIBLE);
                ibtnSmartDeviceToggle.setVisibility(View.INVISIBLE);
                break;
            }
            // treadmillName holds the heart-rate sensor address here, so a non-empty value means a
            // sensor is already linked.
            case R.id.ibtn_smart_device_heart_rate: {
                if (!CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillName)) {
                    ToastUtils.showHint(SmartDeviceActivity.this, "心率臂带已经连接");
                    return;
                }
                AutoSearchActivity.startWithType(SmartDeviceActivity.this, 1000);
                break;
            }
        }
    }

    /**
     * Writes the collected lines as JSON to a file in external storage and uploads it. The lines
     * are cleared before the upload, and the file is deleted only after a successful upload.
     */
    protected void uploadLog() {
        if (logLines == null) {
            return;
        }
        if (logLines.size() == 0) {
            return;
        }
        String fileName = System.currentTimeMillis() + "_android_log_method";
        writeFile(fileName, CommonUtils2.toJsonWithNaming(logLines, 1));
        logLines.clear();
        ApiCalls.uploadLogFile2(Environment.getExternalStorageDirectory() + "/" + fileName, 1, new ResultListener() {
            @Override
            public void onSuccess(int bizCode, Object result) {
                DownloadHelper.deleteFile(Environment.getExternalStorageDirectory() + "/" + fileName);
            }

            @Override
            public void onFail(int bizCode, String errorMsg) {
            }

            @Override
            public void onResultError(int bizCode, String errorMsg, Object result) {
                ListenerDispatch.defaultResultError(this, bizCode, errorMsg, result);
            }

            @Override
            public void onResultFailed(int bizCode, String errorMsg, Object result) {
                ListenerDispatch.defaultResultFailed(this, bizCode, errorMsg, result);
            }

            @Override
            public void onSuccessList(int bizCode, List list) {
            }
        });
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100: {
                break;
            }
            case 101: {
                if (data == null) {
                    return;
                }
                int code = data.getExtras().getInt("PAUSEOROVER");
                if (code == 0) {
                    stopRequested = true;
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setContentView(R.layout.activity_smart_device);
        ButterKnife.bind(this);
        refreshDisplay();
        if (screenLocked) {
            ibtnSmartDeviceLock.setVisibility(View.GONE);
            ibtnSmartDeviceFinish.setVisibility(View.GONE);
            ibtnSmartDeviceUnlock.setVisibility(View.VISIBLE);
            ibtnSmartDeviceToggle.setVisibility(View.INVISIBLE);
        }
        logLines.add(CommonUtils2.formatDateTime(System.currentTimeMillis()) + "onConfigurationChanged" + newConfig.orientation);
        Log.e("weightLoss", "屏幕方向" + newConfig.orientation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_device);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SmartDeviceActivity.this.applyStatusBarStyleByVendor(this, false,Color.rgb(0,0,0));

        // Without a known model, sportType stays "T" and model stays null.
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillModel)) {
            bluetoothDevice = new DeviceNameParser(SHUAApplication.treadmillModel);
            sportType = bluetoothDevice.deviceType;
            model = bluetoothDevice.deviceCode;
        }

        if (getIntent() != null) {
            matchJoin = (MatchJoin) getIntent().getSerializableExtra("matchJoin");
        }
        bindService(new Intent(this, BluetoothConnectService.class), serviceConnection, BIND_AUTO_CREATE);
        registerDataReceiver();
        new Thread(new SmartDeviceActivity.DevicePollTask()).start();
        deviceAddress = SHUAApplication.connectedAddress;
        logLines.add(CommonUtils2.formatDateTime(System.currentTimeMillis()) + "oncreate" + DeviceInfoUtils.getBrand() + "-" + DeviceInfoUtils.getModel());
        tvHeartRateTip.setVisibility(View.VISIBLE);
        hideTipRunnable = new Runnable() {
            @Override
            public void run() {
                tvHeartRateTip.setVisibility(View.INVISIBLE);
            }
        };
        // With a sensor already linked the tip hides at once; otherwise it hides after 10 seconds.
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillName)) {
            heartRateAddress = SHUAApplication.treadmillName;
            tvHeartRateTip.setVisibility(View.INVISIBLE);
        } else {
            handler.postDelayed(hideTipRunnable, 10000);
        }
    }

    /**
     * Created on the main thread, so posted runnables run there; it is set to null in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Checked by the poll loop on each wake, so the thread stops within about 200 ms of onDestroy.
     */
    private boolean destroyed = false;
    private Runnable hideTipRunnable;

    @Override
    public void onDestroy() {
        destroyed = true;
        unregisterReceiver(dataReceiver);
        unbindService(serviceConnection);
        SmartDeviceActivity.elapsedSeconds = 0;
        SmartDeviceActivity.distanceMeters = 0;
        SmartDeviceActivity.speedTenths = 0;
        SmartDeviceActivity.drag = 0;
        SmartDeviceActivity.averageVelocityTenths = 0;
        SmartDeviceActivity.revolution = 0;
        SmartDeviceActivity.watt = 0;
        handler.removeCallbacks(hideTipRunnable);
        handler = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && sportState != 1) {
            ToastUtils.showMessageRes(SmartDeviceActivity.this, R.string.notice_ourdoorback);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        logLines.add(CommonUtils2.formatDateTime(System.currentTimeMillis()) + "onresume" + getChangingConfigurations());
        if (screenLocked) {
            ibtnSmartDeviceLock.setVisibility(View.GONE);
            ibtnSmartDeviceFinish.setVisibility(View.GONE);
            ibtnSmartDeviceUnlock.setVisibility(View.VISIBLE);
            ibtnSmartDeviceToggle.setVisibility(View.INVISIBLE);
        }
        initBroadcastConfig();
    }

    @Override
    protected void onStart() {
        super.onStart();
        logLines.add(CommonUtils2.formatDateTime(System.currentTimeMillis()) + "onstart");
        if (screenLocked) {
            ibtnSmartDeviceLock.setVisibility(View.GONE);
            ibtnSmartDeviceFinish.setVisibility(View.GONE);
            ibtnSmartDeviceUnlock.setVisibility(View.VISIBLE);
            ibtnSmartDeviceToggle.setVisibility(View.INVISIBLE);
        }
    }
}
