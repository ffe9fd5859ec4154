/*
 * Gathers the Bluetooth devices that currently have a GATT connection. It merges the GATT
 * connected list with the bonded devices, then keeps only those whose GATT state reads connected.
 */
package com.dorroria.sdk.aidevice.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context

object UtilsDevice {
    /**
     * 获取连接设备列表
     */
    @SuppressLint("MissingPermission")
    fun getConnectedDevices(context: Context?): Set<BluetoothDevice> {
        // Being a HashSet, this holds one entry for a device that appears in both lists.
        val devices: MutableSet<BluetoothDevice> = HashSet()
        val rstDevices: MutableSet<BluetoothDevice> = HashSet()
        // A null context or a missing Bluetooth service leaves am null, and the method then
        // returns an empty set.
        val am =
            context?.applicationContext?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        am?.let {
            val list = am.getConnectedDevices(BluetoothProfile.GATT)
            if (null != list && list.size > 0) {
                devices.addAll(list)
            }
            val list1 = am.adapter.bondedDevices
            if (null != list1 && list1.size > 0) {
                devices.addAll(list1)
            }
            for (device in devices) {
                // Bonded devices are checked again here, because being bonded does not mean a live
                // GATT link.
                if (am.getConnectionState(device, BluetoothProfile.GATT) == BluetoothProfile.STATE_CONNECTED){
                    rstDevices.add(device);
                }
            }
        }
        return rstDevices;
    }


}
