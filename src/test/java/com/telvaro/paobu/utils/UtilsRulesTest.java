package com.telvaro.paobu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;



import com.telvaro.paobu.bean.VideoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void datesConvertBetweenPatternsAndWeeksRunSevenDays() {
        assertEquals("2024.05.01 08:30",
                DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm", "2024-05-01 08:30:00"));
        assertEquals("text in another pattern gives nothing", "",
                DateUtils.convert("yyyy-MM-dd HH:mm:ss", "MM.dd", "01/05/2024"));
        assertEquals("05/01", DateUtils.formatDate("2024-05-01", "MM/dd"));
        assertEquals("05", DateUtils.padZero("5"));
        assertEquals(Arrays.asList("2024-02-28", "2024-02-29", "2024-03-01"),
                DateUtils.getDatesBetween("2024-02-28", "2024-03-01"));

        Calendar start = Calendar.getInstance();
        start.set(2024, Calendar.DECEMBER, 30, 0, 0, 0);
        List<String> week = DateUtils.getDateList(start.getTimeInMillis());
        assertEquals(7, week.size());
        assertEquals("2024-12-30", week.get(0));
        assertEquals("the week runs into the next year", "2025-01-05", week.get(6));

        Calendar morning = (Calendar) start.clone();
        morning.set(Calendar.HOUR_OF_DAY, 9);
        Calendar nextDay = (Calendar) start.clone();
        nextDay.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(DateUtils.isSameDay(start.getTimeInMillis(), morning.getTimeInMillis()));
        assertFalse(DateUtils.isSameDay(start.getTimeInMillis(), nextDay.getTimeInMillis()));
    }

    @Test
    public void ageCountsTheBirthdayItself() {
        Calendar now = Calendar.getInstance();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(now.getTime());
        now.add(Calendar.YEAR, -18);
        String eighteenYearsAgo = new java.text.SimpleDateFormat("yyyy-MM-dd").format(now.getTime());
        assertEquals("turning 18 today", 18, DateUtils.getAge(eighteenYearsAgo));
        assertEquals("born today", 0, DateUtils.getAge(today));
    }

    @Test
    public void firmwareIsNewerOnlyWhenAPartIsHigher() {
        assertTrue(VersionUtils.isNewerVersion("V1.2.10", "V1.2.9"));
        assertTrue("a missing part counts as 0", VersionUtils.isNewerVersion("1.2.1", "1.2"));
        assertFalse(VersionUtils.isNewerVersion("1.2.0", "1.2"));
        assertFalse(VersionUtils.isNewerVersion("1.1.9", "1.2"));
        assertFalse("no server version, no update", VersionUtils.isNewerVersion("", "1.0"));
        assertTrue("an unknown device version is older", VersionUtils.isNewerVersion("1.0", null));
    }

    @Test
    public void pickerOptionsAndSizes() {
        assertEquals(Arrays.asList("1", "2", "3"), ListUtils.rangeList(3));
        assertEquals("slopes start at zero", Arrays.asList("0", "1", "2"), ListUtils.slopeRangeList(3));
        assertEquals(Arrays.asList("00", "01", "02"), DayOptionUtils.getRangeOptions(0, 3, ""));
        assertEquals("index 6 of the leave days is 7 days", "7天", DayOptionUtils.getDayList().get(6));
        assertEquals(24, DayOptionUtils.getHourList().size());

        assertEquals("0K", CacheUtils.formatSize(1000));
        assertEquals("1.5KB", CacheUtils.formatSize(1536));
        assertEquals("2MB", CacheUtils.formatSize(2 * 1024 * 1024));

        assertEquals("5'30''", NumberFormatter.formatPace(330));
        assertEquals("3.46", NumberFormatter.formatValue(3.456));
        assertEquals("01:02:05", FormatUtils.formatDuration(3725));
        assertEquals("02:05", FormatUtils.formatMinutesSeconds(3725));
    }

    @Test
    public void emojiAreDroppedFromInput() {
        assertEquals("abc中文", EmojiLimitWatcher.removeEmoji("a\uD83D\uDE00bc中文\u2764"));
    }


    @Test
    public void bodyFatLevelsFollowTheStandardsScale() {
        String[] muscle = BodyFatUtils.buildStandardInfo(8, 0, 0, 170, 60, "").getDescriptions();
        assertEquals(muscle[0], BodyFatUtils.getLevelDescription(8, 35.9, 0, 0, 170, 60));
        assertEquals("44.4 is the upper bound itself", muscle[1], BodyFatUtils.getLevelDescription(8, 44.4, 0, 0, 170, 60));
        assertEquals("44.46 rounds to 44.5", muscle[2], BodyFatUtils.getLevelDescription(8, 44.46, 0, 0, 170, 60));
        assertEquals("the explanation is kept for the report", "说明",
                BodyFatUtils.buildStandardInfo(8, 0, 0, 170, 60, "说明").getValueExplain());
    }

    /** The body type judges fat and muscle by the user's own sex and age tables, as the rows show them. */
    @Test
    public void bodyTypeFollowsTheUsersSexAndAge() {
        assertEquals("a woman of 25 with 22% fat and 38 kg muscle of 60", "标准型",
                BodyFatUtils.getBodyType(22, 38, 1, 25, 165, 60));
        assertEquals("a man of 40 with 21.5% fat", "标准型", BodyFatUtils.getBodyType(21.5, 40, 0, 40, 175, 60));
    }

    @Test
    public void priceWithoutDecimalPointKeepsItsZeros() {
        assertEquals("10", CommonUtils2.trimTrailingZeros("10"));
        assertEquals("12.5", CommonUtils2.trimTrailingZeros("12.50"));
    }

    @Test
    public void anHourAndOneMinuteShowsOneMinute() {
        assertEquals("01:01:00", CommonUtils2.formatDuration(3660, 2));
    }

    @Test
    public void bmiJustBelow35IsClassOneObesity() {
        assertEquals("I度肥胖", BodyFatUtils.getBmiCategory(34.7));
    }

    @Test
    public void videoScanFindsTheInfoOfATsVideoAndSkipsAVideoWithEmptyInfo() throws Exception {
        File root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan");
        new File(root, "a").mkdirs();
        new File(root, "b").mkdirs();
        Files.write(new File(root, "a/clip.ts").toPath(), new byte[]{1});
        Files.write(new File(root, "a/clip.json").toPath(),
                "{\"id\":\"7\",\"videoName\":\"热身\"}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(root, "b/other.mp4").toPath(), new byte[]{1});
        Files.write(new File(root, "b/other.json").toPath(), new byte[0]);

        List<VideoModel> found = new VideoScanTask().scanVideos(new ArrayList<>(), root);

        assertEquals(1, found.size());
        assertEquals("7", found.get(0).getId());
        assertEquals("热身", found.get(0).getVideoName());
    }
}
