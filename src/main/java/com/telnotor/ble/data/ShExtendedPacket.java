/*
 * ShPacket with five extra int fields, all zero until assigned.
 */
package com.telnotor.ble.data;

public class ShExtendedPacket extends ShPacket {
    public int speed;
    public int incline;
    public int distance;
    public int calories;
    public int heartRate;

    public ShExtendedPacket() {
    }
}
