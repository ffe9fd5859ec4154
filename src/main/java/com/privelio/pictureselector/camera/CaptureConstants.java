/*
 * Intent extra key and type codes, photo 1 and video 2, for passing capture results.
 */
package com.privelio.pictureselector.camera;

public class CaptureConstants {
    public static final String EXTRA_MEDIA_CAPTURE_KEY = "media_capture_key";
    public static final int MEDIA_TYPE_PHOTO = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
}
