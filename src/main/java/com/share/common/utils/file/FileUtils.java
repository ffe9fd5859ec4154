package com.share.common.utils.file;

import java.io.File;

/**
 * Files and folders given by path.
 */
public class FileUtils {

    /** Deletes the file; true when it is gone afterwards (also when it never existed). */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /** Makes the folder and any missing parents; true when it exists afterwards. */
    public static boolean makeDirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }
}
