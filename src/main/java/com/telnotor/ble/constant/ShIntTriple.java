/*
 * Mutable holder for three ints; the constructor sets all fields, which stay public.
 */
package com.telnotor.ble.constant;

public class ShIntTriple {
    public int first;
    public int second;
    public int third;

    public ShIntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
