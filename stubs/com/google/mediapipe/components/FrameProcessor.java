// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs, so no packet is ever produced.
// Runs the named graph on incoming frames; no graph engine is behind this stand-in, so no callback
// is ever given a packet.
package com.google.mediapipe.components;

import android.content.Context;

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
