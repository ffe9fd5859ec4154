package com.telvaro.paobu.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Files of the long share picture: saving, measuring and scaling. */
public class ImageUtils {

    /** Saves the bitmap as a PNG in a new temporary file (the app's cache folder) and returns its path. */
    public static String saveBitmapToFile(Bitmap bitmap) throws IOException {
        File file = File.createTempFile("long_picture_", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The file's size in megabytes: the bigger the original, the narrower the compressed copy. */
    public static float getImageScore(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return 0;
        }
        return file.length() / 1024f / 1024f;
    }

    /** {width, height} of the image file, read without decoding its pixels. */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
