// Stand-in for Yoga, React Native's layout engine (com.facebook.yoga; not served at a matching version).
package com.facebook.yoga;

public interface YogaMeasureFunction {
    long measure(YogaNodeAPI node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode);
}
