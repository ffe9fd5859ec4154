package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The weekly/monthly report entry: the summary of the current week and month is fetched and shown,
 * and the week's detail opens with that week's label and time range.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthWeekReportListActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("getReportEntrance") && !request.getPath().contains("getSportRecordHistory")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"code\":20000,\"data\":{\"month\":\"2024年5月\",\"monthStartTime\":1714492800000,"
                        + "\"monthEndTime\":1717171199000,\"week\":\"5月6日-5月12日\",\"weekStartTime\":1714924800000,\"weekEndTime\":1715529599000}}");
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void awaitText(MonthWeekReportListActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 150 && !showsText(activity.getWindow().getDecorView(), text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void showsTheSummaryAndOpensTheWeekDetail() throws Exception {
        MonthWeekReportListActivity activity = Robolectric.buildActivity(MonthWeekReportListActivity.class).setup().get();
        awaitText(activity, "5月6日-5月12日");
        assertTrue(showsText(activity.getWindow().getDecorView(), "5月6日-5月12日"));
        assertTrue(showsText(activity.getWindow().getDecorView(), "2024年5月"));

        activity.new ReportClickHandler().onWeekDetailClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonthWeekReportActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("IS_MONTH", true));
        assertEquals("5月6日-5月12日", next.getStringExtra("DATE"));
        assertEquals(1714924800000L, next.getLongExtra("START_TIME", 0));
        assertEquals(1715529599000L, next.getLongExtra("END_TIME", 0));
    }
}
