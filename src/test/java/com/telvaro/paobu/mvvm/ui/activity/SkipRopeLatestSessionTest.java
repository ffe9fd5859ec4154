package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The rope home's record block: it shows the user's newest saved rope session (rope/getLatelyRope)
 * and opens its result, whose charts show the session's parts between trips.
 */
@RunWith(RobolectricTestRunner.class)
public class SkipRopeLatestSessionTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        JsonObject user = new JsonObject();
        user.addProperty("id", 7);
        user.addProperty("token", "tok-7");
        Backend.list("users").add(user);
        // An older session and the newest one, as the stand-in keeps the saved records.
        Backend.list("sportRecords").add(rope(1, "60", 30, "[{\"index\":0,\"jumpRopeNum\":60,\"longTime\":30}]"));
        Backend.list("sportRecords").add(rope(2, "150", 90, "[{\"index\":0,\"jumpRopeNum\":80,\"longTime\":40},"
                + "{\"index\":1,\"jumpRopeNum\":40,\"longTime\":30},{\"index\":2,\"jumpRopeNum\":30,\"longTime\":20}]"));
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
        SHUAApplication.setUserToken("tok-7");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static JsonObject rope(int sportId, String count, int seconds, String parts) {
        JsonObject r = new JsonObject();
        r.addProperty("sportId", String.valueOf(sportId));
        r.addProperty("userId", "7");
        r.addProperty("sportType", "11");
        r.addProperty("jumpRopeNum", count);
        r.addProperty("longTime", seconds);
        r.addProperty("calorie", "12.5");
        r.addProperty("mixRopeNum", "2");
        r.addProperty("averageFrequency", "100");
        r.addProperty("endDate", 1765940000000L + sportId);
        r.add("sportMixRopeList", JsonParser.parseString(parts));
        return r;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private SkipRopeResultActivity openLatest() throws Exception {
        SkipRopeDetailActivity home = Robolectric.buildActivity(SkipRopeDetailActivity.class).setup().get();
        HostBackend.settle();
        assertEquals("150", text(home, R.id.tv_count));
        assertEquals("00:01:30", text(home, R.id.tv_duration));
        home.findViewById(R.id.tv_record).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SkipRopeResultActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SkipRopeResultActivity.class, started).setup().get();
    }

    @Test
    public void homeShowsTheNewestSessionAndOpensIt() throws Exception {
        SkipRopeResultActivity result = openLatest();
        assertEquals("150", text(result, R.id.tv_count));
        assertEquals("00:01:30", text(result, R.id.tv_duration));
    }

    @Test
    public void resultChartsHoldTheCountAndFrequencyOfEachPart() throws Exception {
        SkipRopeResultActivity result = openLatest();
        View counts = result.findViewById(R.id.bcv_count);
        View frequency = result.findViewById(R.id.dcv_frequency);
        assertEquals(View.VISIBLE, counts.getVisibility());
        assertEquals(View.VISIBLE, frequency.getVisibility());
        BarChart bars = counts.findViewById(R.id.bar_chart);
        assertEquals(3, bars.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(80f, bars.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        // 80 skips in 40 s, 40 in 30 s and 30 in 20 s: 120, 80 and 90 a minute, each over its part.
        LineChart line = frequency.findViewById(R.id.line_chart_speed);
        assertEquals(120f, line.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
        assertEquals(90f, line.getData().getDataSetByIndex(0).getEntryForIndex(5).getY(), 0f);
        assertEquals(90f, line.getData().getDataSetByIndex(0).getEntryForIndex(5).getX(), 0f);
    }
}
