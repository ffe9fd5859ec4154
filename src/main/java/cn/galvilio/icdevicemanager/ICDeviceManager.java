package cn.galvilio.icdevicemanager;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import cn.galvilio.icdevicemanager.callback.ICScanDeviceDelegate;
import cn.galvilio.icdevicemanager.manager.worker.base.ICBaseWorker;
import cn.galvilio.icdevicemanager.manager.worker.scale.ICWeightScaleV3Worker;
import cn.galvilio.icdevicemanager.manager.worker.skip.ICSkipS2Worker;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICDeviceManagerConfig;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;
import cn.galvilio.icdevicemanager.notify.worker.model.upload.ICWUUploadDataExModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the device SDK's manager (not in the first commit, not served). It keeps the user
 * profile and the devices the app added, runs one worker per device (the first commit's
 * ICSkipS2Worker for ropes, ICWeightScaleV3Worker for scales) and hands what they report to the
 * delegate on the main thread.
 * <p>
 * The radio is a host: the manager talks to it through {@link BleHost}. The default host has no
 * radio (this build runs under Robolectric): Bluetooth state comes from BluetoothAdapter, a scan
 * finds nothing and a connection fails. A test may set another host with setBleHost.
 */
public class ICDeviceManager {

    /** The Bluetooth radio: scanning and GATT requests; answers go back to the worker on the main thread. */
    public interface BleHost {
        ICConstant.ICBleState getState();

        void startScan(ScanListener listener);

        void stopScan();

        void connect(ICBaseWorker worker);

        void cancelConnect(ICBaseWorker worker);

        void discoverServices(ICBaseWorker worker);

        void discoverCharacteristics(ICBaseWorker worker, String service);

        void setNotify(ICBaseWorker worker, boolean enable, String service, String characteristic);

        void readData(ICBaseWorker worker, String service, String characteristic);

        void writeData(ICBaseWorker worker, byte[] data, String service, String characteristic,
                       ICBlePWriteDataModel.ICBlePWriteDataType type);
    }

    public interface ScanListener {
        void onScan(ICScanDeviceInfo info);
    }

    private static ICDeviceManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ICDeviceManagerSettingManager settingManager = new ICDeviceManagerSettingManager(this);
    private final Map<String, ICBaseWorker> workers = new HashMap<>();
    private final Map<String, ICScanDeviceInfo> seen = new HashMap<>();
    /** Devices whose worker reported them connected (and not since disconnected). */
    private final Map<String, ICDevice> connected = new HashMap<>();
    private BleHost host = new NoRadioHost();
    private ICDeviceManagerDelegate delegate;
    private ICScanDeviceDelegate scanDelegate;
    private ICUserInfo userInfo = new ICUserInfo();
    private boolean initialized;

    public static synchronized ICDeviceManager shared() {
        if (instance == null) {
            instance = new ICDeviceManager();
        }
        return instance;
    }

    public void setBleHost(BleHost host) {
        this.host = host == null ? new NoRadioHost() : host;
    }

    public BleHost getBleHost() {
        return host;
    }

    public void setDelegate(ICDeviceManagerDelegate delegate) {
        this.delegate = delegate;
    }

    public ICDeviceManagerSettingManager getSettingManager() {
        return settingManager;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Reports the init result (a config with a context), the Bluetooth state and the devices that
     * are connected to the delegate, so a screen that takes over learns the state of the devices
     * added before it; a failed call leaves an earlier init in place.
     */
    public void initMgrWithConfig(ICDeviceManagerConfig config) {
        final boolean ok = config != null && config.context != null;
        initialized = initialized || ok;
        final ICConstant.ICBleState bleState = host.getState();
        final List<ICDevice> devices = new ArrayList<>(connected.values());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onInitFinish(ok);
                    if (ok) {
                        delegate.onBleState(bleState);
                        for (ICDevice device : devices) {
                            delegate.onDeviceConnectionChanged(device, ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected);
                        }
                    }
                }
            }
        });
    }

    /** The profile the workers send to the devices; running workers get it at once. */
    public void updateUserInfo(ICUserInfo info) {
        if (info == null) {
            return;
        }
        ICUserInfo old = userInfo;
        userInfo = info.clone();
        for (ICBaseWorker worker : new ArrayList<>(workers.values())) {
            worker.onUpdateUserInfo(userInfo.clone(), old);
        }
    }

    public void scanDevice(ICScanDeviceDelegate delegate) {
        scanDelegate = delegate;
        if (!initialized || delegate == null) {
            return;
        }
        host.startScan(new ScanListener() {
            @Override
            public void onScan(final ICScanDeviceInfo info) {
                if (info == null || info.macAddr == null) {
                    return;
                }
                seen.put(info.macAddr.toUpperCase(), info);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scanDelegate != null) {
                            scanDelegate.onScanResult(info);
                        }
                    }
                });
            }
        });
    }

    public void stopScan() {
        scanDelegate = null;
        host.stopScan();
    }

    /**
     * Starts a worker for the device. The kind of worker comes from the device's scan result; a
     * device the scan has not seen is taken for a rope.
     */
    public void addDevice(ICDevice device, ICConstant.ICAddDeviceCallBack callBack) {
        ICConstant.ICAddDeviceCallBackCode code;
        if (!initialized) {
            code = ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndSDKNotInit;
        } else if (device == null || device.getMacAddr() == null || device.getMacAddr().isEmpty()) {
            code = ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndDeviceParamError;
        } else if (workers.containsKey(key(device))) {
            code = ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndExist;
        } else {
            code = ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeSuccess;
        }
        if (code == ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeSuccess) {
            ICScanDeviceInfo scanInfo = seen.get(key(device));
            if (scanInfo == null) {
                scanInfo = new ICScanDeviceInfo();
                scanInfo.macAddr = device.getMacAddr();
                scanInfo.type = ICConstant.ICDeviceType.ICDeviceTypeSkip;
            }
            ICBaseWorker worker = scanInfo.type == ICConstant.ICDeviceType.ICDeviceTypeSkip
                    ? new ICSkipS2Worker() : new ICWeightScaleV3Worker();
            worker.attach(this, device, scanInfo, userInfo.clone());
            workers.put(key(device), worker);
            worker.initWorker();
        }
        if (callBack != null) {
            final ICConstant.ICAddDeviceCallBackCode result = code;
            final ICDevice added = device;
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onCallBack(added, result);
                }
            });
        }
    }

    public void removeDevice(ICDevice device, ICConstant.ICRemoveDeviceCallBack callBack) {
        ICConstant.ICRemoveDeviceCallBackCode code;
        ICBaseWorker worker = workerFor(device);
        if (!initialized) {
            code = ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeFailedAndSDKNotInit;
        } else if (worker == null) {
            code = ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeFailedAndNotExist;
        } else {
            code = ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeSuccess;
            worker.stop();
        }
        if (callBack != null) {
            callBack.onCallBack(device, code);
        }
    }

    ICBaseWorker workerFor(ICDevice device) {
        return device == null || device.getMacAddr() == null ? null : workers.get(key(device));
    }

    private static String key(ICDevice device) {
        return device.getMacAddr().toUpperCase();
    }

    // ---- reports from the workers

    public void onWorkerOver(ICBaseWorker worker) {
        if (worker.device != null && workers.get(key(worker.device)) == worker) {
            workers.remove(key(worker.device));
            connected.remove(key(worker.device));
            worker.dealloc();
        }
    }

    public void onSettingFeedBack(Integer eventId, ICConstant.ICSettingCallBackCode code) {
        settingManager.onFeedBack(eventId, code);
    }

    public void onWorkerEvent(ICBaseWorker worker, final ICWUploadEvent.ICWUploadEventType type, final Object data) {
        final ICDevice device = worker.device;
        if (type == ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected) {
            connected.put(key(device), device);
        } else if (type == ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected) {
            connected.remove(key(device));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    dispatch(device, type, data);
                }
            }
        });
    }

    private void dispatch(ICDevice device, ICWUploadEvent.ICWUploadEventType type, Object data) {
        switch (type) {
            case ICWUploadEventTypeConnected:
                delegate.onDeviceConnectionChanged(device, ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected);
                break;
            case ICWUploadEventTypeDisConnected:
                delegate.onDeviceConnectionChanged(device, ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected);
                break;
            case ICWUploadEventTypeUploadDeviceInfo:
                delegate.onReceiveDeviceInfo(device, (ICDeviceInfo) data);
                break;
            case ICWUploadEventTypeUploadHistoryData:
                if (data instanceof ICSkipData) {
                    delegate.onReceiveHistorySkipData(device, (ICSkipData) data);
                } else if (data instanceof ICWeightHistoryData) {
                    delegate.onReceiveWeightHistoryData(device, (ICWeightHistoryData) data);
                }
                break;
            case ICWUploadEventTypeUploadDataEx:
                ICWUUploadDataExModel ex = (ICWUUploadDataExModel) data;
                // Live weights also go out as weight data; the final reading only as the
                // measure-over step, which the screens take as the finished measurement.
                if (ex.step == ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData && ex.model instanceof ICWeightData) {
                    delegate.onReceiveWeightData(device, (ICWeightData) ex.model);
                }
                delegate.onReceiveMeasureStepData(device, ex.step, ex.model);
                break;
            case ICWUploadEventTypeUploadData:
                if (data instanceof ICSkipData) {
                    delegate.onReceiveSkipData(device, (ICSkipData) data);
                } else if (data instanceof ICWeightData) {
                    delegate.onReceiveWeightData(device, (ICWeightData) data);
                } else if (data instanceof Map) {
                    dispatchInfo(device, (Map) data);
                }
                break;
        }
    }

    /** Map reports carry a "type": 1 unit change, 4 / 11 battery; others go out as debug data. */
    private void dispatchInfo(ICDevice device, Map info) {
        int infoType = info.get("type") instanceof Integer ? (Integer) info.get("type") : -1;
        if (infoType == 4 || infoType == 11) {
            delegate.onReceiveBattery(device, (Integer) info.get("battery"), null);
        } else if (infoType == 1) {
            ICConstant.ICWeightUnit unit = ICConstant.ICWeightUnit.valueOf((Integer) info.get("unit"));
            if (unit != null) {
                delegate.onReceiveWeightUnitChanged(device, unit);
            }
        } else {
            delegate.onReceiveDebugData(device, infoType, info);
        }
    }

    /** A host without a radio: nothing is found and every connection fails. */
    static class NoRadioHost implements BleHost {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public ICConstant.ICBleState getState() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                return ICConstant.ICBleState.ICBleStateUnsupported;
            }
            try {
                return adapter.isEnabled() ? ICConstant.ICBleState.ICBleStatePoweredOn : ICConstant.ICBleState.ICBleStatePoweredOff;
            } catch (SecurityException e) {
                return ICConstant.ICBleState.ICBleStateUnauthorized;
            }
        }

        @Override
        public void startScan(ScanListener listener) {
        }

        @Override
        public void stopScan() {
        }

        @Override
        public void connect(final ICBaseWorker worker) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    worker.handleConnectState(ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected,
                            new IllegalStateException("no Bluetooth radio in this host"));
                }
            });
        }

        @Override
        public void cancelConnect(final ICBaseWorker worker) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    worker.handleConnectState(ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected, null);
                }
            });
        }

        @Override
        public void discoverServices(ICBaseWorker worker) {
        }

        @Override
        public void discoverCharacteristics(ICBaseWorker worker, String service) {
        }

        @Override
        public void setNotify(ICBaseWorker worker, boolean enable, String service, String characteristic) {
        }

        @Override
        public void readData(ICBaseWorker worker, String service, String characteristic) {
        }

        @Override
        public void writeData(ICBaseWorker worker, byte[] data, String service, String characteristic,
                              ICBlePWriteDataModel.ICBlePWriteDataType type) {
        }
    }
}
