// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs, so no packet is ever produced.
// No GL context is created: the manager hands out EGL's "no context" / "no surface" values.
package com.google.mediapipe.glutil;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLSurface;

public class EglManager {

    public EglManager(Object parentContext) {
    }

    public EGLContext getContext() {
        return EGL10.EGL_NO_CONTEXT;
    }

    public long getNativeContext() {
        return 0;
    }

    public EGLSurface createOffscreenSurface(int width, int height) {
        return EGL10.EGL_NO_SURFACE;
    }

    public void makeCurrent(EGLSurface draw, EGLSurface read) {
    }
}
