package cn.galvilio.icdevicemanager;

import android.os.Handler;
import android.os.Looper;

import cn.galvilio.icdevicemanager.manager.worker.base.ICBaseWorker;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleCharacteristicModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A radio for the tests: one device with the given services, answering every GATT request on the
 * main looper, keeping what is written, and notifying what the test makes the device send.
 */
class FakeRopeHost implements ICDeviceManager.BleHost {
    final Handler main = new Handler(Looper.getMainLooper());
    final List<String> services;
    final List<byte[]> written = new ArrayList<>();
    final List<ICScanDeviceInfo> advertised = new ArrayList<>();
    ICBaseWorker worker;

    FakeRopeHost(String... services) {
        this.services = Arrays.asList(services);
    }

    /** The device sends data on a characteristic. */
    void notify(String service, String characteristic, byte[] data) {
        worker.onUploadData(data, service, new ICBleCharacteristicModel(characteristic, 0x08), null);
    }

    /** One device frame: head, length, command, payload, sum. */
    static byte[] frame(int head, int cmd, int... payload) {
        byte[] f = new byte[payload.length + 4];
        f[0] = (byte) head;
        f[1] = (byte) f.length;
        f[2] = (byte) cmd;
        int sum = (head & 0xFF) + f.length + cmd;
        for (int i = 0; i < payload.length; i++) {
            f[3 + i] = (byte) payload[i];
            sum += payload[i] & 0xFF;
        }
        f[f.length - 1] = (byte) sum;
        return f;
    }

    @Override
    public ICConstant.ICBleState getState() {
        return ICConstant.ICBleState.ICBleStatePoweredOn;
    }

    @Override
    public void startScan(ICDeviceManager.ScanListener listener) {
        for (ICScanDeviceInfo info : advertised) {
            listener.onScan(info);
        }
    }

    @Override
    public void stopScan() {
    }

    @Override
    public void connect(ICBaseWorker worker) {
        this.worker = worker;
        main.post(() -> worker.handleConnectState(ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected, null));
    }

    @Override
    public void cancelConnect(ICBaseWorker worker) {
        main.post(() -> worker.handleConnectState(ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected, null));
    }

    @Override
    public void discoverServices(ICBaseWorker worker) {
        main.post(() -> worker.onDiscoverServices(services, null));
    }

    @Override
    public void discoverCharacteristics(ICBaseWorker worker, String service) {
        List<ICBleCharacteristicModel> list = new ArrayList<>();
        String prefix = service.substring(0, 7);
        for (int i = 1; i <= 3; i++) {
            list.add(new ICBleCharacteristicModel(prefix + i + service.substring(8), 0x02 | 0x08));
        }
        main.post(() -> worker.onDiscoverCharacteristics(service, list, null));
    }

    @Override
    public void setNotify(ICBaseWorker worker, boolean enable, String service, String characteristic) {
        main.post(() -> worker.onUpdateNotificationState(service, new ICBleCharacteristicModel(characteristic, 0x08), null));
    }

    @Override
    public void readData(ICBaseWorker worker, String service, String characteristic) {
    }

    @Override
    public void writeData(ICBaseWorker worker, byte[] data, String service, String characteristic,
                          ICBlePWriteDataModel.ICBlePWriteDataType type) {
        written.add(data);
        main.post(() -> worker.onWriteResult(service, new ICBleCharacteristicModel(characteristic, 0x02), null));
    }
}
