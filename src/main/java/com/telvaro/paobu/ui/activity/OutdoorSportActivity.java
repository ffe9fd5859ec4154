/*
 * Runs one timed outdoor run, walk or bike session. A three-second countdown starts it, a
 * background task counts the seconds, a location listener builds the route and its GPS distance,
 * and the device step counter fills in distance while GPS is weak. The pieces share state through
 * fields. The static gpsstatus gates both the ticking TimeTask and the location listener.
 * distance, time, rstep and the speed series are read by the once-a-second MsgHandler, which
 * refreshes the screen and triggers voice announcements. Pausing or losing GPS closes the current
 * route segment into latlngList and adds its length to a running total. Stopping either throws
 * away a very short session or draws the whole route, snapshots the map and hands a summary to
 * GpsResultMainActivity from onSnapshotReady.
 */
package com.telvaro.paobu.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.tts.client.SpeechSynthesizer;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solrabex.map.util.Tools;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.GpsResultMainActivity;
import com.telvaro.paobu.PauseOrGoonActy;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.OutdoorRunnData;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.stepModule.StepCounter;
import com.telvaro.types.MstUser;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.util.Logger;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SnapshotReadyCallback so that mBaiduMap.snapshot(this) in stopMoving delivers the
 * captured bitmap to onSnapshotReady. Implements OnClickListener so that the view binder can route
 * all button clicks to one onClick.
 */
public class OutdoorSportActivity extends BaseNoTitleTaskActivity implements View.OnClickListener, BaiduMap.SnapshotReadyCallback {

    /**
     * These are the possible values of the static type field. The code itself compares type with
     * the literals 0, 1 and 2, which match these three constants.
     */
    public static final int MOTO_TYPE = 2;
    public static final int RUN_TYPE = 0;
    public static final int STEP_TYPE = 1;

    /**
     * Holds the fully qualified class name. isTopActivity tests the foreground activity's class
     * name against it.
     */
    private static String TAG = OutdoorSportActivity.class.getName();
    /**
     * Both goal strings are read from preferences in onCreate and joined into the goal label. When
     * the first one is empty, a default goal text is shown instead.
     */
    private String strGoalSecond = "";
    private String strGoalThird = "";

    TextView bottomNum;
    FrameLayout flNum;
    TextView music;
    TextView setting;
    TextView tvMapIcon;
    TextView midNum;
    TextView midIcon;
    TextView midUnit;
    TextView tvDisdis;
    TextView tvTime;
    TextView tvSpd1;
    TextView tvNotice1;
    TextView tvStep;
    TextView tvSpeed2;
    TextView tvCal;
    TextView tvNotice2;
    TextView tvSw;
    TextView tvSwDrawable;
    TextView tvSwTitle;
    LinearLayout bottomRunning;
    TextView tvLock;
    TextView tvPause;
    TextView tvStop;
    TextView tvRunningGpsTips;
    RelativeLayout llUnlock;
    TextView tvIndoorlock;
    LinearLayout llLock;
    LinearLayout llDatas;
    LinearLayout llStart;
    FrameLayout flBoard;
    TextView windowTileText;
    MapView bmapView;
    ImageView ivPosition;
    ImageView ivClose;
    LinearLayout llMapview;
    TextView tvOutdoorGps;
    ImageView ivSingleOne;
    ImageView ivSingleTwo;
    ImageView ivSingleThree;

    /**
     * Stays true until a segment's first accurate fix is accepted. It is set back to true on
     * pause, on resume and when GPS becomes weak, so the next good fix opens a new segment and
     * recenters the map.
     */
    private boolean isFirstLoc = true;
    /**
     * Once this is set, the location listener ignores every fix. It is set when a valid session is
     * being ended.
     */
    private boolean isEnding = false;
    /**
     * Holds the step counter reading taken when the countdown finishes. It is the baseline for
     * rstep.
     */
    private long startStep = 0;
    /**
     * Holds the steps counted in this session, with steps taken while paused removed. MsgHandler
     * recomputes it every second.
     */
    private long rstep = 0;
    private int stp = 0;
    /**
     * Sets the estimated stride as a fraction of body height: userHeight * stepFloat centimetres
     * per step. For a height of 170 cm that gives 85 cm per step.
     */
    private float stepFloat = 0.5f;

    public static Bitmap gbitmap = null;

    /**
     * Holds pause records (type 3) and resume records (type 4), each carrying the step counter
     * reading at that moment. getPauseSteps and getRestartSteps sum the readings by type.
     */
    private List<OutdoorRunnData> outdoorRunnDataList = new ArrayList<>();

    protected static MapStatusUpdate msUpdate = null;
    private BaiduMap mBaiduMap;
    Polyline mPolyline;
    private static PolylineOptions polyline = null;
    private static Overlay overlay = null;
    protected static OverlayOptions overlayOptions = null;
    private BitmapDescriptor startBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
    private BitmapDescriptor endBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_end);
    private BitmapDescriptor realtimeBitmap = BitmapDescriptorFactory.fromResource(R.drawable.new_member_planpoint);

    private LocationClient locationClient;
    protected RefreshThread refreshThread = null;
    /**
     * Sets the number of seconds RefreshThread sleeps between wake-ups.
     */
    private int gatherInterval = 2;
    private TrackUploadHandler mHandler = null;

    /**
     * Holds the countdown value shown in bottomNum. It goes back to 3 when it reaches 0, so a
     * later startDTime counts down from three again.
     */
    private int dTime = 3;
    private DisplayMetrics dm;
    /**
     * A static field that must be set before the activity is created. onCreate uses it to pick the
     * title, and calcKll and the step logic branch on it.
     */
    public static int type = 0;
    /**
     * volatile because TimeTask increments it on a background thread while the main thread reads
     * and resets it.
     */
    public volatile int time = 0;
    /**
     * Holds the total distance in metres, rebuilt by showDistance from the GPS totals and the
     * step-estimated totals.
     */
    public double distance = 0;
    public double gpsDistance = 0;
    public double stepDistance = 0;
    public double kll = 0;
    long lastRunTime = 0;
    long lastPauseTime = 0;
    /**
     * Holds the total paused time in whole seconds. It is added to when a pause ends, either by
     * resuming or by confirming the stop.
     */
    long longPauseTime = 0;

    MsgHandler msgHandler;
    Handler handler = new Handler();

    /**
     * Speed samples at three resolutions: one per second, one per minute and one per hour.
     * MsgHandler moves samples from the finer list into the coarser one, and onMapScreenShot picks
     * points from them for the result chart.
     */
    private ArrayList<RunningData> mSecList = new ArrayList<>();
    private ArrayList<RunningData> mMinList = new ArrayList<>();
    private ArrayList<RunningData> mHouList = new ArrayList<>();
    /**
     * mlastLatLng is the last accepted fix; the jump filter measures from it and ivPosition
     * recenters on it. mlastAddLatLng is set only when a fix is appended after a segment's first
     * point, and addEndMarker places the end marker there.
     */
    private LatLng mlastLatLng;
    private LatLng mlastAddLatLng;
    /**
     * Holds the closed route segments. A segment is kept only if it has more than two points, and
     * only kept segments are drawn as polylines.
     */
    private List<List<LatLng>> latlngList = new ArrayList<>();
    private boolean isStart = false;
    private double userHeight = 0;
    private double userWeight = 0;

    MstUser user;

    TimeTask timetask;
    /**
     * Shared with the TimeTask thread, hence static and volatile. Its values are 0 stopped, 1
     * running, 2 paused and 3 counting down. Only 1 lets time advance and lets fixes extend the
     * route.
     */
    static volatile int gpsstatus = 0;
    final static int runningstatus = 1;
    final static int stopstatus = 0;
    final static int pausestatus = 2;
    final static int prestartstatus = 3;

    /**
     * -1 means no first tap on tvIndoorlock is waiting for its second tap.
     */
    long lockTime = -1;

    /**
     * Makes sure the start marker is added once, on the first accurate fix of the whole session,
     * and not again on later segments.
     */
    private boolean neverLocation = true;
    /**
     * gpsDistanceList holds the lengths of closed GPS segments. stepDistanceList holds the
     * step-estimated lengths of stretches with weak GPS. calDistance sums each list into
     * totalGpsDistance and totalStepDistance.
     */
    private List<Double> gpsDistanceList = new ArrayList<>();
    private List<Double> stepDistanceList = new ArrayList<>();
    private List<LatLng> gpsSignalList = new ArrayList<>();
    private List<BDLocation> bdLocationList = new ArrayList<>();

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        Log.e("outdoorSportActivity", "onstop调用");
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind must come before
        // initBaiduMap, because initBaiduMap reads bmapView. The location client starts here, but
        // the listener ignores fixes until the countdown sets gpsstatus to running.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_gpsmain);

        ButterKnife.bind(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initBaiduMap();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams winParams = getWindow().getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            setMiuiStatusBarDarkMode(this, false);
        }

        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        if (type == 0) {
            windowTileText.setText(R.string.running);
        } else if (type == 2) {
            windowTileText.setText(R.string.biking);
        } else if (type == 1) {
            windowTileText.setText(R.string.walking);
        }

        isOPen();
        music.setVisibility(View.GONE);
        // gpsstatus is static and can carry over from an earlier session, so it is reset here.
        // startDTime then sets it to the countdown state.
        gpsstatus = stopstatus;

        setTextType();

        Log.e("test re", "create!!!!!!");
        distance = 0;
        msgHandler = new MsgHandler(this);

        // When the user's height or weight is empty or parses to zero, the defaults of 170 cm and
        // 60 kg are used. The same defaults apply when nobody is logged in. The step and calorie
        // formulas divide by or multiply with these values.
        if (isLogin()) {
            user = ApplicationEx.getInstance().getLogin().getUser();
            if (!StringUtils.isEmpty(user.height)) {
                userHeight = Double.parseDouble(user.height);
                if (userHeight == 0) {
                    userHeight = 170;
                }
            } else {
                userHeight = 170;
            }
            if (!StringUtils.isEmpty(user.weight)) {
                userWeight = Double.parseDouble(user.weight);
                if (userWeight == 0) {
                    userWeight = 60;
                }
            } else {
                userWeight = 60;
            }
        } else {
            userWeight = 60;
            userHeight = 170;

        }

        // Created on the main thread, so the snapshot runnable that stopMoving posts to it runs
        // there.
        mHandler = new TrackUploadHandler(this);
        startRefreshThread(true);

        // The notice dialog is shown only while the needNotice flag is unset. AlertDlg4 writes the
        // flag when its checkbox is ticked.
        if (ApplicationEx.isMIUI) {
            String strNoticeFlag = Tools.dm_read("needNotice", OutdoorSportActivity.this);
            if (strNoticeFlag == null || strNoticeFlag.isEmpty()) {
                AlertDlg4(OutdoorSportActivity.this);
            }
        } else {
            Tools.ignoreBatteryOptimization(OutdoorSportActivity.this);
        }

        // The countdown starts as the last step of setup, once the views, the map, the user values
        // and the handlers are all ready.
        startDTime();

        strGoalSecond = MySharePreferenceUtils.getString(this, "sport_goal_first_str");
        strGoalThird = MySharePreferenceUtils.getString(this, "sport_goal_third_str");

        if (StringUtils.isEmpty(strGoalSecond)) {
            tvDisdis.setText(getText(R.string.str_sport_goal) + "" + getText(R.string.str_normal_sport));
        } else {
            tvDisdis.setText(getText(R.string.str_sport_goal) + "" + strGoalSecond + strGoalThird);
        }


    }

    private void setTextType() {
        // Applies the shared typeface to every numeric readout.
        tvTime.setTypeface(ApplicationEx.typeFace);
        tvSpd1.setTypeface(ApplicationEx.typeFace);
        tvSpeed2.setTypeface(ApplicationEx.typeFace);
        tvCal.setTypeface(ApplicationEx.typeFace);
        midNum.setTypeface(ApplicationEx.typeFace);
        bottomNum.setTypeface(ApplicationEx.typeFace);
        tvStep.setTypeface(ApplicationEx.typeFace);
        tvSw.setTypeface(ApplicationEx.typeFace);

    }

    /**
     * Requests a fix every 1000 ms in high-accuracy mode, with bd09ll coordinates, GPS enabled and
     * the sport purpose. The listener is registered before start so that no early fix is missed.
     */
    private void initBaiduMap() {
        if (mBaiduMap == null) {
            mBaiduMap = bmapView.getMap();
        }
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(mListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setOpenGps(true);
        option.setLocationPurpose(LocationClientOption.BDLocationPurpose.Sport);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * casetypes 1 uses default Gson naming. casetypes 2 writes field names in upper camel case, so
     * a field someValue becomes SomeValue. Any other value returns an empty string.
     */
    private String toJson(Object src, int casetypes) {
        String s = "";
        if (casetypes == 1) {
            s = new Gson().toJson(src);
        } else if (casetypes == 2) {
            Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
            s = gson.toJson(src);
        }


        return s;
    }

    /**
     * The unlock check runs before the lock guard, so while llLock is visible only taps on
     * tvIndoorlock take effect and every other click returns early.
     */
    @Override
    public void onClick(View v) {
        if (v == tvIndoorlock) {
            long newtime = System.currentTimeMillis();

            if (lockTime == -1) {
                lockTime = newtime;
            } else {
                // Two taps within 3000 ms unlock. For example, a tap at 0 s stores the time and a
                // tap at 2.5 s unlocks. A second tap at 4 s only resets lockTime to -1, so the
                // next tap starts a new pair.
                if (newtime - lockTime < 3000) {
                    llLock.setVisibility(View.GONE);
                    llUnlock.setVisibility(View.VISIBLE);
                }
                lockTime = -1;
            }
        }
        if (llLock.getVisibility() == View.VISIBLE) {
            return;
        }

        if (v == tvLock) {
            llUnlock.setVisibility(View.GONE);
            llLock.setVisibility(View.VISIBLE);
        } else if (v == tvPause) {

            // tvStop is visible only while paused, so its visibility decides whether this tap
            // pauses or resumes.
            if (tvStop.getVisibility() == View.GONE) {
                // Stops a second pause from adding another pause record and closing the same
                // segment again.
                if (gpsstatus == 2) {
                    return;
                }
                gpsstatus = 2;
                tvStop.setVisibility(View.VISIBLE);
                tvPause.setBackgroundResource(R.drawable.new_icon_btnstart);
                lastPauseTime = System.currentTimeMillis();

                Log.e("stopSteprestart", "" + StepCounter.getTodaySteps(this));
                // Records a pause with the current step counter reading. Paired with the later
                // resume record, it lets rstep leave out steps taken while paused.
                OutdoorRunnData pauseRunnData = new OutdoorRunnData(3, null, time, StepCounter.getTodaySteps(this));

                outdoorRunnDataList.add(pauseRunnData);
                // The segment's length is always added to the total, but its points are kept for
                // drawing only when there are more than two.
                if (gpsSignalList != null && gpsSignalList.size() > 2) {
                    latlngList.add(gpsSignalList);
                }
                gpsDistanceList.add(gpsDistance);
                totalGpsDistance = calDistance(gpsDistanceList);
                gpsDistance = 0;

                // Clearing the current segment and setting isFirstLoc means the first accurate fix
                // after resuming starts a new polyline instead of joining across the pause.
                isFirstLoc = true;
                gpsSignalList = new ArrayList<LatLng>();
            } else {

                continueMoving();

            }
        } else if (v == tvStop) {
            // Stops the clock while the confirmation screen is open. The answer arrives in
            // onActivityResult under request code 101.
            gpsstatus = 2;
            lastPauseTime = System.currentTimeMillis();
            Intent intent = new Intent(this, PauseOrGoonActy.class);
            startActivityForResult(intent, 101);
        } else if (v == tvMapIcon) {
            llMapview.setVisibility(View.VISIBLE);
            flBoard.setVisibility(View.GONE);
        } else if (v == ivClose) {
            llMapview.setVisibility(View.INVISIBLE);
            flBoard.setVisibility(View.VISIBLE);
        } else if (v == ivPosition) {
            if (mlastLatLng != null) {
                reposMap(mlastLatLng);
            }
        } else if (v == setting) {
            Intent intent = new Intent(this, BranchActivity.class);
            intent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
            startActivity(intent);
        }
    }

    /**
     * Counts down 3, 2, 1 with one animated number per second, and starts the session when the
     * count reaches 0. The runnable posts itself again each second until then. Running starts
     * about 3 seconds after the call.
     */
    private void startDTime() {
        isStart = true;
        gpsstatus = prestartstatus;
        flNum.setVisibility(View.VISIBLE);
        llDatas.setVisibility(View.GONE);

        bottomNum.setText(dTime + "");
        bottomNum.clearAnimation();
        bottomNum.startAnimation(Tools.createScaleAni(2f, 2f, 1f, 1f, 0, 300));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dTime -= 1;
                if (dTime == 0) {
                    dTime = 3;

                    flNum.setVisibility(View.GONE);
                    llDatas.setVisibility(View.VISIBLE);

                    gpsstatus = runningstatus;
                    // The step baseline is taken at the moment running begins, so steps taken
                    // during the countdown are not counted.
                    startStep = StepCounter.getTodaySteps(OutdoorSportActivity.this);

                    lastRunTime = System.currentTimeMillis();
                    // A new TimeTask is started each time, since an AsyncTask can run only once.
                    timetask = new TimeTask();
                    timetask.execute("");
                } else {
                    bottomNum.setText(dTime + "");
                    bottomNum.clearAnimation();
                    bottomNum.startAnimation(Tools.createScaleAni(2f, 2f, 1f, 1f, 0, 300));
                    handler.postDelayed(this, 1000);

                }
            }
        }, 1000);
    }

    @Override
    public void onSnapshotReady(Bitmap snapshot) {
        onMapScreenShot(snapshot);
    }

    /**
     * Saves the snapshot as a JPEG at quality 50 in the external storage root, named paobu_
     * followed by the end time as yyyyMMddHHmmss. It then builds the summary, resets the session
     * fields and opens the result screen. The summary is built even when the file cannot be
     * opened.
     */
    public void onMapScreenShot(Bitmap bitmap) {
        final String endtime = String.valueOf(System.currentTimeMillis());
        Logger.v("====onMapScreenShot==");
        gbitmap = bitmap;
        SimpleDateFormat formater = new SimpleDateFormat("yyyyMMddHHmmss");
        if (gbitmap != null) {
            String b = formater.format(new Date(Long.valueOf(endtime)));
            String file = "/paobu_" + b + ".jpeg";
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(Environment.getExternalStorageDirectory() + file);
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            }
            if (out != null) {
                gbitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                try {
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        // Sample five evenly spaced points from the coarsest filled series, plus the latest second
        ArrayList<RunningData> abclist = new ArrayList<>();
        if (mHouList.size() > 0) {
            // s is the list size divided by 5, and the picks are at indices s-1, 2s-1 and so on up
            // to 5s-1. For a minute list of 12 samples, s is 2 and the picks are indices 1, 3, 5,
            // 7 and 9.
            int s = mHouList.size() / 5;
            for (int i = 0; i < 5; i++) {
                abclist.add(mHouList.get((i + 1) * s - 1));

            }
            if (mSecList.size() > 0) {
                abclist.add(mSecList.get(mSecList.size() - 1));
            }

        } else if (mMinList.size() > 0) {
            int s = mMinList.size() / 5;
            for (int i = 0; i < 5; i++) {
                abclist.add(mMinList.get((i + 1) * s - 1));
            }
            if (mSecList.size() > 0) {
                abclist.add(mSecList.get(mSecList.size() - 1));
            }
        } else if (mSecList.size() > 0) {
            int s = mSecList.size() / 5;
            for (int i = 0; i < 5; i++) {
                abclist.add(mSecList.get((i + 1) * s - 1));
            }
            // The newest second sample is appended only when it was not already the fifth pick.
            // With 47 samples, s is 9 and the fifth pick is index 44, so index 46 is added. With
            // 45 samples, the fifth pick is index 44, which is the last one, so nothing is added.
            if (!(mSecList.size() - 1 == s * 5 - 1)) {
                abclist.add(mSecList.get(mSecList.size() - 1));
            }

        }

        // This local copy shadows the static type and is the value the lambda below captures.
        int type = OutdoorSportActivity.type;
        Intent intent = new Intent(OutdoorSportActivity.this, GpsResultMainActivity.class);
        intent.putExtra("sportType", type);
        intent.putExtra("data", abclist);
        intent.putExtra("endtm", endtime);
        intent.putExtra("TIMES", time);
        intent.putExtra("DISTANCE", distance);
        kll = calcKll();
        Logger.v("setintent==" + kll);
        intent.putExtra("KLL", kll);

        // Estimates steps from distance in centimetres divided by the stride. For 2000 m at 170 cm
        // height: 200000 / 170 / 0.5 gives 2352 steps.
        stp = (int) (distance * 100 / userHeight / (double) stepFloat);
        double dspt = 0;

        if (distance > 0) {
            // Gives the pace in minutes per kilometre. For 600 s over 2000 m: 600000 / 2000 / 60 =
            // 5.0.
            dspt = (time * 1000.0) / (distance) / 60.0;

        }


        if (rstep < 0) {
            rstep = 0;
        }

        // Biking always reports the counted steps. Walking and running use the counted steps only
        // when they fit the distance, at under 1.5 m per step (and over 0.5 m, except when walking
        // counts more steps than the estimate). For example, 2000 m with 2500 counted steps is 0.8
        // m per step, so 2500 is used. With 1000 counted steps it would be 2.0 m per step, so the
        // estimate is kept.
        if (type == 2) {
            stp = (int) rstep;
        } else if (type == 1) {
            if (rstep > stp && distance / (double) rstep < 1.5) {
                stp = (int) rstep;
            } else if (rstep > 0 && distance / (double) rstep < 1.5 && distance / (double) rstep > 0.5) {
                stp = (int) rstep;
            }

        } else {
            if (rstep > 0 && (distance / (double) rstep) < 1.5 && distance / (double) rstep > 0.5) {
                stp = (int) rstep;
            }
        }

        // The final announcement is built on the UI thread from distance and calories rounded to
        // two decimals. The biking call passes an empty steps argument.
        runOnUiThread(() -> {
            String s = StringFormatters.format2dot(distance / 1000.0);
            String k = StringFormatters.format2dot(kll);
            String oPS = tvSpd1.getText().toString();
            if (type == 2) {
                OutdoorSportActivity.this.startBroadCast(true, time, Double.parseDouble(s), Double.parseDouble(k), "", "", oPS, "", "");
            } else {
                OutdoorSportActivity.this.startBroadCast(true, time, Double.parseDouble(s), Double.parseDouble(k), "", "", oPS, stp + "", "");

            }
        });

        // Steps per minute, computed in integer arithmetic. For 2352 steps over 600 s: 141120 /
        // 600 = 235.
        int sp = stp * 60 / time;

        int endStp = StepCounter.getTodaySteps(OutdoorSportActivity.this);
        Log.e("最后步数", "结束步数" + endStp + "===开始步数" + startStep + "==实际步数" + rstep + "==计算步数" + (int) (distance * 100 / userHeight / (double) stepFloat) + "-" + getRestartSteps() + "===" + getPauseSteps());

        intent.putExtra("STEP", stp + "");
        // Average speed in km/h. For 2000 m over 600 s: 2000 * 3600 / 1000 / 600 = 12.00.
        intent.putExtra("SPEED", StringFormatters.format2dot(distance * 60.0 * 60.0 / 1000.0 / time));
        intent.putExtra("SP", sp + "");
        intent.putExtra("SPD2", StringFormatters.format2dot(dspt) + "");
        // Average stride in centimetres. For 2000 m and 2352 steps: 200000 / 2352 = 85. The check
        // on stp keeps a zero step count out of the division.
        if (stp != 0)
            intent.putExtra("SW", ((int) distance) * 100 / stp + "");
        else
            intent.putExtra("SW", "0");
        // isEnding stops the listener from extending the route. The counters are cleared before
        // finish so that a later read does not see this session's values.
        isEnding = true;
        time = 0;

        kll = 0;
        distance = 0;
        longPauseTime = 0;
        mlastLatLng = null;
        lastRunTime = 0;
        startActivity(intent);
        mBaiduMap.clear();

        resetOverlay();

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.v("onActivityResult....");
        if (requestCode == 101) {
            Logger.v(".........101");
            if (data != null) {
                Bundle bundle = data.getExtras();
                int pauseOrGoon = bundle.getInt("PAUSEOROVER");
                Logger.v("pauseOrGoon==" + pauseOrGoon);
                if (pauseOrGoon == 0) {
                    longPauseTime += (System.currentTimeMillis() - lastPauseTime) / 1000;
                    stopMoving();
                } else {
                    continueMoving();
                }
            }else{
                continueMoving();
            }
        }
    }

    /**
     * Does nothing if the session is already running. Otherwise it records a resume with the
     * current step reading, adds the time since lastPauseTime to longPauseTime and switches the
     * buttons back.
     */
    private void continueMoving() {
        if (gpsstatus == runningstatus) {
            return;
        }
        isFirstLoc = true;
        gpsstatus = runningstatus;
        Log.e("restartStep", "" + StepCounter.getTodaySteps(this));
        OutdoorRunnData pauseRunnData = new OutdoorRunnData(4, null, time, StepCounter.getTodaySteps(this));

        outdoorRunnDataList.add(pauseRunnData);
        longPauseTime += (System.currentTimeMillis() - lastPauseTime) / 1000;
        tvStop.setVisibility(View.GONE);
        tvPause.setBackgroundResource(R.drawable.new_icon_btnoutstop);

        // Refreshes the cached sums, which now include this resume record.
        restartSteps = getRestartSteps();
        pauseSteps = getPauseSteps();
    }

    /**
     * Ends the session. A very short one is thrown away and the activity closes. Otherwise the
     * whole route is drawn, the map is fitted to it and a snapshot is scheduled, and the snapshot
     * callback then opens the result screen.
     */
    private void stopMoving() {
        gpsstatus = stopstatus;
        if (overlay != null) {
            overlayOptions = null;
            overlay.remove();
        }
        tvStop.setVisibility(View.GONE);
        tvPause.setBackgroundResource(R.drawable.new_icon_btnoutstop);
        // Sessions under 10 m or under 15 s are discarded: a notice is shown, the state is cleared
        // and no result screen opens.
        if (distance < 10.0 || time < 15) {
            Toast.makeText(this, R.string.notice_outdoorsignless, Toast.LENGTH_SHORT).show();
            time = 0;
            tvTime.setText(StringFormatters.formatTime(time));
            tvStop.setVisibility(View.GONE);

            time = 0;
            kll = 0;
            distance = 0;
            longPauseTime = 0;
            mlastLatLng = null;
            mlastAddLatLng = null;
            lastRunTime = 0;
            latlngList.clear();
            mBaiduMap.clear();
            resetOverlay();
            if (timetask != null) {
                // onCancelled is called directly because it is what sets isrun to false.
                // cancel(true) alone does not change isrun, and the loop checks only that flag.
                timetask.onCancelled();
                timetask.cancel(true);
            }

            finish();

        } else {
            isEnding = true;

            Logger.v("...................onclick start btn...");
            gbitmap = null;
            Toast.makeText(this, R.string.notice_stoptrack, Toast.LENGTH_SHORT).show();
            mBaiduMap.clear();

            // The current segment is closed first, so the bounds and the drawn polylines include
            // it.
            if (gpsSignalList != null && gpsSignalList.size() > 2) {
                latlngList.add(gpsSignalList);
            }

            // The bounds cover every point of every kept segment, with padding so the route is not
            // drawn at the screen edges.
            msUpdate = MapStatusUpdateFactory.newLatLngBounds(getBounds(latlngList), 100, 100, 200, 350);
            if (latlngList != null) {
                if (latlngList.size() != 0) {
                    for (List<LatLng> gpsSignalList1 : latlngList) {
                        if (gpsSignalList1 != null) {
                            if (gpsSignalList1.size() >= 2) {
                                PolylineOptions options = new PolylineOptions().width(13).color(Color.parseColor("#2a90a6")).points(gpsSignalList1);
                                mPolyline = (Polyline) mBaiduMap.addOverlay(options);
                            }
                        }
                    }
                    mBaiduMap.setMapStatus(msUpdate);
                    addStartMarker();
                }
            }

            addEndMarker();

            if (timetask != null) {
                timetask.onCancelled();
                timetask.cancel(true);
            }

            // The snapshot is taken 500 ms later on the main thread, which gives the map time to
            // apply the new status and overlays. The map delivers the result to onSnapshotReady.
            mHandler.postDelayed(() -> {
                mBaiduMap.snapshot(OutdoorSportActivity.this);
            }, 500);

        }
    }

    /**
     * Includes every point of every segment. A null list yields the builder's result with no
     * points added.
     */
    private LatLngBounds getBounds(List<List<LatLng>> polylines) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (polylines == null)
            return builder.build();
        for (List<LatLng> list : polylines) {
            for (int i = 0; i < list.size(); i++) {
                builder.include(list.get(i));
            }
        }
        return builder.build();
    }

    /**
     * These map objects are static, so clearing them keeps the next instance from seeing this
     * session's marker or options.
     */
    private void resetOverlay() {
        overlayOptions = null;
        polyline = null;
        overlay = null;
    }

    @Override
    protected void onResume() {
        bmapView.onResume();
        super.onResume();
        // isStart is set by startDTime, so the start announcement plays once, on the first resume
        // after the countdown begins.
        initBroadPara();
        if (isStart) {
            runingStartVoice();
            isStart = false;
        }
    }

    @Override
    protected void onPause() {
        bmapView.onPause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The counting loop is stopped first, then the refresh thread and the location client. The
        // marker bitmaps are released before the map view is destroyed.
        if (timetask != null) {
            timetask.onCancelled();
            timetask.cancel(true);
        }


        startRefreshThread(false);
        gpsstatus = stopstatus;
        if (locationClient != null) {
            locationClient.stop();
        }
        if (endBitmap != null)
            endBitmap.recycle();
        if (startBitmap != null)
            startBitmap.recycle();
        if (realtimeBitmap != null)
            realtimeBitmap.recycle();
        if (bmapView != null) {
            bmapView.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * Counts session seconds on a background thread. While gpsstatus is running, each pass adds 1
     * to time, sends one empty message to msgHandler and sleeps one second. The loop ends only
     * when isrun becomes false.
     */
    private class TimeTask extends AsyncTask<String, Integer, String> {
        volatile boolean isrun = true;
        boolean old = true;

        @Override
        protected void onPostExecute(final String result) {
            Log.e("para", result);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(final String... params) {
            while (isrun) {
                if (gpsstatus == runningstatus) {
                    time += 1;
                    Log.e("test", time + "");
                    Message msg = msgHandler.obtainMessage();



                    msgHandler.sendMessage(msg);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            return "";
        }

        @Override
        protected void onProgressUpdate(final Integer... values) {
        }

        @Override
        protected void onCancelled() {
            // Called explicitly by the stop paths as well as by the framework, because this flag
            // is what ends the loop in doInBackground.
            isrun = false;
        }
    }

    /**
     * Holds the last distance, in kilometres, that was announced. The same value is not announced
     * twice.
     */
    private double nowDistance = 0;

    /**
     * Created in onCreate on the main thread, so it handles each tick there and can update views.
     * Each message refreshes the readouts, adds a speed sample and may trigger an announcement.
     */
    class MsgHandler extends Handler {

        WeakReference<OutdoorSportActivity> mActivity;

        MsgHandler(OutdoorSportActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            OutdoorSportActivity theActivity = mActivity.get();
            tvTime.setText(StringFormatters.formatTime(time));
            kll = theActivity.calcKll();
            Logger.v("...kll===" + kll);
            tvCal.setText(StringFormatters.format2dot(kll));
            // Biking always shows the distance. Walking and running show it only once more than 5
            // steps are counted.
            if(type!=2) {
                if(rstep>5) {
                    midNum.setText(StringFormatters.format2dot(distance / 1000));
                }
            }else{
                midNum.setText(StringFormatters.format2dot(distance / 1000));
            }
            Log.e("" + tvTime.getText(), "running!!!!!!");

            if (distance > 0) {

                double dspt = (time * 1000.0) / (distance) / 60.0;
                tvSpeed2.setText(StringFormatters.formatDSpeedTime(dspt));
            } else {
                tvSpeed2.setText("00'00''");
            }
            if (time > 0 && distance >= 10.0) {
                tvSpd1.setText(StringFormatters.format2dot(distance * 3600.0 / 1000 / time));
            } else {
                tvSpd1.setText("0.00");
            }

            int ds = (int) (distance * 100 / userHeight / (double) stepFloat);
            // Counted steps are the counter reading minus the start baseline minus the steps taken
            // while paused (resume readings minus pause readings). Example: start 1000, paused at
            // 1500, resumed at 1600, now 2000 gives 2000 - 1000 - 100 = 900.
            rstep = StepCounter.getTodaySteps(OutdoorSportActivity.this) - startStep-(getRestartSteps()-getPauseSteps());

            // Counted steps replace the estimate when they imply under 1.5 m per step.
            if (rstep > 0 && (distance / (double) rstep) < 1.5 ) {
                ds = (int) rstep;
            }

            tvSw.setText(ds + "");
            float sp = 0;
            if (time > 0) {
                // The integer expression is computed before it is stored in the float, so 235.2
                // steps per minute becomes 235.
                sp = ds * 60 / time;
            }
            RunningData run = new RunningData();
            if (time == 0) {
                run.value = 0;
            } else {
                run.value = sp;
            }
            run.xrow = time;
            // A sample is added only when time has moved on since the last one, so the series
            // holds at most one sample per second value.
            if (mSecList.size() > 0 && mSecList.get(mSecList.size() - 1).xrow != time) {
                mSecList.add(run);
            } else if (mSecList.size() == 0) {
                mSecList.add(run);
            }
            // Roll every 300 samples up into five averaged-interval samples of the next coarser series
            if (mSecList.size() == 300) {
                for (int i = 0; i < 5; i++) {
                    // Takes the sample at i*60+30 from each block of 60, that is indices 30, 90,
                    // 150, 210 and 270. Each coarser sample is therefore the middle reading of its
                    // block, not an average.
                    mMinList.add(mSecList.get(i * 60 + 30));

                }
                mSecList.clear();
            }
            // The same roll-up one level higher: each hour sample is the middle minute sample of a
            // block of 60.
            if (mMinList.size() == 300) {
                for (int i = 0; i < 5; i++) {
                    mHouList.add(mMinList.get(i * 60 + 30));
                }
                mMinList.clear();
            }


            // The distance is rounded to two decimals in kilometres before startBroadCast receives
            // it, so the announcement checks compare rounded values.
            String s = StringFormatters.format2dot(distance / 1000);
            String k = StringFormatters.format2dot(OutdoorSportActivity.this.calcKll());
            String oPS = tvSpd1.getText().toString();
            startBroadCast(time, Double.parseDouble(s), Double.parseDouble(k), oPS);

        }

    }

    /**
     * Holds the context weakly. A message would show a long toast of obj and what. stopMoving uses
     * it only to post the delayed snapshot.
     */
    static class TrackUploadHandler extends Handler {
        WeakReference<Context> trackUpload;

        TrackUploadHandler(Context context) {
            trackUpload = new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            Toast.makeText(trackUpload.get(), (String) msg.obj + "," + msg.what, Toast.LENGTH_LONG).show();
            switch (msg.what) {
            }
        }
    }

    /**
     * Wakes every gatherInterval seconds until refresh becomes false. It then quits the looper it
     * prepared and returns.
     */
    protected class RefreshThread extends Thread {
        protected volatile boolean refresh = true;

        @Override
        public void run() {
            Looper.prepare();
            while (refresh) {
                if (isEnding)
                {
                }
                try {
                    Thread.sleep(gatherInterval * 1000);
                } catch (InterruptedException e) {
                    System.out.println("线程休眠失败");
                }
            }
            Looper.myLooper().quit();
            Looper.loop();
        }
    }


    /**
     * Passing true creates the thread if needed and starts it if it is not alive. Passing false
     * sets refresh to false and drops the reference, and the thread ends after its current sleep.
     */
    protected void startRefreshThread(boolean isMoving) {
        if (refreshThread == null) {
            refreshThread = new RefreshThread();
        }
        refreshThread.refresh = isMoving;
        if (refreshThread.refresh) {
            if (!refreshThread.isAlive()) {
                refreshThread.start();
            }
        } else {
            refreshThread = null;
        }
    }

    private int pauseSteps = 0;
    private int restartSteps = 0;

    /**
     * Sums the step readings of the pause records. getRestartSteps minus this value gives the
     * steps taken while paused. With one pause at 1500 and one resume at 1600, that difference is
     * 100.
     */
    private int getPauseSteps() {
        pauseSteps = 0;
        for (OutdoorRunnData runData : outdoorRunnDataList) {
            if (runData.getType() == 3) {
                pauseSteps += runData.getSteps();
            }
        }
        return pauseSteps;
    }

    private int getRestartSteps() {
        restartSteps = 0;
        for (OutdoorRunnData runData : outdoorRunnDataList) {
            if (runData.getType() == 4) {
                restartSteps += runData.getSteps();
            }
        }
        return restartSteps;
    }

    /**
     * Writes content with the platform default charset to a file of that name in the external
     * storage root, replacing any existing file. Errors are printed, not thrown.
     */
    public void saveToSDCard(String filename, String content) {
        FileOutputStream fos = null;
        try {
            File file = new File(Environment.getExternalStorageDirectory(), filename);
            fos = new FileOutputStream(file);
            fos.write(content.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Uses the first point of the first kept segment when there is one, and otherwise the first
     * point of the current segment.
     */
    private void addStartMarker() {
        MarkerOptions options = new MarkerOptions();
        if (latlngList == null || latlngList.size() == 0) {
            options.position(gpsSignalList.get(0));
        } else if (latlngList.get(0).size() > 0) {
            options.position(latlngList.get(0).get(0));
        }
        if (startBitmap == null) {
            startBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
        }
        options.icon(startBitmap);
        mBaiduMap.addOverlay(options);
    }

    /**
     * Adds the end marker only when a point beyond a segment's first has been accepted, so a route
     * with a single fix gets no end marker.
     */
    private void addEndMarker() {
        MarkerOptions endOptions = new MarkerOptions();
        if(mlastAddLatLng!=null) {
            endOptions.position(mlastAddLatLng);

            if (endBitmap == null) {
                endBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_end);
            }
            endOptions.icon(endBitmap);
            mBaiduMap.addOverlay(endOptions);
        }
    }


    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        // Fixes are ignored once the session is ending or while it is not running. The signal bars
        // are updated next. A fix that is not an accurate GPS fix then goes to step-based
        // distance, and an accurate one goes to the route.
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (isEnding)
                return;
            if (gpsstatus != runningstatus) {
                return;
            }
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            LatLng mLatLng = new LatLng(latitude, longitude);

            // On a segment's first fix, the map recenters and the position marker moves even
            // before accuracy is checked.
            if (isFirstLoc) {
                reposMap(mLatLng);
                drawRealtimePoint(mLatLng);
            }
            if (location != null && location.getLocType() == BDLocation.TypeGpsLocation) {

                // Shows signal bars by accuracy radius: under 30 m gives three blue bars, 30 to 64
                // m gives two, and 65 m or more gives one. A fix that is not from GPS greys all
                // three.
                int radius = (int) location.getRadius();
                if (radius < 30) {
                    ivSingleOne.setImageResource(R.drawable.icon_gps_single_blue);
                    ivSingleTwo.setImageResource(R.drawable.icon_gps_single_blue);
                    ivSingleThree.setImageResource(R.drawable.icon_gps_single_blue);
                } else if (radius >= 30 && radius < 65) {
                    ivSingleOne.setImageResource(R.drawable.icon_gps_single_blue);
                    ivSingleTwo.setImageResource(R.drawable.icon_gps_single_blue);
                    ivSingleThree.setImageResource(R.drawable.icon_gps_single_gray);
                } else if (radius >= 65) {
                    ivSingleOne.setImageResource(R.drawable.icon_gps_single_blue);
                    ivSingleTwo.setImageResource(R.drawable.icon_gps_single_gray);
                    ivSingleThree.setImageResource(R.drawable.icon_gps_single_gray);
                }
            } else {
                ivSingleOne.setImageResource(R.drawable.icon_gps_single_gray);
                ivSingleTwo.setImageResource(R.drawable.icon_gps_single_gray);
                ivSingleThree.setImageResource(R.drawable.icon_gps_single_gray);
            }

            // A fix is treated as weak when it is not a GPS fix or its radius is 30 m or more.
            // Biking has no step fallback and just skips weak fixes.
            if (location == null || location.getLocType() != BDLocation.TypeGpsLocation || !(location.getRadius() < 30f)) {
                if (type == 2) {
                    return;
                }
                isGpsLoss = true;
                // changeToStepRecord runs only on the first weak fix of a stretch, which closes
                // the GPS segment and records the step baseline.
                if (isGpsLoss && !isRecordStep) {
                    changeToStepRecord();
                }
                if (isGpsLoss) {
                    // Converts the steps taken since GPS became weak into metres at 0.45 of body
                    // height per step. For 170 cm and 200 steps: 170 * 0.45 * 200 / 100 = 153 m.
                    lossStep = (int) rstep - firstLossStep;
                    stepDistance = (userHeight * 0.45 * lossStep) / 100;
                }

                showDistance();
            } else {
                if (isFirstLoc) {
                    LatLng mGpsLatLng = getMostAccuracyLocation(location);

                    // A first fix coarser than 30 m is not used, so a segment always begins at an
                    // accurate point.
                    if (mGpsLatLng == null) return;

                    isFirstLoc = false;
                    gpsSignalList.add(mGpsLatLng);
                    mlastLatLng = mGpsLatLng;
                    reposMap(mLatLng);

                    bdLocationList.add(location);
                    if (neverLocation) {
                        addStartMarker();
                        neverLocation = false;
                    }
                } else {
                    // Runs on every accurate fix after the first. After the first call
                    // stepDistance is 0, so later calls add zeros and the step total stays the
                    // same.
                    changeToGpsRecord();

                    bdLocationList.add(location);
                    LatLng cur_mLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                    double value = DistanceUtil.getDistance(mlastLatLng, cur_mLatLng);

                    // Moves under 5 m are dropped as jitter, and for walking and running so are
                    // jumps over 50 m. With one fix per second, 50 m is 180 km/h.
                    if (value < 5.0 || (type != 2 && value > 50.0)) {
                        return;
                    }
                    gpsSignalList.add(cur_mLatLng);
                    mlastLatLng = cur_mLatLng;
                    mlastAddLatLng = cur_mLatLng;
                    // Clearing the map removes every overlay, so the start marker, the kept
                    // segments and the current segment are all drawn again.
                    mBaiduMap.clear();

                    addStartMarker();
                    if (latlngList != null) {
                        if (latlngList.size() != 0) {
                            for (List<LatLng> gpsSignalList1 : latlngList) {
                                if (gpsSignalList1 != null) {
                                    if (gpsSignalList1.size() >= 2) {
                                        PolylineOptions options = new PolylineOptions().width(13).color(Color.parseColor("#2a90a6")).points(gpsSignalList1);
                                        mPolyline = (Polyline) mBaiduMap.addOverlay(options);
                                    }
                                }
                            }
                        }
                    }
                    PolylineOptions polylineOptions = new PolylineOptions().width(13).color(Color.parseColor("#2a90a6")).points(gpsSignalList);
                    mPolyline = (Polyline) mBaiduMap.addOverlay(polylineOptions);
                    // Recomputed over the whole current segment on each accepted fix, not added to
                    // incrementally.
                    gpsDistance = queryDistance(gpsSignalList);
                    showDistance();
                }
            }

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    };

    /**
     * firstLossStep is the rstep value when GPS became weak. lossStep is the number of steps since
     * then. isRecordStep shows that step-based recording is active.
     */
    private int firstLossStep = 0;
    private boolean isRecordStep = false;
    private int lossStep = 0;
    private boolean isGpsLoss = false;

    /**
     * Moves the current stretch's step estimate into the step total, resets it to zero and shows
     * the good-signal tip.
     */
    private void changeToGpsRecord() {
        isGpsLoss = false;
        isRecordStep = false;
        stepDistanceList.add(stepDistance);
        totalStepDistance = calDistance(stepDistanceList);
        stepDistance = 0;
        tvRunningGpsTips.setText("GPS信号良好，正在使用定位信息记录");
        tvRunningGpsTips.setTextColor(getResources().getColor(R.color.video_progress_indicator_end));
    }

    /**
     * Closes the current GPS segment in the same way as a pause, and takes the step count at which
     * step-based distance begins.
     */
    private void changeToStepRecord() {
        if (gpsSignalList != null && gpsSignalList.size() > 2) {
            latlngList.add(gpsSignalList);
        }
        gpsDistanceList.add(gpsDistance);
        totalGpsDistance = calDistance(gpsDistanceList);
        gpsDistance = 0;
        firstLossStep = (int) rstep;
        isRecordStep = true;
        isFirstLoc = true;
        gpsSignalList = new ArrayList<LatLng>();
    }

    private double calDistance(List<Double> distanceList) {
        // An empty list or null gives 0.
        if (distanceList == null || distanceList.size() == 0) return 0;
        double totalDistance = 0;
        for (double distance : distanceList) {
            totalDistance += distance;
        }
        return totalDistance;
    }

    private double totalGpsDistance;
    private double totalStepDistance;

    private void showDistance() {
        // Distance is rebuilt from four parts: closed GPS segments, closed step stretches, the
        // open GPS segment and the open step stretch. For example, 1200 + 150 + 80 + 20 = 1450 m.
        // The readout is refreshed here only above 100 m.
        distance = totalGpsDistance + totalStepDistance + gpsDistance + stepDistance;
        if (distance > 100) {
            midNum.setText(StringFormatters.format2dot(distance / 1000));
        }
    }

    private LatLng getMostAccuracyLocation(BDLocation mbdLocation) {
        // Always starts a new segment list, even when the fix is then rejected. Fixes with a
        // radius over 30 m return null.
        gpsSignalList = new ArrayList<>();

        Log.e(TAG, "定位精度" + mbdLocation.getRadius());
        if (mbdLocation.getRadius() > 30) {
            return null;
        }
        return new LatLng(mbdLocation.getLatitude(), mbdLocation.getLongitude());
    }

    /**
     * True when the foreground task's top activity class name contains the full name of this
     * class.
     */
    private boolean isTopActivity() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        if (cn.getClassName().contains(TAG)) {
            return true;
        }
        return false;
    }

    long lastScreenOff = -1;

    /**
     * The first check that finds the screen off records the time and still reports on. Later
     * checks return the power manager's own value, and returning on the screen clears the recorded
     * time.
     */
    private boolean isScreenOn() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = pm.isScreenOn();

        if (!isScreenOn) {
            if (lastScreenOff == -1) {
                lastScreenOff = System.currentTimeMillis();
                isScreenOn = true;
            } else if ((System.currentTimeMillis() - lastScreenOff) > 60000) {
                isScreenOn = false;
            }
        } else {
            lastScreenOff = -1;
        }

        return isScreenOn;
    }

    private double queryDistance(List<LatLng> mLatLngs) {
        // Fewer than two points have no length. Otherwise the distances between consecutive points
        // are summed.
        if (mLatLngs.size() < 2) {
            return 0;
        }

        double distance = 0;

        for (int index = 1; index < mLatLngs.size(); index++) {
            distance += DistanceUtil.getDistance(mLatLngs.get(index - 1), mLatLngs.get(index));
        }

        return distance;
    }

    /**
     * Removes the previous position marker before adding the new one, so only one is on the map.
     * The marker is centred on the point and drawn above the route.
     */
    private void drawRealtimePoint(LatLng vertexPoint) {
        if (vertexPoint == null) {
            return;
        }

        if (overlay != null) {
            overlay.remove();
        }
        msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(vertexPoint).zoom(16).build());
        if (realtimeBitmap == null) {
            realtimeBitmap = BitmapDescriptorFactory.fromResource(R.drawable.new_member_planpoint);
        }
        overlayOptions = new MarkerOptions().position(vertexPoint).icon(realtimeBitmap).zIndex(9).anchor(0.5f, 0.5f).draggable(false);
        overlay = mBaiduMap.addOverlay(overlayOptions);
    }

    /**
     * Centres the map on the point at zoom level 16.
     */
    private void reposMap(LatLng vertexPoint) {


        msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(vertexPoint).zoom(16).build());
        if (msUpdate != null) {
            mBaiduMap.setMapStatus(msUpdate);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is refused in every state except stopped, including during the countdown and
            // while paused.
            if (gpsstatus != 0) {
                Toast.makeText(this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
                return true;
            }
            time = 0;

            kll = 0;
            distance = 0;
            longPauseTime = 0;
            mlastLatLng = null;
            mlastAddLatLng = null;
            lastRunTime = 0;

            mBaiduMap.clear();

            resetOverlay();
            if (timetask != null) {
                timetask.onCancelled();
                timetask.cancel(true);
            }
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Speaks only when broadcasting is on and a speech controller exists. Type 1 speaks at
     * distance multiples, checked by StringUtils.remainder, and nowDistance stops the same
     * kilometre value from being spoken twice. Type 2 speaks at time multiples. Any other type
     * speaks the last stored content.
     */
    protected void startBroadCast(int time, double distance, double calo, String speed) {
        if (voiceBroadIsOpen) {
            if (ttsController != null) {
                double broad = Double.parseDouble(StringUtils.getBroadRate(strbroadRate));
                if (broadType == 1) {
                    if (nowDistance == distance) {
                        return;
                    }
                    // For distance mode, the interval is taken from strbroadRate with its last two
                    // characters removed, replacing the value parsed above.
                    broad = Double.parseDouble(strbroadRate.substring(0, strbroadRate.length() - 2));
                    if (distance > 0) {
                        if (StringUtils.remainder(distance, broad)) {
                            nowDistance = distance;
                            strBroadContent = getText(R.string.str_broad_have_sport).toString() + distance + getText(R.string.str_broad_kilometer) + getBroadContent(time, distance, calo, speed);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                if (broadType == 2) {
                    if (time <= 0) {
                        return;
                    }
                    // Speaks when the elapsed seconds are an exact multiple of the interval in
                    // minutes. With an interval of 5, that is at 300 s, 600 s and so on.
                    if ((double) time % (broad * 60) == 0) {
                        strBroadContent = getText(R.string.str_broad_have_sport).toString() + StringUtils.formatSeconds(this, time, 4) + getBroadContent(time, distance, calo, speed);
                    } else {
                        return;
                    }
                }

                Map<String, String> params = new HashMap<>();
                // Speech speed is set to 5 before each utterance.
                params.put(SpeechSynthesizer.PARAM_SPEED, "5");

                ttsController.setParams(params);
                ttsController.speak(strBroadContent);
            }
        }
    }

    /**
     * Each selected item is added with a leading comma. Elapsed time is left out in time mode and
     * distance is left out in distance mode, because the opening phrase already says it.
     */
    protected String getBroadContent(int time, double distance, double calo, String speed) {
        String strBroadContent = "";
        List<String> listContent = new ArrayList<>();
        if (broadUsedTime && broadType != 2) {
            listContent.add(getText(R.string.str_broad_use_time) + StringUtils.formatSeconds(this, time, 4));
        }
        if (broadDistance && broadType != 1) {
            listContent.add(getText(R.string.str_broad_distance) + String.valueOf(distance) + getText(R.string.str_broad_kilometer));
        }
        if (broadCal) {
            listContent.add(getText(R.string.str_broad_consume).toString() + calo + getText(R.string.str_broad_calories));
        }
        if (broadSpeed && !StringUtils.isEmpty(speed)) {
            listContent.add(getText(R.string.str_broad_speed) + speed + getText(R.string.str_broad_speed_unit));
        }

        for (int i = 0; i < listContent.size(); i++) {
            strBroadContent = strBroadContent + "," + listContent.get(i);
        }
        return strBroadContent;
    }

    /**
     * Calories are weight in kg times distance in km times a factor: 1.0 for running, 0.33 for
     * walking and 0.25 for biking. For 60 kg over 5000 m running that is 300. Under 10 m the
     * result is 0.
     */
    private double calcKll() {
        double ks = 1.0;
        int type = OutdoorSportActivity.type;
        if (type == 1) {
            ks = 0.33;
        } else if (type == 2) {
            ks = 0.25;
        }

        if (distance < 10) {
            return 0;
        }
        return (userWeight * (distance / 1000) * ks);
    }

    /**
     * Shows a long notice when the GPS provider is off. Both branches return true, and onCreate
     * does not use the result.
     */
    public boolean isOPen() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (!gps) {
            Toast.makeText(this, R.string.notice_toopengps, Toast.LENGTH_LONG).show();
            return true;
        }
        return true;
    }

    public static boolean checkPermission(Context context, String permission) {
        // Returns true only when the calling process or this app holds the permission.
        int perm = context.checkCallingOrSelfPermission(permission);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    public void openGodMode() {
        // Opens another app's settings screen by explicit component, passing this package's name
        // and label as extras.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
        intent.putExtra("package_name", this.getPackageName());
        intent.putExtra("package_label", getString(R.string.shua));
        this.startActivity(intent);
    }

    /**
     * Builds a dialog that cannot be dismissed with back or an outside touch. Its layout is set
     * after show(), once the window exists. The first button closes it and, if the checkbox is
     * ticked, saves the flag that stops onCreate from showing it again. The second button opens
     * the settings screen through openGodMode.
     */
    public void AlertDlg4(final Activity activity) {
        final AlertDialog dlg = (new AlertDialog.Builder(activity)).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.custom_alert_dlg4);
        final View decorView = window.getDecorView();
        final CheckBox ck1 = (CheckBox) (decorView.findViewById(R.id.ck_1));
        View btn1 = decorView.findViewById(R.id.cad_btn1);
        View btn2 = decorView.findViewById(R.id.cad_btn2);
        btn1.setOnClickListener(v -> {
            dlg.dismiss();
            if (ck1.isChecked()) {
                Tools.dm_write("needNotice", "0", activity);
            }
        });
        btn2.setOnClickListener(v -> OutdoorSportActivity.this.openGodMode());
    }

}
