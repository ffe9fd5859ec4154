package com.dorroria.sdk.aidevice.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.dorroria.sdk.aidevice.utils.AiDeviceBikeNotifyListener
import com.telnotor.ble.fastble.BleClientImpl
import com.telnotor.ble.fastble.bluetooth.BleBluetooth
import com.telnotor.ble.fastble.data.BleDevice
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * The bike manager on a connected exercise bike: it subscribes, reads the model frame, then
 * turns a running status frame into bike data; its commands go out framed.
 */
@RunWith(RobolectricTestRunner::class)
class AiDeviceManagerBikeTest {

    private val events = mutableListOf<String>()

    private val listener = object : AiDeviceBikeNotifyListener {
        override fun deviceTotalStatus(status: String) {}
        override fun deviceModel(serialNumber: String, shortName: String) { events.add("model $shortName") }
        override fun deviceStatus(status: UByte) { events.add("status $status") }
        override fun deviceData(status: Byte, rpm: Int, resistance: Int, speed: Float, heartRate: Int, calories: Float, power: Int, distance: Int) {
            events.add("data $status $rpm $resistance $speed $heartRate $calories $power $distance")
        }
        override fun deviceRun(time: Int, status: Byte, steps: Int, slope: Int, speed: Float, heartRate: Int, calories: Float, distance: Int) {}
        override fun notifySuccess() { events.add("notify") }
        override fun sendSuccess() {}
        override fun sendFailure() {}
    }

    private fun frame(vararg body: Int): ByteArray {
        var xor = 0
        body.forEach { xor = xor xor it }
        return (listOf(0x02) + body.toList() + listOf(xor and 0xFF, 0x03)).map { it.toByte() }.toByteArray()
    }

    @Test
    fun bikeFramesBecomeBikeData() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        BleClientImpl.getInstance().init(app)
        val bt = adapter.getRemoteDevice("00:11:22:33:44:66")
        shadowOf(bt).setName("SH-B369")
        val device = BleDevice(bt)
        BleClientImpl.getInstance().connect(device, null)
        val gatt: BluetoothGatt = shadowOf(bt).bluetoothGatts[0]
        val service = BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val notify = BluetoothGattCharacteristic(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        notify.addDescriptor(BluetoothGattDescriptor(BleBluetooth.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
        val write = BluetoothGattCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        service.addCharacteristic(notify)
        service.addCharacteristic(write)
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).allowCharacteristicNotification(notify)
        shadowOf(bt).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        AiDeviceManager.deviceMain = device

        AiDeviceManagerBike.addListener(listener)
        AiDeviceManagerBike.init(notify, write, device)
        assertEquals(listOf("notify"), events)

        fun receive(bytes: ByteArray) {
            notify.value = bytes
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, notify)
        }
        // model reply: exercise bike (0xF2), controller number 0x0102 = 258
        receive(frame(0x50, 0x00, 0xF2, 0x02, 0x01, 0x00))
        // running: speed, rpm 80, time 60 s, distance 300 m, calories 12.5, power 150 W,
        // heart 130, resistance 5, speed 25.0 km/h
        receive(frame(0x51, 0x03, 0xFA, 80, 60, 0, 0x2C, 0x01, 125, 0, 150, 0, 130, 5, 0xFA, 0x00))
        receive(frame(0x51, 0x00))
        assertEquals(listOf("notify", "model SHE258", "data 3 80 5 25.0 130 12.5 150 300", "status 0"), events)

        AiDeviceManagerBike.ledRunDevice()
        assertArrayEquals(frame(0x53, 0xD0, 0x07, 0x05), shadowOf(gatt).latestWrittenBytes)
    }
}
