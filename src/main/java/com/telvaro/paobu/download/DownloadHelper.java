package com.telvaro.paobu.download;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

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

    /** The text of dir/fileName (UTF-8), or "" when the file is missing or cannot be read. */
    public static String readFile(String dir, String fileName) {
        File file = new File(dir, fileName);
        if (!file.isFile()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The JSON track kept for the sport with this sign in the record folder, or "" when there is none. */
    public static String readRecord(String recordDir, String sportSign) {
        return readFile(recordDir, sportSign);
    }

    /** Drops the track kept for the sport with this sign once the sport has been uploaded. */
    public static void deleteRecord(String recordDir, String sportSign) {
        File file = new File(recordDir, sportSign);
        if (file.isFile()) {
            file.delete();
        }
    }

    /** Deletes the downloaded file at path (a downloaded video); nothing happens when there is none. */
    public static void deleteFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }
}
