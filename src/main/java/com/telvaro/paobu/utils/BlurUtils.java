package com.telvaro.paobu.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screenshots of views (the share pictures) and the small blurred copies used as share thumbnails.
 */
public class BlurUtils {
    /** Longest side of a share thumbnail, in pixels. */
    private static final int THUMB_SIZE = 150;
    private static final int THUMB_BLUR_RADIUS = 2;

    /** The view as it is drawn now, at its laid-out size. */
    public static Bitmap captureView(View view) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap viewToBitmap(View view) {
        return captureView(view);
    }

    /** The whole content of a scrolling view (all its children, also the part scrolled away). */
    public static Bitmap captureScrollView(ViewGroup scrollView) {
        return captureContent(scrollView, Color.WHITE);
    }

    public static Bitmap captureNestedScrollView(ViewGroup scrollView) {
        return captureContent(scrollView, Color.WHITE);
    }

    public static Bitmap captureNestedScrollViewContent(ViewGroup scrollView) {
        return captureContent(scrollView, Color.WHITE);
    }

    public static Bitmap captureNestedScrollViewWithColor(ViewGroup scrollView, int backgroundColor) {
        return captureContent(scrollView, backgroundColor);
    }

    private static Bitmap captureContent(ViewGroup scrollView, int backgroundColor) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        int width = Math.max(scrollView.getWidth(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backgroundColor);
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /** A blurred screenshot of the activity's window. */
    public static Bitmap captureActivityBlur(Activity activity, boolean release) {
        Bitmap screen = captureView(activity.getWindow().getDecorView());
        return blurBitmapWithRelease(screen, activity, true);
    }

    /** A thumbnail-sized copy (longest side THUMB_SIZE px); the source is recycled when release is true. */
    public static Bitmap createThumbnail(Bitmap source, Context context, boolean release) {
        Bitmap thumb = scaleToFit(source, THUMB_SIZE);
        if (release && thumb != source) {
            source.recycle();
        }
        return thumb;
    }

    /** A blurred thumbnail of the source, which stays usable. */
    public static Bitmap blurBitmap(Bitmap source, Context context, boolean release) {
        return blurBitmapWithRelease(source, context, release);
    }

    /** A blurred thumbnail of the source; the source is recycled when release is true. */
    public static Bitmap blurBitmapWithRelease(Bitmap source, Context context, boolean release) {
        Bitmap thumb = scaleToFit(source, THUMB_SIZE);
        Bitmap blurred = boxBlur(thumb, THUMB_BLUR_RADIUS);
        if (thumb != source && thumb != blurred) {
            thumb.recycle();
        }
        if (release && source != blurred) {
            source.recycle();
        }
        return blurred;
    }

    /** Scales the bitmap by scale (e.g. 0.25), then blurs it with the given radius (1 to 25). */
    public static Bitmap blurScaledBitmap(Bitmap source, Context context, int radius, float scale) {
        int width = Math.max(Math.round(source.getWidth() * scale), 1);
        int height = Math.max(Math.round(source.getHeight() * scale), 1);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        return boxBlur(small, Math.max(1, Math.min(radius, 25)));
    }

    private static Bitmap scaleToFit(Bitmap source, int maxSide) {
        int w = source.getWidth();
        int h = source.getHeight();
        if (w <= maxSide && h <= maxSide) {
            return source;
        }
        float ratio = Math.min(maxSide / (float) w, maxSide / (float) h);
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(w * ratio)),
                Math.max(1, Math.round(h * ratio)), true);
    }

    /** A box blur (horizontal pass then vertical pass) into a new bitmap. */
    static Bitmap boxBlur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        blurPass(pixels, tmp, w, h, radius, true);
        blurPass(tmp, pixels, w, h, radius, false);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static void blurPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int value = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) {
                    out[line * w + i] = value;
                } else {
                    out[i * w + line] = value;
                }
            }
        }
    }
}
