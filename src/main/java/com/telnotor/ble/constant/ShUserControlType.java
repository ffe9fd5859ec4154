/*
 * Lists user control actions: run-state commands plus paired up/down adjustments.
 */
package com.telnotor.ble.constant;

public enum ShUserControlType {
    START,
    RESUME,
    PAUSE,
    STOP,
    RESET,
    SPEED_UP,
    SPEED_DOWN,
    SLOPE_UP,
    SLOPE_DOWN,
    DRAG_UP,
    DRAG_DOWN
}
