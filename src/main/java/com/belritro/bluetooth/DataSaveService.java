/*
 * A background service counts the device's steps, keeps today's total in a StepDataDao store, and
 * shares sport-session state with clients through a DataAIDLService binder. onCreate registers a
 * receiver for time, screen and shutdown broadcasts, loads today's stored count, registers the
 * step sensor listener and starts a CountDownTimer. The timer saves the count when it finishes and
 * then starts a new timer. Each sensor event updates CURRENT_STEP and broadcasts it with the
 * action "SendStepChange". Binder clients set and read a running flag, a seconds value and a JSON
 * sport state, which are kept in static fields and written through Tools.dm_write at set points.
 */
package com.belritro.bluetooth;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.RemoteException;

import com.baidu.mapapi.model.LatLng;
import com.solrabex.map.util.Tools;
import com.telvaro.paobu.DataAIDLService;
import com.telvaro.paobu.bean.StepEntity;
import com.telvaro.paobu.download.db.StepDataDao;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 数据保存服务
 */

public class DataSaveService extends Service implements SensorEventListener {
    /**
     * Date string from TimeUtil.getCurrentDate that keys the stored step row; isNewDay compares it
     * with the current date to detect a day change.
     */
    private static String CURRENT_DATE;
    /**
     * Today's step count: loaded from the store by initTodayData, raised by sensor events and
     * written back by saveStepData.
     */
    private int CURRENT_STEP;
    private static boolean isRunning = false;
    /**
     * Last JSON passed to setSportStates; it is static, so every instance of the class shares it,
     * and it is persisted under the key "DataSaveService".
     */
    private static String jsonData = "";
    private static int second = 0;
    SensorManager mSensorManager;

    /**
     * Only startTimeCount reads this value, so a change made by the receiver takes effect once the
     * current timer run ends.
     */
    private static int saveDuration = 3000;//默认3秒存储一次数据
    private TimeCount timeCount;
    //记录运动数据的次数，每记录四次就存储一次
    private static int saveCount = 0;
    /**
     * Stays -1 until addCountStepListener finds a sensor: 0 means the step counter is registered
     * and 1 the step detector; with -1 onSensorChanged only rebroadcasts the count.
     */
    private int stepSensor = -1;


    private Intent nfIntent;
    private Notification.Builder builder;
    private NotificationManager notificationManager;


    /**
     * Plain holder of a session's running data: per-second, per-minute and per-hour samples,
     * totals, track points with their latitude and longitude bounds, and pause and start timings.
     */
    public static class SportStates {
        public ArrayList<RunningData> mSecList;
        public ArrayList<RunningData> mMinList;
        public ArrayList<RunningData> mHouList;
        public int time;
        public double distance;
        public double kll;
        public List<LatLng> pointList;
        public LatLng mlastLatLng;//最后位置点
        public LatLng mlastAddLatLng;
        public long lastPauseTime;//暂停时间戳（开始时等于0）
        public long longPauseTime;//总等待时长
        public long mlastLLTime = -1;//上个点的经过的时间（分段使用）
        public int dotcount = 0;//点的层数
        public double mMinLat = 0;
        public double mMaxLat = 0;
        public double mMaxLng = 0;
        public double mMinLng = 0;
        public long lastRunTime;//系统开始时间
        public long startStep;//开始计步采用步数
    }

    public DataSaveService() {
    }

    //启动服务 (IBinder)
    @Override
    public IBinder onBind(Intent intent) {
        // Below API 18 the service goes foreground with an empty notification; on later versions
        // it starts FakeService instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(1005, new Notification());
        } else {
            startService(new Intent(this, FakeService.class));//启动FakeService
        }
        return mBinder;
    }

    private String actionStr = "com.telvaro.paobu.DataSaveService";

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println(actionStr + " create");
        // 注册广播感受相应的Action
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DATE_CHANGED); // 系统日期改变
        filter.addAction(Intent.ACTION_TIME_CHANGED); // 系统时间改变
        filter.addAction(Intent.ACTION_TIME_TICK);    // 系统时间流逝
        filter.addAction(Intent.ACTION_SCREEN_OFF);   // 锁屏
        filter.addAction(Intent.ACTION_SCREEN_ON);   // 解屏
        filter.addAction(Intent.ACTION_SHUTDOWN);   // 关机
        filter.addAction(Intent.ACTION_USER_PRESENT);   // 解锁
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS); // 关闭系统对话框
        // The same receiver object is unregistered in onDestroy.
        registerReceiver(mReceiver, filter);
        // getStepDetector runs on a new thread and, on KitKat and later, also calls
        // addCountStepListener, in addition to the direct call at the end of onCreate.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getStepDetector();
            }
        }).start();
        // Timer and broadcast callbacks arrive on this thread's looper, so they cannot run before
        // initTodayData below has created stepDataDao.
        startTimeCount();
        initTodayData();
        addCountStepListener();
    }

    private SensorManager sensorManager;

    /**
     * Replaces the sensorManager field with the system SensorManager, then registers the step
     * listener on API 19 and later.
     */
    private void getStepDetector() {
        if (sensorManager != null) {
            sensorManager = null;
        }
        // get sensorManager and initialize sensor listener
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            addCountStepListener();
        }
    }

    //开启服务
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    //销毁服务
    @Override
    public void onDestroy() {
        stopForeground(true);
        unregisterReceiver(mReceiver);
        mSensorManager.unregisterListener(this);
        timeCount.cancel();
        System.out.println(actionStr + " destroy");
        super.onDestroy();
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("onStartCommand");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(1006, new Notification());
        } else {
            startService(new Intent(this, FakeService.class));
        }
        return super.onStartCommand(intent, START_FLAG_RETRY, startId);
    }

    @Override
    public void onLowMemory() {
        System.out.println("onLowMemory");

        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        System.out.println("onTrimMemory:" + level);

        // Only at TRIM_MEMORY_RUNNING_CRITICAL or a higher level is the latest JSON written, under
        // the same key that setSportStates uses.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            Tools.dm_write("DataSaveService", jsonData, getApplicationContext());
        }
    }

    /**
     * Steps counted since this service's first step-counter event, returned by getCursteps; the
     * step-detector path never raises it.
     */
    private long totalstepcalc = 0;

    /**
     * Binder methods run on binder threads and share the static fields with the service.
     */
    DataAIDLService.Stub mBinder = new DataAIDLService.Stub() {

        @Override
        public void setCurrentSecond(int s) throws RemoteException {
            second = s;
        }

        @Override
        public int getCurrentSecond() throws RemoteException {
            return second;
        }

        @Override
        public void setRunning(boolean running, String index) throws RemoteException {

            // The flag is stored as "1" or "0" under "IsOutDoorRunning" plus index, so index "2"
            // gives the key "IsOutDoorRunning2".
            isRunning = running;
            if (isRunning) {
                Tools.dm_write("IsOutDoorRunning" + index, "1", getApplicationContext());
            } else {
                Tools.dm_write("IsOutDoorRunning" + index, "0", getApplicationContext());
            }
            System.out.println("is Running:" + isRunning);
        }

        @Override
        public boolean getRunning() throws RemoteException {
            return isRunning;
        }

        @Override
        public void setSportStates(String json) throws RemoteException {
            jsonData = json;
            // Calls 1 to 3 only replace jsonData; call 4 writes it and resets the counter to 0, so
            // the JSON from the calls in between is held only in memory.
            DataSaveService.saveCount++;
            if (DataSaveService.saveCount % 4 == 0) {
                Tools.dm_write("DataSaveService", jsonData, getApplicationContext());//保存运动数据
                DataSaveService.saveCount = 0;
            }
        }

        @Override
        public String getSportStates() throws RemoteException {
            return jsonData;
        }

        @Override
        public void startLoc(boolean isip) throws RemoteException {
        }

        @Override
        public long getCursteps() throws RemoteException {
            return totalstepcalc;
        }

        @Override
        public int plus(int a,int b){
            return a+b;
        }

    };

    public BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_OFF:
                    // Screen off lengthens the save interval to 10 s and user present restores 3
                    // s; screen on leaves it unchanged.
                    saveDuration = 10000;//锁屏状态下延长存储时间
                    break;
                case Intent.ACTION_CLOSE_SYSTEM_DIALOGS:
                    saveStepData();
                    break;
                // TIME_TICK arrives each minute, so the count is saved before isNewDay can switch
                // CURRENT_DATE, and the old day's total is stored under the old date.
                case Intent.ACTION_TIME_TICK:
                case Intent.ACTION_TIME_CHANGED:
                case Intent.ACTION_DATE_CHANGED:
                    saveStepData();
                    isNewDay();
                    break;
                case Intent.ACTION_SHUTDOWN:
                    saveStepData();
                    break;
                case Intent.ACTION_USER_PRESENT:
                    saveDuration = 3000;//解锁状态下恢复原来的存储时间
                    break;


            }

        }

    };

    /**
     * Prefers TYPE_STEP_COUNTER, which reports a running total, over TYPE_STEP_DETECTOR, which
     * reports one event per step.
     */
    private void addCountStepListener() {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor detectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor countSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        if (detectorSensor != null) {
            stepSensor = 0;
            mSensorManager.registerListener(this, detectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else if (countSensor != null) {
            stepSensor = 1;
            mSensorManager.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        System.out.println("stepSensor:" + stepSensor);

    }

    private boolean hasRecord = false;
    private int hasStepCount = 0;
    private int previousStepCount = 0;

    // 繼承SensorEventListener會重寫的兩個方法 (為繼承SensorEventListener所要複寫的方法)
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (stepSensor == 0) {
            // The first step-counter event only records its total as the baseline, so steps
            // counted before this service started are ignored.
            int tempStep = (int) event.values[0];
            if (!hasRecord) {
                hasRecord = true;
                hasStepCount = tempStep;
            } else {
                // Steps since the baseline minus the previous value give only the new steps: with
                // a baseline of 1000, a reading of 1005 gives 5 and then 1008 gives 8.
                int thisStepCount = tempStep - hasStepCount;
                CURRENT_STEP += (thisStepCount - previousStepCount);
                // Adds the same change, so with the readings above it grows by 5 and
                // then by 3.
                totalstepcalc += (thisStepCount - previousStepCount);
                previousStepCount = thisStepCount;
            }
        } else if (stepSensor == 1) {
            // The step detector reports 1.0 for each step.
            if (event.values[0] == 1.0) {
                CURRENT_STEP++;
            }
        }
        // Sent for every event, including the baseline event that leaves the count unchanged.
        Intent intent = new Intent();
        intent.setAction("SendStepChange");
        intent.putExtra("step", CURRENT_STEP);
        sendBroadcast(intent);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Resets the date to today, creates a new DAO, and loads the stored steps for that date, or 0
     * when no row exists.
     */
    private void initTodayData() {
        CURRENT_DATE = TimeUtil.getCurrentDate();
        stepDataDao = new StepDataDao(this.getApplicationContext());
        StepEntity entity = stepDataDao.getCurDataByDate(CURRENT_DATE);
        if (entity == null) {
            CURRENT_STEP = 0;
        } else {
            CURRENT_STEP = Integer.parseInt(entity.getSteps());
        }
    }

    private StepDataDao stepDataDao;

    /**
     * 保存当前的步数
     */
    private void saveStepData() {
        // Adds a row only when none exists for CURRENT_DATE; an existing row gets its steps
        // updated in the store.
        StepEntity entity = stepDataDao.getCurDataByDate(CURRENT_DATE);
        if (entity == null) {
            entity = new StepEntity(CURRENT_DATE, String.valueOf(CURRENT_STEP), "0");
            entity.setCurDate(CURRENT_DATE);
            entity.setSteps(String.valueOf(CURRENT_STEP));
            stepDataDao.addNewData(entity);
        } else {
            entity.setSteps(String.valueOf(CURRENT_STEP));
            stepDataDao.updateCurData(entity, false);
        }
    }

    /**
     * 判断是否是新的一天
     */
    private void isNewDay() {
        // Reloads today's data when the local time formats as "00:00" or when the stored date
        // differs from the current one; a new date usually has no row, so the count starts again
        // at 0.
        String time = "00:00";
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        long date = new Date().getTime();
        String timeformat = format.format(date);
        if (time.equals(timeformat)
                || !CURRENT_DATE.equals(TimeUtil.getCurrentDate())) {
            initTodayData();
        }
    }

    //判断栈顶Activity的类名是否包含指定字符串
    private boolean isTopActivity(String cmdName) {
        // Reads the class name of the top activity in the first task that getRunningTasks(1)
        // returns and checks whether it contains cmdName.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        String cmpNameTemp = runningTaskInfos.get(0).topActivity.getClassName();
        return cmpNameTemp.contains(cmdName);
    }

    /**
     * Each TimeCount runs once: onTick does nothing, and onFinish saves the count and starts a new
     * timer, so a save happens about every saveDuration ms.
     */
    private class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时间 millisInFuture
         * @param countDownInterval 间隔时间 countDownInterval
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时结束 调用
            timeCount.cancel();
            saveStepData();
            startTimeCount();
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程中
        }
    }

    /**
     * 开启计时器
     */
    private void startTimeCount() {
        // The 1000 ms tick interval has no effect because onTick is empty.
        timeCount = new TimeCount(saveDuration, 1000);//1000为间隔时间，单位是毫秒
        timeCount.start();
    }






}
