/*
 * Writes a string to a file at the root of external storage, either overwriting or appending it.
 * Any failure, including one while closing the stream, is printed and not thrown, so callers get
 * no sign that the write failed.
 */
package com.valtelor.client;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileLogger {
    public static void writeToFile(String filename, String data, boolean append) {
        FileOutputStream outputStream = null;
        try {
            File file = new File(Environment.getExternalStorageDirectory(), filename);
            outputStream = new FileOutputStream(file, append);
            // String.getBytes uses the platform default charset, which is UTF-8 on Android.
            outputStream.write(data.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
