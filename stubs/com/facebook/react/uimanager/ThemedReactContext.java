// Stand-in for React Native (com.facebook.react; not served at a matching version). The React
// Native host (JS engine, bridge, UI manager) is not rebuilt: these types let the project's
// modules and view managers compile and run as plain objects.
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

public class ThemedReactContext extends ReactContext {

    public ThemedReactContext(Context base) {
        super(base);
    }
}
