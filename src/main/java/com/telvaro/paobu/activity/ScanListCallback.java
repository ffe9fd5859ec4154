/*
 * Receives the result of a request for bound devices as a CommonListBean. When the list is
 * non-empty, it restarts the BLE scan with a DeviceScanCallback that shares this object's devices
 * list and MainActivity. Failures are ignored.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.List;

class ScanListCallback implements ResultListener {
    final List devices;
    final MainActivity mainActivity;

    ScanListCallback(final MainActivity mainActivity, final List devices) {
        this.mainActivity = mainActivity;
        this.devices = devices;
    }

    @Override
    public void onFail(int state, String hint) {
    }

    @Override
    public void onSuccess(int state, Object object) {
        CommonListBean listBean = (CommonListBean) object;
        // An empty or missing result returns early and leaves any current scan as it is.
        if (listBean == null || listBean.list == null || listBean.list.size() == 0) {
            return;
        }

        // Any scan already running is stopped before a new one starts with the fresh device list.
        BleManager.getInstance().stopScan();
        BleManager.getInstance().startScan(new DeviceScanCallback(this, listBean));
    }
}
