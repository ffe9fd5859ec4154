/*
 * Bridges Unity scripts to Android runtime permissions and a network reachability probe, and sends
 * every result back as a string through UnityPlayer.UnitySendMessage to the "Application" object.
 * RequestPermission reports already-granted permissions at once and asks the system only for the
 * rest; the answers then arrive in onRequestPermissionsResult. Both paths send the same
 * JSON-shaped message to onRequestPermissionResult, so the Unity side must match results by
 * requestCode and permission name. Ping reports to onPingTime in seconds.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PermissionActivity extends Activity {
    // Returns true when the permission has not been granted yet.
    public boolean CheckPermission(String permission) {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission, so any
        // other value counts as not granted.
        return androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != 0;
    }

    public void Ping(String host, final int timeout) {
        // Runs on its own thread because name lookup and isReachable can block for up to the
        // timeout.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InetAddress number = InetAddress.getByName(host);
                    long start = System.currentTimeMillis();
                    // Timeout is in milliseconds; the elapsed time is sent as seconds, so 250 ms
                    // becomes "0.250000". Locale.ROOT keeps a dot as the decimal separator.
                    if (number.isReachable(timeout)) {
                        long duration = System.currentTimeMillis() - start;
                        Log.d("PermissionActivity", "Ping time for " + host + " is " + duration + " ms");
                        UnityPlayer.UnitySendMessage("Application", "onPingTime", String.format(Locale.ROOT, "%f", Float.valueOf(((float) duration) * 0.001f)));
                        return;
                    }
                    Log.d("PermissionActivity", host + " is not reachable");
                    // On failure the full timeout is reported, e.g. 2000 gives "2.000000", so
                    // Unity always receives a value.
                    UnityPlayer.UnitySendMessage("Application", "onPingTime", String.format(Locale.ROOT, "%f", Float.valueOf(((float) timeout) * 0.001f)));
                } catch (Exception e) {
                    Log.d("PermissionActivity", "Error while pinging: " + e.getMessage());
                    UnityPlayer.UnitySendMessage("Application", "onPingTime", String.format(Locale.ROOT, "%f", Float.valueOf(((float) timeout) * 0.001f)));
                }
            }
        }).start();
    }

    public void RequestPermission(String permissions, int requestCode) {
        Log.d("PermissionActivity", permissions);
        // Names are split on commas without trimming, so "a, b" yields " b" with a leading space.
        String[] permissionArray = permissions.split(",");
        List<String> requestPermission = new ArrayList<>();
        for (int i = 0; i < permissionArray.length; i++) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, permissionArray[i]) != 0) {
                requestPermission.add(permissionArray[i]);
            } else {
                // A grantResult of 0 means granted, matching what the system callback would send.
                String msg = String.format("{\"requestCode\":%d, \"permission\":\"%s\", \"grantResult\":%d}", Integer.valueOf(requestCode), permissionArray[i], Integer.valueOf(0));
                Log.d("PermissionActivity", msg);
                UnityPlayer.UnitySendMessage("Application", "onRequestPermissionResult", msg);
            }
        }
        String[] aPermissions = new String[requestPermission.size()];
        for (int i = 0; i < aPermissions.length; i++) {
            aPermissions[i] = requestPermission.get(i);
        }
        // With nothing left to ask for, no dialog is shown and onRequestPermissionsResult is not
        // called.
        if (aPermissions.length > 0) {
            androidx.core.app.ActivityCompat.requestPermissions(this, aPermissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResult) {
        // Loops over grantResult, which is empty when the request is cancelled, so no message is
        // sent then.
        for (int i = 0; i < grantResult.length; i++) {
            String msg = String.format("{\"requestCode\":%d, \"permission\":\"%s\", \"grantResult\":%d}", Integer.valueOf(requestCode), permissionNames[i], Integer.valueOf(grantResult[i]));
            Log.d("PermissionActivity", msg);
            UnityPlayer.UnitySendMessage("Application", "onRequestPermissionResult", msg);
        }
    }
}
