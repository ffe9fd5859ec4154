package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportExamBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import host.Treadmill;

/**
 * The teenager fitness exam on a connected treadmill: the exam goes on while the belt runs and ends
 * when the girl's 800 m are done, in an exam record that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SportExamActivityTest {

    @After
    public void tearDown() {
        BleManager.getInstance().disConnected();
        SHUAApplication.setUserInfo(null);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void examRunsItsDistanceToItsRecord() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putString(app, "user_token", "tok-1");
        UserInfoBean.UserInfo user = new UserInfoBean.UserInfo();
        user.setWeight(50f);
        user.setHeight(160);
        SHUAApplication.setUserInfo(user);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                Robolectric.setupService(BluetoothConnectService.class).onBind(null));
        Treadmill.attach(app);
        BleManager.getInstance().connectByName(Treadmill.ADDRESS, null);
        idle(2);

        FragmentActivity confirm = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceRouteManager.getInstance().startSport(confirm, new SportExamBean(1, "c3"), (byte) -15,
                DeviceRouteManager.GoToRunningType.TEENAGER);
        idle(1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SportExamActivity.class.getName(), next.getComponent().getClassName());
        SportExamActivity exam = Robolectric.buildActivity(SportExamActivity.class, next).setup().get();

        idle(60);   // the belt has started (1.0 km/h): the exam goes on
        assertFalse("the exam runs", exam.isFinishing());
        Treadmill.machine.panelSpeed(100);   // the pupil sets 10 km/h on the panel: metres pass between reports
        for (int minute = 0; minute < 10 && !exam.isFinishing(); minute++) {
            idle(60);   // 800 m at 10 km/h: under 5 minutes
        }
        idle(5);

        SportRecordBean record = SHUAApplication.getTempSportRecord();
        assertNotNull("the exam is recorded", record);
        assertEquals(0.8, record.getSportRecord().getKilometer(), 0.01);
        assertEquals("c3", record.getSportRecord().getGrade());
        next = shadowOf(app).getNextStartedActivity();
        while (next != null && !SportRecordDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the exam record opens", next);
    }
}
