// Stands in for a Bluetooth skipping rope (the kind ICSkipS2Worker drives), on the stand-in radio
// host.BleRadio. It advertises as a rope, answers the app's information and battery requests, and
// when the app starts a session (free, timed or counted) it counts skips at a steady pace
// (-Dpaobu.rope.perMinute, 120 if unset) on the host's clock, reporting once a second, until the
// time or count is reached or the app stops it. Calories are the Compendium of Physical
// Activities' 12.3 MET for fast rope skipping times the weight the app wrote and the time.
// Frames are the codec's (cn.galvilio ICBleProtocol), not a vendor's.
package host;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public class SkipRope implements BleRadio.Peripheral {
    static final String SERVICE = "0000FFF0-0000-1000-8000-00805F9B34FB";
    static final String NOTIFY = "0000FFF1-0000-1000-8000-00805F9B34FB";
    static final String CFG = "0000FFF3-0000-1000-8000-00805F9B34FB";
    private static final int HEAD = 0xAD;
    private static final double MET = 12.3;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ICScanDeviceInfo ad = new ICScanDeviceInfo();
    private final int perMinute = Integer.getInteger("paobu.rope.perMinute", 120);
    private ICBleProtocol incoming;
    private ICBleProtocol incomingCfg;
    private BleRadio.Link link;
    private double weightKg;

    // the session
    private int mode;          // 1 free, 2 timed, 3 counted
    private int target;
    private int seconds;
    private boolean running;
    private boolean paused;
    private final Runnable tick = this::tick;

    public SkipRope(String mac) {
        ad.macAddr = mac;
        ad.name = "Smart Rope S2";
        ad.type = ICConstant.ICDeviceType.ICDeviceTypeSkip;
        ad.rssi = -60;
        reset();
    }

    /** Puts a rope in range of the app. */
    public static void attach(Application app) {
        BleRadio.shared().add(new SkipRope("D0:3E:7D:00:2A:51"));
    }

    private void reset() {
        incoming = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerJumpRopeS2);
        incomingCfg = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerJumpRopeS2);
    }

    @Override
    public ICScanDeviceInfo advertisement() {
        return ad;
    }

    @Override
    public List<String> services() {
        return Collections.singletonList(SERVICE);
    }

    @Override
    public void onNotifyEnabled(BleRadio.Link link, String service, String characteristic) {
        this.link = link;
    }

    @Override
    public void onDisconnected(BleRadio.Link link) {
        main.removeCallbacks(tick);
        running = false;
        this.link = null;
        reset();
    }

    @Override
    public void onWrite(BleRadio.Link link, String service, String characteristic, byte[] data) {
        this.link = link;
        boolean cfg = CFG.equalsIgnoreCase(characteristic);
        ICBleProtocolPacketData packet = (cfg ? incomingCfg : incoming).addData(data);
        if (packet.status != ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            return;
        }
        byte[] f = packet.data;
        if (cfg) {
            // Two-byte commands; 0xFF09 is the user: weight (0.1 kg), height, sex.
            if ((f[2] & 0xFF) == 0xFF && (f[3] & 0xFF) == 0x09) {
                weightKg = u16(f, 4) / 10.0;
            }
            return;
        }
        switch (f[2] & 0xFF) {
            case 2:
                send(2, 100 - Math.min(seconds / 600, 99));
                break;
            case 4:
                sendString(6, "Stand-in");
                sendString(7, "S2");
                sendString(8, ad.macAddr.replace(":", ""));
                sendString(9, "1.0.0");
                sendString(10, "1.0");
                break;
            case 3:
                control(f[3] & 0xFF, f.length > 6 ? u16(f, 4) : 0);
                break;
            default:
                break;
        }
    }

    /** Rope control: 1 free, 2 timed, 3 counted start; 4 pause, 5 resume, 6 stop. */
    private void control(int sub, int param) {
        if (sub >= 1 && sub <= 3) {
            main.removeCallbacks(tick);
            mode = sub;
            target = param;
            seconds = 0;
            running = true;
            paused = false;
            main.postDelayed(tick, 1000);
        } else if (sub == 4 && running) {
            paused = true;
            main.removeCallbacks(tick);
            report(2);
        } else if (sub == 5 && running && paused) {
            paused = false;
            main.postDelayed(tick, 1000);
        } else if (sub == 6 && running) {
            finish();
        }
    }

    private int count() {
        int n = seconds * perMinute / 60;
        return mode == 3 ? Math.min(n, target) : n;
    }

    private void tick() {
        if (!running || paused) {
            return;
        }
        seconds++;
        boolean done = (mode == 2 && seconds >= target) || (mode == 3 && count() >= target);
        if (done) {
            finish();
        } else {
            report(1);
            main.postDelayed(tick, 1000);
        }
    }

    private void finish() {
        main.removeCallbacks(tick);
        running = false;
        report(0);
    }

    /** Realtime data: status (0 over, 1 jumping, 2 rest), time, count, per minute, trips, most in a row, kcal. */
    private void report(int status) {
        int n = count();
        int kcal = (int) Math.round(MET * weightKg * seconds / 3600.0);
        int avg = seconds == 0 ? 0 : n * 60 / seconds;
        send(4, status, seconds >> 8, seconds, n >> 8, n, avg >> 8, avg, 0, 0, n >> 8, n, kcal >> 8, kcal, 0);
    }

    private void sendString(int cmd, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        int[] body = new int[b.length];
        for (int i = 0; i < b.length; i++) {
            body[i] = b[i];
        }
        send(cmd, body);
    }

    /** HEAD | LEN | CMD | body | SUM */
    private void send(int cmd, int... body) {
        if (link == null) {
            return;
        }
        byte[] f = new byte[body.length + 4];
        f[0] = (byte) HEAD;
        f[1] = (byte) f.length;
        f[2] = (byte) cmd;
        int sum = HEAD + f.length + cmd;
        for (int i = 0; i < body.length; i++) {
            f[3 + i] = (byte) body[i];
            sum += body[i] & 0xFF;
        }
        f[f.length - 1] = (byte) sum;
        link.notify(SERVICE, NOTIFY, f);
    }

    private static int u16(byte[] f, int at) {
        return ((f[at] & 0xFF) << 8) | (f[at + 1] & 0xFF);
    }
}
