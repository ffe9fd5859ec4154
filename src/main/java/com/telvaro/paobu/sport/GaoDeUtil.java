/*
 * Judges an AMap location fix: validLocationType accepts only successful fixes of four location
 * types, and validLocationAccuracy turns the reported accuracy into a coarse grade.
 */
package com.telvaro.paobu.sport;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

public class GaoDeUtil {

    public static final int GPS_ACCURACY_GOOD = 1;
    public static final int GPS_ACCURACY_BAD = 0;
    public static final int GPS_ACCURACY_POOR= 2;
    public static final int GPS_ACCURACY_UNKNOWN = -1;

    public static boolean validLocationType(AMapLocation location){
        if (location == null)
            return false;
        if (location.getErrorCode() == 0) {//定位成功
            Log.d("LocationType" , "=" + location.getLocationType());
            // Only types 1, 2, 4 and 5 pass; any other type, or a nonzero error code, returns
            // false.
            switch (location.getLocationType()) {
                case 1:
                case 2:
                case 4:
                case 5:
                    return true;
            }
        }
        return false;
    }

    public static int validLocationAccuracy(AMapLocation location){
        if (validLocationType(location)) {
            // The cast truncates: 34.9 becomes 34 and grades good, while 42.7 becomes 42 and lands
            // in the 35 to 49 band, graded bad.
            int gpsAccuracy = (int) location.getAccuracy();
            Log.d("GPS Accuracy" , "gps accuracy===" +location.getAccuracy());
            Log.d("GPS Status" ,  "gps status===" +location.getGpsAccuracyStatus());
            // Bands: 100 or more gives unknown, 35 through 99 gives bad, 0 through 34 gives good;
            // a negative value or a rejected fix also gives unknown.
            if (gpsAccuracy >= 100) {
                return GPS_ACCURACY_UNKNOWN;
            } else if (gpsAccuracy >=50) {
                return GPS_ACCURACY_BAD;
            } else if (gpsAccuracy >=35) {
                return GPS_ACCURACY_BAD;
            } else if (gpsAccuracy >=0) {
                return GPS_ACCURACY_GOOD;
            }
        }
        return GPS_ACCURACY_UNKNOWN;
    }

    public static LatLng createLatLng(double latitude , double longitude) {
        return new LatLng(latitude, longitude);
    }

}
