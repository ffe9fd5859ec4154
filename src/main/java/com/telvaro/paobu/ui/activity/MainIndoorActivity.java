/*
 * Runs the live indoor workout screen for a Bluetooth fitness machine. onCreate picks a layout
 * from the device type, binds BluetoothConnectService, registers a broadcast receiver and starts a
 * background thread that polls the machine or sends "stop" every 200 ms. Device frames arrive as
 * "READ_DATA" broadcasts and go to readDataProcessing. That method decodes them into the static
 * workout counters, refreshes the views and voice broadcast, and fills three sample lists for the
 * result chart. stopSaveData ends the session once, on a stop-type status frame, a disconnect of
 * the treadmill address or a confirmed stop. It then either opens ResultMainActivity with a
 * summary or just finishes.
 */
package com.telvaro.paobu.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import androidx.appcompat.app.AlertDialog;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solrabex.map.util.FastBlur;
import com.solrabex.map.util.ToastUtil;
import com.solrabex.map.util.Tools;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.PauseOrGoonActy;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ResultMainActivity;
import com.telvaro.paobu.SHDeviceName;
import com.telvaro.paobu.SelectMusicActy;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.service.BluetoothConnectService;
import com.telvaro.types.MstUser;
import com.telvaro.types.MyPlan;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.util.Logger;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;

/**
 * Every clickable view registers this activity as its listener, so onClick dispatches by comparing
 * the clicked view with the stored fields.
 */
public class MainIndoorActivity extends BaseNoTitleTaskActivity implements View.OnClickListener {
    private BluetoothConnectService bluetoothConnectService;
    /**
     * Holds the device address returned for request code 100; it is static, so it is shared across
     * instances, and it is persisted under "bt_mac".
     */
    private static String mAddress;
    /**
     * The workout counters below are static, so every instance and the receiver share one copy;
     * onCreate zeroes them. times holds device seconds, dis is divided by 1000 for display, and
     * cal and spd are divided by 10.
     */
    static int times = 0;
    /**
     * Only stopSaveData sets this, from wall-clock time since lastRunTime; the result screen is
     * sent times instead.
     */
    static int times2 = 0;
    static int resis = 0;
    static int dis = 0;
    static int cal = 0;
    static int spd = 0;
    static int hr = 0;
    static int steps = 0;
    static int sps = 0;
    static int pd = 0;
    /**
     * Set once per screen by the first running frame, backdated by the device's elapsed seconds.
     */
    private long startTime;
    /**
     * Decoded from 0x50 frames and reset to 0 when a new device address comes back.
     */
    public static int model = 0;

    private LinearLayout ll_datas, ll_lastnum;
    MstUser user;
    MyPlan plan;
    TextView u_cal;
    TextView music, setting, video;

    private void initMsgHandler() {
    }

    TextView stepstr;
    private TextView bottom_num;

    /**
     * Applies the shared typeface to the data views. It runs on every onResume, so the views must
     * already have been found in onCreate.
     */
    private void initView() {
        timestr.setTypeface(ApplicationEx.typeFace);
        distancestr.setTypeface(ApplicationEx.typeFace);
        kllstr.setTypeface(ApplicationEx.typeFace);
        stepstr.setTypeface(ApplicationEx.typeFace);
        tv_heart.setTypeface(ApplicationEx.typeFace);
        tv_dspeed.setTypeface(ApplicationEx.typeFace);
        tv_speed.setTypeface(ApplicationEx.typeFace);

    }

    TextView timestr, distancestr, kllstr, tv_speed2_des, tv_heart, tv_dspeed, tv_speed;
    /**
     * The status values drive onKeyDown and stopSaveData. Back is allowed only in stopstatus, and
     * stopSaveData sets stopstatus before it saves.
     */
    public static final int unconnectstatus = 0;
    public static final int stopstatus = 1;
    public static final int runningstatus = 2;
    public static final int startstatus = 3;
    public static int oldstatus = stopstatus;
    /**
     * onCreate overwrites this with unconnectstatus, and the first running frame sets
     * runningstatus.
     */
    int status = runningstatus;

    LinearLayout ll_lock, ll_unlock;
    TextView tv_lock, tv_unlock, tv_stop;
    TextView ui_de;

    /**
     * vSpeed and vPo are smoothed by averaging with the previous value, and vhr keeps the last
     * non-zero heart rate.
     */
    int vSpeed = 0;
    int vPo = 0;
    int vhr = 0;
    static long lastRunTime;
    static long curRunTime;
    /**
     * Plan progress as a percentage from 0 to 100, recomputed by setkllRate.
     */
    int kllrate = 0;
    /**
     * Makes stopSaveData run only once; every running frame clears it again.
     */
    boolean savedata = false;
    /**
     * Three tiers of per-frame samples for the chart. When mSecList reaches 300 entries, 5 of them
     * move to mMinList and mSecList is cleared. mMinList moves 5 entries to mHouList at 300 in the
     * same way.
     */
    private ArrayList<RunningData> mSecList = new ArrayList<>();
    private ArrayList<RunningData> mMinList = new ArrayList<>();
    private ArrayList<RunningData> mHouList = new ArrayList<>();

    /**
     * Computes progress against the first non-zero plan goal, checked in the order calories,
     * distance, time. Each ratio uses integer division before Math.round, so the result is
     * truncated. For example, value 1 against goal 3 gives 100/3 = 33.
     */
    void setkllRate(int value, int duration, int distance) {
        int kll = ApplicationEx.getInstance().getPlanKll();
        int meter = ApplicationEx.getInstance().getPlanDistance();
        int time = ApplicationEx.getInstance().getPlanTime();
        // type 0: calories, 1: distance, 2: time
        int type = 0;
        if (kll != 0) {
            // Example: value 250 with a 500 goal gives 25000/500 = 50. Anything past the goal is
            // clamped to 100.
            kllrate = Math.round(value * 100 / kll);
            if (kllrate > 100) {
                kllrate = 100;
            }
            type = 0;
        } else if (meter != 0) {
            kllrate = Math.round(distance * 100 / meter);
            if (kllrate > 100) {
                kllrate = 100;
            }
            type = 1;
        } else if (time != 0) {
            kllrate = Math.round((duration) * 100 / time);
            if (kllrate > 100) {
                kllrate = 100;
            }
            type = 2;
        } else {
            if (kll == 0) {
                kllrate = 0;
            } else {
                kllrate = Math.round(value * 100 / kll);
                if (kllrate > 100) {
                    kllrate = 100;
                }
                type = 0;
            }
        }
        System.out.println("type===="+type);
    }

    /**
     * Sends commands every 200 ms until onDestroy sets isDestroy. While isStop is true it sends
     * "stop" on every tick. With no treadmill address it idles. Otherwise it sends a one-byte
     * request. An interrupt ends the loop for good.
     */
    private class SendDataThread implements Runnable {
        public void run() {
            try {
                while (!isDestroy) {
                    Thread.sleep(200);
                    if (StringUtils.isEmpty(ApplicationEx.treadmillAddress) || isStop) {
                        if (isStop) {
                            sendCodeByBt("stop", bluetoothConnectService, ApplicationEx.treadmillAddress);
                        } else {
                            continue;
                        }
                    } else {
                        byte[] data;
                        data = new byte[]{0x51};
                        // The service reference stays null until onServiceConnected runs, which
                        // happens asynchronously after bindService, so early ticks are skipped.
                        if (bluetoothConnectService == null) {
                            continue;
                        }
                        processSendData(bluetoothConnectService, data, ApplicationEx.treadmillAddress);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    private SHDeviceName mDeviceName;
    /**
     * Defaults to "T", so with no current device the treadmill layout and treadmill branches are
     * used.
     */
    private String mDeviceType = "T";
    private String mDeviceCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!StringUtils.isEmpty(ApplicationEx.currentDevice)) {
            mDeviceName = new SHDeviceName(ApplicationEx.currentDevice);
            mDeviceType = mDeviceName.mType;
            mDeviceCode = mDeviceName.mCode;
        }

        // "u" and "e" devices, compared case-insensitively, get the alternative layout. Only the
        // other layout provides tvHide and the frame_layout parent that showFloating measures.
        if (mDeviceType.toLowerCase().equals("u")||mDeviceType.toLowerCase().equals("e")) {
            setContentView(R.layout.pbmainindoor_u);
        } else {
            setContentView(R.layout.pbmainindoor);
            tvHide = (TextView) findViewById(R.id.tv_hide);
            tvHide.setOnClickListener(this);
            parent = findViewById(R.id.frame_layout);
            tvHide.setVisibility(View.GONE);
        }
        // Counts live instances; onKeyDown finishes on back only when this is the sole instance.
        thisCount++;
        instance = MainIndoorActivity.this;
        // Makes onResume play the start voice once for treadmill devices.
        isCreate = true;
        // Started before the service is bound; the thread tolerates the null service until the
        // binding completes.
        new Thread(new SendDataThread()).start();
        // The translucent status bar flag is applied only from KitKat upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams maLayoutParams = getWindow().getAttributes();
            maLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            setMiuiStatusBarDarkMode(this, false);
        }
        // user and plan stay null when nobody is logged in.
        if (isLogin()) {
            user = ApplicationEx.getInstance().getLogin().getUser();
            plan = ApplicationEx.getInstance().getLogin().getMyPlan();
        }
        ll_lock = (LinearLayout) findViewById(R.id.ll_lock);
        ll_unlock = (LinearLayout) findViewById(R.id.ll_unlock);
        tv_lock = (TextView) findViewById(R.id.tv_lock);
        tv_unlock = (TextView) findViewById(R.id.tv_unlock);
        tv_lock.setOnClickListener(this);
        tv_unlock.setOnClickListener(this);

        music = (TextView) findViewById(R.id.music);
        music.setOnClickListener(this);
        tv_stop = (TextView) findViewById(R.id.tv_stop);
        tv_stop.setOnClickListener(this);
        setting = findViewById(R.id.setting);
        setting.setOnClickListener(this);
        video = findViewById(R.id.video);
        video.setOnClickListener(this);
        ll_lastnum = (LinearLayout) findViewById(R.id.ll_lastnum);
        ll_datas = (LinearLayout) findViewById(R.id.ll_datas);
        bottom_num = (TextView) findViewById(R.id.bottom_num);
        // Matches the initial dTime of 3 used by startCountdownTime.
        bottom_num.setText("3");
        timestr = (TextView) findViewById(R.id.tv_time);
        distancestr = (TextView) findViewById(R.id.mid_num);
        kllstr = (TextView) findViewById(R.id.tv_cal);
        stepstr = (TextView) findViewById(R.id.tv_step);
        tv_heart = (TextView) findViewById(R.id.tv_hr);
        tv_dspeed = (TextView) findViewById(R.id.tv_speed2);
        tv_speed = (TextView) findViewById(R.id.tv_speed);
        // Treadmills show the countdown overlay straight away. Device code "2100" gets a fixed
        // label in the device info view.
        if (mDeviceType.toLowerCase().equals("t")) {
            ll_lastnum.setVisibility(View.VISIBLE);
            ui_de = (TextView) findViewById(R.id.ui_deviceinfo);
            if(!StringUtils.isEmpty(mDeviceCode)) {
                if (mDeviceCode.equals("2100")) {
                    ui_de.setText("走步机");
                }
            }
        } else if (mDeviceType.toLowerCase().equals("u")||mDeviceType.toLowerCase().equals("e")) {
            u_cal = (TextView) findViewById(R.id.mid_num2);
            u_cal.setTypeface(ApplicationEx.typeFace);
            if (mDeviceType.toLowerCase().equals("e")) {
                tv_speed2_des = (TextView) findViewById(R.id.tv_speed2_des);
                tv_speed2_des.setText(R.string.ui_slope);
                ui_de = (TextView) findViewById(R.id.ui_deviceinfo);
                ui_de.setText("椭圆机");
            }
        }
        // Binding is asynchronous; bluetoothConnectService is filled in later by mConnection.
        mDevicesArrayAdapter = new ArrayAdapter<>(this, R.layout.device_name);
        Intent serviceIntent = new Intent(this, BluetoothConnectService.class);
        bindService(serviceIntent, mConnection, BIND_AUTO_CREATE);
        registerReceiver();
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        openBt();


        // Slides the countdown overlay up by its own height over 500 ms when "GO" is shown.
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setDuration(500);
        // Resets every shared static counter, because a previous workout may have left values
        // behind. setkllRate(0, 0, 0) then puts the progress back to 0.
        status = unconnectstatus;
        times = 0;
        times2 = 0;
        dis = 0;
        cal = 0;
        spd = 0;
        hr = 0;
        steps = 0;
        sps = 0;
        pd = 0;
        vSpeed = 0;
        vPo = 0;
        vhr = 0;
        resis = 0;
        setkllRate(0, 0, 0);
        deviceMap = new HashMap();
        // Tells the next running frame to derive startTime from the device's elapsed seconds.
        isCutLongTime = true;
        // Snapshot compared against the address in "UNCONNECT" broadcasts; only that device's
        // disconnect ends the session.
        treadmillAddress = ApplicationEx.treadmillAddress;
    }
    private boolean isCutLongTime = false;

    private boolean isDestroy = false;//是否销毁当前界面
    /**
     * Set by a PAUSEOROVER result of 0 and cleared by a 0x53/0x03 frame just before saving.
     */
    private boolean isStop = false;//是否停止当前界面数据发送

    Map deviceMap;

    private static int thisCount = 0;

    /**
     * Shows the overlay and posts a runnable every 1000 ms that decrements dTime. Starting from 3,
     * the display reads 2 after one second, 1 after two and "GO" after three, when the overlay
     * slides away. dTime is then reset to 3 for the next countdown.
     */
    private void startCountdownTime() {
        ll_lastnum.setVisibility(View.VISIBLE);
        bottom_num.setText(dTime + "");
        bottom_num.clearAnimation();
        bottom_num.startAnimation(Tools.createScaleAni(2, 2, 1, 1, 0, 300));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dTime--;
                if (dTime == 0) {
                    dTime = 3;
                    bottom_num.setText("GO");
                    ll_lastnum.startAnimation(mHiddenAction);
                    ll_lastnum.setVisibility(View.GONE);
                } else {
                    bottom_num.setText(dTime + "");
                    bottom_num.clearAnimation();
                    bottom_num.startAnimation(Tools.createScaleAni(2, 2, 1, 1, 0, 300));
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    private int dTime = 3;
    Handler handler = new Handler();
    public static MainIndoorActivity instance;
    /**
     * Public static flag, shown here only as initialized to true.
     */
    public static boolean sendStart = true;

    /**
     * Request 100 returns a chosen device address, which is saved and connected. Request 101 comes
     * from PauseOrGoonActy: a PAUSEOROVER of 0 sets isStop, so the sending thread sends "stop" on
     * every tick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.v("onActivityResult....");
        switch (requestCode) {
            case 100:
                if (data != null) {
                    final String addr = data.getStringExtra("address");
                    Log.i("sadasdasdas", "22jinru " + addr);
                    mAddress = addr;
                    model = 0;
                    saveMacAddress();
                    connect();
                } else {
                    Logger.v("onActivityResult..data is null..");
                }
                break;
            case 101:

                Logger.v(".........101");
                if (data != null) {
                    int pauseOrGoon = data.getExtras().getInt("PAUSEOROVER");
                    Logger.v("pauseOrGoon==" + pauseOrGoon);
                    if (pauseOrGoon == 0) {
                        isStop = true;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A value of -1 means no first unlock tap is pending.
     */
    private long lockTime = -1;

    /**
     * Unlocking needs two taps on tv_unlock within 3000 ms. For example, taps at 1000 and 2500 ms
     * differ by 1500 and unlock. lockTime is then reset, so a later single tap starts over.
     */
    @Override
    public void onClick(View v) {
        if (v == tv_unlock) {
            long time = System.currentTimeMillis();
            if ((time - lockTime) < 3000) {//3秒2次点击
                ll_lock.setVisibility(View.GONE);
                ll_unlock.setVisibility(View.VISIBLE);
                lockTime = -1;
            } else {
                lockTime = time;
            }
        }
        // While the lock panel is showing, every other click is ignored, including the rest of the
        // unlock tap handling.
        if (ll_lock.getVisibility() == View.VISIBLE) {
            return;
        }
        if (v == tv_lock) {
            ll_unlock.setVisibility(View.GONE);
            ll_lock.setVisibility(View.VISIBLE);
        } else if (v == music) {
            // The blurred snapshot is handed over through a static field before the music screen
            // starts.
            SelectMusicActy.blurBg = FastBlur.createCurMaskBmp(MainIndoorActivity.this, true);
            Intent intent = new Intent(MainIndoorActivity.this, SelectMusicActy.class);
            startActivity(intent);
        } else if (v == setting) {
            Intent intent = new Intent(this, BranchActivity.class);
            intent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
            startActivity(intent);
        } else if (v == video) {
            // Without a current device there is no code or type to request a video for, so the
            // click does nothing.
            if (StringUtils.isEmpty(ApplicationEx.currentDevice)) {
                return;
            }
            SHDeviceName deviceName = new SHDeviceName(ApplicationEx.currentDevice);
            doGetVideo(deviceName.mCode, deviceName.mType, "");
        } else if (v == tv_stop) {
            Intent intentOr = new Intent(this, PauseOrGoonActy.class);
            // The result arrives in onActivityResult under code 101.
            startActivityForResult(intentOr, 101);
        } else if (v == tvHide) {
            // Marks the workout as still running, then moves it into a floating window over the
            // home screen.
            ApplicationEx.setIsRunningNow(true);
            showFloating();
        } else if (status == runningstatus) {


        }
    }

    /**
     * Synchronized and guarded by savedata, so concurrent or repeated triggers save only once
     * until the next running frame. A workout is saved only if the device reports at least 15
     * seconds and non-zero distance. Otherwise it shows a toast, unless already stopped, and
     * finishes.
     */
    public void stopSaveData() {
        synchronized (this) {
            ApplicationEx.setIsRunningNow(false);
            // The floating running icon is hidden because the workout is ending.
            if (ApplicationEx.ivFloat != null && ApplicationEx.ivFloat.getVisibility() == View.VISIBLE) {
                ApplicationEx.ivFloat.setVisibility(View.GONE);
            }

            if (savedata) {
                return;
            }
            savedata = true;
            curRunTime = System.currentTimeMillis();
            times2 = (int) ((curRunTime - lastRunTime) / 1000);
            if (times >= 15 && dis != 0) {
                status = stopstatus;
                ArrayList<RunningData> list = new ArrayList<>();
                // Chart points are picked only for non-"u"/"e" devices. The code takes the last
                // sample of each fifth of the coarsest non-empty tier, plus the latest per-second
                // sample.
                if (!mDeviceType.toLowerCase().equals("u")&&!mDeviceType.toLowerCase().equals("e")) {
                    if (mHouList.size() > 0) {
                        int item = mHouList.size() / 5;
                        int i;
                        for (i = 0; i < 5; i++) {
                            list.add(mHouList.get(i * item + item - 1));
                        }
                        if (mSecList.size() > 0) {
                            list.add(mSecList.get(mSecList.size() - 1));
                        }
                    } else if (mMinList.size() > 0) {
                        int item = mMinList.size() / 5;
                        int i;
                        for (i = 0; i < 5; i++) {
                            list.add(mMinList.get(i * item + item - 1));
                        }
                        if (mSecList.size() > 0) {
                            list.add(mSecList.get(mSecList.size() - 1));
                        }
                    } else if (mSecList.size() > 0) {
                        // Example: 100 seconds of samples give item 20 and indices 19, 39, 59, 79
                        // and 99. Index 99 is already the last, so nothing is added. With 103
                        // samples, index 102 is appended.
                        int item = mSecList.size() / 5;
                        int i;
                        for (i = 0; i < 5; i++) {
                            list.add(mSecList.get(i * item + item - 1));
                        }
                        if (mSecList.size() - 1 != (item * 5 - 1)) {
                            list.add(mSecList.get(mSecList.size() - 1));
                        }
                    }
                }
                // Distance divided by 1000 and rounded to two decimals. For example, dis 2345
                // becomes 234500/1000.0 = 234.5, which rounds to 235 and gives 2.35.
                String dl = Math.round(dis * 100 / 1000.0) / 100.0 + "";
                // Average speed as distance per hour: 2.35 * 3600 / 1200 seconds = 7.05. times is
                // non-zero here because of the 15-second check.
                String dt = Float.parseFloat(dl) * 3600 / Long.parseLong(times + "") + "";
                dt = StringFormatters.format2dot(Float.parseFloat(dt));
                final String finalDt = dt;
                if (!mDeviceType.toLowerCase().equals("u")&&!mDeviceType.toLowerCase().equals("e")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The final voice broadcast passes true as its first flag. The "u"/"e"
                            // variant also passes pd.
                            startBroadCast(true, times, Math.round((dis * 100) / 1000.0) / 100.0d,
                                    cal / 10.0d, vhr+"",
                                    "", finalDt, "", "");
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startBroadCast(true, times, Math.round(dis * 100 / 1000.0) / 100.0d,
                                    cal / 10.0d, vhr+"", pd+"",
                                    finalDt, "", "");
                        }
                    });
                }

                Intent intent = new Intent(MainIndoorActivity.this, ResultMainActivity.class);
                intent.putExtra("data", list);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endtm", curRunTime + "");
                intent.putExtra("vSpeed", dt);
                intent.putExtra("TIMES", times + "");
                intent.putExtra("DISTANCE", dl);
                intent.putExtra("KLL", cal / 10d + "");
                // Only "u" sends the raw pd value; every other type, including "e", sends the
                // smoothed vPo.
                if(mDeviceType.toLowerCase().equals("u")){
                intent.putExtra("PD", pd + "");
                }else{
                    intent.putExtra("PD", vPo + "");
                }
                intent.putExtra("HR", vhr + "");
                intent.putExtra("STEP", steps + "");
                intent.putExtra("SPEED", spd / 10.0d + "");
                intent.putExtra("RESIS", resis + "");
                intent.putExtra("DeviceType", mDeviceType);
                intent.putExtra("DeviceCode", mDeviceName == null ? null : mDeviceName.mCode);

                startActivity(intent);
                // Finishing right after launching the result screen removes this screen from the
                // back stack.
                finish();
            } else {
                if (status != stopstatus) {
                    Toast.makeText(MainIndoorActivity.this, R.string.notice_indoortime_not_enough, Toast.LENGTH_LONG).show();
                }
                finish();
            }
        }
    }

    /**
     * initBroadPara runs on every resume before the start voice and the view refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        initBroadPara();
        // The start voice plays once per creation and only for treadmill devices.
        if (isCreate) {
            if (mDeviceType.toLowerCase().equals("t")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runingStartVoice();
                    }
                });
                isCreate = false;
            }
        }

        initView();
        setkllRate(cal, times, dis);
        System.out.println("...................onresume...........");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private boolean isCreate = false;

    /**
     * isDestroy stops the sending thread at its next tick. The receiver and the service binding
     * are released. The static float icon reference is cleared so the next session builds a new
     * one.
     */
    @Override
    public void onDestroy() {

        thisCount--;
        isDestroy = true;
        unregisterReceiver(mReceiver);
        unbindService(mConnection);//解除绑定

        ApplicationEx.ivFloat = null;
        super.onDestroy();
    }

    private String treadmillAddress;

    /**
     * Turns Bluetooth on directly without a prompt; the receiver shows a toast once
     * ACTION_STATE_CHANGED reports STATE_ON.
     */
    private void openBt() {
        if (!mBtAdapter.isEnabled()) {
            mBtAdapter.enable();
        }
    }

    private void connect() {
        if (mAddress != null) {
            if (mAddress == null) {
                return;
            }
            Log.i("sadasdasdas", "33jinru");
        }
    }

    /**
     * Reads the saved address from "bt_mac_file", giving null if none was stored.
     */
    private void initMacAddress() {
        SharedPreferences preferences = getSharedPreferences("bt_mac_file", MODE_PRIVATE);
        mAddress = preferences.getString("bt_mac", null);
    }

    private void saveMacAddress() {
        // commit() writes synchronously, so the address is on disk before connect() runs.
        SharedPreferences preferences = getSharedPreferences("bt_mac_file", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("bt_mac", mAddress);
        editor.commit();
    }

    /**
     * Handles discovery results, adapter state changes, data frames from the service and service
     * disconnect notices, all on the main thread.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringUtils.isEmpty(action)) {
                return;
            }
            BluetoothDevice device;
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }

                Log.v("sungeobt", "find device:" + (device.getName() + device.getAddress()));

                // Devices are listed as "name\naddress". The map is keyed by name, so two devices
                // with the same name keep only the later address.
                mDevicesArrayAdapter.add(device.getName() + "\n" + device.getAddress());
                Logger.v("...............................deviceMapput " + device.getName() + "\n" + device.getAddress());
                deviceMap.put(device.getName(), device.getAddress());
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                if (mDevicesArrayAdapter.getCount() == 0) {
                    Log.v("sungeobt", "find over");
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            } else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) {
                intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.SCAN_MODE_NONE);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 10);
                if (state == BluetoothAdapter.STATE_ON) {
                    ToastUtil.show(MainIndoorActivity.this, getString(R.string.notice_bluetoothopen));
                }
            } else if ("READ_DATA".equals(action)) {//read bluetooth data
                // A frame without the byte-array extra is dropped.
                byte[] readData = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                if (readData != null) {
                    readDataProcessing(readData);
                }
            } else if (("UNCONNECT").equals(action)) {//连接断开
                String unconnectAddress = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                Log.e("Mainindooractivity", "" + unconnectAddress);
                if (StringUtils.isEmpty(unconnectAddress)) {
                    return;
                }
                // Disconnects of other devices are ignored; only the address captured in onCreate
                // ends the session.
                if (unconnectAddress.equals(treadmillAddress)) {
                    stopSaveData();
                }


            }
        }
    };


    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        // If a new device is found
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        // When the Bluetooth mode changes
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        // 蓝牙开关变化
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Search is completed
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction("READ_DATA");

        filter.addAction("UNCONNECT");

        // RECEIVER_NOT_EXPORTED keeps other apps from sending the custom "READ_DATA" and
        // "UNCONNECT" actions to this receiver.
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    /**
     * Set by a 0x55/0x03 frame. While it is true, running and user-stopped frames are ignored. A
     * 0x55/0x06 frame or the continue button clears it.
     */
    private boolean weightLossIsPause = false;

    /**
     * Byte 1 selects the frame type and byte 2 the status. Two-byte values are little-endian: for
     * example, bytes 0x2C and 0x01 give 44 + (1 << 8) = 300.
     */
    public void readDataProcessing(byte[] readData) {
        // The reference is read back immediately, so mIV is simply this activity.
        MainIndoorActivity mIV = new WeakReference<>(MainIndoorActivity.this).get();
        // Frames shorter than 3 bytes lack a type and a status and are dropped.
        if (readData == null || readData.length < 3) {
            return;
        }
        if (readData[1] == 0x51) {
            Logger.v("..............................RCV_SUCESS SYS_STATUS.... ..........");
            if (readData[2] == 0x07) {//deep sleep
                ToastUtil.show(MainIndoorActivity.this, getString(R.string.notice_devicesleep));
                oldstatus = stopstatus;
            } else if (readData[2] == 0x03) {//running
                if (weightLossIsPause) {
                    return;
                }
                isRealPause = false;
                savedata = false;
                Logger.v("..............................RCV_SUCESS STATUS_RUNNING.... ..........");
                // A running frame needs 14 bytes. Byte 3 is speed, byte 4 is pd, bytes 5-6 are
                // time, 7-8 distance, 9-10 calories, 11-12 steps and 13 heart rate.
                if (readData.length < 14) {
                    return;
                }
                times = (readData[5] & 0x0ff) + ((readData[6] & 0x0ff) << 8);
                dis = (readData[7] & 0x0ff) + ((readData[8] & 0x0ff) << 8);
                cal = (readData[9] & 0x0ff) + ((readData[10] & 0x0ff) << 8);
                steps = (readData[11] & 0x0ff) + ((readData[12] & 0x0ff) << 8);
                spd = readData[3] & 0x0ff;
                pd = readData[4] & 0x0ff;

                hr = readData[13] & 0xff;
                // True only for type "u", whose frames must carry a fifteenth byte holding
                // resistance.
                if (mDeviceType.toLowerCase().equals("u") && !mDeviceType.toLowerCase().equals("e")) {
                    if (readData.length < 15) {
                        return;
                    }
                    resis = readData[14] & 0xff;
                }
                // Example: vSpeed 40 with spd 60 gives 50. vPo starts at 0 and always halves
                // toward pd, so a first pd of 80 gives 40.
                vSpeed = vSpeed == 0 ? spd : ((vSpeed + spd) / 2);
                vPo = (vPo + pd) / 2;
                vhr = hr == 0 ? vhr : hr;

                // elapsed seconds, falling back to the device time when they are close or implausible
                int runSeconds = (int) ((System.currentTimeMillis() - lastRunTime) / 1000);
                // Example: 305 wall-clock seconds against a device time of 300 differ by 5, so 300
                // is used. When lastRunTime is 0, the difference is an epoch-scale value of 100000
                // or more, so times is used as well.
                if (Math.abs(runSeconds - times) <= 20 || Math.abs(runSeconds - times) >= 100000) {
                    runSeconds = times;
                }
                if (isCutLongTime) {
                    // times is at most 65535, so times * 1000 stays within int range.
                    startTime = System.currentTimeMillis() - times * 1000;
                    isCutLongTime = false;
                }
                String distanceText = StringFormatters.format2dot((Math.round((MainIndoorActivity.dis * 100) / 1000.0) / 100.0d));


                if (!mDeviceType.toLowerCase().equals("u")&&!mDeviceType.toLowerCase().equals("e")) {
                    mIV.distancestr.setText(distanceText);
                    mIV.timestr.setText(StringFormatters.formatTime(times) + "");
                    mIV.kllstr.setText(StringFormatters.formatdot(cal / 10.0d) + "");
                    mIV.setkllRate(cal / 10, times, MainIndoorActivity.dis);
                    mIV.stepstr.setText(MainIndoorActivity.steps + "");
                    mIV.tv_heart.setText(hr + "");
                    mIV.tv_speed.setText(StringFormatters.formatdot(spd / 10.0d) + "");

                    // Pace is seconds per distance unit; for example, 600 s over "2.00" gives 300.
                    // The guard keeps the division away from a zero distance.
                    if (!distanceText.equals("0.00") && spd != 0) {
                        mIV.tv_dspeed.setText(StringFormatters.getDSpeedTimeStr((int) (times / Double.valueOf(distanceText))) + "");
                    } else {
                        mIV.tv_dspeed.setText("00'00''");
                    }
                } else {
                    // The "u"/"e" layout reuses views. kllstr shows steps, stepstr shows
                    // resistance as a percentage, tv_dspeed shows raw pd and u_cal shows calories.
                    mIV.distancestr.setText(distanceText);
                    mIV.timestr.setText(StringFormatters.formatTime(times) + "");
                    mIV.kllstr.setText(MainIndoorActivity.steps + "");
                    mIV.setkllRate(cal / 10, times, MainIndoorActivity.dis);
                    mIV.stepstr.setText(resis + "%");
                    mIV.tv_heart.setText(hr + "");
                    mIV.tv_speed.setText(StringFormatters.formatdot(spd / 10.0d) + "");
                    mIV.tv_dspeed.setText(pd + "");
                    mIV.u_cal.setText(StringFormatters.formatdot(cal / 10.0d) + "");
                }

                if (!mDeviceType.toLowerCase().equals("u")&&!mDeviceType.toLowerCase().equals("e")) {//运动数据
                    // Calories and distance are passed already scaled; startBroad may skip the
                    // call if nothing it tracks has changed.
                    startBroad(times, cal / 10.0d, ((Math.round((dis * 100) / 1000.0))) / 100.0d, hr, 0, 0,
                            steps, StringFormatters.formatdot(spd / 10.0d));
                } else {
                    startBroad(times, cal / 10.0d, ((Math.round((dis * 100) / 1000.0))) / 100.0d, hr, pd, 0,
                            steps, StringFormatters.formatdot(spd / 10.0d));
                }
                //填充数据列表
                RunningData listData = new RunningData();

                // Steps per minute using integer arithmetic; for example, 150 steps in 60 s gives
                // 150. A time of 0 gets value 0 to avoid dividing by zero.
                if (times == 0) {
                    listData.value = 0d;
                } else {
                    listData.value = steps * 60 / times;
                }
                listData.xrow = runSeconds;
                // A sample is appended when the list is empty or when the last sample's xrow
                // differs from the current device time.
                if (mSecList.size() > 0 && mSecList.get(mSecList.size() - 1).xrow != times) {
                    mSecList.add(listData);
                } else if (mSecList.size() == 0) {
                    mSecList.add(listData);
                }
                // When 300 samples have built up, indices 30, 90, 150, 210 and 270 move to the
                // next tier, one from the middle of each 60-sample block.
                if (mSecList.size() == 300) {
                    for (int i = 0; i < 5; i++) {
                        mMinList.add(mSecList.get(i * 60 + 30));
                    }
                    mSecList.clear();
                }
                if (mMinList.size() == 300) {
                    for (int j = 0; j < 5; j++) {
                        mHouList.add(mMinList.get(j * 60 + 30));
                    }
                    mMinList.clear();
                }

                Logger.v("..............................STATUS_RUNNING.... ..........");
                mIV.status = runningstatus;
                oldstatus = runningstatus;
            } else if (readData[2] == 0x00) {//system reset
                stopSaveData();
                oldstatus = stopstatus;
            } else if (readData[2] == 0x01) {//system stood
                stopSaveData();
            } else if (readData[2] == 0x04) {//user stopped
                if (weightLossIsPause) {
                    return;
                }
                stopSaveData();
            } else if (readData[2] == 0x06) {//user error
                stopSaveData();
            } else if (readData[2] == 0x02) {//user start countdown
                // The countdown runs once per start and never for "e" devices; a pause frame
                // (0x09) allows it to run again.
                if (!isStartCountTime && !mDeviceType.toLowerCase().equals("e")) {
                    startCountdownTime();
                    isStartCountTime = true;
                }
            } else if (readData[2] == 0x09) {//pause
                isRealPause = true;
                isStartCountTime = false;
            }
        } else if (readData[1] == 0x52) {//odometer update
            if (readData[2] == 0x00) {
                if (readData.length < 9) {
                    return;
                }

                times = (readData[3] & 0x0ff) + ((readData[4] & 0x0ff) << 8);
                dis = (readData[5] & 0x0ff) + ((readData[6] & 0x0ff) << 8);
                cal = (readData[7] & 0x0ff) + ((readData[8] & 0x0ff) << 8);
            }
        } else if (readData[1] == 0x50) {
            if (readData[2] == (byte) 0x00) {
                if (readData.length < 6) {
                    return;
                }
                // The model number comes from bytes 4-5; byte 3 is not read.
                model = (readData[4] & 0x0ff) + ((readData[5] & 0x0ff) << 8);
            }
        } else if (readData[1] == 0x53) {
            if (readData[2] == (byte) 0x03) {
                // Clearing isStop first stops the sending thread from repeating "stop" before the
                // session is saved.
                isStop = false;
                stopSaveData();
            }
        } else if (readData[1] == 0x55) {
            // A 0x55 frame shorter than 4 bytes is dropped even though only byte 2 is read.
            if (readData.length < 4) {
                return;
            }
            if(readData[2]==0x03){//暂停
                if(!weightLossIsPause) {
                    weightLossIsPause = true;
                }
                // Each pause frame calls the dialog method, which shows the existing dialog again
                // if it was already created.
                showCommonSingleDialog();
            }else if(readData[2]==0x06){//完成
                if(weightLossPauseDialog != null && weightLossPauseDialog.isShowing()){
                    weightLossPauseDialog.dismiss();
                }
                weightLossIsPause = false;
                isRealPause = false;
            }
        }
    }
    private boolean isRealPause = false;
    private AlertDialog weightLossPauseDialog = null;
    /**
     * Builds the pause dialog once and makes it non-cancelable. Stop sends "stop" to the
     * treadmill. Continue sends "continue" only after the device has reported a real pause (0x09
     * sets isRealPause); before that it shows a hint and leaves the dialog up.
     */
    protected void showCommonSingleDialog() {

        LayoutInflater factory = LayoutInflater.from(this);
        final View textEntryView = factory.inflate(R.layout.layout_weighloss_pause_dialog, null);//加载自定义的布局文件
        Button btn_stop =  textEntryView.findViewById(R.id.btn_weight_loss_stop);
        Button btn_continue = textEntryView.findViewById(R.id.btn_weight_loss_continue);
        if(weightLossPauseDialog == null) {
            AlertDialog.Builder ad = new AlertDialog.Builder(this);
            ad.setView(textEntryView);
            weightLossPauseDialog = ad.create();
            weightLossPauseDialog.setCancelable(false);
        }
        weightLossPauseDialog.show();
        btn_stop.setOnClickListener(new View.OnClickListener() {/**停止*/
            @Override
            public void onClick(View view) {
                if(weightLossPauseDialog.isShowing()){
                    weightLossPauseDialog.dismiss();
                    sendCodeByBt("stop", bluetoothConnectService, ApplicationEx.treadmillAddress);
                }
            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {/**继续*/
            @Override
            public void onClick(View view) {
                if(!isRealPause){
                        ToastUtil.show(MainIndoorActivity.this,R.string.str_treadmill_pause_tips);
                    return;
                }
                if(weightLossPauseDialog.isShowing()){
                    weightLossPauseDialog.dismiss();
                    sendCodeByBt("continue", bluetoothConnectService, ApplicationEx.treadmillAddress);
                    weightLossIsPause = false;
                }
            }
        });
    }

    private boolean isStartCountTime = false;

    /**
     * Skips frames whose tracked metric is unchanged since the last call. broadType 2 compares
     * time, 1 compares distance and 3 compares calories. It then records all three values and
     * posts a non-final voice broadcast on the UI thread.
     */
    private void startBroad(final int time, final double kll, final double distance, final int prm, final int pbm,
                            final int compleption_times, final int stepCount, final String speedCount) {
        if(broadType == 2 && nowTime == time){
            return;
        }
        if(broadType == 1 && nowDistance == distance){
            return;
        }
        if(broadType == 3 && nowCal == kll){
            return;
        }
        nowTime = time;
        nowCal = kll;
        nowDistance = distance;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Zero values such as heart rate, pd or steps are sent as empty strings by
                // getStrPara.
                startBroadCast(false, time, distance, kll, getStrPara(prm), getStrPara(pbm),
                        speedCount + "", getStrPara(stepCount), getStrPara(compleption_times));
            }

        });
    }

    private int nowTime = 0;
    private double nowCal = 0d;
    private double nowDistance = 0d;

    /**
     * Turns 0 into an empty string and any other value into its decimal text; for example, 0
     * becomes "" and 72 becomes "72".
     */
    private String getStrPara(int value) {
        return value != 0 ? value + "" : "";
    }
    private String getStrPara(double value) {
        return value != 0d ? value + "" : "";
    }

    /**
     * Back is swallowed with a toast until status is stopstatus. Because onCreate sets
     * unconnectstatus, that also applies before any data arrives. Once stopped, the screen
     * finishes itself only when thisCount is at most 1, then the key goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (status != stopstatus) {
                    Toast.makeText(MainIndoorActivity.this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    if (thisCount <= 1) {
                        MainIndoorActivity.this.finish();
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Needs overlay permission, and without it asks the user to grant it. The "cancel2" and
     * "cancel" windows are built only if missing. The "old" window with the running icon sits at
     * 0.8 of the screen width and a third of parent's height. Afterwards HomeActivity is opened
     * with the workout still marked as running.
     */
    private void showFloating() {
        if (PermissionUtil.hasPermission(MainIndoorActivity.this)) {
            if (FloatWindow.get("old") == null) {
                if (FloatWindow.get("cancel2") == null) {

                    FloatWindow.with(getApplicationContext())
                            .setTag("cancel2")
                            .setView(R.layout.layout_window)
                            .setCancelParam2(320)
                            .setMoveType(1, 0, 0)//让浮窗停靠在屏幕边缘，第一个参数表示上下左右边缘，后两个参数为位移量
                            .setDesktopShow(false)//设置是否跟随系统显示和隐藏
                            .build();


                }
                if (FloatWindow.get("cancel") == null) {
                    FloatWindow.with(getApplicationContext())
                            .setTag("cancel")
                            .setView(R.layout.layout_window)
                            .setCancelParam2(300)
                            .setMoveType(1, 0, 0)//让浮窗停靠在屏幕边缘，第一个参数表示上下左右边缘，后两个参数为位移量
                            .setDesktopShow(false)//设置是否跟随系统显示和隐藏
                            .build();
                }
                // The icon view is stored statically so later calls and stopSaveData reach the
                // same view; onDestroy clears it.
                if (ApplicationEx.ivFloat == null) {
                    ApplicationEx.ivFloat = new ImageView(MainIndoorActivity.this);
                    ApplicationEx.ivFloat.setBackgroundResource(R.drawable.ic_float_running);
                }

                FloatWindow
                        .with(getApplicationContext())
                        .setTag("old")
                        .setView(ApplicationEx.getIvFloat())
                        .setMoveType(3, 0, 0)//让浮窗停靠在屏幕边缘，第一个参数表示上下左右边缘，后两个参数为位移量
                        .setWidth(50)
                        .setFilter(true, HomeActivity.class)//过滤掉显示浮窗的Activity
                        .setHeight(50)
                        .setX(0,0.8f)//屏幕宽度的0.8位置
                        .setY(parent.getHeight()/3)
                        .setParentHeight(parent.getHeight())
                        .setMoveStyle(300, new AccelerateInterpolator())
                        .setDesktopShow(true)//开启跟随系统的显示或隐藏
                        .build();
                FloatWindow.get("old");

            }
            startActivity(new Intent(MainIndoorActivity.this, HomeActivity.class));
            // A home index of 1 is switched to 0 before the workout continues in the background.
            if (ApplicationEx.getHomeIndex() == 1) {
                ApplicationEx.setHomeIndex(0);
            }
            ApplicationEx.setIsRunningNow(true);
        } else {
            startEmptyAnimation();

        }
    }

    /**
     * Offers a shortcut to this package's overlay-permission settings; the dialog can only be
     * closed with its buttons.
     */
    private void startEmptyAnimation() {
        AlertDialog.Builder ad = new AlertDialog.Builder(MainIndoorActivity.this);
        ad.setMessage(R.string.str_no_permission_float);
        ad.setPositiveButton(R.string.str_open, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int btn) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        });
        ad.setNegativeButton(R.string.cancel, null);
        AlertDialog dialog = ad.create();
        dialog.setCancelable(false);
        dialog.show();
        // Button colours are set after show(), once the dialog's buttons exist.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bg_download));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.bg_download));
    }

    private TextView tvHide;
    private FrameLayout parent;
    private BluetoothAdapter mBtAdapter;

    private TranslateAnimation mHiddenAction;

    private ArrayAdapter<String> mDevicesArrayAdapter;
    /**
     * Supplies the service used for sending commands. On an unexpected disconnect the reference
     * becomes null, and the sending thread skips its ticks until the service is bound again.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            //向下转型得到MyBinder
            BluetoothConnectService.MyBinder myBinder = (BluetoothConnectService.MyBinder) binder;
            //调用MyBinder中的方法
            bluetoothConnectService = myBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            bluetoothConnectService = null;
        }
    };

}
