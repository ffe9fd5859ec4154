package com.telvaro.paobu.utils;

import android.app.Activity;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.privelio.pictureselector.query.Media;

import java.io.File;

/**
 * Uris of the app's files for sharing (through the app's FileProvider), and whether a picture is a
 * long one the preview shows at full width.
 */
public class FileUriHelper {

    public static final String AUTHORITY = "com.telvaro.paobu.fileProvider";

    public static Uri getUriForFile(Activity activity, File file) {
        return FileProvider.getUriForFile(activity, AUTHORITY, file);
    }

    public static Uri getUri(Activity activity, File file) {
        return getUriForFile(activity, file);
    }

    /** A picture more than three times as tall as it is wide. */
    public static boolean isLongImage(Media media) {
        int width = media.getWidth();
        int height = media.getHeight();
        return width > 0 && height > width * 3;
    }
}
