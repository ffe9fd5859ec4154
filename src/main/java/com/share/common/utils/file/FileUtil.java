package com.share.common.utils.file;

/**
 * The same file operations as FileUtils under the names MainActivity uses.
 */
public class FileUtil {

    public static boolean createDir(String path) {
        return FileUtils.makeDirs(path);
    }

    public static boolean deleteFile(String path) {
        return FileUtils.deleteFile(path);
    }

    public static boolean isFileExists(String path) {
        return FileUtils.fileExists(path);
    }
}
