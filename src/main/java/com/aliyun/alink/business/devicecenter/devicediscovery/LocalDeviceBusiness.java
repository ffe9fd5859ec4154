/*
 * Keeps one shared list of devices found on the local network through mDNS and passes discovery
 * events to registered listeners. A singleton, built on first use, owns a one-thread executor that
 * runs the start, restart and stop tasks in the order they were submitted, and only these tasks
 * set or clear discovering. MdnsListener stores each finished device under its MAC address, while
 * a version 1.1 device waits in waitingDevices, keyed by service name, until both its info record
 * and its auth record have arrived. Each listener is called either directly or through
 * DeviceEventHandler on the main looper, as chosen at registration. destroy() waits behind a stop
 * while discovery runs, and a later start or restart runs init() again.
 */
package com.aliyun.alink.business.devicecenter.devicediscovery;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.aliyun.alink.business.devicecenter.RouterNameCallback;
import com.aliyun.alink.business.devicecenter.MdnsServiceListener;
import com.aliyun.alink.business.devicecenter.MdnsService;
import com.aliyun.alink.business.devicecenter.devicediscovery.routerdevice.RouterBizLogic;
import com.aliyun.alink.linksdk.tools.ALog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class LocalDeviceBusiness {
    private static final String TAG = "AlinkDCLocalDeviceBusiness";

    private Context context;
    /**
     * Finished devices keyed by MAC address: a version 1.0 device as soon as its info record
     * arrives, a version 1.1 device once both records are in.
     */
    private ArrayMap<String, LocalDevice> devices = null;
    /**
     * Version 1.1 devices with only one of their two records seen so far, keyed by mDNS service
     * name.
     */
    private ArrayMap<String, LocalDevice> waitingDevices = null;
    /**
     * One thread, so start, restart, stop and any deferred destroy run one after another in
     * submission order.
     */
    private ScheduledThreadPoolExecutor executor = null;
    private static LocalDeviceBusiness instance = null;
    /**
     * The Boolean is the delivery mode: true posts through the main-looper handler, false calls
     * the listener directly on the thread that reports the device.
     */
    private HashMap<ILocalDeviceDiscoveryListener, Boolean> listeners = null;
    private MdnsService mdnsService = null;
    private MdnsListener mdnsListener = null;
    private DeviceEventHandler notifyHandler = null;
    private boolean destroyed = false;
    private boolean discovering = false;
    /**
     * Set when destroy() is called during discovery; StopDiscoveryTask then finishes the destroy
     * after mDNS has stopped.
     */
    private boolean destroyPending = false;
    private boolean routerInitialized = false;


    // Accessors used outside this class
    public static ArrayMap getDevices(LocalDeviceBusiness business) {
        return business.devices;
    }

    public static void dispatchNotify(LocalDeviceBusiness business, int msg, LocalDevice device) {
        business.notifyListeners(msg, device);
    }

    /**
     * Empties both maps but keeps them, unlike destroy(), which also sets them to null.
     */
    public void clearLocalDevice() {
        if (devices != null) devices.clear();
        if (waitingDevices != null) waitingDevices.clear();
    }

    /**
     * discovering is read on the caller's thread. If it is true, only the stop is queued, and
     * StopDiscoveryTask calls destroy() again from the executor thread once discovering is false.
     * The teardown branch also drops every listener, so callers must register again after a later
     * start. routerInitialized is not reset.
     */
    public void destroy() {
        ALog.d(TAG, "destroy(),call");
        if (discovering) {
            ALog.d(TAG, "destroy, stop first");
            destroyPending = true;
            stopDiscovery();
        } else {
            ALog.d(TAG, "destroy exe");
            destroyed = true;
            destroyPending = false;
            if (executor != null) {
                executor.shutdownNow();
            }
            executor = null;
            mdnsListener = null;
            mdnsService = null;
            if (devices != null) {
                devices.clear();
            }
            devices = null;
            notifyHandler = null;
            if (waitingDevices != null) {
                waitingDevices.clear();
            }
            waitingDevices = null;
            if (listeners != null) {
                listeners.clear();
            }
            listeners = null;
            context = null;
        }
    }

    class MdnsListener implements MdnsServiceListener {
        private MdnsListener() {
        }

        @Override
        public void onServiceResolved(String serviceType, String serviceName, String hostName,
                                      int port, Map txtInfos) {
            ALog.d(TAG, "serviceResolved()");

            LocalDevice localDevice;

            // A resolved service needs both TXT data and a version entry; anything else is
            // ignored.
            if (txtInfos == null) {
                return;
            }

            String version = (String)txtInfos.get("version");
            if (TextUtils.isEmpty(serviceType) || TextUtils.isEmpty(version)) {
                return;
            }

            // Info records: a version 1.0 device is complete at once and reported with code 1,
            // while a version 1.1 device also needs its auth record.
            if (serviceType.equals("_alinkdevice-info._tcp.local.")) {
                if ("1.0".equals(version) || "1.1".equals(version)) {
                    ALog.d(TAG, "serviceResolved(),discover 1.0 or 1.1 device");

                    localDevice = new LocalDevice();
                    localDevice.mac = (String)txtInfos.get("macAddr");
                    localDevice.sn = (String)txtInfos.get("sn");
                    localDevice.model = (String)txtInfos.get("model");
                    localDevice.name = (String)txtInfos.get("devName");
                    localDevice.alinkVersion = version;
                    localDevice.localName = serviceName;

                    if ("1.0".equals(version)) {
                        localDevice.ip = hostName;
                        localDevice.port = port;
                        devices.put(localDevice.mac, localDevice);
                        notifyListeners(1, localDevice);
                    } else if ("1.1".equals(version) && (!TextUtils.isEmpty(serviceName))) {
                        // For example, if the auth record for "dev1" arrived first, the waiting
                        // entry has ready4Auth and an address; the new record takes that ip and
                        // port, moves into devices under its MAC and is reported with code 2.
                        // Otherwise the info-only device waits under its service name.
                        if (waitingDevices.keySet().contains(serviceName)
                                && (waitingDevices.get(serviceName)).ready4Auth) {
                            localDevice.ready4Auth = true;
                            localDevice.ip = (waitingDevices.get(serviceName)).ip;
                            localDevice.port = (waitingDevices.get(serviceName)).port;
                            devices.put(localDevice.mac, localDevice);
                            waitingDevices.remove(serviceName);
                            notifyListeners(2, localDevice);
                        } else {
                            waitingDevices.put(serviceName, localDevice);
                        }
                    }
                }
            }
            // Auth records for version 1.1. This is a separate if, but the two service types
            // differ, so one record takes only one of these branches.
            if (serviceType.equals("_alinkdevice-auth._udp.local.")) {
                if ("1.1".equals(version)) {
                    ALog.d(TAG, "serviceResolved(),auth device,ver1.1");
                    if (TextUtils.isEmpty(serviceName)) {
                        return;
                    }

                    // A waiting entry with a MAC means the info record came first, so the auth
                    // record completes it with its host and port. Otherwise a placeholder that has
                    // ready4Auth and an address but no MAC waits for the info record.
                    if (waitingDevices.keySet().contains(serviceName) && (!TextUtils.isEmpty(
                            (waitingDevices.get(serviceName)).mac))) {
                        ALog.d(TAG, "serviceResolved(),authedWaitDevices 中发现设备");
                        localDevice = (waitingDevices.get(serviceName));
                        localDevice.ready4Auth = true;
                        localDevice.ip = hostName;
                        localDevice.port = port;
                        devices.put(localDevice.mac, localDevice);
                        waitingDevices.remove(serviceName);
                        notifyListeners(2, localDevice);
                    } else {
                        localDevice = new LocalDevice();
                        localDevice.ready4Auth = true;
                        localDevice.ip = hostName;
                        localDevice.port = port;
                        waitingDevices.put(serviceName, localDevice);
                    }
                }
            }
        }

    }

    /**
     * Unlike StartDiscoveryTask, it runs even while discovering: an existing service is stopped
     * and started again, and a missing one is created with the current context and listener.
     */
    class RestartDiscoveryTask implements Runnable {
        private RestartDiscoveryTask() {
        }

        @Override
        public void run() {
            ALog.d(TAG, "MDNSRestartDiscoveryTask,run");
            discovering = true;
            if (mdnsService != null) {
                ALog.d(TAG, "MDNSRestartDiscoveryTask,stop");
                mdnsService.stop();
            } else {
                ALog.d(TAG, "MDNSRestartDiscoveryTask,mdn new");
                mdnsService = new MdnsService(context);
                mdnsService.setListener(mdnsListener);
            }

            ALog.d(TAG, "MDNSRestartDiscoveryTask,restart");
            mdnsService.start();
        }
    }

    /**
     * Does nothing when discovery is not running, and then also skips a pending destroy. Because
     * destroy() runs here on the executor thread, its shutdownNow() is called from inside the pool
     * it shuts down.
     */
    class StopDiscoveryTask implements Runnable {
        private StopDiscoveryTask() {
        }

        @Override
        public void run() {
            ALog.d(TAG, "MDNSStopDiscoveryTask,run");
            if (discovering) {
                discovering = false;
                if (mdnsService != null) {
                    ALog.d(TAG, "MDNSStopDiscoveryTask,stop");
                    mdnsService.stop();
                }
            } else {
                return;
            }
            if (destroyPending) {
                destroy();
            }
        }
    }

    /**
     * A start while discovering is ignored; the mDNS service is created once and reused by later
     * starts.
     */
    class StartDiscoveryTask implements Runnable {
        private StartDiscoveryTask() {
        }

        @Override
        public void run() {
            ALog.d(TAG, "MDNSDiscoveryTask,run");
            if (discovering) {
                return;
            }
            discovering = true;
            if (mdnsService == null) {
                ALog.d(TAG, "MDNSDiscoveryTask,mdn new");
                mdnsService = new MdnsService(context);
                mdnsService.setListener(mdnsListener);
            }

            ALog.d(TAG, "MDNSDiscoveryTask,start");
            mdnsService.start();
        }
    }

    /**
     * Static, so queued messages keep no reference to the business object; the listener and device
     * travel in EventPayload.
     */
    static class DeviceEventHandler extends Handler {
        public DeviceEventHandler() {
            super(Looper.getMainLooper());
        }

        /**
         * Delivery is delayed by 10 ms and runs on the main thread.
         */
        public void sendEventDelayed(int msg, Object listener, LocalDevice localDevice) {
            Message message = obtainMessage();
            message.what = msg;
            message.obj = new EventPayload(listener, localDevice);
            sendMessageDelayed(message, 10);
        }

        @Override
        public void handleMessage(Message msg) {
            EventPayload payload = null;

            if (msg != null) {
                if (msg.obj != null && msg.obj instanceof EventPayload) {
                    payload = (EventPayload)msg.obj;
                } else {
                    return;
                }
            } else {
                return;
            }

            // Code 1 calls onDeviceFound and code 2 calls onDeviceReady4Auth; other codes and
            // payloads that are not listeners are ignored.
            switch (msg.what) {
                case 1:
                    if (payload.listener instanceof ILocalDeviceDiscoveryListener) {
                        ((ILocalDeviceDiscoveryListener)payload.listener).onDeviceFound(
                                (LocalDevice)payload.device);
                    }
                    break;
                case 2:
                    if (payload.listener instanceof ILocalDeviceDiscoveryListener) {
                        ((ILocalDeviceDiscoveryListener)payload.listener).onDeviceReady4Auth(
                                (LocalDevice)payload.device);
                    }
                    break;
            }
        }
        public static class EventPayload  {
            public Object listener;
            public Object device;

            public EventPayload(Object listener, Object from) {
                this.listener = listener;
                this.device = from;
            }
        }
    }

    /**
     * The first call creates the instance and runs init(); later calls return the same object,
     * even after destroy().
     */
    public static LocalDeviceBusiness getInstance() {

        if (instance == null) {
            instance = new LocalDeviceBusiness();
            instance.init();
        }

        return instance;
    }

    /**
     * If the object was destroyed, init() builds fresh state first. The context is stored before
     * the task is queued so that RestartDiscoveryTask can use it to create the service.
     */
    public void restartDiscovery(Context context) {
        ALog.d(TAG, "restartDiscovery");
        if (destroyed)
            init();

        this.context = context;
        if (executor != null) {
            executor.execute(new RestartDiscoveryTask());
        }
    }

    /**
     * The context must be assigned before checkCurrentRouter(), which reads it to set up the
     * router logic on the first call.
     */
    public void startDiscovery(Context info) {
        ALog.d(TAG, "startDiscovery()");
        if (destroyed)
            init();

        context = info;
        checkCurrentRouter();

        if (executor != null) {
            executor.execute(new StartDiscoveryTask());
        }
    }

    /**
     * After destroy() the executor is null, so this does nothing.
     */
    public void stopDiscovery() {
        ALog.d(TAG, "stopDiscovery");

        if (executor != null) {
            executor.execute(new StopDiscoveryTask());
        }
    }

    public synchronized void unRegisterLocalDeviceListner(ILocalDeviceDiscoveryListener listener) {
        if (listener == null || listeners == null || listeners.size() == 0) {
            return;
        } else {
            listeners.remove(listener);
        }
    }

    /**
     * Builds new maps, a new executor and a new handler, but leaves listeners to be created when
     * the first listener registers. discovering and destroyPending keep their values.
     */
    private void init() {
        ALog.d(TAG, "init()");
        mdnsListener = new MdnsListener();
        devices = new ArrayMap<String, LocalDevice>();
        executor = new ScheduledThreadPoolExecutor(1);
        notifyHandler = new DeviceEventHandler();
        waitingDevices = new ArrayMap<String, LocalDevice>();
        destroyed = false;
    }

    /**
     * Returns null rather than an empty list; otherwise a new list of the current values.
     */
    public List<LocalDevice> getAllLocalDevices() {
        if (devices == null || devices.size() == 0) {
            return null;
        } else {
            ArrayList list = new ArrayList(devices.values());
            return list;
        }
    }

    /**
     * The id is looked up as the MAC key that devices are stored under.
     */
    public LocalDevice getLocalDeviceWithId(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        if (devices == null || devices.size() == 0) {
            return null;
        }
        return devices.get(id);
    }

    /**
     * Linear scan in the map's index order; it returns the first device whose model is equal to
     * the argument.
     */
    public LocalDevice getLocalDeviceWithModel(String model) {
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        if (devices == null || devices.size() == 0) {
            return null;
        }
        LocalDevice device = null;
        for (int i = 0; i < devices.size(); i++) {
            device = devices.get(devices.keyAt(i));
            if (model.equals(device.model)) {
                return device;
            }
        }
        return null;
    }

    /**
     * Registering the same listener again replaces its delivery mode instead of adding a second
     * entry.
     */
    public synchronized void registerLocalDeviceListener(ILocalDeviceDiscoveryListener localDeviceListener, boolean device) {
        if (localDeviceListener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new HashMap<ILocalDeviceDiscoveryListener, Boolean>();
        }
        listeners.put(localDeviceListener, Boolean.valueOf(device));
    }

    /**
     * Router initialisation runs once per instance. It casts the application context to
     * Application, so the context must be non-null.
     */
    private void checkCurrentRouter() {
        ALog.d(TAG, "checkCurrentRouter()");
        if (!routerInitialized) {
            RouterBizLogic.initContext((Application)(context.getApplicationContext()));
            routerInitialized = true;
        }
        RouterBizLogic.getInstance().requestRouterNameInfo(new RouterNameCallback(this));
    }

    /**
     * The first check runs without a lock; the copy taken under the lock lets listeners register
     * or unregister during callbacks without disturbing the loop. Direct calls are wrapped so that
     * an exception from one listener is logged and the rest are still notified, while
     * handler-delivered calls run later on the main thread outside this catch.
     */
    private void notifyListeners(int msg, LocalDevice device) {
        if (listeners == null || listeners.size() == 0) {
            return;
        }

        ALog.d(TAG, "notifyListners(),device=" + device.toString());
        ILocalDeviceDiscoveryListener localDeviceListener = null;
        HashMap<ILocalDeviceDiscoveryListener, Boolean> snapshot;
        synchronized (this) {
            if (listeners == null) {
                return;
            }
            snapshot = new HashMap<ILocalDeviceDiscoveryListener, Boolean>(listeners);
        }
        for (Iterator it = snapshot.keySet().iterator(); it.hasNext(); ) {
            localDeviceListener = (ILocalDeviceDiscoveryListener)it.next();
            if ((snapshot.get(localDeviceListener)).booleanValue()) {
                notifyHandler.sendEventDelayed(msg, localDeviceListener, device);
            } else {
                try {
                    long l = 1;
                    if (msg==l) {
                        localDeviceListener.onDeviceFound(device);
                    } else if (msg == 2) {
                        localDeviceListener.onDeviceReady4Auth(device);
                    }
                } catch (Exception e) {
                    ALog.d(TAG, "notifyListners(),notify error,msg=" + msg);
                }
            }
        }
    }

}
