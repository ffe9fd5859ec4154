// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs.
// The camera is a host that is not rebuilt: with no scene (CameraHelper.setScene) startCamera
// opens no camera and the started listener is never told. With a scene, the camera starts (the
// listener gets a texture) and takes 30 frames a second on the host's clock, handed to the texture
// converters that are open (ExternalTextureConverter), for as long as one is.
package com.google.mediapipe.components;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;

public class CameraXPreviewHelper extends CameraHelper {
    private static final long FRAME_MS = 33;
    private final Handler main = new Handler(Looper.getMainLooper());

    public void startCamera(Activity context, CameraFacing cameraFacing, SurfaceTexture surfaceTexture, Size targetSize) {
        if (scene == null) {
            return;
        }
        final Scene seen = scene;
        final SurfaceTexture texture = surfaceTexture != null ? surfaceTexture : new SurfaceTexture(0);
        main.post(() -> {
            if (onCameraStartedListener != null) {
                onCameraStartedListener.onCameraStarted(texture);
            }
        });
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                long now = SystemClock.uptimeMillis();
                if (ExternalTextureConverter.frame(seen.poseLandmarks(now), now * 1000)) {
                    main.postDelayed(this, FRAME_MS);
                }
            }
        }, FRAME_MS);
    }
}
