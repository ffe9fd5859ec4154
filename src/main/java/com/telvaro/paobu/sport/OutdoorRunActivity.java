/*
 * Runs an outdoor walking, running or cycling session: it times the workout, tracks distance from
 * location updates (or from steps when the signal is poor), saves progress to a local repository
 * and speaks progress by voice. init deletes old location logs and starts the lock and location
 * services. startLocation builds SportProcess and MovementProcess, restoring an unfinished record
 * when a "sport_go_on" id is passed, then calls onPause2 to run a 3-2-1 countdown. When the
 * countdown ends, onStop2 starts tickRunnable, which raises sportTime about once a second and
 * sends message 1 so tickSport refreshes the views, saves every 30 s and drives the broadcaster.
 * The static runState, shared by all these paths, gates location handling, ticking and the back
 * key.
 */
package com.telvaro.paobu.sport;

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
import com.telvaro.paobu.databinding.ActivityOutdoorRunBinding;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.dialog.RunEndDialogs;
import com.telvaro.paobu.event.UpdateSportDataEvent;
import com.telvaro.paobu.share.ShareHelper;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.model.MovementProcess;
import com.telvaro.paobu.sport.model.SportProcess;
import com.telvaro.paobu.sport.result.SportPaceHandler;
import com.telvaro.paobu.sport.store.UserMovement;
import com.telvaro.paobu.sport.store.repo.MovementRepository;
import com.telvaro.paobu.sport.store.repo.SportSnapshot;
import com.telvaro.paobu.utils.ClickUtils;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.telvaro.paobu.utils.JsonUtils;
import org.jetbrains.annotations.NotNull;

/**
 * 户外运动页面
 */
public class OutdoorRunActivity extends BaseSportActivity<ActivityOutdoorRunBinding> implements SportStateListener {


    /**
     * Counts 3, 2, 1 before timing begins; countdownTicker decrements it and startCountdownTick
     * only starts the ticker while it still holds 3.
     */
    private int countdown = 3;

    /**
     * Holds the activity through a weak reference so queued messages do not keep a closed screen
     * in memory; only message code 1 does any work.
     */
    private static class ActivityHandler extends Handler {
        private static final String TAG = ActivityHandler.class.getSimpleName();
        private final WeakReference<OutdoorRunActivity> activityReference;

        public ActivityHandler(OutdoorRunActivity activity) {
            activityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull @NotNull Message msg) {
            OutdoorRunActivity activity = activityReference.get();
            // Skips the tick when the activity has been collected or is finishing, so tickSport
            // never updates a screen that is going away.
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    case 1:
                        activity.tickSport();
                        break;

                    case 0:
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the activity; onDestroy clears its queue and then sets it to null.
     */
    private ActivityHandler handler = new ActivityHandler(this);

    //运动时间
    private int sportTime = 0;
    /**
     * Holds totals, pace lists and restored history; stays null until startLocation, and tickSport
     * and onFinish check for that.
     */
    SportProcess sportProcess;
    /**
     * Holds track points, GPS-strength flags and step readings; both the location observer and the
     * tick path read and update it.
     */
    MovementProcess movementProcess;
    /**
     * Holds the SportVoiceBroadcaster created in startLocation; tickSport hands it the current
     * broadcast settings and calls broadcastProgress on each tick.
     */
    SportVoiceBroadcaster sportTrackDrawer;
    /**
     * Set only when isSportRunning() is true in startLocation; while it is null, tickSport neither
     * saves nor broadcasts.
     */
    UserInfoBean.UserInfo userInfo11;
    RouteMapDrawer mapHelper;

    /**
     * Once posted, it sends an UpdateSportDataEvent of type 1 and posts itself again after 3 * 60
     * * 1000 = 180,000 ms.
     */
    Runnable timeUpdater = new Runnable() {
        @Override

        public void run() {
            //每三分钟发一次消息
            EventBus.getDefault().post(new UpdateSportDataEvent(1, "", "", ""));

            handler.postDelayed(this, 3 * 60 * 1000);
        }
    };

    /**
     * Receives the sensor step value read before each refresh in refreshSportViews.
     */
    private int preStep = 0;
    /**
     * -1 means no repository row exists yet; tickSport replaces it with the inserted row id, or
     * startLocation sets it to a restored record's id.
     */
    private long movementId = -1;
    /**
     * Elapsed-realtime stamp of the last location update that moved the track by at least 1.5.
     */
    long lastDistanceTime = 0;
    /**
     * Elapsed-realtime stamp of the last successful location update; 0 means none has arrived yet.
     */
    private long lastGpsTime = 0;
    /**
     * 上次GPS返回的errorcode
     */
    private int lastErrorCode = -1;
    /////////////////////////////////// live data region //////////////////////////////////

    /**
     * 定位回调
     */
    Observer<AMapLocation> locationObserver = new Observer<AMapLocation>() {
        // Position updates are dropped unless runState is running, so the countdown and pauses add
        // no track points or distance.
        @Override
        public void onChanged(AMapLocation aMapLocation) {
            if (aMapLocation == null) {
                return;
            }
            if (runState != stateRunning) {
                return;
            }
            // Keeps the previous code before it is overwritten, so the gap log below can report
            // what preceded the return of the signal.
            int previousErrorCode = lastErrorCode;
            //更新上次返回的errorcode
            lastErrorCode = aMapLocation.getErrorCode();

            // An error code of 0 means the location result is valid; any other code goes to the
            // no-signal branch.
            if (aMapLocation.getErrorCode() == 0) {
                LatLng newLatLng = LocationDataUtils.convertToLatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                Log.d(logTag, "经纬度-----" + newLatLng.toString());

                // Logs a gap when more than 5000 ms have passed since the last good update. For
                // example, updates 6,200 ms apart append one line to shlocate.txt. The first
                // update is never logged because lastGpsTime is still 0.
                if (lastGpsTime != 0 && SystemClock.elapsedRealtime() - lastGpsTime > 5000) {
                    ShareHelper.appendLog("shlocate.txt", "SportTime=" + sportTime + "定位信息没有返回=" + aMapLocation.getErrorCode() + "上一次errorCode-" + previousErrorCode + "-", true);
                }

                lastGpsTime = SystemClock.elapsedRealtime();
                movementProcess.initLatLng(newLatLng, sportTime);

                // Levels 1 and higher move the signal image up one step, as the inline note shows;
                // level -1 gives image level 0.
                int level = LocationDataUtils.getSignalLevel(aMapLocation);
                // The accuracy is truncated to an int and stored in a float, so the status text
                // reads like "定位精度12.0".
                float param = (int) aMapLocation.getAccuracy();

                binding.signalImage.setImageLevel(level + 1);//0->1 1->2 2->3

                SportUtils.bindStatusText(binding.gapText, "定位精度" + param);

                // Only level 1 counts as a strong signal; -1, 0 and 2 are treated as poor and fall
                // back to the step-based distance.
                switch (level) {
                    case -1:
                    case 0:
                    case 2: {
                        binding.outdoorGpsText.setText(SportUtils.getGpsText(OutdoorRunActivity.this, R.string.string_gps_poor));

                        handleGpsLose();
                        break;
                    }

                    case 1: {
                        binding.outdoorGpsText.setText(SportUtils.getGpsText(OutdoorRunActivity.this, R.string.string_gps_strong));

                        // 有信号
                        if (!movementProcess.isGpsStrong()) {
                            broadcastContent(getString(R.string.string_gps_recover_normal));
                            movementProcess.setGpsStrong(true);
                        }

                        // The first good update only places the start marker; distance is measured
                        // from later updates onward.
                        if (movementProcess.isFirstLocate()) {
                            movementProcess.firstLocateMarker(null);
                        } else {
                            movementProcess.continuousLocate();
                            float distance = movementProcess.isValidDistance(newLatLng);

                            Log.d(logTag, "速度===" + aMapLocation.getSpeed());
                            SportUtils.bindStatusText(binding.gapText, "间距--" + distance + "\n定位精度" + param);
                            long currentTime = SystemClock.elapsedRealtime();
                            long lastTime = lastDistanceTime;
                            // A move shorter than 1.5 (in the units isValidDistance returns) is
                            // ignored, so jitter while standing still adds no distance.
                            if (distance >= 1.5f) {
                                lastDistanceTime = SystemClock.elapsedRealtime();

                                movementProcess.addContinuousLocate();

                                refreshDistance();
                            }
                        }

                        break;
                    }

                    default:
                        break;
                }
            } else {

                // Each failed location result adds a line with the current sportTime and error
                // code to shlocate2.txt.
                ShareHelper.appendLog("shlocate2.txt", "SportTime=" + sportTime + "=ErrorCode===" + aMapLocation.getErrorCode() + "-", true);
                binding.signalImage.setImageLevel(0);
                //--------显示不在线
                SportUtils.bindStatusText(binding.gapText, "无定位信息");
                binding.outdoorGpsText.setText(R.string.string_gps_signal_no);
                // The "signal lost" phrase and the type-1 update event fire once for each change
                // from strong to lost, because the flag is cleared straight away.
                if (movementProcess.isGpsStrong()) {
                    Log.d(logTag, "signal===" + movementProcess.isGpsStrong());
                    broadcastContent(getString(R.string.string_gps_weak_out));
                    movementProcess.setGpsStrong(false);
                    EventBus.getDefault().post(new UpdateSportDataEvent(1, "", "", ""));
                }

                handleGpsLose();
            }

        }
    };

    /**
     * Estimates distance from steps while GPS is poor. sportType 3, which initSport titles as
     * biking, gets no estimate. The first loss in a run goes through firstGpsLose before the
     * per-call step distance is added, and the displayed distance is then refreshed.
     */
    private void handleGpsLose() {
        if (sportType == 3) {
            return;
        }

        if (movementProcess.isFirstGpsLose()) {
            movementProcess.firstGpsLose();
        }

        movementProcess.calLoseStepDistance();

        Log.d(logTag, "StepDistance==" + movementProcess.isFirstGpsLose());

        refreshDistance();
    }

    /////////////////////////////////// live data region //////////////////////////////////


    //////////////////////////////////    button listener region   //////////////////////////////////

    private void bindClickListeners() {
        // Called once from startLocation after both process objects exist, so every handler can
        // rely on movementProcess being set.
        binding.outdoorMapButton.setOnClickListener(view -> showLeftPanel(view));
        binding.outdoorMapBackButton.setOnClickListener(view -> hideLeftPanel(view));
        binding.outdoorLockButton.setOnClickListener(view -> showRightPanel(view));
        binding.outdoorUnlockButton.setOnClickListener(view -> showRightPanelIfAllowed(view));
        binding.outdoorMapPositionButton.setOnClickListener(view -> moveToLastLocation(view));
        binding.outdoorSettingButton.setOnClickListener(view -> openVoiceSettingA(view));
        binding.outdoorMapSettingButton.setOnClickListener(view -> openVoiceSettingB(view));
        binding.outdoorPauseButton.setOnClickListener(view -> toggleSportState(view));
        binding.outdoorFinishButton.setOnClickListener(view -> finishFromClick(view));
    }

    /**
     * Used by initSport on screens shorter than 1281 pixels to bring the six main values down to
     * 20 dip.
     */
    private void setTextSizes() {
        binding.outdoorMapDurationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        binding.outdoorMapDistanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        binding.outdoorMapPaceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        binding.outdoorNormalDurationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        binding.outdoorNormalCalText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        binding.outdoorNormalPaceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
    }

    /**
     * Swaps the normal data layout for the map layout; hideLeftPanel swaps them back.
     */
    private void showLeftPanel(View view) {
        binding.outdoorMapViewLayout.setVisibility(View.VISIBLE);
        binding.outdoorNormalStyleLayout.setVisibility(View.GONE);
    }

    private void hideLeftPanel(View view) {
        binding.outdoorMapViewLayout.setVisibility(View.GONE);
        binding.outdoorNormalStyleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Locks the screen by hiding the bottom controls and showing only the unlock button.
     */
    private void showRightPanel(View view) {
        binding.outdoorUnlockButton.setVisibility(View.VISIBLE);
        binding.outdoorSportBottomLayout.setVisibility(View.GONE);
    }

    /**
     * Unlocks only when ClickUtils.isPanelEnabled() returns true; otherwise the controls stay
     * hidden.
     */
    private void showRightPanelIfAllowed(View view) {
        if (ClickUtils.isPanelEnabled()) {
            binding.outdoorSportBottomLayout.setVisibility(View.VISIBLE);
            binding.outdoorUnlockButton.setVisibility(View.GONE);
        }
    }

    /**
     * Centres the map on the last recorded position; does nothing if either helper is missing.
     */
    private void moveToLastLocation(View view) {
        if (movementProcess != null && mapHelper != null) {
            mapHelper.moveCameraTo(movementProcess.getLastLatLng());
        }
    }

    /**
     * Opens ContainerActivity with the "voice_setting" fragment; the map-view settings button does
     * the same.
     */
    private void openVoiceSettingA(View view) {
        Intent intent = new Intent(OutdoorRunActivity.this, ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
        startActivity(intent);
    }

    private void openVoiceSettingB(View view) {
        Intent intent = new Intent(OutdoorRunActivity.this, ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
        startActivity(intent);
    }

    /**
     * The finish button's visibility shows the state: onStart2 hides it while running, so a tap
     * then pauses through onResume2; onResume2 shows it while paused, so a tap resumes through
     * onStart2. Repeated fast taps are dropped.
     */
    private void toggleSportState(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (binding.outdoorFinishButton.getVisibility() == View.GONE) {
            onResume2();
        } else {
            onStart2();
        }
    }

    private void finishFromClick(View view) {
        onFinish();
    }

    /////////////////////////////////   region end   //////////////////////////////////

    Runnable countdownTicker = new Runnable() {
        @Override

        public void run() {
            // Runs one second after startCountdownTick. From 3 it shows 2, then 1, and on reaching
            // 0 it records the current step-counter reading as the baseline and calls onStop2, so
            // timing starts about 3 s after the countdown appears.
            --countdown;

            if (countdown == 0) {
                int currentStep = StepCounter.getCurrentStep();

                movementProcess.setPreStep(currentStep);
                onStop2();
            } else {
                showCountdownText(String.valueOf(countdown), 2.5f);
                handler.postDelayed(this, 1000L);
            }
        }
    };

    /**
     * Run states kept in runState. -1 before any session, ready during the countdown, running
     * while timing, paused, and destroyed once onDestroy runs.
     */
    static final int stateReady = 0;
    static final int stateRunning = 1;
    static final int statePaused = 2;
    static final int stateDestroyed = 3;

    /**
     * Static, so a new activity instance sees the last value until onPause2 sets it to ready;
     * onKeyDown allows leaving only once it holds the destroyed state.
     */
    static int runState = -1;

    /**
     * Shows "3" and schedules the ticker; the guard keeps a later call from starting a second
     * ticker chain once counting has begun.
     */
    private void startCountdownTick() {
        if (countdown == 3) {
            showCountdownText(String.valueOf(countdown), 2.5f);
            handler.postDelayed(countdownTicker, 1000L);
        }
    }

    /**
     * Cycling (type 3) is broadcast with an empty step field; other types include the step count.
     * calorie must be a numeric string for Double.parseDouble.
     */
    private void publishSportResult(int sportTime, double kilometer, String calorie, String formatDistance, String step) {
        if (sportType == 3) {
            broadcastSportData(true, sportTime, kilometer, Double.parseDouble(calorie), "", "", formatDistance, "", "");
        } else {
            broadcastSportData(true, sportTime, kilometer, Double.parseDouble(calorie), "", "", formatDistance, step, "");
        }
    }

    /**
     * Clears any running animation first so each digit scales from s down to normal size over a
     * fresh 300 ms.
     */
    private void showCountdownText(String text, float s) {
        binding.countDownTimeOutdoorText.setText(text);
        binding.countDownTimeOutdoorText.clearAnimation();
        binding.countDownTimeOutdoorText.startAnimation(
                AnimationHelper.createScaleAnimation(s, s, 1f, 1f, 0, 300)
        );
    }

    /**
     * A "voice_type" preference of 0 selects speaker "1" and any other value selects "0"; speed
     * and pitch are both 5. Nothing is applied when no TTS controller exists.
     */
    private void configureVoice() {
        Map<String, String> params = new HashMap<>();

        if (PreferenceUtils.getInt2(this, "voice_type") == 0) {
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
     * 开始运动
     */
    @Override
    public void onStart2() {
        // The guard keeps a repeated start from posting tickRunnable a second time, which would
        // count each second twice.
        if (runState == stateRunning) {
            return;
        }

        runState = stateRunning;

        movementProcess.addResumeSteps(System.currentTimeMillis());
        // Posting at once makes the first tick after a resume add a second straight away.
        handler.post(tickRunnable);

        binding.outdoorFinishButton.setVisibility(View.GONE);
        binding.outdoorPauseButton.setImageResource(R.drawable.icon_zanting);

        //恢复时间---更新当前所有数据
        SportSnapshot snapshot = new SportSnapshot(movementId, sportProcess.getTotalPauseTime(), 0, sportProcess.getSportTotalDistance(), sportProcess.getSportTotalTime(), sportProcess.getAllGpsList());
        //更新本地数据库
        MovementRepository.getInstance().saveAllPauses(snapshot);
        PreferenceUtils.putBoolean(this, "is_pause", false);
    }

    /**
     * 倒计时结束，开始计时
     */
    @Override
    public void onStop2() {
        // Hides the countdown and shows the running layout, with the signal icon reset to its
        // lowest level until a location update arrives.
        binding.countDownTimeOutdoorText.setVisibility(View.GONE);
        binding.outdoorNormalStyleLayout.setVisibility(View.VISIBLE);
        binding.outdoorGpsLayout.setVisibility(View.VISIBLE);
        binding.signalImage.setImageResource(R.drawable.level_gps_signal);
        binding.signalImage.setImageLevel(0);

        runState = stateRunning;

        // The immediate message runs tickSport once with sportTime still 0, filling the views
        // before the first counted second 998 ms later.
        Message message = handler.obtainMessage(1);
        handler.sendMessage(message);
        handler.postDelayed(tickRunnable, 998);
    }

    @Override
    public ActivityOutdoorRunBinding inflateBinding() {
        return ActivityOutdoorRunBinding.inflate(getLayoutInflater());
    }

    /**
     * Reschedules itself only while running, so a pause, reset or destroy ends the chain at the
     * next run.
     */
    Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (runState == stateRunning) {
                ++sportTime;

                // After a pause lastTickTime is 0, so the first tick after resuming skips the
                // catch-up and paused time is not counted.
                long delay = SystemClock.elapsedRealtime() - lastTickTime;

                // If the main thread was held up for more than 5 s, the missed seconds are added
                // so that, with the normal +1, the whole elapsed time counts once. Example: 7,300
                // ms since the last tick gives +1 and then +6, so sportTime rises by 7.
                if (lastTickTime != 0 && delay > 5000) {
                    sportTime += delay / 1000 - 1;

                    Log.e("运动时间停止了", sportTime + "延迟时间" + delay / 1000);
                }

                Log.e("运动时间", sportTime + "");
                lastTickTime = SystemClock.elapsedRealtime();

                // tickSport runs through the handler message rather than directly, so the
                // handler's isFinishing check applies.
                Message message = handler.obtainMessage(1);
                handler.sendMessage(message);

                handler.postDelayed(this, 998);
            }
        }
    };

    /**
     * 0 means no previous tick to compare with; onResume2 resets it.
     */
    private long lastTickTime;

    /**
     * 运动计时回调，刷新界面、保存进度并播报
     */
    public void tickSport() {
        // Reached from handler message 1, sent by onStop2 and by each tickRunnable run; it returns
        // early until startLocation has created sportProcess.
        if (sportProcess == null) {
            return;
        }

        refreshSportViews();

        // One step-frequency sample and one pace/kilometre sample are added per tick.
        sportProcess.addStepFrequency();
        sportProcess.addPaceAndKiloMeterList();

        if (isSportRunning() && userInfo11 != null) {
            Log.d(logTag, "SportTime==" + sportTime);

            //每30s保存一次运动数据到数据库
            if (sportTime % 30 == 0) {
                UserMovement movement = new UserMovement();
                // Reusing the known id makes findById and update act on the same row instead of
                // adding one each time.
                if (movementId != -1) {
                    movement.id = movementId;
                }
                movement.sportType = sportType;
                movement.userId = String.valueOf(userInfo11.getId());
                movement.sportTime = sportProcess.getSportTotalTime();
                movement.burnCalorie = sportProcess.getBurnCalories();
                movement.sportDistance = sportProcess.getSportTotalDistance();
                movement.stepNum = sportProcess.getSportTotalStepNum();

                movement.trackPoints = sportProcess.getAllGpsList();
                Log.d("当前所有点move", "====" + movement.trackPoints.size());

                movement.minKms = sportProcess.paceList;
                movement.kilometerList = sportProcess.kilometerList;
                movement.secList = sportProcess.secList;
                movement.minuteList = sportProcess.minList;
                movement.hourList = sportProcess.hourList;
                movement.isFinish = -1;

                Log.d(logTag, "BEFORE =" + movementId);

                // With no stored row, the movement is inserted with start and end both set to now
                // and the returned id is kept; otherwise the stored start time is kept and the end
                // time moves to now.
                UserMovement userMovement = MovementRepository.getInstance().findById(movement);

                if (userMovement == null) {
                    movement.endTime = movement.startTime = new Date();

                    movementId = MovementRepository.getInstance().insert(movement);
                } else {
                    Log.d(logTag, "start==" + userMovement.startTime.getTime());
                    movement.startTime = userMovement.startTime;
                    movement.endTime = new Date();

                    Log.d(logTag, "UPDATE =" + movement.endTime);
                    MovementRepository.getInstance().update(movement);
                }

                Log.d(logTag, "AFTER = " + movementId);
            }

            // The settings are passed again on every tick, so changes to the inherited broadcast
            // fields take effect from the next second.
            sportTrackDrawer.setBroadcastConfig(
                    broadcastType,
                    broadcastCalories,
                    broadcastDistance,
                    broadcastSpeed,
                    broadcastVelocity,
                    broadcastUsedTime,
                    broadcastEnabled,
                    broadcastRotation,
                    broadcastHeartRate,
                    broadcastSteps,
                    BaseActivity.playEnded,
                    broadcastLand,
                    broadcastSoar,
                    broadcastRate,
                    BaseActivity.ttsController
            );

            sportTrackDrawer.broadcastProgress(sportProcess);
        }
    }

    /**
     * 恢复成初始状态
     */
    @Override
    public void onPause2() {
        // Returns to the ready state: applies the voice settings, shows the countdown overlay,
        // speaks the start phrase for this sport type and starts the countdown after 300 ms.
        // startLocation calls it as its last step.
        runState = stateReady;

        configureVoice();
        binding.countDownTimeOutdoorText.setVisibility(View.VISIBLE);
        binding.outdoorNormalStyleLayout.setVisibility(View.GONE);
        binding.outdoorMapViewLayout.setVisibility(View.GONE);
        binding.outdoorGpsLayout.setVisibility(View.GONE);

        Log.d(logTag, "start");
        if (BaseActivity.ttsController != null) {
            BaseActivity.ttsController.speak(SportUtils.getStartButtonText(sportType, this));
        }

        handler.postDelayed(() -> startCountdownTick(), 300L);
    }

    /**
     * 暂停运动
     */
    @Override
    public void onResume2() {
        // The guard keeps a repeated pause from stamping a second pause start.
        if (runState == statePaused) {
            return;
        }

        runState = statePaused;
        // Removing tickRunnable stops the clock, and clearing lastTickTime keeps the paused time
        // out of the next catch-up.
        handler.removeCallbacks(tickRunnable);
        lastTickTime = 0;

        binding.outdoorFinishButton.setVisibility(View.VISIBLE);
        binding.outdoorPauseButton.setImageResource(R.drawable.icon_jixu);
        movementProcess.addPauseSteps(System.currentTimeMillis());
        //更新所有数据 包括暂停时间
        long now = System.currentTimeMillis();
        // Here the pause time is the current wall-clock time; on restore, a non-zero value makes
        // startLocation count the time since then as pause.
        SportSnapshot snapshot = new SportSnapshot(movementId, sportProcess.getTotalPauseTime(), now, sportProcess.getSportTotalDistance(), sportProcess.getSportTotalTime(), sportProcess.getAllGpsList());
        Log.d(logTag, "当前所有暂停时间=" + sportProcess.getTotalPauseTime());
        Log.d(logTag, "当前时间===" + now);
        //更新本地数据库
        MovementRepository.getInstance().saveAllPauses(snapshot);
        // The paused values are also kept as the toString form of an update event, built from the
        // total time, the distance shown on the map layout and the pace.
        PreferenceUtils.putBoolean(this, "is_pause", true);
        //保存暂停时的数据
        PreferenceUtils.putString(this, "pause_data",
                new UpdateSportDataEvent(0, FormatUtils.formatDuration(sportProcess.getSportTotalTime()),
                        binding.outdoorMapDistanceText.getText().toString(),
                        FormatUtils.formatPaceSeconds(sportProcess.getMinKm())).toString()
        );
    }

    /**
     * Refreshes both layouts from sportProcess. setCurrentTime must run before the totals are read
     * so they include this tick, and the same values are then posted as a type-0 update event.
     */
    public void refreshSportViews() {
        //保存到前一次的步数中
        preStep = movementProcess.getSenorStep();
        movementProcess.setCurrentStepNum();

        sportProcess.setCurrentTime(sportTime);

        String totalTime = FormatUtils.formatDuration(sportProcess.getSportTotalTime());
        binding.outdoorNormalDurationText.setText(totalTime);
        binding.outdoorMapDurationText.setText(totalTime);

        // Calories go through the distance formatter, so they show in the same number format as
        // the distance.
        String cal = FormatUtils.formatDistance(sportProcess.getBurnCalories());
        binding.outdoorNormalCalText.setText(cal);

        String distance = sportProcess.getScale2fDistance();
        binding.outdoorMapDistanceText.setText(distance);
        binding.outdoorNormalDistanceText.setText(distance);

        String formatPaceSeconds = FormatUtils.formatPaceSeconds(sportProcess.getMinKm());
        binding.outdoorMapPaceText.setText(formatPaceSeconds);
        binding.outdoorNormalPaceText.setText(formatPaceSeconds);

        EventBus.getDefault().post(new UpdateSportDataEvent(0, totalTime, distance, formatPaceSeconds));
    }

    /**
     * Updates only the two distance texts, so location updates between ticks can show new distance
     * without recomputing time or pace.
     */
    public void refreshDistance() {
        if (sportProcess != null) {
            String distance = sportProcess.getScale2fDistance();

            Log.d(logTag, "distance====" + distance);
            binding.outdoorNormalDistanceText.setText(distance);
            binding.outdoorMapDistanceText.setText(distance);
        }
    }

    AMap aMap;

    /**
     * Nothing is spoken when there is no TTS controller or broadcasting is off; only the speed is
     * set here, so the speaker chosen by configureVoice stays in force.
     */
    @Override
    protected void broadcastContent(String broadContent) {
        if (BaseActivity.ttsController == null || !broadcastEnabled) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        BaseActivity.ttsController.setParams(params);
        BaseActivity.ttsController.speak(broadContent);

    }

    /**
     * endType is 0 only when the total distance is at least 10 and the total time at least 15 (in
     * SportProcess's units); otherwise it is -1. For example, 8 with 600 gives -1, and confirming
     * then stops the lock service, clears the repository and closes without a result page.
     */
    @Override
    public void onFinish() {
        Log.d(logTag, "Finish Sport");
        if (sportProcess == null) {
            finish();
            return;
        }

        int endType = (sportProcess.getSportTotalDistance() >= 10) && (sportProcess.getSportTotalTime() >= 15) ? 0 : -1;

        RunEndDialogs.showEndDialog(this, "sport_finish", endType, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {

                if (endType == -1) {
                    PushManager.stopLockService(OutdoorRunActivity.this);
                    MovementRepository.getInstance().clear();
                    finish();
                } else {
                    // openResultPage finishes the activity itself; the repository is cleared
                    // afterwards so the saved run is not offered for resuming.
                    openResultPage();
                    MovementRepository.getInstance().clear();
                }

            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Packs the run-data list, sport type and track bounds into the intent, publishes the result
     * broadcast on the UI thread, fills a SportDetailInfoModel, stores it with the track and last
     * position in SHUAApplication, then opens the result page and finishes.
     */
    public void openResultPage() {
        List<RunningData> list = sportProcess.optionRunDataList();

        Intent intent = new Intent(OutdoorRunActivity.this, OutdoorSportResultChangeActivity.class);
        intent.putExtra("data", (Serializable) list);
        intent.putExtra("sportType", sportType);//运动类型
        intent.putExtra(OutdoorSportResultChangeActivity.KEY_IS_UPLOAD_RECORD, true);//来自运动中
        intent.putExtra("maxLat", movementProcess.getMaxLat());
        intent.putExtra("minLat", movementProcess.getMinLat());
        intent.putExtra("maxLng", movementProcess.getMaxLng());
        intent.putExtra("minLng", movementProcess.getMinLng());

        String distance = sportProcess.getScale2fDistance();
        // The two-decimal distance string is parsed several times below, so it must stay a plain
        // number.
        double kilometer = Double.parseDouble(distance);
        int sportTime = sportProcess.getSportTotalTime();
        String calorie = FormatUtils.formatDistance(sportProcess.getBurnCalories());
        String formatDistance = FormatUtils.formatMinutesSecondsCn(sportProcess.getMinKm());
        String step = String.valueOf(sportProcess.getSportTotalStepNum());

        runOnUiThread(() -> publishSportResult(sportTime, kilometer, calorie, formatDistance, step));
        int pace = sportProcess.getTotalStepFrequency();

        SportDetailInfoModel model = new SportDetailInfoModel();

        //设置本次运动的开始和结束时间，毫秒
        model.setEndDate(System.currentTimeMillis());
        // The start time is derived by going back sportTime seconds from now, not read from the
        // stored record.
        model.setStartDate(System.currentTimeMillis() - sportTime * 1000);

        //运动时间，秒
        model.setLongTime(sportTime);
        //跑步公里数
        model.setKilometer(Float.parseFloat(distance));
        //卡路里，千卡
        model.setCalorie(Float.parseFloat(calorie));

        model.setKilometerArr(JsonUtils.getInstance().toJson(sportProcess.kilometerList));

        //平均配速，秒/公里
        int spdPace = (Float.parseFloat(distance) == 0) ? 0 : (int) (sportTime / Float.parseFloat(distance));
        model.setAverageSpeed(String.valueOf(spdPace));

        //步数
        model.setStep(sportProcess.getSportTotalStepNum());

        //步频
        model.setPace(pace);

        // Speed segments are set only when a final pace list exists and SportPaceHandler produces
        // at least one segment.
        if (sportProcess.getFinalPaceList() != null) {
            float sportPerKilometers = Float.parseFloat(distance);
            SportPaceHandler sportPaceHandler = new SportPaceHandler(sportProcess.getFinalPaceList(), sportPerKilometers, null, true);
            Log.d(logTag, "spaceList------" + sportPaceHandler.getSportPaces());

            if (!sportPaceHandler.isSportPacesEmpty()) {
                model.setSportSpeedList(sportPaceHandler.getSportPaces());
            }
        }

        // The pace array gets a leading 0 before the run values, so [5.2, 5.8] is stored as [0,
        // 5.2, 5.8]; with no list the array is left unset.
        List<Double> flist = new ArrayList<>();
        if (list != null) {
            flist.add(0d);
            for (int i = 0; i < list.size(); i++) {
                RunningData runningData = list.get(i);
                flist.add(runningData.value);
            }

            String json2 = JsonUtils.getInstance().toJson(flist);
            model.setPaceArr(json2);
        }

        //平均步幅 保留2位小数
        model.setAverageStride(sportProcess.getAverageStride());
        //平均速度
        model.setAverageVelocity(Float.parseFloat(sportProcess.getFormatSpeed()));

        //运动的类型
        model.setSportType(String.valueOf(sportType));

        // Types 1, 2 and 3 map to motion and machine ids 20, 21 and 22; any other type leaves both
        // unset.
        if (sportType == 1) {
            model.setMotionType(20);
            model.setMachineId(20);
        } else if (sportType == 2) {
            model.setMotionType(21);
            model.setMachineId(21);
        } else if (sportType == 3) {
            model.setMotionType(22);
            model.setMachineId(22);
        }

        SHUAApplication.setSportDetailInfo(model);

        SHUAApplication.setLatLngGroups(sportProcess.getAllGpsList());

        SHUAApplication.setLastPosition(movementProcess.getLastLatLng());
        startActivity(intent);
        finish();
    }

    @Override
    protected void startLocation() {
        // Stays true unless a restored record shows it was saved while paused.
        boolean isKeepSport = true;
        SHUAApplication.setNotificationSkipType(1);
        aMap = binding.mapView.getMap();
        sportTrackDrawer = new SportVoiceBroadcaster();
        mapHelper = new RouteMapDrawer(this, aMap);

        if (isSportRunning()) {
            userInfo11 = SHUAApplication.getUserInfo();

            // Height and weight fall back to 170 and 60 when the profile values do not parse.
            double height = UserSessionHelper.parseDoubleOrDefault(userInfo11.getHeight(), 170);
            double weight = UserSessionHelper.parseDoubleOrDefault(userInfo11.getWeight(), 60);
            sportProcess = new SportProcess(sportType, height, weight);
            // A "sport_go_on" id other than -1 asks to resume a stored run; if no record is found,
            // a fresh session starts.
            long goOnId = getIntent().getLongExtra("sport_go_on", -1);
            //还原未完成的运动数据
            if (goOnId != -1) {
                UserMovement userMovement = MovementRepository.getInstance().findBySportId(goOnId);
                if (userMovement != null) {
                    movementId = userMovement.id;
                    List<List<LatLng>> old = userMovement.trackPoints;
                    sportProcess.setLatLngList(old);//上次运动的点距坐标集合
                    sportProcess.setPreSportDistance(userMovement.sportDistance);//里程
                    // A stored pause time of 0 means onStart2 wrote the record while the run was
                    // active.
                    isKeepSport = (userMovement.pauseTime == 0);
                    sportProcess.setKeepSport(isKeepSport);//暂停过,是否继续运动
                    long now = System.currentTimeMillis();
                    // The end is never earlier than now, so time elapsed since the last save
                    // counts.
                    long end = Math.max(now, userMovement.endTime.getTime());

                    // Seconds since the stored pause started, never below 0. A pause saved 300,000
                    // ms before end gives 300.
                    int keepPauseTime = (int) (Math.max(end - userMovement.pauseTime, 0) / 1000);

                    int realSportTime = 0;
                    if (sportProcess.isKeepSport()) {
                        // Elapsed seconds since the start minus the stored pause total. A start
                        // 3,600,000 ms before end with 600 s of pause gives 3000. The larger of
                        // this and the stored time is used, so restoring never lowers the time.
                        realSportTime = (int) ((end - userMovement.startTime.getTime() - userMovement.pauseTotalTime * 1000) / 1000);

                        sportProcess.setPrePauseTime(userMovement.pauseTotalTime);

                        sportProcess.setPreSportTime(Math.max(realSportTime, userMovement.sportTime));//上次运动时间
                    } else {
                        // For a run saved while paused, the time since the pause is added to the
                        // pause total and the stored sport time is kept unchanged.
                        sportProcess.setPrePauseTime(userMovement.pauseTotalTime + keepPauseTime);
                        sportProcess.setPreSportTime(userMovement.sportTime);//上次运动时间
                    }
                    Log.d(logTag, "realSportTime ==" + realSportTime);

                    sportProcess.setBurnCalories(userMovement.burnCalorie);//卡路里
                    sportProcess.setPreStpNum(userMovement.stepNum);//上次运动步数
                    sportProcess.setPaceList(userMovement.minKms);//上次配速
                    sportProcess.setSecList(userMovement.secList);
                    sportProcess.setMinList(userMovement.minuteList);
                    sportProcess.setHourList(userMovement.hourList);
                    sportProcess.setKilometerList(userMovement.kilometerList);//上次公里配速
                }
            }

        } else {
            // Without a running sport no body data is loaded and userInfo11 stays null.
            sportProcess = new SportProcess(sportType);
        }

        // Built after mapHelper so track drawing has a map, and attached to sportProcess so both
        // share the same movement data.
        movementProcess = new MovementProcess(mapHelper, sportType);
        sportProcess.setMovementProcess(movementProcess);

        // observeForever is not tied to the lifecycle, so onDestroy must remove this observer.
        LocationLiveData.getInstance().observeForever(locationObserver);

        bindClickListeners();

        // Ends setup by entering the ready state and starting the countdown.
        onPause2();
    }

    @Override
    protected void initSport(Bundle bundle) {
        // MapView needs its onCreate call with the saved state before it is used; the lifecycle
        // overrides below forward the other calls.
        binding.mapView.onCreate(bundle);

        switch (sportType) {
            case 1:
                binding.outdoorTitleText.setText(R.string.walking);
                break;

            case 2:
                binding.outdoorTitleText.setText(R.string.running);
                break;

            case 3:
                //配速改为速度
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
        // Both location log files are deleted so the logs cover only this session.
        String path = Environment.getExternalStorageDirectory().getPath();
        FileUtils.deleteFile(path + File.separator + "shlocate2.txt");
        FileUtils.deleteFile(Environment.getExternalStorageDirectory().getPath() + File.separator + "shlocate.txt");

        PushManager.startAccountAndLock(this);

        //重置下暂停
        PreferenceUtils.putBoolean(this, "is_pause", false);

        // Started here and stopped in onDestroy.
        LocationServiceController.startLocationServiceTracked(this);
    }

    @Override
    public void onDestroy() {
        // Marks the run destroyed so the back key is allowed, then detaches the location observer,
        // destroys the map, stops the location service and releases the movement data.
        SHUAApplication.setNotificationSkipType(-1);
        runState = stateDestroyed;
        LocationLiveData.getInstance().removeObserver(locationObserver);
        if (binding.mapView != null) {
            binding.mapView.onDestroy();
        }

        LocationServiceController.stopLocationService(this);
        super.onDestroy();
        if (movementProcess != null) {
            movementProcess.release();
        }

        // Removes every queued runnable and message, including the countdown and tick chains,
        // before the handler is set to null.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        tickRunnable = null;
        PushManager.stopLockService(this);
        EventBus.getDefault().unregister(this);
        timeUpdater = null;

        // Clears the application's started and paused flags so the next screen does not see an
        // active sport.
        SHUAApplication.sportStarted = false;
        SHUAApplication.sportPaused = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While runState is not destroyed, the back key only shows a hint and is consumed, so a
        // session must be ended with the finish button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (runState != stateDestroyed) {
                String tipText = getString(R.string.notice_ourdoorback);
                ToastUtils.show(this, tipText);
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Forwards the pause to the route drawer and the MapView.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.d(logTag, "onPause");
        if (mapHelper != null) {
            mapHelper.pause();
        }
        binding.mapView.onPause();
    }

    /**
     * Forwards the resume to the MapView and then to the route drawer, the reverse of onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(logTag, "onResume");
        binding.mapView.onResume();
        if (mapHelper != null) {
            mapHelper.resume();
        }
    }

    /**
     * MapView keeps its own state in the same bundle that initSport later passes back to onCreate.
     */
    @Override
    protected void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * The platform onStart and onStop only call super; the sport flow uses onStart2 and onStop2
     * instead.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
