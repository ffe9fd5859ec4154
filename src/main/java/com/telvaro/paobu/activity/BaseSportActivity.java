package com.telvaro.paobu.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportLiveConfig;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;

/**
 * Base of the video screens that follow a course or a live together with a connected sport device
 * (WatchLiveActivity): the device's readings as the screen decodes them from its packets, the
 * heart-rate and speed curves recorded during the session, and the device commands.
 */
public abstract class BaseSportActivity extends BaseActivity {
    /** Seconds of sport time as the device reports it; 0 until the device starts counting. */
    protected int elapsedSeconds;
    protected int distanceMeters;
    /** Calories in tenths (456 is 45.6 kcal). */
    protected int calorieTenths;
    /** Speed in tenths of km/h as a treadmill reports it. */
    protected int currentSpeed;
    /** Speed of a bike, elliptical or rower (tenths of km/h). */
    protected int rawSpeed;
    protected int steps;
    protected int resistance;
    protected int dragLevel;
    protected int intensity;
    protected int sportNum;
    protected int averageVelocityTenths;
    protected int revolution;
    protected int watt;
    protected int level;
    protected int grade;
    /** Device type letter from the device name (T treadmill, B bike, E elliptical, W rower, U ...). */
    protected String sportType = "T";
    protected UserInfoBean.UserInfo currentUser;
    /** Scoring settings of the sport; null while the server has given none. */
    protected SportLiveConfig liveConfig;

    /** The curves: heart rate, speed (km/h) and their shared time axis (seconds), one point every 10 s. */
    protected ArrayList<Integer> heartRates = new ArrayList<>();
    protected ArrayList<Integer> heartRateTimes = new ArrayList<>();
    protected ArrayList<Double> velocities = new ArrayList<>();

    private static final int SAMPLE_SECONDS = 10;
    private int lastBandHeartRate;
    private int lastSampleSeconds = -1;

    /** The band's latest reading, used for a curve point taken without a rate of its own. */
    protected void recordHeartRate(int heartRate) {
        lastBandHeartRate = heartRate;
    }

    /**
     * Adds a point to the curves when the sport time reaches a new multiple of 10 s. speed is in
     * tenths of km/h (85 is stored as 8.5).
     */
    protected void updateSportRecord(int seconds, int heartRate, int speed) {
        if (seconds <= 0 || seconds % SAMPLE_SECONDS != 0 || seconds == lastSampleSeconds) {
            return;
        }
        lastSampleSeconds = seconds;
        heartRates.add(heartRate != 0 ? heartRate : lastBandHeartRate);
        heartRateTimes.add(seconds);
        velocities.add(speed / 10.0);
    }

    /** A device is connected and its sport type known (from its name): the base keeps it and starts new splits. */
    protected void onSportTypeChanged(String sportType) {
        this.sportType = sportType;
        lastSampleSeconds = -1;
        halfKmSplits.clear();
        lastSplitKm = 0;
    }

    /** Keeps the finished session as the current sport detail, which the result screens read. */
    protected void saveSportDetail(SportDetailInfoModel detailInfo) {
        SHUAApplication.saveSportDetail(detailInfo);
    }

    /**
     * Performance scores of an outdoor-type upload. The scores need the speeds of the warm-up,
     * training and cool-down sections, which a video session does not measure, so with a config
     * the "unmeasured" values are sent (-1, 0, 0) and without one nothing.
     */
    protected void appendLiveConfig(SportDetailInfoModel detailInfo, SportLiveConfig config, JSONObject params) {
        if (config == null) {
            return;
        }
        params.put("sportPerform", -1);
        params.put("speedPerform", 0d);
        params.put("sportDistriPerform", 0d);
        detailInfo.setSportPerform(-1);
        detailInfo.setSpeedPerform(0);
        detailInfo.setSportDistriPerform(0);
    }

    /** As appendLiveConfig, for an indoor (treadmill) upload. */
    protected void appendIndoorLiveConfig(SportDetailInfoModel detailInfo, SportLiveConfig config, JSONObject params) {
        appendLiveConfig(detailInfo, config, params);
    }

    /** Opens a system settings page (action); its result comes back under requestCode. */
    protected void openSystemSettings(int requestCode, String action) {
        startActivityForResult(new Intent(action), requestCode);
    }

    /** Sends a named control command ("start", "stop", ...) to the device at address. */
    protected void sendControlCommand(String name, BluetoothConnectService service, String address) {
        CommandUtil.sendNamedCommand(name, service, address);
    }

    /** Sends a command packet to the device at address, off the calling thread. */
    protected void sendCommand(BluetoothConnectService service, byte[] command, String address) {
        CommandUtil.sendCommandAsync(service, command, address);
    }

    /** Durations (s) of each half kilometre a treadmill has covered: 0.5 km at 150 s and 1.0 km at 320 s give [150, 170]. */
    protected ArrayList<Integer> halfKmSplits = new ArrayList<>();
    private double lastSplitKm;

    /** A treadmill's time (s) and distance (km, two decimals): each new half kilometre adds a split. */
    protected void onSpeedUpdate(int seconds, double kilometer) {
        if (kilometer <= 0 || kilometer == lastSplitKm || !CommonUtils2.isMultipleOf(kilometer, 0.5d)) {
            return;
        }
        lastSplitKm = kilometer;
        int done = 0;
        for (Integer split : halfKmSplits) {
            done += split;
        }
        halfKmSplits.add(seconds - done);
    }

    /** A message with a title and one button that closes it. */
    protected void showHintDialog(String title, String message, String button) {
        if (isFinishing()) {
            return;
        }
        new android.app.AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, null)
                .show();
    }

    /** Lays the video screen out under a transparent status bar. */
    protected void initImmersiveBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).transparentStatusBar().init();
    }
}
