/*
 * Decodes a parameter payload into the inherited mode, time, speed, distance, calories,
 * heart-rate, incline and steps fields at fixed offsets. Fields the payload is too short to reach
 * keep their previous values, so a reused parser can mix values from different frames.
 */
package com.telnotor.ble.data;

import com.telnotor.ble.fastble.utils.BleHexUtils;

/**
 * 参数解析器类
 */
public class ShParamParser extends ShDeviceParams {
    /**
     * A null packet or payload changes nothing. Payload byte 0 is never read, and with hasTenths a
     * speed of 35 read at offset 4 is stored as 350.
     */
    public void parsePayload(ShPacket pkt, boolean hasTenths) {
        if (pkt == null || pkt.payload == null) return;
        byte[] payload = pkt.payload;
        if (payload.length > 1) {
            // The length guards allow one byte for getUInt8 reads and two bytes for getUInt16 reads at
            // each offset.
            this.mode = BleHexUtils.getUInt8(payload, 1);
        }

        if (payload.length > 3) {
            this.time = BleHexUtils.getUInt16(payload, 2);
        }

        if (payload.length > 5) {
            this.speed = BleHexUtils.getUInt16(payload, 4);
            // 处理小数点
            if (hasTenths) {
                this.speed *= 10;
            }
        }

        if (payload.length > 7) {
            this.distance = BleHexUtils.getUInt16(payload, 6);
        }

        if (payload.length > 9) {
            this.calories = BleHexUtils.getUInt16(payload, 8);
        }

        if (payload.length > 10) {
            this.heartRate = BleHexUtils.getUInt8(payload, 10);
        }

        if (payload.length > 11) {
            this.incline = BleHexUtils.getUInt8(payload, 11);
        }

        if (payload.length > 13) {
            this.steps = BleHexUtils.getUInt16(payload, 12);
        }
    }

}
