package com.telvaro.paobu.activity;

import android.app.Activity;

import com.king.zxing.config.ResolutionCameraConfig;

/**
 * Camera set-up of the device scan screen (ScanConnectActivity): the back camera with a preview
 * and analysis resolution fitted to the screen, as zxing-lite's ResolutionCameraConfig picks it.
 */
public class ScanCameraConfig extends ResolutionCameraConfig {

    public ScanCameraConfig(Activity activity) {
        super(activity);
    }
}
