/*
 * Bridges device online/offline push messages to JavaScript. Exported methods let script add,
 * remove and query device UUIDs in a DeviceBusiness watch list, and start or stop watching. A
 * PushListener passes matching downstream commands to handleMessage2, which reshapes them and
 * emits events through the JS bridge. The DeviceBusiness is created in onInitialize, so every
 * exported method fails with 4801 until then. The paused flag, set by onResume and onPause, gates
 * the listener's filter, and the watching flag records whether startWatching or stopWatching was
 * called last.
 */
package com.aliyun.alink.sdk.bone.plugins.devicewatcher;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.alink.business.downstream.DeviceBusiness;
import com.aliyun.alink.sdk.jsbridge.BoneCallback;
import com.aliyun.alink.sdk.jsbridge.IJSBridge;
import com.aliyun.alink.sdk.jsbridge.methodexport.BaseBonePlugin;
import com.aliyun.alink.sdk.jsbridge.methodexport.MethodExported;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.IOnPushListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BoneDeviceWatcher extends BaseBonePlugin {

    public static final String API_NAME = "BoneDeviceWatcher";

    /**
     * Starts true, so the listener's filter accepts nothing until onResume has run once.
     */
    boolean paused = true;  // 当前应用不再前台
    /**
     * Set only by startDeviceWatch and stopDeviceWatch, and reported to script by isWatch.
     */
    boolean watching = false;

    DeviceBusiness deviceBusiness = null;

    @MethodExported
    public void addUUIDs(JSONArray uuids, BoneCallback cb) {
        if (this.deviceBusiness == null) {
            // 还未初始化
            cb.failed("4801", "ERROR_NOT_INITIALIZED");
            return;
        }

        if (uuids == null || uuids.length() == 0) {
            cb.failed("4502", "uuid is empty");
            return;
        }

        // Each entry goes through optString, so non-string entries are converted to text rather
        // than rejected.
        final List<String> uuidList = new ArrayList<String>(uuids.length());
        for (int i = 0; i < uuids.length(); i++) {
            uuidList.add(uuids.optString(i));
        }
        this.deviceBusiness.watch(uuidList);
        // Adding UUIDs also turns watching on the first time, so script need not call startWatch
        // separately; later calls skip the restart.
        if (!this.watching) {
            this.startDeviceWatch();
        }
        cb.success(new JSONObject());
    }


    @MethodExported
    public void removeUUIDs(JSONArray uuid, BoneCallback cb) {
        if (this.deviceBusiness == null) {
            // 还未初始化
            cb.failed("4801", "ERROR_NOT_INITIALIZED");
            return;
        }

        if (uuid == null || uuid.length() == 0) {
            cb.failed("4502", "uuid is empty");
            return;
        }

        final List<String> uuidList = new ArrayList<String>(uuid.length());
        for (int i = 0; i < uuid.length(); i++) {
            uuidList.add(uuid.optString(i));
        }
        // Removing UUIDs never stops watching, even if the list ends up empty; only stopWatch
        // clears the flag.
        this.deviceBusiness.unwatch(uuidList);
        cb.success(new JSONObject());
    }


    @MethodExported
    public void removeAllUUID(BoneCallback cb) {
        if (this.deviceBusiness == null) {
            // 还未初始化
            cb.failed("4801", "ERROR_NOT_INITIALIZED");
            return;
        }

        this.deviceBusiness.unwatchAll();
        cb.success(new JSONObject());
    }

    // 判断是否正在观察id2 的状态
    @MethodExported
    public void hasUUID(String uuid, BoneCallback cb) {
        if (this.deviceBusiness == null) {
            // 还未初始化
            cb.failed("4801", "ERROR_NOT_INITIALIZED");
            return;
        }

        // A single string uses code 4501, while the array methods use 4502 for empty input.
        if (TextUtils.isEmpty(uuid)) {
            cb.failed("4501", "empty uuid");
            return;
        }

        boolean watched = this.deviceBusiness.isWatched(uuid);
        JSONObject res = new JSONObject();
        // If put fails, the exception is dropped and the callback still reports success, with an
        // object that lacks result.
        try {
            res.put("result", watched);
        } catch (Exception e) {
            //ignore
        }
        cb.success(res);
    }


    @MethodExported
    public void isWatch(BoneCallback cb) {
        if (this.deviceBusiness == null) {
            // 还未初始化
            cb.failed("4801", "ERROR_NOT_INITIALIZED");
            return;
        }

        JSONObject res = new JSONObject();
        try {
            // Reports the local watching flag, not whether any UUID is in the watch list; after
            // removeAllUUID it can still be true.
            res.put("result", this.watching);
        } catch (Exception e) {
            //ignore
        }
        cb.success(res);
    }

    // 开始设备上下线监听
    @MethodExported
    public void startWatch(BoneCallback cb) {
        if (this.deviceBusiness == null) {
            // 还未初始化
            cb.failed("4801", "ERROR_NOT_INITIALIZED");
            return;
        }

        // Calls startWatching again even when already watching; the flag simply stays true.
        this.startDeviceWatch();
        cb.success(new JSONObject());
    }

    // 暂停设备上下线监听
    @MethodExported
    public void stopWatch(BoneCallback cb) {
        if (this.deviceBusiness == null) {
            // 还未初始化
            cb.failed("4801", "ERROR_NOT_INITIALIZED");
            return;
        }

        this.stopDeviceWatch();
        cb.success(new JSONObject());
    }


    @Override
    public void onInitialize(Context context, IJSBridge jsBridge) {
        super.onInitialize(context, jsBridge);

        // This is the only place the field is set, and the null checks in the exported methods
        // rely on that.
        this.deviceBusiness = new DeviceBusiness();
        this.deviceBusiness.setDownstreamListener(new PushListener(), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void destroy() {
        super.destroy();

        // Teardown order: stop watching, pass a null listener, clear the watch list, then destroy
        // the business object.
        this.deviceBusiness.stopWatching(1);
        this.deviceBusiness.setDownstreamListener(null, false);
        this.deviceBusiness.unwatchAll();
        this.deviceBusiness.destroy();
    }

    // -----------------------------------------------------------------------------------------

    void startDeviceWatch() {
        this.watching = true;
        this.deviceBusiness.startWatching(1);
    }

    void stopDeviceWatch() {
        this.watching = false;
        this.deviceBusiness.stopWatching(1);
    }


    /**
     * Parses a pushed JSON message, takes the event name from its method field and emits params to
     * script; text that does not parse, or has no method, is logged and dropped. Plain messages
     * forward params unchanged, unify messages get params.data merged up into params, and array
     * messages are split into one event per element.
     */
    protected void handleMessage2(String message) {
        JSONObject json = null;
        String command = "";

        try {
            json = new JSONObject(message);
            command = json.getString("method");
        }
        catch (Exception e) {
            json = null;
            command = "";
            Log.e(API_NAME, "handleMessage()", e);
        }

        if (json == null) {
            return;
        }

        String eventName = command;

        // Array messages are emitted under the singular name, but command keeps its original value
        // so the branch below can still tell them apart.
        if ("deviceStatusChangeArray".equalsIgnoreCase(command)) {
            eventName = "deviceStatusChange";
        }

        // 对统一通道消息做格式映射
        if ("open.callback.unify.deviceStatusChange".equalsIgnoreCase(eventName)) {
            eventName = "deviceStatusChange";
            try {
                JSONObject params = json.optJSONObject("params");
                JSONObject data = params.optJSONObject("data");

                if (data != null) {
                    params.remove("data");

                    Iterator<String> it = data.keys();

                    while (it.hasNext()) {
                        String key = it.next();
                        params.put(key, data.get(key));
                    }
                }
            } catch (Exception e) {
                Log.e(API_NAME, "onDownStreamMessage", e);
            }
        }

        // 非数组消息直接转发
        if (!"deviceStatusChangeArray".equalsIgnoreCase(command)) {
            try {
                JSONObject params = json.optJSONObject("params");
                // params is null here when the message has no params object.
                this.jsBridge.emit(eventName, params);
            }
            catch (Exception e) {
                Log.e(API_NAME, "onDownStreamMessage", e);
            }

            return;
        }

        try {
            // getJSONArray throws when params is absent or not an array, and the catch then skips
            // the whole loop.
            JSONArray params = json.getJSONArray("params");

            if (params != null && params.length() > 0) {
                // Elements are emitted last to first, and only those whose uuid is in the watch
                // list. An element that is not an object or has no uuid throws and aborts the
                // remaining lower-index elements.
                for (int i = params.length() - 1; i >= 0; i--) {
                    JSONObject param = params.optJSONObject(i);
                    String uuid = param.getString("uuid");

                    // 添加对uuid的过滤
                    if (deviceBusiness.isWatched(uuid)) {
                        this.jsBridge.emit(eventName, param);
                    }
                }
            }
        }
        catch (Exception e) {
            Log.e(API_NAME, "onDownstreamDeviceStatusChangeArray", e);
        }
    }

    /**
     * Receives downstream commands for the plugin: filter decides by method name, and onCommand
     * forwards the raw text.
     */
    class PushListener implements IOnPushListener {
        private PushListener() {
        }

        @Override
        public void onCommand(String apimessage) {
            BoneDeviceWatcher.this.handleMessage2(apimessage);
        }

        @Override
        public boolean filter(String message) {
            // Returns false for every message while paused; otherwise accepts only the five method
            // names that handleMessage2 maps.
            if (paused) {
                return false;
            }

            return "attachSubDevice".equalsIgnoreCase(message)
                    || "detachSubDevice".equalsIgnoreCase(message)
                    || "deviceStatusChange".equalsIgnoreCase(message)
                    || "deviceStatusChangeArray".equalsIgnoreCase(message)
                    || "open.callback.unify.deviceStatusChange".equalsIgnoreCase(message);
        }
    }
}
