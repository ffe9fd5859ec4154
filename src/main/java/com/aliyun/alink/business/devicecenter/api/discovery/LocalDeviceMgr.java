package com.aliyun.alink.business.devicecenter.api.discovery;

import android.app.Activity;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.deviceenrollee.DeviceEnrolleeBusiness;
import com.aliyun.alink.business.devicecenter.deviceenrollee.DeviceEnrolleeData;
import com.aliyun.alink.business.devicecenter.devicediscovery.ILocalDeviceDiscoveryListener;
import com.aliyun.alink.business.devicecenter.devicediscovery.LocalDevice;
import com.aliyun.alink.business.devicecenter.devicediscovery.LocalDeviceBusiness;
import com.aliyun.alink.business.mtop.IMTopRequest;
import com.aliyun.alink.business.mtop.MTopBusiness;
import com.aliyun.alink.business.mtop.MTopResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Discovery for the screens that add devices: local-network devices (mDNS) and the user's
 * enrollee list, both reported as {@link DeviceInfo}. One listener at a time; a new start
 * replaces the previous one.
 */
public class LocalDeviceMgr {

    private static final LocalDeviceMgr instance = new LocalDeviceMgr();

    private IDiscoveryListener listener;

    private final ILocalDeviceDiscoveryListener localListener = new ILocalDeviceDiscoveryListener() {
        @Override
        public void onDeviceFound(LocalDevice device) {
            report(device);
        }

        @Override
        public void onDeviceReady4Auth(LocalDevice device) {
            report(device);
        }
    };

    private LocalDeviceMgr() {
    }

    public static LocalDeviceMgr getInstance() {
        return instance;
    }

    private void report(LocalDevice device) {
        IDiscoveryListener l = listener;
        if (l != null && device != null) {
            l.onLocalDeviceFound(DeviceInfo.from(device));
        }
    }

    public void startDiscovery(Activity activity, IDiscoveryListener discoveryListener) {
        listener = discoveryListener;
        LocalDeviceBusiness business = LocalDeviceBusiness.getInstance();
        // Posted to the main thread, where the screens update their lists.
        business.registerLocalDeviceListener(localListener, true);
        business.startDiscovery(activity.getApplicationContext());
        DeviceEnrolleeBusiness.getInstance().reqEnrolleeListGet(new MTopBusiness.IListener() {
            @Override
            public boolean needUISafety() {
                return true;
            }

            @Override
            public void onSuccess(IMTopRequest request, MTopResponse response) {
                IDiscoveryListener l = listener;
                List<DeviceEnrolleeData> devices = DeviceEnrolleeBusiness.getInstance().getAllDevices();
                if (l == null || devices == null) {
                    return;
                }
                List<DeviceInfo> infos = new ArrayList<DeviceInfo>();
                for (DeviceEnrolleeData data : devices) {
                    infos.add(DeviceInfo.from(data));
                }
                l.onEnrolleeDeviceFound(infos);
            }

            @Override
            public void onFailed(IMTopRequest request, MTopResponse response) {
            }
        });
    }

    public void stopDiscovery() {
        listener = null;
        LocalDeviceBusiness business = LocalDeviceBusiness.getInstance();
        business.unRegisterLocalDeviceListner(localListener);
        business.stopDiscovery();
    }
}
