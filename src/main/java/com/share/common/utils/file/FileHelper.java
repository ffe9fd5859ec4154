package com.share.common.utils.file;

/**
 * The same file operations as FileUtils under the names DynamicPublishActivity uses.
 */
public class FileHelper {

    public static boolean deleteFile(String path) {
        return FileUtils.deleteFile(path);
    }

    public static boolean fileExists(String path) {
        return FileUtils.fileExists(path);
    }
}
