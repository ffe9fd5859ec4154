/*
 * Mutable min and max holder; no order check between them.
 */
package com.telnotor.ble.data;

public class ShIntPair {
    public int min;
    public int max;

    public ShIntPair(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
