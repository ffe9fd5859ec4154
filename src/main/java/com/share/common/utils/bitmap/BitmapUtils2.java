package com.share.common.utils.bitmap;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Pictures picked or taken for a post: their size, a smaller copy for upload, and the file behind
 * a content address.
 */
public class BitmapUtils2 {

    /** Longest side of a compressed picture, in pixels. */
    static final int MAX_SIDE = 1280;

    /** Width and height of the picture file, read without decoding it; (0, 0) when it is no picture. */
    public static Point getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /**
     * The picture at path, decoded at the largest power-of-two reduction that keeps its longest
     * side at or above MAX_SIDE (a 4000x3000 photo gives 2000x1500); null when it cannot be read.
     */
    public static Bitmap compressImage(Activity activity, String path) {
        Point size = getImageSize(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(Math.max(size.x, size.y));
        return BitmapFactory.decodeFile(path, options);
    }

    static int sampleSize(int longestSide) {
        int sample = 1;
        while (longestSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    /** A bitmap of the given size filled with color, its corners rounded by radius pixels. */
    public static Bitmap createRoundRectBitmap(int color, int width, int height, int radius) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(bitmap).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return bitmap;
    }

    /**
     * The file path behind a content:// address (from the media store), the path of a file://
     * address, or the text itself when it already is a path.
     */
    public static String getRealPathFromUri(Activity activity, String path) {
        if (path == null) {
            return null;
        }
        Uri uri = Uri.parse(path);
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme())) {
            return path;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            // A provider that does not expose the file path leaves the address as it is.
        }
        return path;
    }
}
