/*
 * Lets one caller follow device events coming from DeviceManager. startWatching/stopWatching set
 * feature bits and register or unregister this instance with DeviceManager. The two proxy classes
 * take downstream commands and device-list changes, drop them when the matching bit is off
 * (commands also go through the listener's filter and the watched-UUID set) and post them to a
 * Handler on DeviceManager's looper. MessageHandlerCallback then calls the app listener directly,
 * or on the UI thread through a notify Runnable when needUISafety was requested. After destroy()
 * new events are built but never posted.
 */
package com.aliyun.alink.business.downstream;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.alink.linksdk.DeviceListNotifyRunnable;
import com.aliyun.alink.linksdk.DeviceManager;
import com.aliyun.alink.linksdk.DownstreamCallback;
import com.aliyun.alink.linksdk.DownstreamCommand;
import com.aliyun.alink.linksdk.DownstreamNotifyRunnable;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.linksdk.tools.ThreadTools;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.IOnPushListener;

import java.util.HashMap;
import java.util.List;

public class DeviceBusiness {
    private static final String TAG = "DeviceBusiness";

    public final static int FEATURE_DOWNSTREAM_WATCHER = 1;
    public final static int FEATURE_DEVICE_LIST_WATCHER = 2;
    /**
     * Per instance, so startWatching or stopWatching on one instance changes filtering for that
     * instance only.
     */
    private int feature = 0;

    /**
     * Codes span MSG_BEGIN..MSG_END (0x100..0x1FF); handleMessage reports any code in that range
     * as handled.
     */
    private final static int MSG_BEGIN = 0x100;
    private final static int MSG_DOWNSTREAM_COME = MSG_BEGIN + 1;
    private final static int MSG_DOWNSTREAM_DISPATCH = MSG_BEGIN + 2;
    private final static int MSG_DEVICE_LIST_CHANGED = MSG_BEGIN + 3;
    private final static int MSG_END = MSG_BEGIN + 0xFF;

    /**
     * Only key presence matters; keys are stored trimmed by watch().
     */
    private HashMap<String, Boolean> watchedUUIDs = new HashMap<String, Boolean>();
    private DownstreamListenerProxy downstreamListenerProxy = null;
    private DeviceListListenerProxy deviceListListenerProxy = null;

    private MessageHandlerCallback messageHandlerCallback = new MessageHandlerCallback();
    /**
     * Built at field initialisation, so DeviceManager's looper must exist when an instance is
     * created, and all message handling runs on that looper's thread.
     */
    private Handler messageHandler = new Handler(
            DeviceManager.getInstance().getLooper(), messageHandlerCallback);

    /**
     * After destroy() this still returns a plain Message, but sendMessageDelayed then drops it.
     */
    private Message obtainMessage(int messageType) {
        if(null != messageHandler) {
            return messageHandler.obtainMessage(messageType);
        }

        Message msg = new Message();
        msg.what = messageType;
        return msg;
    }

    private void sendMessageDelayed(Message msg, long delayMillis) {
        if (null == messageHandler) {
            return;
        }

        messageHandler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * Only MSG_DEVICE_LIST_CHANGED does anything; the added and moved flags are not used.
     */
    public final void invokeDeviceListListener(
            int messageType, boolean added, boolean moved, List<DeviceData> deviceList) {
        DeviceListListener listener = null == deviceListListenerProxy ? null :
                deviceListListenerProxy.deviceListener;

        ALog.d(TAG, "invokeDeviceListListener(): (null == listener): " + (null == listener));
        if (null == listener) {
            return;
        }

        switch (messageType) {
            case MSG_DEVICE_LIST_CHANGED:
                listener.onDeviceListChanged(deviceList);
                break;
        }//no default branch
    }

    /**
     * Empty JSON or no registered listener makes this a no-op.
     */
    public final void invokeDownstreamListener(String downstreamJson) {
        if (TextUtils.isEmpty(downstreamJson)) {
            return;
        }

        IOnPushListener pushListener = null == downstreamListenerProxy ? null :
                downstreamListenerProxy.pushListener;

        if (null == pushListener) {
            return;
        }

        pushListener.onCommand(downstreamJson);
    }

    class DownstreamListenerProxy implements DownstreamCallback {
        private boolean needUISafety = false;
        private IOnPushListener pushListener = null;

        public DownstreamListenerProxy(boolean needUISafety, IOnPushListener listener) {
            this.needUISafety = needUISafety;
            this.pushListener = listener;
        }

        @Override
        public void onDownstreamCommand(DownstreamCommand command) {
            // Drops null commands, a missing listener and empty raw data before any filtering.
            if (null == command || null == pushListener || TextUtils.isEmpty(command.rawData)) {
                return;
            }

            // The bit is read at delivery time, so stopWatching takes effect without clearing the
            // listener.
            if ((feature & FEATURE_DOWNSTREAM_WATCHER) == 0) {
                return;
            }

            if (!pushListener.filter(command.method)) {
                return;
            }

            //从dev收到下行的数据，需要过滤，判断是在监视列表中, 才通知到应用
            boolean mustDispatch = (null != command.uuids && !command.uuids.isEmpty()) ? false :
                                    !"deviceStatusChangeArray".equalsIgnoreCase(command.method);
            // Commands without UUIDs dispatch unless the method is deviceStatusChangeArray (any
            // case); commands with UUIDs dispatch only if one is watched. With uuids ["a","b"] and
            // "b" watched it dispatches; with no UUIDs and method "deviceStatusChangeArray" it is
            // dropped.
            if (null != command.uuids) {
                for (String uuid : command.uuids) {
                    if (isWatched(uuid)) {
                        mustDispatch = true;
                        break;
                    }
                }
            }

            if (!mustDispatch) {
                return;
            }

            // Only the raw JSON is queued; delay 0 still moves delivery onto the looper thread.
            Message msg = obtainMessage(MSG_DOWNSTREAM_DISPATCH);
            msg.obj = command.rawData;
            sendMessageDelayed(msg, 0);
        }
    }

    class DeviceListListenerProxy implements DeviceListListener {
        private boolean needUISafety = false;
        private DeviceListListener deviceListener = null;

        public DeviceListListenerProxy(boolean needUISafety, DeviceListListener listener) {
            this.needUISafety = needUISafety;
            this.deviceListener = listener;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onDeviceListChanged(List<DeviceData> deviceList) {
            if ((feature & FEATURE_DEVICE_LIST_WATCHER) == 0) {
                return;
            }

            Message msg = obtainMessage(MSG_DEVICE_LIST_CHANGED);
            msg.what = MSG_DEVICE_LIST_CHANGED;
            msg.obj = deviceList;
            // Each change is posted separately after 100 ms; nothing merges rapid changes.
            sendMessageDelayed(msg, 100L);
        }
    }

    public interface DeviceListListener {
        void onDeviceListChanged(List<DeviceData> list);
    }

    public DeviceBusiness() {
    }

    /**
     * Messages already queued keep their Handler and are still handled; only later posts are
     * dropped.
     */
    public void destroy() {
        if(null != messageHandler) {
            messageHandler = null;
            messageHandlerCallback = null;
        }
    }

    public List<DeviceData> getDeviceList() {
        return DeviceManager.getInstance().getDeviceList2(this);
    }

    public DeviceListListener getDeviceListListenerProxy() {
        return deviceListListenerProxy;
    }

    public DownstreamCallback getDownstreamListenerProxy() {
        return downstreamListenerProxy;
    }

    /**
     * A null or empty uuid counts as watched, so blank IDs in a command pass the filter. Lookup is
     * exact with no trimming: after watch(" x ") the key is "x", so isWatched(" x ") is false.
     */
    public boolean isWatched(String uuid) {
        boolean ret = TextUtils.isEmpty(uuid);
        if (watchedUUIDs.containsKey(uuid)) {
            ret = true;
        }

        ALog.d(TAG, "isWatched(): ret: " + ret + " / uuid: " + uuid);

        return ret;
    }

    /**
     * Each call wraps the listener in a new proxy with its own needUISafety; null removes the
     * listener.
     */
    public void setDeviceListListener(DeviceListListener listener,
            boolean needUISafety) {
        if (null == listener) {
            this.deviceListListenerProxy = null;
        } else {
            this.deviceListListenerProxy = new DeviceListListenerProxy(
                    needUISafety, listener);
        }
    }

    public void setDownstreamListener(IOnPushListener listener,
            boolean needUISafety) {
        if (null == listener) {
            this.downstreamListenerProxy = null;
        } else {
            this.downstreamListenerProxy = new DownstreamListenerProxy(
                    needUISafety, listener);
        }
    }

    /**
     * 开始监听模式
     */
    public void startWatching(int mode) {
        // Replaces rather than adds bits: startWatching(2) then startWatching(1) leaves only the
        // downstream bit. Bits other than 1 and 2 are ignored, and a resulting 0 neither registers
        // nor unregisters.
        feature = 0;
        if ((mode & FEATURE_DOWNSTREAM_WATCHER) != 0) {
            feature |= FEATURE_DOWNSTREAM_WATCHER;
        }

        if ((mode & FEATURE_DEVICE_LIST_WATCHER) != 0) {
            feature |= FEATURE_DEVICE_LIST_WATCHER;
        }

        if (0 != feature) {
            DeviceManager.getInstance().addBusiness(this);
        }
    }

    /**
     * 结束监听模式(0表示推出所有的监听)
     */
    public void stopWatching(int mode) {
        // Mode 0 unregisters but leaves the feature bits as they were; otherwise bits are cleared
        // one by one, e.g. after startWatching(3), stopWatching(1) keeps the instance registered
        // for list changes.
        if (mode == 0) {
            DeviceManager.getInstance().removeBusiness(this);
            return;
        }

        if ((mode & FEATURE_DOWNSTREAM_WATCHER) != 0) {
            feature &= ~FEATURE_DOWNSTREAM_WATCHER;
        }
        if ((mode & FEATURE_DEVICE_LIST_WATCHER) != 0) {
            feature &= ~FEATURE_DEVICE_LIST_WATCHER;
        }

        if (0 == feature) {
            DeviceManager.getInstance().removeBusiness(this);
        }
    }

    public void unwatch(String uuid) {
        if(null ==uuid || TextUtils.isEmpty(uuid)) {
            return;
        }

        if (!watchedUUIDs.isEmpty()) {
            // Trims before removal to match the trimmed keys stored by watch().
            watchedUUIDs.remove(uuid.trim());
        }
    }

    public void unwatch(List<String> list) {
        if(null == list || list.size() <= 0) {
            return;
        }

        for(String uuid : list) {
            unwatch(uuid);
        }
    }

    public void unwatchAll() {
        watchedUUIDs.clear();
    }

    public void updateDeviceList(List<DeviceData> deviceList,
            boolean notifyOthersOnly) {
        // true passes null instead of this to DeviceManager.
        DeviceManager.getInstance().setDeviceList2(deviceList,
                notifyOthersOnly ? null : this);
    }

    public void watch(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }

        watchedUUIDs.put(uuid.trim(), true);
    }

    public void watch(List<String> list) {
        if(null == list || list.size() <=0) {
            return;
        }

        for(String uuid : list) {
            watch(uuid);
        }
    }

    /**
     * The public business field gives holders of this callback, such as the runnables it creates,
     * a path back to the owning DeviceBusiness.
     */
    public class MessageHandlerCallback implements Handler.Callback {
        public final DeviceBusiness business = DeviceBusiness.this;

        private void dispatchDownstreamOnUiThread(String downstreamJson) {
            Runnable runnable = new DownstreamNotifyRunnable(this, downstreamJson);
            ThreadTools.runOnUiThread(runnable);
        }

        private void dispatchDeviceListOnUiThread(int mode, boolean added,
                boolean moved, List<DeviceData> deviceList) {
            Runnable runnable = new DeviceListNotifyRunnable(this, mode,
                    added, moved, deviceList);
            ThreadTools.runOnUiThread(runnable);
        }

        private MessageHandlerCallback() {
            //empty
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean handleMessage(Message msg) {
            // Reads the current proxy when handling, so a listener replaced or cleared after
            // posting decides whether and on which thread the event is delivered.
            switch (msg.what) {
                case MSG_DOWNSTREAM_DISPATCH:
                    String downstreamJson = (String)msg.obj;
                    if (!TextUtils.isEmpty(downstreamJson) && null != downstreamListenerProxy) {
                        if (downstreamListenerProxy.needUISafety) {
                            dispatchDownstreamOnUiThread(downstreamJson);
                        } else {
                            invokeDownstreamListener(downstreamJson);
                        }
                    }
                    break;

                case MSG_DEVICE_LIST_CHANGED:
                    ALog.d(TAG, "handleMessage(): MSG_DEVICE_LIST_CHANGED");
                    if (null != deviceListListenerProxy) {
                        ALog.d(TAG, "handleMessage(): MSG_DEVICE_LIST_CHANGED: needUISafety: " + deviceListListenerProxy.needUISafety);
                        if (deviceListListenerProxy.needUISafety) {
                            dispatchDeviceListOnUiThread(MSG_DEVICE_LIST_CHANGED, false,
                                    false, (List<DeviceData>) msg.obj);
                        } else {
                            invokeDeviceListListener(MSG_DEVICE_LIST_CHANGED, false,
                                    false, (List<DeviceData>) msg.obj);
                        }
                    }
                    break;

                //no default branch
            }

            // Returning true for every code in range, known or not, stops Handler from passing
            // these messages to its own handleMessage.
            return (msg.what >= MSG_BEGIN && msg.what <= MSG_END);
        }
    }
}
