package com.telvaro.paobu.defineView.zxing;

import android.content.Context;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.BarcodeScannerView;

/**
 * 扫码视图的基类：相机在 MyCameraHandlerThread 的后台线程上打开，打开后回到主线程
 * setupCameraPreview。解码（onPreviewFrame）由子类完成。
 */
public abstract class MyBarcodeScannerView extends BarcodeScannerView {

    private MyCameraHandlerThread cameraHandlerThread;

    public MyBarcodeScannerView(Context context) {
        super(context);
    }

    public MyBarcodeScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void startCamera(int cameraId) {
        if (cameraHandlerThread == null) {
            cameraHandlerThread = new MyCameraHandlerThread(this);
        }
        cameraHandlerThread.startCamera(cameraId);
    }

    @Override
    public void stopCamera() {
        super.stopCamera();
        if (cameraHandlerThread != null) {
            cameraHandlerThread.quit();
            cameraHandlerThread = null;
        }
    }
}
