/*
 * Runs an indoor workout screen for a Bluetooth fitness machine, polling the machine and turning
 * its reports into live figures, voice announcements and a final result screen. onCreate picks a
 * query code from the current device name, binds BluetoothConnectService, registers the receiver
 * and starts SendDataThread, which sends a framed query every 200 ms to the stored treadmill
 * address. Frames arriving as READ_DATA broadcasts go to readDataProcessing, which updates the
 * static counters, mDeviceDatas and the b* fields, then refreshes the views through
 * initUnitDisplay and gates announcements through startBroad. A stop report, an UNCONNECT
 * broadcast or a confirmed stop calls stopSaveData, which the savedata flag lets run only once
 * until a running frame clears it; it samples the pace lists and opens ResultMainActivity.
 */
package com.telvaro.paobu.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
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
import com.telvaro.paobu.bluetooth.SHDeviceInfos;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;
import com.telvaro.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;

public class MainIndoorActivity2 extends BaseNoTitleTaskActivity implements View.OnClickListener {

    /**
     * Status codes held by status and oldstatus; onCreate starts status at unconnectstatus, and
     * frames move it between startstatus, runningstatus and stopstatus.
     */
    public static final int stopstatus = 1;
    public static final int runningstatus = 2;
    public static final int startstatus = 3;
    public static final int unconnectstatus = 0;
    /**
     * Static, so it keeps the previous reported state between frames; a 0x00 stop frame saves
     * results only when this was running or start.
     */
    public static int oldstatus = stopstatus;
    /**
     * Wall-clock start in ms, set in onCreate and again on each countdown frame; elapsed seconds
     * from it are compared with the device's own time counter.
     */
    static long lastRunTime;
    public static MainIndoorActivity2 instance;
    int status = runningstatus;
    /**
     * Filled in initView from the layout ids ll_datablock_1 to ll_datablock_6.
     */
    private LinearLayout[] ll_datablocks = new LinearLayout[6];
    /**
     * Slot 0 is shown in the large middle number and slots 1 to 6 in the six data blocks; which
     * quantity lands in which slot depends on the 0xF1 frame layout chosen by the device's
     * inscode. The whole array is passed to the result screen as "odata".
     */
    private int[] mDeviceDatas = new int[7];
    private static String mAddress;
    /**
     * These static counters come from 0x51 running frames and 0x52 record frames; onCreate zeroes
     * them because statics outlive a previous instance.
     */
    static int times;
    static int times2;
    static int dis;
    static int cal;
    static int resis;
    static int spd;
    static int sps;
    static int pd;
    static int hr;
    static int steps;
    /**
     * Pace samples at three resolutions: mSecList holds one per distinct second, and each time it
     * reaches 300 entries five of them move to mMinList; mMinList feeds mHouList the same way.
     */
    private ArrayList<RunningData> mSecList = new ArrayList<>();
    private ArrayList<RunningData> mMinList = new ArrayList<>();
    private ArrayList<RunningData> mHouList = new ArrayList<>();
    private long startTime;

    static long curRunTime;
    public static int model;

    private TextView bottom_num;

    private LinearLayout ll_datas;
    private LinearLayout ll_lastnum;

    /**
     * Replaced by the parsed device type when a current device exists; comparisons lowercase it
     * and test for "o" and "u".
     */
    private String mDeviceType = "T";
    private int mDeviceIndex = 0;
    private SHDeviceName mDeviceName;

    TextView disdes;
    ImageView disicon;
    TextView distancestr;

    TextView music;
    TextView gps;
    TextView xz;
    TextView video;
    TextView tv_lock;
    TextView tv_unlock;
    TextView tv_setting;
    TextView tv_stop;
    TextView ui_deviceinfo;
    private TextView testByte;
    LinearLayout ll_lock;
    LinearLayout ll_unlock;
    Map<String, String> deviceMap;
    /**
     * vSpeed and vPo are running averages of speed and of pd from running frames; kllrate is the
     * plan progress in percent, 0 to 100.
     */
    int vSpeed = 0;
    int vPo = 0;
    int vhr = 0;
    int kllrate = 0;
    /**
     * Keeps the last nonzero heart rate so that frames with no reading do not erase it from the
     * result screen.
     */
    private int lastHeartRate = 0;
    private int receiveNum = 0;
    /**
     * Volatile because the main thread writes it and the sender thread reads it; while it is empty
     * the sender thread sends nothing.
     */
    private volatile String deviceMacAddress = "";

    /**
     * Set in onDestroy; the sender thread checks it before each 200 ms sleep and returns.
     */
    private volatile boolean isDestroy = false;

    /**
     * Background poller started once per onCreate; it only reads shared fields, which are volatile
     * for that reason.
     */
    private class SendDataThread implements Runnable {

        @Override
        public void run() {
            // Polls every 200 ms with the inscode query. It idles until a device address is known
            // and while the service reference is null, and ends once the activity is destroyed.
            try {
                while (true) {
                    if (isDestroy) {
                        return;
                    }
                    Thread.sleep(200);
                    if (StringUtils.isEmpty(deviceMacAddress)) {
                        continue;
                    }
                    processSendData2(inscode);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds a five-byte frame: 0xF6, the code, two CRC bytes from Utils.genCRC over the single
     * code byte, then 0xF4. For code 0x19 the frame is F6 19 c0 c1 F4, where c0 and c1 are the two
     * CRC bytes. It is synchronized on the activity, the same monitor as stopSaveData's block.
     */
    private synchronized void processSendData2(int code) {
        // Copies the volatile reference once, so a disconnect that nulls the field between the
        // check and the send cannot cause a null call.
        BluetoothConnectService service = bluetoothConnectService;
        if (service == null) {
            return;
        }
        byte[] tempData = new byte[1];
        tempData[0] = (byte) code;
        byte[] crc16 = Utils.genCRC(tempData);
        // 4 framing bytes plus the 1-byte payload gives 5 bytes: header at 0, code at 1, CRC at 2
        // and 3, trailer at 4.
        byte[] data = new byte[4 + tempData.length];
        data[0] = (byte) 0xF6;
        data[1] = (byte) code;
        data[data.length - 3] = crc16[0];
        data[data.length - 2] = crc16[1];
        data[data.length - 1] = (byte) 0xF4;
        service.sendCustomData(data, deviceMacAddress);
    }

    private BluetoothAdapter mBtAdapter;

    private ArrayAdapter<String> mDevicesArrayAdapter;

    /**
     * Written by mConnection on the main thread and read by the sender thread; it stays null until
     * the bind completes, so early polls are skipped.
     */
    private volatile BluetoothConnectService bluetoothConnectService;

    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bluetoothConnectService = ((BluetoothConnectService.MyBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bluetoothConnectService = null;
        }
    };

    /**
     * Loaded in onCreate only when a user is logged in; otherwise both stay null.
     */
    MyPlan plan;
    MstUser user;


    /**
     * Counts live instances: onCreate adds one and onDestroy removes one; the back key calls
     * finish explicitly only when at most one is alive.
     */
    private static int thisCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (!StringUtils.isEmpty(ApplicationEx.currentDevice)) {
            this.mDeviceName = new SHDeviceName(ApplicationEx.currentDevice);
            this.mDeviceType = this.mDeviceName.mType;
        }

        // Takes the first s_results entry contained in the lowercased device code; if no device
        // was set or nothing matches, inscode keeps its default 0x19.
        int i;
        for (i = 0; i < SHDeviceInfos.s_results.length; i++) {
            if (mDeviceName != null && mDeviceName.mCode.toLowerCase().contains(SHDeviceInfos.s_results[i])) {
                inscode = SHDeviceInfos.s_inscode[i];
                break;
            }
        }

        setContentView(R.layout.pbmainindoor_o);
        thisCount++;

        super.onCreate(savedInstanceState);

        instance = this;
        // Read once here; a null or empty address keeps the sender thread idle for the life of
        // this instance.
        this.deviceMacAddress = ApplicationEx.treadmillAddress;

        // Asks for a translucent status bar on KitKat and later and sets the dark-mode status bar
        // option to false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            setMiuiStatusBarDarkMode(instance, false);
        }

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

        ui_deviceinfo = (TextView) findViewById(R.id.ui_deviceinfo);
        testByte = (TextView) findViewById(R.id.test_byte);
        music = (TextView) findViewById(R.id.music);
        music.setOnClickListener(this);

        tv_stop = (TextView) findViewById(R.id.tv_stop);
        tv_stop.setOnClickListener(this);

        tv_setting = (TextView) findViewById(R.id.setting);
        tv_setting.setOnClickListener(this);

        video = (TextView) findViewById(R.id.video);
        video.setOnClickListener(this);

        ll_lastnum = (LinearLayout) findViewById(R.id.ll_lastnum);
        ll_datas = (LinearLayout) findViewById(R.id.ll_datas);
        bottom_num = (TextView) findViewById(R.id.bottom_num);

        // The countdown view starts at 3 until countdown frames replace the digit.
        bottom_num.setText("3");
        lastRunTime = System.currentTimeMillis();

        mDevicesArrayAdapter = new ArrayAdapter<String>(this, R.layout.device_name);

        // Until onServiceConnected fires, processSendData2 returns without sending.
        Intent intent = new Intent(MainIndoorActivity2.this, BluetoothConnectService.class);
        bindService(intent, mConnection, BIND_AUTO_CREATE);

        registerReceiver();
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        openBt();
        // Back navigation is refused in this state, as in any state other than stopstatus, until a
        // frame or UNCONNECT stops the session.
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
        deviceMap = new HashMap<>();

        if (ttsController != null) {
            ttsController.stop();
        }

        // The thread runs until isDestroy is set, so exactly one poller exists per created
        // instance.
        new Thread(new SendDataThread()).start();
    }

    /**
     * Runs on every onResume: it resolves the device's row in the SHDeviceInfos tables and sets
     * the name, icons and labels. Blocks beyond the row's length in s_des are made invisible, so a
     * row of four entries shows blocks 1 to 4 and hides 5 and 6.
     */
    private void initView() {
        // Passes -1 as the instruction code, so the row is found by matching the device code
        // alone.
        int devicenum = getODeviceNumber(-1, mDeviceName != null ? mDeviceName.mCode : "");
        mDeviceIndex = devicenum;

        ui_deviceinfo.setText(SHDeviceInfos.DeviceNamesId[devicenum]);
        for (int i = 0; i < 6; i++) {
            // Looks the id up by name, so layouts must define ll_datablock_1 through
            // ll_datablock_6.
            ll_datablocks[i] = (LinearLayout) findViewById(MainIndoorActivity2.this.getResources().getIdentifier("ll_datablock_" + (i + 1), "id", MainIndoorActivity2.this.getPackageName()));

            TextView datas = (TextView) ll_datablocks[i].findViewById(R.id.tv_data);
            TextView icon = (TextView) ll_datablocks[i].findViewById(R.id.tv_icon);
            TextView des = (TextView) ll_datablocks[i].findViewById(R.id.tv_des);

            int[] xs = SHDeviceInfos.s_des[devicenum];
            if (i >= xs.length) {
                ll_datablocks[i].setVisibility(View.INVISIBLE);
            } else {
                ll_datablocks[i].setVisibility(View.VISIBLE);

                icon.setBackgroundResource(SHDeviceInfos.s_ids[xs[i]]);
                des.setText(SHDeviceInfos.setDes[xs[i]]);
            }
        }

        distancestr = (TextView) findViewById(R.id.mid_num);
        disicon = (ImageView) findViewById(R.id.mid_icon);
        disdes = (TextView) findViewById(R.id.mid_des);

        // Compares array identity: only when this device's row is the very s_des3 array does the
        // middle value get the time icon and the label 用时 (time used).
        if (SHDeviceInfos.s_des[mDeviceIndex] == SHDeviceInfos.s_des3) {
            disicon.setBackgroundResource(R.drawable.sport_time_white);
            disdes.setText("用时");
        }

        tv_stop = (TextView) findViewById(R.id.tv_stop);
        distancestr.setTypeface(ApplicationEx.typeFace);

        initUnitDisplay();

    }

    /**
     * Computes progress toward the plan target, trying calories first, then distance, then time,
     * and caps it at 100. The division is integer, so kll 45 against a 150 target gives 4500 / 150
     * = 30 percent; 200 against 150 gives 133, capped to 100. With no target set, kllrate is 0.
     */
    void setkllRate(int kll, int usetime, int dis) {
        int planKLL = ApplicationEx.getInstance().getPlanKll();
        int planDIS = ApplicationEx.getInstance().getPlanDistance();
        int planTIME = ApplicationEx.getInstance().getPlanTime();
        int type = 0;
        if (planKLL != 0) {
            kllrate = Math.round(kll * 100 / planKLL);
            if (kllrate > 100) {
                kllrate = 100;
            }
        } else if (planDIS != 0) {
            kllrate = Math.round((dis) * 100 / (planDIS));
            if (kllrate > 100) {
                kllrate = 100;
            }
            type = 1;
        } else if (planTIME != 0) {
            kllrate = Math.round((usetime) * 100 / (planTIME));
            if (kllrate > 100) {
                kllrate = 100;
            }
            type = 2;
        } else {
            if (planKLL == 0) {
                kllrate = 0;
            } else {
                kllrate = Math.round(kll * 100 / planKLL);
                if (kllrate > 100) {
                    kllrate = 100;
                }
            }
        }

        // type records which target was used: 0 calories, 1 distance, 2 time; here it is only
        // printed.
        System.out.println("type====" + type);
    }

    /**
     * Request 100 stores a chosen address and resets model; request 101 returns from
     * PauseOrGoonActy, where PAUSEOROVER equal to 0 ends the session for "o" devices and any other
     * value leaves it running.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.v(("onActivityResult...."));
        if (requestCode == 100) {
            if (data != null) {
                String addree = data.getStringExtra("address");
                Log.i("sadasdasdas", "22jinru" + " " + addree);
                mAddress = addree;
                model = 0;
            } else {
                Logger.v("onActivityResult..data is null..");
            }
        }
        if (requestCode == 101) {
            Logger.v(".........101");
            if (data != null) {
                Bundle bundle = data.getExtras();
                int i = bundle.getInt("PAUSEOROVER");
                Logger.v(("pauseOrGoon==" + i));
                if (i == 0) {
                    if (mDeviceType.toLowerCase().equals("o")) {
                        status = stopstatus;
                        oldstatus = stopstatus;
                        this.stopSaveData();
                    }
                }
            }
        }
    }

    /**
     * Unlocking needs two taps on tv_unlock within 3 s: the first stores its time, and a second
     * one within 3000 ms hides the lock layer and resets lockTime to -1. Taps at 10000 and 11500
     * ms unlock, since 1500 < 3000; taps 4000 ms apart only move the stored time.
     */
    @Override
    public void onClick(View v) {
        if (v == tv_unlock) {
            long current = System.currentTimeMillis();
            if (current - lockTime < 3000) {
                ll_lock.setVisibility(View.GONE);
                ll_unlock.setVisibility(View.VISIBLE);
                lockTime = -1;
            } else {
                lockTime = current;
            }
        }

        // While the lock layer is shown, every other button is ignored, so the screen cannot be
        // stopped or left by accident.
        if(ll_lock.getVisibility() == View.VISIBLE) {
            return;
        }

        if(v == tv_lock) {
            ll_unlock.setVisibility(View.GONE);
            ll_lock.setVisibility(View.VISIBLE);
        } else if (v == music) {
            SelectMusicActy.blurBg = FastBlur.createCurMaskBmp(this, true);
            Intent intent2 = new Intent(this, SelectMusicActy.class);
            startActivity(intent2);
        } else if (v == tv_setting) {
            Intent intent = new Intent(this, BranchActivity.class);
            intent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
            startActivity(intent);
        } else if (v == video) {
            // Without a current device there is no code to look up videos for, so the tap does
            // nothing.
            if (StringUtils.isEmpty(ApplicationEx.currentDevice)) {
                return;
            }
            SHDeviceName deviceName = new SHDeviceName(ApplicationEx.currentDevice);
            doGetVideo(deviceName.mCode, deviceName.mType, "");
        } else if (v == tv_stop) {
            // The stop button asks for confirmation first; the answer comes back through
            // onActivityResult with request 101.
            Intent intent = new Intent(this, PauseOrGoonActy.class);
            startActivityForResult(intent, 101);
        } else if (status == runningstatus) {

        }
    }

    /**
     * 结束的时候请求此方法
     */
    public void stopSaveData() {
        // The savedata check makes repeated stop triggers, such as a stop frame followed by
        // UNCONNECT, open the result screen only once; a later running frame clears the flag.
        synchronized (this) {
            if (savedata) {
                return;
            }
            savedata = true;
            curRunTime = System.currentTimeMillis();
            // times2 is wall-clock seconds since lastRunTime. It replaces the device count only
            // when they differ by more than 20 and less than 100000 s: times 600 with times2 640
            // reports 640, while times2 610 keeps 600.
            times2 = (int) ((curRunTime - lastRunTime) / 1000);
            int time = times;
            if (Math.abs(times2 - times) > 20 && Math.abs(times2 - times) < 100000) {
                time = times2;
            }

            // Sessions under 30 device seconds close with a notice and no result screen; savedata
            // stays set, so later triggers do nothing.
            if (bTime < 30) {
                Toast.makeText(this, R.string.notice_indoortime_not_enough, Toast.LENGTH_LONG).show();
                finish();
                return;
            }

            // The final announcement passes true, unlike the live ones sent from startBroad.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    startBroadCast(true, bTime, bDistance / 100.0, bCal, getStrPara(lastHeartRate, broadHr), "",
                            getStrPara(bSpeed, broadSpeed), getStrPara(bSteps, broadSteps), getStrPara(bCompleteTimes, broadComp));
                }
            });
            status = stopstatus;

            // Five evenly spaced samples plus the newest per-second one, as MainIndoorActivity sends.
            ArrayList<RunningData> list = new ArrayList<RunningData>();
            // Takes the coarsest non-empty list and picks the last entry of each fifth. With 23
            // second samples, range is 4 and indices 3, 7, 11, 15 and 19 are taken, then the
            // newest (22) is appended. With 20 samples the last pick is already index 19, so
            // nothing is appended; with fewer than 5, range is 0 and only the newest is sent.
            ArrayList<RunningData> src = mHouList.size() > 0 ? mHouList : mMinList.size() > 0 ? mMinList : mSecList;
            int range = src.size() / 5;
            for (int i = 0; i < 5 && range > 0; i++) {
                list.add(src.get((i + 1) * range - 1));
            }
            if (mSecList.size() > 0 && (src != mSecList || mSecList.size() - 1 != range * 5 - 1)) {
                list.add(mSecList.get(mSecList.size() - 1));
            }

            // Start time is derived backward from now, using the device's total time when a frame
            // supplied one and bTime otherwise.
            if (totalTime == 0) {
                startTime = System.currentTimeMillis() - bTime * 1000;
            } else {
                startTime = System.currentTimeMillis() - totalTime * 1000;
            }


            Intent intent = new Intent(this, ResultMainActivity.class);
            intent.putExtra("longTime", bTime);
            intent.putExtra("data", list);
            intent.putExtra("odata", mDeviceDatas);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endtm", (curRunTime) + "");
            intent.putExtra("vSpeed", (vSpeed / 10.0) + "");
            intent.putExtra("TIMES", time + "");
            intent.putExtra("DISTANCE", bDistance/100.0 + "");

            intent.putExtra("KLL", bCal + "");
            // "u" devices report the raw pd from the last running frame; others report the
            // averaged vPo.
            if (mDeviceType.toLowerCase().equals("u")) {
                intent.putExtra("PD", pd + "");
            } else {
                intent.putExtra("PD", vPo + "");// vPo 步频
            }
            intent.putExtra("HR", lastHeartRate + "");
            intent.putExtra("STEP", bSteps + "");// 步数
            intent.putExtra("SPEED", bSpeed + "");

            intent.putExtra("RESIS", resis + "");
            intent.putExtra("DeviceType", mDeviceType);
            intent.putExtra("DeviceCode", mDeviceName != null ? mDeviceName.mCode : null);

            // The result screen is started before this one finishes, so the user lands on it
            // directly.
            startActivity(intent);
            finish();
        }
    }


    /**
     * initBroadPara is called before initView; setkllRate then recomputes progress from the static
     * counters.
     */
    @Override
    public void onResume() {
        super.onResume();
        initBroadPara();
        initView();
        setkllRate(cal, times, dis);
        System.out.println("...................onresume...........");
    }

    /**
     * Clears the static sendStart flag whenever the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        sendStart = false;
    }

    /**
     * isDestroy is set before unbinding so the sender thread stops; the receiver registered in
     * onCreate is removed here.
     */
    @Override
    public void onDestroy() {
        thisCount--;
        isDestroy = true;
        unbindService(mConnection);
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * Turns the adapter on when it is off; the resulting STATE_ON broadcast shows the success
     * toast in mReceiver.
     */
    private void openBt() {
        if (!mBtAdapter.isEnabled()) {
            mBtAdapter.enable();
        }
    }

    private void connect() {
        if (mAddress == null) {
        } else {
            Log.i("sadasdasdas", "33jinru");
            if (mAddress == null)
                return;
        }
    }


    /**
     * RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver, so READ_DATA and
     * UNCONNECT must come from within the app.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction("READ_DATA");
        filter.addAction("UNCONNECT");
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Collects devices found by discovery, shows a toast when Bluetooth turns on, ends the session
     * on UNCONNECT and passes READ_DATA frames to readDataProcessing.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {

                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                Log.v("sungeobt", "find device:" + device.getName() + device.getAddress());
                mDevicesArrayAdapter.add(device.getName() + "\n" + device.getAddress());
                Logger.v("...............................deviceMapput " + device.getName() + "\n" + device.getAddress());
                // Keyed by device name, so two devices with the same name keep only the last
                // address seen.
                deviceMap.put(device.getName(), device.getAddress());

                // When discovery is finished
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                if (mDevicesArrayAdapter.getCount() == 0) {
                    Log.v("sungeobt", "find over");
                    return;

                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {

            } else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) {
                int mode = intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE,
                        BluetoothAdapter.SCAN_MODE_NONE);
                switch (mode) {
                    case BluetoothAdapter.SCAN_MODE_NONE:
                        break;
                    case BluetoothAdapter.SCAN_MODE_CONNECTABLE:
                        break;
                    case BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE:
                        break;
                    default:
                        break;
                }
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.STATE_OFF);
                if (state == BluetoothAdapter.STATE_ON) {
                    // The toast text means that Bluetooth was opened successfully.
                    ToastUtil.show(MainIndoorActivity2.this, "蓝牙打开成功");
                }
            } else if ("UNCONNECT".equals(action)) {
                // A lost connection ends the session the same way as a device stop frame.
                status = stopstatus;
                oldstatus = stopstatus;
                stopSaveData();
            } else if ("READ_DATA".equals(action)) {
                // The raw frame travels in the BLUE_READ_TELVARO_DATA extra; a broadcast without it
                // is ignored.
                byte[] result = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                if (result != null) {
                    readDataProcessing(result);
                }
            }
        }
    };


    /**
     * Last announced time, completion count and distance; startBroad compares new frames against
     * them.
     */
    private int nowTime = 0;
    private int nowCompleteTimes = 0;
    private double nowDistance = 0;
    /**
     * broadType selects the gating value: 2 compares time, 1 distance, 3 completions. A frame
     * whose gating value equals the last one returns before announcing, otherwise the value is
     * stored. With broadType 2 and times 61, 61, 62, only the first 61 and the 62 are announced.
     */
    private void startBroad(int time, double bCal, double bDistance, int hr, int comp, int step, double speed, boolean broadSpeed, boolean broadHr, boolean broadComp, boolean broadSteps) {
        if(broadType == 2 && nowTime == time) {
            return;
        } else {
            nowTime = time;
        }

        if(broadType == 1 && nowDistance == bDistance) {
            return;
        } else {
            nowDistance = bDistance;
        }

        if(broadType == 3 && nowCompleteTimes == comp) {
            return;
        } else {
            nowCompleteTimes = comp;
        }

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                startBroadCast(false, time, bDistance, bCal, getStrPara(hr, broadHr), "",
                        getStrPara(speed, broadSpeed), getStrPara(step, broadSteps), getStrPara(comp, broadComp));
            }
        });
    }
    /**
     * Metrics this device layout does not announce become empty strings in the announcement.
     */
    private String getStrPara(int val, boolean isUse) {
        if(isUse) {
            return String.valueOf(val);
        } else {
            return "";
        }
    }

    private String getStrPara(Double val, boolean isUse) {
        if(isUse) {
            return String.valueOf(val);
        } else {
            return "";
        }
    }

    /**
     * Query code sent by the poller; onCreate may replace the 0x19 default with the device's entry
     * from s_inscode.
     */
    private int inscode = 0x19;
    public static boolean sendStart = true;
    /**
     * Values for announcements and the result screen, taken from the latest 0xF1 frame; bDistance
     * is an integer in hundredths and is divided by 100.0 before use.
     */
    private int bCompleteTimes;
    private int totalTime;
    private int bTime;
    private boolean broadSpeed;
    private double bSpeed;
    private boolean broadHr;
    private boolean broadSteps;
    private int bSteps;
    private boolean broadComp;
    private int bHeartRate;
    private double bCal;
    private int bDistance;
    private int bRoationSpeed;

    /**
     * Dispatches on data[1] for 0x50 to 0x53 status frames, otherwise on a 0xF1 first byte; frames
     * shorter than two bytes are dropped. Running frames hold little-endian 16-bit values, so
     * data[5] = 0x2C and data[6] = 0x01 give times = 0x012C = 300.
     */
    public void readDataProcessing(byte[] data) {
        receiveNum++;
        MainIndoorActivity2 ma = new WeakReference<>(this).get();
        if (data.length < 2)
            return;
        int command = data[1]; // 协议类型
        int header = data[0] & 0xFF;
        if (command == 0x51)// 接收首部情况 RCV_SUCESS
        {
            Logger.v("..............................RCV_SUCESS SYS_STATUS.... ..........");
            if (data[2] == 0x07) { // 休眠
                ToastUtil.show(this, getString(R.string.notice_devicesleep));
                oldstatus = stopstatus;
            } else if (data[2] == 0x03) {
                // A running frame clears the save guard, so the next stop produces a result again.
                savedata = false;
                Logger.v("..............................RCV_SUCESS STATUS_RUNNING.... ..........");
                times = (data[6] & 0xFF) << 8;
                times += (data[5] & 0xFF);// 用时
                bTime = times;
                dis = (data[8] & 0xFF) << 8;
                dis += (data[7] & 0xFF);// 距离
                cal = (data[10] & 0xFF) << 8;
                cal += (data[9] & 0xFF);// 热量 kcal
                steps = (data[12] & 0xFF) << 8;
                steps += (data[11] & 0xFF);// 步数
                spd = data[3] & 0xFF;// 速度
                pd = data[4] & 0xFF; // 击打频率（次/分）,功率（W）,步频
                hr = data[13] & 0xFF; // 心率值（±3bpm）
                if(mDeviceType.toLowerCase().equals("u")) {
                    resis = data[14] & 0xFF;
                }

                // Speed is smoothed by averaging each reading with the previous value: 80 then 100
                // gives 90; a zero average restarts from the new reading.
                if (vSpeed == 0) {
                    vSpeed = spd;
                } else {
                    vSpeed += spd;
                    vSpeed = vSpeed / 2;
                }
                // pd is halved into the average from the first frame on: 0 then 120 gives 60, and
                // another 120 gives 90.
                vPo += pd;
                vPo = vPo / 2;
                if (hr != 0) {
                    vhr = hr;
                }
                long curRunTime = System.currentTimeMillis();
                int time = (int) ((curRunTime - lastRunTime) / 1000);
                // Uses the device time unless wall-clock elapsed seconds differ from it by more
                // than 20 and less than 100000; with times 300 and 330 elapsed, time becomes 330.
                time = Math.abs(time - times) <= 20 || Math.abs(time - times) >= 100000 ? times : time;
                if (mDeviceType.toLowerCase().equals("u")) {
                    // Shows dis divided by 1000 and rounded to two decimals: dis 1234 gives 123.4,
                    // rounded to 123, then 1.23.
                    distancestr.setText("" + StringFormatters.formatdot(Math.round(dis*100/1000.0)/100.0));
                    ma.setkllRate(cal / 10, times, dis);
                } else {
                    distancestr.setText("" + StringFormatters.format2dot(Math.round(dis*100/1000.0)/100.0));
                    ma.setkllRate(cal / 10, times, dis);
                }

                RunningData data0 = new RunningData();
                if (times == 0) {
                    data0.value = 0;
                } else {
                    // Steps per minute over the whole session: 500 steps in 300 s gives 100; zero
                    // time gives 0 and avoids division by zero.
                    data0.value = steps * 60 / times;
                }
                data0.xrow = time;
                // The first sample is always added; later ones only when the last stored xrow
                // differs from time.
                if (mSecList.size() > 0 && mSecList.get(mSecList.size() - 1).xrow != time) {
                    mSecList.add(data0);
                } else if (mSecList.size() == 0) {
                    mSecList.add(data0);
                }

                // At 300 second samples, entries 30, 90, 150, 210 and 270 move to mMinList and the
                // list restarts; mMinList condenses into mHouList the same way.
                if (mSecList.size() == 60 * 5) {
                    for (int i = 0; i < 5; i++) {
                        mMinList.add(mSecList.get(i * 60 + 30));
                    }
                    mSecList.clear();
                }

                if (mMinList.size() == 60 * 5) {
                    for (int i = 0; i < 5; i++) {
                        mHouList.add(mMinList.get(i * 60 + 30));
                    }
                    mMinList.clear();
                }
                Logger.v("..............................STATUS_RUNNING.... ..........");
                // On the first running frame, the countdown panel gives way to the data panel.
                if (ma.status != runningstatus) {
                    ll_lastnum.setVisibility(View.GONE);
                    ll_datas.setVisibility(View.VISIBLE);
                }
                ma.status = runningstatus;
                oldstatus = runningstatus;

            } else if(data[2] == 0x00) {
                ma.status = stopstatus;
                // A stop report saves only when the session was running or counting down, so a
                // machine that is idle when the screen opens does not open results.
                if(oldstatus == runningstatus || oldstatus == startstatus) {
                    stopSaveData();
                    oldstatus = stopstatus;
                }
                oldstatus = ma.status;
            } else if (data[2] == 0x04) {
                ma.status = stopstatus;
                oldstatus = stopstatus;
                stopSaveData();
            } else if (data[2] == 0x06) {
                ma.status = stopstatus;
                oldstatus = stopstatus;
                stopSaveData();
            } else if (data[2] == 0x02) { // 倒计时数字
                ma.status = startstatus;
                oldstatus = startstatus;
                lastRunTime = System.currentTimeMillis();
                int time = data[3] & 0xFF;
                String oldtag = (String) bottom_num.getTag();
                if ((time + "").equals(oldtag)) {

                } else {
                    lastRunTime = System.currentTimeMillis();
                    bottom_num.setText("" + time);
                    bottom_num.setTag("" + time);
                    bottom_num.clearAnimation();
                    bottom_num.startAnimation(Tools.createScaleAni(2.0f, 2.0f, 1.0f, 1.0f, 0, 300));
                }
            }
        } else if (command == 0x52)// 上次记录
        {
            if (data[2] == 0x00) {
                times = (data[4] & 0xFF) << 8;
                times += (data[3] & 0xFF);
                dis = (data[6] & 0xFF) << 8;
                dis += (data[5] & 0xFF);
                cal = (data[8] & 0xFF) << 8;
                cal += (data[7] & 0xFF);
            }
        } else if (command == 0x50)// 型号
        {
            // When data[2] is 0, the model number is read little-endian from bytes 4 and 5.
            if (data[2] == 0x00) {
                model = (data[5] & 0xFF) << 8;
                model += (data[4] & 0xFF);
            }

        } else if (command == 0x53)// 用于更新bottom_num 的值
        {
            // Same countdown handling as the 0x51 status 0x02 frames, without the animation.
            if (data[2] == 0x01) {
                ma.status = startstatus;
                oldstatus = startstatus;
                int time = data[3] & 0xFF;
                String oldtag = (String) bottom_num.getTag();
                if ((time + "").equals(oldtag)) {

                } else {
                    lastRunTime = System.currentTimeMillis();
                    bottom_num.setText("" + time);
                    bottom_num.setTag("" + time);
                }
            }
        } else if (header == 0xf1) {
            // Unescapes the frame first and drops it unless the unescaped last byte is 0xF4. These
            // layouts are big-endian: data[2] = 0x01 and data[3] = 0x2C give 300.
            data = getRealData(data);
            int tmep = (data[data.length - 1] & 0xff);
            if (tmep != 0xf4) {
                return;
            }
            // Switches on the table entry for mDeviceIndex rather than the inscode field; each
            // case fills mDeviceDatas in the order its display row expects and marks which metrics
            // are announced.
            switch (SHDeviceInfos.s_inscode[mDeviceIndex]) {
                case 0x19:
                    mDeviceDatas[1] = ((data[2] & 0xff) << 8) + (data[3] & 0xff); // 时间
                    mDeviceDatas[3] = ((data[4] & 0xff) << 8) + (data[5] & 0xff); // 卡路里
                    mDeviceDatas[0] = ((data[6] & 0xff) << 8) + (data[7] & 0xff); // 距离
                    mDeviceDatas[2] = data[8] & 0xff; // 心率
                    mDeviceDatas[5] = data[9] & 0xff; // 转速
                    mDeviceDatas[6] = ((data[10] & 0xff) << 8) + (data[11] & 0xff); // 速度
                    mDeviceDatas[4] = ((data[12] & 0xff) << 8) + (data[13] & 0xff); // 圈数
                    // Total time is read only when the frame is long enough to carry it; otherwise
                    // the previous value stays.
                    if(data.length > 15) {
                        totalTime = ((data[14] & 0xff) << 8) + (data[15] & 0xff); // 总时间
                    }
                    bTime = mDeviceDatas[1];
                    bCal = mDeviceDatas[3];
                    bDistance = mDeviceDatas[0];
                    bHeartRate = mDeviceDatas[2];
                    // Speed arrives in tenths: 85 becomes 8.5.
                    bSpeed = mDeviceDatas[6] / 10.0;
                    bCompleteTimes = mDeviceDatas[4];
                    broadSpeed = true;
                    broadComp = true;
                    broadHr = true;
                    broadSteps = false;
                    bSteps = 0;
                    break;
                case 0x1a:
                    mDeviceDatas[1] = ((data[2] & 0xff) << 8) + (data[3] & 0xff); // 时间
                    mDeviceDatas[3] = ((data[4] & 0xff) << 8) + (data[5] & 0xff); // 卡路里
                    mDeviceDatas[0] = ((data[6] & 0xff) << 8) + (data[7] & 0xff); // 距离
                    mDeviceDatas[2] = data[8] & 0xff; // 心率
                    mDeviceDatas[4] = data[9] & 0xff; // 踏频
                    mDeviceDatas[5] = ((data[10] & 0xff) << 8) + (data[11] & 0xff);
                    if(data.length > 13) {
                        totalTime = ((data[12] & 0xff) << 8) + (data[13] & 0xff); // 总时间
                    }
                    bTime = mDeviceDatas[1];
                    bCal = mDeviceDatas[3];
                    bDistance = mDeviceDatas[0];
                    bHeartRate = mDeviceDatas[2];
                    bSteps = mDeviceDatas[5];
                    bCompleteTimes = 0;
                    bSpeed = 0;
                    broadSpeed = false;
                    broadComp = false;
                    broadHr = true;
                    broadSteps = false;
                    break;
                case 0x1b:
                    mDeviceDatas[1] = ((data[2] & 0xff) << 8) + (data[3] & 0xff); // 时间
                    mDeviceDatas[2] = ((data[4] & 0xff) << 8) + (data[5] & 0xff); // 卡路里
                    mDeviceDatas[0] = ((data[6] & 0xff) << 8) + (data[7] & 0xff); // 距离
                    mDeviceDatas[4] = ((data[9] & 0xff) << 8) + (data[10] & 0xff); // 步数
                    mDeviceDatas[3] = ((data[11] & 0xff) << 8) + (data[12] & 0xff); // 速度
                    mDeviceDatas[5] = data[13] & 0xff; // 坡度
                    if(data.length > 15) {
                        totalTime = ((data[14] & 0xff) << 8) + (data[15] & 0xff); // 总时间
                    }
                    bTime = mDeviceDatas[1];
                    bCal = mDeviceDatas[2];
                    bDistance = mDeviceDatas[0];
                    bSpeed = mDeviceDatas[3] / 10.0;
                    bSteps = mDeviceDatas[4];
                    broadSpeed = true;
                    broadComp = false;
                    broadHr = false;
                    broadSteps = true;
                    bCompleteTimes = 0;
                    bHeartRate = 0;
                    break;
                case 0x1c:
                    mDeviceDatas[1] = ((data[2] & 0xff) << 8) + (data[3] & 0xff); // 时间
                    mDeviceDatas[2] = ((data[4] & 0xff) << 8) + (data[5] & 0xff); // 卡路里
                    mDeviceDatas[0] = ((data[6] & 0xff) << 8) + (data[7] & 0xff); // 距离
                    mDeviceDatas[4] = data[9] & 0xff; // 坡度
                    mDeviceDatas[3] = ((data[10] & 0xff) << 8) + (data[11] & 0xff); // 圈数
                    if(data.length > 13) {
                        totalTime = ((data[12] & 0xff) << 8) + (data[13] & 0xff); // 总时间
                    }
                    bTime = mDeviceDatas[1];
                    bCal = mDeviceDatas[2];
                    bDistance = mDeviceDatas[0];
                    bCompleteTimes = mDeviceDatas[3];
                    broadSpeed = false;
                    broadComp = true;
                    broadHr = false;
                    broadSteps = false;

                    bSpeed = 0;
                    bSteps = 0;
                    bHeartRate = 0;
                    break;
                // These codes share one layout with time in slot 0, so time is shown in the large
                // middle number.
                case 0x1d:
                case 0x1e:
                case 0x1f:
                case 0x20:
                case 0x21:
                case 0x22:
                case 0x23:
                case 0x24:
                case 0x28:
                case 0x29:
                case 0x2a:
                case 0x2c:
                case 0x2e:
                    mDeviceDatas[0] = ((data[2] & 0xff) << 8) + (data[3] & 0xff); // 时间
                    mDeviceDatas[3] = ((data[4] & 0xff) << 8) + (data[5] & 0xff); // 次数
                    mDeviceDatas[1] = ((data[6] & 0xff) << 8) + (data[7] & 0xff); // 卡路里
                    mDeviceDatas[2] = data[8] & 0xff; // 心率
                    if(data.length > 10) {
                        totalTime = ((data[9] & 0xff) << 8) + (data[10] & 0xff); // 总时间
                    }
                    bTime = mDeviceDatas[0];
                    bCal = mDeviceDatas[1];
                    bCompleteTimes = mDeviceDatas[3];
                    bHeartRate = 0;
                    bDistance = 0;
                    bSteps = 0;
                    bSpeed = 0;
                    broadSpeed = false;
                    broadComp = true;
                    broadHr = false;
                    broadSteps = false;
                    break;
                default:
                    break;

            }

            // A zero heart rate leaves lastHeartRate unchanged, so the result screen gets the last
            // real reading.
            if(bHeartRate != 0) {
                lastHeartRate = bHeartRate;
            }

            if(testByte != null) {
                testByte.setText(bytesToHexString(data) + "===" + receiveNum);
            }

            testByte.setVisibility(View.GONE);

            Log.e("totalTime", totalTime + "");
            // The views are refreshed before the announcement gate, so every accepted frame
            // updates the screen even when nothing is spoken.
            initUnitDisplay();
            startBroad(bTime, bCal, bDistance / 100.0, bHeartRate, bCompleteTimes, bSteps, bSpeed, broadSpeed, broadHr, broadComp, broadSteps);
        }
    }

    /**
     * 0xF7 escapes the next byte, whose high four bits are set to F while the low four are kept:
     * F7 04 becomes F4. A final F7 with nothing after it is kept as it is.
     */
    public static byte[] getRealData(byte[] response) {
        ArrayList<Byte> arrayList = new ArrayList<Byte>();
        for (int i = 0; i < response.length; i++) {
            // 0xf7 是转义符，后一字节的高四位补 0xf
            if ((response[i] & 0xff) == 0xf7 && i < response.length - 1) {
                i++;
                arrayList.add((byte) (0xf0 | response[i]));
            } else {
                arrayList.add(response[i]);
            }
        }
        byte[] bytes = new byte[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            bytes[i] = arrayList.get(i);
        }
        return bytes;
    }

    /**
     * Two lowercase hex digits per byte, with a leading zero where needed: bytes 0x0A and 0xF4
     * give "0af4"; null or empty input returns null.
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

    // 0 数字，int 即可
    // 1 数字，保留一位小数 ，int/10
    // 2 00:00 分:秒
    // 3 数字，保留两位小数，int/100
    private void initUnitDisplay() {
        // Value type 0 of each slot decides the middle number and types 1 onward the six blocks.
        // Type 1 turns 57 into 5.7 and type 3 turns 1234 into 12.34. Blocks whose s_des code is 1
        // show "-" while their value is 0.
        int[] xs = SHDeviceInfos.s_des[mDeviceIndex];
        int[] unitsval = SHDeviceInfos.valueTypes[mDeviceIndex];

        if (unitsval[0] == 0) {
            distancestr.setText("" + mDeviceDatas[0]);
        } else if (unitsval[0] == 1) {
            distancestr.setText("" + StringFormatters.formatdot(mDeviceDatas[0] / 10.d));
        } else if (unitsval[0] == 2) {
            distancestr.setText("" + StringFormatters.formatTime(mDeviceDatas[0]));
        } else if (unitsval[0] == 3) {
            distancestr.setText("" + StringFormatters.format2dot(mDeviceDatas[0] / 100.d));
        }

        for (int i = 0; i < xs.length; i++) {
            TextView datas = (TextView) ll_datablocks[i].findViewById(R.id.tv_data);
            if (xs[i] == 1 && mDeviceDatas[i + 1] == 0) {
                datas.setText("-");
            } else {
                if (unitsval[i + 1] == 0) {
                    datas.setText("" + mDeviceDatas[i + 1]);
                } else if (unitsval[i + 1] == 1) {
                    datas.setText("" + StringFormatters.formatdot(mDeviceDatas[i + 1] / 10.d));
                } else if (unitsval[i + 1] == 2) {
                    datas.setText("" + StringFormatters.formatTime(mDeviceDatas[i + 1]));
                } else if (unitsval[i + 1] == 3) {
                    datas.setText("" + StringFormatters.format2dot(mDeviceDatas[i + 1] / 100.d));
                }
            }
        }
    }

    /**
     * Only "o" devices are looked up; the first row whose result string is in the code, or whose
     * instruction code equals ins, wins. Other types and unmatched codes use row 0.
     */
    private int getODeviceNumber(int ins, String code) {
        int index = 0;
        if (mDeviceType.toLowerCase().equals("o")) {
            for (int i = 0; i < SHDeviceInfos.s_results.length; i++) {
                if (code.toLowerCase().contains(SHDeviceInfos.s_results[i]) || ins == SHDeviceInfos.s_inscode[i]) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Save guard: set by stopSaveData, cleared by each running frame.
     */
    boolean savedata = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back is refused with a notice whenever the session is not stopped, including before
            // any frame has arrived.
            if (status != stopstatus) {
                Toast.makeText(this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
                return true;
            }

            // With at most one instance alive, finish is called before the key is passed on to the
            // default handling.
            if (MainIndoorActivity2.thisCount <= 1) {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * -1 means no first unlock tap is pending; any real time minus -1 exceeds 3000, so the next
     * tap only records its time.
     */
    private long lockTime = -1;
}
