package com.aliyun.alink.business.devicecenter;

import android.content.Context;

import com.aliyun.alink.business.devicecenter.deviceconfig.IConfigCallback;
import com.aliyun.alink.business.devicecenter.deviceconfig.IPrepareCallback;
import com.aliyun.alink.business.devicecenter.deviceconfig.model.configparams.DCConfigParams;
import com.aliyun.alink.business.devicecenter.deviceconfig.model.configparams.DCPrepareParams;

/**
 * Network configuration of a new device: prepare, start, stop.
 */
public interface IDeviceConfigBiz {

    void prepareDeviceConfig(Context context, DCPrepareParams params, IPrepareCallback callback);

    void startDeviceConfig(Context context, DCConfigParams params, IConfigCallback callback);

    void stopDeviceConfig();
}
