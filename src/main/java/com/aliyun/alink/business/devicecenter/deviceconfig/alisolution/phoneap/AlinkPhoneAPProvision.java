/*
 * Turns on the phone's Wi-Fi hotspot, finds devices that join it, asks a device for the Wi-Fi
 * networks it can see, and tells a device to switch to a target network. Work runs on a
 * five-thread pool created on first use, through tasks built around ApScanner. Results come back
 * as messages on ProvisionHandler, which runs on the main looper and passes each one to the
 * matching listener. The list request and the switch request each start a six-second Timer, and
 * any pending timeout message is removed before a new one is started. getWiFiList() and switchAP()
 * share one unicast scanner and its future, which only stopDeviceUnicast() tears down; discovery
 * has its own scanner, guarded by the discovering flag.
 */
package com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.phoneap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiConfiguration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.alink.business.devicecenter.WifiListRequestTask;
import com.aliyun.alink.business.devicecenter.SwitchTimeoutTask;
import com.aliyun.alink.business.devicecenter.SwitchApTask;
import com.aliyun.alink.business.devicecenter.ScanResultCallback;
import com.aliyun.alink.business.devicecenter.ApScanner;
import com.aliyun.alink.business.devicecenter.base.DCTraceHelper;
import com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.WifiManagerUtil;
import com.aliyun.alink.business.devicecenter.WifiApStateReceiver;
import com.aliyun.alink.business.devicecenter.DiscoveryTask;
import com.aliyun.alink.business.devicecenter.WifiListTimeoutTask;
import com.aliyun.alink.linksdk.tools.ALog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class AlinkPhoneAPProvision {
    private static final String TAG = "AlinkDC_AlinkPhoneAPProvision";

    /**
     * Devices found during discovery; helper code replaces it through setDeviceMap(), and
     * stopDiscovery() clears it and sets it to null, so readers must allow for null.
     */
    private HashMap<String, PhoneAPDeviceModel> deviceMap;
    private Context context;
    private IDiscoveryListener discoveryListener;
    private ApScanner discoveryTask;
    /**
     * discoveryFuture runs the WifiListTask around discoveryTask and discoveryTaskFuture runs the
     * DiscoveryTask; stopDiscovery() cancels both with interruption.
     */
    private Future<?> discoveryFuture;
    private Future<?> discoveryTaskFuture;
    /**
     * Set by discoveryDevices() and cleared only by stopDiscovery(), so a second start without a
     * stop is ignored.
     */
    private boolean discovering;

    /**
     * Created with the instance and bound to the main looper, so every listener callback it makes
     * runs on the main thread whatever thread posted the message.
     */
    private ProvisionHandler eventHandler = new ProvisionHandler();

    /**
     * Created lazily by whichever of discoveryDevices(), getWiFiList() or switchAP() runs first
     * and never shut down here; five threads let discovery's two tasks and the unicast tasks run
     * side by side.
     */
    private ScheduledThreadPoolExecutor executor = null;
    /**
     * Shared by getWiFiList() and switchAP(): the scanner and its running loop are created once
     * and reused until stopDeviceUnicast() sets both back to null.
     */
    private Future<?> unicastFuture = null;
    private ApScanner unicastTask = null;

    /**
     * Returns false until setupWifiAP() or recoverWiFiConnect() has created the WifiManagerUtil.
     */
    public boolean isWifiApEnabled() {
        if (wifiManagerUtil == null) {
            return false;
        }
        return wifiManagerUtil.isWifiApEnabled();
    }

    /**
     * Message codes that ProvisionHandler.handleMessage() switches on; each value must stay
     * distinct.
     */
    private static final int MSG_AP_EANBLE = 1;
    private static final int MSG_AP_DISABLE = 2;
    private static final int MSG_DISCOVERY = 3;
    private static final int MSG_WIFI_LIST = 4;
    private static final int MSG_SWITCH_TIMEOUT = 5;
    private static final int MSG_SWITCH_FAIL = 6;
    private static final int MSG_WIFI_LIST_TIMEOUT = 7;

    // setup wifiap listener
    public interface ISetupWifiAPListener {
        void onEnable();

        void onFail();
    }

    public interface IGetWiFiListListener {
        void onResult(List<WiFiModel> result);

        void onTimeOut();
    }

    public interface IDiscoveryListener {
        void onFound(PhoneAPDeviceModel deviceModel);
    }

    /*
     * Runs the given scanner with a result callback
     */
    public class WifiListTask implements Runnable {
        /**
         * Gives ScanResultCallback, which gets only this task, a way to reach the outer provision
         * object.
         */
        public final AlinkPhoneAPProvision provision = AlinkPhoneAPProvision.this;
        /**
         * Read and written only through the static accessors below; it starts at 0 for each new
         * task.
         */
        private int counter = 0;
        private List<WiFiModel> result = null;
        private ApScanner task = null;

        /**
         * A null scanner is replaced by a default ApScanner. For example, switchAP() with an empty
         * apSSid and no existing unicast scanner passes null, and the scan then runs on a default
         * ApScanner.
         */
        public WifiListTask(ApScanner wifiListTask) {
            task = wifiListTask;
            if (wifiListTask == null) {
                task = new ApScanner();
            }
        }

        // Accessors used by the scan result callback
        public static int getCounter(WifiListTask listTask) {
            return listTask.counter;
        }

        public static ApScanner getTask(WifiListTask listTask) {
            return listTask.task;
        }

        public static List getResult(WifiListTask listTask) {
            return listTask.result;
        }

        @Override
        public void run() {
            if (task != null) {
                task.start(new ScanResultCallback(this));
            }
        }

        /**
         * Each setter returns the value it stored, so the caller can use the assignment inside an
         * expression.
         */
        public static int setCounter(WifiListTask listTask, int counter) {
            listTask.counter = counter;
            return counter;
        }

        public static List setResult(WifiListTask listTask, List result) {
            listTask.result = result;
            return result;
        }
    }

    private WifiManagerUtil wifiManagerUtil;

    private ISetupWifiAPListener setupListener;
    /**
     * Non-null only while registered, which lets registerWifiApReceiver() and recoverWiFiConnect()
     * avoid registering twice or unregistering something that was never registered.
     */
    private BroadcastReceiver wifiApReceiver;
    private IGetWiFiListListener wifiListListener;
    /**
     * Non-null while a list request or a switch request is waiting; the handler cancels it and
     * sets it to null when a result or timeout arrives.
     */
    private Timer wifiListTimer;
    private ISwitchAPListenr switchListener;
    private Timer switchTimer;

    // Accessors used by the helper tasks and receivers
    public static WifiManagerUtil getWifiManagerUtil(AlinkPhoneAPProvision provision) {
        return provision.wifiManagerUtil;
    }

    public static ProvisionHandler getEventHandler(AlinkPhoneAPProvision provision) {
        return provision.eventHandler;
    }

    public static ApScanner getDiscoveryTask(AlinkPhoneAPProvision provision) {
        return provision.discoveryTask;
    }

    public static ApScanner getUnicastTask(AlinkPhoneAPProvision provision) {
        return provision.unicastTask;
    }

    public static HashMap getDeviceMap(AlinkPhoneAPProvision provision) {
        return provision.deviceMap;
    }

    public static HashMap setDeviceMap(AlinkPhoneAPProvision provision, HashMap map) {
        provision.deviceMap = map;
        return map;
    }

    /**
     * Calls made while discovering return at once, so a new listener passed then is not stored.
     * Otherwise it starts a DiscoveryTask and a WifiListTask around a fresh scanner, both on the
     * shared pool.
     */
    public void discoveryDevices(IDiscoveryListener listener) {
        if (discovering) {
            return;
        }
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(5);
        }

        discovering = true;
        discoveryListener = listener;
        discoveryTask = new ApScanner();
        discoveryTaskFuture = executor.submit(new DiscoveryTask(this));
        discoveryFuture = executor.submit(new WifiListTask(discoveryTask));
        DCTraceHelper.getTracker().sendEvent("ALP_phoneApDiscoveryStart", null);
    }

    /**
     * Returns null rather than an empty list when nothing is found; otherwise it returns a new
     * list built from the map's values.
     */
    public ArrayList<PhoneAPDeviceModel> getDiscoveryDevices() {
        if (deviceMap == null || deviceMap.size() == 0) {
            return null;
        } else {
            ArrayList list = new ArrayList(deviceMap.values());
            return list;
        }
    }

    /**
     * The listener is replaced, the old timer is cancelled and any queued timeout is removed
     * before the new six-second timer starts, so a timeout left from an earlier request cannot
     * reach the new listener. A request task is submitted on every call, but the scan loop starts
     * only when none is running. For example, getWiFiList("A") and then getWiFiList("B") keep the
     * scanner built for "A", because apSsid is used only when no scanner exists yet.
     */
    public void getWiFiList(String apSsid, IGetWiFiListListener listener) {
        wifiListListener = listener;
        if (wifiListTimer != null) {
            wifiListTimer.cancel();
        }
        eventHandler.removeMessages(MSG_WIFI_LIST_TIMEOUT);
        wifiListTimer = new Timer();
        WifiListTimeoutTask task = new WifiListTimeoutTask(this);
        wifiListTimer.schedule(task, 6 * 1000);
        if (unicastTask == null) {
            unicastTask = new ApScanner(apSsid);
        }
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(5);
        }
        executor.submit(new WifiListRequestTask(this));
        if (unicastFuture == null) {
            unicastFuture = executor.submit(new WifiListTask(unicastTask));
        }
        DCTraceHelper.getTracker().sendEvent("ALP_phoneApWifiListStart", null);
    }

    /**
     * Releases the hotspot state receiver that setupWifiAP() registered. The hotspot is turned off
     * only if it is currently on; otherwise it returns without sending the trace event.
     */
    public void recoverWiFiConnect(Context context) {
        ALog.d(TAG, "recoverWiFiConnect()");
        if (wifiApReceiver != null) {
            // Unregisters through the context saved by setupWifiAP(), which is the one the
            // receiver was registered with, not the parameter.
            this.context.unregisterReceiver(wifiApReceiver);
            wifiApReceiver = null;
        }
        if (wifiManagerUtil == null) {
            // The parameter context is used only to build the utility when setupWifiAP() never
            // ran.
            wifiManagerUtil = new WifiManagerUtil(context);
        }
        if (!isWifiApEnabled()) {
            return;
        }
        wifiManagerUtil.closeWiFiAP();
        DCTraceHelper.getTracker().sendEvent("ALP_phoneApRecoverWiFi", null);
    }

    /**
     * If the hotspot is already on, onEnable() is posted after a 10 ms delay and no trace event is
     * sent. Otherwise it registers the state receiver and then asks the system to turn the hotspot
     * on.
     */
    public void setupWifiAP(Context context, ISetupWifiAPListener listener) {
        ALog.d(TAG, "setupWifiAP()");
        // The context must be stored before registerWifiApReceiver(), which registers through
        // this.context.
        this.context = context;
        setupListener = listener;
        if (wifiManagerUtil == null) {
            wifiManagerUtil = new WifiManagerUtil(context);
        }
        if (wifiManagerUtil.isWifiApEnabled()) {
            eventHandler.sendEventDelayed(MSG_AP_EANBLE, null);
            return;
        } else {
            // The receiver is registered only on the path that turns the hotspot on, and only once
            // until recoverWiFiConnect() releases it.
            registerWifiApReceiver();
            // The hotspot is set up with a fixed SSID and key and the default cipher type.
            WifiConfiguration config = wifiManagerUtil.createWifiConfiguration(
                    "aha", "12345678", WifiManagerUtil.DEFAULT_CIPHER_TYPE);
            wifiManagerUtil.setWifiApEnabled(config, true);
        }

        DCTraceHelper.getTracker().sendEvent("ALP_phoneApSetupWifiAP", null);
    }

    /**
     * Cancels the scan loop with interruption and stops its scanner, then sets both to null so the
     * next getWiFiList() or switchAP() builds new ones. The trace event is sent even when nothing
     * was running.
     */
    public void stopDeviceUnicast() {
        if (unicastFuture != null) {
            unicastFuture.cancel(true);
            unicastFuture = null;
        }
        if (unicastTask != null) {
            unicastTask.stop();
        }
        unicastTask = null;

        DCTraceHelper.getTracker().sendEvent("ALP_phoneApstopDeviceUnicast", null);
    }

    /**
     * Only a running discovery is torn down. Clearing deviceMap makes getDiscoveryDevices() return
     * null afterwards. The stop trace event is sent in every case.
     */
    public void stopDiscovery() {
        if (discovering) {
            discoveryTaskFuture.cancel(true);
            discoveryFuture.cancel(true);
            discoveryTaskFuture = null;
            discoveryFuture = null;
            discovering = false;
            if (deviceMap != null) {
                deviceMap.clear();
            }
            deviceMap = null;
            if (discoveryTask != null) {
                discoveryTask.stop();
            }
            discoveryTask = null;
        }

        DCTraceHelper.getTracker().sendEvent("ALP_phoneApDiscoveryStop", null);
    }

    public interface ISwitchAPListenr {
        void onFail(String json);

        void onSucc();
    }

    /**
     * Sets up its timer the same way getWiFiList() does. The scanner is created only when none
     * exists and apSSid is non-empty; otherwise WifiListTask gets null and uses a default
     * ApScanner. The trace data carries the target SSID and auth name but not the password.
     */
    public void switchAP(String apSSid, String targetSsid, String targetPasswd, String authName,
            ISwitchAPListenr listenr) {
        switchListener = listenr;
        if (switchTimer != null) {
            switchTimer.cancel();
        }
        eventHandler.removeMessages(MSG_SWITCH_TIMEOUT);
        switchTimer = new Timer();
        SwitchTimeoutTask task = new SwitchTimeoutTask(this);
        switchTimer.schedule(task, 6 * 1000);
        if (unicastTask == null && !TextUtils.isEmpty(apSSid)) {
            unicastTask = new ApScanner(apSSid);
        }
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(5);
        }
        executor.submit(new SwitchApTask(this, targetSsid, targetPasswd, authName));
        if (unicastFuture == null) {
            unicastFuture = executor.submit(new WifiListTask(unicastTask));
        }
        Map<String, String> data = new HashMap<String, String>();
        data.put("ssid", targetSsid);
        data.put("auth", authName);
        DCTraceHelper.getTracker().sendEvent("ALP_phoneApSwitchWifiStart", data);
    }

    /**
     * Registers at most once until recoverWiFiConnect() releases the receiver; it uses
     * this.context, so setupWifiAP() must have stored a context first.
     */
    private void registerWifiApReceiver() {
        if (wifiApReceiver == null) {
            wifiApReceiver = new WifiApStateReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            // The system broadcast sent when the hotspot state changes.
            intentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
            context.registerReceiver(wifiApReceiver, intentFilter);
        }
    }


    // eventHandler
    public class ProvisionHandler extends Handler {
        public ProvisionHandler() {
            super(Looper.getMainLooper());
        }

        /**
         * The payload is always wrapped in a MessageHolder, even when it is null, because
         * handleMessage() drops any message without one; delivery is delayed by 10 ms.
         */
        public void sendEventDelayed(int msg, Object payload) {
            Message message = obtainMessage();
            message.what = msg;
            message.obj = new MessageHolder(payload);
            sendMessageDelayed(message, 10);
        }

        @Override
        public void handleMessage(Message msg) {
            Object payload = null;

            // Messages without a MessageHolder, including any obtained elsewhere and sent without
            // one, are dropped before the switch.
            if (msg != null) {
                if (msg.obj != null && msg.obj instanceof MessageHolder) {
                    payload = ((MessageHolder)msg.obj).payload;
                } else {
                    return;
                }
            } else {
                return;
            }
            switch (msg.what) {
                case MSG_AP_EANBLE: {
                    if (setupListener != null) {
                        setupListener.onEnable();
                    }
                    break;
                }
                case MSG_AP_DISABLE: {
                    if (setupListener != null) {
                        setupListener.onFail();
                    }
                    break;
                }
                case MSG_DISCOVERY: {
                    ALog.d(TAG, "handleMessage(),MSG_DISCOVERY callback");
                    if (discoveryListener != null) {
                        discoveryListener.onFound((PhoneAPDeviceModel)payload);
                    }
                    break;
                }
                // A list result cancels the timeout timer but keeps wifiListListener, so later
                // results still reach it until a timeout clears it or a new request replaces it.
                case MSG_WIFI_LIST: {
                    if (wifiListListener != null) {
                        wifiListListener.onResult((List<WiFiModel>)payload);
                    }
                    if (wifiListTimer != null) {
                        wifiListTimer.cancel();
                        wifiListTimer = null;
                    }
                    break;
                }
                // Setting the listener to null after onTimeOut() means list results that arrive
                // late are dropped until the next getWiFiList().
                case MSG_WIFI_LIST_TIMEOUT:{
                    if (wifiListListener != null) {
                        wifiListListener.onTimeOut();
                        wifiListListener = null;
                    }
                    if (wifiListTimer != null) {
                        wifiListTimer.cancel();
                        wifiListTimer = null;
                    }
                    break;
                }
                // A switch timeout reaches the listener as onSucc(), then the listener is cleared,
                // so a later MSG_SWITCH_FAIL for the same request finds no listener.
                case MSG_SWITCH_TIMEOUT:{
                    if (switchListener != null) {
                        switchListener.onSucc();
                        switchListener = null;
                    }
                    if (switchTimer != null) {
                        switchTimer.cancel();
                        switchTimer = null;
                    }
                    break;
                }
                // The payload is passed to onFail() as its JSON string.
                case MSG_SWITCH_FAIL:{
                    if (switchListener != null) {
                        switchListener.onFail((String)payload);
                        switchListener = null;
                    }
                    if (switchTimer != null) {
                        switchTimer.cancel();
                        switchTimer = null;
                    }
                    break;
                }
                default:
                    break;
            }
        }

        public class MessageHolder {
            public Object payload;

            public MessageHolder(Object object) {
                payload = object;
            }
        }

    }

}
