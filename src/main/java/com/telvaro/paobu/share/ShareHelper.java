package com.telvaro.paobu.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.AMap;
import com.telvaro.paobu.utils.ImageUploader;
import com.telvaro.paobu.share.ShareUtil.ShareCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Makes the share pictures (a view rendered off screen, or pictures stacked into one long
 * image), saves them under the app's cache folder and hands them to the share screen. Also keeps
 * the sport track files and the locate logs.
 */
public class ShareHelper {

    private static final String TAG = "ShareHelper";

    public interface MapSnapshotCallback {
        void onSnapshot(String mapImagePath);
    }

    private ShareHelper() {
    }

    /** Folder of the cached sport records (one file per sport sign). */
    public static String getCachePath(Activity activity) {
        return dir(activity, "sportCache");
    }

    /** Folder of the sport records kept until they are uploaded. */
    public static String getRecordDir(Activity activity) {
        return dir(activity, "sportRecord");
    }

    private static String dir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** Saves a track (its points as JSON) and returns the file's path, or null when it failed. */
    public static String saveTrackFile(Context context, String name, String json) {
        File file = new File(dir(context, "track"), name + ".txt");
        return write(file, json, false) ? file.getAbsolutePath() : null;
    }

    /** Keeps the track of an upload that failed, so it can be sent again later. */
    public static void saveTrackCache(String name, String json) {
        saveTrackFile(com.share.common.utils.ContextUtils2.getContext(), "cache_" + name, json);
    }

    /** Adds a line to the log file fileName (or starts it anew when append is false). */
    public static void appendLog(String fileName, String text, boolean append) {
        File file = new File(dir(com.share.common.utils.ContextUtils2.getContext(), "log"), fileName);
        write(file, text + "\n", append);
    }

    private static boolean write(File file, String text, boolean append) {
        try (FileWriter writer = new FileWriter(file, append)) {
            writer.write(text == null ? "" : text);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "write " + file + " failed", e);
            return false;
        }
    }

    private static String saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = new File(dir(context, "share"), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "save " + file + " failed", e);
            return null;
        }
    }

    /**
     * Lays an unattached view out at the screen's width (and at height, or its own height when
     * height is 0) and draws it into a bitmap.
     */
    private static Bitmap drawView(Context context, View view, int height) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                height == 0 ? View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST)
                        : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Stacks the pictures top to bottom, each scaled to the widest one's width, on white. */
    private static Bitmap stack(Bitmap... parts) {
        int width = 1;
        for (Bitmap part : parts) {
            if (part != null) {
                width = Math.max(width, part.getWidth());
            }
        }
        int height = 0;
        for (Bitmap part : parts) {
            if (part != null) {
                height += part.getHeight() * width / part.getWidth();
            }
        }
        Bitmap result = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap part : parts) {
            if (part == null) {
                continue;
            }
            int partHeight = part.getHeight() * width / part.getWidth();
            canvas.drawBitmap(Bitmap.createScaledBitmap(part, width, partHeight, true), 0, top, null);
            top += partHeight;
        }
        return result;
    }

    /**
     * Draws the view (at height, or its own height when 0) and opens the share screen with it;
     * with save the picture is also saved and its path handed on.
     */
    public static void renderView(Activity activity, View view, int height, boolean save) {
        Bitmap bitmap = drawView(activity, view, height);
        String path = save ? saveBitmap(activity, bitmap, "share_" + System.currentTimeMillis()) : null;
        ShareUtil.startShareActivity(activity, bitmap, path);
    }

    public static void shareView(Activity activity, View view) {
        renderView(activity, view, 0, false);
    }

    /** Opens the share screen with the saved picture at path. */
    public static void shareImage(Activity activity, String path) {
        ShareUtil.startShareActivity(activity, BitmapFactory.decodeFile(path), path);
    }

    public static void shareImageFile(Activity activity, String path) {
        shareImage(activity, path);
    }

    /**
     * Stacks the top view, the picture and the bottom view into one image, saves it and gives its
     * path to the callback (on a background thread), or onFail when it could not be saved.
     */
    public static void composeShareImage(final Activity activity, final String name, final Bitmap bitmap,
                                         View topView, View bottomView, final ShareCallback callback) {
        final Bitmap top = drawView(activity, topView, 0);
        final Bitmap bottom = drawView(activity, bottomView, 0);
        new Thread(() -> {
            String path = saveBitmap(activity, stack(top, bitmap, bottom), "share_" + Math.abs(String.valueOf(name).hashCode()) + "_" + System.currentTimeMillis());
            if (path != null) {
                callback.onSuccess(path);
            } else {
                callback.onFail();
            }
        }).start();
    }

    public static void generateShareImage(Activity activity, String name, Bitmap bitmap, View topView,
                                          View bottomView, ShareCallback callback) {
        composeShareImage(activity, name, bitmap, topView, bottomView, callback);
    }

    /**
     * Puts the map picture at mapImagePath above the screenshot, saves the long image and gives
     * its path to the listener (on a background thread); with recycle the screenshot is freed
     * afterwards.
     */
    public static void generateImage(final Activity activity, final String mapImagePath, final Bitmap bitmap,
                                     final boolean recycle, final ImageUploader.UploadListener listener) {
        new Thread(() -> {
            Bitmap map = mapImagePath == null ? null : BitmapFactory.decodeFile(mapImagePath);
            String path = saveBitmap(activity, stack(map, bitmap), "long_" + System.currentTimeMillis());
            if (recycle) {
                bitmap.recycle();
            }
            if (path != null) {
                listener.onSuccess(path);
            } else {
                listener.onFail();
            }
        }).start();
    }

    /** Takes a picture of the map, saves it and gives its path (null when it failed). */
    public static void captureMapSnapshot(final Activity activity, AMap aMap, final MapSnapshotCallback callback) {
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int status) {
                callback.onSnapshot(bitmap == null ? null : saveBitmap(activity, bitmap, "map_" + System.currentTimeMillis()));
            }
        });
    }
}
