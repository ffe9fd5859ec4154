// Stands in for the phone's Bluetooth LE radio (switched on) on the device SDK's seam (cn.galvilio
// ICDeviceManager.BleHost): it holds the stand-in devices (BodyFatScale, SkipRope), lists the
// advertising ones in a scan, and answers every GATT request of a worker on the main looper, so
// that the device's time is the host's clock. Each device answers its own writes.
package host;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icdevicemanager.ICDeviceManager;
import cn.galvilio.icdevicemanager.manager.worker.base.ICBaseWorker;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleCharacteristicModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BleRadio implements ICDeviceManager.BleHost {

    /** One device in range. */
    public interface Peripheral {
        /** What the device advertises; a scan reports it. */
        ICScanDeviceInfo advertisement();

        /** Its GATT services; each has the characteristics service+1 .. service+3. */
        List<String> services();

        /** A central subscribed to a characteristic. */
        void onNotifyEnabled(Link link, String service, String characteristic);

        /** A central wrote to a characteristic. */
        void onWrite(Link link, String service, String characteristic, byte[] data);

        /** The link went down. */
        void onDisconnected(Link link);
    }

    /** A connection to one device: the device notifies through it. */
    public static final class Link {
        final ICBaseWorker worker;
        private boolean open = true;

        Link(ICBaseWorker worker) {
            this.worker = worker;
        }

        public boolean isOpen() {
            return open;
        }

        /** The device sends a frame on a characteristic, in chunks of one notification each. */
        public void notify(String service, String characteristic, byte[] frame) {
            if (!open) {
                return;
            }
            for (int i = 0; i < frame.length; i += ICBleProtocol.CHUNK) {
                byte[] chunk = Arrays.copyOfRange(frame, i, Math.min(frame.length, i + ICBleProtocol.CHUNK));
                worker.onUploadData(chunk, service, new ICBleCharacteristicModel(characteristic, 0x10), null);
            }
        }
    }

    private static BleRadio shared;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Peripheral> peripherals = new ArrayList<>();
    private final List<Peripheral> connectedTo = new ArrayList<>();
    private final List<Link> links = new ArrayList<>();

    /** The radio the device manager uses, set up (and switched on) on first use. */
    public static synchronized BleRadio shared() {
        if (shared == null) {
            shared = new BleRadio();
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && !adapter.isEnabled()) {
                try {
                    adapter.enable();
                } catch (SecurityException e) {
                    // the phone's Bluetooth stays as the user left it
                }
            }
        }
        ICDeviceManager.shared().setBleHost(shared);
        return shared;
    }

    public void add(Peripheral peripheral) {
        peripherals.add(peripheral);
    }

    private Peripheral find(ICBaseWorker worker) {
        String mac = worker.device == null ? null : worker.device.getMacAddr();
        for (Peripheral p : peripherals) {
            ICScanDeviceInfo ad = p.advertisement();
            if (ad != null && ad.macAddr.equalsIgnoreCase(String.valueOf(mac))) {
                return p;
            }
        }
        return null;
    }

    private Link linkOf(ICBaseWorker worker) {
        for (Link link : links) {
            if (link.worker == worker) {
                return link;
            }
        }
        return null;
    }

    @Override
    public ICConstant.ICBleState getState() {
        return ICConstant.ICBleState.ICBleStatePoweredOn;
    }

    @Override
    public void startScan(final ICDeviceManager.ScanListener listener) {
        for (final Peripheral p : new ArrayList<>(peripherals)) {
            final ICScanDeviceInfo ad = p.advertisement();
            if (ad != null && !connectedTo.contains(p)) {
                main.post(() -> listener.onScan(ad));
            }
        }
    }

    @Override
    public void stopScan() {
    }

    @Override
    public void connect(final ICBaseWorker worker) {
        final Peripheral p = find(worker);
        main.post(() -> {
            if (p == null || connectedTo.contains(p)) {
                worker.handleConnectState(ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected,
                        new IllegalStateException("device not in range"));
                return;
            }
            connectedTo.add(p);
            links.add(new Link(worker));
            worker.handleConnectState(ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected, null);
        });
    }

    @Override
    public void cancelConnect(final ICBaseWorker worker) {
        main.post(() -> {
            Link link = linkOf(worker);
            Peripheral p = find(worker);
            if (link != null) {
                link.open = false;
                links.remove(link);
                connectedTo.remove(p);
                if (p != null) {
                    p.onDisconnected(link);
                }
            }
            worker.handleConnectState(ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected, null);
        });
    }

    @Override
    public void discoverServices(final ICBaseWorker worker) {
        final Peripheral p = find(worker);
        main.post(() -> worker.onDiscoverServices(p == null ? null : p.services(), null));
    }

    @Override
    public void discoverCharacteristics(final ICBaseWorker worker, final String service) {
        final List<ICBleCharacteristicModel> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            list.add(new ICBleCharacteristicModel(characteristic(service, i), 0x08 | 0x10 | 0x20));
        }
        main.post(() -> worker.onDiscoverCharacteristics(service, list, null));
    }

    /** The i-th characteristic of a 16-bit service: 0000FFF0-... gives 0000FFF1-... for 1. */
    public static String characteristic(String service, int i) {
        return service.substring(0, 7) + i + service.substring(8);
    }

    @Override
    public void setNotify(final ICBaseWorker worker, final boolean enable, final String service, final String characteristic) {
        final Peripheral p = find(worker);
        main.post(() -> {
            worker.onUpdateNotificationState(service, new ICBleCharacteristicModel(characteristic, 0x10), null);
            Link link = linkOf(worker);
            if (enable && p != null && link != null) {
                p.onNotifyEnabled(link, service, characteristic);
            }
        });
    }

    @Override
    public void readData(ICBaseWorker worker, String service, String characteristic) {
    }

    @Override
    public void writeData(final ICBaseWorker worker, final byte[] data, final String service, final String characteristic,
                          ICBlePWriteDataModel.ICBlePWriteDataType type) {
        final Peripheral p = find(worker);
        main.post(() -> {
            Link link = linkOf(worker);
            if (p != null && link != null) {
                p.onWrite(link, service, characteristic, data);
            }
            worker.onWriteResult(service, new ICBleCharacteristicModel(characteristic, 0x08), null);
        });
    }
}
