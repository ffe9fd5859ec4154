/*
 * Converts between epoch milliseconds, "yyyy-MM-dd HH:mm:ss" strings and calendar fields, and
 * turns such strings into Chinese relative-day labels. Day comparisons go through
 * parseDateToMillis, which keeps only the year-month-day part and rebuilds local midnight, so two
 * times on the same calendar day compare equal. The today/yesterday/tomorrow string helpers
 * produce full date-time strings through formatDateTime, and the labeling methods compare the
 * input's day against them. formatDateTime and the field getters share one static
 * GregorianCalendar, setting its time just before each read.
 */
package com.telvaro.paobu.sport.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateUtils {


	/**
	 * Every string input is expected in this pattern; parseDateToMillis relies on its leading
	 * "yyyy-MM-dd" part.
	 */
	private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	/**
	 * Fallback format for days outside the recognised range: month and day without leading zeros,
	 * then hour and minute.
	 */
	private static SimpleDateFormat monthDayFormat = new SimpleDateFormat("M月d HH:mm");
	private static GregorianCalendar calendar = new GregorianCalendar();

	public static String getDayAfterTomorrowString() {
		// Adds two days to now; the time of day is kept, but comparisons only use the date part.
		return formatDateTime(currentTimeMillis() + DAY_IN_MIILIS + DAY_IN_MIILIS);
	}

	public static String getTodayFullDate(){
		Calendar mCalendar = Calendar.getInstance();
		// Year, month, day and weekday are read in GMT+8, while the HH:mm part below goes through
		// timeFormat in the device's default zone.
		mCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		String year = String.valueOf(mCalendar.get(Calendar.YEAR));
		String month = String.valueOf(mCalendar.get(Calendar.MONTH)+1);
		String date = String.valueOf(mCalendar.get(Calendar.DATE));

		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); Sunday is rendered as 天 here.
		String week = String.valueOf(mCalendar.get(Calendar.DAY_OF_WEEK));
		if("1".equals(week)){
			week ="天";
		}else if("2".equals(week)){
			week ="一";
		}else if("3".equals(week)){
			week ="二";
		}else if("4".equals(week)){
			week ="三";
		}else if("5".equals(week)){
			week ="四";
		}else if("6".equals(week)){
			week ="五";
		}else if("7".equals(week)){
			week ="六";
		}

		calendar.setTimeInMillis(System.currentTimeMillis());
		// Month is 1-based and unpadded, and HH:mm follows the day with no separator, then " 星期"
		// and the weekday.
		return year +"年" +  month + "月" + date + "日"  +  timeFormat.format(calendar.getTime()) + " 星期" + week;
	}

	public static String getDayBeforeYesterdayString() {
		return formatDateTime(currentTimeMillis() - DAY_IN_MIILIS - DAY_IN_MIILIS);
	}

	/**
	 * Checks the input's day against five days centred on today, re-parsing it for each check; the
	 * input must start with "yyyy-MM-dd" or parsing throws. A date three days ahead falls through
	 * to "星期" plus its weekday.
	 */
	public static String getRelativeDayLabel(String month) {
		if (parseDateToMillis(month) == parseDateToMillis(DateUtils.getDayBeforeYesterdayString())) {
			return "前天";
		} else if (parseDateToMillis(month) == parseDateToMillis(DateUtils.getYesterdayString())) {
			return "昨天";
		} else if (parseDateToMillis(month) == parseDateToMillis(DateUtils.getTodayString())) {
			return "今天";
		} else if (parseDateToMillis(month) == parseDateToMillis(DateUtils.getTomorrowString())) {
			return "明天";
		} else if (parseDateToMillis(month) == parseDateToMillis(DateUtils.getDayAfterTomorrowString())) {
			return "后天";
		}

		return "星期" + DateUtils.getWeekdayChinese(parseDateToMillis(month));
	}

	public static String formatRecentDateString(String dateTime) {
		Date datetime;

		try {
			// A string that fails the full pattern returns "" here, before parseDateToMillis would
			// throw on it.
			datetime = dateTimeFormat.parse(dateTime);
		} catch (ParseException e) {
			return "";
		}

		if (parseDateToMillis(dateTime) == parseDateToMillis(DateUtils.getTodayString())) {
			return "" + timeFormat.format(datetime);
		} else if (parseDateToMillis(dateTime) == parseDateToMillis(DateUtils.getYesterdayString())) {
			return "昨天 " + timeFormat.format(datetime);
		} else if (parseDateToMillis(dateTime) == parseDateToMillis(DateUtils.getDayBeforeYesterdayString())) {
			return "前天 " + timeFormat.format(datetime);
		} else {
			return monthDayFormat.format(datetime);
		}
	}

	/**
	 * Formats the Date to a string first so the same day comparisons apply; yesterday and the day
	 * before come back without a time.
	 */
	public static String formatRelativeDate(Date datetime) {
		String dateTime = dateTimeFormat.format(datetime);

		if (parseDateToMillis(dateTime) == parseDateToMillis(DateUtils.getTodayString())) {
			return timeFormat.format(datetime);
		} else if (parseDateToMillis(dateTime) == parseDateToMillis(DateUtils.getYesterdayString())) {
			return "昨天";
		} else if (parseDateToMillis(dateTime) == parseDateToMillis(DateUtils.getDayBeforeYesterdayString())) {
			return "前天";
		} else {
			return monthDayFormat.format(datetime);
		}
	}

	/**
	 * Produces the same strings as formatRecentDateString for every input.
	 */
	public static String formatRecentTimeString(String dateTime) {
		Date datetime;

		try {
			datetime = dateTimeFormat.parse(dateTime);
		} catch (ParseException e) {
			return "";
		}

		if (parseDateToMillis(dateTime) == parseDateToMillis(DateUtils.getTodayString())) {
			return timeFormat.format(datetime);
		} else if (parseDateToMillis(dateTime) == parseDateToMillis(DateUtils.getYesterdayString())) {
			return "昨天 " + timeFormat.format(datetime);
		} else if (parseDateToMillis(dateTime) == parseDateToMillis(DateUtils.getDayBeforeYesterdayString())) {
			return "前天 " + timeFormat.format(datetime);
		} else {
			return monthDayFormat.format(datetime);
		}
	}

	/**
	 * Writes the shared calendar and then formats it, so the result always carries the full
	 * date-time pattern.
	 */
	public static String formatDateTime(long miillis) {
		calendar.setTimeInMillis(miillis);
		return dateTimeFormat.format(calendar.getTime());
	}

	public static int getDayOfMonth(long time) {
		calendar.setTimeInMillis(time);
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	public static int getHourOfDay(long time) {
		calendar.setTimeInMillis(time);
		return calendar.get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * month is zero-based as in Calendar; the result is local midnight of that day, e.g. (y, 0, 5)
	 * gives the start of January 5.
	 */
	public static long toMillis(int year, int month, int day) {
		GregorianCalendar calendar = new GregorianCalendar(year, month, day);
		return calendar.getTimeInMillis();
	}

	public static long parseDateToMillis(String string) {
		// For "yyyy-MM-dd HH:mm:ss", parts[2] is "dd HH:mm:ss"; fewer than three dash-separated
		// parts throws ArrayIndexOutOfBoundsException.
		String[] parts = string.split("-");
		return toMillisFromParts(parts[0], parts[1], parts[2]);
	}

	public static long toMillisFromParts(String yearString, String monthString, String dayString) {
		if (monthString.startsWith("0"))
			monthString = monthString.substring(1);
		if (dayString.startsWith("0"))
			dayString = dayString.substring(1);
		// Trace for a day part of "09 13:45:00": the leading zero is stripped to "9 13:45:00",
		// then the split keeps "9".
		if (dayString.indexOf(" ") > -1)
			dayString = dayString.split(" ")[0];

		// Subtracting one maps the text month to Calendar's zero-based month, so "03" becomes 2
		// (March).
		return toMillis(Integer.parseInt(yearString), Integer.parseInt(monthString) - 1, Integer.parseInt(dayString));
	}

	public static int getMinute(long time) {
		calendar.setTimeInMillis(time);
		return calendar.get(Calendar.MINUTE);
	}

	/**
	 * Zero-based, 0 being January.
	 */
	public static int getMonth(long time) {
		calendar.setTimeInMillis(time);
		return calendar.get(Calendar.MONTH);
	}

	public static long currentTimeMillis() {
		// A fresh calendar is used, so reading the current time leaves the shared calendar
		// untouched.
		return new GregorianCalendar().getTimeInMillis();
	}

	public static int getSecond(long time) {
		calendar.setTimeInMillis(time);
		return calendar.get(Calendar.SECOND);
	}

	public static String getTodayString() {
		return formatDateTime(currentTimeMillis());
	}

	public static String getTomorrowString() {
		return formatDateTime(currentTimeMillis() + DAY_IN_MIILIS);
	}

	/**
	 * Returns one Chinese numeral, with Sunday as 日.
	 */
	public static String getWeekdayChinese(long time) {
		calendar.setTimeInMillis(time);
		int index = calendar.get(Calendar.DAY_OF_WEEK);
		String weekday = "";
		switch (index) {
		case Calendar.MONDAY:
			weekday = "一";
			break;
		case Calendar.TUESDAY:
			weekday = "二";
			break;
		case Calendar.WEDNESDAY:
			weekday = "三";
			break;
		case Calendar.THURSDAY:
			weekday = "四";
			break;
		case Calendar.FRIDAY:
			weekday = "五";
			break;
		case Calendar.SATURDAY:
			weekday = "六";
			break;
		case Calendar.SUNDAY:
			weekday = "日";
			break;
		}
		return weekday;
	}

	public static int getYear(long time) {
		calendar.setTimeInMillis(time);
		return calendar.get(Calendar.YEAR);
	}

	public static String getYesterdayString() {
		return formatDateTime(currentTimeMillis() - DAY_IN_MIILIS);
	}

	/**
	 * 1000 * 60 * 60 * 24 = 86,400,000, which fits in an int, so no overflow occurs before the
	 * value widens to long.
	 */
	private static final long DAY_IN_MIILIS = 1000 * 60 * 60 * 24;

	public static void main(String[] args) {

	}
}
