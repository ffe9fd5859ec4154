package com.telnotor.ble.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Program frame (0x53 0x0C), the layout CommandUtil.buildDataCommand sends: the step count, then
 * per step two bytes of seconds (low byte first), one byte of speed and two bytes of slope.
 */
public class ShRecordParser {
    public static final int STEP_SIZE = 5;

    public List<BleStep> steps = new ArrayList<>();

    public ShRecordParser() {
    }

    /**
     * Speeds come back as sent: in tenths mode (ShDevice.isTenthMode) ten times the unit value.
     * Steps past the end of the payload are left out.
     */
    public void parse(ShPacket pkt) {
        List<BleStep> list = new ArrayList<>();
        if (pkt != null && pkt.payload != null && pkt.payload.length > 0) {
            byte[] p = pkt.payload;
            int count = p[0] & 0xFF;
            for (int i = 0; i < count; i++) {
                int off = 1 + i * STEP_SIZE;
                if (off + STEP_SIZE > p.length) {
                    break;
                }
                int seconds = (p[off] & 0xFF) | ((p[off + 1] & 0xFF) << 8);
                int speed = p[off + 2] & 0xFF;
                int slope = (short) ((p[off + 3] & 0xFF) | ((p[off + 4] & 0xFF) << 8));
                list.add(new BleStep(speed, slope, seconds));
            }
        }
        steps = list;
    }
}
