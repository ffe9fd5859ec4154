/*
 * Shows live session counters decoded from byte packets and, when the session ends, hands a
 * summary to a result screen. Packets arrive as READ broadcasts on mReceiver; readDataProcessing
 * decodes them into static counters, refreshes the text views and samples a step-rate series into
 * three lists of rising coarseness, while status and oldstatus track the session state. Several
 * stop paths lead to stopSaveData, which either just finishes or starts ResultMainActivity with up
 * to six sampled points plus totals and averages. The stop text opens PauseOrGoonActy, and its
 * result can broadcast a stop command through sendCodeByBt.
 */
package com.telvaro.paobu.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.PauseOrGoonActy;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ResultMainActivity;
import com.telvaro.paobu.SHDeviceName;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.util.Logger;
import com.telvaro.util.NotificationsUtil;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import androidx.core.content.ContextCompat;

public class FullDatasActivity extends Activity {

    /**
     * The view fields below are assigned by the generated ViewBinder during ButterKnife.bind in
     * onCreate, so they are null before that call.
     */
    LinearLayout llKm;

    TextView tvKilometer;

    LinearLayout llTime;

    TextView tvTime;

    TextView tvStep;

    LinearLayout llSpeed;

    TextView tvSpeed;

    LinearLayout llCal;

    TextView tvCal;

    TextView tvHr;

    TextView tvStop;

    LinearLayout llUnlock;

    RelativeLayout rlSportDatas;

    /**
     * Set in onCreate and cleared in onDestroy, so it refers to an instance only while that
     * activity exists.
     */
    public static Activity sInstance;

    /**
     * Current session state, one of the four status constants below; it starts as runningstatus
     * and is rewritten by the state packets and by stopSaveData.
     */
    int status = 2;

    /**
     * Static, so the last state outlives an instance; a stop packet compares it with runningstatus
     * and startstatus to decide whether the session is saved.
     */
    public static int oldstatus = 1;

    /**
     * Latest device counters, kept static so stopSaveData and any later instance read the same
     * values that readDataProcessing last wrote.
     */
    static int times, dis, cal, steps, spd, pd, hr, resis, sps;
    /**
     * Seconds between lastRunTime and the moment stopSaveData runs, the locally measured duration.
     */
    static int times2;

    /**
     * Wall-clock millis: lastRunTime is reset to 0 in onCreate and set when a start packet
     * arrives; curRunTime is taken in stopSaveData and sent as the end time.
     */
    static long lastRunTime, curRunTime;

    public static final int unconnectstatus = 0;

    public static final int stopstatus = 1;

    public static final int runningstatus = 2;

    public static final int startstatus = 3;

    private SHDeviceName mDeviceName;

    /**
     * Progress percentage toward the user's plan, from 0 to 100, written by setkllRate.
     */
    int kllrate = 0;

    /**
     * Running averages of the speed byte and the data[4] byte: each packet halves the sum of the
     * old and new values, so 60 then 70 gives 65; while a value is 0 the next sample replaces it
     * instead of averaging.
     */
    int vSpeed = 0;

    int vPo = 0;

    /**
     * Last non-zero value read from data[13], so a packet reporting 0 keeps the earlier reading
     * for the summary.
     */
    int vhr = 0;

    /**
     * True until the first running packet, which back-dates startTime from the device's elapsed
     * seconds; afterwards startTime stays fixed for this instance.
     */
    private boolean isCutLongTime = true;

    private long startTime;

    /**
     * Guard for stopSaveData: set once it runs so repeated stop packets don't open a second result
     * screen, and cleared by each running packet so a resumed session can be saved again.
     */
    boolean savedata = false;

    /**
     * Step-rate samples, at most one per distinct elapsed second; mMinList and mHouList each
     * receive every 60th entry of the finer list in batches of five.
     */
    private ArrayList<RunningData> mSecList = new ArrayList<RunningData>();

    private ArrayList<RunningData> mMinList = new ArrayList<RunningData>();

    private ArrayList<RunningData> mHouList = new ArrayList<RunningData>();

    /**
     * Defaults used when ApplicationEx.curDevice is empty; otherwise onCreate replaces them with
     * the type and code parsed by SHDeviceName, and both go to the result screen.
     */
    private String mDeviceType = "T";

    private String mDeviceCode = "5113";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_datas);
        // Must follow setContentView, since it fills the view fields that initView and
        // readDataProcessing use.
        ButterKnife.bind(this);
        sInstance = this;
        // Zero means no start packet has been seen in this instance; stopSaveData then gets a
        // local duration of whole epoch seconds, which fails its 100000 bound, so the device's
        // time is kept.
        lastRunTime = 0;

        if (!StringUtils.isEmpty(ApplicationEx.curDevice)) {
            mDeviceName = new SHDeviceName(ApplicationEx.curDevice);
            mDeviceType = mDeviceName.mType;
            mDeviceCode = mDeviceName.mCode;
        }


        initView();




        // Paired with unregisterReceiver in onDestroy.
        registerReceiver();

    }

    /**
     * Applies the shared app typeface to the numeric text views; tvStep keeps the layout's font.
     */
    private void initView() {
        tvTime.setTypeface(ApplicationEx.typeFace);
        tvKilometer.setTypeface(ApplicationEx.typeFace);
        tvCal.setTypeface(ApplicationEx.typeFace);
        tvSpeed.setTypeface(ApplicationEx.typeFace);
        tvHr.setTypeface(ApplicationEx.typeFace);
        tvSpeed.setTypeface(ApplicationEx.typeFace);
    }

    /**
     * Only the stop text has a case; it opens PauseOrGoonActy with request code 101, whose answer
     * is handled in onActivityResult.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_stop:
                Intent intent = new Intent(FullDatasActivity.this, PauseOrGoonActy.class);
                startActivityForResult(intent, 101);
                break;
        }
    }

    /**
     * Listens for system Bluetooth adapter and discovery events plus the app's own READ and
     * UNCONNECT actions.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();

        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction("READ");
        filter.addAction("UNCONNECT");


        // RECEIVER_NOT_EXPORTED keeps other apps from delivering the custom READ and UNCONNECT
        // actions here, while system broadcasts still arrive.
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    /**
     * Runs on the main thread, so packet decoding and the view updates it triggers happen there,
     * in arrival order.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Found devices and scan mode changes are only logged or read; neither branch changes
            // any state.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null)
                    return;

                Log.v("sungeobt", "find device:" + device.getName() + device.getAddress());

                Logger.v("...............................deviceMapput " + device.getName() + "\n" + device.getAddress());

            } else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) {
                intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.SCAN_MODE_NONE);

            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // Defaults to STATE_OFF when the extra is missing, so only an explicit STATE_ON
                // shows the notice.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:

                        NotificationsUtil.ToastReasonForCheck(FullDatasActivity.this, getString(R.string.notice_bluetoothopen));
                        break;
                }
            } else if ("READ".equals(action)) {
                // The packet bytes travel in the data extra; readDataProcessing returns at once on
                // a null array.
                byte[] data = intent.getByteArrayExtra("data");

                readDataProcessing(data);


            } else if ("UNCONNECT".equals(action)) {
                // A disconnect ends the session: both states go to stopstatus before stopSaveData
                // saves or finishes.
                status = FullDatasActivity.stopstatus;
                oldstatus = FullDatasActivity.stopstatus;
                stopSaveData();
            }
        }
    };


    /**
     * Decodes one packet: data[1] picks the family and data[2] the sub type, multi-byte counters
     * are 16-bit little-endian, and each branch checks the length it needs before reading. In
     * family 0x51, sub type 3 updates the views and samples, sub types 0, 4 and 6 can lead to
     * stopSaveData, and sub type 2 marks a start.
     */
    public void readDataProcessing(byte[] data) {

        WeakReference<FullDatasActivity> mWFullDatasActivity = new WeakReference<>(FullDatasActivity.this);
        FullDatasActivity mFullDatasActivity = mWFullDatasActivity.get();
        // data[1] is the packet type, data[2] its sub type
        if (data == null || data.length < 3) {
            return;
        }
        // Bytes are signed in Java, so a family value above 0x7F would compare as negative; every
        // case used here is below that.
        int remark = data[1];


        switch (remark) {
            case 0x51: {
                Logger.v("..............................RCV_SUCESS SYS_STATUS.... ..........");
                int subremark = data[2];
                // Shows the notice_devicesleep text and marks only oldstatus as stopped; status
                // and the saved flag are left as they are.
                if (subremark == 7) {
                    String tip = getString(R.string.notice_devicesleep);

                    NotificationsUtil.ToastReasonForCheck(FullDatasActivity.this, tip);

                    oldstatus = FullDatasActivity.stopstatus;
                } else if (subremark == 3) {
                    int mlength = data.length;

                    // Cleared before the length check so that any running packet re-arms
                    // stopSaveData.
                    savedata = false;
                    Logger.v("..............................RCV_SUCESS STATUS_RUNNING.... ..........");


                    // Fourteen bytes are needed because the last field read is data[13].
                    if (mlength < 14) {
                        return;
                    }

                    // Low byte first: data[5] = 0x2C and data[6] = 0x01 give 1*256 + 44 = 300
                    // seconds; dis, cal and steps use the same layout in the following pairs.
                    times = (data[6] & 0xff) * 256 + (data[5] & 0xff);

                    dis = (data[8] & 0xff) * 256 + (data[7] & 0xff);

                    cal = (data[10] & 0xff) * 256 + (data[9] & 0xff);

                    steps = (data[12] & 0xff) * 256 + (data[11] & 0xff);
                    // Single unsigned bytes; masking with 0xff turns a byte of -1 into 255.
                    spd = data[3] & 0xff;
                    pd = data[4] & 0xff;
                    hr = data[13] & 0xff;

                    if (vSpeed == 0) {
                        vSpeed = spd;
                    } else {
                        vSpeed = vSpeed + spd;
                        vSpeed = vSpeed / 2;
                    }
                    if (vPo == 0) {
                        vPo = pd;
                    } else {
                        vPo = vPo + pd;
                        vPo = vPo / 2;
                    }
                    if (hr != 0) {
                        vhr = hr;
                    }


                    long timeTime = (System.currentTimeMillis() - lastRunTime) / 1000;

                    if (isCutLongTime) {
                        // Back-dates the start by the device's elapsed time: with times = 120,
                        // startTime is two minutes before now.
                        startTime = System.currentTimeMillis() - FullDatasActivity.times * 1000;
                        isCutLongTime = false;
                    }

                    // Rounds dis/1000 to two decimals: dis = 1234 gives round(123.4) = 123, shown
                    // as 1.23.
                    mFullDatasActivity.tvKilometer.setText("" + StringFormatters.format2dot(Math.round(dis * 100 / 1000.0) / 100.0));
                    mFullDatasActivity.tvTime.setText("" + StringFormatters.formatTime(FullDatasActivity.times));
                    // cal and spd carry one implied decimal: cal = 456 shows 45.6, and spd = 85
                    // shows 8.5.
                    mFullDatasActivity.tvCal.setText("" + StringFormatters.formatdot(cal / 10.0));

                    // Integer division drops the implied decimal, so 456 is passed as 45.
                    setkllRate(cal / 10, FullDatasActivity.times, dis);

                    mFullDatasActivity.tvStep.setText(steps + "");
                    mFullDatasActivity.tvHr.setText(hr + "");
                    mFullDatasActivity.tvSpeed.setText("" + StringFormatters.formatdot(spd / 10.0));

                    if (spd < 5) {

                    } else {

                    }
                    RunningData pData = new RunningData();
                    // Steps per minute over the whole session: 150 steps after 100 seconds gives
                    // 150*60/100 = 90; zero elapsed time yields 0, which avoids dividing by zero.
                    if (FullDatasActivity.times == 0) {
                        pData.value = 0;
                    } else {
                        pData.value = steps * 60 / FullDatasActivity.times;
                    }

                    pData.xrow = times;

                    // Adds the sample only when the elapsed second differs from the last stored
                    // one, so repeated packets within one second are stored once.
                    if (mSecList.size() > 0) {
                        RunningData preData = mSecList.get(mSecList.size() - 1);
                        if (preData.xrow != FullDatasActivity.times) {
                            mSecList.add(pData);
                        }
                    } else if (mSecList.size() == 0) {
                        mSecList.add(pData);
                    }

                    // every 300 samples are thinned out to 5 into the next coarser list
                    if (mSecList.size() == 300) {
                        // Indices 30, 90, 150, 210 and 270 are the middles of the five blocks of
                        // 60; the list is then cleared so the next batch starts fresh.
                        for (int j = 0; j < 5; j++) {

                            mMinList.add(mSecList.get(j * 60 + 30));
                        }

                        mSecList.clear();
                    }

                    // Reaches 300 after 60 batches from mSecList, then thins the same way into
                    // mHouList.
                    if (mMinList.size() == 300) {
                        for (int j = 0; j < 5; j++) {

                            mHouList.add(mMinList.get(j * 60 + 30));
                        }

                        mMinList.clear();
                    }

                    Logger.v("..............................STATUS_RUNNING.... ..........");
                    // Reached only when the packet had all 14 bytes, since shorter ones returned
                    // above.
                    status = FullDatasActivity.runningstatus;
                    oldstatus = FullDatasActivity.runningstatus;

                }

                // A separate chain from the one above, so sub types 3 and 7 match none of these
                // cases.
                if (subremark == 0) {
                    status = FullDatasActivity.stopstatus;
                    // Saves only if the session had been running or starting; a stop packet while
                    // already stopped only keeps the stopped state.
                    if (oldstatus == FullDatasActivity.runningstatus) {
                        stopSaveData();
                        oldstatus = FullDatasActivity.stopstatus;
                    } else if (oldstatus == FullDatasActivity.startstatus) {
                        stopSaveData();
                        oldstatus = FullDatasActivity.stopstatus;
                    }
                    // Leaves oldstatus at stopstatus whichever branch ran.
                    oldstatus = status;

                } else if (subremark == 4) {
                    // Sub types 4 and 6 stop and save unconditionally, unlike sub type 0.
                    status = FullDatasActivity.stopstatus;
                    oldstatus = FullDatasActivity.stopstatus;
                    stopSaveData();
                } else if (subremark == 6) {
                    status = FullDatasActivity.stopstatus;
                    oldstatus = FullDatasActivity.stopstatus;
                    stopSaveData();
                } else if (subremark == 2) {
                    status = FullDatasActivity.startstatus;
                    oldstatus = FullDatasActivity.startstatus;
                    // Starts the local clock that stopSaveData compares with the device's elapsed
                    // seconds.
                    lastRunTime = System.currentTimeMillis();

                    int mlength = data.length;

                    if (mlength < 4) {
                        return;
                    }
                }
                break;
            }


            case 0x52: {
                int subremark = data[2];
                if (subremark == 0) {
                    int mlength = data.length;

                    if (mlength < 9) {
                        return;
                    }

                    // The same counters at offsets shifted down by two; only the statics change,
                    // and the views keep their values until the next sub type 3 packet.
                    times = (data[4] & 0xff) * 256 + (data[3] & 0xff);
                    dis = (data[6] & 0xff) * 256 + (data[5] & 0xff);
                    cal = (data[8] & 0xff) * 256 + (data[7] & 0xff);

                }
                break;
            }

            case 0x50: {
                int subremark = data[2];
                // Only the length is checked; nothing is read from this packet.
                if (subremark == 0) {


                    int mlength = data.length;

                    if (mlength < 5) {
                        return;
                    }

                }
                break;
            }


            case 0x53: {
                int subremark = data[2];
                // Marks a start without touching lastRunTime, which only family 0x51 sub type 2
                // sets.
                if (subremark == 1) {
                    status = FullDatasActivity.startstatus;
                    oldstatus = FullDatasActivity.startstatus;
                }
                break;
            }
        }

    }


    /**
     * Sets kllrate to the percentage reached of the first non-zero plan, in the order calories,
     * distance, time, capped at 100. Integer division happens before Math.round: cal 45 against a
     * plan of 300 gives 4500/300 = 15, and with no plan set the rate is 0. type records which plan
     * was used and is only printed.
     */
    void setkllRate(int cal, int time, int distance) {

        int type = 0;
        int vtarget = ApplicationEx.getInstance().getPlanKll();
        int vdis = ApplicationEx.getInstance().getPlanDistance();
        int vtime = ApplicationEx.getInstance().getPlanTime();
        if (vtarget != 0) {
            kllrate = Math.round(cal * 100 / vtarget);
            if (kllrate > 100) {
                kllrate = 100;
            }
        } else if (vdis != 0) {

            kllrate = Math.round(distance * 100 / vdis);
            if (kllrate > 100) {
                kllrate = 100;
            }
            type = 1;

        } else if (vtime != 0) {
            kllrate = Math.round(time * 100 / vtime);
            if (kllrate > 100) {
                kllrate = 100;
            }
            type = 2;
        } else if (vtarget == 0) {
            kllrate = 0;
        } else {

            kllrate = Math.round(cal * 100 / vtarget);
            if (kllrate > 100) {
                kllrate = 100;
            }
        }
        System.out.println("type====" + type);
    }


    /**
     * Ends the session: clears the app's running flag and hides the floating view, then, once per
     * arming of savedata, either finishes or starts ResultMainActivity with a sampled step-rate
     * series and the totals before finishing. The lock is held on this activity instance.
     */
    public void stopSaveData() {
        synchronized (this) {
            // Done before the savedata check, so even a repeated call keeps the flag and the
            // floating view cleared.
            ApplicationEx.setIsRunningNow(false);
            if (ApplicationEx.ivFloat != null) {
                if (ApplicationEx.ivFloat.getVisibility() == View.VISIBLE) {
                    ApplicationEx.ivFloat.setVisibility(View.GONE);
                }
            }
            if (savedata) {
                return;
            }
            savedata = true;

            curRunTime = System.currentTimeMillis();
            // Local duration in seconds since the start packet.
            times2 = (int) ((curRunTime - lastRunTime) / 1000);

            // prefer the locally measured duration when it differs clearly from the device's
            int vtime = FullDatasActivity.times;
            // Device 600 s and local 630 s differ by 30, so 630 is reported; a gap of 20 or less
            // keeps the device value, and so does a gap of 100000 or more, as when lastRunTime is
            // still 0.
            if (Math.abs(times2 - FullDatasActivity.times) > 20
                    && Math.abs(times2 - FullDatasActivity.times) < 100000) {
                vtime = times2;
            }


            // Under 15 device seconds or zero distance counts as too short: the activity closes
            // without a result screen, with a toast only if status is not already stopstatus.
            if ((FullDatasActivity.times < 15) || (FullDatasActivity.dis == 0)) {
                if (status != FullDatasActivity.stopstatus) {

                    Toast.makeText(FullDatasActivity.this, R.string.notice_indoortimeless, Toast.LENGTH_LONG).show();


                }

                finish();

            } else {

                // Also closes without a result while the time view still reads 00:00:00.
                if (tvTime.getText().toString().equals("00:00:00")) {
                    finish();
                } else {

                    status = FullDatasActivity.stopstatus;


                    // Picks five evenly spaced samples from the coarsest non-empty list, the last
                    // entry of each fifth: with ten entries len is 2 and indices 1, 3, 5, 7 and 9
                    // are used. The coarser lists grow in batches of five, so len is at least 1
                    // there, and the latest second sample is appended as the current tail.
                    ArrayList<RunningData> resultList = new ArrayList<RunningData>();
                    if (mHouList.size() > 0) {
                        int len = mHouList.size() / 5;
                        for (int i = 0; i < 5; i++) {
                            resultList.add(mHouList.get((i + 1) * len - 1));
                        }
                        if (mSecList.size() > 0) {
                            resultList.add(mSecList.get(mSecList.size() - 1));
                        }
                    } else if (mMinList.size() > 0) {
                        int len = mMinList.size() / 5;
                        for (int i = 0; i < 5; i++) {
                            resultList.add(mMinList.get((i + 1) * len - 1));
                        }
                        if (mSecList.size() > 0) {
                            resultList.add(mSecList.get(mSecList.size() - 1));
                        }
                    } else if (mSecList.size() > 0) {
                        // mSecList holds 1 to 299 entries here, so len is raised to 1 and indices
                        // past the end are clamped: with 3 entries the picks are 0, 1, 2, 2, 2.
                        int len = mSecList.size() / 5;
                        if (len < 1) {
                            len = 1;
                        }
                        for (int i = 0; i < 5; i++) {
                            int index = (i + 1) * len - 1;
                            if (index >= mSecList.size() && mSecList.size() > 0) {
                                index = mSecList.size() - 1;
                            }
                            resultList.add(mSecList.get(index));
                        }
                        // Appends the last sample when the fifth pick was not it: 12 entries give
                        // picks up to index 9, so index 11 is added, while 10 entries end on 9 and
                        // add nothing.
                        if (mSecList.size() - 1 != len * 5 - 1) {
                            resultList.add(mSecList.get(mSecList.size() - 1));
                        }
                    }


                    Intent intent = new Intent(FullDatasActivity.this, ResultMainActivity.class);
                    // An ArrayList goes through the Serializable overload of putExtra, so
                    // RunningData must be serializable for the list to travel.
                    intent.putExtra("data", resultList);

                    // startTime is sent as a long, while every other value below is sent as a
                    // string, endtm included.
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endtm", "" + curRunTime);
                    // Speed carries one implied decimal, so an average of 65 is sent as 6.5;
                    // DISTANCE is dis/1000 and KLL is cal/10.
                    intent.putExtra("vSpeed", "" + vSpeed / 10.0 + "");

                    intent.putExtra("TIMES", "" + vtime);

                    intent.putExtra("DISTANCE", FullDatasActivity.dis / 1000.0 + "");
                    intent.putExtra("KLL", FullDatasActivity.cal / 10.0 + "");

                    intent.putExtra("PD", vPo + "");
                    intent.putExtra("HR", vhr + "");

                    intent.putExtra("STEP", FullDatasActivity.steps + "");
                    intent.putExtra("SPEED", FullDatasActivity.spd / 10.0 + "");
                    intent.putExtra("RESIS", resis + "");

                    intent.putExtra("DeviceType", mDeviceType);
                    intent.putExtra("DeviceCode", mDeviceCode);
                    startActivity(intent);


                    finish();
                }
            }
        }

    }


    @Override
    protected void onDestroy() {
        // Undoes what onCreate set up, so the receiver stops delivering packets to a destroyed
        // activity.
        sInstance = null;
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.v("onActivityResult....");
        switch (requestCode) {
            case 101:
                Logger.v(".........101");
                // A null result sends nothing; PAUSEOROVER equal to 0 sends the stop command, and
                // any other value sends nothing.
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    int pauseOrGoon = bundle.getInt("PAUSEOROVER");
                    Logger.v("pauseOrGoon==" + pauseOrGoon);
                    if (pauseOrGoon == 0) {
                        sendCodeByBt("stop");
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Maps a keyword to a command built by CommandUtil and broadcasts it as SEND_DATA with the
     * bytes in the data extra; id returns without sending, and any other unknown keyword, stop
     * included, falls through to getStopCommand.
     */
    public void sendCodeByBt(String status1) {
        Log.i("dsadsadasd", status1);
        byte[] cmd;
        CommandUtil cmdUtil = new CommandUtil();
        if (status1.equals("start")) {
            cmd = cmdUtil.getEmptyCommand();
        } else if (status1.equals("result")) {
            cmd = cmdUtil.getFlushCommand();
        } else if (status1.equals("status")) {
            cmd = cmdUtil.getInitCommand();
        } else if (status1.equals("id")) {
            return;
        } else if (status1.equals("model")) {
            cmd = CommandUtil.getTimeSyncCommand();
        } else {
            cmd = CommandUtil.getStopCommand();
        }

        Intent intent = new Intent("SEND_DATA");
        intent.putExtra("data", cmd);
        sendBroadcast(intent);
    }

}
