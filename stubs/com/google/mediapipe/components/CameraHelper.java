// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs.
// What the camera sees is a host seam (setScene): with no scene there is no camera image, so no
// frame ever arrives; a scene hands, for each frame, the pose landmarks the pose graph reports for
// it (a NormalizedLandmarkList in protobuf bytes).
package com.google.mediapipe.components;

import android.graphics.SurfaceTexture;

public abstract class CameraHelper {

    public enum CameraFacing {
        FRONT, BACK
    }

    public interface OnCameraStartedListener {
        void onCameraStarted(SurfaceTexture surfaceTexture);
    }

    /** What is in front of the camera: the pose landmarks of the frame taken at uptimeMillis. */
    public interface Scene {
        byte[] poseLandmarks(long uptimeMillis);
    }

    static Scene scene;

    public static void setScene(Scene s) {
        scene = s;
    }

    protected OnCameraStartedListener onCameraStartedListener;

    public void setOnCameraStartedListener(OnCameraStartedListener listener) {
        this.onCameraStartedListener = listener;
    }
}
