package com.telvaro.paobu.utils;

import android.content.Context;
import android.util.Log;

import com.share.common.utils.ContextUtils2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's own saved settings and records, kept in the SharedPreferences file FILE_NAME.
 */
public class AppConfig {

    public static final String FILE_NAME = "app_config";

    /**
     * Outdoor sport opens the newer ("temp") outdoor screens when set. Nothing sets it, so the
     * established screens are used.
     */
    public static boolean useOutdoorTemp;

    /** Location debug log: its logcat tag and the kinds of line recorded. */
    public static final String LOCATE_TAG = "locate";
    public static final String TYPE_LOCATION = "location";
    public static final String TYPE_BROADCAST = "broadcast";
    public static final String TYPE_EVENT = "event";

    private AppConfig() {
    }

    /** The current time in the given SimpleDateFormat pattern, e.g. "HH_mm_ss". */
    public static String formatCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static void log(String tag, String type, String msg) {
        Log.d(tag, type + " " + msg);
    }

    /** Appends a line to the location log of this kind (file "<type>.txt"). */
    public static void record(String type, String key, String msg) {
        writeLog(type + ".txt", key, msg);
    }

    /**
     * Appends "time key msg" to fileName in the app's "locate_log" folder; a file that cannot be
     * written is skipped, the line goes to logcat all the same.
     */
    public static void writeLog(String fileName, String key, String msg) {
        String line = formatCurrentTime("yyyy-MM-dd HH:mm:ss") + " " + key + " " + msg;
        Log.d(LOCATE_TAG, line);
        File dir = new File(ContextUtils2.getContext().getFilesDir(), "locate_log");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File(dir, fileName), true)) {
            writer.write(line + "\n");
        } catch (IOException e) {
            Log.w(LOCATE_TAG, "cannot write " + fileName, e);
        }
    }

    public static void putString(String fileName, String key, String value) {
        ContextUtils2.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
