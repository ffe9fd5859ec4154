/*
 * Runs one outdoor workout session on a map screen: a three-second countdown, then a
 * once-per-second timer that refreshes time, distance, pace, calories and step figures while
 * location fixes extend a track drawn on the map. Fixes arrive in mListener, which filters them by
 * location type, status and a 5 m minimum move, appends them to the static pointList and bounding
 * box, and calls drawRealtimePoint to redraw the marker and polyline and recompute distance.
 * TimeTask counts seconds on a background thread and posts to MsgHandler, which updates the
 * screen, samples chart data, saves a JSON snapshot to the bound DataAIDLService every 15 seconds
 * and triggers voice reports. Stopping goes through PauseOrGoonActy (request 101) to stopMoving,
 * which either fits the map to the track and snapshots it so onMapScreenShot can save a PNG and
 * open GpsResultMainActivity with the summary, or discards the session. The static gpsstatus is
 * shared by the UI thread, the listener and the timer thread.
 */
package com.telvaro.paobu;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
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

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.tts.client.SpeechSynthesizer;
import com.google.gson.Gson;
import com.solrabex.map.util.FastBlur;
import com.solrabex.map.util.ToastUtil;
import com.solrabex.map.util.Tools;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.service.DataSaveService;
import com.telvaro.paobu.service.LocationService;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.types.MstUser;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.util.Logger;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;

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
 * Handles its own button clicks in onClick; the track, overlays and bitmaps are static, so they
 * outlive a single instance and are reset by hand when a session ends or is discarded.
 */
public class GpsMainActivity extends BaseNoTitleTaskActivity implements View.OnClickListener {
    private static String TAG = GpsMainActivity.class.getName();
    private LocationService locationService;

    LinearLayout[] poplls = new LinearLayout[3];
    private String strGoalSecond = "";
    private String strGoalThird = "";
    /**
     * Chooses which location sources are accepted, the calorie factor in calcKll and the screen
     * title; being static, it keeps its value across instances of this activity.
     */
    public static int type = GpsMainActivity.RUN_TYPE;

    public static final int STEP_TYPE = 0;
    public static final int RUN_TYPE = 1;
    public static final int MOTO_TYPE = 2;

    public static final String LOCATION_RECIEVE = "LOCATION_RECIEVE";

    TextView tv_title, tv_pause, tv_stop, tv_lock, tv_map_icon, mid_num, bottom_num, tv_indoorlock,
            music, setting;
    static final int stopstatus = 0;
    static final int playingstatus = 1;
    static final int pausestatus = 2;
    static final int prestartstatus = 3;
    //运动状态：0停止 1运动中 2暂停 3倒计时
    static int gpsstatus;
    /**
     * Accepted track points in order: the first fix, then each fix of an allowed type that lies at
     * least 5 m from the previous accepted point.
     */
    private static List<LatLng> pointList = new ArrayList<LatLng>();
    private static PolylineOptions polyline;
    protected static OverlayOptions overlayOptions;

    /**
     * Handles of overlays added to the map, kept so the live marker can be removed before it is
     * redrawn.
     */
    private static Overlay startMarkerOverlay, endMarkerOverlay, overlay, ooline;

    private static BitmapDescriptor realtimeBitmap, startBitmap, endBitmap;

    LinearLayout ll_mapview, ll_datas, ll_lock;

    LocationManager GpsManager;

    boolean initgps = false;

    TextView tv_time, tv_spd1, tv_spd2, tv_cal, tv_step, tv_sw,
            tv_sport_goal;
    ImageView iv_reset, iv_close;
    FrameLayout fl_board, fl_num;
    LinearLayout ll_start;
    RelativeLayout ll_unlock;
    MsgHandler msgHandler;
    TimeTask timetask;
    boolean neverlocal = true;
    boolean isFirstLoc = true; // 是否首次定位
    private long mlastLLTime = -1;
    private int dotcount = 0;
    private boolean isEnding = false;
    //绘制轨迹的变量
    private double mMinLat = 0;
    private double mMaxLat = 0;
    private double mMaxLng = 0;
    private double mMinLng = 0;

    /**
     * Step counter value read from the service when the countdown ends; every later step figure is
     * measured from this baseline.
     */
    private long startStep = 0;
    private long endStep = 0;
    /**
     * Highest step difference shown so far, so the displayed step count never goes down.
     */
    private long rstep = 0;
    private int stp = 0;
    private TrackUploadHandler mHandler = null;
    protected RefreshThread refreshThread = null;
    /**
     * Seconds that RefreshThread sleeps between checks of its refresh flag.
     */
    private int gatherInterval = 2;
    private int mMileLimit = 10;
    /**
     * Countdown length in seconds; startDTime counts it down and puts it back to 3 when it reaches
     * 0.
     */
    private int dTime = 3;
    public static Bitmap gbitmap;

    /**
     * Seconds of active movement, incremented by TimeTask on its own thread and resynchronized
     * from the wall clock when ticks fall behind.
     */
    public volatile int time = 0;
    public double distance = 0;
    public double kll = 0;

    /**
     * Wall-clock millisecond times of the timer start and of the latest pause; longPauseTime sums
     * the paused intervals in whole seconds.
     */
    long lastRunTime = 0;
    long lastPauseTime = 0;
    long longPauseTime = 0;
    private ApplicationEx trackApp = null;
    boolean fromsn = false;

    Handler handler = new Handler();
    private MapView mapView;
    protected static MapStatusUpdate msUpdate = null;

    private LatLng mLastLocLatlng;
    private LatLng mlastLatLng, mlastAddLatLng;
    private MyLocationConfiguration.LocationMode mCurrentMode = com.baidu.mapapi.map.MyLocationConfiguration.LocationMode.FOLLOWING;
    MstUser user;
    private ImageLoader loader;

    /**
     * Chart samples at three resolutions: one per second, one per 60 seconds and one per 3600
     * seconds, filled by MsgHandler.
     */
    private ArrayList<RunningData> mSecList = new ArrayList<RunningData>();
    private ArrayList<RunningData> mMinList = new ArrayList<RunningData>();
    private ArrayList<RunningData> mHouList = new ArrayList<RunningData>();
    private boolean isStart = false;
    private DataAIDLService m_dataAIDLService;

    /**
     * Bound to DataSaveService in onCreate; the service carries the running flag and saved session
     * state between launches.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // On a lost connection, the session is marked as not running both in the service and
            // in local storage, and the map refresh and timer are stopped.
            try {
                if (!StringUtils.isEmpty(user.userId)) {
                    m_dataAIDLService.setRunning(false, user.userId);
                    m_dataAIDLService.setSportStates(null);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            Log.e("test", "true" + name);
            if (!StringUtils.isEmpty(user.userId)) {
                Tools.dm_write("IsOutDoorRunning" + user.userId, "0", getApplicationContext());
            }
            startRefreshThread(false);
            gpsstatus = 0;

            // connection is set to null after unbinding, so onDestroy does not unbind it a second
            // time.
            if (connection != null) {
                unbindService(connection);
                connection = null;
            }

            if (timetask != null) {
                timetask.onCancelled();
                timetask.cancel(true);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            boolean flag = false;
            m_dataAIDLService = DataAIDLService.Stub.asInterface(service);
            if (m_dataAIDLService != null) {
                // A stored flag of "1" resumes the session; an empty flag falls back to asking the
                // service whether a run is in progress.
                if (!StringUtils.isEmpty(user.userId)) {
                    String runningFlag = Tools.dm_read("IsOutDoorRunning" + user.userId, getApplicationContext());
                    if (runningFlag != null && runningFlag.equals("1")) {
                        flag = true;
                    } else if (runningFlag.isEmpty()) {
                        try {
                            flag = m_dataAIDLService.getRunning();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A resumed session goes straight to the playing state and data panel without
                // another countdown.
                if (flag) {
                    ll_datas.setVisibility(View.VISIBLE);
                    gpsstatus = 1;

                    Log.e("test re", "running!!!!!!");

                    try {
                        m_dataAIDLService.getSportStates();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };
    /**
     * Time of the first tap on the indoor lock button, or -1 when no first tap is pending.
     */
    long lockTime = -1;

    /**
     * The listener is registered on each start and removed in onStop, so fixes only arrive while
     * the activity is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        locationService = ((ApplicationEx) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start(null);// 定位SDK
    }

    @Override
    protected void onStop() {
        locationService.unregisterListener(mListener);
        locationService.stop();
        super.onStop();
    }

    /**
     * Receives location fixes; they only count while a RefreshThread exists with refresh set and
     * the session is not ending.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (refreshThread != null && refreshThread.refresh) {
                if (isEnding) {
                    return;
                }

                double lat = location.getLatitude();
                double lng = location.getLongitude();

                LatLng gpspoint = new LatLng(lat, lng);
                mLastLocLatlng = gpspoint;

                // The first fix seeds pointList and mlastLatLng, the reference for the 5 m filter,
                // and centres the map, whatever the type or status.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    pointList.add(gpspoint);

                    mlastLatLng = gpspoint;
                    reposMap(gpspoint);
                }
                // Network fixes feed the screen-off tracking in isScreenOn.
                if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    isScreenOn();
                }

                // Each sport type accepts different sources: running takes GPS fixes only, type 2
                // GPS or network, walking network only; a fix within 0.000001 degrees of (0,0) is
                // rejected in every case, as is any fix when not playing.
                if (type == RUN_TYPE) {

                    ToastUtil.show(GpsMainActivity.this, location.getLocType() + "");
                    //  位置有效且正在运动时才更新轨迹
                    if (location.getLocType() == BDLocation.TypeGpsLocation
                            && !(Math.abs(lat - 0.0) < 0.000001 && Math.abs(lng - 0.0) < 0.000001)
                            && gpsstatus == 1) {

                        // The move is measured in metres from the last accepted point; a 3.2 m
                        // move returns early without redrawing, and mlastLatLng stays put, so
                        // small moves add up until one fix lies 5 m or more from that anchor.
                        double diffMetre = DistanceUtil.getDistance(mlastLatLng, gpspoint);

                        // 限制最小差距距离，部分跳助定位数据会有问题
                        if (diffMetre < 5.00) {
                            return;
                        }

                        pointList.add(gpspoint);
                        mlastLatLng = gpspoint;
                        if (lat < mMinLat || mMinLat == 0) {
                            mMinLat = lat;
                        }
                        if (lat > mMaxLat || mMaxLat == 0) {
                            mMaxLat = lat;
                        }

                        if (lng < mMinLng || mMinLng == 0) {
                            mMinLng = lng;
                        }
                        if (lng > mMaxLng || mMaxLng == 0) {
                            mMaxLng = lng;
                        }
                    }
                } else if (type == MOTO_TYPE) {
                    //  位置有效且正在运动时才更新轨迹
                    if ((location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)
                            && !(Math.abs(lat - 0.0) < 0.000001 && Math.abs(lng - 0.0) < 0.000001)
                            && gpsstatus == 1) {

                        // Same 5 m filter and bounding-box update as the running branch, applied
                        // to GPS and network fixes.
                        double diffMetre = DistanceUtil.getDistance(mlastLatLng, gpspoint);

                        // 限制最小差距距离，部分跳助定位数据会有问题
                        if (diffMetre < 5.00) {
                            return;
                        }

                        pointList.add(gpspoint);
                        mlastLatLng = gpspoint;
                        if (lat < mMinLat || mMinLat == 0) {
                            mMinLat = lat;
                        }
                        if (lat > mMaxLat || mMaxLat == 0) {
                            mMaxLat = lat;
                        }

                        if (lng < mMinLng || mMinLng == 0) {
                            mMinLng = lng;
                        }
                        if (lng > mMaxLng || mMaxLng == 0) {
                            mMaxLng = lng;
                        }
                    }
                } else if (type == STEP_TYPE) {
                    ToastUtil.show(GpsMainActivity.this, location.getLocType() + "");
                    //  位置有效且正在运动时才更新轨迹
                    if (location.getLocType() == BDLocation.TypeNetWorkLocation
                            && !(Math.abs(lat - 0.0) < 0.000001 && Math.abs(lng - 0.0) < 0.000001)
                            && gpsstatus == 1) {

                        // Same 5 m filter and bounding-box update, applied to network fixes only.
                        double diffMetre = DistanceUtil.getDistance(mlastLatLng, gpspoint);

                        // 限制最小差距距离，部分跳助定位数据会有问题
                        if (diffMetre < 5.00) {
                            return;
                        }

                        pointList.add(gpspoint);
                        mlastLatLng = gpspoint;
                        if (lat < mMinLat || mMinLat == 0) {
                            mMinLat = lat;
                        }
                        if (lat > mMaxLat || mMaxLat == 0) {
                            mMaxLat = lat;
                        }

                        if (lng < mMinLng || mMinLng == 0) {
                            mMinLng = lng;
                        }
                        if (lng > mMaxLng || mMaxLng == 0) {
                            mMaxLng = lng;
                        }
                    }
                }
                // Reached by every fix that passed the gate, including ones the type or status
                // checks rejected, so the live marker follows the user even when the track does
                // not grow.
                drawRealtimePoint(gpspoint);

            }
        }


        /**
         * 连网热点信号接口
         */
        @Override
        public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
        }
    };

    /**
     * Time when the screen was first seen off, or -1 while it is on.
     */
    long lastScreenOff = -1;

    /**
     * Receives the map image requested by the delayed runnable in stopMoving and hands it to
     * onMapScreenShot.
     */
    private BaiduMap.SnapshotReadyCallback mShotListener = new BaiduMap.SnapshotReadyCallback() {
        @Override
        public void onSnapshotReady(Bitmap bitmap) {
            onMapScreenShot(bitmap);
        }
    };

    long lastBackTime = 0;

    /**
     * Order matters: display metrics are read before dip2px can be used, the refresh thread is
     * started before fixes can count, and the countdown starts last, after the service bind has
     * been requested.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_gpsmain);
        trackApp = (ApplicationEx) getApplicationContext();

        //屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // From KitKat on, the status bar is made translucent over the layout.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = this.getWindow().getAttributes();
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;
            setMiuiStatusBarDarkMode(this, false);
        }

        // dm must be filled before drawing, because dip2px reads its density for the track width.
        dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        loader = ImageLoader.getInstance();

        fromsn = getIntent().getBooleanExtra("fromsn", false);

        fl_board = (FrameLayout) findViewById(R.id.fl_board);
        fl_num = (FrameLayout) findViewById(R.id.fl_num);

        ll_lock = (LinearLayout) findViewById(R.id.ll_lock);
        ll_start = (LinearLayout) findViewById(R.id.ll_start);
        ll_datas = (LinearLayout) findViewById(R.id.ll_datas);
        ll_mapview = (LinearLayout) findViewById(R.id.ll_mapview);
        ll_unlock = (RelativeLayout) findViewById(R.id.ll_unlock);
        tv_title = (TextView) findViewById(R.id.windowTileText);
        // The title follows the static type: 1 running, 2 biking, 0 walking.
        if (type == 1) {
            tv_title.setText(R.string.running);
        }
        if (type == 2) {
            tv_title.setText(R.string.biking);
        }
        if (type == 0) {
            tv_title.setText(R.string.walking);
        }

        //检查是否开启提示
        isOPen();

        mid_num = findViewById(R.id.mid_num);
        bottom_num = findViewById(R.id.bottom_num);
        tv_lock = findViewById(R.id.tv_lock);
        tv_map_icon = findViewById(R.id.tv_map_icon);
        tv_pause = findViewById(R.id.tv_pause);
        tv_stop = findViewById(R.id.tv_stop);
        tv_indoorlock = findViewById(R.id.tv_indoorlock);
        tv_time = findViewById(R.id.tv_time);
        tv_spd1 = findViewById(R.id.tv_spd1);
        tv_spd2 = findViewById(R.id.tv_speed2);
        tv_cal = findViewById(R.id.tv_cal);
        setting = findViewById(R.id.setting);
        tv_step = findViewById(R.id.tv_step);
        tv_sw = findViewById(R.id.tv_sw);
        tv_sport_goal = findViewById(R.id.tv_disdis);

        iv_reset = findViewById(R.id.iv_position);
        iv_close = findViewById(R.id.iv_close);

        tv_time.setTypeface(ApplicationEx.typeFace);
        tv_spd1.setTypeface(ApplicationEx.typeFace);
        tv_spd2.setTypeface(ApplicationEx.typeFace);
        tv_cal.setTypeface(ApplicationEx.typeFace);
        mid_num.setTypeface(ApplicationEx.typeFace);
        bottom_num.setTypeface(ApplicationEx.typeFace);
        tv_step.setTypeface(ApplicationEx.typeFace);
        tv_sw.setTypeface(ApplicationEx.typeFace);

        music = (TextView) findViewById(R.id.music);
        music.setOnClickListener(GpsMainActivity.this);
        tv_pause.setOnClickListener(this);
        tv_stop.setOnClickListener(this);
        tv_lock.setOnClickListener(this);
        tv_indoorlock.setOnClickListener(this);
        iv_reset.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_map_icon.setOnClickListener(this);
        setting.setOnClickListener(this);

        mapView = (MapView) findViewById(R.id.bmapView);

        trackApp.initBmap(mapView);

        // Reset because the static status may still hold the previous session's value.
        gpsstatus = 0;
        Log.e("test re", "create!!!!!!");
        distance = 0.00;
        msgHandler = new MsgHandler(this);

        // A guest user gets default height 170 and weight 60; the height is parsed as an integer
        // in the step estimates and the weight feeds calcKll.
        if (isLogin()) {
            user = ApplicationEx.getInstance().getLogin().getUser();
        } else {
            user = new MstUser();
            user.height = "170";
            user.weight = "60";
        }

        trackApp.getmBaiduMap().setMyLocationEnabled(true);
        trackApp.getmBaiduMap().setMyLocationConfigeration(new MyLocationConfiguration(
                mCurrentMode, true, null));

        registerReceiver();

        mHandler = new TrackUploadHandler(this);

        // Must run before fixes count, because the listener checks refreshThread.refresh.
        startRefreshThread(true);

        addMarker();

        trackApp.getmBaiduMap().setOnMapClickListener(null);

        // When ApplicationEx.isMIUI is set, a power-settings dialog is shown unless "needNotice"
        // was stored; otherwise battery-optimization handling goes through Tools.
        if (ApplicationEx.isMIUI) {
            String needNotice = Tools.dm_read("needNotice", this);
            if (needNotice == null || needNotice.isEmpty()) {
                AlertDlg4(this);
            }
        } else {
            Tools.ignoreBatteryOptimization(this);
        }

        // If the service reports a running session, onServiceConnected switches the screen to
        // playing.
        bindService(new Intent(this, DataSaveService.class), connection, BIND_AUTO_CREATE);

        startDTime();

        // The goal line shows the stored goal strings, or the default goal text when the first one
        // is empty.
        strGoalSecond = MySharePreferenceUtils.getString(this, "sport_goal_first_str");
        strGoalThird = MySharePreferenceUtils.getString(this, "sport_goal_third_str");

        if (StringUtils.isEmpty(strGoalSecond)) {
            tv_sport_goal.setText(getText(R.string.str_sport_goal).toString() + getText(R.string.str_normal_sport).toString());
        } else {
            tv_sport_goal.setText(getText(R.string.str_sport_goal).toString() + strGoalSecond + strGoalThird);
        }
    }


    /**
     * Shows 3 at once, then every second decrements dTime with a scale animation: 3, 2, 1, and at
     * 0 (about 3 s) it resets dTime, shows the data panel, sets playing, marks the service as
     * running, records the step baseline and lastRunTime, and starts a fresh TimeTask.
     */
    private void startDTime() {

        isStart = true;
        // Sets the countdown status; onResume reads isStart to play the start voice once.
        gpsstatus = prestartstatus;
        fl_num.setVisibility(View.VISIBLE);
        ll_datas.setVisibility(View.GONE);

        bottom_num.setText(dTime + "");
        bottom_num.clearAnimation();
        bottom_num.startAnimation(Tools.createScaleAni(2, 2, 1, 1, 0, 300));
        handler.postDelayed(new Runnable() {
            public void run() {
                dTime--;
                if (dTime == 0) {
                    dTime = 3;
                    fl_num.setVisibility(View.GONE);
                    ll_datas.setVisibility(View.VISIBLE);
                    gpsstatus = playingstatus;

                    try {
                        if (m_dataAIDLService != null) {
                            m_dataAIDLService.setRunning(true, user.userId);
                            // The baseline is only taken if the service is already bound;
                            // otherwise startStep stays at its previous value.
                            startStep = m_dataAIDLService.getCursteps();
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    lastRunTime = System.currentTimeMillis();
                    initgps = false;
                    timetask = new TimeTask();
                    timetask.execute("");
                } else {
                    bottom_num.setText(dTime + "");
                    bottom_num.clearAnimation();
                    bottom_num.startAnimation(Tools.createScaleAni(2, 2, 1, 1, 0, 300));
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    @Override
    public void onClick(View view) {
        // Two taps within 3000 ms unlock: a tap at 0 s sets lockTime and a tap at 2.1 s unlocks,
        // while a second tap at 3.5 s only clears lockTime, so the next tap starts over.
        if (view == tv_indoorlock) {
            long thistime = System.currentTimeMillis();
            if (lockTime == -1) {
                lockTime = thistime;
            } else {
                if (thistime - lockTime < 3000) {
                    ll_lock.setVisibility(View.GONE);
                    ll_unlock.setVisibility(View.VISIBLE);
                }
                lockTime = -1;
            }
        }

        // While the lock panel is shown, every other button is ignored.
        if (ll_lock.getVisibility() == View.VISIBLE) {
            return;
        }
        if (view == tv_lock) {
            ll_unlock.setVisibility(View.GONE);
            ll_lock.setVisibility(View.VISIBLE);
        } else if (view == music) {
            SelectMusicActy.blurBg = FastBlur.createCurMaskBmp(this, true);
            startActivity(new Intent(this, SelectMusicActy.class));
        } else if (view == tv_pause) {
            // The visibility of the stop button marks the paused state: pausing records
            // lastPauseTime, and resuming adds the paused time in whole seconds, so a 12.8 s pause
            // adds 12.
            if (tv_stop.getVisibility() == View.GONE) {
                tv_stop.setVisibility(View.VISIBLE);
                tv_pause.setBackgroundResource(R.drawable.new_icon_btnstart);
                lastPauseTime = System.currentTimeMillis();
                gpsstatus = pausestatus;
            } else {
                longPauseTime += ((System.currentTimeMillis() - lastPauseTime) / 1000);
                tv_stop.setVisibility(View.GONE);
                tv_pause.setBackgroundResource(R.drawable.new_icon_btnoutstop);

                gpsstatus = playingstatus;
            }
        } else if (view == tv_stop) {
            // Stop first pauses the timer while the confirmation screen is open; if already
            // paused, lastPauseTime is kept so the pause interval is not restarted.
            if (gpsstatus != pausestatus) {
                lastPauseTime = System.currentTimeMillis();
            }
            gpsstatus = pausestatus;
            startActivityForResult(new Intent(GpsMainActivity.this, PauseOrGoonActy.class), 101);
        } else {
            if (view == tv_map_icon) {
                ll_mapview.setVisibility(View.VISIBLE);
                fl_board.setVisibility(View.GONE);
            } else if (view == iv_close) {
                ll_mapview.setVisibility(View.INVISIBLE);
                fl_board.setVisibility(View.VISIBLE);
            } else if (view == iv_reset) {
                if (mLastLocLatlng != null) {
                    reposMap(mLastLocLatlng);
                }
            } else if (view == setting) {
                Intent intent1 = new Intent(this, BranchActivity.class);
                intent1.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
                startActivity(intent1);
            }
        }
    }


    /**
     * 截屏回调
     */
    public void onMapScreenShot(Bitmap bitmap) {
        // Saves the map image as a PNG in the external storage root, named with a yyyyMMddHHmmss
        // stamp, builds the chart sample and summary figures, opens the result screen, then resets
        // all session state and finishes.
        final String endtime = String.valueOf(System.currentTimeMillis());
        Logger.v("====onMapScreenShot==");
        GpsMainActivity.gbitmap = bitmap;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        if (GpsMainActivity.gbitmap != null) {
            String sb = "/paobu_" + formatter.format(new Date(Long.valueOf(endtime))) + ".png";
            //保存到SD卡
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(Environment.getExternalStorageDirectory() + sb);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (fos != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                try {
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Picks five evenly spaced entries from the coarsest non-empty sample list plus the latest
        // per-second entry; with 47 per-second entries temp is 9, picking indexes 8, 17, 26, 35,
        // 44, and since 46 differs from 44 the last entry is added for six in all.
        ArrayList<RunningData> list = new ArrayList<RunningData>();
        if (mHouList.size() > 0) {
            int temp = mHouList.size() / 5;
            for (int i = 0; i < 5; i++) {
                list.add(mHouList.get((i + 1) * temp - 1));
            }

            if (mSecList.size() > 0) {
                list.add(mSecList.get(mSecList.size() - 1));
            }
        } else if (mMinList.size() > 0) {
            int temp = mMinList.size() / 5;
            for (int i = 0; i < 5; i++) {
                list.add(mMinList.get((i + 1) * temp - 1));
            }

            if (mSecList.size() > 0) {
                list.add(mSecList.get(mSecList.size() - 1));
            }
        } else if (mSecList.size() > 0) {
            int temp = mSecList.size() / 5;
            for (int i = 0; i < 5; i++) {
                list.add(mSecList.get((i + 1) * temp - 1));
            }

            if ((mSecList.size() - 1) != ((temp * 5) - 1)) {
                list.add(mSecList.get(mSecList.size() - 1));
            }
        }

        //bitmap是获取到的截图信息，可以保存至本地或者进行其他操作。
        Intent intent = new Intent(this, GpsResultMainActivity.class);
        intent.putExtra("sportType", type);
        intent.putExtra("data", list);
        intent.putExtra("endtm", endtime);
        intent.putExtra("TIMES", time);
        intent.putExtra("DISTANCE", distance);
        kll = calcKll();
        Logger.v("setintent==" + kll);
        intent.putExtra("KLL", kll);

        // Estimates steps from distance in metres, height in centimetres and a stride of 0.37
        // times the height: 1000 m at 170 cm gives 100000 / 170 / 0.37 ≈ 1589.9, truncated to
        // 1589.
        stp = (int) ((100 * distance / Integer.parseInt(user.height)) / 0.37f);

        // ds is steps per minute, and sp is minutes per kilometre: 600 s over 1500 m gives 600000
        // / 1500 / 60 ≈ 6.67.
        float ds = (float) (stp * 60.0 / time);
        double sp = 0;
        double d = distance;
        if (d > 0)
            sp = time * 1000.0 / d / 60;

        try {
            endStep = m_dataAIDLService.getCursteps();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Pedometer steps since the baseline, clamped at 0.
        long pedois = endStep - startStep;

        if (pedois < 0) {
            pedois = 0;
        }

        // The pedometer count replaces the estimate when it is larger, or when the track gives at
        // least 2 m per pedometer step and the estimate exceeds 1.5 times it: 1000 m with 400
        // counted steps gives 2.5 m per step and 1589 > 600, so 400 is kept; with 0 counted steps
        // the double division gives infinity and a positive estimate becomes 0.
        if ((distance / ((double) pedois * 1.0)) >= 2.0 &&
                stp > (pedois * 1.5)) {
            stp = (int) pedois;
        } else if (pedois > stp) {
            stp = (int) pedois;
        }

        intent.putExtra("STEP", (stp + ""));

        // Average speed in km/h: 1500 m in 600 s gives 5400 / 600 = 9.00.
        double speed = (3600 * distance / 1000);
        intent.putExtra("SPEED", StringFormatters.format2dot(speed / time));
        intent.putExtra("SP", (StringFormatters.format2dot(ds) + ""));
        intent.putExtra("SPD2", (StringFormatters.format2dot(sp) + ""));
        intent.putExtra("SW", tv_sw.getText().toString());
        // Set before leaving so fixes that arrive late are ignored by the listener.
        isEnding = true;
        startActivity(intent);

        time = 0;
        kll = 0;
        distance = 0;
        dotcount = -1;
        mlastLLTime = -1;
        longPauseTime = 0;
        mlastLatLng = null;
        mlastAddLatLng = null;
        lastRunTime = 0;
        mMinLat = 0;
        mMaxLat = 0;
        mMaxLng = 0;
        mMinLng = 0;
        pointList.clear();

        trackApp.getmBaiduMap().clear();
        resetOverlay();

        finish();
    }


    /**
     * Request 101 comes back from PauseOrGoonActy: a PAUSEOROVER of 0 ends the session through
     * stopMoving, and any other value, or no result data, resumes; both paths add the paused
     * seconds.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        Logger.v("onActivityResult....");
        switch (requestCode) {
            case 100:
                break;
            case 101:
                Logger.v(".........101");
                if (intent != null) {
                    Bundle bundle = intent.getExtras();
                    int pauseOrOver = bundle.getInt("PAUSEOROVER");
                    Logger.v("pauseOrGoon==" + pauseOrOver);
                    if (pauseOrOver == 0) {
                        longPauseTime += ((System.currentTimeMillis() - lastPauseTime) / 1000);
                        stopMoving();
                    } else {
                        gpsstatus = playingstatus;
                        longPauseTime += ((System.currentTimeMillis() - lastPauseTime) / 1000);
                        tv_stop.setVisibility(View.GONE);
                        tv_pause.setBackgroundResource(R.drawable.new_icon_btnoutstop);
                        gpsstatus = playingstatus;
                    }
                } else {
                    gpsstatus = playingstatus;
                    longPauseTime += ((System.currentTimeMillis() - lastPauseTime) / 1000);
                    tv_stop.setVisibility(View.GONE);
                    tv_pause.setBackgroundResource(R.drawable.new_icon_btnoutstop);
                    gpsstatus = playingstatus;
                }
                break;
        }
    }

    /**
     * Stops the session and clears the running flag in storage and in the service, then finishes a
     * session with at least 2 points and 15 seconds by drawing and snapshotting the track, or
     * discards it otherwise.
     */
    private void stopMoving() {
        gpsstatus = stopstatus;
        if (overlay != null) {
            overlayOptions = null;
            overlay.remove();
        }
        tv_stop.setVisibility(View.GONE);
        tv_pause.setBackgroundResource(R.drawable.new_icon_btnoutstop);

        Tools.dm_write("IsOutDoorRunning" + user.userId, "0", getApplicationContext());

        try {
            m_dataAIDLService.setRunning(false, user.userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (pointList.size() >= 2 && time >= 15) {
            // Appends mlastAddLatLng as the final point when dotcount is positive and it differs
            // from the last stored point.
            if (dotcount > 0) {
                if (mlastAddLatLng != null) {
                    if (!pointList.get(pointList.size() - 1).equals(mlastAddLatLng)) {
                        pointList.add(mlastAddLatLng);
                    }
                }
            }
            isEnding = true;

            Logger.v("...................onclick start btn...");

            gbitmap = null;

            Toast.makeText(GpsMainActivity.this, R.string.notice_stoptrack, Toast.LENGTH_SHORT).show();

            // Speaks a closing summary; distance and calories go through format2dot before being
            // parsed back, so they are rounded to two decimals, and type 2 passes no step count.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String distanceText = StringFormatters.format2dot(distance / 1000);
                    String calorieText = StringFormatters.format2dot(kll);
                    String speedText = tv_spd1.getText().toString();
                    if (type == 2) {
                        startBroadCast(true, time, Double.parseDouble(distanceText),
                                Double.parseDouble(calorieText), "", "", speedText, "", "");
                    } else {
                        startBroadCast(true, time, Double.parseDouble(distanceText),
                                Double.parseDouble(calorieText), "", "", speedText, stp + "", "");
                    }
                }
            });

            // Camera bounds come from the bounding box so the whole track fits on screen for the
            // snapshot.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            LatLng sw = new LatLng(mMinLat, mMinLng);
            LatLng ne = new LatLng(mMaxLat, mMaxLng);
            builder.include(sw);
            builder.include(ne);

            msUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());

            MarkerOptions option = null;
            if (startBitmap == null) {
                startBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
            }

            if (endBitmap == null) {
                endBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_end);
            }

            // Start and end pins and the polyline are drawn only for 2 to 10000 points; the anchor
            // (0.5, 1.0) puts the bottom centre of each pin on its point.
            if (pointList.size() >= 2 && pointList.size() <= 10000) {
                //起始点图标
                option = new MarkerOptions().position(pointList.get(0)).icon(startBitmap)
                        .zIndex(9).anchor(0.5f, 1.0f)
                        .draggable(false);

                MarkerOptions option_end = new MarkerOptions();
                option_end.position(pointList.get(pointList.size() - 1)).icon(endBitmap)
                        .zIndex(9).anchor(0.5f, 1.0f)
                        .draggable(false);

                polyline = new PolylineOptions().width(dip2px(5)).color(Color.parseColor("#2a90a6"))
                        .points(pointList);
                trackApp.getmBaiduMap().setMapStatus(msUpdate);

                if (option != null) {
                    startMarkerOverlay = trackApp.getmBaiduMap().addOverlay(option);
                }
                if (option_end != null) {
                    endMarkerOverlay = trackApp.getmBaiduMap().addOverlay(option_end);
                }

                if (polyline != null) {
                    ooline = trackApp.getmBaiduMap().addOverlay(polyline);
                }
            }
            Logger.v("...................aMap.getMapScreenShot over...");

            // The timer is stopped before the snapshot so time no longer changes while the summary
            // is built.
            if (timetask != null) {
                timetask.onCancelled();
                timetask.cancel(true);
            }

            // 延迟截图
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    trackApp.getmBaiduMap().snapshot(mShotListener);
                }
            }, 500);
        }
        else {
            // Discard path: the session is too short or has too few points, so the figures, track
            // and map are reset without a result screen.
            Toast.makeText(GpsMainActivity.this, R.string.notice_outdoorsignless, Toast.LENGTH_SHORT).show();
            time = 0;
            tv_time.setText(StringFormatters.formatTime(time));
            if (pointList.size() > 0) {
                overlayOptions = new MarkerOptions().position(pointList.get(pointList.size() - 1)).icon(realtimeBitmap)
                        .zIndex(9).anchor(0.5f, 0.5f)
                        .draggable(false);

                addMarker();
            }
            tv_stop.setVisibility(View.GONE);

            time = 0;
            kll = 0;
            distance = 0;
            dotcount = 0;
            mlastLLTime = -1;
            longPauseTime = 0;
            mlastLatLng = null;
            mlastAddLatLng = null;
            lastRunTime = 0;

            pointList.clear();

            trackApp.getmBaiduMap().clear();
            resetOverlay();

            if (timetask != null) {
                timetask.onCancelled();
                timetask.cancel(true);
            }

            finish();
        }
    }

    /**
     * Only drops references; the overlays themselves are removed by the map's clear call made just
     * before.
     */
    private void resetOverlay() {
        overlayOptions = null;
        polyline = null;
        overlay = null;
        startMarkerOverlay = null;
        endMarkerOverlay = null;
        ooline = null;
    }


    /**
     * Resumes the map view, reloads the voice settings through initBroadPara and plays the start
     * voice once per countdown.
     */
    @Override
    protected void onResume() {
        trackApp.getBmapView().onResume();
        super.onResume();

        initBroadPara();

        if (isStart) {
            runingStartVoice();
            isStart = false;
        }
    }

    @Override
    protected void onPause() {
        trackApp.getBmapView().onPause();
        super.onPause();
    }

    /**
     * Clears the running flag in storage and the service so a later launch does not resume this
     * session, then stops the timer and refresh thread and releases the map.
     */
    @Override
    protected void onDestroy() {

        if (!StringUtils.isEmpty(user.userId)) {
            Tools.dm_write("IsOutDoorRunning" + user.userId, "0", this);

            if (m_dataAIDLService != null) {
                try {
                    m_dataAIDLService.setRunning(false, user.userId);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        if (timetask != null) {
            timetask.onCancelled();
            timetask.cancel(true);
        }

        trackApp.getmBaiduMap().setMyLocationEnabled(false);

        trackApp.getBmapView().onDestroy();
        startRefreshThread(false);
        gpsstatus = stopstatus;

        if (connection != null) {
            unbindService(connection);
        }
        super.onDestroy();
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LOCATION_RECIEVE);
    }

    /**
     * Compares the class name of the top activity in the current task with TAG, the fully
     * qualified name of this class.
     */
    private boolean isTopActivity() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        String cmpNameTemp = runningTaskInfos.get(0).topActivity.getClassName();
        if (cmpNameTemp.contains(TAG)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * With the screen on, clears lastScreenOff and returns true; on the first check with the
     * screen off it records the time and returns true, and later checks while it stays off return
     * false.
     */
    private boolean isScreenOn() {
        boolean flag = false;
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        flag = pm.isScreenOn();
        if (!flag) {
            if (lastScreenOff == -1) {
                lastScreenOff = System.currentTimeMillis();
                return true;
            } else {
                long now = System.currentTimeMillis();
                if ((now - lastScreenOff) > 60 * 1000) {
                    return false;
                }
            }
        } else {
            lastScreenOff = -1;
        }
        return flag;
    }


    /**
     * 刷新地图线程
     */
    protected void startRefreshThread(boolean isStart) {
        if (refreshThread == null) {
            refreshThread = new RefreshThread();
        }
        refreshThread.refresh = isStart;
        if (isStart) {
            if (!refreshThread.isAlive())
                refreshThread.start();
        } else {
            refreshThread = null;
        }
    }

    /**
     * Replaces the live marker with one at point, rebuilds the polyline options from the whole
     * track when it has 2 to 10000 points, adds both, then recomputes distance over the full list.
     */
    private void drawRealtimePoint(LatLng point) {

        if (overlay != null) {
            overlay.remove();
        }

        if (realtimeBitmap == null) {
            realtimeBitmap = BitmapDescriptorFactory.fromResource(R.drawable.new_member_planpoint);
        }

        overlayOptions = new MarkerOptions().position(point).icon(realtimeBitmap)
                .zIndex(9).anchor(0.5f, 0.5f)
                .draggable(false);

        if (pointList.size() >= 2 && pointList.size() <= 10000) {
            polyline = new PolylineOptions().width(dip2px(5)).color(Color.parseColor("#2a90a6"))
                    .points(pointList);
        }

        addMarker();
        distance = queryDistance(pointList);

        // The distance label changes only once distance is positive, shown in kilometres.
        if (distance > 0.000001) {
            mid_num.setText(StringFormatters.format2dot(distance / 1000.0));
        }
    }


    /**
     * 将地图中心移到指定点
     *
     * @param point 目标地图点
     */
    private void reposMap(LatLng point) {
        // Centres the map on point at zoom level 18.
        msUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(point).zoom(18).build());
        if (msUpdate != null) {
            trackApp.getmBaiduMap().setMapStatus(msUpdate);
        }
    }

    /**
     * 增加占位图层和轨迹图层
     */
    protected void addMarker() {
        // Adds whichever overlay options are set and keeps the returned handles.
        if (polyline != null) {
            ooline = trackApp.getmBaiduMap().addOverlay(polyline);
        }

        if (overlayOptions != null) {
            overlay = trackApp.getmBaiduMap().addOverlay(overlayOptions);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is blocked in every state except stopped, including countdown and pause; once
        // stopped, it resets the session and finishes.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (gpsstatus != stopstatus) {
                    Toast.makeText(GpsMainActivity.this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    time = 0;
                    kll = 0;
                    distance = 0;
                    dotcount = 0;
                    mlastLLTime = -1;
                    longPauseTime = 0;
                    mlastLatLng = null;
                    mlastAddLatLng = null;
                    lastRunTime = 0;

                    pointList.clear();
                    trackApp.getmBaiduMap().clear();
                    resetOverlay();

                    if (timetask != null) {
                        timetask.onCancelled();
                        timetask.cancel(true);
                    }

                    finish();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    // 计算轨迹总距离
    private double queryDistance(List<LatLng> points) {
        // Sums the distance between each pair of consecutive points, in metres; fewer than two
        // points give 0.
        double distance = 0;
        if (points.size() < 2) {
            return 0;
        }
        for (int i = 1; i < points.size(); i++) {
            LatLng startPoint = points.get(i - 1);
            LatLng endPoint = points.get(i);
            distance += DistanceUtil.getDistance(startPoint, endPoint);
        }
        return distance;
    }


    /**
     * Last distance spoken in distance mode, so the same distance is not announced twice.
     */
    private double nowDistance = 0;

    /**
     * Speaks only when voice reports are on and ttsController exists; in mode 1 the interval is
     * strbroadRate without its last two characters and nowDistance must be positive, a new value
     * and match the interval by StringUtils.remainder; in mode 2 the interval in minutes comes
     * from getBroadRate, so at 5 the report fires when nowTime is 300, 600 and so on.
     */
    protected void startBroadCast(int nowTime, double nowDistance, double nowCal, String nowSpeed) {
        if (voiceBroadIsOpen && ttsController != null) {
            double broadRates = Double.parseDouble(StringUtils.getBroadRate(strbroadRate));

            if (broadType == 1) {
                if (this.nowDistance == nowDistance) {
                    return;
                }

                broadRates = Double.parseDouble(strbroadRate.substring(0, strbroadRate.length() - 2));
                if (nowDistance > 0 && StringUtils.remainder(nowDistance, broadRates)) {
                    this.nowDistance = nowDistance;
                } else {
                    return;
                }
                strBroadContent = getText(R.string.str_broad_have_sport).toString() +
                        nowDistance + getText(R.string.str_broad_kilometer) +
                        getBroadContent(nowTime, nowDistance, nowCal, nowSpeed) +
                        getText(R.string.str_broad_come_on).toString();
            }

            if (broadType == 2) {
                if (nowTime <= 0 || ((nowTime % (broadRates * 60)) != 0)) {
                    return;
                }

                strBroadContent = getText(R.string.str_broad_have_sport).toString() +
                        StringUtils.formatSeconds(this, nowTime, 4) +
                        getBroadContent(nowTime, nowDistance, nowCal, nowSpeed) +
                        "," + getText(R.string.str_broad_come_on);
            }

            // Speech speed is set to "5" before each report.
            Map<String, String> params = new HashMap<>();
            params.put(SpeechSynthesizer.PARAM_SPEED, "5");
            ttsController.setParams(params);
            ttsController.speak(strBroadContent);
        }
    }

    /**
     * Builds the optional parts, each prefixed with a comma: elapsed time is left out in time mode
     * and distance in distance mode, because the opening phrase already states them, and speed
     * only appears when nowSpeed is not empty; nothing selected gives an empty string.
     */
    protected String getBroadContent(int nowTime, double nowDistance, double nowCal, String nowSpeed) {
        List<String> broadList = new ArrayList<>();
        String resStr = "";

        if (broadUsedTime && broadType != 2) {
            broadList.add(getText(R.string.str_broad_use_time) + StringUtils.formatSeconds(this, nowTime, 4));
        }

        if (broadDistance && broadType != 1) {
            broadList.add(getText(R.string.str_broad_distance) + String.valueOf(nowDistance) + getText(R.string.str_broad_kilometer));
        }

        if (broadCal) {
            broadList.add(getText(R.string.str_broad_consume).toString() + nowCal + getText(R.string.str_broad_calories));
        }

        if (broadSpeed && !StringUtils.isEmpty(nowSpeed)) {
            broadList.add(getText(R.string.str_broad_speed) + nowSpeed + getText(R.string.str_broad_speed_unit));
        }

        for (int i = 0; i < broadList.size(); i++) {
            resStr += "," + broadList.get(i);
        }

        return resStr;
    }

    /**
     * 计算消耗卡路里
     */
    public double calcKll() {
        double kll0 = 60;
        try {
            kll0 = Double.parseDouble(user.weight);
        } catch (Exception e) {

        }

        double f = 1.00;
        if (type == STEP_TYPE) {
            f = 0.33;
        } else if (type == MOTO_TYPE) {
            f = 0.25;
        }

        kll0 = kll0 * distance / 1000 * f;
        return kll0;
    }

    /**
     * Shows a long toast when the GPS provider is off; returns true in every case.
     */
    public boolean isOPen() {

        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // 判断是否有定位权限
        checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (!gps) {
            // 提示打开GPS

            Toast.makeText(this, R.string.notice_toopengps, Toast.LENGTH_LONG).show();

        }

        return true;

    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED.
     */
    public static boolean checkPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == 0;
    }

    /**
     * Opens the system location settings screen.
     */
    public void openGPS(Context context) {

        Intent intent = new Intent();

        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        startActivity(intent);

    }

    private DisplayMetrics dm;

    /**
     * Rounds to the nearest pixel: at density 2.75, 5 dp gives 13.75 + 0.5 = 14.25, truncated to
     * 14.
     */
    private int dip2px(float dpValue) {
        final float scale = dm.density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Created in onCreate, so it runs on the main thread; each message from TimeTask refreshes
     * every figure on screen, feeds the chart lists, saves state every 15 s and checks for a voice
     * report.
     */
    class MsgHandler extends Handler {
        WeakReference<GpsMainActivity> mActivity;

        MsgHandler(GpsMainActivity activity) {
            mActivity = new WeakReference<GpsMainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final GpsMainActivity activity = mActivity.get();
            tv_time.setText(StringFormatters.formatTime(time));
            kll = activity.calcKll();
            Logger.v("...kll===" + kll);
            tv_cal.setText(StringFormatters.format2dot(kll));
            mid_num.setText(StringFormatters.format2dot(distance / 1000));
            Log.e(tv_time.getText() + "", "running!!!!!!");
            if (distance > 0) {
                // Pace in minutes per kilometre: 600 s over 1500 m gives about 6.67 before
                // formatting.
                double sp2 = (time * 1000.0) / distance / 60;
                tv_spd2.setText(StringFormatters.formatDSpeedTime(sp2));
            } else {
                tv_spd2.setText("00'00''");
            }

            long cute = 0;
            try {
                // The step label only rises: a new difference is shown when it is positive and
                // above the previous highest one.
                cute = m_dataAIDLService.getCursteps() - startStep;
                if (cute > 0 && cute > rstep) {
                    rstep = cute;
                    tv_step.setText(cute + "");
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            if (rstep == 0) {
                tv_sw.setText("0");
            } else if (rstep > 0) {
                // Distance per step times 100, so 1500 m over 2000 steps shows 75.00.
                tv_sw.setText(StringFormatters.format2dot(100 * distance / rstep));
            }

            if (time > 0)
                tv_spd1.setText(StringFormatters.format2dot((3600 * distance / 1000) / time));
            else
                tv_spd1.setText("0.00");

            int steps = (int) ((100 * distance / Integer.parseInt(user.height)) / 0.37f);

            float ds = 0;
            if (time > 0) {
                // Integer division: 60 × 1589 / 600 gives 158, not 158.9.
                ds = 60 * steps / time;
            }
            RunningData rd = new RunningData();
            if (time == 0) {
                rd.value = 0;
            } else {
                rd.value = ds;
            }

            rd.xrow = time;

            // Adds at most one sample per value of time, so a repeated tick for the same second is
            // skipped.
            if (mSecList.size() > 0 && mSecList.get(mSecList.size() - 1).xrow != time) {
                mSecList.add(rd);
            } else if (mSecList.size() == 0) {
                mSecList.add(rd);
            }

            // After 300 per-second samples, the entries at 30, 90, 150, 210 and 270 (the middle of
            // each 60) move to mMinList and the per-second list restarts; mMinList is reduced the
            // same way into mHouList.
            if (mSecList.size() == 300) {
                for (int i = 0; i < 5; i++) {
                    mMinList.add(mSecList.get(i * 60 + 30));
                }

                mSecList.clear();
            }

            if (mMinList.size() == 300) {
                for (int i = 0; i < 5; i++) {
                    mHouList.add(mMinList.get(i * 60 + 30));
                }

                mMinList.clear();
            }

            // Every 15 seconds of active time the whole session state is written to the service as
            // Gson JSON, for a later relaunch to pick up.
            if (time > 0 && ((time % 15) == 0)) {
                DataSaveService.SportStates sportStates = new DataSaveService.SportStates();
                sportStates.distance = distance;
                sportStates.dotcount = dotcount;
                sportStates.kll = kll;
                sportStates.lastPauseTime = lastPauseTime;
                sportStates.lastRunTime = lastRunTime;
                sportStates.longPauseTime = longPauseTime;
                sportStates.mHouList = mHouList;
                sportStates.mlastAddLatLng = mlastAddLatLng;
                sportStates.mlastLatLng = mlastLatLng;
                sportStates.mlastLLTime = mlastLLTime;
                sportStates.mMaxLat = mMaxLat;
                sportStates.mMaxLng = mMaxLng;
                sportStates.mMinLat = mMinLat;
                sportStates.mMinList = mMinList;
                sportStates.mMinLng = mMinLng;
                sportStates.mSecList = mSecList;
                sportStates.pointList = pointList;
                sportStates.time = time;
                sportStates.startStep = startStep;

                String statesJson = new Gson().toJson(sportStates);
                try {
                    m_dataAIDLService.setSportStates(statesJson);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            // Runs on every tick; startBroadCast itself decides whether anything is spoken.
            String distanceText = StringFormatters.format2dot(distance / 1000);
            String calorieText = StringFormatters.format2dot(calcKll());
            String speedText = tv_spd1.getText().toString();
            startBroadCast(time, Double.parseDouble(distanceText),
                    Double.parseDouble(calorieText), speedText);
        }
    }

    /**
     * Background timer that adds one second per loop while playing and posts one MsgHandler
     * message per tick.
     */
    private class TimeTask extends AsyncTask<String, Integer, String> {
        volatile boolean isrun = true;
        boolean old = true;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            while (isrun) {
                if (gpsstatus == playingstatus) {
                    time += 1;
                    Log.e("test", time + "");
                    // Elapsed wall seconds since lastRunTime; if they exceed time plus paused
                    // seconds by more than 1, time catches up: 100 s elapsed, 20 paused and time
                    // 75 gives 5 > 1, so time becomes 80; with lastRunTime 0 the elapsed value is
                    // the whole epoch in seconds, far above the limit, so no catch-up happens.
                    long thistime = (System.currentTimeMillis() - lastRunTime) / 1000;
                    if ((thistime - time - longPauseTime) > 1 && thistime < 9999999) {
                        time = (int) (thistime - longPauseTime);// 通过时间戳计算
                    }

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
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("para", result);
        }

        /**
         * Called directly by the activity as well as by cancel(true); clearing isrun ends the
         * loop, and the interrupt from cancel(true) lands in the sleep's catch.
         */
        @Override
        protected void onCancelled() {
            isrun = false;
        }
    }

    /**
     * Holds its context weakly; stopMoving uses it only to post the delayed snapshot runnable,
     * which runs on the main looper without passing through handleMessage.
     */
    static class TrackUploadHandler extends Handler {
        WeakReference<Context> trackUpload;

        TrackUploadHandler(Context activity) {
            trackUpload = new WeakReference<Context>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Any message shows msg.obj and msg.what as a long toast.
            Toast.makeText(trackUpload.get(), (String) msg.obj + "," + msg.what, Toast.LENGTH_LONG).show();
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    break;
                case 10:
                    break;
                case 11:
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 刷新地图线程
     */
    protected class RefreshThread extends Thread {
        protected volatile boolean refresh = true;

        @Override
        public void run() {
            Looper.prepare();
            while (refresh) {
                boolean ending = isEnding;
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
     * Opens a vendor power-management screen by explicit component name, passing this package's
     * name and its label.
     */
    public void openGodMode() {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.miui.powerkeeper",
                "com.miui.powerkeeper.ui.HiddenAppsConfigActivity");
        intent.setComponent(componentName);
        intent.putExtra("package_name",  getPackageName());
        intent.putExtra("package_label",  getString(R.string.shua));
        startActivity(intent);
    }

    /**
     * Shows a dialog that cannot be cancelled with the back key or an outside tap; button 1 closes
     * it and, if the box is checked, stores "needNotice" so onCreate skips it next time, and
     * button 2 opens the power screen without closing it.
     */
    public void AlertDlg4(Activity context) {
        AlertDialog ad = new AlertDialog.Builder(context).create();

        ad.show();
        ad.setCanceledOnTouchOutside(false);
        ad.setCancelable(false);

        // The content view is set after show(), because the dialog installs its own layout when
        // first shown and would replace one set earlier.
        Window window = ad.getWindow();
        window.setContentView(R.layout.custom_alert_dlg4);
        View view = window.getDecorView();
        CheckBox cb = (CheckBox) view.findViewById(R.id.ck_1);
        view.findViewById(R.id.cad_btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
                if (cb.isChecked()) {
                    Tools.dm_write("needNotice", "0", context);
                }
            }
        });
        view.findViewById(R.id.cad_btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGodMode();
            }
        });
    }


}
