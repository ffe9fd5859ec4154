// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs, so no packet is ever produced.
// Hands the asset manager to the native side; with no native engine there is nothing to hand it to.
package com.google.mediapipe.framework;

import android.content.Context;

public final class AndroidAssetUtil {

    public static boolean initializeNativeAssetManager(Context context) {
        return context != null && context.getAssets() != null;
    }
}
