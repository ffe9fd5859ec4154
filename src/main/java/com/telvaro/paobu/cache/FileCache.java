/*
 * Base for caches that each keep one value as a text file. Subclasses serialize in save and parse
 * in load, and hand the file work to readFile and writeFile. getFilePath builds the same path
 * those two use, so clear can delete it. readFile decodes with the platform default charset that
 * writeFile encodes with, and writeFile records the path it last targeted in lastFilePath.
 */
package com.telvaro.paobu.cache;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class FileCache<T> {
    public static final String CACHE_DIR_NAME = "shCache";
    private String cacheRoot;

    /**
     * The tag is taken from the runtime class, so log lines carry the subclass name, for example
     * MatchCache.
     */
    private String TAG = this.getClass().getSimpleName();
    private String getCacheRoot(Context context, String folder) {
        if (folder == null) {
            return context.getFilesDir().getPath();
        } else {
            // getDir creates and returns a private app directory named after folder, and the
            // folder name is then appended again. Files therefore land in a subdirectory that may
            // not exist yet, which is why writeFile calls mkdirs.
            return context.getDir(folder, Context.MODE_PRIVATE).getPath() + File.separator + folder;
        }
    }

    private String lastFilePath;

    public String getFilePath(Context context, String folder, String fileName) {
        // This uses the same root as readFile and writeFile, so clear deletes exactly the file
        // they read and write.
        return getCacheRoot(context, folder) + File.separator + fileName;
    }

    /**
     * The value is null until writeFile has run on this instance.
     */
    public String getLastFilePath() {
        return lastFilePath;
    }

    public abstract T load(Context context);
    public abstract void save(Context context, T matchJoin);
    public abstract void clear(Context context);
    public abstract boolean isFlushable();

    String readFile(Context context, String folder, String fileName) {
        String root = getCacheRoot(context, folder);
        File file = new File(root, fileName);
        if (!file.exists()) {
            Log.d(TAG, "file is not exit");
            // An empty string, not null, signals a missing file; the subclasses test it with
            // isEmpty.
            return "";
        }

        // This stays empty if anything in the try throws, so a failed read looks the same to
        // callers as a missing file.
        String fileContent = "";
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from available() and filled in a single read call.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            fileContent = new String(buffer);
        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return fileContent;
    }

    void writeFile(Context context, String folder, String fileName, String fileContent, boolean isAppend) {
        FileOutputStream fileOutputStream = null;

        try {
            String root = getCacheRoot(context, folder);
            File dirFile = new File(root);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            Log.d(TAG, dirFile.getPath());
            File file = new File(dirFile, fileName);
            // The path is recorded before the stream opens, so it changes even when the write that
            // follows fails.
            lastFilePath = file.getPath();

            // Passing isAppend false truncates any existing content.
            fileOutputStream = new FileOutputStream(file, isAppend);
            fileOutputStream.write(fileContent.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
