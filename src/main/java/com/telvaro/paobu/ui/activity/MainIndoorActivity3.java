/*
 * Shows a live indoor workout for a Bluetooth exercise machine. Commands go out as "SEND_DATA"
 * broadcasts. Each incoming "READ" byte array reaches readDataProcessing through the receiver
 * registered in onCreate; it decodes little-endian fields into static counters, refreshes the
 * views and samples a steps-per-minute series. A handler and a short-lived runnable rotate a
 * progress dial from the step count. When a stop frame or an "UNCONNECT" broadcast arrives,
 * stopSaveData builds one summary intent for ResultMainActivity per run, guarded by the savedata
 * flag. Layout and several displayed values differ when the machine type is "b".
 */
package com.telvaro.paobu.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.solrabex.map.util.FastBlur;
import com.solrabex.map.util.ToastUtil;
import com.solrabex.map.util.Tools;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.PauseOrGoonActy;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ResultMainActivity;
import com.telvaro.paobu.SHDeviceName;
import com.telvaro.paobu.SelectMusicActy;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.types.MstUser;
import com.telvaro.types.MyPlan;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.util.Logger;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;

public class MainIndoorActivity3 extends BaseNoTitleTaskActivity implements View.OnClickListener {
    /**
     * Set from bytes 4–5 of a 0x50 frame and reset to 0 when a new address is picked in
     * onActivityResult.
     */
    public static int model=0;
    /**
     * Latest decoded device values. They are static, so they outlive an instance; onCreate zeroes
     * them for each new session. Display code divides dis by 1000, and cal and spd by 10.
     */
    static int times;
    static int dis;
    static int cal;
    static int resis;// 阻力
    static int spd ;
    static int sps ;
    static int pd;
    static int hr;
    static int steps;
    /**
     * Points at the most recently created instance, assigned in onCreate.
     */
    public static MainIndoorActivity3 instance;
    /**
     * When true, onCreate sends the "start" command as soon as the receiver and Bluetooth adapter
     * are set up.
     */
    public static boolean sendStart = true;
    LinearLayout ll_lock;
    LinearLayout ll_unlock;
    private  TextView bottom_num;
    TextView tv_lock;
    TextView tv_unlock;
    TextView tv_setting;
    TextView tv_heart;
    TextView tv_dspeed;
    TextView u_cal;//功率


    TextView tv_stop;
    private LinearLayout ll_lastnum;
    private LinearLayout ll_datas;
    private ImageView ivIndex;

    private Toast mToast;
    
    /**
     * Status seen before the current frame; a 0x00 frame saves only when this was running or
     * start.
     */
    public static int oldstatus = 1;

    TextView timestr;
    TextView kllstr;
    TextView stepstr;
    TextView distancestr;
    TextView tv_speed;
    

    TextView music;
    TextView video;
    TextView xz;
    TextView gps;
    
    MstUser user;
    MyPlan plan;
    /**
     * Holds one of the four constants below. onCreate sets it to unconnectstatus, and the back key
     * is blocked unless it is stop or unconnected.
     */
    int status = 2;
    public static final int unconnectstatus = 0;
    public static final int stopstatus = 1;
    public static final int runningstatus = 2;
    public static final int startstatus = 3;// 开始



    /**
     * Highest non-negative heart rate from running frames, sent as maxHr.
     */
    private int maxHeartRate = 0;
    private int avHeartRate = 0;

    /**
     * vSpeed and vPo are running averages where each new sample weighs one half; vhr keeps the
     * last nonzero heart rate.
     */
    int vSpeed = 0;
    int vPo = 0;
    int vhr = 0;

    /**
     * Written only by 0x08 frames; maxSpd is in tenths, as the /10.0 in the result intent shows.
     */
    int maxSpd = 0,avgRpm=0,maxRpm=0,avgwatt=0,maxwatt=0;

    /**
     * Plan progress in whole percent, 0–100, recomputed by setkllRate.
     */
    int kllrate = 0;
    
    /**
     * Wall-clock start mark, set on READY frames and by 0x53 frames; stopSaveData derives times2
     * in seconds from it.
     */
    static long lastRunTime;
    static long curRunTime;
    /**
     * Set by stopSaveData and cleared by each running frame, so one summary is built per run even
     * when several stop signals arrive.
     */
    boolean savedata = false;
    /**
     * Live-instance count: incremented in onCreate and decremented in onDestroy; the back key
     * finishes directly only when it is at most 1.
     */
    private static int thisCount = 0;
    /**
     * Persisted under "bt_mac" in the "bt_mac_file" preferences; null until an address is saved.
     */
    private static String mAddress;
    /**
     * Three sample tiers. Each tier compacts when it reaches 300 entries: entries 30, 90, 150, 210
     * and 270 move up to the next tier and the tier is cleared. So mMinList and mHouList only ever
     * grow in steps of five.
     */
    private ArrayList<RunningData> mSecList = new ArrayList<RunningData>();// 秒
    private ArrayList<RunningData> mMinList = new ArrayList<RunningData>();
    private ArrayList<RunningData> mHouList = new ArrayList<RunningData>();
    /**
     * Defaults used when ApplicationEx.currentDevice is empty; any type other than "b" takes the
     * treadmill-style layout.
     */
    private String mDeviceType = "T";
    private String mDeviceCode = "5113";
    private SHDeviceName mDeviceName;
    private boolean isStart = false;
    /**
     * Dial angle state. oldPercent is where the next animation starts, PERCENT is computed by
     * AddDataThread, and newPercent is the last value posted to the handler.
     */
    private float oldPercent = 0;
    private float newPercent;
    private float PERCENT = 0;//百分百
    
    /**
     * Set on running frames and cleared in onDestroy; AddDataThread does nothing while it is
     * false.
     */
    private boolean isRunning = false;
    /**
     * Starts at -1, so the first running frame always differs from it and starts the dial thread.
     */
    private int newSteps = -1;
    
    //是否需要开始倒计时
    private boolean isStartCount= false;
    
    //记录上次点击解锁的时间
    private long lockTime=-1;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The device type must be known before setContentView, because it picks the layout.
        if (!StringUtils.isEmpty(ApplicationEx.currentDevice)) {
            mDeviceName = new SHDeviceName(ApplicationEx.currentDevice);
            mDeviceType = mDeviceName.mType;
            mDeviceCode = mDeviceName.mCode;
        }

        if (mDeviceType.toLowerCase().equals("b")) {
            this.setContentView(R.layout.pbmainindoor_b);// 根据机型选择不同的布局
        } else {
            this.setContentView(R.layout.pbmainindoor);
        }

        // Counted before any early return, so the count pairs with the decrement in onDestroy.
        thisCount++;

        super.onCreate(savedInstanceState);

        instance = this;

       // On KitKat and later, ORs the translucent-status flag into the window attributes and
       // switches the status bar's dark mode off.
       if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT)
       { Window win = getWindow();


        WindowManager.LayoutParams winParams = win.getAttributes();


        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;


        winParams.flags |= bits;


        setMiuiStatusBarDarkMode(this, false);
        }
        // user and plan stay null when nobody is logged in.
        if (isLogin()) {
            user = ApplicationEx.getInstance().getLogin().getUser();
            plan = ApplicationEx.getInstance().getLogin().getMyPlan();
          
        }

        
        
        ll_lock=(LinearLayout) this.findViewById(R.id.ll_lock);
        ll_unlock=(LinearLayout) this.findViewById(R.id.ll_unlock);
        tv_lock=(TextView) this.findViewById(R.id.tv_lock);
        tv_unlock=(TextView) this.findViewById(R.id.tv_unlock);
        tv_lock.setOnClickListener(this);
        tv_unlock.setOnClickListener(this);
        music=(TextView) this.findViewById(R.id.music);
        music.setOnClickListener(this);
        tv_stop=(TextView) this.findViewById(R.id.tv_stop);
        tv_stop.setOnClickListener(this);
        
         ll_lastnum=(LinearLayout) this.findViewById(R.id.ll_lastnum);
         ll_datas=(LinearLayout) this.findViewById(R.id.ll_datas);
         
         
         // Starts on the countdown panel. The data and unlock panels appear only when the READY
         // countdown finishes.
         ll_lastnum.setVisibility(View.VISIBLE);
         ll_unlock.setVisibility(View.GONE);
         ll_datas.setVisibility(View.GONE);
        bottom_num=(TextView) this.findViewById(R.id.bottom_num);
        ivIndex=(ImageView) this.findViewById(R.id.iv_point);
        
        timestr = (TextView) this.findViewById(R.id.tv_time);
        distancestr = (TextView) this.findViewById(R.id.mid_num);
        kllstr = (TextView) this.findViewById(R.id.tv_cal);
        stepstr = (TextView) this.findViewById(R.id.tv_step);
        tv_heart = (TextView) this.findViewById(R.id.tv_hr);
        tv_dspeed=(TextView) this.findViewById(R.id.tv_speed2);
        tv_speed=(TextView) this.findViewById(R.id.tv_speed);
        tv_setting=(TextView) this.findViewById(R.id.setting);
        tv_setting.setOnClickListener(this);

        video = (TextView) this.findViewById(R.id.video);
        video.setOnClickListener(this);

        // isStart makes onResume play the start voice once; isStartCount lets only the first READY
        // frame run the countdown.
        isStart = true;
        isStartCount = true;
        
        // The adapter is created before registerReceiver, because ACTION_FOUND broadcasts add to
        // it.
        mDevicesArrayAdapter = new ArrayAdapter<String>(this, R.layout.device_name);
        registerReceiver();
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();

        // Needs mBtAdapter, which is assigned on the line above.
        openBt();// 先打开蓝牙
        initMsgHandler();

        initMacAddress();
        // Zeroes the static counters so this session does not show values left by an earlier
        // instance.
        status = 0;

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

        if (sendStart)
            sendCodeByBt("start");

        initMacAddress();

        // All-zero inputs give kllrate 0 whichever plan is set.
        setkllRate(0, 0, 0);

        deviceMap = new HashMap<String, String>();

        // Handles what 1001 from AddDataThread: rotates the dial to PERCENT, then starts another
        // AddDataThread. While the step count keeps changing, the loop repeats about every 1.5 s.
        // It stops once PERCENT stops changing, and the next running frame with new steps starts
        // it again.
        mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1001:
					ivRotate(PERCENT);
					AddDataThread thread = new MainIndoorActivity3.AddDataThread();
					new Thread(thread).start();
					break;

				default:
					break;
				}
			}
        };
        
        
    }

    /**
     * 初始化视图
     */
    private void initView(){
        // Only the "b" layout has mid_num2; u_cal is null on other layouts and is used only on the
        // "b" paths.
        if (mDeviceType.toLowerCase().equals("b")) {
            u_cal=(TextView) findViewById(R.id.mid_num2);
            u_cal.setTypeface(ApplicationEx.typeFace);
        }

        timestr.setTypeface(ApplicationEx.typeFace);
        distancestr.setTypeface(ApplicationEx.typeFace);
        kllstr.setTypeface(ApplicationEx.typeFace);
        stepstr.setTypeface(ApplicationEx.typeFace);
        tv_heart.setTypeface(ApplicationEx.typeFace);
        tv_dspeed.setTypeface(ApplicationEx.typeFace);
        tv_speed.setTypeface(ApplicationEx.typeFace);
    }
    /**
     * Uses the first nonzero plan in the order kcal, distance, time. Progress is value*100/plan
     * with integer division, capped at 100; for example 150 kcal against a 300 plan gives 50, and
     * 700 gives 100. type is only logged.
     */
    void setkllRate(int kll, int time, int distance) {
        int type = 0;

        // type 0 按千卡走， 1 按距离走 2按 时间走

        int kllPlan = ApplicationEx.getInstance().getPlanKll();
        int distancePlan = ApplicationEx.getInstance().getPlanDistance();
        int timePlan = ApplicationEx.getInstance().getPlanTime();

        if (kllPlan != 0) {
            kllrate = kll * 100 / kllPlan;
            if (kllrate > 100) {
                kllrate = 100;
            }
            type = 0;

        } else if (distancePlan != 0) {
            kllrate = distance * 100 / distancePlan;
            if (kllrate > 100) {
                kllrate = 100;
            }
            type = 1;
        } else if (timePlan != 0) {
            kllrate = time * 100 / timePlan;
            if (kllrate > 100) {
                kllrate = 100;
            }
            type = 2;
        } else if (kllPlan == 0) {
            kllrate = 0;
        } else {
            kllrate = kll * 100 / kllPlan;
            if (kllrate > 100) {
                kllrate = 100;
            }
            type = 0;
        }

        System.out.println("type====" + type);
    }

    /**
     * Last values passed to startBroad, compared there to skip repeated announcements.
     */
    private int nowTime = 0;
    private double nowCal = 0;
    private double nowDistance = 0;

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        Logger.v("onActivityResult....");

        // Request 100 returns a chosen device address; it is saved before connect so that
        // initMacAddress restores it later.
        if (request == 100) {// 选择了连接的蓝牙地址
            if (data != null) {
                String address = data.getStringExtra("address");
                Log.i("sadasdasdas", "22jinru " + address);
                mAddress = address;
                model = 0;
                saveMacAddress();
                connect();
            } else
                Logger.v("onActivityResult..data is null..");
        }
        if (request == 101) {
            Logger.v(".........101");

            if (data != null) {
                int pauseOrGoon = data.getExtras().getInt("PAUSEOROVER");

                Logger.v("pauseOrGoon==" + pauseOrGoon);
                // Request 101 comes from PauseOrGoonActy; PAUSEOROVER 0 sends the stop command,
                // and any other value just returns to the workout.
                if (pauseOrGoon == 0) {// 结束训练
                    sendCodeByBt("stop");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Unlocking needs two taps on tv_unlock within 3000 ms. Taps at 0 and 2500 ms unlock; taps
        // at 0 and 3500 ms make the second tap start a new window.
        if(v==tv_unlock){
            long currTime=System.currentTimeMillis();
            if(currTime-lockTime<3000){
                //解锁
                ll_lock.setVisibility(View.GONE);
                ll_unlock.setVisibility(View.VISIBLE);
                lockTime=-1;
            }else{
                lockTime=currTime;
            }
        }
        // While locked, every click other than the unlock taps is ignored.
        if(ll_lock.getVisibility()==View.VISIBLE){
            //锁定状态直接屏蔽
            return;
        }
        if (v==tv_lock){
            ll_unlock.setVisibility(View.GONE);
            ll_lock.setVisibility(View.VISIBLE);
        }else if (v == tv_setting) {
            Intent in = new Intent(this, BranchActivity.class);
            in.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
            startActivity(in);
        } else if (v == video) {
            // Video lookup needs a current device name for its type and code.
            if (StringUtils.isEmpty(ApplicationEx.currentDevice))
                return;

            SHDeviceName deviceName = new SHDeviceName(ApplicationEx.currentDevice);
            String mDeviceType = deviceName.mType;
            String mDeviceId = "";
            String mDeviceCode = deviceName.mCode;
            doGetVideo(mDeviceCode, mDeviceType, mDeviceId);

        } else if (v == music) {
            // The blurred snapshot is handed over through a static field before the music picker
            // starts.
            SelectMusicActy.blurBg = FastBlur.createCurMaskBmp(this, true);
            Intent intent = new Intent(this, SelectMusicActy.class);
            startActivity(intent);
        }else if(v==tv_stop){
            Intent intent = new Intent(this, PauseOrGoonActy.class);
            startActivityForResult(intent, 101);
        } else if (status == runningstatus) {
        }
    }

    /**
     * Synchronized on the activity and guarded by savedata, so concurrent or repeated stop signals
     * build the summary only once.
     */
    public void stopSaveData() {
        synchronized (MainIndoorActivity3.this) {
            if (savedata) {
                return;
            }
            savedata = true;

            curRunTime = System.currentTimeMillis();
            // Wall-clock seconds since lastRunTime, kept in the static times2.
            times2 = (int) ((curRunTime - lastRunTime) / 1000);
            int showTime = times;
            if (Math.abs(times2 - times) > 20) {
                if (Math.abs(times2 - times) < 100000)
                    showTime = times2;
            }

            // Under 30 s of device time, shows a notice and closes without a result screen.
            if (times < 30) {
                Toast.makeText(this, R.string.notice_indoortime_not_enough, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            if (timestr.getText().toString().equals("00:00:00")) {
                finish();
                return;
            }
            status = stopstatus;

            ArrayList<RunningData> runningDatas = new ArrayList<>();

            // Non-"b" machines get up to six chart points: five evenly spaced from the coarsest
            // non-empty tier, plus the latest second sample. For 23 second samples, count is 4 and
            // indices 3, 7, 11, 15 and 19 are taken, then 22 is added. For 20 samples, index 19 is
            // already taken, so it is not repeated.
            if (!mDeviceType.toLowerCase().equals("b")) {

                if (mHouList.size() > 0) {
                    int count = mHouList.size() / 5;
                    for (int i = 0; i < 5; i++)
                        runningDatas.add(mHouList.get((i + 1) * count - 1));
                    if (mSecList.size() > 0) {
                        runningDatas.add(mSecList.get(mSecList.size() - 1));
                    }
                } else if (mMinList.size() > 0) {
                    int count = mMinList.size() / 5;
                    for (int i = 0; i < 5; i++)
                        runningDatas.add(mMinList.get((i + 1) * count - 1));
                    if (mSecList.size() > 0) {
                        runningDatas.add(mSecList.get(mSecList.size() - 1));
                    }
                } else if (mSecList.size() >= 5) {
                    int count = mSecList.size() / 5;
                    for (int i = 0; i < 5; i++)
                        runningDatas.add(mSecList.get((i + 1) * count - 1));
                    int length = 5 * count;
                    if (mSecList.size() - 1 != length - 1)
                        runningDatas.add(mSecList.get(mSecList.size() - 1));
                }
            }

            // Final spoken summary with totals, run on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    startBroadCast(true, times, Double.valueOf(StringFormatters.format2dot((double) dis / 1000)),
                            Double.parseDouble(StringFormatters.format2dot((double) cal / 10)), "" + vhr, "" + avgRpm,
                            "" + vSpeed / 10.0, "", "");

                }
            });

            Log.e("testAverageRpmFinish",
                    "平均转速:" + avgRpm + "--最大转速:" + maxRpm + "====" + "平均时速" + vSpeed / 10.0 + "====" + "最大时速" + maxSpd);

            Intent intent = new Intent(this, ResultMainActivity.class);
            intent.putExtra("data", runningDatas);
            // totalTime is in seconds, so 600 puts the start 600000 ms before curRunTime.
            intent.putExtra("startTime", curRunTime - totalTime * 1000);
            intent.putExtra("endtm", "" + curRunTime);
            intent.putExtra("vSpeed", "" + vSpeed / 10.0);
            intent.putExtra("TIMES", "" + times);
            intent.putExtra("DISTANCE", "" + (double) dis / 1000);
            intent.putExtra("KLL", "" + (double) cal / 10);
            // "b" machines report the last raw pd; others report the averaged vPo.
            if (mDeviceType.toLowerCase().equals("b")) {
                intent.putExtra("PD", "" + pd);
            } else {
                intent.putExtra("PD", "" + vPo);
            }

            intent.putExtra("HR", "" + vhr);

            intent.putExtra("STEP", "" + steps);
            intent.putExtra("SPEED", "" + (double) spd / 10);
            intent.putExtra("RESIS", "" + resis);

            intent.putExtra("DeviceType", mDeviceType);
            if(mDeviceType.toLowerCase().equals("b")){
                intent.putExtra("DeviceCode", "9560");
            }else{
                intent.putExtra("DeviceCode", mDeviceCode);
            }

            intent.putExtra("averageRpm", "" + avgRpm);
            intent.putExtra("maxHr", "" + maxHeartRate);
            intent.putExtra("watt", "" + avgwatt);
            intent.putExtra("maxWatt", "" + maxwatt);
            intent.putExtra("maxSpeed", "" + maxSpd/10.0);
            intent.putExtra("maxRe", "" + maxRpm);

            startActivity(intent);
            finish();
        }
    }

    /**
     * Reloads broadcast settings and fonts and recomputes progress on each resume; the start voice
     * plays only on the first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        initBroadPara();
        initView();
        setkllRate(cal, times, dis);
        System.out.println("...................onresume...........");
        
        if(isStart){
            runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					 runingStartVoice();
				}
			});
            isStart=false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        thisCount--;
        isRunning=false;
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    private void openBt() {
        if (!mBtAdapter.isEnabled()) {
            mBtAdapter.enable();
        }
    }

    /**
     * Returns when no address is stored; otherwise it only logs.
     */
    private void connect() {
        if (mAddress == null)
            return;

        Log.i("sadasdasdas", "33jinru");
    }

    /**
     * @param code
     *            发送的命令
     */
    public void sendCodeByBt(String code) {
        // Maps a command name to CommandUtil bytes and broadcasts them as extra "data" under
        // action "SEND_DATA". "id" sends nothing, and any unlisted name, including "stop", sends
        // the stop command.
        Log.i("dsadsadasd", code);
        byte[] data = null;
        CommandUtil commUtils = new CommandUtil();
        if (code.equals("start")) {
            data = commUtils.getEmptyCommand();
        } else if (code.equals("result")) {
            data = commUtils.getFlushCommand();
        } else if (code.equals("status")) {
            data = commUtils.getInitCommand();
        } else if (code.equals("id")) {
            return;
        } else if (code.equals("model")) {
            data = CommandUtil.getTimeSyncCommand();
        } else {
            data = CommandUtil.getStopCommand();
        }
        Intent intent = new Intent("SEND_DATA");
        intent.putExtra("data", data);
        sendBroadcast(intent);
    }

    private BluetoothAdapter mBtAdapter;
    private ArrayAdapter<String> mDevicesArrayAdapter;

    /**
     * Called twice in onCreate; leaves mAddress null when nothing has been saved.
     */
    private void initMacAddress() {
        SharedPreferences sp = getSharedPreferences("bt_mac_file", MODE_PRIVATE);
        String address = sp.getString("bt_mac", null);
        mAddress = address;
    }
    private void saveMacAddress() {
        SharedPreferences sp = getSharedPreferences("bt_mac_file", MODE_PRIVATE);
        SharedPreferences.Editor sharedata = sp.edit();
        sharedata.putString("bt_mac", mAddress);
        // commit writes synchronously, so the address is stored before connect runs.
        sharedata.commit();
    }

    Map deviceMap;

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction("READ");
        filter.addAction("UNCONNECT");
        // Registered as not exported, so only broadcasts from this app reach it, including "READ"
        // frames and "UNCONNECT".
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // 扫描到了新设备

                // 从intent中获取新设备
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null)
                    return;

                Log.v("sungeobt", "find device:" + device.getName() + device.getAddress());// 这里显示设备名和地址
                mDevicesArrayAdapter.add(device.getName() + "\n" + device.getAddress());

                Logger.v("...............................deviceMapput " + device.getName() + "\n" + device.getAddress());

                // Keyed by device name, so a second device with the same name replaces the first
                // address.
                deviceMap.put(device.getName(), device.getAddress());

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // 扫描结束
                if (mDevicesArrayAdapter.getCount() == 0) {
                    Log.v("sungeobt", "find over");
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                // 配对状态
            } else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) {
                // 蓝牙设备扫描模式改变了
                intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.SCAN_MODE_NONE);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // 蓝牙开启状态改变
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                if (state == BluetoothAdapter.STATE_ON) {
                	ToastUtil.show(MainIndoorActivity3.this, "蓝牙打开成功");
                }
            } else if ("READ".equals(action)) {

                byte[] array = intent.getByteArrayExtra("data");
                // Each "READ" byte array is parsed directly on the receiver's thread.
                readDataProcessing(array);
            } else if ("UNCONNECT".equals(action)) {
                // A lost connection counts as a stop and saves the run through stopSaveData's
                // once-only guard.
                status = stopstatus;
                oldstatus = stopstatus;

                // 如果在跑步，就保存数据
                stopSaveData();
            }
        }
    };

    static int times2=0;
    /**
     * Maps percent 0–100 to 0–180 degrees around a pivot at 92.8% width and half height. The end
     * angle casts percent to int first, so 50.7 becomes 50, then 90 degrees. From 20 to 50 the
     * dial turns from 36 to 90 degrees, and setFillAfter keeps it there.
     */
    private void ivRotate(float percent) {

        if(percent>100){
            percent=100;
        }
        RotateAnimation ra = new RotateAnimation((int)oldPercent * 180 / 100f, (int)percent/100f * 180, Animation.RELATIVE_TO_SELF, 0.928f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1000);
        ra.setFillAfter(true);
        // 根据百分比来旋转
        ivIndex.startAnimation(ra);
        oldPercent = percent;
    }
    

    public void showToastStr(String text) {
        if (text == null)
            return;

        StringBuffer sb = new StringBuffer();
        sb.append(text);
        sb.append(" ");
        // Either branch makes a new Toast; only the reference is replaced, without cancelling the
        // earlier one.
        if (mToast == null) {
            mToast = Toast.makeText(this, sb.toString(), Toast.LENGTH_SHORT);
        } else {
            mToast = null;
            mToast = Toast.makeText(this, sb.toString(), Toast.LENGTH_SHORT);
        }
        mToast.show(); // 显示
    }

    static long totalTime;

    // 处理返回的数据值
    public void readDataProcessing(byte[] array) {
        if (array == null || array.length < 3)
            return;
        // activity always refers to this instance, since the weak reference is read right after it
        // is created.
        WeakReference<MainIndoorActivity3> softActivity = new WeakReference<MainIndoorActivity3>(this);
        MainIndoorActivity3 activity = softActivity.get();
        if (array[1] == (byte) 0x51) {

            Logger.v("..............................RCV_SUCESS SYS_STATUS.... ..........");
            if (array[2] == (byte) 0x07) {

                // Subtype 0x07 shows the device-sleep notice and marks the status as stopped.
                activity.showToastStr(getString(R.string.notice_devicesleep));
                oldstatus = stopstatus;

            } else if (array[2] == (byte) 0x03) {// 运行状态
                // A running frame clears savedata so that a later stop can save again; it needs at
                // least 15 bytes.
                savedata=false;
                Logger.v("..............................RCV_SUCESS STATUS_RUNNING.... ..........");
                if(array.length<15)
                    return;
                // Layout: byte 3 speed, byte 4 incline, bytes 5–6 time, 7–8 distance, 9–10
                // calories, 11–12 steps, 13 heart rate, 14 resistance, and 15–16 total time when
                // the frame is longer than 16 bytes.
                times = ((array[6] & 0xff) << 8) + (array[5] & 0xff);
                dis = ((array[8] & 0xff) << 8) + (array[7] & 0xff);
                cal = ((array[10] & 0xff) << 8) + (array[9] & 0xff);
                steps = ((array[12] & 0xff) << 8) + (array[11] & 0xff);

                isRunning=true;
                // Starts a dial thread only when the step count changes, so unchanged frames don't
                // pile up threads.
                if(newSteps!=steps){
                    AddDataThread thread = new MainIndoorActivity3.AddDataThread();
                    new Thread(thread).start();
                    newSteps=steps;
                }
                if (!mDeviceType.toLowerCase().equals("b")) {
                    spd = array[3] & 0xff;// 速度
                }
                pd = array[4] & 0xff;// 坡度

                hr = array[13] & 0xff;// 心率

                if (array.length > 16) {
                    totalTime = ((array[16] & 0xff) << 8) + (array[15] & 0xff);
                }
                Log.e("testTotalTime", "totalTime" + totalTime + "===times" + times);

                if (hr > maxHeartRate) {
                    maxHeartRate = hr;
                }

                if (mDeviceType.toLowerCase().equals("b")) {
                    resis = array[14] & 0xff;// 阻力
                } else {

                    // A zero average takes the sample as is; otherwise the average is halved with
                    // the sample, so 80 and 100 give 90.
                    if (vSpeed == 0)
                        vSpeed = spd;
                    else {
                        vSpeed = vSpeed + spd;
                        vSpeed = vSpeed / 2;
                    }
                }

                // Same halving with no zero case: from 0, a pd of 4 gives 2.
                vPo = vPo + pd;
                vPo = vPo / 2;

                if (hr != 0) {
                    vhr = hr;
                }

                int showTime = times;

                // The "b" layout reuses views: distance shows maxwatt, the step view shows
                // resistance in percent, tv_dspeed shows avgRpm and u_cal shows avgwatt, all taken
                // from 0x08 frames.
                if (mDeviceType.toLowerCase().equals("b")) {

                    activity.distancestr.setText("" + maxwatt);
                    activity.timestr.setText("" + StringFormatters.formatTime(showTime));
                    activity.kllstr.setText("" + StringFormatters.formatdot((double) cal / 10));// 卡路里换算
                    activity.setkllRate(cal / 10, times, dis);
                    activity.stepstr.setText((resis) + " %");

                    activity.tv_heart.setText("" + hr);

                    activity.tv_speed.setText("" + StringFormatters.formatdot((double) spd / 10));

                    activity.tv_dspeed.setText("" + avgRpm);

                    activity.u_cal.setText("" + avgwatt);

                } else {

                    // Two-decimal distance: dis 1234 gives Math.round(123.4) = 123, then 1.23.
                    activity.distancestr.setText(""+ StringFormatters.format2dot(Math.round(100 * dis / 1000.0) / 100.0));// 距离换算，四舍五入
					activity.timestr.setText("" + StringFormatters.formatTime(showTime));
					activity.kllstr.setText("" + StringFormatters.formatdot((double) cal / 10));// 卡路里换算
					activity.setkllRate(cal / 10, times, dis);
					activity.stepstr.setText("" + (steps));
					activity.tv_heart.setText(""+hr);
					activity.tv_speed.setText    (""+StringFormatters.formatdot((double) spd / 10));
					// Pace is 600/spd with spd in tenths, so spd 100 passes 6.0; zero speed shows
					// a fixed string instead of dividing by zero.
					if (spd == 0){
						activity.tv_dspeed.setText("00'00''");
					}else{
						activity.tv_dspeed.setText("" + StringFormatters.formatDSpeedTime(600d/spd));
                    }
                }

                startBroad(times, Double.parseDouble(StringFormatters.format2dot((double) cal / 10)),
                        Double.valueOf(StringFormatters.format2dot((double) dis / 1000)), hr, avgRpm, (double) spd / 10);

                // Sample value is steps per minute with integer division: 300 steps in 120 s gives
                // 150. Time 0 gives 0.
                RunningData runningData = new RunningData();
                if (times == 0)
                    runningData.value = 0;
                else
                    runningData.value = steps * 60 / times;

                runningData.xrow = showTime;

                // Adds at most one sample per distinct showTime, even when several frames arrive
                // within the same second.
                if (mSecList.size() > 0 && mSecList.get(mSecList.size() - 1).xrow != showTime) {
                    mSecList.add(runningData);
                } else if (mSecList.size() == 0) {
                    mSecList.add(runningData);
                }

                // After 300 distinct seconds, five samples move to mMinList and mSecList starts
                // over.
                if (mSecList.size() == 5 * 60) {
                    for(int j=0; j<5; j++) {
                        mMinList.add(mSecList.get(j * 60 + 30));
                    }
                    mSecList.clear();
                }
                if (mMinList.size() == 5 * 60) {
                    for(int k=0; k<5; k++) {
                        mHouList.add(mMinList.get(k * 60 + 30));
                    }
                    mMinList.clear();
                }

                Logger.v("..............................STATUS_RUNNING.... ..........");
                status = MainIndoorActivity3.this.runningstatus;
                oldstatus = status;
            } else if (array[2] == (byte) 0x08) {
                // The 0x08 frame needs 15 bytes and holds: bytes 3–4 speed, 5–6 average speed, 7–8
                // max speed, 9 average rpm, 10 max rpm, 11–12 average watt, 13–14 max watt. It
                // overwrites the speed values that running frames set.
                if(array.length<15)
                    return;
                spd = ((array[4] & 0xff) << 8) + (array[3] & 0xff);
                vSpeed = ((array[6] & 0xff) << 8) + (array[5] & 0xff);
                maxSpd = ((array[8] & 0xff) << 8) + (array[7] & 0xff);
                avgRpm = (array[9] & 0xff);
                maxRpm = (array[10] & 0xff);
                avgwatt = ((array[12] & 0xff) << 8) + (array[11] & 0xff);
                maxwatt = ((array[14] & 0xff) << 8) + (array[13] & 0xff);
                Log.e("testAverageRpm", "平均转速:" + avgRpm + "--最大转速:" + maxRpm + "====" + pd+"实时功率:"+steps + "===totalTime" + totalTime + "===times" + times);
            } else if (array[2] == (byte) 0x00) {
                status = stopstatus;

                // Saves only if the previous status was running or start; repeated 0x00 frames
                // after that change nothing.
                if (oldstatus == MainIndoorActivity3.this.runningstatus
                        || oldstatus == MainIndoorActivity3.this.startstatus) {
                    stopSaveData();
                    oldstatus = MainIndoorActivity3.this.stopstatus;
                }
                oldstatus = status;

            } else if (array[2] == (byte) 0x04) {
                // Subtypes 0x04 and 0x06 save whatever the previous status was; savedata still
                // limits saving to once.
                oldstatus = MainIndoorActivity3.this.stopstatus;
                status = stopstatus;

                stopSaveData();
            } else if (array[2] == (byte) 0x06) {

                oldstatus = MainIndoorActivity3.this.stopstatus;
                status = stopstatus;

                stopSaveData();
            } else if (array[2] == (byte) 0x02) {// READY

                // Only the first READY frame runs the 3 s countdown with 1 s ticks, then swaps to
                // the data panels. Later READY frames only update status and lastRunTime.
                if (isStartCount) {
                    new CountDownTimer(3000, 1 * 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            bottom_num.startAnimation(Tools.createScaleAni(2f,2f,1f,1f,Animation.ABSOLUTE, 300));
                            bottom_num.setText("" + (millisUntilFinished / 1000));
                        }
                        @Override
                        public void onFinish() {
                            ll_lastnum.setVisibility(View.GONE);
                            ll_datas.setVisibility(View.VISIBLE);
                            ll_unlock.setVisibility(View.VISIBLE);
                        }
                    }.start();
                    isStartCount=false;
                }
                status = MainIndoorActivity3.this.startstatus;
                oldstatus = status;
                lastRunTime = System.currentTimeMillis();
            }
        } else if (array[1] == (byte) 0x52) {
            // Subtype 0x00 of 0x52 frames carries time, distance and calories in bytes 3–8 with
            // the running-frame encoding.
            if (array[2] == (byte) 0x00) {
                if(array.length<9)
                    return;
                times = ((array[4] & 0xff) << 8) + (array[3] & 0xff);
                dis = ((array[6] & 0xff) << 8) + (array[5] & 0xff);
                cal = ((array[8] & 0xff) << 8) + (array[7] & 0xff);
            }
        } else if (array[1] == (byte) 0x50) {
            if (array[2] == (byte) 0x00) {
                if(array.length<6)
                    return;
                model = ((array[5] & 0xff) << 8) + (array[4] & 0xff);
            }
        } else if (array[1] == (byte) 0x53) {
            // Marks start before the length check, so a 3-byte frame still changes status.
            // lastRunTime resets when byte 3 differs from bottom_num's tag string.
            if (array[2] == (byte) 0x01) {
                status = startstatus;
                oldstatus = status;
                if(array.length<4)
                    return;
                int currHr = array[3] & 0xff;

                String hrTV = (String) bottom_num.getTag();
                if(!(currHr+"").equals(hrTV)){
                    lastRunTime = System.currentTimeMillis();
                }
            }
        }

        new Gson();
        Log.e("readTest", bytesToHexString(array));
    }

    /**
     * Each byte becomes two lowercase hex digits, zero-padded, so {0x0A, 0xFF} gives "0aff". Null
     * or empty input returns null.
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    private Handler mHandler;

    private void initMsgHandler(){

    }

    /**
     * broadType 2, 1 or 3 skips the announcement when time, distance or kcal, respectively, is
     * unchanged. Any other value announces every frame.
     */
    private void startBroad(int usedTime, double kcal, double distance, int heartRate, int avgRpm, double speed) {

        if (broadType == 2 && nowTime == usedTime) {
            return;
        }
        if (broadType == 1 && nowDistance == distance) {
            return;
        }
        if (broadType == 3 && nowCal == kcal) {
            return;
        }

        nowTime = usedTime;
        nowCal = kcal;
        nowDistance = distance;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startBroadCast(false, usedTime, distance, kcal, getStrPara(heartRate), "" + avgRpm, getStrPara(speed), "",
                        "");
            }
        });

    }

    /**
     * Zero maps to an empty string, so a zero heart rate or speed is announced as blank.
     */
    private String getStrPara(int input) {
        String returnS = "";
        if (input != 0) {
            returnS = String.valueOf(input);
        }

        return returnS;
    }

    private String getStrPara(double input) {
        String returnS = "";
        if (input != 0) {
            returnS = String.valueOf(input);
        }

        return returnS;
    }


    long lastBackTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is blocked with a notice unless the status is stop or unconnected. When this is the
        // only live instance it finishes; the event still goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (status != stopstatus && status != unconnectstatus) {
                Toast.makeText(this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
                return true;
            }

            if (thisCount <= 1) {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sleeps 1.5 s, then sets PERCENT to steps/10, so 1000 steps fills the dial and 450 steps
     * gives 45. It posts what 1001 only when the value changed since the last post.
     */
    private class AddDataThread implements Runnable {
        @Override
        public void run() {
            if(isRunning){
                try {
                    Thread.sleep(1500);
                    PERCENT=(steps/1000f*100);
                    if(newPercent!=PERCENT){
                        Message msg = new Message();
                        msg.what = 1001;
                        mHandler.sendMessage(msg);
                        newPercent=PERCENT;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
