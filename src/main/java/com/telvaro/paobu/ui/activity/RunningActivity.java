/*
 * Runs one outdoor workout session (running, cycling or walking, chosen by the static type) on a
 * map screen. A three-second countdown switches gpsstatus to playing and starts TimeTask, which
 * counts active seconds and sends one message per second to MsgHandler. MsgHandler refreshes the
 * panel, samples cadence into second, minute and hour lists, sends the session state to the bound
 * DataAIDLService every 15 seconds, and triggers voice broadcasts. While playing, mListener
 * appends GPS points to the static pointList and recomputes distance from it. Ending goes through
 * PauseOrGoonActy, then stopMoving draws the route, and the map snapshot leads to onMapScreenShot,
 * which builds the summary for GpsResultMainActivity and resets the shared state.
 */
package com.telvaro.paobu.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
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
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.tts.client.SpeechSynthesizer;
import com.google.gson.Gson;
import com.solrabex.map.util.FastBlur;
import com.solrabex.map.util.Tools;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.DataAIDLService;
import com.telvaro.paobu.GpsResultMainActivity;
import com.telvaro.paobu.PauseOrGoonActy;
import com.telvaro.paobu.R;
import com.telvaro.paobu.SelectMusicActy;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.service.DataSaveService;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.types.MstUser;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.util.Logger;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;
import com.telvaro.utils.NotificationUtils;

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

public class RunningActivity extends BaseNoTitleTaskActivity implements
        View.OnClickListener {

    /**
     * Used as the log tag. isTopActivity also uses it as the full class name to match against the
     * top task's activity.
     */
    private static String TAG = RunningActivity.class.getName();

    public static final String LOCATION_RECIEVE = "LOCATION_RECIEVE";
    public static final int RUN_TYPE = 1;
    public static final int MOTO_TYPE = 2;
    public static final int STEP_TYPE = 0;
    /**
     * Static, so the value lasts beyond one instance. onCreate picks the title and stride from it,
     * calcKll picks the calorie factor, and onMapScreenShot passes it on as "sportType". Nothing
     * in this class assigns it.
     */
    public static int type = RUN_TYPE;

    TextView music, tv_time, tv_spd1, tv_spd2, tv_cal, bottom_num, setting;
    TextView tv_step,tv_sw, tv_sw_title, tv_sw_drawable, mid_num, tv_stop, tv_pause,
            tv_lock, tv_indoorlock, tv_map_icon, tv_title, tv_sport_goal;
    ImageView iv_reset, iv_close;
    LinearLayout ll_start, ll_datas, ll_mapview;
    FrameLayout fl_num, fl_board;
    RelativeLayout ll_unlock;
    LinearLayout ll_lock;
    TextView tvGpsTips;
    LinearLayout[] poplls = new LinearLayout[3];

    /**
     * Read from preferences in onCreate. When the first string is empty, the goal line shows the
     * default goal text instead of these two strings joined.
     */
    private String strGoalSecond = "";
    private String strGoalThird = "";

    boolean initgps = false;
    boolean neverlocal = true;

    MsgHandler msgHandler;

    /**
     * Session states kept in gpsstatus. The location listener and TimeTask act only in the playing
     * state. The back key closes the screen only in the stop state.
     */
    static final int stopstatus = 0;
    static final int playingstatus = 1;
    static final int pausestatus = 2;
    static final int prestartstatus = 3;


    private ImageLoader loader;

    /**
     * 地图相关变量初始化配置
     */
    static int gpsstatus = 0;

    /**
     * The overlays, track points and map update are static, so they outlive the activity. Every
     * exit path clears pointList and calls resetOverlay so the next session starts empty.
     */
    private static Overlay overlay, ool1, ool2, ooline = null;
    protected static OverlayOptions overlayOptions = null;
    private static PolylineOptions polyline = null;
    private static List<LatLng> pointList = new ArrayList<>();
    protected static MapStatusUpdate msUpdate = null;

    private LocationClient locationClient = null;
    /**
     * Stays true until getMostAccuracyLocation accepts a stable GPS point. Until then every
     * received location recentres the map and redraws the live marker.
     */
    boolean isFirstLoc = true;

    // 上一个点位
    private LatLng mlastLatLng = null;
    // 来回点位测试时间
    private long mlastLLTime = -1;
    // 后来再添加点位
    private LatLng mlastAddLatLng;

    /**
     * Copied into the 15-second saved state. stopMoving appends mlastAddLatLng only while this is
     * positive, and onMapScreenShot sets it to -1 when it resets.
     */
    private int dotcount = 0;
    // 是否结束运动
    private boolean isEnding = false;

    /**
     * Zeroed on every reset and copied into the saved state. Nothing in this class computes them.
     */
    private double mMinLat = 0.0;
    private double mMaxLat = 0.0;
    private double mMaxLng = 0.0;
    private double mMinLng = 0.0;


    /**
     * startStep is the step service's counter when the countdown ends, and later readings minus it
     * give the session's steps. stepFloat is the stride factor in (distance*100/height)/stepFloat.
     * For example, 1000 m at height 170 and 0.5 gives 588.2/0.5, which is 1176 steps.
     */
    private long startStep = 0;  //开始计步
    private long endStep = 0;  //结束计步
    private long rstep = 0;  //产生的记录计步
    private int stp = 0;//步数
    private float stepFloat = 0.5F;  //跨步


    TimeTask timetask;

    /**
     * Marker icons are created once per instance and recycled in onDestroy. drawRealtimePoint
     * recreates realtimeBitmap if it is null.
     */
    private BitmapDescriptor startBitmap = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_start);
    private BitmapDescriptor endBitmap = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_end);
    private BitmapDescriptor realtimeBitmap = BitmapDescriptorFactory
            .fromResource(R.drawable.new_member_planpoint);

    protected RefreshThread refreshThread = null;
    /**
     * Seconds RefreshThread sleeps per loop: 2, so each pass waits 2000 ms.
     */
    private int gatherInterval = 2;
    private TrackUploadHandler mHandler = null;
    private int mMileLimit = 10;
    /**
     * Countdown value shown before the start. It is decremented once a second and set back to 3
     * when it reaches zero, so a later countdown starts from 3 again.
     */
    private int dTime = 3;
    /**
     * Active seconds of the session. TimeTask increments it and may raise it to match the wall
     * clock less paused seconds.
     */
    public int time = 0;
    /**
     * Metres. It is the sum of segment lengths along pointList, recomputed whenever a point is
     * added.
     */
    public double distance = 0.00;

    public double kll = 0.0;
    /**
     * lastRunTime is the wall-clock ms when playing began. lastPauseTime is the ms when the
     * current pause began. longPauseTime is the total paused seconds, which TimeTask subtracts in
     * its clock correction.
     */
    long lastRunTime = 0l;
    long lastPauseTime = 0l;
    long longPauseTime = 0l;
    private ApplicationEx trackApp = null;

    boolean fromsn = false;
    private DisplayMetrics dm;

    Handler handler = new Handler();
    private MapView mapView;
    private DataAIDLService m_dataAIDLService;
    private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
    private ArrayList<RunningData> mSecList = new ArrayList<RunningData>();
    private ArrayList<RunningData> mMinList = new ArrayList<RunningData>();
    private ArrayList<RunningData> mHouList = new ArrayList<RunningData>();
    Polyline mPolyline;
    private NotificationUtils mNotificationUtils;
    private Notification notification;
    /**
     * Set by startDTime and consumed once by onResume to play the start voice for that session.
     */
    private boolean isStart = false;
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Registers mListener and asks for bd09ll coordinates once per 1000 ms with GPS enabled for
     * sport use. onCreate calls it last, after the map and overlays are set up.
     */
    protected void initLocation() {
        locationClient = new LocationClient(getApplicationContext());

        locationClient.registerLocationListener(mListener);
        //配置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");        //可选， 设置返回经纬度坐标类型，默认为gcj02  ,设置bd09ll 百度加密经纬度坐标
        option.setScanSpan(1000);            //设置发起定位请求的间隔时间，如果设置为0或小于1000则代表单次定位
        option.setOpenGps(true);            //设置定位当选使用gps
        option.setLocationPurpose(LocationClientOption.BDLocationPurpose.Sport);
        locationClient.setLocOption(option);

        //启动地图定位
        locationClient.start();
    }

    /**
     * Builds the notification into the notification field. On Android O and later a
     * NotificationUtils channel builder is used. Earlier versions use a plain builder whose
     * PendingIntent reopens this activity.
     */
    private void addNotification() {
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationUtils = new NotificationUtils(this);
            builder = mNotificationUtils.getAndroidChannelNotification(
                    "运动助手", "正在后台定位");
            notification = builder.build();
        } else {
            builder = new Notification.Builder(this);
            Intent nfIntent = new Intent(this, RunningActivity.class);
            builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0)) // 设置PendingIntent
                    .setContentTitle("运动助手")
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText("正在后台定位") // 消息内容
                    .setWhen(System.currentTimeMillis()); // 发送时间
            notification = builder.build(); // 获取构建好的Notification
        }
        // Set after both branches, so the default sound applies whichever builder produced the
        // notification.
        notification.defaults = Notification.DEFAULT_SOUND; // 设置为默认的声音
    }

    @Override
    protected void onStop() {
        Log.e("outdoorSportActivity", "onstop调用");
        super.onStop();
    }

    /**
     * Sets up the full-screen layout, view references and fonts, then the user profile and the
     * map's follow mode. It starts RefreshThread, handles the battery prompt, binds
     * DataSaveService, starts the countdown, fills in the goal text and finally starts location
     * updates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_gpsmain);
        trackApp = (ApplicationEx) getApplicationContext();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 屏幕常亮
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window localWindow = this.getWindow();
            WindowManager.LayoutParams params = localWindow.getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;// 状态栏为半透明
            setMiuiStatusBarDarkMode(this, false);
        }

        dm = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        loader = ImageLoader.getInstance();


        // Defaults to false when the launching intent has no "fromsn" extra.
        fromsn = getIntent().getBooleanExtra("fromsn", false);

        fl_board = (FrameLayout) findViewById(R.id.fl_board);
        fl_num = (FrameLayout) findViewById(R.id.fl_num);
        ll_start = (LinearLayout) findViewById(R.id.ll_start);
        ll_lock = (LinearLayout) findViewById(R.id.ll_lock);
        ll_datas = (LinearLayout) findViewById(R.id.ll_datas);
        ll_mapview = (LinearLayout) findViewById(R.id.ll_mapview);
        ll_unlock = (RelativeLayout) findViewById(R.id.ll_unlock);
        tv_title = (TextView) findViewById(R.id.windowTileText);

        tvGpsTips = (TextView) findViewById(R.id.tv_running_gps_tips);
        // Shows a toast when the GPS provider is off. It always returns true, and the result is
        // not used here.
        isOPen();

        mid_num = (TextView) findViewById(R.id.mid_num);
        bottom_num = (TextView) findViewById(R.id.bottom_num);

        tv_lock = (TextView) findViewById(R.id.tv_lock);
        tv_map_icon = (TextView) findViewById(R.id.tv_map_icon);
        tv_pause = (TextView) findViewById(R.id.tv_pause);
        tv_stop = (TextView) findViewById(R.id.tv_stop);
        tv_indoorlock = (TextView) findViewById(R.id.tv_indoorlock);
        // right tv
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_spd1 = (TextView) findViewById(R.id.tv_spd1);
        tv_spd2 = (TextView) findViewById(R.id.tv_speed2);

        tv_cal = (TextView) findViewById(R.id.tv_cal);
        setting = (TextView) findViewById(R.id.setting);
        tv_step = (TextView) findViewById(R.id.tv_step);
        tv_sw = (TextView) findViewById(R.id.tv_sw);
        tv_sw_drawable = (TextView) findViewById(R.id.tv_sw_drawable);
        tv_sw_title = (TextView) findViewById(R.id.tv_sw_title);
        tv_sport_goal = (TextView) findViewById(R.id.tv_disdis);
        iv_reset = (ImageView) findViewById(R.id.iv_position);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        //type
        tv_time.setTypeface(ApplicationEx.typeFace);
        tv_spd1.setTypeface(ApplicationEx.typeFace);
        tv_spd2.setTypeface(ApplicationEx.typeFace);
        tv_cal.setTypeface(ApplicationEx.typeFace);
        mid_num.setTypeface(ApplicationEx.typeFace);
        bottom_num.setTypeface(ApplicationEx.typeFace);
        tv_step.setTypeface(ApplicationEx.typeFace);
        tv_sw.setTypeface(ApplicationEx.typeFace);

        music = (TextView) findViewById(R.id.music);
        tv_sw_title.setVisibility(View.GONE);
        tv_sw.setVisibility(View.GONE);
        tv_sw_drawable.setVisibility(View.GONE);
        // Cycling keeps the 0.5 stride default. Walking uses 0.37, so the same distance gives more
        // estimated steps.
        if (type == RUN_TYPE) {
            tv_title.setText(R.string.running);
            stepFloat = 0.5F;
        } else if (type == MOTO_TYPE) {
            tv_title.setText(R.string.biking);
        } else if (type == STEP_TYPE) {
            tv_title.setText(R.string.walking);
            stepFloat = 0.37F;
        }

        music.setOnClickListener(this);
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

        //判断当前状态
        gpsstatus = stopstatus;
        Log.e("test re", "create!!!!!!");
        //初始化变量
        distance = 0;
        msgHandler = new MsgHandler(this);
        //初始化个人信息
        if (isLogin()) {
            user = ApplicationEx.getInstance().getLogin().getUser();
        } else {// 假数据
            user = new MstUser();
            user.height = "170";
            user.weight = "60";
        }


        trackApp.getmBaiduMap().setMyLocationEnabled(true);
        trackApp.getmBaiduMap().setMyLocationConfiguration(new com.baidu.mapapi.map.MyLocationConfiguration(mCurrentMode, true, null));

        mHandler = new TrackUploadHandler(this);

        // 启动渲染线程
        startRefreshThread(true);
        trackApp.getmBaiduMap().setOnMapClickListener(null);
        String str_notice;

        // Off MIUI, asks to ignore battery optimization. On MIUI, shows the power-settings dialog
        // unless "needNotice" holds a non-empty value, which the dialog's checkbox writes.
        if (!ApplicationEx.isMIUI) {
            Tools.ignoreBatteryOptimization(this);
        } else {
            str_notice = Tools.dm_read("needNotice", this);
            if (str_notice == null || str_notice.isEmpty()) {
                AlertDlg4(this);
            }
        }
        //启动服务
        Intent serviceIntent = new Intent(this, DataSaveService.class);
        // The binding completes asynchronously, so m_dataAIDLService can still be null when the
        // countdown ends. In that case startStep keeps its previous value, 0 on a new instance.
        bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        startDTime();
        strGoalSecond = MySharePreferenceUtils.getString(this, "sport_goal_first_str");
        strGoalThird = MySharePreferenceUtils.getString(this, "sport_goal_third_str");
        if (StringUtils.isEmpty(strGoalSecond)) {
            String goalText = getText(R.string.str_sport_goal).toString() +getText(R.string.str_normal_sport).toString();
            tv_sport_goal.setText(goalText);
        } else {
            String goalText = getText(R.string.str_sport_goal).toString() +strGoalSecond + strGoalThird;
            tv_sport_goal.setText(goalText);
        }

        initLocation();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * tv_indoorlock needs two taps within 3 s to unlock. For example, taps at t and t+2000 ms
     * unlock, while a second tap at t+4000 ms only clears lockTime, and the next tap starts a new
     * window. While the lock layer is visible, every other click is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == tv_indoorlock) {

            long curtime = System.currentTimeMillis();
            if (lockTime == -1) {
                lockTime = curtime;
            } else {
                if (curtime - lockTime < 3 * 1000) {
                    ll_lock.setVisibility(View.GONE);
                    ll_unlock.setVisibility(View.VISIBLE);
                }
                lockTime = -1;
            }

        }
        if (ll_lock.getVisibility() == View.VISIBLE) {
            return;
        }
        if (v == tv_lock) {
            ll_unlock.setVisibility(View.GONE);
            ll_lock.setVisibility(View.VISIBLE);
        } else if (v == music) {
            SelectMusicActy.blurBg = FastBlur.createCurMaskBmp(RunningActivity.this, true);
            Intent ite = new Intent();
            ite.setClass(RunningActivity.this, SelectMusicActy.class);
            startActivity(ite);
        } else if (v == tv_pause) {
            // tv_stop's visibility records the pause state, and visible means paused. Pausing
            // stores lastPauseTime. Resuming adds the paused seconds to longPauseTime, so a pause
            // from 100000 ms to 145500 ms adds 45.
            if (tv_stop.getVisibility() == View.GONE) {
                tv_stop.setVisibility(View.VISIBLE);
                tv_pause.setBackgroundResource(R.drawable.new_icon_btnstart);
                lastPauseTime = System.currentTimeMillis();
                gpsstatus = pausestatus;
            } else {
                longPauseTime += (System.currentTimeMillis() - lastPauseTime) / 1000;
                tv_stop.setVisibility(View.GONE);
                tv_pause.setBackgroundResource(R.drawable.new_icon_btnoutstop);
                gpsstatus = playingstatus;
            }
        } else if (v == tv_stop) {// 结束
            // If the session is already paused, lastPauseTime keeps the pause's first moment so
            // the later resume counts the whole pause. The pause state stops the timer and GPS
            // recording while PauseOrGoonActy is shown under request 101.
            if (gpsstatus != pausestatus) {
                lastPauseTime = System.currentTimeMillis();
            }
            gpsstatus = pausestatus;

            // 跳转暂离画面
            Intent in = new Intent();
            in.setClass(this, PauseOrGoonActy.class);
            startActivityForResult(in, 101);

        } else if (v == tv_map_icon) {
            // 打开图层
            ll_mapview.setVisibility(View.VISIBLE);
            fl_board.setVisibility(View.GONE);
        } else if (v == iv_close) {
            // 关闭图层
            ll_mapview.setVisibility(View.INVISIBLE);
            fl_board.setVisibility(View.VISIBLE);
        } else if (v == iv_reset) {
            // Does nothing until at least one GPS point has been accepted.
            if (mlastLatLng != null) {
                reposMap(mlastLatLng);
            }
        } else if (v == setting) {
            Intent intent=new Intent(this,BranchActivity.class);
            intent.putExtra("LOAD_FRAGMENT_TYPE","voice_setting");
            startActivity(intent);
        }
    }

    /**
     * Shows 3, 2 and 1 with a scale animation, one per second, by reposting the same Runnable.
     * When dTime reaches 0 the session switches to playing and tells the step service it is
     * running. It then stores the starting step count and start time and launches a new TimeTask.
     */
    private void startDTime() {
        isStart = true;
        gpsstatus = prestartstatus;
        fl_num.setVisibility(View.VISIBLE);
        ll_datas.setVisibility(View.GONE);
        bottom_num.setText(dTime + "");
        bottom_num.clearAnimation();
        bottom_num.startAnimation(Tools.createScaleAni(2f, 2f, 1f, 1f, 0, 300));
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                dTime--;
                if (dTime == 0) {
                    dTime = 3;
                    fl_num.setVisibility(View.GONE);
                    ll_datas.setVisibility(View.VISIBLE);
                    gpsstatus = playingstatus;
                    try {
                        if (m_dataAIDLService != null) {
                            //更新计步状态
                            m_dataAIDLService.setRunning(true, user.userId);
                            startStep = m_dataAIDLService.getCursteps();
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    //更新计时开始时间
                    lastRunTime = System.currentTimeMillis();
                    initgps = false;
                    timetask = new TimeTask();
                    timetask.execute("");

                } else {
                    bottom_num.setText(dTime + "");
                    bottom_num.clearAnimation();
                    bottom_num.startAnimation(Tools.createScaleAni(2f, 2f, 1f, 1f, 0, 300));
                    handler.postDelayed(this, 1000);
                }

            }
        }, 1000);

    }

    // gps
    LocationManager GpsManager;
    MstUser user;

    public static Bitmap gbitmap = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.v("onActivityResult....");
        // Request 101 handles PauseOrGoonActy. PAUSEOROVER 0 ends the session, and any other value
        // or an empty result resumes it. Both paths first add the paused seconds to longPauseTime.
        if (requestCode == 100) {

        } else if (requestCode == 101) {
            Logger.v(".........101");
            if (data != null) {
                Bundle bd = data.getExtras();
                int pauseOrGoon = bd.getInt("PAUSEOROVER");
                Logger.v("pauseOrGoon==" + pauseOrGoon);
                if (pauseOrGoon == 0) { //结束
                    longPauseTime += (System.currentTimeMillis() - lastPauseTime) / 1000;
                    stopMoving();
                } else {
                    gpsstatus = playingstatus;
                    longPauseTime += (System.currentTimeMillis() - lastPauseTime) / 1000;
                    tv_stop.setVisibility(View.GONE);
                    tv_pause.setBackgroundResource(R.drawable.new_icon_btnoutstop);
                    gpsstatus = playingstatus;
                }
            } else {
                gpsstatus = playingstatus;
                longPauseTime += (System.currentTimeMillis() - lastPauseTime) / 1000;
                tv_stop.setVisibility(View.GONE);
                tv_pause.setBackgroundResource(R.drawable.new_icon_btnoutstop);
                gpsstatus = playingstatus;
            }

        }
    }

    /**
     * Called from the map snapshot callback. It saves the image as a JPEG at quality 50 in the
     * external storage root, picks chart samples, and works out steps, pace, speed and calories.
     * It queues the final voice broadcast, clears all session state, opens GpsResultMainActivity
     * and finishes.
     */
    public void onMapScreenShot(Bitmap bit) {
        String endTime = String.valueOf(System.currentTimeMillis());
        Logger.v("====onMapScreenShot==");
        RunningActivity.gbitmap = bit;
        // 保存图片

        FileOutputStream fos = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        if (RunningActivity.gbitmap != null) {
            // Name such as /paobu_yyyyMMddHHmmss.jpeg, built from the same endTime sent as
            // "endtm".
            String imgStr = "/paobu_" + sdf.format(new Date(Long.valueOf(endTime))) + ".jpeg";
            try {

                fos = new FileOutputStream(Environment.getExternalStorageDirectory() + imgStr);
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            }

            if (fos != null) {
                RunningActivity.gbitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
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

        // Uses the coarsest non-empty list and takes five evenly spaced entries at section-1,
        // 2*section-1 and so on, with section = size/5. For example, 23 second samples give
        // section 4 and indices 3, 7, 11, 15 and 19. With hour or minute data, the latest second
        // sample is appended.
        ArrayList<RunningData> list = new ArrayList<RunningData>();
        if (mHouList.size() > 0) {
            int section = mHouList.size() / 5;
            for (int i = 0; i < 5; i++) {
                list.add(mHouList.get((i + 1) * section - 1));
            }
            if (mSecList.size() > 0) {
                list.add(mSecList.get(mSecList.size() - 1));
            }
        } else if (mMinList.size() > 0) {
            int section = mMinList.size() / 5;
            for (int i = 0; i < 5; i++) {
                list.add(mMinList.get((i + 1) * section - 1));
            }
            if (mSecList.size() > 0) {
                list.add(mSecList.get(mSecList.size() - 1));
            }
        } else if (mSecList.size() > 0) {
            int section = mSecList.size() / 5;
            for (int i = 0; i < 5; i++) {
                list.add(mSecList.get((i + 1) * section - 1));
            }
            // Appends the last second sample only if it was not already the fifth pick. With 23
            // samples, index 22 is added after 19. With 25 samples the fifth pick is already index
            // 24, so nothing is added.
            if ((mSecList.size() - 1) != (section * 5 - 1)) {
                list.add(mSecList.get(mSecList.size() - 1));
            }
        }
        Intent intent = new Intent(RunningActivity.this, GpsResultMainActivity.class);
        intent.putExtra("sportType", type);
        intent.putExtra("data", list);
        intent.putExtra("endtm", endTime);

        intent.putExtra("TIMES", time);
        intent.putExtra("DISTANCE", distance);

        kll = calcKll();
        Logger.v("setintent==" + kll);
        intent.putExtra("KLL", kll);

        double height_d = Double.parseDouble(user.height);
        // A height of 0 falls back to 170 cm, so the step estimate does not divide by zero.
        if (height_d == 0l) {
            height_d = 170l;
        }
        stp = (int) ((distance * 100 / height_d) / stepFloat);
        double velocity2 = 0.0;
        if (distance > 0) {
            // Minutes per km. For example, 600 s over 2000 m gives 300 s per km, which is 5.0.
            velocity2 = (time * 1000.0 / distance) / 60;
        }

        try {
            if (m_dataAIDLService != null) {
                endStep = m_dataAIDLService.getCursteps();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        long dvalues = endStep - startStep;
        // Clamped to 0 in case the service counter is lower than at the start.
        dvalues = dvalues < 0 ? 0 : dvalues;

        //作弊处理
        if (type == STEP_TYPE && dvalues > stp) {
            if (distance / dvalues < 1.5) {
                stp = (int) dvalues;
            } else {
                if (dvalues > 0) {
                    if (distance / dvalues < 1.5 && distance / dvalues > 0.5) {
                        stp = (int) dvalues;
                    }
                }
            }
        } else {
            if (dvalues > 0) {
                if (distance / dvalues < 1.5 && distance / dvalues > 0.5) {
                    stp = (int) dvalues;
                }
            }
        }


        // Final broadcast with the first flag true, posted to the UI thread. Cycling sends an
        // empty step field, and the other types send stp.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                String nowDistance = StringFormatters.format2dot(distance / 1000.0);
                String nowKll = StringFormatters.format2dot(kll);
                String nowSpeed = tv_spd1.getText().toString();
                if (type == MOTO_TYPE) {
                    startBroadCast(true, time, Double.parseDouble(nowDistance), Double.parseDouble(nowKll),
                            "", "", nowSpeed, "", "");
                } else {
                    startBroadCast(true, time, Double.parseDouble(nowDistance), Double.parseDouble(nowKll),
                            "", "", nowSpeed, "" + stp, "");
                }
            }
        });

        // Steps per minute with integer division. For example, 1200 steps over 600 s gives 120.
        int spm = stp * 60 / time;
        intent.putExtra("STEP", "" + stp);
        // km/h. For example, 2000 m over 600 s gives 7,200,000/1000/600, which is 12.00.
        intent.putExtra("SPEED", StringFormatters.format2dot(distance * 60.0 * 60.0 / 1000.0 / time));
        intent.putExtra("SP", "" + spm);
        intent.putExtra("SPD2", "" + StringFormatters.format2dot(velocity2));
        // Only distance is cast before multiplying, so 2000.7 m over 1200 steps gives
        // 2000*100/1200, which is 166.
        intent.putExtra("SW", "" + (int) distance * 100 / stp);


        // pointList and the overlays are static, so they are cleared here. Otherwise the next
        // session would start with this route.
        isEnding = true;
        time = 0;
        kll = 0;
        distance = 0;
        dotcount = -1;
        mlastLLTime = -1;
        longPauseTime = 0l;
        mlastLatLng = null;

        mlastAddLatLng = null;
        lastRunTime = 0l;
        mMinLat = 0;
        mMaxLat = 0;
        mMaxLng = 0;
        mMinLng = 0;

        pointList.clear();
        startActivity(intent);

        trackApp.getmBaiduMap().clear();
        resetOverlay();
        finish();

    }

    /**
     * Marks the session stopped in the preferences and in the step service. Sessions with fewer
     * than 5 points or under 15 s are dropped and the screen finishes with no result. Otherwise
     * the route is drawn, the timer stops, and a snapshot is taken 500 ms later for
     * onMapScreenShot.
     */
    private void stopMoving() {
        gpsstatus = stopstatus;
        if (overlay != null) {
            overlayOptions = null;
            overlay.remove();
        }
        tv_stop.setVisibility(View.GONE);
        tv_pause.setBackgroundResource(R.drawable.new_icon_btnoutstop);

        // Writes "0" under the per-user key so a later onServiceConnected does not treat the
        // session as still running.
        Tools.dm_write("IsOutDoorRunning" + user.userId, "0",
                getApplicationContext());
        try {
            m_dataAIDLService.setRunning(false, user.userId);
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }

        //时间过短或者轨迹太少抛弃此次记录
        if (pointList.size() < 5 || time < 15) {
            Toast.makeText(this, R.string.notice_outdoorsignless, Toast.LENGTH_SHORT).show();
            time = 0;
            tv_time.setText(StringFormatters.formatTime(time));
            tv_stop.setVisibility(View.GONE);
            time = 0;
            kll = 0;
            distance = 0;
            dotcount = 0;
            mlastLLTime = -1;
            longPauseTime = 0l;
            mlastLatLng = null;
            mlastAddLatLng = null;
            lastRunTime = 0;
            pointList.clear();
            trackApp.getmBaiduMap().clear();

            resetOverlay();
            if (timetask != null) {
                // Calling onCancelled directly sets isrun to false. The TimeTask loop checks only
                // that flag, so cancel(true) alone would not end it.
                timetask.onCancelled();
                timetask.cancel(true);
            }
            finish();
            return;
        }

        // Appends mlastAddLatLng to the track only when dotcount is positive and the point differs
        // from the current last point, so the end is not duplicated.
        if (mlastAddLatLng != null) {
            if (dotcount > 0) {
                if (mlastAddLatLng != null && !pointList.get(pointList.size() - 1).equals(mlastAddLatLng)) {
                    pointList.add(mlastAddLatLng);
                }
            }
        }
        isEnding = true;
        Logger.v("...................onclick start btn...");
        gbitmap = null;
        Toast.makeText(this, R.string.notice_stoptrack,
                Toast.LENGTH_SHORT).show();

        trackApp.getmBaiduMap().clear();
        msUpdate = MapStatusUpdateFactory.newLatLngBounds(
                getBounds(pointList), 100, 100, 200, 350);

        //只有2个点以上时显示轨迹线
        if (pointList.size() >= 2 && pointList.size() <= 10000) {
            OverlayOptions ool1_bg = new MarkerOptions().position(pointList.get(0)).icon(startBitmap)
                    .zIndex(9).anchor(0.5f, 1.0f).draggable(false);
            OverlayOptions ool2_bg = new MarkerOptions().position(pointList.get(pointList.size() - 1))
                    .icon(endBitmap).zIndex(9).anchor(0.5f, 1.0f).draggable(false);
            polyline = new PolylineOptions().width(13).color(Color.parseColor("#2a90a6")).points(pointList);
            trackApp.getmBaiduMap().setMapStatus(msUpdate);
            if (ool1_bg != null) ool1 = trackApp.getmBaiduMap().addOverlay(ool1_bg);
            if (ool2_bg != null) ool2 = trackApp.getmBaiduMap().addOverlay(ool2_bg);
            if (polyline != null) ooline = trackApp.getmBaiduMap().addOverlay(polyline);
        }

        Logger.v("...................aMap.getMapScreenShot over...");
        if (timetask != null) {
            timetask.onCancelled();
            timetask.cancel(true);
        }
        // 延时500毫秒等待地图加载后截屏
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                trackApp.getmBaiduMap().snapshot(mShotListener);
            }
        }, 500);
    }

    /**
     * Passes the snapshot bitmap straight to onMapScreenShot, which builds and opens the summary.
     */
    private BaiduMap.SnapshotReadyCallback mShotListener = new BaiduMap.SnapshotReadyCallback() {

        @Override
        public void onSnapshotReady(Bitmap bitmap) {
            onMapScreenShot(bitmap);

        }
    };

    /**
     * -1 means no first unlock tap is pending.
     */
    long lockTime = -1;

    /**
     * Includes every point in one bounds builder. A null list returns whatever an empty builder
     * builds.
     */
    private LatLngBounds getBounds(List<LatLng> pointlist) {
        //通过GPS坐标生成基本数据类型的集合
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (pointlist == null) {
            return builder.build();
        }
        for (int i = 0; i < pointlist.size(); i++) {
            LatLng latLng = pointlist.get(i);
            //把所有点放入builder
            builder.include(latLng);
        }
        return builder.build();
    }

    /**
     * Ignores updates unless playing. GPS results (type 61) first pass through
     * getMostAccuracyLocation until a stable start point is found, which becomes pointList[0] with
     * the start marker. After that, a point is kept only when it is at least 2 m from the last
     * kept point, and then the map is redrawn and the distance recomputed. Other results show the
     * weak-signal tip.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (gpsstatus != playingstatus) {
                return;
            }
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            LatLng llA = new LatLng(lat, lng);

            Log.e(TAG, lat + "====" + lng + "===" + time);
            if (isFirstLoc) {
                reposMap(llA);
                drawRealtimePoint(llA);
            }
            if (location != null && location.getLocType() == 61) { //GPS定位结果
                if (tvGpsTips.getVisibility() == View.VISIBLE) {
                    tvGpsTips.setVisibility(View.GONE);
                }
                //收到的如果是第一次定位的点
                if (isFirstLoc) {
                    //检测是否是最精确的点位
                    LatLng bmciLatLng = getMostAccuracyLocation(location);
                    if (bmciLatLng == null) return;
                    isFirstLoc = false;
                    // getMostAccuracyLocation cleared its buffer before returning, so this point
                    // becomes the track's first point.
                    pointList.add(bmciLatLng);
                    mlastLatLng = bmciLatLng;
                    reposMap(llA);

                    OverlayOptions options = new MarkerOptions().position(pointList.get(0)).icon(startBitmap);
                    trackApp.getmBaiduMap().addOverlay(options);
                } else {
                    LatLng nextPoint = new LatLng(location.getLatitude(), location.getLongitude());
                    double moved = DistanceUtil.getDistance(mlastLatLng, nextPoint);
                    // Measured from the last kept point, not the last received one. For example,
                    // readings 1.5 m then 2.4 m from the kept point are skipped, then the second
                    // is kept.
                    if (moved >= 2) {
                        pointList.add(nextPoint);
                        mlastLatLng = nextPoint;
                    } else {
                        return;
                    }
                    // The whole map is cleared and the start marker and full polyline redrawn on
                    // every kept point, so the live marker is not kept once tracking has begun.
                    trackApp.getmBaiduMap().clear();
                    OverlayOptions options = new MarkerOptions().position(pointList.get(0)).icon(startBitmap);
                    trackApp.getmBaiduMap().addOverlay(options);
                    OverlayOptions mOverlayOptions = new PolylineOptions().width(13).color(Color.parseColor("#2a90a6")).points(pointList);
                    mPolyline = (Polyline) trackApp.getmBaiduMap().addOverlay(mOverlayOptions);
                    distance = queryDistance(pointList);
                    // Leaves the displayed distance alone while it is still zero.
                    if (distance > 0.000001) {
                        mid_num.setText(StringFormatters.format2dot(distance / 1000.0));
                    }
                }
            } else {
                if (tvGpsTips.getVisibility() == View.GONE) {
                    tvGpsTips.setVisibility(View.VISIBLE);
                    tvGpsTips.setText("GPS信号弱，请移步至户外");
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    };

    /**
     * -1 means the screen has not been seen off since it was last on.
     */
    long lastScreenOff = -1;

    long lastBackTime = 0;

    /**
     * Distance, in km, of the last distance broadcast, so the same value is not spoken twice.
     */
    private double nowDistance = 0.0;


    /**
     * Speaks only while voice is on and a TTS controller exists. Distance mode reparses the rate
     * from strbroadRate without its last two characters and speaks when StringUtils.remainder
     * accepts the distance. Time mode speaks when times is a multiple of rate*60, so a rate of 1
     * speaks at 60, 120 and so on. Any other broadType speaks strBroadContent as it stands.
     */
    protected void startBroadCast(int times, double distance, double kll, String speed) {
        if (voiceBroadIsOpen && ttsController != null) {
            //默认1公里播报一次
            double rate = Double.parseDouble(StringUtils.getBroadRate(strbroadRate));
            if (broadType == 1) {//距离
                if (nowDistance == distance) {//公里数没变化
                    return;
                }
                rate = Double.parseDouble(strbroadRate.substring(0, strbroadRate.length() - 2));
                if (distance > 0 && StringUtils.remainder(distance, rate)) {
                    nowDistance = distance;
                    strBroadContent = getText(R.string.str_broad_have_sport).toString() + distance +
                            getText(R.string.str_broad_kilometer) + getBroadContent(times, distance, kll, speed)
                            + getText(R.string.str_broad_come_on).toString();
                } else {
                    return;
                }
            }
            if (broadType == 2) {//时间
                if (times > 0 && times % (rate * 60) == 0) {
                    strBroadContent = getText(R.string.str_broad_have_sport).toString() + StringUtils.formatSeconds(this, times, 4) +
                            getBroadContent(times, distance, kll, speed)
                            + "," + getText(R.string.str_broad_come_on);
                } else {
                    return;
                }
            }
            Map<String, String> params = new HashMap<String, String>();
            params.put(SpeechSynthesizer.PARAM_SPEED, "5");

            ttsController.setParams(params);

            ttsController.speak(strBroadContent);
        }
    }

    /**
     * Each enabled item is prefixed with a comma. Time is left out when broadcasts are
     * time-triggered, and distance when they are distance-triggered, because that value already
     * leads the sentence. Speed is added only when it is non-empty. An empty list gives "".
     */
    protected String getBroadContent(int times, double distance, double kll, String speed) {
        List<String> list = new ArrayList<String>();
        String contennt = "";
        if (broadUsedTime && broadType != 2) {
            list.add(getText(R.string.str_broad_use_time) + StringUtils.formatSeconds(this, times, 4));
        }
        if (broadDistance && broadType != 1) {
            list.add(getText(R.string.str_broad_distance) + String.valueOf(distance) +
                    getText(R.string.str_broad_kilometer));
        }
        if (broadCal) {
            list.add(getText(R.string.str_broad_consume).toString() + kll +
                    getText(R.string.str_broad_calories));
        }
        if (broadSpeed && !StringUtils.isEmpty(speed)) {
            list.add(getText(R.string.str_broad_speed) + speed +
                    getText(R.string.str_broad_speed_unit));
        }
        for (int i = 0; i < list.size(); i++) {
            contennt += "," + list.get(i);
        }
        return contennt;
    }

    /**
     * Resumes the map view and reloads the broadcast settings. After a countdown has begun, it
     * plays the start voice exactly once.
     */
    @Override
    protected void onResume() {
        trackApp.getBmapView().onResume();
        super.onResume();

        //钩子函数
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
     * Clears the running flag in preferences and in the service when there is a userId. It stops
     * the timer, location and map, ends RefreshThread's loop and recycles the icons. unbindService
     * throws IllegalArgumentException when not bound, for example after onServiceDisconnected
     * already unbound, so that exception is caught.
     */
    @Override
    protected void onDestroy() {
        if (!StringUtils.isEmpty(user.userId)) {
            Tools.dm_write("IsOutDoorRunning" + user.userId, "0", RunningActivity.this);
            if (m_dataAIDLService != null) {
                try {
                    m_dataAIDLService.setRunning(false, user.userId);
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            }
        }
        if (timetask != null) {
            timetask.onCancelled();
            timetask.cancel(true);
        }
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        trackApp.getmBaiduMap().setMyLocationEnabled(false);
        trackApp.getBmapView().onDestroy();
        if (null != locationClient) {
            //退出时销毁定位
            locationClient.unRegisterLocationListener(mListener);
            locationClient.stop();

        }
        this.startRefreshThread(false);
        gpsstatus = stopstatus;
        if (endBitmap != null) {
            endBitmap.recycle();
        }
        if (startBitmap != null) {
            startBitmap.recycle();
        }
        if (realtimeBitmap != null) {
            realtimeBitmap.recycle();
        }

        if (connection!=null){
            try {
                unbindService(connection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    private void registerReceiver() {
        new IntentFilter().addAction("LOCATION_RECIEVE");
    }

    /**
     * 拖到地图中间,marker
     **
     */
    private void drawRealtimePoint(LatLng point) {
        // Removes the previous live marker before adding the new one. msUpdate is built for zoom
        // 18 around the point but not applied here. addMarker then adds the stored polyline, if
        // any, and this marker.
        if (point == null) {
            return;
        }
        if (overlay != null) {
            overlay.remove();
        }
        msUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder()
                        //设置中心点
                        .target(point)
                        // 设置地图缩放比例
                        .zoom(18)
                        .build());

        if (realtimeBitmap == null) {
            realtimeBitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.new_member_planpoint);
        }
        overlayOptions = new MarkerOptions().position(point)
                .icon(realtimeBitmap).zIndex(9).anchor(0.5f, 0.5f)
                .draggable(false);
        addMarker();
    }

    /**
     * 将因误差导致频繁飘移的点都去掉，返回最精确的一个点
     * @param mbmference	定位点信息
     * @return latLng
     */
    private LatLng getMostAccuracyLocation(BDLocation mbmference) {
        // pointList serves as a temporary buffer here. A reading with radius over 30 m is
        // rejected, and a jump of more than 10 m from the previous reading empties the buffer.
        // After 5 consecutive close readings the buffer is emptied and the latest is returned. For
        // example, five readings 3 m apart return the fifth, and a 12 m jump at the fourth starts
        // over.
        Log.e(TAG, "定位精度" + mbmference.getRadius());
        // 精度必须不大于30m
        if (mbmference.getRadius() > 30) {
            return null;
        }
        LatLng latLng = new LatLng(mbmference.getLatitude(), mbmference.getLongitude());
        double distance = DistanceUtil.getDistance(mlastLatLng, latLng);
        if (distance > 10) {	//飘移超过10米，差的太多
            mlastLatLng = latLng;
            pointList.clear();
            return null;
        }
        pointList.add(latLng);
        mlastLatLng = latLng;
        if (pointList.size() >= 5) {
            pointList.clear();
            return latLng;
        } else {
            return null;
        }
    }

    /**
     * 判断当前activity是否处于topactivity； 应用是否在后台
     */

    private boolean isTopActivity() {
        // Reads only the single top task and checks whether its top activity's class name contains
        // this class's name.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);

        if (list.get(0).topActivity.getClassName()
                .contains(TAG)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The first call that sees the screen off records the time and returns true. Later calls while
     * it stays off return false, both within and after 60 s. A screen-on call resets the record.
     */
    private boolean isScreenOn() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean isscreenOn = pm.isScreenOn();
        if (!isscreenOn) {
            if (lastScreenOff == -1l) {
                lastScreenOff = System.currentTimeMillis();
                return true;
            } else {
                if (System.currentTimeMillis() - lastScreenOff > 60000l) {
                    return false;
                } else {
                    return isscreenOn;
                }
            }
        } else {
            lastScreenOff = -1l;
            return isscreenOn;
        }

    }

    /**
     * 启动渲染线程
     * @param isAdd
     */
    protected void startRefreshThread(boolean isAdd) {
        // A Thread can be started only once, so stopping clears refresh and drops the reference.
        // The next start then creates a fresh thread instead of restarting the finished one.
        if (refreshThread == null) {
            refreshThread = new RefreshThread();
        }
        refreshThread.refresh = isAdd;
        if (isAdd) {
            // 启动线程
            if (!refreshThread.isAlive()) {
                refreshThread.start();
            }
        } else {
            refreshThread = null;
        }
    }

    /**
     * 设置地图中心点
     * @param llA
     */
    private void reposMap(LatLng llA) {
        // Recentres the map at zoom 18 and stores the update in the static msUpdate.
        msUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder()
                        //设置中心点
                        .target(llA)
                        // 设置地图缩放比例
                        .zoom(18)
                        .build());
        if (msUpdate != null) {
            trackApp.getmBaiduMap().setMapStatus(msUpdate);
        }
    }

    /**
     * Stores the created overlays in static fields so drawRealtimePoint can remove the marker on
     * its next call.
     */
    protected void addMarker() {
        if (polyline != null) {
            ooline = trackApp.getmBaiduMap().addOverlay(polyline);
        }
        if (overlayOptions != null)
            overlay = trackApp.getmBaiduMap().addOverlay(overlayOptions);

    }

    /**
     * Only drops the static references. Callers clear the map beforehand, so the overlays
     * themselves are already gone.
     */
    private void resetOverlay() {
        overlayOptions = null;
        polyline = null;
        overlay = null;

        ool1 = null;
        ool2 = null;
        ooline = null;
    }

    /**
     * 查询LatLng集合的总距离
     * @param data	latLng集合
     * @return	总距离，少于两个点时返回0
     */
    private double queryDistance(List<LatLng> data) {
        // Sums consecutive segments, so the track length follows the path. For example, A to B 3 m
        // and B to C 4 m give 7 m even if A to C is 5 m.
        if (data.size() < 2) {
            return 0;
        }
        double distance = 0;
        //遍历map 安照两点间距离算法累加各LatLng点的距离
        for (int i = 1; i < data.size(); i++) {
            distance += DistanceUtil.getDistance(data.get(i - 1), data.get(i));
        }
        return distance;
    }

    /**
     * 实现实时刷新界面函数
     * @ClassName: RefreshThread
     */
    protected class RefreshThread extends Thread {
        /**
         * Written from the main thread by startRefreshThread and read by the loop, so it is
         * volatile.
         */
        protected volatile boolean refresh = true;

        @Override
        public void run() {
            // 初始化消息循环队列，需要在Handler创建之前
            Looper.prepare();
            // Only sleeps between checks. Stopping takes effect after the current 2-second sleep.
            // The looper is quit before loop() is entered.
            while (refresh) {
                try {
                    Thread.sleep(gatherInterval * 1000);
                } catch (InterruptedException e) {
                    System.out.println("线程休眠失败");
                }
            }
            // 开始消息循环
            Looper.myLooper().quit();
            Looper.loop();
        }
    }

    /**
     * Back Press
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is refused with a toast during countdown, play or pause. In the stop state it
        // clears the static track and overlays, stops the timer and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (gpsstatus != stopstatus) {
                Toast.makeText(this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
                return true;
            } else {
                time = 0;
                kll = 0;
                distance = 0;
                dotcount = 0;
                mlastLLTime = -1;
                longPauseTime = 0l;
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
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Weight in kg times km times a factor: 1.0 for running, 0.33 for walking, 0.25 for cycling.
     * For example, 60 kg over 5000 m running gives 300, and 70 kg over 3000 m walking gives 69.3.
     * A weight of 0 falls back to 60.
     */
    public double calcKll() {
        //计算卡路里
        double weight = Double.parseDouble(user.weight);
        if (weight == 0l) {
            weight = 60l;
        }
        double calc = 1.0;
        if (type == STEP_TYPE) {
            calc = 0.33;
        } else if (type == MOTO_TYPE) {
            calc = 0.25;
        }
        return (weight * distance / 1000) * calc;
    }

    public boolean isOPen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // The permission result is discarded. Only the GPS provider check affects what the user
        // sees.
        checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (!gps) {
            Toast.makeText(this, R.string.notice_toopengps, Toast.LENGTH_LONG).show();
        }
        return true;
    }

    public static boolean checkPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void openGPS(Context context) {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    private int dip2px(float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * dm.density + 0.5f);
    }

    // 打开MIUI的省电策略设置页面
    public void openGodMode() {
        // Opens an explicit settings component and passes this package's name and label as extras.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.miui.powerkeeper",
                "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
        intent.putExtra("package_name", getPackageName());
        intent.putExtra("package_label", getString(R.string.shua));
        startActivity(intent);
    }

    /**
     * The dialog cannot be dismissed by touch or back. The first button closes it and, when the
     * box is ticked, writes "needNotice" so onCreate's non-empty check skips it later. The second
     * button opens the power settings without closing the dialog.
     */
    public void AlertDlg4(final Activity context) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.custom_alert_dlg4);
        View decorView = window.getDecorView();
        final CheckBox cb = (CheckBox) decorView.findViewById(R.id.ck_1);
        decorView.findViewById(R.id.cad_btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                //勾选后不再提示
                if (cb.isChecked()) {
                    Tools.dm_write("needNotice", "0", context);
                }
            }
        });
        decorView.findViewById(R.id.cad_btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGodMode();
            }
        });
    }

    /**
     * One message per TimeTask tick. It refreshes time, calories, distance, pace, steps and speed,
     * records a cadence sample, saves state every 15 s and offers a voice broadcast. It runs on
     * the looper of the thread that created it in onCreate.
     */
    class MsgHandler extends Handler {


        WeakReference<RunningActivity> mActivity;

        MsgHandler(RunningActivity activity) {
            mActivity = new WeakReference<RunningActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The weak reference is used only for calcKll. The other fields are read straight from
            // the enclosing activity.
            RunningActivity theActivity = mActivity.get();
            //kll
            tv_time.setText(StringFormatters.formatTime(time));
            kll = theActivity.calcKll();
            Logger.v("...kll===" + kll);
            tv_cal.setText(StringFormatters.format2dot(kll));
            mid_num.setText(StringFormatters.format2dot(distance / 1000));
            //距离
            if (distance > 0) {
                // For example, 600 s over 1500 m gives 400 s per km, which is 6.67 minutes.
                double velocity2 = (time * 1000.0 / distance) / 60;
                tv_spd2.setText(StringFormatters.formatDSpeedTime(velocity2));
            } else {
                tv_spd2.setText("00'00''");
            }
            try {
                if (m_dataAIDLService != null) {
                    long t = m_dataAIDLService.getCursteps();
                    long rvalues = t - startStep;
                    // The shown step count only rises. A lower or non-positive reading leaves the
                    // last value on screen.
                    if (rvalues > 0 && rvalues > rstep) {
                        rstep = rvalues;
                        tv_step.setText(rstep + "");
                        tv_sw.setText(rstep + "");
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            if (time > 0) {
                // km/h. For example, 1500 m over 600 s gives 5400/600, which is 9.00.
                tv_spd1.setText(StringFormatters.format2dot((3600.0 * distance / 1000) / time));
            }
            else {
                tv_spd1.setText("0.00");
            }
            double height_d = Double.parseDouble(user.height);
            if (height_d == 0l) {
                height_d = 170l;
            }
            //步数=(距离*100/身高)/跨度
            int spm = 0;
            long steps = 0;
            try {
                if (m_dataAIDLService != null) {
                    steps = m_dataAIDLService.getCursteps() - startStep;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Sensor steps are used when metres per step is below 1.5, and the height-and-stride
            // estimate otherwise. The result is then made per minute. For example, 1200 steps,
            // 1000 m and 600 s give 1200*60/600, which is 120.
            if (steps > 0 && distance / steps < 1.5) {
                spm = (int) steps;
            } else {
                spm = (int) ((distance * 100 / height_d) / stepFloat);
            }
            if (time > 0) {
                spm = spm * 60 / time;
            } else {
                spm = 0;
            }
            RunningData rd = new RunningData();
            if (time == 0) {
                rd.value = 0;
            } else {
                rd.value = spm;
            }
            //每秒取步数
            rd.xrow = time;
            // Keeps one sample per distinct time value. A repeated tick with the same time is
            // dropped.
            if (mSecList.size() > 0) {
                if (mSecList.get(mSecList.size() - 1).xrow != rd.xrow) {
                    mSecList.add(rd);
                }
            } else {
                mSecList.add(rd);
            }
            //每分钟取30个数据中值为分钟数据
            if (mSecList.size() == 300) {
                for (int i = 0; i < 5; i++) {
                    mMinList.add(mSecList.get((i * 60) + 30));
                }
                mSecList.clear();
            }
            //每小时取30个数据中值为小时数据
            if (mMinList.size() == 300) {
                for (int i = 0; i < 5; i++) {
                    mHouList.add(mMinList.get((i * 60) + 30));
                }
                mMinList.clear();
            }

            //每15秒存储一次运动数据，切换到后台存储数据
            if (time > 0 && time % 15 == 0) {
                //存储相关数据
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
                String json = new Gson().toJson(sportStates);
                try {
                    if (m_dataAIDLService != null) {
                        m_dataAIDLService.setSportStates(json);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            String strDistance = StringFormatters.format2dot(distance / 1000);
            String strKll = StringFormatters.format2dot(theActivity.calcKll());
            String strSpeed = tv_spd1.getText().toString();
            // Distance goes to the broadcast in km rounded to two decimals. That rounded value is
            // the one compared with nowDistance.
            startBroadCast(time, Double.parseDouble(strDistance), Double.parseDouble(strKll), strSpeed);
        }
    }

    /**
     * Counts active seconds on a background thread until isrun is cleared. While not playing, it
     * does not count or sleep. Each counted second posts one MsgHandler message and then sleeps
     * 1000 ms.
     */
    private class TimeTask extends AsyncTask<String, Integer, String> {

        /**
         * Cleared by onCancelled on the main thread and read by the background loop, so it is
         * volatile.
         */
        volatile boolean isrun = true;
        boolean old = true;

        @Override
        protected void onCancelled() {
            isrun = false;
        }

        @Override
        protected String doInBackground(String... params) {
            while (isrun) {
                if (gpsstatus == playingstatus) {
                    //累加时长
                    time++;
                    Log.e("test", time + "");
                    long currentlong = (System.currentTimeMillis() - lastRunTime) / 1000;
                    // If the counter falls behind the wall clock by more than a second beyond the
                    // recorded pause, it is set to the seconds since lastRunTime less the recorded
                    // pause. For example, lastRunTime 100 s ago, time 95 and no pause gives
                    // 100 - 95 - 0 = 5 > 1, so time becomes 100. The 9999999 bound skips this while lastRunTime is still 0,
                    // when the difference would be seconds since the epoch.
                    if (currentlong - time - longPauseTime > 1 && currentlong < 9999999) {
                        time = (int) (currentlong - longPauseTime);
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
        protected void onPostExecute(String result) {
            Log.e("para", result);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }
    }

    /**
     * Holds its context weakly and shows msg.obj and msg.what as a long toast. In this class it is
     * used only to delay the snapshot call.
     */
    static class TrackUploadHandler extends Handler {
        WeakReference<Context> trackUpload;

        TrackUploadHandler(Context context) {
            trackUpload = new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            Toast.makeText(trackUpload.get(), (String) msg.obj + "," + msg.what, Toast.LENGTH_LONG).show();
        }
    }

    private ServiceConnection connection = new ServiceConnection() {

        // Treats the session as over: clears the running flag and saved state in the service and
        // in preferences, stops RefreshThread, sets the stop state, unbinds and ends the timer.
        @Override
        public void onServiceDisconnected(ComponentName name) {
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
                Tools.dm_write("IsOutDoorRunning" + user.userId, "0",
                        getApplicationContext());
            }
            startRefreshThread(false);
            gpsstatus = 0;
            if (connection != null) {
                unbindService(connection);
            }
            if (timetask != null) {
                timetask.onCancelled();
                timetask.cancel(true);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            m_dataAIDLService = DataAIDLService.Stub.asInterface(service);
            boolean isRun = false;
            if (m_dataAIDLService != null) {
                if (!StringUtils.isEmpty(user.userId)) {
                    String strRun = Tools.dm_read("IsOutDoorRunning" + user.userId, getApplicationContext());
                    if (strRun != null && strRun.equals("1")) {
                        isRun = true;
                    } else if (strRun == null || strRun.isEmpty()) {
                        try {
                            isRun = m_dataAIDLService.getRunning();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (isRun) {
                    ll_datas.setVisibility(View.VISIBLE);
                    gpsstatus = playingstatus;
                    Log.e("test re", "running!!!!!!");
                    String sportStates = "";
                    try {
                        sportStates = m_dataAIDLService.getSportStates();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };
}
