/*
 * Registers image support with a React Native host. It contributes no JavaScript modules, two
 * native modules built on the app context, and two view managers for images and inline text
 * images.
 */
package com.facebook.react;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.fresco.FrescoModule;
import com.facebook.react.modules.image.ImageLoaderModule;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.image.ReactImageManager;
import com.facebook.react.views.text.frescosupport.FrescoBasedReactTextInlineImageViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FrescoPackage implements ReactPackage {

  @Override
  public List<Class<? extends JavaScriptModule>> createJSModules() {
    return Collections.emptyList();
  }

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Arrays.asList gives a fixed-size list, so callers cannot add to or remove from the returned
    // module list; each call builds fresh module instances.
    return Arrays.asList(
        new FrescoModule(reactContext),
      new ImageLoaderModule(reactContext)
    );
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Arrays.asList(
        new ReactImageManager(),
        new FrescoBasedReactTextInlineImageViewManager()
    );
  }
}
