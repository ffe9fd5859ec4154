// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs.
// Turns camera frames into frames for its consumer (no GL textures: a frame carries what the
// camera scene hands, see CameraHelper), from the time it is made until close().
package com.google.mediapipe.components;

import android.graphics.SurfaceTexture;

import com.google.mediapipe.framework.TextureFrameConsumer;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLContext;

public class ExternalTextureConverter {

    private static final List<ExternalTextureConverter> open = new ArrayList<>();

    private final int bufferCount;
    private boolean flipY;
    private TextureFrameConsumer consumer;
    private SurfaceTexture surfaceTexture;

    public ExternalTextureConverter(EGLContext parentContext, int numBuffers) {
        this.bufferCount = numBuffers;
        open.add(this);
    }

    public void setFlipY(boolean flip) {
        this.flipY = flip;
    }

    public void setConsumer(TextureFrameConsumer consumer) {
        this.consumer = consumer;
    }

    public void setSurfaceTextureAndAttachToGLContext(SurfaceTexture texture, int width, int height) {
        this.surfaceTexture = texture;
    }

    public void close() {
        open.remove(this);
        consumer = null;
        surfaceTexture = null;
    }

    /** A camera frame; false once no converter is open to take it. */
    static boolean frame(byte[] poseLandmarks, long timestampUs) {
        for (ExternalTextureConverter c : new ArrayList<>(open)) {
            if (c.consumer instanceof FrameProcessor) {
                ((FrameProcessor) c.consumer).onNewFrame(poseLandmarks, timestampUs);
            }
        }
        return !open.isEmpty();
    }
}
