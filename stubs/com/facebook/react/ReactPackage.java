// Stand-in for React Native (com.facebook.react; not served at a matching version). The React
// Native host (JS engine, bridge, UI manager) is not rebuilt: these types let the project's
// modules and view managers compile and run as plain objects.
package com.facebook.react;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public interface ReactPackage {

    List<Class<? extends JavaScriptModule>> createJSModules();

    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);

    List<ViewManager> createViewManagers(ReactApplicationContext reactContext);
}
