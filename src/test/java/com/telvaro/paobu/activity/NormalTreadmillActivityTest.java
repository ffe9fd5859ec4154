package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.service.BluetoothConnectService;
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
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Backend;
import host.Treadmill;

/**
 * A match run on a connected treadmill (赛事 → 普通跑步机): the user starts the belt on the panel,
 * runs, and ends the run with 结束 → 确定; the run ends in its result screen, which gets the
 * connected treadmill's model code and opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalTreadmillActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        HostBackend.signIn(7);
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Runner\"}", UserInfoBean.UserInfo.class));
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        BleManager.getInstance().disConnected();
        backend.stop();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The run screen of a match run on the connected treadmill, its belt started on the panel. */
    private static ActivityController<NormalTreadmillActivity> startRun() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                Robolectric.setupService(BluetoothConnectService.class).onBind(null));
        Treadmill.attach(app);
        BleManager.getInstance().connectByName(Treadmill.ADDRESS, null);
        idle(2);

        Activity connect = Robolectric.buildActivity(Activity.class).setup().get();
        NormalTreadmillActivity.start(connect, 1002, new MatchJoin("m-1", 0L, 10, "冬日线上10公里挑战赛", null, null, "4"));
        Intent intent = shadowOf(connect).getNextStartedActivity();
        Treadmill.machine.panelStart();
        idle(4);
        return Robolectric.buildActivity(NormalTreadmillActivity.class, intent).setup();
    }

    @Test
    public void aMatchRunEndsInItsResultWithTheTreadmillsCode() {
        NormalTreadmillActivity run = startRun().get();
        Treadmill.machine.panelSpeed(80);
        idle(60);

        run.findViewById(R.id.ibtn_normal_treadmill_unlock).performClick(); // two taps within 3 s show 结束
        idle(1);
        run.findViewById(R.id.ibtn_normal_treadmill_unlock).performClick();
        idle(1);
        assertEquals(View.VISIBLE, run.findViewById(R.id.ibtn_normal_treadmill_finish).getVisibility());
        run.findViewById(R.id.ibtn_normal_treadmill_finish).performClick();
        idle(1);
        ConfirmDialog confirm = null;
        for (Fragment fragment : run.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDialog) {
                confirm = (ConfirmDialog) fragment;
            }
        }
        confirm.getView().findViewById(R.id.tv_tips_positive).performClick();
        idle(5);
        Intent result = shadowOf(run).getNextStartedActivity();
        while (result != null && !NormalTreadmillResultActivity.class.getName().equals(result.getComponent().getClassName())) {
            result = shadowOf(run).getNextStartedActivity();
        }
        assertNotNull("the run ends in its result", result);
        assertNotNull("the treadmill's model code", result.getStringExtra("DeviceCode"));
        NormalTreadmillResultActivity shown = Robolectric.buildActivity(NormalTreadmillResultActivity.class, result).setup().get();
        idle(2);
        assertNotNull("the result shows its heart-rate chart's place", shown.findViewById(R.id.lgv_heart_rate));
    }

    @Test
    public void turningTheRunScreenKeepsItsRun() {
        ActivityController<NormalTreadmillActivity> controller = startRun();
        NormalTreadmillActivity run = controller.get();
        Treadmill.machine.panelSpeed(80);
        idle(10);
        CharSequence distance = ((TextView) run.findViewById(R.id.tv_top_distance)).getText();

        run.findViewById(R.id.ibtn_normal_treadmill_toggle).performClick();
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        assertSame("the screen turns itself, keeping its run", run, controller.get());
        assertEquals(distance.toString(), ((TextView) run.findViewById(R.id.tv_top_distance)).getText().toString());
    }
}
