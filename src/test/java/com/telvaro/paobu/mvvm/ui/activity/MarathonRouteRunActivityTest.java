package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.viewmodel.DeviceDataViewModel;
import com.telvaro.paobu.fragment.SportTab;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import host.TreadmillT699;

/**
 * A marathon route run (against the backend stand-in) records a split for each 5 km passed, though
 * the treadmill's distance steps over the exact multiple between two packets.
 */
@RunWith(RobolectricTestRunner.class)
public class MarathonRouteRunActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    @Rule
    public SportTab phone = new SportTab();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        HostBackend.signIn(7);
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Runner\",\"sex\":0,\"height\":175,\"weight\":70,\"isFillData\":1}", UserInfoBean.UserInfo.class));
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        SHUAApplication.setUserInfo(null);
        backend.stop();
    }

    private static ActivityController<MarathonRouteRunActivity> startRace() {
        MarathonRunDetailBean race = new MarathonRunDetailBean();
        race.id = 1;
        race.type = "1";
        race.type2 = "1";
        race.distance = 42195;
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        MarathonRouteRunActivity.launch(detail, race);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        return Robolectric.buildActivity(MarathonRouteRunActivity.class, intent).setup();
    }

    /** On a T699 (a machine the phone pauses) a tap on 暂停 pauses the run: the control turns to 继续. */
    @Test
    public void aTapOnPausePausesTheRun() throws Exception {
        phone.connect(TreadmillT699::attach, TreadmillT699.ADDRESS);
        ActivityController<MarathonRouteRunActivity> screen = startRace();
        ImageView pause = screen.get().findViewById(R.id.iv_pause);
        pause.performClick();
        assertEquals(R.drawable.icon_play, shadowOf(pause.getDrawable()).getCreatedFromResId());
        screen.pause().stop().destroy();
    }

    @Test
    public void recordsASplitForEachFiveKilometresPassed() {
        ActivityController<MarathonRouteRunActivity> screen = startRace();
        MarathonRouteRunActivity run = screen.get();
        DeviceDataViewModel data = new ViewModelProvider(run).get(DeviceDataViewModel.class);
        data.startIndex = 1500;
        // Packets a few metres apart, as at 10 km/h: none lands on 5000 or 10000.
        for (int metres : new int[]{4998, 5003, 5006, 9999, 10002}) {
            data.maxHeartRate = metres;
            run.checkMileageRecord(data);
        }
        assertEquals(2, run.splitList.size());
        assertEquals("5km", run.splitList.get(0).title);
        assertEquals("10km", run.splitList.get(1).title);
        screen.pause().stop().destroy();
    }
}
