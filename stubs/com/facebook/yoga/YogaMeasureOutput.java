// Stand-in for Yoga, React Native's layout engine (com.facebook.yoga; not served at a matching version).
// make() packs a measured width and height into one long (width in the high 32 bits).
package com.facebook.yoga;

public class YogaMeasureOutput {

    public static long make(float width, float height) {
        int w = Float.floatToRawIntBits(width);
        int h = Float.floatToRawIntBits(height);
        return ((long) w) << 32 | (h & 0xffffffffL);
    }
}
