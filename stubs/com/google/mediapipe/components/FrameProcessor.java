// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs.
// Stands for the named pose graph on incoming frames: no engine computes anything here; a frame
// carries the landmarks the camera scene hands for it (CameraHelper.setScene), and they go to the
// callback of the landmarks stream as the graph's output packet. Without a scene no frame comes.
package com.google.mediapipe.components;

import android.content.Context;

import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketCallback;
import com.google.mediapipe.framework.TextureFrameConsumer;

import java.util.HashMap;
import java.util.Map;

public class FrameProcessor implements TextureFrameConsumer {

    private final String graphName;
    private final SurfaceOutput videoSurfaceOutput = new SurfaceOutput();
    private final Map<String, PacketCallback> callbacks = new HashMap<>();

    public FrameProcessor(Context context, long parentNativeContext, String graphName, String inputStream, String outputStream) {
        this.graphName = graphName;
    }

    public SurfaceOutput getVideoSurfaceOutput() {
        return videoSurfaceOutput;
    }

    public void addPacketCallback(String outputStream, PacketCallback callback) {
        callbacks.put(outputStream, callback);
    }

    /** A frame from the texture converter: its landmarks go out on the pose landmarks stream. */
    void onNewFrame(byte[] poseLandmarks, long timestampUs) {
        PacketCallback callback = callbacks.get("pose_landmarks");
        if (callback != null && poseLandmarks != null) {
            callback.process(new Packet(poseLandmarks, timestampUs));
        }
    }

    /** Where the graph's video output is drawn. */
    public static class SurfaceOutput {
        private boolean flipY;
        private Object surface;

        public void setFlipY(boolean flip) {
            this.flipY = flip;
        }

        public void setSurface(Object surface) {
            this.surface = surface;
        }
    }
}
