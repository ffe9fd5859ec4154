// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs.
// No GL context is created, and no native EGL is touched: the manager hands out no context (null;
// the EGLContext class itself loads native EGL when it initialises) and surfaces that stand for
// "none" (plain EGL handle objects with no GL behind them).
package com.google.mediapipe.glutil;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLSurface;

public class EglManager {

    public EglManager(Object parentContext) {
    }

    public EGLContext getContext() {
        return null;
    }

    public long getNativeContext() {
        return 0;
    }

    public EGLSurface createOffscreenSurface(int width, int height) {
        return new EGLSurface() {
        };
    }

    public void makeCurrent(EGLSurface draw, EGLSurface read) {
    }
}
