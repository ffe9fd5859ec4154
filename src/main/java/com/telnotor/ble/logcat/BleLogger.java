package com.telnotor.ble.logcat;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the BLE log lines for the log screen (LogListAdapter) and writes them to logcat.
 * While paused, lines still reach logcat but are not kept.
 */
public class BleLogger {

    private static final String TAG = "BleLogger";
    /** Oldest lines are dropped beyond this many. */
    public static final int MAX_LINES = 2000;

    private static volatile BleLogger instance;

    private final List<String> lines = new ArrayList<>();
    private volatile boolean paused;

    public static BleLogger getInstance() {
        if (instance == null) {
            synchronized (BleLogger.class) {
                if (instance == null) {
                    instance = new BleLogger();
                }
            }
        }
        return instance;
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
        getInstance().add("I: " + msg);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
        getInstance().add("E: " + msg);
    }

    private synchronized void add(String line) {
        if (paused) {
            return;
        }
        lines.add(line);
        while (lines.size() > MAX_LINES) {
            lines.remove(0);
        }
    }

    /** A copy of the kept lines, oldest first. */
    public synchronized List<String> getLines() {
        return new ArrayList<>(lines);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public synchronized void clear() {
        lines.clear();
    }
}
