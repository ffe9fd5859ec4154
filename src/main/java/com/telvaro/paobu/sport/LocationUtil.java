/*
 * Two checks used before location work: whether the GPS provider is enabled, and whether this
 * process holds a given permission.
 */
package com.telvaro.paobu.sport;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Process;

public class LocationUtil {

    public static boolean isGPS_Open(Context context){
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Reports the provider setting only, not whether a fix is available.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean checkPermission(Context context,String permission) {
        // 检查本应用进程自身是否已获得该权限
        int result = context.checkPermission(permission, Process.myPid(), Process.myUid());
        return result == PackageManager.PERMISSION_GRANTED;
    }

}
