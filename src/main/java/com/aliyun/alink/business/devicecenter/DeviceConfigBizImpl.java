package com.aliyun.alink.business.devicecenter;

import android.content.Context;

import com.aliyun.alink.business.devicecenter.deviceconfig.IConfigCallback;
import com.aliyun.alink.business.devicecenter.deviceconfig.IPrepareCallback;
import com.aliyun.alink.business.devicecenter.deviceconfig.model.configparams.DCConfigParams;
import com.aliyun.alink.business.devicecenter.deviceconfig.model.configparams.DCPrepareParams;
import com.aliyun.alink.linksdk.tools.ALog;

/**
 * Keeps the configuration the app prepared and started until it is stopped. No provisioning
 * method is bundled with this app, so starting only records the request.
 */
public class DeviceConfigBizImpl implements IDeviceConfigBiz {

    private static final String TAG = "AlinkDC_DeviceConfigBizImpl";

    private DCPrepareParams prepareParams;

    private DCConfigParams configParams;

    private IConfigCallback configCallback;

    @Override
    public synchronized void prepareDeviceConfig(Context context, DCPrepareParams params, IPrepareCallback callback) {
        ALog.d(TAG, "prepareDeviceConfig()");
        prepareParams = params;
    }

    @Override
    public synchronized void startDeviceConfig(Context context, DCConfigParams params, IConfigCallback callback) {
        ALog.d(TAG, "startDeviceConfig()");
        configParams = params;
        configCallback = callback;
    }

    @Override
    public synchronized void stopDeviceConfig() {
        ALog.d(TAG, "stopDeviceConfig()");
        prepareParams = null;
        configParams = null;
        configCallback = null;
    }
}
