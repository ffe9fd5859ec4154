/*
 * Runs a live workout against a connected fitness machine and heart-rate band, then turns the
 * session into a saved sport record. Device frames arrive through onParamParsed and are mapped by
 * machine type into treadmill, rowing or bike/elliptical data. That data is copied onto
 * DeviceDataViewModel fields on the UI thread, after which onDataUpdated recomputes calories,
 * appends sample series, records splits and pushes figures to sportRecorder. Status callbacks and
 * disconnects lead to finishSport, which sends a stop command, and the save methods build a
 * SportDetailInfoModel from the view model's lists, store it in the application and the local
 * database, and open a result page. Band heart rates go to checkHeartRate, which counts or times
 * high readings and speaks warnings. init writes into the view model, so initViews must have
 * created it first.
 */
package com.telvaro.paobu.activity.databinding;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.data.EllipticalData;
import com.telnotor.ble.data.RowingData;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.data.ShDeviceType;
import com.telnotor.ble.data.ShParamParser;
import com.telnotor.ble.data.TreadmillData;
import com.telnotor.ble.fastble.exception.BleException;
import com.telnotor.ble.manager.RunnableTask;
import com.telnotor.ble.manager.ThreadManager;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonDistanceBean;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.databinding.EventBusActivity;
import com.telvaro.paobu.databinding.viewmodel.DeviceDataViewModel;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceConnectManager;
import com.telvaro.paobu.mvvm.ui.activity.SportRecordDetailActivity;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.model.upload.UploadSportModel;
import com.telvaro.paobu.sport.result.SportPaceHandler;
import com.telvaro.paobu.utils.CalorieCalculator;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import app.constants.TrackEvents;

import app.step.db.SportResultDao;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.telvaro.paobu.manager.BleConnectCallback;
import com.telvaro.paobu.manager.BleConnectCallback2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.common.AnalyticsUtils;

import com.telvaro.paobu.manager.BandCallback;
import com.telnotor.ble.listener.DeviceDataListener;
import com.telnotor.ble.listener.DeviceStatusListener;

/**
 * Abstract base for machine sport screens. Subclasses supply the sport type, the device code and
 * extra record fields. They may override hooks such as shouldIgnoreStop, isRecording,
 * getExtraCalories and onMarathonFinish to change when a session ends and what it saves.
 */
public abstract class BaseSportActivity
        extends EventBusActivity
        implements BandCallback, DeviceStatusListener, DeviceDataListener, BleConnectCallback, BleConnectCallback2 {
    public static final String EXTRA_DEVICE_TYPE = "device_type";
    public static final String EXTRA_DETAIL_DATA = "detail_data";

    /**
     * Passed to sportRecorder on non-final updates and reset to 0 whenever tryBroadcast reports a
     * broadcast; subclasses may add to it between broadcasts.
     */
    protected int pendingCount = 0;
    /**
     * Set in init from the device type and left true when no device was present; only treadmill
     * sessions collect incline samples for averageGrade.
     */
    protected boolean isTreadmill = true;
    /**
     * Elapsed second at which the 10-second sampling last ran, so repeated frames carrying the
     * same time do not sample twice; -1 lets time 0 itself be sampled.
     */
    private int lastMilestone = -1;
    /**
     * Distance at the previous curve sample; each new sample stores the difference as its segment
     * distance.
     */
    private double lastDistance = 0.0;
    /**
     * Previous distance seen by recordMarathonSplit, used to detect the frame on which a threshold
     * is crossed.
     */
    private double lastSplitDistance = 0.0;
    /**
     * Guard for the save methods: set on entry so a second call while a save runs returns at once,
     * cleared at the end of a save and on a COUNTDOWN status.
     */
    public boolean saving = false;
    /**
     * Once true, device data, status changes and heart rates are all ignored; forceStop and
     * onDestroy set it.
     */
    protected boolean stopped;
    private double pendingSpeed = 0.0;
    /**
     * Kilometre value of the last half-kilometre split, so frames that repeat the same rounded
     * distance add no further split.
     */
    private double lastRecordedDistance = 0.0;
    public boolean pauseRequested;
    /**
     * When true, uploadDeviceData sends nothing and a final treadmill save calls onMarathonFinish
     * instead of opening the detail page.
     */
    public boolean marathonRelay = false;
    /**
     * When true, uploadDeviceData sends nothing.
     */
    public boolean paused;
    /**
     * Copied into the treadmill record only when the sport type is MARATHON.
     */
    public String marathonId,marathonType;
    /**
     * Copied into the treadmill record, together with presetEffects, only for PRESCRIPTION
     * sessions.
     */
    public int presetSpeed = 0;
    public int presetEffects = 0;
    /**
     * Written to every treadmill record, null included.
     */
    public String marathonScene = null;
    /**
     * Set as the split array of MARATHON treadmill records.
     */
    public ArrayList<MarathonDistanceBean> splitList = new ArrayList<>();
    /**
     * Value of viewModel.totalTime at the previous 10-second sample, so the next sample can store
     * the count added since then.
     */
    private int cadence = 0;
    private int lastCadence = 0;
    private double pendingDistance = 0.0;
    /**
     * Pending warning timers: highHeartRateTimer lasts 3 minutes and elevatedHeartRateTimer 5
     * minutes. While either field is non-null, warnings at its level stay silent; null means no
     * warning is pending.
     */
    private Disposable highHeartRateTimer, elevatedHeartRateTimer;
    /**
     * Last speed sent in separate speed/slope mode, so setSpeedAndSlope skips resending an
     * unchanged speed.
     */
    public int lastSetSpeed;
    /**
     * Last slope applied through applySlope; setSpeedAndSlope compares against it to avoid
     * resending an unchanged slope.
     */
    public float lastSlope;
    /**
     * Subscription of the one-second idle countdown started by startCountdownDialog;
     * cancelCountdown disposes it.
     */
    public Disposable countdownTimer;
    /**
     * Number of consecutive heart readings at or above the maximum on non-bike machines; any lower
     * reading resets it.
     */
    private int overHeartRateCount = 0;
    /**
     * Copied from the device in init and used by onParamParsed to choose the frame mapping. It
     * stays null when no device was present at init, in which case frames take the bike branch.
     */
    private ShDeviceType deviceType;
    /**
     * Running calorie total for non-treadmill machines, in the same tenths the device reports,
     * since the device's own calorie value is replaced by it each frame.
     */
    private float calorieAccumulator;
    /**
     * Shared session state; the device handlers write their values into fields whose names do not
     * match their content (startIndex holds elapsed seconds, maxHeartRate distance, minHeartRate
     * calories), and every method below reads them that way.
     */
    protected DeviceDataViewModel viewModel;
    protected ShDevice band;
    protected ShDevice device;
    protected ShDeviceStatus deviceStatus;
    /**
     * Hook run when the heart rate falls to 90% of the maximum or below, and on disconnect; empty
     * here, so the warning timers run to expiry unless a subclass disposes them.
     */
    public void resetHeartRateTimers() {
    }

    /**
     * Called at the end of a final treadmill save in relay mode, in place of opening the detail
     * page and finishing.
     */
    public void onMarathonFinish() {
    }

    /**
     * Called after the base fields of a record are filled and before it is stored, so values set
     * here replace the defaults.
     */
    protected abstract void fillSportDetail(SportDetailInfoModel detail);

    /**
     * Sent with every sportRecorder update and read by saveTempRecord to choose between the
     * treadmill and the generic device record.
     */
    protected abstract Byte getDeviceCode();

    /**
     * Extra calories passed to sportRecorder with each update; 0 unless a subclass adds some.
     */
    public double getExtraCalories() {
        return 0.0;
    }

    /**
     * Drives which heart-rate checks run, whether posture averages are computed, which records are
     * temp-saved and which extra fields a treadmill record gets.
     */
    protected abstract SportType getSportType();

    /**
     * Called on every reading above 90% of the maximum on bike machines, including those that a
     * running timer keeps silent.
     */
    public void onHeartRateAlert() {
    }

    /**
     * Returning true makes WILL_STOP and STOP statuses leave the session running.
     */
    public boolean shouldIgnoreStop() {
        return false;
    }

    /**
     * checkConnection ends the sport on disconnect only while this returns false.
     */
    protected boolean isRecording() {
        return false;
    }

    /**
     * Heart-rate warnings, active only after the first elapsed second. Non-bike machines warn
     * after a long run of readings at or above the maximum. Bike machines warn once per level and
     * then wait on a timer before warning again.
     */
    public void checkHeartRate(int heartRate) {
        if (this.viewModel.startIndex >= 1) {
            if (!DeviceTypeUtil.isBikeDevice(SHUAApplication.treadmillModel)) {
                // Non-bike path: runs only while broadcasting is enabled and the sport type is not
                // HEART, COURSE or PRESCRIPTION.
                if (!(getSportType() == SportType.HEART || getSportType() == SportType.COURSE || getSportType() == SportType.PRESCRIPTION || !this.broadcastEnabled)) {
                    if (heartRate >= MathUtils.getMaxHeartRate()) {
                        this.overHeartRateCount++;
                    } else {
                        this.overHeartRateCount = 0;
                    }
                    // The 180th consecutive high reading speaks the warning and restarts the
                    // count, so a steady high rate is announced once every 180 readings.
                    if (this.overHeartRateCount >= 180) {
                        this.overHeartRateCount = 0;
                        this.sportRecorder.speakContent("您目前心率已持续过高，请注意调整速度");
                    }
                }
            } else if (getSportType() == SportType.TARGET || getSportType() == SportType.FREEDOM || getSportType() == SportType.ROUTE || getSportType() == SportType.PROGRAM) {
                // Bike path, for TARGET, FREEDOM, ROUTE and PROGRAM only. With a maximum of 180, a
                // reading of 181 is high, 163 to 180 is elevated (above 162, which is 90%), and
                // 162 or less resets the timers.
                int maxHeartRate = MathUtils.getMaxHeartRate();
                if (((float) heartRate) > ((float) maxHeartRate) * 1.0f) {
                    onHeartRateAlert();
                    // A running high timer keeps every further high reading silent until it
                    // expires.
                    if (this.highHeartRateTimer != null) {
                        return;
                    } else {
                        // A high reading replaces a pending elevated timer, so only the 3-minute
                        // timer remains.
                        if (this.elevatedHeartRateTimer != null) {
                            this.elevatedHeartRateTimer.dispose();
                        }
                        if (this.broadcastEnabled) {
                            this.sportRecorder.speakContent("当前心率已过高，请降速");
                        }
                        // On expiry the callback clears both timer fields, re-arming the warnings;
                        // results arrive on the main thread.
                        this.highHeartRateTimer = Observable.timer(3L, TimeUnit.MINUTES).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> onHighHeartRateTimeout(tick));
                    }
                } else if (((float) heartRate) > ((float) maxHeartRate) * 0.9f) {
                    onHeartRateAlert();
                    // An elevated reading stays silent while either timer runs, so it never
                    // follows or interrupts a high warning.
                    if (this.elevatedHeartRateTimer != null) {
                        return;
                    }
                    if (this.highHeartRateTimer != null) {
                        return;
                    }
                    if (this.broadcastEnabled) {
                        this.sportRecorder.speakContent("当前心率偏高，建议降速");
                    }
                    this.elevatedHeartRateTimer = Observable.timer(5L, TimeUnit.MINUTES).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> onElevatedHeartRateTimeout(tick));
                } else {
                    resetHeartRateTimers();
                }
            }
        }
    }

    /**
     * Expiry of the 5-minute elevated timer: clears both fields so the next high or elevated
     * reading can warn again.
     */
    private void onElevatedHeartRateTimeout(Long tick) throws Throwable {
        if (this.elevatedHeartRateTimer != null) {
            this.elevatedHeartRateTimer.dispose();
        }
        this.highHeartRateTimer = null;
        this.elevatedHeartRateTimer = null;
    }

    /**
     * Expiry of the 3-minute high timer; clears both fields just as the elevated expiry does.
     */
    private void onHighHeartRateTimeout(Long tick) throws Throwable {
        if (this.highHeartRateTimer != null) {
            this.highHeartRateTimer.dispose();
        }
        this.highHeartRateTimer = null;
        this.elevatedHeartRateTimer = null;
    }

    /**
     * Sends the slope through setSpeedFloat and records it, so setSpeedAndSlope can skip an equal
     * slope later.
     */
    private void applySlope(float slope) {
        this.device.setSpeedFloat(slope);
        this.lastSlope = slope;
    }

    /**
     * Sends the slope the same way but leaves lastSlope unchanged.
     */
    private void applySlopeDelayed(float slope) {
        this.device.setSpeedFloat(slope);
    }

    /**
     * Safe to call repeatedly; the field is nulled after disposal.
     */
    public void cancelCountdown() {
        if (this.countdownTimer != null) {
            this.countdownTimer.dispose();
            this.countdownTimer = null;
        }
    }

    /**
     * Runs on the main thread after a disconnect. A lost band (isBle4) clears the heart rate and
     * band name. A lost machine clears its address, shows its name in distanceText and lets
     * checkConnection decide whether the session ends.
     */
    private void updateDeviceState(ShDevice device) {
        if (device.isBle4) {
            this.viewModel.heartRateText.setValue("");
            this.viewModel.calorieText.setValue("");
        } else {
            this.viewModel.timeText.setValue("");
            this.viewModel.distanceText.setValue(device.getName());
            checkConnection();
        }
    }

    /**
     * Final data push; the save methods post this to the UI thread. refreshSaveData and
     * refreshUploadData do the same for the other save paths.
     */
    private void refreshFinishData() {
        uploadDeviceData(true);
    }

    private void refreshSaveData() {
        uploadDeviceData(true);
    }

    /**
     * Opens the stretching list from the outdoor and generic device saves.
     */
    private void openStretchPage() {
        StretchRelaxListActivity.start(this);
    }

    private void refreshUploadData() {
        uploadDeviceData(true);
    }

    private void openStretchPageAfterTreadmill() {
        StretchRelaxListActivity.start(this);
    }

    /**
     * Ends the session when the machine is lost, unless a subclass reports it is still recording.
     * Otherwise only the address text is cleared.
     */
    public void checkConnection() {
        if (!isRecording()) {
            LogUtils.info(this.tag, "保存数据1");
            // The disconnect toast appears only for short sessions: under 15 elapsed seconds or
            // under 10 distance units.
            if (this.viewModel.startIndex < 15 || this.viewModel.maxHeartRate < 10) {
                ToastUtils.showShortText("设备已断开连接！");
            }
            finishSport();
        } else {
            this.viewModel.timeText.setValue("");
        }
    }

    /**
     * Bike mapping: time, distance, calories, speed and level go to startIndex, maxHeartRate,
     * minHeartRate, totalSteps and totalCalorie. Rpm goes to maxSpeed, power to totalTime and
     * resistance to totalCount. Frames after stopped are dropped.
     */
    public void onBikeData(EllipticalData shParamParser) {
        if (shParamParser != null && !this.stopped) {
            this.viewModel.startIndex = shParamParser.time;
            this.viewModel.maxHeartRate = shParamParser.distance;
            this.viewModel.minHeartRate = shParamParser.calorie;
            this.viewModel.totalSteps = shParamParser.speed;
            this.viewModel.totalCalorie = shParamParser.level;
            this.viewModel.maxSpeed = shParamParser.rpm;
            this.viewModel.totalTime = shParamParser.power;
            this.viewModel.totalCount = shParamParser.resistance;
            this.viewModel.lapCount = this.viewModel.totalCalorie;
            onDataUpdated();
        }
    }

    /**
     * Ticks once a second starting at 0, and each tick is handed to showLongIdleDialog, which acts
     * only on tick 30.
     */
    public void startCountdownDialog(final Activity activity) {
        this.countdownTimer = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(sec -> {
            LogUtils.error("lck", "startCountDownToShowDialog------>: " + sec);
            BaseSportActivity.this.showLongIdleDialog(activity, sec.intValue());
        });
    }

    /**
     * Setting stopped first drops any further frames; finishSport does not check stopped, so the
     * stop command is still sent.
     */
    protected void forceStop() {
        this.stopped = true;
        finishSport();
    }

    /**
     * At tick 30 the countdown is cancelled before the dialog opens, so the dialog appears once.
     * Confirming closes this screen; cancelling only closes the dialog.
     */
    public void showLongIdleDialog(Activity activity, int sec) {
        if (sec == 30) {
            cancelCountdown();
            NewSportTipDialog.show(activity, "提示", "长时间未检查到您的心率，为了保证运动效果与数据准确性，检测臂带后重新开始运动", "我知道了", "", new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    BaseSportActivity.this.finish();
                }

                @Override
                public void onCancel() {
                    DialogHelper.dismissDialog(this);
                }
            });
        }
    }

    /**
     * Clears the manager's state before connecting again with this activity as the connect
     * callback; the connect callbacks below show and dismiss the loading dialog.
     */
    public void reconnect() {
        LogUtils.error("lck", "doReconnect------>: 执行重连");
        AnalyticsUtils.logEventWithExtra(this, TrackEvents.deviceReconnect, "curTime：" + DateUtils.formatTime("yyyy/MM/dd hh:mm:ss", System.currentTimeMillis()));
        BleManager.getInstance().clear();
        BleManager.getInstance().connect(this.device, this);
    }

    /**
     * Creates the view model, so nothing that touches viewModel may run before this. The machine
     * model, address and name stored in the application are shown at once.
     */
    @Override
    protected void initViews() {
        this.viewModel = provideViewModel(DeviceDataViewModel.class);
        this.viewModel.speedText.setValue(SHUAApplication.treadmillModel);
        this.viewModel.timeText.setValue(SHUAApplication.connectedAddress);
        if (!TextUtils.isEmpty(SHUAApplication.treadmillName)) {
            this.viewModel.calorieText.setValue(SHUAApplication.treadmillName);
        }
    }

    /**
     * Returns a copy of the splits with the time left after the last half-kilometre mark as a
     * final split; the live list is left as it is. Splits [150, 170] at 400 s give
     * [150, 170, 80].
     */
    public List<Integer> getSplitTimes(int time) {
        if (this.viewModel.heartRates != null) {
            int sum = 0;
            for (Integer split : this.viewModel.heartRates) {
                int value = split.intValue();
                Log.d("Final ", "time =" + value);
                sum += value;
            }
            List<Integer> splits = new ArrayList<>(this.viewModel.heartRates);
            splits.add(Integer.valueOf(time - sum));
            return splits;
        }
        // Null when no split list exists; saveTreadmillRecord then leaves the pace list out.
        return null;
    }

    /**
     * Same field mapping as onBikeData.
     */
    public void onEllipticalData(EllipticalData ellipticalData) {
        if (ellipticalData != null && !this.stopped) {
            this.viewModel.startIndex = ellipticalData.time;
            this.viewModel.maxHeartRate = ellipticalData.distance;
            this.viewModel.minHeartRate = ellipticalData.calorie;
            this.viewModel.totalSteps = ellipticalData.speed;
            this.viewModel.totalCalorie = ellipticalData.level;
            this.viewModel.maxSpeed = ellipticalData.rpm;
            this.viewModel.totalTime = ellipticalData.power;
            this.viewModel.totalCount = ellipticalData.resistance;
            this.viewModel.lapCount = this.viewModel.totalCalorie;
            onDataUpdated();
        }
    }

    /**
     * Adapter state changes are not handled by this screen.
     */
    @Override
    public void onBleOn() {
    }

    @Override
    public void onBleOff() {
    }

    /**
     * Like the bike mapping, except that stroke count goes to segmentIndex and rpm to
     * intervalCount, copied into maxSpeed. onParamParsed fills only time, distance, calories and
     * speed, so the other fields keep whatever a new RowingData holds.
     */
    public void onRowingData(RowingData rowingData) {
        if (rowingData != null && !this.stopped) {
            this.viewModel.startIndex = rowingData.time;
            this.viewModel.maxHeartRate = rowingData.distance;
            this.viewModel.minHeartRate = rowingData.calorie;
            this.viewModel.totalSteps = rowingData.speed;
            this.viewModel.totalCalorie = rowingData.level;
            this.viewModel.segmentIndex = rowingData.strokeCount;
            this.viewModel.intervalCount = rowingData.rpm;
            this.viewModel.maxSpeed = this.viewModel.intervalCount;
            this.viewModel.totalTime = rowingData.power;
            this.viewModel.totalCount = rowingData.resistance;
            this.viewModel.lapCount = this.viewModel.totalCalorie;
            onDataUpdated();
        }
    }

    /**
     * Clears every per-second and 10-second series and the running totals that saveDeviceRecord
     * checks; onDataUpdated calls it whenever a frame reports time 0. The split list, incline
     * samples and threshold map are not among these.
     */
    public void resetData() {
        this.viewModel.resistanceList.clear();
        this.viewModel.cadenceList.clear();
        this.viewModel.stepsList.clear();
        this.viewModel.powerList.clear();
        this.viewModel.calorieList.clear();
        this.viewModel.altitudeList.clear();
        this.viewModel.speedList.clear();
        this.viewModel.inclineList.clear();
        this.viewModel.pulseList.clear();
        this.viewModel.weightList.clear();
        this.viewModel.temperatureList.clear();
        this.viewModel.distanceList.clear();
        this.viewModel.sampleList.clear();
        this.viewModel.resistanceSamples.clear();
        this.viewModel.cadenceSamples.clear();
        this.viewModel.powerSamples.clear();
        this.viewModel.maxVelocity = 0;
        this.viewModel.errorCode = 0;
        this.viewModel.retryCount = 0;
        this.viewModel.bleState = 0;
        this.viewModel.connectState = 0;
    }

    /**
     * Pause is issued to the machine as sendResetQuery.
     */
    protected void pauseDevice() {
        if (this.device != null) {
            this.device.sendResetQuery();
        }
    }

    /**
     * Resume is issued as sendPowerOn.
     */
    protected void resumeDevice() {
        if (this.device != null) {
            this.device.sendPowerOn();
        }
    }

    /**
     * End is issued as sendModelQuery.
     */
    protected void endDevice() {
        if (this.device != null) {
            this.device.sendModelQuery();
        }
    }

    /**
     * The manager's loop is started before the command, even when no device is set.
     */
    protected void startDevice() {
        BleManager.getInstance().startLoop();
        if (this.device != null) {
            this.device.sendDragLevel();
        }
    }

    /**
     * isConnected serves as a once-only flag here: the first call sets it and sends the stop
     * command, and later calls return at once. Once set, it also stops the treadmill incline
     * sampling in onDataUpdated. synchronized keeps two callers from both passing the check.
     */
    protected synchronized void finishSport() {
        if (this.viewModel.isConnected) {
            return;
        }
        this.viewModel.isConnected = true;
        SHUAApplication.setNotificationSkipType(0);
        this.viewModel.isRunning.setValue(true);
        startDeviceTracking();
    }

    /**
     * Main per-frame pipeline, run after a data handler has filled the view model. Calories are
     * recomputed before sampling so the series see the new total. Samples and splits are then
     * recorded and the figures pushed without the final flag.
     */
    public void onDataUpdated() {
        if (!this.stopped) {
            // The first frame after any other state switches the screen to RUNNING and the cached
            // status with it.
            if (this.viewModel.runningState.getValue() != DeviceDataViewModel.DeviceRunningState.RUNNING) {
                this.viewModel.runningState.setValue(DeviceDataViewModel.DeviceRunningState.RUNNING);
                this.deviceStatus = ShDeviceStatus.RUNNING;
            }
            if (!TextUtils.isEmpty(SHUAApplication.bleName)) {
                // On machines whose Bluetooth name contains T599 or T399P, speed is shown as 0
                // while a pause or stop is pending.
                if (SHUAApplication.bleName.contains("T599") || SHUAApplication.bleName.contains("T399P")) {
                    if (this.deviceStatus == ShDeviceStatus.WILL_PAUSE || this.deviceStatus == ShDeviceStatus.WILL_STOP) {
                        this.viewModel.totalSteps = 0;
                    }
                }
            }
            updateCalories();
            // A frame at time 0 starts a fresh set of series.
            if (this.viewModel.startIndex == 0) {
                resetData();
            }
            // Only a nonzero level is kept, so batteryLevel holds the last nonzero level seen.
            if (this.viewModel.totalCalorie != 0) {
                this.viewModel.batteryLevel = this.viewModel.totalCalorie;
            }
            // The start time is derived once, from the first frame: with 120 elapsed seconds at
            // clock T it becomes T - 120000 ms.
            if (this.viewModel.timestamp == 0) {
                this.viewModel.timestamp = System.currentTimeMillis() - this.viewModel.startIndex * 1000;
            }
            recordSamples();
            // Distance is converted to kilometres rounded to two places: 1499 becomes round(149.9)
            // = 150, then 1.5, which triggers a half-kilometre split.
            recordSplit(this.viewModel.startIndex, Math.round(this.viewModel.maxHeartRate * 100 / 1000.0) / 100.0);
            // Incline samples for averageGrade are collected only on treadmills, and only until
            // finishSport sets isConnected.
            if (this.isTreadmill && !this.viewModel.isConnected) {
                this.viewModel.speeds.add(Float.valueOf(this.viewModel.bodyWeight));
            }
            this.viewModel.isPaused.setValue(true);
            uploadDeviceData(false);
        }
    }

    /**
     * Replaces the device calorie figure with an accumulated one on every machine but a treadmill.
     * Each new elapsed second adds CalorieCalculator's value for the current totalTime (power on
     * bikes) and the coefficient for the current resistance. When the coefficient is 0, the
     * device's own figure is kept.
     */
    public void updateCalories() {
        if (this.device == null || this.device.type != ShDeviceType.treadmill) {
            float calorieCoefficient = DeviceNameParser.getCalorieCoefficient(this.viewModel.totalCount);
            if (calorieCoefficient != 0.0f) {
                // With endIndex at -1, the accumulator is seeded from the device's calorie value.
                if (this.viewModel.endIndex == -1) {
                    this.calorieAccumulator = this.viewModel.minHeartRate;
                }
                // endIndex still holds the previous frame's time here, because recordSamples
                // updates it later in the same frame; a repeated time therefore adds nothing.
                if (this.viewModel.endIndex != this.viewModel.startIndex) {
                    this.calorieAccumulator += CalorieCalculator.calculateCalories(this.viewModel.totalTime, calorieCoefficient);
                }
                this.viewModel.minHeartRate = (int) this.calorieAccumulator;
            }
        }
    }

    /**
     * Treadmill mapping: steps go to totalTime, speed to totalSteps, incline to bodyWeight and
     * mode to the view model's pendingCount. The warm-up seconds are copied too. Level feeds
     * totalCalorie and lapCount.
     */
    public void onTreadmillData(TreadmillData treadmillData) {
        if (treadmillData != null && !this.stopped) {
            this.viewModel.startIndex = treadmillData.time;
            this.viewModel.maxHeartRate = treadmillData.distance;
            this.viewModel.minHeartRate = treadmillData.calorie;
            this.viewModel.totalTime = treadmillData.steps;
            this.viewModel.totalSteps = treadmillData.speed;
            this.viewModel.bodyWeight = treadmillData.incline;
            this.viewModel.totalCalorie = treadmillData.level;
            this.viewModel.pendingCount = treadmillData.mode;
            this.viewModel.warmupSeconds = treadmillData.warmupSeconds;
            this.viewModel.lapCount = this.viewModel.totalCalorie;
            onDataUpdated();
        }
    }

    /** The device's parsed parameters, handed on by device type to the data handlers above. */
    @Override
    public void onParamParsed(ShParamParser params) {
        // A null frame is ignored.
        if (params == null) {
            return;
        }
        // Each branch builds a fresh data object per frame and posts it with runOnUiThread, so the
        // handlers and onDataUpdated run on the UI thread rather than on the calling thread. The
        // treadmill branch leaves level and warmupSeconds unset.
        if (this.deviceType == ShDeviceType.treadmill) {
            TreadmillData data = new TreadmillData();
            data.time = params.time;
            data.distance = params.distance;
            data.calorie = params.calories;
            data.steps = params.steps;
            data.speed = params.speed;
            data.incline = params.incline;
            data.mode = params.mode;
            runOnUiThread(() -> onTreadmillData(data));
        } else if (this.deviceType == ShDeviceType.rowing) {
            RowingData data = new RowingData();
            data.time = params.time;
            data.distance = params.distance;
            data.calorie = params.calories;
            data.speed = params.speed;
            runOnUiThread(() -> onRowingData(data));
        } else {
            // A bike or elliptical sends its own figures in the status frame's places (the AI bike
            // SDK reads the same frame): cadence, time, distance, calories, power, heart rate,
            // resistance level and speed, where a treadmill sends mode, time, speed, distance,
            // calories, heart rate, incline and steps.
            EllipticalData data = new EllipticalData();
            data.rpm = params.mode;
            data.time = params.time;
            data.distance = params.speed;
            data.calorie = params.distance;
            data.power = params.calories;
            data.level = params.heartRate;
            data.resistance = params.incline;
            data.speed = params.steps;
            // Elliptical frames go to onEllipticalData; any other type, including a null
            // deviceType, is handled as a bike.
            if (this.deviceType == ShDeviceType.elliptical) {
                runOnUiThread(() -> onEllipticalData(data));
            } else {
                runOnUiThread(() -> onBikeData(data));
            }
        }
    }

    /**
     * Info, state and record frames are not used by this screen.
     */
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
     * Any disconnect dismisses the loading dialog and runs the heart-rate reset hook. Only a known
     * device triggers the main-thread update, which can end the session.
     */
    @Override
    public void onDisConnected(boolean isActiveDisConnected, ShDevice shDevice, BluetoothGatt bluetoothGatt, int status) {
        LogUtils.error("lck", "onDisConnected------>: 收到断开连接" + (shDevice == null));
        dismissLoadingDialog();
        resetHeartRateTimers();
        if (shDevice != null) {
            final ShDevice disconnectedDevice = shDevice;
            ThreadManager.getInstance().postToMain(new RunnableTask() {
                @Override
                public void onRun() {
                    updateDeviceState(disconnectedDevice);
                }
            });
        }
    }

    /**
     * The stop command is sent as sendSlopeQuery and logged with the connected address.
     */
    protected void startDeviceTracking() {
        if (this.device != null) {
            this.device.sendSlopeQuery();
            AnalyticsUtils.logEventWithExtra(this, TrackEvents.commandStop, "curDevice：" + SHUAApplication.connectedAddress);
        }
    }

    /**
     * Status handling, skipped once stopped. The new status is cached before the switch, so
     * onDataUpdated sees pending pauses and stops. stopEvent must already hold a value, since its
     * Boolean is unboxed.
     */
    @Override
    public void onStatusChange(ShDeviceStatus shDeviceStatus) {
        if (!this.stopped) {
            // The first status received while a device is set sends one heartbeat.
            if (this.deviceStatus == null && this.device != null) {
                this.device.sendHeartbeat();
            }
            this.deviceStatus = shDeviceStatus;
            switch (shDeviceStatus) {
                // A new countdown clears the save guard, marks the session started and drops any
                // pending pause or resume event.
                case COUNTDOWN:
                    this.saving = false;
                    if (!this.viewModel.stopEvent.getValue().booleanValue()) {
                        this.viewModel.stopEvent.setValue(true);
                    }
                    this.viewModel.pauseEvent.clearValue();
                    this.viewModel.resumeEvent.clearValue();
                    return;
                case RUNNING:
                    if (!this.viewModel.stopEvent.getValue().booleanValue()) {
                        this.viewModel.stopEvent.setValue(true);
                    }
                    this.viewModel.pauseEvent.clearValue();
                    return;
                case PAUSE:
                    this.viewModel.startEvent.clearValue();
                    return;
                case WILL_PAUSE:
                    this.viewModel.startEvent.clearValue();
                    return;
                case WILL_STOP:
                    AnalyticsUtils.logEventWithExtra(this, TrackEvents.receiveStop, "curDevice：" + SHUAApplication.connectedAddress);
                    // A stop before the first elapsed second, or one a subclass chooses to ignore,
                    // is dropped; otherwise the finish event is cleared and the session ends.
                    if (this.viewModel.startIndex <= 0 || shouldIgnoreStop()) {
                        return;
                    }
                    this.viewModel.finishEvent.clearValue();
                    finishSport();
                    return;
                case STOP:
                    // Same guard as WILL_STOP; finishSport is skipped while the activity is
                    // already finishing, but the finish event is cleared either way.
                    if (this.viewModel.startIndex <= 0 || shouldIgnoreStop()) {
                        return;
                    }
                    if (!isFinishing()) {
                        finishSport();
                    }
                    this.viewModel.finishEvent.clearValue();
                    return;
                case ERROR:
                    // A device error ends the session whatever the elapsed time.
                    ToastUtils.showShortText("设备出错");
                    finishSport();
                    this.viewModel.resetEvent.clearValue();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Power readings from the band are not used.
     */
    @Override
    public void readPower(int power) {
    }

    /**
     * Takes the current machine and band from BleManager and registers for connection, Bluetooth
     * and data callbacks; onDestroy removes the manager registrations. The machine's speed and
     * incline limits are stored in the view model's hours, minutes and seconds fields.
     */
    @Override
    protected void init() {
        super.init();
        AnalyticsUtils.logEventWithExtra(this, TrackEvents.intoSport, "curTime：" + DateUtils.formatTime("yyyy/MM/dd hh:mm:ss", System.currentTimeMillis()));
        this.device = BleManager.getInstance().getCurrentDevice();
        this.band = BleManager.getInstance().getCurrentBand();
        BleManager.getInstance().addConnectListener(this);
        BleManager.getInstance().addBleStatusCallback(this);
        if (this.device != null) {
            this.deviceType = this.device.type;
            boolean treadmill = false;
            if (this.deviceType == ShDeviceType.treadmill) {
                treadmill = true;
            }
            this.isTreadmill = treadmill;
            this.device.setDataListener(this);
            this.device.setStatusListener(this);
            this.viewModel.hours = this.device.maxSpeed;
            this.viewModel.minutes = this.device.minSpeed;
            this.viewModel.seconds = this.device.maxIncline;
            // A machine with no device id yet is sent a heartbeat.
            if (TextUtils.isEmpty(this.device.deviceId)) {
                this.device.sendHeartbeat();
            }
        }
        // The band callback is added here only when a band is already connected; onConnectSuccess
        // adds it for a band that connects later.
        if (this.band != null) {
            BleManager.getInstance().addBandCallback(this);
        }
    }

    /**
     * The drag value is sent as sendMode.
     */
    protected void setDrag(int drag) {
        if (this.device != null) {
            this.device.sendMode(drag);
        }
    }

    /**
     * Changes the incline, whatever the parameter name. In separate mode it goes alone through
     * setSpeedFloat; otherwise it is sent with the current speed from totalSteps.
     */
    protected void setResistance(int cline) {
        if (this.device != null) {
            if (DeviceNameParser.isSpeedSlopeAlone()) {
                this.device.setSpeedFloat(cline);
            } else {
                this.device.setSpeedAndIncline(this.viewModel.totalSteps, cline);
            }
        }
    }

    /**
     * In combined mode the current incline from bodyWeight is resent with the new speed.
     */
    protected void setSpeed2(int speed) {
        if (this.device != null) {
            if (DeviceNameParser.isSpeedSlopeAlone()) {
                this.device.setSpeedInt(speed);
            } else {
                this.device.setSpeedAndIncline(speed, this.viewModel.bodyWeight);
            }
        }
    }

    /**
     * Negative values are clamped to 0. In separate mode an unchanged speed is not resent, and a
     * changed slope follows 300 ms later. lastSlope is updated only when that delayed send runs,
     * so two calls inside 300 ms both schedule one. Example: speed -5 and slope 2.5 send speed 0
     * (if not already sent) and slope 2.5 after the delay.
     */
    protected void setSpeedAndSlope(int speed, float slope) {
        if (this.device != null) {
            int speedInt = speed < 0 ? 0 : speed;
            float slopeVal = slope < 0.0f ? 0.0f : slope;

            if (DeviceNameParser.isSpeedSlopeAlone()) {
                if (this.lastSetSpeed != speedInt) {
                    this.device.setSpeedInt(speedInt);
                    this.lastSetSpeed = speedInt;
                }
                if (this.lastSlope != slopeVal) {
                    // new Handler() binds to the calling thread's Looper, so this must be called
                    // from a thread that has one, such as the main thread.
                    new Handler().postDelayed(() -> this.applySlope(slopeVal), 300);
                }
            } else {
                this.device.setSpeedAndIncline(speedInt, slopeVal);
            }
        }
    }

    /**
     * Sends speed, then slope after 300 ms, every time, without consulting or updating
     * lastSetSpeed and lastSlope.
     */
    protected void setSpeedThenSlope(int speed, float slope) {
        if (this.device != null) {
            int speedInt = speed < 0 ? 0 : speed;
            float slopeVal = slope < 0.0f ? 0.0f : slope;

            if (DeviceNameParser.isSpeedSlopeAlone()) {
                this.device.setSpeedInt(speedInt);
                new Handler().postDelayed(() -> this.applySlopeDelayed(slopeVal), 300);
            } else {
                this.device.setSpeedAndIncline(speedInt, slopeVal);
            }
        }
    }

    /**
     * A band (isBle4) becomes the heart-rate source and registers its callback. A machine
     * (isOther) replaces the current device and its listeners and updates the stored name and
     * Bluetooth name. deviceType and isTreadmill keep the values set in init.
     */
    @Override
    public void onConnectSuccess(ShDevice shDevice, BluetoothGatt bluetoothGatt, int status) {
        dismissLoadingDialog();
        if (shDevice != null) {
            if (shDevice.isBle4) {
                SHUAApplication.treadmillName = shDevice.getName();
                this.viewModel.calorieText.setValue(shDevice.getName());
                this.band = shDevice;
                BleManager.getInstance().addBandCallback(this);
            } else if (shDevice.isOther) {
                this.device = shDevice;
                this.device.setDataListener(this);
                this.device.setStatusListener(this);
                SHUAApplication.connectedAddress = shDevice.getName();
                SHUAApplication.bleName = shDevice.rawName;
                this.viewModel.timeText.setValue(SHUAApplication.connectedAddress);
                // Clears the name that updateDeviceState placed in distanceText after the earlier
                // disconnect.
                if (TextUtils.equals(this.viewModel.distanceText.getValue(), SHUAApplication.connectedAddress)) {
                    this.viewModel.distanceText.setValue("");
                }
                this.viewModel.speedText.setValue(SHUAApplication.treadmillModel);
            }
        }
    }

    /**
     * The address text is cleared only when the manager holds no machine at all.
     */
    @Override
    public void onConnectFail(ShDevice shDevice, BleException bleException) {
        LogUtils.error("lck", "onConnectFail------>: 连接失败");
        dismissLoadingDialog();
        if (BleManager.getInstance().getCurrentDevice() == null) {
            this.viewModel.timeText.setValue("");
        }
        ToastUtils.showShortText("连接失败");
    }

    /**
     * The loading dialog opened here is dismissed by the success, failure and disconnect
     * callbacks.
     */
    @Override
    public void onStartConnect() {
        showLoadingDialog("重新连接中...");
    }

    /**
     * Readings count only while the band is connected and the session runs. lapIndex carries the
     * current heart rate, and recordSamples copies it into the per-second and 10-second series.
     */
    @Override
    public void heartRateNotify(int heartRate) {
        if (!this.stopped && BleManager.getInstance().isBandConnected()) {
            this.viewModel.heartRateText.setValue(heartRate + "");
            this.viewModel.lapIndex = heartRate;
            checkHeartRate(heartRate);
        }
    }

    /**
     * stopped is set right after the super call so late callbacks are dropped; startIndex becomes
     * -1. Both warning timers are disposed, and the manager registrations made in init and
     * onConnectSuccess are removed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.stopped = true;
        dismissLoadingDialog();
        this.viewModel.startIndex = -1;
        if (this.highHeartRateTimer != null) {
            this.highHeartRateTimer.dispose();
            this.highHeartRateTimer = null;
        }
        if (this.elevatedHeartRateTimer != null) {
            this.elevatedHeartRateTimer.dispose();
            this.elevatedHeartRateTimer = null;
        }
        BleManager.getInstance().removeConnectListener(this);
        BleManager.getInstance().removeBleStatusCallback(this);
        BleManager.getInstance().removeBandCallback(this);
        AnalyticsUtils.logEventWithExtra(this, TrackEvents.leaveSport, "curTime：" + DateUtils.formatTime("yyyy/MM/dd hh:mm:ss", System.currentTimeMillis()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed with a notice instead of closing the activity.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        ToastUtils.showShortResource(com.telvaro.paobu.R.string.notice_ourdoorback);
        return true;
    }

    /**
     * Every return to the foreground checks that the machine is still connected.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkOnResume();
    }

    /** A device lost while the screen was in the background ends the session as a disconnect would. */
    protected void checkOnResume() {
        if (!this.stopped && this.device != null && !BleManager.getInstance().isConnected(this.device)) {
            checkConnection();
        }
    }

    /**
     * Builds the sample series. Threshold times are checked on every frame; the per-second lists
     * grow once per new elapsed second; the curves grow once per 10-second mark and trigger a temp
     * save.
     */
    private void recordSamples() {
        recordMarathonSplit(this.viewModel.maxHeartRate, this.viewModel.startIndex);
        // Per-second lists: speed, totalTime, maxSpeed, time and heart rate; saveDeviceRecord
        // averages the first three and saveOutdoorRecord uses the last two.
        if (this.viewModel.endIndex != this.viewModel.startIndex) {
            this.viewModel.endIndex = this.viewModel.startIndex;
            this.viewModel.resistanceList.add(Integer.valueOf(this.viewModel.totalSteps));
            this.viewModel.cadenceList.add(Integer.valueOf(this.viewModel.totalTime));
            this.viewModel.stepsList.add(Integer.valueOf(this.viewModel.maxSpeed));
            this.viewModel.powerList.add(Integer.valueOf(this.viewModel.startIndex));
            this.viewModel.calorieList.add(Integer.valueOf(this.viewModel.lapIndex));
        }
        // Highest speed seen, in the device's tenths; the records divide it by 10.
        this.viewModel.maxVelocity = Math.max(this.viewModel.maxVelocity, this.viewModel.totalSteps);
        // sample the curves every 10 seconds
        if (this.viewModel.startIndex % 10 == 0 && this.lastMilestone != this.viewModel.startIndex) {
            int pace;
            this.lastMilestone = this.viewModel.startIndex;
            this.viewModel.altitudeList.add(Integer.valueOf(this.viewModel.lapIndex));
            double distance = this.viewModel.maxHeartRate;
            if (distance == 0.0d) {
                pace = 0;
            } else {
                // Pace in seconds per kilometre: 600 s over 2000 gives 600 / 2.0 = 300.
                pace = (int) (this.viewModel.startIndex / (distance / 1000.0d));
            }
            // Paces above 15000, such as early samples over a tiny distance, are replaced by the
            // previous pace, or by 0 for the first sample. Example: 20 s at 1 gives 20000, so the
            // previous value is reused.
            if (pace > 15000) {
                if (this.viewModel.inclineList.size() == 0) {
                    pace = 0;
                } else {
                    pace = this.viewModel.inclineList.get(this.viewModel.inclineList.size() - 1).intValue();
                }
            }
            // Speed is stored divided by 10.
            this.viewModel.speedList.add(Double.valueOf(this.viewModel.totalSteps / 10.0d));
            this.viewModel.inclineList.add(Integer.valueOf(pace));
            // pulseList is the shared time axis that every 10-second series is saved against.
            this.viewModel.pulseList.add(Integer.valueOf(this.viewModel.startIndex));
            double segmentDistance = distance - this.lastDistance;
            this.viewModel.weightList.add(Double.valueOf(segmentDistance));
            this.lastDistance = distance;
            int segmentSteps = this.viewModel.totalTime - this.cadence;
            this.cadence = this.viewModel.totalTime;
            // The totalTime gained in 10 seconds times 6 gives a per-minute figure: 25 steps
            // become 150.
            this.viewModel.temperatureList.add(Integer.valueOf(segmentSteps * 6));
            double stride = 0.0d;
            if (segmentSteps != 0) {
                // Stride is segment distance times 100 divided by the steps, to two places: 25
                // over 25 steps gives 100.0; no steps gives 0.
                stride = MathUtils.doubleScale(2, segmentDistance * 100.0d / segmentSteps);
            }
            this.viewModel.distanceList.add(Double.valueOf(stride));
            // Resistance samples are kept only when positive.
            if (this.viewModel.totalCount > 0) {
                this.viewModel.sampleList.add(Integer.valueOf(this.viewModel.totalCount));
            }
            this.viewModel.resistanceSamples.add(Integer.valueOf(this.viewModel.totalTime));
            this.viewModel.cadenceSamples.add(Integer.valueOf(this.viewModel.intervalCount));
            this.viewModel.powerSamples.add(Integer.valueOf(this.viewModel.maxSpeed));
            // Running totals; saveDeviceRecord saves the resistance, power, rowing-rate and rpm
            // series only when their total is above 0.
            this.viewModel.errorCode += this.viewModel.totalCount;
            this.viewModel.retryCount += this.viewModel.totalTime;
            this.viewModel.bleState += this.viewModel.intervalCount;
            this.viewModel.connectState += this.viewModel.maxSpeed;
            saveTempRecord();
        }
    }

    /**
     * Pushes the current figures to sportRecorder; nothing happens in relay mode, while paused or
     * without a recorder. The final flag selects tickCount and interval in place of maxSpeed and
     * pendingCount.
     */
    private void uploadDeviceData(boolean isFinish) {
        if (!this.marathonRelay && !this.paused) {
            if (this.sportRecorder != null) {
                int averageSyncTime;
                int averageUpdateTime;
                // Posture sessions pass two totals each divided by targetSteps plus
                // targetHeartRate; every other type passes 0.
                if (getSportType() == SportType.POSE_CHECK) {
                    float updateTime = this.viewModel.lastUpdateTime;
                    averageSyncTime = (int) (this.viewModel.lastSyncTime / ((float) (this.viewModel.targetSteps + this.viewModel.targetHeartRate)));
                    averageUpdateTime = (int) (updateTime / ((float) (this.viewModel.targetSteps + this.viewModel.targetHeartRate)));
                } else {
                    averageSyncTime = 0;
                    averageUpdateTime = 0;
                }
                this.sportRecorder.setSportData(
                        getSportType(),
                        getDeviceCode(),
                        MathUtils.doubleScale(2, this.viewModel.maxHeartRate / 1000.0d),
                        this.viewModel.startIndex,
                        this.viewModel.minHeartRate / 10.0d,
                        this.viewModel.targetValue,
                        this.viewModel.totalTime,
                        getExtraCalories(),
                        isFinish ? this.viewModel.tickCount : this.viewModel.maxSpeed,
                        this.viewModel.bodyWeight,
                        isFinish ? this.viewModel.interval : this.pendingCount,
                        averageUpdateTime,
                        averageSyncTime,
                        this.viewModel.targetType
                );
                // Distance goes as kilometres to two places, and calories as device tenths divided
                // by 10.
                if (this.sportRecorder.tryBroadcast(isFinish, MathUtils.doubleScale(2, this.viewModel.maxHeartRate / 1000.0d), this.viewModel.startIndex)) {
                    this.pendingCount = 0;
                }
            }
        }
    }

    /**
     * Temp saves run from recordSamples at each 10-second mark, once past 15 seconds with some
     * distance, so the first one falls at 20 s. HEART and PRESCRIPTION sessions are never
     * temp-saved.
     */
    protected void saveTempRecord() {
        if (this.viewModel.startIndex >= 15 && this.viewModel.maxHeartRate != 0 && getSportType() != SportType.HEART && getSportType() != SportType.PRESCRIPTION) {
            // device code -15 selects the treadmill record
            if (getDeviceCode().byteValue() == -15) {
                saveTreadmillRecord(true);
            } else {
                saveDeviceRecord(true);
            }
        }
    }

    /**
     * Builds and stores the treadmill record; isTempSave picks a silent save that can repeat
     * during the session over a final one. A final save pushes final figures, opens the detail
     * page and finishes. The saving guard makes overlapping calls return at once.
     */
    protected void saveTreadmillRecord(boolean isTempSave) {
        try {
            if (!this.saving) {
                this.saving = true;
                String distanceStr = MathUtils.getDistance(this.viewModel.maxHeartRate) + "";
                // Average speed is distance times 3600 over elapsed seconds: 5 over 1800 s gives
                // 10.
                String stridePaceStr = FormatUtils.formatDistance(Float.parseFloat(distanceStr) * 3600.0f / Long.parseLong(this.viewModel.startIndex + ""));
                double distance = MathUtils.getDistance(this.viewModel.maxHeartRate);
                FormatUtils.formatMinutesSecondsCn(distance == 0.0d ? 0 : (int) Math.round(this.viewModel.startIndex / distance));
                if (!isTempSave) {
                    runOnUiThread(this::refreshUploadData);
                }
                SportDetailInfoModel sportDetail = new SportDetailInfoModel();
                sportDetail.setEndDate(System.currentTimeMillis());
                sportDetail.setStartDate(this.viewModel.timestamp);
                sportDetail.setLongTime(this.viewModel.startIndex);
                sportDetail.setKilometer(Float.valueOf(distance + ""));
                sportDetail.setCalorie((float) (this.viewModel.minHeartRate / 10.0d));
                sportDetail.setAverageVelocity(Float.valueOf(stridePaceStr + ""));
                sportDetail.setStep(this.viewModel.totalTime);
                if (distance == 0.0d) {
                    sportDetail.setAverageSpeed("0");
                } else {
                    // Average pace in seconds per unit of distance: 1800 s over 5 gives 360; no
                    // distance gives "0".
                    sportDetail.setAverageSpeed(String.valueOf(Math.round(this.viewModel.startIndex / distance)));
                }
                DeviceNameParser parser = new DeviceNameParser(this.viewModel.speedText.getValue());
                sportDetail.setPace(SportUtils.calculateStepFrequency(this.viewModel.totalTime, this.viewModel.startIndex));
                sportDetail.setAverageGrade(averageGrade());
                sportDetail.setType(parser.deviceType);
                sportDetail.setModel(parser.deviceCode);
                sportDetail.setHeartRate(averageHeartRate());
                sportDetail.setMaxHeartRate(this.viewModel.interval);
                sportDetail.setMaxAverageVelocity((float) (this.viewModel.maxVelocity / 10.0d));
                sportDetail.setSportType("4");
                sportDetail.setIsMarathonRelay(this.marathonRelay ? 1 : 0);
                // The per-minute step counts are saved against the shared 10-second time axis.
                sportDetail.setPaceArr(CommonUtils2.listToString(this.viewModel.temperatureList));
                sportDetail.setTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
                String formattedDistance = FormatUtils.formatDistance(Math.round(this.viewModel.maxHeartRate * 100 / 1000.0) / 100.0);
                if (this.viewModel.totalTime == 0) {
                    sportDetail.setAverageStride(0);
                } else {
                    // Stride from kilometres times 100000 over steps: 5.00 and 6000 steps give 83;
                    // no steps gives 0.
                    sportDetail.setAverageStride(Math.round(Float.valueOf(formattedDistance).floatValue() * 100000.0f / this.viewModel.totalTime));
                }
                sportDetail.setHeartRate(averageHeartRate());
                sportDetail.setMaxHeartRate(this.viewModel.interval);
                SHUAApplication.setSportDetailInfo(sportDetail);
                if (getSportType() == SportType.POSE_CHECK) {
                    sportDetail.setForefoot(this.viewModel.lastDistance);
                    sportDetail.setHolosole(this.viewModel.lastCalorie);
                    sportDetail.setHeel(this.viewModel.lastHeartRate);
                    sportDetail.setTouchGroundTime(this.viewModel.targetCalorie);
                    sportDetail.setIdleTime(this.viewModel.targetDuration);
                    sportDetail.setSwingAngle((float) this.viewModel.distance);
                    sportDetail.setHeadAngle((float) this.viewModel.speed);
                    sportDetail.setElbowAngle((float) this.viewModel.calories);
                    sportDetail.setUpperBodyAngle((float) this.viewModel.pace);
                    sportDetail.setDowKneeAngle((float) this.viewModel.incline);
                    sportDetail.setRightTouchGroundTime(this.viewModel.elapsedTime);
                    sportDetail.setLeftTouchGroundTime(this.viewModel.startTime);
                    sportDetail.setHipVertical((float) this.viewModel.averageSpeed);
                    sportDetail.setShoulderVertical((float) this.viewModel.averagePace);
                }
                if (getSportType() == SportType.MARATHON) {
                    sportDetail.setMarathonId(this.marathonId);
                    sportDetail.setMarathonType(this.marathonType);
                    sportDetail.setSplitArr(this.splitList);
                }
                sportDetail.setGrade(this.viewModel.deviceName);
                sportDetail.setSex(this.viewModel.runningMode);
                sportDetail.setHasPause(this.viewModel.sportMode);
                if (getSportType() == SportType.TEENAGERS) {
                    sportDetail.setIsSportExam(1);
                }
                if (getSportType() == SportType.PRESCRIPTION) {
                    sportDetail.setIsTreadmillPre(1);
                    sportDetail.setPreSuggestionSpeed(this.presetSpeed);
                    sportDetail.setPreEffects(this.presetEffects);
                }
                sportDetail.setIsMarathonScene(this.marathonScene);
                // Adds a closing partial sample when the session did not end on a 10-second mark,
                // so the series reach the final time.
                recordTailSample();
                SportDetailEx sportDetailEx = new SportDetailEx();
                // The heart-rate series is attached only when at least one reading is nonzero.
                if (this.viewModel.altitudeList.size() > 0 && hasHeartRateData(this.viewModel.altitudeList)) {
                    sportDetailEx.setHeartRateArr(CommonUtils2.listToString(this.viewModel.altitudeList));
                    sportDetailEx.setHeartRateTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
                }
                sportDetailEx.setVelocityArr(CommonUtils2.listToString(this.viewModel.speedList));
                sportDetailEx.setVelocityTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
                recordLastSample();
                sportDetailEx.setSpeedArr(CommonUtils2.listToString(this.viewModel.inclineList));
                sportDetailEx.setSpeedTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
                if (this.viewModel.startIndex % 10 != 0 && ((double) this.viewModel.maxHeartRate) > this.lastDistance) {
                    this.viewModel.weightList.add(Double.valueOf(this.viewModel.maxHeartRate - this.lastDistance));
                }
                sportDetailEx.setDistanceList(this.viewModel.weightList);
                sportDetailEx.setRunForceMap(this.viewModel.runForceMap);
                sportDetailEx.setSport16HeartRate(this.viewModel.state);
                // Subclass fields are applied after all base fields, so they take precedence.
                fillSportDetail(sportDetail);
                List<Integer> splitTimes = getSplitTimes(this.viewModel.startIndex);
                if (splitTimes != null) {
                    // Split times and total distance feed the pace handler; its list is set only
                    // when not empty.
                    SportPaceHandler sportPaceHandler = new SportPaceHandler(getSplitTimes(this.viewModel.startIndex), Float.parseFloat(distanceStr), null, true);
                    LogUtils.debug(this.tag, "spaceList------" + sportPaceHandler.getSportPaces());
                    if (!sportPaceHandler.isSportPacesEmpty()) {
                        sportDetail.setSportSpeedList(sportPaceHandler.getSportPaces());
                    }
                }
                SportRecordBean sportRecordBean = new SportRecordBean();
                sportRecordBean.setSportRecord(sportDetail);
                sportRecordBean.setEx(sportDetailEx);
                SHUAApplication.saveTempSportRecord(sportRecordBean);
                SportResultDao sportResultDao = SportResultDao.getInstance(getApplicationContext());
                if (sportResultDao != null) {
                    // Converts the upload model to a map and stores it under the user id followed
                    // by the start time, or the start time alone without a user. Every temp save
                    // of one session therefore updates the same row: user 42 with start time 5000
                    // uses key "425000".
                    Map jsonToMap = CommonUtils2.jsonToMap(CommonUtils2.toJsonWithNaming(new ViewModelProvider(this).get(UploadSportModel.class).getTreadmillTempUploadSportResult(this, null, sportDetail, sportDetailEx, null), 1));
                    UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();

                    if (userInfo != null) {
                        jsonToMap.put("userId", userInfo.getId() + "");
                        jsonToMap.put("sportUniqueSign", userInfo.getId() + "" + sportDetail.getStartDate());
                        sportResultDao.saveOrUpdateSport(jsonToMap, userInfo.getId() + "" + sportDetail.getStartDate());
                    } else {
                        jsonToMap.put("sportUniqueSign", sportDetail.getStartDate() + "");
                        sportResultDao.saveOrUpdateSport(jsonToMap, sportDetail.getStartDate() + "");
                    }
                }
                if (!isTempSave && this.marathonRelay) {
                    onMarathonFinish();
                    return;
                }
                // A final save opens the detail page with the parsed device type and code. When
                // the stretch preference is on, the stretch list follows 100 ms later. This screen
                // then finishes.
                if (!isTempSave) {
                    Intent intent = new Intent(this, SportRecordDetailActivity.class);
                    intent.putExtra("DeviceType", parser.deviceType);
                    intent.putExtra("DeviceCode", parser.deviceCode);
                    intent.putExtra("isNeedUpload", true);
                    startActivity(intent);
                    if (com.telvaro.paobu.utils.PreferenceUtils.getBoolean(this, "KEY_STRETCH_OPEN_STATUS", false)) {
                        new Handler().postDelayed(BaseSportActivity.this::openStretchPageAfterTreadmill, 100);
                        LogUtils.info(BaseSportActivity.this.tag, "跳转拉伸页面");
                    }
                    finish();
                }
                // Clearing the guard lets the next 10-second temp save run.
                this.saving = false;
            }
        } catch (Exception e) {
        }
    }

    /**
     * For a time not on a 10-second mark, appends one more point to the speed, pace, time,
     * segment-distance, rpm-total, rate, power, resistance and heart-rate series.
     */
    private void recordTailSample() {
        if (this.viewModel.startIndex % 10 != 0) {
            double distance = this.viewModel.maxHeartRate;
            this.viewModel.speedList.add(Double.valueOf(this.viewModel.totalSteps / 10.0d));
            this.viewModel.inclineList.add(Integer.valueOf((int) (this.viewModel.startIndex / (distance / 1000.0d))));
            this.viewModel.pulseList.add(Integer.valueOf(this.viewModel.startIndex));
            double segmentDistance = distance - this.lastDistance;
            this.viewModel.weightList.add(Double.valueOf(segmentDistance));
            this.lastDistance = distance;
            this.viewModel.resistanceSamples.add(Integer.valueOf(this.viewModel.totalTime));
            this.viewModel.cadenceSamples.add(Integer.valueOf(this.viewModel.intervalCount));
            this.viewModel.powerSamples.add(Integer.valueOf(this.viewModel.maxSpeed));
            if (this.viewModel.totalCount > 0) {
                this.viewModel.sampleList.add(Integer.valueOf(this.viewModel.totalCount));
            }
            this.viewModel.altitudeList.add(Integer.valueOf(this.viewModel.lapIndex));
        }
    }

    /**
     * True when any value is nonzero; null, empty or all-zero lists give false.
     */
    private boolean hasHeartRateData(ArrayList<Integer> arrayList) {
        if (arrayList != null) {
            Iterator<Integer> it = arrayList.iterator();
            while (it.hasNext()) {
                if (it.next().intValue() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends a point for a time off a 10-second mark to the speed, pace, time and
     * segment-distance series only.
     */
    private void recordLastSample() {
        if (this.viewModel.startIndex % 10 != 0) {
            double distance = this.viewModel.maxHeartRate;
            this.viewModel.speedList.add(Double.valueOf(this.viewModel.totalSteps / 10.0d));
            this.viewModel.inclineList.add(Integer.valueOf((int) (this.viewModel.startIndex / (distance / 1000.0d))));
            this.viewModel.pulseList.add(Integer.valueOf(this.viewModel.startIndex));
            double segmentDistance = distance - this.lastDistance;
            this.viewModel.weightList.add(Double.valueOf(segmentDistance));
            this.lastDistance = distance;
        }
    }

    /**
     * Closing sample for the outdoor record: speed and steps are spread over the leftover seconds.
     * At 125 s the remainder is 5, and 10 new steps give 10 * 60 / 5 = 120 per minute.
     */
    private void recordFinalSample() {
        if (this.viewModel.startIndex % 10 != 0) {
            int remainder = this.viewModel.startIndex % 10;
            double distance = this.viewModel.maxHeartRate;
            this.viewModel.speedList.add(Double.valueOf(MathUtils.doubleScale(2, this.viewModel.totalSteps / remainder)));
            this.viewModel.inclineList.add(Integer.valueOf((int) (this.viewModel.startIndex / (distance / 1000.0d))));
            this.viewModel.pulseList.add(Integer.valueOf(this.viewModel.startIndex));
            double segmentDistance = distance - this.lastDistance;
            this.viewModel.weightList.add(Double.valueOf(segmentDistance));
            this.lastDistance = distance;
            int segmentSteps = this.viewModel.totalTime - this.cadence;
            this.cadence = this.viewModel.totalTime;
            float floatScale = MathUtils.floatScale(1, segmentSteps * 60 / (remainder * 1.0f));
            this.viewModel.temperatureList.add(Integer.valueOf(Math.round(floatScale)));
            double stride = segmentSteps == 0 ? 0.0d : MathUtils.doubleScale(2, segmentDistance * 100.0d / segmentSteps);
            this.viewModel.distanceList.add(Double.valueOf(stride));
        }
    }

    /**
     * Records the seconds taken by each half kilometre as the total time minus the splits so far.
     * Example: 0.5 at 150 s stores 150; 1.0 at 320 s stores 170.
     */
    private void recordSplit(int time, double distance) {
        // Consecutive frames at the same rounded distance add nothing.
        if (this.lastRecordedDistance == distance) {
            return;
        }
        // one split every half kilometre
        if (distance > 0.0d && CommonUtils2.isMultipleOf(distance, 0.5d)) {
            if (this.viewModel.heartRates != null && this.viewModel.heartRates.size() != 0) {
                int sum = 0;
                for (Integer split : this.viewModel.heartRates) {
                    sum += split.intValue();
                }
                this.viewModel.heartRates.add(Integer.valueOf(time - sum));
            } else {
                this.viewModel.heartRates.add(Integer.valueOf(time));
            }
            this.lastRecordedDistance = distance;
        }
    }

    /**
     * Mean treadmill incline, 0 when no samples exist. The sum is cast to int after each addition,
     * so [2.5, 2.5] gives 4, and 4 / 2 = 2.
     */
    private int averageGrade() {
        if (this.viewModel.speeds == null || this.viewModel.speeds.size() == 0) {
            return 0;
        }
        int sum = 0;
        for (Float grade : this.viewModel.speeds) {
            sum = (int) (((float) sum) + grade.floatValue());
        }
        return Math.round(((float) sum) / (((float) this.viewModel.speeds.size()) * 1.0f));
    }

    /**
     * Speed figure in two places. With empty series it uses total distance less baseDistance over
     * startIndex less timestamp. When the series lengths differ it uses total distance over time,
     * so 2000 in 600 s gives 12.0. Otherwise it divides the last segment distance by the last time
     * on the axis, so 30 and 600 give 0.18. Each is multiplied by 3.6 and rounded to hundredths.
     */
    private double optimumSpeed() {
        long round;
        if (this.viewModel.pulseList == null || this.viewModel.weightList == null || this.viewModel.pulseList.size() == 0 || this.viewModel.weightList.size() == 0) {
            round = Math.round((this.viewModel.maxHeartRate - this.viewModel.baseDistance) * 3.6d / (this.viewModel.startIndex - this.viewModel.timestamp) * 100.0d);
        } else if (this.viewModel.pulseList.size() != this.viewModel.weightList.size()) {
            round = Math.round(this.viewModel.maxHeartRate * 3.6d / this.viewModel.startIndex * 100.0d);
        } else {
            double lastSegment = 0.0d;
            for (Double segment : this.viewModel.weightList) {
                lastSegment = segment.doubleValue();
            }
            int lastTime = 0;
            for (Integer time : this.viewModel.pulseList) {
                lastTime = time.intValue();
            }
            round = Math.round(lastSegment * 3.6d / lastTime * 100.0d);
        }
        return round / 100.0d;
    }

    private void recordMarathonSplit(double totalDistance, int sportTime) {
        // Stops once the 42.19 key exists and skips frames whose distance has not changed.
        if (!this.viewModel.runForceMap.containsKey(Double.valueOf(42.19d)) && totalDistance != this.lastSplitDistance) {
            // A threshold is recorded on the frame that moves the distance from below it to at or
            // above it. The key is the threshold divided by 1000 and the value is the elapsed
            // time, so crossing 5000 at 1500 s stores 5.0 with 1500.
            if (this.lastSplitDistance < 800.0d && totalDistance >= 800.0d) {
                this.viewModel.runForceMap.put(Double.valueOf(0.8d), sportTime);
            } else if (this.lastSplitDistance < 1600.0d && totalDistance >= 1600.0d) {
                this.viewModel.runForceMap.put(Double.valueOf(1.6d), sportTime);
            } else if (this.lastSplitDistance < 3000.0d && totalDistance >= 3000.0d) {
                this.viewModel.runForceMap.put(Double.valueOf(3.0d), sportTime);
            } else if (this.lastSplitDistance < 5000.0d && totalDistance >= 5000.0d) {
                this.viewModel.runForceMap.put(Double.valueOf(5.0d), sportTime);
            } else if (this.lastSplitDistance < 21090.0d && totalDistance >= 21090.0d) {
                this.viewModel.runForceMap.put(Double.valueOf(21.09d), sportTime);
            } else if (this.lastSplitDistance < 42190.0d && totalDistance >= 42190.0d) {
                this.viewModel.runForceMap.put(Double.valueOf(42.19d), sportTime);
            }
            // Stored on every changed frame, crossing or not.
            this.lastSplitDistance = totalDistance;
        }
    }

    /**
     * Builds the outdoor-style record (sport type "5") from the same view model state, stores it
     * in the application and opens the heart-run result page. The stretch list opens afterwards
     * when its preference is on, and this screen then finishes. The saving guard is set on entry.
     */
    protected void saveOutdoorRecord() {
        if (!this.saving) {
            this.saving = true;
            String formattedDistance = FormatUtils.formatDistance(Math.round(this.viewModel.maxHeartRate * 100 / 1000.0) / 100.0);
            // Speed from distance times 3600 over time over 1000: 3000 in 900 s gives 12.0.
            float averageVelocity = Float.valueOf(FormatUtils.formatDistance(this.viewModel.maxHeartRate * 3600 / this.viewModel.startIndex / 1000.0d));
            FormatUtils.formatMinutesSecondsCn(this.viewModel.maxHeartRate == 0 ? 0 : (int) (this.viewModel.startIndex / Double.valueOf(this.viewModel.maxHeartRate / 1000.0d)));
            runOnUiThread(this::refreshFinishData);
            // Stride from kilometres times 100000 over steps, 0 without steps: 3.00 and 4000 steps
            // give 75.
            int round = this.viewModel.totalTime == 0 ? 0 : Math.round(Float.valueOf(formattedDistance).floatValue() * 100000.0f / this.viewModel.totalTime);
            SportDetailInfoModel sportDetail = new SportDetailInfoModel();


            sportDetail.setEndDate(System.currentTimeMillis());
            sportDetail.setStartDate(this.viewModel.timestamp);
            sportDetail.setLongTime(this.viewModel.startIndex);
            sportDetail.setKilometer(Float.parseFloat(formattedDistance));
            sportDetail.setCalorie((float) (this.viewModel.minHeartRate / 10.0d));
            sportDetail.setHeartRate(averageHeartRate());
            sportDetail.setMaxHeartRate(this.viewModel.interval);
            sportDetail.setStep(this.viewModel.totalTime);
            sportDetail.setAverageGrade(averageGrade());
            // Steps per minute: 3000 steps in 1200 s give 180000 / 1200 = 150.
            sportDetail.setPace(Math.round((60 * this.viewModel.totalTime) / this.viewModel.startIndex));
            sportDetail.setAverageStride(round);
            sportDetail.setSportType("5");
            sportDetail.setHeartSectionStr(this.viewModel.statusMessage);
            sportDetail.setMaxAverageVelocity((float) (this.viewModel.maxVelocity / 10.0d));
            sportDetail.setLongTime(this.viewModel.startIndex);
            sportDetail.setHeartRateTimeArr(CommonUtils2.listToString(this.viewModel.powerList));
            sportDetail.setHeartRateArr(CommonUtils2.listToString(this.viewModel.calorieList));
            sportDetail.setVelocityArr(CommonUtils2.listToString(this.viewModel.speedList));
            sportDetail.setVelocityTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
            sportDetail.setStrideArr(CommonUtils2.listToString(this.viewModel.distanceList));
            sportDetail.setStrideTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
            sportDetail.setPaceArr(CommonUtils2.listToString(this.viewModel.temperatureList));
            sportDetail.setTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
            sportDetail.setDeviceUnionModel(DeviceConnectManager.getInstance().getConnectDeviceName());

            // The closing partial sample is added before the speed figure is computed, so
            // optimumSpeed sees the final segment.
            recordFinalSample();
            if (this.viewModel.maxHeartRate == 0) {
                sportDetail.setAverageSpeed("0");
            } else {
                // Seconds per kilometre using the rounded kilometre string: 1800 s over 5.00 gives
                // 360.
                sportDetail.setAverageSpeed(((int) (this.viewModel.startIndex / Double.valueOf(formattedDistance))) + "");
            }
            // optimumSpeed uses the series as they stand after the closing sample.
            sportDetail.setOptimumSpeed(optimumSpeed() + "");
            Log.e("resultData", "配速：" + sportDetail.getAverageSpeed() + "速度" + averageVelocity + "步频" + sportDetail.getPace() + "步幅" + sportDetail.getAverageStride());
            sportDetail.setAverageVelocity(averageVelocity);
            fillSportDetail(sportDetail);
            SportRecordBean sportRecordBean = new SportRecordBean();
            sportRecordBean.setSportRecord(sportDetail);
            SHUAApplication.saveTempSportRecord(sportRecordBean);
            SHUAApplication.setSportDetailInfo(sportDetail);
            Intent intent = new Intent(this, HeartRunSportRecordActivity.class);
            intent.putExtra("boolean", true);
            startActivity(intent);
            if (com.telvaro.paobu.utils.PreferenceUtils.getBoolean(this, "KEY_STRETCH_OPEN_STATUS", false)) {
                openStretchPage();
            }
            finish();
        }
    }

    /**
     * Mean of the nonzero heart readings from the 10-second series; [0, 120, 140] gives 130. An
     * empty list, or one with only zeros, gives 0.
     */
    public int averageHeartRate() {
        if (this.viewModel.altitudeList == null || this.viewModel.altitudeList.size() == 0) {
            return 0;
        }
        int sum = 0;
        int count = 0;
        for (Integer heartRate : this.viewModel.altitudeList) {
            int value = heartRate.intValue();
            if (value != 0) {
                count++;
                sum += value;
            }
        }
        if (count != 0) {
            return sum / count;
        }
        return sum;
    }

    /**
     * Builds and stores the record for bikes, ellipticals and rowers, in temp or final form as
     * saveTreadmillRecord does. It also averages the per-second lists and attaches each optional
     * series only when its running total is positive.
     */
    protected void saveDeviceRecord(boolean isTempSave) {
        try {
            if (!this.saving) {
                this.saving = true;
                double distance = MathUtils.getDistance(this.viewModel.maxHeartRate);
                long currentTimeMillis = System.currentTimeMillis();
                SportDetailInfoModel sportDetailInfoModel = new SportDetailInfoModel();
                sportDetailInfoModel.setEndDate(currentTimeMillis);
                sportDetailInfoModel.setStartDate(this.viewModel.timestamp);
                sportDetailInfoModel.setLongTime(this.viewModel.startIndex);
                sportDetailInfoModel.setKilometer(Float.valueOf(distance + ""));
                sportDetailInfoModel.setCalorie((float) (this.viewModel.minHeartRate / 10.0d));
                int resistanceSum = 0;
                for (Integer value : this.viewModel.resistanceList) {
                    resistanceSum += value.intValue();
                }
                // Averages of the per-second lists for speed, totalTime and maxSpeed, stored in
                // minSpeed, sampleCount and tickCount. An empty list gives 0 / 0, a NaN that the
                // int cast turns into 0.
                this.viewModel.minSpeed = (int) ((((float) resistanceSum) * 1.0f) / ((float) this.viewModel.resistanceList.size()));
                int cadenceSum = 0;
                for (Integer value : this.viewModel.cadenceList) {
                    cadenceSum += value.intValue();
                }
                this.viewModel.sampleCount = (int) ((((float) cadenceSum) * 1.0f) / ((float) this.viewModel.cadenceList.size()));
                int stepsSum = 0;
                for (Integer value : this.viewModel.stepsList) {
                    stepsSum += value.intValue();
                }
                this.viewModel.tickCount = (int) ((((float) stepsSum) * 1.0f) / ((float) this.viewModel.stepsList.size()));
                String formatDistance = FormatUtils.formatDistance((3600.0d * distance) / Long.parseLong(this.viewModel.startIndex + ""));
                FormatUtils.formatMinutesSecondsCn(distance == 0.0d ? 0 : (int) Math.round(this.viewModel.startIndex / distance));
                if (!isTempSave) {
                    runOnUiThread(this::refreshSaveData);
                }
                sportDetailInfoModel.setAverageVelocity(Float.valueOf(formatDistance + ""));
                // The average totalTime becomes the watt figure, the average maxSpeed the
                // revolutions and the current resistance the drag.
                sportDetailInfoModel.setWatt(this.viewModel.sampleCount + "");
                sportDetailInfoModel.setRevolution(this.viewModel.tickCount);
                sportDetailInfoModel.setDrag(this.viewModel.totalCount);
                DeviceNameParser deviceNameParser = new DeviceNameParser(this.viewModel.speedText.getValue());
                sportDetailInfoModel.setType(deviceNameParser.deviceType);
                sportDetailInfoModel.setModel(deviceNameParser.deviceCode);
                sportDetailInfoModel.setHeartRate(averageHeartRate());
                sportDetailInfoModel.setMaxHeartRate(this.viewModel.interval);
                sportDetailInfoModel.setMaxAverageVelocity((float) (this.viewModel.maxVelocity / 10.0d));
                // The letter parsed from the model name sets the sport type. B and U give "12" and
                // E gives "13". W gives "14" plus the stroke count. Any other letter leaves the
                // type unset.
                if (deviceNameParser.deviceType.equals("B")) {
                    sportDetailInfoModel.setSportType("12");
                } else if (deviceNameParser.deviceType.equals("U")) {
                    sportDetailInfoModel.setSportType("12");
                } else if (deviceNameParser.deviceType.equals("E")) {
                    sportDetailInfoModel.setSportType("13");
                } else if (deviceNameParser.deviceType.equals("W")) {
                    sportDetailInfoModel.setSportNum(this.viewModel.segmentIndex + "");
                    sportDetailInfoModel.setSportType("14");
                }
                sportDetailInfoModel.setHeartRate(averageHeartRate());
                sportDetailInfoModel.setMaxHeartRate(this.viewModel.interval);
                SportDetailEx sportDetailEx = new SportDetailEx();
                if (this.viewModel.altitudeList.size() > 0 && hasHeartRateData(this.viewModel.altitudeList)) {
                    sportDetailEx.setHeartRateArr(CommonUtils2.listToString(this.viewModel.altitudeList));
                    sportDetailEx.setHeartRateTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
                }
                // Each optional series is saved with the shared time axis only when its running
                // total from recordSamples is above 0 and it holds samples.
                if (this.viewModel.connectState > 0 && this.viewModel.powerSamples.size() > 0) {
                    sportDetailInfoModel.setRateArr(CommonUtils2.listToString(this.viewModel.powerSamples));
                    sportDetailInfoModel.setRateTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
                }
                if (this.viewModel.errorCode > 0 && this.viewModel.sampleList.size() > 0) {
                    sportDetailInfoModel.setDragArr(CommonUtils2.listToString(this.viewModel.sampleList));
                    sportDetailInfoModel.setDragTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
                }
                if (this.viewModel.bleState > 0 && this.viewModel.cadenceSamples.size() > 0) {
                    sportDetailInfoModel.setRowingRateArr(CommonUtils2.listToString(this.viewModel.cadenceSamples));
                    sportDetailInfoModel.setRowingRateTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
                }
                if (this.viewModel.retryCount > 0 && this.viewModel.resistanceSamples.size() > 0) {
                    sportDetailInfoModel.setWattArr(CommonUtils2.listToString(this.viewModel.resistanceSamples));
                    sportDetailInfoModel.setWattTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
                }
                sportDetailEx.setVelocityArr(CommonUtils2.listToString(this.viewModel.speedList));
                sportDetailEx.setVelocityTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
                recordLastSample();
                sportDetailEx.setSpeedArr(CommonUtils2.listToString(this.viewModel.inclineList));
                sportDetailEx.setSpeedTimeArr(CommonUtils2.listToString(this.viewModel.pulseList));
                if (this.viewModel.startIndex % 10 != 0 && ((double) this.viewModel.maxHeartRate) > this.lastDistance) {
                    this.viewModel.weightList.add(Double.valueOf(this.viewModel.maxHeartRate - this.lastDistance));
                }
                sportDetailEx.setDistanceList(this.viewModel.weightList);
                sportDetailEx.setRunForceMap(this.viewModel.runForceMap);
                sportDetailEx.setSport16HeartRate(this.viewModel.state);
                fillSportDetail(sportDetailInfoModel);
                SportRecordBean sportRecordBean = new SportRecordBean();
                sportRecordBean.setSportRecord(sportDetailInfoModel);
                sportRecordBean.setEx(sportDetailEx);
                SHUAApplication.saveTempSportRecord(sportRecordBean);
                SportResultDao sportResultDao = SportResultDao.getInstance(getApplicationContext());
                if (sportResultDao != null) {
                    Map jsonToMap = CommonUtils2.jsonToMap(CommonUtils2.toJsonWithNaming(new ViewModelProvider(this).get(UploadSportModel.class).getSmartDeviceTempUploadSportResult(this, null, sportDetailInfoModel, sportDetailEx), 1));
                    UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();

                    if (userInfo != null) {
                        jsonToMap.put("userId", userInfo.getId() + "");
                        jsonToMap.put("sportUniqueSign", userInfo.getId() + "" + sportDetailInfoModel.getStartDate());
                        sportResultDao.saveOrUpdateSport(jsonToMap, userInfo.getId() + "" + sportDetailInfoModel.getStartDate());
                    } else {
                        jsonToMap.put("sportUniqueSign", sportDetailInfoModel.getStartDate() + "");
                        sportResultDao.saveOrUpdateSport(jsonToMap, sportDetailInfoModel.getStartDate() + "");
                    }
                }
                // A final save opens the detail page, schedules the stretch list 100 ms later when
                // its preference is on, and finishes this screen.
                if (!isTempSave) {
                    Intent intent = new Intent(this, SportRecordDetailActivity.class);
                    intent.putExtra("isNeedUpload", true);
                    startActivity(intent);
                    if (com.telvaro.paobu.utils.PreferenceUtils.getBoolean(this, "KEY_STRETCH_OPEN_STATUS", false)) {
                        new Handler().postDelayed(BaseSportActivity.this::openStretchPage, 100);
                    }
                    finish();
                }
                this.saving = false;
            }
        } catch (Exception e) {
        }
    }
}
