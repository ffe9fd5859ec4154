/*
 * Offers static entry points to add, remove and clear heart-run listeners, and each method takes a
 * listener and returns without acting on it.
 */
package com.telvaro.paobu.manager;

public final class HeartRunListenerRegistry {

    public static void addHeartRunListener(HeartRunModeManager.HeartRunListener listener) {
    }

    public static void removeHeartRunListener(HeartRunModeManager.HeartRunListener listener) {
    }

    public static void clearHeartRunListeners(HeartRunModeManager.HeartRunListener listener) {
    }
}
