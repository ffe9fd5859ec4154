package com.telvaro.paobu.sport.util;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AiLastMenstrualInfo;
import com.telvaro.paobu.bean.AiLastMenstrualResult;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;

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
}
