package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.mvvm.ui.activity.OutDoorSportRecordActivity;
import com.telvaro.paobu.mvvm.ui.activity.SkipRopeResultActivity;
import com.telvaro.paobu.mvvm.ui.activity.SportRecordDetailActivity;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The sport record list: a tapped record opens the screen of its sport. Outdoor records open the
 * outdoor result by id, device records the record detail by id, and other types (skip rope) are
 * fetched first and then open their result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SportRecordListActivityTest {
    private MockWebServer server;
    private final java.util.concurrent.atomic.AtomicInteger firstPages = new java.util.concurrent.atomic.AtomicInteger();

    @Before
    public void setUp() throws Exception {
        final long day = 1700000000000L;
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("getSportRecordList") && !"1".equals(request.getRequestUrl().queryParameter("pageNo"))) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"sportRecordList\":[]}}");
                }
                if (path.contains("getSportRecordList")) {
                    // The screen asks for page 1 twice while it starts; the answers come on the
                    // client's threads here, so the second is held back until the first is in.
                    return new MockResponse().setBodyDelay(firstPages.getAndIncrement() * 400L, java.util.concurrent.TimeUnit.MILLISECONDS).setBody("{\"code\":20000,\"data\":{\"sportRecordList\":["
                            + "{\"id\":\"31\",\"sportType\":\"2\",\"createTime\":" + day + ",\"kilometer\":\"3\",\"longTime\":\"900\",\"calorie\":\"200\"},"
                            + "{\"id\":\"32\",\"sportType\":\"12\",\"createTime\":" + day + ",\"kilometer\":\"5\",\"longTime\":\"1200\",\"calorie\":\"150\"},"
                            + "{\"id\":\"33\",\"sportType\":\"11\",\"createTime\":" + day + ",\"kilometer\":\"0\",\"longTime\":\"300\",\"calorie\":\"40\"}]}}");
                }
                if (path.contains("getSportRecord?") || path.contains("getSportRecord/") || path.endsWith("getSportRecord") || path.contains("sport/getSportRecordDetail")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"sportRecord\":{\"sportId\":\"33\",\"sportType\":\"11\"},\"ex\":{}}}");
                }
                return new MockResponse().setResponseCode(404);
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

    /** Lets the answers come back until the list holds rows (list header, month header, records). */
    private static void awaitRows(ListView list, int rows) throws InterruptedException {
        for (int i = 0; i < 150 && list.getCount() < rows; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(rows, list.getCount());
    }

    private static Intent awaitStarted(ShadowActivity shadow) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 150 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadow.getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(started);
        return started;
    }

    @Test
    public void tappedRecordOpensTheScreenOfItsSport() throws Exception {
        SportRecordListActivity activity = Robolectric.buildActivity(SportRecordListActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ListView list = activity.findViewById(R.id.lv_sport_record);
        // The statistics header, one month header and the three records.
        awaitRows(list, 5);
        shadow.getNextStartedActivity();

        list.performItemClick(null, 2, 0);
        Intent outdoor = awaitStarted(shadow);
        assertEquals(OutDoorSportRecordActivity.class.getName(), outdoor.getComponent().getClassName());
        assertEquals(31, outdoor.getIntExtra("sportId", 0));

        list.performItemClick(null, 3, 0);
        Intent device = awaitStarted(shadow);
        assertEquals(SportRecordDetailActivity.class.getName(), device.getComponent().getClassName());
        assertEquals(32, device.getIntExtra("id", 0));

        list.performItemClick(null, 4, 0);
        Intent rope = awaitStarted(shadow);
        assertEquals(SkipRopeResultActivity.class.getName(), rope.getComponent().getClassName());
        assertEquals("33", rope.getStringExtra("sportId"));
        assertFalse(rope.getBooleanExtra("isUploadData", true));
    }
}
