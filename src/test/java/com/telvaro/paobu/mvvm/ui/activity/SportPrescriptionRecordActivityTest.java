package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** A prescription's record list (its detail by id): a tapped outdoor record opens the outdoor sport record by id. */
@RunWith(RobolectricTestRunner.class)
public class SportPrescriptionRecordActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"info\":{\"title\":\"p\",\"day\":3,\"sportNum\":1,"
                + "\"sportRecords\":[{\"id\":\"41\",\"sportType\":\"2\",\"createTime\":1700000000000,\"kilometer\":\"3\",\"longTime\":\"900\",\"calorie\":\"200\"}]}}}"));
        server.start();
        ApiClientFactory.setBaseUrl(server.url("/serviceApp/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void tappedOutdoorRecordOpensTheOutdoorSportRecord() throws Exception {
        Intent start = new Intent().putExtra("id", "7");
        SportPrescriptionRecordActivity activity = Robolectric.buildActivity(SportPrescriptionRecordActivity.class, start).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ListView list = activity.findViewById(R.id.recycler_view);
        // The month header and the one record.
        for (int i = 0; i < 150 && list.getCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, list.getCount());
        assertEquals("/serviceApp/user-treadmill-sport-pre/show/7", server.takeRequest().getPath());
        shadow.getNextStartedActivity();

        list.performItemClick(null, 1, 0);
        Intent started = shadow.getNextStartedActivity();
        assertNotNull(started);
        assertEquals(OutDoorSportRecordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(41, started.getIntExtra("sportId", 0));
    }
}
