package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import backend.Backend;

/**
 * An outdoor run's saved record: the run keeps its pace and stride of each second, its result
 * uploads them, and the record's detail (opened by id, as the record list does) draws its 配速
 * line and 步幅 dots from them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.telvaro.paobu.utils.ClickUtils")
public class OutDoorRunRecordChartsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;
    private int second;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        JsonObject user = new JsonObject();
        user.addProperty("id", 7);
        user.addProperty("token", "tok-7");
        Backend.list("users").add(user);
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "user_token", "tok-7");
        SHUAApplication.setUserToken("tok-7");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"weight\":60,\"height\":170,\"sex\":2,\"birthday\":\"1990-01-01\"}", UserInfoBean.UserInfo.class));
    }

    @After
    public void tearDown() {
        SHUAApplication.setUserInfo(null);
        backend.stop();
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

    @Test
    public void theSavedRunsDetailDrawsItsPaceAndStride() throws Exception {
        Activity sportTab = Robolectric.buildActivity(Activity.class).setup().get();
        OutDoorSportActivity.startTargetSport(sportTab, null, 2);
        OutDoorSportActivity sport = Robolectric.buildActivity(OutDoorSportActivity.class,
                shadowOf(sportTab).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        run(40);
        sport.findViewById(R.id.ibtn_outdoor_pause).performClick();
        sport.findViewById(R.id.ibtn_outdoor_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : sport.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDialog) {
                fragment.getView().findViewById(R.id.tv_tips_positive).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(OutdoorSportResultChangeActivity.class, shadowOf(sport).getNextStartedActivity()).setup();
        HostBackend.settle();
        HostBackend.settle();
        assertEquals(1, Backend.list("sportRecords").size());
        int sportId = Backend.list("sportRecords").get(0).getAsJsonObject().get("id").getAsInt();

        OutDoorSportRecordActivity.startWithRecord(sportTab, sportId, 1, false);
        Intent detail = shadowOf(sportTab).getNextStartedActivity();
        OutDoorSportRecordActivity record = Robolectric.buildActivity(OutDoorSportRecordActivity.class, detail).setup().get();
        HostBackend.settle();

        View pace = record.findViewById(R.id.line_chart_pacing);
        View stride = record.findViewById(R.id.dot_chart_stride);
        assertEquals(View.VISIBLE, pace.getVisibility());
        assertEquals(View.VISIBLE, stride.getVisibility());
        // About 10 m a second: a pace near 100 s/km once the run is under way.
        LineChart paceLine = pace.findViewById(R.id.line_chart_speed);
        float lastPace = paceLine.getData_2().k(0).getEntryForIndex(paceLine.getData_2().k(0).getEntryCount() - 1).getY();
        assertTrue("pace " + lastPace, lastPace > 80 && lastPace < 130);
        // Three steps every 10 m: a stride of about 3.3 m, in one of the three buckets.
        LineChart strideDots = stride.findViewById(R.id.dot_chart);
        assertTrue(strideDots.getData_2().getEntryCount() >= 30);
    }
}
