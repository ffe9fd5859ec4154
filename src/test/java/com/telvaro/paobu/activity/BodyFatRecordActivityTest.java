package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.Backend;

/** The body-fat history calendar marks the days that have a measurement (myDate's month-day dates). */
@RunWith(RobolectricTestRunner.class)
public class BodyFatRecordActivityTest {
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
        JsonObject record = new JsonObject();
        record.addProperty("id", 1);
        record.addProperty("userId", 7);
        record.addProperty("weight", 70.5);
        record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        Backend.list("bodyRecords").add(record);
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
        SHUAApplication.setUserToken("tok-7");
        SHUAApplication.setUserInfo(new Gson().fromJson(
                "{\"id\":7,\"weight\":70.5,\"height\":175,\"createTime\":\"2026-01-01 08:00:00\"}", UserInfoBean.UserInfo.class));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void todaysMeasurementMarksToday() throws Exception {
        BodyFatRecordActivity records = Robolectric.buildActivity(BodyFatRecordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        HostBackend.settle();
        shadowOf(Looper.getMainLooper()).idle();

        CalendarView calendar = records.findViewById(R.id.calendarView);
        List<Integer> marked = new ArrayList<>();
        for (Calendar day : calendar.getCurrentMonthCalendars()) {
            if (day.getScheme() != null || day.getSchemeColor() != 0) {
                marked.add(day.getDay());
            }
        }
        assertEquals(List.of(calendar.getCurDay()), marked);
    }
}
