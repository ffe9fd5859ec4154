// Stand-in for an SH-protocol fitness machine (treadmill or bike) seen over Bluetooth LE (host,
// test scope: it plays the peripheral on Robolectric's BLE shadows - ShadowBluetoothAdapter,
// ShadowBluetoothLeScanner, ShadowBluetoothGatt - which only the test class path has).
// The machine advertises its name; a phone that connects finds service fff0 with notify fff1 and
// write fff2. It answers the frames written to fff2 (0x02, command bytes, their XOR, 0x03):
//   51           status: 00 standby, 02 countdown (seconds left), 03 running, 0A pause, 01 stop,
//                with mode, time, speed, distance, calories, heart rate, incline and steps (treadmill)
//                or cadence, time, distance, calories, power, heart rate, level and speed (bike)
//   50 01/02/03/04, 52 05   build date, speed limits, incline range, odometer, firmware text
//   50 08        version: the firmware text's length, then the text
//   53 01 start (3 s countdown), 53 06 00 pause, 53 0A resume / wake, 53 06 01 resume, 53 03 stop,
//   53 07 speed (treadmill, 0.1 km/h) or level (bike), 53 08 incline, 53 02 speed and incline,
//   53 0B resistance, 53 00 the runner's weight and height
//   53 0C a program (the step count, then per step seconds, speed, incline): taken, and answered with it
// Its panel's speed keys (panelSpeed) set the speed as 53 07 does, its start key (panelStart) starts as 53 01 does
// (or resumes a paused run, as 53 0A does).
// The run's values come from the speed and incline the phone set and the time that passed on the
// main looper's clock: distance = speed x time, calories from the ACSM walking/running equations
// (treadmill; the runner's weight, 65 kg unless the phone sends it) or from the pedalling power
// (bike), steps from the stride of that speed and the runner's height.
// After a stop the machine stands 3 s in STOP, then in standby. While the phone stops asking for
// the status (2 s), the machine waits for a firmware image over YMODEM as a receiver does: it asks
// with 'C' each second, acknowledges each block whose CRC matches (NAK otherwise), NAKs the first
// EOT, and keeps the image when the batch ends; an image whose first line is a firmware text
// ("P0002_...") becomes the machine's firmware: the machine installs it (INSTALL_MS) and restarts
// on it, so the link drops, the run starts afresh and the next connection reads the new text.
// The machine keeps the firmware it was updated to in the device's state (DIR/host-NAME.firmware, DIR
// the start's -Dpaobu.device) and starts on it the next time it is attached (a test keeps nothing).
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ShMachine {
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final int STANDBY = 0x00, STOP = 0x01, COUNTDOWN = 0x02, RUNNING = 0x03, PAUSE = 0x0A;
    static final long COUNTDOWN_MS = 3000, STOP_MS = 3000, YMODEM_IDLE_MS = 2000, SECOND = 1000,
            INSTALL_MS = 5000;

    public final boolean treadmill;
    public final String name;
    public final String address;
    /** Firmware text the machine reports (52 05), the name's model in it. */
    public String firmware;
    /** The last firmware image received over YMODEM, or null. */
    public byte[] receivedImage;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The phone's open connections to the machine, each with its notify characteristic: every client
     * of the phone that connected (the app's own service and the AI device manager each hold one)
     * hears the machine's notifications, as on a phone, where the stack hands them to each.
     */
    private final Map<BluetoothGatt, BluetoothGattCharacteristic> links = new LinkedHashMap<>();
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();

    // the run
    private int status = STANDBY;
    private long statusSince;
    private long lastUpdate;
    private int targetSpeed;      // 0.1 km/h (treadmill), level (bike)
    private int incline;
    private double seconds, meters, calories, steps;
    private long odometerSeconds;
    private long lastPoll;
    private int weightKg = 65, heightCm = 170;

    // the YMODEM receiver
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private int expectedSize = -1;
    private int nextBlock;
    private boolean eotSeen;
    private boolean transferring;

    ShMachine(boolean treadmill, String name, String address, String firmware) {
        this.treadmill = treadmill;
        this.name = name;
        this.address = address;
        this.firmware = firmware;
        this.targetSpeed = treadmill ? 10 : 4;
    }

    /** Switches the phone's Bluetooth (LE) and location on and puts the machine in its range, advertising. */
    static ShMachine attach(Application app, ShMachine machine) {
        File kept = machine.firmwareFile();
        if (kept != null && kept.exists()) {
            try {
                machine.firmware = new String(Files.readAllBytes(kept.toPath()), StandardCharsets.US_ASCII);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + kept, e);
            }
        }
        inRange(app, machine.address, machine.name, new byte[0], -55, machine::onConnect);
        machine.lastUpdate = SystemClock.uptimeMillis();
        machine.handler.postDelayed(machine.ymodemAsk, SECOND);
        return machine;
    }

    /**
     * Switches the phone's Bluetooth (LE) and location on and puts a peripheral in its range: it
     * advertises its flags, the given fields and its name, and a connection to it goes to onConnect.
     */
    static void inRange(Application app, String address, String name, byte[] fields, int rssi,
            ShadowBluetoothDevice.BluetoothGattConnectionInterceptor onConnect) {
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // BLE scanning on a phone also wants its location switched on
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(onConnect);
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        byte[] adv = new byte[3 + fields.length + 2 + nameBytes.length];
        adv[0] = 2;
        adv[1] = 0x01; // flags
        adv[2] = 0x06;
        System.arraycopy(fields, 0, adv, 3, fields.length);
        adv[3 + fields.length] = (byte) (nameBytes.length + 1);
        adv[4 + fields.length] = 0x09; // complete local name
        System.arraycopy(nameBytes, 0, adv, 5 + fields.length, nameBytes.length);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(adv), rssi, SystemClock.elapsedRealtimeNanos()));
    }

    /** The phone opened a GATT connection: the machine accepts it and shows its service. */
    private void onConnect(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic n = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        n.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattCharacteristic w = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(n);
        service.addCharacteristic(w);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(n);
        BluetoothGattCallback app = shadow.getGattCallback();
        synchronized (this) {
            links.put(newGatt, n);
            written.reset();
            lastPoll = SystemClock.uptimeMillis();
        }
        // what the phone writes reaches the machine; everything else goes on to the phone
        shadow.setGattCallback(new Forward(app) {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // the machine takes the bytes before the phone hears the write is done (and writes on)
                byte[] value = c.getValue();
                if (WRITE.equals(c.getUuid()) && value != null) {
                    received(value.clone());
                }
                super.onCharacteristicWrite(g, c, status);
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    synchronized (ShMachine.this) {
                        links.remove(g);
                    }
                }
                super.onConnectionStateChange(g, status, newState);
            }
        });
        // the link comes up a moment later, as a radio's does
        handler.post(() -> shadow.notifyConnection(address));
    }

    private synchronized void received(byte[] bytes) {
        written.write(bytes, 0, bytes.length);
        byte[] buf = written.toByteArray();
        int used = transferring || looksLikeYmodem(buf) ? takeYmodem(buf) : takeFrames(buf);
        written.reset();
        written.write(buf, used, buf.length - used);
    }

    // ---- SH frames -------------------------------------------------------------------------

    /** Handles each whole frame at the start of buf; returns how many bytes were used. */
    private int takeFrames(byte[] buf) {
        int start = 0;
        while (start < buf.length) {
            if (buf[start] != 0x02) {
                start++;
                continue;
            }
            int end = -1;
            for (int i = start + 3; i < buf.length; i++) {
                if (buf[i] == 0x03 && xor(buf, start + 1, i - 1) == buf[i - 1]) {
                    end = i;
                    break;
                }
            }
            if (end < 0) {
                return start;
            }
            command(Arrays.copyOfRange(buf, start + 1, end - 1));
            start = end + 1;
        }
        return start;
    }

    private static byte xor(byte[] b, int from, int to) {
        byte x = 0;
        for (int i = from; i < to; i++) {
            x ^= b[i];
        }
        return x;
    }

    private void command(byte[] body) {
        long now = SystemClock.uptimeMillis();
        advance(now);
        int cmd = body[0] & 0xFF;
        int sub = body.length > 1 ? body[1] & 0xFF : -1;
        if (cmd == 0x51) {
            lastPoll = now;
            send(statusFrame(now));
        } else if (cmd == 0x50) {
            info(sub, body);
        } else if (cmd == 0x52) {
            byte[] text = firmware.getBytes(StandardCharsets.US_ASCII);
            byte[] reply = new byte[2 + text.length];
            reply[0] = 0x52;
            reply[1] = (byte) sub;
            System.arraycopy(text, 0, reply, 2, text.length);
            send(reply);
        } else if (cmd == 0x53) {
            control(sub, body, now);
        }
    }

    private void info(int sub, byte[] body) {
        switch (sub) {
            case 0x00: { // time set: the machine names its type and model
                int model = Integer.parseInt(name.replaceAll("^[A-Z]+-[A-Z]", "").replaceAll("[^0-9].*$", ""));
                send(new byte[]{0x50, 0x00, (byte) (treadmill ? 0xF1 : 0xF4), (byte) model, (byte) (model >> 8)});
                break;
            }
            case 0x01:
                send(new byte[]{0x50, 0x01, 23, 12, 10});
                break;
            case 0x02: // speed limits, 0.1 km/h (treadmill) or levels (bike)
                send(treadmill ? new byte[]{0x50, 0x02, (byte) 160, 10} : new byte[]{0x50, 0x02, 24, 1});
                break;
            case 0x03: // incline range 0..15
                send(new byte[]{0x50, 0x03, (byte) (treadmill ? 15 : 0), 0});
                break;
            case 0x04:
                send(new byte[]{0x50, 0x04, (byte) odometerSeconds, (byte) (odometerSeconds >> 8),
                        (byte) (odometerSeconds >> 16), (byte) (odometerSeconds >> 24)});
                break;
            case 0x08: { // version: the firmware text's length, then the text
                byte[] text = firmware.getBytes(StandardCharsets.US_ASCII);
                byte[] reply = new byte[3 + text.length];
                reply[0] = 0x50;
                reply[1] = 0x08;
                reply[2] = (byte) text.length;
                System.arraycopy(text, 0, reply, 3, text.length);
                send(reply);
                break;
            }
            default:
                send(new byte[]{0x50, (byte) sub});
                break;
        }
    }

    private void control(int sub, byte[] body, long now) {
        switch (sub) {
            case 0x01: // start
                if (status == STANDBY || status == STOP) {
                    seconds = meters = calories = steps = 0;
                    setStatus(COUNTDOWN, now);
                }
                break;
            case 0x06:
                if (body.length > 2 && body[2] == 0) {
                    if (status == RUNNING || status == COUNTDOWN) {
                        setStatus(PAUSE, now);
                    }
                } else if (status == PAUSE) { // 53 06 01: go on after a pause, as 53 0A
                    setStatus(RUNNING, now);
                }
                break;
            case 0x03: // stop
                if (status == RUNNING || status == PAUSE || status == COUNTDOWN) {
                    setStatus(STOP, now);
                }
                break;
            case 0x0A: // resume, or wake a stopped machine
                if (status == PAUSE) {
                    setStatus(RUNNING, now);
                } else if (status == STOP) {
                    setStatus(STANDBY, now);
                }
                break;
            case 0x07: // speed (treadmill) or level (bike)
                if (body.length > 2) {
                    targetSpeed = body[2] & 0xFF;
                }
                break;
            case 0x08: // incline
                if (body.length > 2) {
                    incline = Math.min(15, body[2] & 0xFF);
                }
                break;
            case 0x02: // speed and incline
                if (body.length > 3) {
                    targetSpeed = body[2] & 0xFF;
                    incline = Math.min(15, body[3] & 0xFF);
                }
                break;
            case 0x0B: // resistance
                if (body.length > 2 && !treadmill) {
                    targetSpeed = body[2] & 0xFF;
                }
                break;
            case 0x00: // the runner's weight (kg) and height (cm); 0 keeps the machine's own
                if (body.length > 7 && (body[6] & 0xFF) > 0) {
                    weightKg = body[6] & 0xFF;
                }
                if (body.length > 7 && (body[7] & 0xFF) > 0) {
                    heightCm = body[7] & 0xFF;
                }
                break;
            case 0x0C: // a program: taken, and answered with it
                send(body);
                return;
            default:
                break;
        }
        send(new byte[]{0x53, (byte) sub});
    }

    private void setStatus(int s, long now) {
        status = s;
        statusSince = now;
    }

    /** Runs the machine up to now: countdown, running, the stop's end. */
    private void advance(long now) {
        while (lastUpdate < now) {
            long until = now;
            if (status == COUNTDOWN) {
                until = Math.min(now, statusSince + COUNTDOWN_MS);
            } else if (status == STOP) {
                until = Math.min(now, statusSince + STOP_MS);
            }
            if (status == RUNNING) {
                run((until - lastUpdate) / 1000.0);
            }
            lastUpdate = until;
            if (status == COUNTDOWN && until == statusSince + COUNTDOWN_MS) {
                setStatus(RUNNING, until);
            } else if (status == STOP && until == statusSince + STOP_MS) {
                setStatus(STANDBY, until);
            }
        }
    }

    private void run(double dt) {
        long before = (long) seconds;
        seconds += dt;
        odometerSeconds += (long) seconds - before;
        double kmh = speedTenths() / 10.0;
        double mps = kmh / 3.6;
        meters += mps * dt;
        if (treadmill) {
            // ACSM: VO2 (ml/kg/min) from speed (m/min) and grade; 5 kcal per litre of O2
            calories += treadmillVo2(kmh) * weightKg / 1000 * 5 / 60 * dt * 10;
            steps += mps * dt / (heightCm / 100.0 * (0.3 + 0.025 * kmh));
        } else {
            // 70 rpm against the level's resistance; about a quarter of the work becomes motion
            calories += watts() * dt / 4184 * 4 * 10;
            steps += 70 / 60.0 * dt;
        }
    }

    /** ACSM walking (below 8 km/h) or running oxygen uptake (ml/kg/min) at a speed and the set incline. */
    private double treadmillVo2(double kmh) {
        double v = kmh / 3.6 * 60, grade = incline / 100.0;
        return kmh >= 8 ? 3.5 + 0.2 * v + 0.9 * v * grade : 3.5 + 0.1 * v + 1.8 * v * grade;
    }

    /**
     * The user's oxygen uptake on the machine now (ml/kg/min, ACSM): 3.5 at rest while the belt or pedals
     * stand (standby, countdown, pause, stop), else from the speed and incline (treadmill) or the
     * pedalling power (bike, leg cycling: 7 + 1.8 x work in kg·m/min per kg).
     */
    public synchronized double vo2() {
        advance(SystemClock.uptimeMillis());
        if (status != RUNNING) {
            return 3.5;
        }
        return treadmill ? treadmillVo2(speedTenths() / 10.0) : 7 + 1.8 * watts() * 6.12 / weightKg;
    }

    /** The machine's own panel: its speed keys set the speed (0.1 km/h) as the phone's 53 07 does. */
    public synchronized void panelSpeed(int tenths) {
        advance(SystemClock.uptimeMillis());
        targetSpeed = tenths;
    }

    /** The panel's start key: starts a run as the phone's start (53 01) does, or resumes a paused one (53 0A). */
    public synchronized void panelStart() {
        long now = SystemClock.uptimeMillis();
        advance(now);
        control(status == PAUSE ? 0x0A : 0x01, new byte[0], now);
    }

    /** The panel's pause key: pauses a run as the phone's pause (53 06 00) does. */
    public synchronized void panelPause() {
        long now = SystemClock.uptimeMillis();
        advance(now);
        control(0x06, new byte[]{0x53, 0x06, 0x00}, now);
    }

    /** The bike's pedalling power (W) at its level. */
    private int watts() {
        return 25 + 10 * targetSpeed;
    }

    /** Speed in 0.1 km/h: the set speed on a treadmill, 70 rpm over the bike's gearing. */
    private int speedTenths() {
        return treadmill ? targetSpeed : 210;
    }

    private byte[] statusFrame(long now) {
        int left = status == COUNTDOWN ? (int) Math.max(1, (statusSince + COUNTDOWN_MS - now + 999) / 1000) : 0;
        int speed = status == RUNNING ? speedTenths() : 0;
        int time = (int) seconds, dist = (int) meters, cal = (int) calories, st = (int) steps;
        if (!treadmill) { // a bike: cadence, time, distance, calories, power, heart rate, level, speed
            int rpm = status == RUNNING ? 70 : 0, watts = status == RUNNING ? watts() : 0;
            return new byte[]{0x51, (byte) status, (byte) left, (byte) rpm, (byte) time, (byte) (time >> 8),
                    (byte) dist, (byte) (dist >> 8), (byte) cal, (byte) (cal >> 8), (byte) watts, (byte) (watts >> 8),
                    0, (byte) targetSpeed, (byte) speed, (byte) (speed >> 8)};
        }
        return new byte[]{0x51, (byte) status, (byte) left, 0,
                (byte) time, (byte) (time >> 8), (byte) speed, (byte) (speed >> 8),
                (byte) dist, (byte) (dist >> 8), (byte) cal, (byte) (cal >> 8), 0, (byte) incline,
                (byte) st, (byte) (st >> 8)};
    }

    /** Frames the body and notifies the phone's connections, as the machine's answer arrives: after the write. */
    private void send(byte[] body) {
        byte[] frame = new byte[body.length + 3];
        frame[0] = 0x02;
        System.arraycopy(body, 0, frame, 1, body.length);
        frame[body.length + 1] = xor(frame, 1, body.length + 1);
        frame[body.length + 2] = 0x03;
        notifyPhone(frame);
    }

    private void notifyPhone(byte[] bytes) {
        handler.post(() -> {
            Map<BluetoothGatt, BluetoothGattCharacteristic> open;
            synchronized (this) {
                open = new LinkedHashMap<>(links);
            }
            for (Map.Entry<BluetoothGatt, BluetoothGattCharacteristic> link : open.entrySet()) {
                if (shadowOf(link.getKey()).isClosed()) {
                    continue;
                }
                link.getValue().setValue(bytes.clone());
                shadowOf(link.getKey()).getGattCallback().onCharacteristicChanged(link.getKey(), link.getValue());
            }
        });
    }

    // ---- YMODEM receiver -------------------------------------------------------------------

    private final Runnable ymodemAsk = new Runnable() {
        @Override
        public void run() {
            synchronized (ShMachine.this) {
                if (!links.isEmpty() && !transferring && status == STANDBY
                        && SystemClock.uptimeMillis() - lastPoll >= YMODEM_IDLE_MS) {
                    notifyPhone(new byte[]{'C'});
                }
            }
            handler.postDelayed(this, SECOND);
        }
    };

    private boolean looksLikeYmodem(byte[] buf) {
        return buf.length > 0 && buf[0] == 0x01 && status == STANDBY && SystemClock.uptimeMillis() - lastPoll >= YMODEM_IDLE_MS;
    }

    private int takeYmodem(byte[] buf) {
        int at = 0;
        while (at < buf.length) {
            int head = buf[at];
            if (head == 0x04) { // EOT: NAK the first, ACK and ask for the closing block on the second
                at++;
                if (!eotSeen) {
                    eotSeen = true;
                    notifyPhone(new byte[]{0x15});
                } else {
                    notifyPhone(new byte[]{0x06, 'C'});
                }
                continue;
            }
            int size = head == 0x01 ? 128 : head == 0x02 ? 1024 : -1;
            if (size < 0) {
                at++;
                continue;
            }
            if (buf.length - at < size + 5) {
                break;
            }
            block(Arrays.copyOfRange(buf, at, at + size + 5), size);
            at += size + 5;
        }
        return at;
    }

    private void block(byte[] b, int size) {
        int number = b[1] & 0xFF;
        byte[] payload = Arrays.copyOfRange(b, 3, 3 + size);
        int crc = ((b[3 + size] & 0xFF) << 8) | (b[4 + size] & 0xFF);
        if ((b[2] & 0xFF) != (~number & 0xFF) || crc != crc16(payload)) {
            notifyPhone(new byte[]{0x15});
            return;
        }
        if (number == 0 && !transferring) { // file name and size
            int zero = 0;
            while (zero < size && payload[zero] != 0) {
                zero++;
            }
            int end = zero + 1;
            while (end < size && payload[end] >= '0' && payload[end] <= '9') {
                end++;
            }
            expectedSize = Integer.parseInt(new String(payload, zero + 1, end - zero - 1, StandardCharsets.US_ASCII));
            image.reset();
            nextBlock = 1;
            eotSeen = false;
            transferring = true;
            notifyPhone(new byte[]{0x06, 'C'});
        } else if (number == 0) { // the empty block ending the batch
            transferring = false;
            byte[] all = image.toByteArray();
            receivedImage = Arrays.copyOf(all, Math.min(all.length, expectedSize));
            // the new firmware names itself on the image's first line
            String head = new String(receivedImage, 0, Math.min(receivedImage.length, 64), StandardCharsets.US_ASCII);
            if (head.startsWith("P0002_") && head.indexOf('\n') > 0) {
                firmware = head.substring(0, head.indexOf('\n'));
                File kept = firmwareFile();
                if (kept != null) {
                    try {
                        Files.write(kept.toPath(), firmware.getBytes(StandardCharsets.US_ASCII));
                    } catch (IOException e) {
                        throw new IllegalStateException("cannot keep the firmware in " + kept, e);
                    }
                }
                handler.postDelayed(this::restart, INSTALL_MS);
            }
            notifyPhone(new byte[]{0x06});
        } else {
            if (number == (nextBlock & 0xFF)) {
                image.write(payload, 0, payload.length);
                nextBlock++;
            }
            notifyPhone(new byte[]{0x06});
        }
    }

    /** The start's device dir (AppStart sets it); without one (a test) the machine keeps nothing between attaches. */
    public static File device;

    /** Where the device keeps this machine's firmware: DIR/host-NAME.firmware in the start's device dir, or null. */
    private File firmwareFile() {
        return device == null ? null : new File(device, "host-" + name + ".firmware");
    }

    /** The machine restarts on its new firmware: the link drops and the run starts afresh. */
    private void restart() {
        List<BluetoothGatt> open;
        synchronized (this) {
            open = new ArrayList<>(links.keySet());
            status = STANDBY;
            seconds = meters = calories = steps = 0;
            targetSpeed = treadmill ? 10 : 4;
            incline = 0;
            lastUpdate = SystemClock.uptimeMillis();
        }
        for (BluetoothGatt g : open) {
            shadowOf(g).notifyDisconnection(address);
        }
    }

    static int crc16(byte[] data) {
        int crc = 0;
        for (byte v : data) {
            crc ^= (v & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /** Hands every callback on to the phone's own. */
    static class Forward extends BluetoothGattCallback {
        private final BluetoothGattCallback to;

        Forward(BluetoothGattCallback to) {
            this.to = to;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            to.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            to.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            to.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            to.onCharacteristicChanged(g, c);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            to.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            to.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            to.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            to.onReadRemoteRssi(g, rssi, status);
        }
    }
}
