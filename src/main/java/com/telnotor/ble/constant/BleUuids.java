/*
 * Holds Bluetooth LE identifiers in the 128-bit form built on the standard base UUID, so only the
 * leading segment differs between them. Most are lowercase strings, which can be compared directly
 * with a lowercased UUID string the way ShDevice.findServiceUuid does, and the last three are
 * parsed UUID objects. Several groups declare one value under more than one name, so any name in a
 * group selects the same service or characteristic.
 */
package com.telnotor.ble.constant;

import java.util.UUID;

public class BleUuids {

    /**
     * Each of the first three strings is declared again below under ALT names with the same value;
     * DEVICE_INFO_SERVICE has no second copy here.
     */
    public static final String BODY_SENSOR_LOCATION_CHAR = "00002a38-0000-1000-8000-00805f9b34fb";
    public static final String HEART_RATE_MEASUREMENT_CHAR = "00002a37-0000-1000-8000-00805f9b34fb";
    public static final String BATTERY_LEVEL_CHAR = "00002a19-0000-1000-8000-00805f9b34fb";
    public static final String DEVICE_INFO_SERVICE = "0000180a-0000-1000-8000-00805f9b34fb";

    // ============ BLE4 系列设备 ============
    // Service UUID
    public static final String HEART_RATE_SERVICE = "0000180d-0000-1000-8000-00805f9b34fb";
    /**
     * Each ALT name holds the same string as HEART_RATE_SERVICE, which ShDevice.selectUuids
     * searches for as a literal when isBle4 is set.
     */
    public static final String HEART_RATE_SERVICE_ALT = "0000180d-0000-1000-8000-00805f9b34fb";
    public static final String HEART_RATE_SERVICE_ALT2 = "0000180d-0000-1000-8000-00805f9b34fb";
    public static final String HEART_RATE_SERVICE_ALT3 = "0000180d-0000-1000-8000-00805f9b34fb";

    // Characteristic UUID
    public static final String HEART_RATE_MEASUREMENT_CHAR_ALT = "00002a37-0000-1000-8000-00805f9b34fb";
    public static final String HEART_RATE_MEASUREMENT_CHAR_ALT2 = "00002a37-0000-1000-8000-00805f9b34fb";
    public static final String HEART_RATE_MEASUREMENT_CHAR_ALT3 = "00002a37-0000-1000-8000-00805f9b34fb";

    public static final String BODY_SENSOR_LOCATION_CHAR_ALT = "00002a38-0000-1000-8000-00805f9b34fb";
    public static final String BODY_SENSOR_LOCATION_CHAR_ALT2 = "00002a38-0000-1000-8000-00805f9b34fb";
    public static final String BODY_SENSOR_LOCATION_CHAR_ALT3 = "00002a38-0000-1000-8000-00805f9b34fb";
    public static final String BODY_SENSOR_LOCATION_CHAR_ALT4 = "00002a38-0000-1000-8000-00805f9b34fb";
    public static final String BODY_SENSOR_LOCATION_CHAR_ALT5 = "00002a38-0000-1000-8000-00805f9b34fb";

    /**
     * For isBle4 devices selectUuids uses this value as writeUuid, the body-sensor value as
     * notifyUuid and the measurement value as readUuid.
     */
    public static final String HEART_RATE_CONTROL_POINT = "00002a39-0000-1000-8000-00805f9b34fb";
    public static final String HEART_RATE_CONTROL_POINT_ALT = "00002a39-0000-1000-8000-00805f9b34fb"; // 同上

    // ============ FFF0 系列设备 ============
    // Service UUID
    public static final String FFF0_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    /**
     * selectUuids searches for this service on devices without isBle4, writing to the FFF2 value
     * and both notifying and reading on FFF1.
     */
    public static final String FFF0_SERVICE_ALT = "0000fff0-0000-1000-8000-00805f9b34fb";

    // Characteristic UUID
    public static final String FFF1_CHAR = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String FFF1_CHAR_ALT = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String FFF1_CHAR_ALT2 = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String FFF1_CHAR_ALT3 = "0000fff1-0000-1000-8000-00805f9b34fb";

    public static final String FFF2_CHAR = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String FFF2_CHAR_ALT = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String FFF2_CHAR_ALT2 = "0000fff2-0000-1000-8000-00805f9b34fb";

    // 电池相关
    public static final String BATTERY_SERVICE = "0000180f-0000-1000-8000-00805f9b34fb";

    /**
     * Both names equal BATTERY_LEVEL_CHAR at the top of the class.
     */
    public static final String BATTERY_LEVEL_CHAR_ALT = "00002a19-0000-1000-8000-00805f9b34fb";
    public static final String BATTERY_LEVEL_CHAR_ALT2 = "00002a19-0000-1000-8000-00805f9b34fb";


    // ============ OTA (JieLi) ============
    // The notify characteristic is 0000ae02 ("0000ae02--->订阅成功" in OtaManager).
    public static final UUID UUID_SERVICE = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    /**
     * These are UUID objects, so they are compared with UUID.equals rather than as strings; each
     * is parsed once, when the class is initialised.
     */
    public static final UUID UUID_WRITE = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_NOTIFY = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");
}
