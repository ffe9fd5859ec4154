package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvaro.paobu.AppStart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.OutdoorSportResultChangeActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.service.StepService;
import com.telvaro.paobu.sport.store.MatchJoin;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import backend.Backend;
import host.GpsRoute;
import host.StepSensor;

/**
 * An outdoor run as the sport tab starts it, on a device whose GPS (host.GpsRoute, 3 m/s along its
 * route) and step counter (host.StepSensor, two steps a second, counted by the StepService the main
 * screen runs) reach the app as on a phone: the run's own location service and AMap's client take
 * the fixes. A pause stops the clock; finishing a run of more than 15 s and 10 m opens its result,
 * which uploads the record, and the record's detail (opened by id, as the record list does) draws
 * its 配速 line and 步幅 dots (a match's run, as the competition screen starts it, sends the match's
 * id with its record); a run stopped after a few seconds is dropped. The host binds the app's
 * services (AppStart.HostContext); ClickUtils is instrumented so that its guard against double
 * taps measures the time between taps on the device's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.telvaro.paobu.utils.ClickUtils", shadows = AppStart.HostContext.class)
public class OutDoorSportActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        HostBackend.signIn(7);
        SHUAApplication.getInstance().onPrivacyAgreed();
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"weight\":60,\"height\":170,\"sex\":2,\"birthday\":\"1990-01-01\"}", UserInfoBean.UserInfo.class));
        // The user allowed the sport tab's location request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        GpsRoute.attach(app);
        StepSensor.attach(app);
        Robolectric.buildService(StepService.class).create();
        com.telvaro.paobu.utils.ClickUtils.checkFastClick(0, 0); // an earlier test's tap is no double tap of this one
    }

    @After
    public void tearDown() {
        SHUAApplication.setUserInfo(null);
        backend.stop();
    }

    /** Lets seconds pass; the host starts the services the app started. */
    private void run(int seconds) throws Exception {
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(start.getComponent().getClassName()).asSubclass(Service.class), start)
                    .create().startCommand(0, 1);
        }
        // A second at a time, with a moment of real time for AMap's client thread to hand on the fixes.
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
    }

    private OutDoorSportActivity startRun(Activity sportTab, MatchJoin match) throws Exception {
        if (match == null) {
            OutDoorSportActivity.startTargetSport(sportTab, null, 2);
        } else { // as the competition screen starts a match's run
            OutDoorSportActivity.startMatchSport(sportTab, 2, null, match);
        }
        OutDoorSportActivity activity = Robolectric.buildActivity(OutDoorSportActivity.class,
                shadowOf(sportTab).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return activity;
    }

    private static void finishAndConfirm(OutDoorSportActivity activity) {
        activity.findViewById(R.id.ibtn_outdoor_pause).performClick();
        activity.findViewById(R.id.ibtn_outdoor_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDialog) {
                fragment.getView().findViewById(R.id.tv_tips_positive).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRunWithAPauseIsRecordedAndItsDetailDrawsPaceAndStride() throws Exception {
        Activity sportTab = Robolectric.buildActivity(Activity.class).setup().get();
        OutDoorSportActivity activity = startRun(sportTab, new MatchJoin("m-2", 0L, 5, "新年5公里欢乐跑", null, null, "2"));
        run(40);
        activity.findViewById(R.id.ibtn_outdoor_pause).performClick();
        run(60);
        activity.findViewById(R.id.ibtn_outdoor_pause).performClick();
        run(20);
        finishAndConfirm(activity);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(OutdoorSportResultChangeActivity.class.getName(), result.getComponent().getClassName());
        Robolectric.buildActivity(OutdoorSportResultChangeActivity.class, result).setup();
        HostBackend.settle();
        HostBackend.settle();
        assertEquals("the result screen uploads the run", 1, Backend.list("sportRecords").size());
        JsonObject record = Backend.list("sportRecords").get(0).getAsJsonObject();
        assertEquals("2", record.get("sportType").getAsString());
        assertEquals("the record counts for its match", "m-2", record.get("matchId").getAsString());
        // About 60 s at 3 m/s (AMap's client takes a few fixes to settle); the minute of pause
        // counts neither time nor distance.
        double kilometer = record.get("kilometer").getAsDouble();
        assertTrue("distance " + kilometer, kilometer >= 0.08 && kilometer <= 0.25);
        int seconds = record.get("longTime").getAsInt();
        assertTrue("time " + seconds, seconds >= 58 && seconds <= 63);
        // A run's chart samples are its cadence (two steps a second: 120 a minute), not its speed.
        JsonArray cadence = JsonParser.parseString(record.get("paceArr").getAsString()).getAsJsonArray();
        double lastCadence = cadence.get(cadence.size() - 1).getAsDouble();
        assertTrue("cadence " + cadence, lastCadence > 100 && lastCadence < 140);

        OutDoorSportRecordActivity.startWithRecord(sportTab, record.get("id").getAsInt(), 1, false);
        OutDoorSportRecordActivity detail = Robolectric.buildActivity(OutDoorSportRecordActivity.class,
                shadowOf(sportTab).getNextStartedActivity()).setup().get();
        HostBackend.settle();
        View pace = detail.findViewById(R.id.line_chart_pacing);
        View stride = detail.findViewById(R.id.dot_chart_stride);
        assertEquals(View.VISIBLE, pace.getVisibility());
        assertEquals(View.VISIBLE, stride.getVisibility());
        // 3 m/s: a pace near 333 s/km once the run is under way; slower while AMap's client settles.
        LineChart paceLine = pace.findViewById(R.id.line_chart_speed);
        float lastPace = paceLine.getData().getDataSetByIndex(0).getEntryForIndex(paceLine.getData().getDataSetByIndex(0).getEntryCount() - 1).getY();
        assertTrue("pace " + lastPace, lastPace > 280 && lastPace < 600);
        LineChart strideDots = stride.findViewById(R.id.dot_chart);
        assertTrue(strideDots.getData().getEntryCount() >= 50);
    }

    @Test
    public void aRunStoppedAfterAFewSecondsIsNotRecorded() throws Exception {
        OutDoorSportActivity activity = startRun(Robolectric.buildActivity(Activity.class).setup().get(), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        finishAndConfirm(activity);

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
