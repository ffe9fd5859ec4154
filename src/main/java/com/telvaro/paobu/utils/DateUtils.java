/*
 * Date and time helpers built on SimpleDateFormat and Calendar. They format epoch milliseconds
 * into patterns and parse strings, mostly yyyy-MM-dd, back into Date or milliseconds. They also
 * compare dates with today, build lists of consecutive day strings, and produce Chinese period,
 * weekday and month-day labels. Each call builds its own formatter and Calendar. The only shared
 * state is the static currentYear, currentMonth and currentDay fields, which getTodayString,
 * getTodayMonthDayLabel and getNextSevenDayLabels overwrite and then read back on every call. Many
 * parse failures are printed and turned into a default result, such as "", 0, -1, false or the
 * current time, rather than thrown.
 */
package com.telvaro.paobu.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public static final String SLASH_DATE_PATTERN = "yyyy/MM/dd";
    /**
     * hh is the 12-hour clock hour (01 to 12) and these two patterns carry no AM/PM marker, while
     * HH in SLASH_DATE_MINUTE_PATTERN and TIME_PATTERN runs 0 to 23.
     */
    public static final String SLASH_DATE_HOUR_MINUTE_PATTERN = "yyyy/MM/dd hh:mm";
    public static final String SLASH_DATE_TIME_PATTERN = "yyyy/MM/dd hh:mm:ss";
    public static final String MONTH_DAY_PATTERN = "MM/dd";
    public static final String SLASH_DATE_MINUTE_PATTERN = "yyyy/MM/dd HH:mm";
    public static final String TIME_PATTERN = "HH:mm:ss";
    public static final String DASH_DATE_PATTERN = "yyyy-MM-dd";

    private static String cachedDate;
    /**
     * Scratch values held as unpadded decimal text (month already 1-based). Every caller rewrites
     * them before reading, so they carry nothing from one call to the next, but concurrent callers
     * share them.
     */
    private static String currentYear;
    private static String currentMonth;
    private static String currentDay;


    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw. That exception is caught
     * and printed, and the method returns "" instead of failing.
     */
    public static String formatTime(String formatPattern, long millis) {
        Date date = new Date();
        date.setTime(millis);
        String s = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(formatPattern);
            s = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return s;
    }

    public static String formatCurrentTime(String format) {
        return formatTime(format, System.currentTimeMillis());
    }

    /**
     * Unlike formatTime, an invalid pattern here throws to the caller.
     */
    public static String formatMillis(long millis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault())
                .format(new Date(millis));
    }

    /**
     * The input must be yyyy-MM-dd. On a parse failure the result is "", while an invalid
     * targetFormat throws, because only ParseException is caught.
     */
    public static String convertDateFormat(String date, String targetFormat) {
        DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            Date date2 = sdf2.parse(date);
            cal.setTime(date2);
            sdf2 = new SimpleDateFormat(targetFormat);

            return sdf2.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The division truncates toward zero before abs is applied. For example, a 36-hour gap of
     * 129,600,000 ms gives 1, and swapping start and end gives the same result.
     */
    public static long daysBetween(long start, long end) {
        Date fDate = new Date(start);
        Date oDate = new Date(end);

        long diff = 0;
        long days = 0;
        diff = oDate.getTime() - fDate.getTime();
        days = diff / (1000 * 60 * 60 * 24);
        return Math.abs(days);
    }

    /**
     * Only a one-character string gets the leading zero, so "7" becomes "07", while "12" and ""
     * come back unchanged. A null argument throws at length().
     */
    public static String padZero(String s) {
        if (s.length() == 1) {
            return "0" + s;
        }
        return s;
    }

    /**
     * Returns 1 when day is before today, -1 when it is after, and 0 when they are equal or either
     * string fails to parse. Both strings go through the same yyyy-MM-dd parser, so only the
     * calendar day is compared.
     */
    public static int compareToToday(String day) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date today = df.parse(getTodayDate());
            Date dt2 = df.parse(day);
            if (today.getTime() > dt2.getTime()) {

                return 1;
            } else if (today.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * Today as yyyy-MM-dd. compareToToday and getTodayMillis parse this text back with the same
     * pattern.
     */
    public static String getTodayDate() {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());

    }

    /**
     * A negative next moves backwards, so -1 gives yesterday. Adding to DAY_OF_YEAR carries across
     * month and year ends.
     */
    public static String getDateAfterDays(int next) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, next);
        Date date = cal.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * parseDate turns numeric text into that instant and any other unreadable text into the
     * current time. So unreadable input yields today's date, not null.
     */
    public static String getDatePart(String dateTime) {
        Date date = parseDate("yyyy-MM-dd HH:mm:ss", dateTime);
        if (date != null) {
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        }
        return null;
    }

    /**
     * %tY prints the four-digit year of the parsed Date. A parse failure is rethrown unchecked,
     * unlike the neighbouring helpers.
     */
    public static String getYearString(String pattern, String dateStr) {
        try {
            return String.format("%tY", new SimpleDateFormat(pattern).parse(dateStr));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * parse(String) may stop before the end of the text, so trailing characters after a matching
     * prefix are ignored. Text whose start does not match yields -1.
     */
    public static long parseToMillis(String time, String pattern) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            Date date = sdf.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Year, month and day are read from the Calendar in GMT+8, whatever the device zone. The month
     * is +1 because Calendar.MONTH starts at 0. Month and day are zero-padded by hand to produce
     * yyyy-MM-dd, the form isToday and getWeekLabels compare against.
     */
    public static String getTodayString() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int day = 0;
        currentYear = "" + cal.get(Calendar.YEAR);
        currentMonth = "" + (cal.get(Calendar.MONTH) + 1);

        currentDay = "" + cal.get(Calendar.DAY_OF_MONTH);
        day = Integer.parseInt(currentDay);
        int maxDayCountOfMonth = getDaysInMonth(Integer.parseInt(currentYear), Integer.parseInt(currentMonth));
        // clamp to the last day of the month
        if (day > maxDayCountOfMonth) {
            currentDay = "" + maxDayCountOfMonth;
        }

        return new StringBuilder().append(currentYear)
                .append("-")
                .append(currentMonth.length()==1?("0"+currentMonth):currentMonth)
                .append("-")
                .append(currentDay.length() == 1 ?("0" + currentDay) :currentDay)
                .toString();
    }

    /**
     * The parsed date is midnight of d, and the reference is now plus three days. Every past date
     * is therefore true, and a future date is true only if its midnight is not later than that
     * reference. At 10:00, a date three days ahead is true and one four days ahead is false.
     */
    public static boolean isWithinThreeDays(String d){
        try {
            Date oldDate = new SimpleDateFormat("yyyy-MM-dd").parse(d);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            c.add(Calendar.DAY_OF_MONTH,3);
            long n = c.getTime().getTime();
            long o = oldDate.getTime();
            return n>=o;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * The Calendar is cut to today's local midnight. Only a date strictly earlier than today is
     * true, so today's own date gives false.
     */
    public static boolean isBeforeToday(String d) {
        try {
            Date oldDate = new SimpleDateFormat("yyyy-MM-dd").parse(d);
            Calendar c = Calendar.getInstance();

            c.set(Calendar.HOUR_OF_DAY,0);
            c.set(Calendar.MINUTE,0);
            c.set(Calendar.SECOND,0);
            c.set(Calendar.MILLISECOND,0);

            return c.getTime().after(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *
     * @param d
     * @return true if d is today or before today
     */
    public static boolean isTodayOrAfter(String d) {
        // Both the parsed d and the cleared Calendar fall on local midnight. For today's date,
        // before() is false and the result is true.
        try {
            Date oldDate = new SimpleDateFormat("yyyy-MM-dd").parse(d);
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY,0);
            c.set(Calendar.MINUTE,0);
            c.set(Calendar.SECOND,0);
            c.set(Calendar.MILLISECOND,0);

            return !c.getTime().before(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * If parsing fails, the Calendar keeps the current time, so the answer then describes today.
     */
    public static boolean isFirstDayOfMonth(String data) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar.get(Calendar.DAY_OF_MONTH) == 1;
    }

    /**
     * true only for a date strictly after today, because today's midnight is not before itself.
     */
    public static boolean isAfterToday(String d) {
        try {
            Date oldDate = new SimpleDateFormat("yyyy-MM-dd").parse(d);
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY,0);
            c.set(Calendar.MINUTE,0);
            c.set(Calendar.SECOND,0);
            c.set(Calendar.MILLISECOND,0);

            return c.getTime().before(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Setting HOUR after HOUR_OF_DAY makes Calendar resolve the hour from HOUR plus the current
     * AM_PM. The reference is therefore midnight before noon and 12:00 after it. A date-only input
     * is midnight, so today's date gives false in both cases and any later date gives true.
     */
    public static boolean isAfterTodayAtNoon(String d) {
        try {
            Date oldDate = new SimpleDateFormat("yyyy-MM-dd").parse(d);
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY ,0);
            c.set(Calendar.HOUR,0);
            c.set(Calendar.MINUTE,0);
            c.set(Calendar.SECOND,0);
            c.set(Calendar.MILLISECOND,0);

            return c.getTime().before(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the device-zone hour: 6 to 12 inclusive gives the first label, 13 to 18 the second, and
     * 19 to 23 or 0 to 5 the third.
     */
    public static String getDayPeriodLabel(){
        Calendar ca = Calendar.getInstance();
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        if(hour<=12&&hour>=6)
            return "早上";
        if(hour>12&&hour<=18)
            return "下午";
        if(hour>18||hour<6)
            return "晚上";
        return "";
    }

    /**
     * Same GMT+8 fields as getTodayString, but without padding. Month 3 and day 5 give "3月5日".
     */
    public static String getTodayMonthDayLabel(){
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int day = 0;
        currentYear = "" + cal.get(Calendar.YEAR);
        currentMonth = "" + (cal.get(Calendar.MONTH) + 1);

        currentDay = "" + cal.get(Calendar.DAY_OF_MONTH);
        day = Integer.parseInt(currentDay);
        int maxDayCountOfMonth = getDaysInMonth(Integer.parseInt(currentYear), Integer.parseInt(currentMonth));
        if (day > maxDayCountOfMonth) {
            currentDay = "" + maxDayCountOfMonth;
        }
        return currentMonth+"月"+currentDay+"日";

    }

    /**
     * Returns count-1 entries, starting the day after startDateStr, and the start itself is
     * excluded. For example, count 3 gives the next two days, and count 1 or less gives an empty
     * list. If parsing fails, the Calendar stays at now, so the list starts tomorrow.
     */
    public static List<String> getDateRange(String startDateStr,int count){

        List<String> mList = new ArrayList<String>();

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(startDateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < count-1; i++) {

            calendar.add(Calendar.DAY_OF_YEAR, 1);
            mList.add(sdf2.format(calendar.getTime()));
        }
        return mList;
    }

    /**
     * Seven entries: today first, then the six following days.
     */
    public static List getSevenDaysFromToday() {
        List<String> day7 = new ArrayList<String>();
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        day7.add(sdf2.format(cal.getTime()));
        for (int i = 0; i <6; i++) {

            cal.add(Calendar.DAY_OF_MONTH, 1);
            day7.add(sdf2.format(cal.getTime()));
        }
        return day7;
    }

    /**
     * Today is always added before the loop, so amount 0 or less still yields one entry. Otherwise
     * the list has exactly amount entries.
     */
    public static List getNextDays(int amount) {
        List<String> day7 = new ArrayList<String>();
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        day7.add(sdf2.format(cal.getTime()));
        for (int i = 0; i < amount-1; i++) {

            cal.add(Calendar.DAY_OF_MONTH, 1);
            day7.add(sdf2.format(cal.getTime()));
        }
        return day7;
    }

    /**
     * Ninety entries: today plus the next 89 days.
     */
    public static List getNext90Days() {
        List<String> day7 = new ArrayList<String>();
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        day7.add(sdf2.format(cal.getTime()));
        for (int i = 0; i <89; i++) {

            cal.add(Calendar.DAY_OF_MONTH, 1);
            day7.add(sdf2.format(cal.getTime()));
        }
        return day7;
    }

    /**
     * Same seven days as getSevenDaysFromToday. Adding one to DAY_OF_YEAR or to DAY_OF_MONTH moves
     * one day and carries into month and year alike.
     */
    public static List<String> getNextSevenDays() {
        List<String> day7 = new ArrayList<String>();
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        day7.add(sdf2.format(cal.getTime()));
        for (int i = 0; i <6; i++) {

            cal.add(Calendar.DAY_OF_YEAR, 1);
            day7.add(sdf2.format(cal.getTime()));
        }
        return day7;
    }

    /**
     * Today first, then the six earlier days, newest to oldest.
     */
    public static List<String> getPrevSevenDays() {
        List<String> day7 = new ArrayList<String>();
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        DateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        day7.add(sdf2.format(cal.getTime()));
        for (int i = 0; i <6; i++) {

            cal.add(Calendar.DAY_OF_MONTH, -1);
            day7.add(sdf2.format(cal.getTime()));
        }
        return day7;
    }

    /**
     * Both ends are inclusive, so equal dates give one entry and a start after the end gives an
     * empty list. The loop walks one day at a time and formats each day back into yyyy-MM-dd.
     */
    public static List<String> getDatesBetween(String startDate, String endDate) {
        List<Date> dates = new ArrayList<Date>();
        List<String> dateStrings = new ArrayList<String>();
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date end = null;
        Date start = null;
        try {
            start = sdf.parse(startDate);
            end = sdf.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(start);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(end);
        while (!startCal.after(endCal)) {
            dates.add(startCal.getTime());
            dateStrings.add(sdf.format(startCal.getTime()));
            startCal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dateStrings;
    }

    /**
     * When the pattern is invalid, the current time is returned as decimal epoch milliseconds
     * instead.
     */
    public static String formatNow(String format){
        Date currentTime = new Date();
        SimpleDateFormat formatter = null;
        try {
            formatter = new SimpleDateFormat(format);
            return formatter.format(currentTime);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(currentTime.getTime());
        }

    }

    /**
     * An exact string comparison with getTodayString, so the input must be zero-padded yyyy-MM-dd
     * to match. A null argument throws at equals().
     */
    public static boolean isToday(String date){
        if (date.equals(getTodayString())){
            return true;
        }
        return false;
    }


    /**
     * Falls back to reading dateString as epoch milliseconds when it does not match the format.
     */
    public static Date parseDate(String format, String dateString) {

        // res starts as the current time. Callers get that value for null input, or for text that
        // neither matches format nor parses as a long, so the method never returns null.
        Date res = new Date();
        if(dateString!=null) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(format);
                res = formatter.parse(dateString);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    long millis = Long.parseLong(dateString);
                    res = new Date(millis);
                } catch (Exception e1) {

                }
            }
        }
        return res;
    }

    /**
     * Uses the pattern as given; an invalid one throws from the SimpleDateFormat constructor.
     */
    public static String formatToday(String pattern) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        DateFormat sdf2 = new SimpleDateFormat(pattern);
        return sdf2.format(cal.getTime());
    }



    /**
     * Midnight of the getTodayDate day, read in the device zone by parseToMillis.
     */
    public static long getTodayMillis() {
        return parseToMillis(getTodayDate(), "yyyy-MM-dd");
    }

    /**
     * With Monday as the first day, setting DAY_OF_WEEK picks Monday of the current
     * Monday-to-Sunday week, so on a Sunday it goes back six days. MILLISECOND is not cleared, so
     * the result keeps the current 0 to 999 ms.
     */
    public static long getWeekStartMillis() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        return c.getTime().getTime();
    }


    /**
     * Sunday 23:59:59 of the same Monday-first week as getWeekStartMillis. As there, the current
     * milliseconds remain in the result.
     */
    public static long getWeekEndMillis() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        return c.getTime().getTime();
    }

    /**
     * Calendar.MONTH starts at 0, so +1 gives 1 to 12.
     */
    public static int getCurrentMonth() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDayOfMonth() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentYear() {
        Calendar c = Calendar.getInstance();

        return c.get(Calendar.YEAR);
    }

    /**
     * parseDate never returns null, so unreadable text yields the current year rather than 0.
     */
    public static int getYear(String dateString,String pattern) {
        int year = 0;

        Date d = parseDate(pattern,dateString);

        try {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(d);
            year = calendar.get(Calendar.YEAR);

        } catch (Exception e) {
        }

        return year;

    }

    /**
     * Fixed yyyy-MM-dd pattern. Unreadable text gives the current month through the parseDate
     * fallback.
     */
    public static int getMonth(String dateString) {
        int month = 0;

        Date d = parseDate("yyyy-MM-dd",dateString);

        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            month = calendar.get(Calendar.MONTH) + 1;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return month;

    }

    /**
     * The same fallback applies: unreadable text gives today's day of the month.
     */
    public static int getDayOfMonth(String dateString,String pattern) {
        int day = 0;

        Date d = parseDate(pattern,dateString);

        try {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(d);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
        }
        return day;
    }

    /**
     * Returns the day of the month without padding, so day 5 gives "5". If parsing fails, it is
     * today's day.
     */
    public static String getDayString(String day){
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = sdf.parse(day);
            calendar.setTime(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar.get(Calendar.DAY_OF_MONTH)+"";
    }

    /**
     * An empty argument yields the other one. For equal dates !before is true, so dateStr2 is
     * returned. A parse failure yields "".
     */
    public static String getEarlierDate(String dateStr1, String dateStr2) {
        if (TextUtils.isEmpty(dateStr1)) {
            return dateStr2;
        }
        if (TextUtils.isEmpty(dateStr2)) {
            return dateStr1;
        }
        try {
            return !new SimpleDateFormat("yyyy-MM-dd").parse(dateStr1)
                    .before(new SimpleDateFormat("yyyy-MM-dd").parse(dateStr2)) ? dateStr2 : dateStr1;
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Same rules as getEarlierDate, with the caller's pattern for both strings.
     */
    public static String getEarlierDateWithPattern(String pattern, String dateStr1, String dateStr2) {
        if (TextUtils.isEmpty(dateStr1)) {
            return dateStr2;
        }
        if (TextUtils.isEmpty(dateStr2)) {
            return dateStr1;
        }
        try {
            return !new SimpleDateFormat(pattern).parse(dateStr1)
                    .before(new SimpleDateFormat(pattern).parse(dateStr2)) ? dateStr2 : dateStr1;
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * For equal dates !after is true, so dateStr2 is returned. An empty argument yields the other
     * one, and a parse failure yields "".
     */
    public static String getLaterDate(String dateStr1, String dateStr2) {
        if (TextUtils.isEmpty(dateStr1)) {
            return dateStr2;
        }
        if (TextUtils.isEmpty(dateStr2)) {
            return dateStr1;
        }
        try {
            return !new SimpleDateFormat("yyyy-MM-dd").parse(dateStr1)
                    .after(new SimpleDateFormat("yyyy-MM-dd").parse(dateStr2)) ? dateStr2 : dateStr1;
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Same fallback as getMonth, but the caller chooses the pattern.
     */
    public static int getMonthWithPattern(String dateString,String pattern) {
        int month = 0;

        Date d = parseDate(pattern,dateString);

        try {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(d);
            month = calendar.get(Calendar.MONTH) + 1;

        } catch (Exception e) {
        }

        return month;

    }

    /**
     * xx月xx日
     */
    public static List getNextSevenDayLabels() {
        // The Calendar is never advanced. Each label adds i to today's GMT+8 day and folds the
        // overflow into the next month, so a 30-day month with today on day 29 gives day 1 of the
        // next month at i = 2.
        List<String> day7 = new ArrayList<String>();
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int day = 0;
        for (int i = 0; i < 7; i++) {
            currentYear = "" + cal.get(Calendar.YEAR);
            currentMonth = "" + (cal.get(Calendar.MONTH) + 1);
            currentDay = "" + (cal.get(Calendar.DAY_OF_MONTH) + i);
            day = Integer.parseInt(currentDay);
            int maxDayCountOfMonth = getDaysInMonth(Integer.parseInt(currentYear), Integer.parseInt(currentMonth));
            // Past the month's last day the label runs on into the next month's first days.
            if (day > maxDayCountOfMonth) {
                // 12 % 12 + 1 is 1, so December rolls over to January. The year is not part of the
                // label.
                currentMonth = "" + (Integer.parseInt(currentMonth) % 12 + 1);
                currentDay = "" + (day - maxDayCountOfMonth);
            }

            day7.add(currentMonth + "月" + currentDay + "日");
        }
        return day7;
    }

    /**
     * getTodayString is compared on every pass. The entry equal to it gets the today label, and
     * every other entry gets its weekday character from getChineseWeekday.
     */
    public static List getWeekLabels() {
        List<String> week7 = new ArrayList<String>();
        List<String> sevenDays = getSevenDaysFromToday();
        for (int i = 0; i <sevenDays.size(); i++) {
            String date = sevenDays.get(i);

            if (date.equals(getTodayString())){
                week7.add("今日");
            }else{
                week7.add(getChineseWeekday(date));
            }
        }
        return week7;
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and exactly one branch adds a
     * single character. If parsing fails, the label is for today's weekday.
     */
    public static String getChineseWeekday(String day){
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = sdf.parse(day);
            calendar.setTime(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String label = "";
        if(calendar.get(Calendar.DAY_OF_WEEK)==1){

            label+="日";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==2){
            label+="一";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==3){
            label+="二";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==4){
            label+="三";
        }

        if(calendar.get(Calendar.DAY_OF_WEEK)==5){
            label+="四";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==6){
            label+="五";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==7){
            label+="六";
        }
        return label;
    }

    /**
     * Monday is 1, Saturday is 6, Sunday is 0.
     */
    public static int getWeekdayIndex(String day){
        // Sunday (DAY_OF_WEEK 1) matches no branch, which is how it ends up as 0. At most one
        // branch adds to label.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = sdf.parse(day);
            calendar.setTime(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        int label = 0;

        if(calendar.get(Calendar.DAY_OF_WEEK)==2){
            label+=1;
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==3){
            label+=2;
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==4){
            label+=3;
        }

        if(calendar.get(Calendar.DAY_OF_WEEK)==5){
            label+=4;
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==6){
            label+=5;
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==7){
            label+=6;
        }
        return label;
    }

    /**
     * Monday-first numbering in which 7 is Sunday. Any other index returns "".
     */
    public static String getWeekdayName(int index){
        switch (index){
            case 1:
                return "周一";

            case 2:
                return "周二";

            case 3:
                return "周三";

            case 4:
                return "周四";

            case 5:
                return "周五";

            case 6:
                return "周六";

            case 7:
                return "周日";
        }
        return "";
    }








    /**
     * clear() resets the day of month to 1 before MONTH is set. Without it, a current day like 31
     * would spill over when the month is set to a shorter month. Year 2024 with month 2 gives 29.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }



    /**
     * Unparseable input returns 0. Otherwise this is the year difference, reduced by one while the
     * current month-day is before the birth month-day.
     */
    public static int getAge(String birthDay) {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(birthDay);
        } catch (Exception e) {

        }
        if (date == null) return 0;

        Calendar cal = Calendar.getInstance();

        int yearNow = cal.get(Calendar.YEAR);

        int monthNow = cal.get(Calendar.MONTH) + 1;

        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(date);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;   //初步，简单的计算了一下年龄


        int monthMinus = monthNow - monthBirth;


        int day = dayOfMonthNow - dayOfMonthBirth;

        if (age > 0) {

        } else {
            age = 0;
        }
        // For a 30-year difference with the birth month equal to the current month and the
        // birthday 5 days later, monthMinus is 0 and day is -5, so the result is 29.
        if (monthMinus < 0) {

            age--;
        } else if (monthMinus == 0) {

            if (day < 0) {

                age--;
            }
        }

        return age;
    }

    // The date helpers under the names the calendar, plan and record screens call them by.

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** The seven dates (yyyy-MM-dd) of the week that starts on the day of startMillis. */
    public static List<String> getDateList(long startMillis) {
        // The time of day of startMillis is kept, but only the yyyy-MM-dd text in the device zone
        // is emitted, for exactly seven days.
        List<String> dates = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startMillis);
        SimpleDateFormat sdf = new SimpleDateFormat(DASH_DATE_PATTERN, Locale.getDefault());
        for (int i = 0; i < 7; i++) {
            dates.add(sdf.format(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /** Whether the moment lies after now. */
    public static boolean isFuture(long millis) {
        return millis > System.currentTimeMillis();
    }

    /**
     * Both instants are split in the device zone. Comparing year and day-of-year means two times
     * on the same local date match even when they are hours apart.
     */
    public static boolean isSameDay(long millis1, long millis2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(millis1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A null zone falls back to the device default zone. Each call uses a fresh Calendar, so the
     * zone never carries over between calls.
     */
    private static int field(long millis, TimeZone zone, int field) {
        Calendar c = zone == null ? Calendar.getInstance() : Calendar.getInstance(zone);
        c.setTimeInMillis(millis);
        return c.get(field);
    }

    public static int getYearInZone(long millis, TimeZone zone) {
        return field(millis, zone, Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int getMonthInZone(long millis, TimeZone zone) {
        return field(millis, zone, Calendar.MONTH) + 1;
    }

    public static int getDayInZone(long millis, TimeZone zone) {
        return field(millis, zone, Calendar.DAY_OF_MONTH);
    }

    /**
     * These three overloads read fields in the device default zone.
     */
    public static int getYear(long millis) {
        return field(millis, null, Calendar.YEAR);
    }

    public static int getMonth(long millis) {
        return field(millis, null, Calendar.MONTH) + 1;
    }

    public static int getDay(long millis) {
        return field(millis, null, Calendar.DAY_OF_MONTH);
    }

    /** Year of a yyyy-MM-dd date. */
    public static int getYear(String date) {
        return getYear(date, DASH_DATE_PATTERN);
    }

    /** yyyy-MM-dd */
    public static String formatDate(Date date) {
        return new SimpleDateFormat(DASH_DATE_PATTERN, Locale.getDefault()).format(date);
    }

    /** A date given as epoch milliseconds or as yyyy-MM-dd, in the target pattern; "" if unreadable. */
    public static String formatDate(String date, String targetPattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // Nine or more digits are read as epoch milliseconds, for example a 13-digit millisecond
        // value. Text with dashes never matches here, and an 8-digit string falls through to
        // convert and returns "". More than 19 digits exceed long, so Long.parseLong throws.
        if (date.matches("\\d{9,}")) {
            return formatTime(targetPattern, Long.parseLong(date));
        }
        return convert(DASH_DATE_PATTERN, targetPattern, date);
    }

    /** Rewrites a date from one pattern into another; "" when it does not match the first. */

    public static String convert(String fromPattern, String toPattern, String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // Both formatters use the default locale, so month and weekday names in either pattern
            // follow the device language.
            Date d = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(d);
        } catch (ParseException e) {
            return "";
        }
    }

    /** A moment given as epoch milliseconds in text; "" when it is not a number. */
    public static String format(String pattern, String millis) {
        // Pattern errors are already absorbed by formatTime, so only non-numeric text is caught
        // here. That includes null, for which Long.parseLong throws NumberFormatException.
        try {
            return formatTime(pattern, Long.parseLong(millis));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
