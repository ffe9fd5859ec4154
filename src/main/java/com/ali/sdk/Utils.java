package com.ali.sdk;

import android.os.Build;

import java.io.File;
import java.util.UUID;

/**
 * File and device helpers for the speech engine set-up in {@link Nui}.
 */
final class Utils {

    private Utils() {
    }

    /** Creates the folder and its missing parents; true when it exists afterwards. */
    static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * An id for this device, the same on every call: derived from the build fingerprint, so it
     * needs no permission.
     */
    static String getDeviceId() {
        String source = Build.FINGERPRINT + "/" + Build.MODEL;
        return UUID.nameUUIDFromBytes(source.getBytes()).toString().replace("-", "");
    }
}
