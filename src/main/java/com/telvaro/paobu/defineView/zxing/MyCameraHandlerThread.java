/*
 * Opens the camera on its own looper thread and hands the result to the main thread. The
 * constructor starts the thread, so startCamera can be called right away. Each call opens the
 * camera with the given id in the background, then posts setupCameraPreview to the main looper, so
 * the view is touched only there.
 */
package com.telvaro.paobu.defineView.zxing;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import me.dm7.barcodescanner.core.CameraUtils;
import me.dm7.barcodescanner.core.CameraWrapper;

public class MyCameraHandlerThread extends HandlerThread {
    private static final String LOG_TAG = "MyCameraHandlerThread";

    private MyBarcodeScannerView mScannerView;

    public MyCameraHandlerThread(MyBarcodeScannerView scannerView) {
        super("MyCameraHandlerThread");
        mScannerView = scannerView;
        start();
    }

    public void startCamera(final int cameraId) {
        // getLooper waits until the started thread has a looper, which the constructor's start
        // call ensures.
        Handler localHandler = new Handler(getLooper());
        localHandler.post(new Runnable() {
            @Override
            public void run() {
                final Camera camera = CameraUtils.getCameraInstance(cameraId);
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mScannerView.setupCameraPreview(CameraWrapper.getWrapper(camera, cameraId));
                    }
                });
            }
        });
    }
}
