package com.telnotor.ble.fastble.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.telnotor.ble.fastble.callback.BleGattCallback;
import com.telnotor.ble.fastble.callback.BleMtuCallback;
import com.telnotor.ble.fastble.callback.NotifyCallback;
import com.telnotor.ble.fastble.callback.WriteCallback;
import com.telnotor.ble.fastble.data.BleDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telnotor.ble.fastble.utils.BleLogger;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One GATT connection: connects, finds the services, subscribes to notifications and writes
 * data in packets of at most splitWriteNum bytes, one after the other.
 */
@SuppressLint("MissingPermission")
public class BleBluetooth {

    /** Client characteristic configuration descriptor, written to switch notifications on. */
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BleDevice bleDevice;
    private final BleClientOwner owner;
    private BluetoothGatt bluetoothGatt;
    private BleGattCallback gattCallback;
    private BleMtuCallback mtuCallback;
    private boolean activeDisconnect;
    private boolean connected;
    private boolean connectFailReported;
    private final Map<String, NotifyCallback> notifyCallbacks = Collections.synchronizedMap(new HashMap<String, NotifyCallback>());

    private final Deque<byte[]> pendingPackets = new ArrayDeque<>();
    private BluetoothGattCharacteristic writeCharacteristic;
    private WriteCallback writeCallback;
    private int writeTotal;
    private int writeCurrent;
    private boolean dropNextConfirm;

    /** What the connection reports back to the client that holds it. */
    public interface BleClientOwner {
        void onConnected(BleBluetooth bluetooth);

        void onDisconnected(BleBluetooth bluetooth);
    }

    public BleBluetooth(BleDevice bleDevice, BleClientOwner owner) {
        this.bleDevice = bleDevice;
        this.owner = owner;
    }

    public BleDevice getDevice() {
        return bleDevice;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized BluetoothGatt connect(Context context, boolean autoConnect, BleGattCallback callback) {
        this.gattCallback = callback;
        this.activeDisconnect = false;
        this.connectFailReported = false;
        if (callback != null) {
            callback.onStartConnect();
        }
        BluetoothDevice device = bleDevice.getDevice();
        if (device == null) {
            fail(new BleException(BleException.ERROR_CODE_OTHER, "no device"));
            return null;
        }
        bluetoothGatt = device.connectGatt(context, autoConnect, coreGattCallback, BluetoothDevice.TRANSPORT_LE);
        if (bluetoothGatt == null) {
            fail(new BleException(BleException.ERROR_CODE_GATT, "connectGatt returned null"));
        }
        return bluetoothGatt;
    }

    private void fail(BleException exception) {
        if (gattCallback != null) {
            gattCallback.onConnectFail(bleDevice, exception);
        }
    }

    public synchronized void disconnect() {
        activeDisconnect = true;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    public synchronized void destroy() {
        connected = false;
        if (!pendingPackets.isEmpty() && writeCallback != null) {
            writeCallback.onWriteCancel();
        }
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
        }
        notifyCallbacks.clear();
        pendingPackets.clear();
        dropNextConfirm = false;
    }

    public void clearCharacterCallback() {
        notifyCallbacks.clear();
    }

    private BluetoothGattCharacteristic findCharacteristic(String serviceUuid, String characteristicUuid) {
        if (bluetoothGatt == null || serviceUuid == null || characteristicUuid == null) {
            return null;
        }
        BluetoothGattService service = bluetoothGatt.getService(UUID.fromString(serviceUuid));
        if (service == null) {
            return null;
        }
        return service.getCharacteristic(UUID.fromString(characteristicUuid));
    }

    /**
     * Switches notifications on for the characteristic; with useCharacteristicDescriptor the
     * descriptor of the characteristic's own UUID is written instead of the standard one.
     */
    public void enableNotify(String serviceUuid, String notifyUuid, boolean useCharacteristicDescriptor,
                             NotifyCallback callback) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, notifyUuid);
        if (characteristic == null) {
            if (callback != null) {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
            }
            return;
        }
        notifyCallbacks.put(characteristic.getUuid().toString(), callback);
        boolean ok = bluetoothGatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = useCharacteristicDescriptor
                ? characteristic.getDescriptor(characteristic.getUuid())
                : characteristic.getDescriptor(CCCD);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            ok = bluetoothGatt.writeDescriptor(descriptor) && ok;
        } else if (ok && callback != null) {
            callback.onNotifySuccess();
            return;
        }
        if (!ok && callback != null) {
            notifyCallbacks.remove(characteristic.getUuid().toString());
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt setCharacteristicNotification fail"));
        }
    }

    public boolean disableNotify(String serviceUuid, String notifyUuid) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, notifyUuid);
        if (characteristic == null) {
            return false;
        }
        notifyCallbacks.remove(characteristic.getUuid().toString());
        boolean ok = bluetoothGatt.setCharacteristicNotification(characteristic, false);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            ok = bluetoothGatt.writeDescriptor(descriptor) && ok;
        }
        return ok;
    }

    /**
     * Sends data in packets of at most splitNum bytes; the next packet goes when the previous one
     * is confirmed. A null or empty array, or an unknown characteristic, fails at once.
     */
    public synchronized void write(String serviceUuid, String writeUuid, byte[] data, int splitNum, WriteCallback callback) {
        if (data == null || data.length == 0) {
            if (callback != null) {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty"));
            }
            return;
        }
        BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, writeUuid);
        if (characteristic == null) {
            if (callback != null) {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
            }
            return;
        }
        if (!pendingPackets.isEmpty() && writeCallback != null) {
            writeCallback.onWriteCancel();
        }
        boolean busy = !pendingPackets.isEmpty();
        pendingPackets.clear();
        int step = splitNum > 0 ? splitNum : data.length;
        for (int i = 0; i < data.length; i += step) {
            pendingPackets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + step)));
        }
        writeCharacteristic = characteristic;
        writeCallback = callback;
        writeTotal = pendingPackets.size();
        writeCurrent = 0;
        if (busy) {
            dropNextConfirm = true;
        } else {
            writeNext();
        }
    }

    private synchronized void writeNext() {
        byte[] packet = pendingPackets.peek();
        if (packet == null || writeCharacteristic == null) {
            return;
        }
        writeCharacteristic.setValue(packet);
        if (!bluetoothGatt.writeCharacteristic(writeCharacteristic)) {
            pendingPackets.clear();
            if (writeCallback != null) {
                writeCallback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt writeCharacteristic fail"));
            }
        }
    }

    public boolean setMtu(int mtu, BleMtuCallback callback) {
        this.mtuCallback = callback;
        if (bluetoothGatt == null || !bluetoothGatt.requestMtu(mtu)) {
            if (callback != null) {
                callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt requestMtu fail"));
            }
            return false;
        }
        return true;
    }

    private final BluetoothGattCallback coreGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            bluetoothGatt = gatt;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                boolean wasConnected = connected;
                connected = false;
                if (owner != null) {
                    owner.onDisconnected(BleBluetooth.this);
                }
                if (gattCallback != null) {
                    if (wasConnected) {
                        gattCallback.onDisConnected(activeDisconnect, bleDevice, gatt, status);
                    } else if (!connectFailReported) {
                        gattCallback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "connect fail, status " + status));
                    }
                }
                gatt.close();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            bluetoothGatt = gatt;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connected = true;
                if (owner != null) {
                    owner.onConnected(BleBluetooth.this);
                }
                if (gattCallback != null) {
                    gattCallback.onConnectSuccess(bleDevice, gatt, status);
                }
            } else {
                connectFailReported = true;
                gatt.disconnect();
                if (gattCallback != null) {
                    gattCallback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "discover services fail, status " + status));
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            NotifyCallback callback = notifyCallbacks.get(characteristic.getUuid().toString());
            if (callback != null) {
                callback.onCharacteristicChanged(characteristic.getValue());
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            NotifyCallback callback = notifyCallbacks.get(descriptor.getCharacteristic().getUuid().toString());
            if (callback == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callback.onNotifySuccess();
            } else {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor write fail, status " + status));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            WriteCallback callback;
            byte[] sent;
            synchronized (BleBluetooth.this) {
                if (dropNextConfirm) {
                    dropNextConfirm = false;
                    writeNext();
                    return;
                }
                sent = pendingPackets.poll();
                callback = writeCallback;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    pendingPackets.clear();
                }
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                writeCurrent++;
                if (callback != null) {
                    callback.onWriteSuccess(writeCurrent, writeTotal, sent);
                }
                writeNext();
            } else if (callback != null) {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write fail, status " + status));
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            BleLogger.log("onMtuChanged " + mtu + " status " + status);
            if (mtuCallback == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mtuCallback.onMtuChanged(mtu);
            } else {
                mtuCallback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "mtu change fail, status " + status));
            }
        }
    };
}
