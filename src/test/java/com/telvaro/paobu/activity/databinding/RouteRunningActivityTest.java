package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.fragment.SportTab;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;
import host.Treadmill;

/**
 * A route run on a connected treadmill: 路线跑 lists the backend's routes; starting one opens its
 * run, which sets the treadmill's speed and slope by the route's seconds of run time, shows what
 * the treadmill reports, and once ended keeps the record under the route's title.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteRunningActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    @Rule
    public SportTab phone = new SportTab();

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void routeRunFollowsTheRoutesSpeedsAndKeepsItsRecord() throws Exception {
        Backend backend = Backend.start(0, dir.getRoot());
        try {
            HostBackend.signIn(7);
            HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
            phone.connect(Treadmill::attach, Treadmill.ADDRESS);

            Activity sport = Robolectric.buildActivity(Activity.class).setup().get();
            SceneAndRouteActivity.start(sport, (byte) -15, false);
            SceneAndRouteActivity list = Robolectric.buildActivity(SceneAndRouteActivity.class,
                    shadowOf(sport).getNextStartedActivity()).setup().get();
            HostBackend.settle();
            idle(1);
            assertEquals("the seed's treadmill route", "西湖环线", text(list, R.id.tv_title));
            TextView start = (TextView) ((android.view.ViewGroup) list.findViewById(R.id.iv_back).getParent()).getChildAt(1);
            start.performClick();
            idle(1);
            Intent run = shadowOf(list).getNextStartedActivity();
            assertNotNull("the route's run opens", run);
            assertEquals(RouteRunningActivity.class.getName(), run.getComponent().getClassName());

            RouteRunningActivity route = Robolectric.buildActivity(RouteRunningActivity.class, run).setup().get();
            idle(4);   // the treadmill counts down 3 s
            idle(30);
            assertEquals("the route's first speed, 0.1 km/h", 60, route.viewModel.totalSteps);
            idle(100); // past the route's 120th second: 8.0 km/h, slope 1
            assertEquals(80, route.viewModel.totalSteps);
            assertEquals(1f, route.viewModel.bodyWeight, 0.01f);
            assertEquals("8.0", text(route, R.id.tv_data4));
            String km = text(route, R.id.tv_top_data);
            assertEquals(km, text(route, R.id.tv_data3));
            assertEquals("about 120 s at 6 and 7 s at 8 km/h", 0.22, Double.parseDouble(km), 0.02);

            route.findViewById(R.id.ll_top_line).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick(); // 结束运动
            idle(8);   // the belt stops
            SportRecordBean record = SHUAApplication.getTempSportRecord();
            assertNotNull("the run is recorded", record);
            assertEquals("西湖环线", record.getSportRecord().sportSource.patternName);
            assertEquals("路线跑", record.getSportRecord().sportSource.sportPattern);
        } finally {
            backend.stop();
        }
    }
}
