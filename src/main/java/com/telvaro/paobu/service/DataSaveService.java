/*
 * Counts steps from the device's hardware step counter and keeps two running figures: an in-app
 * total that survives counter restarts, and today's count, which is that total minus its value at
 * the start of the day. Each event updates these in memory, and at most every 15 seconds they are
 * reconciled with JSON stored under "stepInfo" and written to a StepDataDao row keyed by
 * CURRENT_DATE. Date-change and shutdown broadcasts roll the day over or clear the stored totals.
 * An AIDL binder shares run state (a JSON string, a second count, a running flag) through static
 * fields, and a "SendStepChange" broadcast is sent only while the screen is on.
 */
package com.telvaro.paobu.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.solrabex.map.util.Tools;
import com.belritro.bluetooth.FakeService;
import com.telvaro.paobu.DataAIDLService;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.StepEntity;
import com.telvaro.paobu.download.db.StepDataDao;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.response.LoginResponse;
import com.telvaro.types.MstUser;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class DataSaveService extends Service implements SensorEventListener {
    private String actionStr = "com.telvaro.paobu.DataSaveService";

    /**
     * Every bind returns this one stub, and its methods read and write the static fields below, so
     * all bound clients see the same values.
     */
    DataAIDLService.Stub mBinder;
    /**
     * These fields are static, so they belong to the process rather than to one service instance
     * and outlive a destroyed and recreated service.
     */
    private static String jsonData = "";
    private static int second = 0;
    private static boolean isRunning = false;

    /**
     * Set to STEP_COUNTER or STEP_DETECTOR by addCountStepListener; it stays -1 when neither
     * sensor exists, and then no listener is registered.
     */
    private int stepSensor = -1;

    /**
     * The -1 start value makes the first sensor event reload the stored step info at once instead
     * of waiting 15 seconds.
     */
    private long lastRecordtime = -1;
    private long lastSendtime = -1;
    /**
     * Holds the last raw counter value, so each event's new steps are the difference from it.
     */
    private long totalstep = 0;
    /**
     * Holds the value of totalstepcalc at the start of the current day; today's steps are
     * totalstepcalc minus this.
     */
    private long lastdaystep = 0;
    //记录历史总计步数
    private long totalstepcalc = 0;
    //记录当天的计步数据
    private long daystep = 0;
    //屏幕是否点亮，点亮时才发送计步广播
    private boolean isScreenOn = true;

    SensorManager mSensorManager;
    private String lastinfostr;

    //记录计步数据库对象
    private StepDataDao stepDataDao;
    /**
     * Date key for StepDataDao rows; it is replaced on each day rollover so that later saves go to
     * the new day's row.
     */
    private static String CURRENT_DATE;
    /**
     * Counts setSportStates calls since the last write, so only every fourth call is written out.
     */
    private static int saveCount;

    public DataSaveService() {
        super();
        mBinder = new DataAIDLService.Stub() {
            @Override
            public void setCurrentSecond(int s) throws RemoteException {
                second = s;
            }

            @Override
            public int getCurrentSecond() throws RemoteException {
                return second;
            }

            @Override
            public void setRunning(boolean running, String userId) throws RemoteException {
                isRunning = running;
                // The flag key has the userId appended, so each user's outdoor-running flag is
                // stored separately.
                if (isRunning) Tools.dm_write("IsOutDoorRunning" + userId, "1", getApplicationContext());
                else Tools.dm_write("IsOutDoorRunning" + userId, "0", getApplicationContext());
                System.out.println("is Running:" + isRunning);
            }

            @Override
            public boolean getRunning() throws RemoteException {
                return isRunning;
            }

            @Override
            public void setSportStates(String s) throws RemoteException {
                jsonData = s;
                saveCount++;
                // For example, calls one to three only update jsonData in memory; the fourth
                // writes it under "DataSaveService" and sets the counter back to 0.
                if (saveCount % 4 == 0) {
                    Tools.dm_write("DataSaveService", jsonData, getApplicationContext());
                    saveCount = 0;
                }
            }

            @Override
            public String getSportStates() throws RemoteException {
                return jsonData;
            }

            @Override
            public long getCursteps() throws RemoteException {
                // Returns the accumulated in-app total, not today's count; clients subtract a
                // day's base themselves if they need it.
                return totalstepcalc;
            }

            @Override
            public void startLoc(boolean str) throws RemoteException {

            }

            @Override
            public int plus(int num1, int num2) throws RemoteException {
                return num1 + num2;
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Below Android 4.3 the service makes itself foreground with a blank notification; on
        // later versions it starts FakeService instead, using startForegroundService on Android
        // 8.0 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //4.3以下直接启动前台服务
            startForeground(1002, new Notification());
        } else {
            Intent innerIntent = new Intent(this, FakeService.class);
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(innerIntent);
            } else {
                startService(innerIntent);
            }
        }
        return mBinder;
    }

    /**
     * Plain public-field holder for one run's state; the binder keeps the sport state only as the
     * JSON string a client passes in and never parses it here.
     */
    public static class SportStates {
        public int time;
        public double kll;
        public double distance;
        public ArrayList<RunningData> mSecList;
        public ArrayList<RunningData> mMinList;
        public ArrayList<RunningData> mHouList;
        public long lastRunTime;
        public long lastPauseTime;
        public long longPauseTime;
        public long mlastLLTime = -1;
        public LatLng mlastAddLatLng;
        public LatLng mlastLatLng;
        public int dotcount = 0;
        public double mMinLat = 0;
        public double mMaxLat = 0;
        public double mMaxLng = 0;
        public double mMinLng = 0;
        public List<LatLng> pointList;
        public long startStep;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println(actionStr + " create");
        // Registration happens first so that date, screen and shutdown events are caught for the
        // service's whole lifetime; onDestroy undoes both the receiver and the sensor listener.
        IntentFilter intentFilter = new IntentFilter();
        //更改日期，注册一个日期改变广播，在改变后，将步数数据进行存储
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        //过滤锁屏事件
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        //过滤解锁事件
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        //关机事件需要记录。
        intentFilter.addAction(Intent.ACTION_SHUTDOWN);
        registerReceiver(mReceiver, intentFilter);
        addCountStepListener();
        initTodayData();
        // Only logs the stored step info at startup; the values are actually loaded on the first
        // sensor event.
        String stepinfostr = Tools.dm_read("stepInfo", getApplicationContext());
        Log.e("stepInfo", stepinfostr);
    }

    /*
     *初始化当天的日期和计步数据库
     */
    private void initTodayData() {
        CURRENT_DATE = TimeUtil.getCurrentDate();
        // saveStepData and getShutDownSteps both query this DAO, so it must exist before they run.
        stepDataDao = new StepDataDao(getApplicationContext());
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        // Undoes in onDestroy what onCreate and the start paths set up: foreground state, the
        // receiver and the sensor listener.
        stopForeground(true);
        unregisterReceiver(mReceiver);
        mSensorManager.unregisterListener(this);
        System.out.println(actionStr + " destroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("onStartCommand");

        // Uses the same foreground choice as onBind, so a service that was started and not bound
        // is kept alive the same way.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //4.3以下直接启动前台服务
            startForeground(1003, new Notification());
        } else {
            Intent innerIntent = new Intent(this, FakeService.class);
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(innerIntent);
            } else {
                startService(innerIntent);
            }
        }
        return super.onStartCommand(intent,
                START_NOT_STICKY, startId);
    }

    @Override
    public void onLowMemory() {
        System.out.println("onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        System.out.println("onTrimMemory:" + level);
        // At critical memory pressure the latest sport JSON is written at once rather than waiting
        // for the fourth setSportStates call.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            Tools.dm_write("DataSaveService", jsonData, getApplicationContext());
        }
    }

    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // On a date change, isNewDay first closes yesterday using the stored totals. Only then
            // is CURRENT_DATE moved forward, so the save that follows creates the new day's row
            // with today's count reset to 0.
            if (action.equals(Intent.ACTION_DATE_CHANGED)) {
                //这里需要更新，而且需要记录每天的步数
                isNewDay();
                CURRENT_DATE = TimeUtil.getCurrentDate();
                saveStepData(false);
            } else if (action.equals(Intent.ACTION_SCREEN_ON) || action.equals(Intent.ACTION_USER_PRESENT)) {
                //解锁或者开屏操作，需要打开步数显示
                isScreenOn = true;
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                //锁屏，关闭步数显示
                isScreenOn = false;
            } else if (action.equals(Intent.ACTION_SHUTDOWN)) {
                //关机，将计步数据写入到数据库中。
                saveStepData(true);
                // saveStepData(true) runs first so today's count is stored as shutdown steps in
                // the dao row; shutDown then clears the stored totals so the counter, which
                // restarts from zero after a reboot, is rebased on the next event.
                shutDown();
            } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                //监听了Home事件，会触发这个事件。
            }
        }
    };
    private static final int STEP_COUNTER = 0;
    private static final int STEP_DETECTOR = 1;

    private void addCountStepListener() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        //优先使用TYPE_STEP_COUNTER步数计数器
        Sensor Count_Sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        /**
         * 添加脉冲计数器监听,同时4.4以上后才有TYPE_STEP_COUNTER
         */
        Sensor Detector_Sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        // The cumulative step counter is preferred; the step detector is registered only when no
        // counter is available.
        if (Count_Sensor != null) {
            stepSensor = STEP_COUNTER;
            mSensorManager.registerListener(this, Count_Sensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else if (Detector_Sensor != null) {
            stepSensor = STEP_DETECTOR;
            mSensorManager.registerListener(this, Detector_Sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        System.out.println("stepSensor:" + stepSensor);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (stepSensor == STEP_COUNTER) {
            // TYPE_STEP_COUNTER reports a cumulative count since the last reboot as a float, so
            // only the difference from the previous event is meaningful.
            long tempStep = (int) event.values[0];//TYPE_STEP_COUNT 开机以来的总步数
            long sensorTimeMillis = event.timestamp / 1000000;
            long systemTimeMillis = System.currentTimeMillis();
            //应用内当天步数计算
            long step = tempStep - totalstep;//本次传感的步数
            // On the first event totalstep is 0, so the whole counter value is counted once; the
            // stored reconciliation below then resets the in-memory figures. A counter that went
            // backwards after a reboot gives a negative delta, which is clamped to 0.
            if (step < 0) step = 0;

            totalstepcalc += step;//应用内，总步数为历史累积计算的步数。

            totalstep = tempStep;
            daystep = totalstepcalc - lastdaystep;

            // Between these 15-second checks only the in-memory figures move; the stored state and
            // the rollover test are handled here.
            if (systemTimeMillis - lastRecordtime > 15000 || lastRecordtime == -1) {
                //距上次记录超过15s才重新读取一次
                lastRecordtime = systemTimeMillis;
                //为了防止出现异常，这里以json的格式进行记录数据。
                String stepInfoStr = Tools.dm_read("stepInfo", getApplicationContext());
                Tools.StepInfos info2;
                Gson gson = new Gson();
                System.out.println(stepInfoStr);
                // An empty or missing record starts from a fresh StepInfos whose lastshuttime is
                // 0, which triggers the first-use setup below.
                if (stepInfoStr == null || stepInfoStr.isEmpty()) {
                    info2 = new Tools.StepInfos();

                } else {
                    info2 = gson.fromJson(stepInfoStr, Tools.StepInfos.class);
                }
                //只有从来没记录过数据时才初始化一次
                if(info2.lastshuttime==0){
                    // Backdating lastshuttime by one day makes the rollover test below succeed at
                    // once. For example, with a counter of 5000 every total becomes 5000, so
                    // yesterday's steps and today's steps both come out as 0.
                    info2.lastshuttime = systemTimeMillis-86400000;
                    info2.totalstepcalc = tempStep;
                    info2.lastdaytotalstep = tempStep;
                    info2.totalstep = tempStep;
                    info2.daystep = 0;
                    info2.yestodaystep = 0;
                }
                daystep = totalstepcalc - info2.lastdaytotalstep;
                Calendar c2 = Calendar.getInstance();
                c2.setTimeInMillis(info2.lastshuttime);
                int day2 = c2.get(Calendar.DAY_OF_MONTH);
                int month2 = c2.get(Calendar.MONTH);
                int year2 = c2.get(Calendar.YEAR);
                Calendar c3 = Calendar.getInstance();
                //昨天的日期
                c3.setTimeInMillis(systemTimeMillis - 86400000);
                int day3 = c3.get(Calendar.DAY_OF_MONTH);
                int month3 = c3.get(Calendar.MONTH);
                int year3 = c3.get(Calendar.YEAR);
                // Packs a date into one comparable int; Calendar months are 0-based, so a month
                // index of 2 and day 5 add 205 to year times 10000. Two digits each for month and
                // day keep the ordering correct.
                int lastDate = year2 * 10000 + month2 * 100 + day2;
                int yesterdayDate = year3 * 10000 + month3 * 100 + day3;
                //上次记录在昨天或更早，说明已跨天
                if (lastDate <= yesterdayDate && systemTimeMillis > info2.lastshuttime) {
                    // A last record dated yesterday or earlier means a new day has started; the
                    // check that the current time is after lastshuttime keeps a clock set
                    // backwards from rolling over.
                    info2.yestodaystep =info2.totalstepcalc-info2.lastdaytotalstep;

                    info2.lastshuttime = systemTimeMillis;
                    info2.daystep = 0;
                    info2.lastdaytotalstep = info2.totalstepcalc;
                    daystep = 0;
                    lastdaystep = info2.lastdaytotalstep;
                    totalstepcalc = info2.totalstepcalc;
                    String stepInfoJson = gson.toJson(info2);
                    System.out.println("info2:" + stepInfoJson);
                    Tools.dm_write("stepInfo", stepInfoJson, getApplicationContext());
                    CURRENT_DATE = TimeUtil.getCurrentDate();
                    saveStepData(false);
                    // Returning here skips the screen-on broadcast for this event; the new day's
                    // row has already been saved with 0.
                    return;
                } else {
                    //写入本地步数记录
                    long haveaddstep = tempStep - info2.totalstep;
                    // For example, a stored raw value of 5000 and a sensor value of 5120 add 120
                    // steps to the stored total and move the stored raw value to 5120.
                    if (haveaddstep > 0) {
                        info2.totalstep = tempStep;
                        info2.totalstepcalc += haveaddstep;
                        info2.lastshuttime = systemTimeMillis;
                        lastdaystep = info2.lastdaytotalstep;
                        String stepInfoJson = gson.toJson(info2);
                        Tools.dm_write("stepInfo", stepInfoJson, getApplicationContext());
                        saveStepData(false);
                        System.out.println(stepInfoJson);
                    } else {
                        // A negative difference means the counter restarted, so only the raw base
                        // is moved to the new value and no steps are added.
                        if (haveaddstep < 0) {
                            info2.totalstep = tempStep;
                            Tools.dm_write("stepInfo", gson.toJson(info2), getApplicationContext());
                        }
                        // With no new steps, the in-memory figures are reset from the stored
                        // record so that both agree.
                        lastdaystep = info2.lastdaytotalstep;
                        totalstepcalc = info2.totalstepcalc;
                        daystep = totalstepcalc - lastdaystep;
                        saveStepData(false);
                    }
                }

            }
            // The result is clamped so that a record whose day base is above the current total
            // never shows negative steps.
            if (daystep < 0) daystep = 0;
            System.out.println("totalstepcalc:" + totalstepcalc + ",totalstep:" + totalstep + ",daystep:" + daystep + ",lastdaystep:" + lastdaystep);
            //亮屏时发送步数变化广播
            if (isScreenOn) {
                lastSendtime = systemTimeMillis;
                Intent sendchangeintent = new Intent();
                sendchangeintent.setAction("SendStepChange");
                // Adds any steps stored at shutdown for today, so the reported count includes
                // steps taken before a reboot on the same day.
                sendchangeintent.putExtra("step", daystep + getShutDownSteps());
                sendBroadcast(sendchangeintent);
                saveStepData(false);
            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /*
     *将计步的数据记录下来。
     */
    private void saveStepData(boolean isShutDown) {
        // Looks up the row for CURRENT_DATE, so whatever the current date is when the call runs
        // decides which day is written.
        StepEntity entity = stepDataDao.getCurDataByDate(CURRENT_DATE);
        if (entity == null) {
            // 创建一条数据库记录
            entity = new StepEntity(CURRENT_DATE, String.valueOf(daystep + getShutDownSteps()), "0");
            // The constructor already received these values; the setters assign the same ones
            // again.
            entity.setCurDate(CURRENT_DATE);
            entity.setSteps(String.valueOf(daystep + getShutDownSteps()));
            entity.setShutDownSteps("0");
            stepDataDao.addNewData(entity);
        } else {
            entity.setSteps(String.valueOf(daystep + getShutDownSteps())); // 更新当前数据库中的当前步数数据。记录的步数是不断的更新的
            // The shutdown column is updated only on a shutdown save, so on other saves it keeps
            // the value stored before the reboot.
            if (isShutDown) {
                entity.setShutDownSteps(String.valueOf(daystep + getShutDownSteps()));
            }
            stepDataDao.updateCurData(entity, isShutDown);
        }
    }

    private int getShutDownSteps() {
        StepEntity entity = stepDataDao.getCurDataByDate(CURRENT_DATE);
        if (entity == null) {
            return 0;
        } else {
            // The column is stored as a string; new rows store "0", and Integer.valueOf throws
            // NumberFormatException on anything that is not a number.
            return Integer.valueOf(entity.getShutDownSteps());
        }
    }

    public void uploadSteps(String uid, long steps) {
        long createDate = System.currentTimeMillis();
        // 24 * 3600 * 1000 is 86,400,000 ms, so endDate is exactly one day before createDate; all
        // values are passed to MobApi as strings.
        long endDate = createDate - 24 * 3600 * 1000;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("createDate", "" + createDate);
        params.put("pedstep", "" + steps);
        params.put("endDate", "" + endDate);
        params.put("flag", "false");
        MobApi.uploadSteps("" + uid, "" + steps, "" + createDate, "" + endDate, true, 1, new MyCallback() {
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(int code, Object data) {

            }

            @Override
            public void onSuccessList(int code, List data) {

            }
        });
    }

    /*跨天时记录昨天的步数，并重置当天的步数*/
    private void isNewDay() {
        String stepinfostr = Tools.dm_read("stepInfo", getApplicationContext());
        long timequit = System.currentTimeMillis();
        Tools.StepInfos info2;
        Gson gson = new Gson();
        if (stepinfostr == null || stepinfostr.isEmpty()) {
            info2 = new Tools.StepInfos();
        } else {
            info2 = gson.fromJson(stepinfostr, Tools.StepInfos.class);
        }

        // Closes the day only if the current time is after the last recorded time. For example, a
        // stored total of 12000 and a day base of 8000 give 4000 steps for yesterday.
        if (timequit > info2.lastshuttime) {
            info2.yestodaystep = info2.totalstepcalc - info2.lastdaytotalstep;
            //并且上传步数到后台
            ApplicationEx app = ApplicationEx.getInstance();
            if (app != null) {
                LoginResponse login = app.getLogin();
                if (login != null) {
                    MstUser mstUser = login.getUser();
                    if (mstUser != null) {
                        // The upload happens only when the application instance, the login and its
                        // user are all present; otherwise yesterday's count is only stored
                        // locally.
                        uploadSteps(mstUser.userId, info2.yestodaystep);
                    }
                }
            }
            info2.lastshuttime = timequit;
            info2.daystep = 0;
            // The current total becomes the new day's base, so today's count starts again from 0.
            info2.lastdaytotalstep = info2.totalstepcalc;

            daystep = 0;
            lastdaystep = info2.lastdaytotalstep;
            totalstepcalc = info2.totalstepcalc;
            String stepInfoJson = gson.toJson(info2);
            Tools.dm_write("stepInfo", stepInfoJson, getApplicationContext());
            stepinfostr = stepInfoJson;
        }
        System.out.println(stepinfostr);
    }

    private void shutDown() {
        //关机时清零记录的步数
        String stepinfostr = Tools.dm_read("stepInfo", getApplicationContext());
        long timequit = System.currentTimeMillis();
        com.solrabex.map.util.Tools.StepInfos info2;
        Gson gson = new Gson();
        if (stepinfostr == null || stepinfostr.isEmpty()) {
            info2 = new com.solrabex.map.util.Tools.StepInfos();
        } else {
            info2 = gson.fromJson(stepinfostr, com.solrabex.map.util.Tools.StepInfos.class);
        }

        if (timequit > info2.lastshuttime) {

            // A lastshuttime of 0 makes the next sensor event after boot run the first-use setup,
            // which rebases every stored total on the restarted counter.
            info2.lastshuttime = 0;
            info2.daystep = 0;
            info2.totalstepcalc = 0;
            info2.lastdaytotalstep = info2.totalstepcalc;
            daystep = 0;
            lastdaystep = info2.lastdaytotalstep;
            String stepInfoJson = gson.toJson(info2);
            Tools.dm_write("stepInfo", stepInfoJson, getApplicationContext());
        }
    }

    /*********************************** 判断是不是最顶部的 stack **********************************/

    private boolean isTopActivity(String cmdName) {

        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

        // getRunningTasks(1) asks for at most one task, the one in front; get(0) throws if the
        // list comes back empty.
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);

        ComponentName cn = runningTaskInfo.get(0).topActivity;

        // Matches on a substring of the top activity's class name, so any class whose name
        // contains cmdName counts as a match.
        if (cn.getClassName().contains(cmdName)) {

            return true;

        }

        return false;

    }


}
