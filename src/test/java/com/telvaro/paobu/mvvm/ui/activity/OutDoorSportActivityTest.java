package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.OutdoorSportResultChangeActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.valtelor.locate.LocationLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * An outdoor run as the sport tab starts it: after the 3-2-1 countdown the GPS fixes grow the
 * distance, a pause stops the clock, and finishing a run of more than 15 s and 10 m opens its
 * result, which uploads the record; a run stopped after a few seconds is dropped. ClickUtils is
 * instrumented so that its guard against double taps (System.currentTimeMillis) measures the time
 * between taps on the device's clock, which the test lets pass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.telvaro.paobu.utils.ClickUtils")
public class OutDoorSportActivityTest {
    private MockWebServer backend;
    private int second;

    @Before
    public void setUp() throws Exception {
        backend = new MockWebServer();
        backend.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("config/calSportConfig")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"averageVelocity\":9,\"averageEnduranceVelocity\":9,\"sportScoreVos\":[]}}");
                }
                if (path.contains("sport/saveSportRecord")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"sportId\":5}}");
                }
                return new MockResponse().setResponseCode(503);
            }
        });
        backend.start();
        HostBackend.pointAt(backend.url("/serviceApp/").toString());
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "user_token", "tok-1");
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"weight\":60,\"height\":170,\"sex\":2,\"birthday\":\"1990-01-01\"}", UserInfoBean.UserInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        SHUAApplication.setUserInfo(null);
        backend.shutdown();
    }

    /** Lets seconds pass with a strong GPS fix about 10 m further north and three steps each second. */
    private void run(int seconds) {
        for (int i = 0; i < seconds; i++, second++) {
            RuntimeEnvironment.getApplication().getSharedPreferences("step_service", 0).edit()
                    .putInt(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), 3 * second).commit();
            AMapLocation location = new AMapLocation("gps");
            location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
            location.setErrorCode(0);
            location.setAccuracy(5f);
            location.setSpeed(3f);
            location.setLatitude(30.0 + second * 0.00009);
            location.setLongitude(120.0);
            location.setTime(System.currentTimeMillis());
            LocationLiveData.getInstance().postValue(location);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private OutDoorSportActivity startRun() {
        Activity sportTab = Robolectric.buildActivity(Activity.class).setup().get();
        OutDoorSportActivity.startTargetSport(sportTab, null, 2);
        Intent intent = shadowOf(sportTab).getNextStartedActivity();
        OutDoorSportActivity activity = Robolectric.buildActivity(OutDoorSportActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return activity;
    }

    private static void finishAndConfirm(OutDoorSportActivity activity) {
        activity.findViewById(R.id.ibtn_outdoor_pause).performClick();
        activity.findViewById(R.id.ibtn_outdoor_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog confirm = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDialog) {
                confirm = (ConfirmDialog) fragment;
            }
        }
        confirm.getView().findViewById(R.id.tv_tips_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRunWithAPauseEndsInItsResultWhichUploadsTheRecord() throws Exception {
        OutDoorSportActivity activity = startRun();
        run(20);
        activity.findViewById(R.id.ibtn_outdoor_pause).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        activity.findViewById(R.id.ibtn_outdoor_pause).performClick();
        run(10);
        finishAndConfirm(activity);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(OutdoorSportResultChangeActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        Robolectric.buildActivity(OutdoorSportResultChangeActivity.class, result).setup();
        HostBackend.settle();
        HostBackend.settle();

        RecordedRequest upload = null;
        for (RecordedRequest r; (r = backend.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().contains("sport/saveSportRecord")) {
                upload = r;
            }
        }
        assertNotNull("the result screen uploads the run", upload);
        assertEquals("tok-1", upload.getHeader("token"));
        JsonObject record = JsonParser.parseString(upload.getBody().readUtf8()).getAsJsonObject();
        assertEquals("2", record.get("sportType").getAsString());
        // About 30 fixes 10 m apart, of which the first only places the start.
        double kilometer = record.get("kilometer").getAsDouble();
        assertTrue("distance " + kilometer, kilometer > 0.2 && kilometer < 0.35);
        // 30 s of running; the minute of pause does not count.
        int seconds = record.get("longTime").getAsInt();
        assertTrue("time " + seconds, seconds >= 29 && seconds <= 32);
        // A run's chart samples are its cadence (about 180 steps a minute), not its speed.
        JsonArray cadence = JsonParser.parseString(record.get("paceArr").getAsString()).getAsJsonArray();
        double last = cadence.get(cadence.size() - 1).getAsDouble();
        assertTrue("cadence " + cadence, last > 150 && last < 200);
    }

    @Test
    public void aRunStoppedAfterAFewSecondsIsNotRecorded() {
        OutDoorSportActivity activity = startRun();
        run(5);
        finishAndConfirm(activity);

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
