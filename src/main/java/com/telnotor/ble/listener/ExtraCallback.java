package com.telnotor.ble.listener;

/**
 * Extra listener a device holds for its owner (ShDevice.setExtraCallback).
 */
public interface ExtraCallback {
}
