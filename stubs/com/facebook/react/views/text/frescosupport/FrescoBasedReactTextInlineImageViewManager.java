// Stand-in for React Native (com.facebook.react; not served at a matching version). The React
// Native host (JS engine, bridge, UI manager) is not rebuilt: these types let the project's
// modules and view managers compile and run as plain objects.
// The inline-image-in-text view manager: its views are plain Views (the host draws the image).
package com.facebook.react.views.text.frescosupport;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class FrescoBasedReactTextInlineImageViewManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "RCTTextInlineImage";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
