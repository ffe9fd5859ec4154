package com.telvaro.util;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import org.json.JSONArray;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text, date and device-state helpers of the sport and account screens. Dates are "yyyy-MM-dd";
 * times are in seconds unless a method says otherwise.
 */
public class StringUtils {

    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /** True for null and "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** The language of the app's current configuration, e.g. "zh" or "en". */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * A duration in seconds. Type 4 is the spoken form ("1小时2分5秒" in Chinese, "1 h 2 min 5 s"
     * otherwise, zero parts left out); every other type gives "HH:mm:ss".
     */
    public static String formatSeconds(Context context, int seconds, int type) {
        if (type == 4) {
            boolean chinese = context == null || getLanguage(context).endsWith("zh");
            return spoken(Math.max(seconds, 0), chinese);
        }
        return formatSeconds(seconds, type);
    }

    public static String formatSeconds(int seconds, int type) {
        if (type == 4) {
            return spoken(Math.max(seconds, 0), true);
        }
        return StringFormatters.formatTime(seconds);
    }

    private static String spoken(int seconds, boolean chinese) {
        int h = seconds / 3600;
        int m = (seconds % 3600) / 60;
        int s = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h).append(chinese ? "小时" : " h ");
        }
        if (m > 0) {
            sb.append(m).append(chinese ? "分" : " min ");
        }
        if (s > 0 || sb.length() == 0) {
            sb.append(s).append(chinese ? "秒" : " s");
        }
        return sb.toString().trim();
    }

    /** The number in a broadcast setting such as "1公里" or "5分钟": "1", "5"; "0" when none. */
    public static String getBroadRate(String rate) {
        return firstNumber(rate);
    }

    /** As getBroadRate, keeping decimals: "0.5公里" gives "0.5". */
    public static String getBroadRateDecimal(String rate) {
        return firstNumber(rate);
    }

    private static String firstNumber(String text) {
        if (text == null) {
            return "0";
        }
        Matcher matcher = NUMBER.matcher(text);
        return matcher.find() ? matcher.group() : "0";
    }

    /** Whether value is a whole multiple of step (to 1e-6): 3.0 of 1.5 is, 2.9 of 1.0 is not. */
    public static boolean remainder(double value, double step) {
        if (step <= 0) {
            return false;
        }
        double quotient = value / step;
        return Math.abs(quotient - Math.rint(quotient)) < 1e-6;
    }

    /** Rounds down to one decimal: 2.39 gives 2.3. */
    public static double getSingle1f(double value) {
        return new BigDecimal(Double.toString(value)).setScale(1, RoundingMode.DOWN).doubleValue();
    }

    /** Two digits for a month or day: "3" gives "03". */
    public static String getMonthOrDay(String value) {
        if (value != null && value.length() == 1) {
            return "0" + value;
        }
        return value;
    }

    public static int getYear(String date) {
        return datePart(date, 0);
    }

    public static int getMonty(String date) {
        return datePart(date, 1);
    }

    public static int getDay(String date) {
        return datePart(date, 2);
    }

    private static int datePart(String date, int index) {
        String[] parts = date.trim().split("-");
        return index < parts.length ? Integer.parseInt(parts[index].trim()) : 1;
    }

    /** The query parameters of a URL, in order; a URL without a query gives an empty map. */
    public static Map<String, String> urlSplit(String url) {
        Map<String, String> map = new LinkedHashMap<>();
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            map.put(name, uri.getQueryParameter(name));
        }
        return map;
    }

    /** Only the digits 0-9, at least one. */
    public static boolean isDigital(String str) {
        return str != null && str.matches("[0-9]+");
    }

    /** A mainland mobile number: 11 digits starting 13-19. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** Whether the text holds at least one Chinese character. */
    public static boolean isChinese(String str) {
        return str != null && Pattern.compile("[\\u4e00-\\u9fa5]").matcher(str).find();
    }

    /** The same map without the entries whose value is null or "". */
    public static HashMap<String, String> removeMapEmptyValue(HashMap<String, String> map) {
        HashMap<String, String> result = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!isEmpty(entry.getValue())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** A list of numbers or texts as a JSON array text: [1.5, 2.0] gives "[1.5,2]". */
    public static String GetBaseTypeHashMapList(ArrayList<?> list) {
        return new JSONArray(list).toString();
    }

    /** Day of the week of an epoch time in milliseconds, Monday 1 to Sunday 7. */
    public static int getWeekByDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /** The Monday-to-Sunday week holding date, as "yyyy-MM-dd~yyyy-MM-dd". */
    public static String getWeekDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            return date;
        }
        calendar.add(Calendar.DAY_OF_MONTH, 1 - getWeekByDate(calendar.getTimeInMillis()));
        String monday = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return monday + "~" + format.format(calendar.getTime());
    }

    /** Epoch seconds, as text, of the start of a "yyyy-MM-dd" day; "" when it is no date. */
    public static String getTimeStamp(String date) {
        try {
            Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            return String.valueOf(day.getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" of an epoch time in milliseconds. */
    public static String getCurrentTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** Full years from a "yyyy-MM-dd" birthday to today; 0 when it is no date. */
    public static int getAgeFromBirthTime(String birthday) {
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday));
        } catch (ParseException e) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    public static boolean isGpsEnable(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isNetWorkEnable(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
