package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.KeyValueBean;
import com.telvaro.paobu.bean.ProgramDataBean;
import com.telvaro.paobu.databinding.DeviceProgramRunningBinding;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.service.BluetoothConnectService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.Treadmill;

/**
 * A program run on a connected treadmill: the chosen program (16 segments over its time) starts
 * the belt at its first segment's speed, moves to the next segment when its time is up, and the
 * screen shows the distance, the time left, calories and steps the treadmill reports.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceProgramRunningActivityTest {

    @After
    public void tearDown() {
        BleManager.getInstance().disConnected();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static List<KeyValueBean> values(float first, float rest) {
        List<KeyValueBean> list = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            KeyValueBean v = new KeyValueBean();
            v.key = i + 1;
            v.value = i == 0 ? first : rest;
            list.add(v);
        }
        return list;
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void programRunFollowsItsSegmentsAndShowsTheTreadmillsProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                Robolectric.setupService(BluetoothConnectService.class).onBind(null));
        Treadmill.attach(app);
        BleManager.getInstance().connectByName(Treadmill.ADDRESS, null);
        idle(2);

        ProgramDataBean program = new ProgramDataBean();
        program.title = "爬坡燃脂";
        program.speedList = values(4f, 6f);
        program.slopeList = values(0f, 2f);
        program.sportTime = 16; // 16 segments of a minute
        FragmentActivity chooser = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceRouteManager.getInstance().startSport(chooser, program, (byte) -15, DeviceRouteManager.GoToRunningType.PROGRAM);
        idle(1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the program run opens", next);
        assertEquals(DeviceProgramRunningActivity.class.getName(), next.getComponent().getClassName());

        DeviceProgramRunningActivity run = Robolectric.buildActivity(DeviceProgramRunningActivity.class, next).setup().get();
        idle(4);  // the treadmill counts down 3 s
        idle(30);
        assertEquals("first segment's speed", 40, run.viewModel.totalSteps);
        idle(40);
        assertEquals("second segment's speed", 60, run.viewModel.totalSteps);
        assertEquals("second segment's incline", 2f, run.viewModel.bodyWeight, 0.01);

        java.lang.reflect.Field f = DeviceProgramRunningActivity.class.getDeclaredField("binding17");
        f.setAccessible(true);
        DeviceProgramRunningBinding screen = (DeviceProgramRunningBinding) f.get(run);
        // ~60 s at 4 km/h and ~10 s at 6 km/h: about 0.08 km; 16:00 less ~70 s
        double km = Double.parseDouble(text(screen.mileView));
        assertTrue("distance shown " + km, km >= 0.07 && km <= 0.10);
        String left = text(screen.remainTimeView);
        assertTrue("time left shown " + left, left.startsWith("14:"));
        assertTrue("calories shown " + text(screen.calorieView), Double.parseDouble(text(screen.calorieView)) > 0);
        assertTrue("steps shown " + text(screen.stepText), Integer.parseInt(text(screen.stepText)) > 0);
        assertEquals("2", text(screen.slopeText).replace(".0", ""));
    }
}
