/*
 * Routes a start-sport request to the running screen that fits the chosen mode, after checking the
 * connected Bluetooth device. A startSport overload records the context, device type, target,
 * match info and, for non-normal modes, a detail object and a GoToRunningType in the singleton's
 * fields. The fullest overload fetches the current device and registers for its status changes.
 * After a short delay it either judges the device status or powers the device on and calls
 * gotoSport. gotoSport sends the user's range, then realStartSport opens the normal treadmill
 * screen or startOtherTypeSport casts the detail object for its mode; both clear the pending mode
 * afterwards.
 */
package com.telvaro.paobu.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import app.common.AnalyticsUtils;
import app.constants.TrackEvents;

import com.share.common.utils.ToastUtils;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.data.ShDevice;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.CourseRunningActivity;
import com.telvaro.paobu.activity.databinding.DeviceProgramRunningActivity;
import com.telvaro.paobu.activity.databinding.NewHeartRunningActivity;
import com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity;
import com.telvaro.paobu.activity.databinding.RouteRunningActivity;
import com.telvaro.paobu.activity.databinding.SceneRunningActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.HeartRunningParam;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.bean.PrescriptionDetailBean;
import com.telvaro.paobu.bean.ProgramDataBean;
import com.telvaro.paobu.bean.SceneAndRouteData;
import com.telvaro.paobu.bean.SportExamBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.ui.activity.MarathonRouteRunActivity;
import com.telvaro.paobu.mvvm.ui.activity.MarathonRunningActivity;
import com.telvaro.paobu.mvvm.ui.activity.MarathonSceneRunActivity;
import com.telvaro.paobu.mvvm.ui.activity.PoseCheckRunningActivity;
import com.telvaro.paobu.mvvm.ui.activity.PrescriptionRunningActivity;
import com.telvaro.paobu.mvvm.ui.activity.SportExamActivity;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.sport.store.SportTarget;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import com.telvaro.paobu.pay.netRequest.EmptyResult;

import com.telnotor.ble.listener.DeviceStatusListener;

/**
 * 根据当前设备状态启动对应的运动界面
 */
public class DeviceRouteManager implements DeviceStatusListener {
    /**
     * Created on the first getInstance call and reused by every later request, so all the request
     * fields below are shared state.
     */
    private static DeviceRouteManager instance;
    /**
     * Set only when mConnect receives the binder; stays null until binding completes, and is null
     * again after a disconnect or onDestroy.
     */
    private BluetoothConnectService bluetoothConnectService;
    private static String TAG = DeviceRouteManager.class.getSimpleName();
    /**
     * Weak so the singleton does not keep the activity alive; onDestroy reads it to unbind from
     * the same activity that bound.
     */
    private WeakReference<Activity> activityWf;

    private DeviceRouteManager() {

    }

    public static DeviceRouteManager getInstance() {
        if (instance == null) {
            instance = new DeviceRouteManager();
        }
        return instance;
    }

    /**
     * The binder is cast to BluetoothConnectService.LocalBinder, which holds because initService
     * binds only that service.
     */
    private ServiceConnection mConnect = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bluetoothConnectService = ((BluetoothConnectService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bluetoothConnectService = null;
        }
    };

    /**
     * Binding is asynchronous, so this returns false until onServiceConnected has run, even if
     * Bluetooth is on.
     */
    public boolean isBluetoothEnable() {
        if (bluetoothConnectService == null) return false;

        return bluetoothConnectService.isBluetoothEnabled();
    }


    /**
     * Each byte is masked to 0–255 and written as two lowercase hex digits, with a 0 padded in
     * front of single digits; for example {0x0A, (byte) 0xFF} gives "0aff". Null or empty input
     * returns null, not "".
     */
    public String bytesToHexString(byte[] src) {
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

    /**
     * Context from the last startSport call, used for toasts and for launching every screen.
     */
    private Context context;
    private byte deviceTye;
    private SportTarget target;
    private int connectType;
    private MatchJoin matchJoin;//赛事信息
    /**
     * Refreshed from BleManager on each startSport; judgeStatus and gotoSport act on this device.
     */
    private ShDevice curDevice;
    /**
     * Weight and height stay 0 until user info is found, and keep the last values if it later
     * disappears.
     */
    private int weight;
    private int height;
    /**
     * Written by onStatusChange and, for device type -15, read from curDevice.status just before
     * judgeStatus.
     */
    private ShDeviceStatus curStatus;

    /**
     * NORMAL is sent to realStartSport; every other value is handled by the switch in
     * startOtherTypeSport.
     */
    public enum GoToRunningType {
        NORMAL,//普通模式
        SCENE,//情景模式
        ROUTE,//路况模式
        PROGRAM,//程序模式
        COURSE,//教程模式
        HEART,//心率运动
        POSE_CHECK,//姿态分析
        TEENAGER,//中高考体测报告
        MARATHON,//马拉松
        PRESCRIPTION,//带有处方的运动,耐力测试
        MARATHON_ROUTER, //马拉松路况
        MARATHON_SCENE //马拉松情景
    }

    /**
     * Null means no pending request. startSport defaults it to NORMAL, and it is cleared after a
     * launch or when no device is connected.
     */
    private GoToRunningType toRunningType;

    /**
     * Must run before isBluetoothEnable or onDestroy is used.
     */
    public void init(Activity activity) {
        activityWf = new WeakReference<>(activity);
        initService(activity);
    }

    /**
     * start service for device control
     */
    private void initService(Activity activity) {
        Intent gattServiceIntent = new Intent(activity, BluetoothConnectService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; the result arrives later
        // through mConnect.
        activity.bindService(gattServiceIntent, mConnect, Context.BIND_AUTO_CREATE);
    }

    /**
     * Unbinds the service and clears the weak reference; init must have been called first or activityWf is null.
     */
    public void onDestroy() {
        Activity activity = activityWf.get();
        if (activity != null) {
            activity.unbindService(mConnect);
            bluetoothConnectService = null;
            // After clearing, later onDestroy calls see a null activity and skip unbinding a
            // second time.
            activityWf.clear();
        }
    }

    /**
     * 查看是否需要断开其他的连接
     */
    public void checkNeedDisconnectBusinessDevice() {
        // Disconnects through DeviceConnectManager using the stored connected address, only while
        // the device named by bleName is connected.
        if (SHUAApplication.getInstance().isDeviceConnected(SHUAApplication.bleName)) {
            DeviceConnectManager.getInstance().disConnectDevice(SHUAApplication.connectedAddress);
        }
    }

    /**
     * 根据设备状态决定是否可以开始运动
     */
    private void judgeStatus(ShDeviceStatus status) {
        // A null status is treated like STANDBY: power on with reset and continue.
        if (status == null) {
            // Branches that only show a toast leave toRunningType and detailData set. A later
            // five-argument startSport call therefore keeps the earlier mode.
            gotoSport(true);
            return;
        }
        switch (status) {
            case STOP:
                if (curDevice == null)
                    ToastUtils.postLongText(context.getString(R.string.str_treadmill_stopping_tips));
                else {
                    // For names containing these two strings, a stopped device is powered on and
                    // the screen opens 200 ms later. This path calls the launchers directly, so no
                    // sendRange is sent.
                    if (SHUAApplication.bleName.contains("T310Y") || SHUAApplication.bleName.contains("9119H")) {
                        if (curDevice != null)
                            curDevice.sendPowerOn();
                        new Handler().postDelayed(() -> {
                            if (toRunningType == GoToRunningType.NORMAL)
                                realStartSport();
                            else
                                startOtherTypeSport();
                        }, 200);

                    } else
                        ToastUtils.postLongText(context.getString(R.string.str_treadmill_stopping_tips));
                }
                break;
            case STANDBY:
                gotoSport(true);
                break;
            case PAUSE:
                ToastUtils.postLongText(context.getString(R.string.str_treadmill_pause_tips));
                break;
            case RUNNING:
                ToastUtils.postLongText(context.getString(R.string.notice_tmrunning));
                break;
            case WILL_STOP:
                ToastUtils.postLongText(context.getString(R.string.str_treadmill_stopping_tips));
                break;
            case WILL_PAUSE:
                // The isEmpty check keeps contains from running on a null name. Only T399P names
                // may start from WILL_PAUSE.
                if (!TextUtils.isEmpty(SHUAApplication.bleName) && SHUAApplication.bleName.contains("T399P"))
                    gotoSport(true);
                else
                    ToastUtils.postLongText(context.getString(R.string.notice_tmrunning));
                break;
            case COUNTDOWN:
                ToastUtils.postLongText(context.getString(R.string.notice_tmrunning));
                break;
            // Any status not listed above gets the device-asleep notice.
            default:
                ToastUtils.postLongText(context.getString(R.string.notice_devicesleep));
                break;
        }
    }

    /**
     * real operate of sport
     */
    public void gotoSport(boolean needReset) {
        // With no device it returns before launching and leaves toRunningType untouched.
        if (curDevice == null) {
            ToastUtils.showShortText("设备已断开");
            return;
        }
        // needReset is true on the status path. The other path passes false because startSport
        // already sent power-on 400 ms earlier.
        if (needReset)
            curDevice.sendPowerOn();
        if (SHUAApplication.getUserInfo() != null) {
            // The weight is cast to int, dropping any fractional part.
            weight = (int) SHUAApplication.getUserInfo().getWeight();
            height = SHUAApplication.getUserInfo().getHeight();
        }
        // Treadmill names using the new protocol get a range of (0, 0). Every other device gets
        // the user's weight and height.
        if (DeviceNameParser.isTreadmillAddress(SHUAApplication.bleName)) {
            if (curDevice.useNewProtocol)
                curDevice.sendRange(0, 0);
            else
                curDevice.sendRange(weight, height);
        } else
            curDevice.sendRange(weight, height);
        if (toRunningType == GoToRunningType.NORMAL)
            realStartSport();
        else
            startOtherTypeSport();
    }

    /**
     * 开始跑步
     */
    private void realStartSport() {
        if (context != null) {
            // Posted on the default EventBus before the new screen is started.
            EventBus.getDefault().post(new FinishActionEvent());
            NewNormalTreadmillActivity.startWithParams(context, deviceTye, target, connectType, matchJoin);
        }
        // Cleared even when context is null, so no mode carries over to the next request.
        toRunningType = null;
    }

    /**
     * 开始运动 牵涉到一些状态
     */
    public void startSport(Context context, byte deviceTye, SportTarget target, int connectType, MatchJoin matchJoin) {
        // The delayed callbacks below read these fields, so a second startSport within the delay
        // overwrites what the first one launches.
        this.context = context;
        this.deviceTye = deviceTye;
        this.target = target;
        this.connectType = connectType;
        this.matchJoin = matchJoin;
        if (toRunningType == null)
            toRunningType = GoToRunningType.NORMAL;
        curDevice = BleManager.getInstance().getCurrentDevice();
        // Both the stored address and a live device are required; missing either drops the pending
        // mode.
        if (TextUtils.isEmpty(SHUAApplication.connectedAddress) || curDevice == null) {
            toRunningType = null;
            ToastUtils.showShortText("设备未连接");
            return;
        }
        // Keeps curStatus current through onStatusChange for as long as this device reports.
        curDevice.setStatusListener(this);
        // For type -15 the code waits 200 ms, then reads and judges the device status. Other types
        // skip the status check: they are powered on and gotoSport runs 400 ms later. Handler()
        // binds to the calling thread's Looper, so callers need a thread that has one.
        if (deviceTye == -15) {
            new Handler().postDelayed(() -> {
                curStatus = curDevice.status;
                judgeStatus(curStatus);
            }, 200);
        } else {
            curDevice.sendPowerOn();
            new Handler().postDelayed(() -> {
                gotoSport(false);
            }, 400);
        }
    }

    @Override
    public void onStatusChange(ShDeviceStatus status) {
        curStatus = status;
    }

    /**
     * Logs a click event for types -15, -13 and -12 only. It then forces NORMAL mode, with
     * connectType -1 and no match.
     */
    public void startSport(Context context, byte deviceTye, SportTarget target) {
        switch (deviceTye) {
            case -15:
                AnalyticsUtils.logEvent(context, TrackEvents.exerciseTFreedomClick);
                break;
            case -13:
                AnalyticsUtils.logEvent(context, TrackEvents.exerciseEFreedomClick);
                break;
            case -12:
                AnalyticsUtils.logEvent(context, TrackEvents.exerciseBFreedomClick);
                break;
        }
        toRunningType = GoToRunningType.NORMAL;
        startSport(context, deviceTye, target, -1, null);
    }

    //用于界面明细数据用
    private Object detailData;


    /**
     * Stores the detail object and mode, then delegates with a null target and connectType -1.
     */
    public void startSport(Context context, Object detailsData, byte devieType, GoToRunningType runningType) {
        this.deviceTye = devieType;
        this.toRunningType = runningType;
        detailData = detailsData;
        startSport(context, devieType, null, -1, null);
    }


    public void startOtherTypeSport() {
        // Without detail data nothing launches, and toRunningType is not cleared.
        if (detailData == null) return;
        // detailData must have the type each case casts to, otherwise a ClassCastException is
        // thrown. SCENE expects a String id, and ROUTE a route DetailData.
        switch (toRunningType) {

            case SCENE:
                SceneRunningActivity.startWithDetailId(context, (String) detailData, deviceTye);
                break;
            case ROUTE:
                RouteRunningActivity.start(context, (SceneAndRouteData.DetailData) detailData, deviceTye);
                break;
            case COURSE:
                CourseRunningActivity.startCourseRunning(context, (CourseListInfoBean.CourseInfo) detailData, ((CourseListInfoBean.CourseInfo) detailData).date, deviceTye, ((CourseListInfoBean.CourseInfo) detailData).trainId, ((CourseListInfoBean.CourseInfo) detailData).isSelfMade);
                break;
            case HEART:
                HeartRunningParam heartRunParams = (HeartRunningParam) detailData;
                if (heartRunParams.isMarathonHeartRun) {
                    // Worked distances: a full marathon targets 42195 and a half 21097; debug runs
                    // use 3000 and 1500. This mode opens the normal treadmill screen with a
                    // DISTANCE target and no match info.
                    int measureDistance = 42195;
                    if (heartRunParams.isDebug) {//测试用短距离
                        measureDistance = heartRunParams.isHalfMarathon ? 1500 : 3000;
                    } else//正式用马拉松距离
                        measureDistance = heartRunParams.isHalfMarathon ? 21097 : 42195;
                    SportTarget target = new SportTarget(SportTarget.TargetType.DISTANCE, measureDistance, true, heartRunParams.isHalfMarathon, heartRunParams.minHeartRate, heartRunParams.maxHeartRate);
                    target.heartMode = heartRunParams.heartMode;
                    NewNormalTreadmillActivity.startWithParams(context, deviceTye, target, connectType, null);
                } else
                    NewHeartRunningActivity.launch(context, (HeartRunningParam) detailData, deviceTye);
                break;
            case PROGRAM:
                DeviceProgramRunningActivity.launch(context, (ProgramDataBean) detailData, deviceTye);
                break;
            case POSE_CHECK:
                // POSE_CHECK and MARATHON ignore detailData, but it must still be non-null to get
                // past the check above.
                context.startActivity(new Intent(context, PoseCheckRunningActivity.class));
                break;
            case TEENAGER:
                SportExamActivity.startWithBean(context, (SportExamBean) detailData);
                break;
            case MARATHON:
                MarathonRunningActivity.start(context);
                break;
            case PRESCRIPTION:
                if (detailData instanceof EmptyResult) {//证明其是打开耐力测试运动哦
                    PrescriptionRunningActivity.startOxygenTest(context, true);
                } else//处方运动
                    PrescriptionRunningActivity.start(context, (PrescriptionDetailBean) detailData);
                break;
            case MARATHON_ROUTER:
                MarathonRouteRunActivity.launch(context, (MarathonRunDetailBean) detailData);
                break;
            case MARATHON_SCENE:
                MarathonSceneRunActivity.startActivity2(context, (MarathonRunDetailBean) detailData);
                break;
        }
        // Reset after every case so the next request starts without stale data.
        detailData = null;
        toRunningType = null;

    }

}
