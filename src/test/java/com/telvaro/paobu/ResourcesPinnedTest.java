package com.telvaro.paobu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class ResourcesPinnedTest {

    private static final String[] HAND_KEPT_R = {"com.umeng.message.push.R", "com.aliyun.alink.linksdk.R",
            "com.aliyun.alink.open.R", "com.ali.member.third.ext.R", "com.dorroria.sdk.aidevice.R"};

    /**
     * The hand-kept R classes and the numbers written into the code name resources by number: each
     * number must reach the resource of the same type and name in the app's package.
     */
    @Test
    public void numbersWrittenInTheCodeReachTheirResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (String r : HAND_KEPT_R) {
            for (Class<?> type : Class.forName(r).getDeclaredClasses()) {
                String typeName = type.getSimpleName();
                // styleable holds attr arrays and indices; the layouts come with the parts' screens
                if (typeName.equals("styleable") || typeName.equals("layout")) {
                    continue;
                }
                for (Field f : type.getDeclaredFields()) {
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    int id = f.getInt(null);
                    String where = r + "." + typeName + "." + f.getName();
                    assertEquals(where, "com.telvaro.paobu", res.getResourcePackageName(id));
                    assertEquals(where, typeName, res.getResourceTypeName(id));
                    // a dotted style name (ExoMediaButton.Play) is the R field ExoMediaButton_Play
                    assertEquals(where, f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
        // OutdoorSportActivity and ScanConnectActivity click handlers name their views by number
        assertEquals("ibtn_outdoor_unlock", res.getResourceEntryName(2131362780));
        assertEquals("iv_scan_back", res.getResourceEntryName(2131363223));
        // SplashActy plays android.resource://<package>/2131165185
        // (openRawResourceFd reads the file this number resolves to)
        TypedValue video = new TypedValue();
        res.getValue(2131165185, video, true);
        assertTrue(String.valueOf(video.string), String.valueOf(video.string).startsWith("res/raw/splash_video."));
    }

    /**
     * Custom views read their attributes by position in their styleable: the attrs must keep the
     * order the views read.
     */
    @Test
    public void styleablesKeepTheOrderTheViewsRead() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleText, "标题")
                .addAttribute(R.attr.titleBarTextColor, "#ff0000")
                .addAttribute(R.attr.showLine, "false")
                .build();
        TypedArray title = context.obtainStyledAttributes(set, R.styleable.TitleView);
        assertEquals("标题", title.getString(8));
        assertEquals(0xffff0000, title.getColor(9, 0));
        assertEquals(false, title.getBoolean(3, true));
        title.recycle();

        AttributeSet round = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.roundMax, "80")
                .addAttribute(R.attr.roundStyle, "FILL")
                .build();
        TypedArray bar = context.obtainStyledAttributes(round, R.styleable.RoundProgressBar);
        assertEquals(80, bar.getInteger(0, 100));
        assertEquals(1, bar.getInt(4, 0));
        bar.recycle();
    }

    /** The arrays have the entries the reading code indexes. */
    @Test
    public void arraysFitTheCodeThatIndexesThem() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(res.getStringArray(R.array.country_zh).length, res.getStringArray(R.array.country_code).length);
        assertTrue(res.getStringArray(R.array.country_zh).length > 5);
        assertEquals(19, res.getStringArray(R.array.body_fat_detail).length);
        assertEquals(19, res.getStringArray(R.array.body_fat_explain).length);
        assertEquals(5, res.getStringArray(R.array.heart_rate_target).length);
        assertEquals(res.getString(R.string.string_health_check_title), res.getStringArray(R.array.string_recipe_array)[2]);
        // SkipRopeTargetActivity: one entry per option plus a last "custom" one
        assertEquals(8, res.getStringArray(R.array.target_time).length);
        assertEquals("00:10:00", res.getStringArray(R.array.target_time)[0]);
        assertEquals(13, res.getStringArray(R.array.target_count).length);
        assertEquals("50个", res.getStringArray(R.array.target_count)[0]);
        assertEquals(7, res.getStringArray(R.array.pose_check_analysis_type).length);
        assertEquals(4, res.getStringArray(R.array.array_search).length);
    }
}
