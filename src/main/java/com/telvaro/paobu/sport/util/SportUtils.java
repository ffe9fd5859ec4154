package com.telvaro.paobu.sport.util;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AiLastMenstrualInfo;
import com.telvaro.paobu.bean.AiLastMenstrualResult;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.util.StringFormatters;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the AI plan screens: whether the user is in her menstrual period (from the last
 * period the server holds), whether the period features apply to the user at all.
 */
public class SportUtils {

    /** Told whether the user is in her period now; false when unknown. */
    public interface MenstrualCallback {
        void onResult(Boolean active);
    }

    private SportUtils() {
    }

    /** The period features (record entry, period intensity) are for women only: sex 1. */
    public static boolean isMenstrualEnabled() {
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        return userInfo != null && userInfo.getSex() != null && userInfo.getSex() == 1;
    }

    /** Same as {@link #checkMenstrualPeriod}. */
    public static void queryMenstrualState(MenstrualCallback callback) {
        checkMenstrualPeriod(callback);
    }

    /**
     * Asks the server for the last period and answers true when today falls inside it: from its
     * start day (recentDate) for menstrualLength days. No period, no data or a failed request
     * answer false.
     */
    public static void checkMenstrualPeriod(MenstrualCallback callback) {
        ApiRequest.getLastMenstrual(new RequestCallback() {
            @Override
            public void onSuccess(int what, Object data) {
                AiLastMenstrualInfo info = data == null ? null : ((AiLastMenstrualResult) data).getDetailVo();
                callback.onResult(isInPeriod(info, new Date()));
            }

            @Override
            public void onFail(int what, String msg) {
                callback.onResult(false);
            }
        });
    }

    static boolean isInPeriod(AiLastMenstrualInfo info, Date today) {
        if (info == null || info.getRecentDate() == null || info.getMenstrualLength() == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date start = format.parse(info.getRecentDate());
            Date day = format.parse(format.format(today));
            if (start == null || day == null || day.before(start)) {
                return false;
            }
            Calendar end = Calendar.getInstance();
            end.setTime(start);
            end.add(Calendar.DAY_OF_MONTH, info.getMenstrualLength());
            return day.before(end.getTime());
        } catch (ParseException e) {
            return false;
        }
    }

    /** Seconds as "HH:mm:ss", e.g. 16200 gives "04:30:00"; below 0 counts as 0. */
    public static String formatSeconds(int seconds) {
        return StringFormatters.formatTime(seconds);
    }

    /**
     * The predicted result in seconds of the event (AiMarathonActivity's eventType), from the best
     * recent run (a "bestRunDistance" option code and its "h:m:s" time), by Riegel's race-time
     * model T2 = T1 * (D2 / D1)^1.06.
     * Assumed: event types "1", "2", "3" are 10 km, the half (21.0975 km) and the full marathon
     * (42.195 km), as the plan screen titles them; best-run codes "01" to "04" are 5 km, 10 km,
     * the half and the full marathon, and "00" is the option without a time (no best run).
     * Without a usable best run (code "00" or unknown, a time that is not "h:m:s" or is 0) the
     * event's default target is given, 01:10:00, 02:20:00 or 04:30:00 as on the plan screen;
     * an unknown event type gives 0.
     */
    public static int predictSeconds(String bestRunDistanceCode, String bestRunDuration, String eventTypeCode) {
        double eventKm;
        int defaultSeconds;
        if ("1".equals(eventTypeCode)) {
            eventKm = 10;
            defaultSeconds = 70 * 60;
        } else if ("2".equals(eventTypeCode)) {
            eventKm = 21.0975;
            defaultSeconds = 140 * 60;
        } else if ("3".equals(eventTypeCode)) {
            eventKm = 42.195;
            defaultSeconds = 270 * 60;
        } else {
            return 0;
        }
        double runKm;
        if ("01".equals(bestRunDistanceCode)) {
            runKm = 5;
        } else if ("02".equals(bestRunDistanceCode)) {
            runKm = 10;
        } else if ("03".equals(bestRunDistanceCode)) {
            runKm = 21.0975;
        } else if ("04".equals(bestRunDistanceCode)) {
            runKm = 42.195;
        } else {
            return defaultSeconds;
        }
        int runSeconds;
        try {
            String[] parts = bestRunDuration.split(":");
            if (parts.length != 3) {
                return defaultSeconds;
            }
            runSeconds = Integer.parseInt(parts[0].trim()) * 3600 + Integer.parseInt(parts[1].trim()) * 60
                    + Integer.parseInt(parts[2].trim());
        } catch (RuntimeException e) {
            return defaultSeconds;
        }
        if (runSeconds <= 0) {
            return defaultSeconds;
        }
        return (int) Math.round(runSeconds * Math.pow(eventKm / runKm, 1.06));
    }
}
