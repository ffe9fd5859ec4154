// Stands in for a Bluetooth body-fat scale (the kind ICWeightScaleV3Worker drives), on the
// stand-in radio host.BleRadio. It advertises as a fat scale; once the app has subscribed it sends
// its information frame, and when the app writes the user's profile (command 177) the person on it
// is weighed: the weight is the profile's (or -Dpaobu.scale.kg), settling over two seconds of the
// host's clock, then the final reading with the foot-to-foot impedance of that body; each profile
// written after that report (each measurement the app starts) weighs again, in the same connection. The
// impedance comes from published formulas: total body water by Watson et al. (1980), turned into
// resistance with Kushner & Schoeller's TBW = 0.382 H^2/R + 0.105 W + 8.0 (male) (1986).
// Frames are the codec's (cn.galvilio ICBleProtocol), not a vendor's.
package host;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

public class BodyFatScale implements BleRadio.Peripheral {
    static final String SERVICE = "0000FFB0-0000-1000-8000-00805F9B34FB";
    static final String NOTIFY = "0000FFB2-0000-1000-8000-00805F9B34FB";
    private static final int HEAD = 0xAC;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ICScanDeviceInfo ad = new ICScanDeviceInfo();
    private ICBleProtocol incoming = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerWeightGeneral);
    private int packageIndex;
    private boolean weighing;

    public BodyFatScale(String mac) {
        ad.macAddr = mac;
        ad.name = "Body Fat Scale";
        ad.type = ICConstant.ICDeviceType.ICDeviceTypeFatScale;
        ad.rssi = -55;
    }

    /** Puts a scale in range of the app. */
    public static void attach(Application app) {
        BleRadio.shared().add(new BodyFatScale("C8:47:8C:00:5C:A1"));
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
        if (NOTIFY.equalsIgnoreCase(characteristic)) {
            // kg and lb to 0.1, kg/lb/st units, 4 electrodes, one impedance at 0.1 ohm, battery.
            link.notify(SERVICE, NOTIFY, frame(161, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 1,
                    0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 90, 0));
        }
    }

    @Override
    public void onWrite(BleRadio.Link link, String service, String characteristic, byte[] data) {
        ICBleProtocolPacketData packet = incoming.addData(data);
        if (packet.status != ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect) {
            return;
        }
        byte[] f = packet.data;
        if ((f[2] & 0xFF) == 177 && !weighing) {
            // package, unit, time(4), utc(4), user index, user id(4), height, weight(2, 0.1 kg), sex, age
            int height = f[18] & 0xFF;
            double profileKg = (((f[19] & 0xFF) << 8) | (f[20] & 0xFF)) / 10.0;
            boolean male = (f[21] & 0xFF) == 1;
            int age = f[22] & 0xFF;
            String set = System.getProperty("paobu.scale.kg");
            double kg = set != null ? Double.parseDouble(set) : profileKg;
            weigh(link, kg, height, male, age);
        }
    }

    @Override
    public void onDisconnected(BleRadio.Link link) {
        weighing = false;
        incoming = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerWeightGeneral);
    }

    /** Someone of this weight steps on: the reading settles, then impedance is measured. */
    private void weigh(final BleRadio.Link link, double kg, int heightCm, boolean male, int age) {
        weighing = true;
        final int grams = (int) Math.round(kg * 1000);
        final int ohmTenths = (int) Math.round(impedance(kg, heightCm, male, age) * 10);
        final double[] settle = {0.55, 0.9, 0.99, 1.0};
        for (int i = 0; i < settle.length; i++) {
            final int g = (int) Math.round(grams * settle[i] / 100.0) * 100;
            final int state = i == settle.length - 1 ? 2 : 1;
            main.postDelayed(() -> link.notify(SERVICE, NOTIFY, weightFrame(162, g, state)), 500L * (i + 1));
        }
        main.postDelayed(() -> {
            ByteArrayOutputStream b = weightBytes(grams);
            b.write(0);             // bfaType: the app's
            b.write(0);             // no heart rate
            b.write(1);             // one impedance
            b.write(ohmTenths >> 8);
            b.write(ohmTenths);
            link.notify(SERVICE, NOTIFY, frame(163, b.toByteArray()));
            weighing = false; // the person steps off: the next measurement the app starts weighs again
        }, 500L * settle.length + 1500);
    }

    /** Foot-to-foot resistance (ohm) of a body: Watson TBW solved in Kushner's equation. */
    static double impedance(double kg, int heightCm, boolean male, int age) {
        double tbw = male
                ? 2.447 - 0.09516 * age + 0.1074 * heightCm + 0.3362 * kg
                : -2.097 + 0.1069 * heightCm + 0.2466 * kg;
        double rest = tbw - 0.105 * kg - (male ? 8.0 : 0);
        return 0.382 * heightCm * heightCm / Math.max(rest, 1);
    }

    private byte[] weightFrame(int cmd, int grams, int state) {
        ByteArrayOutputStream b = weightBytes(grams);
        b.write(state);
        b.write(0);
        return frame(cmd, b.toByteArray());
    }

    private static ByteArrayOutputStream weightBytes(int grams) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(grams >> 16);
        b.write(grams >> 8);
        b.write(grams);
        b.write(1);     // kg to 0.1
        b.write(1);     // lb to 0.1
        return b;
    }

    private byte[] frame(int cmd, int... body) {
        byte[] bytes = new byte[body.length];
        for (int i = 0; i < body.length; i++) {
            bytes[i] = (byte) body[i];
        }
        return frame(cmd, bytes);
    }

    /** HEAD | LEN | CMD | package index | unit (kg) | body | SUM */
    private byte[] frame(int cmd, byte[] body) {
        byte[] f = new byte[body.length + 6];
        f[0] = (byte) HEAD;
        f[1] = (byte) f.length;
        f[2] = (byte) cmd;
        f[3] = (byte) (packageIndex++ & 0xFF);
        f[4] = 0;
        System.arraycopy(body, 0, f, 5, body.length);
        int sum = 0;
        for (int i = 0; i < f.length - 1; i++) {
            sum += f[i] & 0xFF;
        }
        f[f.length - 1] = (byte) sum;
        return f;
    }
}
