/*
 * Static helpers that turn a byte count into a readable size, check and strip strings, write a
 * string to a file, and build the folder and file name of daily log files under the app's external
 * files directory.
 */
package com.share.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtils {

    public static String formatFileSize(long size){
        String result = "";
        // Bands use binary units, and MB or KB values over 100 drop the decimal. For example,
        // 157286400 bytes gives "150 MB" and 1536 gives "1.5 KB". Exactly 1024 falls through to
        // "1024 B" because the KB test is strictly greater. String.format uses the default locale,
        // so the decimal mark can differ between devices.
        if (size >= 1024*1024*1024) {
            //文件大小不小于1GB
            result = String.format("%.1f GB", (float) size
                    / (1024*1024*1024));
        } else if (size >= 1024*1024) {
            //文件大小不小于1MB
            float fSize = (float) size / (1024*1024);
            if(fSize>100)
                result = String.format("%.0f MB", (float) size
                    / (1024*1024));
            else
                result = String.format("%.1f MB", (float) size
                        / (1024*1024));
        } else if (size > 1024) {
            //文件大小大于1KB
            float fSize = (float) size / 1024;
            if(fSize>100)
                result = String.format("%.0f KB", (float) size
                        / 1024);
            else
                result = String.format("%.1f KB", (float) size
                        / 1024);
        } else {
            //文件大小不超过1KB
            result = String.format("%d B", size);
        }

        return result;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static String extractDigits(String input) {
        // Removes every character that is not an ASCII digit, so "a1-b2" becomes "12".
        return input.replaceAll("[^0-9]", "");
    }

    public static void writeToFile(String file, String content){
        FileOutputStream outputStream = null;
        try {
            // Replaces any existing content and encodes with the platform default charset. A
            // failure is only printed and is never reported to the caller.
            outputStream = new FileOutputStream(file);
            outputStream.write(content.getBytes());
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** Folder the app's log files are written to (ends with a separator). */
    public static String getLogDir(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "log");
        return dir.getAbsolutePath() + File.separator;
    }

    /** Name of the log file of one day (date as "yyyy-MM-dd"). */
    public static String getLogFileName(String date) {
        return date + ".log";
    }
}
