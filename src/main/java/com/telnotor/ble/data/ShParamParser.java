package com.telnotor.ble.data;

import com.telnotor.ble.fastble.utils.b_2;

/**
 * 参数解析器类
 */
public class ShParamParser extends ShDeviceParams {
    /**
     * Reads only the fields the payload is long enough for, so missing fields keep their earlier
     * values. Byte 0 is never read.
     */
    public void parsePayload(ShPacket pkt, boolean hasTenths) {
        if (pkt == null || pkt.payload == null) return;
        byte[] payload = pkt.payload;
        if (payload.length > 1) {
            // The length guards allow one byte for b_2.a reads and two bytes for b_2.d reads at
            // each offset.
            this.mode = b_2.a(payload, 1);
        }

        if (payload.length > 3) {
            this.time = b_2.d(payload, 2);
        }

        if (payload.length > 5) {
            this.speed = b_2.d(payload, 4);
            // 处理小数点
            if (hasTenths) {
                // In tenths mode the speed is stored ten times larger, so 35 becomes 350.
                this.speed *= 10;
            }
        }

        if (payload.length > 7) {
            this.distance = b_2.d(payload, 6);
        }

        if (payload.length > 9) {
            this.calories = b_2.d(payload, 8);
        }

        if (payload.length > 10) {
            this.heartRate = b_2.a(payload, 10);
        }

        if (payload.length > 11) {
            this.incline = b_2.a(payload, 11);
        }

        if (payload.length > 13) {
            this.steps = b_2.d(payload, 12);
        }
    }

}
