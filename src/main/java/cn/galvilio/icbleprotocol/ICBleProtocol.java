package cn.galvilio.icbleprotocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the device SDK's frame codec (not in the first commit, not served). The framing is
 * this stand-in's own, not the vendor's wire format: one frame is
 * <pre>
 *   HEAD | LEN | CMD (1 byte; 2 bytes for rope commands above 0xFF) | payload | SUM
 * </pre>
 * with LEN the length of the whole frame, SUM the low byte of the sum of all bytes before it, and
 * numbers big-endian. Frames go out in chunks of at most {@link #CHUNK} bytes (one BLE write each)
 * and addData puts notified chunks back together. decodeData turns a device frame into the
 * key/value maps the workers read; encodeData turns a worker's command map into chunks.
 * <p>
 * Scale frames (HEAD 0xAC) carry package_index and unit right after CMD. Weights travel in grams,
 * impedances in units of 10^-imp_precision ohm (imp_precision from the scale's info frame, default
 * 1), and decodeData works out kg, lb and st+lb from the grams at the frame's precisions.
 * Rope frames use HEAD 0xAD.
 */
public class ICBleProtocol {

    public enum ICBleProtocolVer {
        ICBleProtocolVerWeightGeneral,
        ICBleProtocolVerJumpRopeS2
    }

    public static final int CHUNK = 20;
    static final int HEAD_WEIGHT = 0xAC;
    static final int HEAD_ROPE = 0xAD;

    private static final double GRAMS_PER_LB = 453.59237;

    /** Field order of the scale's information frame (cmd 161 / 170), one byte each. */
    private static final String[] SCALE_INFO_FIELDS = {
            "kg_division", "lb_division", "supportHr", "supportGravity", "supportBanlance", "supportOTA",
            "supportOffline", "calc_type", "supportUserInfo", "userCount_max", "unit_support_kg",
            "unit_support_lb", "unit_support_st", "unit_support_jin", "pole", "freq_count", "fun_open_imp",
            "fun_open_banlance", "fun_open_hr", "fun_open_gravity", "batter_type", "alg_type", "imp_property",
            "imp_precision", "imp_count", "alg_type2", "pole_support", "battery", "wifi_test_state"};

    private static final String[] ROPE_STRING_FIELDS = {
            "manufacturer_name", "model", "sn", "software_ver", "hardware_ver"};

    private final ICBleProtocolVer version;
    private final int head;
    private byte[] buffer = new byte[0];

    private ICBleProtocol(ICBleProtocolVer version) {
        this.version = version;
        this.head = version == ICBleProtocolVer.ICBleProtocolVerWeightGeneral ? HEAD_WEIGHT : HEAD_ROPE;
    }

    public static ICBleProtocol create(ICBleProtocolVer version) {
        return new ICBleProtocol(version);
    }

    // ---------------------------------------------------------------- reassembly

    /**
     * Adds one notified chunk. Returns Imperfect until a whole frame is there, then the frame
     * (Perfect) or VerifyError when its sum is wrong; bytes after the frame stay for the next
     * call. Data that does not start with the head is dropped (Error).
     */
    public ICBleProtocolPacketData addData(byte[] chunk) {
        if (chunk != null && chunk.length > 0) {
            byte[] joined = Arrays.copyOf(buffer, buffer.length + chunk.length);
            System.arraycopy(chunk, 0, joined, buffer.length, chunk.length);
            buffer = joined;
        }
        if (buffer.length == 0) {
            return new ICBleProtocolPacketData(ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect, null);
        }
        if ((buffer[0] & 0xFF) != head) {
            byte[] bad = buffer;
            buffer = new byte[0];
            return new ICBleProtocolPacketData(ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError, bad);
        }
        if (buffer.length < 2) {
            return new ICBleProtocolPacketData(ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect, null);
        }
        int len = buffer[1] & 0xFF;
        if (len < 4) {
            byte[] bad = buffer;
            buffer = new byte[0];
            return new ICBleProtocolPacketData(ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError, bad);
        }
        if (buffer.length < len) {
            return new ICBleProtocolPacketData(ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect, null);
        }
        byte[] frame = Arrays.copyOf(buffer, len);
        buffer = Arrays.copyOfRange(buffer, len, buffer.length);
        if (checksum(frame, len - 1) != (frame[len - 1] & 0xFF)) {
            return new ICBleProtocolPacketData(ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError, frame);
        }
        return new ICBleProtocolPacketData(ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect, frame);
    }

    static int checksum(byte[] data, int count) {
        int sum = 0;
        for (int i = 0; i < count; i++) {
            sum += data[i] & 0xFF;
        }
        return sum & 0xFF;
    }

    // ---------------------------------------------------------------- decoding

    public List<Map<String, Object>> decodeData(byte[] frame, int offset) {
        return decodeData(frame, offset, null);
    }

    /**
     * Decodes the frame starting at offset. deviceInfo is the scale's last information map (for its
     * impedance precision); it may be null. An unknown command or a frame too short for its fields
     * gives an empty list.
     */
    public List<Map<String, Object>> decodeData(byte[] frame, int offset, Map deviceInfo) {
        List<Map<String, Object>> result = new ArrayList<>();
        if (frame == null || frame.length < offset + 4) {
            return result;
        }
        Reader r = new Reader(frame, offset + 2, offset + (frame[offset + 1] & 0xFF) - 1);
        Map<String, Object> map = new HashMap<>();
        try {
            int cmd = r.u8();
            map.put("cmd", cmd);
            boolean known = version == ICBleProtocolVer.ICBleProtocolVerWeightGeneral
                    ? decodeScale(cmd, r, map, deviceInfo) : decodeRope(cmd, r, map);
            if (known) {
                result.add(map);
            }
        } catch (IndexOutOfBoundsException e) {
            // Frame shorter than its command's fields.
        }
        return result;
    }

    private boolean decodeScale(int cmd, Reader r, Map<String, Object> map, Map deviceInfo) {
        map.put("package_index", r.u8());
        map.put("unit", r.u8());
        switch (cmd) {
            case 160:
                map.put("reply_package_index", r.u8());
                map.put("state", r.u8());
                return true;
            case 161:
            case 170:
                for (String key : SCALE_INFO_FIELDS) {
                    map.put(key, r.u8());
                }
                return true;
            case 162:
                readWeight(r, map);
                map.put("state", r.u8());
                map.put("hr", r.u8());
                return true;
            case 163:
            case 167:
            case 164:
            case 165:
                if (cmd == 164 || cmd == 165) {
                    map.put("time", (int) r.u32());
                }
                if (cmd == 165 || cmd == 167) {
                    map.put("userId", r.u8());
                }
                readWeight(r, map);
                map.put("bfaType", r.u8());
                map.put("hr", r.u8());
                int precision = 1;
                if (deviceInfo != null && deviceInfo.get("imp_precision") instanceof Integer) {
                    precision = (Integer) deviceInfo.get("imp_precision");
                }
                double scale = Math.pow(10, precision);
                int count = r.u8();
                List<Double> imps = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    imps.add(r.u16() / scale);
                }
                map.put("imps", imps);
                return true;
            case 166:
                map.put("data_type", r.u8());
                map.put("state", r.u8());
                return true;
            default:
                return false;
        }
    }

    /** grams (3 bytes), kg precision, lb precision; adds the kg, lb and st+lb values. */
    private static void readWeight(Reader r, Map<String, Object> map) {
        int grams = r.u24();
        int precisionKg = r.u8();
        int precisionLb = r.u8();
        double lb = grams / GRAMS_PER_LB;
        int st = (int) (lb / 14);
        map.put("weight_g", grams);
        map.put("precision_kg", precisionKg);
        map.put("precision_lb", precisionLb);
        map.put("weight_kg", round(grams / 1000.0, precisionKg));
        map.put("weight_lb", round(lb, precisionLb));
        map.put("weight_st", st);
        map.put("weight_st_lb", round(lb - st * 14, precisionLb));
    }

    private static double round(double value, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(value * f) / f;
    }

    private boolean decodeRope(int cmd, Reader r, Map<String, Object> map) {
        switch (cmd) {
            case 2:
                map.put("battery", r.u8());
                return true;
            case 4:
                map.put("status", r.u8());
                map.put("time", r.u16());
                map.put("skip_count", r.u16());
                map.put("avg_freq", r.u16());
                map.put("freq_count", r.u16());
                map.put("most_jump", r.u16());
                map.put("calorie", r.u16());
                int ext = r.u8();
                map.put("have_ext", ext);
                if (ext == 1) {
                    map.put("cur_freq", r.u16());
                    map.put("mode", r.u8());
                    map.put("interval_index", r.u8());
                    map.put("interval_time", r.u16());
                }
                return true;
            case 5:
                map.put("historyCount", r.u8());
                map.put("time", (int) r.u32());
                map.put("skip_count", r.u16());
                map.put("skip_time", r.u16());
                map.put("freq_count", r.u16());
                map.put("most_jump", r.u16());
                map.put("calorie", r.u16());
                int historyExt = r.u8();
                map.put("have_ext", historyExt);
                if (historyExt == 1) {
                    map.put("mode", r.u8());
                    map.put("avg_freq", r.u16());
                    map.put("max_jump", r.u16());
                    int n = r.u8();
                    List<Map<String, Object>> intervals = new ArrayList<>();
                    for (int i = 0; i < n; i++) {
                        Map<String, Object> item = new HashMap<>();
                        item.put("index", r.u8());
                        item.put("rest_time", r.u16());
                        item.put("count", r.u16());
                        item.put("time", r.u16());
                        item.put("calorie", r.u16());
                        item.put("avg_freq", r.u16());
                        item.put("freq_count", r.u16());
                        intervals.add(item);
                    }
                    map.put("interval_skip", intervals);
                }
                return true;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                map.put(ROPE_STRING_FIELDS[cmd - 6], r.rest().replace("\u0000", ""));
                return true;
            case 11:
                map.put("status", r.u8());
                return true;
            default:
                return false;
        }
    }

    // ---------------------------------------------------------------- encoding

    /**
     * Encodes one command of the app to the device. Returns the frame in chunks of at most
     * {@link #CHUNK} bytes, or an empty list for a command this protocol does not send.
     */
    public List<byte[]> encodeData(HashMap map, int cmd) {
        Writer w = new Writer();
        boolean known = version == ICBleProtocolVer.ICBleProtocolVerWeightGeneral
                ? encodeScale(cmd, map, w) : encodeRope(cmd, map, w);
        List<byte[]> chunks = new ArrayList<>();
        if (!known) {
            return chunks;
        }
        byte[] body = w.toBytes();
        int cmdBytes = cmd > 0xFF ? 2 : 1;
        int len = 2 + cmdBytes + body.length + 1;
        if (len > 0xFF) {
            return chunks;
        }
        byte[] frame = new byte[len];
        frame[0] = (byte) head;
        frame[1] = (byte) len;
        if (cmdBytes == 2) {
            frame[2] = (byte) (cmd >> 8);
            frame[3] = (byte) cmd;
        } else {
            frame[2] = (byte) cmd;
        }
        System.arraycopy(body, 0, frame, 2 + cmdBytes, body.length);
        frame[len - 1] = (byte) checksum(frame, len - 1);
        for (int i = 0; i < len; i += CHUNK) {
            chunks.add(Arrays.copyOfRange(frame, i, Math.min(len, i + CHUNK)));
        }
        return chunks;
    }

    private static boolean encodeScale(int cmd, Map map, Writer w) {
        w.u8(map, "package_index");
        w.u8(map, "unit");
        switch (cmd) {
            case 176:
                w.u8(map, "reply_package_index");
                w.u8(map, "state");
                return true;
            case 177:
            case 184:
            case 186:
                w.u32(map, "time");
                w.u32(map, "utc_offset");
                writeUser(map, w);
                w.u8(map, "lang");
                return true;
            case 178:
            case 180:
            case 187:
                w.u8(map, "protocol_ver");
                List users = map.get("users") instanceof List ? (List) map.get("users") : new ArrayList();
                w.u8(users.size());
                for (Object user : users) {
                    writeUser((Map) user, w);
                }
                return true;
            case 181:
            case 183:
                w.u8(map, "device_type");
                if (map.containsKey("mode")) {
                    w.u8(map, "mode");
                }
                if (map.containsKey("ssid")) {
                    w.string(map, "ssid");
                    w.string(map, "password");
                }
                if (map.containsKey("url")) {
                    w.string(map, "url");
                }
                return true;
            case 182:
                w.u8(map, "device_type");
                List items = map.get("items") instanceof List ? (List) map.get("items") : new ArrayList();
                w.u8(items.size());
                for (Object item : items) {
                    w.u8(((Number) item).intValue());
                }
                return true;
            default:
                return false;
        }
    }

    /** One user's profile: weights in 0.1 kg. */
    private static void writeUser(Map map, Writer w) {
        w.u8(map, "user_index");
        w.u32(map, "userId");
        w.u8(map, "height");
        w.u16((int) Math.round(number(map, "weight") * 10));
        w.u8(map, "sex");
        w.u8(map, "age");
        w.u16((int) Math.round(number(map, "target_weight") * 10));
        w.u8(map, "peopleType");
        w.u8(map, "fun_open_imp");
        w.u8(map, "fun_open_banlance");
        w.u8(map, "fun_open_hr");
        w.u8(map, "fun_open_gravity");
        w.string(map, "nickname");
    }

    private static boolean encodeRope(int cmd, Map map, Writer w) {
        switch (cmd) {
            case 1:
                w.u32(map, "time");
                return true;
            case 2:
            case 4:
                return true;
            case 3:
                w.u8(map, "sub_command");
                for (String key : new String[]{"param", "time", "count", "rest_time"}) {
                    if (map.containsKey(key)) {
                        w.u16(map, key);
                    }
                }
                if (map.containsKey("group")) {
                    w.u8(map, "group");
                }
                return true;
            case 5:
            case 0x0205:
                w.u8(map, "hr");
                return true;
            case 0x0101:
                w.u8(map, "on");
                w.u8(map, "assistant_on");
                w.u8(map, "bpm_on");
                w.u8(map, "vibration_on");
                w.u8(map, "hr_monitor_on");
                return true;
            case 0xFF01:
                w.u8(map, "vol");
                return true;
            case 0xFF08:
                w.u8(map, "freq");
                return true;
            case 0xFF09:
                w.u16((int) Math.round(number(map, "weight") * 10));
                w.u8(map, "height");
                w.u8(map, "sex");
                return true;
            case 0x0204:
                w.u8(map, "bpm_type");
                w.u16(map, "bpm");
                return true;
            default:
                return false;
        }
    }

    private static double number(Map map, String key) {
        Object v = map.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    private static final class Reader {
        private final byte[] data;
        private int pos;
        private final int end;

        Reader(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = Math.min(end, data.length);
        }

        int u8() {
            if (pos >= end) {
                throw new IndexOutOfBoundsException();
            }
            return data[pos++] & 0xFF;
        }

        int u16() {
            return (u8() << 8) | u8();
        }

        int u24() {
            return (u8() << 16) | (u8() << 8) | u8();
        }

        long u32() {
            return ((long) u16() << 16) | u16();
        }

        String rest() {
            String s = new String(data, pos, Math.max(0, end - pos), StandardCharsets.UTF_8);
            pos = end;
            return s;
        }
    }

    private static final class Writer {
        private final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();

        void u8(int v) {
            out.write(v & 0xFF);
        }

        void u16(int v) {
            u8(v >> 8);
            u8(v);
        }

        void u32(long v) {
            u16((int) (v >> 16));
            u16((int) v);
        }

        void u8(Map map, String key) {
            u8((int) Math.round(number(map, key)));
        }

        void u16(Map map, String key) {
            u16((int) Math.round(number(map, key)));
        }

        void u32(Map map, String key) {
            u32(Math.round(number(map, key)));
        }

        /** Length byte, then up to 32 bytes of UTF-8. */
        void string(Map map, String key) {
            Object v = map.get(key);
            byte[] bytes = v == null ? new byte[0] : v.toString().getBytes(StandardCharsets.UTF_8);
            int n = Math.min(bytes.length, 32);
            while (n > 0 && n < bytes.length && (bytes[n] & 0xC0) == 0x80) {
                n--;
            }
            u8(n);
            out.write(bytes, 0, n);
        }

        byte[] toBytes() {
            return out.toByteArray();
        }
    }
}
