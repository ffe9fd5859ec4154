/*
 * Handles BLE scan results by matching each found device's raw name against the deviceUnionId of
 * every bound device in the fetched list. A match gets the ShDevice attached and is appended to
 * the devices list shared through ScanListCallback. The list is shown in a FindDeviceDialog held
 * on MainActivity, which is created on the first match and refreshed on later ones. Dismissing
 * that dialog stops the scan.
 */
package com.telvaro.paobu.activity;

import android.content.DialogInterface;

import com.telnotor.ble.data.ShDevice;
import com.telvaro.paobu.bean.BindLinkDeviceBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.dialog.FindDeviceDialog;
import com.telvaro.paobu.manager.BleManager;

import com.telvaro.paobu.manager.BleScanCallback;

import java.util.List;

class DeviceScanCallback extends BleScanCallback {
    /**
     * Supplies the shared devices list and the MainActivity whose findDeviceDialog field this
     * callback creates and updates.
     */
    final ScanListCallback outer;
    final CommonListBean<BindLinkDeviceBean> listBean;

    DeviceScanCallback(final ScanListCallback outer, final CommonListBean listBean) {
        this.outer = outer;
        this.listBean = listBean;
    }

    /**
     * Used as the dialog's dismiss listener; it ignores the dialog argument and stops the running
     * BleManager scan.
     */
    private static void stopScanOnDismiss(DialogInterface di) {
        BleManager.getInstance().stopScan();
    }

    @Override
    public void onScanning(ShDevice shDevice) {
        // Matching compares rawName, so a device without one can never match and is dropped.
        if (shDevice == null || shDevice.rawName == null){
            return;
        }
        // Devices flagged isBle4 are skipped before any matching.
        if (shDevice.isBle4) {
            return;
        }
        // match the found device against the bound devices and show it in the dialog
        for (BindLinkDeviceBean bean : listBean.list) {
            if (bean == null) {
                continue;
            }
            if (shDevice.rawName.equals(bean.deviceUnionId)) {
                bean.shDevice = shDevice;
                outer.devices.add(bean);
                // A size of 1 means this is the first match, so a fresh dialog is created and
                // shown. Later matches reuse the existing dialog through setDevices, or create one
                // if none is stored.
                if (outer.devices.size() == 1) {
                    outer.mainActivity.findDeviceDialog = new FindDeviceDialog(outer.mainActivity);
                    outer.mainActivity.findDeviceDialog.showWithDevices(outer.devices);
                } else {
                    if (outer.mainActivity.findDeviceDialog == null) {
                        outer.mainActivity.findDeviceDialog = new FindDeviceDialog(outer.mainActivity);
                        outer.mainActivity.findDeviceDialog.showWithDevices(outer.devices);
                    } else {
                        outer.mainActivity.findDeviceDialog.setDevices(outer.devices);
                    }
                }
            }
        }

        // The listener is set again on every scan result once a dialog exists, so it also covers a
        // dialog created by an earlier result.
        if (outer.mainActivity.findDeviceDialog != null) {
            outer.mainActivity.findDeviceDialog.setOnDismissListener(DeviceScanCallback::stopScanOnDismiss);
        }
    }

    /**
     * Scan completion changes nothing; the dialog and the list keep whatever matches were found.
     */
    @Override
    public void onScanFinished(List<ShDevice> scanResultList) {
    }
}
