/*
 * Sends device enrollee requests through MTopBusiness and keeps a process-wide cache of enrollee
 * devices and of per-status configuration. Every request method except the list fetch requires a
 * model plus at least one of MAC or serial number. Each builds its request and wraps the caller's
 * listener in a ListenerWrapper that carries the device data and tracking parameters. On a reply,
 * the wrapper chooses its handling by comparing the request's API name with the URL constants. It
 * updates the cache and sends tracking events, then passes success on to the caller. Failures are
 * passed on first and tracked afterwards. A status-get reply also notifies every registered
 * IDeviceEnrolleeListener on the UI thread.
 */
package com.aliyun.alink.business.devicecenter.deviceenrollee;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.base.DCConfigure;
import com.aliyun.alink.business.devicecenter.base.DCTraceHelper;
import com.aliyun.alink.business.devicecenter.mtop.MtopAlinkUcEnrolleeActiveRequest;
import com.aliyun.alink.business.devicecenter.mtop.MtopAlinkUcEnrolleeAddRequest;
import com.aliyun.alink.business.devicecenter.mtop.MtopAlinkUcEnrolleeDeleteRequest;
import com.aliyun.alink.business.devicecenter.mtop.MtopAlinkUcEnrolleeIgnoreRequest;
import com.aliyun.alink.business.devicecenter.mtop.MtopAlinkUcEnrolleeListGetRequest;
import com.aliyun.alink.business.devicecenter.mtop.MtopAlinkUcEnrolleeStatusGetRequest;
import com.aliyun.alink.business.mtop.IMTopRequest;
import com.aliyun.alink.business.mtop.MTopBusiness;
import com.aliyun.alink.business.mtop.MTopResponse;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.linksdk.tools.ThreadTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceEnrolleeBusiness {
    /**
     * These names are matched against the request's API name in ListenerWrapper. A reply whose
     * name matches none of them is only forwarded to the caller.
     */
    private static final String addUrl = DCConfigure.mtopPre + "uc.enrollee.add";
    private static final String statusGetUrl = DCConfigure.mtopPre + "uc.enrollee.status.get";
    private static final String activeUrl = DCConfigure.mtopPre + "uc.enrollee.active";
    private static final String deleteUrl = DCConfigure.mtopPre + "uc.enrollee.delete";
    private static final String listGetUrl = DCConfigure.mtopPre + "uc.enrollee.list.get";
    private static final String ignoreUrl = DCConfigure.mtopPre + "uc.enrollee.ignore";

    /**
     * Created by the first getInstance call, which also creates the three collections.
     */
    private static DeviceEnrolleeBusiness instance = null;

    /**
     * Devices keyed by their id. It is filled by the list-get reply and by updateDeviceCache, and
     * entries are removed on delete or ignore.
     */
    private ArrayMap<String, DeviceEnrolleeData> deviceMap = null;
    private ArrayList<IDeviceEnrolleeListener> listeners = null;
    /**
     * Retry and other settings for each status. They come from the list-get reply, and a later
     * entry for the same status replaces an earlier one.
     */
    private ArrayMap<DeviceEnrolleeStatus, DeviceEnrolleeConfigStatus> statusConfigMap = null;

    /**
     * The instance must be assigned before initCollections runs, because initCollections writes
     * through the static field.
     */
    public static DeviceEnrolleeBusiness getInstance() {
        if (instance == null) {
            instance = new DeviceEnrolleeBusiness();
            initCollections();
        }
        return instance;
    }

    private static void initCollections() {
        ALog.d("DeviceEnrolleeBusiness", "init()");
        instance.deviceMap = new ArrayMap<String, DeviceEnrolleeData>();
        instance.listeners = new ArrayList<IDeviceEnrolleeListener>();
        instance.statusConfigMap = new ArrayMap<DeviceEnrolleeStatus, DeviceEnrolleeConfigStatus>();
    }

    /**
     * 获取后台设置的发现设备主动激活的重试次数
     *
     * @return 若没有从后台配置过，返回0
     */
    public int getActiveRetryTimes() {
        // Falls back to 0 when no TOBEACTIVE configuration has been loaded, for example before any
        // list-get reply.
        int active = 0;
        DeviceEnrolleeConfigStatus activeStatus = getStatusConfig(DeviceEnrolleeStatus.TOBEACTIVE);
        if (activeStatus != null) {
            active = activeStatus.retryTimes;
        }
        return active;
    }

    /**
     * Returns null rather than an empty list when nothing is cached. Otherwise it returns a new
     * list, so later cache changes do not show up in it.
     */
    public List<DeviceEnrolleeData> getAllDevices() {
        if (deviceMap == null || deviceMap.size() == 0) {
            return null;
        }
        ArrayList<DeviceEnrolleeData> datas = new ArrayList<DeviceEnrolleeData>(deviceMap.values());
        return datas;
    }

    public DeviceEnrolleeData getDeviceData(String id) {
        ALog.d("DeviceEnrolleeBusiness", "getDeviceData(), id =" + id);
        // An empty id returns null without a lookup.
        if (TextUtils.isEmpty(id) || deviceMap == null || deviceMap.size() == 0) {
            return null;
        }
        return deviceMap.get(id);
    }

    public DeviceEnrolleeConfigStatus getStatusConfig(DeviceEnrolleeStatus status) {
        return statusConfigMap == null ? null : statusConfigMap.get(status);
    }

    /**
     * Duplicates are not checked, so a listener registered twice is notified twice. Null is
     * ignored.
     */
    public void registerDeviceEnrolleeListener(IDeviceEnrolleeListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<IDeviceEnrolleeListener>();
        }
        ALog.d("DeviceEnrolleeBusiness", "registerDeviceEnrolleeListener: call");
        listeners.add(listener);
    }

    /**
     * 主动激活设备
     *
     * @param model    设备型号
     * @param mac      设备MAC地址
     * @param devSN    设备SN号
     * @param listener 主动激活设备的返回结果
     */
    public void reqEnrolleeActive(String model, String mac, String devSN, MTopBusiness.IListener listener) {
        // The caller's listener is never called when input is rejected. Only a log line records
        // it.
        if (TextUtils.isEmpty(model) || (TextUtils.isEmpty(mac) && TextUtils.isEmpty(devSN))) {
            ALog.d("DeviceEnrolleeBusiness", "reqEnrolleeActive(),empty input");
            return;
        }
        ALog.d("DeviceEnrolleeBusiness", "reqEnrolleeActive: call");
        // This same map is sent with the request event and handed to the wrapper, which later adds
        // code, subCode and msg to it on failure.
        Map<String, String> trackerParams = new HashMap<String, String>();
        MTopBusiness mTopBusiness = new MTopBusiness();
        MtopAlinkUcEnrolleeActiveRequest request = new MtopAlinkUcEnrolleeActiveRequest();
        request.setModel(model);
        trackerParams.put("model", model);
        if (!TextUtils.isEmpty(mac)) {
            request.setMac(mac);
            trackerParams.put("mac", mac);
        }
        if (!TextUtils.isEmpty(devSN)) {
            request.setSn(devSN);
            trackerParams.put("sn", devSN);
        }
        // Kept in the wrapper; the active reply handling does not use it for the cache.
        DeviceEnrolleeData data = new DeviceEnrolleeData(mac, devSN, model);
        ListenerWrapper listenerWrapper = new ListenerWrapper(request.getAPI_NAME(), listener);
        listenerWrapper.setData(data);
        listenerWrapper.setExtraParams(trackerParams);
        mTopBusiness.setListener(listenerWrapper);
        mTopBusiness.request(request, null);

        // Sent right after the request is issued, whatever its outcome.
        DCTraceHelper.getTracker().sendEvent("ALP_enrolleeActiveDevice", trackerParams);
    }

    /**
     * 添加设备到用户账号中
     *
     * @param model    设备型号
     * @param mac      设备MAC地址
     * @param devSN    设备SN号
     * @param isApp    true,是从app发起的配网流程，false,设备主动上报
     * @param listener 添加设备到用户账号中的返回结果
     */
    public void reqEnrolleeAddDevice(String model, String mac, String devSN, boolean isApp, MTopBusiness.IListener listener) {
        if (TextUtils.isEmpty(model) || (TextUtils.isEmpty(mac) && TextUtils.isEmpty(devSN))) {
            ALog.d("DeviceEnrolleeBusiness", "enrolleeAddDevice(),empty input");
            return;
        }
        ALog.d("DeviceEnrolleeBusiness", "reqEnrolleeAddDevice: call");
        Map<String, String> trackerParams = new HashMap<String, String>();
        MTopBusiness mTopBusiness = new MTopBusiness();
        MtopAlinkUcEnrolleeAddRequest request = new MtopAlinkUcEnrolleeAddRequest();
        // Only app-started additions set a source on the request. Device-reported ones leave it
        // unset, and tracking records "device".
        if (isApp) {
            request.setSource("app");
            trackerParams.put("from", "app");
        } else {
            trackerParams.put("from", "device");
        }
        request.setModel(model);
        trackerParams.put("model", model);
        if (!TextUtils.isEmpty(mac)) {
            request.setMac(mac);
            trackerParams.put("mac", mac);
        }
        if (!TextUtils.isEmpty(devSN)) {
            request.setSn(devSN);
            trackerParams.put("sn", devSN);
        }
        // On success, this record is inserted into the cache, or has its status fields merged, by
        // its id.
        DeviceEnrolleeData data = new DeviceEnrolleeData(mac, devSN, model);
        ListenerWrapper listenerWrapper = new ListenerWrapper(request.getAPI_NAME(), listener);
        listenerWrapper.setData(data);
        listenerWrapper.setExtraParams(trackerParams);
        mTopBusiness.setListener(listenerWrapper);
        mTopBusiness.request(request, null);

        DCTraceHelper.getTracker().sendEvent("ALP_enrolleeAddDevice", trackerParams);
    }

    /**
     * 从用户账号中删除设备
     *
     * @param model    设备型号
     * @param mac      设备MAC地址
     * @param devSN    设备SN号
     * @param listener 从用户账号中删除设备的返回结果
     */
    public void reqEnrolleeDelete(String model, String mac, String devSN, MTopBusiness.IListener listener) {
        if (TextUtils.isEmpty(model) || (TextUtils.isEmpty(mac) && TextUtils.isEmpty(devSN))) {
            ALog.d("DeviceEnrolleeBusiness", "reqEnrolleeDelete(),empty input");
            return;
        }
        ALog.d("DeviceEnrolleeBusiness", "reqEnrolleeDelete: call");
        Map<String, String> trackerParams = new HashMap<String, String>();
        MTopBusiness mTopBusiness = new MTopBusiness();
        MtopAlinkUcEnrolleeDeleteRequest request = new MtopAlinkUcEnrolleeDeleteRequest();
        request.setModel(model);
        trackerParams.put("model", model);
        if (!TextUtils.isEmpty(mac)) {
            request.setMac(mac);
            trackerParams.put("mac", mac);
        }
        if (!TextUtils.isEmpty(devSN)) {
            request.setSn(devSN);
            trackerParams.put("sn", devSN);
        }
        // On success, the wrapper removes the cached entry with this record's id.
        DeviceEnrolleeData data = new DeviceEnrolleeData(mac, devSN, model);
        ListenerWrapper listenerWrapper = new ListenerWrapper(request.getAPI_NAME(), listener);
        listenerWrapper.setData(data);
        listenerWrapper.setExtraParams(trackerParams);
        mTopBusiness.setListener(listenerWrapper);
        mTopBusiness.request(request, null);

        DCTraceHelper.getTracker().sendEvent("ALP_enrolleeDelDevice", trackerParams);
    }

    /**
     * 忽略设备
     *
     * @param model    设备型号
     * @param mac      设备MAC地址
     * @param devSN    设备SN号
     * @param listener 忽略设备的返回结果
     */
    public void reqEnrolleeIgnoreDevice(String model, String mac, String devSN, MTopBusiness.IListener listener) {
        if (TextUtils.isEmpty(model) || (TextUtils.isEmpty(mac) && TextUtils.isEmpty(devSN))) {
            ALog.d("DeviceEnrolleeBusiness", "reqEnrolleeIgnoreDevice: empty");
            return;
        }
        // No tracking parameters are attached, so an ignore sends no tracking events either way.
        // On success it removes the cached entry, as delete does.
        MTopBusiness mTopBusiness = new MTopBusiness();
        MtopAlinkUcEnrolleeIgnoreRequest request = new MtopAlinkUcEnrolleeIgnoreRequest();
        JSONObject obj = new JSONObject();
        if (!TextUtils.isEmpty(mac)) {
            obj.put("mac", mac);
        }
        if (!TextUtils.isEmpty(devSN)) {
            obj.put("sn", devSN);
        }
        obj.put("model", model);

        // The server takes a list, so the single device is wrapped in one array. For mac "m1" and
        // model "x", the list is [{"mac":"m1","model":"x"}].
        JSONArray array = new JSONArray();
        array.add(obj);
        request.setDeviceList(array.toJSONString());

        DeviceEnrolleeData data = new DeviceEnrolleeData(mac, devSN, model);
        ListenerWrapper listenerWrapper = new ListenerWrapper(request.getAPI_NAME(), listener);
        listenerWrapper.setData(data);
        mTopBusiness.setListener(listenerWrapper);
        mTopBusiness.request(request, null);
    }

    /**
     * 获取所有待处理设备
     *
     * @param listener 获取所有待处理设备的返回结果
     */
    public void reqEnrolleeListGet(MTopBusiness.IListener listener) {
        // The reply to this request rebuilds the whole device cache and may load the status
        // configuration.
        ALog.d("DeviceEnrolleeBusiness", "reqEnrolleeListGet: call");
        MTopBusiness mTopBusiness = new MTopBusiness();
        MtopAlinkUcEnrolleeListGetRequest request = new MtopAlinkUcEnrolleeListGetRequest();
        mTopBusiness.setListener(new ListenerWrapper(request.getAPI_NAME(), listener));
        mTopBusiness.request(request, null);
    }

    /**
     * 获取指定设备
     *
     * @param model    设备型号
     * @param mac      设备MAC地址
     * @param devSN    设备SN号
     * @param listener 获取指定设备的返回结果
     */
    public void reqEnrolleeStatusGet(String model, String mac, String devSN, MTopBusiness.IListener listener) {
        // No tracking here. On success, the wrapper fills this record from the reply, caches it,
        // and notifies the registered listeners.
        if (TextUtils.isEmpty(model) || (TextUtils.isEmpty(mac) && TextUtils.isEmpty(devSN))) {
            ALog.d("DeviceEnrolleeBusiness", "reqEnrolleeStatusGet(),empty input");
            return;
        }
        ALog.d("DeviceEnrolleeBusiness", "reqEnrolleeStatusGet: call");
        MTopBusiness mTopBusiness = new MTopBusiness();
        MtopAlinkUcEnrolleeStatusGetRequest request = new MtopAlinkUcEnrolleeStatusGetRequest();
        request.setModel(model);
        if (!TextUtils.isEmpty(mac)) {
            request.setMac(mac);
        }
        if (!TextUtils.isEmpty(devSN)) {
            request.setSn(devSN);
        }
        DeviceEnrolleeData data = new DeviceEnrolleeData(mac, devSN, model);
        ListenerWrapper listenerWrapper = new ListenerWrapper(request.getAPI_NAME(), listener);
        listenerWrapper.setData(data);
        mTopBusiness.setListener(listenerWrapper);
        mTopBusiness.request(request, null);
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener registered twice stays
     * registered once.
     */
    public void unregisterDeviceEnrolleeListener(IDeviceEnrolleeListener listener) {
        if (listener == null || listeners == null || listeners.size() == 0) {
            return;
        }
        ALog.d("DeviceEnrolleeBusiness", "unregisterDeviceEnrolleeListener: call");
        listeners.remove(listener);
    }

    /**
     * Reads the "statusConfig" array. Entries that fail to parse or have no status are skipped,
     * and a missing or empty array leaves the map unchanged.
     */
    private void parseConfigStatus(JSONObject object) {
        ALog.d("DeviceEnrolleeBusiness", "parseConfigStatus: call");
        if (object == null) {
            return;
        }
        if (statusConfigMap == null) {
            statusConfigMap = new ArrayMap<DeviceEnrolleeStatus, DeviceEnrolleeConfigStatus>();
        }
        JSONArray array = object.getJSONArray("statusConfig");
        if (array == null || array.size() < 1) {
            return;
        }
        for (int i = 0; i < array.size(); i++) {
            DeviceEnrolleeConfigStatus data = DeviceEnrolleeConfigStatus.parse(array.getJSONObject(i));
            if (data != null && data.status != null) {
                statusConfigMap.put(data.status, data);
            }
        }

    }


    /**
     * A new id adds the record itself. For a known id, only status, statusExtra and
     * statusStartTime are copied onto the cached object, so its other fields keep their old
     * values. Records without an id are ignored.
     */
    private void updateDeviceCache(DeviceEnrolleeData data) {
        if (deviceMap == null) {
            return;
        }
        if (data == null || TextUtils.isEmpty(data.id)) {
            return;
        }

        if (!deviceMap.containsKey(data.id)) {
            deviceMap.put(data.id, data);
        } else {
            DeviceEnrolleeData oldData = deviceMap.get(data.id);
            oldData.status = data.status;
            oldData.statusExtra = data.statusExtra;
            oldData.statusStartTime = data.statusStartTime;
            deviceMap.put(oldData.id, oldData);
        }
    }

    /**
     * Runs on the UI thread. Each listener's exception is logged and caught, so the remaining
     * listeners are still called.
     */
    class StatusChangeTask implements Runnable {
        public DeviceEnrolleeData deviceData;

        public StatusChangeTask(DeviceEnrolleeData deviceData) {
            this.deviceData = deviceData;
        }

        @Override
        public void run() {
            if (listeners == null || listeners.size() == 0) {
                return;
            }
            for (IDeviceEnrolleeListener listener : listeners) {
                try {
                    listener.onDeviceStatusChange(deviceData);
                } catch (Exception e) {
                    ALog.d("DeviceEnrolleeBusiness", "NotifyMainTask: onDeviceStatusChange error," + e);
                }
            }
        }
    }

    /**
     * Wraps the caller's listener so that cache updates and tracking happen with every reply. The
     * data field is null for list-get, and extraParams is null for status-get and ignore until a
     * branch creates it.
     */
    class ListenerWrapper implements MTopBusiness.IListener {
        private MTopBusiness.IListener listener = null;
        private String apiName = null;
        private DeviceEnrolleeData data = null;
        private Map<String, String> extraParams = null;

        public ListenerWrapper(String apiName, MTopBusiness.IListener listener) {
            this.apiName = apiName;
            this.listener = listener;
        }

        public void setData(DeviceEnrolleeData data) {
            this.data = data;
        }

        /**
         * Without a caller listener, the wrapper reports that no UI safety is needed.
         */
        @Override
        public boolean needUISafety() {
            if (listener != null) {
                return listener.needUISafety();
            }
            return false;
        }

        /**
         * Tracking only runs when an API name is present, and only add, active and delete failures
         * send an event. code is "1" for a network error and "4" otherwise.
         */
        @Override
        public void onFailed(IMTopRequest request, MTopResponse response) {
            if (listener != null) {
                listener.onFailed(request, response);
            }
            if (!TextUtils.isEmpty(apiName)) {
                if (extraParams == null) {
                    extraParams = new HashMap<String, String>();
                }
                if (response != null && response.isNetworkError()) {
                    extraParams.put("code", "1");
                } else {
                    extraParams.put("code", "4");
                }
                // If the response or its data is null, the exception is swallowed and subCode and
                // msg are both recorded as empty strings.
                String code = "";
                String msg = "";
                try {
                    code = response.data.code;
                    msg = response.toString();
                } catch (Exception e) {
                }
                extraParams.put("subCode", code);
                extraParams.put("msg", msg);
                try {
                    if (addUrl.equals(apiName)) {
                        DCTraceHelper.getTracker().sendEvent("ALP_enrolleeAddDeviceFailed", extraParams);
                    } else if (activeUrl.equals(apiName)) {
                        DCTraceHelper.getTracker().sendEvent("ALP_enrolleeActiveDeviceFailed", extraParams);
                    } else if (deleteUrl.equals(apiName)) {
                        DCTraceHelper.getTracker().sendEvent("ALP_enrolleeDelDeviceFailed", extraParams);
                    }
                } catch (Exception e) {
                    ALog.d("DeviceEnrolleeBusiness", "onFailed: tacker error, e=" + e);
                }
            }
        }

        /**
         * The finally block makes sure the caller gets onSuccess even when cache handling throws
         * or returns early, such as on an empty list.
         */
        @Override
        public void onSuccess(IMTopRequest request, MTopResponse response) {
            try {
                if (!TextUtils.isEmpty(apiName)) {
                    if (listGetUrl.equals(apiName)) {
                        // The configuration is parsed only while the map is empty, so later list
                        // replies do not refresh it.
                        if (statusConfigMap == null || statusConfigMap.size() < 1) {
                            parseConfigStatus((JSONObject) response.data.data);
                        }
                        JSONObject object = (JSONObject) response.data.data;
                        // A null payload returns before the clear, so the existing cache is kept.
                        if (object == null) {
                            return;
                        }
                        // The cache is cleared before the list is checked, so a reply with an
                        // empty or missing deviceList empties the cache.
                        if (deviceMap != null) {
                            deviceMap.clear();
                        }
                        JSONArray array = object.getJSONArray("deviceList");
                        if (array == null || array.size() < 1) {
                            return;
                        }
                        if (deviceMap == null) {
                            deviceMap = new ArrayMap<String, DeviceEnrolleeData>();
                        }
                        for (int i = 0; i < array.size(); i++) {
                            DeviceEnrolleeData data = DeviceEnrolleeData.parse(array.getJSONObject(i));
                            if (data != null && !TextUtils.isEmpty(data.id)) {
                                deviceMap.put(data.id, data);
                            }
                        }
                    } else if (addUrl.equals(apiName)) {
                        updateDeviceCache(data);
                        if (extraParams == null) {
                            extraParams = new HashMap<String, String>();
                        }
                        DCTraceHelper.getTracker().sendEvent("ALP_enrolleeAddDeviceSuccess", extraParams);
                    } else if (statusGetUrl.equals(apiName)) {
                        // data was set by reqEnrolleeStatusGet. parseDetailData fills it from the
                        // reply before it is merged into the cache and passed to the listeners.
                        JSONObject object = (JSONObject) response.data.data;
                        data.parseDetailData(object);
                        updateDeviceCache(data);
                        ThreadTools.runOnUiThread(new StatusChangeTask(data));
                    } else if (activeUrl.equals(apiName)) {
                        if (extraParams == null) {
                            extraParams = new HashMap<String, String>();
                        }
                        DCTraceHelper.getTracker().sendEvent("ALP_enrolleeActiveDeviceSuccess", extraParams);
                    } else if (deleteUrl.equals(apiName) || ignoreUrl.equals(apiName)) {
                        // Delete and ignore both remove the cached entry. Only delete sends a
                        // success tracking event.
                        if (deviceMap != null && data != null && deviceMap.containsKey(data.id)) {
                            deviceMap.remove(data.id);
                        }
                        if (deleteUrl.equals(apiName)) {
                            if (extraParams == null) {
                                extraParams = new HashMap<String, String>();
                            }
                            DCTraceHelper.getTracker().sendEvent("ALP_enrolleeDelDeviceSuccess", extraParams);
                        }
                    }
                }
            } catch (Exception e) {
                ALog.d("DeviceEnrolleeBusiness", "onSuccess: handle Biz error, e=" + e);
            } finally {
                if (listener != null) {
                    listener.onSuccess(request, response);
                }
            }
        }

        /**
         * The map is stored, not copied, so entries added on failure also appear in the caller's
         * tracker map.
         */
        public void setExtraParams(Map<String, String> extraParams) {
            this.extraParams = extraParams;
        }
    }
}
