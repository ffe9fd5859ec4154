// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs, so no packet is ever produced.
// Would turn camera frames into GL textures for its consumer; no frame ever arrives.
package com.google.mediapipe.components;

import android.graphics.SurfaceTexture;

import com.google.mediapipe.framework.TextureFrameConsumer;

import javax.microedition.khronos.egl.EGLContext;

public class ExternalTextureConverter {

    private final int bufferCount;
    private boolean flipY;
    private TextureFrameConsumer consumer;
    private SurfaceTexture surfaceTexture;

    public ExternalTextureConverter(EGLContext parentContext, int numBuffers) {
        this.bufferCount = numBuffers;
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
        consumer = null;
        surfaceTexture = null;
    }
}
