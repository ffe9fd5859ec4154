package com.telvaro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.share.common.utils.NumberUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FormattingRulesTest {

    @Test
    public void timesAndPacesAreFormattedFromSeconds() {
        assertEquals("01:02:05", StringFormatters.formatTime(3725));
        assertEquals("00:00:00", StringFormatters.formatTime(-5));
        assertEquals("5'30\"", StringFormatters.getDSpeedTimeStr(330));
        assertEquals("5'30\"", StringFormatters.formatDSpeedTime(5.5));
        assertEquals("0'00\"", StringFormatters.formatDSpeedTime(Double.POSITIVE_INFINITY));
        assertEquals("5分30秒", StringFormatters.getBroadSpeedTimeStr(330));
        assertEquals("5分", StringFormatters.getBroadSpeedTimeStr(300));
        assertEquals("3.14", StringFormatters.format2dot(3.14159));
        assertEquals("1小时2分5秒", StringUtils.formatSeconds(3725, 4));
        assertEquals("00:05:00", StringUtils.formatSeconds(300, 2));
    }

    @Test
    public void broadcastRateAndDistanceRules() {
        assertEquals("0.5", StringUtils.getBroadRateDecimal("0.5公里"));
        assertEquals("5", StringUtils.getBroadRate("5分钟"));
        assertEquals("0", StringUtils.getBroadRate("关闭"));
        assertTrue(StringUtils.remainder(3.0, 1.5));
        assertTrue(StringUtils.remainder(0.3, 0.1));
        assertFalse(StringUtils.remainder(2.9, 1.0));
        assertFalse(StringUtils.remainder(1.0, 0));
        assertEquals(2.3, StringUtils.getSingle1f(2.39), 0);
    }

    @Test
    public void datesAndNumbersInLabels() {
        Calendar sunday = Calendar.getInstance();
        sunday.set(2024, Calendar.JUNE, 2);
        assertEquals(7, StringUtils.getWeekByDate(sunday.getTimeInMillis()));
        assertEquals("2024-05-27~2024-06-02", StringUtils.getWeekDate("2024-06-02"));
        assertEquals("03", StringUtils.getMonthOrDay("3"));
        assertEquals(12, StringUtils.getMonty("2024-12-01"));
        assertEquals("n", StringUtils.urlSplit("https://host.example/p?x=1&n=SH-T399").keySet().toArray()[1]);
        assertEquals("5", NumberUtils.removeLeadingZeros("05"));
        assertEquals("0", NumberUtils.removeLeadingZeros("00"));
        assertEquals("04", NumberUtils.extractNumber("04小时"));
        assertEquals("第一周", NumberUtils.formatNumber(0));
        assertEquals("第十二周", NumberUtils.formatNumber(11));
    }

    @Test
    public void ageTurnsOnTheBirthdayInLeapAndCommonYears() {
        // Born on today's month and day, or on tomorrow's, in the leap year 2000 and the common
        // year 2001: from March on, those days fall on different days of the year.
        Calendar now = Calendar.getInstance();
        Calendar tomorrow = (Calendar) now.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat monthDay = new SimpleDateFormat("-MM-dd", Locale.US);
        String today = monthDay.format(now.getTime());
        String next = monthDay.format(tomorrow.getTime());
        int year = now.get(Calendar.YEAR);
        if (!today.equals("-02-29")) {
            assertEquals(year - 2000, StringUtils.getAgeFromBirthTime("2000" + today));
            assertEquals(year - 2001, StringUtils.getAgeFromBirthTime("2001" + today));
        }
        if (tomorrow.get(Calendar.YEAR) == year && !next.equals("-02-29")) {
            assertEquals(year - 2001, StringUtils.getAgeFromBirthTime("2000" + next));
            assertEquals(year - 2002, StringUtils.getAgeFromBirthTime("2001" + next));
        }
    }
}
