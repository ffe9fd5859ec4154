// Stand-in for React Native (com.facebook.react; not served at a matching version). The React
// Native host (JS engine, bridge, UI manager) is not rebuilt: these types let the project's
// modules and view managers compile and run as plain objects.
// A layout node of the React Native UI manager; it keeps its measure function.
package com.facebook.react.uimanager;

import com.facebook.yoga.YogaMeasureFunction;

public class LayoutShadowNode {

    private YogaMeasureFunction measureFunction;

    public void setMeasureFunction(YogaMeasureFunction measureFunction) {
        this.measureFunction = measureFunction;
    }
}
