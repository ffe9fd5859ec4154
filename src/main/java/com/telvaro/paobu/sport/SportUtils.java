/*
 * Static helpers for sport tracking. They turn steps, distances and speeds into step frequency,
 * pace and colour bands, filter GPS segments, and map numeric sport codes to names, icons, units,
 * target limits and button text. Codes 1 (walk), 2 (outdoor run) and 3 (ride) drive most branches.
 * For rides, pace means speed in tenths of km/h; for the others it means seconds per kilometre. A
 * 30-second interval timer lives in static fields that every caller shares.
 */
package com.telvaro.paobu.sport;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.amap.api.location.AMapLocation;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SportUtils {

    /**
     * Holds the elapsedRealtime in milliseconds of the last interval boundary; 0 means the timer
     * has not started. checkCount counts intervals and starts at 1.
     */
    public static long lastCheckTime = 0;
    public static int checkCount = 1;

    /**
     * Call this before a new session so that the next shouldAdvanceInterval call starts the timer
     * again instead of measuring from the previous session.
     */
    public static void resetStepState() {
        lastCheckTime = 0;
        checkCount = 1;
    }

    public static void bindSubtitleText(TextView tvSubtitle, String subtitle) {


    }

    public static void bindStatusText(TextView tvSubtitle, String gpsText) {
    }


    /**
     * 计算平均步频（每分钟步数）
     */
    public static int calculateStepFrequency(int steps, int duration) {
        float stepFrequency = 0;
        // A zero duration returns 0 instead of dividing. Duration is in seconds: 150 steps in 60 s
        // gives 150*60/60 = 150 per minute, and 100 steps in 45 s gives 133.3, which rounds to
        // 133.
        if (duration != 0) {
            stepFrequency = (steps * 60.0f / duration);
        }
        Log.d("平均步频", "stepFrequency-" + stepFrequency);
        return Math.round(stepFrequency);
    }

    /**
     * The first call only records the start time and returns false. After that it returns true
     * once more than 30 s have passed since the last boundary, and advances checkCount.
     */
    public static boolean shouldAdvanceInterval() {
        if (lastCheckTime == 0) {
            lastCheckTime = SystemClock.elapsedRealtime();
            checkCount = 1;
            return false;

        }
        long nowElapsedTime = SystemClock.elapsedRealtime();
        long second = (nowElapsedTime - lastCheckTime);
        // elapsedRealtime keeps counting through wall-clock changes and sleep, so a changed system
        // time cannot shift the interval.
        if (second > 30000) {
            checkCount++;
            // The clock is read again here, so the next interval is measured from this call rather
            // than from an exact 30 s grid.
            lastCheckTime = SystemClock.elapsedRealtime();
            return true;
        }
        return false;
    }

    /**
     * Gives a rough distance from duration at a fixed rate per type. Duration 30 gives 150 for
     * walking, 300 for running and 480 for riding; any other type gives 0.
     */
    public static float estimateIntervalDistance(int sportType, int duration) {
        float distanceInMeters = 0;
        switch (sportType) {
            case 1:
                distanceInMeters = duration * 5f;
                break;
            case 2:
                distanceInMeters = duration * 10f;
                break;
            case 3:
                distanceInMeters = duration * 16f;
                break;
        }
        return distanceInMeters;
    }

    public static String getGpsText(Context context, @StringRes int gpsResId) {
        return context.getString(gpsResId);
    }

    public static boolean isValidSegment(int sportType, float gapDistance, int dividerTime) {
        Log.d("dividerTime", "===" + dividerTime);
        // Any gap longer than 4 is accepted whatever the distance. Shorter gaps need at least 1.5
        // m and a non-zero time before the per-type speed check runs.
        if (dividerTime > 4) {
            return true;
        }
        if (gapDistance < 1.5 || dividerTime == 0 || gapDistance == 0) {
            return false;
        }
        switch (sportType) {
            case 1:
                // Seconds per kilometre: 3 s over 4 m gives 3000/4 = 750, which passes the 600
                // minimum. Faster-looking walking jumps are rejected.
                float gapPace = dividerTime * 1000 / gapDistance;

                return gapPace >= 600;
            case 2:
                float speed2 = dividerTime * 1000 / gapDistance;
                Log.d("SPEED", "==" + dividerTime + "=gapDistance=" + gapDistance + "==" + speed2);

                return speed2 >= 100;
            case 3:
                // km/h from metres per second: 20 m in 2 s gives 10*3.6 = 36, which is under 80
                // and so kept.
                double speed3 = gapDistance / dividerTime * 3.6;
                return speed3 < 80;
            default:
                return false;
        }
    }

    /**
     * A zero distance gives 0. Otherwise rides return speed in tenths of km/h, capped at 500, and
     * other types return seconds per kilometre, capped at 1440.
     */
    public static int calculateSegmentPace(int sportType, int dividerTime, float gapDistance) {
        if (gapDistance == 0) {
            return 0;
        } else {
            int gapPace;
            if (sportType == 3) {
                // 20 m in 4 s gives 3600*20*10/1000/4 = 180, meaning 18.0 km/h. A dividerTime of 0
                // makes the float infinite; the int cast saturates, so the cap returns 500.
                gapPace = (int) (3600 * gapDistance * 10 / 1000 / dividerTime);
                if (gapPace <= 500) {
                    return gapPace;
                } else {
                    return 500;
                }
            } else {
                // 3 s over 4 m gives 750 s/km. Very slow segments such as 30 s over 10 m, which
                // give 3000, are clamped to 1440.
                gapPace = (int) (dividerTime * 1000 / gapDistance);
                if (gapPace <= 1440) {
                    return gapPace;
                } else {
                    return 1440;
                }
            }
        }
    }

    /**
     * 定义主要根色
     */
    public static int PRIMARY_COLOR = Color.rgb(40, 198, 198);
    /**
     * Four band colours ordered from the first to the last band that getPaceColor picks; indexes 0
     * to 3 are used directly, so the order and length matter.
     */
    static int[] PACE_COLORS = new int[]{
            Color.parseColor("#00EA99"),
            Color.parseColor("#A7D930"),
            Color.parseColor("#FFBF36"),
            Color.parseColor("#FF6F6C")
    };


    /**
     * 根据当前定位速度计算配速（秒每公里）；骑行时返回速度（公里每小时乘以10）
     */
    public static int calculateLocationPace(int sportType, AMapLocation location) {
        float speed = location.getSpeed();
        // Negative speeds, if reported, are treated as stationary.
        if (speed <= 0) speed = 0;
        int locationPace;
        if (sportType == 3) {
            // Speed is treated as metres per second: 5 m/s gives 5*3.6*10 = 180, meaning 18.0
            // km/h.
            locationPace = (int) (speed * 3.6 * 10.0);
        } else {
            if (speed == 0) {
                locationPace = 0;
            } else {
                // 4 m/s gives 1000/4 = 250 seconds per kilometre; a zero speed returns 0 instead
                // of dividing.
                locationPace = (int) (1000.0f / speed);
            }
        }
        return locationPace;
    }

    public static int getPaceColor(String codeType, int paceTime) {
        if (codeType == null) return 1;
        // A non-numeric code makes parseInt throw here, and nothing in this method catches it.
        int sportType = Integer.parseInt(codeType);
        LogUtils.debug("Pace Color=", "---------------" + codeType + "=pace=" + paceTime);
        // A pace of 0 means no data and always maps to the first band.
        if (paceTime == 0) return PACE_COLORS[0];
        switch (sportType) {
            case 1:
                // For walking and running a larger value is slower. A running pace of 500 meets
                // 480 but not 600, so it gets PACE_COLORS[1].
                if (paceTime >= 720) return PACE_COLORS[0];
                if (paceTime >= 540) return PACE_COLORS[1];
                if (paceTime >= 360) return PACE_COLORS[2];
                return PACE_COLORS[3];
            case 2:
                if (paceTime >= 600) return PACE_COLORS[0];
                if (paceTime >= 480) return PACE_COLORS[1];
                if (paceTime >= 300) return PACE_COLORS[2];
                return PACE_COLORS[3];
            case 3:
                // For rides the value is speed, so the bands rise with it: 180 (18.0 km/h) is
                // under 200 and gets PACE_COLORS[1].
                if (paceTime < 150) return PACE_COLORS[0];
                if (paceTime < 200) return PACE_COLORS[1];
                if (paceTime < 250) return PACE_COLORS[2];
                return PACE_COLORS[3];
            default:
                return PACE_COLORS[0];
        }
    }


    /**
     * Codes 1 to 5 and 11 to 14 form two consecutive runs. getSportIconRes and getSportName index
     * arrays by these values, so new codes must keep those arrays aligned.
     */
    public static final int SPORT_TYPE_WALK = 1;
    public static final int SPORT_TYPE_OUTDOOR_RUN = 2;
    public static final int SPORT_TYPE_RIDE = 3;
    public static final int SPORT_TYPE_TREADMILL = 4;
    public static final int SPORT_TYPE_HEART_RATE_TREADMILL = 5;

    public static final int SPORT_TYPE_JUMP_ROPE = 11;
    public static final int SPORT_TYPE_SPINNING_BIKE = 12;
    public static final int SPORT_TYPE_ELLIPTICAL = 13;
    public static final int SPORT_TYPE_ROWING = 14;

    /**
     * Not included in getSportTypes or getSportTypeMap.
     */
    public static final int SPORT_TYPE_OTHER = 20;

    /**
     * Returns a new list on each call, in display order, with nine entries.
     */
    public static List<SportClassify> getSportTypes() {
        List<SportClassify> list = new ArrayList<>();
        list.add(SportClassify.of(SPORT_TYPE_WALK, "健走"));
        list.add(SportClassify.of(SPORT_TYPE_OUTDOOR_RUN, "户外跑"));
        list.add(SportClassify.of(SPORT_TYPE_RIDE, "骑行"));
        list.add(SportClassify.of(SPORT_TYPE_TREADMILL, "普通跑步机"));
        list.add(SportClassify.of(SPORT_TYPE_HEART_RATE_TREADMILL, "心率跑步机"));
        list.add(SportClassify.of(SPORT_TYPE_JUMP_ROPE, "跳绳"));
        list.add(SportClassify.of(SPORT_TYPE_SPINNING_BIKE, "动感单车"));
        list.add(SportClassify.of(SPORT_TYPE_ELLIPTICAL, "椭圆机"));
        list.add(SportClassify.of(SPORT_TYPE_ROWING, "划船器"));
        return list;
    }

    /**
     * Same nine entries as getSportTypes, keyed by the decimal string of each code, so "3" looks
     * up the riding entry.
     */
    public static HashMap<String, SportClassify> getSportTypeMap() {
        HashMap<String, SportClassify> list = new HashMap<>();
        list.put(String.valueOf(SPORT_TYPE_WALK), SportClassify.of(SPORT_TYPE_WALK, "健走"));
        list.put(String.valueOf(SPORT_TYPE_OUTDOOR_RUN), SportClassify.of(SPORT_TYPE_OUTDOOR_RUN, "户外跑"));
        list.put(String.valueOf(SPORT_TYPE_RIDE), SportClassify.of(SPORT_TYPE_RIDE, "骑行"));
        list.put(String.valueOf(SPORT_TYPE_TREADMILL), SportClassify.of(SPORT_TYPE_TREADMILL, "普通跑步机"));
        list.put(String.valueOf(SPORT_TYPE_HEART_RATE_TREADMILL), SportClassify.of(SPORT_TYPE_HEART_RATE_TREADMILL, "心率跑步机"));
        list.put(String.valueOf(SPORT_TYPE_JUMP_ROPE), SportClassify.of(SPORT_TYPE_JUMP_ROPE, "跳绳"));
        list.put(String.valueOf(SPORT_TYPE_SPINNING_BIKE), SportClassify.of(SPORT_TYPE_SPINNING_BIKE, "动感单车"));
        list.put(String.valueOf(SPORT_TYPE_ELLIPTICAL), SportClassify.of(SPORT_TYPE_ELLIPTICAL, "椭圆机"));
        list.put(String.valueOf(SPORT_TYPE_ROWING), SportClassify.of(SPORT_TYPE_ROWING, "划船器"));
        return list;
    }


    public static int getSportIconRes(int sportType) {

        // Indexed directly by codes 0 to 5, so entry 0 is the fallback icon and is not tied to any
        // sport.
        int[] firstRes = new int[]{
                R.drawable.icon_paobu_record,
                R.drawable.icon_jianzou_record,
                R.drawable.icon_paobu_record,
                R.drawable.icon_qixing_record,
                R.drawable.icon_paobuji_record,
                R.drawable.icon_paobuji_record};

        int[] secondRes = new int[]{
                R.drawable.icon_tiaosheng_record,
                R.drawable.icon_danche,
                R.drawable.icon_tuoyuanji,
                R.drawable.icon_huachuanqi};
        try {
            // Negative codes clamp to index 0. Codes 11 to 14 map to indexes 0 to 3, so 13 gives
            // secondRes[2]. Codes 6 to 10 or above 14 fall outside the arrays, throw, and land on
            // the fallback.
            if (sportType <= 5) {
                return firstRes[Math.max(sportType, 0)];
            } else {
                return secondRes[(sportType - 11)];
            }
        } catch (Exception e) {
            return firstRes[0];
        }
    }


    /**
     * A null or non-numeric string parses to 0 and so gets the fallback icon.
     */
    public static int getSportIconResFromString(String sportType) {
        int sport = 0;
        try {
            sport = Integer.parseInt(sportType);
        } catch (Exception e) {

        }
        return getSportIconRes(sport);
    }


    /**
     * Uses the same two-range indexing as getSportIconRes, against string arrays. Unparsable input
     * becomes 0, and any index outside an array returns an empty string.
     */
    public static String getSportName(Context context, String sportType) {
        int sport = 0;
        try {
            sport = Integer.parseInt(sportType);
        } catch (Exception e) {

        }
        String[] firstNames = context.getResources().getStringArray(R.array.string_sport_types_first);
        try {
            if (sport <= 5) {
                return firstNames[Math.max(sport, 0)];
            } else {
                return context.getResources().getStringArray(R.array.string_sport_types_second)[(sport - 11)];
            }
        } catch (Exception e) {
            return "";
        }
    }


    public static String getSportUnit(Context context, String sportType) {
        String[] firstNames = context.getResources().getStringArray(R.array.string_sport_types_unit);
        // Jump rope uses the second unit string; every other code, including unknown ones, uses
        // the first.
        if (isSportType(sportType, SportUtils.SPORT_TYPE_JUMP_ROPE)) {
            return firstNames[1];
        }
        return firstNames[0];
    }

    // 是否运动项目
    public static boolean isSportType(Object codeType, int sportType) {
        // Accepts an Integer or a numeric String; any other type, null or a failed parse leaves
        // code at 0. For example, "11" matches SPORT_TYPE_JUMP_ROPE.
        int code = 0;

        try {
            if (codeType instanceof Integer) {
                code = (int) codeType;
            } else if (codeType instanceof String) {
                code = Integer.parseInt(String.valueOf(codeType));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code == sportType;
    }

    public static double getSportTargetLimit(String sportType) {
        // Walking, running and treadmill keep 100, riding gets 15, and other numeric codes get 0.
        // A non-numeric string is caught and keeps 100.
        double max = 100;
        try {
            int sport = Integer.parseInt(sportType);
            switch (sport) {
                case 1:
                case 2:
                case 4:
                    break;
                case 3:
                    max = 15;
                    break;
                default:
                    return 0;
            }
        } catch (Exception e) {

        }
        return max;
    }


    public static String getStartButtonText(int sportType, Context context) {
        // The generic start text is the default; only codes 1 to 3 replace it with sport-specific
        // text.
        String btnText = context.getString(R.string.string_start_sport);
        switch (sportType) {
            case 1:
                btnText = context.getString(R.string.string_start_walk);
                break;
            case 2:
                btnText = context.getString(R.string.string_start_run);
                break;
            case 3:
                btnText = context.getString(R.string.string_start_ride);
                break;
        }
        return btnText;
    }

    // 权限代码
    public static final String PERMISSION_OVERLAYS = "shua.permission.overlays";
    public static final String PERMISSION_LOCK_SHOW = "shua.permission.lockshow";
    public static final String PERMISSION_BACKGROUND_SHOW = "shua.permission.backgroundshow";
    public static final String PERMISSION_BACKGROUND_AND_LOCK_SHOW = "shua.permission.backgroundandlockshow";


    public static final String KEY_SPORT_TYPE_TAG = "sport_type_tag";
    public static final String KEY_SPORT_TYPE_TARGET = "sport_type_target";
    public static final String KEY_SPORT_GO_ON = "sport_go_on";
    public static final String KEY_SPORT_TYPE = "sport_type";

    public static final int REQUEST_CODE_OVERLAYS = 101;
    public static final int REQUEST_CODE_BACKGROUND = 102;


    public static final String KEY_SPORT_FIRST_ENTER = "sport_first_enter";
    public static final String KEY_SPORT_FIRST_REQUEST_BACK_LOCATION = "sport_first_request_back_location";

    private static final int MIN_MAP_ZOOM = 12;
    private static final int DEFAULT_MAP_ZOOM = 25;

}
