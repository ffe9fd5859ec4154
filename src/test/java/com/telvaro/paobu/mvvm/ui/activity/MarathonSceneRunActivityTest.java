package com.telvaro.paobu.mvvm.ui.activity;

import static com.telvaro.paobu.fragment.SportTab.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.databinding.viewmodel.DeviceDataViewModel;
import com.telvaro.paobu.fragment.SportTab;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.Backend;
import host.TreadmillT699;

/** The scene run (实景跑) on a linked T699, a machine the phone pauses: 暂停 holds the run, 播放 lets it go on. */
@RunWith(RobolectricTestRunner.class)
public class MarathonSceneRunActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    @Rule
    public SportTab phone = new SportTab();

    @Test
    @Config(qualifiers = "land") // a landscape screen
    public void pauseHoldsTheRunAndPlayGoesOn() throws Exception {
        Backend backend = Backend.start(0, dir.getRoot());
        try {
            phone.signIn(backend, "{\"id\":7,\"nickname\":\"Runner\",\"sex\":0,\"height\":175,\"weight\":70,\"isFillData\":1}");
            phone.connect(TreadmillT699::attach, TreadmillT699.ADDRESS);
            MarathonRunDetailBean race = new MarathonRunDetailBean();
            race.id = 3;
            race.type = "3";
            race.type2 = "2";
            race.distance = 10000;
            race.videoSourceId = "marathon-coast-3";
            Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
            MarathonSceneRunActivity.startActivity2(detail, race);
            ActivityController<MarathonSceneRunActivity> screen = Robolectric.buildActivity(MarathonSceneRunActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup();
            HostBackend.settle();
            idle(10);   // the treadmill counts down and runs
            DeviceDataViewModel data = new ViewModelProvider(screen.get()).get(DeviceDataViewModel.class);

            screen.get().findViewById(R.id.iv_pause).performClick();   // 暂停
            idle(3);
            int seconds = data.startIndex;
            idle(10);
            assertEquals("the run stands while paused", seconds, data.startIndex);

            screen.get().findViewById(R.id.iv_pause).performClick();   // 播放
            idle(10);
            assertTrue("the run goes on: " + data.startIndex, data.startIndex > seconds + 5);
            assertTrue("the race is not ended", !screen.get().isFinishing());
            screen.pause().stop().destroy();
        } finally {
            backend.stop();
        }
    }
}
