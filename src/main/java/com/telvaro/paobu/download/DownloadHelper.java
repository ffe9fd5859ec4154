package com.telvaro.paobu.download;

import com.share.common.utils.file.FileUtils;
import com.telvaro.paobu.sport.util.FileUtil;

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
        File file = new File(recordDir, "" + sportSign);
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

    /** Deletes the folder at path with everything in it (a downloaded video and its info). */
    public static void deleteDirectory(String path) {
        if (path == null) {
            return;
        }
        deleteTree(new File(path));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /**
     * Keeps the info (JSON) of a video being downloaded next to it, as dir/name.json, where the
     * video scan reads it back; the folder is made when missing.
     */
    public static void saveVideoInfo(String json, String dir, String name) {
        FileUtil.writeFileSdcard(new File(dir, name + ".json").getPath(), json, false);
    }

    /**
     * Starts the download of a video given its info (JSON of a VideoModel): the info is kept as
     * dir/name.json, then the video's URL is handed to the DownloadManager.
     */
    public static void startDownload(String json, String dir, String name) {
        saveVideoInfo(json, dir, name);
        com.telvaro.paobu.bean.VideoModel model =
                new com.google.gson.Gson().fromJson(json, com.telvaro.paobu.bean.VideoModel.class);
        DownloadManager.getInstance(com.share.common.utils.ContextUtils2.getContext())
                .startDownload(model.getVideosUrl());
    }

    /**
     * The file dir/name to write a download into; the folder is made when missing.
     */
    public static File createFile(String dir, String name) {
        FileUtils.makeDirs(dir);
        return new File(dir, name);
    }
}
