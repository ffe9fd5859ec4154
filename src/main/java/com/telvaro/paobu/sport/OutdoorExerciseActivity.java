/*
 * Runs an outdoor walk, run or ride: a spoken start and a three-step countdown, then a one-second
 * timer that refreshes duration, distance, calories and pace while AMap location fixes feed
 * UnderWayProcess with route points. Control passes startLocation → onPause2 (countdown) →
 * countdownRunnable → onStop2 (running), which starts timerRunnable; each tick sends message 1 to
 * ActivityHandler, which calls insertSportData to refresh the screen, save the record and drive
 * voice prompts. The pause button switches between onStart2 (pause) and onResume2 (resume); both
 * save the unfinished record and the "is_pause" preference. The static sportState gates the timer
 * and the location observer. onFinish asks for confirmation and then either discards the session
 * or hands it to showResult, which fills SportDetailInfoModel and application-wide state before
 * opening the result screen.
 */
package com.telvaro.paobu.sport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.valtelor.locate.LocationLiveData;
import com.valtelor.locate.LocationServiceController;
import com.baidu.tts.client.SpeechSynthesizer;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.file.FileUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.OutdoorSportResultChangeActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.databinding.ActivityOutdoorRunBinding;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.dialog.RunEndDialogs;
import com.telvaro.paobu.event.UpdateSportDataEvent;
import com.telvaro.paobu.sport.model.SportProcess;
import com.telvaro.paobu.sport.model.change.UnderWayData;
import com.telvaro.paobu.sport.model.change.UnderWayProcess;
import com.telvaro.paobu.sport.process.SportProcessManager;
import com.telvaro.paobu.sport.result.SportPaceHandler;
import com.telvaro.paobu.sport.store.repo.MovementRepository;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.sport.util.LocationDataUtils;
import com.telvaro.paobu.stepModule.StepCounter;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.telvaro.paobu.sport.model.LocationDataFactory;
import com.telvaro.paobu.utils.JsonUtils;

/**
 * Screen for one outdoor session; it implements the SportStateListener callbacks that move
 * sportState through the constants below, and sportType (1, 2 or 3) picks labels, step handling
 * and the saved motion type.
 */
public class OutdoorExerciseActivity extends BaseSportActivity<ActivityOutdoorRunBinding> implements SportStateListener {


    /**
     * Values of sportState: STATE_START during the countdown, STATE_RUNNING while the timer and
     * location updates count, STATE_PAUSED after onStart2, STATE_FINISHED from onDestroy.
     */
    static final int STATE_START = 0;
    static final int STATE_RUNNING = 1;
    static final int STATE_PAUSED = 2;
    static final int STATE_FINISHED = 3;
    /**
     * Static, so the value outlives an instance and is shared by every instance; it is -1 until
     * the first onPause2 sets STATE_START, and the timer, the location observer and the back key
     * all read it.
     */
    static int sportState = -1;

    // Voice broadcast
    SportVoiceBroadcaster sportRecorder;
    // Sport process manager
    SportProcessManager sportRecordManager;
    /**
     * Map view
     */
    AMap aMap;
    // Calculation helper
    UnderWayProcess underWayProcess;
    // Route drawing helper
    RouteMapDrawer mapHelper;
    /**
     * Created in startLocation; insertSportData, refreshDistanceDisplay and onFinish check it for
     * null because they can run before it exists.
     */
    protected SportProcess sportProcess;
    UserInfoBean.UserInfo currentUserInfo;
    /**
     * Seconds left in the start countdown; countdownRunnable lowers it by one per second and
     * startCountdown only begins when it still holds 3, so the countdown runs once per instance.
     */
    private int countdown = 3;
    /**
     * Posts the timer, countdown and update runnables and delivers message 1 to insertSportData;
     * onDestroy clears its queue and then sets it to null.
     */
    private ActivityHandler messageHandler = new ActivityHandler(this);
    /**
     * Session time in whole seconds as counted by timerRunnable, including any catch-up for
     * delayed ticks; it becomes sportProcess's current time and is passed with each fix to
     * underWayProcess.
     */
    private int elapsedSeconds = 0;
    /**
     * Realtime of the previous tick; onStart2 sets it back to 0 so the first tick after a resume
     * skips the gap check.
     */
    private long lastTickTime;
    private int lastSensorStep = 0;
    /**
     * Realtime of the last location point accepted into the route; its difference from now decides
     * how segment pace is computed.
     */
    private long lastLocateTime = 0;
    private long lastLocationFixTime = 0L;
    private int gpsErrorCode = -1;
    /**
     * One-second session clock; it stops itself once sportState is no longer RUNNING, and onStart2
     * also removes it from the handler.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (sportState != STATE_RUNNING) return;
            elapsedSeconds += 1;

            long gap = SystemClock.elapsedRealtime() - lastTickTime;

            // A tick arriving more than 5000 ms after the previous one means the handler was held
            // up, so the whole gap in seconds is counted in place of the normal 1. For example, an
            // 8000 ms gap adds 8. A lastTickTime of 0 marks the first tick after a start
            // or resume, so the paused time is never counted.
            if (lastTickTime != 0 && gap > 5000) {
                // 补上计时延迟的秒数
                elapsedSeconds += (int) (gap / 1000) - 1;
                Log.e("运动时间停止了", elapsedSeconds + "延迟时间" + (gap / 1000));
            }
            Log.e("运动时间", "" + elapsedSeconds);
            lastTickTime = SystemClock.elapsedRealtime();

            // Message 1 makes ActivityHandler call insertSportData on the handler's thread, so the
            // screen and record are refreshed once per tick.
            Message message = messageHandler.obtainMessage(1);
            messageHandler.sendMessage(message);
            // The runnable reposts itself, forming a chain that continues until sportState leaves
            // RUNNING or it is removed from the handler.
            messageHandler.postDelayed(this, 998L);
        }
    };


    /**
     * Posts a type-1 UpdateSportDataEvent with empty texts and reposts itself every 180000 ms,
     * i.e. every three minutes, once posted.
     */
    Runnable periodicUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new UpdateSportDataEvent(1,
                "", "", ""));
            messageHandler.postDelayed(this, 180000L);
        }
    };
    // Location updates
    Observer<AMapLocation> locationObserver = new Observer<AMapLocation>() {
        @Override
        public void onChanged(AMapLocation location) {
            if (location == null) return;

            // Ignore updates if sport is not running
            if (sportState != STATE_RUNNING) return;
            gpsErrorCode = location.getErrorCode();
            // An AMap error code of 0 marks a successful fix; any other code goes to the no-signal
            // branch below.
            if (location.getErrorCode() == 0) {

                Log.d(logTag, "time==" + location.getTime());
                LatLng currentLoc = LocationDataUtils.toLatLng(location);
                Log.d(logTag, "经纬度-----" + currentLoc.toString());
                lastLocationFixTime = SystemClock.elapsedRealtime();
                // The latest position and the current second are handed to underWayProcess before
                // the signal level is judged, so the last known position follows every successful
                // fix.
                underWayProcess.initLatLng(currentLoc, elapsedSeconds);
                int strongRank = LocationDataUtils.getSignalLevel(location);
                // The accuracy is cut to an int and then stored as a float, so a reported 12.7
                // shows as "定位精度12.0".
                float accuracy = (int) location.getAccuracy();

                // 设置信号强度图标
                binding.signalImage.setImageLevel(strongRank + 1);
                SportUtils.bindStatusText(binding.gapText, "定位精度" + accuracy);// 信号精度
                // Only rank 1 counts as a strong signal that adds route points; ranks -1, 0 and 2
                // fall back to step-based distance.
                switch (strongRank) {
                    case 1:
                        binding.outdoorGpsText.setText(SportUtils.getGpsText(OutdoorExerciseActivity.this, R.string.string_gps_strong));
                        // The recovery message is spoken only on a change from weak to strong, not
                        // on every strong fix.
                        if (!underWayProcess.isGpsStrong()) {
                            broadcastContent(getString(R.string.string_gps_recover_normal));
                            underWayProcess.setGpsStrong(true);
                        }
                        // The first strong fix becomes the start marker with pace 0 and starts the
                        // clock used for the next segment gap.
                        if (underWayProcess.isFirstLocate()) {
                            //第一次定位标记起点位置
                            underWayProcess.firstLocateMarker(LocationDataFactory.create(location, 0));
                            lastLocateTime = SystemClock.elapsedRealtime();
                        } else {
                            underWayProcess.continuousLocate();
                            Log.d(logTag, "Speed====" + location.getSpeed());

                            // A fix reporting speed 0 adds no point and leaves lastLocateTime
                            // unchanged, so the next accepted gap includes the time spent standing
                            // still.
                            if (location.getSpeed() == 0) return;

                            float distance = underWayProcess.isValidDistance(currentLoc);// 获取有效的距离
                            LogUtils.debug(logTag, "速度===" + location.getSpeed());
                            SportUtils.bindStatusText(binding.gapText, ("间距--" + distance) + "\n" + "定位精度" + accuracy);// 信号精度

                            long gap = SystemClock.elapsedRealtime() - lastLocateTime;

                            // Segments shorter than 1.5 (in the units isValidDistance returns) add
                            // no point, and the debug pace line is hidden.
                            if (distance >= 1.5f) {
                                lastLocateTime = SystemClock.elapsedRealtime();
                                int amapPace = -1;
                                int pace;
                                // For points under 2500 ms apart the pace from the location is
                                // used, falling back to a pace computed over 2 seconds when that
                                // is 0; longer gaps always use the computed pace over the whole
                                // gap, truncated to seconds, so a 4700 ms gap counts as 4 s.
                                if (gap < 2500) {
                                    // 优先使用高德速度，为0时使用计算配速
                                    amapPace = SportUtils.calculateLocationPace(sportType, location);
                                    pace = SportUtils.calculateSegmentPace(sportType, 2, distance);
                                    int paceVal = amapPace == 0 ? pace : amapPace;
                                    LogUtils.debug(logTag, "配速值===" + paceVal);
                                    underWayProcess.addContinuousLocate(LocationDataFactory.create(location, paceVal));// 添加连续定位数据
                                } else {
                                    // 间隔较长时使用计算配速
                                    pace = SportUtils.calculateSegmentPace(sportType, (int) (gap / 1000), distance);
                                    underWayProcess.addContinuousLocate(LocationDataFactory.create(location, pace));// 添加连续定位数据
                                }
                                // In the long-gap branch amapPace stays at -1, which marks that no
                                // location pace was used.
                                SportUtils.bindSubtitleText(binding.paceText, "高德Pace= " + amapPace + "-计算Pace-" + pace);
                                refreshDistanceDisplay();
                            } else {
                                binding.paceText.setVisibility(View.GONE);
                            }
                        }
                        break;
                    // Poor or unknown signal: distance keeps growing from steps through
                    // handleGpsLose instead of from route points.
                    case -1:
                    case 0:
                    case 2:// gps信号弱
                        binding.outdoorGpsText.setText(SportUtils.getGpsText(OutdoorExerciseActivity.this, R.string.string_gps_poor));
                        handleGpsLose();
                        break;
                    default:
                        break;
                }
            } else {
                // Failed fix: the signal icon is cleared, and the loss message plus a type-1 event
                // are sent only on the change from strong to lost, not on each failed fix.
                binding.signalImage.setImageLevel(0);
                SportUtils.bindStatusText(binding.gapText, "无定位信息");
                binding.outdoorGpsText.setText(R.string.string_gps_signal_no);
                if (underWayProcess.isGpsStrong()) {
                    LogUtils.debug(logTag, "signal===" + underWayProcess.isGpsStrong());
                    broadcastContent(getString(R.string.string_gps_weak_out));
                    underWayProcess.setGpsStrong(false);
                    EventBus.getDefault().post(new UpdateSportDataEvent(1,
                        "", "", ""));
                }
                handleGpsLose();
            }
        }
    };
    // Start countdown
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdown -= 1;
            if (countdown == 0) {
                // Update the start step
                int step = StepCounter.getStepCount();
                // Setting the starting step just before timing begins means steps taken before or
                // during the countdown are not counted.
                underWayProcess.setPreStep(step);
                onStop2();
            } else {
                // Animate the countdown
                animateCountdownText(String.valueOf(countdown), 2.5f);
                messageHandler.postDelayed(this, 1000L);
            }
        }
    };

    /**
     * Adds distance from steps while the signal is poor or lost; rides (sportType 3) return at
     * once, so their distance grows only from route points.
     */
    private void handleGpsLose() {
        // 骑行不按步数补算距离
        if (sportType == 3)
            return;

        // The first loss in a stretch is marked through firstGpsLose before calLoseStepDistance
        // adds step distance on this and every later lost fix.
        if (underWayProcess.isFirstGpsLose()) {
            underWayProcess.firstGpsLose();
        }
        underWayProcess.calLoseStepDistance();

        LogUtils.debug(logTag, "StepDistance==" + underWayProcess.isFirstGpsLose());
        refreshDistanceDisplay();
    }

    /**
     * Wires every control once; called from startLocation after the helpers exist.
     */
    private void setButtonListeners() {
        binding.outdoorMapButton.setOnClickListener(this::showStatusPanel);
        binding.outdoorMapBackButton.setOnClickListener(this::hideStatusPanel);
        binding.outdoorLockButton.setOnClickListener(this::showMapPanel);
        binding.outdoorUnlockButton.setOnClickListener(this::showMapPanelIfAllowed);
        binding.outdoorMapPositionButton.setOnClickListener(this::onLocateClick);
        binding.outdoorSettingButton.setOnClickListener(this::openVoiceSetting);
        binding.outdoorMapSettingButton.setOnClickListener(this::openVoiceSettingAlt);
        binding.outdoorPauseButton.setOnClickListener(this::onPauseResumeClick);
        binding.outdoorFinishButton.setOnClickListener(this::onFinishClick);
    }

    /**
     * Sets the six main figures to 20 dip; initSport applies it only when the screen height is
     * below 1281 pixels.
     */
    private void setTextSizes() {
        float textSize = 20f;
        binding.outdoorMapDurationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        binding.outdoorMapDistanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        binding.outdoorMapPaceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        binding.outdoorNormalDurationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        binding.outdoorNormalCalText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        binding.outdoorNormalPaceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    /**
     * Switches from the normal figures layout to the map layout.
     */
    private void showStatusPanel(View view) {
        binding.outdoorMapViewLayout.setVisibility(View.VISIBLE);
        binding.outdoorNormalStyleLayout.setVisibility(View.GONE);
    }

    private void hideStatusPanel(View view) {
        binding.outdoorMapViewLayout.setVisibility(View.GONE);
        binding.outdoorNormalStyleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the bottom controls and shows only the unlock button.
     */
    private void showMapPanel(View view) {
        binding.outdoorUnlockButton.setVisibility(View.VISIBLE);
        binding.outdoorSportBottomLayout.setVisibility(View.GONE);
    }

    /**
     * Restores the bottom controls only when ClickUtils.isFastClick() returns true.
     */
    private void showMapPanelIfAllowed(View view) {
        if (ClickUtils.isFastClick()) {
            binding.outdoorSportBottomLayout.setVisibility(View.VISIBLE);
            binding.outdoorUnlockButton.setVisibility(View.GONE);
        }
    }

    private void onLocateClick(View view) {
        // The camera moves only after startLocation has created both helpers.
        if (underWayProcess != null && mapHelper != null) {
            mapHelper.moveCameraTo(underWayProcess.getLastLatLng());
        }
    }

    private void openVoiceSetting(View view) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
        startActivity(intent);
    }

    private void openVoiceSettingAlt(View view) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
        startActivity(intent);
    }

    /**
     * The finish button's visibility stands for the state: it is hidden while running (set in
     * onResume2), so a tap pauses via onStart2; when it is visible the session is paused and a tap
     * resumes via onResume2.
     */
    private void onPauseResumeClick(View view) {
        // Repeated taps within ClickUtils' fast-click window are ignored, so one burst of taps
        // cannot pause and resume in succession.
        if (ClickUtils.isFastClick()) return;

        if (binding.outdoorFinishButton.getVisibility() == View.GONE) {
            onStart2();
        } else {
            onResume2();
        }
    }

    private void onFinishClick(View view) {
        onFinish();
    }

    /**
     * Posted 300 ms after onPause2; shows "3" at once and schedules the first countdown step one
     * second later.
     */
    private void startCountdown() {
        if (countdown == 3) {
            animateCountdownText(String.valueOf(countdown), 2.5f);
            messageHandler.postDelayed(countdownRunnable, 1000L);
        }
    }

    /**
     * Broadcasts the final totals; calories must be a plain number or Double.parseDouble throws,
     * and rides leave the step field empty.
     */
    private void uploadSportData(int sportTime, double distance, String calories, String pace, String step) {
        if (sportType == 3) {
            broadcastSportData(true, sportTime, distance, Double.parseDouble(calories), "", "", pace, "", "");
        } else {
            broadcastSportData(true, sportTime, distance, Double.parseDouble(calories), "", "", pace, step, "");
        }
    }

    @Override
    public ActivityOutdoorRunBinding inflateBinding() {
        return ActivityOutdoorRunBinding.inflate(getLayoutInflater());
    }

    /**
     * Clearing the old animation first restarts the scale effect for each new countdown number.
     */
    private void animateCountdownText(String text, float scale) {
        binding.countDownTimeOutdoorText.setText(text);
        binding.countDownTimeOutdoorText.clearAnimation();
        binding.countDownTimeOutdoorText.startAnimation(AnimationHelper.createScaleAnimation(scale, scale, 1, 1, 0, 300L));
    }

    /**
     * Chooses the speaker from the "voice_type" preference (0 gives "1", anything else "0") with
     * speed and pitch at 5, and applies them only if the shared TTS controller exists.
     */
    private void setVoiceParams() {
        Map<String, String> params = new HashMap<>();
        int voice = PreferenceUtils.getInt2(this, "voice_type");
        if (voice == 0)// 男声
        {
            params.put(SpeechSynthesizer.PARAM_SPEAKER, "1");
        } else {
            params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");

        }
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        if (BaseActivity.ttsController != null) {
            BaseActivity.ttsController.setParams(params);
        }
    }

    /**
     * Moves the step count and elapsed time into the models, writes the formatted time, calories,
     * distance and pace to both layouts, and posts a type-0 UpdateSportDataEvent carrying the same
     * three texts.
     */
    private void refreshSportData() {
        lastSensorStep = underWayProcess.getSenorStep();
        underWayProcess.setCurrentStepNum();
        sportProcess.setCurrentTime(elapsedSeconds);
        String formatScreenTime = FormatUtils.formatDuration(sportProcess.getSportTotalTime());
        binding.outdoorNormalDurationText.setText(formatScreenTime);
        binding.outdoorMapDurationText.setText(formatScreenTime);
        binding.outdoorNormalCalText.setText(FormatUtils.formatDistance(sportProcess.getBurnCalories()));
        String formatScreenDistance = sportProcess.getScale2fDistance();
        binding.outdoorMapDistanceText.setText(formatScreenDistance);
        binding.outdoorNormalDistanceText.setText(formatScreenDistance);
        String formatScreenPace = FormatUtils.formatPaceSeconds(sportProcess.getMinKm());
        binding.outdoorMapPaceText.setText(formatScreenPace);
        binding.outdoorNormalPaceText.setText(formatScreenPace);

        EventBus.getDefault().post(new UpdateSportDataEvent(0,
            formatScreenTime, formatScreenDistance, formatScreenPace));
    }

    /**
     * Resumes a paused session: a repeated call while running returns early, the resume time is
     * recorded for step accounting, and the timer restarts at once with lastTickTime at 0 so the
     * paused time is not added.
     */
    @Override
    public void onResume2() {
        if (sportState == STATE_RUNNING) return;
        sportState = STATE_RUNNING;

        underWayProcess.addResumeSteps(System.currentTimeMillis());
        messageHandler.post(timerRunnable);
        // Update UI
        binding.outdoorFinishButton.setVisibility(View.GONE);
        binding.outdoorPauseButton.setImageResource(R.drawable.icon_zanting);
        // Saves the unfinished session without its time, unlike the pause path, which saves it
        // with time.
        sportRecordManager.saveUnfinishedSportWithoutTime(sportProcess);
        PreferenceUtils.putBoolean(this, "is_pause", false);

    }

    /**
     * Called once per timer tick through message 1; the screen figures, step frequency and pace
     * lists are updated every time, while saving and voice prompts happen only when
     * isSportRunning() returns true.
     */
    public void insertSportData() {
        Log.d(logTag, "insertSportData==" + elapsedSeconds);
        if (sportProcess == null) {
            return;
        }
        // 赋值运动时间，赋值步频，配速
        refreshSportData();
        sportProcess.addStepFrequency();
        sportProcess.addPaceAndKiloMeterList();

        if (!isSportRunning()) {
            return;
        }

        // 每秒发送运动状态
        Log.d(logTag, "SportTime==" + elapsedSeconds);
        sportRecordManager.saveSportRecord(elapsedSeconds, sportType, sportProcess);
        // The broadcast settings are pushed again each tick, so changes to those fields take
        // effect on the next prompt.
        sportRecorder.setBroadcastConfig(broadcastType, broadcastCalories, broadcastDistance, broadcastSpeed, broadcastVelocity, broadcastUsedTime, broadcastEnabled, broadcastRotation, broadcastHeartRate, broadcastSteps, BaseActivity.playEnded, broadcastLand, broadcastSoar, broadcastRate, BaseActivity.ttsController);
        // 语音播报

        sportRecorder.broadcastProgress(sportProcess);
    }

    /**
     * Starts the pre-start phase: sportState becomes STATE_START, the figures are hidden behind
     * the countdown text, the start text is spoken if TTS exists, and the countdown begins 300 ms
     * later.
     */
    @Override
    public void onPause2() {
        sportState = STATE_START;
        setVoiceParams();
        binding.countDownTimeOutdoorText.setVisibility(View.VISIBLE);
        binding.outdoorNormalStyleLayout.setVisibility(View.GONE);
        binding.outdoorMapViewLayout.setVisibility(View.GONE);
        binding.outdoorGpsLayout.setVisibility(View.GONE);
        Log.d(logTag, "start");
        if (BaseActivity.ttsController != null) {
            // 语音播报
            BaseActivity.ttsController.speak(SportUtils.getStartButtonText(sportType, this));
        }
        messageHandler.postDelayed(OutdoorExerciseActivity.this::startCountdown, 300);

    }

    /**
     * Pauses the session: a repeated call returns early, the timer chain is removed and its last
     * tick cleared, the pause time is recorded for step accounting, and the record is saved.
     */
    @Override
    public void onStart2() {
        if (sportState == STATE_PAUSED) return;
        sportState = STATE_PAUSED;
        messageHandler.removeCallbacks(timerRunnable);
        lastTickTime = 0;
        // Update UI
        binding.outdoorFinishButton.setVisibility(View.VISIBLE);
        binding.outdoorPauseButton.setImageResource(R.drawable.icon_jixu);

        underWayProcess.addPauseSteps(System.currentTimeMillis());
        sportRecordManager.saveUnfinishedSportWithTime(sportProcess);

        PreferenceUtils.putBoolean(this, "is_pause", true);
        // The texts shown at the moment of pausing are stored as the string form of an
        // UpdateSportDataEvent under "pause_data".
        PreferenceUtils.putString(this, "pause_data", new UpdateSportDataEvent(0, FormatUtils.formatDuration(sportProcess.getSportTotalTime()), binding.outdoorMapDistanceText.getText().toString(), FormatUtils.formatPaceSeconds(sportProcess.getMinKm())).toString());
    }

    /**
     * Refreshes only the distance fields, called after each accepted route point and each
     * step-based estimate so distance updates between timer ticks.
     */
    public void refreshDistanceDisplay() {
        if (sportProcess != null) {
            // 运动过程实时距离
            String formatScreenDistance = sportProcess.getScale2fDistance();
            Log.d(logTag, "distance====" + formatScreenDistance);
            binding.outdoorNormalDistanceText.setText(formatScreenDistance);
            binding.outdoorMapDistanceText.setText(formatScreenDistance);
        }
    }

    /**
     * Enters the running state after the countdown: one message is sent now so the figures show at
     * second 0, and the first timer tick follows after 998 ms.
     */
    @Override
    public void onStop2() {
        binding.countDownTimeOutdoorText.setVisibility(View.GONE);
        binding.outdoorNormalStyleLayout.setVisibility(View.VISIBLE);
        binding.outdoorGpsLayout.setVisibility(View.VISIBLE);
        binding.signalImage.setImageResource(R.drawable.level_gps_signal);
        binding.signalImage.setImageLevel(0);
        sportState = STATE_RUNNING;
        Message message = messageHandler.obtainMessage(1);
        messageHandler.sendMessage(message);
        messageHandler.postDelayed(timerRunnable, 998L);
    }

    /**
     * Gathers the totals, curves and route into SportDetailInfoModel and SHUAApplication,
     * broadcasts the final values, opens OutdoorSportResultChangeActivity and closes this screen.
     */
    public void showResult() {
        List<RunningData> mList = sportProcess.optionRunDataList();
        Intent intent = new Intent(this, OutdoorSportResultChangeActivity.class);
        intent.putExtra("data", (Serializable) mList);

        intent.putExtra("sportType", sportType);

        intent.putExtra(OutdoorSportResultChangeActivity.KEY_IS_UPLOAD_RECORD, true);
        // The latitude and longitude extremes of the route go with the intent as four separate
        // extras.
        intent.putExtra("maxLat", underWayProcess.getMaxLat());
        intent.putExtra("minLat", underWayProcess.getMinLat());
        intent.putExtra("maxLng", underWayProcess.getMaxLng());
        intent.putExtra("minLng", underWayProcess.getMinLng());

        String scale2fDistance = sportProcess.getScale2fDistance();
        // The two-decimal distance string is parsed here; this and the later parses throw if it is
        // not a plain number.
        double averageSpeed = Double.parseDouble(scale2fDistance);
        int sportTime = sportProcess.getSportTotalTime();
        String calories = FormatUtils.formatDistance(sportProcess.getBurnCalories());

        // The variable named distance holds the min-per-km pace formatted by
        // formatMinutesSecondsCn and is passed as the pace argument.
        String distance = FormatUtils.formatMinutesSecondsCn(sportProcess.getMinKm());
        String step = String.valueOf(sportProcess.getSportTotalStepNum());
        runOnUiThread(() -> uploadSportData(sportTime, averageSpeed, calories, distance, step));
        int stepFrequency = sportProcess.getTotalStepFrequency();
        SportDetailInfoModel sportDetailInfoModel = new SportDetailInfoModel();
        sportDetailInfoModel.setEndDate(System.currentTimeMillis());
        // The start time is derived from now minus the session time; for example, 1800 s gives a
        // start 1,800,000 ms before the end.
        sportDetailInfoModel.setStartDate(System.currentTimeMillis() - sportTime * 1000);
        sportDetailInfoModel.setLongTime(sportTime);
        sportDetailInfoModel.setKilometer(Float.parseFloat(scale2fDistance));
        sportDetailInfoModel.setCalorie(Float.parseFloat(calories));
        sportDetailInfoModel.setKilometerArr(JsonUtils.getInstance().toJson(sportProcess.kilometerList));
        // Seconds per distance unit, truncated; a zero distance yields 0 to avoid dividing by
        // zero, and 1800 s over 5.00 gives 360.
        int avgSpeed = Float.parseFloat(scale2fDistance) == 0 ? 0 : (int) (sportTime / Float.parseFloat(scale2fDistance));
        sportDetailInfoModel.setAverageSpeed(String.valueOf(avgSpeed));
        sportDetailInfoModel.setStep(sportProcess.getSportTotalStepNum());
        sportDetailInfoModel.setPace(stepFrequency);
        // 公里分段配速表
        if (sportProcess.getFinalPaceList() != null) {
            SportPaceHandler handler = new SportPaceHandler(sportProcess.getFinalPaceList(), Float.parseFloat(scale2fDistance), null, true);
            Log.d(logTag, "spaceList------" + handler.getSportPaces());
            if (!handler.isSportPacesEmpty()) {
                sportDetailInfoModel.setSportSpeedList(handler.getSportPaces());
            }
        }
        // 实时配速表
        List<Double> paceArr = new ArrayList<>();
        // The live pace list starts with 0.0 followed by each RunningData value, so three samples
        // give four entries.
        if (mList != null) {
            paceArr.add(0.0);
            for (int i = 0; i < mList.size(); i++) {
                paceArr.add(mList.get(i).value);

            }
            sportDetailInfoModel.setPaceArr(JsonUtils.getInstance().toJson(paceArr));
        }
        sportDetailInfoModel.setAverageStride(sportProcess.getAverageStride());
        sportDetailInfoModel.setAverageVelocity(Float.parseFloat(sportProcess.getFormatSpeed()));
        // 配速和步幅曲线: the samples of each second, as SportProcessManager.openSportResult keeps them
        sportDetailInfoModel.setSpeedArr(CommonUtils2.listToString(sportProcess.speedList));
        sportDetailInfoModel.setSpeedTimeArr(CommonUtils2.listToString(sportProcess.timeList));
        sportDetailInfoModel.setStrideArr(CommonUtils2.listToString(sportProcess.strideList));
        sportDetailInfoModel.setStrideTimeArr(CommonUtils2.listToString(sportProcess.timeList));
        SportDetailEx sportDetailEx = new SportDetailEx();
        sportDetailEx.setSpeedArr(sportDetailInfoModel.getSpeedArr());
        sportDetailEx.setSpeedTimeArr(sportDetailInfoModel.getSpeedTimeArr());
        sportDetailInfoModel.setSportType(String.valueOf(sportType));
        // The match the run counts for (set when a competition started it): its id goes with the record.
        sportDetailInfoModel.setMatchJoin(sportProcess.getMatchJoin());
        // Each of the three sport types sets its own motion type and machine id; any other value
        // leaves both unset.
        switch (sportType) {
            case 1:// 户外走路
                sportDetailInfoModel.setMotionType(20);
                sportDetailInfoModel.setMachineId(20);
                break;
            case 2:// 户外跑步
                sportDetailInfoModel.setMotionType(21);
                sportDetailInfoModel.setMachineId(21);
                break;
            case 3:// 户外骑行
                sportDetailInfoModel.setMotionType(22);
                sportDetailInfoModel.setMachineId(22);
                break;
        }
        SportRecordBean sportRecordBean = new SportRecordBean();
        sportRecordBean.setSportRecord(sportDetailInfoModel);
        sportRecordBean.setEx(sportDetailEx);
        // The result screen reads the record, detail, pace points, route groups and last position
        // from SHUAApplication rather than from the intent.
        SHUAApplication.saveTempSportRecord(sportRecordBean);
        SHUAApplication.setSportDetailInfo(sportDetailInfoModel);
        UnderWayData allUnderWayData = underWayProcess.getAllUnderWayData();
        SHUAApplication.setPacePointList(allUnderWayData.paceList);
        SHUAApplication.setLatLngGroups(allUnderWayData.allList);
        SHUAApplication.setLastPosition(underWayProcess.getLastLatLng());

        // finish follows startActivity, so going back from the result screen does not return to
        // this screen.
        startActivity(intent);
        finish();
    }

    /**
     * Ends the session through a dialog; with no sportProcess the screen just closes.
     */
    @Override
    public void onFinish() {
        Log.d(logTag, "Finish Sport");
        if (sportProcess == null) {
            finish();
            return;
        }
        // Prompt the user
        int dialogType = sportProcess.getSportTotalDistance() >= 10.0 && sportProcess.getSportTotalTime() >= 15 ? 0 : -1;
        RunEndDialogs.showEndDialog(this, "sport_finish", dialogType, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (dialogType == -1) {
                    PushManager.stopLockService(OutdoorExerciseActivity.this);
                    MovementRepository.getInstance().clear();
                    finish();
                } else {
                    // Show result
                    showResult();
                    // The repository is cleared after showResult, which has already copied the
                    // data it needs into SHUAApplication.
                    MovementRepository.getInstance().clear();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 语音播报文本
     *
     * @param broadContent
     */
    @Override
    protected void broadcastContent(String broadContent) {
        if (BaseActivity.ttsController != null) {
            if (broadcastEnabled) {
                Map<String, String> params = new HashMap<>();
                params.put(SpeechSynthesizer.PARAM_SPEED, "5");
                BaseActivity.ttsController.setParams(params);
                BaseActivity.ttsController.speak(broadContent);
            }
        }
    }

    @Override
    protected void startLocation() {
        SHUAApplication.setNotificationSkipType(1);
        // AMap and listeners
        aMap = binding.mapView.getMap();

        sportRecorder = new SportVoiceBroadcaster();
        // Helpers
        mapHelper = new RouteMapDrawer(this, aMap);
        // A "sport_go_on" extra is handed to createSportProcess; when it is absent, -1 is passed.
        long startToRunTime = getIntent().getLongExtra("sport_go_on", -1L);
        sportRecordManager = new SportProcessManager();
        sportProcess = sportRecordManager.createSportProcess(sportType, startToRunTime, null);

        underWayProcess = new UnderWayProcess(mapHelper, sportType);
        sportProcess.setMovementProcess(underWayProcess);

        // observeForever has no lifecycle owner, so the removal in onDestroy is what stops updates
        // to this screen.
        LocationLiveData.getInstance().observeForever(locationObserver);
        // Buttons
        setButtonListeners();
        onPause2();
    }

    @Override
    protected void initSport(Bundle savedInstanceState) {
        binding.mapView.onCreate(savedInstanceState);
        switch (sportType) {
            case 1:// 走路
                binding.outdoorTitleText.setText(R.string.walking);
                break;
            case 2:// 跑步
                binding.outdoorTitleText.setText(R.string.running);
                break;
            case 3:// 骑行
                binding.outdoorPaceMapContentText.setText("速度(公里/时)");
                binding.outdoorPaceNormalContentText.setText("速度(公里/时)");
                binding.outdoorMapPaceText.setText("0.00");
                binding.outdoorNormalPaceText.setText("0.00");
                binding.outdoorTitleText.setText(R.string.biking);
                break;
        }
        if (ScreenUtils2.getScreenHeight(this) < 1281) {
            setTextSizes();
        }
    }

    @Override
    public void init() {
        super.init();
        FileUtils.deleteFile(Environment.getExternalStorageDirectory().getPath() + File.separator + "shlocate2.txt");
        FileUtils.deleteFile(Environment.getExternalStorageDirectory().getPath() + File.separator + "shlocate.txt");

        PushManager.startAccountAndLock(this);
        PreferenceUtils.putBoolean(this, "is_pause", false);
        LocationServiceController.startLocationServiceTracked(this);

    }

    @Override
    public void onDestroy() {
        SHUAApplication.setNotificationSkipType(-1);
        sportState = STATE_FINISHED;
        LocationLiveData.getInstance().removeObserver(locationObserver);
        if (binding.mapView != null) {
            binding.mapView.onDestroy();
        }

        LocationServiceController.stopLocationService(this);
        super.onDestroy();
        if (underWayProcess != null) {
            underWayProcess.release();
        }

        messageHandler.removeCallbacksAndMessages(null);
        messageHandler = null;
        timerRunnable = null;
        PushManager.stopLockService(this);
        EventBus.getDefault().unregister(this);
        periodicUpdateRunnable = null;
        // Resetting both application-wide flags tells the rest of the app that no session is
        // active.
        SHUAApplication.sportStarted = false;
        SHUAApplication.sportPaused = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (sportState != STATE_FINISHED) {
                ToastUtils.show(this, getString(R.string.notice_ourdoorback));
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(logTag, "onPause");
        if (mapHelper != null) {
            mapHelper.pause();
        }
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(logTag, "onResume");
        binding.mapView.onResume();
        if (mapHelper != null) {
            mapHelper.resume();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity alive;
     * it handles message 1 only and ignores messages once the activity is gone or finishing.
     */
    private static class ActivityHandler extends Handler {
        private static final String TAG = ActivityHandler.class.getSimpleName();
        private final WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activityRef) {
            this.activityRef = new WeakReference<>(activityRef);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            OutdoorExerciseActivity activity = (OutdoorExerciseActivity) activityRef.get();

            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {

                    case 1:
                        activity.insertSportData();
                        break;
                }
            }
        }
    }

}
