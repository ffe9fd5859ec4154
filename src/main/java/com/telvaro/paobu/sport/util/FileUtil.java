package com.telvaro.paobu.sport.util;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes the sport keep-alive logs. */
public class FileUtil {

    private static final String TAG = "FileUtil";

    private FileUtil() {
    }

    /** Writes text to the file at path, appended or replacing it; failures are only logged. */
    public static void writeFileSdcard(String path, String text, boolean append) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(TAG, "write " + path + " failed", e);
        }
    }
}
