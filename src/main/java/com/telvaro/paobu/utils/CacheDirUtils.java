package com.telvaro.paobu.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Cache folders of the players, and saving a web page's base64 image. */
public class CacheDirUtils {

    /** The app's external cache folder when storage is mounted, else the internal one. */
    public static String getDiskCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    public static String getCacheDirPath(Context context) {
        return getDiskCacheDir(context);
    }

    /** Decodes a base64 text (its "data:...;base64" prefix already removed by the caller). */
    public static byte[] toBytes(String base64) {
        String data = base64.startsWith(",") ? base64.substring(1) : base64;
        return Base64.decode(data, Base64.DEFAULT);
    }

    /** Writes the image bytes to a new file in the app's pictures folder; returns its path or null. */
    public static String saveImage(Context context, byte[] bytes) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
