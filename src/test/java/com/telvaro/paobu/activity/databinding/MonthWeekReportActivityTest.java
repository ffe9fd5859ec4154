package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * A week's report over the backend stand-in: the week's records are summed and compared with the
 * week before (distance and the days with a record).
 */
@RunWith(RobolectricTestRunner.class)
public class MonthWeekReportActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    private static long at(LocalDate day, int hour) {
        return day.atStartOfDay(ZoneId.systemDefault()).plusHours(hour).toInstant().toEpochMilli();
    }

    private static void record(LocalDate day, double kilometer) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", "12");
        r.addProperty("sportType", "2");
        r.addProperty("endDate", at(day, 8));
        r.addProperty("kilometer", kilometer);
        r.addProperty("calorie", kilometer * 60);
        r.addProperty("longTime", (int) (kilometer * 360));
        Backend.list("sportRecords").add(r);
    }

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        HostBackend.signIn(12);
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":12,\"nickname\":\"Runner\"}", UserInfoBean.UserInfo.class));
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void weekReportSumsTheWeekAndComparesItWithTheWeekBefore() throws Exception {
        LocalDate monday = LocalDate.of(2024, 5, 6);
        record(monday.minusDays(3), 1);
        record(monday, 3);
        record(monday.plusDays(2), 2);
        // Next week's record is not this week's.
        record(monday.plusDays(7), 9);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonthWeekReportActivity.class)
                .putExtra("IS_MONTH", false).putExtra("DATE", "5月6日-5月12日")
                .putExtra("START_TIME", at(monday, 0)).putExtra("END_TIME", at(monday.plusDays(7), 0) - 1);
        MonthWeekReportActivity report = Robolectric.buildActivity(MonthWeekReportActivity.class, intent).setup().get();
        HostBackend.settle();

        String shown = texts(report.getWindow().getDecorView());
        assertTrue(shown, shown.contains("你最近一周运动 2 天，比上周增加了1 天"));
        assertTrue(shown, shown.contains("\n5.0\n"));
        assertTrue(shown, shown.contains("较上周增加了4.0公里"));
    }
}
