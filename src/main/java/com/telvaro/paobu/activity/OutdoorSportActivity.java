/*
 * Runs one outdoor running, walking or cycling session: a three-second countdown starts a
 * one-second timer, and each tick goes through a Handler that refreshes duration, distance, pace,
 * calories and cadence. AMap fixes arrive every two seconds and extend the drawn track. Distance
 * is the sum of closed GPS segments, closed step-estimated segments and the two open ones, and
 * walking and running fall back to step count times stride when accuracy is poor. Every 30 seconds
 * the totals and JSON lists are written through RunningDataDao, and they come back as intent
 * extras on the next launch. Buttons and PauseOrGoonActivity's result drive pause, resume and
 * finish; finishing fills a SportDetailInfoModel and opens the result screen.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.baidu.tts.client.SpeechSynthesizer;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.share.common.utils.WakeLockManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.OutdoorRunnData;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserInfoBean;
import app.step.db.RunningDataDao;
import com.telvaro.paobu.sport.BatteryOptimizationHelper;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.SportMapHelper;
import com.telvaro.paobu.sport.TrackJsonParser;
import com.telvaro.paobu.sport.model.SportModel;
import com.telvaro.paobu.stepModule.StepCounter;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.RomUtils;
import com.telvaro.paobu.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xclcharts.common.DensityUtil;

/**
 * Implements AMapLocationListener so that onLocationChanged receives the fixes requested in
 * startLocation. The camera callbacks only store the last zoom, which later recentring reuses.
 */
public class OutdoorSportActivity extends BaseActivity implements AMapLocationListener, AMap.OnCameraChangeListener {

    /**
     * Values held in the static sportType. They choose the stride ratio, the titles and whether a
     * lost GPS signal falls back to step-based distance (cycling never does).
     */
    public final static int TYPE_RUNNING = 0;
    public final static int  TYPE_WALKING = 1;
    public final static int TYPE_BIKING = 2;

    /**
     * Not assigned in this class. onCreate, onLocationChanged, uploadRecord and finishSport read
     * it, so it must be set before the activity is created.
     */
    public static int sportType;

    /**
     * Also used by isActivityOnTop as a substring matched against the top activity's class name,
     * so it must stay equal to this class's fully qualified name.
     */
    private static String logTag4 = "com.telvaro.paobu.activity.OutdoorSportActivity";

    public static int stepRecordCount = 0;

    /**
     * Static, so it is shared across instances of the activity. onLocationChanged and
     * timerRunnable only act while it equals STATE_RUNNING; startCountdown writes the literals 3
     * and 1 for the countdown and running states.
     */
    static int runState = 0;
    static final int STATE_RUNNING = 1;
    static final int STATE_STOPPED = 0;
    static final int STATE_COUNTDOWN = 3;
    static final int STATE_PAUSED = 2;
    @BindView(R.id.ibnt_outdoor_map)
    ImageButton ibntOutdoorMap;
    @BindView(R.id.ibnt_outdoor_lock)
    ImageButton ibntOutdoorLock;
    @BindView(R.id.ibtn_outdoor_pause)
    ImageButton ibtnOutdoorPause;
    @BindView(R.id.ibtn_outdoor_finish)
    ImageButton ibtnOutdoorFinish;
    @BindView(R.id.tv_outdoor_title)
    TextView tvOutdoorTitle;
    @BindView(R.id.ibtn_outdoor_setting)
    ImageButton ibtnOutdoorSetting;
    @BindView(R.id.tv_outdoor_normal_duration)
    TextView tvoutdoorNormalDuration;
    @BindView(R.id.tv_outdoor_normal_distance)
    TextView tvOutdoorNormalDistance;
    @BindView(R.id.tv_outdoor_pace_normal_content)
    TextView tvOutdoorPaceNormalContent;
    @BindView(R.id.tv_outdoor_normal_pace)
    TextView tvOutdoorNormalPace;
    @BindView(R.id.tv_outdoor_normal_cal)
    TextView tvOutdoorNormalCal;
    @BindView(R.id.iv_single_one)
    ImageView ivSingleOne;
    @BindView(R.id.iv_single_two)
    ImageView ivSingleTwo;
    @BindView(R.id.iv_single_three)
    ImageView ivSingleThree;
    @BindView(R.id.tv_outdoor_gps)
    TextView tvOutdoorGps;
    @BindView(R.id.rl_outdoor_gps)
    RelativeLayout rlOutdoorGps;
    @BindView(R.id.ll_outdoor_noraml_style)
    LinearLayout llOutdoorNoramlStyle;
    @BindView(R.id.ibtn_outdoor_map_back)
    ImageButton ibtnOutdoorMapBack;
    @BindView(R.id.tv_outdoor_map_title)
    TextView tvOutdoorMapTitle;
    @BindView(R.id.tv_outdoor_map_duration)
    TextView tvOutdoorMapDuration;
    @BindView(R.id.tv_outdoor_map_distance)
    TextView tvOutdoorMapDistance;
    @BindView(R.id.tv_outdoor_pace_map_content)
    TextView tvOutdoorPaceMapContent;
    @BindView(R.id.tv_outdoor_map_pace)
    TextView tvOutdoorMapPace;
    @BindView(R.id.ibtn_outdoor_unlock)
    ImageButton ibtnOutdoorUnlock;
    @BindView(R.id.ibtn_outdoor_map_position)
    ImageButton ibtnOutdoorMapPosition;
    @BindView(R.id.ibtn_outdoor_map_setting)
    ImageButton ibtnOutdoorMapSetting;
    @BindView(R.id.ll_outdoor_map_data)
    LinearLayout llOutdoorMapData;
    @BindView(R.id.ll_outdoor_sport_bottom)
    LinearLayout llOutdoorSportBottom;
    @BindView(R.id.rl_outdoor_mapview)
    RelativeLayout rlOutdoorMapview;
    @BindView(R.id.tv_count_down_time_outdoor)
    TextView tvCountDownTimeOutdoor;
    @BindView(R.id.rl_count_down_time_outdoor)
    RelativeLayout rlCountDownTimeOutdoor;
    /**
     * True means the next good fix opens a new segment instead of extending the current one.
     * Pausing, resuming and pauseGpsSegment set it back to true.
     */
    private boolean isFirstFix = true;
    public static Bitmap cachedBitmap = null;
    /**
     * Counts 3, 2, 1 on screen during startCountdown and is reset to 3 once it reaches zero, so a
     * later countdown starts from three again.
     */
    private int countdownSeconds = 3;
    /**
     * Created during field initialisation on the UI thread, so the countdown runnables posted to
     * it touch views on that thread.
     */
    Handler mainHandler = new Handler();
    private boolean sportFinished = false;
    /**
     * Pedometer reading taken when timing starts. Subtracting it makes stepCount hold only the
     * steps of this launch.
     */
    private long stepCountStart = 0;
    private long stepCount = 0;
    /**
     * Filled only in finishSport, from distance or from the pedometer, and then read by
     * updateSportStats.
     */
    private int estimatedStepCount = 0;
    /**
     * Converts height into stride: height in cm × ratio = stride in cm. onCreate sets 0.55 for
     * running and 0.45 for walking; cycling keeps 0.5. For example, 170 × 0.55 = 93.5 cm per step.
     */
    private float strideRatio = 0.5f;
    /**
     * Holds pause markers (type 3) and resume markers (type 4), each with the pedometer reading at
     * that moment. countPauseSteps and countRestartSteps sum these readings.
     */
    private List<OutdoorRunnData> runDataList = new ArrayList<>();
    /**
     * Zoom used by every camera move, updated from onCameraChangeFinish so that recentring keeps
     * the user's last zoom.
     */
    private float mapZoom = 16.0f;
    @BindView(R.id.amap_outdoor)
    MapView amapOutdoor;
    private BitmapDescriptor startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_piont);
    private BitmapDescriptor endIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_end_piont);
    private AMap aMap = null;

    protected PollingThread pollingThread = null;

    /**
     * Sleep period of PollingThread in seconds, read through getIntervalSeconds.
     */
    private int intervalSeconds = 2;
    private ToastHandler toastHandler = null;
    private LatLng currentLatLng;// 实时的坐标

    public int durationSeconds = 0; // 当前采点的用时
    public double gpsDistance = 0.0; // 当前采点的总距离，单位米
    private double gpsDistanceTotal; // 总距离，单位米
    /**
     * Length in metres of the open GPS segment (currentSegment). It is recomputed on each accepted
     * fix and moved into gpsSegmentDistances when the segment closes.
     */
    public double gpsSegmentDistance = 0.0;
    /**
     * Distance in metres estimated from steps since GPS was lost. It is zeroed when endStepSegment
     * adds it to stepSegmentDistances.
     */
    public double stepSegmentDistance = 0.0;
    private double stepDistanceTotal; // 步数计算的总距离，单位米
    public double calorie = 0.0; // 当前采点的消耗总能量
    /**
     * Totals of the earlier part of the same session, parsed from intent extras in onCreate. They
     * are added to this launch's values for display, saving and the final result.
     */
    public double previousDistance = 0.0;
    public double previousCalorie = 0.0;
    public int previousStep = 0;
    public int previousDuration = 0;
    /**
     * Track restored from the traceString extra. After a restore, pathSegments is this same list
     * object.
     */
    public List<List<LatLng>> traceList = new ArrayList<>();


     /**
      * Wall-clock times in milliseconds. pausedDuration instead accumulates whole seconds spent
      * paused, added on resume and on finishing from the pause dialog.
      */
     long segmentStartTime = 0;
     long pauseStartTime = 0;
     long pausedDuration = 0;

    /**
     * Cadence samples, one per distinct timer second. When 300 are held, five of them (indices 30,
     * 90, 150, 210 and 270) move to minuteRecords and the list is cleared. Each minute entry
     * therefore covers 60 s, and each hour entry covers 60 minute entries.
     */
    private List<RunningData> secondRecords = new ArrayList<>();
    private List<RunningData> minuteRecords = new ArrayList<>();
    private List<RunningData> hourRecords = new ArrayList<>();

    /**
     * Closed GPS polylines. The open one is currentSegment. pathSegments is drawn, saved, and
     * handed to the result screen.
     */
    private List<List<LatLng>> pathSegments = new ArrayList<>();

    /**
     * Snapshot of pathSegments plus currentSegment that saveRunningData serialises as traceString.
     */
    private List<List<LatLng>> uploadTraces = new ArrayList<>();
    /**
     * One [latitude, longitude] pair for each whole kilometre reached, taken from the last point
     * of currentSegment.
     */
    private List<double[]> kilometerPoints = new ArrayList<>();

    private AMapLocationClient locationClient;

    private MyLocationStyle locationStyle;


    Polyline trackLine;
    /**
     * Set only by startCountdown.
     */
    private boolean segmentEnded = false;

    /**
     * Holds the user's height parsed from user info, or 170 when there is none. It is treated as
     * centimetres and scaled by strideRatio to get a stride length.
     */
    private double baseStride = 0.0;
    /**
     * Weight for calculateCalorie: the user's value, or 60 by default.
     */
    private double bodyWeight = 0.0;
    /**
     * Formatted values kept between ticks. finishSport parses distanceText and averageSpeedText
     * back into floats, and saveRunningData stores stepText.
     */
    private String averageSpeedText = "";
    private String paceText = "";
    private String stepText = "";
    private String distanceText = "";

    // 记录跑步过程中的经纬度的最大最小值
    private double maxLat = 0;
    private double minLat = 0;
    private double maxLng = 0;
    private double minLng = 0;

    private UiSettings uiSettings;
    private final int permissionRequestCode = 2821;

    /**
     * Assigned in onCreate after startCountdown has been called. That order works because the
     * countdown first posts timerRunnable to it only after three one-second delays.
     */
    MessageHandler handler;
    UserInfoBean.UserInfo userInfo6;

    long lastClickTime = -1;
    boolean firstShow = true;
    private String speedText = "0.00";


    /**
     * Receives one message per timer tick from timerRunnable or SportTimerTask. It runs on the
     * main looper because it is created in onCreate, so it may update views directly.
     */
    class MessageHandler extends Handler {

        WeakReference<OutdoorSportActivity> mActivity;

        MessageHandler(OutdoorSportActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Log.e(logTag4, "运动处理 sport handle");
            // Persists progress. saveRunningData itself only writes when durationSeconds is a
            // multiple of 30.
            if (isSportRunning() && userInfo6 != null) {
                refreshRunningData(OutdoorSportActivity.this);

            }
            final OutdoorSportActivity theActivity = mActivity.get();
            tvoutdoorNormalDuration.setText(FormatUtils.formatDuration(durationSeconds + previousDuration));
            tvOutdoorMapDuration.setText(FormatUtils.formatDuration(durationSeconds + previousDuration));
            calorie = getCalorie(theActivity);
            tvOutdoorNormalCal.setText(FormatUtils.formatDistance(calorie));
            distanceText = FormatUtils.formatDistance((gpsDistance + previousDistance) / 1000);
            tvOutdoorMapDistance.setText(distanceText);
            tvOutdoorNormalDistance.setText(distanceText);

            // Pace in seconds per kilometre = total seconds × 1000 / metres. For example, 600 s
            // over 2000 m gives 300 s/km. Under 10 m it shows zero instead of a huge value.
            if (gpsDistance + previousDistance > 10) {
                paceText = FormatUtils.formatPaceSeconds(
                        (int) ((durationSeconds + previousDuration) * 1000 / (gpsDistance + previousDistance)));
            } else {
                paceText = FormatUtils.formatPaceSeconds(0);
            }
            tvOutdoorMapPace.setText(paceText);
            tvOutdoorNormalPace.setText(paceText);

            // Average speed in km/h = metres × 3600 / 1000 / seconds. For example, 2000 m in 600 s
            // gives 12.0. It stays "0.00" until 10 m and one second have passed.
            if (durationSeconds + previousDuration > 0 && gpsDistance + previousDistance >= 10) {
                averageSpeedText = FormatUtils.formatDistance((gpsDistance + previousDistance) * 3600 / 1000 /
                        (durationSeconds + previousDuration));
            } else {
                averageSpeedText = "0.00";
            }

            // Step estimate from distance: metres × 100 / height / ratio. For example, 1000 m with
            // 170 cm and 0.55 gives 100000 / 170 = 588.2, and 588.2 / 0.55 ≈ 1069 steps.
            int mileageStep = (int) (gpsDistance * 100 / baseStride / strideRatio);
            // 计步器步数减去开始时的步数，再减去暂停期间走的步数
            stepCount = StepCounter
                    .getStepCount(OutdoorSportActivity.this) - stepCountStart - (countRestartSteps() - countPauseSteps());
            Log.d(logTag4, "记步=" + stepCount);

            // The pedometer count replaces the estimate whenever it gives under 1.5 m per step,
            // which rules out implausibly long strides.
            if (stepCount > 0 && (gpsDistance / stepCount) < 1.5) {
                mileageStep = (int) stepCount;
            }
            stepText = "" + (mileageStep + previousStep);

            float cadence = 0;
            if (durationSeconds + previousDuration > 0) {

                // All operands are int, so this is integer division before widening to float. For
                // example, 1069 × 60 / 600 = 106 steps per minute.
                cadence = (mileageStep * 60) / (durationSeconds + previousDuration);
            }

            RunningData runningData = new RunningData();
            // On the first tick of a launch the sample is forced to zero, even when restored time
            // would give a cadence.
            if (durationSeconds == 0) {
                runningData.value = 0.0;
            }else {
                runningData.value = cadence;
            }
            runningData.xrow = durationSeconds + previousDuration;
            // A sample is only appended when its time differs from the last one, so a repeated
            // second is skipped; an empty list always takes the first sample.
            if (secondRecords.size() > 0) {
                if (secondRecords.get(secondRecords.size() - 1).xrow != (durationSeconds + previousDuration))
                    secondRecords.add(runningData);
                else if (secondRecords.size() == 0) {
                    secondRecords.add(runningData);
                }
            } else if (secondRecords.size() == 0) {
                secondRecords.add(runningData);
            }
            // Downsampling keeps memory bounded. Five mid-minute samples replace every 300
            // one-second samples, and the same happens one level up for minuteRecords.
            if (secondRecords.size() == 300) {
                for (int i = 0; i < 5; i++) {
                    minuteRecords.add(secondRecords.get(i * 60 + 30));

                }
                secondRecords.clear();
            }

            if (minuteRecords.size() == 300) {
                for (int i = 0; i < 5; i++) {
                    hourRecords.add(minuteRecords.get(i * 60 + 30));

                }
                minuteRecords.clear();
            }
            // Distance is rounded through the formatted string and then parsed, so the kilometre
            // marks, pace splits and voice broadcast all use the same two-decimal value that is
            // displayed.
            String currentDistance = FormatUtils.formatDistance((gpsDistance + previousDistance) / 1000);
            String currentCalorie = FormatUtils
                    .formatDistance(getCalorie(OutdoorSportActivity.this));
            // Pace splits are recorded before kilometre marks. Both guard against being called
            // repeatedly with the same rounded distance.
            recordPace(OutdoorSportActivity.this, durationSeconds + previousDuration, Double.parseDouble(currentDistance));
            updateGpsDistance(OutdoorSportActivity.this, Double.parseDouble(currentDistance));

            String currentSpeed;
            // While the displayed distance is "0.00" a fixed zero pace text is used, which also
            // avoids dividing by a near-zero distance.
            if (currentDistance.equals("0.00")) {
                currentSpeed = "0分0秒";
            } else {
                currentSpeed = FormatUtils.formatMinutesSecondsCn(
                        (int) ((durationSeconds + previousDuration) * 1000 / (gpsDistance + previousDistance)));
            }
            broadcastProgress(durationSeconds + previousDuration, Double.parseDouble(currentDistance),
                    Double.parseDouble(currentCalorie), currentSpeed);
        }
    }

    /**
     * Places the end icon at endPoint, the last accepted fix, and adds nothing while no fix has
     * been accepted. The icon descriptor is rebuilt if it is null.
     */
    private void addEndMarker() {
        MarkerOptions markerOptions = new MarkerOptions();
        if (endPoint != null) {
            markerOptions.position(endPoint);
            if (endIcon == null) {
                endIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_end_piont);
            }
            markerOptions.icon(endIcon);
            aMap.addMarker(markerOptions);
        }
    }

    /**
     * Rounded distance of the last accepted kilometre mark. Ticks that repeat this distance return
     * early.
     */
    private double lastKmMarkDistance = 0;

    /**
     * Runs on each tick with the rounded kilometre distance. When that distance is a positive
     * multiple of 1, the newest point of currentSegment is stored, but only if the segment has at
     * least two points. lastKmMarkDistance advances even when no point is stored, so that
     * kilometre is not retried.
     */
    private void recordKilometerMark(double distance) {
        if (lastKmMarkDistance == distance) {
            return;
        }
        if (distance > 0 && CommonUtils2.isMultipleOf(distance, 1)) {
            if (currentSegment != null && currentSegment.size() > 1) {
                LatLng currentPoint = currentSegment.get(currentSegment.size() - 1);
                if (currentPoint != null) {
                    double kmPoint[] = {currentPoint.latitude, currentPoint.longitude};
                    kilometerPoints.add(kmPoint);
                }
            }
            lastKmMarkDistance = distance;
        }
        Log.e("公里数标记列表列表", toJson(kilometerPoints, 1));
    }

    private double lastPaceMarkDistance = 0;

    /**
     * At each positive multiple of 0.5 km it appends that split's seconds: the current total minus
     * all earlier splits. For example, marks at 150 s and then 310 s give [150, 160].
     * buildBroadcastText adds the last two entries to speak the time of the latest kilometre.
     */
    private void recordPaceMark(int currentSeconds, double distance) {
        if (lastPaceMarkDistance == distance) {
            return;
        }
        if (distance > 0 && CommonUtils2.isMultipleOf(distance, 0.5)) {
            if (paceRecords == null || paceRecords.size() == 0) {
                paceRecords.add(currentSeconds);
            } else {
                int offset = 0;
                for (int tempTime : paceRecords) {
                    offset += tempTime;
                }
                paceRecords.add(currentSeconds - offset);
            }
            lastPaceMarkDistance = distance;
        }
        Log.e("配速列表", toJson(paceRecords, 1));
    }

    /**
     * Ensures the start marker is added only on the very first accepted fix of the activity. Later
     * redraws add it through addStartMarker from the stored segments.
     */
    private boolean needsInitialDraw = true;
    private List<Integer> paceRecords = new ArrayList<>();

    /**
     * A single map reused by uploadRecord's insert and every later update. Its keys match the
     * intent extras that onCreate reads back.
     */
    private HashMap<String, String> uploadParams = new HashMap<>();
    private NotificationManager notificationManager = null;
    private static final String CHANNEL_NAME = "BackgroundLocation";
    boolean channelCreated = false;


    /**
     * Time of the first unlock tap, or -1 when no tap is pending. Two taps within 3000 ms unlock
     * the screen.
     */
    long lockClickTime = -1;

    /**
     * Builds the foreground notification for enableBackgroundLocation. On Android O and later, a
     * channel whose id is the package name is created once per instance. The PendingIntent reopens
     * this activity, and Android S and later require an explicit mutability flag, hence
     * FLAG_IMMUTABLE there.
     */
    @SuppressLint("NewApi")
    private Notification buildNotification() {

        Notification.Builder builder = null;
        Notification notification = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (null == notificationManager) {
                notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelId = this.getPackageName();
            if (!channelCreated) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                channelCreated = true;
            }
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(this.getApplicationContext());
        }
        Intent nfIntent = new Intent(this, OutdoorSportActivity.class);

        PendingIntent pendingIntent;
        int pendingFlags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingFlags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        pendingIntent = PendingIntent.getActivity(getApplication(), 1, nfIntent, pendingFlags);
        builder.setSmallIcon(R.mipmap.icon_shua) // 设置状态栏内的小图标
                .setContentTitle("跑步助手")
                .setContentText("正在后台运行")
                .setContentIntent(pendingIntent) // 设置通知的点击行为：这里启动一个Activity对象
                .setWhen(System.currentTimeMillis());
        notification = builder.build();
        return notification;
    }


    /**
     * Adds the segment lengths and truncates the running total to whole metres after each
     * addition. For example, [12.7, 8.6] gives 12 and then 20. An empty or null list returns 0.
     */
    private double sumDistances(List<Double> distanceList) {
        double total = 0;
        if (distanceList == null || distanceList.size() == 0) {
            return 0;
        }
        for (double temp : distanceList) {
            total = (int) (total +temp);
        }
        return total;
    }

    /**
     * Calories depend only on sport type, this launch's distance, restored distance and body
     * weight, not on duration.
     */
    private double calculateCalorie() {
        return SportModel.calcCalorie(sportType, gpsDistance, previousDistance, bodyWeight);
    }

    private List<Double> gpsSegmentDistances = new ArrayList<>();
    private List<Double> stepSegmentDistances = new ArrayList<>();
    private List<LatLng> currentSegment = new ArrayList<>();
    /**
     * stepCount at the moment GPS was lost. Steps counted after it become the fallback distance.
     */
    private int pauseStepBase = 0;
    /**
     * True while step fallback is active, so pauseGpsSegment runs only once per outage.
     * endStepSegment clears it on the next good fix.
     */
    private boolean gpsSegmentEnded = false;
    private int lostStepCount = 0;
    private boolean stepSegmentActive = false;

    /**
     * Closes the step-based segment, adding its metres to the total. It runs on every good fix
     * after the first, so when no fallback happened it just adds a 0 entry.
     */
    private void endStepSegment() {
        stepSegmentActive = false;
        gpsSegmentEnded = false;
        stepSegmentDistances.add(stepSegmentDistance);
        stepDistanceTotal = sumDistances(stepSegmentDistances);
        stepSegmentDistance = 0;
    }

    /**
     * Closes the GPS segment at the start of an outage. Segments of three or more points join
     * pathSegments; shorter ones are dropped from the drawing, but their distance is still kept in
     * gpsSegmentDistances.
     */
    private void pauseGpsSegment() {
        if (currentSegment != null && currentSegment.size() > 2) {
            pathSegments.add(currentSegment);
            currentSegment = new ArrayList<>();
        }
        gpsSegmentDistances.add(gpsSegmentDistance);
        gpsDistanceTotal = sumDistances(gpsSegmentDistances);
        gpsSegmentDistance = 0;
        pauseStepBase = (int) stepCount;
        gpsSegmentEnded = true;
        isFirstFix = true;
        currentSegment = new ArrayList<>();
    }

    /**
     * Builds bounds covering every point of every segment. With a null list it returns the
     * builder's empty result.
     */
    private LatLngBounds getLatLngBounds(List<List<LatLng>> latlngList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (latlngList == null) {
            return builder.build();
        }
        for (List<LatLng> segment : latlngList) {
            for (int i = 0; i < segment.size(); i++) {
                builder.include(segment.get(i));
            }
        }
        return builder.build();
    }

    /**
     * Ignored once the sport has finished or while not running, so fixes during a pause add no
     * track or distance.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        Log.d(logTag4, "START  LOCATION ING");
        if (sportFinished)
            return;
        if (runState != STATE_RUNNING) {
            return;
        }
        Log.d(logTag4, "START  LOCATION ING 2");
        if (amapLocation.getErrorCode() == 0) {
            double accuracyLat = amapLocation.getLatitude();
            double accuracyLng = amapLocation.getLongitude();
            Log.d(logTag4, "纬度==" + accuracyLat + "=精度=" + accuracyLng);
            currentLatLng = new LatLng(accuracyLat, accuracyLng);
            //计算轨迹区域
            if (accuracyLat > maxLat || maxLat == 0) {
                maxLat = accuracyLat;
            }
            if (accuracyLat < minLat || minLat == 0) {
                minLat = accuracyLat;
            }
            if (accuracyLng > maxLng || maxLng == 0) {
                maxLng = accuracyLng;
            }

            if (accuracyLng < minLng || minLng == 0)
                minLng = accuracyLng;

            // Recentres on the first fix of a segment even when its accuracy will be rejected
            // below.
            if (isFirstFix) {
                SportMapHelper.moveCameraTo(aMap, currentLatLng, mapZoom);
            }

            int locationType = amapLocation.getLocationType();
            Log.d(logTag4, "精度==" + amapLocation.getAccuracy());
            // Only location types 1 and 2 light the signal bars. Accuracy under 10 m lights three,
            // 10–19 m two, 20–99 m one, and anything else (including 0) none.
            if (locationType == 1 || locationType == 2) {
                int accuracy2 = (int) amapLocation.getAccuracy();
                if (accuracy2 > 0 && accuracy2 < 10) {
                    ivSingleOne.setImageResource(R.drawable.icon_gps_single_blue);
                    ivSingleTwo.setImageResource(R.drawable.icon_gps_single_blue);
                    ivSingleThree.setImageResource(R.drawable.icon_gps_single_blue);
                } else if (accuracy2 >= 10 && accuracy2 < 20) {
                    ivSingleOne.setImageResource(R.drawable.icon_gps_single_blue);
                    ivSingleTwo.setImageResource(R.drawable.icon_gps_single_blue);
                    ivSingleThree.setImageResource(R.drawable.icon_gps_single_gray);
                } else if (accuracy2 >= 20 && accuracy2 < 100) {
                    ivSingleOne.setImageResource(R.drawable.icon_gps_single_blue);
                    ivSingleTwo.setImageResource(R.drawable.icon_gps_single_gray);
                    ivSingleThree.setImageResource(R.drawable.icon_gps_single_gray);
                } else {
                    ivSingleOne.setImageResource(R.drawable.icon_gps_single_gray);
                    ivSingleTwo.setImageResource(R.drawable.icon_gps_single_gray);
                    ivSingleThree.setImageResource(R.drawable.icon_gps_single_gray);
                }

            } else {
                ivSingleOne.setImageResource(R.drawable.icon_gps_single_gray);
                ivSingleTwo.setImageResource(R.drawable.icon_gps_single_gray);
                ivSingleThree.setImageResource(R.drawable.icon_gps_single_gray);
            }
            Log.d(logTag4, "gps status=" + amapLocation.getGpsAccuracyStatus());

            // A fix counts as good only for types 1 or 2 with accuracy of 20 m or better.
            // Recovering from a weak signal is announced once through broadcastText.
            if ((locationType == 1 || amapLocation.getLocationType() == 2) && amapLocation.getAccuracy() <= 20) {
                if (!gpsSignalOk) {
                    broadcastText("GPS信号恢复正常");
                    gpsSignalOk = true;
                }
                // The first good fix of a segment only seeds it with one point and recentres; it
                // adds no distance.
                if (isFirstFix) {
                    Log.e(logTag4,"location first");
                    currentSegment = new ArrayList<>();
                    LatLng currentPoint = SportMapHelper.locationToLatLng(amapLocation);
                    isFirstFix = false;
                    currentSegment.add(currentPoint);
                    lastTrackPoint = currentPoint;
                    SportMapHelper.moveCameraTo(aMap, currentLatLng, mapZoom);
                    if (needsInitialDraw) {
                        SportMapHelper.addStartMarker(currentSegment, pathSegments, aMap,startIcon);
                        needsInitialDraw = false;
                    }
                } else {
                    // 结束按步数计算里程的线段
                    endStepSegment();

                    // Jumps under 3 m are treated as jitter and dropped. Except when cycling,
                    // jumps over 100 m between two fixes are dropped as outliers; in both cases
                    // lastTrackPoint stays put.
                    LatLng currentPoint = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    if (AMapUtils.calculateLineDistance(lastTrackPoint, currentPoint) < 3) {
                        return;
                    }

                    if (sportType != TYPE_BIKING) {
                        if (AMapUtils.calculateLineDistance(lastTrackPoint, currentPoint) > 100) {
                            return;
                        }
                    }

                    currentSegment.add(currentPoint);
                    lastTrackPoint = currentPoint;
                    endPoint = currentPoint;
                    // Clearing the map means the start marker and all polylines must be redrawn on
                    // each accepted fix.
                    aMap.clear(true);
                    SportMapHelper.addStartMarker(currentSegment, pathSegments, aMap,startIcon);
                    Log.d(logTag4, "location LATSize===" + pathSegments.size());
                    Log.d(logTag4, "location SignalSize===" + currentSegment.size());
                    SportMapHelper.drawPolylines(this, pathSegments, aMap);
                    SportMapHelper.drawPolyline(this, currentSegment, aMap);
                    // The segment length is recomputed from all its points instead of added
                    // incrementally, then refreshDistance rebuilds the total.
                    gpsSegmentDistance = SportMapHelper.calculateTrackDistance(currentSegment);
                    refreshDistance();
                }
            } else { // gps信号差,采用步数计算里程算法
                // Cycling has no step fallback, so its distance does not grow while the signal is
                // poor.
                if (sportType == TYPE_BIKING) {
                    return;
                }
                stepSegmentActive = true;

                if (!gpsSegmentEnded) {
                    pauseGpsSegment();
                }

                // Fallback distance = height × ratio × steps / 100. For example, 170 × 0.55 × 200
                // steps / 100 = 187 m.
                if (stepSegmentActive) {
                    lostStepCount = (int) stepCount - pauseStepBase;
                    stepSegmentDistance = baseStride * strideRatio * lostStepCount / 100;
                }
                refreshDistance();
            }
        } else {
            // A failed fix follows the same fallback path as a poor one, after announcing the weak
            // signal once.
            Log.d(logTag4, "GPS 信号弱");
            if (gpsSignalOk) {
                broadcastText("GPS信号弱，请移到开阔地带");
                gpsSignalOk = false;
            }

            if (sportType == TYPE_BIKING) {
                return;
            }
            stepSegmentActive = true;

            if (!gpsSegmentEnded) {
                pauseGpsSegment();
            }
            if (stepSegmentActive) {
                lostStepCount = (int) stepCount - pauseStepBase;
                stepSegmentDistance = baseStride * strideRatio * lostStepCount / 100;
            }
            refreshDistance();
        }
    }

    /**
     * The total joins closed and open parts of both kinds. The labels are updated here only beyond
     * 100 m; the tick handler rewrites them every second anyway.
     */
    private void refreshDistance() {
        gpsDistance = gpsDistanceTotal + stepDistanceTotal + gpsSegmentDistance + stepSegmentDistance;
        double currentDistance = gpsDistance + previousDistance;
        Log.d(logTag4, "StepDistance======" + stepSegmentDistance);
        Log.d(logTag4, "Distance======" + currentDistance);
        if (currentDistance > 100) {
            Log.d(logTag4, "====" + currentDistance);
            String distance = FormatUtils.formatDistance((gpsDistance + previousDistance) / 1000);
            tvOutdoorNormalDistance.setText(distance);
            tvOutdoorMapDistance.setText(distance);
        }
    }

    /**
     * Shows 3 at once, then every second decrements and animates the next number. At zero it
     * resets the counter to 3, restores the main panel, sets running, takes a new pedometer
     * baseline and start time, and starts timerRunnable through handler.
     */
    private void startCountdown() {
        segmentEnded = true;
        runState = 3;
        rlCountDownTimeOutdoor.setVisibility(View.VISIBLE);
        llOutdoorNoramlStyle.setVisibility(View.GONE);
        rlOutdoorMapview.setVisibility(View.GONE);
        rlOutdoorGps.setVisibility(View.GONE);
        tvCountDownTimeOutdoor.setText("" + countdownSeconds);
        tvCountDownTimeOutdoor.clearAnimation();
        tvCountDownTimeOutdoor.startAnimation(AnimationHelper.createScaleAnimation(2.0f, 2.0f, 1f, 1f, 0, 300L));

        mainHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                countdownSeconds -= 1;

                if (countdownSeconds == 0) {
                    countdownSeconds = 3;
                    rlCountDownTimeOutdoor.setVisibility(View.GONE);
                    llOutdoorNoramlStyle.setVisibility(View.VISIBLE);
                    rlOutdoorGps.setVisibility(View.VISIBLE);
                    runState = 1;
                    stepCountStart = StepCounter.getStepCount(OutdoorSportActivity.this);
                    segmentStartTime = System.currentTimeMillis();
                    handler.post(timerRunnable);
                } else {
                    tvCountDownTimeOutdoor.setText("" + countdownSeconds);
                    // 缩放动画
                    tvCountDownTimeOutdoor.clearAnimation();
                    tvCountDownTimeOutdoor
                            .startAnimation(AnimationHelper.createScaleAnimation(2.0f, 2.0f, 1f, 1f, 0, 300L));
                    mainHandler.postDelayed(this, 1000);

                }
            }
        }, 1000);

    }

    /**
     * Reads the top activity of the most recent running task and checks whether its class name
     * contains logTag4.
     */
    private boolean isActivityOnTop() {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;

        String currentClassName = cn.getClassName();
        if (currentClassName.contains(logTag4)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates the thread on first use and starts it only if it is not already alive. Passing false
     * clears keepPolling before dropping the reference, so the loop ends after its current sleep.
     */
    protected void setTimerRunning(boolean isPolling) {
        if (pollingThread == null) {
            pollingThread = new PollingThread();
        }

        pollingThread.keepPolling = isPolling;

        if (isPolling) {
            if (!pollingThread.isAlive()) {
                pollingThread.start();
            }
        } else
            pollingThread = null;
    }

    /**
     * Loops while keepPolling is true, reading sportFinished every intervalSeconds; the value read
     * is not used.
     */
    protected class PollingThread extends Thread {

        protected volatile boolean keepPolling = true;

        @Override
        public void run() {

            Looper.prepare();
            while (keepPolling) {
                isSportFinished(OutdoorSportActivity.this);
                try {
                    sleep(getIntervalSeconds(OutdoorSportActivity.this) * 1000);
                } catch (InterruptedException ex) {
                    System.out.println("线程休眠失败");
                }
            }
            Looper.myLooper().quit();
            Looper.loop();
        }
    }

    /**
     * Joins the enabled items, each preceded by a comma. Elapsed time is left out for time-based
     * broadcasts (type 2), and distance for distance-based ones (type 1), because the spoken
     * prefix already states it. An empty pace means the last kilometre split is spoken instead,
     * for example [290, 300] → 590 s.
     */
    protected String buildBroadcastText(int duration, double distance, double calorie, String pace) {
        List<String> contentList = new ArrayList<>();
        if (usedTimeEnabled && broadcastType != 2) {
            contentList.add(getText(R.string.str_broad_use_time) + CommonUtils2.formatDurationLocalized(this, duration, 4));
        }

        if (distanceEnabled && broadcastType != 1) {
            contentList.add(getText(R.string.str_broad_distance) + String.valueOf(distance) + getText(R.string.str_broad_kilometer));
        }

        if (caloriesEnabled) {
            contentList.add(getText(R.string.str_broad_consume).toString()
                    + calorie + getText(R.string.str_broad_calories));
        }
        if (speedEnabled) {
            if (!CommonUtils2.isNullOrEmpty(pace)) {
                contentList.add(getText(R.string.str_broad_average_pace)  + pace);
            } else {
                // 最近两段配速记录之和
                if (paceRecords != null && paceRecords.size() > 1) {
                    duration = paceRecords.get(paceRecords.size() - 1) + paceRecords.get(paceRecords.size() - 2);
                } else {
                    duration = 0;
                }
                contentList.add(getText(R.string.str_broad_pace) + FormatUtils.formatMinutesSecondsCn(duration));
            }
        }
        String content = "";
        for (int i = 0; i < contentList.size(); i++) {
            content = content + "," + contentList.get(i);
        }
        return content;
    }

    /**
     * Second dialog button: opens the power settings screen without closing the dialog.
     */
    private void onSettingClick(View v) {
        openPowerKeeperSettings();
    }

    /**
     * Closes the guide. A ticked checkbox stores "ISSetting", so onCreate does not show the guide
     * again.
     */
    private static void onDialogConfirm(AlertDialog dialog, CheckBox cb, Activity context, View v) {
        dialog.dismiss();
        if (cb.isChecked()) {
            PreferenceUtils.putBoolean(context, "ISSetting", true);
        }
    }

    /**
     * The custom layout is set on the window after show(), since the dialog window's content must
     * exist first. The dialog cannot be cancelled by back or an outside touch, only through its
     * first button.
     */
    public void showGuideDialog(final Activity context) {
        AlertDialog alert = null;
        AlertDialog.Builder bulider = new AlertDialog.Builder(context);
        alert = bulider.create();
        alert.show();
        alert.setCanceledOnTouchOutside(false);
        alert.setCancelable(false);

        Window window = alert.getWindow();
        window.setContentView(R.layout.custom_alert_dlg4);
        View v = window.getDecorView();

        CheckBox cb = (CheckBox) v.findViewById(R.id.ck_1);
        View btn1 = v.findViewById(R.id.cad_btn1);
        final AlertDialog finalAlert = alert;
        btn1.setOnClickListener((view) -> {
            onDialogConfirm(finalAlert, cb, context, view);
        });
        btn1 = v.findViewById(R.id.cad_btn2);

        btn1.setOnClickListener(this::onSettingClick);
    }

    /**
     * Opens a system app's hidden-apps configuration screen by explicit component, passing this
     * app's package name and label. Only onCreate's RomUtils.isMiuiV5() branch reaches it, through
     * the guide dialog.
     */
    public void openPowerKeeperSettings() {
        Intent intent = new Intent();
        intent.setComponent(
                new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
        intent.putExtra("package_name", getPackageName());
        intent.putExtra("package_label", getString(R.string.app_name));
        startActivity(intent);
    }

    /**
     * Only the first entry, coarse location, is checked. When it is missing, every permission in
     * the array is requested with permissionRequestCode.
     */
    private void requestPermission() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showText(this, "定位权限未打开，请去设置页面打开");
            requestPermissions(permissions, permissionRequestCode);
        }
    }


    /**
     * Static wrappers that read or change one instance's private state. The tick handler and
     * finish logic reach fields through them.
     */
    static int  getPauseSteps(OutdoorSportActivity activity){
        return activity.countPauseSteps();
    }

    static int  getRestartSteps(OutdoorSportActivity activity){
        return activity.countRestartSteps();
    }

    static void  refreshRunningData(OutdoorSportActivity activity){
        activity.saveRunningData();
    }

     static String getTag(){
         return logTag4;
     }

     static int getCountdownSeconds(OutdoorSportActivity activity){
         return activity.countdownSeconds;
     }

     static int getIntervalSeconds(OutdoorSportActivity activity){
         return activity.intervalSeconds;
     }

     static boolean isSportFinished(OutdoorSportActivity activity){
         return activity.sportFinished;
     }

    static List getHourRecords(OutdoorSportActivity activity){
        return activity.hourRecords;
    }

    static List getMinuteRecords(OutdoorSportActivity activity){
        return activity.minuteRecords;
    }

    static  List getSecondRecords(OutdoorSportActivity activity){
        return activity.secondRecords;
    }

    static long getStepCount(OutdoorSportActivity activity){
         return activity.stepCount;
    }

    static long getStepCountStart(OutdoorSportActivity activity){
        return activity.stepCountStart;
    }

    static float getStrideRatio(OutdoorSportActivity activity){
         return activity.strideRatio;
    }

    static String getDistanceText(OutdoorSportActivity activity){
        return activity.distanceText;
    }

    static String getPaceText(OutdoorSportActivity activity){
        return activity.paceText;
    }

    static double getBaseStride(OutdoorSportActivity activity){
        return activity.baseStride;
    }


    static void setCountdownSeconds(OutdoorSportActivity activity, int countdownSeconds){
        activity.countdownSeconds = countdownSeconds;
    }

    static void setStepCount(OutdoorSportActivity activity, long stepCount){
        activity.stepCount = stepCount;
    }

    static void setStepCountStart(OutdoorSportActivity activity, long stepCountStart){
        activity.stepCountStart = stepCountStart;
    }

    static void setDistanceText(OutdoorSportActivity activity, String distanceText){
        activity.distanceText = distanceText;
    }

    static void setPaceText(OutdoorSportActivity activity, String paceText){
        activity.paceText = paceText;
    }

    static void setAverageSpeedText(OutdoorSportActivity activity, String text){
        activity.averageSpeedText = text;
    }

     static void setStepText(OutdoorSportActivity activity, String stepText){
        activity.stepText = stepText;
    }

    static void updateGpsDistance(OutdoorSportActivity activity,double currentDistance){
        activity.recordKilometerMark(currentDistance);
    }

    static  void recordPace(OutdoorSportActivity activity,int duration,double currentDistance){
        activity.recordPaceMark(duration,currentDistance);
    }

    static double getCalorie(OutdoorSportActivity activity){
          return activity.calculateCalorie();
    }

    private int restartSteps =0;
    private int pauseSteps =0;

    /**
     * Sums the pedometer readings stored at each pause and caches the result in pauseSteps.
     */
    private int  countPauseSteps(){
        pauseSteps = 0;
        for (OutdoorRunnData data : runDataList) {
            if (data.getType() == 3) {
                pauseSteps += data.getSteps();
            }
        }
        return pauseSteps;
    }

    /**
     * Sums the readings stored at each resume. Together with the pause sum it gives the steps
     * taken while paused.
     */
    private int countRestartSteps(){
        restartSteps = 0;
        for (OutdoorRunnData data : runDataList) {
            if (data.getType() == 4) {
                restartSteps += data.getSteps();
            }
        }
        return restartSteps;
    }

    /**
     * Each run counts one second, sends a tick message and reposts itself after 995 ms. Once
     * runState leaves running it stops reposting, so resumeSport must post it again.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (runState == STATE_RUNNING) {
                durationSeconds++;
                Log.e(getTag(), "定时开始");
                Log.e("test","" + durationSeconds);
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
                handler.postDelayed(this, 995);
            }
        }
    };

    /**
     * Views are bound before the map view is created, because amapOutdoor is injected by
     * ButterKnife. Location is started before the countdown so fixes can arrive immediately.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outdoor_sport);
        ButterKnife.bind(this);

        lifecycleHelper = new WakeLockManager(this);
        lifecycleHelper.acquire();
        amapOutdoor.onCreate(savedInstanceState);
        requestPermission();
        applyStatusBarStyleByVendor(this, false, Color.rgb(15, 51, 51));
        SHUAApplication.setOutdoorSportType(-1);
        startLocation();
        SHUAApplication.setNotificationSkipType(1);
        startCountdown();
        if (RomUtils.isMiuiV5()) {
            // 如果用户 选择不再提示，则不弹出提示框
            if (!PreferenceUtils.getBoolean(this, "ISSetting", false)) {
                showGuideDialog(this);
            }
        } else {
            BatteryOptimizationHelper.requestIgnore(this);

        }
        // Running and walking get their own stride ratios. Cycling relabels pace as speed and
        // shows 0.00.
        if (sportType == OutdoorSportActivity.TYPE_RUNNING) {
            tvOutdoorTitle.setText(R.string.running);
            strideRatio = 0.55f;
        } else if (sportType == OutdoorSportActivity.TYPE_BIKING) {
            tvOutdoorPaceMapContent.setText("速度(公里/时)");
            tvOutdoorPaceNormalContent.setText("速度(公里/时)");
            tvOutdoorMapPace.setText("0.00");
            tvOutdoorNormalPace.setText("0.00");
            tvOutdoorTitle.setText(R.string.biking);
        } else if (sportType == OutdoorSportActivity.TYPE_WALKING) {
            tvOutdoorTitle.setText(R.string.walking);
            strideRatio = 0.45f;
        }
        // Screens shorter than 1281 px get 20 dp statistic text.
        if (DensityUtil.getScreenHeight(this) < 1281) {
            setStatsTextSize();
        }

        if (!PermissionSettingsHelper.isGpsEnabled(this)) {
            Toast.makeText(this, R.string.notice_toopengps, Toast.LENGTH_LONG).show();
        }
        Log.e("test re","create!!!!!!");
        gpsDistance = 0;
        handler = new MessageHandler(OutdoorSportActivity.this);
        // When a session is active, user info supplies height and weight, and the intent extras
        // restore an earlier part of the same session. Number extras are parsed directly, so they
        // must be numeric strings.
        if (isSportRunning()) {
            SHUAApplication.loadUserInfo();
            userInfo6 = SHUAApplication.getUserInfo();
            baseStride = UserSessionHelper.parseDoubleOrDefault(userInfo6.getHeight(), 170);
            bodyWeight = UserSessionHelper.parseDoubleOrDefault(userInfo6.getWeight(), 60);
            if (getIntent() != null) {
                Intent intent = getIntent();
                if (!CommonUtils2.isNullOrEmpty(intent.getStringExtra("longTime"))) {
                    previousDuration = Integer.parseInt(intent.getStringExtra("longTime"));
                }
                if (!CommonUtils2.isNullOrEmpty(intent.getStringExtra("calorie"))) {
                    previousCalorie = Double.parseDouble(intent.getStringExtra("calorie"));
                }
                if (!CommonUtils2.isNullOrEmpty(intent.getStringExtra("kilometer"))) {
                    previousDistance = Double.parseDouble(intent.getStringExtra("kilometer"));
                }
                if (!CommonUtils2.isNullOrEmpty(intent.getStringExtra("step"))) {
                    previousStep = Integer.parseInt(intent.getStringExtra("step"));
                }
                // 跑步时间大于30秒才会恢复轨迹绘制
                if (previousDuration > 29 && !CommonUtils2.isNullOrEmpty(intent.getStringExtra("traceString"))) {
                    traceList = TrackJsonParser.parseLatLngLists(intent.getStringExtra("traceString"));
                    if (traceList == null || traceList.size() == 0) {
                        ToastUtils.showText(this, "传递的经纬度为空");
                    } else {
                        // uploadTraces gets a copy, while pathSegments shares the restored list.
                        // The map is redrawn with the restored segments.
                        uploadTraces = new ArrayList<>(traceList);
                        pathSegments = traceList;
                        Log.e(logTag4, "再次运动=" + currentSegment.toString());
                        Log.e(logTag4, "再次运动2=" + pathSegments.toString());
                        SportMapHelper.addStartMarker(currentSegment, pathSegments, aMap,startIcon);
                        SportMapHelper.drawPolylines(this, pathSegments, aMap);
                    }
                }

                if (previousDuration > 29 && !CommonUtils2.isNullOrEmpty(intent.getStringExtra("paceListString"))) {
                    paceRecords = TrackJsonParser.parseIntegers(intent.getStringExtra("paceListString"));
                }

                if (!CommonUtils2.isNullOrEmpty(intent.getStringExtra("secondListString"))) {
                    secondRecords = TrackJsonParser.parseRunningDataList(intent.getStringExtra("secondListString"));
                }
                if (!CommonUtils2.isNullOrEmpty(intent.getStringExtra("minuteListString"))) {
                    minuteRecords = TrackJsonParser.parseRunningDataList(intent.getStringExtra("minuteListString"));
                }

                if (!CommonUtils2.isNullOrEmpty(intent.getStringExtra("hourListString"))) {
                    hourRecords = TrackJsonParser.parseRunningDataList(intent.getStringExtra("hourListString"));
                }

                if (!CommonUtils2.isNullOrEmpty(intent.getStringExtra("kilometerArr"))) {
                    kilometerPoints = TrackJsonParser.parseDoubleArrays(intent.getStringExtra("kilometerArr"));
                }

            }

            // Inserts the row that saveRunningData later updates every 30 s.
            uploadRecord();

        } else {
            // Without an active session, the default height and weight are used and nothing is
            // saved.
            bodyWeight = 60;
            baseStride = 170;
        }

        toastHandler = new ToastHandler(this);

        setTimerRunning(true);

        // This overrides the countdown state set by startCountdown, so fixes are accepted while
        // the countdown is still shown. When the countdown ends it sets running again and takes a
        // new step baseline and start time.
        runState = STATE_RUNNING;
        stepCountStart = StepCounter.getStepCount(OutdoorSportActivity.this);
        segmentStartTime = System.currentTimeMillis();

    }

    /**
     * Tracks whether the last fix was good, so the weak and recovered announcements are each
     * spoken once per change.
     */
    private boolean gpsSignalOk = true;

    private void setStatsTextSize() {
        tvOutdoorMapDuration.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        tvOutdoorMapDistance.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        tvOutdoorMapPace.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        tvoutdoorNormalDuration.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        tvOutdoorNormalCal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        tvOutdoorNormalPace.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
    }

    /**
     * Applies the application's number typeface to all seven statistic labels.
     */
    private void applyNumberTypeface() {
        tvOutdoorNormalDistance.setTypeface(SHUAApplication.numberTypeface);
        tvoutdoorNormalDuration.setTypeface(SHUAApplication.numberTypeface);
        tvOutdoorNormalPace.setTypeface(SHUAApplication.numberTypeface);
        tvOutdoorNormalCal.setTypeface(SHUAApplication.numberTypeface);
        tvOutdoorMapDistance.setTypeface(SHUAApplication.numberTypeface);
        tvOutdoorMapPace.setTypeface(SHUAApplication.numberTypeface);
        tvOutdoorMapDuration.setTypeface(SHUAApplication.numberTypeface);
    }

    /**
     * init 初始话定位 开启定位服务
     */
    private void startLocation() {
        if (aMap == null) {
            aMap = amapOutdoor.getMap();
            SportMapHelper.initMyLocationMap(aMap, this);
        }

        try {
            locationClient = new AMapLocationClient(this);
        } catch (Exception e1) {
            e1.printStackTrace();
            return;
        }
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        clientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        clientOption.setInterval(2000L);//设置为2s间隔
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度
        locationClient.setLocationOption(clientOption);
        locationClient.setLocationListener(this);
        if (null != locationClient) {
            Log.d(logTag4, "START LOCATION");
            locationClient.startLocation();// 开启定位
            locationClient.enableBackgroundLocation(1001,buildNotification());
        }

    }

    /**
     * Sessions under 10 m or 15 s in total are discarded: a toast is shown, the state is reset and
     * the activity closes without a result. Otherwise the map is cleared and finishSport builds
     * the result.
     */
    private void stopSport() {
        SHUAApplication.setNotificationSkipType(0);
        runState = STATE_STOPPED;
        ibtnOutdoorFinish.setVisibility(View.GONE);
        ibtnOutdoorPause.setImageResource(R.drawable.icon_zanting);
        if (gpsDistance + previousDistance < 10 || durationSeconds + previousDuration < 15) {
            ToastUtils.showResId(this,R.string.notice_outdoorsignless);
            durationSeconds = 0;
            tvoutdoorNormalDuration.setText(FormatUtils.formatDuration(0));
            tvOutdoorMapDuration.setText(FormatUtils.formatDuration(durationSeconds));
            ibtnOutdoorFinish.setVisibility(View.GONE);
            durationSeconds = 0;
            calorie = 0;
            gpsDistance = 0;
            pausedDuration = 0;
            lastTrackPoint = null;
            endPoint = null;
            segmentStartTime = 0;
            pathSegments.clear();
            if (timerTask != null) {
                timerTask.onCancelled();
                timerTask.cancel(true);
            }
            finish();
            return ;
        }
        sportFinished = true;
        aMap.clear();
        finishSport();

        if (timerTask != null) {
            timerTask.onCancelled();
            timerTask.cancel(true);
        }
    }

    /**
     * Records a resume marker with the current pedometer reading, so steps taken while paused can
     * later be subtracted. The timer is restarted after 1000 ms, and isFirstFix makes the next fix
     * open a new segment.
     */
    private void resumeSport() {
        // 已在运动中则不处理
        if (runState == STATE_RUNNING) {
            return;
        }

        isFirstFix = true;
        runState = STATE_RUNNING;
        handler.postDelayed(timerRunnable, 1000);
        Log.e("restartStep",""+StepCounter.getStepCount(OutdoorSportActivity.this));
        // 记录重新开始状态的步数
        OutdoorRunnData runnData = new OutdoorRunnData(4, null, durationSeconds,
                StepCounter.getStepCount(OutdoorSportActivity.this));
        runDataList.add(runnData);

        // Adds the whole seconds between the pause and this resume.
        pausedDuration += (System.currentTimeMillis() - pauseStartTime) / 1000;

        ibtnOutdoorFinish.setVisibility(View.GONE);
        ibtnOutdoorPause.setImageResource(R.drawable.icon_zanting);

        restartSteps = countRestartSteps();

        pauseSteps  = countPauseSteps();
    }

    private LatLng lastTrackPoint;
    private LatLng endPoint;

    /**
     * Binds this handler to the listed resource ids, which must stay in step with the views
     * compared below.
     */
    @OnClick({2131362752, 2131362780, 2131362775, 2131362771, 2131362753, 2131362778, 2131362774, 2131362773,
            2131362772})
    public void onClick(View v) {
        // The first tap stores its time. A second tap within 3 s unlocks; a slower second tap
        // resets the wait so that the next tap counts as the first again.
        if (v == ibtnOutdoorUnlock) {
            long timeStamp = System.currentTimeMillis();

            if (lockClickTime == -1) {// 第一次按下的时间戳
                lockClickTime = timeStamp;
            } else {
                if ((timeStamp - lockClickTime) < 3000) {
                    llOutdoorSportBottom.setVisibility(View.VISIBLE);
                    ibtnOutdoorUnlock.setVisibility(View.GONE);
                }
                lockClickTime = -1;
            }
        }

        // While locked, every other button is ignored.
        if (ibtnOutdoorUnlock.getVisibility() == View.VISIBLE)
            return;
        if (v == ibntOutdoorLock) {
            ibtnOutdoorUnlock.setVisibility(View.VISIBLE);
            llOutdoorSportBottom.setVisibility(View.GONE);
        } else if (v == ibtnOutdoorPause) {
            if (ibtnOutdoorFinish.getVisibility() == View.GONE) {
                if (runState == STATE_PAUSED) {
                    return;
                }
                runState = STATE_PAUSED;
                ibtnOutdoorFinish.setVisibility(View.VISIBLE);
                ibtnOutdoorPause.setImageResource(R.drawable.icon_jixu);
                pauseStartTime = System.currentTimeMillis();
                Log.e("stopSteprestart",""+StepCounter.getStepCount(OutdoorSportActivity.this));
                // 记录暂停时的状态步数
                OutdoorRunnData runnData = new OutdoorRunnData(3, null, durationSeconds,
                        StepCounter.getStepCount(OutdoorSportActivity.this));
                runDataList.add(runnData);

                // Closes the open GPS segment like pauseGpsSegment, but without entering step
                // fallback or recording pauseStepBase.
                if (currentSegment != null && currentSegment.size() > 2) {
                    pathSegments.add(currentSegment);
                    currentSegment = new ArrayList<>();
                }

                gpsSegmentDistances.add(gpsSegmentDistance);
                gpsDistanceTotal = sumDistances(gpsSegmentDistances);
                gpsSegmentDistance = 0;

                isFirstFix = true;
                currentSegment = new ArrayList<>();
            } else {
                resumeSport();
            }

        } else if (v == ibtnOutdoorFinish) {
            // Pauses the timer and asks PauseOrGoonActivity whether to end. The answer arrives in
            // onActivityResult with request code 101.
            runState = STATE_PAUSED;
            pauseStartTime = System.currentTimeMillis();
            Intent intent = new Intent(this, PauseOrGoonActivity.class);
            startActivityForResult(intent, 101);

        } else if (v == ibntOutdoorMap) {
            rlOutdoorMapview.setVisibility(View.VISIBLE);
            llOutdoorNoramlStyle.setVisibility(View.GONE);
            applyStatusBarStyleByVendor(this, true, 0);

        } else if (v == ibtnOutdoorMapBack) {
            rlOutdoorMapview.setVisibility(View.INVISIBLE);
            llOutdoorNoramlStyle.setVisibility(View.VISIBLE);
            applyStatusBarStyleByVendor(this, false, Color.rgb(15, 51, 51));

        } else if (v == ibtnOutdoorMapPosition) {
            if(lastTrackPoint !=null){
                SportMapHelper.moveCameraTo(aMap, lastTrackPoint, mapZoom);
            }
        } else if (v == ibtnOutdoorSetting || v == ibtnOutdoorMapSetting) {
            Intent intent = new Intent(this, ContainerActivity.class);
            intent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
            startActivity(intent);
        }

    }

    /**
     * Stops the timers and location first, then frees the icons, destroys the map and location
     * client, and releases the wake lock before calling super.
     */
    @Override
    protected void onDestroy() {
        if (timerTask != null) {
            timerTask.onCancelled();
            timerTask.cancel(true);
        }
        setTimerRunning(false);
        runState = STATE_STOPPED;
        if (locationClient != null)
            locationClient.stopLocation();
        if (endIcon != null)
            endIcon.recycle();
        if (startIcon != null)
            startIcon.recycle();

        if (amapOutdoor != null) {
            amapOutdoor.onDestroy();
        }
        //onDestroy中关闭后台定位
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
            locationClient.onDestroy();
        }
        if (lifecycleHelper !=null)
            lifecycleHelper.release();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed with a notice unless the sport is stopped. Otherwise the state is
        // reset and the activity closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (runState != 0) {
                Toast.makeText(OutdoorSportActivity.this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
                return true;
            }
            durationSeconds = 0;
            calorie = 0;
            gpsDistance = 0;
            pausedDuration = 0;
            lastTrackPoint = null;
            endPoint = null;
            segmentStartTime = 0;
            aMap.clear();
            if (timerTask != null) {
                timerTask.onCancelled();
                timerTask.cancel(true);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        amapOutdoor.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        amapOutdoor.onResume();
    }

    /**
     * 保存当前状态*
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        amapOutdoor.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A PAUSEOROVER value of 0 ends the sport and deletes the saved in-progress row; any other
        // value, or no data, resumes.
        if (requestCode == 101) {
            if (data != null) {
                int pauseOrGoon = data.getExtras().getInt("PAUSEOROVER");
                if (pauseOrGoon == 0) {
                    pausedDuration += (System.currentTimeMillis() - pauseStartTime) / 1000;
                    stopSport();
                    if (isSportRunning()) {
                        if (userInfo6 != null && sportUploader != null) {
                            sportUploader.deleteByUserId(userInfo6.getId() + "");
                        }
                    }
                } else {
                    resumeSport();
                }
            } else {
                resumeSport();
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // Stored so that later camera moves keep the zoom the user picked.
        mapZoom = cameraPosition.zoom;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private double lastSpeakDistance = 0;

    /**
     * Speaks progress through the TTS controller when broadcasting is on. Distance mode (type 1)
     * strips the last two characters of broadcastRate and speaks once per multiple of that many
     * kilometres. Time mode (type 2) speaks when duration is a multiple of the rate × 60 s, for
     * example every 300 s for rate 5.
     */
    protected void broadcastProgress(int duration, double distance, double calorie, String pace) {
        if (!broadcastEnabled)
            return;
        if (ttsController == null)
            return;
        double rate = Double.parseDouble(CommonUtils2.extractLeadingDigits(broadcastRate));
        if (broadcastType == 1) {
            if (lastSpeakDistance == distance)
                return;
            rate = Double.parseDouble(this.broadcastRate.substring(0, broadcastRate.length() - 2));
            // 达到指定公里数，执行语音播报
            if (distance > 0 && CommonUtils2.isMultipleOf(distance, rate)) {
                lastSpeakDistance = distance;
                // For short intervals before the first kilometre, average pace is spoken.
                // Otherwise "" is passed, so buildBroadcastText speaks the last kilometre split.
                if (rate < 0.6 && distance < 1) {
                    broadcastContent = getText(R.string.str_broad_have_sport).toString()
                            + distance + getText(R.string.str_broad_kilometer) + buildBroadcastText(duration,
                            distance, calorie, pace);
                } else {
                    broadcastContent = getText(R.string.str_broad_have_sport).toString()
                            + distance + getText(R.string.str_broad_kilometer) + buildBroadcastText(duration,
                            distance, calorie, "");
                }
            } else {
                return;
            }
        }
        if (broadcastType == 2) {
            if (duration <= 0 || (duration % (rate * 60)) != 0) {
                return;
            } else {
                broadcastContent = getText(R.string.str_broad_have_sport).toString()
                        + CommonUtils2.formatDurationLocalized(this, duration, 4) + buildBroadcastText(duration,
                        distance, calorie, pace);
            }
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        ttsController.setParams(params);
        ttsController.speak(broadcastContent);
    }

    /**
     * Cancelled in stopSport, onKeyDown and onDestroy when set. Those calls invoke onCancelled
     * directly to stop its loop.
     */
    SportTimerTask timerTask;
    private RunningDataDao sportUploader = null;
    WakeLockManager lifecycleHelper;


    /**
     * A background-thread version of timerRunnable: while running it counts seconds and sends tick
     * messages every 995 ms until keepRunning is cleared.
     */
    private class SportTimerTask extends AsyncTask<String, Integer, String> {
        boolean keepRunning = true;

        boolean countingEnabled = true;


        @Override
        protected void onPostExecute(String para) {
            Log.d(getTag(), "task 更新");
            Log.e("para",para);

        }

        @Override
        protected void onCancelled() {
            Log.d(getTag(), "task 取消");
            keepRunning = false;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... para) {
            while (keepRunning) {
                if (runState == STATE_RUNNING) {
                    durationSeconds++;
                    Log.e(getTag(), "定时开始");
                    Log.e("test","" + durationSeconds);
                    Message message = handler.obtainMessage();
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(995);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            return "";
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }
    }

    // 初始化运动记录
    private void uploadRecord() {
        if (userInfo6 == null)
            return;
        sportUploader = RunningDataDao.getInstance(this.getApplicationContext());
        if (sportUploader != null) {
            uploadParams.put("userId", userInfo6.getId() + "");
            uploadParams.put("longTime", previousDuration + "");
            uploadParams.put("calorie", previousCalorie + "");
            uploadParams.put("kilometer", previousDistance + "");
            uploadParams.put("step", previousStep + "");
            uploadParams.put("motionType", OutdoorSportActivity.sportType + "");
            uploadParams.put("traceString", toJson(traceList, 1));
            uploadParams.put("paceListString", toJson(paceRecords, 1));
            uploadParams.put("secondListString", toJson(secondRecords, 1));
            uploadParams.put("minuteListString", toJson(minuteRecords, 1));
            uploadParams.put("hourListString", toJson(hourRecords, 1));
            uploadParams.put("kilometerArr", toJson(kilometerPoints, 1));
            sportUploader.insertRunning(uploadParams);
            uploadTraces.add(new ArrayList<>());
        }

    }

    /**
     * Type 1 uses default Gson; type 2 uses upper-camel-case field names. Any other type returns
     * "".
     */
    private String toJson(Object obj, int type) {
        String jsonString = "";
        switch (type) {
            case 1:
                Gson gson = new Gson();
                jsonString = gson.toJson(obj);
                break;

            case 2:
                jsonString = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                        .create().toJson(obj);
                break;
        }
        return jsonString;
    }

    /**
     * Writes only when durationSeconds is a multiple of 30. Because the tick increments before the
     * message, the writes fall at 30, 60 and so on. The trace is rebuilt as the closed segments
     * plus the open one.
     */
    private  void saveRunningData() {
        if (userInfo6 == null)
            return;
        Log.e(getTag(), "updateRunningData");

        if (durationSeconds % 30 == 0) {
            uploadParams.put("longTime", (durationSeconds + previousDuration) + "");
            uploadParams.put("calorie", calculateCalorie() + "");
            uploadParams.put("kilometer", (gpsDistance + previousDistance) + "");
            uploadParams.put("step", stepText);
            // 用已完成的线段加当前线段更新保存的轨迹
            if (uploadTraces != null && uploadTraces.size() != 0) {
                uploadTraces = new ArrayList<>(pathSegments);
                uploadTraces.add(currentSegment);
            } else {
                uploadTraces.add(currentSegment);
            }
            uploadParams.put("traceString", toJson(uploadTraces, 1));
            uploadParams.put("paceListString", toJson(paceRecords, 1));
            uploadParams.put("secondListString", toJson(secondRecords, 1));
            uploadParams.put("minuteListString", toJson(minuteRecords, 1));
            uploadParams.put("hourListString", toJson(hourRecords, 1));
            uploadParams.put("kilometerArr", toJson(kilometerPoints, 1));
            sportUploader.updateByUserId(uploadParams, userInfo6.getId() + "");

        }

    }

    /**
     * Passes the current totals to broadcastSportStatus. Cycling omits the step count; other
     * sports send estimatedStepCount plus restored steps.
     */
    private void updateSportStats() {
        String currentDistance = FormatUtils.formatDistance((gpsDistance + previousDistance) / 1000);
        String currentCalorie = FormatUtils.formatDistance(calorie);
        Log.e("TAG", "距离" + currentDistance);
        String currentSpeed = currentDistance.equals("0.00") ? "0分0秒" : FormatUtils.formatMinutesSecondsCn(
                (int) ((durationSeconds + previousDuration) * 1000 / (gpsDistance + previousDistance)));
        if (sportType == TYPE_BIKING) {
            broadcastSportStatus(true, durationSeconds + previousDuration, Double.parseDouble(currentDistance),
                    Double.parseDouble(currentCalorie), "", "", currentSpeed, "", "");
        } else {
            broadcastSportStatus(true, durationSeconds + previousDuration, Double.parseDouble(currentDistance),
                    Double.parseDouble(currentCalorie), "", "", currentSpeed, "" + (estimatedStepCount + previousStep), "");
        }
    }

    // 完成运动
    public void finishSport() {
        ArrayList<RunningData> subRecords = new ArrayList<RunningData>();
        if ((sportType != TYPE_BIKING) && (gpsDistance + previousDistance) > 10) {
            if (hourRecords.size() > 0) {
                int grain = hourRecords.size() / 5;
                for (int i = 0; i < 5; i++) {
                    subRecords.add(hourRecords.get((i + 1) * grain - 1));
                }
                if (secondRecords.size() > 0) {
                    subRecords.add(secondRecords.get(secondRecords.size() - 1));
                }
            } else if (minuteRecords.size() > 0) {
                int grain = minuteRecords.size() / 5;
                for (int i = 0; i < 5; i++) {
                    subRecords.add(minuteRecords.get((i + 1) * grain - 1));
                }
                if (secondRecords.size() > 0) {
                    subRecords.add(secondRecords.get(secondRecords.size() - 1));
                }
            } else if (secondRecords.size() > 0) {
                // grain = size / 5, so indices grain − 1 through 5·grain − 1 are taken. For
                // example, 23 samples give grain 4 and indices 3, 7, 11, 15 and 19, plus 22
                // because 22 ≠ 19.
                int grain = secondRecords.size() / 5;
                for (int i = 0; i < 5; i++) {
                    subRecords.add(secondRecords.get((i + 1) * grain - 1));
                }
                if ((secondRecords.size() - 1) != 5 * grain - 1) {
                    subRecords.add(secondRecords.get(secondRecords.size() - 1));
                }
            }

        }

        Intent intent = new Intent();
        intent.setClass(this, OutdoorSportResultActivity.class);
        intent.putExtra("data", subRecords);

        intent.putExtra("sportType", sportType);
        intent.putExtra("isUploadRecord", true);

        // 地图区域传递
        intent.putExtra("maxLat", maxLat);
        intent.putExtra("minLat", minLat);
        intent.putExtra("maxLng", maxLng);
        intent.putExtra("minLng", minLng);
        calorie = calculateCalorie();

        SportDetailInfoModel sportDetailInfo = null;

        // 根据运动类型重新计算
        estimatedStepCount = (int) (gpsDistance * 100 / baseStride / strideRatio);
        if (stepCount < 0) {
            stepCount = 0;
        }
        if (sportType == TYPE_BIKING) {
            estimatedStepCount = (int) stepCount;
        } else {
            if (sportType == TYPE_WALKING && stepCount > estimatedStepCount && gpsDistance / stepCount < 1.5) {
                estimatedStepCount = (int) stepCount;
            } else if (stepCount > 0 && gpsDistance / stepCount < 1.5 && gpsDistance / stepCount > 0.5) {
                estimatedStepCount = (int) stepCount;
            }
        }
        runOnUiThread(() -> {
            updateSportStats();
        });

        // Overall steps per minute as an integer. For example, 3000 steps over 1200 s gives 150.
        int lastSpeed = (estimatedStepCount + previousStep) * 60 / (durationSeconds + previousDuration);

        sportDetailInfo = new SportDetailInfoModel();
        sportDetailInfo.setEndDate(System.currentTimeMillis());
        sportDetailInfo.setStartDate(System.currentTimeMillis() - (durationSeconds + previousDuration) * 1000);
        sportDetailInfo.setLongTime(durationSeconds + previousDuration);
        // distanceText is the last formatted kilometre value from the tick handler, parsed back to
        // a float.
        if (!CommonUtils2.isNullOrEmpty(distanceText)) {
            sportDetailInfo.setKilometer(Float.valueOf(distanceText));
        } else {
            sportDetailInfo.setKilometer((float) 0);
        }

        sportDetailInfo.setCalorie((float) calculateCalorie());
        sportDetailInfo.setKilometerArr(CommonUtils2.toJsonWithNaming(kilometerPoints, 1));
        if ((gpsDistance + previousDistance) == 0) {
            sportDetailInfo.setAverageSpeed("0");
        } else {
            // Stored as whole seconds per kilometre, the same formula as the displayed pace.
            sportDetailInfo
                    .setAverageSpeed((int) ((durationSeconds + previousDuration) * 1000 / (gpsDistance + previousDistance)) + "");
        }
        sportDetailInfo.setStep(estimatedStepCount + previousStep);
        sportDetailInfo.setPace(lastSpeed);

        if (estimatedStepCount + previousStep != 0) {
            // Stride in cm = metres truncated to int × 100 / steps. For example, 2000 m over 2500
            // steps gives 80.
            sportDetailInfo.setAverageStride(
                    (int) (gpsDistance + previousDistance) * 100 / (estimatedStepCount + previousStep));
        } else {
            sportDetailInfo.setAverageStride(0);
        }

        if (!CommonUtils2.isNullOrEmpty(averageSpeedText)) {
            sportDetailInfo.setAverageVelocity(Float.valueOf(averageSpeedText));
        } else {
            sportDetailInfo.setAverageVelocity((float) 0);
        }

        // Each sport type gets its own motion, machine and sport-type codes for the saved record.
        if (sportType == TYPE_RUNNING) {
            sportDetailInfo.setMotionType(21);
            sportDetailInfo.setMachineId(21);
            sportDetailInfo.setSportType("2");
        } else if (sportType == TYPE_WALKING) {
            sportDetailInfo.setMotionType(20);
            sportDetailInfo.setMachineId(20);
            sportDetailInfo.setSportType("1");
        } else if (sportType == TYPE_BIKING) {
            sportDetailInfo.setMotionType(22);
            sportDetailInfo.setMachineId(22);
            sportDetailInfo.setSportType("3");
        }
        sportFinished = true;
        durationSeconds = 0;
        calorie = 0;
        gpsDistance = 0;
        pausedDuration = 0;
        lastTrackPoint = null;
        segmentStartTime = 0;

        // 最后一段与前一段相同时去掉最后一段
        int pathSize = pathSegments.size();
        if (pathSize > 2) {
            if (pathSegments.get(pathSize - 1).equals(pathSegments.get(pathSize - 2))) {
                pathSegments.remove(pathSize - 1);
            }
        }
        // The detail model, track and last position go through SHUAApplication statics rather than
        // the intent, and must be set before the result activity starts.
        SHUAApplication.setSportDetailInfo(sportDetailInfo);
        SHUAApplication.setLatLngGroups(pathSegments);
        SHUAApplication.setLastPosition(currentLatLng);
        startActivity(intent);

        finish();
    }

    /**
     * Writes the string as bytes to the named file in external storage, overwriting it. Errors are
     * only printed, and the stream is closed in finally.
     */
    @Override
    public void writeFile(String filename, String data) {
        FileOutputStream writer = null;
        try {

            File file = new File(Environment.getExternalStorageDirectory(), filename);
            writer = new FileOutputStream(file);
            writer.write(data.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows the message's obj string followed by a comma and what. It keeps only a weak reference
     * to the context.
     */
    static class ToastHandler extends Handler {

        WeakReference<Context> neededToast;

        ToastHandler(Context context) {
            neededToast = new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            Toast.makeText(neededToast.get(), (String) msg.obj + "," + msg.what, Toast.LENGTH_LONG).show();
        }
    }

}
