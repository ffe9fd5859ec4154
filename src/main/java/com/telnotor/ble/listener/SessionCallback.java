package com.telnotor.ble.listener;

/**
 * Callback slot of a device session (ShDeviceSession.writeCallback / remoteCallback).
 */
public interface SessionCallback {
}
