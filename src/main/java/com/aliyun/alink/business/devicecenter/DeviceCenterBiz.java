/*
 * Process-wide entry point for device setup. Configuration calls are forwarded to a
 * DeviceConfigBizImpl. authDevice looks up a locally discovered device by id and runs a
 * DeviceAuthBusiness against that device's IP and port. A single flag keeps one authorization
 * running at a time, and stopDeviceConfig stops both configuration and any running authorization.
 */
package com.aliyun.alink.business.devicecenter;

import android.content.Context;
import android.util.Log;

import com.aliyun.alink.business.devicecenter.base.AlinkHelper;
import com.aliyun.alink.business.devicecenter.deviceauth.DeviceAuthBusiness;
import com.aliyun.alink.business.devicecenter.deviceauth.IDeviceAuthListener;
import com.aliyun.alink.business.devicecenter.deviceconfig.IConfigCallback;
import com.aliyun.alink.business.devicecenter.deviceconfig.IPrepareCallback;
import com.aliyun.alink.business.devicecenter.deviceconfig.model.configparams.DCConfigParams;
import com.aliyun.alink.business.devicecenter.deviceconfig.model.configparams.DCPrepareParams;
import com.aliyun.alink.business.devicecenter.devicediscovery.LocalDevice;
import com.aliyun.alink.business.devicecenter.devicediscovery.LocalDeviceBusiness;
import com.aliyun.alink.linksdk.tools.ALog;

public class DeviceCenterBiz implements IDeviceCenterBiz {

    /**
     * Created lazily by getInstance, with double-checked locking on the class object.
     */
    private static DeviceCenterBiz instance = null;

    private IDeviceConfigBiz deviceConfigBiz = null;
    private DeviceAuthBusiness deviceAuthBusiness = null;
    /**
     * While true, authDevice returns at once. This class clears it when no local device matches
     * the id, or when stopDeviceConfig cancels the run.
     */
    private boolean authStarted = false;

    private DeviceCenterBiz() {
        deviceConfigBiz = new DeviceConfigBizImpl();
    }

    public static DeviceCenterBiz getInstance() {

        if (instance == null) {

            synchronized (DeviceCenterBiz.class) {
                if (instance == null) {
                    instance = new DeviceCenterBiz();
                }
            }
        }

        return instance;
    }

    @Override
    public void authDevice(String iotId, String config, IDeviceAuthListener listener) {
        Log.d("AlinkDC_DeviceCenterBiz", "authDevice: call,flag = " + authStarted);
        if (authStarted) {
            return;
        }

        authStarted = true;

        // The flag is already set during the lookup, so a miss has to clear it again, or every
        // later authDevice call would be ignored.
        LocalDevice device = LocalDeviceBusiness.getInstance().getLocalDeviceWithId(iotId);
        if (device == null) {
            Log.d("AlinkDC_DeviceCenterBiz", "authDevice: no local device for id");
            authStarted = false;
            return;
        }

        // The listener is registered for main-thread delivery, so its callbacks arrive through the
        // Android main looper rather than on the worker threads.
        deviceAuthBusiness = new DeviceAuthBusiness(device.ip, device.port);
        deviceAuthBusiness.setProductModel(config);
        deviceAuthBusiness.setDeviceAuthListener(listener, true);
        deviceAuthBusiness.start();

    }

    @Override
    public String getCurrentSsid(Context context) {
        return AlinkHelper.getWifiSsid(context);
    }

    @Override
    public void prepareDeviceConfig(Context context, DCPrepareParams params, IPrepareCallback callback) {
        ALog.d("AlinkDC_DeviceCenterBiz", "prepareDeviceConfig(),call");
        if (deviceConfigBiz == null) {
            deviceConfigBiz = new DeviceConfigBizImpl();
        }
        deviceConfigBiz.prepareDeviceConfig(context, params, callback);
    }

    @Override
    public void startDeviceConfig(Context context, DCConfigParams params, IConfigCallback callback) {
        ALog.d("AlinkDC_DeviceCenterBiz", "startDeviceConfig(),call");
        if (deviceConfigBiz == null) {
            deviceConfigBiz = new DeviceConfigBizImpl();
        }
        deviceConfigBiz.startDeviceConfig(context, params, callback);
    }

    @Override
    public void stopDeviceConfig() {
        ALog.d("AlinkDC_DeviceCenterBiz", "stopDeviceConfig(),call");
        // Configuration is stopped first. The authorization is cancelled only if authDevice got as
        // far as creating it, and cancelling resets the flag so a later authDevice can run again.
        if (deviceConfigBiz != null) {
            deviceConfigBiz.stopDeviceConfig();
        }

        if (authStarted && deviceAuthBusiness != null) {
            deviceAuthBusiness.cancel();
            authStarted = false;
        }

    }

}
