// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs, so no packet is ever produced.
// The camera is a host that is not rebuilt: startCamera() opens no camera, so the started
// listener is never told.
package com.google.mediapipe.components;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.Size;

public class CameraXPreviewHelper extends CameraHelper {

    public void startCamera(Activity context, CameraFacing cameraFacing, SurfaceTexture surfaceTexture, Size targetSize) {
    }
}
