package com.telvaro.paobu.sport;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.baidu.tts.client.SpeechSynthesizer;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.tts.control.TtsController;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the outdoor (GPS) sport screens. It keeps the screen on, reads the sport type from the
 * launch intent ("sport_type_tag"), inflates the subclass's binding, reads the voice broadcast
 * settings and then lets the subclass set up its sport ({@link #initSport}) and start locating
 * ({@link #startLocation}).
 */
public abstract class BaseSportActivity<T extends ViewBinding> extends BaseActivity {

    public static final String KEY_SPORT_TYPE = "sport_type_tag";

    protected T binding;
    /** 1 walk, 2 run, 3 ride; -1 when the intent carries none. */
    protected int sportType = -1;

    // Voice broadcast settings, as the voice setting screen stores them.
    /** 1 every distance, 2 every time span; -1 when voice is unavailable. */
    protected int broadcastType = -1;
    protected String broadcastRate;
    protected boolean broadcastEnabled;
    protected boolean broadcastCalories;
    protected boolean broadcastDistance;
    protected boolean broadcastSpeed;
    protected boolean broadcastVelocity;
    protected boolean broadcastUsedTime;
    protected boolean broadcastRotation;
    protected boolean broadcastHeartRate;
    protected boolean broadcastSteps;
    protected boolean broadcastLand;
    protected boolean broadcastSoar;

    public abstract T inflateBinding();

    /** Sets the screen up for the sport type; the binding exists. */
    protected abstract void initSport(Bundle savedInstanceState);

    /** Starts following the location and the sport. */
    protected abstract void startLocation();

    /** Speaks a short notice (GPS lost, recovered ...). */
    protected void broadcastContent(String content) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sportType = getIntent().getIntExtra(KEY_SPORT_TYPE, -1);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        init();
        initSport(savedInstanceState);
        startLocation();
    }

    /** Reads the voice settings; subclasses add their own start-up work. */
    public void init() {
        initTts();
    }

    /**
     * A run is recorded (kept in the store, restored after an interruption, announced) only for
     * a signed-in user; without one it is shown but not kept.
     */
    protected boolean isSportRunning() {
        return UserSessionHelper.isLoggedIn();
    }

    protected void initTts() {
        TtsController controller = SHUAApplication.getTtsController();
        BaseActivity.ttsController = controller;
        BaseActivity.playEnded = PreferenceUtils.getBoolean(this, "stop_sport", true);
        if (controller == null) {
            broadcastEnabled = false;
            return;
        }
        // With no stored rate the broadcast is every kilometre, so it works without a visit to
        // the settings.
        if (CommonUtils2.isNullOrEmpty(PreferenceUtils.getString4(this, "broadcast_rate"))) {
            PreferenceUtils.putString(this, "broadcast_rate", getText(R.string.str_one_kilometer).toString());
            PreferenceUtils.putInt(this, "broadcast_type", 1);
        }
        broadcastType = PreferenceUtils.getInt2(this, "broadcast_type");
        broadcastRate = PreferenceUtils.getString4(this, "broadcast_rate");
        broadcastEnabled = !CommonUtils2.isNullOrEmpty(broadcastRate) && PreferenceUtils.getBoolean(this, "voice_broadcast", true);
        broadcastUsedTime = PreferenceUtils.getBoolean(this, "used_time", true);
        broadcastCalories = PreferenceUtils.getBoolean(this, "burn_calories", true);
        broadcastDistance = PreferenceUtils.getBoolean(this, "distance", true);
        broadcastHeartRate = PreferenceUtils.getBoolean(this, "heart_rate", true);
        broadcastRotation = PreferenceUtils.getBoolean(this, "rotation_rate", true);
        broadcastSpeed = PreferenceUtils.getBoolean(this, "speed_per_hour", true);
        broadcastVelocity = PreferenceUtils.getBoolean(this, "velocity", true);
        broadcastSteps = PreferenceUtils.getBoolean(this, "steps", true);
        broadcastLand = PreferenceUtils.getBoolean(this, "land", true);
        broadcastSoar = PreferenceUtils.getBoolean(this, "soar", true);
    }

    /**
     * Announces the summary of a finished run (when finish is set and the finish announcement is
     * on): time, distance (km), calories, average pace and steps, each as the settings allow. The
     * spoken intervals during the run are the broadcaster's job.
     */
    protected void broadcastSportData(boolean finish, int seconds, double distanceKm, double calories,
                                      String heartRate, String rotationRate, String pace, String steps, String completedTimes) {
        TtsController controller = BaseActivity.ttsController;
        if (!finish || !broadcastEnabled || controller == null || !BaseActivity.playEnded) {
            return;
        }
        List<String> parts = new ArrayList<>();
        if (broadcastUsedTime) {
            parts.add(getText(R.string.str_broad_use_time) + CommonUtils2.formatDurationLocalized(this, seconds, 4));
        }
        if (broadcastDistance && distanceKm != 0) {
            parts.add(getText(R.string.str_broad_distance) + String.valueOf(distanceKm) + getText(R.string.str_broad_kilometer));
        }
        if (broadcastCalories) {
            parts.add(getText(R.string.str_broad_consume).toString() + calories + getText(R.string.str_broad_calories));
        }
        if (broadcastSpeed && !CommonUtils2.isNullOrEmpty(pace)) {
            parts.add("平均配速" + pace);
        }
        if (broadcastSteps && !CommonUtils2.isNullOrEmpty(steps)) {
            parts.add(getText(R.string.str_broad_already_sport).toString() + steps + getText(R.string.str_broad_step));
        }
        StringBuilder content = new StringBuilder(getText(R.string.str_broad_finish_sport));
        for (String part : parts) {
            content.append(',').append(part);
        }
        Map<String, String> params = new HashMap<>();
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        controller.setParams(params);
        controller.stop();
        controller.speak(content.toString());
    }
}
