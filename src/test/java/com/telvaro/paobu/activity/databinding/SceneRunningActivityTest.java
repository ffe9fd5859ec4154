package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.fragment.SportTab;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;
import host.Treadmill;

/**
 * A scene run on a connected treadmill: 场景跑 lists the backend's scenes; starting the first opens
 * its run, which plays the scene's video and sets the treadmill's speed and slope by the second of
 * the video the scene gives.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneRunningActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    @Rule
    public SportTab phone = new SportTab();

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void sceneRunPlaysItsVideoAndSetsTheTreadmillByIt() throws Exception {
        Backend backend = Backend.start(0, dir.getRoot());
        try {
            HostBackend.signIn(7);
            HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
            phone.connect(Treadmill::attach, Treadmill.ADDRESS);
            SHUAApplication.deviceName = Treadmill.NAME; // as the home screen notes a connected machine

            Activity sport = Robolectric.buildActivity(Activity.class).setup().get();
            SceneAndRouteActivity.start(sport, (byte) -15, true);
            SceneAndRouteActivity list = Robolectric.buildActivity(SceneAndRouteActivity.class,
                    shadowOf(sport).getNextStartedActivity()).setup().get();
            HostBackend.settle();
            idle(1);
            ViewPager pager = list.findViewById(R.id.view_pager);
            assertEquals("the seed's two treadmill scenes", 2, pager.getAdapter().getCount());
            assertEquals("湖畔晨跑", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());

            // the start word of the screen
            TextView start = (TextView) ((android.view.ViewGroup) list.findViewById(R.id.iv_back).getParent()).getChildAt(1);
            assertEquals("开始运动", start.getText().toString());
            start.performClick();
            idle(1);
            Intent run = shadowOf(list).getNextStartedActivity();
            assertNotNull("the scene's run opens", run);
            assertEquals(SceneRunningActivity.class.getName(), run.getComponent().getClassName());

            SceneRunningActivity scene = Robolectric.buildActivity(SceneRunningActivity.class, run).setup().get();
            idle(1);
            HostBackend.settle(); // the scene
            idle(1);
            HostBackend.settle(); // its video
            idle(1);
            assertEquals("the video's length", "20:00", ((TextView) scene.findViewById(R.id.id_video_totaltime)).getText().toString());
            // the video plays at the pace of the belt (5.0 km/h: 0.81x), so its 300th second, where
            // the scene asks for 6.5 km/h and slope 1, comes after about 370 s
            idle(420);
            assertEquals(65, scene.viewModel.totalSteps);
            assertEquals("6.5", ((TextView) scene.findViewById(R.id.tv_speed)).getText().toString());
            assertEquals("1.0", ((TextView) scene.findViewById(R.id.tv_slope)).getText().toString());
            // a band's reading shows under the heart-rate control (no binding of the page reads heartRateText)
            TextView heartRate = scene.findViewById(R.id.tv_heart_rate);
            assertEquals("-- 次/分", heartRate.getText().toString());
            scene.heartRateNotify(90);
            assertEquals("90 次/分", heartRate.getText().toString());
        } finally {
            backend.stop();
        }
    }
}
