package com.telvaro.paobu.download;

import java.io.File;

/** Local files kept for downloads and uploads. */
public class DownloadHelper {

    private DownloadHelper() {
    }

    /**
     * A sport record reached the server: the copy of its track kept for a retry
     * ("cache_" + unique sign, next to the track file at trackPath) is no longer needed.
     */
    public static void onUploadSuccess(String trackPath, String uniqueSign) {
        if (trackPath == null || uniqueSign == null) {
            return;
        }
        File dir = new File(trackPath).getParentFile();
        if (dir == null) {
            return;
        }
        File cache = new File(dir, "cache_" + uniqueSign + ".txt");
        if (cache.exists()) {
            cache.delete();
        }
    }
}
