package com.telvaro.utils;

import android.content.Context;

import java.io.File;

/**
 * Working folders of the old screens.
 */
public class FileUtil {

    /** The app's "tmp" folder (made when missing), for the speech engine's sample files. */
    public static String createTmpDir(Context context) {
        File dir = new File(context.getFilesDir(), "tmp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
