package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.telvaro.paobu.fragment.SportTab.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.fragment.SportTab;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import host.Treadmill;

/**
 * A marathon run on a connected treadmill, from the sport tab to its record: 马拉松跑 lists the
 * races; a race's detail shows its ranking (排行榜); 开始跑步 and the disclaimer (agreeable once its
 * countdown ran) open the race's route run, leaving it ends the run, and its record is saved with
 * the backend under the race, with the distance the treadmill ran.
 */
@RunWith(RobolectricTestRunner.class)
public class MarathonRunToRecordTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    @Rule
    public SportTab phone = new SportTab();

    @Test
    public void marathonRunFromTheSportTabEndsInItsSavedRecord() throws Exception {
        Backend backend = Backend.start(0, dir.getRoot());
        try {
            phone.signIn(backend,
                    "{\"id\":7,\"nickname\":\"Runner\",\"weight\":70,\"height\":175,\"birthday\":\"1990-01-01\",\"sex\":2,\"isFillData\":1}");
            phone.connect(Treadmill::attach, Treadmill.ADDRESS);

            // 马拉松跑 lists the races; the user opens the first virtual-route race and looks at its ranking
            Intent opened = SportTab.tap((byte) -15, "马拉松跑");
            MarathonRunListActivity list = Robolectric.buildActivity(MarathonRunListActivity.class, opened).setup().get();
            HostBackend.settle();
            idle(1);
            SportTab.tapText(list.getWindow().getDecorView(), "西湖环湖全程马拉松");
            MarathonRunDetailActivity detail = Robolectric.buildActivity(MarathonRunDetailActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            HostBackend.settle();
            idle(1);
            SportTab.tapText(detail.findViewById(R.id.indicator), "排行榜");
            HostBackend.settle();
            idle(10);
            detail.findViewById(R.id.tv_start).performClick();
            Dialog disclaimer = ShadowDialog.getLatestDialog();
            View agree = disclaimer.findViewById(R.id.tv_confirm);
            for (int i = 0; i < 100 && agree.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("已知晓并同意", ((TextView) agree).getText().toString());
            agree.performClick();
            idle(1);
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertNotNull("the race's run opens", next);
            assertEquals(MarathonRouteRunActivity.class.getName(), next.getComponent().getClassName());

            MarathonRouteRunActivity run = Robolectric.buildActivity(MarathonRouteRunActivity.class, next).setup().get();
            HostBackend.settle();
            idle(4);   // the treadmill counts down
            idle(90);
            // leaving the run: it asks, and 确定 ends it
            run.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            idle(8);
            next = shadowOf(run).getNextStartedActivity();
            while (next != null && !SportRecordDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(run).getNextStartedActivity();
            }
            assertNotNull("the record opens", next);

            Robolectric.buildActivity(SportRecordDetailActivity.class, next).setup();
            HostBackend.settle();
            idle(1);
            HostBackend.settle();
            assertEquals("the run is saved", 1, Backend.list("sportRecords").size());
            JsonObject saved = Backend.list("sportRecords").get(0).getAsJsonObject();
            assertEquals("under its race", "1", saved.get("marathonId").getAsString());
            double km = saved.get("kilometer").getAsDouble();
            assertTrue("distance " + km, km > 0 && km < 42.195);
        } finally {
            backend.stop();
        }
    }
}
